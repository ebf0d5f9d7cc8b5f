/*
 * Holds typed references to the eleven child views of the dialog_unbind_guardian layout. The
 * inflate overloads create the tree from that layout and pass its root to bind. bind checks every
 * required id and only then calls the private constructor, so an instance never has a null field.
 * Unlike the phone-change dialog binding, there is a single phone field and two error-tip pairs.
 * The lookup and error path are otherwise the same.
 */
package online.pelviro.qxt2.module_parent.databinding;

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

import online.pelviro.qxt2.module_parent.R;

public final class DialogUnbindGuardianBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which matches the cast done in bind.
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

  /**
   * Only bind calls this, after every view has been found, so the fields are final and never null.
   */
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

  /**
   * The narrowed return type saves callers a cast when they need the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent to size its layout params against.
   */
  @NonNull
  public static DialogUnbindGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. A non-null parent only shapes the root's layout params
   * unless attachToParent also asks for addView.
   */
  @NonNull
  public static DialogUnbindGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unbind_guardian, parent, false);
    // With attachToParent true and parent null, the call on parent below fails, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout; the root must be a LinearLayout and must contain all
   * eleven ids.
   */
  @NonNull
  public static DialogUnbindGuardianBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Ids are tried in alphabetical order. If et_phone and tv_label_phone are both missing, the
      // message names et_phone, because it is checked first.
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

      // The root itself is never looked up by id, only cast, so a non-LinearLayout root fails here
      // after all the lookups succeed.
      return new DialogUnbindGuardianBinding((LinearLayout) rootView, btnConfirm, btnVerificationCode,
          etGuardianVerificationCode, etPhone, llErrorTip1, llErrorTip2, tvCancel, tvErrorTip1,
          tvErrorTip2, tvLabelPhone, tvLabelVerificationCode);
    }
    // id still holds the value set just before the failed lookup, which lets the message give its
    // resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
