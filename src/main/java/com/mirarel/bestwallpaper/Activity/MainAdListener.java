package com.mirarel.bestwallpaper.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Opens favorites from a(). The other callbacks, including load failures, do nothing.
 */
public final class MainAdListener extends AdListener
{
    final MainActivity activity;

    MainAdListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void a() {
        activity.showFavorites();
    }

    @Override
    public void onAdFailedToLoad(int err) {
    }

    @Override
    public void d() {
    }

}
