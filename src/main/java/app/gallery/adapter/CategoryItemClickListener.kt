/*
 * Opens kWallpaperActivity for one category row, passing the row's "id" as a string extra named
 * "id". The position is fixed when CategoryAdapter binds the row.
 */
package app.gallery.adapter

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.mirarel.bestwallpaper.Activity.kWallpaperActivity
import org.json.JSONObject

internal class CategoryItemClickListener(
    private val adapter: CategoryAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(adapter.context, kWallpaperActivity::class.java)
        intent.putExtra("id", (adapter.items[position] as JSONObject)["id"].toString())
        ContextCompat.startActivity(adapter.context, intent, null)
    }
}
