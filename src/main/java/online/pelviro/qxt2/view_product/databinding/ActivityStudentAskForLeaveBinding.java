/*
 * Holds typed references to the views of the activity_student_ask_for_leave layout, rooted in a
 * FrameLayout. Both inflate overloads end in bind, which resolves twelve descendants in
 * alphabetical id order and builds a binding only when all are present. These include two
 * SuperButton and one MultiLineEditText from com.xuexiang.xui and one RecyclerView. The fields are
 * public and final and are set once by the private constructor, so users of a binding can read
 * them without null checks; a missing id ends bind with a NullPointerException naming it.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

/**
 * {@link ViewBinding} 类，用于 {@code activity_student_ask_for_leave.xml} 布局文件。
 * 此类提供对布局中所有视图的直接引用。
 */
public final class ActivityStudentAskForLeaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * SuperButton and MultiLineEditText are the types bind casts to, so a view of another class
   * under btn_cancel, btn_confirm or et_reason fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnConfirm;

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

  /**
   * No adapter or layout manager is set in this class; that is left to the code holding the
   * binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStudentName;

  private ActivityStudentAskForLeaveBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnCancel, @NonNull SuperButton btnConfirm,
      @NonNull MultiLineEditText etReason, @NonNull TextView labelEndTime,
      @NonNull TextView labelImage, @NonNull TextView labelReason, @NonNull TextView labelStartTime,
      @NonNull TextView labelStudentName, @NonNull RecyclerView recycler,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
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

  /**
   * Passes a null parent and false, so the root is inflated standalone with no parent layout
   * params.
   */
  @NonNull
  public static ActivityStudentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params without adding the
    // root; addView below is the only attachment and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids; the root's own class is checked only by the cast
   * in the return, after all twelve lookups.
   */
  @NonNull
  public static ActivityStudentAskForLeaveBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Example: with et_reason absent, the two button lookups succeed, the third fails, and the
    // message names et_reason whatever follows it.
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

      // recycler is checked ninth, after all the label views, so a layout missing both recycler
      // and label_reason reports label_reason.
      id = R.id.recycler;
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

      return new ActivityStudentAskForLeaveBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          etReason, labelEndTime, labelImage, labelReason, labelStartTime, labelStudentName,
          recycler, tvEndTime, tvStartTime, tvStudentName);
    }
    // The name is resolved only on failure, so a successful bind makes no resource lookup beyond
    // the id searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
