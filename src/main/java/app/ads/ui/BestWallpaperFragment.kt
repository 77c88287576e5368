/*
 * Shows a list of wallpapers fetched over HTTP, with a banner ad and a panel for when there is no
 * network. Once the activity is created, updateConnectionView checks the network. When connected,
 * loadWallpapers sends an asynchronous GET, and BestWallpaperHandler later fills the list from the
 * JSON array reply; otherwise the offline panel is shown. The retry button's listener is built
 * with this fragment, and an ad is requested each time the page becomes visible.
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

class BestWallpaperFragment: Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflate the layout
        return inflater.inflate(R.layout.fragment_bestwallpaper,container,false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before the retry listener is set, so the first load or the offline panel depends on
        // the network state when the fragment is created.
        updateConnectionView()
        if (view?.findViewById<Button>(ViewIds.retryBest) != null) {
            view?.findViewById<Button>(ViewIds.retryBest)?.setOnClickListener(BestRetryClickListener(this))
        }
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val adRequest = AdRequest.Builder().build()
            // No ad is requested while there is no view yet, for example when the hint is
            // delivered before onCreateView.
            if (view?.findViewById<AdView>(ViewIds.adViewBest) != null) {
                view?.findViewById<AdView>(ViewIds.adViewBest)?.loadAd(adRequest)
            }
        }
    }
    /**
     * When connected, starts a download, sets no_internetBest to GONE and gives mainBest a
     * #FAFAFA background. Otherwise it sets no_internetBest to VISIBLE and uses #FFFFFF.
     */
    fun updateConnectionView(){
        val connectionClass = NetworkChecker()
        // The cast throws when the fragment is detached, so this method needs an attached context.
        if(connectionClass.isConnected(context as Context)){
            this.loadWallpapers()
            if (view?.findViewById<RelativeLayout>(ViewIds.no_internetBest) != null) {
                view?.findViewById<RelativeLayout>(ViewIds.no_internetBest)?.visibility = View.GONE
            }
            view?.findViewById<RelativeLayout>(ViewIds.mainBest)?.setBackgroundColor(Color.parseColor("#FAFAFA"))
        }else{
            if (view?.findViewById<RelativeLayout>(ViewIds.no_internetBest) != null) {
                view?.findViewById<RelativeLayout>(ViewIds.no_internetBest)?.visibility = View.VISIBLE
            }
            view?.findViewById<RelativeLayout>(ViewIds.mainBest)?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }
    /**
     * Each call makes a fresh config and client. The handler keeps this fragment so it can reach
     * the views when the reply arrives.
     */
    fun loadWallpapers(){
        val wpc = WallpaperConfig()
        val httpClient = AsyncHttpClient()

        httpClient.get(wpc.popularUrl, BestWallpaperHandler(this))
    }
}
