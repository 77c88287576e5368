/*
 * Click handler that opens FullScreenImageView with the image and thumbnail URLs, like the plain
 * full-screen listener, but also marks the request when the thumbnail adapter is in mode 1.
 */
package app.gallery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mirarel.bestwallpaper.Activity.FullScreenImageView;

final class LongFullScreenOpenListener implements View.OnClickListener {
   final ThumbnailWallpaperAdapter host;
   final String imageUrl;
   final String thumbUrl;

   LongFullScreenOpenListener(ThumbnailWallpaperAdapter host, String imageUrl, String thumbUrl) {
      this.host = host;
      this.imageUrl = imageUrl;
      this.thumbUrl = thumbUrl;
   }

   @Override
   public final void onClick(View view) {
      Context context = this.host.getContext();
      Intent intent = new Intent(context, FullScreenImageView.class);
      intent.putExtra("src", this.imageUrl);
      intent.putExtra("thumb", this.thumbUrl);
      // Only mode 1 adds "isLong" with value "1"; any other mode leaves the extra out entirely
      // rather than sending another value.
      if (this.host.getMode() == 1) {
         intent.putExtra("isLong", "1");
      }

      // With a null options bundle this starts the activity the same way as a plain startActivity
      // call.
      androidx.core.content.ContextCompat.startActivity(this.host.getContext(), intent, null);
   }
}
