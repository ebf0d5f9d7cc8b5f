/*
 * Holds typed references to the fifteen child views of the dialog_change_guardian_phone layout, so
 * callers can use them without looking up ids themselves. Both inflate overloads build the tree
 * from that layout and hand its root to bind. bind finds each required view beneath the root and
 * passes the whole set to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Every reference is final and set once, and a tree lacking any required id
 * makes bind throw instead of returning a partly filled object.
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

public final class DialogChangeGuardianPhoneBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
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
  public final AppCompatEditText etPhoneNew;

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
   * Private, so bind is the only way to create an instance, and every argument it gets has already
   * been checked for null.
   */
  private DialogChangeGuardianPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnConfirm, @NonNull RoundButton btnVerificationCode,
      @NonNull AppCompatEditText etGuardianVerificationCode, @NonNull AppCompatEditText etPhoneNew,
      @NonNull AppCompatEditText etPhoneOld, @NonNull LinearLayout llErrorTip1,
      @NonNull LinearLayout llErrorTip2, @NonNull LinearLayout llErrorTip3,
      @NonNull TextView tvCancel, @NonNull TextView tvErrorTip1, @NonNull TextView tvErrorTip2,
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

  /**
   * Returns the root as LinearLayout rather than plain View, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static DialogChangeGuardianPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The resulting root is the same one returned later by getRoot, whether or not it was added to
   * parent.
   */
  @NonNull
  public static DialogChangeGuardianPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params that fit that container, and the root is added by hand
    // below instead.
    View root = inflater.inflate(R.layout.dialog_change_guardian_phone, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout with all fifteen ids somewhere beneath it;
   * otherwise this throws instead of returning.
   */
  @NonNull
  public static DialogChangeGuardianPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so the error names the earliest missing
      // view. For example, with both et_phone_new and tv_cancel absent, it reports et_phone_new.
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

      // The cast still throws ClassCastException if the root is not a LinearLayout, even when
      // every child was found.
      return new DialogChangeGuardianPhoneBinding((LinearLayout) rootView, btnConfirm,
          btnVerificationCode, etGuardianVerificationCode, etPhoneNew, etPhoneOld, llErrorTip1,
          llErrorTip2, llErrorTip3, tvCancel, tvErrorTip1, tvErrorTip2, tvErrorTip3,
          tvLabelPhoneNew, tvLabelPhoneOld, tvLabelVerificationCode);
    }
    // This line is reached only through a break, so id holds the view that failed. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so a binding that is
    // returned always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
