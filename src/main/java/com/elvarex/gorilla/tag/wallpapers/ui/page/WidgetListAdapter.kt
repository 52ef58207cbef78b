/*
 * Shows a list of JSON widget descriptions in a RecyclerView, choosing each row's layout from the
 * object's "type" string. The view type is the layout resource id itself, so onCreateViewHolder
 * inflates it directly. Each bind passes the item and the shared Module to WidgetVH, which builds
 * the row's content through JsonView.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.helpers.MyActivity
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import org.json.JSONObject

class WidgetListAdapter : ListAdapter<JSONObject, WidgetVH>(object : DiffUtil.ItemCallback<JSONObject>() {
    override fun areItemsTheSame(oldItem: JSONObject, newItem: JSONObject): Boolean {
        // Reference identity, since JSONObject does not override equals.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: JSONObject, newItem: JSONObject): Boolean {
        // Compares the serialized JSON text of both objects.
        return oldItem.toString() == newItem.toString()
    }
}) {

    data class Module(
        /*页面*/
        var activity: MyActivity? = null,
        var context: Context? = null,
        var scope: LifecycleCoroutineScope? = null,

        var adViewList: Map<String, FrameLayout?>? = null,
        var adPageEnable: Boolean = true,

        /*数据回调*/
        var onWidgetClicked: ((key: String, value: JSONObject) -> Unit)? = null,

        /*页面监听*/
        var onPageStop: (() -> Unit)? = null,
        var onPagePause: (() -> Unit)? = null,
        var onPageDestroy: (() -> Unit)? = null,
    )

    // One Module is shared by every row and read at bind time, so rows bound before it is assigned
    // get the empty default.
    var module = Module()

    // Returns a layout resource id, which onCreateViewHolder then inflates as the viewType.
    override fun getItemViewType(position: Int): Int = layoutOf(getItem(position))

    companion object {
        // The layout of a widget's type; JsonView inflates the same one for a nested widget.
        fun layoutOf(json: JSONObject): Int {
            /*View、LinearLayout、FrameLayout、Card、Button、Text、Image、Video、Ad*/
            return when (json.getSafetyString("type")) {
                "View" -> R.layout.widget_view
                "LinearLayout" -> R.layout.widget_linear_layout
                "FrameLayout" -> R.layout.widget_frame_layout
                "Card" -> R.layout.widget_card
                "Button" -> R.layout.widget_button
                "Text" -> R.layout.widget_text
                "Image" -> R.layout.widget_imageview
                "Video" -> R.layout.widget_video
                "Ad" -> R.layout.widget_ad
                else -> R.layout.widget_view
            }
        }
    }

    override fun onBindViewHolder(holder: WidgetVH, position: Int) {
        val json = getItem(position)
        holder.parse(json, module)
        // Marks the holder non-recyclable, so RecyclerView does not reuse it for another item.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetVH {
        return WidgetVH(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }
}
