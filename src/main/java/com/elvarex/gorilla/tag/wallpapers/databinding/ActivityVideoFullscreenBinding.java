/*
 * Binds the activity_video_fullscreen layout, a FrameLayout holding a ProgressBar and an ExoPlayer
 * PlayerView. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * loading_view and then video_player by id, throws NullPointerException naming the first one
 * missing, and otherwise stores both views with the root in final fields.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elvarex.gorilla.tag.wallpapers.R;

/**
 * Immutable view binding for
 * {@code activity_video_fullscreen.xml}.
 */
public final class ActivityVideoFullscreenBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final PlayerView videoPlayer;

    private ActivityVideoFullscreenBinding(
        @NonNull final FrameLayout rootView,
        @NonNull final ProgressBar loadingView,
        @NonNull final PlayerView videoPlayer
    ) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityVideoFullscreenBinding bind(@NonNull final View view) {
        // loading_view is checked first, so a layout missing both children reports loading_view
        // and never looks up video_player.
        final int id = R.id.loading_view;
        final ProgressBar loadingView = ViewBindings.findChildViewById(view, id);
        if (loadingView != null) {
            final int id1 = R.id.video_player;
            final PlayerView videoPlayer = ViewBindings.findChildViewById(view, id1);
            if (videoPlayer != null) {
                // The root must be a FrameLayout; another root type makes this cast throw
                // ClassCastException.
                return new ActivityVideoFullscreenBinding((FrameLayout) view, loadingView, videoPlayer);
            }

            final String lookupErrorId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
        }

        // The id is converted to its resource name so the exception says which view the layout
        // lacks.
        final String lookupErrorId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
    }

    @NonNull
    public static ActivityVideoFullscreenBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without container-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public static ActivityVideoFullscreenBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attach
    ) {
        // attachToRoot is false so the inflater returns the FrameLayout root, not the parent,
        // which keeps the cast in bind valid; the parent only supplies layout parameters, and
        // addView attaches the root when attach is true.
        final View root = inflater.inflate(R.layout.activity_video_fullscreen, parent, false);
        if (attach) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public FrameLayout getTypedRoot() {
        return rootView;
    }
}
