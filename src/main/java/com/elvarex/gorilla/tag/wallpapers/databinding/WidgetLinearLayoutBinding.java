/*
 * Wraps the widget_linear_layout layout, whose root is a LinearLayout with no bound children, so
 * the binding carries only that root. inflate creates the view and optionally attaches it to a
 * parent, then bind rejects null and casts the view to LinearLayout.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class WidgetLinearLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetLinearLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the LinearLayout itself while the parent supplies layout
    // parameters. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLinearLayoutBinding bind(@NonNull View rootView) {
    // The annotation does not guard against null at runtime, so this check throws with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any class other than LinearLayout.
    return new WidgetLinearLayoutBinding((LinearLayout) rootView);
  }
}
