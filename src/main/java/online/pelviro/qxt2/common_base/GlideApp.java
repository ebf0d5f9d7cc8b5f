/*
 * Returns Glide's request manager for a Context, Fragment or FragmentActivity as GlideRequests.
 * Each cast throws ClassCastException if the manager Glide returns for that host is not a
 * GlideRequests.
 */
package online.pelviro.qxt2.common_base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Glide与{@link MyAppGlideModule}相关的方法
 */
public final class GlideApp {

  @NonNull
  public static GlideRequests fromContext(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests fromFragment(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests fromActivity(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }
}
