/*
 * Robolectric tests of the main screen. Each builds a fresh MainActivity through its full
 * start-up, then checks the tab pager, the no-internet view and its retry button, the drawer's
 * menu button, and what each navigation-drawer item starts. Drawer items are fired through the
 * navigation menu, and the intent they start is read back from the activity's shadow, so a null
 * result means nothing was started. Screens.network switches the network, and the class waits once
 * for the local server because the tabs fill their lists from it.
 */
package com.mirarel.bestwallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.mirarel.bestwallpaper.R;
import com.mirarel.bestwallpaper.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import app.config.PreferenceStore;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs once before the first test, so no activity is built before the server answers.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.awaitServer();
    }

    private static MainActivity home() {
        // setup() drives create, start, post-create, resume and visible, so views and pager exist
        // when the test gets the activity.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent select(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(ViewIds.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Pops the next intent the activity started, or null if none; each call consumes one, so a
        // later call sees only later starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheThreeTabs() {
        MainActivity activity = home();
        ViewPager pager = activity.findViewById(ViewIds.pager);
        TabLayout tabs = activity.findViewById(ViewIds.tabs);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.no_internetNew).getVisibility());
        assertEquals(3, tabs.getTabCount());
        assertEquals("New", tabs.getTabAt(0).getText());
        assertEquals("Popular", tabs.getTabAt(1).getText());
        assertEquals("Best", tabs.getTabAt(2).getText());
    }

    @Test
    public void offlineShowsOnlyTheNoInternetViewUntilRetryFindsTheNetwork() {
        // The network goes before the activity is built, so start-up already finds none; a retry
        // tap while still offline must keep the offline state.
        Screens.network(false);
        MainActivity activity = home();
        View retry = activity.findViewById(ViewIds.retryNew);
        retry.performClick();
        assertEquals(View.GONE, activity.findViewById(ViewIds.pager).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.appbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.no_internetNew).getVisibility());

        // The network comes back and the same retry view is tapped again; the online screen, tabs
        // included, must return without recreating the activity.
        Screens.network(true);
        retry.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.pager).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.appbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.no_internetNew).getVisibility());
        assertEquals(3, ((TabLayout) activity.findViewById(ViewIds.tabs)).getTabCount());
    }

    @Test
    public void menuButtonOpensTheDrawer() {
        MainActivity activity = home();
        DrawerLayout drawer = activity.findViewById(ViewIds.drawer_layout);
        activity.findViewById(ViewIds.drawer_menu).performClick();
        // The drawer opens with an animation; idling the main looper for a second lets its timed
        // steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Nothing draws under Robolectric, so computeScroll is called by hand to let the drawer
        // settle open; the idle after it runs what that posts.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateUsOpensTheStoreOrElseTheWebPage() throws Exception {
        MainActivity activity = home();
        // Activity checks are off at first, so the store intent counts as started even though
        // nothing resolves it.
        assertEquals("market://details?id=com.mirarel.bestwallpaper", select(activity, R.id.nav_RateUs).getDataString());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // Registers an activity for plain http views only, none for the store scheme.
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, web);
        // With checks on, an intent that no activity resolves throws ActivityNotFoundException, so
        // the store intent fails and the web-page intent is expected instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals("http://play.google.com/store/apps/details?id=com.mirarel.bestwallpaper",
                select(activity, R.id.nav_RateUs).getDataString());
    }

    @Test
    public void shareOpensAChooserWithTheShareText() {
        MainActivity activity = home();
        Intent chooser = select(activity, R.id.nav_Share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent rides inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.example.wallpaperapp"));
        // Only the chooser was started, nothing alongside it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void categoryOpensTheWallpaperListOnlyOnline() {
        MainActivity activity = home();
        assertEquals(kWallpaperActivity.class.getName(), select(activity, R.id.nav_category).getComponent().getClassName());

        // The network is taken from the live activity without rebuilding it, so the check must run
        // at tap time: nothing starts and the no-internet string is toasted.
        Screens.network(false);
        assertNull(select(activity, R.id.nav_category));
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoritesOpenOnlyWhenStoredAndAfterALoadedInterstitial() throws Exception {
        MainActivity activity = home();
        assertNull(select(activity, R.id.nav_Favorite));
        assertEquals("No favorite data found", ShadowToast.getTextOfLatestToast());

        // Stores one favorite under the key shape the row heart uses, a name followed by
        // _thumbfavorite.
        new PreferenceStore().putValue(activity, "moon_thumbfavorite", "https://i.imgur.com/moon.jpg");
        // The interstitial sits in a private field, so reflection reaches it to mark it loaded.
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(activity);
        ad.setLoaded(true);
        assertEquals(FavoriteWallpaper.class.getName(), select(activity, R.id.nav_Favorite).getComponent().getClassName());
        // Opening favorites shows the ad, which leaves it no longer loaded.
        assertFalse(ad.isLoaded());
    }
}
