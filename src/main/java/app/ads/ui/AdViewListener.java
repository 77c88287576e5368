/*
 * Ad-event listener tied to a wallpaper fragment: only a successful load acts, and it reveals the
 * fragment's ad view. Every other ad callback is left empty.
 */
package app.ads.ui;

import android.view.View;

import app.resources.ViewIds;

public final class AdViewListener extends com.google.android.gms.ads.AdListener {
    final NewWallpaperFragment host ;
    AdViewListener(NewWallpaperFragment myfrag) {
        this.host = myfrag;
    }


    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        // The ad view is assumed hidden until content arrives, so a failed load leaves no empty
        // space.
        this.host.findCachedViewById(ViewIds.adViewNew).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }
}
