/*
 * Hosts two recharge pages in a ViewPager, balance at position 0 and points at position 1, with
 * two radio buttons kept in step with the pager. initData injects the "page" extra before
 * initFragment, so the start page can be chosen from it. Payment outcomes reach this screen by
 * three paths: two event-bus subscribers for the Alipay and WeChat events, and onActivityResult
 * for the UnionPay result. Each path only shows a toast.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;
import com.dorlelor.sjf.commonsdk.helper.event.AliPayEvent;
import com.dorlelor.sjf.commonsdk.helper.event.WxPayEvent;
import com.dorlelor.sjf.di.component.DaggerRechargeComponent;
import com.dorlelor.sjf.mvp.contract.RechargeContract;
import com.dorlelor.sjf.mvp.presenter.RechargePresenter;
import com.dorlelor.sjf.mvp.ui.fragment.BalanceRechargeFragment;
import com.dorlelor.sjf.mvp.ui.fragment.PointsRechargeFragment;
import com.vondear.rxtool.view.RxToast;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线充值：余额充值（第 0 页，BalanceRechargeFragment）、积分充值（第 1 页，PointsRechargeFragment）。
 * 打开时显示调用方 withInt("page", …) 指定的页。两页发起的支付宝、银联、微信支付的结果都回到本页提示。
 */
@Route(path = "/app/RechargeActivity")
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rd_0)
    RadioButton rd0;
    @BindView(R.id.rd_1)
    RadioButton rd1;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * 打开的页：0 余额充值，1 积分充值；其他值按 0 处理。
     */
    @Autowired(name = "page")
    int page;

    /**
     * Filled once in initFragment. The list order fixes the page positions.
     */
    private List<Fragment> fragments;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before initFragment, which reads page.
        ARouter.getInstance().inject(this);
        setTitle("在线充值");
        initFragment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the buttons, the group and the pager after the base onCreate.
        ButterKnife.bind(this);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // 列表顺序即页码：余额充值为第 0 页，积分充值为第 1 页
        fragments.add(BalanceRechargeFragment.newInstance());
        fragments.add(PointsRechargeFragment.newInstance());

        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), fragments));
        // A limit of 2 with two pages keeps both fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // Set before the initial check, so checking rd1 also moves the pager through
        // onCheckedChanged.
        rdGroup.setOnCheckedChangeListener(this);

        // Only 1 selects the points page. 0, a missing extra and any other value all select
        // balance.
        if (page == 1) {
            rd1.setChecked(true);
            // Lands on page 1 without animation after the listener's animated request.
            viewPager.setCurrentItem(1, false);
        } else {
            rd0.setChecked(true);
            viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps each button id to its page. Unknown ids leave the pager where it is.
        switch (checkedId) {
            case R.id.rd_0:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rd_1:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * 滑动翻页后选中对应的按钮；按钮已选中时 RadioGroup 不再回调，不会来回触发。
     */
    @OnPageChange(R.id.viewPager)
    void onPageChange(int position) {
        // Positions other than 0 and 1 change no button.
        if (position == 0) {
            rd0.setChecked(true);
        } else if (position == 1) {
            rd1.setChecked(true);
        }
    }

    /**
     * 支付宝支付结果：9000 为支付成功，6001 为用户取消，其余为失败。
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAliPayEvent(AliPayEvent event) {
        if (event == null || event.getResult() == null) {
            return;
        }
        // The status is read from the result map under the key "resultStatus". A missing key gives
        // null, which falls into the failure toast.
        String resultStatus = event.getResult().get("resultStatus");
        if ("9000".equals(resultStatus)) {
            RxToast.success("充值成功");
        } else if ("6001".equals(resultStatus)) {
            RxToast.info("已取消支付");
        } else {
            RxToast.error("支付失败");
        }
    }

    /**
     * 微信支付结果：WXPayEntryActivity 只在支付成功时发出（state 1）。
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onWxPayEvent(WxPayEvent event) {
        // Any other state, or a null event, shows nothing.
        if (event != null && event.getState() == 1) {
            RxToast.success("充值成功");
        }
    }

    /**
     * 银联支付结果：extra "pay_result" 为 success、fail 或 cancel。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without extras are ignored.
        if (data == null || data.getExtras() == null) {
            return;
        }
        // The request code is not checked, so any result carrying a "pay_result" string is treated
        // as a payment outcome.
        String result = data.getExtras().getString("pay_result");
        if (result == null) {
            return;
        }
        // Compared ignoring case. A value other than success, cancel or fail shows nothing.
        if (result.equalsIgnoreCase("success")) {
            RxToast.success("充值成功");
        } else if (result.equalsIgnoreCase("cancel")) {
            RxToast.info("已取消支付");
        } else if (result.equalsIgnoreCase("fail")) {
            RxToast.error("支付失败");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
}
