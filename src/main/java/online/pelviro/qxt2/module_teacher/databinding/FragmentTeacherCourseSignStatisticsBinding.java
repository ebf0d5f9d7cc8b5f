/*
 * Inflates or wraps the fragment_teacher_course_sign_statistics layout, rooted in a ScrollView,
 * and holds typed references to its calendar views, a container, a list and six text views. Both
 * inflate overloads funnel into bind, which finds ten child ids in a fixed order and either builds
 * the instance or throws a NullPointerException naming the first id it could not find. Fields are
 * final and set once in the private constructor. getRoot returns the ScrollView that was searched.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import online.pelviro.qxt2.module_teacher.R;

public final class FragmentTeacherCourseSignStatisticsBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout llMySignStatistics;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLessonAbsenteeismCount;

  @NonNull
  public final TextView tvLessonAttendCount;

  @NonNull
  public final TextView tvLessonLateCount;

  @NonNull
  public final TextView tvLessonLeaveEarlyCount;

  @NonNull
  public final TextView tvMonthDaySta;

  @NonNull
  public final TextView tvMonthSta;

  /**
   * Only bind calls this, after each of the ten views has been found, so no field is ever null.
   */
  private FragmentTeacherCourseSignStatisticsBinding(@NonNull ScrollView rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout llMySignStatistics, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLessonAbsenteeismCount, @NonNull TextView tvLessonAttendCount,
      @NonNull TextView tvLessonLateCount, @NonNull TextView tvLessonLeaveEarlyCount,
      @NonNull TextView tvMonthDaySta, @NonNull TextView tvMonthSta) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.llMySignStatistics = llMySignStatistics;
    this.recyclerView = recyclerView;
    this.tvLessonAbsenteeismCount = tvLessonAbsenteeismCount;
    this.tvLessonAttendCount = tvLessonAttendCount;
    this.tvLessonLateCount = tvLessonLateCount;
    this.tvLessonLeaveEarlyCount = tvLessonLeaveEarlyCount;
    this.tvMonthDaySta = tvMonthDaySta;
    this.tvMonthSta = tvMonthSta;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCourseSignStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params from the root element's XML attributes are not
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCourseSignStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the returned view is the layout root that bind needs; a given
    // parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.fragment_teacher_course_sign_statistics, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCourseSignStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned ahead of each lookup, so leaving the block early carries the id of the view
    // that was missing, and the later lookups are skipped.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ll_my_sign_statistics;
      LinearLayout llMySignStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llMySignStatistics == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_lesson_absenteeism_count;
      TextView tvLessonAbsenteeismCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonAbsenteeismCount == null) {
        break missingId;
      }

      id = R.id.tv_lesson_attend_count;
      TextView tvLessonAttendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonAttendCount == null) {
        break missingId;
      }

      id = R.id.tv_lesson_late_count;
      TextView tvLessonLateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonLateCount == null) {
        break missingId;
      }

      id = R.id.tv_lesson_leave_early_count;
      TextView tvLessonLeaveEarlyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonLeaveEarlyCount == null) {
        break missingId;
      }

      id = R.id.tv_month_day_sta;
      TextView tvMonthDaySta = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDaySta == null) {
        break missingId;
      }

      id = R.id.tv_month_sta;
      TextView tvMonthSta = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSta == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ScrollView.
      return new FragmentTeacherCourseSignStatisticsBinding((ScrollView) rootView, calendarLayout,
          calendarView, llMySignStatistics, recyclerView, tvLessonAbsenteeismCount,
          tvLessonAttendCount, tvLessonLateCount, tvLessonLeaveEarlyCount, tvMonthDaySta,
          tvMonthSta);
    }
    // Converts the id to its resource name for the message. For example, if tv_lesson_late_count
    // is missing, six lookups succeed before it and the message ends in id/tv_lesson_late_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
