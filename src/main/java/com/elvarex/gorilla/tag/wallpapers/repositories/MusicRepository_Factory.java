/*
 * Provider that creates a MusicRepository with no dependencies, new on each get().
 */
package com.elvarex.gorilla.tag.wallpapers.repositories;

import javax.inject.Provider;

public final class MusicRepository_Factory implements Provider<MusicRepository> {
  @Override
  public MusicRepository get() {
    return newInstance();
  }

  public static MusicRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicRepository newInstance() {
    return new MusicRepository();
  }

  /**
   * Holder idiom: the JVM builds the shared factory instance lazily, when it initializes this
   * class on the first create() call.
   */
  public static final class InstanceHolder {
    private static final MusicRepository_Factory INSTANCE = new MusicRepository_Factory();

    private InstanceHolder() {
    }
  }
}
