/*
 * Builds an ad slot in a FrameLayout. Layout params come from the JSON, and the height becomes
 * wrap-content unless module.adPageEnable is set. The frame then hosts the view stored in
 * module.adViewList under the JSON id, if there is one.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page.widgets

import android.view.ViewGroup
import android.widget.FrameLayout
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.ui.page.JsonView
import com.elvarex.gorilla.tag.wallpapers.ui.page.WidgetListAdapter
import org.json.JSONObject

object AdWidget {
    fun create(view: FrameLayout, json: JSONObject, module: WidgetListAdapter.Module): FrameLayout {
        val lp = JsonView.generateLayoutParams(view, json, module.onWidgetClicked)
        if (!module.adPageEnable) lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = lp

        val id = json.getSafetyString("id")
        val adView = module.adViewList?.get(id)
        if (adView != null) {
            if (view.childCount > 0) view.removeAllViews()
            // A view can have only one parent, so addView would throw if the ad were still
            // attached to the frame that showed it before.
            if (adView.parent != null) (adView.parent as ViewGroup).removeView(adView)
            view.addView(adView)
        }
        return view
    }
}
