/*
 * A static front for Glide: each method forwards to the Glide static method of the same name. The
 * with(...) overloads also cast the returned manager to GlideRequests, so callers get this app's
 * typed request builders. The cast holds only if Glide creates GlideRequests instances; otherwise
 * it throws ClassCastException.
 */
package com.elvarex.gorilla.tag.wallpapers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {

  private GlideApp() { }

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    Glide.init(context, builder);
  }

  /**
   * Returns the process-wide Glide instance, creating it on first use.
   */
  public static Glide get(Context context) {
    return Glide.get(context);
  }

  /**
   * Clears the Glide instance; a later get(...) or with(...) sets up a new one.
   */
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  /**
   * Uses the fixed folder name image_manager_disk_cache; pass another name to the overload below
   * for a different folder.
   */
  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @Deprecated
  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * Glide picks the manager from the Fragment or Activity that holds the view, so requests follow
   * that lifecycle.
   */
  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
