/*
 * Wraps the widget_ad layout, whose root is itself a FrameLayout, and exposes that view both as
 * the root and as the adView field. No child lookup happens: bind only null-checks and casts the
 * view it is given.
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

public final class WidgetAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adView;

  private WidgetAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the FrameLayout itself comes back. If attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adView and rootView refer to the same FrameLayout object. A root of any other class throws
    // ClassCastException.
    FrameLayout adView = (FrameLayout) rootView;

    return new WidgetAdBinding((FrameLayout) rootView, adView);
  }
}
