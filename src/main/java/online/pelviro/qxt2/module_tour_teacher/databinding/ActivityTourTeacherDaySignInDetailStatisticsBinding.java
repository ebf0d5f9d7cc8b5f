/*
 * Binds the daily sign-in statistics layout. inflate builds the view tree and passes it to bind,
 * which finds a calendar layout, a calendar view, a container, a list and six text views under the
 * root and stores them with the root in a new instance. The calendar widgets come from an external
 * calendar library, so the layout must declare those classes under the given ids. Each field is
 * final and non-null once bind returns, and getRoot hands back the root LinearLayout.
 */
package online.pelviro.qxt2.module_tour_teacher.databinding;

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

import online.pelviro.qxt2.module_tour_teacher.R;

public final class ActivityTourTeacherDaySignInDetailStatisticsBinding implements ViewBinding {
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
  public final TextView tvArriveSchoolCount;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvLeaveSchoolCount;

  @NonNull
  public final TextView tvMonthDaySta;

  @NonNull
  public final TextView tvMonthSta;

  @NonNull
  public final TextView tvSchoolCount;

  /**
   * Private, with eleven arguments in the order of the fields. Only bind calls it, after all ten
   * child lookups have returned non-null.
   */
  private ActivityTourTeacherDaySignInDetailStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout llMySignStatistics, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvArriveSchoolCount, @NonNull TextView tvDayCount,
      @NonNull TextView tvLeaveSchoolCount, @NonNull TextView tvMonthDaySta,
      @NonNull TextView tvMonthSta, @NonNull TextView tvSchoolCount) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.llMySignStatistics = llMySignStatistics;
    this.recyclerView = recyclerView;
    this.tvArriveSchoolCount = tvArriveSchoolCount;
    this.tvDayCount = tvDayCount;
    this.tvLeaveSchoolCount = tvLeaveSchoolCount;
    this.tvMonthDaySta = tvMonthDaySta;
    this.tvMonthSta = tvMonthSta;
    this.tvSchoolCount = tvSchoolCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourTeacherDaySignInDetailStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourTeacherDaySignInDetailStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only gives the root its layout parameters.
    // When attachToParent is true the root is added afterwards, which fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_tour_teacher_day_sign_in_detail_statistics,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourTeacherDaySignInDetailStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in turn, and the first to return null leaves the block with id still holding
    // its id, so later views are never searched. For example, if both calendarView and
    // tv_day_count were absent, only calendarView would be reported.
    missingId: {
      id = R.id.calendarLayout;
      // The result is assigned to the declared type, so a view that has this id but is of another
      // class fails with ClassCastException rather than being treated as missing.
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

      id = R.id.tv_arrive_school_count;
      TextView tvArriveSchoolCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveSchoolCount == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_leave_school_count;
      TextView tvLeaveSchoolCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveSchoolCount == null) {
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

      id = R.id.tv_school_count;
      TextView tvSchoolCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed.
      return new ActivityTourTeacherDaySignInDetailStatisticsBinding((LinearLayout) rootView,
          calendarLayout, calendarView, llMySignStatistics, recyclerView, tvArriveSchoolCount,
          tvDayCount, tvLeaveSchoolCount, tvMonthDaySta, tvMonthSta, tvSchoolCount);
    }
    // getResourceName gives the id's package:type/name form, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
