/*
 * Supplies one shared listener for the Mobile Ads SDK start-up callback. FullScreenImageView
 * passes INSTANCE to MobileAds.initialize, and the callback ignores the status it receives.
 */
package com.mirarel.bestwallpaper.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class AdInitializationListener implements OnInitializationCompleteListener {
    public static final AdInitializationListener INSTANCE = new AdInitializationListener();

    AdInitializationListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
