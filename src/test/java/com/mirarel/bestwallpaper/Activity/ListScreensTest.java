/*
 * Runs the wallpaper list, category and favorites screens under Robolectric. Every list row opens
 * the full-screen viewer with the expected extras, hearts write and clear the stored favorite and
 * change the icon, a category row opens the wallpaper list with its id, and back finishes each
 * screen. The favorites screen shows a retry view while offline and the list again once retry is
 * tapped with the network back.
 */
package com.mirarel.bestwallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarel.bestwallpaper.R;
import com.mirarel.bestwallpaper.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import app.config.PreferenceStore;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private static final String SUNRISE = "https://i.imgur.com/sunrise.jpg";

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in this class, ahead of every activity launch.
        Screens.awaitServer();
    }

    @Test
    public void wallpaperListScreenShowsEveryWallpaperAndCloses() {
        kWallpaperActivity activity = Robolectric.buildActivity(kWallpaperActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.wallpaper_k);
        // Polls until an adapter is attached before reading rows or the progress bar.
        Screens.idleUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, activity.findViewById(ViewIds.Progressbar).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        Set<String> thumbs = new HashSet<>();
        // Taps each row's image and collects the thumb extra of the viewer it starts; the Set
        // drops repeats, so 12 means 12 distinct thumbs.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Screens.row(list, i).itemView.findViewById(ViewIds.img).performClick();
            // getNextStartedActivity takes the oldest queued intent off the queue, so each call
            // returns the one started by this tap.
            thumbs.add(shadowOf(activity).getNextStartedActivity().getStringExtra("thumb"));
        }
        assertEquals(12, thumbs.size());
        assertTrue(thumbs.contains("http://images-host.example/images/thumb/aurora.jpg"));

        View row = Screens.row(list, 0).itemView;
        row.findViewById(ViewIds.img).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        // Row 0 is a long image, so its viewer gets isLong as "1".
        assertEquals("1", viewer.getStringExtra("isLong"));
        // The favorite id is the src with its fixed host and UHD folder prefix cut off, so key and
        // value differ.
        String id = viewer.getStringExtra("src").substring("http://images-host.example/images/UHD/".length());
        ImageView heart = row.findViewById(ViewIds.favorite);
        heart.performClick();
        // Here the stored value is the full src, while the key is the trimmed id plus "favorite".
        assertEquals(viewer.getStringExtra("src"), new PreferenceStore().getValue(activity, id + "favorite"));
        // Waits for the icon rather than asserting at once, since the heart may update after the
        // click returns.
        Screens.awaitIcon(heart, R.drawable.ic_heart_fill);

        activity.findViewById(ViewIds.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryScreenListsWallpaperCategoriesAndOpensOne() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.wallpaper_category);
        Screens.idleUntil(() -> list.getAdapter() != null);
        // Exactly three categories, checked by name and by order: Nature, City, Space.
        assertEquals(3, list.getAdapter().getItemCount());
        String[] names = {"Nature", "City", "Space"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) Screens.row(list, i).itemView.findViewById(R.id.name)).getText().toString());
        }

        // Row 1 is City; it opens kWallpaperActivity with the lower-case id "city".
        Screens.row(list, 1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(kWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("city", opened.getStringExtra("id"));

        activity.findViewById(ViewIds.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favoritesScreenListsTheStoredFavorites() {
        // Seeds one favorite before launch so the screen has exactly one row: key sunrise_thumb
        // plus "favorite", value the full source.
        new PreferenceStore().putValue(RuntimeEnvironment.getApplication(), "sunrise_thumbfavorite", SUNRISE);
        FavoriteWallpaper activity = Robolectric.buildActivity(FavoriteWallpaper.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.wallpaperFav);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.assertShowsFirstRow(list);
        View row = Screens.row(list, 0).itemView;
        ImageView image = row.findViewById(ViewIds.img);
        Screens.idleUntil(() -> image.getDrawable() != null);

        image.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(SUNRISE, viewer.getStringExtra("src"));
        // The stored key without "favorite" comes back as the thumb extra, and the stored value as
        // src.
        assertEquals("sunrise_thumb", viewer.getStringExtra("thumb"));

        ImageView heart = row.findViewById(ViewIds.favorite);
        heart.performClick();
        // The first tap removes the seeded entry, which then reads back as an empty string.
        assertEquals("", new PreferenceStore().getValue(activity, "sunrise_thumbfavorite"));
        Screens.awaitIcon(heart, R.drawable.ic_heart);
        heart.performClick();
        // The second tap writes the same source again, restoring the seeded value.
        assertEquals(SUNRISE, new PreferenceStore().getValue(activity, "sunrise_thumbfavorite"));
        Screens.awaitIcon(heart, R.drawable.ic_heart_fill);

        activity.findViewById(ViewIds.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favoritesScreenOfflineShowsRetryUntilTheNetworkIsBack() {
        new PreferenceStore().putValue(RuntimeEnvironment.getApplication(), "sunrise_thumbfavorite", SUNRISE);
        // Network is off before launch, so the screen's first check already sees no connection.
        Screens.network(false);
        FavoriteWallpaper activity = Robolectric.buildActivity(FavoriteWallpaper.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.no_internetFavorite).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.wallpaperFav).getVisibility());

        // After the network is back, the retry tap swaps the offline view to GONE and the list to
        // VISIBLE.
        Screens.network(true);
        activity.findViewById(ViewIds.retryFavorite).performClick();
        assertEquals(View.GONE, activity.findViewById(ViewIds.no_internetFavorite).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.wallpaperFav).getVisibility());
    }
}
