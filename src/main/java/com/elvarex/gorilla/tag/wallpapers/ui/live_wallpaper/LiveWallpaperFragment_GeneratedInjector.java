/*
 * Implemented by the fragment component; Hilt_LiveWallpaperFragment casts to it to inject
 * LiveWallpaperFragment.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.live_wallpaper;

public interface LiveWallpaperFragment_GeneratedInjector {
  void injectLiveWallpaperFragment(LiveWallpaperFragment liveWallpaperFragment);
}
