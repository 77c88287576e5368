/*
 * Caches the image, favorite, share and dimensions views of one shareable row, each found by its
 * id when the holder is constructed, so binding code reads them through the getters instead of
 * searching the layout again.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public final class ShareViewHolder extends RecyclerView.ViewHolder {
   private final ImageView image;
   private final ImageView favorite;
   private final ImageView share;
   private final TextView dimensions;

   public final ImageView getImage() {
      return this.image;
   }

   public final ImageView getFavorite() {
      return this.favorite;
   }

   public final ImageView getShare() {
      return this.share;
   }

   public final TextView getDimensions() {
      return this.dimensions;
   }

   public ShareViewHolder(View view) {
      super(view);
      this.image = (ImageView)view.findViewById(ViewIds.img);
      this.favorite = (ImageView)view.findViewById(ViewIds.favorite);
      this.share = (ImageView)view.findViewById(ViewIds.share);
      this.dimensions = (TextView)view.findViewById(ViewIds.dimensions);
   }
}
