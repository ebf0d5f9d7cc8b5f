// Stand-in for Android-PickerView's (com.bigkoo.pickerview) BasePickerView: puts the picker into its
// decor view group (the activity's content unless the builder named one) and takes it out again on
// an outside tap or the back key, where allowed.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {

    protected final Context context;
    protected final ViewGroup decorView;
    /** Holds the picker's own views. */
    protected final FrameLayout contentContainer;
    private final FrameLayout rootView;
    private boolean keyBackCancelable = true;

    protected BasePickerView(PickerOptions options) {
        context = options.context;
        ViewGroup decor = options.decorView;
        boolean overlay = decor == null;
        if (overlay && context instanceof Activity) {
            decor = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        decorView = decor;
        rootView = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        if (overlay) {
            rootView.setBackgroundColor(0x60000000);
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else {
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        boolean outSideCancelable = options.outSideCancelable;
        rootView.setOnClickListener(v -> {
            if (outSideCancelable) {
                dismiss();
            }
        });
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyBackCancelable) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
    }

    /** Whether the back key closes the picker. */
    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    /**
     * Adds the picker at once; the library's BasePickerView also slides the content in with an
     * animation when showing.
     */
    public void show() {
        if (decorView != null && rootView.getParent() == null) {
            decorView.addView(rootView);
            rootView.setFocusable(keyBackCancelable);
            rootView.setFocusableInTouchMode(keyBackCancelable);
            if (keyBackCancelable) {
                rootView.requestFocus();
            }
        }
    }

    /**
     * Removes the picker at once. The library's BasePickerView makes dismiss public, animates the
     * content out before removing it, and then tells its dismiss listener; this stub has no
     * animation and no listener.
     */
    protected void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
