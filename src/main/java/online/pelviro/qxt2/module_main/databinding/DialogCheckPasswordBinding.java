/*
 * Gives typed, non-null references to the LinearLayout root of the dialog_check_password layout
 * and its confirm button, text input and cancel text. inflate creates the layout and passes its
 * root to bind. bind finds each child in turn and throws, naming the first one it cannot find.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

public final class DialogCheckPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnConfirm;

  /**
   * An AppCompatEditText; this class only holds it, and reading or checking its text is left to
   * the caller.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextView tvCancel;

  private DialogCheckPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnConfirm, @NonNull AppCompatEditText etPhone,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPhone = etPhone;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params for the root; attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Order is btn_confirm, et_phone, tv_cancel. Example: if et_phone and tv_cancel are both
    // absent, the exception names et_phone, and tv_cancel is never looked up.
    missingId: {
      id = R.id.btn_confirm;
      SuperButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCheckPasswordBinding((LinearLayout) rootView, btnConfirm, etPhone,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
