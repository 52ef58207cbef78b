/*
 * Contract through which the component injects members into a WallpaperFragment.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper;

public interface WallpaperFragment_GeneratedInjector {
    void injectWallpaperFragment(WallpaperFragment wallpaperFragment);
}
