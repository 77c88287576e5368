package com.mirarel.bestwallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarel.bestwallpaper.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.awaitServer();
    }

    @Test
    public void wallpaperListScreenShowsEveryWallpaperAndCloses() {
        kWallpaperActivity activity = Robolectric.buildActivity(kWallpaperActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.wallpaper_k);
        Screens.idleUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, activity.findViewById(ViewIds.Progressbar).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        Set<String> thumbs = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Screens.row(list, i).itemView.findViewById(ViewIds.img).performClick();
            thumbs.add(shadowOf(activity).getNextStartedActivity().getStringExtra("thumb"));
        }
        assertEquals(12, thumbs.size());
        assertTrue(thumbs.contains("http://images-host.example/images/thumb/aurora.jpg"));

        activity.findViewById(ViewIds.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryScreenListsWallpaperCategoriesAndOpensOne() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.wallpaper_category);
        Screens.idleUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        String[] names = {"Nature", "City", "Space"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) Screens.row(list, i).itemView.findViewById(com.mirarel.bestwallpaper.R.id.name)).getText().toString());
        }

        Screens.row(list, 1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(kWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("city", opened.getStringExtra("id"));

        activity.findViewById(ViewIds.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
