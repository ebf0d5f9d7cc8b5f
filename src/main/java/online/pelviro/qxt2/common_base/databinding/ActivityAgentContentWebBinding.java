/*
 * Binds the agent web content layout, whose root is itself the web view, so getRoot and webView
 * return the same object. inflate builds the hierarchy and hands it to bind, which only casts the
 * root; no child lookups are needed.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.just.agentweb.AgentWebView;

import java.util.Objects;

import online.pelviro.qxt2.common_base.R;

public final class ActivityAgentContentWebBinding implements ViewBinding {
  @NonNull
  private final AgentWebView rootView;

  @NonNull
  public final AgentWebView webView;

  private ActivityAgentContentWebBinding(@NonNull AgentWebView rootView,
      @NonNull AgentWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityAgentContentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. When attachToParent
    // is true the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_content_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @return The root view.
   */
  @Override
  @NonNull
  public AgentWebView getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityAgentContentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityAgentContentWebBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // 根视图本身就是 webView
    AgentWebView webView = (AgentWebView) rootView;
    return new ActivityAgentContentWebBinding(webView, webView);
  }
}
