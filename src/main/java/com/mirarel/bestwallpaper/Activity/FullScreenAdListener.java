package com.mirarel.bestwallpaper.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Starts the image download from onAdClosed(), when the interstitial is closed. Load failures do
 * nothing here.
 */
public final class FullScreenAdListener extends AdListener {
    final FullScreenImageView mImageView;

    FullScreenAdListener(FullScreenImageView imageView) {
        mImageView = imageView;
    }

    @Override
    public void onAdClosed() {
        mImageView.startDownload();
    }

    @Override
    public void onAdFailedToLoad(int err) {
    }

    @Override
    public void onAdLoaded() {
    }
}
