/*
 * Forwards every retry tap to the owning NewWallpaperFragment's updateConnectionView; the tapped
 * view itself is ignored.
 */
package app.ads.ui;

import android.view.View;

final class NewRetryClickListener implements View.OnClickListener {
    final NewWallpaperFragment owner ;
    NewRetryClickListener(NewWallpaperFragment myfrag) {
        // The fragment is fixed at construction, so each fragment needs its own listener instance.
        this.owner = myfrag ;
    }
    public void onClick(View view) {
        this.owner.updateConnectionView();
    }
}
