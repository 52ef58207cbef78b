/*
 * Binds activity_search_item_without_image, a ConstraintLayout row whose only required child is
 * the txtTitle TextView. Both inflate overloads build the row and pass its root to bind. bind
 * throws NullPointerException naming txtTitle when it is missing, and otherwise stores the root
 * and the title view.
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

import com.elvarex.gorilla.tag.wallpapers.R;

/**
 * Immutable view binding for
 * {@code activity_search_item_without_image.xml}.
 */
public final class ActivitySearchItemWithoutImageBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtTitle;

    private ActivitySearchItemWithoutImageBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final TextView txtTitle
    ) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivitySearchItemWithoutImageBinding bind(@NonNull final View view) {
        final int id = R.id.txtTitle;
        final TextView txtTitle = ViewBindings.findChildViewById(view, id);
        // With a single child the failure is checked up front, so the successful path stays
        // unnested.
        if (txtTitle == null) {
            // getResourceName converts the numeric id into a readable resource name for the
            // exception message.
            final String lookupErrorId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
        }

        // Casting to ConstraintLayout throws ClassCastException if the supplied view is not this
        // layout's root type.
        return new ActivitySearchItemWithoutImageBinding((ConstraintLayout) view, txtTitle);
    }

    @NonNull
    public static ActivitySearchItemWithoutImageBinding inflate(
        @NonNull final LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public static ActivitySearchItemWithoutImageBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attach
    ) {
        // attachToRoot is false so the inflater hands back the row's own root for bind; the parent
        // only supplies layout parameters, and addView attaches the root when attach is true.
        final View root = inflater.inflate(R.layout.activity_search_item_without_image, parent, false);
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
