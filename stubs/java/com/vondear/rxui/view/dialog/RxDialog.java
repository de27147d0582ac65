// Stand-in for RxUI (com.vondear.rxui.view.dialog.RxDialog, LIBS.md group 7): only the members this app calls, written from its call sites.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A plain dialog without a title bar, for a custom content view set with
 * {@code setContentView(int)}. Touching outside closes it.
 */
public class RxDialog extends Dialog {

    public RxDialog(Context context) {
        super(context);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }
}
