/*
 * Holds typed references to every view with an id that the lesson information layout needs, rooted
 * in a ScrollView. Callers either use an inflate overload or hand an already inflated root to
 * bind, and both paths end in bind. bind looks up each required child by id and builds the holder
 * only when all are found. The first absent id stops the lookup and raises an exception naming it,
 * so a holder is never built partly filled.
 */
package online.pelviro.qxt2.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt2.module_tour_teacher.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * this class.
 */
public final class ActivityLessonInformationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, which narrows the
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Two separate tag layouts on the same screen, found by the ids flow_tag_layout and
   * flow_tag_layout2.
   */
  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final FlowTagLayout flowTagLayout2;

  @NonNull
  public final AppCompatImageView ivCourseStatus;

  @NonNull
  public final LinearLayout llTourClassRecord;

  @NonNull
  public final RelativeLayout rlTool;

  /**
   * state is a LinearLayout container while statestr is a TextView; they are distinct views found
   * by separate ids, and only statestr accepts setText.
   */
  @NonNull
  public final LinearLayout state;

  @NonNull
  public final TextView statestr;

  @NonNull
  public final TextView tvAttendSchool;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvClassroomPlace;

  @NonNull
  public final TextView tvCourseClassroom;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseStudentCount;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseToolsPlace;

  /**
   * Fields prefixed tvLabel hold TextViews looked up by their own tv_label_* ids, each distinct
   * from the matching value view such as tvAttendSchool.
   */
  @NonNull
  public final TextView tvLabelAttendSchool;

  @NonNull
  public final TextView tvLabelClassroomPlace;

  @NonNull
  public final TextView tvLabelCourseClassroom;

  @NonNull
  public final TextView tvLabelCourseCount;

  @NonNull
  public final TextView tvLabelCourseStudentCount;

  @NonNull
  public final TextView tvLabelCourseTeacher;

  @NonNull
  public final TextView tvLabelCourseTime;

  @NonNull
  public final TextView tvLabelCourseToolsPlace;

  @NonNull
  public final TextView tvLabelSchoolAddress;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvSchoolAddress;

  /**
   * tvSign is typed LinearLayout, a container rather than a TextView, so it offers addView but not
   * setText.
   */
  @NonNull
  public final LinearLayout tvSign;

  @NonNull
  public final TextView tvStatusTourClassRecord;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so instances come only from bind, which guarantees every argument was found in the
   * layout; the constructor just stores them and checks nothing itself.
   */
  private ActivityLessonInformationBinding(@NonNull ScrollView rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull FlowTagLayout flowTagLayout2,
      @NonNull AppCompatImageView ivCourseStatus, @NonNull LinearLayout llTourClassRecord,
      @NonNull RelativeLayout rlTool, @NonNull LinearLayout state, @NonNull TextView statestr,
      @NonNull TextView tvAttendSchool, @NonNull TextView tvClassName,
      @NonNull TextView tvClassType, @NonNull TextView tvClassroomPlace,
      @NonNull TextView tvCourseClassroom, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseStudentCount, @NonNull TextView tvCourseTeacher,
      @NonNull TextView tvCourseTime, @NonNull TextView tvCourseToolsPlace,
      @NonNull TextView tvLabelAttendSchool, @NonNull TextView tvLabelClassroomPlace,
      @NonNull TextView tvLabelCourseClassroom, @NonNull TextView tvLabelCourseCount,
      @NonNull TextView tvLabelCourseStudentCount, @NonNull TextView tvLabelCourseTeacher,
      @NonNull TextView tvLabelCourseTime, @NonNull TextView tvLabelCourseToolsPlace,
      @NonNull TextView tvLabelSchoolAddress, @NonNull TextView tvLunar,
      @NonNull TextView tvMonthDay, @NonNull TextView tvSchoolAddress,
      @NonNull LinearLayout tvSign, @NonNull TextView tvStatusTourClassRecord,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.flowTagLayout2 = flowTagLayout2;
    this.ivCourseStatus = ivCourseStatus;
    this.llTourClassRecord = llTourClassRecord;
    this.rlTool = rlTool;
    this.state = state;
    this.statestr = statestr;
    this.tvAttendSchool = tvAttendSchool;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvClassroomPlace = tvClassroomPlace;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseStudentCount = tvCourseStudentCount;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseToolsPlace = tvCourseToolsPlace;
    this.tvLabelAttendSchool = tvLabelAttendSchool;
    this.tvLabelClassroomPlace = tvLabelClassroomPlace;
    this.tvLabelCourseClassroom = tvLabelCourseClassroom;
    this.tvLabelCourseCount = tvLabelCourseCount;
    this.tvLabelCourseStudentCount = tvLabelCourseStudentCount;
    this.tvLabelCourseTeacher = tvLabelCourseTeacher;
    this.tvLabelCourseTime = tvLabelCourseTime;
    this.tvLabelCourseToolsPlace = tvLabelCourseToolsPlace;
    this.tvLabelSchoolAddress = tvLabelSchoolAddress;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSign = tvSign;
    this.tvStatusTourClassRecord = tvStatusTourClassRecord;
    this.tvYear = tvYear;
  }

  /**
   * Returns the ScrollView passed at construction, the same object bind received as rootView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no container to resolve
   * against and the view stays detached until the caller places it.
   */
  @NonNull
  public static ActivityLessonInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater with attach set to false so the root's layout parameters are
   * generated from parent, and attachment happens afterwards via addView; with attachToParent
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityLessonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lesson_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a layout missing a required id fails the same way however
    // it was created.
    return bind(root);
  }

  /**
   * Builds the holder from an existing view tree without inflating anything, so rootView must
   * already be the ScrollView root of this layout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityLessonInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id still
    // holding the id that failed; only a full pass reaches the return inside the block.
    missingId: {
      // Lookups run in field order and stop at the first null, so when several ids are absent only
      // the earliest one is reported.
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      // flow_tag_layout2 is a separate id from flow_tag_layout; a layout that defines only one of
      // them still fails here.
      id = R.id.flow_tag_layout2;
      FlowTagLayout flowTagLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_course_status;
      AppCompatImageView ivCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.ll_tour_class_record;
      LinearLayout llTourClassRecord = ViewBindings.findChildViewById(rootView, id);
      if (llTourClassRecord == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      // Each declared type is the type the lookup result is cast to; a view of a different class
      // under an id fails with ClassCastException rather than taking the null path.
      id = R.id.state;
      LinearLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.statestr;
      TextView statestr = ViewBindings.findChildViewById(rootView, id);
      if (statestr == null) {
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

      id = R.id.tv_classroom_place;
      TextView tvClassroomPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroomPlace == null) {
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

      id = R.id.tv_course_student_count;
      TextView tvCourseStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStudentCount == null) {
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

      id = R.id.tv_course_tools_place;
      TextView tvCourseToolsPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseToolsPlace == null) {
        break missingId;
      }

      id = R.id.tv_label_attend_school;
      TextView tvLabelAttendSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAttendSchool == null) {
        break missingId;
      }

      id = R.id.tv_label_classroom_place;
      TextView tvLabelClassroomPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelClassroomPlace == null) {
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

      id = R.id.tv_label_course_student_count;
      TextView tvLabelCourseStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseStudentCount == null) {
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

      id = R.id.tv_label_course_tools_place;
      TextView tvLabelCourseToolsPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseToolsPlace == null) {
        break missingId;
      }

      id = R.id.tv_label_school_address;
      TextView tvLabelSchoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSchoolAddress == null) {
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

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      // tv_sign is read as a LinearLayout, matching the field type.
      id = R.id.tv_sign;
      LinearLayout tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_status_tour_class_record;
      TextView tvStatusTourClassRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTourClassRecord == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // All lookups succeeded, so the root is cast to ScrollView and each view goes in constructor
      // parameter order; swapping two arguments of the same type would still compile and silently
      // exchange those fields.
      return new ActivityLessonInformationBinding((ScrollView) rootView, flowTagLayout,
          flowTagLayout2, ivCourseStatus, llTourClassRecord, rlTool, state, statestr, tvAttendSchool,
          tvClassName, tvClassType, tvClassroomPlace, tvCourseClassroom, tvCourseCount,
          tvCourseStudentCount, tvCourseTeacher, tvCourseTime, tvCourseToolsPlace,
          tvLabelAttendSchool, tvLabelClassroomPlace, tvLabelCourseClassroom, tvLabelCourseCount,
          tvLabelCourseStudentCount, tvLabelCourseTeacher, tvLabelCourseTime,
          tvLabelCourseToolsPlace, tvLabelSchoolAddress, tvLunar, tvMonthDay, tvSchoolAddress,
          tvSign, tvStatusTourClassRecord, tvYear);
    }
    // Reached only via break; id holds the lookup that failed, and getResourceName turns it into a
    // full resource name, such as one ending in id/tv_lunar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
