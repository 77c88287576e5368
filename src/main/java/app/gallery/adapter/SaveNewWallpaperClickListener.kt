/*
 * Handles the share button of LatestWallpaperAdapter rows. On API 23 and above it requests
 * WRITE_EXTERNAL_STORAGE if missing, then loads imageUrl as a Bitmap through Glide into
 * LatestShareImageTarget.
 */
package app.gallery.adapter

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide

internal class SaveNewWallpaperClickListener(@JvmField val adapter: LatestWallpaperAdapter, private val imageUrl: String) : View.OnClickListener {

    override fun onClick(view: View) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // adapter.context must be an Activity for this cast; request code 1 identifies the
                // request in the permission result.
                ActivityCompat.requestPermissions(adapter.context as Activity,arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)

            }
        }

        // This runs right after the request, without waiting for the user's answer.
        Glide.with(adapter.context).asBitmap().load(imageUrl).into(LatestShareImageTarget(this))



    }
}
