/*
 * Binds the widget_video layout, a FrameLayout root with one ImageView child exposed as thumbnail.
 * bind searches the root for the thumbnail id and either builds the binding or throws, naming that
 * id. As a result, thumbnail is never null in a returned binding.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class WidgetVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  private WidgetVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the FrameLayout root. When attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the error path after the block can name it. With only
    // one lookup, it always holds the thumbnail id when that path is reached.
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      // Both casts throw ClassCastException: one if the root is not a FrameLayout, the other if
      // the thumbnail view is not an ImageView.
      return new WidgetVideoBinding((FrameLayout) rootView, thumbnail);
    }
    // Reached only by the break above. getResourceName gives the full package:type/entry name, so
    // the message ends in ":id/thumbnail", thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
