/*
 * Turns the activity_teacher_sign_student_attendance layout into one object whose public final
 * fields hold its sixteen required child views, typed as FlowTagLayout, RecyclerView,
 * RelativeLayout or TextView. Control runs one way: the one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout and hands the root to bind, and bind looks up
 * each id and only then calls the private constructor. Callers may also call bind directly on a
 * view already inflated from this layout. No field changes after construction, and a layout
 * lacking any listed id yields an exception instead of a half-filled binding.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt2.module_teacher.R;

public final class ActivityTeacherSignStudentAttendanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot, whose return
   * type narrows the ViewBinding contract to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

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
  public final TextView tvCourseCurrentCount;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvLabelAttendSchool;

  @NonNull
  public final TextView tvLabelCourseClassroom;

  @NonNull
  public final TextView tvLabelCourseCurrentCount;

  @NonNull
  public final TextView tvLabelCourseTime;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  private ActivityTeacherSignStudentAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTool, @NonNull TextView tvAttendSchool,
      @NonNull TextView tvClassName, @NonNull TextView tvClassType,
      @NonNull TextView tvCourseClassroom, @NonNull TextView tvCourseCurrentCount,
      @NonNull TextView tvCourseTime, @NonNull TextView tvLabelAttendSchool,
      @NonNull TextView tvLabelCourseClassroom, @NonNull TextView tvLabelCourseCurrentCount,
      @NonNull TextView tvLabelCourseTime, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.recyclerView = recyclerView;
    this.rlTool = rlTool;
    this.tvAttendSchool = tvAttendSchool;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseCurrentCount = tvCourseCurrentCount;
    this.tvCourseTime = tvCourseTime;
    this.tvLabelAttendSchool = tvLabelAttendSchool;
    this.tvLabelCourseClassroom = tvLabelCourseClassroom;
    this.tvLabelCourseCurrentCount = tvLabelCourseCurrentCount;
    this.tvLabelCourseTime = tvLabelCourseTime;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no container supplies layout params for the root and nothing is attached,
   * so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityTeacherSignStudentAttendanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSignStudentAttendanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so parent is used only to build layout params for
    // root, and inflate returns root itself rather than parent; any attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_teacher_sign_student_attendance, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSignStudentAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The labeled block acts as a single failure exit: every break leaves it with id still holding
    // the lookup that failed, and the return inside the block is reached only when all sixteen
    // lookups succeed.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if tv_class_type and
      // tv_course_time were both absent, the message would name only tv_class_type and nothing
      // after it would be looked up.
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_course_current_count;
      TextView tvCourseCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCurrentCount == null) {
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

      id = R.id.tv_label_course_current_count;
      TextView tvLabelCourseCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseCurrentCount == null) {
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

      // The cast assumes rootView is the LinearLayout root of this layout; a view of another type
      // that happens to contain all sixteen ids fails here with ClassCastException.
      return new ActivityTeacherSignStudentAttendanceBinding((LinearLayout) rootView,
          flowTagLayout, recyclerView, rlTool, tvAttendSchool, tvClassName, tvClassType,
          tvCourseClassroom, tvCourseCurrentCount, tvCourseTime, tvLabelAttendSchool,
          tvLabelCourseClassroom, tvLabelCourseCurrentCount, tvLabelCourseTime, tvLunar, tvMonthDay,
          tvYear);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/tv_year, for the message; the local may share the label's name because Java
    // keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
