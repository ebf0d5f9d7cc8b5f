/*
 * Wraps the activity_modify_information_text layout so callers reach its edit text and close image
 * as typed fields instead of looking them up. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each child by id and builds the holder only when every one is
 * found; otherwise it throws NullPointerException naming the first id it could not find.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

public final class ActivityModifyInformationTextBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNewInformation;

  @NonNull
  public final AppCompatImageView ivClosePhone;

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
    // Inflates with no container, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInformationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching is done by addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_modify_information_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInformationTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityModifyInformationTextBinding((LinearLayout) rootView, etNewInformation,
          ivClosePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
