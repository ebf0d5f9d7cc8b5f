/*
 * Binds the lesson details layout to typed view references behind a NestedScrollView root. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up twenty-one
 * required descendants, from the tag flow layout and the list down to the year text, each by id
 * and in declaration order. The first lookup that returns null ends the labelled block, and a
 * NullPointerException names the missing id. Otherwise every found view goes into a final field of
 * the new binding.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt2.module_class_teacher.R;

public final class ActivityClassTeacherLessonDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final AppCompatImageView ivCourseStatus;

  /**
   * bind sets no adapter or layout manager on this list, so it shows nothing until whoever holds
   * the binding supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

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
  public final TextView tvCourseSchoolTeacher;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseTime;

  /**
   * Each label view pairs with the value view of the same name minus the Label part. bind requires
   * both views of every pair, so dropping a label from the layout breaks binding even if no code
   * reads that label.
   */
  @NonNull
  public final TextView tvLabelAttendSchool;

  @NonNull
  public final TextView tvLabelCourseClassroom;

  @NonNull
  public final TextView tvLabelCourseCount;

  @NonNull
  public final TextView tvLabelCourseSchoolTeacher;

  @NonNull
  public final TextView tvLabelCourseTeacher;

  @NonNull
  public final TextView tvLabelCourseTime;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so instances come only from bind, which reaches it only after all twenty-one lookups
   * succeed.
   */
  private ActivityClassTeacherLessonDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull AppCompatImageView ivCourseStatus,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvAttendSchool, @NonNull TextView tvClassName,
      @NonNull TextView tvClassType, @NonNull TextView tvCourseClassroom,
      @NonNull TextView tvCourseCount, @NonNull TextView tvCourseSchoolTeacher,
      @NonNull TextView tvCourseTeacher, @NonNull TextView tvCourseTime,
      @NonNull TextView tvLabelAttendSchool, @NonNull TextView tvLabelCourseClassroom,
      @NonNull TextView tvLabelCourseCount, @NonNull TextView tvLabelCourseSchoolTeacher,
      @NonNull TextView tvLabelCourseTeacher, @NonNull TextView tvLabelCourseTime,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.ivCourseStatus = ivCourseStatus;
    this.recyclerView = recyclerView;
    this.rlTool = rlTool;
    this.tvAttendSchool = tvAttendSchool;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseSchoolTeacher = tvCourseSchoolTeacher;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTime = tvCourseTime;
    this.tvLabelAttendSchool = tvLabelAttendSchool;
    this.tvLabelCourseClassroom = tvLabelCourseClassroom;
    this.tvLabelCourseCount = tvLabelCourseCount;
    this.tvLabelCourseSchoolTeacher = tvLabelCourseSchoolTeacher;
    this.tvLabelCourseTeacher = tvLabelCourseTeacher;
    this.tvLabelCourseTime = tvLabelCourseTime;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTeacherLessonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved against any container and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTeacherLessonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, then adds the view itself. parent is
    // still passed so layout params are created for it. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_class_teacher_lesson_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTeacherLessonDetailsBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the code after it still knows which lookup failed.
    int id;
    missingId: {
      id = R.id.flow_tag_layout;
      // findChildViewById walks the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The null check before each following lookup
      // stops the search at the first gap.
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_course_status;
      AppCompatImageView ivCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      // This id is camelCase while the others are snake_case. Field names follow the ids, so
      // renaming it in the layout means renaming recyclerView here and wherever the field is read.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_course_school_teacher;
      TextView tvCourseSchoolTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSchoolTeacher == null) {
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

      // When several views are missing, only the first in this lookup order is reported. For
      // example, tv_course_time is named before tv_label_course_time.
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

      id = R.id.tv_label_course_school_teacher;
      TextView tvLabelCourseSchoolTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseSchoolTeacher == null) {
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

      // Reached only when every lookup returned a view. The arguments must stay in the
      // constructor's parameter order, since many share the TextView type and a swap would still
      // compile.
      return new ActivityClassTeacherLessonDetailsBinding((NestedScrollView) rootView, flowTagLayout, ivCourseStatus, recyclerView, rlTool, tvAttendSchool, tvClassName, tvClassType, tvCourseClassroom, tvCourseCount, tvCourseSchoolTeacher, tvCourseTeacher, tvCourseTime, tvLabelAttendSchool, tvLabelCourseClassroom, tvLabelCourseCount, tvLabelCourseSchoolTeacher, tvLabelCourseTeacher, tvLabelCourseTime, tvLunar, tvMonthDay, tvYear);
    }
    // getResourceName yields a name such as package:id/tv_year for the message. It is looked up
    // only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
