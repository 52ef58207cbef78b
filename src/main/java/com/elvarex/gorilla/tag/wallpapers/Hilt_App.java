/*
 * Supplies App's Dagger component on demand and injects App once, before Application.onCreate
 * runs. componentManager builds the component on the first generatedComponent call. inject casts
 * that component to the injector interface and calls injectApp, guarded by the injected flag.
 */
package com.elvarex.gorilla.tag.wallpapers;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for App. It holds the singleton component, built at its first use from this
 * application's context, and injects App in onCreate.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injecting first means App's fields are already filled when a subclass's onCreate continues
    // after its super call.
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second inject call, even one made during
      // injection, returns without injecting twice.
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
  }
}
