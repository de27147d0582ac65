package com.dorlelor.sjf.commonres.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorlelor.sjf.commonres.R;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The first-run window of the user agreement and privacy policy, shown by MainActivity while
 * "isAgree" is not stored. "同意" stores isAgree = true (the window is not shown again, and the
 * third-party SDKs start from the next launch on); "不同意" closes the window and the activity
 * that showed it, leaving the app. Only the two buttons close it.
 */
public class ProtocolWindow extends CenterPopupView {

    public static final String KEY_IS_AGREE = "isAgree";

    public ProtocolWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.public_window_protocol;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The agreement must be answered: neither a tap outside nor the back key closes it.
        if (popupInfo != null) {
            popupInfo.isDismissOnTouchOutside = false;
            popupInfo.isDismissOnBackPressed = false;
        }
        findViewById(R.id.public_protocol_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.getInstance().putBoolean(KEY_IS_AGREE, true);
                dismiss();
            }
        });
        findViewById(R.id.public_protocol_disagree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }
}
