/*
 * Binds the activity_student_pay_result layout, which holds an image, a RoundButton and a result
 * text under a RelativeLayout root. inflate creates the tree and passes it to bind. bind checks
 * the three views in order and builds the object only when all three exist. No listeners or text
 * are set here; callers fill the views in themselves.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

public final class ActivityStudentPayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayResult;

  /**
   * The type is RoundButton from the XUI widget library rather than a framework Button, so callers
   * get that class's API here.
   */
  @NonNull
  public final RoundButton rbFinish;

  @NonNull
  public final TextView tvResult;

  private ActivityStudentPayResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPayResult, @NonNull RoundButton rbFinish,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivPayResult = ivPayResult;
    this.rbFinish = rbFinish;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind receives the layout root; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_student_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentPayResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order of the checks decides which id is reported when several views are missing: with
      // both iv_pay_result and tv_result absent, only iv_pay_result is named.
      id = R.id.iv_pay_result;
      AppCompatImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.rb_finish;
      RoundButton rbFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbFinish == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException before any
      // instance is made.
      return new ActivityStudentPayResultBinding((RelativeLayout) rootView, ivPayResult, rbFinish,
          tvResult);
    }
    // id holds the last value assigned before the break, so the message names exactly the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
