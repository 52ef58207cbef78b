/*
 * Configures a MaterialButton from a JSON object. Layout params come from JsonView with the
 * module's click callback, then each known key sets one property and unknown keys are ignored.
 * Keys are applied in the order json.keys() yields them, and the params are attached only after
 * the loop.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page.widgets

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyFloat
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyInt
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONArray
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.helpers.toDP
import com.elvarex.gorilla.tag.wallpapers.ui.page.JsonView
import com.elvarex.gorilla.tag.wallpapers.ui.page.WidgetListAdapter
import org.json.JSONArray
import org.json.JSONObject

object ButtonWidget {
    fun create(
        view: MaterialButton,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): Button {
        val lp = JsonView.generateLayoutParams(view, json,module.onWidgetClicked)

        // Values are read with !!, so a key whose value the helper returns as null throws
        // NullPointerException. Unknown font or gravity names make getField throw
        // NoSuchFieldException, and Color.parseColor rejects strings it cannot parse.
        for (it in json.keys()) {
            // A font value is the name of a field in R.font, looked up by reflection and loaded
            // with ResourcesCompat. textSize is in sp, while elevation and cornerRadius pass
            // through toDP with the view's context.
            when (it) {
                "text" -> view.text = json.getSafetyString(it)
                "textSize" -> view.setTextSize(TypedValue.COMPLEX_UNIT_SP, json.getSafetyFloat(it)!!)
                "textColor" -> view.setTextColor(Color.parseColor(json.getSafetyString(it)))
                "font" -> view.typeface = ResourcesCompat.getFont(view.context, R.font::class.java.getField(json.getSafetyString(it)!!).getInt(null))
                "gravity" -> {
                    // Each entry names a Gravity constant and the values are OR-ed, so
                    // ["CENTER_VERTICAL","CENTER_HORIZONTAL"] equals CENTER. An empty or missing
                    // array keeps the view's gravity.
                    view.gravity = (json.getSafetyJSONArray(it) ?: JSONArray()).run {
                        (0 until this.length()).map { index ->
                            Gravity::class.java.getField(this.getString(index)!!).getInt(null)
                        }.run {
                            this.reduceOrNull { acc, i -> acc or i } ?: view.gravity
                        }
                    }
                }
                "elevation" -> view.elevation = toDP(json.getSafetyFloat(it)!!, view.context)
                "cornerRadius" -> view.cornerRadius = toDP(json.getSafetyInt(it)!!, view.context)
                else -> {}
            }
        }
        view.layoutParams = lp
        return view
    }
}
