/*
 * Shows a JSONArray of category objects as a RecyclerView list. Each row inflates category_item,
 * loads a cover image from coverImagesUrl followed by the item's "id", and shows its "name".
 * Tapping a row hands the position to CategoryItemClickListener, which reads the id back from
 * items.
 */
package app.gallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.WallpaperConfig
import com.mirarel.bestwallpaper.R
import com.bumptech.glide.Glide
import org.json.JSONArray
import org.json.JSONObject

/**
 * items stays public because CategoryItemClickListener reads the row's "id" from it at click time.
 */
class CategoryAdapter(val items: JSONArray, val context: Context) :
    RecyclerView.Adapter<ThumbViewHolder>() {

    override fun getItemCount(): Int {
        return items.length()
    }

    /**
     * Every item must be a JSONObject with "id" and "name", or the cast or the JSONObject lookup
     * throws. The click listener is replaced on each bind so a recycled row opens its current
     * position.
     */
    override fun onBindViewHolder(holder: ThumbViewHolder, position: Int) {
        val config = WallpaperConfig()
        val photoUrl = config.coverImagesUrl + (items[position] as JSONObject)["id"].toString()
        val name = (items[position] as JSONObject)["name"].toString()

        Glide.with(context).load(photoUrl).into(holder.image)
        holder.name.setText(name)

        holder.itemView.setOnClickListener(CategoryItemClickListener(this, position))
    }


    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbViewHolder {

        val layoutView = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false)
        return ThumbViewHolder(layoutView)
    }

}
