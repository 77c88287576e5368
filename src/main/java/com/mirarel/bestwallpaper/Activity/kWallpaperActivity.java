/*
 * Shows a wallpaper list fetched from the server in random order. onCreate sets the layout, makes
 * the back arrow finish the screen, then calls loadWallpapers, which issues one asynchronous GET
 * to WallpaperConfig's random-order URL. A JSON array reply hides the progress bar and reveals the
 * RecyclerView with a ThumbnailWallpaperAdapter. A failure hides the progress bar and shows the
 * status code in a toast.
 */
package com.mirarel.bestwallpaper.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.gallery.adapter.ThumbnailWallpaperAdapter;
import app.config.WallpaperConfig;

import com.mirarel.bestwallpaper.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class kWallpaperActivity extends AppCompatActivity {
    /**
     * Maps a view id to its View, filled lazily by findCachedView; this works because the content
     * view is set once in onCreate before any lookup.
     */
    private HashMap viewCache;
    public final void loadWallpapers(){
        AsyncHttpClient mClient = new AsyncHttpClient();
        WallpaperConfig mConfig = new WallpaperConfig();
        JsonHttpResponseHandler mHandler = new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int status, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                super.onFailure(status, headers, throwable, jsonObject);
                // jsonObject may be null. A 404 with no body then shows "404null". The progress
                // bar is hidden, so the screen stops loading.
                kWallpaperActivity.this.findCachedView(ViewIds.Progressbar).setVisibility(View.GONE);
                Toast.makeText(kWallpaperActivity.this.getBaseContext(), String.valueOf(status) + jsonObject, Toast.LENGTH_LONG).show();
                Log.v("ErrorError", String.valueOf(status) + jsonObject);
            }

            // An error body that is not JSON is reported the same way.
            @Override
            public void onFailure(int status, Header[] headers, String responseString, Throwable throwable) {
                onFailure(status, headers, throwable, (JSONObject) null);
            }

            @Override
            public void onSuccess(int status, Header[] headers, JSONArray response) {
                // Only this success path reveals the list.
                ProgressBar Progressbar = (ProgressBar)kWallpaperActivity.this.findCachedView(ViewIds.Progressbar);
                Progressbar.setVisibility(View.GONE);
                RecyclerView viewWallpaper = (RecyclerView)kWallpaperActivity.this.findCachedView(ViewIds.wallpaper_k);
                viewWallpaper.setVisibility(View.VISIBLE);
                ThumbnailWallpaperAdapter madapter = new ThumbnailWallpaperAdapter(response, kWallpaperActivity.this, 1);
                RecyclerView wallpaperList = (RecyclerView)kWallpaperActivity.this.findCachedView(ViewIds.wallpaper_k);
                wallpaperList.setAdapter(madapter);
            }
        };
        // Returns at once; the screen leaves its loading state only when the handler above
        // receives a result.
        mClient.get(mConfig.getRandomOrderUrl(), mHandler);
    }

    public final void setupBackButton() {
        ((ImageView)this.findCachedView(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
            kWallpaperActivity.this.finish(); }});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupBackButton, since findViewById returns null until a
        // content view exists.
        this.setContentView(R.layout.activity_k_wallpaper);
        this.setupBackButton();

        loadWallpapers();
    }

    /**
     * Calls findViewById only on a miss; a null result is stored but reads back as a miss, so it
     * is looked up again on the next call.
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
}
