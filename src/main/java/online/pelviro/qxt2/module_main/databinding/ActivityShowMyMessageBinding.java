/*
 * Gives typed, non-null references to the ScrollView root and five TextView children of the
 * activity_show_my_message layout. inflate creates the layout and passes its root to bind. bind
 * looks up each TextView in turn and either returns a fully filled binding or throws, naming the
 * first id it could not find. The views are only held here; putting text into them is the caller's
 * job.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_main.R;

public final class ActivityShowMyMessageBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvNoticeMessage;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderNameTitle;

  private ActivityShowMyMessageBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvNoticeMessage, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvSenderName,
      @NonNull TextView tvSenderNameTitle) {
    this.rootView = rootView;
    this.tvNoticeMessage = tvNoticeMessage;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSenderName = tvSenderName;
    this.tvSenderNameTitle = tvSenderNameTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since the attach step calls
    // addView on the parent.
    View root = inflater.inflate(R.layout.activity_show_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMyMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Example: if only tv_sender_name_title is absent, the four earlier lookups succeed and id
    // ends as R.id.tv_sender_name_title, which the exception then names.
    missingId: {
      id = R.id.tv_notice_message;
      TextView tvNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMessage == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_sender_name_title;
      TextView tvSenderNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderNameTitle == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException after all five
      // lookups have passed.
      return new ActivityShowMyMessageBinding((ScrollView) rootView, tvNoticeMessage, tvNoticeTime,
          tvNoticeTitle, tvSenderName, tvSenderNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
