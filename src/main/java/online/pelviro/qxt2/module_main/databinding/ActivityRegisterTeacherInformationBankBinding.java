/*
 * Holds typed references to the six child views of the activity_register_teacher_information_bank
 * layout and to its FrameLayout root. Both inflate overloads inflate the layout without attaching
 * and then call bind. bind looks up each id in order and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

public final class ActivityRegisterTeacherInformationBankBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so this binding cannot wrap a layout whose root is
   * another view class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText bankNumber;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final TextView labelReason;

  @NonNull
  public final ImageView scanCard;

  private ActivityRegisterTeacherInformationBankBinding(@NonNull FrameLayout rootView,
      @NonNull EditText accountName, @NonNull EditText bankName, @NonNull EditText bankNumber,
      @NonNull SuperButton btnConfirm, @NonNull TextView labelReason, @NonNull ImageView scanCard) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.btnConfirm = btnConfirm;
    this.labelReason = labelReason;
    this.scanCard = scanCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTeacherInformationBankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same flow as the one-argument form, but parent supplies layout params. With attachToParent
   * true, parent must be non-null because addView is called on it after inflation.
   */
  @NonNull
  public static ActivityRegisterTeacherInformationBankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_register_teacher_information_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTeacherInformationBankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    // The order matters only for the message: with both bank_name and scan_card absent, the
    // exception names bank_name, since it is checked before scan_card.
    missingId: {
      id = R.id.account_name;
      EditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_number;
      EditText bankNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SuperButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.label_reason;
      TextView labelReason = ViewBindings.findChildViewById(rootView, id);
      if (labelReason == null) {
        break missingId;
      }

      id = R.id.scan_card;
      ImageView scanCard = ViewBindings.findChildViewById(rootView, id);
      if (scanCard == null) {
        break missingId;
      }

      // The cast happens only after all six views are found, so a wrong root class shows up as
      // ClassCastException rather than as the missing-view error.
      return new ActivityRegisterTeacherInformationBankBinding((FrameLayout) rootView, accountName,
          bankName, bankNumber, btnConfirm, labelReason, scanCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
