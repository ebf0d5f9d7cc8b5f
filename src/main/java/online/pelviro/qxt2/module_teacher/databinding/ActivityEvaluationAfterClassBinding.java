/*
 * Holds typed references to the two MyTextView children of the after-class evaluation layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up both children by id and either builds the binding or throws, naming the
 * first missing id.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.module_teacher.R;

public final class ActivityEvaluationAfterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvEvaluateLesson;

  @NonNull
  public final MyTextView tvEvaluateStudent;

  /**
   * Called only from bind, after both lookups have returned non-null views.
   */
  private ActivityEvaluationAfterClassBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvEvaluateLesson, @NonNull MyTextView tvEvaluateStudent) {
    this.rootView = rootView;
    this.tvEvaluateLesson = tvEvaluateLesson;
    this.tvEvaluateStudent = tvEvaluateStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationAfterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_evaluation_after_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationAfterClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // tv_evaluate_student is never checked if tv_evaluate_lesson is missing.
    missingId: {
      id = R.id.tv_evaluate_lesson;
      MyTextView tvEvaluateLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateLesson == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_student;
      MyTextView tvEvaluateStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateStudent == null) {
        break missingId;
      }

      return new ActivityEvaluationAfterClassBinding((LinearLayout) rootView, tvEvaluateLesson,
          tvEvaluateStudent);
    }
    // getResourceName converts that id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
