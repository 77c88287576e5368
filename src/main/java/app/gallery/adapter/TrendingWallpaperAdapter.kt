/*
 * Shows trending wallpapers from JSONObjects with "thumblink1", "link1" and "dimensions". Each
 * bind builds a thumbnail URL and a full-size URL under imgurBaseUrl with ".jpg", displays the
 * thumbnail and dimensions, and picks the heart from PreferenceStore keyed by thumblink1. It
 * attaches the open, favourite and share listeners, all given the full-size URL. Sharing goes
 * through SaveWallpaperClickListener and TrendingShareImageTarget; saveImageToCache stores the
 * bitmap in the cache.
 */
package app.gallery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.PreferenceStore
import app.config.WallpaperConfig
import com.mirarel.bestwallpaper.R
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

class TrendingWallpaperAdapter(private val items: JSONArray, val context: Context) :
    RecyclerView.Adapter<ShareViewHolder>() {

    override fun getItemCount(): Int {
        return items.length()
    }

    /**
     * Writes to images/shared_image.jpg under cacheDir, the same fixed file the other two grid
     * adapters use, so each share replaces the previous file. The Uri is parsed from the plain
     * file path.
     */
    fun saveImageToCache(image: Bitmap): Uri? {
        val cachePath = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            // mkdirs is a no-op returning false when the folder exists, so it is safe on every
            // call.
            cachePath.mkdirs()
            val file = File(cachePath, "shared_image.jpg")
            val stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            uri = Uri.parse(file.path)
        } catch (e: IOException) {
        }
        // If an IOException is caught, uri is still null and the caller shares nothing.
        return uri
    }

    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {


        // The favourite key is thumblink1 + "favorite". With thumblink1 "xy" and link1 "xyL", the
        // key is "xyfavorite", the grid shows imgurBaseUrl + "xy.jpg", and the listeners get
        // imgurBaseUrl + "xyL.jpg".
        val associatedName =
            (items[position] as JSONObject)["thumblink1"].toString()
        val associatedUrl = (items[position] as JSONObject)["link1"].toString()
        val imageUrl = WallpaperConfig().imgurBaseUrl + associatedUrl + ".jpg"
        val photoUrl = WallpaperConfig().imgurBaseUrl + associatedName + ".jpg"
        val dimensionValue = (items[position] as JSONObject)["dimensions"].toString()
        Glide.with(context).load(photoUrl).into(holder.image)
        holder.dimensions.setText(dimensionValue)
        // An empty stored value means not a favourite. Setting the icon in both branches stops
        // recycled holders from showing a stale heart.
        if (PreferenceStore().getValue(context, associatedName + "favorite") != "") {
            Glide.with(context).load(R.drawable.ic_heart_fill).into(holder.favorite)

        } else {

            Glide.with(context).load(R.drawable.ic_heart).into(holder.favorite)

        }
        holder.image.setOnClickListener(
            TrendingFullScreenOpenListener(
                this,
                imageUrl,
                associatedName
            )
        )

        // The holder is passed so the listener can swap this row's icon after a toggle.
        holder.favorite.setOnClickListener(
            TrendingFavoriteToggleListener(
                this,
                associatedName,
                holder,
                imageUrl
            )
        )
        // Sharing uses the full-size URL, not the thumbnail.
        holder.share.setOnClickListener(SaveWallpaperClickListener(this, imageUrl))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val layoutView =
            LayoutInflater.from(context).inflate(R.layout.newwallpaper_item, parent, false)
        return ShareViewHolder(layoutView)


    }

}
