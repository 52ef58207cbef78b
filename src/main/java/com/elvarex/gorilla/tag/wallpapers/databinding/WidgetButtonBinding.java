/*
 * Wraps the widget_button layout, whose only view is a Button, as a binding with no child fields,
 * and getRoot returns that Button. inflate creates the view and can attach it to a parent. bind
 * then null-checks it and casts it.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class WidgetButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private WidgetButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the Button itself is returned. When attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument at runtime, so this check throws with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException.
    return new WidgetButtonBinding((Button) rootView);
  }
}
