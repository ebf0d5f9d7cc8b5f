/*
 * Wraps the views of the fragment_course_manage layout so callers reach them through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds nineteen required child views by resource ID and constructs the binding only
 * when every one of them exists. A missing view stops construction with an exception that names
 * its ID. The root must be a LinearLayout, and getRoot returns it with that type.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.custom.RoundTextView;

public final class FragmentCourseManageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot, which meets the
   * ViewBinding contract with the narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClassContainer;

  @NonNull
  public final RelativeLayout rlOpenclassContainer;

  @NonNull
  public final RelativeLayout rlStudentContainer;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final RoundTextView tvClassNum;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvOpenclassName;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found under the same root. The fields hold references to the live views, so changes made
   * through them show on screen.
   */
  private FragmentCourseManageBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clNoData, @NonNull FrameLayout flCurrent,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlClassContainer, @NonNull RelativeLayout rlOpenclassContainer,
      @NonNull RelativeLayout rlStudentContainer, @NonNull RelativeLayout rlTool,
      @NonNull AppCompatTextView tvClassName, @NonNull RoundTextView tvClassNum,
      @NonNull TextView tvCurrentDay, @NonNull TextView tvError, @NonNull TextView tvLunar,
      @NonNull TextView tvMonthDay, @NonNull TextView tvOpenclassName,
      @NonNull AppCompatTextView tvStudentName, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clNoData = clNoData;
    this.flCurrent = flCurrent;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rlClassContainer = rlClassContainer;
    this.rlOpenclassContainer = rlOpenclassContainer;
    this.rlStudentContainer = rlStudentContainer;
    this.rlTool = rlTool;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
    this.tvCurrentDay = tvCurrentDay;
    this.tvError = tvError;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvOpenclassName = tvOpenclassName;
    this.tvStudentName = tvStudentName;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a parent's layout parameters and is not
    // attached anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for the root that suit that
    // parent, while the fixed false leaves attaching to the explicit addView below. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_course_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the same root whether or not it was attached, so its fields do not
    // depend on the attach flag.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseManageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup failed, which the code after the block reports.
    int id;
    // Each break leaves the block at the first missing view, so when several views are absent only
    // the earliest in this order is named. For example, if both cl_no_data and tv_year are
    // missing, the exception cites cl_no_data.
    missingId: {
      id = R.id.calendarLayout;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID. The null check turns that result into a break.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_class_container;
      RelativeLayout rlClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlClassContainer == null) {
        break missingId;
      }

      id = R.id.rl_openclass_container;
      RelativeLayout rlOpenclassContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenclassContainer == null) {
        break missingId;
      }

      id = R.id.rl_student_container;
      RelativeLayout rlStudentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlStudentContainer == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      AppCompatTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      RoundTextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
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

      id = R.id.tv_openclass_name;
      TextView tvOpenclassName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenclassName == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      AppCompatTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded. A root of another
      // type throws ClassCastException here instead of the missing-view exception.
      return new FragmentCourseManageBinding((LinearLayout) rootView, calendarLayout, calendarView,
          clNoData, flCurrent, llContent, recyclerView, rlClassContainer, rlOpenclassContainer,
          rlStudentContainer, rlTool, tvClassName, tvClassNum, tvCurrentDay, tvError, tvLunar,
          tvMonthDay, tvOpenclassName, tvStudentName, tvYear);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a dedicated type, so any
    // caller that handles this case must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
