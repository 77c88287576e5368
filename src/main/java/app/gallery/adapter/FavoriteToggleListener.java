/*
 * Click handler that flips one image's favorite state in preferences and swaps the heart icon on
 * the given photo row to match. The preference key is the image URL with "favorite" appended, and
 * the stored value is the full-size URL.
 */
package app.gallery.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.mirarel.bestwallpaper.R;

import app.config.PreferenceStore;

final class FavoriteToggleListener implements View.OnClickListener {
   final WallpaperAdapter host;
   final String imageUrl;
   final PhotoViewHolder holder;
   final String fullUrl;

   FavoriteToggleListener(WallpaperAdapter host, String imageUrl, PhotoViewHolder holder, String fullUrl) {
      this.host = host;
      this.imageUrl = imageUrl;
      this.holder = holder;
      this.fullUrl = fullUrl;
   }

   // Toggles the stored favorite entry and updates the heart icon
   @Override
   public final void onClick(View view) {
      // Any stored value other than the empty string counts as favorited, so the click removes it
      // and loads ic_heart. Otherwise it stores fullUrl under the key and loads ic_heart_fill.
      if (!"".equals((new PreferenceStore()).getValue(this.host.getContext(), this.imageUrl + "favorite"))) {
         (new PreferenceStore()).removeValue(this.host.getContext(), this.imageUrl + "favorite");
         Glide.with(this.host.getContext()).load(R.drawable.ic_heart).into(this.holder.getFavorite());
      } else {
         (new PreferenceStore()).putValue(this.host.getContext(), this.imageUrl + "favorite", this.fullUrl);
         Glide.with(this.host.getContext()).load(R.drawable.ic_heart_fill).into(this.holder.getFavorite());
      }

   }
}
