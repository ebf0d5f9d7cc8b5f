/*
 * Wraps the invoice-details layout in a typed holder: the inflate variants inflate the layout and
 * pass its root to bind, which finds seventeen child views by id and builds the binding only if
 * every one is present. A missing id ends in an exception naming that id, so no binding with a
 * null field is ever produced. The root must be a FrameLayout, and each view must match the type
 * of the field it fills, because those casts are checked only at runtime.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt2.view_product.R;

public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  /**
   * Private layout root, reachable through getRoot; bind casts it to FrameLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final LinearLayout llInvoiceAddress;

  /**
   * Typed as RelativeLayout, so the view carrying this id must be a RelativeLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llInvoiceContainer;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCourseStats;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvOrganizationName;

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

  @NonNull
  public final TextView tvTimeConfirm;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each final field is set
   * exactly once with a present view.
   */
  private ActivityInvoiceDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull LinearLayout llInvoiceAddress,
      @NonNull RelativeLayout llInvoiceContainer, @NonNull LinearLayout llInvoiceType,
      @NonNull TextView tvClassName, @NonNull TextView tvCourseStats,
      @NonNull TextView tvCourseType, @NonNull TextView tvInvoicePrice,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvOrganizationName, @NonNull TextView tvSchoolAddress,
      @NonNull TextView tvSchoolName, @NonNull TextView tvStudentName,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTimeApply,
      @NonNull TextView tvTimeConfirm) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.llInvoiceAddress = llInvoiceAddress;
    this.llInvoiceContainer = llInvoiceContainer;
    this.llInvoiceType = llInvoiceType;
    this.tvClassName = tvClassName;
    this.tvCourseStats = tvCourseStats;
    this.tvCourseType = tvCourseType;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
    this.tvOrganizationName = tvOrganizationName;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
    this.tvStudentName = tvStudentName;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeApply = tvTimeApply;
    this.tvTimeConfirm = tvTimeConfirm;
  }

  /**
   * Hands back the stored root as a FrameLayout, the same instance on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the call returns the layout root rather than the parent, and
   * then adds the root by hand when asked. This keeps bind working on the right view. A true
   * attachToParent needs a non-null parent for the addView call.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and gives up at the first null. Example: with ll_invoice_type
   * absent, the three views before it are found, id is left at R.id.ll_invoice_type, the break
   * skips construction, and the exception names that entry. A found view of the wrong type fails
   * earlier, with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Any break leaves this block without reaching the return, falling through to the error path
    // with id set to the missing view.
    missingId: {
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.ll_invoice_address;
      LinearLayout llInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.ll_invoice_container;
      RelativeLayout llInvoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceContainer == null) {
        break missingId;
      }

      id = R.id.ll_invoice_type;
      LinearLayout llInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_course_stats;
      TextView tvCourseStats = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStats == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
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

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_organization_name;
      TextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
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

      id = R.id.tv_time_confirm;
      TextView tvTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeConfirm == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityInvoiceDetailsBinding((FrameLayout) rootView, flowTagLayout,
          llInvoiceAddress, llInvoiceContainer, llInvoiceType, tvClassName, tvCourseStats,
          tvCourseType, tvInvoicePrice, tvInvoiceTitle, tvInvoiceType, tvOrganizationName,
          tvSchoolAddress, tvSchoolName, tvStudentName, tvTeacherName, tvTimeApply, tvTimeConfirm);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Refusing to build keeps every @NonNull field truthful.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
