/*
 * Lists fuel orders in three tabs, one OilOrderFragment for each status code "0", "1" and "2", in
 * a ViewPager with a RadioGroup of three buttons. initData first injects the optional "status"
 * extra and then builds the pager. The radio group and the pager keep each other in step: a
 * checked button moves the pager through onCheckedChanged, and a selected page checks its button
 * through onPageChange. The option text shows the refund-list label and opens the refund list
 * route with refundStatus 0.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.oil.R;
import com.dorlelor.oil.R2;
import com.dorlelor.oil.di.component.DaggerOilOrderListComponent;
import com.dorlelor.oil.mvp.contract.OilOrderListContract;
import com.dorlelor.oil.mvp.presenter.OilOrderListPresenter;
import com.dorlelor.oil.mvp.ui.fragment.OilOrderFragment;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/oil/OilOrderListActivity")
public class OilOrderListActivity extends BaseActivity<OilOrderListPresenter> implements OilOrderListContract.View, RadioGroup.OnCheckedChangeListener {


    @BindView(R2.id.rd_wait_pay)
    RadioButton rdWaitPay;
    @BindView(R2.id.rd_finish_pay)
    RadioButton rdFinishPay;
    @BindView(R2.id.rd_cancel)
    RadioButton rdCancel;
    @BindView(R2.id.rdGroup)
    RadioGroup rdGroup;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    /**
     * "0", "1" or "2" chooses the starting tab; null or empty keeps the pager on its first page.
     */
    @Autowired(name = "status")
    String orderStatus;
    @BindView(R2.id.tv_option)
    TextView tvOption;

    /**
     * List index equals page index equals status code (0, 1, 2); onCheckedChanged and onPageChange
     * both rely on that order.
     */
    private List<Fragment> fragments;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOilOrderListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oil_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("订单列表");
        tvOption.setText("退款列表");
        tvOption.setVisibility(View.VISIBLE);
        initViewPager();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(OilOrderFragment.newInstance("0"));
        fragments.add(OilOrderFragment.newInstance("1"));
        fragments.add(OilOrderFragment.newInstance("2"));
        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), fragments));
        // The listener is registered before any button is preselected, so the setChecked calls
        // below also move the pager.
        rdGroup.setOnCheckedChangeListener(this::onCheckedChanged);
        if (!TextUtils.isEmpty(orderStatus)) {
            // Throws NumberFormatException for a non-numeric extra. Example: "1" checks
            // rdFinishPay, onCheckedChanged moves to page 1, and setCurrentItem(1) below then
            // finds the pager already there. A value outside 0..2 checks no button, and ViewPager
            // clamps the requested index into its page range.
            int status = Integer.parseInt(orderStatus);
            switch (status) {
                case 0:
                    rdWaitPay.setChecked(true);
                    break;
                case 1:
                    rdFinishPay.setChecked(true);
                    break;
                case 2:
                    rdCancel.setChecked(true);
                    break;
            }
            viewPager.setCurrentItem(status);

        }
    }

    /**
     * Called from the binding's onPageSelected when the user swipes. Checking the button fires
     * onCheckedChanged, which asks for the page that is already shown, so the two listeners do not
     * loop.
     */
    @OnPageChange(R2.id.viewPager)
    public void onPageChange(int position) {
        switch (position) {
            case 0:
                rdWaitPay.setChecked(true);
                break;
            case 1:
                rdFinishPay.setChecked(true);
                break;
            case 2:
                rdCancel.setChecked(true);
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
        // Binds fields and callbacks through OilOrderListActivity_ViewBinding, using the window's
        // decor view as the root.
        ButterKnife.bind(this);
    }

    /**
     * Compares against R ids with if/else rather than a switch, because a library module's R ids
     * are not compile-time constants. R2 is used only inside the annotations.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rd_wait_pay) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.rd_finish_pay) {
            viewPager.setCurrentItem(1);
        } else if (checkedId == R.id.rd_cancel) {
            viewPager.setCurrentItem(2);
        }
    }

    @OnClick(R2.id.tv_option)
    public void onViewClicked(View view) {
        // Same R versus R2 rule as in onCheckedChanged; the option text is the only view routed
        // here.
        if (view.getId() == R.id.tv_option) {
            ARouter.getInstance().build("/oil/RefundListActivity").withInt("refundStatus", 0).navigation();
        }
    }
}
