package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this class, which SDK 35 lacks; without it the
 * shadow can't load and WallpaperManager fails to initialize. Nothing here uses it.
 */
public final class WallpaperDescription {
}
