/*
 * Binds the layout_student_account layout, a RelativeLayout root holding a RadiusImageView and
 * nine TextViews, and exposes them as final fields. inflate builds the tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and casts the root for both getRoot and
 * rlStudentMessageContainer. The first child missing ends binding with a NullPointerException that
 * names its resource, so a binding, once returned, has every field set.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt2.module_parent.R;

public final class LayoutStudentAccountBinding implements ViewBinding {
  /**
   * Root of the tree, also exposed as rlStudentMessageContainer; both come from the same cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like the text views; nothing here loads an image into it.
   */
  @NonNull
  public final RadiusImageView ivRight;

  @NonNull
  public final RelativeLayout rlStudentMessageContainer;

  @NonNull
  public final TextView tvLabelStudentAccount;

  @NonNull
  public final TextView tvLabelStudentGrade;

  @NonNull
  public final TextView tvLabelStudentName;

  @NonNull
  public final TextView tvLabelStudentNumber;

  @NonNull
  public final TextView tvLabelStudentSchool;

  @NonNull
  public final TextView tvStudentGrade;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvStudentSchool;

  /**
   * Assigns without checks; bind guarantees that every argument is non-null.
   */
  private LayoutStudentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivRight, @NonNull RelativeLayout rlStudentMessageContainer,
      @NonNull TextView tvLabelStudentAccount, @NonNull TextView tvLabelStudentGrade,
      @NonNull TextView tvLabelStudentName, @NonNull TextView tvLabelStudentNumber,
      @NonNull TextView tvLabelStudentSchool, @NonNull TextView tvStudentGrade,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentNumber,
      @NonNull TextView tvStudentSchool) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rlStudentMessageContainer = rlStudentMessageContainer;
    this.tvLabelStudentAccount = tvLabelStudentAccount;
    this.tvLabelStudentGrade = tvLabelStudentGrade;
    this.tvLabelStudentName = tvLabelStudentName;
    this.tvLabelStudentNumber = tvLabelStudentNumber;
    this.tvLabelStudentSchool = tvLabelStudentSchool;
    this.tvStudentGrade = tvStudentGrade;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvStudentSchool = tvStudentSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is created without parent layout params and is not attached.
   */
  @NonNull
  public static LayoutStudentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; when
    // attachToParent is true the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.layout_student_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine id lookups run in a fixed order and the first miss ends the method; for example, if
   * tv_student_name is absent, the lookups for tv_student_number and tv_student_school never run.
   */
  @NonNull
  public static LayoutStudentAccountBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The image view is looked up before the root cast, so a missing iv_right is reported as a
      // NullPointerException even when the root is not a RelativeLayout.
      id = R.id.iv_right;
      RadiusImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Cast rather than searched, since the lookup helper looks only below the root; id still
      // holds iv_right here, but the next step overwrites it before any further break.
      RelativeLayout rlStudentMessageContainer = (RelativeLayout) rootView;

      id = R.id.tv_label_student_account;
      TextView tvLabelStudentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStudentAccount == null) {
        break missingId;
      }

      id = R.id.tv_label_student_grade;
      TextView tvLabelStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStudentGrade == null) {
        break missingId;
      }

      id = R.id.tv_label_student_name;
      TextView tvLabelStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStudentName == null) {
        break missingId;
      }

      id = R.id.tv_label_student_number;
      TextView tvLabelStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_student_school;
      TextView tvLabelStudentSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStudentSchool == null) {
        break missingId;
      }

      id = R.id.tv_student_grade;
      TextView tvStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentGrade == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_number;
      TextView tvStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_student_school;
      TextView tvStudentSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentSchool == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and rlStudentMessageContainer are
      // one object.
      return new LayoutStudentAccountBinding((RelativeLayout) rootView, ivRight,
          rlStudentMessageContainer, tvLabelStudentAccount, tvLabelStudentGrade,
          tvLabelStudentName, tvLabelStudentNumber, tvLabelStudentSchool, tvStudentGrade,
          tvStudentName, tvStudentNumber, tvStudentSchool);
    }
    // id is the last value set before the break, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
