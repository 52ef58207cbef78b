/*
 * Each Glide hook here forwards to one MyGlideModule instance, so options and components come from
 * the app's module. This class answers the two questions Glide asks only of the generated module:
 * it excludes no modules, and it supplies a GlideRequests factory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.elvarex.gorilla.tag.wallpapers.GlideRequests;
import com.elvarex.gorilla.tag.wallpapers.MyGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide loads by name at its first use: it applies the app's MyGlideModule and makes Glide
 * create GlideRequests, which GlideApp.with returns.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyGlideModule appGlideModule = new MyGlideModule();

  /**
   * The context is accepted only so the constructor matches the one Glide calls; nothing here
   * keeps it.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // The constructor reference matches the factory's build arguments, so every request manager
    // Glide makes is a GlideRequests.
    return GlideRequests::new;
  }
}
