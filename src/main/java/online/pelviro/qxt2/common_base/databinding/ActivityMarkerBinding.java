/*
 * Binds the marker layout: a ConstraintLayout root with one TextView found by id. inflate creates
 * the hierarchy and passes it to bind. If the TextView is absent, bind throws a
 * NullPointerException naming its id; otherwise both fields are non-null.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.R;

public final class ActivityMarkerBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, as the ViewBinding interface demands.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ActivityMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * @return The root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 加载布局并绑定视图。
   * @param inflater 用于实例化视图的{@link LayoutInflater}
   * @param parent 可选的父视图，attachToParent 为 true 时根视图会添加到其中
   * @param attachToParent 是否将根视图添加到 parent
   * @return 绑定在新建视图层次结构上的实例
   */
  @NonNull
  @SuppressWarnings("all")
  public static ActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the root is added below only when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks out of this labelled block on failure, leaving id set for the error
    // message.
    missingId: {
      id = R.id.textView;
      // Searches beneath rootView and yields null if no view has id textView.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityMarkerBinding((ConstraintLayout) rootView, textView);
    }
    // Resolves the id to its resource name, one ending in id/textView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
