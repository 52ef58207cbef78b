/*
 * Holds the views of one activity_main_drawer_item_with_icon row: a ConstraintLayout root with an
 * ImageView and a TextView. bind looks both children up by id and throws NullPointerException
 * naming the first one missing. Both inflate overloads create the view tree and then call bind, so
 * every instance has all three references non-null.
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
 * {@code activity_main_drawer_item_with_icon.xml}.
 */
public final class ActivityMainDrawerItemWithIconBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView txtName;

    private ActivityMainDrawerItemWithIconBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageView image,
        @NonNull final TextView txtName
    ) {
        this.rootView = rootView;
        this.image = image;
        this.txtName = txtName;
    }

    @NonNull
    public static ActivityMainDrawerItemWithIconBinding bind(@NonNull final View view) {
        // image is checked before txt_name, so when both are missing only image is named in the
        // exception message.
        final int id = R.id.image;
        final ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            final int id1 = R.id.txt_name;
            final TextView txtName = ViewBindings.findChildViewById(view, id1);
            if (txtName != null) {
                // The cast requires the bound view to be a ConstraintLayout; any other root type
                // raises ClassCastException.
                return new ActivityMainDrawerItemWithIconBinding((ConstraintLayout) view, image, txtName);
            }

            final String lookupErrorId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
        }

        final String lookupErrorId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
    }

    @NonNull
    public static ActivityMainDrawerItemWithIconBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the row root has no container-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public static ActivityMainDrawerItemWithIconBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attach
    ) {
        // The parent, when given, only provides layout parameters because attachToRoot is false;
        // this keeps the returned view the row's own root, which bind expects, and addView
        // attaches it afterwards if requested.
        final View root = inflater.inflate(R.layout.activity_main_drawer_item_with_icon, parent, false);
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
