/*
 * Flips one wallpaper's favorite entry in PreferenceStore and redraws the row's heart to match.
 * The store key is imageUrl plus "favorite", the stored value is thumbUrl, and the icon is loaded
 * through Glide into the holder's favorite view. A fresh PreferenceStore is made for each read and
 * write, so nothing is kept between clicks except what the store holds.
 */
package app.gallery.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.mirarel.bestwallpaper.R;

import app.config.PreferenceStore;

final class FavoriteListToggleListener implements View.OnClickListener {
   final FavoriteWallpaperAdapter host;
   final String imageUrl;
   final FavoriteViewHolder holder;
   final String thumbUrl;

   /**
    * The holder is captured so the click redraws the heart of the row it was bound to, using the
    * URLs of that same row.
    */
   FavoriteListToggleListener(FavoriteWallpaperAdapter host, String imageUrl, FavoriteViewHolder holder, String thumbUrl) {
      this.host = host;
      this.imageUrl = imageUrl;
      this.holder = holder;
      this.thumbUrl = thumbUrl;
   }

   // Toggles the stored favorite entry and updates the heart icon
   @Override
   public final void onClick(View view) {
      // The key is imageUrl plus "favorite". An empty stored value counts as not favorited, so
      // this branch removes the entry and resets the heart outline.
      if (!"".equals((new PreferenceStore()).getValue(this.host.getContext(), this.imageUrl + "favorite"))) {
         (new PreferenceStore()).removeValue(this.host.getContext(), this.imageUrl + "favorite");
         // The outline heart is drawn only after the entry is removed, so icon and store agree.
         Glide.with(this.host.getContext()).load(R.drawable.ic_heart).into(this.holder.getFavorite());
      } else {
         // With a null thumbUrl nothing is written, yet the filled heart is still drawn. The entry
         // stays empty, so the next click takes this add branch again.
         if (this.thumbUrl != null) {
            (new PreferenceStore()).putValue(this.host.getContext(), this.imageUrl + "favorite", this.thumbUrl);
         }

         Glide.with(this.host.getContext()).load(R.drawable.ic_heart_fill).into(this.holder.getFavorite());
      }

   }
}
