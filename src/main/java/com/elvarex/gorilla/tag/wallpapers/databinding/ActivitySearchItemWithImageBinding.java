/*
 * Binds one activity_search_item_with_image row: a ConstraintLayout root with an ImageView and a
 * TextView. The inflate overloads create the row and call bind. bind looks up image and then
 * txtTitle, throwing NullPointerException with the resource name of the first one absent, and
 * otherwise stores all three views in final fields.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.elvarex.gorilla.tag.wallpapers.R;

/**
 * Immutable view binding for
 * {@code activity_search_item_with_image.xml}.
 */
public final class ActivitySearchItemWithImageBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView txtTitle;

    private ActivitySearchItemWithImageBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageView image,
        @NonNull final TextView txtTitle
    ) {
        this.rootView = rootView;
        this.image = image;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivitySearchItemWithImageBinding bind(@NonNull final View view) {
        // image is checked first, so a row missing both children reports image and never reaches
        // the txtTitle lookup.
        final int id = R.id.image;
        final ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            final int id1 = R.id.txtTitle;
            final TextView txtTitle = ViewBindings.findChildViewById(view, id1);
            if (txtTitle != null) {
                // The root must be a ConstraintLayout; any other type makes this cast throw
                // ClassCastException.
                return new ActivitySearchItemWithImageBinding((ConstraintLayout) view, image, txtTitle);
            }

            final String lookupErrorId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
        }

        final String lookupErrorId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
    }

    @NonNull
    public static ActivitySearchItemWithImageBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the row root is unattached and has no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public static ActivitySearchItemWithImageBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attach
    ) {
        // attachToRoot is false so the returned view is the row root, which bind needs, not the
        // parent; the parent only shapes the layout parameters, and addView attaches when attach
        // is true.
        final View root = inflater.inflate(R.layout.activity_search_item_with_image, parent, false);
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
