/*
 * Binds the activity_evaluation_for_student_after_class layout, a RelativeLayout holding a submit
 * button, a multi-line text field, a scaled rating bar and a tip text. Callers inflate through
 * either inflate overload or wrap an existing tree with bind; bind locates every field's view
 * before the constructor runs, so a returned binding never holds a null child.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

import online.pelviro.qxt2.module_teacher.R;

public final class ActivityEvaluationForStudentAfterClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final MultiLineEditText etEvaluate;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tvTip;

  private ActivityEvaluationForStudentAfterClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnSubmit, @NonNull MultiLineEditText etEvaluate,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEvaluate = etEvaluate;
    this.ratingBar = ratingBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationForStudentAfterClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationForStudentAfterClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent lend layout parameters without attaching; addView then
    // attaches only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_evaluation_for_student_after_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationForStudentAfterClassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, btn_submit through tv_tip; if both et_evaluate and tv_tip are
    // absent, only et_evaluate is reported because the first null breaks out.
    missingId: {
      id = R.id.btn_submit;
      RoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      MultiLineEditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout or the cast
      // fails.
      return new ActivityEvaluationForStudentAfterClassBinding((RelativeLayout) rootView, btnSubmit,
          etEvaluate, ratingBar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
