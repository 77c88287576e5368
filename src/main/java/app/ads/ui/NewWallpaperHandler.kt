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
        // The adapter is set only while a context exists. The views are looked up through the
        // nullable view, so an answer that arrives after the view is destroyed changes nothing.
        if (fragment.context != null) {
            val adapter = TrendingWallpaperAdapter(response, fragment.context as Context)
            val recycler: RecyclerView? = fragment.view?.findViewById(ViewIds.wallpaper)
            recycler?.adapter = adapter
        }

        val loading: ProgressBar? = fragment.view?.findViewById(ViewIds.Progressbar)
        loading?.visibility = View.GONE

        val recyclerView: RecyclerView? = fragment.view?.findViewById(ViewIds.wallpaper)
        recyclerView?.visibility = View.VISIBLE
    }
}
