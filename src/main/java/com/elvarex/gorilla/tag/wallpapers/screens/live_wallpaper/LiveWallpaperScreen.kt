/*
 * Draws the live wallpaper screen from the view model's state flows. It shows a centered spinner
 * while loading. Once loaded, it hands the wallpaper list to LiveWallpaperContent with two
 * callbacks. The download callback shows an interstitial, if one exists, before asking the view
 * model to download. The share callback loads the image with Glide, writes it as a JPEG file and
 * sends it through a FileProvider URI. When the view model raises setAsWallpaper, the screen
 * starts the live wallpaper service and reports back with finishSetWallpaper.
 */
package com.elvarex.gorilla.tag.wallpapers.screens.live_wallpaper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvarex.gorilla.tag.wallpapers.GlideApp
import com.elvarex.gorilla.tag.wallpapers.helpers.AdInterstitialHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.findActivity
import com.elvarex.gorilla.tag.wallpapers.services.LiveWallpaperService
import com.elvarex.gorilla.tag.wallpapers.viewmodels.LiveWallpaperViewModel
import com.elvarex.gorilla.tag.wallpapers.widgets.LoadingDialog
import java.io.File
import java.io.FileOutputStream

@Composable
fun LiveWallpaperScreen(
    viewModel: LiveWallpaperViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Every emission of these flows recomposes the screen, so the callbacks below always capture
    // the latest values, such as shareText.
    val viewState by viewModel.viewState.collectAsState()
    val loadingSetWallpaper by viewModel.loadingSetWallpaper.collectAsState()
    val setAsWallpaper by viewModel.setAsWallpaper.collectAsState()
    val shareText by viewModel.shareText.collectAsState()
    val adNetwork by viewModel.adNetwork.collectAsState()
    val adInterstitialEnable by viewModel.adInterstitialEnable.collectAsState()
    val adInterstitialUnitId by viewModel.adInterstitialUnitId.collectAsState()
    val adKeywords by viewModel.adKeywords.collectAsState()

    // The helper exists only when interstitials are enabled. Otherwise it stays null, and the
    // download callback skips the ad through the safe call. It is kept across recompositions
    // and loads the next ad once one was shown or failed to show.
    val adInterstitialHelper = remember(adInterstitialEnable, adNetwork, adInterstitialUnitId, adKeywords) {
        if (adInterstitialEnable) {
            AdInterstitialHelper(
                context.findActivity(),
                adNetwork,
                adInterstitialUnitId,
                adKeywords
            ).apply {
                onDismiss = { load() }
                onFailedToShow = { load() }
                load()
            }
        } else null
    }

    LoadingDialog(loadingSetWallpaper) {

    }

    // This runs during composition, so every recomposition that still sees the flag true calls the
    // service again. finishSetWallpaper is called right after so the view model learns the request
    // was handled.
    if (setAsWallpaper) {
        LiveWallpaperService.setToWallPaper(context)
        viewModel.finishSetWallpaper()
    }

    when (viewState) {
        LiveWallpaperViewModel.ViewState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
        is LiveWallpaperViewModel.ViewState.Loaded -> {
            // viewState is a delegated local, so Kotlin cannot smart-cast it after the is check,
            // which is why the explicit cast is needed.
            LiveWallpaperContent(
                (viewState as LiveWallpaperViewModel.ViewState.Loaded).wallpapers,
                { wallpaperId ->
                    adInterstitialHelper?.show()
                    // The ad is shown before the download starts. When the helper is null, only
                    // the download runs.
                    viewModel.downloadWallpaper(wallpaperId)
                },
                { wallpaperUrl ->
                    try {
                        // This catch only covers exceptions thrown while the request is built. A
                        // failed load reaches no override in this target, so no toast appears for
                        // it.
                        GlideApp.with(context)
                            .asBitmap()
                            .load(wallpaperUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?,
                                ) {
                                    try {
                                        // The file goes into the app's external "wallpaper"
                                        // directory, or into cacheDir when external storage is
                                        // unavailable.
                                        val parentDir: File = context.getExternalFilesDir("wallpaper")
                                            ?: context.cacheDir
                                            ?: throw Error("Failed to share wallpaper")
                                        // The name is the text after the last slash, so
                                        // "a/b/c.jpg" becomes "c.jpg". Sharing the same URL again
                                        // overwrites that file.
                                        val file =
                                            File(parentDir, with(wallpaperUrl) { substring(lastIndexOf('/') + 1) })

                                        val out = FileOutputStream(file)
                                        // The bitmap is always re-encoded as JPEG at quality 100,
                                        // whatever format the source had.
                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                        out.flush()
                                        out.close()

                                        // The authority must match a FileProvider declared as
                                        // packageName plus ".provider", and that provider must
                                        // expose this directory. Otherwise getUriForFile throws,
                                        // and the catch below shows the toast.
                                        val contentUri: Uri = FileProvider.getUriForFile(
                                            context,
                                            context.packageName + ".provider",
                                            file
                                        )

                                        // The intent starts directly, without a chooser. If no app
                                        // can take it, the exception is caught and the toast is
                                        // shown.
                                        Intent(Intent.ACTION_SEND).apply {
                                            this.type = "image/*"
                                            putExtra(Intent.EXTRA_STREAM, contentUri)
                                            putExtra(Intent.EXTRA_TEXT, shareText)
                                            context.startActivity(this)
                                        }
                                    } catch (e: Exception) {
                                        Toast.makeText(context, "Failed to share wallpaper", Toast.LENGTH_LONG).show()
                                    }
                                }

                                // The bitmap is only used inside onResourceReady, so there is
                                // nothing to release when the load is cleared.
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            })
                    } catch (e: Exception) {
                        Toast
                            .makeText(context, "Failed to share wallpaper", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            )
        }
        else -> {
        }
    }
}
