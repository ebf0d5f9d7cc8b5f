/*
 * Wraps the feedback settings layout so code reaches its views through typed fields instead of
 * repeated id lookups. Either inflate method builds the tree from
 * R.layout.activity_feedback_setting and hands its root to bind. bind finds nine required children
 * by id and passes them, with the root, to the private constructor. bind can also be called on a
 * tree inflated elsewhere if it has the same root type and ids. Each call creates a new binding,
 * and no lookup result is kept between calls.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_main.R;

/**
 * Objects come only from bind because the constructor is private, so a returned binding always has
 * every field filled and non-null.
 */
public final class ActivityFeedbackSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same FrameLayout that bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final MultiLineEditText etReason;

  @NonNull
  public final TextView labelImage;

  @NonNull
  public final TextView labelImage2;

  @NonNull
  public final TextView labelImage3;

  @NonNull
  public final TextView labelReason;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvPhone;

  /**
   * Stores the arguments without checks, because bind has already rejected nulls; the parameter
   * order must stay in step with the call in bind.
   */
  private ActivityFeedbackSettingBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnConfirm, @NonNull MultiLineEditText etReason,
      @NonNull TextView labelImage, @NonNull TextView labelImage2, @NonNull TextView labelImage3,
      @NonNull TextView labelReason, @NonNull RecyclerView recycler, @NonNull EditText tvEmail,
      @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.labelImage = labelImage;
    this.labelImage2 = labelImage2;
    this.labelImage3 = labelImage3;
    this.labelReason = labelReason;
    this.recycler = recycler;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build the root's layout
    // params from it while still returning the layout's own root, which bind needs; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_feedback_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id still set.
    int id;
    // Example: if label_image2 is absent, the block exits at its check, label_image3 and the views
    // after it are never looked up, and the exception names label_image2.
    missingId: {
      id = R.id.btn_confirm;
      SuperButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_reason;
      MultiLineEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.label_image;
      TextView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_image2;
      TextView labelImage2 = ViewBindings.findChildViewById(rootView, id);
      if (labelImage2 == null) {
        break missingId;
      }

      id = R.id.label_image3;
      TextView labelImage3 = ViewBindings.findChildViewById(rootView, id);
      if (labelImage3 == null) {
        break missingId;
      }

      id = R.id.label_reason;
      TextView labelReason = ViewBindings.findChildViewById(rootView, id);
      if (labelReason == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; binding a tree with another root
      // type throws ClassCastException here.
      return new ActivityFeedbackSettingBinding((FrameLayout) rootView, btnConfirm, etReason,
          labelImage, labelImage2, labelImage3, labelReason, recycler, tvEmail, tvPhone);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
