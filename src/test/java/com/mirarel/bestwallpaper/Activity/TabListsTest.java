/*
 * Robolectric tests of the three wallpaper tabs against the local server. Each tab's list comes
 * through Screens.tabList, which waits for the server's answer and checks that the first row is
 * laid out. Its rows are then read back as their dimensions text, in list order. Other tests cover
 * each tab's offline view and retry, answers that arrive after the activity is gone, and the row
 * actions of full-screen view, favorite heart and image share. The row actions run once per tab
 * through one shared helper.
 */
package com.mirarel.bestwallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mirarel.bestwallpaper.R;
import com.mirarel.bestwallpaper.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.ui.BestWallpaperFragment;
import app.ads.ui.NewWallpaperFragment;
import app.ads.ui.PopularWallpaperFragment;
import app.config.PreferenceStore;
import app.resources.ViewIds;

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
        // Twelve rows in the order the server answers for this tab; Screens.dimensions also binds
        // off-screen rows, so every row is read.
        RecyclerView list = Screens.tabList(home(), NewWallpaperFragment.class);
        assertEquals(Arrays.asList("1080x1920", "1080x2400", "1440x2560", "1080x2400", "1440x3200", "1080x1920",
                "1440x2560", "1080x2340", "1080x1920", "1440x3040", "1080x2340", "1080x1920"), Screens.dimensions(list));
    }

    @Test
    public void popularTabListsTheEditorsChoice() {
        RecyclerView list = Screens.tabList(home(), PopularWallpaperFragment.class);
        // Only five rows: this tab shows a filtered subset rather than every wallpaper.
        assertEquals(Arrays.asList("1080x1920", "1440x2560", "1440x3040", "1440x2560", "1440x3200"),
                Screens.dimensions(list));
    }

    @Test
    public void bestTabListsTheMostDownloadedFirst() {
        RecyclerView list = Screens.tabList(home(), BestWallpaperFragment.class);
        assertEquals(Arrays.asList("1440x2560", "1080x2400", "1080x2340", "1080x1920", "1080x1920", "1080x2340",
                "1080x1920", "1440x3200", "1440x3040", "1440x2560", "1080x2400", "1080x1920"), Screens.dimensions(list));
    }

    @Test
    public void offlineTabsShowTheirNoInternetViewAndRetryLoads() {
        // Only create() runs online, so the activity's own start-up finds a network and builds the
        // pager; the network goes before start and resume, where the tab fragments come up, so
        // each tab shows its own offline view.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        Screens.network(false);
        MainActivity activity = controller.start().postCreate(null).resume().visible().get();
        List<Class<? extends Fragment>> tabs = Arrays.asList(NewWallpaperFragment.class, PopularWallpaperFragment.class,
                BestWallpaperFragment.class);
        int[] noInternet = {ViewIds.no_internetNew, ViewIds.no_internetPopular, ViewIds.no_internetBest};
        // Retry ids line up with the tabs by index; the popular tab's retry view has the plain id
        // retry.
        int[] retry = {ViewIds.retryNew, ViewIds.retry, ViewIds.retryBest};
        for (int i = 0; i < tabs.size(); i++) {
            View tab = Screens.tab(activity, tabs.get(i));
            assertEquals(View.VISIBLE, tab.findViewById(noInternet[i]).getVisibility());
        }

        Screens.network(true);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            View tab = Screens.tab(activity, tabs.get(i));
            views.add(tab);
            // With the network back, each tab's own retry hides its offline view and fills its
            // list.
            tab.findViewById(retry[i]).performClick();
            assertEquals(View.GONE, tab.findViewById(noInternet[i]).getVisibility());
            assertTrue(Screens.tabList(activity, tabs.get(i)).getAdapter().getItemCount() > 0);
        }

        // Retried once more and left before the lists come back: their answers find no view.
        for (int i = 0; i < tabs.size(); i++) {
            views.get(i).findViewById(retry[i]).performClick();
        }
        // The activity is destroyed while those loads are still in flight.
        controller.destroy();
        long end = System.currentTimeMillis() + 2_000;
        // Keeps the main looper running for two seconds, so the late answers are delivered within
        // this test and any exception they raise fails it here.
        Screens.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Full screen, heart and share on the first row of a tab whose first wallpaper is given. */
    private static void rowActions(Class<? extends Fragment> tab, String name) {
        MainActivity activity = home();
        // Granted up front so the share step meets no permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView list = Screens.tabList(activity, tab);
        // Row 0 is known to be laid out, since tabList has just asserted it.
        View row = Screens.row(list, 0).itemView;
        String src = "https://i.imgur.com/" + name + ".jpg";

        row.findViewById(ViewIds.img).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenImageView.class.getName(), viewer.getComponent().getClassName());
        assertEquals(src, viewer.getStringExtra("src"));
        // The viewer gets the thumbnail name, the wallpaper name plus _thumb, not an address.
        assertEquals(name + "_thumb", viewer.getStringExtra("thumb"));

        ImageView heart = row.findViewById(ViewIds.favorite);
        heart.performClick();
        // The first heart tap stores the full image address under name plus _thumbfavorite, the
        // key the main screen's favorites item checks.
        assertEquals(src, new PreferenceStore().getValue(activity, name + "_thumbfavorite"));
        // The icon may change after the click returns, so the test waits for the filled heart
        // instead of checking at once.
        Screens.awaitIcon(heart, R.drawable.ic_heart_fill);
        heart.performClick();
        // A second tap un-favorites by emptying the stored value, and the outline heart comes
        // back.
        assertEquals("", new PreferenceStore().getValue(activity, name + "_thumbfavorite"));
        Screens.awaitIcon(heart, R.drawable.ic_heart);

        row.findViewById(ViewIds.share).performClick();
        Intent[] chooser = new Intent[1];
        // The chooser may start only after several looper turns; the one-element array lets the
        // lambda hand out the intent it found.
        Screens.idleUntil(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Uri stream = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image must be written under the cache's images folder and be non-empty.
        File shared = new File(activity.getCacheDir(), "images/shared_image.jpg");
        assertEquals(shared.getPath(), stream.getPath());
        assertTrue(shared.length() > 0);
    }

    @Test
    public void newTabRowActions() {
        rowActions(NewWallpaperFragment.class, "neon");
    }

    @Test
    public void popularTabRowActions() {
        rowActions(PopularWallpaperFragment.class, "sunrise");
    }

    @Test
    public void bestTabRowActions() {
        rowActions(BestWallpaperFragment.class, "nebula");
    }
}
