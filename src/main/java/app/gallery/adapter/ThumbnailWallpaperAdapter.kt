/*
 * Binds JSONObjects carrying an "id" into newwallpaper_item cells. The id gives a thumbnail URL
 * under thumbUrl and a full-size URL under fullImageUrl, both without a file extension. The mode
 * set at construction decides whether the thumbnail is loaded and the footer hidden. The heart
 * icon comes from PreferenceStore keyed by the id, and the image and heart are wired to
 * LongFullScreenOpenListener and ThumbnailFavoriteToggleListener.
 */
package app.gallery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.PreferenceStore
import app.config.WallpaperConfig
import com.mirarel.bestwallpaper.R
import com.bumptech.glide.Glide
import org.json.JSONArray
import org.json.JSONObject

class ThumbnailWallpaperAdapter(private val items: JSONArray, val context: Context, val mode: Int) :
    RecyclerView.Adapter<DetailViewHolder>() {

    override fun getItemCount(): Int {
        return items.length()
    }

    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {


        val associatedValue =
            (items[position] as JSONObject)["id"].toString()

        val photoUrl = WallpaperConfig().thumbUrl + associatedValue
        val imageUrl =  WallpaperConfig().fullImageUrl+associatedValue
        // The dimensions label is hidden in every mode, since these items carry no dimensions.
        holder.dimensions.visibility = View.GONE
        // Only mode 1 loads a picture here and hides the footer. Any other value leaves
        // holder.image untouched in this method and shows the footer.
        if (mode == 1) {
            // The placeholder shows until the thumbnail arrives. DiskCacheStrategy.DATA keeps the
            // fetched source data on disk rather than resized results.
            Glide.with(context).load(photoUrl).placeholder(R.drawable.photo)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .into(holder.image)

            holder.footer.visibility = View.GONE
        } else {
            holder.footer.visibility = View.VISIBLE
        }


        // Favourites are keyed by the raw id: id "42" looks up "42favorite", and an empty value
        // means not a favourite.
        if (PreferenceStore().getValue(context, associatedValue + "favorite") != "") {
            Glide.with(context).load(R.drawable.ic_heart_fill).into(holder.favorite)

        } else {

            Glide.with(context).load(R.drawable.ic_heart).into(holder.favorite)

        }
        // The full-screen listener gets both URLs: the full image and the thumbnail.
        holder.image.setOnClickListener(
            LongFullScreenOpenListener(
                this,
                imageUrl,
                photoUrl
            )
        )



        // The toggle listener gets the holder to refresh this row's heart and the full-size URL to
        // store.
        holder.favorite.setOnClickListener(ThumbnailFavoriteToggleListener(this, associatedValue, holder,imageUrl))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val layoutView =
            LayoutInflater.from(context).inflate(R.layout.newwallpaper_item, parent, false)
        return DetailViewHolder(layoutView)
    }
}
