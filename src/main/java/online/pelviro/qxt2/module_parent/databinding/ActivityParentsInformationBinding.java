/*
 * Binds the activity_parents_information layout by collecting a SuperButton, five MyTextView
 * fields and one plain TextView under a LinearLayout root. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing tree to bind. Every path ends in bind,
 * which resolves all seven children by id. Fields are final and assigned once, so a binding always
 * refers to the same views it was built with.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.module_parent.R;

public final class ActivityParentsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnBind;

  @NonNull
  public final MyTextView tvContactNumber;

  @NonNull
  public final MyTextView tvEmergencyContactName;

  @NonNull
  public final MyTextView tvEmergencyContactNumber;

  @NonNull
  public final MyTextView tvGuardianName;

  @NonNull
  public final MyTextView tvIdCard;

  /**
   * This field is typed as a plain TextView, unlike its MyTextView siblings, so callers reach only
   * TextView members through it without a cast.
   */
  @NonNull
  public final TextView tvTip;

  /**
   * The parameter order matches the argument order in bind. Swapping two MyTextView arguments
   * would still compile but would store views in the wrong fields.
   */
  private ActivityParentsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnBind, @NonNull MyTextView tvContactNumber,
      @NonNull MyTextView tvEmergencyContactName, @NonNull MyTextView tvEmergencyContactNumber,
      @NonNull MyTextView tvGuardianName, @NonNull MyTextView tvIdCard, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.tvContactNumber = tvContactNumber;
    this.tvEmergencyContactName = tvEmergencyContactName;
    this.tvEmergencyContactNumber = tvEmergencyContactNumber;
    this.tvGuardianName = tvGuardianName;
    this.tvIdCard = tvIdCard;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, and the
    // addView below does the attaching. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_parents_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The seven lookups run in this fixed order, and the first one that returns null ends the
      // search. Later views are not checked, so each failing call reports only one missing id.
      id = R.id.btn_bind;
      SuperButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      MyTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_name;
      MyTextView tvEmergencyContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactName == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_number;
      MyTextView tvEmergencyContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_guardian_name;
      MyTextView tvGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianName == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      MyTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once every child is found, so a root of another type
      // fails here with ClassCastException.
      return new ActivityParentsInformationBinding((LinearLayout) rootView, btnBind,
          tvContactNumber, tvEmergencyContactName, tvEmergencyContactNumber, tvGuardianName,
          tvIdCard, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
