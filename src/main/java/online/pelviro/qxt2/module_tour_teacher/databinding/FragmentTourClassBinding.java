/*
 * Binds the fragment_tour_class layout, whose root is a LinearLayout, to one typed field per
 * required child view, including calendar views from the com.haibin.calendarview library and the
 * module's own RoundTextView. The two inflate methods create the layout and pass its root to bind,
 * and bind can also be called directly on an existing root. bind resolves all twenty-two children
 * before calling the private constructor, so a binding object exists only when the whole layout
 * matched, and its fields never change afterwards.
 */
package online.pelviro.qxt2.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.custom.RoundTextView;

public final class FragmentTourClassBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout; bind casts the incoming root to
   * that type, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the calendar library's own classes; the views at calendarLayout and calendarView
   * must be those classes or subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final AppCompatImageView ivFinishClassCheck;

  @NonNull
  public final AppCompatImageView ivSchoolTimeCheck;

  @NonNull
  public final LinearLayout llContainerSignIn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOpenclassContainer;

  @NonNull
  public final RelativeLayout rlSchoolContainer;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvClassName;

  /**
   * Declared as the module's RoundTextView rather than TextView, so code using this field can
   * reach that class's own members; the view at tv_class_num must be a RoundTextView or the
   * assignment in bind fails.
   */
  @NonNull
  public final RoundTextView tvClassNum;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvFinishClassCheck;

  @NonNull
  public final TextView tvFinishClassCheckTime;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  /**
   * Typed AppCompatTextView while the other labels are plain TextView, so the view at
   * tv_school_name must be an AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolTimeCheck;

  @NonNull
  public final TextView tvSchoolTimeCheckTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores the views bind found without checking them; many parameters share TextView or
   * RelativeLayout, so the call in bind must keep this exact order, as a swap would compile and
   * silently bind the wrong view.
   */
  private FragmentTourClassBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull FrameLayout flCurrent,
      @NonNull AppCompatImageView ivFinishClassCheck, @NonNull AppCompatImageView ivSchoolTimeCheck,
      @NonNull LinearLayout llContainerSignIn, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlOpenclassContainer,
      @NonNull RelativeLayout rlSchoolContainer, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvClassName, @NonNull RoundTextView tvClassNum,
      @NonNull TextView tvCurrentDay, @NonNull TextView tvFinishClassCheck,
      @NonNull TextView tvFinishClassCheckTime, @NonNull TextView tvLunar,
      @NonNull TextView tvMonthDay, @NonNull AppCompatTextView tvSchoolName,
      @NonNull TextView tvSchoolTimeCheck, @NonNull TextView tvSchoolTimeCheckTime,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.ivFinishClassCheck = ivFinishClassCheck;
    this.ivSchoolTimeCheck = ivSchoolTimeCheck;
    this.llContainerSignIn = llContainerSignIn;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rlOpenclassContainer = rlOpenclassContainer;
    this.rlSchoolContainer = rlSchoolContainer;
    this.rlTool = rlTool;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
    this.tvCurrentDay = tvCurrentDay;
    this.tvFinishClassCheck = tvFinishClassCheck;
    this.tvFinishClassCheckTime = tvFinishClassCheckTime;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolTimeCheck = tvSchoolTimeCheck;
    this.tvSchoolTimeCheckTime = tvSchoolTimeCheckTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; the parent,
    // when given, only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_tour_class, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so if a required view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTourClassBinding bind(@NonNull View rootView) {
    // id tracks the lookup currently being made; each failed check breaks out of the labeled block
    // with id left on the failing lookup.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      // Checks run one by one in this order and the first null ends them, so for example a layout
      // lacking both fl_current and tv_year reports only fl_current.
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

      id = R.id.iv_finish_class_check;
      AppCompatImageView ivFinishClassCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishClassCheck == null) {
        break missingId;
      }

      id = R.id.iv_school_time_check;
      AppCompatImageView ivSchoolTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolTimeCheck == null) {
        break missingId;
      }

      id = R.id.ll_container_sign_in;
      LinearLayout llContainerSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llContainerSignIn == null) {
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

      id = R.id.rl_openclass_container;
      RelativeLayout rlOpenclassContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenclassContainer == null) {
        break missingId;
      }

      id = R.id.rl_school_container;
      RelativeLayout rlSchoolContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSchoolContainer == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_finish_class_check;
      TextView tvFinishClassCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishClassCheck == null) {
        break missingId;
      }

      id = R.id.tv_finish_class_check_time;
      TextView tvFinishClassCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishClassCheckTime == null) {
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

      id = R.id.tv_school_name;
      AppCompatTextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_school_time_check;
      TextView tvSchoolTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTimeCheck == null) {
        break missingId;
      }

      id = R.id.tv_school_time_check_time;
      TextView tvSchoolTimeCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTimeCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the LinearLayout cast still
      // throws ClassCastException if the root element is of another type.
      return new FragmentTourClassBinding((LinearLayout) rootView, calendarLayout, calendarView,
          flCurrent, ivFinishClassCheck, ivSchoolTimeCheck, llContainerSignIn, llContent,
          recyclerView, rlOpenclassContainer, rlSchoolContainer, rlTool, tvClassName, tvClassNum,
          tvCurrentDay, tvFinishClassCheck, tvFinishClassCheckTime, tvLunar, tvMonthDay,
          tvSchoolName, tvSchoolTimeCheck, tvSchoolTimeCheckTime, tvYear);
    }
    // Turns the failing id into its full resource name; for example, a missing R.id.tv_lunar gives
    // a name ending in id/tv_lunar, so the message names the absent layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception, when the layout and this class
    // disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
