/*
 * Backs a wallpaper grid from JSONObjects with "thumblink1", "link1" and "dimensions". On bind it
 * forms the thumbnail and full-size URLs as imgurBaseUrl + value + ".jpg", loads the thumbnail,
 * and shows the dimensions. The heart icon is chosen from PreferenceStore under thumblink1 +
 * "favorite". FullScreenOpenListener, FavoriteToggleListener and SaveClickListener each get the
 * full-size URL; SaveClickListener feeds ShareImageTarget, and saveImageToCache writes the shared
 * bitmap.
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

class WallpaperAdapter(private val items: JSONArray, val context: Context) :
    RecyclerView.Adapter<PhotoViewHolder>() {

    override fun getItemCount(): Int {
        return items.length()
    }

    /**
     * Always writes images/shared_image.jpg in the cache dir, a name shared with the Latest and
     * Trending adapters, so only the most recent shared image survives. The result is a Uri parsed
     * from the file path.
     */
    fun saveImageToCache(image: Bitmap): Uri? {
        val cachePath = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            // Repeating mkdirs on an existing folder just returns false.
            cachePath.mkdirs()
            val file = File(cachePath, "shared_image.jpg")
            val stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            uri = Uri.parse(file.path)
        } catch (e: IOException) {
        }
        // On IOException, uri stays null and the caller shares nothing.
        return uri
    }

    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {


        // thumblink1 names the thumbnail and forms the favourite key: thumblink1 "pq" gives key
        // "pqfavorite" and thumbnail imgurBaseUrl + "pq.jpg". link1 gives the full-size image.
        val associatedName =
            (items[position] as JSONObject)["thumblink1"].toString()
        val associatedUrl = (items[position] as JSONObject)["link1"].toString()
        val imageUrl = WallpaperConfig().imgurBaseUrl + associatedUrl + ".jpg"
        val photoUrl = WallpaperConfig().imgurBaseUrl + associatedName + ".jpg"
        val dimensionValue = (items[position] as JSONObject)["dimensions"].toString()
        Glide.with(context).load(photoUrl).into(holder.image)
        holder.dimensions.setText(dimensionValue)
        // Both branches load an icon so a reused holder cannot keep the previous row's heart; an
        // empty value means not a favourite.
        if (PreferenceStore().getValue(context, associatedName + "favorite") != "") {
            Glide.with(context).load(R.drawable.ic_heart_fill).into(holder.favorite)

        } else {

            Glide.with(context).load(R.drawable.ic_heart).into(holder.favorite)

        }
        holder.image.setOnClickListener(FullScreenOpenListener(this, imageUrl, associatedName))

        // The holder goes to the listener so it can update this row's heart in place.
        holder.favorite.setOnClickListener(
            FavoriteToggleListener(
                this,
                associatedName,
                holder,
                imageUrl
            )
        )
        // The share button loads and shares the full-size image URL.
        holder.share.setOnClickListener(SaveClickListener(this, imageUrl))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val layoutView =
            LayoutInflater.from(context).inflate(R.layout.newwallpaper_item, parent, false)
        return PhotoViewHolder(layoutView)


    }

}
