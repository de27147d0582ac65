/*
 * Screen that shows refund orders in three pages of a ViewPager, one RefundFragment each for
 * status 0, 1 and 2, with a RadioGroup of three buttons kept in step with the pager. Dagger
 * injects the presenter, and the starting status arrives as the refundStatus intent extra.
 * initData builds the pages and selects the starting tab. Selecting a button moves the pager, and
 * swiping the pager checks the matching button. The two updates do not loop, because checking a
 * button that is already checked fires no change.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.oil.R;
import com.dorlelor.oil.R2;
import com.dorlelor.oil.di.component.DaggerRefundListComponent;
import com.dorlelor.oil.mvp.contract.RefundListContract;
import com.dorlelor.oil.mvp.presenter.RefundListPresenter;
import com.dorlelor.oil.mvp.ui.fragment.RefundFragment;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 退款订单列表
 */
@Route(path = "/oil/RefundListActivity")
public class RefundListActivity extends BaseActivity<RefundListPresenter> implements RefundListContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R2.id.rd_wait_refund)
    RadioButton rdWaitRefund;
    @BindView(R2.id.rd_finish_refund)
    RadioButton rdFinishRefund;
    @BindView(R2.id.rd_fail)
    RadioButton rdFail;
    @BindView(R2.id.rdGroup)
    RadioGroup rdGroup;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    @Autowired
    int refundStatus; //0 > 待退款 ; 1 > 退款成功；2 退款失败

    /**
     * Page list; position i holds the fragment for status i, matching the button order in the
     * switches below.
     */
    private List<Fragment> fragments;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the per-screen component from the app component, passes this activity as the
        // contract view and injects the presenter into it.
        DaggerRefundListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refund_list; //初始化view的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {//初始化数据用的
        setTitle("退款列表");
        initViewPager();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(RefundFragment.newInstance(0));
        fragments.add(RefundFragment.newInstance(1));
        fragments.add(RefundFragment.newInstance(2));
        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), fragments));
        // The listener is registered before the starting button is checked. Checking that button
        // in the switch therefore already moves the pager through onCheckedChanged.
        rdGroup.setOnCheckedChangeListener(this);
        // A status other than 0, 1 or 2 checks no button here.
        switch (refundStatus){
            case 0:
                rdWaitRefund.setChecked(true);
                break;
            case 1:
                rdFinishRefund.setChecked(true);
                break;
            case 2:
                rdFail.setChecked(true);
                break;
        }
        // Sets the page again explicitly, so the pager follows refundStatus even when the switch
        // matched no case.
        viewPager.setCurrentItem(refundStatus);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rd_wait_refund) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.rd_finish_refund) {
            viewPager.setCurrentItem(1);
        } else if (checkedId == R.id.rd_fail) {
            viewPager.setCurrentItem(2);
        }
    }

    /**
     * Called with the newly selected page; checking the button for page 1 lets the RadioGroup
     * uncheck the others.
     */
    @OnPageChange(R2.id.viewPager)
    public void onPageChange(int position) {
        switch (position) {
            case 0:
                rdWaitRefund.setChecked(true);
                break;
            case 1:
                rdFinishRefund.setChecked(true);
                break;
            case 2:
                rdFail.setChecked(true);
                break;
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the view binding for this activity, filling the radio buttons, group and pager
        // fields and attaching the page listener that calls onPageChange.
        ButterKnife.bind(this);
    }
}
