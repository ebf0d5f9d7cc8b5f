/*
 * A view binding for the activity_associate_student layout that gives typed fields for a
 * FrameLayout root and ten child views. The inflate methods inflate the layout and hand the root
 * to bind. bind looks up each ID in turn, and at the first one it cannot find it throws with that
 * resource's name. Otherwise it builds the instance, so every field is non-null.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.view_product.R;

public final class ActivityAssociateStudentBinding implements ViewBinding {
  /**
   * bind casts the inflated root to FrameLayout, so the layout's top element must be one or the
   * cast fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btnDeleteStudent;

  @NonNull
  public final ViewPager2 headViewpager;

  @NonNull
  public final LinearLayout llAddStudent;

  @NonNull
  public final LinearLayout llNoStudent;

  @NonNull
  public final LinearLayout llShowStudents;

  @NonNull
  public final MyTextView tvUserClass;

  @NonNull
  public final MyTextView tvUserCourseAttend;

  @NonNull
  public final MyTextView tvUserCourseBuy;

  @NonNull
  public final MyTextView tvUserGrade;

  @NonNull
  public final MyTextView tvUserSchool;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityAssociateStudentBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btnDeleteStudent, @NonNull ViewPager2 headViewpager,
      @NonNull LinearLayout llAddStudent, @NonNull LinearLayout llNoStudent,
      @NonNull LinearLayout llShowStudents, @NonNull MyTextView tvUserClass,
      @NonNull MyTextView tvUserCourseAttend, @NonNull MyTextView tvUserCourseBuy,
      @NonNull MyTextView tvUserGrade, @NonNull MyTextView tvUserSchool) {
    this.rootView = rootView;
    this.btnDeleteStudent = btnDeleteStudent;
    this.headViewpager = headViewpager;
    this.llAddStudent = llAddStudent;
    this.llNoStudent = llNoStudent;
    this.llShowStudents = llShowStudents;
    this.tvUserClass = tvUserClass;
    this.tvUserCourseAttend = tvUserCourseAttend;
    this.tvUserCourseBuy = tvUserCourseBuy;
    this.tvUserGrade = tvUserGrade;
    this.tvUserSchool = tvUserSchool;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociateStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so layout_ attributes on the layout's root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociateStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.activity_associate_student, parent, false);
    // If attachToParent is true, parent must not be null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociateStudentBinding bind(@NonNull View rootView) {
    // id keeps the ID of the last lookup tried, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path.
    missingId: {
      id = R.id.btn_delete_student;
      // findChildViewById searches among rootView's descendant views for the ID.
      RoundButton btnDeleteStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteStudent == null) {
        break missingId;
      }

      id = R.id.head_viewpager;
      ViewPager2 headViewpager = ViewBindings.findChildViewById(rootView, id);
      if (headViewpager == null) {
        break missingId;
      }

      id = R.id.ll_add_student;
      LinearLayout llAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (llAddStudent == null) {
        break missingId;
      }

      id = R.id.ll_no_student;
      LinearLayout llNoStudent = ViewBindings.findChildViewById(rootView, id);
      if (llNoStudent == null) {
        break missingId;
      }

      id = R.id.ll_show_students;
      LinearLayout llShowStudents = ViewBindings.findChildViewById(rootView, id);
      if (llShowStudents == null) {
        break missingId;
      }

      id = R.id.tv_user_class;
      MyTextView tvUserClass = ViewBindings.findChildViewById(rootView, id);
      if (tvUserClass == null) {
        break missingId;
      }

      id = R.id.tv_user_course_attend;
      MyTextView tvUserCourseAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCourseAttend == null) {
        break missingId;
      }

      id = R.id.tv_user_course_buy;
      MyTextView tvUserCourseBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCourseBuy == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      MyTextView tvUserGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_school;
      MyTextView tvUserSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSchool == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityAssociateStudentBinding((FrameLayout) rootView, btnDeleteStudent,
          headViewpager, llAddStudent, llNoStudent, llShowStudents, tvUserClass, tvUserCourseAttend,
          tvUserCourseBuy, tvUserGrade, tvUserSchool);
    }
    // getResourceName returns the package-qualified name, such as "pkg:id/btn_delete_student",
    // which makes the error show which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
