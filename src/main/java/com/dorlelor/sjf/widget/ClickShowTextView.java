/*
 * Shows a masked number. setData displays the first four characters followed by a mask and a tap
 * hint, and each touch-down switches between that masked form and the full text split into groups
 * of four.
 */
package com.dorlelor.sjf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 以每四个数字后加一个空格显示
 */
public class ClickShowTextView extends AppCompatTextView {
    private boolean flag = false;
    private String mText;

    public ClickShowTextView(Context context) {
        super(context);
    }

    public ClickShowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickShowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * text must be non-null and at least four characters long. setData must also run before the
     * first touch, since onTouchEvent reads mText.
     */
    public void setData(String text) {
        mText = text;
        setText(mText.substring(0, 4) + "****" + "点击查看数字");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!flag) {
                // The regex adds a space after each run of four digits except at the end; for
                // example "12345678" becomes "1234 5678" with no trailing space.
                setText(mText.replaceAll("\\d{4}(?!$)", "$0 "));
                flag = true;
            } else {
                setText(mText.substring(0, 4) + "****" + "点击查看数字");
                flag = false;
            }
        }
        // The text changes only on ACTION_DOWN, so one tap flips it once; the event is still
        // passed to the superclass.
        return super.onTouchEvent(event);
    }
}
