/*
 * Fills the popular fragment's list from the JSON array its GET request returns, then hides the
 * progress bar and shows the list.
 */
package app.ads.ui

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.gallery.adapter.LatestWallpaperAdapter
import app.resources.ViewIds
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import org.json.JSONArray

class PopularWallpaperHandler(private val fragment: PopularWallpaperFragment): JsonHttpResponseHandler(){
    /**
     * Only the success path for a JSON array reply is overridden here, so the list is filled and
     * shown only in that case.
     */
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONArray) {
        // The list is looked up through the nullable view, so a response arriving after the view
        // is destroyed sets no adapter while a context remains.
        if (fragment.context != null) {
            val adapter = LatestWallpaperAdapter(response, fragment.context as Context)

            val recycler: RecyclerView? = fragment.view?.findViewById(ViewIds.wallpaper)
            recycler?.adapter = adapter
        }

        // This nullable lookup guards the requireView call below, which throws when the fragment
        // has no view.
        val progressbar = fragment.view?.findViewById<ProgressBar>(ViewIds.Progressbar)
        if (progressbar != null) {
            val loading: ProgressBar = fragment.requireView().findViewById(ViewIds.Progressbar)
            loading.visibility = View.GONE
        }

        // The same pattern applies here: the list is made visible only while both the view and the
        // list are present.
        var recyclerview = fragment.view?.findViewById<RecyclerView>(ViewIds.wallpaper)
        if (recyclerview != null) {
            val recyclerView: RecyclerView = fragment.requireView().findViewById(ViewIds.wallpaper)
            recyclerView.visibility = View.VISIBLE
        }

    }
}
