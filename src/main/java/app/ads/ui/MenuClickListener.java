package app.ads.ui;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
    final PopularWallpaperFragment owner ;

    MenuClickListener(PopularWallpaperFragment myfrag) {
        this.owner = myfrag ;
    }
    public void onClick(View view) {
        this.owner.updateConnectionView();
    }
}
