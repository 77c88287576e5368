// Stand-in for the ad SDK, which can't be had here: the callbacks the app overrides. Only a(), the
// ad closed, is ever called, by InterstitialAd.show().
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void a(int error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void I() {
    }

    public void onAdFailedToLoad(int error) {
    }
}
