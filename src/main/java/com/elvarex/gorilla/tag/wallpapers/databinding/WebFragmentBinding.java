/*
 * Binds the web_fragment layout: a ConstraintLayout root whose FrameLayout, Guideline,
 * ContentLoadingProgressBar and WebView are exposed as final fields. inflate builds the tree and
 * hands it to bind. bind looks up the four children in order and either returns a complete binding
 * or throws, naming the first id not found, so a returned binding never holds a null field.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class WebFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final WebView web;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private WebFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Guideline guideline,
      @NonNull ContentLoadingProgressBar progress, @NonNull WebView web) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.guideline = guideline;
    this.progress = progress;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens separately below, so
    // bind always receives the inflated root. When attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFragmentBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    // A break from any null check jumps past the return to the error path, with id still set to
    // the lookup that failed. For example, if progress is missing, ad_container and guideline were
    // already found and the message names id/progress.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = (WebView) ViewBindings.findChildViewById(rootView, R.id.web);
      if (web == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout root. The child casts above throw
      // ClassCastException if a view with that id has a different class.
      return new WebFragmentBinding((ConstraintLayout) rootView, adContainer, guideline, progress,
          web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
