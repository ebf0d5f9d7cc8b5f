/*
 * Gives typed access to the confirm button, a RecyclerView and four text views of the
 * activity_pay_money_desk layout under a LinearLayout root. The inflate overloads produce the view
 * tree and delegate to bind. bind resolves the six children in a fixed order. It returns a holder
 * only when every lookup succeeds, and otherwise throws NullPointerException naming the first id
 * that failed.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.view_product.R;

public final class ActivityPayMoneyDeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabelPayType;

  @NonNull
  public final TextView tvLabelStudentAccount;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so every instance comes from bind after each of the six views has been found.
   */
  private ActivityPayMoneyDeskBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLabelPayType, @NonNull TextView tvLabelStudentAccount,
      @NonNull TextView tvPayTime, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvLabelPayType = tvLabelPayType;
    this.tvLabelStudentAccount = tvLabelStudentAccount;
    this.tvPayTime = tvPayTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMoneyDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root that has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMoneyDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so parent only shapes layout params; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_money_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMoneyDeskBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Lookups stop at the first miss. Example: if btn_confirm and recyclerView resolve but
    // tv_label_pay_type does not, id keeps R.id.tv_label_pay_type, and the remaining three text
    // views are never searched.
    missingId: {
      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label_pay_type;
      TextView tvLabelPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayType == null) {
        break missingId;
      }

      id = R.id.tv_label_student_account;
      TextView tvLabelStudentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStudentAccount == null) {
        break missingId;
      }

      // The id is looked up with its name exactly as spelled, tv_Pay_time, so a layout using any
      // other spelling fails at this step.
      id = R.id.tv_Pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityPayMoneyDeskBinding((LinearLayout) rootView, btnConfirm, recyclerView,
          tvLabelPayType, tvLabelStudentAccount, tvPayTime, tvTotalPrice);
    }
    // The id left in id is converted back to its resource name so the failure identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
