/*
 * Maps a ScrollView-rooted layout to typed references: two RadiusImageView fields, an
 * AppCompatImageView, a LinearLayout and fifteen SuperTextView rows. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up every child by id and only then calls the
 * private constructor, so each public field of a returned binding is non-null. Instances hold
 * nothing beyond these references; callers fill the views through the fields and place getRoot()
 * on screen.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import online.pelviro.qxt2.module_teacher.R;

public final class ActivityTeacherAccountBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its ScrollView type comes from the cast in bind, not
   * from any check on this field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public fields are final and set once in the constructor, so a binding keeps pointing at the
   * views it was built with; a newly inflated tree needs a new binding from inflate or bind.
   */
  @NonNull
  public final RadiusImageView ivIdPhoto1;

  @NonNull
  public final AppCompatImageView ivIdPhoto2;

  @NonNull
  public final LinearLayout llEducationContainer;

  @NonNull
  public final RadiusImageView rivHeadPic;

  @NonNull
  public final SuperTextView tvBank;

  @NonNull
  public final SuperTextView tvBankId;

  @NonNull
  public final SuperTextView tvBankTel;

  @NonNull
  public final SuperTextView tvBankType;

  @NonNull
  public final SuperTextView tvContactEmail;

  @NonNull
  public final SuperTextView tvContactWay;

  @NonNull
  public final SuperTextView tvDateOfBirth;

  @NonNull
  public final SuperTextView tvIdPhoto1;

  @NonNull
  public final SuperTextView tvIdPhoto2;

  @NonNull
  public final SuperTextView tvTeacherCertificateType;

  @NonNull
  public final SuperTextView tvTeacherCountry;

  @NonNull
  public final SuperTextView tvTeacherIdNumber;

  @NonNull
  public final SuperTextView tvTeacherImage;

  @NonNull
  public final SuperTextView tvTeacherName;

  @NonNull
  public final SuperTextView tvTeacherSex;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check. The
   * parameter order must match the argument order in bind, because many neighbours share the
   * SuperTextView type and a swap would still compile.
   */
  private ActivityTeacherAccountBinding(@NonNull ScrollView rootView,
      @NonNull RadiusImageView ivIdPhoto1, @NonNull AppCompatImageView ivIdPhoto2,
      @NonNull LinearLayout llEducationContainer, @NonNull RadiusImageView rivHeadPic,
      @NonNull SuperTextView tvBank, @NonNull SuperTextView tvBankId,
      @NonNull SuperTextView tvBankTel, @NonNull SuperTextView tvBankType,
      @NonNull SuperTextView tvContactEmail, @NonNull SuperTextView tvContactWay,
      @NonNull SuperTextView tvDateOfBirth, @NonNull SuperTextView tvIdPhoto1,
      @NonNull SuperTextView tvIdPhoto2, @NonNull SuperTextView tvTeacherCertificateType,
      @NonNull SuperTextView tvTeacherCountry, @NonNull SuperTextView tvTeacherIdNumber,
      @NonNull SuperTextView tvTeacherImage, @NonNull SuperTextView tvTeacherName,
      @NonNull SuperTextView tvTeacherSex) {
    this.rootView = rootView;
    this.ivIdPhoto1 = ivIdPhoto1;
    this.ivIdPhoto2 = ivIdPhoto2;
    this.llEducationContainer = llEducationContainer;
    this.rivHeadPic = rivHeadPic;
    this.tvBank = tvBank;
    this.tvBankId = tvBankId;
    this.tvBankTel = tvBankTel;
    this.tvBankType = tvBankType;
    this.tvContactEmail = tvContactEmail;
    this.tvContactWay = tvContactWay;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvIdPhoto1 = tvIdPhoto1;
    this.tvIdPhoto2 = tvIdPhoto2;
    this.tvTeacherCertificateType = tvTeacherCertificateType;
    this.tvTeacherCountry = tvTeacherCountry;
    this.tvTeacherIdNumber = tvTeacherIdNumber;
    this.tvTeacherImage = tvTeacherImage;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSex = tvTeacherSex;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Hands back the root exactly as bind received it, so adding it to a window or container is
    // left to the caller.
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is built without a parent's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done below by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still set to the failing lookup. Lookups run in field order, so if both tv_bank and
    // tv_teacher_sex are absent, tv_bank is the one reported.
    missingId: {
      id = R.id.iv_id_photo1;
      // findChildViewById searches the subtrees of rootView's children, so a match must be a
      // descendant rather than the root itself. A view of another class under this id fails with
      // ClassCastException at this assignment.
      RadiusImageView ivIdPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_id_photo2;
      AppCompatImageView ivIdPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhoto2 == null) {
        break missingId;
      }

      id = R.id.ll_education_container;
      LinearLayout llEducationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEducationContainer == null) {
        break missingId;
      }

      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      SuperTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_id;
      SuperTextView tvBankId = ViewBindings.findChildViewById(rootView, id);
      if (tvBankId == null) {
        break missingId;
      }

      id = R.id.tv_bank_tel;
      SuperTextView tvBankTel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTel == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      SuperTextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      SuperTextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_way;
      SuperTextView tvContactWay = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWay == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      SuperTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_id_photo1;
      SuperTextView tvIdPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPhoto1 == null) {
        break missingId;
      }

      id = R.id.tv_id_photo2;
      SuperTextView tvIdPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPhoto2 == null) {
        break missingId;
      }

      id = R.id.tv_teacher_certificate_type;
      SuperTextView tvTeacherCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherCertificateType == null) {
        break missingId;
      }

      id = R.id.tv_teacher_country;
      SuperTextView tvTeacherCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherCountry == null) {
        break missingId;
      }

      id = R.id.tv_teacher_id_number;
      SuperTextView tvTeacherIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_teacher_image;
      SuperTextView tvTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherImage == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      SuperTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_sex;
      SuperTextView tvTeacherSex = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherSex == null) {
        break missingId;
      }

      // The root must itself be a ScrollView; any other type throws ClassCastException here even
      // after all nineteen lookups succeed.
      return new ActivityTeacherAccountBinding((ScrollView) rootView, ivIdPhoto1, ivIdPhoto2,
          llEducationContainer, rivHeadPic, tvBank, tvBankId, tvBankTel, tvBankType, tvContactEmail,
          tvContactWay, tvDateOfBirth, tvIdPhoto1, tvIdPhoto2, tvTeacherCertificateType,
          tvTeacherCountry, tvTeacherIdNumber, tvTeacherImage, tvTeacherName, tvTeacherSex);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind: callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
