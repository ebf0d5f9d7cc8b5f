package online.pelviro.qxt2.common_base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * 扩展 {@link RequestBuilder}，各方法返回 GlideRequest 类型以便链式调用。
 *
 * @param <TranscodeType> 请求加载资源的转码类型
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * Built by GlideRequests.d with that manager's fields, itself as request manager, and the
   * requested resource class.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Each override below calls the superclass and casts to GlideRequest so that chained calls keep
   * this type. The cast is unchecked because only the raw class can be checked at runtime.
   */
  @CheckResult
  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public GlideRequest<TranscodeType> t0(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.t0(requestListener);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> a(@NonNull BaseRequestOptions<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.a(requestOptions);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> d() {
    return (GlideRequest<TranscodeType>) super.d();
  }

  @CheckResult
  @SuppressWarnings("CheckResult")
  // 跳过此 clone 调用的结果检查，因为子类的 clone 方法强制返回子类的类型。
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> h(@NonNull Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.h(resourceClass);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> i(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequest<TranscodeType>) super.i(diskCacheStrategy);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> j(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.j(strategy);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> k(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.k(resourceId);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> l(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.l(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> m() {
    return (GlideRequest<TranscodeType>) super.m();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> G0(@Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.G0(requestListener);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> H0(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.H0(drawable);
  }

  /**
   * The overloads I0 through M0 accept the model as a File, a resource id, an Object, a String or
   * a byte array, and each one allows null.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> I0(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.I0(file);
  }

  /**
   * CheckResult is suppressed here in the same way as in GlideRequests.loadResourceId.
   */
  @SuppressWarnings("CheckResult")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> J0(@DrawableRes @Nullable @RawRes Integer id) {
    return (GlideRequest<TranscodeType>) super.J0(id);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> K0(@Nullable Object object) {
    return (GlideRequest<TranscodeType>) super.K0(object);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> L0(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.L0(string);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> M0(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.M0(model);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> U() {
    return (GlideRequest<TranscodeType>) super.U();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> V() {
    return (GlideRequest<TranscodeType>) super.V();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> W() {
    return (GlideRequest<TranscodeType>) super.W();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> X() {
    return (GlideRequest<TranscodeType>) super.X();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> a0(int overrideWidth, int overrideHeight) {
    return (GlideRequest<TranscodeType>) super.a0(overrideWidth, overrideHeight);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> b0(@DrawableRes int drawableRes) {
    return (GlideRequest<TranscodeType>) super.b0(drawableRes);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> c0(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.c0(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> d0(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.d0(priority);
  }

  @CheckResult
  @Override
  @NonNull
  public <Y> GlideRequest<TranscodeType> i0(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideRequest<TranscodeType>) super.i0(option, y);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> j0(@NonNull Key signature) {
    return (GlideRequest<TranscodeType>) super.j0(signature);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> k0(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.k0(sizeMultiplier);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> l0(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.l0(skipMemoryCache);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> n0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.n0(transformation);
  }

  /**
   * Varargs of the generic Transformation<Bitmap> create a generic array, so call sites may get
   * unchecked warnings.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> r0(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.r0(transformations);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> s0(boolean isTransformationRequired) {
    return (GlideRequest<TranscodeType>) super.s0(isTransformationRequired);
  }
}
