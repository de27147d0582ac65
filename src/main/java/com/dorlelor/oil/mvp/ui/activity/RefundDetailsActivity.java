/*
 * Read-only refund details screen, opened by the "/oil/RefundDetailsActivity" route with a
 * RefundListBean in the "bean" extra. initData injects the bean, sets the title and runs
 * initViewData. That method turns status and pay-type codes into labels, timestamp strings into
 * dates through TimeUtil, and amounts into text with RxDataTool. The presenter is set through the
 * Dagger component, but no method shown here calls it. The contract methods only show toasts,
 * start activities or finish.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dorlelor.oil.di.component.DaggerRefundDetailsComponent;
import com.dorlelor.oil.mvp.contract.RefundDetailsContract;
import com.dorlelor.oil.mvp.model.entity.RefundListBean;
import com.dorlelor.oil.mvp.presenter.RefundDetailsPresenter;
import com.dorlelor.sjf.commonsdk.utils.CalculateUtil;
import com.dorlelor.sjf.commonsdk.utils.TimeUtil;
import com.vondear.rxtool.RxDataTool;

@Route(path = "/oil/RefundDetailsActivity")
public class RefundDetailsActivity extends BaseActivity<RefundDetailsPresenter> implements RefundDetailsContract.View {

    /**
     * Set by the ARouter injector. initViewData reads it throughout, so injection must happen
     * first.
     */
    @Autowired(name = "bean")
    RefundListBean bean;
    @BindView(R2.id.tv_gas_name)
    TextView tvGasName;
    @BindView(R2.id.tv_gas_address)
    TextView tvGasAddress;
    @BindView(R2.id.tv_oil_or_gun)
    TextView tvOilOrGun;
    @BindView(R2.id.tv_oil_liter)
    TextView tvOilLiter;
    @BindView(R2.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R2.id.tv_fall_price)
    TextView tvFallPrice;
    @BindView(R2.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R2.id.tv_pay_order_id)
    TextView tvPayOrderId;
    @BindView(R2.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R2.id.tv_refund_id)
    TextView tvRefundId;
    @BindView(R2.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R2.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R2.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R2.id.tv_reason)
    TextView tvReason;
    @BindView(R2.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R2.id.tv_gas_price)
    TextView tvGasPrice;
    @BindView(R2.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R2.id.tv_amount_pay)
    TextView tvAmountPay;
    @BindView(R2.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R2.id.layout_reject_reason)
    LinearLayout layoutRejectReason;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter.
        DaggerRefundDetailsComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_refund_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Comes before initViewData because that method reads bean.
        ARouter.getInstance().inject(this);
        setTitle("退款详情");
        initViewData();
    }

    private void initViewData() {
        // Status 0 shows "refunding", 1 shows "refunded" and 2 shows "refund failed". Any other
        // value leaves the view's text unchanged.
        if (bean.getRefundStatus()==0) {
            tvRefundStatus.setText("退款中");
        } else if (bean.getRefundStatus()==1) {
            tvRefundStatus.setText("已退款");
        } else if (bean.getRefundStatus()==2) {
            tvRefundStatus.setText("退款失败");
        }

        // A null or empty pay type shows the "no payment method chosen" label. Codes "0" to "4"
        // each have a branch. A code not listed leaves the text unchanged.
        if(!TextUtils.isEmpty(bean.getPayType())) {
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

        // The order-date string is parsed as a long before formatting. Non-numeric text throws
        // NumberFormatException.
        tvOrderDate.setText(TimeUtil.stampToDate(Long.parseLong(bean.getOrderDate())));
        tvGasName.setText(bean.getGasName());
        tvGasAddress.setText(bean.getGasAddress());
        // Joins the oil and gun numbers. For example, oil "7" and gun "3" give "7#/3号枪".
        tvOilOrGun.setText(bean.getOilNo()+"#/"+bean.getGunNo()+"号枪");
        // The price per litre at the gun: the order amount over the litres.
        tvGasPrice.setText("￥ "+RxDataTool.getAmountValue(bean.getOrderPay()/bean.getLitre())+"/升");
        tvOilLiter.setText(bean.getLitre()+"升");

        // RxDataTool formats the numeric amounts. The coupon discount is shown with a leading
        // minus sign.
        tvOrderPrice.setText("￥ "+ RxDataTool.getAmountValue(bean.getOrderPay()));
        tvFallPrice.setText("- ￥ " + RxDataTool.getAmountValue(bean.getAmountDiscountCoupon()));
        tvServicePrice.setText("￥ "+RxDataTool.getAmountValue(bean.getAmountServiceCharge()));
        tvAmountPay.setText("￥ "+RxDataTool.getAmountValue(bean.getAmountPay()));

        tvRefundId.setText(bean.getRefundId());
        // The apply date is set only when present. Otherwise the view keeps the text it already
        // had.
        if(!TextUtils.isEmpty(bean.getApplyDate())) {
            tvRefundTime.setText(TimeUtil.stampToDate(Long.parseLong(bean.getApplyDate())));
        }
        // A missing completion date shows a "not yet completed" label instead.
        if(!TextUtils.isEmpty(bean.getCompleteDate())) {
            tvCompleteTime.setText(TimeUtil.stampToDate(Long.parseLong(bean.getCompleteDate())));
        } else {
            tvCompleteTime.setText("暂未完成");
        }
        // Only the refund amount is divided by 100 to two decimals before formatting, so 1234
        // becomes 12.34.
        double amount = CalculateUtil.divide(bean.getRefundAmount(),100.0, 2);
        tvRefundPrice.setText("￥"+RxDataTool.getAmountValue(amount));
        tvReason.setText(bean.getReason());

        // The reject-reason row is made visible only when a reason exists. Otherwise it keeps the
        // visibility it already had.
        if (!TextUtils.isEmpty(bean.getRejectReason())) {
            layoutRejectReason.setVisibility(View.VISIBLE);
            tvRejectReason.setText(bean.getRejectReason());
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base onCreate has returned.
        ButterKnife.bind(this);

    }
}
