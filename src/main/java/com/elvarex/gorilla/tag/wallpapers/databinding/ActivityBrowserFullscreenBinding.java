/*
 * Wraps an inflated activity_browser_fullscreen layout so callers reach its guideline, progress
 * bar and web view through final fields instead of repeated id lookups. Instances come only from
 * bind, and both inflate overloads end there: inflate builds the view tree, bind finds each
 * required child by id or throws, and the private constructor stores the references. The root must
 * be a ConstraintLayout because bind casts to it, and getRoot and getTypedRoot return that same
 * object.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBindings;

import com.elvarex.gorilla.tag.wallpapers.R;

/**
 * Immutable view binding for
 * {@code activity_browser_fullscreen.xml}.
 */
public final class ActivityBrowserFullscreenBinding {
    /**
     * The root stays private; getRoot exposes it as a plain View and getTypedRoot as its concrete
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ContentLoadingProgressBar progress;

    @NonNull
    public final WebView web;

    private ActivityBrowserFullscreenBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final Guideline guideline,
        @NonNull final ContentLoadingProgressBar progress,
        @NonNull final WebView web
    ) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.progress = progress;
        this.web = web;
    }

    @NonNull
    public static ActivityBrowserFullscreenBinding bind(@NonNull final View view) {
        // Children are looked up in the fixed order guideline, progress, web, and the nested
        // checks stop at the first one not found, so only that id appears in the exception; with
        // progress and web both absent, the message names progress.
        final int id = R.id.guideline;
        final Guideline guideline = ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            final int id1 = R.id.progress;
            final ContentLoadingProgressBar progress = ViewBindings.findChildViewById(view, id1);
            if (progress != null) {
                final int id2 = R.id.web;
                final WebView web = ViewBindings.findChildViewById(view, id2);
                if (web != null) {
                    // The cast throws ClassCastException if the bound view's root is not a
                    // ConstraintLayout, so bind only accepts the root of this layout.
                    return new ActivityBrowserFullscreenBinding((ConstraintLayout) view, guideline, progress, web);
                }

                final String lookupErrorId = view.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
            }

            final String lookupErrorId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
        }

        final String lookupErrorId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
    }

    @NonNull
    public static ActivityBrowserFullscreenBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public static ActivityBrowserFullscreenBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attach
    ) {
        // The parent is passed with attachToRoot false so it can supply layout parameters for the
        // root while the inflater still returns the layout's own root rather than the parent;
        // attaching is then done by addView only when requested.
        final View root = inflater.inflate(R.layout.activity_browser_fullscreen, parent, false);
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
