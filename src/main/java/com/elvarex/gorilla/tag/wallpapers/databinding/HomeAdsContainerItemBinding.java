/*
 * Binds the home_ads_container_item layout, whose CardView root holds one FrameLayout that bind
 * finds by id. inflate builds the layout and passes its root to bind.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class HomeAdsContainerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The one child bind looks up; a binding is never built without it.
   */
  @NonNull
  public final FrameLayout container;

  private HomeAdsContainerItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdsContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdsContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below so that
    // the CardView root itself reaches bind.
    View root = inflater.inflate(R.layout.home_ads_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdsContainerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a CardView fails
      // with ClassCastException at this step.
      return new HomeAdsContainerItemBinding((CardView) rootView, container);
    }
    // Only the container lookup can fail, so id always names it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
