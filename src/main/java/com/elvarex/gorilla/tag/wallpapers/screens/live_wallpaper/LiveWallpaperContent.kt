/*
 * Shows the live wallpapers as a two-column lazy grid of image tiles. Each tile is a platform
 * ImageView filled by Glide, with a share button over its bottom-right corner. The grid does not
 * act on a tap itself: a tile tap passes the image path to onSetWallpaper, and the button passes
 * it to onShare, both supplied by the caller.
 */
package com.elvarex.gorilla.tag.wallpapers.screens.live_wallpaper

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.elvarex.gorilla.tag.wallpapers.GlideApp
import com.elvarex.gorilla.tag.wallpapers.models.WallpaperImageItem
import com.elvarex.gorilla.tag.wallpapers.models.WallpaperItem

/**
 * The live wallpapers as a grid of their images. A tap on an image calls onSetWallpaper, its share
 * icon onShare, both with the image's address.
 */
@Composable
fun LiveWallpaperContent(
    wallpapers: List<WallpaperItem>,
    onSetWallpaper: (String) -> Unit,
    onShare: (String) -> Unit
) {
    // Fixed(2) always gives two equal columns, whatever the screen width, so each tile is about
    // half the grid wide and a fixed 300dp tall.
    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize()) {
        // Entries that are not WallpaperImageItem are dropped. The id is the key, so ids must be
        // unique among the image items, because the lazy grid rejects duplicate keys.
        items(wallpapers.filterIsInstance<WallpaperImageItem>(), key = { it.id }) { item ->
            Box(
                Modifier
                    .padding(4.dp)
                    .height(300.dp)
                    .clickable { onSetWallpaper(item.path) }
            ) {
                // The factory creates the ImageView with center-crop scaling. The update block has
                // Glide load item.path into that view, and a new load replaces any earlier request
                // on the same view.
                AndroidView(
                    factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                    update = { image -> GlideApp.with(image).load(item.path).into(image) },
                    modifier = Modifier.fillMaxSize()
                )
                @Suppress("UNCHECKED_CAST")
                IconButton(
                    onClick = { onShare(item.path) },
                    modifier = Modifier.align(Alignment.BottomEnd),
                    content = `ComposableSingletons$LiveWallpaperContentKt`.lambda_1 as @Composable () -> Unit
                )
            }
        }
    }
}
