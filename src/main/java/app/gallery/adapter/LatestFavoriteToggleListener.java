/*
 * Toggles a latest-grid wallpaper's favorite entry in PreferenceStore under imageUrl plus
 * "favorite", storing thumbUrl as the value, and swaps the grid holder's heart between outline and
 * filled. Unlike the other toggles, the icon is set straight on the ImageView rather than through
 * Glide.
 */
package app.gallery.adapter;

import android.view.View;

import com.mirarel.bestwallpaper.R;

import app.config.PreferenceStore;

final class LatestFavoriteToggleListener implements View.OnClickListener {
   final LatestWallpaperAdapter host;
   final String imageUrl;
   final GridViewHolder holder;
   final String thumbUrl;

   /**
    * All four values are fixed per bound row; the holder gives the heart view to redraw.
    */
   LatestFavoriteToggleListener(LatestWallpaperAdapter host, String imageUrl, GridViewHolder holder, String thumbUrl) {
      this.host = host;
      this.imageUrl = imageUrl;
      this.holder = holder;
      this.thumbUrl = thumbUrl;
   }

   // Toggles the stored favorite entry and updates the heart icon
   @Override
   public final void onClick(View view) {
      // The key is imageUrl plus "favorite". An empty stored value means not favorited; anything
      // else is treated as favorited and removed here.
      if (!"".equals((new PreferenceStore()).getValue(this.host.getContext(), this.imageUrl + "favorite"))) {
         (new PreferenceStore()).removeValue(this.host.getContext(), this.imageUrl + "favorite");
         // Sets the icon directly instead of loading it through Glide, so the heart changes within
         // the click.
         this.holder.getFavorite().setImageResource(R.drawable.ic_heart);
      } else {
         (new PreferenceStore()).putValue(this.host.getContext(), this.imageUrl + "favorite", this.thumbUrl);
         // The filled heart is set right after the write, so the icon matches the entry the next
         // click will read.
         this.holder.getFavorite().setImageResource(R.drawable.ic_heart_fill);
      }

   }
}
