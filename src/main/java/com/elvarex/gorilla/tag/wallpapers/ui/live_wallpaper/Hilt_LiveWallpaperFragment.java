/*
 * Adds Hilt injection to LiveWallpaperFragment. Attaching wraps the host context once, records
 * whether the getContext fix is disabled, and then injects members through the fragment component.
 * That component comes from a manager created on first request and reused by generatedComponent,
 * componentManager and inject. The wrapped context is what getContext returns and what the layout
 * inflater is cloned with, so dependency lookups from views resolve through this fragment.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.live_wallpaper;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LiveWallpaperFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until the first attach or getContext call; after that the same wrapper is returned for
   * the fragment's whole life.
   */
  private ContextWrapper componentContext;

  /**
   * Read once with the wrapper; it decides whether getContext may return the wrapper while
   * super.getContext() is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a thread that sees it non-null outside the lock also sees the fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even though onAttach(Activity) and onAttach(Context) both call
   * inject.
   */
  private boolean injected = false;

  public Hilt_LiveWallpaperFragment() {
  }

  public Hilt_LiveWallpaperFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, when no wrapper exists, or when the new activity is the one the
    // kept wrapper was made for; any other activity throws IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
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
    // Returning null here mirrors a detached Fragment; only a disabled fix lets the kept wrapper
    // escape.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked done before injecting; the cast assumes the concrete class is
      // LiveWallpaperFragment.
      injected = true;
      ((LiveWallpaperFragment_GeneratedInjector) generatedComponent()).injectLiveWallpaperFragment((LiveWallpaperFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone backed by a component wrapper instead of the plain inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }
}
