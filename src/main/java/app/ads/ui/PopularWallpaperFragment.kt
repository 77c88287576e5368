/*
 * Shows wallpapers fetched from the editorsChoiceUrl address in a list, with a banner ad and an
 * offline panel. updateConnectionView runs once the activity is created. With a network it calls
 * loadWallpapers, whose asynchronous GET is answered in PopularWallpaperHandler; without one it
 * shows no_internetPopular. The retry button, looked up as ViewIds.retry, gets a
 * PopularRetryClickListener built with this fragment. A fresh ad request is made whenever the page
 * turns visible.
 */
package app.ads.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.config.NetworkChecker
import app.config.WallpaperConfig
import app.resources.ViewIds
import com.loopj.android.http.AsyncHttpClient
import com.mirarel.bestwallpaper.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class PopularWallpaperFragment: Fragment(){
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflate the layout
        return inflater.inflate(R.layout.fragment_populerwallpaper,container,false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateConnectionView()
        // Checked first, so a layout without the retry button leaves the fragment working with no
        // listener attached.
        if (view?.findViewById<Button>(ViewIds.retry) != null) {
            view?.findViewById<Button>(ViewIds.retry)?.setOnClickListener(PopularRetryClickListener(this))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val adRequest = AdRequest.Builder().build()
            // No ad is requested while the view is null, such as when the hint is delivered before
            // onCreateView.
            if (view?.findViewById<AdView>(ViewIds.adViewPopular) != null) {
                view?.findViewById<AdView>(ViewIds.adViewPopular)?.loadAd(adRequest)
            }
        }
    }
    /**
     * Throws on the cast without a context. When connected, it loads wallpapers, sets
     * no_internetPopular to GONE and gives mainPopuler a #FAFAFA background. Otherwise it sets
     * no_internetPopular to VISIBLE and uses #FFFFFF.
     */
    fun updateConnectionView(){
        val connectionClass = NetworkChecker()
        if(connectionClass.isConnected(context as Context)){
            // Called before the panel is hidden. Because the request is asynchronous, the list and
            // progress bar change only when the reply arrives.
            this.loadWallpapers()
            if (view?.findViewById<RelativeLayout>(ViewIds.no_internetPopular) != null) {
                view?.findViewById<RelativeLayout>(ViewIds.no_internetPopular)?.visibility = View.GONE
            }
            view?.findViewById<RelativeLayout>(ViewIds.mainPopuler)?.setBackgroundColor(Color.parseColor("#FAFAFA"))
        }else{
            if (view?.findViewById<RelativeLayout>(ViewIds.no_internetPopular) != null) {
                view?.findViewById<RelativeLayout>(ViewIds.no_internetPopular)?.visibility = View.VISIBLE
            }
            view?.findViewById<RelativeLayout>(ViewIds.mainPopuler)?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }
    fun loadWallpapers(){
        val wpc = WallpaperConfig()
        val httpClient = AsyncHttpClient()

        // Each call uses a new client and config, so repeated calls each send their own request.
        httpClient.get(wpc.editorsChoiceUrl, PopularWallpaperHandler(this))
    }
}
