/*
 * Binds the fragment_student_information layout, a LinearLayout root containing clNoData, a view
 * named line, a RecyclerView, a SmartRefreshLayout, rlSchoolContainer, tvClassName and tvError.
 * Both inflate overloads pass the new tree to bind. bind requires all seven child IDs before
 * constructing the binding and otherwise throws an exception naming the first missing ID. Here the
 * refresh layout is a descendant found by its own ID, not the root.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.pelviro.qxt2.module_class_teacher.R;

public final class FragmentStudentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  /**
   * Declared as plain View, so bind accepts any view class under this ID without a narrower type
   * check.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate child found through refresh_layout, distinct from rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSchoolContainer;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so every instance comes from bind after all seven views were found beneath the same
   * root.
   */
  private FragmentStudentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSchoolContainer,
      @NonNull TextView tvClassName, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSchoolContainer = rlSchoolContainer;
    this.tvClassName = tvClassName;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no parent-based layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attachment happens only through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_student_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentInformationBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so that, after a break, the message below reports the
    // right view.
    int id;
    missingId: {
      // Checks run in a fixed order and stop at the first missing view. For example, if
      // recyclerView and tv_error are both absent, the exception names recyclerView.
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // This view must exist below rootView under refresh_layout; if it is missing, bind breaks
      // out like any other absent view.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_school_container;
      RelativeLayout rlSchoolContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSchoolContainer == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new FragmentStudentInformationBinding((LinearLayout) rootView, clNoData, line,
          recyclerView, refreshLayout, rlSchoolContainer, tvClassName, tvError);
    }
    // getResourceName renders the failing ID in readable package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
