package com.dorlelor.sjf.commonres.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.dorlelor.sjf.commonres.R;

/**
 * The "loading" dialog shown while a request runs: a spinner and 加载中... on a dark rounded card,
 * centred over a dimmed screen. A tap outside does not close it; the back key does.
 */
public class ProgresDialog extends Dialog {

    public ProgresDialog(Activity activity) {
        super(activity, R.style.public_dialog_progress);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_dialog_progress);
    }
}
