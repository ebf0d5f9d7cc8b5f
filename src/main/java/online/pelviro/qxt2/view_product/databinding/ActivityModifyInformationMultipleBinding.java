/*
 * Binds the activity_modify_information_multiple layout to public final fields of matching types.
 * Its LinearLayout root holds two CheckBoxes, two MultiLineEditTexts, a RadioGroup, two
 * RadioButtons, a MaterialSpinner and several LinearLayout containers. inflate creates the tree
 * from the layout resource and passes it to bind, which can also be called on a tree that already
 * exists. A field is filled only after bind has found every ID, so none is null in a returned
 * binding, and all behaviour is left to the code that uses these fields.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityModifyInformationMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSexMan;

  @NonNull
  public final CheckBox cbSexWoman;

  /**
   * MultiLineEditText and MaterialSpinner come from the XUI library; bind checks them for null in
   * the same way as the platform widgets.
   */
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

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbChooseNo;

  @NonNull
  public final RadioButton rbChooseYes;

  @NonNull
  public final MaterialSpinner spinner;

  /**
   * Parameters are stored in order. etMulti and etMultiLine share a type, as do the LinearLayouts,
   * the CheckBoxes and the RadioButtons, so reordering the call in bind would still compile but
   * swap views.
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

  @NonNull
  public static ActivityModifyInformationMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInformationMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the LinearLayout root rather than parent, and bind
    // then casts that root; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_modify_information_multiple, parent, false);
    // A true flag requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInformationMultipleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first absent ID. For example, if et_multi_line is
    // absent, both CheckBoxes and et_multi have already been found, id is left as
    // R.id.et_multi_line, and break leaves the block.
    missingId: {
      id = R.id.cb_sex_man;
      // A view found under this ID but of another class fails the assignment with
      // ClassCastException rather than giving null.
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

      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's LinearLayout root.
      return new ActivityModifyInformationMultipleBinding((LinearLayout) rootView, cbSexMan,
          cbSexWoman, etMulti, etMultiLine, llDateSelectContainer, llMultiTextContainer,
          llNationSelectContainer, llSelectAndTextContainer, llSexMan, llSexWoman, radioGroup,
          rbChooseNo, rbChooseYes, spinner);
    }
    // getResourceName gives the package:type/entry name, so the example above reports a name
    // ending in id/et_multi_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
