/*
 * Binds the wallpaper_item layout: a CardView root with a share ImageButton and an ImageView. bind
 * looks both up by id after inflate builds the layout, and throws on the first one missing.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class WallpaperItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up first, so when both children are missing the error names btn_share.
   */
  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageView image;

  private WallpaperItemBinding(@NonNull CardView rootView, @NonNull ImageButton btnShare,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds the card with no parent, so the caller must attach it and supply layout params.
   */
  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Leaving this block by break means a lookup returned null, and id still holds that lookup's
    // id for the message.
    missingId: {
      id = R.id.btn_share;
      ImageButton btnShare = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The CardView cast runs only after both children have been found.
      return new WallpaperItemBinding((CardView) rootView, btnShare, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
