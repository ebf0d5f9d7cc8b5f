/*
 * Binds the course attentions and requests layout to typed references. inflate builds the view
 * tree and passes it to bind, which finds the add button, the title text and two included
 * empty-state layouts by ID. Each included layout is wrapped in its own binding class through its
 * bind method, so callers reach its children as nested fields. A missing view at any step ends the
 * lookup with an exception that names its resource.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.module_teacher.R;

public final class ActivityCourseAttentionsAndRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnAddAttentions;

  @NonNull
  public final LayoutEmptyCourseAttentionBinding layoutEmptyCourseAttention;

  @NonNull
  public final LayoutEmptyCourseRequestBinding layoutEmptyCourseRequest;

  @NonNull
  public final TextView tvCourseAttentionOrRequest;

  private ActivityCourseAttentionsAndRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnAddAttentions,
      @NonNull LayoutEmptyCourseAttentionBinding layoutEmptyCourseAttention,
      @NonNull LayoutEmptyCourseRequestBinding layoutEmptyCourseRequest,
      @NonNull TextView tvCourseAttentionOrRequest) {
    this.rootView = rootView;
    this.btnAddAttentions = btnAddAttentions;
    this.layoutEmptyCourseAttention = layoutEmptyCourseAttention;
    this.layoutEmptyCourseRequest = layoutEmptyCourseRequest;
    this.tvCourseAttentionOrRequest = tvCourseAttentionOrRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAttentionsAndRequestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAttentionsAndRequestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_attentions_and_requests, parent, false);
    // parent must be non-null here; the inflater gets attach false, so it only borrows the
    // parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAttentionsAndRequestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing ID, which id then holds for the
      // message.
      id = R.id.btn_add_attentions;
      RoundButton btnAddAttentions = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttentions == null) {
        break missingId;
      }

      id = R.id.layout_empty_course_attention;
      View layoutEmptyCourseAttention = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCourseAttention == null) {
        break missingId;
      }
      // Wraps the included root in its own binding type, so callers reach its children through
      // that object.
      LayoutEmptyCourseAttentionBinding binding_layoutEmptyCourseAttention = LayoutEmptyCourseAttentionBinding.bind(layoutEmptyCourseAttention);

      id = R.id.layout_empty_course_request;
      View layoutEmptyCourseRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCourseRequest == null) {
        break missingId;
      }
      LayoutEmptyCourseRequestBinding binding_layoutEmptyCourseRequest = LayoutEmptyCourseRequestBinding.bind(layoutEmptyCourseRequest);

      id = R.id.tv_course_attention_or_request;
      TextView tvCourseAttentionOrRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAttentionOrRequest == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityCourseAttentionsAndRequestsBinding((LinearLayout) rootView,
          btnAddAttentions, binding_layoutEmptyCourseAttention, binding_layoutEmptyCourseRequest,
          tvCourseAttentionOrRequest);
    }
    // getResourceName turns the numeric ID into its package:type/name form; it throws
    // Resources.NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
