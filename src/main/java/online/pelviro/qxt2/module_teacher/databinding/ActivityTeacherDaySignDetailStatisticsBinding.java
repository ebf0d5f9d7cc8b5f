/*
 * Wraps the teacher day sign detail statistics layout so an activity can reach its calendar
 * widgets, list, statistics container and count text views through typed fields instead of
 * repeated lookups. Either inflate method builds the view tree from the layout resource and hands
 * the root to bind. bind finds each child by id, stops at the first one that is absent, and only
 * constructs the binding once all ten are found. Because the constructor is private and every
 * field is final, a binding always holds every view it declares.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import online.pelviro.qxt2.module_teacher.R;

/**
 * Class name: ActivityTeacherDaySignDetailStatisticsBinding.java<br>
 * Description: 教师日签到详情页<br>
 *
 */
public final class ActivityTeacherDaySignDetailStatisticsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the passed view to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityTeacherDaySignDetailStatisticsBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not turned into
   * LayoutParams for the returned view.
   */
  @NonNull
  public static ActivityTeacherDaySignDetailStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDaySignDetailStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added afterwards, but parent is
    // still passed so the root gets layout params suited to that parent; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_teacher_day_sign_detail_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDaySignDetailStatisticsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after the block can still read the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw while id still holds the missing view's id; for example, if tv_lesson_late_count is
    // absent, the first six lookups succeed, id is left at that id, and the message names it.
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

      // All ten views were found by this point, so the constructor receives no nulls.
      return new ActivityTeacherDaySignDetailStatisticsBinding((LinearLayout) rootView,
          calendarLayout, calendarView, llMySignStatistics, recyclerView, tvLessonAbsenteeismCount,
          tvLessonAttendCount, tvLessonLateCount, tvLessonLeaveEarlyCount, tvMonthDaySta,
          tvMonthSta);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
