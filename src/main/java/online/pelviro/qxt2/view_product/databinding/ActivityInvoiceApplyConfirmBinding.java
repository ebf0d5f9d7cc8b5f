/*
 * Builds a typed holder over the invoice-apply-confirm layout: either inflate variant inflates
 * that layout, and both funnel into bind, which looks up nineteen child views by id and either
 * returns a binding holding them all or throws if any is absent. Instances come only from bind, so
 * a binding that exists has every field filled. The root must be a ScrollView and each id must
 * resolve to the type of its field, because the casts are unchecked until runtime. After
 * construction nothing changes, so the binding shares no mutable state.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt2.view_product.R;

public final class ActivityInvoiceApplyConfirmBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind casts it to ScrollView,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is a view found under the root by its id and is final, so it keeps pointing
   * at the same view for the life of the binding.
   */
  @NonNull
  public final RadiusImageView ivClassPic;

  @NonNull
  public final RoundButton rbBtn;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvLabelOrderId;

  @NonNull
  public final TextView tvLabelOrderStatus;

  @NonNull
  public final TextView tvLabelOrderTime;

  @NonNull
  public final TextView tvLabelProductPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTimeApply;

  /**
   * Private so that the only way in is through bind, which has already checked every reference for
   * null; the body just stores them.
   */
  private ActivityInvoiceApplyConfirmBinding(@NonNull ScrollView rootView,
      @NonNull RadiusImageView ivClassPic, @NonNull RoundButton rbBtn,
      @NonNull TextView tvCourseName, @NonNull TextView tvInvoiceEmail,
      @NonNull TextView tvInvoicePrice, @NonNull TextView tvInvoiceTitle,
      @NonNull TextView tvLabelOrderId, @NonNull TextView tvLabelOrderStatus,
      @NonNull TextView tvLabelOrderTime, @NonNull TextView tvLabelProductPrice,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSchoolAddress,
      @NonNull TextView tvSchoolName, @NonNull TextView tvStudentName,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTimeApply) {
    this.rootView = rootView;
    this.ivClassPic = ivClassPic;
    this.rbBtn = rbBtn;
    this.tvCourseName = tvCourseName;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvLabelOrderId = tvLabelOrderId;
    this.tvLabelOrderStatus = tvLabelOrderStatus;
    this.tvLabelOrderTime = tvLabelOrderTime;
    this.tvLabelProductPrice = tvLabelProductPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvProductPrice = tvProductPrice;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
    this.tvStudentName = tvStudentName;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeApply = tvTimeApply;
  }

  /**
   * Returns the stored root, typed as ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached;
   * the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityInvoiceApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards, because inflate would return the
   * parent instead of the layout root when attaching, and bind needs the root. The parent is still
   * handed to the inflater so the root's layout params can be built from it. When attachToParent
   * is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityInvoiceApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_apply_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up one by one in a fixed order and stops at the first absent one. Example: if
   * the rb_btn view is missing, iv_class_pic has already been found, id holds R.id.rb_btn, no
   * later lookups run, and the exception names that entry. Each result is cast to its variable's
   * type, so a view of another type throws ClassCastException at the assignment instead.
   */
  @NonNull
  public static ActivityInvoiceApplyConfirmBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A labeled block: every break jumps past the return to the error path below, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_class_pic;
      RadiusImageView ivClassPic = ViewBindings.findChildViewById(rootView, id);
      if (ivClassPic == null) {
        break missingId;
      }

      id = R.id.rb_btn;
      RoundButton rbBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbBtn == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_email;
      TextView tvInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price;
      TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_order_id;
      TextView tvLabelOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderId == null) {
        break missingId;
      }

      id = R.id.tv_label_order_status;
      TextView tvLabelOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_label_order_time;
      TextView tvLabelOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_label_product_price;
      TextView tvLabelProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time_apply;
      TextView tvTimeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeApply == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout root is not a ScrollView.
      return new ActivityInvoiceApplyConfirmBinding((ScrollView) rootView, ivClassPic, rbBtn,
          tvCourseName, tvInvoiceEmail, tvInvoicePrice, tvInvoiceTitle, tvLabelOrderId,
          tvLabelOrderStatus, tvLabelOrderTime, tvLabelProductPrice, tvOrderId, tvOrderStatus,
          tvOrderTime, tvProductPrice, tvSchoolAddress, tvSchoolName, tvStudentName, tvTeacherName,
          tvTimeApply);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright instead of returning a binding with a null field, which keeps the @NonNull
    // promise made on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
