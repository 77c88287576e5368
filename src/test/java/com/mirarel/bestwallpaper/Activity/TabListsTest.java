package com.mirarel.bestwallpaper.Activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarel.bestwallpaper.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.ads.ui.BestWallpaperFragment;
import app.ads.ui.NewWallpaperFragment;
import app.ads.ui.PopularWallpaperFragment;

@RunWith(RobolectricTestRunner.class)
public class TabListsTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.awaitServer();
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void newTabListsTheNewestFirst() {
        RecyclerView list = Screens.tabList(home(), NewWallpaperFragment.class);
        assertEquals(Arrays.asList("1080x1920", "1080x2400", "1440x2560", "1080x2400", "1440x3200", "1080x1920",
                "1440x2560", "1080x2340", "1080x1920", "1440x3040", "1080x2340", "1080x1920"), Screens.dimensions(list));
    }

    @Test
    public void popularTabListsTheEditorsChoice() {
        RecyclerView list = Screens.tabList(home(), PopularWallpaperFragment.class);
        assertEquals(Arrays.asList("1080x1920", "1440x2560", "1440x3040", "1440x2560", "1440x3200"),
                Screens.dimensions(list));
    }

    @Test
    public void bestTabListsTheMostDownloadedFirst() {
        RecyclerView list = Screens.tabList(home(), BestWallpaperFragment.class);
        assertEquals(Arrays.asList("1440x2560", "1080x2400", "1080x2340", "1080x1920", "1080x1920", "1080x2340",
                "1080x1920", "1440x3200", "1440x3040", "1440x2560", "1080x2400", "1080x1920"), Screens.dimensions(list));
    }
}
