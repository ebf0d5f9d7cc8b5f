/*
 * Wraps the activity_scan_code layout, whose RelativeLayout root holds a lamp icon, a lamp label
 * and a ZXingView. Callers either inflate the layout, optionally attaching it to a parent, or pass
 * an existing root to bind. In both cases bind resolves the three children in a fixed order and
 * fails fast on the first one that is absent.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import online.pelviro.qxt2.common_base.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final TextView tvLamp;

  @NonNull
  public final ZXingView zxingview;

  private ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLamp,
      @NonNull TextView tvLamp, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.ivLamp = ivLamp;
    this.tvLamp = tvLamp;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The three lookups run in field order, and each one overwrites id before it searches. When a
    // break fires, id still names the view that failed; for example, a layout lacking tv_lamp
    // stops at the second lookup with id = R.id.tv_lamp.
    missingId: {
      id = R.id.iv_lamp;
      ImageView ivLamp = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp == null) {
        break missingId;
      }

      id = R.id.tv_lamp;
      TextView tvLamp = ViewBindings.findChildViewById(rootView, id);
      if (tvLamp == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      return new ActivityScanCodeBinding((RelativeLayout) rootView, ivLamp, tvLamp, zxingview);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message names
    // tv_lamp, for example, instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
