/*
 * Collects a six-digit payment password from the pad's own keys and reports events to one
 * OnPayClickListener. Digits build up in the password buffer. After each change, showPassword
 * redraws all six boxes from the buffer's length, so the boxes never hold the digits themselves.
 * Nothing here clears the buffer after it is finished; only the delete key shortens it.
 */
package com.dorlelor.sjf.pk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlelor.sjf.commonres.R;

/**
 * The payment-password pad: six boxes that fill with dots as digits are typed on its own number
 * pad (the system keyboard never shows the password). The sixth digit hands the password to
 * OnPayClickListener.onPassFinish; the close button calls onPayClose and "忘记密码？" calls
 * onPayForget. Delete removes the last digit.
 */
public class PayPassView extends LinearLayout {

    /**
     * Number of boxes and digits; BOX_IDS must list this many ids.
     */
    public static final int PASS_LENGTH = 6;

    public interface OnPayClickListener {
        /** All six digits were entered. */
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    /**
     * Index i is the box that shows the (i+1)-th digit.
     */
    private static final int[] BOX_IDS = {
            R.id.public_pay_box_1, R.id.public_pay_box_2, R.id.public_pay_box_3,
            R.id.public_pay_box_4, R.id.public_pay_box_5, R.id.public_pay_box_6};
    /**
     * The index equals the digit the key types: KEY_IDS[7] types '7'.
     */
    private static final int[] KEY_IDS = {
            R.id.public_pay_key_0, R.id.public_pay_key_1, R.id.public_pay_key_2,
            R.id.public_pay_key_3, R.id.public_pay_key_4, R.id.public_pay_key_5,
            R.id.public_pay_key_6, R.id.public_pay_key_7, R.id.public_pay_key_8,
            R.id.public_pay_key_9};

    /**
     * Typed digits, never longer than PASS_LENGTH; the only copy of the password in this view.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[PASS_LENGTH];
    /**
     * May be null. Every callback checks it, so taps made before setPayClickListener only change
     * the boxes.
     */
    private OnPayClickListener payClickListener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(context).inflate(R.layout.public_pay_pass_view, this, true);
        for (int i = 0; i < PASS_LENGTH; i++) {
            boxes[i] = findViewById(BOX_IDS[i]);
        }
        for (int digit = 0; digit < KEY_IDS.length; digit++) {
            // '0' + 3 gives '3'; c is final, so each key's listener keeps its own digit.
            final char c = (char) ('0' + digit);
            findViewById(KEY_IDS[digit]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputDigit(c);
                }
            });
        }
        findViewById(R.id.public_pay_key_del).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete on an empty buffer does nothing.
                if (password.length() > 0) {
                    password.deleteCharAt(password.length() - 1);
                    showPassword();
                }
            }
        });
        findViewById(R.id.public_pay_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payClickListener != null) {
                    payClickListener.onPayClose();
                }
            }
        });
        findViewById(R.id.public_pay_forget).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payClickListener != null) {
                    payClickListener.onPayForget();
                }
            }
        });
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.payClickListener = listener;
    }

    private void inputDigit(char digit) {
        // Taps after the sixth digit are ignored, so onPassFinish is not fired a second time.
        if (password.length() >= PASS_LENGTH) {
            return;
        }
        password.append(digit);
        showPassword();
        // Fires only when the length becomes exactly six. Without a listener, the full password
        // simply stays in the buffer.
        if (password.length() == PASS_LENGTH && payClickListener != null) {
            payClickListener.onPassFinish(password.toString());
        }
    }

    private void showPassword() {
        for (int i = 0; i < PASS_LENGTH; i++) {
            // With 4 digits typed, boxes 0 to 3 show a dot and boxes 4 and 5 are blank.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }
}
