/*
 * Wraps the view tree of the activity_lesson_details layout in an object whose public final fields
 * give typed access to each view in it. The root is a ScrollView holding a FlowTagLayout, an
 * AppCompatImageView, several RelativeLayouts and many TextViews. A caller gets an instance either
 * from inflate, which builds the tree from the layout resource and hands it to bind, or by calling
 * bind on a tree that already exists. bind resolves every ID before it builds the object, so no
 * field is null afterwards.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt2.view_product.R;

/**
 * Instances come only from bind, because the constructor is private and bind alone calls it; the
 * object holds references and adds no listeners or state of its own.
 */
public final class ActivityLessonDetailsBinding implements ViewBinding {
  /**
   * This is exactly the view that was passed to bind, after bind has cast it to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Widget from the XUI library; like every field below, bind checks it for null before the
   * constructor runs, which is what keeps the NonNull annotation true.
   */
  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final AppCompatImageView ivCourseStatus;

  @NonNull
  public final RelativeLayout rlCourseEvaluation;

  @NonNull
  public final RelativeLayout rlCourseFeelings;

  @NonNull
  public final RelativeLayout rlLearningOutcome;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvAttendSchool;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvCourseClassroom;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseEvaluate;

  @NonNull
  public final TextView tvCourseLearned;

  @NonNull
  public final TextView tvCourseRequest;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvLabelAttendSchool;

  @NonNull
  public final TextView tvLabelCourseClassroom;

  @NonNull
  public final TextView tvLabelCourseCount;

  @NonNull
  public final TextView tvLabelCourseEvaluation;

  @NonNull
  public final TextView tvLabelCourseFeelings;

  @NonNull
  public final TextView tvLabelCourseRequest;

  @NonNull
  public final TextView tvLabelCourseTeacher;

  @NonNull
  public final TextView tvLabelCourseTime;

  @NonNull
  public final TextView tvLabelLearningOutcome;

  @NonNull
  public final TextView tvLearningOutcome;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores each argument unchanged; the order must match the call at the end of bind, because many
   * neighbouring parameters share the type TextView or RelativeLayout, and a swap would still
   * compile but bind the wrong view.
   */
  private ActivityLessonDetailsBinding(@NonNull ScrollView rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull AppCompatImageView ivCourseStatus,
      @NonNull RelativeLayout rlCourseEvaluation, @NonNull RelativeLayout rlCourseFeelings,
      @NonNull RelativeLayout rlLearningOutcome, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvAttendSchool, @NonNull TextView tvClassName, @NonNull TextView tvClassType,
      @NonNull TextView tvCourseClassroom, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseEvaluate, @NonNull TextView tvCourseLearned,
      @NonNull TextView tvCourseRequest, @NonNull TextView tvCourseTeacher,
      @NonNull TextView tvCourseTime, @NonNull TextView tvLabelAttendSchool,
      @NonNull TextView tvLabelCourseClassroom, @NonNull TextView tvLabelCourseCount,
      @NonNull TextView tvLabelCourseEvaluation, @NonNull TextView tvLabelCourseFeelings,
      @NonNull TextView tvLabelCourseRequest, @NonNull TextView tvLabelCourseTeacher,
      @NonNull TextView tvLabelCourseTime, @NonNull TextView tvLabelLearningOutcome,
      @NonNull TextView tvLearningOutcome, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.ivCourseStatus = ivCourseStatus;
    this.rlCourseEvaluation = rlCourseEvaluation;
    this.rlCourseFeelings = rlCourseFeelings;
    this.rlLearningOutcome = rlLearningOutcome;
    this.rlTool = rlTool;
    this.tvAttendSchool = tvAttendSchool;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseEvaluate = tvCourseEvaluate;
    this.tvCourseLearned = tvCourseLearned;
    this.tvCourseRequest = tvCourseRequest;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTime = tvCourseTime;
    this.tvLabelAttendSchool = tvLabelAttendSchool;
    this.tvLabelCourseClassroom = tvLabelCourseClassroom;
    this.tvLabelCourseCount = tvLabelCourseCount;
    this.tvLabelCourseEvaluation = tvLabelCourseEvaluation;
    this.tvLabelCourseFeelings = tvLabelCourseFeelings;
    this.tvLabelCourseRequest = tvLabelCourseRequest;
    this.tvLabelCourseTeacher = tvLabelCourseTeacher;
    this.tvLabelCourseTime = tvLabelCourseTime;
    this.tvLabelLearningOutcome = tvLabelLearningOutcome;
    this.tvLearningOutcome = tvLearningOutcome;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  /**
   * Returns the ScrollView itself, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout parameters for the root, so the root's
   * layout_ attributes from the XML have no effect until it is added to a container.
   */
  @NonNull
  public static ActivityLessonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters for the root during inflation;
   * attachToParent decides whether the root is then added to it.
   */
  @NonNull
  public static ActivityLessonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because the inflater would otherwise return parent rather than the
    // new root, and bind needs the layout's own ScrollView.
    View root = inflater.inflate(R.layout.activity_lesson_details, parent, false);
    // When attachToParent is true, a non-null parent is required here; when it is false, the root
    // is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView at the top of this layout, since it is cast to that type on
   * success; any absent ID ends in a NullPointerException rather than in a null field.
   */
  @NonNull
  public static ActivityLessonDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves this labeled block with break while id still holds the ID that
    // failed; the return inside the block is reached only when every lookup succeeds. For example,
    // if tv_course_time is absent, the lookups up to tv_course_teacher succeed, id is left as
    // R.id.tv_course_time, and control falls to the error path below.
    missingId: {
      id = R.id.flow_tag_layout;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when no view carries the ID; a view with this ID but of another class fails the assignment
      // with ClassCastException instead.
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_course_status;
      AppCompatImageView ivCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.rl_course_evaluation;
      RelativeLayout rlCourseEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseEvaluation == null) {
        break missingId;
      }

      id = R.id.rl_course_feelings;
      RelativeLayout rlCourseFeelings = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseFeelings == null) {
        break missingId;
      }

