/*
 * Gives typed access to the activity_attainment_experience layout, a RelativeLayout root with an
 * evaluation text box, a RecyclerView and two text views. inflate inflates the layout, optionally
 * adds it to the parent, then calls bind. bind finds the four required child views by ID in a
 * fixed order and builds the holder through the private constructor. The first missing view stops
 * the search and raises a NullPointerException naming that view's resource.
 */
package online.pelviro.qxt2.module_parent.databinding;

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

import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityAttainmentExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiLineEditText etEvaluate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvTip;

  private ActivityAttainmentExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiLineEditText etEvaluate, @NonNull RecyclerView recycler,
      @NonNull TextView tvClassName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.recycler = recycler;
    this.tvClassName = tvClassName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttainmentExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttainmentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Inflation itself never attaches, so the addView
    // below is the only attach.
    View root = inflater.inflate(R.layout.activity_attainment_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttainmentExperienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so the throw below reports the first ID that failed; later
    // views go unchecked.
    missingId: {
      id = R.id.et_evaluate;
      MultiLineEditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a root of another type throws ClassCastException even when
      // all four views exist.
      return new ActivityAttainmentExperienceBinding((RelativeLayout) rootView, etEvaluate,
          recycler, tvClassName, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
