package com.elvarex.gorilla.tag.wallpapers.screens.live_wallpaper

import androidx.compose.runtime.Composer

import bc.d_2

object `ComposableSingletons$LiveWallpaperContentKt` {
  /**
   * Kept in a singleton, so every caller shares one lambda instance.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = d_2.z(1590759284, ComposableSingletonsLiveWallpaperContent1, false)
}
