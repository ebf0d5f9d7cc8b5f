/*
 * Binds the student details layout, whose root is a ScrollView, to typed references for nineteen
 * MyTextView children, so callers can read and set them without doing their own lookups. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing root to
 * bind. Both inflate methods end in bind, which resolves every child ID in a fixed order and only
 * then calls the private constructor. A binding therefore exists only when all nineteen views were
 * found, and because its fields are final, its references never change after construction.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.module_class_teacher.R;

public final class ActivityStudentInformationDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ScrollView so callers get scroll methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView tvAllergicHistory;

  @NonNull
  public final MyTextView tvDateOfBirth;

  @NonNull
  public final MyTextView tvEmergencyContactName;

  @NonNull
  public final MyTextView tvEmergencyContactPhone;

  @NonNull
  public final MyTextView tvGuardianIdCard;

  @NonNull
  public final MyTextView tvGuardianName;

  @NonNull
  public final MyTextView tvGuardianPhone;

  @NonNull
  public final MyTextView tvLongTermMedication;

  @NonNull
  public final MyTextView tvOtherInformation;

  @NonNull
  public final MyTextView tvSignificantMedical;

  @NonNull
  public final MyTextView tvStudentAttendYear;

  @NonNull
  public final MyTextView tvStudentClass;

  @NonNull
  public final MyTextView tvStudentCode;

  @NonNull
  public final MyTextView tvStudentGrade;

  @NonNull
  public final MyTextView tvStudentIdNumber;

  @NonNull
  public final MyTextView tvStudentName;

  @NonNull
  public final MyTextView tvStudentNationality;

  @NonNull
  public final MyTextView tvStudentSex;

  @NonNull
  public final MyTextView tvStudentStatus;

  /**
   * Private so that bind is the only way to build a binding. It stores the arguments as given
   * without checking them, relying on bind to have already stopped on any null.
   */
  private ActivityStudentInformationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView tvAllergicHistory, @NonNull MyTextView tvDateOfBirth,
      @NonNull MyTextView tvEmergencyContactName, @NonNull MyTextView tvEmergencyContactPhone,
      @NonNull MyTextView tvGuardianIdCard, @NonNull MyTextView tvGuardianName,
      @NonNull MyTextView tvGuardianPhone, @NonNull MyTextView tvLongTermMedication,
      @NonNull MyTextView tvOtherInformation, @NonNull MyTextView tvSignificantMedical,
      @NonNull MyTextView tvStudentAttendYear, @NonNull MyTextView tvStudentClass,
      @NonNull MyTextView tvStudentCode, @NonNull MyTextView tvStudentGrade,
      @NonNull MyTextView tvStudentIdNumber, @NonNull MyTextView tvStudentName,
      @NonNull MyTextView tvStudentNationality, @NonNull MyTextView tvStudentSex,
      @NonNull MyTextView tvStudentStatus) {
    this.rootView = rootView;
    this.tvAllergicHistory = tvAllergicHistory;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEmergencyContactName = tvEmergencyContactName;
    this.tvEmergencyContactPhone = tvEmergencyContactPhone;
    this.tvGuardianIdCard = tvGuardianIdCard;
    this.tvGuardianName = tvGuardianName;
    this.tvGuardianPhone = tvGuardianPhone;
    this.tvLongTermMedication = tvLongTermMedication;
    this.tvOtherInformation = tvOtherInformation;
    this.tvSignificantMedical = tvSignificantMedical;
    this.tvStudentAttendYear = tvStudentAttendYear;
    this.tvStudentClass = tvStudentClass;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentGrade = tvStudentGrade;
    this.tvStudentIdNumber = tvStudentIdNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNationality = tvStudentNationality;
    this.tvStudentSex = tvStudentSex;
    this.tvStudentStatus = tvStudentStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build LayoutParams from, so the layout_
   * attributes on the XML root are not applied. Use the three-argument form when the view will sit
   * in a ViewGroup.
   */
  @NonNull
  public static ActivityStudentInformationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentInformationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // new root, and bind needs the root itself. Passing parent still lets the inflater build
    // matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_student_information_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated. That root must be a ScrollView, since it is cast to
   * that type once all lookups succeed.
   */
  @NonNull
  public static ActivityStudentInformationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when several views are missing, only the first
      // one in this order is reported. ViewBindings.findChildViewById searches the children of
      // rootView and their subtrees, never rootView itself, and returns null when nothing matches.
      // A view of an incompatible class under one of these IDs fails with ClassCastException when
      // it is assigned to the typed local.
      id = R.id.tv_allergic_history;
      MyTextView tvAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergicHistory == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      MyTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_name;
      MyTextView tvEmergencyContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactName == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_phone;
      MyTextView tvEmergencyContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_guardian_id_card;
      MyTextView tvGuardianIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianIdCard == null) {
        break missingId;
      }

      id = R.id.tv_guardian_name;
      MyTextView tvGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianName == null) {
        break missingId;
      }

      id = R.id.tv_guardian_phone;
      MyTextView tvGuardianPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianPhone == null) {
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

      id = R.id.tv_student_attend_year;
      MyTextView tvStudentAttendYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentAttendYear == null) {
        break missingId;
      }

      id = R.id.tv_student_class;
      MyTextView tvStudentClass = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentClass == null) {
        break missingId;
      }

      id = R.id.tv_student_code;
      MyTextView tvStudentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCode == null) {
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

      id = R.id.tv_student_sex;
      MyTextView tvStudentSex = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentSex == null) {
        break missingId;
      }

      id = R.id.tv_student_status;
      MyTextView tvStudentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen locals are non-null. This cast is the first check of the
      // root's type, so a root of another type throws ClassCastException here even after every
      // child was found.
      return new ActivityStudentInformationDetailsBinding((ScrollView) rootView,
          tvAllergicHistory, tvDateOfBirth, tvEmergencyContactName, tvEmergencyContactPhone,
          tvGuardianIdCard, tvGuardianName, tvGuardianPhone, tvLongTermMedication,
          tvOtherInformation, tvSignificantMedical, tvStudentAttendYear, tvStudentClass,
          tvStudentCode, tvStudentGrade, tvStudentIdNumber, tvStudentName, tvStudentNationality,
          tvStudentSex, tvStudentStatus);
    }
    // Reached only through a break, with id holding the ID that failed. For example, if
    // tv_guardian_name is absent, the first five lookups succeed, id is R.id.tv_guardian_name at
    // the break, and getResourceName turns it into a package:id/tv_guardian_name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type of bind and both inflate
    // methods true in every case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
