/*
 * Shows the user's coupons on a three-page ViewPager kept in step with three radio buttons, and
 * opens a coupon-claiming screen from a button. Dagger supplies the presenter in
 * setupActivityComponent, and ButterKnife fills the annotated view fields in onCreate. initData
 * sets the title and calls initViewPager, which builds one MyCouponFragment per page and wires two
 * listeners that mirror each other: a page swipe checks the matching radio button, and checking a
 * button moves the pager. initViewPager reads viewPager, rdGroup and rd0 to rd2, so those views
 * must already be bound when initData runs.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;
import com.dorlelor.sjf.di.component.DaggerCouponComponent;
import com.dorlelor.sjf.mvp.contract.CouponContract;
import com.dorlelor.sjf.mvp.model.enity.coupon.UserCouponBean;
import com.dorlelor.sjf.mvp.presenter.CouponPresenter;
import com.dorlelor.sjf.mvp.ui.fragment.MyCouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen with ARouter under this path, so other screens can open it by building the
 * path rather than naming the class.
 */
@Route(path = "/app/CouponActivity")
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rd_0)
    RadioButton rd0;
    @BindView(R.id.rd_1)
    RadioButton rd1;
    @BindView(R.id.rd_2)
    RadioButton rd2;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_get_coupon)
    Button btnGetCoupon;

    /**
     * Page fragments in pager order, where index 0 to 2 matches rd0 to rd2; each call to
     * initViewPager replaces the list.
     */
    private List<Fragment> fragments;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的优惠券");
        initViewPager();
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
    public void resolveGetUserCouponList(List<UserCouponBean> list) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the claim button is bound to this handler, so the switch has one case. That case opens
     * whatever screen is registered at /app/GetCouponActivity through ARouter, with no extras.
     */
    @OnClick(R.id.btn_get_coupon)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_coupon:
                ARouter.getInstance().build("/app/GetCouponActivity").navigation();
                break;
        }
    }


    private void initViewPager() {
        fragments = new ArrayList<>();
        // Page i gets the argument string i + 1, so page 0 gets "1" and page 2 gets "3"; the
        // fragment decides what each value selects.
        fragments.add(MyCouponFragment.newInstance("1"));
        fragments.add(MyCouponFragment.newInstance("2"));
        fragments.add(MyCouponFragment.newInstance("3"));
        // With three pages, no page is more than two steps from the one shown, so a limit of 3
        // keeps all three fragments alive instead of destroying and rebuilding them on swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), fragments));
        // The activity itself handles radio checks, and onCheckedChanged turns each check into a
        // page move.
        rdGroup.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions map one-to-one onto rd0 to rd2; any other position leaves the radio
                // buttons unchanged.
                switch (position) {
                    case 0:
                        rd0.setChecked(true);
                        break;
                    case 1:
                        rd1.setChecked(true);
                        break;
                    case 2:
                        rd2.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each known button moves the pager to its page, for example rd_1 to page 1. When a swipe
        // started the change, the button is already checked and the pager is already on that page,
        // so checking the button again does not fire this listener a second time. That way the two
        // listeners settle instead of calling each other without end.
        switch (checkedId) {
            case R.id.rd_0:
                viewPager.setCurrentItem(0);
                rd0.setChecked(true);
                break;
            case R.id.rd_1:
                viewPager.setCurrentItem(1);
                rd1.setChecked(true);
                break;
            case R.id.rd_2:
                viewPager.setCurrentItem(2);
                rd2.setChecked(true);
                break;
            default:
                break;
        }
    }
}
