/*
 * Shows a grid of wallpapers from JSONObjects holding "thumblink1", "link1" and "dimensions". Each
 * bind turns both links into URLs under imgurBaseUrl with ".jpg", shows the thumbnail and
 * dimensions, and sets the heart from PreferenceStore keyed by thumblink1. It then wires
 * full-screen, favourite and share listeners to the full-size URL. The share path runs through
 * SaveNewWallpaperClickListener to LatestShareImageTarget, and saveImageToCache writes the bitmap
 * into the app cache.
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

class LatestWallpaperAdapter(private val items: JSONArray, val context: Context) :
    RecyclerView.Adapter<GridViewHolder>() {

    override fun getItemCount(): Int {
        return items.length()
    }


    /**
     * Writes to one fixed file, images/shared_image.jpg in the cache dir, so each call overwrites
     * the last shared image. The file name is the same one used by TrendingWallpaperAdapter and
     * WallpaperAdapter. Returns a Uri parsed from the file path.
     */
    fun saveImageToCache(image: Bitmap): Uri? {
        val cachePath = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            // mkdirs does not throw when the folder already exists, so repeated calls are
            // harmless.
            cachePath.mkdirs()
            val file = File(cachePath, "shared_image.jpg")
            val stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            uri = Uri.parse(file.path)
        } catch (e: IOException) {
        }
        // After a caught IOException, uri is null and the caller shares nothing.
        return uri
    }

    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {


        // thumblink1 serves both as the thumbnail name and as the favourite key. For thumblink1
        // "abc" the key is "abcfavorite" and the thumbnail is imgurBaseUrl + "abc.jpg".
        val associatedName =
            (items[position] as JSONObject)["thumblink1"].toString()
        val associatedUrl = (items[position] as JSONObject)["link1"].toString()


        // The full-size URL comes from link1 and is what the open, favourite and share listeners
        // receive; only the grid cell uses the thumbnail.
        val imageUrl = WallpaperConfig().imgurBaseUrl + associatedUrl + ".jpg"
        val photoUrl = WallpaperConfig().imgurBaseUrl + associatedName + ".jpg"
        val dimensionValue = (items[position] as JSONObject)["dimensions"].toString()
        Glide.with(context).load(photoUrl).into(holder.image)
        holder.dimensions.setText(dimensionValue)
        holder.image.setOnClickListener(
            LatestFullScreenOpenListener(
                this,
                imageUrl,
                associatedName
            )
        )

        // Both branches set an icon because holders are recycled; skipping one would leave the
        // previous row's heart.
        if (PreferenceStore().getValue(context, associatedName + "favorite") != "") {
            holder.favorite.setImageResource(R.drawable.ic_heart_fill)

        } else {

            holder.favorite.setImageResource(R.drawable.ic_heart)

        }

        holder.favorite.setOnClickListener(
            LatestFavoriteToggleListener(
                this,
                associatedName,
                holder,
                imageUrl
            )
        )
        // The share button gets the full-size URL, so the bitmap that is cached and shared is the
        // large image.
        holder.share.setOnClickListener(SaveNewWallpaperClickListener(this, imageUrl))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val layoutView =
            LayoutInflater.from(context).inflate(R.layout.newwallpaper_item, parent, false)
        return GridViewHolder(layoutView)
    }



}
