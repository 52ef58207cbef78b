/*
 * Wraps the widget_view layout, whose root may be any View, so the binding holds that root and
 * bind only rejects null without casting. inflate builds the view and can attach it to a parent.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class WidgetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WidgetViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root view itself is returned. addView then attaches
    // it, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime, so it is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because the field's type is View, so any root class is accepted.
    return new WidgetViewBinding(rootView);
  }
}
