/*
 * A view binding for the activity_attainment_experience layout: a RelativeLayout root plus an
 * evaluation text box, a RecyclerView and two text views. inflate builds the layout and passes it
 * to bind. bind resolves the four IDs in order and throws with the name of the first missing one.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

public final class ActivityAttainmentExperienceBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the layout's root element must be that
   * type.
   */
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

  /**
   * Only called by bind once all four views are found, so no field is ever null.
   */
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
    // No parent is given and nothing is attached, so root layout_ attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttainmentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root. The optional attach
    // happens by hand next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_attainment_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttainmentExperienceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the failure path can report it.
    int id;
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

      // Reached only if none of the lookups broke out of the block.
      return new ActivityAttainmentExperienceBinding((RelativeLayout) rootView, etEvaluate,
          recycler, tvClassName, tvTip);
    }
    // The resource name is the package-qualified ID name, which makes the failure point at the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
