/*
 * Binds the views of the activity_register_teacher_information_education layout to final fields,
 * so callers get typed references without searching the tree themselves. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up thirteen ids in a fixed order and,
 * only when every one is found, passes them to the private constructor. The fields never change
 * after construction, and a layout missing any id yields an exception instead of a partial
 * binding.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

public final class ActivityRegisterTeacherInformationEducationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final EditText educationText;

  /**
   * graduationTimeBegin and graduationTimeEnd are separate TextViews with their own ids; nothing
   * here links their values, so any ordering between the two times is up to the caller.
   */
  @NonNull
  public final TextView graduationTimeBegin;

  @NonNull
  public final TextView graduationTimeEnd;

  @NonNull
  public final TextView labelImage;

  @NonNull
  public final TextView labelReason;

  @NonNull
  public final EditText major;

  /**
   * readingStatus1 and readingStatus2 are looked up by their own ids, separately from the
   * readingStatus group, so each button is reachable directly as well as through the group.
   */
  @NonNull
  public final RadioGroup readingStatus;

  @NonNull
  public final RadioButton readingStatus1;

  @NonNull
  public final RadioButton readingStatus2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText schoolName;

  @NonNull
  public final TextView selectType;

  /**
   * Private, so the only route to an instance is bind, after all thirteen views have been found
   * non-null.
   */
  private ActivityRegisterTeacherInformationEducationBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnConfirm, @NonNull EditText educationText,
      @NonNull TextView graduationTimeBegin, @NonNull TextView graduationTimeEnd,
      @NonNull TextView labelImage, @NonNull TextView labelReason, @NonNull EditText major,
      @NonNull RadioGroup readingStatus, @NonNull RadioButton readingStatus1,
      @NonNull RadioButton readingStatus2, @NonNull RecyclerView recycler,
      @NonNull EditText schoolName, @NonNull TextView selectType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.educationText = educationText;
    this.graduationTimeBegin = graduationTimeBegin;
    this.graduationTimeEnd = graduationTimeEnd;
    this.labelImage = labelImage;
    this.labelReason = labelReason;
    this.major = major;
    this.readingStatus = readingStatus;
    this.readingStatus1 = readingStatus1;
    this.readingStatus2 = readingStatus2;
    this.recycler = recycler;
    this.schoolName = schoolName;
    this.selectType = selectType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call for the life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTeacherInformationEducationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTeacherInformationEducationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root params that suit parent, and makes
    // inflate return the root rather than parent.
    View root = inflater.inflate(R.layout.activity_register_teacher_information_education, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTeacherInformationEducationBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its id.
    int id;
    // A null from any lookup breaks out with id holding that lookup's id; falling through to the
    // return means all thirteen views exist.
    missingId: {
      // Checks run in this order, so when several ids are absent only the earliest is reported;
      // for example, a layout lacking both major and school_name names major.
      id = R.id.btn_confirm;
      SuperButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.education_text;
      EditText educationText = ViewBindings.findChildViewById(rootView, id);
      if (educationText == null) {
        break missingId;
      }

      id = R.id.graduation_time_begin;
      TextView graduationTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (graduationTimeBegin == null) {
        break missingId;
      }

      id = R.id.graduation_time_end;
      TextView graduationTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (graduationTimeEnd == null) {
        break missingId;
      }

      id = R.id.label_image;
      TextView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_reason;
      TextView labelReason = ViewBindings.findChildViewById(rootView, id);
      if (labelReason == null) {
        break missingId;
      }

      id = R.id.major;
      EditText major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.reading_status;
      RadioGroup readingStatus = ViewBindings.findChildViewById(rootView, id);
      if (readingStatus == null) {
        break missingId;
      }

      id = R.id.reading_status_1;
      RadioButton readingStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (readingStatus1 == null) {
        break missingId;
      }

      id = R.id.reading_status_2;
      RadioButton readingStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (readingStatus2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.school_name;
      EditText schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.select_type;
      TextView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, even when all ids were found.
      return new ActivityRegisterTeacherInformationEducationBinding((FrameLayout) rootView,
          btnConfirm, educationText, graduationTimeBegin, graduationTimeEnd, labelImage,
          labelReason, major, readingStatus, readingStatus1, readingStatus2, recycler, schoolName,
          selectType);
    }
    // The numeric id of the failed lookup becomes a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
