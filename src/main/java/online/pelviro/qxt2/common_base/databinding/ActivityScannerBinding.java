/*
 * Gives typed access to the activity_scanner layout, whose RelativeLayout root holds a single
 * ScannerView. inflate builds the view tree and hands its root to bind. bind is also the entry
 * point for a root that is already inflated, and it is where the only required child, sv, is
 * checked.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shouzhong.scanner.ScannerView;

import online.pelviro.qxt2.common_base.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScannerView sv;

  private ActivityScannerBinding(@NonNull RelativeLayout rootView, @NonNull ScannerView sv) {
    this.rootView = rootView;
    this.sv = sv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as false and the add is done here instead. As a result the
    // binding's root is the inflated view itself, not the parent the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sv;
      ScannerView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // Reached only when sv was found. The RelativeLayout cast is not checked before this point,
      // so a root of another type throws ClassCastException here instead of the missing-view
      // error.
      return new ActivityScannerBinding((RelativeLayout) rootView, sv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
