/*
 * Holds direct references to the root and two MyTextView children of the
 * activity_evaluation_after_class_manager layout. Both inflate overloads build the view tree and
 * hand it to bind, which looks up each required child and throws if any is absent.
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

public final class ActivityEvaluationAfterClassManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvEvaluate1;

  @NonNull
  public final MyTextView tvEvaluate2;

  private ActivityEvaluationAfterClassManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvEvaluate1, @NonNull MyTextView tvEvaluate2) {
    this.rootView = rootView;
    this.tvEvaluate1 = tvEvaluate1;
    this.tvEvaluate2 = tvEvaluate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationAfterClassManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationAfterClassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only supplies layout parameters; the addView below
    // does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evaluation_after_class_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationAfterClassManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id holds the first missing view; with
    // tv_evaluate1 found and tv_evaluate2 absent, the message names tv_evaluate2.
    missingId: {
      id = R.id.tv_evaluate1;
      MyTextView tvEvaluate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate1 == null) {
        break missingId;
      }

      id = R.id.tv_evaluate2;
      MyTextView tvEvaluate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate2 == null) {
        break missingId;
      }

      return new ActivityEvaluationAfterClassManagerBinding((LinearLayout) rootView, tvEvaluate1,
          tvEvaluate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
