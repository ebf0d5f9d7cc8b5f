/*
 * Resolves the views of the activity_student_information layout and keeps them as final fields: a
 * ViewPager2, two LinearLayouts, a TextView and thirteen MyTextViews under a FrameLayout root.
 * inflate builds the tree and passes it to bind. bind checks all seventeen ids one at a time in
 * declaration order, stops at the first that is absent and reports that id in a
 * NullPointerException. A successful bind returns a holder whose fields stay non-null for its
 * lifetime.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.view_product.R;

public final class ActivityStudentInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * headViewpager is looked up first, so a layout missing it is reported as head_viewpager
   * whatever else is also absent.
   */
  @NonNull
  public final ViewPager2 headViewpager;

  /**
   * llNoStudent and llShowStudents must both exist in the layout, since bind fails if either one
   * is absent.
   */
  @NonNull
  public final LinearLayout llNoStudent;

  @NonNull
  public final LinearLayout llShowStudents;

  @NonNull
  public final TextView msg;

  /**
   * The thirteen MyTextView fields share one type, so only their names tie each one to its id; the
   * constructor and bind pass them by position.
   */
  @NonNull
  public final MyTextView tvAllergicHistory;

  @NonNull
  public final MyTextView tvContactWay;

  @NonNull
  public final MyTextView tvDateOfBirth;

  @NonNull
  public final MyTextView tvLongTermMedication;

  @NonNull
  public final MyTextView tvOtherInformation;

  @NonNull
  public final MyTextView tvSignificantMedical;

  @NonNull
  public final MyTextView tvStudentClass;

  @NonNull
  public final MyTextView tvStudentGrade;

  @NonNull
  public final MyTextView tvStudentIdNumber;

  @NonNull
  public final MyTextView tvStudentName;

  @NonNull
  public final MyTextView tvStudentNationality;

  @NonNull
  public final MyTextView tvStudentSchool;

  @NonNull
  public final MyTextView tvStudentSex;

  /**
   * Private and reached only from bind. Because the arguments are positional, swapping two
   * MyTextView parameters would still compile and bind each field to the other label.
   */
  private ActivityStudentInformationBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 headViewpager, @NonNull LinearLayout llNoStudent,
      @NonNull LinearLayout llShowStudents, @NonNull TextView msg,
      @NonNull MyTextView tvAllergicHistory, @NonNull MyTextView tvContactWay,
      @NonNull MyTextView tvDateOfBirth, @NonNull MyTextView tvLongTermMedication,
      @NonNull MyTextView tvOtherInformation, @NonNull MyTextView tvSignificantMedical,
      @NonNull MyTextView tvStudentClass, @NonNull MyTextView tvStudentGrade,
      @NonNull MyTextView tvStudentIdNumber, @NonNull MyTextView tvStudentName,
      @NonNull MyTextView tvStudentNationality, @NonNull MyTextView tvStudentSchool,
      @NonNull MyTextView tvStudentSex) {
    this.rootView = rootView;
    this.headViewpager = headViewpager;
    this.llNoStudent = llNoStudent;
    this.llShowStudents = llShowStudents;
    this.msg = msg;
    this.tvAllergicHistory = tvAllergicHistory;
    this.tvContactWay = tvContactWay;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvLongTermMedication = tvLongTermMedication;
    this.tvOtherInformation = tvOtherInformation;
    this.tvSignificantMedical = tvSignificantMedical;
    this.tvStudentClass = tvStudentClass;
    this.tvStudentGrade = tvStudentGrade;
    this.tvStudentIdNumber = tvStudentIdNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNationality = tvStudentNationality;
    this.tvStudentSchool = tvStudentSchool;
    this.tvStudentSex = tvStudentSex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to supply layout parameters,
    // and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; with attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_student_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.head_viewpager;
      // findChildViewById returns null when no descendant of rootView carries the id. The generic
      // assignment casts the result, so a view of another class throws ClassCastException here
      // instead of breaking out.
      ViewPager2 headViewpager = ViewBindings.findChildViewById(rootView, id);
      if (headViewpager == null) {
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

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Example: when tv_allergic_history is the only missing view, the four views above are found
      // and id is R.id.tv_allergic_history at the break. The message is then "Missing required
      // view with ID: " followed by the package-qualified name ending in id/tv_allergic_history.
      id = R.id.tv_allergic_history;
      MyTextView tvAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergicHistory == null) {
        break missingId;
      }

      id = R.id.tv_contact_way;
      MyTextView tvContactWay = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWay == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      MyTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_long_term_medication;
      MyTextView tvLongTermMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTermMedication == null) {
        break missingId;
      }

      id = R.id.tv_other_information;
      MyTextView tvOtherInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInformation == null) {
        break missingId;
      }

      id = R.id.tv_significant_medical;
      MyTextView tvSignificantMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvSignificantMedical == null) {
        break missingId;
      }

      id = R.id.tv_student_class;
      MyTextView tvStudentClass = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentClass == null) {
        break missingId;
      }

      id = R.id.tv_student_grade;
      MyTextView tvStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentGrade == null) {
        break missingId;
      }

      id = R.id.tv_student_id_number;
      MyTextView tvStudentIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      MyTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_nationality;
      MyTextView tvStudentNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNationality == null) {
        break missingId;
      }

      id = R.id.tv_student_school;
      MyTextView tvStudentSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentSchool == null) {
        break missingId;
      }

      id = R.id.tv_student_sex;
      MyTextView tvStudentSex = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentSex == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here and throws ClassCastException if the inflated
      // root has another type.
      return new ActivityStudentInformationBinding((FrameLayout) rootView, headViewpager,
          llNoStudent, llShowStudents, msg, tvAllergicHistory, tvContactWay, tvDateOfBirth,
          tvLongTermMedication, tvOtherInformation, tvSignificantMedical, tvStudentClass,
          tvStudentGrade, tvStudentIdNumber, tvStudentName, tvStudentNationality, tvStudentSchool,
          tvStudentSex);
    }
    // Reached only after a break, so id always holds the lookup that failed; getResourceName turns
    // it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
