/*
 * Gives typed access to the views of the student leave-request form: two buttons, a multi-line
 * reason editor, a RecyclerView and the labels and values for student name and start and end time.
 * Inflating through either inflate method leads to bind. bind finds all twelve children by id and
 * constructs the instance only when each one is present, so no public field is ever null. The root
 * is cast to FrameLayout, so the layout's top view must be one.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityStudentAskForLeaveBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The variable type fixes the expected class. If a view with this id is not a SuperButton, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnConfirm;

  /**
   * Must be a MultiLineEditText for the same reason as the buttons: a different class fails at the
   * assignment in bind.
   */
  @NonNull
  public final MultiLineEditText etReason;

  @NonNull
  public final TextView labelEndTime;

  @NonNull
  public final TextView labelImage;

  @NonNull
  public final TextView labelReason;

  @NonNull
  public final TextView labelStartTime;

  @NonNull
  public final TextView labelStudentName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Private; the argument order must match the call at the end of bind, since most parameters
   * share the TextView type and a swap would not be caught.
   */
  private ActivityStudentAskForLeaveBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnCancel, @NonNull SuperButton btnConfirm,
      @NonNull MultiLineEditText etReason, @NonNull TextView labelEndTime,
      @NonNull TextView labelImage, @NonNull TextView labelReason,
      @NonNull TextView labelStartTime, @NonNull TextView labelStudentName,
      @NonNull RecyclerView recycler, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.labelEndTime = labelEndTime;
    this.labelImage = labelImage;
    this.labelReason = labelReason;
    this.labelStartTime = labelStartTime;
    this.labelStudentName = labelStudentName;
    this.recycler = recycler;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater; attaching is done by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAskForLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named below.
    int id;
    // Each failed null check breaks here to the throw after the block. The twelve lookups run in
    // field order from btn_cancel to tv_student_name, so the first missing one is the one named.
    missingId: {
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

      id = R.id.et_reason;
      MultiLineEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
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

      id = R.id.label_reason;
      TextView labelReason = ViewBindings.findChildViewById(rootView, id);
      if (labelReason == null) {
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

      id = R.id.recycler;
      // Looked up like the text views; any setup of it is left to the caller.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      // Reached only when all twelve lookups succeeded; the cast fails if the root is not a
      // FrameLayout.
      return new ActivityStudentAskForLeaveBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          etReason, labelEndTime, labelImage, labelReason, labelStartTime, labelStudentName,
          recycler, tvEndTime, tvStartTime, tvStudentName);
    }
    // getResourceName maps the id to a name such as the package plus ":id/tv_end_time", which the
    // message then ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
