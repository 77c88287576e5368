/*
 * Toggles a trending row's favorite entry in PreferenceStore under imageUrl plus "favorite",
 * storing thumbUrl as the value, and redraws the ShareViewHolder heart through Glide. Each read
 * and write makes a new PreferenceStore, so the store is the only state shared between clicks and
 * other screens.
 */
package app.gallery.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.mirarel.bestwallpaper.R;

import app.config.PreferenceStore;

final class TrendingFavoriteToggleListener implements View.OnClickListener {
   final TrendingWallpaperAdapter host;
   final String imageUrl;
   final ShareViewHolder holder;
   final String thumbUrl;

   /**
    * All four values are fixed per bound row; the holder gives the heart view that Glide loads
    * into.
    */
   TrendingFavoriteToggleListener(TrendingWallpaperAdapter host, String imageUrl, ShareViewHolder holder, String thumbUrl) {
      this.host = host;
      this.imageUrl = imageUrl;
      this.holder = holder;
      this.thumbUrl = thumbUrl;
   }

   // Toggles the stored favorite entry and updates the heart icon
   @Override
   public final void onClick(View view) {
      // The key is imageUrl plus "favorite". A non-empty stored value means favorited, so this
      // branch removes it and restores the outline heart.
      if (!"".equals((new PreferenceStore()).getValue(this.host.getContext(), this.imageUrl + "favorite"))) {
         (new PreferenceStore()).removeValue(this.host.getContext(), this.imageUrl + "favorite");
         Glide.with(this.host.getContext()).load(R.drawable.ic_heart).into(this.holder.getFavorite());
      } else {
         (new PreferenceStore()).putValue(this.host.getContext(), this.imageUrl + "favorite", this.thumbUrl);
         // The filled heart is drawn only after the store write, keeping icon and store in step.
         Glide.with(this.host.getContext()).load(R.drawable.ic_heart_fill).into(this.holder.getFavorite());
      }

   }
}
