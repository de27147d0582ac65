package com.dorlelor.sjf.pk;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.dorlelor.sjf.commonres.R;

/**
 * The payment-password dialog: a PayPassView across the bottom of the screen. It shows itself as
 * soon as it is created; the caller sets its listener on getPayViewPass() and dismisses it.
 * A tap outside does not close it (the pad's close button and the back key do).
 */
public class PayPassDialog extends Dialog {

    private final PayPassView payPassView;

    public PayPassDialog(Context context) {
        super(context, R.style.public_dialog_pay_pass);
        payPassView = new PayPassView(getContext());
        setContentView(payPassView);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    public PayPassView getPayViewPass() {
        return payPassView;
    }
}
