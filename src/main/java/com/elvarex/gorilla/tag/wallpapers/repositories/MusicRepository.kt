/*
 * Downloads a JSON array from the given URL on the IO dispatcher and turns each object into a
 * MusicItem that starts with isPlaying false, returning any failure as a Result.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.awaitString
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class MusicRepository {

    data class MusicItem(
        val title: String,
        val url: String,
        var isPlaying: Boolean
    )

    suspend fun getMusicList(url: String): Result<List<MusicItem>> {
        return withContext(Dispatchers.IO) {
            // runCatching returns network errors, malformed JSON and the null checks below as
            // Result.failure instead of throwing.
            runCatching {
                val response: String = Fuel.get(url).awaitString()
                val json = JSONArray(response)
                val list = mutableListOf<MusicItem>()
                for (i in 0 until json.length()) {
                    val jsonObject = json.getJSONObject(i)
                    // A null title or url makes !! throw, so one bad entry fails the whole list.
                    val title = jsonObject.getSafetyString("title")!!
                    val url = jsonObject.getSafetyString("url")!!
                    list.add(MusicItem(title, url, false))
                }
                list
            }
        }
    }
}
