/*
 * Receives a bitmap from a Glide load started by SaveWallpaperClickListener, writes it to cache
 * through that listener's adapter, and opens the system share chooser with the resulting URI.
 * Every callback reaches the adapter through host.adapter, so the target stays tied to the
 * listener that made it.
 */
package app.gallery.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Glide target that shares the loaded bitmap through the system chooser for the wallpaper save
 * listener.
 */
public final class TrendingShareImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
   /**
    * Gives access to the adapter that saves the bitmap and supplies the Context for starting the
    * chooser.
    */
   final SaveWallpaperClickListener host;

   TrendingShareImageTarget(SaveWallpaperClickListener host) {
      this.host = host;
   }

   // Shares the loaded bitmap once it has been saved
   @Override
   public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
      // A null URI from saveImageToCache ends here without sharing or any message. A non-null URI
      // is attached as the stream with a generic image type.
      Uri uri = this.host.adapter.saveImageToCache(resource);
      if (uri != null) {
         Intent intent = new Intent();
         intent.setAction("android.intent.action.SEND");
         intent.putExtra("android.intent.extra.STREAM", uri);
         intent.setType("image/*");
         // Wrapping the send intent in createChooser makes the system ask which app should receive
         // the image, titled "Share Image".
         this.host.adapter.getContext().startActivity(Intent.createChooser(intent, "Share Image"));
      }

   }

   /**
    * Empty body: this target holds no bitmap reference to release.
    */
   @Override
   public void onLoadCleared(Drawable placeholder) {
   }
}
