/*
 * Wraps the fingerprint settings layout, a LinearLayout holding a switch and a tip text. inflate
 * builds the tree from R.layout.activity_finger_print_setting, and bind looks up both children.
 * Callers get typed, non-null references, or an exception naming the first missing id.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import online.pelviro.qxt2.module_main.R;

public final class ActivityFingerPrintSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton sbFingerPrint;

  @NonNull
  public final TextView tvFingerprintTip;

  private ActivityFingerPrintSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton sbFingerPrint, @NonNull TextView tvFingerprintTip) {
    this.rootView = rootView;
    this.sbFingerPrint = sbFingerPrint;
    this.tvFingerprintTip = tvFingerprintTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_finger_print_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerPrintSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // sb_finger_print is checked first, so if both children are missing the exception names it
      // rather than tv_fingerprint_tip.
      id = R.id.sb_finger_print;
      SwitchButton sbFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (sbFingerPrint == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_tip;
      TextView tvFingerprintTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new ActivityFingerPrintSettingBinding((LinearLayout) rootView, sbFingerPrint,
          tvFingerprintTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
