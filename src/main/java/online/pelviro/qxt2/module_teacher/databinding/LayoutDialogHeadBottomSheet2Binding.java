/*
 * Binds the layout_dialog_head_bottom_sheet2 layout: four RoundButtons under a LinearLayout root.
 * Both inflate overloads end in bind, which resolves the buttons by id one after another. Only
 * when all four are found does bind build an instance; the first absent id is reported in a
 * NullPointerException.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.module_teacher.R;

public final class LayoutDialogHeadBottomSheet2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnSavePhoto;

  @NonNull
  public final RoundButton btnSelectPhoto;

  @NonNull
  public final RoundButton btnTakePhoto;

  private LayoutDialogHeadBottomSheet2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnCancel, @NonNull RoundButton btnSavePhoto,
      @NonNull RoundButton btnSelectPhoto, @NonNull RoundButton btnTakePhoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSavePhoto = btnSavePhoto;
    this.btnSelectPhoto = btnSelectPhoto;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHeadBottomSheet2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself, for example to a
    // dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHeadBottomSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; it is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_head_bottom_sheet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHeadBottomSheet2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run btn_cancel, btn_save_photo, btn_select_photo, btn_take_photo. With btn_cancel
    // present but btn_save_photo absent, bind stops at the second lookup and reports
    // btn_save_photo, leaving the last two unchecked.
    missingId: {
      id = R.id.btn_cancel;
      RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save_photo;
      RoundButton btnSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePhoto == null) {
        break missingId;
      }

      id = R.id.btn_select_photo;
      RoundButton btnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      RoundButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // All four buttons are non-null here. The cast requires the layout's root to be a
      // LinearLayout, or it throws a ClassCastException.
      return new LayoutDialogHeadBottomSheet2Binding((LinearLayout) rootView, btnCancel,
          btnSavePhoto, btnSelectPhoto, btnTakePhoto);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
