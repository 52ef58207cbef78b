/*
 * Provider for LiveWallpaperRepository: each get() asks the Context provider for a Context and
 * passes it to newInstance. newInstance constructs a fresh repository each time, so nothing is
 * cached here. create() wraps a Context provider in a new factory.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories;

import android.content.Context;

import javax.inject.Provider;

public final class LiveWallpaperRepository_Factory implements Provider<LiveWallpaperRepository> {
  private final Provider<Context> contextProvider;

  public LiveWallpaperRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveWallpaperRepository get() {
    return newInstance(contextProvider.get());
  }

  public static LiveWallpaperRepository_Factory create(Provider<Context> contextProvider) {
    return new LiveWallpaperRepository_Factory(contextProvider);
  }

  public static LiveWallpaperRepository newInstance(Context context) {
    return new LiveWallpaperRepository(context);
  }
}
