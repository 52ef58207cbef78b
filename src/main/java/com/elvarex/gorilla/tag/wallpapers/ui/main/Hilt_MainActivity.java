/*
 * Adds Hilt injection to MainActivity. The constructor registers a context-available listener, so
 * injection runs during activity creation, once the context exists. inject resolves the activity
 * component through a lazily built, shared manager and sets MainActivity's members at most once.
 * The default ViewModel factory is wrapped so Hilt-provided view models are available to this
 * activity.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.elvarex.gorilla.tag.wallpapers.helpers.MyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends MyActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainActivity() {
    // Registered from the constructor, so the listener is in place before creation dispatches the
    // context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so a repeated dispatch does nothing; the cast requires the concrete
      // class to be MainActivity.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }
}
