/*
 * Binds the empty-state layout, a RelativeLayout holding a retry button, an image and a text view,
 * to typed fields. inflate creates the views and delegates to bind, which finds each child under
 * the root by id and throws a NullPointerException naming the first one that is absent. rlEmpty
 * and the private root are the same view, so the field and getRoot both reach the outer
 * RelativeLayout.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.common_base.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnRetry;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  private EmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RoundButton btnRetry,
      @NonNull AppCompatImageView ivEmpty, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws a NullPointerException after the
   * layout has already been inflated.
   */
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_retry;
      RoundButton btnRetry = (RoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // rlEmpty is not looked up by id; it is the root cast to RelativeLayout, so the same object
      // is passed twice to the constructor below. Because id is left unchanged here, a later
      // failure reports tv_empty or an earlier id, never rl_empty.
      RelativeLayout rlEmpty = (RelativeLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((RelativeLayout) rootView, btnRetry, ivEmpty, rlEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
