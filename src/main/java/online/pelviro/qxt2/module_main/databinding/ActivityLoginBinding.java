/*
 * Binds the login screen's layout to typed view references. inflate loads R.layout.activity_login
 * and passes the root to bind, which looks up sixteen child views by id and hands them, with the
 * root, to the private constructor. Because instances come only from bind, every public field is
 * set once and is non-null whenever a binding exists. If any lookup fails, bind throws instead of
 * returning a partial binding, and the message names the first missing id. The layout root must be
 * a RelativeLayout, since bind casts it twice.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

/**
 * Immutable holder: all fields are final and assigned once in the constructor, so a binding always
 * points at the views of the single hierarchy it was built from.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final SmoothCheckBox btnScb;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final ImageView ivClosePhone;

  @NonNull
  public final ImageView ivShowPassword;

  /**
   * Not looked up by id: bind fills it with the root view itself, so llContainer and getRoot()
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llFingerPrint;

  @NonNull
  public final LinearLayout llLoginArea;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llPasswordLogin;

  @NonNull
  public final XUIAlphaTextView tvForgetPassword;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvRegister;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  @NonNull
  public final View viewTop;

  /**
   * Private, so only bind can create an instance, and it passes only views it has already
   * null-checked; the constructor itself checks nothing.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton btnLogin,
      @NonNull SmoothCheckBox btnScb, @NonNull EditText etLoginPhone,
      @NonNull EditText etPasswordLogin, @NonNull ImageView ivClosePhone,
      @NonNull ImageView ivShowPassword, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llFingerPrint, @NonNull LinearLayout llLoginArea,
      @NonNull LinearLayout llLoginPhone, @NonNull LinearLayout llPasswordLogin,
      @NonNull XUIAlphaTextView tvForgetPassword, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvRegister, @NonNull TextView tvStatus,
      @NonNull XUIAlphaTextView tvUserProtocol, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnScb = btnScb;
    this.etLoginPhone = etLoginPhone;
    this.etPasswordLogin = etPasswordLogin;
    this.ivClosePhone = ivClosePhone;
    this.ivShowPassword = ivShowPassword;
    this.llContainer = llContainer;
    this.llFingerPrint = llFingerPrint;
    this.llLoginArea = llLoginArea;
    this.llLoginPhone = llLoginPhone;
    this.llPasswordLogin = llPasswordLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvRegister = tvRegister;
    this.tvStatus = tvStatus;
    this.tvUserProtocol = tvUserProtocol;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params and the caller must attach
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root and not the
    // parent; parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaches by hand afterwards; a true attachToParent requires a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so
    // only the first missing view is reported. For example, if btn_login is found but btn_scb is
    // not, the block is left at the second check and the message names btn_scb.
    missingId: {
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

      id = R.id.iv_close_phone;
      ImageView ivClosePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePhone == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This throws ClassCastException if the layout's
      // root is not a RelativeLayout, and it does so before the lookups that follow it.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.ll_finger_print;
      LinearLayout llFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (llFingerPrint == null) {
        break missingId;
      }

      id = R.id.ll_login_area;
      LinearLayout llLoginArea = ViewBindings.findChildViewById(rootView, id);
      if (llLoginArea == null) {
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

      id = R.id.tv_forget_password;
      XUIAlphaTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      XUIAlphaTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again and also passed in
      // as llContainer.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, btnScb, etLoginPhone,
          etPasswordLogin, ivClosePhone, ivShowPassword, llContainer, llFingerPrint, llLoginArea,
          llLoginPhone, llPasswordLogin, tvForgetPassword, tvPrivacyProtocol, tvRegister, tvStatus,
          tvUserProtocol, viewTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // ending in id/btn_scb, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a binding is either complete or never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
