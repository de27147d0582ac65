/*
 * Shows the chosen top-up option, the account and the price, then creates the order and hands it
 * to the payment screen. Route extras are injected in initData before the labels are filled. The
 * submit click rejects a fast double tap, a missing option and a blank account before the
 * presenter creates the order with the trimmed account. resolveCreateOrder builds an OrderPayBean
 * from the result and the same option, opens the payment route with sortId and finishes this
 * screen; a null result only shows a failure message.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.commonsdk.utils.CalculateUtil;
import com.dorlelor.sjf.easy_charge.R;
import com.dorlelor.sjf.easy_charge.R2;
import com.dorlelor.sjf.easy_charge.di.component.DaggerConfirmOrderComponent;
import com.dorlelor.sjf.easy_charge.mvp.contract.ConfirmOrderContract;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.CreateOrderBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderPayBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.ProductListBean;
import com.dorlelor.sjf.easy_charge.mvp.presenter.ConfirmOrderPresenter;
import com.vondear.rxtool.RxDataTool;

import javax.inject.Inject;

/**
 * @Description 确认充值订单：显示所选面额、充值账号和金额，"提交订单" 生成订单后进入支付页
 * (/ec/OrderPayActivity，与 EasyChargeActivity 生成订单后相同)。
 * 参数: "bean" 所选面额 ProductListBean, "account" 充值账号, "title" 分类名称,
 * "sortName" 档位名称, "sortId" 分类 id（支付后回到该分类的订单列表）。
 */
@Route(path = "/ec/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    /**
     * Loading dialog supplied by the Dagger component; showLoading and hideLoading only toggle it.
     */
    @Inject
    Dialog dialog;

    /**
     * Null when the extra is missing or no SerializationService is registered; initViewData then
     * leaves the product labels unset and the submit click stops with a message.
     */
    @Autowired
    ProductListBean bean;
    @Autowired
    String account;
    @Autowired
    String title;
    @Autowired
    String sortName;
    /**
     * Filled from the "sortId" extra. It stays 0 when the extra is absent.
     */
    @Autowired
    int sortId = 0;

    @BindView(R2.id.tv_ec_name)
    TextView tvName;
    @BindView(R2.id.tv_buy_details)
    TextView tvBuyDetails;
    @BindView(R2.id.tv_account)
    TextView tvAccount;
    @BindView(R2.id.tv_duration)
    TextView tvDuration;
    @BindView(R2.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R2.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R2.id.tv_all_price)
    TextView tvAllPrice;

    /**
     * Builds the component from the app component and this view, then injects mPresenter and
     * dialog into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConfirmOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ec_confirm_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("确认订单");
        // bean、account 等只由这里注入，必须在 initViewData 之前
        ARouter.getInstance().inject(this);
        initViewData();
    }

    private void initViewData() {
        // A missing account shows as empty text instead of null.
        tvAccount.setText(account == null ? "" : account);
        tvBuyDetails.setText(buyDetails());
        if (bean != null) {
            tvName.setText(bean.getProductName());
            tvDuration.setText(bean.getDurationName());
            tvOrderPrice.setText(RxDataTool.getAmountValue(bean.getFaceValue())); //面额
            // The sale price is converted once and the same text fills both the paid and the total
            // label.
            String pay = RxDataTool.getAmountValue(payPrice());
            tvPayPrice.setText(pay); //实付金额
            tvAllPrice.setText(pay);
        }
    }

    /**
     * 售价以分为单位，如 1999 为 19.99 元。
     */
    private double payPrice() {
        // Needs bean non-null; both callers only reach it after bean was checked, initViewData
        // directly and resolveCreateOrder through the submit click.
        return CalculateUtil.divide(bean.getSellPrice(), 100.0, 2);
    }

    private String buyDetails() {
        String t = title == null ? "" : title;
        String s = sortName == null ? "" : sortName;
        // Joins the names with a slash only when both are present, e.g. "A" and "B" give "A/B"; if
        // either is empty the other is returned alone, and both empty give "".
        if (TextUtils.isEmpty(t) || TextUtils.isEmpty(s)) {
            return t + s;
        }
        return t + "/" + s;
    }

    @OnClick(R2.id.tv_confirm_order)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm_order) {
            // Taps repeated within ClickUtil's window are dropped so one press does not create two
            // orders.
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            if (bean == null) {
                showMessage("请选择充值面额");
                return;
            }
            // A null account counts as blank, and an account of only spaces is rejected too
            // because it is trimmed before the check.
            if (TextUtils.isEmpty(account == null ? "" : account.trim())) {
                showMessage("请填写充值账号");
                return;
            }
            //生成订单
            mPresenter.create_order(bean.getProductId(), account.trim(), 1);
        }
    }

    @Override
    public void resolveCreateOrder(CreateOrderBean createOrderBean) {
        // The order id comes from the result, but every other field below is read again from bean,
        // so bean must still hold the option chosen when the order was submitted.
        if (createOrderBean != null) {
            OrderPayBean orderPayBean = new OrderPayBean();
            orderPayBean.setOrderId(createOrderBean.getOrderId());
            orderPayBean.setBuyDetails(buyDetails());
            orderPayBean.setProductName(bean.getProductName());
            orderPayBean.setBuyDurationName(bean.getDurationName());
            // orderPay is the paid amount after the fen-to-yuan division, while orderPrice keeps
            // the face value exactly as the bean carries it.
            orderPayBean.setOrderPay(payPrice());
            orderPayBean.setOrderPrice(bean.getFaceValue());
            // The order is passed as an object under "bean", so the payment screen needs a
            // SerializationService to read it back, just as this screen does for its own bean.
            ARouter.getInstance().build("/ec/OrderPayActivity").withObject("bean", orderPayBean).withInt("sortId", sortId).navigation();
            // 订单已生成，返回时不再停留在确认页
            killMyself();
        } else {
            showMessage("订单创建失败");
        }
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message instead of handing it to the toast.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife creates ConfirmOrderActivity_ViewBinding here, which finds the labels in the
        // window's decor view and wires the submit click.
        ButterKnife.bind(this);
    }
}
