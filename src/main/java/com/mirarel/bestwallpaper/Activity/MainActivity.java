/*
 * Runs the app's main screen: a three-tab pager of wallpaper lists, a navigation drawer, and an
 * interstitial ad tied to the Favorites entry. onCreate builds the interstitial and requests the
 * first ad, then calls updateInternetState. That call either builds the tabs and drawer or shows
 * an offline panel whose retry button repeats the check. Drawer items start other screens or
 * intents. Favorites goes through the interstitial when one is ready, and MainAdListener's close
 * callback then calls showFavorites.
 */
package com.mirarel.bestwallpaper.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.resources.ViewIds;
import app.gallery.adapter.TabPagerAdapter;
import app.config.NetworkChecker;
import app.config.PreferenceStore;
import app.ads.ui.BestWallpaperFragment;
import app.ads.ui.NewWallpaperFragment;
import app.ads.ui.PopularWallpaperFragment;

import com.mirarel.bestwallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Maps a boxed view id to the View found for it; created lazily on first lookup and never
     * cleared, so it relies on the single layout set in onCreate.
     */
    private HashMap viewCache;
    private InterstitialAd mInterstitialAd;
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent browserIntent;
        // Every path returns true, so the selection is always reported as handled; cases that
        // break out share the one startActivity call after the switch.
        switch (menuItem.getItemId()) {
            case R.id.nav_RateUs:
                // An installed store app handles the market: scheme; if none can, startActivity
                // throws ActivityNotFoundException and the catch builds the web fallback instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY drops the store screen once the user leaves it, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a new task rather than inside this one.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                    return true;
                } catch (ActivityNotFoundException e) {
                    // No store app installed: fall back to the web page
                    browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            case R.id.nav_Favorite: {
                // When isLoaded() is false, favorites open directly. MainAdListener.onAdClosed() is
                // the other route into showFavorites.
                InterstitialAd interstitialAd = this.mInterstitialAd;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    showFavorites();
                }
            }
            return true;
            // Checks connectivity before opening the category screen; offline, only a toast is
            // shown and no activity starts.
            case R.id.nav_category:
                NetworkChecker networkChecker = new NetworkChecker();
                if (networkChecker.isConnected(this)) {
                    browserIntent = new Intent(this, kWallpaperActivity.class);
                    break;
                } else {
                    Toast.makeText(getBaseContext(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    return true;
                }
            // Sends plain text through a chooser; the message ends with shareMsg plus shareBody,
            // giving a store URL ending in "?id=com.example.wallpaperapp".
            case R.id.nav_Share:
                browserIntent = new Intent(Intent.ACTION_SEND);
                browserIntent.setType("text/plain");
                String shareBody = "com.example.wallpaperapp";
                String shareMsg = "https://play.google.com/store/apps/details?id=";
                browserIntent.putExtra(Intent.EXTRA_SUBJECT, "Best Wallpaper");
                browserIntent.putExtra(Intent.EXTRA_TEXT,
                        "\nHd and Uhd available in this application. Best app for download and set wallpaper, Download it now.\n\n" +
                                shareMsg + shareBody + "\n\n");
                Intent shareIntent = Intent.createChooser(browserIntent, "choose one");
                startActivity(shareIntent);
            // The chooser was already started above and control runs on into default, so sharing
            // returns here without reaching the shared startActivity.
            default:
                return true;
        }
        startActivity(browserIntent);
        return true;
    }

    /**
     * Calls findViewById only on a cache miss. A null result is stored but reads back as a miss,
     * so a view that is not found is searched for again on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            cachedView = this.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    /**
     * Queues a fresh interstitial for the next Favorites tap, then reads every saved preference
     * entry. It opens FavoriteWallpaper only if at least one entry exists; with none, a short
     * toast appears instead.
     */
    public final void showFavorites() {
        InterstitialAd interstitialAd = this.mInterstitialAd;

        int duration = Toast.LENGTH_SHORT;
        // Request a new interstitial unless one is already pending
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = (new AdRequest.Builder()).build();
            this.mInterstitialAd.loadAd(adRequest);
        }

        PreferenceStore preferenceStore = new PreferenceStore();

        Context baseContext = this.getBaseContext();
        Map data = preferenceStore.getAll(baseContext);

        if (data.size() <= 0) {
            Toast.makeText(this.getBaseContext(), "No favorite data found", duration).show();
        } else {
            this.startActivity(new Intent(this.getBaseContext(), FavoriteWallpaper.class));
        }

    }

    /**
     * Adds the tabs in New, Popular, Best order, binds them to the pager and TabLayout, and wires
     * the drawer. An offscreen limit of 3 exceeds the two neighbours any of three pages can have,
     * so every tab stays loaded. It runs on each successful connectivity check, so a retry builds
     * a fresh adapter and fragments.
     */
    public final void setupTabsAndNavigation() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentManager);
        tabPagerAdapter.addFragment(new NewWallpaperFragment(), "New");
        tabPagerAdapter.addFragment(new PopularWallpaperFragment(), "Popular");
        tabPagerAdapter.addFragment(new BestWallpaperFragment(), "Best");

        ViewPager pager = (ViewPager) this.findCachedView(ViewIds.pager);
        pager.setAdapter(tabPagerAdapter);
        ((TabLayout) this.findCachedView(ViewIds.tabs)).setupWithViewPager((ViewPager) this.findCachedView(ViewIds.pager));
        ((ViewPager) this.findCachedView(ViewIds.pager)).setOffscreenPageLimit(3);
        ((NavigationView) this.findCachedView(ViewIds.nav_view)).setNavigationItemSelectedListener(this);
        ((ImageView) this.findCachedView(ViewIds.drawer_menu)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ((DrawerLayout) MainActivity.this.findCachedView(ViewIds.drawer_layout)).openDrawer(Gravity.LEFT);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);

        // Starts the ad SDK with a callback that ignores its status; the interstitial is created
        // and asked to load right away without waiting for it.
        MobileAds.initialize(this, InitListener.INSTANCE);
        InterstitialAd admobAd = new InterstitialAd(this);
        admobAd.setAdUnitId(this.getResources().getString(R.string.Interstitial_ads_id));
        MainAdListener adListener = new MainAdListener(this);
        admobAd.setAdListener(adListener);
        this.mInterstitialAd = admobAd;
        InterstitialAd interstitialAd = this.mInterstitialAd;
        // Request a new interstitial unless one is already pending
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            this.mInterstitialAd.loadAd(adRequest);
        }
        // Chooses once at start-up between the tabs and the offline panel; the retry button below
        // repeats the same check.
        this.updateInternetState();
        ((Button) this.findCachedView(ViewIds.retryNew)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        MainActivity.this.updateInternetState(); }});
    }

    /**
     * When connected, it builds the tabs first so the pager already has its adapter when shown,
     * then reveals pager and app bar and hides the offline panel. When offline, it does the
     * reverse.
     */
    public final void updateInternetState() {
        NetworkChecker netChecker = new NetworkChecker();

        View view;
        if (netChecker.isConnected(this)) {
            this.setupTabsAndNavigation();
            view = this.findCachedView(ViewIds.pager);
            view.setVisibility(View.VISIBLE);
            view = this.findCachedView(ViewIds.no_internetNew);
            view.setVisibility(View.GONE);
            view = this.findCachedView(ViewIds.appbar);
            view.setVisibility(View.VISIBLE);
        } else {
            view = this.findCachedView(ViewIds.pager);
            view.setVisibility(View.GONE);
            view = this.findCachedView(ViewIds.appbar);
            view.setVisibility(View.GONE);
            view = this.findCachedView(ViewIds.no_internetNew);
            view.setVisibility(View.VISIBLE);
        }

    }
}
