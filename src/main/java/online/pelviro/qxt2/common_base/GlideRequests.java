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
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide {@link RequestManager} 提供 API，是 Glide 特定选项承载者。
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Options that are not already GlideOptions are copied into a new GlideOptions, so super.A only
   * ever receives a GlideOptions.
   */
  @Override
  public void A(@NonNull RequestOptions toAdd) {
    if (toAdd instanceof GlideOptions) {
      super.A(toAdd);
    } else {
      super.A(new GlideOptions().a(toAdd));
    }
  }

  @CheckResult
  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> d(
      @NonNull Class<ResourceType> resourceClass) {
    // The casts in f, g, l, q, t, u and the load methods hold only if the superclass builds its
    // requests through this d.
    return new GlideRequest<>(a, this, resourceClass, b);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Bitmap> f() {
    return (GlideRequest<Bitmap>) super.f();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> g() {
    return (GlideRequest<Drawable>) super.g();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<GifDrawable> l() {
    return (GlideRequest<GifDrawable>) super.l();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> q(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.q(drawable);
  }

  /**
   * loadFile, loadResourceId and loadBytes are named wrappers over r, s and v, which are not
   * overridden here.
   */
  @SuppressWarnings("CheckResult")
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadFile(@Nullable File file) {
    return (GlideRequest<Drawable>) super.r(file);
  }

  @SuppressWarnings("CheckResult")
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadResourceId(
      @DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequest<Drawable>) super.s(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> t(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.t(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> u(@Nullable String string) {
    return (GlideRequest<Drawable>) super.u(string);
  }

  @SuppressWarnings("CheckResult")
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadBytes(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.v(model);
  }
}
