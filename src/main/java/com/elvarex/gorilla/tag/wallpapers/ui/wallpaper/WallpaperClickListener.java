/*
 * Click listener that captures a HomeVH holder, an image item and two strings when built, then
 * forwards them together with the clicked view to the static HomeVH.onImageClick.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper;

import android.view.View;

import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository;

public final class WallpaperClickListener implements View.OnClickListener {
    public final HomeVH holder;
    public final String firstText;
    public final WallpaperRepository.ImageItem item;
    public final String secondText;

    public WallpaperClickListener(HomeVH holder, WallpaperRepository.ImageItem item, String firstText, String secondText) {
        this.holder = holder;
        this.firstText = firstText;
        this.item = item;
        this.secondText = secondText;
    }

    @Override
    public final void onClick(View view) {
        // The argument order differs from the constructor's: here the item sits between the two
        // strings.
        HomeVH.onImageClick(this.holder, this.firstText, this.item, this.secondText, view);
    }
}
