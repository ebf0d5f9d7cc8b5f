/*
 * Holds typed references to the views of the activity_register_teacher layout, so callers avoid
 * repeated id lookups. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already-inflated view to bind. Both inflate paths end in bind, which resolves each
 * required id under the root and passes the results to the private constructor. The resulting
 * object keeps the root and every child view in final fields, and getRoot hands the root back. If
 * any required id cannot be found, no object is created and a NullPointerException names the first
 * missing id.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

/**
 * Instances never change after construction: every field is final and is set exactly once by the
 * constructor.
 */
public final class ActivityRegisterTeacherBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a root of
   * any other class fails with ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final SmoothCheckBox btnScb;

  @NonNull
  public final AppCompatEditText etLoginIdcard;

  /**
   * Declared as a plain EditText while the other inputs are AppCompatEditText. Each field type
   * must be compatible with the class the layout gives that id, because bind assigns the found
   * view with an implicit cast that throws ClassCastException on a mismatch.
   */
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final AppCompatEditText etPasswordLogin;

  @NonNull
  public final AppCompatEditText etPasswordLogin1;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatImageView ivCloseIdcard;

  @NonNull
  public final AppCompatImageView ivClosePhone;

  @NonNull
  public final AppCompatImageView ivClosePwd;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final AppCompatImageView ivShowPassword1;

  /**
   * llErrorTip1 to llErrorTip5 and tvErrorTip1 to tvErrorTip5 share their numbering, but this
   * class only stores them and sets no link between them. Any pairing between them lives in the
   * caller.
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
  public final LinearLayout llErrorTip5;

  @NonNull
  public final LinearLayout llLoginIdcard;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llPasswordLogin;

  @NonNull
  public final LinearLayout llPasswordLogin1;

  @NonNull
  public final LinearLayout llVerifyLogin;

  @NonNull
  public final TextView tvErrorTip1;

  @NonNull
  public final TextView tvErrorTip2;

  @NonNull
  public final TextView tvErrorTip3;

  @NonNull
  public final TextView tvErrorTip4;

  @NonNull
  public final TextView tvErrorTip5;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  private ActivityRegisterTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnLogin,
      @NonNull SmoothCheckBox btnScb, @NonNull AppCompatEditText etLoginIdcard,
      @NonNull EditText etLoginPhone, @NonNull AppCompatEditText etPasswordLogin,
      @NonNull AppCompatEditText etPasswordLogin1, @NonNull AppCompatEditText etVerifyCode,
      @NonNull AppCompatImageView ivCloseIdcard, @NonNull AppCompatImageView ivClosePhone,
      @NonNull AppCompatImageView ivClosePwd, @NonNull AppCompatImageView ivShowPassword,
      @NonNull AppCompatImageView ivShowPassword1, @NonNull LinearLayout llErrorTip1,
      @NonNull LinearLayout llErrorTip2, @NonNull LinearLayout llErrorTip3,
      @NonNull LinearLayout llErrorTip4, @NonNull LinearLayout llErrorTip5,
      @NonNull LinearLayout llLoginIdcard, @NonNull LinearLayout llLoginPhone,
      @NonNull LinearLayout llPasswordLogin, @NonNull LinearLayout llPasswordLogin1,
      @NonNull LinearLayout llVerifyLogin, @NonNull TextView tvErrorTip1,
      @NonNull TextView tvErrorTip2, @NonNull TextView tvErrorTip3, @NonNull TextView tvErrorTip4,
      @NonNull TextView tvErrorTip5, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.btnScb = btnScb;
    this.etLoginIdcard = etLoginIdcard;
    this.etLoginPhone = etLoginPhone;
    this.etPasswordLogin = etPasswordLogin;
    this.etPasswordLogin1 = etPasswordLogin1;
    this.etVerifyCode = etVerifyCode;
    this.ivCloseIdcard = ivCloseIdcard;
    this.ivClosePhone = ivClosePhone;
    this.ivClosePwd = ivClosePwd;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPassword1 = ivShowPassword1;
    this.llErrorTip1 = llErrorTip1;
    this.llErrorTip2 = llErrorTip2;
    this.llErrorTip3 = llErrorTip3;
    this.llErrorTip4 = llErrorTip4;
    this.llErrorTip5 = llErrorTip5;
    this.llLoginIdcard = llLoginIdcard;
    this.llLoginPhone = llLoginPhone;
    this.llPasswordLogin = llPasswordLogin;
    this.llPasswordLogin1 = llPasswordLogin1;
    this.llVerifyLogin = llVerifyLogin;
    this.tvErrorTip1 = tvErrorTip1;
    this.tvErrorTip2 = tvErrorTip2;
    this.tvErrorTip3 = tvErrorTip3;
    this.tvErrorTip4 = tvErrorTip4;
    this.tvErrorTip5 = tvErrorTip5;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call: the view bind received, not a new inflation.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes get no parent
   * to be resolved against, and the caller must add the root to a view tree itself.
   */
  @NonNull
  public static ActivityRegisterTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because with true
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs that
    // root. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_register_teacher, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id throws while the inflated view is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a RelativeLayout and all 30
   * child ids below are present under it.
   */
  @NonNull
  public static ActivityRegisterTeacherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    // Worked case: if the layout lacked both iv_close_pwd and tv_error_tip3, the check for
    // iv_close_pwd comes first. id then holds that value when the block is left, so only
    // iv_close_pwd is reported and tv_error_tip3 is never looked up.
    missingId: {
      // Each step assigns id before searching, so id always matches the view whose check failed;
      // swapping the two statements would report the previous view's id instead.
      id = R.id.btn_get_verify_code;
      RoundButton btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_scb;
      SmoothCheckBox btnScb = ViewBindings.findChildViewById(rootView, id);
      if (btnScb == null) {
        break missingId;
      }

      id = R.id.et_login_idcard;
      AppCompatEditText etLoginIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etLoginIdcard == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      AppCompatEditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.et_password_login1;
      AppCompatEditText etPasswordLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin1 == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close_idcard;
      AppCompatImageView ivCloseIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIdcard == null) {
        break missingId;
      }

      id = R.id.iv_close_phone;
      AppCompatImageView ivClosePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePhone == null) {
        break missingId;
      }

      id = R.id.iv_close_pwd;
      AppCompatImageView ivClosePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePwd == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      AppCompatImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password1;
      AppCompatImageView ivShowPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword1 == null) {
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

      id = R.id.ll_error_tip5;
      LinearLayout llErrorTip5 = ViewBindings.findChildViewById(rootView, id);
      if (llErrorTip5 == null) {
        break missingId;
      }

      id = R.id.ll_login_idcard;
      LinearLayout llLoginIdcard = ViewBindings.findChildViewById(rootView, id);
      if (llLoginIdcard == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_password_login;
      LinearLayout llPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordLogin == null) {
        break missingId;
      }

      id = R.id.ll_password_login1;
      LinearLayout llPasswordLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordLogin1 == null) {
        break missingId;
      }

      id = R.id.ll_verify_login;
      LinearLayout llVerifyLogin = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyLogin == null) {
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

      id = R.id.tv_error_tip5;
      TextView tvErrorTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip5 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block. The cast still throws
      // ClassCastException if the root is not a RelativeLayout, even though every child was found.
      return new ActivityRegisterTeacherBinding((RelativeLayout) rootView, btnGetVerifyCode,
          btnLogin, btnScb, etLoginIdcard, etLoginPhone, etPasswordLogin, etPasswordLogin1,
          etVerifyCode, ivCloseIdcard, ivClosePhone, ivClosePwd, ivShowPassword, ivShowPassword1,
          llErrorTip1, llErrorTip2, llErrorTip3, llErrorTip4, llErrorTip5, llLoginIdcard,
          llLoginPhone, llPasswordLogin, llPasswordLogin1, llVerifyLogin, tvErrorTip1, tvErrorTip2,
          tvErrorTip3, tvErrorTip4, tvErrorTip5, tvPrivacyProtocol, tvUserProtocol);
    }
    // Turns the numeric id into its resource name, so the message shows the id as written in the
    // layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
