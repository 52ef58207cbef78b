/*
 * Wraps ShareIconLambda once in a composable lambda instance, so callers share one object as
 * composable content.
 */
package com.elvarex.gorilla.tag.wallpapers.screens.live_wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$LiveWallpaperContentKt` {
  /**
   * The cast types the wrapper as a plain function taking a Composer and change flags.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1590759284, false, ShareIconLambda) as Function2<Composer, Int, Unit>
}
