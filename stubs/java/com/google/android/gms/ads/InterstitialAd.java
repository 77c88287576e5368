// Stand-in for the ad SDK, which can't be had here: no ad is ever served. loadAd fetches nothing,
// so the ad is loaded only when a test marks it so; show() closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Always false here, while the real ad reports true during a pending request.
     */
    public boolean isLoading() {
        return false;
    }

    /** For tests only: marks the ad as loaded. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onAdClosed();
        }
    }
}
