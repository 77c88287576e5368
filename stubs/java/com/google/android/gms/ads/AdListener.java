// Stand-in for the ad SDK, which can't be had here: the callbacks the app overrides. Only
// onAdClosed() is ever called, by InterstitialAd.show().
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int error) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
