/*
 * Holds typed references to the views of the modify-student-information layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from the layout and pass it to bind.
 * bind looks up seven child views by ID and hands them, with the root, to the private constructor,
 * and getRoot later returns that root. A missing ID makes bind throw instead of returning a partly
 * filled object, so every public field is set once an instance exists.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt2.module_class_teacher.R;

public final class ActivityModifyStudentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiLineEditText etMulti;

  @NonNull
  public final MultiLineEditText etMultiLine;

  @NonNull
  public final LinearLayout llMultiTextContainer;

  @NonNull
  public final LinearLayout llSelectAndTextContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbChooseNo;

  @NonNull
  public final RadioButton rbChooseYes;

  /**
   * Private so that instances come only from bind, which has already checked each reference for
   * null.
   */
  private ActivityModifyStudentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull MultiLineEditText etMulti, @NonNull MultiLineEditText etMultiLine,
      @NonNull LinearLayout llMultiTextContainer, @NonNull LinearLayout llSelectAndTextContainer,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbChooseNo,
      @NonNull RadioButton rbChooseYes) {
    this.rootView = rootView;
    this.etMulti = etMulti;
    this.etMultiLine = etMultiLine;
    this.llMultiTextContainer = llMultiTextContainer;
    this.llSelectAndTextContainer = llSelectAndTextContainer;
    this.radioGroup = radioGroup;
    this.rbChooseNo = rbChooseNo;
    this.rbChooseYes = rbChooseYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyStudentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created without container layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyStudentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, and false
    // stops inflate from attaching it. Attaching is done below only on request, so callers that
    // pass true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_student_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyStudentInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching. When a lookup returns null and break
    // leaves the block, id still names the first view not found, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.et_multi;
      MultiLineEditText etMulti = ViewBindings.findChildViewById(rootView, id);
      if (etMulti == null) {
        break missingId;
      }

      id = R.id.et_multi_line;
      MultiLineEditText etMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (etMultiLine == null) {
        break missingId;
      }

      id = R.id.ll_multi_text_container;
      LinearLayout llMultiTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMultiTextContainer == null) {
        break missingId;
      }

      id = R.id.ll_select_and_text_container;
      LinearLayout llSelectAndTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAndTextContainer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_choose_no;
      RadioButton rbChooseNo = ViewBindings.findChildViewById(rootView, id);
      if (rbChooseNo == null) {
        break missingId;
      }

      id = R.id.rb_choose_yes;
      RadioButton rbChooseYes = ViewBindings.findChildViewById(rootView, id);
      if (rbChooseYes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityModifyStudentInformationBinding((LinearLayout) rootView, etMulti,
          etMultiLine, llMultiTextContainer, llSelectAndTextContainer, radioGroup, rbChooseNo,
          rbChooseYes);
    }
    // Turns the numeric ID into its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
