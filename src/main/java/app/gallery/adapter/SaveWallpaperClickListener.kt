/*
 * Handles the share button of TrendingWallpaperAdapter rows. When running on API 23 or later
 * without WRITE_EXTERNAL_STORAGE granted, it asks for that permission. It then always loads
 * imageUrl as a Bitmap with Glide into a TrendingShareImageTarget that wraps this listener.
 */
package app.gallery.adapter

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide

internal class SaveWallpaperClickListener(
    @JvmField val adapter: TrendingWallpaperAdapter,
    private val imageUrl: String
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // requestPermissions returns at once and the answer arrives later; the context
                // cast fails with ClassCastException unless the adapter was built with an
                // Activity.
                ActivityCompat.requestPermissions(
                    adapter.context as Activity,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        }

        // The full-size URL passed in from the adapter is loaded here, not the thumbnail.
        Glide.with(adapter.context).asBitmap().load(imageUrl).into(TrendingShareImageTarget(this))
    }
}
