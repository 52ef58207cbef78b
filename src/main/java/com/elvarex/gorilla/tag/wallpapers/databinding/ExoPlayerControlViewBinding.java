package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.w0_2;

import com.elvarex.gorilla.tag.wallpapers.R;

/**
 * Holds typed references to the views of exo_player_control_view. Every field is non-null once
 * built, because bind throws instead of constructing the binding when any lookup returns null.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout exoCloseButton;

  @NonNull
  public final ImageView exoCloseIcon;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final FrameLayout exoOrientationButton;

  @NonNull
  public final ImageView exoOrientationIcon;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Only bind calls this, and only after every view has been found, so no argument is null here.
   */
  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout exoCloseButton, @NonNull ImageView exoCloseIcon,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageButton exoNext,
      @NonNull FrameLayout exoOrientationButton, @NonNull ImageView exoOrientationIcon,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull View exoProgressPlaceholder,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoRew,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.exoCloseButton = exoCloseButton;
    this.exoCloseIcon = exoCloseIcon;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoOrientationButton = exoOrientationButton;
    this.exoOrientationIcon = exoOrientationIcon;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added afterward, so a non-null parent still
   * supplies layout params. If attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Leaving this block by break means a lookup returned null. The only other exit is the return
    // at its end.
    missingId: {
      id = R.id.exo_close_button;
      FrameLayout exoCloseButton = (FrameLayout) w0_2.k(id, rootView);
      if (exoCloseButton == null) {
        break missingId;
      }

      id = R.id.exo_close_icon;
      ImageView exoCloseIcon = (ImageView) w0_2.k(id, rootView);
      if (exoCloseIcon == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = (TextView) w0_2.k(id, rootView);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = (ImageButton) w0_2.k(id, rootView);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = (ImageButton) w0_2.k(id, rootView);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_orientation_button;
      FrameLayout exoOrientationButton = (FrameLayout) w0_2.k(id, rootView);
      if (exoOrientationButton == null) {
        break missingId;
      }

      id = R.id.exo_orientation_icon;
      ImageView exoOrientationIcon = (ImageView) w0_2.k(id, rootView);
      if (exoOrientationIcon == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = (ImageButton) w0_2.k(id, rootView);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = (ImageButton) w0_2.k(id, rootView);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) w0_2.k(id, rootView);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = (ImageButton) w0_2.k(id, rootView);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      // There is no cast here, so any view type is accepted for the placeholder.
      View exoProgressPlaceholder = w0_2.k(id, rootView);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = (ImageButton) w0_2.k(id, rootView);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = (ImageButton) w0_2.k(id, rootView);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) w0_2.k(id, rootView);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) w0_2.k(id, rootView);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, exoCloseButton,
          exoCloseIcon, exoDuration, exoFfwd, exoNext, exoOrientationButton, exoOrientationIcon,
          exoPause, exoPlay, exoPosition, exoPrev, exoProgressPlaceholder, exoRepeatToggle, exoRew,
          linearLayout2, linearLayout3);
    }
    // Only the first missing view is reported, because the lookups stop at the first null in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
