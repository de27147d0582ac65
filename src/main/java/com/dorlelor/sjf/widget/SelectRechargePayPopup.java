/*
 * Shows a bottom sheet for picking how to pay an order, where paying from the balance is only
 * accepted when the balance covers the price. Callers pass the price, balance and tag through the
 * chained setters before the sheet is shown, because initView reads them once in onCreate. Each
 * row click clears every check box through setSelect, ticks one and records a numeric payType.
 * Confirm posts a SelectPayEvent carrying tag and payType on the org.simple EventBus and then
 * closes the sheet.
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

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.event.SelectPayEvent;
import com.lxj.xpopup.core.BottomPopupView;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import org.simple.eventbus.EventBus;

public class SelectRechargePayPopup extends BottomPopupView implements View.OnClickListener{

    private LinearLayout balancePayLayout;
    private RelativeLayout wechatPayLayout, aliPayLayout, unionPayLayout;
    private CheckBox balancePayCheck, wechatPayCheck, aliPayCheck, unionPayCheck;
    private ImageView vCancel;
    private Button confirmPay;
    private TextView tvBalance;
    private float orderPrice,curBalance;

    /**
     * Starts as balance (1) and is switched to 3 by initView when the balance is too small; the
     * number is posted as it stands to subscribers.
     */
    private int payType = 1; // 支付类型 0  支付宝   1  余额   2  银联    3  微信

    /**
     * Copied unchanged into the posted event; the popup reads it nowhere else.
     */
    private int tag = 0;


    public SelectRechargePayPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Must be called before the popup builds its views; left unset, both values stay 0, so 0 > 0
     * is false and balance stays the choice.
     */
    public SelectRechargePayPopup setPrice(float curPrice,float balancePrice){
        curBalance = balancePrice;
        orderPrice = curPrice;
        return this;
    }

    public SelectRechargePayPopup setTag(int type){
        tag = type;
        return this;
    }


    private void initView() {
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

        // 余额不足时默认选中微信支付
        if(orderPrice>curBalance){
            setSelect();
            wechatPayCheck.setChecked(true);
            payType = 3;
        }
        confirmPay.setText("确认支付 ￥ "+ RxDataTool.getAmountValue(String.valueOf(orderPrice)));
        tvBalance.setText("当前余额 ￥ "+RxDataTool.getAmountValue(String.valueOf(curBalance)));

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_recharge_select_pay;
    }

    @Override
    public void onClick(View v) {
        int id =v.getId();

        // Runs on every click, cancel and confirm included, so all boxes are cleared before the
        // switch; payType is not touched, so confirm still posts the last choice.
        setSelect();
        switch (id){
            case R.id.balance_pay:
                // Same strict test as initView: when the balance is short, an error toast shows
                // and the selection moves to WeChat (3), so a box stays ticked.
                if(orderPrice>curBalance){
                    RxToast.error("余额不足");
                    wechatPayCheck.setChecked(true);
                    payType = 3;
                }else {
                    balancePayCheck.setChecked(true);
                    payType = 1;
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
            case R.id.v_cancel:
                dismiss();
                break;
            case R.id.confirm_pay:
                confirmPay();
                break;
            default:
                break;
        }
    }

    private void setSelect(){
        wechatPayCheck.setChecked(false);
        aliPayCheck.setChecked(false);
        unionPayCheck.setChecked(false);
        balancePayCheck.setChecked(false);
    }

    /**
     * Subscribers must be registered on org.simple.eventbus, not the greenrobot bus used for
     * login, to receive this event.
     */
    private void confirmPay(){
        SelectPayEvent event = new SelectPayEvent();
        event.setTag(tag);
        event.setPayType(payType);
        EventBus.getDefault().post(event);
        dismiss();
    }
}
