/*
 * Inflates the week bar layout straight into a required parent and binds that parent, so getRoot()
 * returns the caller's ViewGroup, not a new view. No children are looked up, and inflate needs a
 * parent because the content is added into it.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt2.common_base.R;

public final class LayoutCustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutCustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the content to parent at once, so no addView call follows.
    inflater.inflate(R.layout.layout_custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View view = rootView;

    return new LayoutCustomWeekBarBinding(view);
  }
}
