/*
 * Binds the page_fragment layout, whose root is a SwipeRefreshLayout, to typed fields for the ad
 * container, guideline, list, loading bar and error text. inflate builds the layout and passes its
 * root to bind. bind finds five children by id in order and throws on the first missing one. The
 * root is stored twice: privately for getRoot and as the public swiperefresh field.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class PageFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Bound and required even though a Guideline only positions other views, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as ContentLoadingProgressBar, so a plain ProgressBar with this id fails at bind's cast.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtError;

  private PageFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Guideline guideline,
      @NonNull RecyclerView list, @NonNull ContentLoadingProgressBar progress,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.guideline = guideline;
    this.list = list;
    this.progress = progress;
    this.swiperefresh = swiperefresh;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Checks run ad_container, guideline, list, progress, then txt_error. A miss breaks out here
    // with id set to that view's id.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Taken from the root, not looked up, because findChildViewById searches only beneath
      // rootView. This line can fail only at the cast.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txt_error;
      TextView txtError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // rootView and swiperefresh receive the same object, so either one reaches the refresh
      // layout.
      return new PageFragmentBinding((SwipeRefreshLayout) rootView, adContainer, guideline, list,
          progress, swiperefresh, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
