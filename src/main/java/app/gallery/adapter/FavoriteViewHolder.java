/*
 * Caches the image and favorite-icon views of one favorites row, looked up by id at construction,
 * so binding code can reach them through the getters without repeated searches.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
   private final ImageView image;
   private final ImageView favorite;

   public final ImageView getImage() {
      return this.image;
   }

   public final ImageView getFavorite() {
      return this.favorite;
   }

   public FavoriteViewHolder(View view) {
      super(view);
      this.image = (ImageView)view.findViewById(ViewIds.img);
      this.favorite = (ImageView)view.findViewById(ViewIds.favorite);
   }
}
