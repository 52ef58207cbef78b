/*
 * Binds the activity_search layout, a CoordinatorLayout containing an app bar, a toolbar, a search
 * EditText, a RecyclerView list, a ProgressBar and an error TextView. Both inflate overloads
 * inflate the layout and pass the root to bind, which resolves all six children by id before
 * calling the private constructor. If any child is missing, bind throws NullPointerException
 * naming the first missing id and no instance is built. Every field is therefore non-null once a
 * binding exists.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elvarex.gorilla.tag.wallpapers.R;

/**
 * Immutable view binding for {@code activity_search.xml}.
 */
public final class ActivitySearchBinding {
    /**
     * The root is private; getRoot exposes it as a View and getTypedRoot as a CoordinatorLayout,
     * and both return this same reference.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The six public fields are all required views, and bind fails rather than leaving any of them
     * null.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final EditText searchQuery;

    @NonNull
    public final Toolbar toolbar;

    private ActivitySearchBinding(
        @NonNull final CoordinatorLayout rootView,
        @NonNull final AppBarLayout appBar,
        @NonNull final TextView errorMsg,
        @NonNull final RecyclerView list,
        @NonNull final ProgressBar loading,
        @NonNull final EditText searchQuery,
        @NonNull final Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.errorMsg = errorMsg;
        this.list = list;
        this.loading = loading;
        this.searchQuery = searchQuery;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull final View view) {
        // Lookup order is app_bar, error_msg, list, loading, search_query, toolbar, each check
        // nested inside the previous one. If loading and toolbar are both absent, the exception
        // names loading, because the checks stop at the first failure. Reordering these checks
        // changes which id a failure reports.
        final int id = R.id.app_bar;
        final AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            final int id1 = R.id.error_msg;
            final TextView errorMsg = ViewBindings.findChildViewById(view, id1);
            if (errorMsg != null) {
                final int id2 = R.id.list;
                final RecyclerView list = ViewBindings.findChildViewById(view, id2);
                if (list != null) {
                    final int id3 = R.id.loading;
                    final ProgressBar loading = ViewBindings.findChildViewById(view, id3);
                    if (loading != null) {
                        final int id4 = R.id.search_query;
                        final EditText searchQuery = ViewBindings.findChildViewById(view, id4);
                        if (searchQuery != null) {
                            final int id5 = R.id.toolbar;
                            final Toolbar toolbar = ViewBindings.findChildViewById(view, id5);
                            if (toolbar != null) {
                                // Only reached when all six lookups succeeded; the cast throws
                                // ClassCastException if the root is not a CoordinatorLayout.
                                return new ActivitySearchBinding((CoordinatorLayout) view, appBar, errorMsg, list, loading,
                                    searchQuery, toolbar);
                            }

                            final String lookupErrorId = view.getResources().getResourceName(id5);
                            throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
                        }

                        final String lookupErrorId = view.getResources().getResourceName(id4);
                        throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
                    }

                    final String lookupErrorId = view.getResources().getResourceName(id3);
                    throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
                }

                final String lookupErrorId = view.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
            }

            final String lookupErrorId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
        }

        // Failures unwind from the innermost check outward, each block naming its own id through
        // getResourceName.
        final String lookupErrorId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout parameters and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public static ActivitySearchBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attach
    ) {
        // attachToRoot is false so the inflater returns the CoordinatorLayout root, which bind
        // casts, rather than the parent; when attach is true, addView performs the attachment
        // afterwards.
        final View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attach) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public CoordinatorLayout getTypedRoot() {
        return rootView;
    }
}
