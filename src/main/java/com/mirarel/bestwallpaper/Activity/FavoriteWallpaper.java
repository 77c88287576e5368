/*
 * Shows the wallpapers the user has marked as favorite, with a banner ad at the top. onCreate
 * loads the banner, runs checkInternet, and wires the retry button back to checkInternet and the
 * back icon to finish. When the device is online, loadFavorites reads every stored preference and
 * keeps the keys ending in "favorite". FullScreenImageView writes these keys as the thumb url
 * followed by that suffix. The keys go to the adapter as a JSON array, and the progress bar is
 * swapped for the list. All view lookups go through findCachedView, which keeps each view it finds
 * in a map keyed by id.
 */
package com.mirarel.bestwallpaper.Activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.gallery.adapter.FavoriteWallpaperAdapter;
import app.config.NetworkChecker;
import app.config.PreferenceStore;

import com.mirarel.bestwallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class FavoriteWallpaper extends AppCompatActivity {
    /**
     * Created on first use by findCachedView; maps a view id to the View that findViewById
     * returned for it.
     */
    private HashMap viewCache;

    /**
     * Can run more than once, because the retry button calls it again. Each online pass builds and
     * sets a fresh adapter through loadFavorites.
     */
    public final void checkInternet() {
        RelativeLayout relativeLayout;
        String str;
        if (new NetworkChecker().isConnected(this)) {
            loadFavorites();
            relativeLayout = (RelativeLayout) findCachedView(ViewIds.no_internetFavorite);
            relativeLayout.setVisibility(View.GONE);
            relativeLayout = (RelativeLayout) findCachedView(ViewIds.mainFavorite);
            str = "#FAFAFA";
        } else {
            Button button = (Button) findCachedView(ViewIds.retryFavorite);
            button.setVisibility(View.VISIBLE);
            relativeLayout = (RelativeLayout) findCachedView(ViewIds.no_internetFavorite);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout = (RelativeLayout) findCachedView(ViewIds.mainFavorite);
            str = "#FFFFFF";
        }
        // Both branches leave relativeLayout pointing at the main layout, so this colors that
        // layout and not the offline panel: #FAFAFA online, #FFFFFF offline.
        relativeLayout.setBackgroundColor(Color.parseColor(str));
    }

    public final void loadFavorites() {
        PreferenceStore preferenceStore = new PreferenceStore();
        Context baseContext = getBaseContext();
        Map all = preferenceStore.getAll(baseContext);
        // With no stored preferences at all nothing changes, so the progress bar stays visible. If
        // preferences exist but none are favorites, the adapter gets an empty array and the
        // progress bar is still hidden.
        if (all.size() > 0) {
            // Collect the stored keys that mark favorite wallpapers
            JSONArray jSONArray = new JSONArray();
            for (Object next : all.keySet()) {
                String str = (String) next;
                // The key itself goes into the array, not its stored value. FullScreenImageView
                // stores the full image url as the value under the key thumb url + "favorite".
                if (str.endsWith("favorite")) {
                    jSONArray.put(next);
                }
            }
            FavoriteWallpaperAdapter favoriteWallpaperAdapter = new FavoriteWallpaperAdapter(jSONArray, this);
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.wallpaperFav);
            recyclerView.setAdapter(favoriteWallpaperAdapter);
            ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.Progressbar);
            progressBar.setVisibility(View.GONE);
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.wallpaperFav);
            recyclerView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Looks up views by id once and keeps them for later calls
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A missing id stores null, and get then returns null again, so findViewById is retried on
        // every later call for that id.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_favorite_wallpaper);
        // The banner request is made before the network check, so it is sent whether or not the
        // device is online.
        AdView adView = (AdView) findCachedView(ViewIds.adViewFavorite);
        AdRequest newBuilder = new AdRequest.Builder().build();
        adView.loadAd(newBuilder);
        // Runs before the retry listener is attached; that listener only serves later taps.
        checkInternet();
        ((Button) findCachedView(ViewIds.retryFavorite)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FavoriteWallpaper.this.checkInternet();
            }
        });
        ((ImageView) findCachedView(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FavoriteWallpaper.this.finish();
            }
        });
    }
}
