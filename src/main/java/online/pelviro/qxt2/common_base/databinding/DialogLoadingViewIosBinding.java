/*
 * Binds the loading dialog layout, a LinearLayout root holding an image view and a text view, to
 * typed fields. Both inflate methods end in bind, and bind can also take a view that was inflated
 * elsewhere. bind looks up each child by id in a fixed order and throws if one is absent, so a
 * built instance always holds non-null references.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.R;

public final class DialogLoadingViewIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final TextView tvLoading;

  private DialogLoadingViewIosBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingViewIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params, but the inflater is never asked to attach; adding happens in
   * the addView call below, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogLoadingViewIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_view_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingViewIosBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and falls through to the error path, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.iv_loading;
      AppCompatImageView ivLoading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new DialogLoadingViewIosBinding((LinearLayout) rootView, ivLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
