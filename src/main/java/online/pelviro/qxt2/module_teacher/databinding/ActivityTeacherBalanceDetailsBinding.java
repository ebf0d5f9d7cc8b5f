/*
 * Binds a LinearLayout-rooted layout with a RecyclerView field and a TextView field. It has the
 * same shape and id names as ActivityTeacherBalanceBinding but is inflated from its own layout
 * resource. inflate creates the tree, and bind resolves both ids in order before the private
 * constructor stores them.
 */
package online.pelviro.qxt2.module_teacher.databinding;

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

import online.pelviro.qxt2.module_teacher.R;

public final class ActivityTeacherBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMyBalance;

  private ActivityTeacherBalanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMyBalance) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMyBalance = tvMyBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind checks only ids and the root type, not which layout resource produced the view.
    View root = inflater.inflate(R.layout.activity_teacher_balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherBalanceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // When both children are absent, the error names recyclerView because it is looked up first.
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

      // Roots that are not a LinearLayout fail with ClassCastException at this cast.
      return new ActivityTeacherBalanceDetailsBinding((LinearLayout) rootView, recyclerView,
          tvMyBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, so the message identifies which id was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
