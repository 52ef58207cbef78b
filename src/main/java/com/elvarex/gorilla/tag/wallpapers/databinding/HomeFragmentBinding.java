/*
 * Wraps the FrameLayout root of the home_fragment layout, the only view this binding exposes.
 * inflate builds the layout and bind wraps whatever root it is given.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HomeFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // There are no child lookups to catch a bad root, so this check alone rejects a null view,
    // throwing NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails at this cast with ClassCastException.
    return new HomeFragmentBinding((FrameLayout) rootView);
  }
}
