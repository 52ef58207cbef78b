/*
 * Base activity for BrowserFullscreenActivity that performs dependency injection and supplies
 * view-model factories. Construction registers a context-available listener that calls inject().
 * inject() takes the component from an ActivityComponentManager, which is created lazily under a
 * lock. getDefaultViewModelProviderFactory wraps the superclass factory so view models come from
 * the component's factories.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.elvarex.gorilla.tag.wallpapers.helpers.MyActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BrowserFullscreenActivity extends MyActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BrowserFullscreenActivity() {
    super();
    // Registering here means injection runs when the activity's context becomes available, with no
    // explicit call needed from the subclass.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The injected flag makes inject() a no-op after the first call, so a repeated
    // context-available callback still injects only once.
    if (!injected) {
      injected = true;
      BrowserFullscreenActivity_GeneratedInjector injector = (BrowserFullscreenActivity_GeneratedInjector) generatedComponent();
      BrowserFullscreenActivity UnsafeCasts = (BrowserFullscreenActivity) this;
      injector.injectBrowserFullscreenActivity(UnsafeCasts);
    }
  }
}
