/*
 * Binds a layout holding one multi-line text field to typed references. inflate builds the view
 * tree and hands it to bind, which finds the field by ID and pairs it with the RelativeLayout
 * root.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt2.module_teacher.R;

public final class ActivityAddAndModifyAttentionsAndRequestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiLineEditText tvCourseRequest;

  private ActivityAddAndModifyAttentionsAndRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiLineEditText tvCourseRequest) {
    this.rootView = rootView;
    this.tvCourseRequest = tvCourseRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAndModifyAttentionsAndRequestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAndModifyAttentionsAndRequestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_and_modify_attentions_and_requests, parent, false);
    // The inflater gets attach false so that parent still supplies layout params, and attaching
    // happens here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAndModifyAttentionsAndRequestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after breaking out, it names the view that was not
      // found for the exception message.
      id = R.id.tv_course_request;
      MultiLineEditText tvCourseRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseRequest == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddAndModifyAttentionsAndRequestsBinding((RelativeLayout) rootView,
          tvCourseRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
