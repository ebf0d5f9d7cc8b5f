// Stand-in for XUI's CountDownButtonHelper (library not served by any registry): disables a
// button for a number of seconds, reports every second left and re-enables it at the end.
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownButtonHelper {

    private final TextView mButton;
    private final int mCountDownTime;
    private CountDownTimer mTimer;
    private OnCountDownListener mListener;

    /**
     * @param button        the button to disable while counting
     * @param countDownTime length of the countdown in seconds
     */
    public CountDownButtonHelper(TextView button, int countDownTime) {
        mButton = button;
        mCountDownTime = countDownTime;
    }

    public CountDownButtonHelper setOnCountDownListener(OnCountDownListener listener) {
        mListener = listener;
        return this;
    }

    /** Starts (or restarts) the countdown. */
    public void start() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mButton.setEnabled(false);
        // The extra 500 ms makes the first tick report the full number of seconds.
        mTimer = new CountDownTimer(mCountDownTime * 1000L + 500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                if (mListener != null && seconds > 0) {
                    mListener.onCountDown(seconds);
                }
            }

            @Override
            public void onFinish() {
                mButton.setEnabled(true);
                mTimer = null;
                if (mListener != null) {
                    mListener.onFinished();
                }
            }
        };
        mTimer.start();
    }

    /** Stops a running countdown and enables the button again. */
    public void recycle() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mButton.setEnabled(true);
    }

    public interface OnCountDownListener {
        /** Called once a second with the seconds left. */
        void onCountDown(int time);

        /** Called when the countdown has run out. */
        void onFinished();
    }
}
