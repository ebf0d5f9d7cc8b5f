/*
 * Binds the notification settings layout. inflate loads R.layout.activity_notification_setting,
 * and bind resolves four views by id (a LinearLayout, a RelativeLayout, a SwitchButton and a
 * TextView), then builds the binding. A missing view ends bind with a NullPointerException naming
 * the first id not found; the root must be a LinearLayout.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import online.pelviro.qxt2.module_main.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ll_go_setting, a separate id from rl_go_setting below, so the two fields are
   * distinct views despite their similar names.
   */
  @NonNull
  public final LinearLayout llGoSetting;

  @NonNull
  public final RelativeLayout rlGoSetting;

  /**
   * Only the reference is held; reading or changing the switch's checked state is up to the
   * caller.
   */
  @NonNull
  public final SwitchButton sbNotificationPush;

  @NonNull
  public final TextView tvLeft;

  private ActivityNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoSetting, @NonNull RelativeLayout rlGoSetting,
      @NonNull SwitchButton sbNotificationPush, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.llGoSetting = llGoSetting;
    this.rlGoSetting = rlGoSetting;
    this.sbNotificationPush = sbNotificationPush;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. If rl_go_setting is missing, id still holds it on exit, and
    // neither sb_notification_push nor tv_left is searched.
    missingId: {
      id = R.id.ll_go_setting;
      LinearLayout llGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (llGoSetting == null) {
        break missingId;
      }

      id = R.id.rl_go_setting;
      RelativeLayout rlGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlGoSetting == null) {
        break missingId;
      }

      id = R.id.sb_notification_push;
      SwitchButton sbNotificationPush = ViewBindings.findChildViewById(rootView, id);
      if (sbNotificationPush == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; another root type
      // throws ClassCastException.
      return new ActivityNotificationSettingBinding((LinearLayout) rootView, llGoSetting,
          rlGoSetting, sbNotificationPush, tvLeft);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
