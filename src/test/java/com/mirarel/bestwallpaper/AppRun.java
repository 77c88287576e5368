/*
 * Starts the app the way the launcher does: it resolves the launcher intent through the package
 * manager and builds whatever activity that intent names. It then prints each tab's title with the
 * dimensions of its rows. It asserts nothing and needs only the server, which it waits for first.
 */
package com.mirarel.bestwallpaper;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.ads.ui.BestWallpaperFragment;
import app.ads.ui.NewWallpaperFragment;
import app.ads.ui.PopularWallpaperFragment;
import app.resources.ViewIds;

/** The app as a user starts it, with the server up: prints the tabs and their rows. */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        Screens.awaitServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(FragmentActivity.class), launch).setup().get();
        TabLayout tabs = activity.findViewById(ViewIds.tabs);
        List<Class<? extends Fragment>> pages = Arrays.asList(NewWallpaperFragment.class, PopularWallpaperFragment.class,
                BestWallpaperFragment.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Pages are matched to tabs by position, so the tab order must stay New, Popular,
            // Best, and more than three tabs would run past the list.
            System.out.println(tabs.getTabAt(i).getText() + ": " + Screens.dimensions(Screens.tabList(activity, pages.get(i))));
        }
    }
}
