/*
 * Holds references to the image, text and RoundButton of the activity_student_pay_result layout
 * under a RelativeLayout root. inflate builds the layout and passes it to bind. bind finds the
 * three children in order and throws a NullPointerException naming the first absent ID. Only after
 * all three are found is the root cast and the instance built.
 */
package online.pelviro.qxt2.module_parent.databinding;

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

import online.pelviro.qxt2.module_parent.R;

public final class ActivityStudentPayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayResult;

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
    // The parent only supplies layout params here. addView below attaches the root when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentPayResultBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break reports exactly that view. For
    // example, with iv_pay_result present but rb_finish absent, the message names rb_finish and
    // tv_result is never checked.
    missingId: {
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

      // The cast comes after all lookups. A root that is not a RelativeLayout fails with
      // ClassCastException instead of the NullPointerException below.
      return new ActivityStudentPayResultBinding((RelativeLayout) rootView, ivPayResult, rbFinish,
          tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
