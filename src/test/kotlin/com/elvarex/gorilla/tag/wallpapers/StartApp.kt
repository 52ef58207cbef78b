package com.elvarex.gorilla.tag.wallpapers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import contentserver.ContentServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Path

/**
 * The app's start (README): the content server with the sample content, then the launcher activity
 * under Robolectric, run until the main screen settles. Prints what shows and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = ContentServer(Path.of("stubs/content"), 8765)
        try {
            val activity = AppRunner.settle(AppRunner.launch().get())
            AppRunner.runUntil(5_000) { false }
            val root: View = activity.window.decorView
            println("activity: ${activity.javaClass.name}")
            println("fragment: ${AppRunner.fragmentOf(activity)?.javaClass?.name}")
            println("texts: ${AppRunner.visibleTexts(root)}")
            // a first frame starts the images' fade-in, which the second shows done
            val image = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(image))
            AppRunner.runUntil(1_000) { false }
            root.draw(Canvas(image))
            File("target/start.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/start.png")
        } finally {
            server.stop()
        }
    }
}
