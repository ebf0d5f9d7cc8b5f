/*
 * Exposes the RecyclerView and three TextViews of the
 * activity_evaluation_for_student_list_after_class layout, whose root is a LinearLayout. inflate
 * creates the view tree and forwards it to bind; bind searches for the four children, builds the
 * binding when all are present, and otherwise raises a NullPointerException naming the first
 * missing id.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_teacher.R;

public final class ActivityEvaluationForStudentListAfterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEvaluationStatus;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvStudentStatus;

  private ActivityEvaluationForStudentListAfterClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEvaluationStatus,
      @NonNull TextView tvSelectAll, @NonNull TextView tvStudentStatus) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEvaluationStatus = tvEvaluationStatus;
    this.tvSelectAll = tvSelectAll;
    this.tvStudentStatus = tvStudentStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationForStudentListAfterClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationForStudentListAfterClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; the explicit addView does so only for attachToParent
    // true, where a null parent would throw.
    View root = inflater.inflate(R.layout.activity_evaluation_for_student_list_after_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationForStudentListAfterClassBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to one shared error path; id holds the last id
    // tried, so with recyclerView found but tv_evaluation_status missing, id is
    // R.id.tv_evaluation_status when the break happens.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_status;
      TextView tvEvaluationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationStatus == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_student_status;
      TextView tvStudentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentStatus == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a LinearLayout.
      return new ActivityEvaluationForStudentListAfterClassBinding((LinearLayout) rootView,
          recyclerView, tvEvaluationStatus, tvSelectAll, tvStudentStatus);
    }
    // The numeric id becomes a readable resource name, so the exception message identifies the
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
