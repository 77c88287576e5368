/*
 * Forwards every retry tap to the owning PopularWallpaperFragment's updateConnectionView; the
 * tapped view itself is never read.
 */
package app.ads.ui;

import android.view.View;

final class PopularRetryClickListener implements View.OnClickListener {
    final PopularWallpaperFragment owner ;

    PopularRetryClickListener(PopularWallpaperFragment myfrag) {
        // The fragment is fixed at construction, so each fragment needs its own listener instance.
        this.owner = myfrag ;
    }
    public void onClick(View view) {
        this.owner.updateConnectionView();
    }
}
