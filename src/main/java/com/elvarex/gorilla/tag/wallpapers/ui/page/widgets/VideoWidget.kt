/*
 * Builds a video widget from a JSON description on a view that is already inflated. It reads the
 * `url`, `thumbnail` and `userAgent` keys and applies layout params from `JsonView`. It then loads
 * the thumbnail image with Glide and wires a tap that opens `VideoFullscreenActivity` with the URL
 * and user agent as extras.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page.widgets

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.ui.page.JsonView
import com.elvarex.gorilla.tag.wallpapers.ui.page.WidgetListAdapter
import com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenActivity
import org.json.JSONObject

object VideoWidget {
    fun create(view: FrameLayout, json: JSONObject, module: WidgetListAdapter.Module): View {
        val layoutParams = JsonView.generateLayoutParams(view,json,module.onWidgetClicked)

        var url = ""
        var thumbnail = ""
        var userAgent = ""

        // Unrecognised keys are ignored, and a missing key leaves its value as an empty string;
        // `!!` throws if `getSafetyString` returns null for a key that is present.
        json.keys().forEach {
            when(it){
                "url" -> {
                    url = json.getSafetyString(it)!!
                }
                "thumbnail" -> {
                    thumbnail = json.getSafetyString(it)!!
                }
                "userAgent" -> {
                    userAgent = json.getSafetyString(it)!!
                }
            }
        }

        view.layoutParams = layoutParams


        // The passed layout must contain an `ImageView` with id `thumbnail`.
        val thumbnailView = view.findViewById<ImageView>(R.id.thumbnail)

        Glide.with(view).asBitmap().load(thumbnail).into(thumbnailView)

        // Tapping the thumbnail opens the video in fullscreen
        thumbnailView.setOnClickListener {
            // When the module has no activity, the tap does nothing.
            module.activity?.run {
                val intent = Intent(this, VideoFullscreenActivity::class.java)
                intent.putExtra("Url",url)
                intent.putExtra("UserAgent",userAgent)
                startActivity(intent)
            }
        }

        return view
    }

}
