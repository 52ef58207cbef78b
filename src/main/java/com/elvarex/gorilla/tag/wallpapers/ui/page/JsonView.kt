package com.elvarex.gorilla.tag.wallpapers.ui.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyInt
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONObject
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.helpers.toDP
import com.elvarex.gorilla.tag.wallpapers.ui.page.widgets.AdWidget
import com.elvarex.gorilla.tag.wallpapers.ui.page.widgets.ButtonWidget
import com.elvarex.gorilla.tag.wallpapers.ui.page.widgets.CardWidget
import com.elvarex.gorilla.tag.wallpapers.ui.page.widgets.FrameLayoutWidget
import com.elvarex.gorilla.tag.wallpapers.ui.page.widgets.ImageWidget
import com.elvarex.gorilla.tag.wallpapers.ui.page.widgets.LinearLayoutWidget
import com.elvarex.gorilla.tag.wallpapers.ui.page.widgets.TextWidget
import com.elvarex.gorilla.tag.wallpapers.ui.page.widgets.VideoWidget
import com.elvarex.gorilla.tag.wallpapers.ui.page.widgets.ViewWidget
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import org.json.JSONObject

/**
 * Builds a page widget from its JSON. Besides the keys each widget reads, every widget takes
 * "width" and "height" (dp, or "MATCH_PARENT" / "WRAP_CONTENT", the default), "margin" (dp, all
 * sides), and a click action: "navigate" (its object goes to the page's navigation) or "openUrl"
 * (its object's "url" opens outside the app).
 */
object JsonView {
    private val actions = listOf("navigate", "openUrl")

    /**
     * Builds into view when given (a list item inflated for this type), else inflates the type's
     * layout for parent.
     */
    fun generateView(json: JSONObject, view: View?, parent: ViewGroup?, module: WidgetListAdapter.Module): View {
        val layout = WidgetListAdapter.layoutOf(json)
        val target = view ?: LayoutInflater.from(parent!!.context).inflate(layout, parent, false)
        return when (layout) {
            R.layout.widget_linear_layout -> LinearLayoutWidget.create(target as LinearLayout, json, module)
            R.layout.widget_frame_layout -> FrameLayoutWidget.create(target as FrameLayout, json, module)
            R.layout.widget_card -> CardWidget.create(target as CardView, json, module)
            R.layout.widget_button -> ButtonWidget.create(target as MaterialButton, json, module)
            R.layout.widget_text -> TextWidget.create(target as TextView, json, module)
            R.layout.widget_imageview -> ImageWidget.create(target as ImageView, json, module)
            R.layout.widget_video -> VideoWidget.create(target as FrameLayout, json, module)
            R.layout.widget_ad -> AdWidget.create(target as FrameLayout, json, module)
            else -> ViewWidget.create(target, json, module)
        }
    }

    /**
     * Layout params of the kind the view's parent uses (the page list's flexbox, a LinearLayout,
     * a FrameLayout or Card), sized from the JSON; wires the widget's click action.
     */
    fun generateLayoutParams(
        view: View,
        json: JSONObject,
        onWidgetClicked: ((String, JSONObject) -> Unit)?
    ): ViewGroup.MarginLayoutParams {
        val width = size(view, json, "width")
        val height = size(view, json, "height")
        val params = when (view.layoutParams) {
            is FlexboxLayoutManager.LayoutParams -> FlexboxLayoutManager.LayoutParams(width, height)
            is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(width, height)
            is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(width, height)
            else -> ViewGroup.MarginLayoutParams(width, height)
        }
        json.getSafetyInt("margin")?.let { toDP(it, view.context) }?.let { params.setMargins(it, it, it, it) }

        actions.firstOrNull { json.has(it) }?.let { action ->
            val payload = json.getSafetyJSONObject(action) ?: JSONObject()
            view.setOnClickListener { onWidgetClicked?.invoke(action, payload) }
        }
        return params
    }

    private fun size(view: View, json: JSONObject, key: String): Int = when (val value = json.getSafetyString(key)) {
        null, "WRAP_CONTENT" -> ViewGroup.LayoutParams.WRAP_CONTENT
        "MATCH_PARENT" -> ViewGroup.LayoutParams.MATCH_PARENT
        else -> toDP(value.toInt(), view.context)
    }
}
