package app.ads.ui;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    final NewWallpaperFragment owner ;
    ButtonClickListener(NewWallpaperFragment myfrag) {
        this.owner = myfrag ;
    }
    public void onClick(View view) {
        this.owner.updateConnectionView();
    }
}
