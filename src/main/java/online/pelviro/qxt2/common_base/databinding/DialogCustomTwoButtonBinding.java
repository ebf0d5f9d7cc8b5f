/*
 * Holds the views of a two-button dialog layout: a LinearLayout root with a title, a content text,
 * and cancel and confirm buttons of type SuperButton. Callers get it from inflate, optionally
 * attaching to a parent, or from bind on an existing root. bind resolves the four children in the
 * order cancel, confirm, content, title and aborts on the first missing one, so a constructed
 * binding never holds a null field.
 */
package online.pelviro.qxt2.common_base.databinding;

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

import online.pelviro.qxt2.common_base.R;

public final class DialogCustomTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnCancel, @NonNull SuperButton btnConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTwoButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, with
    // both btn_confirm and tv_title absent, the block stops at the second lookup and reports only
    // btn_confirm.
    missingId: {
      id = R.id.btn_cancel;
      SuperButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SuperButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children are found. A wrong root type
      // therefore shows up as ClassCastException only when the children themselves are present.
      return new DialogCustomTwoButtonBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvContent, tvTitle);
    }
    // id still holds the failing lookup, and getResourceName resolves it to a readable
    // package:id/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
