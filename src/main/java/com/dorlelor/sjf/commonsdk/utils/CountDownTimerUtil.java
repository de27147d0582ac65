package com.dorlelor.sjf.commonsdk.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * The "get code" countdown: while it runs the button is disabled and shows the seconds left
 * ("59s", or "59s" followed by the caller's text); when it ends, or when the caller calls onFinish
 * after cancel, the button is enabled again with the text it had before, then the listener runs.
 * Times are in milliseconds, as CountDownTimer's: new CountDownTimerUtil(60000, 1000).
 */
public class CountDownTimerUtil extends CountDownTimer {

    public interface OnCountDownTimerFinishListener {
        void onFinish();
    }

    private Button button;
    private String tickSuffix = "";
    private CharSequence originalText;
    private OnCountDownTimerFinishListener onCountDownTimerFinishListener;

    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * The button to count on, and the text put after the seconds while counting ("" shows "59s").
     */
    public void setButton(Button button, String tickSuffix) {
        this.button = button;
        this.tickSuffix = tickSuffix == null ? "" : tickSuffix;
        this.originalText = button == null ? null : button.getText();
    }

    public void setOnCountDownTimerFinishListener(OnCountDownTimerFinishListener listener) {
        this.onCountDownTimerFinishListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (button != null) {
            // Rounded up, so the first tick of a 60 s countdown shows 60s, not 59s.
            long seconds = (millisUntilFinished + 999) / 1000;
            button.setEnabled(false);
            button.setText(seconds + "s" + tickSuffix);
        }
    }

    @Override
    public void onFinish() {
        if (button != null) {
            button.setEnabled(true);
            if (originalText != null) {
                button.setText(originalText);
            }
        }
        if (onCountDownTimerFinishListener != null) {
            onCountDownTimerFinishListener.onFinish();
        }
    }
}
