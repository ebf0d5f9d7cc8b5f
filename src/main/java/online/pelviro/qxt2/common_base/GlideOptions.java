/*
 * Narrows the return type of the RequestOptions chain methods to GlideOptions, so a chain started
 * on GlideOptions keeps its type to the end. Each override only calls the superclass method and
 * casts. Each cast relies on that method returning this object or a copy of it.
 * GlideRequests.setRequestOptions stores default options only in this type.
 */
package online.pelviro.qxt2.common_base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 和{@link MyAppGlideModule}相关的请求选项
 *
 *
 * <p>自定义扩充选项
 */
public final class GlideOptions extends RequestOptions {

  @CheckResult
  @Override
  @NonNull
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  /**
   * Object.clone keeps the runtime class, so the copy is a GlideOptions. Changing the copy leaves
   * this instance as it was.
   */
  @CheckResult
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions decode(@NonNull Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions error(@DrawableRes int resourceId) {
    // Shown when the load fails, whereas a placeholder shows only while loading.
    return (GlideOptions) super.error(resourceId);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @NonNull
  public GlideOptions optionalCenterCrop() {
    // Optional variants skip the transform for resource types it cannot handle, while centerCrop
    // and the other required variants make such loads fail.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions override(int overrideWidth, int overrideHeight) {
    // Sizes are in pixels and replace the target's measured size, e.g. override(200, 100) decodes
    // for a 200x100 target.
    return (GlideOptions) super.override(overrideWidth, overrideHeight);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions placeholder(@DrawableRes int drawableRes) {
    return (GlideOptions) super.placeholder(drawableRes);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @CheckResult
  @Override
  @NonNull
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideOptions) super.set(option, y);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions signature(@NonNull Key key) {
    // The key becomes part of the cache key, so changing it, e.g. to a file's modification time,
    // makes Glide ignore earlier cached results.
    return (GlideOptions) super.signature(key);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions sizeMultiplier(float sizeMultiplier) {
    // Scales the target size, e.g. 0.5 on a 200x100 target decodes at 100x50. Glide rejects values
    // outside 0 to 1.
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions timeout(int theme) {
    // The argument, named theme here, is passed on as the network timeout in milliseconds.
    return (GlideOptions) super.timeout(theme);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions useAnimationPool(boolean isTransformationRequired) {
    return (GlideOptions) super.useAnimationPool(isTransformationRequired);
  }

  /**
   * GlideRequests.setRequestOptions calls this on a new GlideOptions to turn plain RequestOptions into this type.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  /**
   * Afterwards, a change to locked options works on a clone instead of throwing, so callers must
   * keep using the returned object.
   */
  @Override
  @NonNull
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }
}
