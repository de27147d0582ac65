/*
 * Shows a bottom sheet for choosing how to pay for an order, and posts the chosen type code as a
 * SelectPayEvent on the default EventBus when the confirm button is pressed. setPrice must be
 * called before the sheet is created. onCreate compares the order price with the balance to pick
 * the starting method, and it writes both amounts into the confirm button and the balance label.
 * Each row click clears all four checkboxes and checks the chosen one, keeping payType in step
 * with it.
 */
package com.dorlelor.sjf.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.event.SelectPayEvent;
import com.lxj.xpopup.core.BottomPopupView;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import org.simple.eventbus.EventBus;

/**
 * popup选择支付类型
 */
public class SelectPayPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Starts as the balance code. onCreate and the balance row switch it to 3 when the balance
     * cannot cover the order.
     */
    private int payType = 4;//0:支付宝 2:银联 3:微信 4:钱包余额
    private RelativeLayout wechatPayLayout;
    private RelativeLayout aliPayLayout;
    private RelativeLayout unionPayLayout;
    private ImageView vCancel;
    private CheckBox wechatPayCheck;
    private CheckBox aliPayCheck;
    private CheckBox unionPayCheck;
    private Button confirmPay;
    private float curBalance;
    private float orderPrice;
    private TextView tvBalance;
    private CheckBox balancePayCheck;
    private LinearLayout balancePayLayout;

    public SelectPayPopup(@NonNull Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        balancePayLayout = findViewById(R.id.balance_pay);
        wechatPayLayout = findViewById(R.id.wechat_pay);
        aliPayLayout = findViewById(R.id.ali_pay);
        unionPayLayout = findViewById(R.id.union_pay);
        balancePayCheck = findViewById(R.id.balance_pay_check);
        wechatPayCheck = findViewById(R.id.wechat_pay_check);
        aliPayCheck = findViewById(R.id.ali_pay_check);
        unionPayCheck = findViewById(R.id.union_pay_check);
        vCancel = findViewById(R.id.v_cancel);
        confirmPay = findViewById(R.id.confirm_pay);
        tvBalance = findViewById(R.id.tv_balance);
        confirmPay.setOnClickListener(this::onClick);
        balancePayLayout.setOnClickListener(this::onClick);
        wechatPayLayout.setOnClickListener(this::onClick);
        aliPayLayout.setOnClickListener(this::onClick);
        unionPayLayout.setOnClickListener(this::onClick);
        vCancel.setOnClickListener(this::onClick);
        // Example: orderPrice 120.0 with curBalance 100.0 clears the boxes, checks the wechat_pay
        // row and sets payType to 3. With an orderPrice of 80.0, payType stays 4 and no box is
        // checked here.
        if (orderPrice > curBalance) {
            setSelect();
            wechatPayCheck.setChecked(true);
            payType = 3;
        }
        confirmPay.setText("确认支付 ￥ " + RxDataTool.getAmountValue(String.valueOf(orderPrice)));
        tvBalance.setText("当前余额 ￥ " + RxDataTool.getAmountValue(String.valueOf(curBalance)));
    }

    public SelectPayPopup setPrice(float totalPrice,
                                   float balanceCurrent) {
        this.curBalance = balanceCurrent;
        this.orderPrice = totalPrice;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This runs for every click, confirm and cancel included, so those clicks also leave all
        // boxes unchecked. payType is not reset, so confirm still reports the last choice.
        setSelect();
        switch (id) {
            case R.id.balance_pay:
                // Choosing balance when it is too low shows a toast and falls back to code 3
                // instead of leaving nothing selected.
                if (orderPrice > curBalance) {
                    RxToast.error("余额不足");
                    wechatPayCheck.setChecked(true);
                    payType = 3;
                } else {
                    balancePayCheck.setChecked(true);
                    payType = 4;
                }
                break;
            case R.id.wechat_pay:
                wechatPayCheck.setChecked(true);
                payType = 3;
                break;
            case R.id.ali_pay:
                aliPayCheck.setChecked(true);
                payType = 0;
                break;
            case R.id.union_pay:
                unionPayCheck.setChecked(true);
                payType = 2;
                break;
            case R.id.confirm_pay:
                confirmPay();
                break;
            case R.id.v_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Unchecks all four options; callers then check one, so a single choice stays visible.
     */
    private void setSelect() {
        wechatPayCheck.setChecked(false);
        aliPayCheck.setChecked(false);
        unionPayCheck.setChecked(false);
        balancePayCheck.setChecked(false);
    }

    /**
     * This is the only path that posts a result; cancelling dismisses the sheet without any event.
     */
    private void confirmPay() {
        SelectPayEvent selectPayEvent = new SelectPayEvent();
        selectPayEvent.setPayType(payType);
        EventBus.getDefault().post(selectPayEvent);
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_select_pay;
    }



}
