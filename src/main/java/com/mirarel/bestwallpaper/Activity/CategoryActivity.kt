/*
 * Lists wallpaper categories fetched as a JSON array from a configured URL, and adds a back button
 * that closes the screen. onCreate inflates the layout before initViews, because the request
 * callback and the click wiring both look up views in it. The request runs asynchronously. Its
 * success callback filters the array, builds the adapter and replaces the progress bar with the
 * list.
 */
package com.mirarel.bestwallpaper.Activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import app.gallery.adapter.CategoryAdapter
import app.config.WallpaperConfig
import app.resources.ViewIds

import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import com.mirarel.bestwallpaper.R

import org.json.JSONArray
import org.json.JSONObject

class CategoryActivity : AppCompatActivity() {
    fun loadCategories() {
        // Only the JSONArray success callback is overridden, so a failed request or a body that is
        // not an array leaves the progress bar showing.
        AsyncHttpClient().get(WallpaperConfig().categoriesUrl, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONArray) {
                // Keep only the entries that have an empty package_name
                val newdata = JSONArray()
                for (i in 0 until response.length()) {
                    val pckname = response.get(i) as JSONObject
                    // If an element has no package_name key, get throws JSONException.
                    if (pckname.get("package_name") == "") {
                        newdata.put(response.get(i))
                    }
                }
                if (baseContext != null) {
                    val adapter = CategoryAdapter(newdata, this@CategoryActivity)
                    findViewById<RecyclerView>(ViewIds.wallpaper_category)!!.setAdapter(adapter)
                }
                // These lines run even when no adapter was set, so the list can become visible
                // while empty.
                findViewById<ProgressBar>(ViewIds.Progressbar)!!.visibility = View.GONE
                findViewById<RecyclerView>(ViewIds.wallpaper_category)!!.visibility = View.VISIBLE
            }
        })
    }

    fun initViews() {
        loadCategories()
        findViewById<ImageView>(ViewIds.back)!!.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category)
        initViews()
    }
}
