/*
 * Binds the student account layout, whose root is a RelativeLayout, to references for the
 * right-arrow image, the label views and the value views for grade, name, number and school. Both
 * inflate overloads end in bind. bind resolves the arrow and nine text views by id, takes the root
 * itself as the message container, and passes everything to the private constructor. Views are
 * looked up once, so the binding keeps pointing at the same views for its whole life. The first
 * missing child aborts binding with an exception naming its id.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

/**
 *
 * 学生账号 布局
 *
 */

public final class LayoutStudentAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same RelativeLayout object here and in
   * rlStudentMessageContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 右箭头符号
   */
  @NonNull
  public final RadiusImageView ivRight;

  /**
   * 学生信息容器
   */
  @NonNull
  public final RelativeLayout rlStudentMessageContainer;

  /**
   * 学生账号Label
   */
  @NonNull
  public final TextView tvLabelStudentAccount;

  /**
   * 学生年级Label
   */
  @NonNull
  public final TextView tvLabelStudentGrade;

  /**
   * 学生姓名Label
   */
  @NonNull
  public final TextView tvLabelStudentName;

  /**
   * 学生学号Label
   */
  @NonNull
  public final TextView tvLabelStudentNumber;

  /**
   * 学生学校Label
   */
  @NonNull
  public final TextView tvLabelStudentSchool;

  /**
   * 学生年级
   */
  @NonNull
  public final TextView tvStudentGrade;

  /**
   * 学生姓名
   */
  @NonNull
  public final TextView tvStudentName;

  /**
   * 学生学号
   */
  @NonNull
  public final TextView tvStudentNumber;

  /**
   * 学生学校
   */
  @NonNull
  public final TextView tvStudentSchool;

  /**
   * Reachable only from bind after all ten child lookups succeed, so every argument is non-null.
   * It only copies references.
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

  /**
   * Returns the root typed as RelativeLayout rather than the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which is what bind expects.
    // Passing a parent still gives the root that parent's layout params.
    View root = inflater.inflate(R.layout.layout_student_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentAccountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The successful path returns inside this labeled block. A failed lookup breaks out with id
    // set, and only then is the code after the block reached.
    missingId: {
      // The arrow is checked first. When it is missing, the error names iv_right even if text
      // views are missing too.
      id = R.id.iv_right;
      RadiusImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The container is the root itself, so this step has no id and cannot trigger the
      // missing-view path. It does throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlStudentMessageContainer = (RelativeLayout) rootView;

      // Label views are checked in the order account, grade, name, number, school. The matching
      // value views follow in the order grade, name, number, school.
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

      // The root is passed both as rootView and as rlStudentMessageContainer, so either field
      // gives the same view.
      return new LayoutStudentAccountBinding((RelativeLayout) rootView, ivRight,
          rlStudentMessageContainer, tvLabelStudentAccount, tvLabelStudentGrade, tvLabelStudentName,
          tvLabelStudentNumber, tvLabelStudentSchool, tvStudentGrade, tvStudentName,
          tvStudentNumber, tvStudentSchool);
    }
    // getResourceName turns the int id into a readable qualified name. A missing school field
    // would be reported as "<package>:id/tv_student_school".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
