/*
 * Gives typed, non-null references to the ScrollView root of the activity_system_limit_setting
 * layout, four SuperButton children and one TextView. inflate creates the layout and hands its
 * root to bind. bind checks the five ids in a fixed order. bind either returns an object with
 * every field set or throws, naming the first id it could not find.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

public final class ActivitySystemLimitSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SuperButton btnAutoRun;

  @NonNull
  public final SuperButton btnBattery;

  /**
   * Has its own id, btn_battery1, separate from btnBattery; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final SuperButton btnBattery1;

  @NonNull
  public final SuperButton btnMenu;

  @NonNull
  public final TextView tvTip;

  private ActivitySystemLimitSettingBinding(@NonNull ScrollView rootView,
      @NonNull SuperButton btnAutoRun, @NonNull SuperButton btnBattery,
      @NonNull SuperButton btnBattery1, @NonNull SuperButton btnMenu, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAutoRun = btnAutoRun;
    this.btnBattery = btnBattery;
    this.btnBattery1 = btnBattery1;
    this.btnMenu = btnMenu;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemLimitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemLimitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, the parent must not
    // be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_system_limit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemLimitSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Example: if btn_auto_run and btn_battery are found but btn_battery1 is not, the lookups stop
    // there, and btn_menu and tv_tip are never searched.
    missingId: {
      id = R.id.btn_auto_run;
      SuperButton btnAutoRun = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoRun == null) {
        break missingId;
      }

      id = R.id.btn_battery;
      SuperButton btnBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnBattery == null) {
        break missingId;
      }

      id = R.id.btn_battery1;
      SuperButton btnBattery1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBattery1 == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      SuperButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // A root other than a ScrollView throws ClassCastException here rather than the missing-view
      // exception.
      return new ActivitySystemLimitSettingBinding((ScrollView) rootView, btnAutoRun, btnBattery,
          btnBattery1, btnMenu, tvTip);
    }
    // getResourceName gives a readable name of the form package:id/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
