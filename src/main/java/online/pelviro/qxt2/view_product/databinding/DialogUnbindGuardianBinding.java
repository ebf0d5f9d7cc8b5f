/*
 * Gives typed access to the views of the dialog_unbind_guardian layout: two text inputs, two
 * buttons, two error-tip containers with their texts, two labels and a cancel text. Callers get an
 * instance through inflate, which builds the layout and hands the root to bind, or through bind on
 * a root inflated elsewhere. The constructor is private, so these are the only ways to get one.
 * bind looks up all eleven child views by id before building the object, so every public field is
 * non-null once an instance exists, and getRoot returns the LinearLayout root.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.view_product.R;

public final class DialogUnbindGuardianBinding implements ViewBinding {
  /**
   * Private because getRoot is the public way to reach it, and getRoot narrows the ViewBinding
   * return type from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final RoundButton btnVerificationCode;

  @NonNull
  public final AppCompatEditText etGuardianVerificationCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LinearLayout llErrorTip1;

  @NonNull
  public final LinearLayout llErrorTip2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorTip1;

  @NonNull
  public final TextView tvErrorTip2;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvLabelVerificationCode;

  private DialogUnbindGuardianBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnConfirm, @NonNull RoundButton btnVerificationCode,
      @NonNull AppCompatEditText etGuardianVerificationCode, @NonNull AppCompatEditText etPhone,
      @NonNull LinearLayout llErrorTip1, @NonNull LinearLayout llErrorTip2,
      @NonNull TextView tvCancel, @NonNull TextView tvErrorTip1, @NonNull TextView tvErrorTip2,
      @NonNull TextView tvLabelPhone, @NonNull TextView tvLabelVerificationCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnVerificationCode = btnVerificationCode;
    this.etGuardianVerificationCode = etGuardianVerificationCode;
    this.etPhone = etPhone;
    this.llErrorTip1 = llErrorTip1;
    this.llErrorTip2 = llErrorTip2;
    this.tvCancel = tvCancel;
    this.tvErrorTip1 = tvErrorTip1;
    this.tvErrorTip2 = tvErrorTip2;
    this.tvLabelPhone = tvLabelPhone;
    this.tvLabelVerificationCode = tvLabelVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while still returning the inflated root itself, which is what bind must receive;
    // true would make inflate return parent instead.
    View root = inflater.inflate(R.layout.dialog_unbind_guardian, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindGuardianBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below, with id still
    // set to the id that was being looked up.
    missingId: {
      id = R.id.btn_confirm;
      SuperButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      RoundButton btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_guardian_verification_code;
      AppCompatEditText etGuardianVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_error_tip1;
      LinearLayout llErrorTip1 = ViewBindings.findChildViewById(rootView, id);
      if (llErrorTip1 == null) {
        break missingId;
      }

      id = R.id.ll_error_tip2;
      LinearLayout llErrorTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llErrorTip2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error_tip1;
      TextView tvErrorTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip1 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip2;
      TextView tvErrorTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip2 == null) {
        break missingId;
      }

      id = R.id.tv_label_phone;
      TextView tvLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      id = R.id.tv_label_verification_code;
      TextView tvLabelVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVerificationCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast requires the layout's root
      // to be a LinearLayout.
      return new DialogUnbindGuardianBinding((LinearLayout) rootView, btnConfirm,
          btnVerificationCode, etGuardianVerificationCode, etPhone, llErrorTip1, llErrorTip2,
          tvCancel, tvErrorTip1, tvErrorTip2, tvLabelPhone, tvLabelVerificationCode);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // tv_cancel yields a message ending in :id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
