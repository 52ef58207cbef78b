/*
 * Binds the music_fragment_item layout: a ConstraintLayout root and one TextView, txtMusic, which
 * bind finds by id after inflate builds the layout.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elvarex.gorilla.tag.wallpapers.R;

public final class MusicFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMusic;

  /**
   * Private, so instances come only from bind, which passes in a txtMusic it has already checked
   * for null.
   */
  private MusicFragmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtMusic) {
    this.rootView = rootView;
    this.txtMusic = txtMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent because attachToRoot is false. Attaching is
    // done below only when requested.
    View root = inflater.inflate(R.layout.music_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicFragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // If txt_music is absent the block is left and the error names it; otherwise the return inside
    // the block ends the method.
    missingId: {
      id = R.id.txt_music;
      TextView txtMusic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMusic == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast.
      return new MusicFragmentItemBinding((ConstraintLayout) rootView, txtMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
