/*
 * Binds the activity_splash layout, a ConstraintLayout with a Material CircularProgressIndicator
 * and a title TextView. The inflate overloads create the tree and forward its root to bind. bind
 * resolves progressBar and then txtTitle by id, throwing NullPointerException with the first
 * missing view's resource name, and otherwise wraps the three views in an immutable instance.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elvarex.gorilla.tag.wallpapers.R;

/**
 * Immutable view binding for
 * {@code activity_splash.xml}.
 */
public final class ActivitySplashBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final TextView txtTitle;

    private ActivitySplashBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final CircularProgressIndicator progressBar,
        @NonNull final TextView txtTitle
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull final View view) {
        // progressBar is looked up before txtTitle, so when both are missing the exception names
        // progressBar only.
        final int id = R.id.progressBar;
        final CircularProgressIndicator progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            final int id1 = R.id.txtTitle;
            final TextView txtTitle = ViewBindings.findChildViewById(view, id1);
            if (txtTitle != null) {
                // The cast requires a ConstraintLayout root; any other view type passed to bind
                // raises ClassCastException.
                return new ActivitySplashBinding((ConstraintLayout) view, progressBar, txtTitle);
            }

            final String lookupErrorId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
        }

        // getResourceName gives the id's resource name, so the message identifies the absent view
        // rather than showing an integer.
        final String lookupErrorId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is passed, so the root is created unattached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public static ActivitySplashBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attach
    ) {
        // attachToRoot is false so the inflater returns the layout root, which bind casts, instead
        // of the parent; attaching happens through addView only when attach is true.
        final View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attach) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView;
    }
}
