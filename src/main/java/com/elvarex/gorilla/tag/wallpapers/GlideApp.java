package com.elvarex.gorilla.tag.wallpapers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import h6.l_2;

import java.io.File;

import v5.s_2;

/**
 * Static entry points over Glide that return GlideRequests instead of the base request manager
 * type.
 */
public final class GlideApp {

  private GlideApp() { }

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    // Locking on Glide.class makes the check, teardown and replacement one step for other code
    // locking the same class.
    synchronized (Glide.class) {
      // An instance already in Glide.k is torn down before being overwritten, so it is not left
      // running.
      if (Glide.k != null) {
        Glide.tearDown();
      }
      Glide.k = glide;
    }
  }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    s_2 state = s_2.a();
    l_2.a();
    state.f.set(true);
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    GeneratedAppGlideModule module = Glide.b(context);
    // Same lock and teardown as init(Glide), so initialization never runs over a live instance.
    synchronized (Glide.class) {
      if (Glide.k != null) {
        Glide.tearDown();
      }
      Glide.initializeGlide(context, builder, module);
    }
  }

  public static Glide get(Context context) {
    return Glide.a(context);
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  public static File getPhotoCacheDir(Context context) {
    // Fixed name, so every call without a cacheName resolves to the same directory.
    return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * Each with() casts to GlideRequests; a request manager of any other type throws
   * ClassCastException.
   */
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.d(context).g(context);
  }

  @Deprecated
  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.d(activity).e(activity);
  }

  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.d(activity).i(activity);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.d(fragment.getContext()).h(fragment);
  }

  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return (GlideRequests) Glide.d(fragment.getActivity()).f(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
