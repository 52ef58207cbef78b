/*
 * Base fragment that hooks MusicFragment into dependency injection through a
 * FragmentComponentManager. On attach it wraps the host context, then injects this instance once
 * through MusicFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out that
 * wrapper, and the default ViewModel factory is wrapped by Hilt's. The component manager is made
 * lazily, at most once, behind a lock and a volatile field.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.music;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MusicFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built on the first attach and reused afterwards; onAttach(Activity) also reads it to detect
     * a different host.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is built; when true, getContext returns the
     * cached wrapper even if the framework context is null.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so repeated or overlapping onAttach calls inject only once per
     * instance.
     */
    private boolean injected = false;

    public Hilt_MusicFragment() {
    }

    public Hilt_MusicFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep both the wrapper and the flag.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null instead of
        // wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MusicFragment_GeneratedInjector) generatedComponent()).injectMusicFragment((MusicFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A fragment re-attached to another activity fails here, since the cached wrapper still
        // points at the old activity.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper lets views inflated for this fragment see the component
        // context, not the plain host.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // The volatile read skips the lock once the manager is set; the second check under the
        // lock keeps createComponentManager to one call.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
