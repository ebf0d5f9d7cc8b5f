/*
 * Gives typed access to the views of the activity_invoice_details layout. The root is a
 * FrameLayout holding seventeen required children: a FlowTagLayout, two LinearLayouts, one
 * RelativeLayout and thirteen TextViews. Either inflate overload creates the tree and passes its
 * root to bind. bind resolves each child by id in a fixed order and builds the binding only when
 * none is missing. Otherwise it throws an exception that names the first missing id.
 */
package online.pelviro.qxt2.module_parent.databinding;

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

import online.pelviro.qxt2.module_parent.R;

public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  /**
   * Private root, reachable only via getRoot. It is typed FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final LinearLayout llInvoiceAddress;

  /**
   * Declared as a RelativeLayout despite its prefix. Callers get RelativeLayout methods and layout
   * params here, not LinearLayout ones.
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
   * Reachable only from bind, so every argument arrives already checked for null. The body only
   * assigns fields.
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root, the same instance each time. Every other field's view was found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the returned root is detached. Its own layout_
    // attributes are not turned into layout params, because there is no parent to resolve them
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional parent only supplies layout params, and
    // attaching is done separately below so that the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null. Callers that
      // request attaching must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path. Because id is
    // updated before each lookup, it identifies the failing view.
    missingId: {
      id = R.id.flow_tag_layout;
      // The first null ends the search. For example, if ll_invoice_type is absent, the three views
      // before it are found, id stays at R.id.ll_invoice_type, and the later text views are never
      // looked up.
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

      // Runs only after all seventeen lookups succeed. The cast fails with ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityInvoiceDetailsBinding((FrameLayout) rootView, flowTagLayout,
          llInvoiceAddress, llInvoiceContainer, llInvoiceType, tvClassName, tvCourseStats,
          tvCourseType, tvInvoicePrice, tvInvoiceTitle, tvInvoiceType, tvOrganizationName,
          tvSchoolAddress, tvSchoolName, tvStudentName, tvTeacherName, tvTimeApply,
          tvTimeConfirm);
    }
    // Turns the failing id into its package:type/entry resource name for the message. In the
    // example above, that name ends with id/ll_invoice_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
