/*
 * Shows the details of one coupon: its value, valid date range, spending rule and usable types.
 * Dagger supplies the presenter and ButterKnife binds the four text views. initData then asks
 * ARouter to fill bean from the intent, through CouponRuleActivity$$ARouter$$Autowired, and copies
 * the coupon's fields into the views. The screen makes no presenter calls, so what it shows
 * depends on the "bean" extra alone.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerCouponRuleComponent;
import com.dorlelor.sjf.mvp.contract.CouponRuleContract;
import com.dorlelor.sjf.mvp.model.enity.coupon.UserCouponBean;
import com.dorlelor.sjf.mvp.presenter.CouponRulePresenter;
import com.vondear.rxtool.RxDataTool;

public class CouponRuleActivity extends BaseActivity<CouponRulePresenter> implements CouponRuleContract.View {

    @BindView(R.id.tv_couponMoney)
    TextView tvCouponMoney;
    @BindView(R.id.tv_coupon_date)
    TextView tvCouponDate;
    @BindView(R.id.tv_coupon_rule)
    TextView tvCouponRule;
    @BindView(R.id.tv_coupon_use)
    TextView tvCouponUse;

    // Filled by ARouter from the "bean" extra
    UserCouponBean bean;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_rule;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCouponRuleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must come before bean is read, because it is the only place bean is assigned.
        ARouter.getInstance().inject(this);
        // With no bean, because the extra is missing or no serialization service is registered,
        // the views keep the text from the layout.
        if (bean != null) {
            // For a start date "A" and an end date "B", the date view shows "A - B".
            tvCouponDate.setText(bean.getStartDate() + " - " + bean.getEndDate());
            // The amount is formatted by RxDataTool, while the rule line below uses the raw getter
            // output.
            tvCouponMoney.setText(RxDataTool.getAmountValue(bean.getCouponMoney()));
            // The threshold goes first and the discount second, so a bean with amountMoney 100 and
            // couponMoney 10 gives "满 100 减 10".
            tvCouponRule.setText("满 " + bean.getAmountMoney() + " 减 " + bean.getCouponMoney());
            tvCouponUse.setText(bean.getUseTypes());
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
