/*
 * Configures a FrameLayout from JSON and rebuilds its stacked children from the childrens array.
 * Every other key is left to JsonView.generateLayoutParams or ignored.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page.widgets

import android.widget.FrameLayout
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONArray
import com.elvarex.gorilla.tag.wallpapers.ui.page.JsonView
import com.elvarex.gorilla.tag.wallpapers.ui.page.WidgetListAdapter
import org.json.JSONObject

object FrameLayoutWidget {
    fun create(
        view: FrameLayout,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): FrameLayout {
        val lp = JsonView.generateLayoutParams(view, json,module.onWidgetClicked)

        for (it in json.keys()) {
            when (it) {
                "childrens" -> {
                    // Clearing first means building again on the same frame replaces its children
                    // instead of adding duplicates. Each array item must be a JSON object, or
                    // getJSONObject throws JSONException.
                    view.removeAllViews()
                    json.getSafetyJSONArray(it)!!.run {
                        (0 until this.length()).forEach { index ->
                            val child = this.getJSONObject(index)
                            view.addView(JsonView.generateView(child, null, view, module))
                        }
                    }
                }
            }
        }
        view.layoutParams = lp
        return view
    }
}
