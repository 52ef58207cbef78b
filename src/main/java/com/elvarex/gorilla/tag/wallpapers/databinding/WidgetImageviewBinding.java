/*
 * Wraps the widget_imageview layout, a single ImageView root, as a binding without child fields.
 * inflate produces the view and can add it to a parent, and bind null-checks it and casts it to
 * ImageView for getRoot.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class WidgetImageviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private WidgetImageviewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the ImageView, not the parent, is handed to bind. Attaching
    // needs a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.widget_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageviewBinding bind(@NonNull View rootView) {
    // A null argument gets past the @NonNull annotation at runtime, so it is stopped here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException.
    return new WidgetImageviewBinding((ImageView) rootView);
  }
}
