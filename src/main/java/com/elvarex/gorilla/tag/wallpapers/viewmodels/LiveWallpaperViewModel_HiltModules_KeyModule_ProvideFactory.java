/*
 * Returns LiveWallpaperViewModel's fully qualified name from KeyModule.provide, passed through
 * Dagger's checkNotNullFromProvides, which throws if the value is null.
 */
package com.elvarex.gorilla.tag.wallpapers.viewmodels;

import dagger.internal.Preconditions;

public final class LiveWallpaperViewModel_HiltModules_KeyModule_ProvideFactory {
  private LiveWallpaperViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveWallpaperViewModel_HiltModules.KeyModule.provide());
  }
}
