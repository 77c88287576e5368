package app.ads.ui

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.gallery.adapter.WallpaperAdapter
import app.resources.ViewIds
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import org.json.JSONArray

/**
 * Fills the wallpaper list from the JSON array response, then hides the progress bar and shows the
 * list.
 */
class BestWallpaperHandler(private val fragment: BestWallpaperFragment): JsonHttpResponseHandler(){
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONArray) {
        // The adapter is only built while a context exists. The views are looked up through the
        // nullable view, so an answer that arrives once the view is gone changes nothing.
        if (fragment.context != null) {
            val adapter = WallpaperAdapter(response, fragment.context as Context)

            val recycler: RecyclerView? = fragment.view?.findViewById(ViewIds.wallpaper)
            recycler?.adapter = adapter
        }
        val loading: ProgressBar? = fragment.view?.findViewById(ViewIds.Progressbar)
        loading?.visibility = View.GONE
        val recyclerView: RecyclerView? = fragment.view?.findViewById(ViewIds.wallpaper)
        recyclerView?.visibility = View.VISIBLE

    }
}
