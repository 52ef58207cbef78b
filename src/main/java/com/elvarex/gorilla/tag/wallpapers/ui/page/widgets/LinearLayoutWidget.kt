/*
 * Configures a LinearLayout from JSON and fills it with children built recursively by
 * JsonView.generateView, keeping the array order.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page.widgets

import android.widget.LinearLayout
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONArray
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.ui.page.JsonView
import com.elvarex.gorilla.tag.wallpapers.ui.page.WidgetListAdapter
import org.json.JSONObject

object LinearLayoutWidget {
    fun create(view: LinearLayout, json: JSONObject, module: WidgetListAdapter.Module): LinearLayout {
        val lp = JsonView.generateLayoutParams(view, json, module.onWidgetClicked)
        // Vertical is the default when no orientation key is present. Only the exact string
        // VERTICAL keeps it, so any other value, including lowercase vertical, makes the layout
        // horizontal.
        view.orientation = LinearLayout.VERTICAL

        for (it in json.keys()) {
            when (it) {
                "orientation" -> view.orientation =
                    if (json.getSafetyString(it) == "VERTICAL") LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                "childrens" -> {
                    // Clearing first keeps a rebuilt layout from holding the previous children as
                    // well.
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
