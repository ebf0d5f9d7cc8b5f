/*
 * Binds the four views of the activity_register_teacher_to_information layout: three TextViews and
 * the toInfomation button. Inflation feeds the root into bind, which finds each id in turn under
 * the root. Only when all four are present does it build the binding around a RelativeLayout root.
 * The fields are final, and a missing id makes bind throw rather than return.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

public final class ActivityRegisterTeacherToInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exitlogin;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusRemarks;

  /**
   * Declared as a SuperButton, so the view with id to_infomation must be that class or a subclass
   * for the field to hold it.
   */
  @NonNull
  public final SuperButton toInfomation;

  /**
   * Private; bind is the only caller and has already confirmed that every view is non-null.
   */
  private ActivityRegisterTeacherToInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exitlogin, @NonNull TextView status, @NonNull TextView statusRemarks,
      @NonNull SuperButton toInfomation) {
    this.rootView = rootView;
    this.exitlogin = exitlogin;
    this.status = status;
    this.statusRemarks = statusRemarks;
    this.toInfomation = toInfomation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTeacherToInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTeacherToInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by addView below when
    // requested, so inflate returns the layout root.
    View root = inflater.inflate(R.layout.activity_register_teacher_to_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTeacherToInformationBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups follow this order, so if both status and statusRemarks are missing, the exception
      // names status.
      id = R.id.exitlogin;
      TextView exitlogin = ViewBindings.findChildViewById(rootView, id);
      if (exitlogin == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusRemarks;
      TextView statusRemarks = ViewBindings.findChildViewById(rootView, id);
      if (statusRemarks == null) {
        break missingId;
      }

      id = R.id.to_infomation;
      SuperButton toInfomation = ViewBindings.findChildViewById(rootView, id);
      if (toInfomation == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout; another root type fails at this cast.
      return new ActivityRegisterTeacherToInformationBinding((RelativeLayout) rootView, exitlogin,
          status, statusRemarks, toInfomation);
    }
    // The exception names the first id that failed, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
