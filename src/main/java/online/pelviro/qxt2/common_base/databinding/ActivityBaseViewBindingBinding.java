/*
 * Binds the base view-binding screen layout: a LinearLayout root plus a FrameLayout, a
 * RoundButton, a RelativeLayout, a title bar and a TextView found by id. inflate builds the
 * hierarchy and passes it to bind. bind checks the children one at a time and throws a
 * NullPointerException naming the first id it cannot find. All fields are non-null once an
 * instance exists.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.custom.MyTitleBar;

public final class ActivityBaseViewBindingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RoundButton rbRequest;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvError;

  private ActivityBaseViewBindingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RoundButton rbRequest,
      @NonNull RelativeLayout rlError, @NonNull MyTitleBar titleBar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rbRequest = rbRequest;
    this.rlError = rlError;
    this.titleBar = titleBar;
    this.tvError = tvError;
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityBaseViewBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @return The root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static ActivityBaseViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; it happens below only when requested, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_base_view_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityBaseViewBindingBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that comes back null breaks out of this labelled block, leaving id set to the
    // view that was not found. Only full success returns from inside.
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each. Example: if fl_content is
      // found but rb_request is not, the error names rb_request and the remaining three are never
      // looked up.
      id = R.id.fl_content;
      // Searches only beneath rootView and returns null when no child has the id.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rb_request;
      RoundButton rbRequest = ViewBindings.findChildViewById(rootView, id);
      if (rbRequest == null) {
        break missingId;
      }

      id = R.id.rl_error;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // surfaces here as a ClassCastException.
      return new ActivityBaseViewBindingBinding((LinearLayout) rootView, flContent, rbRequest,
          rlError, titleBar, tvError);
    }
    // Resolves the last attempted id to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
