/*
 * Extends Glide's RequestOptions so every option setter returns GlideOptions, letting a chain such
 * as centerCrop().placeholder(id) keep the subclass type. Each instance setter calls the
 * RequestOptions version and casts the result. The cast works because those methods return the
 * options object itself or, once autoClone() is set, a copy of it, and a copy of a GlideOptions is
 * a GlideOptions. The static factories ending in Of start from a new GlideOptions and apply one
 * setting. The six factories without arguments build their object once, keep it in a static field
 * and mark it autoClone(), so a setter call on the shared object returns a changed copy and leaves
 * the cached one as it was.
 */
package com.elvarex.gorilla.tag.wallpapers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GlideOptions extends RequestOptions {
  /**
   * These six fields hold the cached results of the no-argument factories; each stays null until
   * its factory first runs.
   */
  private static GlideOptions fitCenterTransformOptions;
  private static GlideOptions centerCropTransformOptions;
  private static GlideOptions centerInsideTransformOptions;
  private static GlideOptions circleCropTransformOptions;
  private static GlideOptions noTransformationOptions;
  private static GlideOptions noAnimationOptions;

  /**
   * Applies a single Bitmap transformation, as transform(transformation) does on an instance.
   */
  public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
    return new GlideOptions().transform(transformation);
  }

  public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy diskCacheStrategy) {
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  /**
   * Takes a multiplier from 0 to 1, and RequestOptions rejects other values with
   * IllegalArgumentException; for a 400x300 target, 0.5f loads the image at 200x150.
   */
  public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
    return new GlideOptions().sizeMultiplier(sizeMultiplier);
  }

  /**
   * The first call builds fitCenter options and caches them, and later calls return that same
   * object; because of autoClone(), a setter called on it yields a modified copy instead of
   * changing the cached one.
   */
  public static GlideOptions fitCenterTransform() {
    if (fitCenterTransformOptions == null) {
      fitCenterTransformOptions = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterTransformOptions;
  }

  public static GlideOptions priorityOf(Priority priority) {
    return new GlideOptions().priority(priority);
  }

  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  public static GlideOptions decodeTypeOf(Class<?> decodeType) {
    return new GlideOptions().decode(decodeType);
  }

  public static GlideOptions signatureOf(Key signature) {
    return new GlideOptions().signature(signature);
  }

  public static GlideOptions formatOf(DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  public static GlideOptions encodeQualityOf(int encodeQuality) {
    return new GlideOptions().encodeQuality(encodeQuality);
  }

  /**
   * Sets any typed Option; T ties the value to the option's type, so a value of the wrong type
   * does not compile.
   */
  public static <T> GlideOptions option(Option<T> option, T value) {
    return new GlideOptions().set(option, value);
  }

  /**
   * Loads the image at exactly width x height pixels instead of at the target view's size.
   */
  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  /**
   * frameTimeMicros is in microseconds: the frame 2 seconds into a video is frameOf(2_000_000).
   */
  public static GlideOptions frameOf(long frameTimeMicros) {
    return new GlideOptions().frame(frameTimeMicros);
  }

  /**
   * Same lazy caching as fitCenterTransform(), for centerCrop.
   */
  public static GlideOptions centerCropTransform() {
    if (centerCropTransformOptions == null) {
      centerCropTransformOptions = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropTransformOptions;
  }

  public static GlideOptions centerInsideTransform() {
    if (centerInsideTransformOptions == null) {
      centerInsideTransformOptions = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideTransformOptions;
  }

  public static GlideOptions circleCropTransform() {
    if (circleCropTransformOptions == null) {
      circleCropTransformOptions = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropTransformOptions;
  }

  public static GlideOptions timeoutOf(int timeout) {
    return new GlideOptions().timeout(timeout);
  }

  public static GlideOptions downsampleOf(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  /**
   * Cached options that turn off the transition animation when a load completes; shared in the
   * same way as the transform factories above.
   */
  public static GlideOptions noAnimation() {
    if (noAnimationOptions == null) {
      noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  /**
   * Cached options with all transformations removed, so the image is shown as it was decoded.
   */
  public static GlideOptions noTransformation() {
    if (noTransformationOptions == null) {
      noTransformationOptions = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformationOptions;
  }

  public static GlideOptions errorOf(int drawableResourceId) {
    return new GlideOptions().error(drawableResourceId);
  }

  public static GlideOptions errorOf(Drawable errorDrawable) {
    return new GlideOptions().error(errorDrawable);
  }

  /**
   * Square override: overrideOf(300) behaves as overrideOf(300, 300).
   */
  public static GlideOptions overrideOf(int size) {
    return new GlideOptions().override(size);
  }

  public static GlideOptions placeholderOf(int drawableResourceId) {
    return new GlideOptions().placeholder(drawableResourceId);
  }

  public static GlideOptions placeholderOf(Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  /**
   * Each override below only narrows the return type: it runs the RequestOptions method and casts
   * the result to GlideOptions.
   */
  @Override
  public GlideOptions sizeMultiplier(float value) {
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  /**
   * With true, the load reads only from the Glide caches and fails when the resource is not
   * cached.
   */
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public GlideOptions placeholder(Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  public GlideOptions placeholder(int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  /**
   * fallback is shown when the model to load is null, while error is shown when a load fails.
   */
  @Override
  public GlideOptions fallback(Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  public GlideOptions fallback(int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }

  @Override
  public GlideOptions error(Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  public GlideOptions error(int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @Override
  public GlideOptions theme(Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean flag) {
    return (GlideOptions) super.skipMemoryCache(flag);
  }

  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  @Override
  public GlideOptions signature(Key key) {
    return (GlideOptions) super.signature(key);
  }

  @Override
  public GlideOptions timeout(int timeout) {
    return (GlideOptions) super.timeout(timeout);
  }

  @Override
  public <T> GlideOptions set(Option<T> option, T value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public GlideOptions decode(Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  public GlideOptions encodeFormat(Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @Override
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  public GlideOptions format(DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @Override
  public GlideOptions frame(long frameTimeMicros) {
    return (GlideOptions) super.frame(frameTimeMicros);
  }

  @Override
  public GlideOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  public GlideOptions encodeQuality(int value) {
    return (GlideOptions) super.encodeQuality(value);
  }

  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  @SuppressWarnings({"unchecked", "varargs"})
  @SafeVarargs
  public final GlideOptions transform(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transform(transformations);
  }

  @Override
  @SuppressWarnings({"unchecked", "varargs"})
  @Deprecated
  @SafeVarargs
  public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  /**
   * Unlike the optional variants below, a non-optional transform makes the load fail for a
   * resource type that has no matching transformation.
   */
  @Override
  public GlideOptions transform(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  public <T> GlideOptions transform(Class<T> resourceClass,
                                    Transformation<T> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  /**
   * The optional variants apply the transformation only to resource types that have a matching
   * one, and leave other types unchanged instead of failing.
   */
  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @Override
  public <T> GlideOptions optionalTransform(Class<T> resourceClass,
                                            Transformation<T> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  /**
   * Removes every transformation set so far on these options.
   */
  @Override
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  /**
   * Merges the given options into this object; values set in options replace the ones already set
   * here.
   */
  @Override
  public GlideOptions apply(BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  /**
   * After lock(), setters throw IllegalStateException unless autoClone() is on.
   */
  @Override
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  /**
   * Locks the options and makes every later setter work on a clone, leaving this object unchanged.
   */
  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  /**
   * Copies all settings into a new GlideOptions that is unlocked and can be changed independently
   * of this one.
   */
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }
}
