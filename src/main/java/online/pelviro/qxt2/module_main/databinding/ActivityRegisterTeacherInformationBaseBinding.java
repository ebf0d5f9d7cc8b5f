/*
 * Binds the views of the activity_register_teacher_information_base layout to typed final fields,
 * so callers reach them without their own findViewById calls. Both inflate overloads end in bind,
 * which resolves every required view under the root and passes them to the private constructor.
 * bind can also be called directly on a view inflated elsewhere. The object holds only these view
 * references, fixed at construction. If any required id is absent, bind throws and no binding
 * exists.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

public final class ActivityRegisterTeacherInformationBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final EditText certificateNo;

  @NonNull
  public final RadioGroup info3;

  @NonNull
  public final TextView info4;

  @NonNull
  public final TextView labelReason;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final EditText mail;

  /**
   * nan and nv are found by their own ids under the root, separately from the info3 RadioGroup;
   * bind only requires that both ids exist somewhere in the tree.
   */
  @NonNull
  public final RadioButton nan;

  @NonNull
  public final RadioButton nv;

  @NonNull
  public final EditText phone;

  /**
   * recycler and recycler2 are two separate lists, each tied to its own id; exchanging those ids
   * in the layout would exchange which field gets which list.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final ImageView scanCard;

  @NonNull
  public final TextView selectType;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView star2;

  @NonNull
  public final EditText teacherName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityRegisterTeacherInformationBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView birthday, @NonNull SuperButton btnConfirm,
      @NonNull EditText certificateNo, @NonNull RadioGroup info3, @NonNull TextView info4,
      @NonNull TextView labelReason, @NonNull LinearLayout llRoot, @NonNull EditText mail,
      @NonNull RadioButton nan, @NonNull RadioButton nv, @NonNull EditText phone,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2, @NonNull ImageView scanCard,
      @NonNull TextView selectType, @NonNull TextView star, @NonNull TextView star2,
      @NonNull EditText teacherName) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.btnConfirm = btnConfirm;
    this.certificateNo = certificateNo;
    this.info3 = info3;
    this.info4 = info4;
    this.labelReason = labelReason;
    this.llRoot = llRoot;
    this.mail = mail;
    this.nan = nan;
    this.nv = nv;
    this.phone = phone;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.scanCard = scanCard;
    this.selectType = selectType;
    this.star = star;
    this.star2 = star2;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant RelativeLayout return lets callers use layout-specific methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTeacherInformationBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no layout params, which suits
    // setContentView, where the window supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTeacherInformationBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that match it, but attaching stays false
    // and is done by addView below; this way inflate returns the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_register_teacher_information_base, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTeacherInformationBaseBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup leaves the block with id still set to the failed id; reaching the return
    // means all eighteen lookups succeeded.
    missingId: {
      // The order of the checks decides what is reported: if both mail and phone are absent, the
      // message names mail, because its check runs first.
      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SuperButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.certificateNo;
      EditText certificateNo = ViewBindings.findChildViewById(rootView, id);
      if (certificateNo == null) {
        break missingId;
      }

      id = R.id.info3;
      RadioGroup info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info4;
      TextView info4 = ViewBindings.findChildViewById(rootView, id);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.label_reason;
      TextView labelReason = ViewBindings.findChildViewById(rootView, id);
      if (labelReason == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mail;
      EditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.nan;
      RadioButton nan = ViewBindings.findChildViewById(rootView, id);
      if (nan == null) {
        break missingId;
      }

      id = R.id.nv;
      RadioButton nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.scan_card;
      ImageView scanCard = ViewBindings.findChildViewById(rootView, id);
      if (scanCard == null) {
        break missingId;
      }

      id = R.id.select_type;
      TextView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.star2;
      TextView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.teacherName;
      EditText teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException, even after every id was found.
      return new ActivityRegisterTeacherInformationBaseBinding((RelativeLayout) rootView, birthday,
          btnConfirm, certificateNo, info3, info4, labelReason, llRoot, mail, nan, nv, phone,
          recycler, recycler2, scanCard, selectType, star, star2, teacherName);
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
