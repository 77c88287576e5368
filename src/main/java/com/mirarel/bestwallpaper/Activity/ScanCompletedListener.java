/*
 * Provides one shared, stateless media-scan completion callback that ignores the scanned path and
 * URI it receives.
 */
package com.mirarel.bestwallpaper.Activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
