/*
 * Routes a row click to the owning adapter's callback, passing the item captured when the listener
 * was created.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvarex.gorilla.tag.wallpapers.models.DrawerItem;
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository;
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Click listener shared by the drawer adapter (kind 0) and the wallpaper list adapter.
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Only 0 means DrawerAdapter with a DrawerItem; any other value assumes WallpaperListAdapter
     * with an ImageItem, and a mismatch throws ClassCastException on click.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public AdapterClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((DrawerAdapter) this.adapter).getOnDrawerItemClick().invoke((DrawerItem) this.item);
                return;
            default:
                Function1<WallpaperRepository.ImageItem, Unit> onWallpaperClick =
                        ((WallpaperListAdapter) this.adapter).getOnWallpaperClick();
                // A null wallpaper callback makes the click a no-op.
                if (onWallpaperClick != null) onWallpaperClick.invoke((WallpaperRepository.ImageItem) this.item);
                return;
        }
    }
}
