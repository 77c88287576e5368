/*
 * Starts the full-screen viewer activity for one trending row: the adapter supplies the Context,
 * and the two URLs fixed at construction go along as intent extras.
 */
package app.gallery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mirarel.bestwallpaper.Activity.FullScreenImageView;

/**
 * Opens the full-screen viewer for a trending row, using URLs captured when this listener was
 * made.
 */
final class TrendingFullScreenOpenListener implements View.OnClickListener {
   final TrendingWallpaperAdapter host;
   final String imageUrl;
   final String thumbUrl;

   /**
    * The URLs are captured when the row is bound, so a click always opens the entry this listener
    * was built for.
    */
   TrendingFullScreenOpenListener(TrendingWallpaperAdapter host, String imageUrl, String thumbUrl) {
      this.host = host;
      this.imageUrl = imageUrl;
      this.thumbUrl = thumbUrl;
   }

   @Override
   public final void onClick(View view) {
      Context context = this.host.getContext();
      // Extra keys "src" and "thumb" must match what FullScreenImageView looks up.
      Intent intent = new Intent(context, FullScreenImageView.class);
      intent.putExtra("src", this.imageUrl);
      intent.putExtra("thumb", this.thumbUrl);
      // Started from the adapter's context, the same one the intent was built with.
      this.host.getContext().startActivity(intent);
   }
}
