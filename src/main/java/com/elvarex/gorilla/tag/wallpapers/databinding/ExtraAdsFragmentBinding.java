/*
 * Binds the extra_ads_fragment layout. inflate builds it, and bind collects the close button,
 * banner frame and progress bar by id, throwing on the first one that is absent. The root is
 * stored twice: as rootView for getRoot and as the public extraAds field.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class ExtraAdsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RelativeLayout extraAds;

  @NonNull
  public final FrameLayout vAdBanner;

  @NonNull
  public final ProgressBar vLoading;

  private ExtraAdsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull RelativeLayout extraAds, @NonNull FrameLayout vAdBanner,
      @NonNull ProgressBar vLoading) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.extraAds = extraAds;
    this.vAdBanner = vAdBanner;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.extra_ads_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraAdsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Any null lookup breaks here to the throw after the block, with id set to the missing view's
    // id.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, because findChildViewById looks only
      // beneath rootView and would never find the root.
      RelativeLayout extraAds = (RelativeLayout) rootView;

      id = R.id.vAdBanner;
      FrameLayout vAdBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vAdBanner == null) {
        break missingId;
      }

      id = R.id.vLoading;
      ProgressBar vLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new ExtraAdsFragmentBinding((RelativeLayout) rootView, btnClose, extraAds, vAdBanner,
          vLoading);
    }
    // A miss on vLoading, for example, puts that id's resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
