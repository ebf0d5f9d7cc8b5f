/*
 * Gives typed access to the twenty-two named child views of R.layout.activity_forget, whose top
 * view is a ScrollView. inflate creates the view tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and builds the binding through the private constructor only
 * when all of them are found. The public fields are final and non-null, so code using a binding
 * needs no null checks. A layout that lacks any of the ids fails at once with an exception naming
 * the first missing one.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

/**
 * A binding only holds references to views the inflater built; binding the same tree twice gives
 * two objects pointing at the same views.
 */
public final class ActivityForgetBinding implements ViewBinding {
  /**
   * Private and typed ScrollView; getRoot is the only way to reach it, and its matching return
   * type lets callers use ScrollView methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final EditText etPasswordLogin1;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivClosePhone;

  @NonNull
  public final ImageView ivClosePwd;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPassword1;

  /**
   * llErrorTip1 to llErrorTip4 are looked up separately from tvErrorTip1 to tvErrorTip4, so each
   * numbered LinearLayout and TextView is its own field; the binding does not link them.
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

  /**
   * The root comes first, then the children in the same alphabetical order used in bind; several
   * parameters share a type, so swapping two EditText or LinearLayout arguments would still
   * compile but bind fields to the wrong views.
   */
  private ActivityForgetBinding(@NonNull ScrollView rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnLogin,
      @NonNull EditText etLoginPhone, @NonNull EditText etPasswordLogin,
      @NonNull EditText etPasswordLogin1, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivClosePhone, @NonNull ImageView ivClosePwd,
      @NonNull ImageView ivShowPassword, @NonNull ImageView ivShowPassword1,
      @NonNull LinearLayout llErrorTip1, @NonNull LinearLayout llErrorTip2,
      @NonNull LinearLayout llErrorTip3, @NonNull LinearLayout llErrorTip4,
      @NonNull LinearLayout llLoginPhone, @NonNull LinearLayout llPasswordLogin,
      @NonNull LinearLayout llPasswordLogin1, @NonNull LinearLayout llVerifyLogin,
      @NonNull TextView tvErrorTip1, @NonNull TextView tvErrorTip2, @NonNull TextView tvErrorTip3,
      @NonNull TextView tvErrorTip4) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.etLoginPhone = etLoginPhone;
    this.etPasswordLogin = etPasswordLogin;
    this.etPasswordLogin1 = etPasswordLogin1;
    this.etVerifyCode = etVerifyCode;
    this.ivClosePhone = ivClosePhone;
    this.ivClosePwd = ivClosePwd;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPassword1 = ivShowPassword1;
    this.llErrorTip1 = llErrorTip1;
    this.llErrorTip2 = llErrorTip2;
    this.llErrorTip3 = llErrorTip3;
    this.llErrorTip4 = llErrorTip4;
    this.llLoginPhone = llLoginPhone;
    this.llPasswordLogin = llPasswordLogin;
    this.llPasswordLogin1 = llPasswordLogin1;
    this.llVerifyLogin = llVerifyLogin;
    this.tvErrorTip1 = tvErrorTip1;
    this.tvErrorTip2 = tvErrorTip2;
    this.tvErrorTip3 = tvErrorTip3;
    this.tvErrorTip4 = tvErrorTip4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot stays false so the inflated
    // ScrollView, not the parent, is what bind receives and casts.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id still set.
    int id;
    // Lookups run from btn_get_verify_code to tv_error_tip4 in field order; id always holds the id
    // being checked, so a break leaves exactly the failing one for the message below.
    missingId: {
      id = R.id.btn_get_verify_code;
      // The result type comes from the assignment target, so a view under this id that is not a
      // RoundButton fails with ClassCastException rather than being treated as missing.
      RoundButton btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      EditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.et_password_login1;
      EditText etPasswordLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin1 == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close_phone;
      ImageView ivClosePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePhone == null) {
        break missingId;
      }

      id = R.id.iv_close_pwd;
      ImageView ivClosePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePwd == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password1;
      ImageView ivShowPassword1 = ViewBindings.findChildViewById(rootView, id);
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

      // Example: a layout missing only tv_error_tip3 passes twenty checks, breaks at this
      // twenty-first one, and never looks up tv_error_tip4.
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

      // The cast requires the layout's top view to be a ScrollView; the found views then go to the
      // constructor in its declared order.
      return new ActivityForgetBinding((ScrollView) rootView, btnGetVerifyCode, btnLogin,
          etLoginPhone, etPasswordLogin, etPasswordLogin1, etVerifyCode, ivClosePhone, ivClosePwd,
          ivShowPassword, ivShowPassword1, llErrorTip1, llErrorTip2, llErrorTip3, llErrorTip4,
          llLoginPhone, llPasswordLogin, llPasswordLogin1, llVerifyLogin, tvErrorTip1, tvErrorTip2,
          tvErrorTip3, tvErrorTip4);
    }
    // getResourceName resolves the id to a package:type/entry string so the NullPointerException
    // names the missing view; the numeric id itself is not put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
