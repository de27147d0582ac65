/*
 * Shows the details of one fuel order that was passed in as a serialized OilOrderListBean.
 * BaseActivity drives the calls: setupActivityComponent builds the Dagger component that supplies
 * the presenter, initView names the layout, onCreate binds the TextViews with ButterKnife, and
 * initData injects the bean through ARouter and then fills every label from it. Status and payment
 * code strings are mapped to fixed Chinese labels, and money fields are formatted with
 * RxDataTool.getAmountValue. The remaining View methods only show toasts, start activities or
 * finish the screen.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.oil.R;
import com.dorlelor.oil.R2;
import com.dorlelor.oil.di.component.DaggerOilOrderDetailsComponent;
import com.dorlelor.oil.mvp.contract.OilOrderDetailsContract;
import com.dorlelor.oil.mvp.model.entity.OilOrderListBean;
import com.dorlelor.oil.mvp.presenter.OilOrderDetailsPresenter;
import com.dorlelor.sjf.commonsdk.utils.TimeUtil;
import com.vondear.rxtool.RxDataTool;

@Route(path = "/oil/OilOrderDetailsActivity")
public class OilOrderDetailsActivity extends BaseActivity<OilOrderDetailsPresenter> implements OilOrderDetailsContract.View {

    @BindView(R2.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R2.id.tv_pay_orderId)
    TextView tvPayOrderId;
    @BindView(R2.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R2.id.tv_gas_name)
    TextView tvGasName;
    @BindView(R2.id.tv_oil_or_gun)
    TextView tvOilOrGun;
    @BindView(R2.id.tv_gas_price)
    TextView tvGasPrice;
    @BindView(R2.id.tv_oil_liter)
    TextView tvOilLiter;
    @BindView(R2.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R2.id.tv_fall_price)
    TextView tvFallPrice;
    @BindView(R2.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R2.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R2.id.tv_amount_pay)
    TextView tvAmountPay;
    @BindView(R2.id.tv_gas_address)
    TextView tvGasAddress;
    /**
     * Set only by ARouter injection from the "bean" extra, and read directly by initViewData, so
     * injection has to run before any label is filled.
     */
    @Autowired(name = "bean")
    OilOrderListBean bean;


    /**
     * The built component's inject hands this activity to OilOrderDetailsActivity_MembersInjector,
     * which stores the presenter into the base class's presenter field.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOilOrderDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oil_order_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before initViewData, because that method reads bean with no null check.
        ARouter.getInstance().inject(this);
        setTitle("订单详情");
        initViewData();
    }

    /**
     * Status codes other than "0", "1" and "2" leave the status view with whatever text the layout
     * gave it, and unknown pay codes do the same for the pay-type view. A null or empty pay type
     * instead gets the explicit "no payment method chosen" label.
     */
    private void initViewData() {
        if (bean.getOrderStatus().equals("0")) {
            tvOrderStatus.setText("未支付订单");
        } else if (bean.getOrderStatus().equals("1")) {
            tvOrderStatus.setText("已支付订单");
        } else if (bean.getOrderStatus().equals("2")) {
            tvOrderStatus.setText("订单已取消");
        }
        if (!TextUtils.isEmpty(bean.getPayType())) {
            if (bean.getPayType().equals("0")) {
                tvPayType.setText("支付宝支付");
            } else if (bean.getPayType().equals("1")) {
                tvPayType.setText("");
            } else if (bean.getPayType().equals("2")) {
                tvPayType.setText("银联支付");
            } else if (bean.getPayType().equals("3")) {
                tvPayType.setText("微信支付");
            } else if (bean.getPayType().equals("4")) {
                tvPayType.setText("余额支付");
            }
        } else {
            tvPayType.setText("未选择支付方式");
        }

        tvPayOrderId.setText(bean.getOrderId());
        // orderDate holds a numeric timestamp string, and Long.parseLong throws
        // NumberFormatException if it is not numeric.
        tvOrderDate.setText(TimeUtil.stampToDate(Long.parseLong(bean.getOrderDate())));
        tvGasName.setText(bean.getGasName());
        tvGasAddress.setText(bean.getGasAddress());
        // Joins the oil grade and gun number, e.g. oilNo "92" and gunNo "5" give "92#/5号枪".
        tvOilOrGun.setText(bean.getOilNo() + "#/" + bean.getGunNo() + "号枪");
        // The price per litre at the gun: the order amount over the litres.
        tvGasPrice.setText("￥ " + RxDataTool.getAmountValue(bean.getOrderPay() / bean.getLitre()) + "/升");
        tvOilLiter.setText(bean.getLitre() + "升");
        tvOrderPrice.setText("￥ " + RxDataTool.getAmountValue(bean.getOrderPay()));
        // The coupon discount is shown with a leading minus sign because it is subtracted from the
        // order price.
        tvFallPrice.setText("- ￥ " + RxDataTool.getAmountValue(bean.getAmountDiscountCoupon()));
        tvServicePrice.setText("￥ " + RxDataTool.getAmountValue(bean.getAmountServiceCharge()));
        tvAmountPay.setText("￥ " + RxDataTool.getAmountValue(bean.getAmountPay()));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through OilOrderDetailsActivity_ViewBinding, using the
        // window's decor view as the root.
        ButterKnife.bind(this);
    }
}
