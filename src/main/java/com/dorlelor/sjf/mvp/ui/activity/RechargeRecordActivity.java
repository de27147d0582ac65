/*
 * Hosts two AccountRecordFragment pages in a ViewPager, with a two-button RadioGroup that chooses
 * between them. initFragment builds the page list, sets the adapter, registers this activity as
 * the group's listener and jumps to the page named by the "type" extra. After that, a checked
 * button moves the pager through onCheckedChanged, and a swipe checks the matching button through
 * onPageChange. The injected presenter is not called by any method here, and the loading hooks do
 * nothing.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;
import com.dorlelor.sjf.di.component.DaggerRechargeRecordComponent;
import com.dorlelor.sjf.mvp.contract.RechargeRecordContract;
import com.dorlelor.sjf.mvp.presenter.RechargeRecordPresenter;
import com.dorlelor.sjf.mvp.ui.fragment.AccountRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户记录：余额记录、积分记录两页（AccountRecordFragment 的 type 0 / 1）。单选按钮切换页面，
 * 左右滑动翻页时 onPageChange 同步选中的按钮。int 参数 "type" 选中打开时的页面（缺省余额）。
 */
@Route(path = "/app/RechargeRecordActivity")
public class RechargeRecordActivity extends BaseActivity<RechargeRecordPresenter> implements RechargeRecordContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rd_0)
    RadioButton rd0;
    @BindView(R.id.rd_1)
    RadioButton rd1;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds the pages in page order. initFragment fills it once and hands it to the adapter, so a
     * list index is a pager position.
     */
    private List<Fragment> fragments;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's fields, the presenter among them.
        DaggerRechargeRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This layout must contain rd_0, rd_1, rd_group and viewPager, the ids that the fields
        // above are bound to.
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("账户记录");
        initFragment();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any toast is shown.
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
        // Fills the @BindView fields from the layout that the base class has already set; they are
        // null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // rd_0 对应第 0 页（余额），rd_1 对应第 1 页（积分）
        switch (checkedId) {
            case R.id.rd_0:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rd_1:
                viewPager.setCurrentItem(1);
                break;
            default:
                // Any other id leaves the current page unchanged.
                break;
        }
    }

    /**
     * 滑动翻页后选中对应的按钮；按钮已选中时 RadioGroup 不再回调，不会来回触发。
     */
    @OnPageChange(R.id.viewPager)
    void onPageChange(int position) {
        // Any position other than 0 or 1 leaves the buttons as they are.
        if (position == 0) {
            rd0.setChecked(true);
        } else if (position == 1) {
            rd1.setChecked(true);
        }
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // 列表顺序即页码：type 0 余额记录为第 0 页，type 1 积分记录为第 1 页
        fragments.add(AccountRecordFragment.newInstance(0));
        fragments.add(AccountRecordFragment.newInstance(1));

        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, a limit of 2 keeps both fragments alive, so switching back does not
        // rebuild either list.
        viewPager.setOffscreenPageLimit(2);
        rdGroup.setOnCheckedChangeListener(this);
        // The listener is registered first so that the selection is fully wired before the jump.
        // The false flag skips the scroll animation. ViewPager clamps the item into the page
        // range, so for example type 5 opens page 1.
        viewPager.setCurrentItem(getIntent().getIntExtra("type", 0), false);
    }
}
