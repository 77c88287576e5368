/*
 * Toggles a detail row's favorite entry in PreferenceStore under imageUrl plus "favorite", storing
 * thumbUrl as the value, and redraws the DetailViewHolder heart through Glide. Each read and write
 * makes a new PreferenceStore, so the store is the only state shared between clicks and other
 * screens.
 */
package app.gallery.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.mirarel.bestwallpaper.R;

import app.config.PreferenceStore;

final class ThumbnailFavoriteToggleListener implements View.OnClickListener {
   final ThumbnailWallpaperAdapter host;
   final String imageUrl;
   final DetailViewHolder holder;
   final String thumbUrl;

   /**
    * All four values are fixed per bound row; the holder gives the heart view that Glide loads
    * into.
    */
   ThumbnailFavoriteToggleListener(ThumbnailWallpaperAdapter host, String imageUrl, DetailViewHolder holder, String thumbUrl) {
      this.host = host;
      this.imageUrl = imageUrl;
      this.holder = holder;
      this.thumbUrl = thumbUrl;
   }

   // Toggles the stored favorite entry and updates the heart icon
   @Override
   public final void onClick(View view) {
      // The key is imageUrl with "favorite" appended. A stored empty string counts as not
      // favorited; any other value counts as favorited.
      if (!"".equals((new PreferenceStore()).getValue(this.host.getContext(), this.imageUrl + "favorite"))) {
         (new PreferenceStore()).removeValue(this.host.getContext(), this.imageUrl + "favorite");
         // The outline heart is loaded only after removal, so the icon shows what the next click
         // will read.
         Glide.with(this.host.getContext()).load(R.drawable.ic_heart).into(this.holder.getFavorite());
      } else {
         (new PreferenceStore()).putValue(this.host.getContext(), this.imageUrl + "favorite", this.thumbUrl);
         // The heart icon changes only after the store write, so a redraw matches what is stored.
         Glide.with(this.host.getContext()).load(R.drawable.ic_heart_fill).into(this.holder.getFavorite());
      }

   }
}
