/*
 * Forwards every retry tap to the owning BestWallpaperFragment's updateConnectionView; the tapped
 * view itself is ignored.
 */
package app.ads.ui;

import android.view.View;

final class BestRetryClickListener implements View.OnClickListener {
    final BestWallpaperFragment owner ;
    BestRetryClickListener(BestWallpaperFragment myfrag) {
        // The fragment is fixed at construction, so each fragment needs its own listener instance.
        this.owner = myfrag ;
    }
    public void onClick(View view) {
        this.owner.updateConnectionView();
    }
}
