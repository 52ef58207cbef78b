/*
 * Binds one wallpaper row: it loads the image, or its thumbnail, into the row with Glide and wires
 * the share button. The share button loads the same URL again as a bitmap. It writes that bitmap
 * to a JPEG file in app storage and sends the file through an ACTION_SEND intent with a
 * FileProvider URI. Any failure in that chain ends in a toast instead of a share.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvarex.gorilla.tag.wallpapers.GlideApp
import com.elvarex.gorilla.tag.wallpapers.databinding.WallpaperItemBinding
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository
import java.io.File
import java.io.FileOutputStream

class HomeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = WallpaperItemBinding.bind(itemView)

    fun load(
        useThumbnail: Boolean,
        item: WallpaperRepository.ImageItem,
        shareText: String,
    ) {
        // Builds the thumbnail URL from a sibling "-thumb" folder with a .jpg extension, so
        // "a/b/pic.png" becomes "a/b-thumb/pic.jpg". The path needs a '/' and a '.' in its last
        // segment, otherwise substring throws.
        val imageUrl =
            if (useThumbnail) item.path.substring(item.path.lastIndexOf('/') + 1).let {
                val name = it.substring(0, it.lastIndexOf('.'))
                "${item.path.substring(0, item.path.lastIndexOf('/'))}-thumb/${name}.jpg"
            } else {
                item.path
            }

        GlideApp.with(itemView)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.image)
        binding.btnShare.setOnClickListener {
            // This try covers only starting the load. onResourceReady runs later, in a try of its own.
            try {
                GlideApp.with(itemView)
                    .asBitmap()
                    .load(imageUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            try {
                                // getExternalFilesDir returns null when shared storage is
                                // unavailable, and the app cache dir is used then.
                                val storagePath = itemView.context.getExternalFilesDir("wallpaper") ?: itemView.context.cacheDir
                                    ?: throw Error("Failed to share wallpaper")
                                // The file is named after the last URL segment, so sharing the
                                // same image again overwrites the same file.
                                val file = File(storagePath, imageUrl.substring(imageUrl.lastIndexOf('/') + 1))

                                val stream = FileOutputStream(file)
                                // The file must be closed before its URI is handed out, so the
                                // receiving app reads complete data.
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                stream.flush()
                                stream.close()

                                // The authority is the package name plus ".provider".
                                // getUriForFile throws if no FileProvider with that authority
                                // covers this directory, and the catch turns that into a toast.
                                val fileUri = FileProvider.getUriForFile(itemView.context, "${itemView.context.packageName}.provider", file)
                                val intent = Intent(Intent.ACTION_SEND)
                                intent.type = "image/*"
                                intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                                itemView.context.startActivity(intent)
                            } catch (e: Exception) {
                                Toast.makeText(itemView.context, "Failed to share wallpaper", Toast.LENGTH_LONG).show()
                            }
                        }

                        // There is nothing to release, because the bitmap is only used inside
                        // onResourceReady.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } catch (e: Exception) {
                Toast.makeText(itemView.context, "Failed to share wallpaper", Toast.LENGTH_LONG).show()
            }
        }
    }
}
