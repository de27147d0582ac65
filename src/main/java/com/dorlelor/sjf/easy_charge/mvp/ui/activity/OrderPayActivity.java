/*
 * Shows a payment screen for one order and submits its payment. On start, ARouter fills bean and
 * sortId from the Intent, then initViewData copies the order's name, details, duration and amounts
 * into the bound TextViews. Tapping the pay view opens a password dialog, and the entered password
 * is RSA-encrypted and passed to the presenter with the order id. The presenter reports back
 * through resolveOrderPay, and a status of "0" opens the order list with the same sortId.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.commonsdk.utils.CalculateUtil;
import com.dorlelor.sjf.commonsdk.utils.encrypt.RSAUtils;
import com.dorlelor.sjf.easy_charge.R;
import com.dorlelor.sjf.easy_charge.R2;
import com.dorlelor.sjf.easy_charge.di.component.DaggerOrderPayComponent;
import com.dorlelor.sjf.easy_charge.mvp.contract.OrderPayContract;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderPayBean;
import com.dorlelor.sjf.easy_charge.mvp.presenter.OrderPayPresenter;
import com.dorlelor.sjf.pk.PayPassDialog;
import com.dorlelor.sjf.pk.PayPassView;
import com.vondear.rxtool.RxDataTool;

@Route(path = "/ec/OrderPayActivity")
public class OrderPayActivity extends BaseActivity<OrderPayPresenter> implements OrderPayContract.View{

    /**
     * Stays null when the Intent had no usable "bean" extra or no serialization service exists;
     * initViewData then leaves the views as laid out.
     */
    @Autowired
    OrderPayBean bean;

    /**
     * Passed on unchanged to the order list route after a payment succeeds.
     */
    @Autowired
    int sortId = 0;

    @BindView(R2.id.tv_ec_name)
    TextView tvName;

    @BindView(R2.id.tv_buy_details)
    TextView tvBuyDetails;

    @BindView(R2.id.tv_duration)
    TextView tvDuration;

    @BindView(R2.id.tv_order_price)
    TextView tvOrderPrice;

    @BindView(R2.id.tv_fall_price)
    TextView tvFallPrice;

    @BindView(R2.id.tv_pay_price)
    TextView tvPayPrice;

    @BindView(R2.id.tv_all_price)
    TextView tvAllPrice;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderPayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ec_order_pay; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("支付订单");
        // Must run before initViewData, which reads bean.
        ARouter.getInstance().inject(this);
        initViewData();
    }

    private void initViewData(){
        if (bean != null){
            // Concatenating with "" turns a null product name into the text "null" instead of
            // passing null.
            tvName.setText(""+bean.getProductName());
            tvBuyDetails.setText(bean.getBuyDetails());
            tvDuration.setText(bean.getBuyDurationName());
            tvOrderPrice.setText(RxDataTool.getAmountValue(bean.getOrderPrice())); //订单金额
            // The discount is order price minus amount paid, e.g. 100.00 - 88.50 gives 11.50.
            double fallPrice = CalculateUtil.sub(bean.getOrderPrice(),bean.getOrderPay());
            tvFallPrice.setText(RxDataTool.getAmountValue(fallPrice));  //优惠金额
            tvPayPrice.setText(RxDataTool.getAmountValue(bean.getOrderPay())); //支付总额
            // The bottom total repeats the same paid amount shown in tvPayPrice.
            tvAllPrice.setText(RxDataTool.getAmountValue(bean.getOrderPay()));
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void resolveOrderPay(String status) {
        // Only "0" leads anywhere; any other status leaves the user on this screen. status must be
        // non-null because equals is called on it.
        if (status.equals("0")){    //成功支付
            ARouter.getInstance().build("/ec/OrderListActivity")
                    .withInt("sortId",sortId)
                    .navigation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the tv_pay click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.tv_pay })
    public void onViewClicked(View view) {
        // The @OnClick list contains only tv_pay, so this check passes for every click routed
        // here.
        if (view.getId() == R.id.tv_pay){
            showPayPass();
        }
    }

    private void showPayPass() {
        PayPassDialog payPassDialog = new PayPassDialog(this);
        // The listener handles three outcomes: a finished password entry, closing the dialog, and
        // the forgotten-password link.
        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                Log.d(TAG, "onPassFinish");
                // Empty input is ignored and the dialog stays open.
                if (!TextUtils.isEmpty(passContent)){
                    //输入的支付密码,用rsa的加密算法加密后，再上传到后台！！
                   String enpass = RSAUtils.encrypt("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApLMjUMF1FhDQ3vQ7lspkc/DeQlhum0sbiLfND3mny88H4EjgKmZIAU7amjKFwCgPs9a73yuW28WHnmiE14RHknqKfjo2CiS+QDeoBLgx1kdR64cNyuXgly6iHyXLYBik6fW3mjJl9VXu7DEE/xKjJNKhA/QMAzTZHc6N+RRE5h5KTUXz9pOHDljJDXP7SWPCRanMMd3SeOU8QeMQuB9OExEvBVi7RwYOnjbYtZNUhg0Bj+ixXYcSOnO8USDzFU7pC58Zqy3yZsGLNKiGJSzuszd6bhZUGTayVOimzhAu/HG41PKX9G2Ul97j+I3pmsVoNqMc5JurOXEx5RsVIPTPFQIDAQAB",passContent);
                   // Only the encrypted password is passed on. bean must be non-null here because
                   // getOrderId is called on it.
                   mPresenter.pay_order(bean.getOrderId(),enpass,"4");
                   // The dialog closes as soon as the request is handed over, before any result
                   // comes back through resolveOrderPay.
                   payPassDialog.dismiss();
                }
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                // Closes the dialog before routing to the screen for resetting the payment
                // password.
                payPassDialog.dismiss();
                ARouter.getInstance().build("/user/ForgetPayPassActivity").navigation();
            }
        });
    }

}
