/*
 * Gives typed access to the views of the leave-request detail screen, whose root must be a
 * NestedScrollView. The screen has nine labels, two RecyclerViews and the value text views for
 * apply time, review progress and time, reason, start and end time, and student name. Both inflate
 * methods inflate the layout and call bind. bind finds all eighteen children by id in a fixed
 * order and builds the instance only after every lookup has succeeded. If any is absent, it throws
 * naming the first missing id.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityStudentAskForLeaveDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView labelApplyTime;

  @NonNull
  public final TextView labelAskForLeaveExplain;

  @NonNull
  public final TextView labelCourseList;

  @NonNull
  public final TextView labelEndTime;

  @NonNull
  public final TextView labelImage;

  @NonNull
  public final TextView labelReviewProgress;

  @NonNull
  public final TextView labelReviewTime;

  @NonNull
  public final TextView labelStartTime;

  @NonNull
  public final TextView labelStudentName;

  /**
   * One of two RecyclerViews with distinct ids. Code that fills them must pick by field, since
   * both have the same type.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Second RecyclerView, found under its own id recycler_course.
   */
  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReviewProgress;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Private. The argument order must match the call at the end of bind, because seventeen of the
   * eighteen view parameters share types with neighbours, and a swapped pair would compile and
   * bind the wrong views.
   */
  private ActivityStudentAskForLeaveDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView labelApplyTime, @NonNull TextView labelAskForLeaveExplain,
      @NonNull TextView labelCourseList, @NonNull TextView labelEndTime,
      @NonNull TextView labelImage, @NonNull TextView labelReviewProgress,
      @NonNull TextView labelReviewTime, @NonNull TextView labelStartTime,
      @NonNull TextView labelStudentName, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerCourse, @NonNull TextView tvApplyTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvReason,
      @NonNull TextView tvReviewProgress, @NonNull TextView tvReviewTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.labelApplyTime = labelApplyTime;
    this.labelAskForLeaveExplain = labelAskForLeaveExplain;
    this.labelCourseList = labelCourseList;
    this.labelEndTime = labelEndTime;
    this.labelImage = labelImage;
    this.labelReviewProgress = labelReviewProgress;
    this.labelReviewTime = labelReviewTime;
    this.labelStartTime = labelStartTime;
    this.labelStudentName = labelStudentName;
    this.recycler = recycler;
    this.recyclerCourse = recyclerCourse;
    this.tvApplyTime = tvApplyTime;
    this.tvEndTime = tvEndTime;
    this.tvReason = tvReason;
    this.tvReviewProgress = tvReviewProgress;
    this.tvReviewTime = tvReviewTime;
    this.tvStartTime = tvStartTime;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAskForLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAskForLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater itself. The manual addView below then runs
    // only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAskForLeaveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named below.
    int id;
    // Breaking out of this block skips the constructor and leaves id at the failed lookup. For
    // example, if labelImage and tvReason are both missing, label_image is checked first and is
    // the one reported.
    missingId: {
      id = R.id.label_apply_time;
      TextView labelApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (labelApplyTime == null) {
        break missingId;
      }

      id = R.id.label_ask_for_leave_explain;
      TextView labelAskForLeaveExplain = ViewBindings.findChildViewById(rootView, id);
      if (labelAskForLeaveExplain == null) {
        break missingId;
      }

      id = R.id.label_course_list;
      TextView labelCourseList = ViewBindings.findChildViewById(rootView, id);
      if (labelCourseList == null) {
        break missingId;
      }

      id = R.id.label_end_time;
      TextView labelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (labelEndTime == null) {
        break missingId;
      }

      id = R.id.label_image;
      TextView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_review_progress;
      TextView labelReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelReviewProgress == null) {
        break missingId;
      }

      id = R.id.label_review_time;
      TextView labelReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (labelReviewTime == null) {
        break missingId;
      }

      id = R.id.label_start_time;
      TextView labelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (labelStartTime == null) {
        break missingId;
      }

      id = R.id.label_student_name;
      TextView labelStudentName = ViewBindings.findChildViewById(rootView, id);
      if (labelStudentName == null) {
        break missingId;
      }

      // The two RecyclerViews are checked one after the other, recycler before recycler_course.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_review_progress;
      TextView tvReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewProgress == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView.
      return new ActivityStudentAskForLeaveDetailBinding((NestedScrollView) rootView,
          labelApplyTime, labelAskForLeaveExplain, labelCourseList, labelEndTime, labelImage,
          labelReviewProgress, labelReviewTime, labelStartTime, labelStudentName, recycler,
          recyclerCourse, tvApplyTime, tvEndTime, tvReason, tvReviewProgress, tvReviewTime,
          tvStartTime, tvStudentName);
    }
    // Only one id ever reaches the message, even when several views are missing, because the first
    // failed check ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
