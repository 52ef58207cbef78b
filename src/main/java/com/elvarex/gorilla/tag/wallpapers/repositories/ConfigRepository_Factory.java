/*
 * Provider that builds a new ConfigRepository from a Context on every get(), asking the injected
 * Context provider for that Context at each call. The static newInstance lets callers construct
 * one directly without a factory.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories;

import android.content.Context;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Provider<ConfigRepository> {
  private final Provider<Context> contextProvider;

  public ConfigRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<Context> contextProvider) {
    return new ConfigRepository_Factory(contextProvider);
  }

  public static ConfigRepository newInstance(Context context) {
    return new ConfigRepository(context);
  }
}
