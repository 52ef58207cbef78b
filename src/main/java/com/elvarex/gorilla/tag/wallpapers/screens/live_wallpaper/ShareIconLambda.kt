package com.elvarex.gorilla.tag.wallpapers.screens.live_wallpaper

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import kotlin.jvm.internal.Lambda

internal object ShareIconLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Runs the body unless the low changed bits equal 2 and the composer may skip, in which case
    // the previous output is kept.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      // The "Filled.Share" vector (built once and cached by material-icons-core), drawn with its
      // painter, runs as a composable lambda in this composer
      val icon: @Composable () -> Unit = { Icon(Icons.Filled.Share, null, Modifier, Color.Gray) }
      @Suppress("UNCHECKED_CAST")
      (icon as Function2<Composer, Int, Unit>).invoke(composer, changed)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
