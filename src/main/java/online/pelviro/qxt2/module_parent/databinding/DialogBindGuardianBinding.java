/*
 * Holds references to every child of the dialog_bind_guardian layout under a LinearLayout root: a
 * SuperButton, a RoundButton, four AppCompatEditText fields, four LinearLayout rows and nine
 * TextViews. inflate creates the layout and calls bind. bind looks up these nineteen children in a
 * fixed order and passes them to the private constructor. The first lookup that finds nothing ends
 * the sequence and throws a NullPointerException with that view's resource name. An instance
 * therefore exists only when all nineteen are present.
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

public final class DialogBindGuardianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SuperButton, so the view under btn_confirm must be that class or a subclass. The cast
   * in bind fails with ClassCastException otherwise.
   */
  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final RoundButton btnVerificationCode;

  /**
   * The four edit fields are looked up in the order id number, name, phone, verification code.
   * That is also the order in which their absence would be reported.
   */
  @NonNull
  public final AppCompatEditText etGuardianIdNumber;

  @NonNull
  public final AppCompatEditText etGuardianName;

  @NonNull
  public final AppCompatEditText etGuardianPhone;

  @NonNull
  public final AppCompatEditText etGuardianVerificationCode;

  /**
   * The four LinearLayout rows pair by number with tvErrorTip1 to tvErrorTip4. bind requires each
   * of them; none is optional.
   */
  @NonNull
  public final LinearLayout llErrorTip1;

  @NonNull
  public final LinearLayout llErrorTip2;

  @NonNull
  public final LinearLayout llErrorTip3;

  @NonNull
  public final LinearLayout llErrorTip4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorTip1;

  @NonNull
  public final TextView tvErrorTip2;

  @NonNull
  public final TextView tvErrorTip3;

  @NonNull
  public final TextView tvErrorTip4;

  /**
   * The four label TextViews are checked last, so a missing label is reported only when every
   * earlier view was found.
   */
  @NonNull
  public final TextView tvLabelGuardianIdNumber;

  @NonNull
  public final TextView tvLabelGuardianName;

  @NonNull
  public final TextView tvLabelGuardianPhone;

  @NonNull
  public final TextView tvLabelVerificationCode;

  /**
   * Stores the nineteen references. It is called only from bind, after every lookup has succeeded.
   */
  private DialogBindGuardianBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnConfirm,
      @NonNull RoundButton btnVerificationCode, @NonNull AppCompatEditText etGuardianIdNumber,
      @NonNull AppCompatEditText etGuardianName, @NonNull AppCompatEditText etGuardianPhone,
      @NonNull AppCompatEditText etGuardianVerificationCode, @NonNull LinearLayout llErrorTip1,
      @NonNull LinearLayout llErrorTip2, @NonNull LinearLayout llErrorTip3,
      @NonNull LinearLayout llErrorTip4, @NonNull TextView tvCancel, @NonNull TextView tvErrorTip1,
      @NonNull TextView tvErrorTip2, @NonNull TextView tvErrorTip3, @NonNull TextView tvErrorTip4,
      @NonNull TextView tvLabelGuardianIdNumber, @NonNull TextView tvLabelGuardianName,
      @NonNull TextView tvLabelGuardianPhone, @NonNull TextView tvLabelVerificationCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnVerificationCode = btnVerificationCode;
    this.etGuardianIdNumber = etGuardianIdNumber;
    this.etGuardianName = etGuardianName;
    this.etGuardianPhone = etGuardianPhone;
    this.etGuardianVerificationCode = etGuardianVerificationCode;
    this.llErrorTip1 = llErrorTip1;
    this.llErrorTip2 = llErrorTip2;
    this.llErrorTip3 = llErrorTip3;
    this.llErrorTip4 = llErrorTip4;
    this.tvCancel = tvCancel;
    this.tvErrorTip1 = tvErrorTip1;
    this.tvErrorTip2 = tvErrorTip2;
    this.tvErrorTip3 = tvErrorTip3;
    this.tvErrorTip4 = tvErrorTip4;
    this.tvLabelGuardianIdNumber = tvLabelGuardianIdNumber;
    this.tvLabelGuardianName = tvLabelGuardianName;
    this.tvLabelGuardianPhone = tvLabelGuardianPhone;
    this.tvLabelVerificationCode = tvLabelVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, the only combination in which the
   * three-argument form accepts a null parent.
   */
  @NonNull
  public static DialogBindGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root. With true the call would
    // return the parent instead, which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_bind_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindGuardianBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so the assignment casts its result to SuperButton. A view of
      // another class under this ID throws ClassCastException, not the NullPointerException below.
      SuperButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      RoundButton btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_guardian_id_Number;
      AppCompatEditText etGuardianIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianIdNumber == null) {
        break missingId;
      }

      id = R.id.et_guardian_name;
      AppCompatEditText etGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianName == null) {
        break missingId;
      }

      id = R.id.et_guardian_phone;
      AppCompatEditText etGuardianPhone = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianPhone == null) {
        break missingId;
      }

      id = R.id.et_guardian_verification_code;
      AppCompatEditText etGuardianVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianVerificationCode == null) {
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

      id = R.id.ll_error_tip4;
      LinearLayout llErrorTip4 = ViewBindings.findChildViewById(rootView, id);
      if (llErrorTip4 == null) {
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

      id = R.id.tv_error_tip4;
      TextView tvErrorTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip4 == null) {
        break missingId;
      }

      id = R.id.tv_label_guardian_id_Number;
      TextView tvLabelGuardianIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuardianIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_guardian_name;
      TextView tvLabelGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuardianName == null) {
        break missingId;
      }

      id = R.id.tv_label_guardian_phone;
      TextView tvLabelGuardianPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuardianPhone == null) {
        break missingId;
      }

      id = R.id.tv_label_verification_code;
      TextView tvLabelVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVerificationCode == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogBindGuardianBinding((LinearLayout) rootView, btnConfirm, btnVerificationCode,
          etGuardianIdNumber, etGuardianName, etGuardianPhone, etGuardianVerificationCode,
          llErrorTip1, llErrorTip2, llErrorTip3, llErrorTip4, tvCancel, tvErrorTip1, tvErrorTip2,
          tvErrorTip3, tvErrorTip4, tvLabelGuardianIdNumber, tvLabelGuardianName,
          tvLabelGuardianPhone, tvLabelVerificationCode);
    }
    // Example: if ll_error_tip3 and tv_cancel are both absent, the ll_error_tip3 lookup comes
    // first. id still holds that ID here, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName either returns a name or throws, so concat always receives a non-null
    // argument and the message always carries a resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
