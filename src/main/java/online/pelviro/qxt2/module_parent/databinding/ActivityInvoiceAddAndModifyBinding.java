/*
 * Binds the views of the activity_invoice_add_and_modify layout, whose root is a ScrollView, to
 * typed final fields. The control path is the same in every case: an inflate overload creates the
 * view tree, bind checks the sixteen required descendants in the order their fields are declared,
 * and the private constructor stores them. A missing view stops binding at once with a
 * NullPointerException carrying that view's resource name, so a caller never receives a partly
 * filled binding.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityInvoiceAddAndModifyBinding implements ViewBinding {
  /**
   * Comes from the view handed to bind and is cast to ScrollView there; any other root type throws
   * ClassCastException after all lookups have already succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundButton btnDelete;

  @NonNull
  public final AppCompatEditText etCompanyCode;

  @NonNull
  public final AppCompatEditText etCompanyEmail;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etPersonalEmail;

  @NonNull
  public final AppCompatEditText etPersonalName;

  @NonNull
  public final LinearLayout llCompanyContainer;

  @NonNull
  public final LinearLayout llPersonalContainer;

  /**
   * Both radioGroup and its two buttons are looked up separately from the root, so each button is
   * found by its own id wherever it sits below the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  private ActivityInvoiceAddAndModifyBinding(@NonNull ScrollView rootView,
      @NonNull RoundButton btnDelete, @NonNull AppCompatEditText etCompanyCode,
      @NonNull AppCompatEditText etCompanyEmail, @NonNull AppCompatEditText etCompanyName,
      @NonNull AppCompatEditText etPersonalEmail, @NonNull AppCompatEditText etPersonalName,
      @NonNull LinearLayout llCompanyContainer, @NonNull LinearLayout llPersonalContainer,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbType1, @NonNull RadioButton rbType2,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyEmail = etCompanyEmail;
    this.etCompanyName = etCompanyName;
    this.etPersonalEmail = etPersonalEmail;
    this.etPersonalName = etPersonalName;
    this.llCompanyContainer = llCompanyContainer;
    this.llPersonalContainer = llPersonalContainer;
    this.radioGroup = radioGroup;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceAddAndModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceAddAndModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is inflated detached and, when
    // requested, added with addView, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_invoice_add_and_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and externally supplied views both go through bind, so the checks are identical
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceAddAndModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the failing id for
    // the code after the block. If only tv_title5 were absent, fifteen lookups would succeed and
    // the exception would name tv_title5.
    missingId: {
      id = R.id.btn_delete;
      // The found view is cast to the declared local type; a view with the right id but the wrong
      // class throws ClassCastException instead of taking the missing-view path.
      RoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_company_code;
      AppCompatEditText etCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyCode == null) {
        break missingId;
      }

      id = R.id.et_company_email;
      AppCompatEditText etCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyEmail == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_personal_email;
      AppCompatEditText etPersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalEmail == null) {
        break missingId;
      }

      id = R.id.et_personal_name;
      AppCompatEditText etPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalName == null) {
        break missingId;
      }

      id = R.id.ll_company_container;
      LinearLayout llCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyContainer == null) {
        break missingId;
      }

      id = R.id.ll_personal_container;
      LinearLayout llPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalContainer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_type1;
      RadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rb_type2;
      RadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbType2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups broke out of the block.
      return new ActivityInvoiceAddAndModifyBinding((ScrollView) rootView, btnDelete, etCompanyCode,
          etCompanyEmail, etCompanyName, etPersonalEmail, etPersonalName, llCompanyContainer,
          llPersonalContainer, radioGroup, rbType1, rbType2, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
          tvTitle5);
    }
    // getResourceName yields package:type/entry, so the message shows a readable id rather than a
    // number; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
