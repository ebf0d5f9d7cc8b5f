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

  /**
   * Every override below only calls the superclass and casts the result, so chained calls keep the
   * GlideOptions type. The cast holds only while the superclass returns this object or an instance
   * of the same class.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions e() {
    return (GlideOptions) super.e();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions f() {
    return (GlideOptions) super.f();
  }

  /**
   * The copy must remain a GlideOptions, or this cast throws; subclass state added here would need
   * copying as well.
   */
  @CheckResult
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions h(@NonNull Class<?> clazz) {
    return (GlideOptions) super.h(clazz);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions i(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.i(strategy);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions j(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.j(strategy);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions k(@DrawableRes int resourceId) {
    return (GlideOptions) super.k(resourceId);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions l(@Nullable Drawable drawable) {
    return (GlideOptions) super.l(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions m() {
    return (GlideOptions) super.m();
  }

  @Override
  @NonNull
  public GlideOptions U() {
    return (GlideOptions) super.U();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions V() {
    return (GlideOptions) super.V();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions W() {
    return (GlideOptions) super.W();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions X() {
    return (GlideOptions) super.X();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions a0(int overrideWidth, int overrideHeight) {
    return (GlideOptions) super.a0(overrideWidth, overrideHeight);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions b0(@DrawableRes int drawableRes) {
    return (GlideOptions) super.b0(drawableRes);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions c0(@Nullable Drawable drawable) {
    return (GlideOptions) super.c0(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions d0(@NonNull Priority priority) {
    return (GlideOptions) super.d0(priority);
  }

  @CheckResult
  @Override
  @NonNull
  public <Y> GlideOptions i0(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideOptions) super.i0(option, y);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions j0(@NonNull Key key) {
    return (GlideOptions) super.j0(key);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions k0(float sizeMultiplier) {
    return (GlideOptions) super.k0(sizeMultiplier);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions l0(boolean skipMemoryCache) {
    return (GlideOptions) super.l0(skipMemoryCache);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions m0(int theme) {
    return (GlideOptions) super.m0(theme);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions n0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.n0(transformation);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions s0(boolean isTransformationRequired) {
    return (GlideOptions) super.s0(isTransformationRequired);
  }

  /**
   * GlideRequests.A calls this on a new GlideOptions to turn plain RequestOptions into this type.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions a(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.a(options);
  }

  @Override
  @NonNull
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions d() {
    return (GlideOptions) super.d();
  }
}
