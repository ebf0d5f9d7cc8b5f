/*
 * Binds the views of the activity_teacher_month_sign_detail_statistics_details layout, whose root
 * is a RelativeLayout, to four public final fields: a recycler view and three text views. inflate
 * builds the tree and calls bind. bind looks each id up and either hands the views to the private
 * constructor or throws an exception naming the first missing id.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_teacher.R;

public final class ActivityTeacherMonthSignDetailStatisticsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a layout with any
   * other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyBalance2;

  @NonNull
  public final TextView tvSign;

  private ActivityTeacherMonthSignDetailStatisticsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMyBalance,
      @NonNull TextView tvMyBalance2, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMyBalance = tvMyBalance;
    this.tvMyBalance2 = tvMyBalance2;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherMonthSignDetailStatisticsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The layout is always inflated unattached
   * so the returned view is its own root, which is then added by hand.
   */
  @NonNull
  public static ActivityTeacherMonthSignDetailStatisticsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_month_sign_detail_statistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: recyclerView, tv_my_balance, tv_my_balance2, tv_sign. If only
   * tv_sign is absent, the first three succeed, id ends at R.id.tv_sign and the exception names
   * it.
   */
  @NonNull
  public static ActivityTeacherMonthSignDetailStatisticsDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_balance2;
      TextView tvMyBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance2 == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new ActivityTeacherMonthSignDetailStatisticsDetailsBinding((RelativeLayout) rootView,
          recyclerView, tvMyBalance, tvMyBalance2, tvSign);
    }
    // Resolves the id left at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
