/*
 * Supplies one shared, stateless callback for ad SDK start-up that ignores the initialization
 * status it receives; MainActivity passes INSTANCE to MobileAds.initialize.
 */
package com.mirarel.bestwallpaper.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class InitListener implements OnInitializationCompleteListener {
    public static final InitListener INSTANCE = new InitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
    }
}
