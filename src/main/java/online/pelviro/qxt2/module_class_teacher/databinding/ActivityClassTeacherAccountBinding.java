/*
 * Binds the teacher account layout to typed view references. inflate turns the layout resource
 * into a view tree and hands it to bind. bind looks up eleven required descendants by id in a
 * fixed order and stores them, with the ScrollView root, in final fields. A lookup that finds
 * nothing breaks out of a labelled block and the method throws with that view's resource name, so
 * any binding that is returned has every field set.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import online.pelviro.qxt2.module_class_teacher.R;

public final class ActivityClassTeacherAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llSchoolContainer;

  @NonNull
  public final RadiusImageView rivHeadPic;

  @NonNull
  public final SuperTextView tvContactWay;

  @NonNull
  public final SuperTextView tvDateOfBirth;

  @NonNull
  public final SuperTextView tvSchoolName;

  @NonNull
  public final SuperTextView tvTeacherCertificateType;

  @NonNull
  public final SuperTextView tvTeacherIdNumber;

  @NonNull
  public final SuperTextView tvTeacherImage;

  @NonNull
  public final SuperTextView tvTeacherName;

  @NonNull
  public final SuperTextView tvTeacherSex;

  @NonNull
  public final SuperTextView tvTeacherStatus;

  /**
   * Private so instances come only from bind, which calls it only after every lookup has returned
   * a view.
   */
  private ActivityClassTeacherAccountBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llSchoolContainer, @NonNull RadiusImageView rivHeadPic,
      @NonNull SuperTextView tvContactWay, @NonNull SuperTextView tvDateOfBirth,
      @NonNull SuperTextView tvSchoolName, @NonNull SuperTextView tvTeacherCertificateType,
      @NonNull SuperTextView tvTeacherIdNumber, @NonNull SuperTextView tvTeacherImage,
      @NonNull SuperTextView tvTeacherName, @NonNull SuperTextView tvTeacherSex,
      @NonNull SuperTextView tvTeacherStatus) {
    this.rootView = rootView;
    this.llSchoolContainer = llSchoolContainer;
    this.rivHeadPic = rivHeadPic;
    this.tvContactWay = tvContactWay;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvSchoolName = tvSchoolName;
    this.tvTeacherCertificateType = tvTeacherCertificateType;
    this.tvTeacherIdNumber = tvTeacherIdNumber;
    this.tvTeacherImage = tvTeacherImage;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSex = tvTeacherSex;
    this.tvTeacherStatus = tvTeacherStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTeacherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to resolve against
    // and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTeacherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself afterwards. parent is still passed so
    // the root's layout params are built for it. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_class_teacher_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTeacherAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path can still report the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.ll_school_container;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and yields null when no view carries the id.
      LinearLayout llSchoolContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSchoolContainer == null) {
        break missingId;
      }

      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadPic == null) {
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

      id = R.id.tv_school_name;
      SuperTextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_certificate_type;
      SuperTextView tvTeacherCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherCertificateType == null) {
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

      id = R.id.tv_teacher_status;
      SuperTextView tvTeacherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityClassTeacherAccountBinding((ScrollView) rootView, llSchoolContainer,
          rivHeadPic, tvContactWay, tvDateOfBirth, tvSchoolName, tvTeacherCertificateType,
          tvTeacherIdNumber, tvTeacherImage, tvTeacherName, tvTeacherSex, tvTeacherStatus);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/tv_teacher_sex, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
