/*
 * Caches the image and name views of one thumbnail item, found by id at construction. Unlike the
 * other holders here, it resolves the ids from R.id directly.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarel.bestwallpaper.R;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
   private final ImageView image;
   private final TextView name;

   public final ImageView getImage() {
      return this.image;
   }

   public final TextView getName() {
      return this.name;
   }

   public ThumbViewHolder(View view) {
      super(view);
      this.image = (ImageView)view.findViewById(R.id.img);
      this.name = (TextView)view.findViewById(R.id.name);
   }
}
