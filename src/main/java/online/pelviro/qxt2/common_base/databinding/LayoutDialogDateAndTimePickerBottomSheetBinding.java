/*
 * Holds typed references to the views of a bottom-sheet layout with a calendar, hour and minute
 * wheels, four date text views, three round buttons and their containers. Callers get an instance
 * from either inflate overload, which inflates the layout resource and hands its root to bind, or
 * by calling bind on a view that is already inflated. bind finds every required child by id once,
 * so later code reads the public final fields instead of searching the hierarchy again. If any
 * child is missing, bind throws, so an instance exists only when all fourteen child views were
 * found.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.picker.wheelview.WheelView;

import online.pelviro.qxt2.common_base.R;

public final class LayoutDialogDateAndTimePickerBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final RoundButton rbChooseTime;

  @NonNull
  public final RoundButton rbConfirm;

  @NonNull
  public final RoundButton rbNow;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Private so that instances come only from bind, which passes a located, non-null view for every
   * argument.
   */
  private LayoutDialogDateAndTimePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout flCurrent, @NonNull LinearLayout llDateContainer,
      @NonNull LinearLayout llTimeContainer, @NonNull RoundButton rbChooseTime,
      @NonNull RoundButton rbConfirm, @NonNull RoundButton rbNow, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvYear,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.llDateContainer = llDateContainer;
    this.llTimeContainer = llTimeContainer;
    this.rbChooseTime = rbChooseTime;
    this.rbConfirm = rbConfirm;
    this.rbNow = rbNow;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_* attributes are not turned into LayoutParams, and the
   * root is returned unattached, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutDialogDateAndTimePickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDateAndTimePickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build LayoutParams for the root from
    // parent while leaving attachment to the explicit addView below, so bind always receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_dialog_date_and_time_picker_bottom_sheet, parent, false);
    // parent is dereferenced only here, so it may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy already matches this layout; the root must be a LinearLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutDialogDateAndTimePickerBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null and the break
    // leaves the block, id still names the failing view; for example, if tv_lunar is absent, the
    // nine earlier views were found and the message names tv_lunar.
    missingId: {
      id = R.id.calendarLayout;
      // The lookup searches the root's descendants and the result type is inferred from the local
      // variable, so a view of another class under this id fails with ClassCastException here
      // rather than returning null.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ll_date_container;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_container;
      LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.rb_choose_time;
      RoundButton rbChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (rbChooseTime == null) {
        break missingId;
      }

      id = R.id.rb_confirm;
      RoundButton rbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbConfirm == null) {
        break missingId;
      }

      id = R.id.rb_now;
      RoundButton rbNow = ViewBindings.findChildViewById(rootView, id);
      if (rbNow == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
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

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new LayoutDialogDateAndTimePickerBottomSheetBinding((LinearLayout) rootView,
          calendarLayout, calendarView, flCurrent, llDateContainer, llTimeContainer, rbChooseTime,
          rbConfirm, rbNow, tvCurrentDay, tvLunar, tvMonthDay, tvYear, wheelHour, wheelMinute);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException itself if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
