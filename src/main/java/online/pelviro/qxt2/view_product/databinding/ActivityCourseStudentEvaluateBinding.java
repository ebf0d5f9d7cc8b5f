/*
 * Binds the course student evaluation layout into typed, final fields. Inflation loads the layout
 * detached, optionally adds it to a parent, then passes the root to bind. bind looks up fifteen
 * child views by id in a fixed order, casts the root to LinearLayout and hands everything to the
 * private constructor. Because the fields are set once, the binding stays tied to the view tree it
 * was built from.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import online.pelviro.qxt2.common_base.custom.ParentRecyclerView;
import online.pelviro.qxt2.view_product.R;

public final class ActivityCourseStudentEvaluateBinding implements ViewBinding {
  /**
   * Top-level LinearLayout returned by getRoot(); it is the cast root itself and not one of the
   * fifteen looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final LinearLayout clEvaluate1;

  @NonNull
  public final LinearLayout clEvaluate2;

  @NonNull
  public final LinearLayout clEvaluate3;

  @NonNull
  public final ScaleRatingBar ratingBar1;

  @NonNull
  public final ScaleRatingBar ratingBar2;

  @NonNull
  public final ScaleRatingBar ratingBar3;

  /**
   * The lookup result is assigned to this project type, so the view with id recyclerView in the
   * layout must be a ParentRecyclerView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ParentRecyclerView recyclerView;

  /**
   * Three spinners and three rating bars are each found under their own id, so renaming one id in
   * the layout breaks only its own lookup.
   */
  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final MaterialSpinner spinner2;

  @NonNull
  public final MaterialSpinner spinner3;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvLabelEvaluate1;

  @NonNull
  public final TextView tvLabelEvaluate2;

  @NonNull
  public final TextView tvLabelEvaluate3;

  /**
   * Private so instances come only through bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityCourseStudentEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull LinearLayout clEvaluate1,
      @NonNull LinearLayout clEvaluate2, @NonNull LinearLayout clEvaluate3,
      @NonNull ScaleRatingBar ratingBar1, @NonNull ScaleRatingBar ratingBar2,
      @NonNull ScaleRatingBar ratingBar3, @NonNull ParentRecyclerView recyclerView,
      @NonNull MaterialSpinner spinner, @NonNull MaterialSpinner spinner2,
      @NonNull MaterialSpinner spinner3, @NonNull TextView tvClassName,
      @NonNull TextView tvLabelEvaluate1, @NonNull TextView tvLabelEvaluate2,
      @NonNull TextView tvLabelEvaluate3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clEvaluate1 = clEvaluate1;
    this.clEvaluate2 = clEvaluate2;
    this.clEvaluate3 = clEvaluate3;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.tvClassName = tvClassName;
    this.tvLabelEvaluate1 = tvLabelEvaluate1;
    this.tvLabelEvaluate2 = tvLabelEvaluate2;
    this.tvLabelEvaluate3 = tvLabelEvaluate3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachment is done separately below, and asking
    // for it with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_course_student_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseStudentEvaluateBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // ends in an exception naming its resource id.
    int id;
    missingId: {
      // The fixed order decides which id is reported: if both rating_bar2 and tv_class_name were
      // absent, the exception would name rating_bar2, since it is checked first.
      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_evaluate1;
      LinearLayout clEvaluate1 = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate1 == null) {
        break missingId;
      }

      id = R.id.cl_evaluate2;
      LinearLayout clEvaluate2 = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate2 == null) {
        break missingId;
      }

      id = R.id.cl_evaluate3;
      LinearLayout clEvaluate3 = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate3 == null) {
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

      id = R.id.recyclerView;
      // findChildViewById returns a generic type, so the cast to ParentRecyclerView happens at
      // this assignment.
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      MaterialSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      MaterialSpinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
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

      // Reached only after all fifteen lookups return non-null views; a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view message.
      return new ActivityCourseStudentEvaluateBinding((LinearLayout) rootView, btnConfirm,
          clEvaluate1, clEvaluate2, clEvaluate3, ratingBar1, ratingBar2, ratingBar3, recyclerView,
          spinner, spinner2, spinner3, tvClassName, tvLabelEvaluate1, tvLabelEvaluate2,
          tvLabelEvaluate3);
    }
    // Runs only via break, when id still holds the value assigned just before the failed lookup;
    // getResourceName turns that integer into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
