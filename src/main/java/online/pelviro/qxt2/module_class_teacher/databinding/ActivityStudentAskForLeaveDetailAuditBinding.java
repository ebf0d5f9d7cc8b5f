/*
 * Holds typed references to the views of the leave-request audit layout, whose root is a
 * FrameLayout. The children are two SuperButtons, ten label TextViews, nine value TextViews, two
 * LinearLayout containers and two RecyclerViews. The inflate overloads build the tree and pass it
 * to bind, which finds each of the twenty-five child views by ID in a fixed order and stops at the
 * first one absent, throwing with its resource name. Only a fully resolved set reaches the private
 * constructor, so no public field is null on an instance.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_class_teacher.R;

public final class ActivityStudentAskForLeaveDetailAuditBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; it is not one of the twenty-five children that
   * bind looks up.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are in alphabetical order by name, the same order in which the constructor takes them
   * and bind looks them up.
   */
  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnConfirm;

  /**
   * Each label TextView has its own ID and is resolved separately from the tv TextViews, so a
   * layout missing any one of them fails bind.
   */
  @NonNull
  public final TextView labelApplyTime;

  @NonNull
  public final TextView labelAskForLeaveExplain;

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
  public final TextView labelStudentGrade;

  @NonNull
  public final TextView labelStudentName;

  @NonNull
  public final TextView labelStudentNumber;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Two distinct RecyclerViews resolved by separate IDs. bind only finds them and attaches no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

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
  public final TextView tvStudentGrade;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentNumber;

  /**
   * Takes twenty-six references, root first, in the same order as the fields. It is private so
   * that only bind, after its null checks, can build an instance.
   */
  private ActivityStudentAskForLeaveDetailAuditBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnCancel, @NonNull SuperButton btnConfirm,
      @NonNull TextView labelApplyTime, @NonNull TextView labelAskForLeaveExplain,
      @NonNull TextView labelEndTime, @NonNull TextView labelImage,
      @NonNull TextView labelReviewProgress, @NonNull TextView labelReviewTime,
      @NonNull TextView labelStartTime, @NonNull TextView labelStudentGrade,
      @NonNull TextView labelStudentName, @NonNull TextView labelStudentNumber,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerCourse,
      @NonNull TextView tvApplyTime, @NonNull TextView tvEndTime, @NonNull TextView tvReason,
      @NonNull TextView tvReviewProgress, @NonNull TextView tvReviewTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvStudentGrade,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.labelApplyTime = labelApplyTime;
    this.labelAskForLeaveExplain = labelAskForLeaveExplain;
    this.labelEndTime = labelEndTime;
    this.labelImage = labelImage;
    this.labelReviewProgress = labelReviewProgress;
    this.labelReviewTime = labelReviewTime;
    this.labelStartTime = labelStartTime;
    this.labelStudentGrade = labelStudentGrade;
    this.labelStudentName = labelStudentName;
    this.labelStudentNumber = labelStudentNumber;
    this.llBottomContainer = llBottomContainer;
    this.llContainer = llContainer;
    this.recycler = recycler;
    this.recyclerCourse = recyclerCourse;
    this.tvApplyTime = tvApplyTime;
    this.tvEndTime = tvEndTime;
    this.tvReason = tvReason;
    this.tvReviewProgress = tvReviewProgress;
    this.tvReviewTime = tvReviewTime;
    this.tvStartTime = tvStartTime;
    this.tvStudentGrade = tvStudentGrade;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAskForLeaveDetailAuditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created without container layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAskForLeaveDetailAuditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params for the root, and false
    // stops inflate from attaching it. Attaching is done below on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave_detail_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so inflated trees go through the same ID checks as views passed
    // directly to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAskForLeaveDetailAuditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it. Because id is
    // assigned before each search, it still holds the ID that was not found. For example, if
    // label_image is absent, the six lookups before it succeed, the seventh returns null, and the
    // message names label_image.
    missingId: {
      // Lookups go in alphabetical order by ID name, so when several views are absent only the
      // first in that order is reported.
      id = R.id.btn_cancel;
      SuperButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SuperButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.label_student_grade;
      TextView labelStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (labelStudentGrade == null) {
        break missingId;
      }

      id = R.id.label_student_name;
      TextView labelStudentName = ViewBindings.findChildViewById(rootView, id);
      if (labelStudentName == null) {
        break missingId;
      }

      id = R.id.label_student_number;
      TextView labelStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelStudentNumber == null) {
        break missingId;
      }

      // The containers go through the same checks as the text views. If a layout used one of these
      // IDs on a view of another type, the assignment would fail with ClassCastException rather
      // than returning null.
      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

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

      id = R.id.tv_student_grade;
      TextView tvStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentGrade == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_number;
      TextView tvStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. The cast requires a FrameLayout root
      // and throws ClassCastException otherwise.
      return new ActivityStudentAskForLeaveDetailAuditBinding((FrameLayout) rootView, btnCancel,
          btnConfirm, labelApplyTime, labelAskForLeaveExplain, labelEndTime, labelImage,
          labelReviewProgress, labelReviewTime, labelStartTime, labelStudentGrade, labelStudentName,
          labelStudentNumber, llBottomContainer, llContainer, recycler, recyclerCourse, tvApplyTime,
          tvEndTime, tvReason, tvReviewProgress, tvReviewTime, tvStartTime, tvStudentGrade,
          tvStudentName, tvStudentNumber);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The
    // NullPointerException reports a layout that does not match this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
