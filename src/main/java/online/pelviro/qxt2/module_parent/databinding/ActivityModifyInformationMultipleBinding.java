/*
 * Binds the activity_modify_information_multiple layout, whose root is a LinearLayout, to typed
 * references for fourteen child views: two CheckBoxes, two MultiLineEditTexts, six LinearLayouts,
 * a RadioGroup, two RadioButtons and a MaterialSpinner. Callers get an instance from inflate or by
 * calling bind on an existing root. bind resolves the views in field order and constructs the
 * binding only after the last lookup succeeds, so every public field is non-null. Any missing id
 * ends binding with an exception that names the first one absent.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import online.pelviro.qxt2.module_parent.R;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * same view tree.
 */
public final class ActivityModifyInformationMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSexMan;

  @NonNull
  public final CheckBox cbSexWoman;

  @NonNull
  public final MultiLineEditText etMulti;

  @NonNull
  public final MultiLineEditText etMultiLine;

  @NonNull
  public final LinearLayout llDateSelectContainer;

  @NonNull
  public final LinearLayout llMultiTextContainer;

  @NonNull
  public final LinearLayout llNationSelectContainer;

  @NonNull
  public final LinearLayout llSelectAndTextContainer;

  @NonNull
  public final LinearLayout llSexMan;

  @NonNull
  public final LinearLayout llSexWoman;

  /**
   * bind finds radioGroup and its two buttons by their own ids rather than through the group, so
   * each of the three needs its id in the layout.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbChooseNo;

  @NonNull
  public final RadioButton rbChooseYes;

  @NonNull
  public final MaterialSpinner spinner;

  /**
   * Parameters repeat the same types in runs (two CheckBoxes, two MultiLineEditTexts, six
   * LinearLayouts). Only the argument order in bind keeps each field on its own view.
   */
  private ActivityModifyInformationMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSexMan, @NonNull CheckBox cbSexWoman, @NonNull MultiLineEditText etMulti,
      @NonNull MultiLineEditText etMultiLine, @NonNull LinearLayout llDateSelectContainer,
      @NonNull LinearLayout llMultiTextContainer, @NonNull LinearLayout llNationSelectContainer,
      @NonNull LinearLayout llSelectAndTextContainer, @NonNull LinearLayout llSexMan,
      @NonNull LinearLayout llSexWoman, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbChooseNo, @NonNull RadioButton rbChooseYes,
      @NonNull MaterialSpinner spinner) {
    this.rootView = rootView;
    this.cbSexMan = cbSexMan;
    this.cbSexWoman = cbSexWoman;
    this.etMulti = etMulti;
    this.etMultiLine = etMultiLine;
    this.llDateSelectContainer = llDateSelectContainer;
    this.llMultiTextContainer = llMultiTextContainer;
    this.llNationSelectContainer = llNationSelectContainer;
    this.llSelectAndTextContainer = llSelectAndTextContainer;
    this.llSexMan = llSexMan;
    this.llSexWoman = llSexWoman;
    this.radioGroup = radioGroup;
    this.rbChooseNo = rbChooseNo;
    this.rbChooseYes = rbChooseYes;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, no layout params are derived for the
   * root and nothing is attached.
   */
  @NonNull
  public static ActivityModifyInformationMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInformationMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. attachToRoot is false, so the inflater never
    // adds the view itself.
    View root = inflater.inflate(R.layout.activity_modify_information_multiple, parent, false);
    // When attaching is requested, the root is added before binding. A missing view therefore
    // still throws after the root has already been placed in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInformationMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block can be left only by a break or by the return, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.cb_sex_man;
      CheckBox cbSexMan = ViewBindings.findChildViewById(rootView, id);
      if (cbSexMan == null) {
        break missingId;
      }

      id = R.id.cb_sex_woman;
      CheckBox cbSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (cbSexWoman == null) {
        break missingId;
      }

      id = R.id.et_multi;
      // etMulti and etMultiLine share a type. If the layout swapped their ids, binding would
      // succeed but each field would hold the other view.
      MultiLineEditText etMulti = ViewBindings.findChildViewById(rootView, id);
      if (etMulti == null) {
        break missingId;
      }

      id = R.id.et_multi_line;
      MultiLineEditText etMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (etMultiLine == null) {
        break missingId;
      }

      id = R.id.ll_date_select_container;
      LinearLayout llDateSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelectContainer == null) {
        break missingId;
      }

      id = R.id.ll_multi_text_container;
      LinearLayout llMultiTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMultiTextContainer == null) {
        break missingId;
      }

      id = R.id.ll_nation_select_container;
      LinearLayout llNationSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNationSelectContainer == null) {
        break missingId;
      }

      id = R.id.ll_select_and_text_container;
      LinearLayout llSelectAndTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAndTextContainer == null) {
        break missingId;
      }

      id = R.id.ll_sex_man;
      LinearLayout llSexMan = ViewBindings.findChildViewById(rootView, id);
      if (llSexMan == null) {
        break missingId;
      }

      id = R.id.ll_sex_woman;
      LinearLayout llSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (llSexWoman == null) {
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

      // spinner is looked up last, so it is reported missing only when all thirteen earlier views
      // exist.
      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the root is not a LinearLayout, after
      // every child lookup has already succeeded.
      return new ActivityModifyInformationMultipleBinding((LinearLayout) rootView, cbSexMan,
          cbSexWoman, etMulti, etMultiLine, llDateSelectContainer, llMultiTextContainer,
          llNationSelectContainer, llSelectAndTextContainer, llSexMan, llSexWoman, radioGroup,
          rbChooseNo, rbChooseYes, spinner);
    }
    // Converts the id left by the failed lookup into its resource name. For example, a missing
    // cb_sex_woman (with both earlier views present) yields a name ending in id/cb_sex_woman.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
