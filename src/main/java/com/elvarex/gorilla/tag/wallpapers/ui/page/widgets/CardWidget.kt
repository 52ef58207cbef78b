/*
 * Configures a CardView from JSON. The radius goes through toDP, and a single children object is
 * built by JsonView.generateView with the card as parent and then added to it.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page.widgets

import android.view.View
import androidx.cardview.widget.CardView
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyFloat
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONObject
import com.elvarex.gorilla.tag.wallpapers.helpers.toDP
import com.elvarex.gorilla.tag.wallpapers.ui.page.JsonView
import com.elvarex.gorilla.tag.wallpapers.ui.page.WidgetListAdapter
import org.json.JSONObject

object CardWidget {
    fun create(
        view: CardView,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): View {
        val lp = JsonView.generateLayoutParams(view, json,module.onWidgetClicked)

        // The built child is appended after any views the card already holds. A children value
        // that the helper returns as null throws at !!.
        for (it in json.keys()) {
            when (it) {
                "radius" -> view.radius = toDP(json.getSafetyFloat(it)!!, view.context)
                "children" -> view.addView(
                    JsonView.generateView(
                        json.getSafetyJSONObject(it)!!,
                        null,
                        view,
                        module
                    )
                )
            }
        }
        view.layoutParams = lp
        return view
    }
}
