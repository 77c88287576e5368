/*
 * Lists saved favourites from a JSONArray of preference-key strings. For each key it derives a
 * name, loads the thumbnail from imgurBaseUrl, and reads the stored URL from PreferenceStore. It
 * sets the heart icon from the stored value, then wires the image to
 * FavoriteListFullScreenOpenListener and the heart to FavoriteListToggleListener. Both listeners
 * get that row's URL and name.
 */
package app.gallery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.PreferenceStore
import app.config.WallpaperConfig
import com.mirarel.bestwallpaper.R
import com.bumptech.glide.Glide
import org.json.JSONArray

class FavoriteWallpaperAdapter(private val items: JSONArray, val context: Context) :
    RecyclerView.Adapter<FavoriteViewHolder>() {

    override fun getItemCount(): Int {
        return items.length()
    }

    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {


        // Items are preference keys of the form "<name>favorite"; the stored value is the image URL
        val associatedName =
            ((items[position]) as String).replace("favorite", "")
        val preferences = PreferenceStore()
        // The stored value under the full key is the URL handed to both listeners; it is read once
        // per bind.
        val associatedUrl = preferences.getValue(context, items[position] as String)
        val config = WallpaperConfig()

        // replace strips every "favorite" in the key, so key "sunfavorite" gives name "sun" and
        // URL imgurBaseUrl + "sun.jpg".
        val photoUrl = config.imgurBaseUrl + associatedName + ".jpg"
        Glide.with(context).load(photoUrl).into(holder.image)

        // The key is rebuilt from the name and read again on each bind, so the icon follows the
        // stored value at bind time; an empty value means not a favourite. Both branches set an
        // icon so a recycled holder never keeps the old one.
        if (PreferenceStore().getValue(context, associatedName + "favorite") != "") {
            Glide.with(context).load(R.drawable.ic_heart_fill).into(holder.favorite)

        } else {

            Glide.with(context).load(R.drawable.ic_heart).into(holder.favorite)

        }
        holder.image.setOnClickListener(
            FavoriteListFullScreenOpenListener(
                this,
                associatedUrl,
                associatedName
            )
        )
        // The toggle listener gets the holder so it can change this row's icon.
        holder.favorite.setOnClickListener(
            FavoriteListToggleListener(
                this,
                associatedName,
                holder,
                associatedUrl
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val layoutView =
            LayoutInflater.from(context).inflate(R.layout.favorite_wallpaper_item, parent, false)
        return FavoriteViewHolder(layoutView)
    }

}
