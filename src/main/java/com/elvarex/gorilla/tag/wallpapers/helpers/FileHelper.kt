/*
 * Holds one suspend helper that streams a URL's body into a file on the IO dispatcher. It creates
 * parent folders and closes both streams and any HTTP connection, whether it finishes or throws.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object FileHelper {
    /**
     * Downloads url into target, replacing what it held. Throws on any failure, a non-2xx
     * answer included.
     */
    suspend fun downloadFile(url: URL, target: File) = withContext(Dispatchers.IO) {
        val connection = url.openConnection()
        try {
            // Reading responseCode sends the request. A 404, for example, throws before target is
            // opened, so an existing file is left as it was.
            if (connection is HttpURLConnection && connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode} for $url")
            }
            target.parentFile?.mkdirs()
            connection.getInputStream().use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
    }
}
