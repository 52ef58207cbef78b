/*
 * Downloads search entries as JSON text from the configured search URL and reads them back as
 * typed items. saveSearchData stores the raw response in the "config" preferences under
 * "searchData", and getAllResult parses that stored text into SearchItem objects. Both run on the
 * IO dispatcher and wrap their work in runCatching, so errors come back as failed Results instead
 * of being thrown.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories

import android.content.Context
import androidx.core.content.edit
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.awaitString
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONObject
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class SearchRepository(
    private val context: Context, private val configRepository: ConfigRepository
) {
    data class SearchItem(
        val image: String?, val type: String, val title: String, val url: String, val extra: String
    )

    suspend fun getAllResult(): Result<List<SearchItem>> = withContext(Dispatchers.IO) {
        runCatching {
            // If nothing has been saved yet, the key is missing and "[]" is used, so the result is
            // an empty list rather than a failure.
            val jsonString = context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("searchData", "[]") ?: "[]"
            val jsonArray = JSONArray(jsonString)
            buildList {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // getString throws when type, title or url is absent, so one bad entry makes
                    // the whole result fail. extra becomes "{}" when the helper yields null.
                    add(
                        SearchItem(
                            image = jsonObject.getSafetyString("image"),
                            type = jsonObject.getString("type"),
                            title = jsonObject.getString("title"),
                            url = jsonObject.getString("url"),
                            extra = (jsonObject.getSafetyJSONObject("extra") ?: JSONObject()).toString()
                        )
                    )
                }
            }
        }
    }

    // Downloads the search data and caches it in the "config" preferences.
    suspend fun saveSearchData(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // The response is stored without parsing, so malformed JSON only shows up later as a
            // failure in getAllResult.
            val searchData = Fuel.get(configRepository.searchUrl).awaitString()
            context.getSharedPreferences("config", Context.MODE_PRIVATE).edit {
                putString("searchData", searchData)
                apply()
            }
        }
    }

}
