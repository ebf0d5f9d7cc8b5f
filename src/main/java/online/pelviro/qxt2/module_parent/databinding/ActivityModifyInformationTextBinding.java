/*
 * Wraps the root LinearLayout of the activity_modify_information_text layout and holds its edit
 * field and close image as typed fields, so callers do not look them up by id again. Both inflate
 * overloads end in bind, which finds each child by id and builds the instance only when all of
 * them are present. Otherwise it throws an exception that names the first missing id.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityModifyInformationTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNewInformation;

  @NonNull
  public final AppCompatImageView ivClosePhone;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * each argument is non-null.
   */
  private ActivityModifyInformationTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNewInformation, @NonNull AppCompatImageView ivClosePhone) {
    this.rootView = rootView;
    this.etNewInformation = etNewInformation;
    this.ivClosePhone = ivClosePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInformationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInformationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the layout's own root rather than
    // parent, which is the view bind needs. Parent, when given, still supplies layout parameters,
    // and the addView below does any attaching. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_modify_information_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInformationTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_new_information;
      AppCompatEditText etNewInformation = ViewBindings.findChildViewById(rootView, id);
      if (etNewInformation == null) {
        break missingId;
      }

      id = R.id.iv_close_phone;
      AppCompatImageView ivClosePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePhone == null) {
        break missingId;
      }

      return new ActivityModifyInformationTextBinding((LinearLayout) rootView, etNewInformation,
          ivClosePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
