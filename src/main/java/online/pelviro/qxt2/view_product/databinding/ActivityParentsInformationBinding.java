/*
 * Gives typed access to the bind button, five MyTextView fields and a tip text of the
 * activity_parents_information layout under a LinearLayout root. Both inflate overloads end in
 * bind, which also accepts a tree the caller inflated itself. bind looks up the seven children one
 * after another. It returns a holder only when all seven are found, and otherwise throws
 * NullPointerException with the resource name of the first missing one. The fields are final and
 * set once, so a holder keeps the exact views found at bind time.
 */
package online.pelviro.qxt2.view_product.databinding;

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
import online.pelviro.qxt2.view_product.R;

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

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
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
    // With a null parent and no attach, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used for layout params only, and attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parents_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsInformationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Lookups run in declaration order, btn_bind first and tv_tip last. Example: if btn_bind,
    // tv_contact_number and both emergency-contact views are found but tv_guardian_name is
    // missing, the block exits with id equal to R.id.tv_guardian_name, and tv_id_card and tv_tip
    // are never searched.
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityParentsInformationBinding((LinearLayout) rootView, btnBind,
          tvContactNumber, tvEmergencyContactName, tvEmergencyContactNumber, tvGuardianName,
          tvIdCard, tvTip);
    }
    // The numeric id left in id is converted to its full resource name, so the message names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
