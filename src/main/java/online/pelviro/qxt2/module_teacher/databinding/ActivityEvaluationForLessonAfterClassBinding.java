/*
 * Gives typed access to the submit button, multi-line text field, rating bar and tip text of the
 * activity_evaluation_for_lesson_after_class layout, which has a RelativeLayout root. The inflate
 * overloads create the tree and pass it to bind, which resolves all four children in a fixed order
 * and fails on the first one it cannot find; bind can also wrap a tree inflated elsewhere.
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

public final class ActivityEvaluationForLessonAfterClassBinding implements ViewBinding {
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

  private ActivityEvaluationForLessonAfterClassBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEvaluationForLessonAfterClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and its layout parameters come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationForLessonAfterClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards; a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_evaluation_for_lesson_after_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationForLessonAfterClassBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block through break skips the return, so control reaches the exception
    // code with id set to whichever lookup failed.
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

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityEvaluationForLessonAfterClassBinding((RelativeLayout) rootView, btnSubmit,
          etEvaluate, ratingBar, tvTip);
    }
    // getResourceName converts the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
