/*
 * Binds the activity_main layout, whose root is a DrawerLayout containing an app bar, a toolbar, a
 * navigation view and a RecyclerView list, and keeps those views in final fields. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each required child by id,
 * throws NullPointerException naming the first id not found, and otherwise calls the private
 * constructor. An instance therefore never holds a null view reference.
 */
package com.elvarex.gorilla.tag.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.elvarex.gorilla.tag.wallpapers.R;

/**
 * Immutable view binding for
 * {@code activity_main.xml}.
 */
public final class ActivityMainBinding {
    /**
     * Holds the same object as drawerLayout, since bind passes the cast root for both arguments;
     * getTypedRoot() and drawerLayout are interchangeable.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RecyclerView drawerList;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityMainBinding(@NonNull final DrawerLayout rootView, @NonNull final AppBarLayout appBar,
        @NonNull final DrawerLayout drawerLayout, @NonNull final RecyclerView drawerList,
        @NonNull final NavigationView navView, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.drawerList = drawerList;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view) {
        // Lookup order is app_bar, drawer_list, nav_view, toolbar; if drawer_list and toolbar are
        // both missing, the exception names only drawer_list because the nested checks stop at the
        // first failure.
        final int id = R.id.app_bar;
        final AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            // The drawer is the root itself rather than a child, so it is obtained by casting
            // instead of by id. The cast fails with ClassCastException for another root type.
            // Because it sits after the app bar check, a missing app bar is reported before a
            // wrong root type.
            final DrawerLayout drawerLayout = (DrawerLayout) view;
            final int id1 = R.id.drawer_list;
            final RecyclerView drawerList = ViewBindings.findChildViewById(view, id1);
            if (drawerList != null) {
                final int id2 = R.id.nav_view;
                final NavigationView navView = ViewBindings.findChildViewById(view, id2);
                if (navView != null) {
                    final int id3 = R.id.toolbar;
                    final Toolbar toolbar = ViewBindings.findChildViewById(view, id3);
                    if (toolbar != null) {
                        return new ActivityMainBinding((DrawerLayout) view, appBar, drawerLayout, drawerList, navView, toolbar);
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

        // getResourceName turns the numeric id into its resource name, so the message identifies
        // the absent view by name rather than by an opaque integer.
        final String lookupErrorId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(lookupErrorId));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public static ActivityMainBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attach
    ) {
        // attachToRoot stays false so the inflater returns the DrawerLayout root, which bind
        // needs, rather than the parent; the parent only supplies layout parameters, and addView
        // attaches the root when attach is true.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attach) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public DrawerLayout getTypedRoot() {
        return rootView;
    }
}
