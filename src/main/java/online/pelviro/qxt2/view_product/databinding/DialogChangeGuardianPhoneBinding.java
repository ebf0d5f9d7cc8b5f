/*
 * Binds the dialog_change_guardian_phone layout to fifteen typed view fields plus its root
 * LinearLayout. These cover the old and new phone inputs, a verification-code input and button,
 * three error-tip rows with texts, the cancel text and three labels. inflate builds the tree from
 * the resource, optionally adds it to a parent, and passes the root to bind. bind checks each id
 * in turn and builds the instance only when all fifteen are present, otherwise it throws with the
 * first missing name.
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

public final class DialogChangeGuardianPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final RoundButton btnVerificationCode;

  @NonNull
  public final AppCompatEditText etGuardianVerificationCode;

  @NonNull
  public final AppCompatEditText etPhoneNew;

  /**
   * etPhoneOld and etPhoneNew are separate final references. Any comparison between the old and
   * new numbers happens outside this class.
   */
  @NonNull
  public final AppCompatEditText etPhoneOld;

  @NonNull
  public final LinearLayout llErrorTip1;

  @NonNull
  public final LinearLayout llErrorTip2;

  @NonNull
  public final LinearLayout llErrorTip3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorTip1;

  @NonNull
  public final TextView tvErrorTip2;

  @NonNull
  public final TextView tvErrorTip3;

  @NonNull
  public final TextView tvLabelPhoneNew;

  @NonNull
  public final TextView tvLabelPhoneOld;

  @NonNull
  public final TextView tvLabelVerificationCode;

  /**
   * Only bind reaches this constructor, and only after confirming every view is non-null.
   */
  private DialogChangeGuardianPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnConfirm, @NonNull RoundButton btnVerificationCode,
      @NonNull AppCompatEditText etGuardianVerificationCode,
      @NonNull AppCompatEditText etPhoneNew, @NonNull AppCompatEditText etPhoneOld,
      @NonNull LinearLayout llErrorTip1, @NonNull LinearLayout llErrorTip2,
      @NonNull LinearLayout llErrorTip3, @NonNull TextView tvCancel,
      @NonNull TextView tvErrorTip1, @NonNull TextView tvErrorTip2,
      @NonNull TextView tvErrorTip3, @NonNull TextView tvLabelPhoneNew,
      @NonNull TextView tvLabelPhoneOld, @NonNull TextView tvLabelVerificationCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnVerificationCode = btnVerificationCode;
    this.etGuardianVerificationCode = etGuardianVerificationCode;
    this.etPhoneNew = etPhoneNew;
    this.etPhoneOld = etPhoneOld;
    this.llErrorTip1 = llErrorTip1;
    this.llErrorTip2 = llErrorTip2;
    this.llErrorTip3 = llErrorTip3;
    this.tvCancel = tvCancel;
    this.tvErrorTip1 = tvErrorTip1;
    this.tvErrorTip2 = tvErrorTip2;
    this.tvErrorTip3 = tvErrorTip3;
    this.tvLabelPhoneNew = tvLabelPhoneNew;
    this.tvLabelPhoneOld = tvLabelPhoneOld;
    this.tvLabelVerificationCode = tvLabelVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeGuardianPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view tree is built detached, for example as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeGuardianPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's root, so bind always gets the
    // LinearLayout. The optional attach happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.dialog_change_guardian_phone, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeGuardianPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break leaves the failing resource in it. The order
    // matters for the message: et_phone_new is checked before et_phone_old, so if both were
    // absent, only et_phone_new would be reported.
    missingId: {
      // These ids share their R.id constants with the guardian-binding dialog, as do
      // btn_verification_code, et_guardian_verification_code, tv_cancel and the error tips. Each
      // lookup searches only under this rootView, so the two layouts do not interfere.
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

      id = R.id.et_phone_new;
      AppCompatEditText etPhoneNew = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNew == null) {
        break missingId;
      }

      id = R.id.et_phone_old;
      AppCompatEditText etPhoneOld = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneOld == null) {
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

      id = R.id.ll_error_tip3;
      LinearLayout llErrorTip3 = ViewBindings.findChildViewById(rootView, id);
      if (llErrorTip3 == null) {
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

      id = R.id.tv_error_tip3;
      TextView tvErrorTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip3 == null) {
        break missingId;
      }

      id = R.id.tv_label_phone_new;
      TextView tvLabelPhoneNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhoneNew == null) {
        break missingId;
      }

      id = R.id.tv_label_phone_old;
      TextView tvLabelPhoneOld = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhoneOld == null) {
        break missingId;
      }

      id = R.id.tv_label_verification_code;
      TextView tvLabelVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVerificationCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments must follow the constructor's
      // parameter order, because swapping two of the same type, such as etPhoneNew and etPhoneOld,
      // still compiles but binds the fields to the wrong views.
      return new DialogChangeGuardianPhoneBinding((LinearLayout) rootView, btnConfirm,
          btnVerificationCode, etGuardianVerificationCode, etPhoneNew, etPhoneOld, llErrorTip1,
          llErrorTip2, llErrorTip3, tvCancel, tvErrorTip1, tvErrorTip2, tvErrorTip3,
          tvLabelPhoneNew, tvLabelPhoneOld, tvLabelVerificationCode);
    }
    // The failing id becomes its full resource name, for example package:id/entry, for the
    // message. getResourceName would throw Resources.NotFoundException for an id it cannot
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of the fifteen views makes bind throw, so the problem appears when the
    // dialog is built, not when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
