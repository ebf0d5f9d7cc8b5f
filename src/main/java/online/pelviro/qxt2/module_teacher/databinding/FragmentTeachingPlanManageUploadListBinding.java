/*
 * Binds the fragment_teaching_plan_manage_upload_list layout: a RelativeLayout root holding a
 * RoundButton, an empty-state LinearLayout and a SwipeRecyclerView. Either inflate overload
 * creates the tree and forwards it to bind. bind resolves the three children by id in turn and
 * throws, naming the first one absent; otherwise it returns an instance whose final fields point
 * at those views.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import online.pelviro.qxt2.module_teacher.R;

public final class FragmentTeachingPlanManageUploadListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnUpload;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRecyclerView recycleView;

  private FragmentTeachingPlanManageUploadListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnUpload, @NonNull LinearLayout llEmpty,
      @NonNull SwipeRecyclerView recycleView) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.llEmpty = llEmpty;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachingPlanManageUploadListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingPlanManageUploadListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only shapes layout parameters; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teaching_plan_manage_upload_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingPlanManageUploadListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Checks run btn_upload, then ll_empty, then recycleView. If only the list is absent, the
    // first two lookups succeed, id ends as R.id.recycleView, and the message names it.
    missingId: {
      id = R.id.btn_upload;
      RoundButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycleView;
      SwipeRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; all three children came from beneath it.
      return new FragmentTeachingPlanManageUploadListBinding((RelativeLayout) rootView, btnUpload,
          llEmpty, recycleView);
    }
    // Converts the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
