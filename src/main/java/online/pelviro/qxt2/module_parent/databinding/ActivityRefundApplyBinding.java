/*
 * Binds the activity_refund_apply layout, whose root is a ScrollView, by resolving a RoundButton,
 * a MultiLineEditText, a RecyclerView and ten TextView fields. The inflate overloads build the
 * tree and hand it to bind. Bind walks the twelve ids in a fixed order and either constructs the
 * binding or throws with the resource name of the first child it did not find. Callers read and
 * update the views only through the final public fields and getRoot.
 */
package online.pelviro.qxt2.module_parent.databinding;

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

import online.pelviro.qxt2.module_parent.R;

public final class ActivityRefundApplyBinding implements ViewBinding {
  /**
   * The root is a ScrollView rather than a LinearLayout, so getRoot returns that type and bind
   * casts to it.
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
   * The constructor takes the root plus twelve child views, and ten of them share the TextView
   * type. Bind's argument list must therefore keep this parameter order, because the compiler
   * cannot catch a swap among them.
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
    // The single-argument form passes a null parent and false, so the inflated tree gets no parent
    // layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView root rather than parent, which bind
    // needs. The addView below does any attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_refund_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run from btn_refund down to tv_refund_money, and the first null lookup jumps to
      // the throw. For example, if only tv_label_refund_money and tv_refund_money are missing, id
      // holds R.id.tv_label_refund_money at the break and only that name is reported.
      id = R.id.btn_refund;
      RoundButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.et_refund_reason;
      MultiLineEditText etRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (etRefundReason == null) {
        break missingId;
      }

      // This lookup uses R.id.recycler rather than the recyclerView id used by the other bindings
      // in this package, so the layout must declare this exact id.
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

      // The ScrollView cast runs only after all twelve children are found, so a root of another
      // type raises ClassCastException instead of the missing-view error.
      return new ActivityRefundApplyBinding((ScrollView) rootView, btnRefund, etRefundReason,
          recycler, tvCourseRemainCount, tvLabelNotAttendCourseCount, tvLabelRefundContactName,
          tvLabelRefundContactPhone, tvLabelRefundMoney, tvLabelRefundReason, tvRefundContactName,
          tvRefundContactPhone, tvRefundMoney);
    }
    // getResourceName converts the int id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id is not known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
