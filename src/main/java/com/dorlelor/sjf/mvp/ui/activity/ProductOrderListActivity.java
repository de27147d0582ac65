/*
 * Hosts six order lists in a ViewPager, one ProductOrderFragment per status in STATUS, with a
 * RadioGroup whose child at index i stands for pager page i. initData injects the "status" extra
 * and then builds the pager, so orderStatus is set before the start page is picked. The radio
 * listener moves the pager and the page listener checks the button. Each side skips work when the
 * two are already in step, which keeps them from calling each other in a loop.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;
import com.dorlelor.sjf.di.component.DaggerProductOrderListComponent;
import com.dorlelor.sjf.mvp.contract.ProductOrderListContract;
import com.dorlelor.sjf.mvp.presenter.ProductOrderListPresenter;
import com.dorlelor.sjf.mvp.ui.fragment.ProductOrderFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 我的订单：按状态分页显示商城订单，每页是一个 ProductOrderFragment。顶部 RadioGroup 与 ViewPager
 * 保持同一下标；"status" 参数（如支付完成后传入的 "2"）选中对应状态的页面。
 */
@Route(path = "/app/ProductOrderListActivity")
public class ProductOrderListActivity extends BaseActivity<ProductOrderListPresenter> implements ProductOrderListContract.View,
        RadioGroup.OnCheckedChangeListener {

    /**
     * 各页的订单状态，下标与 RadioGroup 中按钮的顺序一致：全部、待付款、待发货、待收货、已完成、退货。
     */
    private static final String[] STATUS = {"0", "1", "2", "3", "4", "5"};

    @BindView(R.id.rdGroup)
    RadioGroup rdGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * 要打开的订单状态，缺省或未知时打开"全部"
     */
    @Autowired(name = "status")
    String orderStatus;

    /**
     * Built once in initViewPager in STATUS order, so list index, pager position and button index
     * line up.
     */
    private List<Fragment> fragments;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProductOrderListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_product_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Has to run before initViewPager, which reads orderStatus to pick the first page.
        ARouter.getInstance().inject(this); // 依赖注入
        setTitle("我的订单");
        initViewPager();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // One fragment per status value, each created with that value.
        for (String status : STATUS) {
            fragments.add(ProductOrderFragment.newInstance(status));
        }
        // 六页都保留视图：ProductOrderFragment 的视图被销毁（解绑）后，若它的列表请求才返回，
        // resolveProductOrderList 会因 refreshLayout 为 null 而出错
        viewPager.setOffscreenPageLimit(STATUS.length - 1);
        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 滑动翻页时同步选中按钮；按钮再触发的 setCurrentItem 指向当前页，不会循环
                ((RadioButton) rdGroup.getChildAt(position)).setChecked(true);
            }
        });
        // Set before the initial check below, so checking the button also moves the pager through
        // onCheckedChanged.
        rdGroup.setOnCheckedChangeListener(this);
        // The start page is the index of the STATUS entry equal to orderStatus; for example, "2"
        // gives page 2. A null or unknown value matches no entry and leaves page 0.
        int page = 0;
        for (int i = 0; i < STATUS.length; i++) {
            if (STATUS[i].equals(orderStatus)) {
                page = i;
            }
        }
        ((RadioButton) rdGroup.getChildAt(page)).setChecked(true);
        // Jumps without animation. The check above may already have asked for an animated move to
        // the same page.
        viewPager.setCurrentItem(page, false);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Turns the checked id into a child index, so the group's children must be RadioButtons in
        // STATUS order. When no child matches, indexOfChild returns -1 and the pager is left
        // alone.
        int index = group.indexOfChild(group.findViewById(checkedId));
        // Skipping the current page keeps this from bouncing with onPageSelected, which checks the
        // button after each page change.
        if (index >= 0 && index != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(index);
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
        // Fills rdGroup and viewPager by id after the base onCreate.
        ButterKnife.bind(this);
    }
}
