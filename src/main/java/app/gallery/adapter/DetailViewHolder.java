/*
 * Caches the views of one detail row (image, favorite icon, footer layout and dimensions text),
 * found once by id when the holder is built. Binding code then reaches them through the getters
 * without searching the view tree again.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
   private final ImageView image;
   private final ImageView favorite;
   private final RelativeLayout footer;
   private final TextView dimensions;

   public final ImageView getImage() {
      return this.image;
   }

   public final ImageView getFavorite() {
      return this.favorite;
   }

   public final RelativeLayout getFooter() {
      return this.footer;
   }

   public final TextView getDimensions() {
      return this.dimensions;
   }

   public DetailViewHolder(View view) {
      super(view);
      // Each lookup is cast to the widget type the getters promise; a view with that id but a
      // different type makes construction throw ClassCastException.
      this.image = (ImageView)view.findViewById(ViewIds.img);
      this.favorite = (ImageView)view.findViewById(ViewIds.favorite);
      this.dimensions = (TextView)view.findViewById(ViewIds.dimensions);
      this.footer = (RelativeLayout)view.findViewById(ViewIds.footer);
   }
}
