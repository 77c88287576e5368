package com.mirarel.bestwallpaper.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Opens favorites from onAdClosed(), when the interstitial is closed. The other callbacks,
 * including load failures, do nothing.
 */
public final class MainAdListener extends AdListener
{
    final MainActivity activity;

    MainAdListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        activity.showFavorites();
    }

    @Override
    public void onAdFailedToLoad(int err) {
    }

    @Override
    public void onAdLoaded() {
    }

}
