package app.ads.ui

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.gallery.adapter.TrendingWallpaperAdapter
import app.resources.ViewIds
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import org.json.JSONArray

/**
 * Fills the wallpaper list with a TrendingWallpaperAdapter, then hides the progress bar and shows
 * the list.
 */
class NewWallpaperHandler(private val fragment: NewWallpaperFragment): JsonHttpResponseHandler(){
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONArray) {
        // The adapter is set only while a context exists. The visibility changes below still call
        // requireView, which throws after the view is destroyed.
        if (fragment.context != null) {
            val adapter = TrendingWallpaperAdapter(response, fragment.context as Context)
            val recycler: RecyclerView = fragment.requireView().findViewById(ViewIds.wallpaper)
            recycler.adapter = adapter
        }

        val loading: ProgressBar = fragment.requireView().findViewById(ViewIds.Progressbar)
        loading.visibility = View.GONE

        val recyclerView: RecyclerView = fragment.requireView().findViewById(ViewIds.wallpaper)
        recyclerView.visibility = View.VISIBLE
    }
}
