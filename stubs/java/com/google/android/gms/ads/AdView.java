// Stand-in for the ad SDK, which can't be had here: a banner view that never loads an ad, a view group
// with no child, so that wrap_content gives it no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * The listener is stored but never called, while the real view reports ad events to it.
     */
    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
