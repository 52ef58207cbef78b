/*
 * Base for SearchService that wires dependency injection into a lifecycle-aware service. onCreate
 * first injects fields through the component, which comes from a lazily built
 * ServiceComponentManager, and only then runs the superclass setup.
 */
package com.elvarex.gorilla.tag.wallpapers.services;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SearchService extends LifecycleService implements GeneratedComponentManager {
  private boolean injected;

  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so injected fields are already set when the lifecycle
    // setup runs.
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager getComponentManager() {
    // Double-checked locking on the volatile field ensures only one manager is created even if
    // threads race here.
    if(componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void inject() {
    if(!injected) {
      injected = true;
      ((SearchService_GeneratedInjector)generatedComponent()).injectSearchService((SearchService)this);
    }
  }
}
