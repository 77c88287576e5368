package app.ads.ui;

import com.google.android.gms.ads.AdView;

import app.resources.ViewIds;

public final class AdViewListener extends com.google.android.gms.ads.AdListener {
    final NewWallpaperFragment host ;
    AdViewListener(NewWallpaperFragment myfrag) {
        this.host = myfrag;
    }


    @Override
    public void a() {

    }

    @Override
    public void a(int i) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        ((AdView) this.host.findCachedViewById(ViewIds.adViewNew)).setVisibility(0);
    }

    @Override
    public void e() {

    }

    @Override
    public void I() {

    }
}
