/*
 * Binds the news detail screen's layout to typed view references. inflate loads
 * R.layout.activity_news_details, and bind looks up seven views by id, among them an AgentWebView,
 * then passes them to the private constructor. Lookups run in a fixed order inside a labeled block
 * and stop at the first missing view, whose resource name goes into a NullPointerException. The
 * root is a ScrollView, cast only after every lookup succeeds.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;

import online.pelviro.qxt2.module_main.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  /**
   * Private root; getRoot returns this same ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivFileType;

  @NonNull
  public final LinearLayout llFileContainer;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Only the reference is held here; the binding neither configures the web view nor loads content
   * into it.
   */
  @NonNull
  public final AgentWebView webViewNewsDetails;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityNewsDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivFileType, @NonNull LinearLayout llFileContainer,
      @NonNull TextView tvFileName, @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvSenderName, @NonNull AgentWebView webViewNewsDetails) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.llFileContainer = llFileContainer;
    this.tvFileName = tvFileName;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSenderName = tvSenderName;
    this.webViewNewsDetails = webViewNewsDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves the block with id set to that view's id. If iv_file_type is found
    // but ll_file_container is not, the message names ll_file_container, and the five later views
    // are never searched.
    missingId: {
      id = R.id.iv_file_type;
      AppCompatImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.ll_file_container;
      LinearLayout llFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFileContainer == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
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

      // This id mixes camel case and underscores, so R.id.webView_news_details must match the
      // layout's spelling exactly.
      id = R.id.webView_news_details;
      AgentWebView webViewNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (webViewNewsDetails == null) {
        break missingId;
      }

      // The ScrollView cast runs only when all seven views were found; a different root type
      // throws ClassCastException here.
      return new ActivityNewsDetailsBinding((ScrollView) rootView, ivFileType, llFileContainer,
          tvFileName, tvNoticeTime, tvNoticeTitle, tvSenderName, webViewNewsDetails);
    }
    // Resolves the numeric id to its package:type/entry name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
