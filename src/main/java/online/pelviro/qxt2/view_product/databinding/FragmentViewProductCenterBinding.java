/*
 * Binds the user center layout, whose root is itself a SmartRefreshLayout, to typed fields.
 * inflate builds the tree from R.layout.fragment_view_product_center and hands the root to bind.
 * bind looks up image views, row containers, relative layouts and text views by id and stores them
 * in final fields. The refresh layout is not looked up: it is the root itself, so rootView and
 * smartRefresh are the same object. bind checks the views in a fixed order and throws on the first
 * one missing, so a binding is either complete or not created.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.view_product.R;

public final class FragmentViewProductCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same instance stored in smartRefresh, since bind takes both
   * from the root it is given.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RadiusImageView ivHeadPortrait;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final LinearLayout llNotPay;

  @NonNull
  public final LinearLayout llNotStart;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * This refers to the root view, not a child. Code that changes it through this field also
   * changes what getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTextView tvAssociateStudent;

  @NonNull
  public final TextView tvCourseEnd;

  @NonNull
  public final TextView tvCourseNotPay;

  @NonNull
  public final TextView tvCourseNotStart;

  @NonNull
  public final TextView tvCourseStart;

  @NonNull
  public final MyTextView tvInstructionManual;

  @NonNull
  public final MyTextView tvInvoiceManager;

  /**
   * Despite its name, this field is an AppCompatImageView, so it takes image calls rather than
   * text calls.
   */
  @NonNull
  public final AppCompatImageView tvLocationIcon;

  @NonNull
  public final MyTextView tvParentInformation;

  @NonNull
  public final MyTextView tvStudentAccount;

  @NonNull
  public final MyTextView tvStudentAskForLeave;

  @NonNull
  public final MyTextView tvStudentOrder;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so instances come only from bind, after every looked-up view has
   * been checked for null. It takes twenty-eight arguments, and the order here must match the call
   * in bind.
   */
  private FragmentViewProductCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RadiusImageView ivHeadPortrait, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivSetting, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llMyCourse, @NonNull LinearLayout llNotPay,
      @NonNull LinearLayout llNotStart, @NonNull LinearLayout llStart,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlSetting, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull MyTextView tvAssociateStudent, @NonNull TextView tvCourseEnd,
      @NonNull TextView tvCourseNotPay, @NonNull TextView tvCourseNotStart,
      @NonNull TextView tvCourseStart, @NonNull MyTextView tvInstructionManual,
      @NonNull MyTextView tvInvoiceManager, @NonNull AppCompatImageView tvLocationIcon,
      @NonNull MyTextView tvParentInformation, @NonNull MyTextView tvStudentAccount,
      @NonNull MyTextView tvStudentAskForLeave, @NonNull MyTextView tvStudentOrder,
      @NonNull TextView tvUserGrade, @NonNull TextView tvUserLocation, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llEnd = llEnd;
    this.llMyCourse = llMyCourse;
    this.llNotPay = llNotPay;
    this.llNotStart = llNotStart;
    this.llStart = llStart;
    this.rlMessage = rlMessage;
    this.rlScan = rlScan;
    this.rlSetting = rlSetting;
    this.smartRefresh = smartRefresh;
    this.tvAssociateStudent = tvAssociateStudent;
    this.tvCourseEnd = tvCourseEnd;
    this.tvCourseNotPay = tvCourseNotPay;
    this.tvCourseNotStart = tvCourseNotStart;
    this.tvCourseStart = tvCourseStart;
    this.tvInstructionManual = tvInstructionManual;
    this.tvInvoiceManager = tvInvoiceManager;
    this.tvLocationIcon = tvLocationIcon;
    this.tvParentInformation = tvParentInformation;
    this.tvStudentAccount = tvStudentAccount;
    this.tvStudentAskForLeave = tvStudentAskForLeave;
    this.tvStudentOrder = tvStudentOrder;
    this.tvUserGrade = tvUserGrade;
    this.tvUserLocation = tvUserLocation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // The same object is reachable as smartRefresh, so either reference can be used for refresh
    // calls.
    return rootView;
  }

  @NonNull
  public static FragmentViewProductCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params are not built against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout's own root, which bind casts to
    // SmartRefreshLayout. With attach set to true, the inflater would return the parent instead.
    // The parent is still passed so that the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.fragment_view_product_center, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewProductCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break out of this block leaves it holding the id that
    // was not found. Lookups run top to bottom, and only the first missing view is reported, even
    // if later ones are missing too.
    missingId: {
      id = R.id.iv_head_portrait;
      RadiusImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_my_course;
      LinearLayout llMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (llMyCourse == null) {
        break missingId;
      }

      id = R.id.ll_not_pay;
      LinearLayout llNotPay = ViewBindings.findChildViewById(rootView, id);
      if (llNotPay == null) {
        break missingId;
      }

      id = R.id.ll_not_start;
      LinearLayout llNotStart = ViewBindings.findChildViewById(rootView, id);
      if (llNotStart == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast directly instead of searched for, and
      // no null check applies. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      // The remaining lookups continue in the same pattern. Several of them share a type, such as
      // the MyTextView fields, and are distinguished only by id.
      id = R.id.tv_associate_student;
      MyTextView tvAssociateStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociateStudent == null) {
        break missingId;
      }

      id = R.id.tv_course_end;
      TextView tvCourseEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseEnd == null) {
        break missingId;
      }

      id = R.id.tv_course_not_pay;
      TextView tvCourseNotPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNotPay == null) {
        break missingId;
      }

      id = R.id.tv_course_not_start;
      TextView tvCourseNotStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNotStart == null) {
        break missingId;
      }

      id = R.id.tv_course_start;
      TextView tvCourseStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStart == null) {
        break missingId;
      }

      id = R.id.tv_instruction_manual;
      MyTextView tvInstructionManual = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionManual == null) {
        break missingId;
      }

      id = R.id.tv_invoice_manager;
      MyTextView tvInvoiceManager = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceManager == null) {
        break missingId;
      }

      id = R.id.tv_location_icon;
      AppCompatImageView tvLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationIcon == null) {
        break missingId;
      }

      id = R.id.tv_parent_information;
      MyTextView tvParentInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvParentInformation == null) {
        break missingId;
      }

      id = R.id.tv_student_account;
      MyTextView tvStudentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentAccount == null) {
        break missingId;
      }

      id = R.id.tv_student_ask_for_leave;
      MyTextView tvStudentAskForLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentAskForLeave == null) {
        break missingId;
      }

      id = R.id.tv_student_order;
      MyTextView tvStudentOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_location;
      TextView tvUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast to SmartRefreshLayout a second time for the root field. That cast has
      // already succeeded once above, so both fields end up holding the same instance.
      return new FragmentViewProductCenterBinding((SmartRefreshLayout) rootView, ivHeadPortrait,
          ivMessage, ivSetting, llEnd, llMyCourse, llNotPay, llNotStart, llStart, rlMessage,
          rlScan, rlSetting, smartRefresh, tvAssociateStudent, tvCourseEnd, tvCourseNotPay,
          tvCourseNotStart, tvCourseStart, tvInstructionManual, tvInvoiceManager, tvLocationIcon,
          tvParentInformation, tvStudentAccount, tvStudentAskForLeave, tvStudentOrder, tvUserGrade,
          tvUserLocation, tvUserName);
    }
    // Reached only by a break. getResourceName maps the stored id to its resource name, so a
    // layout without tv_user_name gives a message ending in "id/tv_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
