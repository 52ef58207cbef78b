/*
 * Serves files that a test writes into a temporary folder through ContentServer, on the port taken
 * from the config_url string. after stops the server before TemporaryFolder deletes the folder.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.net.Uri
import contentserver.ContentServer
import org.junit.rules.TemporaryFolder
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The stand-in content server on the port that R.string.config_url names, serving files a test writes. */
class ContentServerRule : TemporaryFolder() {
    private var server: ContentServer? = null
    val baseUrl: String get() = RuntimeEnvironment.getApplication().getString(R.string.config_url)

    fun file(path: String, body: String): ContentServerRule = apply {
        // mkdirs lets nested paths such as set/thumb/index.json be written.
        File(root, path).apply { parentFile!!.mkdirs() }.writeText(body)
    }

    fun start() {
        server = ContentServer(root.toPath(), Uri.parse(baseUrl).port)
    }

    fun stop() {
        server?.stop()
        server = null
    }

    override fun after() {
        stop()
        super.after()
    }
}
