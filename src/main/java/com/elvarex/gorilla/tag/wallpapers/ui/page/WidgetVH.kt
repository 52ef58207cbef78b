/*
 * Binds one widget row by having JsonView fill the item view from its JSON; any Throwable is
 * reported and swallowed, leaving the row as it stands.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import errors.ErrorReporter
import org.json.JSONObject

class WidgetVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun parse(json: JSONObject, module: WidgetListAdapter.Module) {
        try {
            JsonView.generateView(json, itemView, null, module)
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }
}
