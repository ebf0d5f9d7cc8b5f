/*
 * Gives typed, non-null references to the root RelativeLayout of the activity_setting layout, one
 * SuperButton and eleven MyTextView children. inflate builds the layout, optionally adds it to a
 * parent, and hands the root to bind. bind can also be called directly on a view that is already
 * inflated. bind checks the twelve ids one after another and throws on the first absent one, so no
 * instance exists with a null field. The public fields are final and fixed in the private
 * constructor.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.module_main.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child of the SuperButton type from the xui library; the eleven other children are all
   * MyTextView.
   */
  @NonNull
  public final SuperButton btnLogout;

  @NonNull
  public final MyTextView tvAboutUs;

  @NonNull
  public final MyTextView tvCancellationAccount;

  @NonNull
  public final MyTextView tvChangeRole;

  @NonNull
  public final MyTextView tvCheckUpdate;

  @NonNull
  public final MyTextView tvFeedbackSetting;

  @NonNull
  public final MyTextView tvFingerPrint;

  @NonNull
  public final MyTextView tvLimitSetting;

  @NonNull
  public final MyTextView tvSetFontSize;

  @NonNull
  public final MyTextView tvSetInvoice;

  @NonNull
  public final MyTextView tvSetLogin;

  @NonNull
  public final MyTextView tvSetNotification;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already found.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton btnLogout,
      @NonNull MyTextView tvAboutUs, @NonNull MyTextView tvCancellationAccount,
      @NonNull MyTextView tvChangeRole, @NonNull MyTextView tvCheckUpdate,
      @NonNull MyTextView tvFeedbackSetting, @NonNull MyTextView tvFingerPrint,
      @NonNull MyTextView tvLimitSetting, @NonNull MyTextView tvSetFontSize,
      @NonNull MyTextView tvSetInvoice, @NonNull MyTextView tvSetLogin,
      @NonNull MyTextView tvSetNotification) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.tvAboutUs = tvAboutUs;
    this.tvCancellationAccount = tvCancellationAccount;
    this.tvChangeRole = tvChangeRole;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvFeedbackSetting = tvFeedbackSetting;
    this.tvFingerPrint = tvFingerPrint;
    this.tvLimitSetting = tvLimitSetting;
    this.tvSetFontSize = tvSetFontSize;
    this.tvSetInvoice = tvSetInvoice;
    this.tvSetLogin = tvSetLogin;
    this.tvSetNotification = tvSetNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add getRoot to a hierarchy itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, and attaching happens in the next step. A
    // null parent is accepted only when attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The check order decides which id is reported when several are absent. Example: if both
    // tv_about_us and tv_set_login are absent, the exception names tv_about_us, because it is
    // checked second, right after btn_logout.
    missingId: {
      id = R.id.btn_logout;
      SuperButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      MyTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_account;
      MyTextView tvCancellationAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_role;
      MyTextView tvChangeRole = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRole == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      MyTextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_feedback_setting;
      MyTextView tvFeedbackSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSetting == null) {
        break missingId;
      }

      id = R.id.tv_finger_print;
      MyTextView tvFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerPrint == null) {
        break missingId;
      }

      id = R.id.tv_limit_setting;
      MyTextView tvLimitSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitSetting == null) {
        break missingId;
      }

      id = R.id.tv_set_font_size;
      MyTextView tvSetFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSetFontSize == null) {
        break missingId;
      }

      id = R.id.tv_set_invoice;
      MyTextView tvSetInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetInvoice == null) {
        break missingId;
      }

      id = R.id.tv_set_login;
      MyTextView tvSetLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLogin == null) {
        break missingId;
      }

      id = R.id.tv_set_notification;
      MyTextView tvSetNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNotification == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here
      // even though every child was found.
      return new ActivitySettingBinding((RelativeLayout) rootView, btnLogout, tvAboutUs,
          tvCancellationAccount, tvChangeRole, tvCheckUpdate, tvFeedbackSetting, tvFingerPrint,
          tvLimitSetting, tvSetFontSize, tvSetInvoice, tvSetLogin, tvSetNotification);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, so the error
    // names the layout's view rather than a raw number. It throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
