/*
 * Turns the student-information layout, a FrameLayout root, into one object holding typed
 * references to its pager, two linear containers, a plain text view and thirteen custom text
 * fields. Callers either inflate the layout through one of the inflate methods or pass an existing
 * root to bind. Every path ends in bind, which looks up each required view in field order and only
 * then calls the private constructor. If any lookup fails, no instance is made and a
 * NullPointerException names the first missing id.
 */
package online.pelviro.qxt2.module_parent.databinding;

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
import online.pelviro.qxt2.module_parent.R;

public final class ActivityStudentInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 headViewpager;

  @NonNull
  public final LinearLayout llNoStudent;

  @NonNull
  public final LinearLayout llShowStudents;

  @NonNull
  public final TextView msg;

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
   * Private, so every instance comes from bind with all eighteen references already checked
   * non-null; the fields are final and keep these exact view objects.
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
    // Without a parent the inflater has nothing to build the root's layout parameters against, so
    // layout_ attributes declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // so bind receives the inflated root instead of the parent that inflate returns when
    // attaching.
    View root = inflater.inflate(R.layout.activity_student_information, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block and is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById is generic, so the view's class is checked only at this assignment: a
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-id path.
      id = R.id.head_viewpager;
      ViewPager2 headViewpager = ViewBindings.findChildViewById(rootView, id);
      if (headViewpager == null) {
        break missingId;
      }

      // A view hidden with GONE is still in the tree and still found, so both containers must
      // exist in the layout regardless of their visibility.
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

      // Declared as a plain TextView, unlike the MyTextView fields below, so any TextView subclass
      // placed under this id passes the type check.
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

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

      // Lookups stop at the first failure, so with both tv_long_term_medication and tv_student_sex
      // absent the message names only tv_long_term_medication; the later ids are never checked.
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

      // Last required lookup; reaching the constructor below means all seventeen child views were
      // found.
      id = R.id.tv_student_sex;
      MyTextView tvStudentSex = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentSex == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a root that is not a FrameLayout throws
      // ClassCastException here, after all child lookups succeeded.
      return new ActivityStudentInformationBinding((FrameLayout) rootView, headViewpager,
          llNoStudent, llShowStudents, msg, tvAllergicHistory, tvContactWay, tvDateOfBirth,
          tvLongTermMedication, tvOtherInformation, tvSignificantMedical, tvStudentClass,
          tvStudentGrade, tvStudentIdNumber, tvStudentName, tvStudentNationality, tvStudentSchool,
          tvStudentSex);
    }
    // id still holds the id whose lookup failed, and getResourceName returns its full
    // package:type/name form, so a missing msg view yields a message ending in id/msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