      id = R.id.rl_learning_outcome;
      RelativeLayout rlLearningOutcome = ViewBindings.findChildViewById(rootView, id);
      if (rlLearningOutcome == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_attend_school;
      TextView tvAttendSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendSchool == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_course_classroom;
      TextView tvCourseClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseClassroom == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_evaluate;
      TextView tvCourseEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_course_learned;
      TextView tvCourseLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLearned == null) {
        break missingId;
      }

      id = R.id.tv_course_request;
      TextView tvCourseRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseRequest == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher;
      TextView tvCourseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_label_attend_school;
      TextView tvLabelAttendSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAttendSchool == null) {
        break missingId;
      }

      id = R.id.tv_label_course_classroom;
      TextView tvLabelCourseClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseClassroom == null) {
        break missingId;
      }

      id = R.id.tv_label_course_count;
      TextView tvLabelCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_label_course_evaluation;
      TextView tvLabelCourseEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_label_course_feelings;
      TextView tvLabelCourseFeelings = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseFeelings == null) {
        break missingId;
      }

      id = R.id.tv_label_course_request;
      TextView tvLabelCourseRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseRequest == null) {
        break missingId;
      }

      id = R.id.tv_label_course_teacher;
      TextView tvLabelCourseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tv_label_course_time;
      TextView tvLabelCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_label_learning_outcome;
      TextView tvLabelLearningOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLearningOutcome == null) {
        break missingId;
      }

      id = R.id.tv_learning_outcome;
      TextView tvLearningOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningOutcome == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Even when every ID was found, this cast throws ClassCastException if bind was handed a
      // view of another type.
      return new ActivityLessonDetailsBinding((ScrollView) rootView, flowTagLayout, ivCourseStatus,
          rlCourseEvaluation, rlCourseFeelings, rlLearningOutcome, rlTool, tvAttendSchool,
          tvClassName, tvClassType, tvCourseClassroom, tvCourseCount, tvCourseEvaluate,
          tvCourseLearned, tvCourseRequest, tvCourseTeacher, tvCourseTime, tvLabelAttendSchool,
          tvLabelCourseClassroom, tvLabelCourseCount, tvLabelCourseEvaluation,
          tvLabelCourseFeelings, tvLabelCourseRequest, tvLabelCourseTeacher, tvLabelCourseTime,
          tvLabelLearningOutcome, tvLearningOutcome, tvLunar, tvMonthDay, tvYear);
    }
    // Reached only through a break; getResourceName turns the failed ID into its full
    // package:type/entry name, so the example above ends in id/tv_course_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
