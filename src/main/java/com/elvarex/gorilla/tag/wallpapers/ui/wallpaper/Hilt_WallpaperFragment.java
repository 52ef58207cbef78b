/*
 * Base fragment that hooks WallpaperFragment into Hilt dependency injection. On attach it wraps
 * the host context once, checks that the fragment is not reattached to a different activity, and
 * injects members through a FragmentComponentManager that is built lazily on first use. getContext
 * and onGetLayoutInflater hand out the wrapped context so that lookups and inflated views see it.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's fragment factory.
 * inject casts the component to WallpaperFragment_GeneratedInjector and this to WallpaperFragment,
 * so the concrete subclass must be WallpaperFragment.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WallpaperFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in fragmentComponentManager sees a fully built
     * manager that another thread published.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set just before the first injection and never reset, so any later onAttach call skips
     * injection.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the first read avoids the lock once the manager exists, and the
        // second read, made under componentManagerLock, stops two threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    private void initializeComponentContext() {
        // The body runs at most once per instance, and the flag is read from the same host context
        // at that moment and never changes afterwards.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_WallpaperFragment() {
    }

    public Hilt_WallpaperFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        // When a wrapper exists from an earlier attach, its activity must be the one passed now; a
        // different activity makes checkState fail with the message below.
        boolean contextMatches = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before the first attach, disableGetContextFix is still false, so a null host context
        // returns null here instead of building a wrapper around null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment get the component-wrapped context rather than the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Both onAttach overloads call inject, and Fragment.onAttach(Context) can itself call
        // onAttach(Activity), so this guard keeps injection to a single pass.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WallpaperFragment_GeneratedInjector) generatedComponent()).injectWallpaperFragment((WallpaperFragment) this);
    }
}
