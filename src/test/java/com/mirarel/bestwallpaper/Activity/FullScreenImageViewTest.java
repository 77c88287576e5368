/*
 * Drives FullScreenImageView under Robolectric: showing the image and toggling its favorite,
 * downloading into WallpaperConfig's storage dir, a failed fetch, a thumb that would lead out of
 * that dir, setting lock and home wallpapers, and a loaded interstitial before a download. Each
 * test opens the activity with "src" and "thumb" extras, taps a button, then waits for the
 * progress view to hide before checking files, toasts or WallpaperManager. Saved files are named
 * "best" plus a name taken from the thumb, with ".jpg" added.
 */
package com.mirarel.bestwallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.mirarel.bestwallpaper.R;
import com.mirarel.bestwallpaper.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.config.PreferenceStore;
import app.config.WallpaperConfig;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class FullScreenImageViewTest {
    /**
     * Every test but the failed-download one loads this source; the thumb extra, not this URL,
     * decides the saved file name and the favorite key.
     */
    private static final String SRC = "https://i.imgur.com/sunrise.jpg";

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in this class, ahead of every activity launch.
        Screens.awaitServer();
    }

    /**
     * The "isLong" extra is put only when asked for, as the string "1"; without it the activity
     * takes the normal path with a heart.
     */
    private static FullScreenImageView open(String thumb, boolean isLong) {
        Intent intent = new Intent().putExtra("src", SRC).putExtra("thumb", thumb);
        if (isLong) {
            intent.putExtra("isLong", "1");
        }
        // setup drives the activity through create, start and resume, so its views and click
        // listeners exist when this returns.
        return Robolectric.buildActivity(FullScreenImageView.class, intent).setup().get();
    }

    /**
     * The name may hold a subfolder, as the nature/ test shows, so this resolves under the storage
     * dir rather than only in it.
     */
    private static File saved(String name) {
        return new File(new WallpaperConfig().getStorageDir(), name);
    }

    private static void await(FullScreenImageView activity) {
        // The progress view turning GONE is the signal that the background work finished, whether
        // it saved, failed or set a wallpaper.
        Screens.idleUntil(() -> activity.findViewById(ViewIds.progress_view).getVisibility() == View.GONE);
    }

    private static WallpaperManager wallpapers(FullScreenImageView activity) {
        return WallpaperManager.getInstance(activity);
    }

    @Test
    public void showsTheImageAndTogglesTheFavorite() {
        FullScreenImageView activity = open("sunrise_thumb", false);
        ImageView image = activity.findViewById(ViewIds.FullScreenImage);
        // Waiting for a BitmapDrawable over 100 pixels tall makes sure a loaded image is showing,
        // not just any drawable.
        Screens.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight() > 100);

        ImageView heart = activity.findViewById(ViewIds.favorite);
        assertEquals(View.VISIBLE, heart.getVisibility());
        heart.performClick();
        // The viewer keys the favorite by thumb and stores the full source as the value:
        // "sunrise_thumb" plus "favorite" holds SRC.
        assertEquals(SRC, new PreferenceStore().getValue(activity, "sunrise_thumbfavorite"));
        assertEquals(R.drawable.ic_heart_fill, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        // After removal the store reads back as an empty string, the same value the list toggles
        // treat as not favorited.
        assertEquals("", new PreferenceStore().getValue(activity, "sunrise_thumbfavorite"));
        assertEquals(R.drawable.ic_heart, shadowOf(heart.getDrawable()).getCreatedFromResId());

        activity.findViewById(ViewIds.close).performClick();
        // close finishes the activity rather than opening another screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadSavesTheImageOnce() throws Exception {
        FullScreenImageView activity = open("sunrise_thumb", false);
        Rect shown = new Rect();
        // getGlobalVisibleRect with a nonzero height checks the button is really on screen, not
        // just present in the layout.
        assertTrue(activity.findViewById(ViewIds.Download).getGlobalVisibleRect(shown) && shown.height() > 0);
        activity.findViewById(ViewIds.Download).performClick();
        await(activity);
        // The name is "best" + thumb + ".jpg", so sunrise_thumb gives bestsunrise_thumb.jpg.
        File file = saved("bestsunrise_thumb.jpg");
        assertTrue(file.length() > 0);
        assertEquals("Image Download Successfully :" + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());

        // Shrinks the file to one byte; a second real download would make it longer than 1 again.
        Files.write(file.toPath(), new byte[] {1});
        activity.findViewById(ViewIds.Download).performClick();
        assertEquals(1, file.length());
        // A repeat tap ends at once: the file is untouched, the toast names the folder, and the
        // progress view is already GONE without any wait.
        assertEquals("Already downloaded. " + new WallpaperConfig().getStorageDir(), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(ViewIds.progress_view).getVisibility());
    }

    @Test
    public void failedDownloadSavesNothingAndSaysSo() {
        // A source the test expects not to load, so nothing may be written and a failure toast
        // must follow.
        Intent intent = new Intent().putExtra("src", "https://i.imgur.com/missing.jpg").putExtra("thumb", "missing_thumb");
        FullScreenImageView activity = Robolectric.buildActivity(FullScreenImageView.class, intent).setup().get();
        activity.findViewById(ViewIds.Download).performClick();
        await(activity);
        assertFalse(saved("bestmissing_thumb.jpg").exists());
        assertEquals("Image download failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thumbWithAFolderIsSavedInThatFolder() {
        // A slash in the thumb becomes a subfolder: nature/sunrise_thumb is saved as
        // bestnature/sunrise_thumb.jpg.
        FullScreenImageView activity = open("nature/sunrise_thumb", false);
        activity.findViewById(ViewIds.Download).performClick();
        await(activity);
        assertTrue(saved("bestnature/sunrise_thumb.jpg").length() > 0);
    }

    @Test
    public void longImageHasNoHeartAndIsNamedFromItsThumb() {
        // With isLong the heart is hidden, and the name comes from the thumb's final part:
        // aurora.jpg gives bestaurora.jpg, with no second ".jpg" added.
        FullScreenImageView activity = open("http://images-host.example/images/thumb/aurora.jpg", true);
        assertEquals(View.GONE, activity.findViewById(ViewIds.favorite).getVisibility());
        activity.findViewById(ViewIds.Download).performClick();
        await(activity);
        assertTrue(saved("bestaurora.jpg").length() > 0);
    }

    @Test
    public void thumbLeadingOutOfTheFolderWritesNothing() {
        // No await here: the tap must leave the progress view GONE straight away.
        FullScreenImageView activity = open("/../../outside", false);
        activity.findViewById(ViewIds.Download).performClick();
        assertEquals(View.GONE, activity.findViewById(ViewIds.progress_view).getVisibility());
        // Joined as named, best/../../outside.jpg under the storage dir resolves to outside.jpg in
        // its parent, which is the file checked here.
        assertFalse(new File(new WallpaperConfig().getStorageDir().getParentFile(), "outside.jpg").exists());
    }

    @Test
    public void setsTheLockScreenWallpaper() {
        FullScreenImageView activity = open("sunrise_thumb", false);
        activity.findViewById(ViewIds.Set_lock_Wallpaper).performClick();
        await(activity);
        // Only the lock slot gets a bitmap; the system (home) slot staying null shows this button
        // doesn't set both.
        assertNotNull(shadowOf(wallpapers(activity)).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(wallpapers(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void setsTheHomeScreenWallpaper() {
        FullScreenImageView activity = open("sunrise_thumb", false);
        activity.findViewById(ViewIds.Set_home_Wallpaper).performClick();
        await(activity);
        // The system flag is the home screen slot; the toast confirms the same action.
        assertNotNull(shadowOf(wallpapers(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Home screen wallpaper set successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadedInterstitialIsShownBeforeTheDownload() {
        FullScreenImageView activity = open("moon_thumb", false);
        // Marks the ad as loaded by hand so the click takes the path that shows it.
        activity.getInterstitialAd().setLoaded(true);
        activity.findViewById(ViewIds.Download).performClick();
        // The flag drops during the click itself, before the download is awaited, and the file
        // still appears afterwards, so the ad path doesn't stop the download.
        assertFalse(activity.getInterstitialAd().isLoaded());
        await(activity);
        // A separate thumb name keeps this saved file apart from the sunrise ones.
        assertTrue(saved("bestmoon_thumb.jpg").length() > 0);
    }
}
