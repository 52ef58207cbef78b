/*
 * Fetches a JSON array of image paths as a list of wallpaper items, and downloads a matching video
 * to one fixed file in the app's external storage. getList only reads from the network, while
 * downloadWallpaper writes the file.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories

import android.content.Context
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.awaitString
import com.elvarex.gorilla.tag.wallpapers.helpers.FileHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.shuffle
import com.elvarex.gorilla.tag.wallpapers.models.WallpaperImageItem
import com.elvarex.gorilla.tag.wallpapers.models.WallpaperItem
import org.json.JSONArray
import java.io.File
import java.net.URL

class LiveWallpaperRepository(private val context: Context) {

    suspend fun downloadWallpaper(url: String, category: String, wallpaperId: String) {
        // The video lives next to the image: same base URL, another folder, same file name with .mp4
        val fileName = url.substring(url.lastIndexOf('/') + 1)
        // A file name with no dot makes lastIndexOf return -1, and substring then throws.
        val fileNameWithoutExtension = fileName.substring(0, fileName.lastIndexOf('.'))
        // With category nature and a url ending in /nature/a.jpg and wallpaperId 42, the video URL
        // becomes baseUrl/42/a.mp4.
        val baseUrl = url.substringBefore("/$category/")
        val videoUrl = "$baseUrl/$wallpaperId/$fileNameWithoutExtension.mp4"
        // Each call writes to the same file name, replacing the earlier video.
        val videoPath = File(context.getExternalFilesDir("wallpaper"), "live_wallpaper.mp4")
        FileHelper.downloadFile(URL(videoUrl), videoPath)
    }

    // Returns an empty list when loading or parsing fails
    suspend fun getList(url: String): List<WallpaperItem> {
        return runCatching {
            val listTypeData = Fuel.get(url).awaitString()
            val listArr = JSONArray(listTypeData)
            val list = mutableListOf<String>()
            for (i in 0 until listArr.length()) {
                val item = listArr.getString(i)
                list.add(item)
            }
            shuffle(list)
            val newList = mutableListOf<WallpaperItem>()
            // Ids are positions in the list, such as image0 and image1, so the same ids come back
            // on every call.
            list.forEachIndexed { index, item ->
                newList.add(WallpaperImageItem("image$index", item))
            }
            return@runCatching newList
        }.getOrElse { emptyList() }
    }
}
