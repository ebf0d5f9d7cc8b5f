/*
 * Wraps the views of the student attendance record item layout so callers reach them through typed
 * fields instead of repeated lookups. Either inflate overload inflates the layout and optionally
 * attaches it to a parent, then hands the root to bind. bind looks up each required child by ID in
 * a fixed order and builds the binding. If any child is absent it throws a NullPointerException
 * naming the first missing ID.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt2.module_class_teacher.R;

public final class ItemStudentAttendRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final TextView labelTvCourseEnd;

  @NonNull
  public final TextView labelTvCourseStart;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCourseEnd;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStart;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final View viewLine;

  private ItemStudentAttendRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull TextView labelTvCourseEnd,
      @NonNull TextView labelTvCourseStart, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCourseEnd, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseStart, @NonNull TextView tvCourseType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.labelTvCourseEnd = labelTvCourseEnd;
    this.labelTvCourseStart = labelTvCourseStart;
    this.llContainer = llContainer;
    this.tvCourseEnd = tvCourseEnd;
    this.tvCourseName = tvCourseName;
    this.tvCourseStart = tvCourseStart;
    this.tvCourseType = tvCourseType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentAttendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentAttendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below by hand; passing the
    // parent still lets it build matching LayoutParams. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_student_attend_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentAttendRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the ID that failed.
    // Because the lookups run in order, only the first missing view is reported.
    missingId: {
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.label_tv_course_end;
      TextView labelTvCourseEnd = ViewBindings.findChildViewById(rootView, id);
      if (labelTvCourseEnd == null) {
        break missingId;
      }

      id = R.id.label_tv_course_start;
      TextView labelTvCourseStart = ViewBindings.findChildViewById(rootView, id);
      if (labelTvCourseStart == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_end;
      TextView tvCourseEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseEnd == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_start;
      TextView tvCourseStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStart == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemStudentAttendRecordBinding((ConstraintLayout) rootView, flowTagLayout,
          labelTvCourseEnd, labelTvCourseStart, llContainer, tvCourseEnd, tvCourseName,
          tvCourseStart, tvCourseType, viewLine);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
