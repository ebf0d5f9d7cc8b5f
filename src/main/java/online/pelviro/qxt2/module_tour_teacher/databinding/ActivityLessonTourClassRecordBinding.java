/*
 * Holds typed references to the five required views of the class record layout under a
 * RelativeLayout root: a confirm button, a multi-line input, a list and two text views. Creation
 * goes through inflate or bind, and bind looks up each id in turn. It throws on the first id that
 * is absent, so a returned holder always has every field set.
 */
package online.pelviro.qxt2.module_tour_teacher.databinding;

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

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt2.module_tour_teacher.R;

public final class ActivityLessonTourClassRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final MultiLineEditText etRecord;

  /**
   * The RecyclerView is only referenced here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * tv_class_name is also an id in the lesson information layout, but each binding searches only
   * its own root, so the two fields refer to different views.
   */
  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvRecord;

  private ActivityLessonTourClassRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull MultiLineEditText etRecord,
      @NonNull RecyclerView recycler, @NonNull TextView tvClassName, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etRecord = etRecord;
    this.recycler = recycler;
    this.tvClassName = tvClassName;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonTourClassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonTourClassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment is done separately and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lesson_tour_class_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonTourClassRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checked in the order btn_confirm, et_record, recycler, tv_class_name, tv_record; if both
      // et_record and tv_record were absent, the error names et_record.
      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_record;
      MultiLineEditText etRecord = ViewBindings.findChildViewById(rootView, id);
      if (etRecord == null) {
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

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class throws ClassCastException even
      // when every child was found.
      return new ActivityLessonTourClassRecordBinding((RelativeLayout) rootView, btnConfirm,
          etRecord, recycler, tvClassName, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
