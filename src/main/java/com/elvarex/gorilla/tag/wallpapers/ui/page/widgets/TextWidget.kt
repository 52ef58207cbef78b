/*
 * Configures a TextView from JSON by walking its keys in the order json.keys() yields them and
 * setting one property per known key. Later keys can override earlier ones: text and htmlText both
 * set the text, font replaces the typeface a textWeight set before it, and a style's text
 * appearance can replace size or color set earlier. Layout params from JsonView are attached after
 * all keys are applied.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page.widgets

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyFloat
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyInt
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONArray
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.ui.page.JsonView
import com.elvarex.gorilla.tag.wallpapers.ui.page.WidgetListAdapter
import org.json.JSONArray
import org.json.JSONObject

object TextWidget {
    fun create(
        view: TextView,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): TextView {
        val lp = JsonView.generateLayoutParams(view, json,module.onWidgetClicked)

        // Values read with !! throw NullPointerException when the helper returns null, and unknown
        // enum or field names throw from valueOf or getField. textWeight names a Typeface style
        // constant such as BOLD and is applied to the current typeface. style is appended to
        // TextAppearance_MaterialComponents_, so Headline6 selects
        // TextAppearance_MaterialComponents_Headline6.
        for (it in json.keys()) {
            when (it) {
                "text" -> view.text = json.getSafetyString(it)
                "textSize" -> view.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    json.getSafetyFloat(it)!!
                )
                "textColor" -> view.setTextColor(Color.parseColor(json.getSafetyString(it)))
                "maxLines" -> view.maxLines = json.getSafetyInt(it)!!
                "ellipsize" -> view.ellipsize =
                    TextUtils.TruncateAt.valueOf(json.getSafetyString(it)!!)
                "htmlText" -> {
                    // htmlText is parsed as HTML, so markup becomes styled spans. API levels below
                    // N use the one-argument fromHtml.
                    view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // 0 is the legacy HTML mode
                        Html.fromHtml(
                            json.getSafetyString(it)!!, 0
                        )
                    } else {
                        Html.fromHtml(json.getSafetyString(it)!!)
                    }
                }
                "font" -> view.typeface = ResourcesCompat.getFont(view.context, R.font::class.java.getField(json.getSafetyString(it)!!).getInt(null))
                "textWeight" -> view.setTypeface(view.typeface, Typeface::class.java.getField(json.getSafetyString(it)!!).getInt(null))
                "style" -> TextViewCompat.setTextAppearance(view, R.style::class.java.getField("TextAppearance_MaterialComponents_" + json.getSafetyString(it)).getInt(null))
                "gravity" -> {
                    // As with buttons, names are OR-ed, and an empty or missing array keeps the
                    // view's gravity.
                    view.gravity = (json.getSafetyJSONArray(it) ?: JSONArray()).run {
                        (0 until this.length()).map { index ->
                            Gravity::class.java.getField(this.getString(index)!!).getInt(null)
                        }.run {
                            // reduceOrNull yields null only for an empty list, which is how an
                            // empty array falls back to the current gravity.
                            this.reduceOrNull { acc, i -> acc or i } ?: view.gravity
                        }
                    }
                }

            }
        }
        view.layoutParams = lp
        return view
    }
}
