/*
 * Shows one recharge category. On start it reads sortId and title from the launch intent, then
 * asks the presenter for the category's tabs and its info text; resolveSortList builds a tab pager
 * and resolveGetSortInfo fills the notes, tips and header image. Tapping buy checks the typed
 * account and the current tab's product, stores both, and opens a confirmation popup. A
 * ConfirmCreateOrderEvent with code 0 then asks the presenter to create the order, and
 * resolveCreateOrder packs the result into an OrderPayBean and routes to the payment screen. The
 * account, productListBean and sortName fields carry the choice from the buy tap to those later
 * callbacks.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.commonsdk.utils.CalculateUtil;
import com.dorlelor.sjf.easy_charge.R;
import com.dorlelor.sjf.easy_charge.R2;
import com.dorlelor.sjf.easy_charge.di.component.DaggerEasyChargeComponent;
import com.dorlelor.sjf.easy_charge.mvp.contract.EasyChargeContract;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.CreateOrderBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderPayBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.ProductListBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.SortBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.SortInfoBean;
import com.dorlelor.sjf.easy_charge.mvp.model.event.ConfirmCreateOrderEvent;
import com.dorlelor.sjf.easy_charge.mvp.model.event.EcEvent;
import com.dorlelor.sjf.easy_charge.mvp.presenter.EasyChargePresenter;
import com.dorlelor.sjf.easy_charge.mvp.ui.fragment.EcFragment;
import com.dorlelor.sjf.easy_charge.mvp.ui.window.ConfirmAccountPopup;
import com.lxj.xpopup.XPopup;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import org.sufficientlysecure.htmltextview.HtmlTextView;

@Route(path = "/ec/EasyChargeActivity")
public class EasyChargeActivity extends BaseActivity<EasyChargePresenter> implements EasyChargeContract.View {

    /**
     * Loading dialog supplied by Dagger through EasyChargeActivity_MembersInjector;
     * package-private so the injector can assign it, and shown or dismissed by showLoading and
     * hideLoading.
     */
    @Inject
    Dialog dialog;
    @BindView(R2.id.et_account)
    EditText etAccount;
    @BindView(R2.id.smart_layout)
    SmartTabLayout smartLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    /**
     * Category id from the intent extras; stays 0 when the caller passes none, is used for both
     * presenter queries, and is passed on to the order list and payment screens.
     */
    @Autowired
    int sortId = 0;
    /**
     * Optional screen title; null when absent, in which case the default title is kept and the buy
     * details use only the tab name.
     */
    @Autowired
    String title;

    private List<Fragment> fragments;
    private FragmentPagerItemAdapter fragmentPagerItemAdapter;
    @BindView(R2.id.tv_notes)
    HtmlTextView tvNotes;
    @BindView(R2.id.tv_tips)
    HtmlTextView tvTips;
    @BindView(R2.id.img_top)
    ImageView imgTop;

    /**
     * Product chosen in the current tab at the last buy tap; null until then, and onEvent refuses
     * to create an order while it is null.
     */
    private ProductListBean productListBean;
    /**
     * Tab title captured at the same tap, combined with title into the buy details sent to the
     * payment screen.
     */
    private String sortName = "";
    /**
     * Trimmed account text from the last buy tap, sent with the order request; empty until the
     * first tap.
     */
    private String account = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEasyChargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_easy_charge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras must be injected first, or both queries below would run with the default sortId
        // of 0.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        mPresenter.get_sort_list(sortId);
        mPresenter.get_sort_info(sortId);
    }

    /**
     * Receives every EcEvent on the main thread but acts only on a ConfirmCreateOrderEvent with
     * code 0; any other event or code is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(EcEvent ecEvent) {
        if (ecEvent instanceof ConfirmCreateOrderEvent) {
            if (((ConfirmCreateOrderEvent) ecEvent).getCode() == 0) {
                //生成订单
                if (productListBean != null) {
                    // Uses the product and account captured at the last buy tap rather than
                    // re-reading the input field.
                    mPresenter.create_order(productListBean.getProductId(), account, 1);
                } else {
                    showMessage("请选择充值面额");
                }
            }
        }
    }

    /**
     * Builds one tab per SortBean, each an EcFragment whose arguments carry the item's level id
     * under the "productId" key, titled with the item's name.
     */
    private void initViewPager(List<SortBean> list) {
        fragments = new ArrayList<>();
        FragmentPagerItems.Creator Creator = FragmentPagerItems.with(this);
        for (SortBean item : list) {
            fragments.add(EcFragment.newInstance(item.getLevelId()));
            Creator.add(item.getName(), EcFragment.class, new Bundler().putInt("productId", item.getLevelId()).get());
        }
        fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), Creator.create());
        viewPager.setAdapter(fragmentPagerItemAdapter);
        // Starts on the first tab; showConfirmDialog later reads the product from whichever tab is
        // current.
        viewPager.setCurrentItem(0);
        //点击监听
        smartLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        //切换监听
        smartLayout.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                viewPager.setCurrentItem(i);
            }
        });
        // Links the tab strip to the pager after its adapter is set, so the strip can take its tab
        // titles from that adapter.
        smartLayout.setViewPager(viewPager);
    }

    /**
     * The injected dialog serves as this screen's loading indicator.
     */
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
    public void resolveSortList(List<SortBean> list) {
        // A null or empty list builds no pager and leaves fragmentPagerItemAdapter null, so a
        // later buy tap reports that no amount is chosen.
        if (list != null && list.size() > 0) {
            initViewPager(list);
        }
    }

    @Override
    public void resolveCreateOrder(CreateOrderBean createOrderBean) {
        // A null result only shows a failure message; otherwise productListBean is the one
        // captured at the buy tap that led to this order.
        if (createOrderBean != null) {
            OrderPayBean orderPayBean = new OrderPayBean();
            orderPayBean.setOrderId(createOrderBean.getOrderId());
            // The tab name alone when no title was passed, or else the title and tab name joined
            // by a slash; for example, title "Video" and tab "Monthly" give "Video/Monthly".
            orderPayBean.setBuyDetails(TextUtils.isEmpty(title) ? sortName : title + "/" + sortName);
            orderPayBean.setProductName(productListBean.getProductName());
            orderPayBean.setBuyDurationName(productListBean.getDurationName());
            // The pay amount is the product's sell price divided by 100.0 through CalculateUtil,
            // while the face value goes over unchanged as the order price.
            orderPayBean.setOrderPay(CalculateUtil.divide(productListBean.getSellPrice(), 100.0, 2));
            orderPayBean.setOrderPrice(productListBean.getFaceValue());
            // The bean travels as an object extra under "bean", which ARouter passes through its
            // serialization service, and sortId goes along as an int.
            ARouter.getInstance().build("/ec/OrderPayActivity").withObject("bean", orderPayBean).withInt("sortId", sortId).navigation();
        } else {
            showMessage("订单创建失败");
        }
    }

    @Override
    public void resolveGetSortInfo(SortInfoBean infoBean) {
        // Null info shows a message and leaves the views as they were; otherwise each text view is
        // shown only when its HTML is non-empty, and is hidden so that it takes no space when
        // empty.
        if (infoBean != null) {
            //备注
            if (!TextUtils.isEmpty(infoBean.getBuyNotes())) {
                tvNotes.setVisibility(View.VISIBLE);
                tvNotes.setHtml(infoBean.getBuyNotes());
            } else {
                tvNotes.setVisibility(View.GONE);
            }
            //提示
            if (!TextUtils.isEmpty(infoBean.getBuyTips())) {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setHtml(infoBean.getBuyTips());
            } else {
                tvTips.setVisibility(View.GONE);
            }
            //顶部图片
            GlideImageLoader.getInstance().load(imgTop, infoBean.getImageUrl());
        } else {
            showMessage("获取失败");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and both click handlers through
        // EasyChargeActivity_ViewBinding once the base onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Checks in order that the trimmed account is non-empty and then that a pager exists; either
     * failure shows a message and returns before anything is stored or shown.
     */
    private void showConfirmDialog() {
        account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showMessage("请填写充值账号");
            return;
        }
        if (fragmentPagerItemAdapter == null) {
            showMessage("请选择充值面额");
            return;
        }
        // Captures the current tab's product and title now, so the later event and order callbacks
        // use the choice on screen at the tap; the cast holds because initViewPager adds only
        // EcFragment pages.
        this.productListBean = ((EcFragment) fragmentPagerItemAdapter.getPage(viewPager.getCurrentItem())).getProductListBean();
        this.sortName = fragmentPagerItemAdapter.getPageTitle(viewPager.getCurrentItem()).toString();
        // Only the account is handed to the popup; the order itself is created later in onEvent.
        ConfirmAccountPopup confirmAccountPopup = new ConfirmAccountPopup(this);
        confirmAccountPopup.setAccount(account);
        new XPopup.Builder(this)
                .asCustom(confirmAccountPopup)
                .show();
    }

    /**
     * Both views share this handler, which branches on the clicked view's id.
     */
    @OnClick({R2.id.layout_order_list, R2.id.tv_buy})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.layout_order_list) {
            //订单列表
            ARouter.getInstance().build("/ec/OrderListActivity").withInt("sortId", sortId).navigation();
        } else if (i == R.id.tv_buy) {
            //立即购买
            showConfirmDialog();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
