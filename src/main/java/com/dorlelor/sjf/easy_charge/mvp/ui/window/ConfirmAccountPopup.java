/*
 * Centered popup that shows an account and lets the user confirm or cancel; each button dismisses
 * it, then posts a ConfirmCreateOrderEvent on the default bus, code 0 for confirm and 1 for
 * cancel. The account can be set before the layout exists: it is kept in a field and copied into
 * the label in onCreate.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.window;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorlelor.sjf.easy_charge.R;
import com.dorlelor.sjf.easy_charge.mvp.model.event.ConfirmCreateOrderEvent;
import com.lxj.xpopup.core.CenterPopupView;

import org.simple.eventbus.EventBus;

/**
 * popup 确认充值账号：显示用户填写的账号，"确认" 发出 ConfirmCreateOrderEvent(0)（页面随后生成订单），
 * "取消" 发出 ConfirmCreateOrderEvent(1)；两者都关闭弹窗。
 */
public class ConfirmAccountPopup extends CenterPopupView implements View.OnClickListener {

    private TextView tvAccount;
    /**
     * Starts empty and setAccount maps null to "", so the label never shows "null".
     */
    private String account = "";

    public ConfirmAccountPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_confirm_account;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvAccount = findViewById(R.id.tv_account);
        // Both buttons share onClick, which tells them apart by view id.
        findViewById(R.id.tv_confirm).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
        tvAccount.setText(account);
    }

    /**
     * 要充值的账号；弹窗显示前后都可设置。
     */
    public ConfirmAccountPopup setAccount(String account) {
        this.account = account == null ? "" : account;
        // tvAccount stays null until onCreate runs, so before that only the field is updated and
        // onCreate copies it later.
        if (tvAccount != null) {
            tvAccount.setText(this.account);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            //确认，生成订单
            dismiss();
            EventBus.getDefault().post(new ConfirmCreateOrderEvent(0));
        } else if (id == R.id.tv_cancel) {
            dismiss();
            EventBus.getDefault().post(new ConfirmCreateOrderEvent(1));
        }
    }
}
