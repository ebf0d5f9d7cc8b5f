/*
 * Gives typed access to the twelve child views of the activity_refund_apply layout, whose root is
 * a ScrollView rather than a LinearLayout, so getRoot returns a ScrollView. The holder covers the
 * refund button, a multi-line reason editor, a RecyclerView and nine text views. inflate builds
 * the tree without attaching it, attaches it itself when asked, and returns the result of bind.
 * bind checks the twelve ids one after another and builds the holder only when all are present. If
 * any is missing it throws NullPointerException naming the first absent id.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt2.view_product.R;

public final class ActivityRefundApplyBinding implements ViewBinding {
  /**
   * Typed as ScrollView, which differs from the other bindings in this package, so code that
   * treats roots as LinearLayout must not assume that here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundButton btnRefund;

  @NonNull
  public final MultiLineEditText etRefundReason;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCourseRemainCount;

  @NonNull
  public final TextView tvLabelNotAttendCourseCount;

  @NonNull
  public final TextView tvLabelRefundContactName;

  @NonNull
  public final TextView tvLabelRefundContactPhone;

  @NonNull
  public final TextView tvLabelRefundMoney;

  @NonNull
  public final TextView tvLabelRefundReason;

  @NonNull
  public final TextView tvRefundContactName;

  @NonNull
  public final TextView tvRefundContactPhone;

  @NonNull
  public final TextView tvRefundMoney;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded; the
   * argument order here must match the order bind passes them.
   */
  private ActivityRefundApplyBinding(@NonNull ScrollView rootView, @NonNull RoundButton btnRefund,
      @NonNull MultiLineEditText etRefundReason, @NonNull RecyclerView recycler,
      @NonNull TextView tvCourseRemainCount, @NonNull TextView tvLabelNotAttendCourseCount,
      @NonNull TextView tvLabelRefundContactName, @NonNull TextView tvLabelRefundContactPhone,
      @NonNull TextView tvLabelRefundMoney, @NonNull TextView tvLabelRefundReason,
      @NonNull TextView tvRefundContactName, @NonNull TextView tvRefundContactPhone,
      @NonNull TextView tvRefundMoney) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.etRefundReason = etRefundReason;
    this.recycler = recycler;
    this.tvCourseRemainCount = tvCourseRemainCount;
    this.tvLabelNotAttendCourseCount = tvLabelNotAttendCourseCount;
    this.tvLabelRefundContactName = tvLabelRefundContactName;
    this.tvLabelRefundContactPhone = tvLabelRefundContactPhone;
    this.tvLabelRefundMoney = tvLabelRefundMoney;
    this.tvLabelRefundReason = tvLabelRefundReason;
    this.tvRefundContactName = tvRefundContactName;
    this.tvRefundContactPhone = tvRefundContactPhone;
    this.tvRefundMoney = tvRefundMoney;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundApplyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // The lookups search below the given root in declaration order, btn_refund first and
    // tv_refund_money last. Example: if the first five resolve but tv_label_refund_contact_name is
    // missing, the block exits with id equal to R.id.tv_label_refund_contact_name, and the six
    // later views are not searched.
    missingId: {
      id = R.id.btn_refund;
      RoundButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      // The reason field must be a MultiLineEditText; a plain EditText with this id would not
      // match the declared type of the field.
      id = R.id.et_refund_reason;
      MultiLineEditText etRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (etRefundReason == null) {
        break missingId;
      }

      // This id is recycler, not the recyclerView id used in the other bindings of this package,
      // so the layout must use exactly this name.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_course_remain_count;
      TextView tvCourseRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_label_not_attend_course_count;
      TextView tvLabelNotAttendCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNotAttendCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_contact_name;
      TextView tvLabelRefundContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRefundContactName == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_contact_phone;
      TextView tvLabelRefundContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRefundContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_money;
      TextView tvLabelRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_reason;
      TextView tvLabelRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_contact_name;
      TextView tvRefundContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundContactName == null) {
        break missingId;
      }

      id = R.id.tv_refund_contact_phone;
      TextView tvRefundContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; a LinearLayout or any other root
      // fails here with ClassCastException instead of the missing-view message.
      return new ActivityRefundApplyBinding((ScrollView) rootView, btnRefund, etRefundReason,
          recycler, tvCourseRemainCount, tvLabelNotAttendCourseCount, tvLabelRefundContactName,
          tvLabelRefundContactPhone, tvLabelRefundMoney, tvLabelRefundReason, tvRefundContactName,
          tvRefundContactPhone, tvRefundMoney);
    }
    // The numeric id still held in id is converted to its full resource name, so the exception
    // message names the one view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
