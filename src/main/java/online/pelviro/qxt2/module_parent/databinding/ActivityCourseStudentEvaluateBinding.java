/*
 * Binds the views of the activity_course_student_evaluate layout to typed final fields so callers
 * avoid repeated id lookups. Either inflate overload loads the layout and passes the root to bind.
 * bind looks up each of the fourteen required child views in a fixed order and then calls the
 * private constructor. If a lookup fails, bind throws a NullPointerException that names the first
 * missing id, so a binding object exists only when every field is non-null.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityCourseStudentEvaluateBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to RelativeLayout; a layout whose root is
   * another type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final ConstraintLayout clEvaluate1;

  @NonNull
  public final ConstraintLayout clEvaluate2;

  @NonNull
  public final ConstraintLayout clEvaluate3;

  @NonNull
  public final MultiLineEditText etEvaluate1;

  @NonNull
  public final MultiLineEditText etEvaluate2;

  @NonNull
  public final MultiLineEditText etEvaluate3;

  @NonNull
  public final ScaleRatingBar ratingBar1;

  @NonNull
  public final ScaleRatingBar ratingBar2;

  @NonNull
  public final ScaleRatingBar ratingBar3;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvLabelEvaluate1;

  @NonNull
  public final TextView tvLabelEvaluate2;

  @NonNull
  public final TextView tvLabelEvaluate3;

  /**
   * Private, because only bind calls it, and only after all fourteen lookups returned non-null, so
   * the constructor does no checks of its own.
   */
  private ActivityCourseStudentEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull ConstraintLayout clEvaluate1,
      @NonNull ConstraintLayout clEvaluate2, @NonNull ConstraintLayout clEvaluate3,
      @NonNull MultiLineEditText etEvaluate1, @NonNull MultiLineEditText etEvaluate2,
      @NonNull MultiLineEditText etEvaluate3, @NonNull ScaleRatingBar ratingBar1,
      @NonNull ScaleRatingBar ratingBar2, @NonNull ScaleRatingBar ratingBar3,
      @NonNull TextView tvClassName, @NonNull TextView tvLabelEvaluate1,
      @NonNull TextView tvLabelEvaluate2, @NonNull TextView tvLabelEvaluate3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clEvaluate1 = clEvaluate1;
    this.clEvaluate2 = clEvaluate2;
    this.clEvaluate3 = clEvaluate3;
    this.etEvaluate1 = etEvaluate1;
    this.etEvaluate2 = etEvaluate2;
    this.etEvaluate3 = etEvaluate3;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.tvClassName = tvClassName;
    this.tvLabelEvaluate1 = tvLabelEvaluate1;
    this.tvLabelEvaluate2 = tvLabelEvaluate2;
    this.tvLabelEvaluate3 = tvLabelEvaluate3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes become LayoutParams of
    // the parent's type; attaching is always off here and is done with addView instead. Passing
    // attachToParent as true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_course_student_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseStudentEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes the id before searching for it, so a break leaves that id in place for the
    // error below. For example, if btn_confirm and cl_evaluate1 are found but cl_evaluate2 is not,
    // the block exits with id equal to R.id.cl_evaluate2 and the later lookups never run.
    missingId: {
      id = R.id.btn_confirm;
      // The result type is inferred from the local variable, so a view that has this id but is not
      // a RoundButton fails with ClassCastException here instead of being reported as missing.
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_evaluate1;
      ConstraintLayout clEvaluate1 = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate1 == null) {
        break missingId;
      }

      id = R.id.cl_evaluate2;
      ConstraintLayout clEvaluate2 = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate2 == null) {
        break missingId;
      }

      id = R.id.cl_evaluate3;
      ConstraintLayout clEvaluate3 = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate3 == null) {
        break missingId;
      }

      id = R.id.et_evaluate1;
      MultiLineEditText etEvaluate1 = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate1 == null) {
        break missingId;
      }

      id = R.id.et_evaluate2;
      MultiLineEditText etEvaluate2 = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate2 == null) {
        break missingId;
      }

      id = R.id.et_evaluate3;
      MultiLineEditText etEvaluate3 = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate3 == null) {
        break missingId;
      }

      id = R.id.rating_bar1;
      ScaleRatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.rating_bar2;
      ScaleRatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.rating_bar3;
      ScaleRatingBar ratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_label_evaluate1;
      TextView tvLabelEvaluate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEvaluate1 == null) {
        break missingId;
      }

      id = R.id.tv_label_evaluate2;
      TextView tvLabelEvaluate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEvaluate2 == null) {
        break missingId;
      }

      id = R.id.tv_label_evaluate3;
      TextView tvLabelEvaluate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEvaluate3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself is not searched for and
      // only has to be a RelativeLayout.
      return new ActivityCourseStudentEvaluateBinding((RelativeLayout) rootView, btnConfirm,
          clEvaluate1, clEvaluate2, clEvaluate3, etEvaluate1, etEvaluate2, etEvaluate3, ratingBar1,
          ratingBar2, ratingBar3, tvClassName, tvLabelEvaluate1, tvLabelEvaluate2, tvLabelEvaluate3);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view, e.g. one ending in id/cl_evaluate2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
