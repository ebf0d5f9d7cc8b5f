/*
 * Gives typed access to the activity_student_ask_for_leave_detail layout, rooted in a
 * NestedScrollView. The inflate overloads build the tree and delegate to bind, which resolves
 * eighteen descendants one by one in alphabetical id order: sixteen TextViews and two
 * RecyclerViews. The private constructor runs only after the last lookup succeeds, so no binding
 * exists with a null view reference. A missing id ends bind with a NullPointerException naming it,
 * and a root that is not a NestedScrollView fails the final cast.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

/**
 * {@link ViewBinding} 类，用于 {@code activity_student_ask_for_leave_detail.xml} 布局文件。
 * 此类提供对布局中所有视图的直接引用。
 */
public final class ActivityStudentAskForLeaveDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than View so getRoot can return it and callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The nine label fields come first in bind's order, so any missing label is reported before a
   * missing tv_ or recycler view.
   */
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
   * recycler and recyclerCourse are two separate RecyclerViews under distinct ids; this class sets
   * up neither and links them in no way.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCourse;

  /**
   * tv_apply_time is the first of seven tv_ lookups, run only after both RecyclerViews were found.
   */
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
   * Argument order matches field order; bind is the only caller and passes every looked-up view,
   * so a reordered parameter list means changing that one call.
   */
  private ActivityStudentAskForLeaveDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView labelApplyTime, @NonNull TextView labelAskForLeaveExplain,
      @NonNull TextView labelCourseList, @NonNull TextView labelEndTime,
      @NonNull TextView labelImage, @NonNull TextView labelReviewProgress,
      @NonNull TextView labelReviewTime, @NonNull TextView labelStartTime,
      @NonNull TextView labelStudentName, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerCourse, @NonNull TextView tvApplyTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvReason, @NonNull TextView tvReviewProgress,
      @NonNull TextView tvReviewTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvStudentName) {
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

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityStudentAskForLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAskForLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens through addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must already hold all eighteen ids beneath it; bind does no inflation of
   * its own, so it also serves roots inflated elsewhere.
   */
  @NonNull
  public static ActivityStudentAskForLeaveDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // With eighteen sequential checks, a layout missing several ids reports just the earliest:
    // absent label_review_time and tv_reason produce a message for label_review_time only.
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

      // recycler is checked before recycler_course, so a layout lacking both reports recycler.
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

      // tv_reason is looked up like the other TextViews; a view of another class under that id
      // throws ClassCastException at this assignment instead of breaking out.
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

      // The NestedScrollView cast is the only check on the root itself, so a root of another class
      // passes every id lookup and then throws ClassCastException here.
      return new ActivityStudentAskForLeaveDetailBinding((NestedScrollView) rootView, labelApplyTime,
          labelAskForLeaveExplain, labelCourseList, labelEndTime, labelImage, labelReviewProgress,
          labelReviewTime, labelStartTime, labelStudentName, recycler, recyclerCourse, tvApplyTime,
          tvEndTime, tvReason, tvReviewProgress, tvReviewTime, tvStartTime, tvStudentName);
    }
    // getResourceName converts the int id into package:type/entry form, so a missing tv_reason
    // gives a message ending in id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
