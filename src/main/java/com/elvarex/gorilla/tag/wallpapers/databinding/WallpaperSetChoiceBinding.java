/*
 * Binds the views of the wallpaper_set_choice layout, a ConstraintLayout root holding five
 * TextViews, so callers reach each one through a typed final field. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds the children in a fixed order and builds
 * the binding only if all five exist. Otherwise it throws, naming the first id it could not find.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class WallpaperSetChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnHomeScreen;

  @NonNull
  public final TextView btnHomeScreenLockScreen;

  @NonNull
  public final TextView btnLockScreen;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists and has its declared type.
   */
  private WallpaperSetChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnHomeScreen, @NonNull TextView btnHomeScreenLockScreen,
      @NonNull TextView btnLockScreen, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHomeScreen = btnHomeScreen;
    this.btnHomeScreenLockScreen = btnHomeScreenLockScreen;
    this.btnLockScreen = btnLockScreen;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSetChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSetChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, not the parent, so bind always gets the
    // right view, while the parent still supplies layout parameters. When attachToParent is true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.wallpaper_set_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSetChoiceBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    // A break at the first absent child skips the constructor and falls through to the error path
    // after the block. Because the lookups run in this order, only the first missing id is
    // reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_home_screen;
      TextView btnHomeScreen = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_home_screen);
      if (btnHomeScreen == null) {
        break missingId;
      }

      id = R.id.btn_home_screen_lock_screen;
      TextView btnHomeScreenLockScreen = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_home_screen_lock_screen);
      if (btnHomeScreenLockScreen == null) {
        break missingId;
      }

      id = R.id.btn_lock_screen;
      TextView btnLockScreen = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_lock_screen);
      if (btnLockScreen == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a ConstraintLayout. A root of any other class
      // throws ClassCastException here, as does any TextView cast above whose view has a different
      // class.
      return new WallpaperSetChoiceBinding((ConstraintLayout) rootView, btnCancel, btnHomeScreen,
          btnHomeScreenLockScreen, btnLockScreen, textView5);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing
    // btn_home_screen gives a message ending in ":id/btn_home_screen", reported as a
    // NullPointerException instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
