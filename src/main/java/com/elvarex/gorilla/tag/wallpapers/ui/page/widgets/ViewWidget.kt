/*
 * Applies only the layout params that `JsonView` derives from the JSON, passing the module's click
 * callback along. It returns the same view with no content of its own.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page.widgets

import android.view.View
import com.elvarex.gorilla.tag.wallpapers.ui.page.JsonView
import com.elvarex.gorilla.tag.wallpapers.ui.page.WidgetListAdapter
import org.json.JSONObject

object ViewWidget {
    fun create(view: View,json: JSONObject,module: WidgetListAdapter.Module): View {
        val layoutParams = JsonView.generateLayoutParams(view,json,module.onWidgetClicked)
        view.layoutParams = layoutParams
        return view
    }
}
