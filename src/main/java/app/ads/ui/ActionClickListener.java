package app.ads.ui;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final BestWallpaperFragment owner ;
    ActionClickListener(BestWallpaperFragment myfrag) {
        this.owner = myfrag ;
    }
    public void onClick(View view) {
        this.owner.updateConnectionView();
    }
}
