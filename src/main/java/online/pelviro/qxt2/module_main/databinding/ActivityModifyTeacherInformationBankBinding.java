/*
 * Binds the teacher bank-details form layout to typed fields. inflate loads
 * R.layout.activity_modify_teacher_information_bank and hands the root to bind, which looks up
 * fourteen views by id and passes them to the private constructor. An instance exists only after
 * every lookup has succeeded, so all fields are non-null. Showing or reading the form's inputs is
 * left to the calling screen. The root must be a FrameLayout, which is cast only once every view
 * has been found.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

public final class ActivityModifyTeacherInformationBankBinding implements ViewBinding {
  /**
   * Private root; getRoot returns this exact FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final EditText accountNameZfb;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText bankNumber;

  @NonNull
  public final EditText bankTel;

  @NonNull
  public final EditText bankTelZfb;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final RadioGroup info3;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RelativeLayout rlBankCard;

  @NonNull
  public final ImageView scanCard;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ActivityModifyTeacherInformationBankBinding(@NonNull FrameLayout rootView,
      @NonNull EditText accountName, @NonNull EditText accountNameZfb, @NonNull EditText bankName,
      @NonNull EditText bankNumber, @NonNull EditText bankTel, @NonNull EditText bankTelZfb,
      @NonNull SuperButton btnConfirm, @NonNull RadioGroup info3, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llZfb, @NonNull RadioButton rbBank, @NonNull RadioButton rbZfb,
      @NonNull RelativeLayout rlBankCard, @NonNull ImageView scanCard) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNameZfb = accountNameZfb;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.bankTel = bankTel;
    this.bankTelZfb = bankTelZfb;
    this.btnConfirm = btnConfirm;
    this.info3 = info3;
    this.llBank = llBank;
    this.llZfb = llZfb;
    this.rbBank = rbBank;
    this.rbZfb = rbZfb;
    this.rlBankCard = rlBankCard;
    this.scanCard = scanCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityModifyTeacherInformationBankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyTeacherInformationBankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_modify_teacher_information_bank, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyTeacherInformationBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order, and each failure breaks out with id still set. So if both
    // bank_tel and scan_card are missing, id holds bank_tel when the block is left, and only
    // bank_tel is named.
    missingId: {
      id = R.id.account_name;
      EditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_name_zfb;
      EditText accountNameZfb = ViewBindings.findChildViewById(rootView, id);
      if (accountNameZfb == null) {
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

      id = R.id.bank_tel;
      EditText bankTel = ViewBindings.findChildViewById(rootView, id);
      if (bankTel == null) {
        break missingId;
      }

      id = R.id.bank_tel_zfb;
      EditText bankTelZfb = ViewBindings.findChildViewById(rootView, id);
      if (bankTelZfb == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SuperButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.info3;
      RadioGroup info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.rb_bank;
      RadioButton rbBank = ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rb_zfb;
      RadioButton rbZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.rl_bank_card;
      RelativeLayout rlBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rlBankCard == null) {
        break missingId;
      }

      id = R.id.scan_card;
      ImageView scanCard = ViewBindings.findChildViewById(rootView, id);
      if (scanCard == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all lookups, so a wrong root type surfaces
      // as a ClassCastException only when every view was found.
      return new ActivityModifyTeacherInformationBankBinding((FrameLayout) rootView, accountName,
          accountNameZfb, bankName, bankNumber, bankTel, bankTelZfb, btnConfirm, info3, llBank,
          llZfb, rbBank, rbZfb, rlBankCard, scanCard);
    }
    // Converts the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
