/*
 * Shows wallpapers downloaded as JSON from the newUrl address in a list, with a banner ad and a
 * panel for when there is no network. After the activity is created, updateConnectionView either
 * starts loadWallpapers or shows the offline panel. The retry button is then wired to a
 * NewRetryClickListener built with this fragment. The GET runs asynchronously and
 * NewWallpaperHandler fills the list later, so the view may be gone by then. Each time the page
 * becomes visible, an ad is requested and an AdViewListener is attached.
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

class NewWallpaperFragment: Fragment(){
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_newwallpaper,container,false)
    }

    /**
     * Returns null while there is no view. Each call searches the view hierarchy again rather than
     * keeping the result.
     */
    fun findCachedViewById(id: Int): View? {
        return view?.findViewById(id)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateConnectionView()
        if (view?.findViewById<Button>(ViewIds.retryNew) != null) {
            view?.findViewById<Button>(ViewIds.retryNew)?.setOnClickListener(NewRetryClickListener(this))
        }
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val adRequest = AdRequest.Builder().build()
            if (view?.findViewById<AdView>(ViewIds.adViewNew) != null) {
                view?.findViewById<AdView>(ViewIds.adViewNew)?.loadAd(adRequest)
                // The listener is built with this fragment and is set again on every visible hint,
                // replacing any earlier one.
                view?.findViewById<AdView>(ViewIds.adViewNew)?.adListener = AdViewListener(this)
            }
        }

    }
    /**
     * Throws on the cast if the fragment has no context. When connected, it loads wallpapers, sets
     * no_internetNew to GONE and gives mainNew a #FAFAFA background. Otherwise it sets
     * no_internetNew to VISIBLE and uses #FFFFFF.
     */
    fun updateConnectionView(){
        val connectionClass = NetworkChecker()
        if(connectionClass.isConnected(context as Context)){
            // Starts the request before the views change. The reply is handled later by
            // NewWallpaperHandler.
            this.loadWallpapers()
            if (view?.findViewById<RelativeLayout>(ViewIds.no_internetNew) != null) {
                view?.findViewById<RelativeLayout>(ViewIds.no_internetNew)?.visibility = View.GONE
            }
            view?.findViewById<RelativeLayout>(ViewIds.mainNew)?.setBackgroundColor(Color.parseColor("#FAFAFA"))
        }else{
            if (view?.findViewById<RelativeLayout>(ViewIds.no_internetNew) != null) {
                view?.findViewById<RelativeLayout>(ViewIds.no_internetNew)?.visibility = View.VISIBLE
            }
            view?.findViewById<RelativeLayout>(ViewIds.mainNew)?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }
    fun loadWallpapers(){
        val wpc = WallpaperConfig()
        val httpClient = AsyncHttpClient()

        // Results from this address go to NewWallpaperHandler's onSuccess.
        httpClient.get(wpc.newUrl, NewWallpaperHandler(this))
    }
}
