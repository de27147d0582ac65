package com.dorlelor.sjf.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerHome0Component;
import com.dorlelor.sjf.mvp.contract.Home0Contract;
import com.dorlelor.sjf.mvp.model.enity.home.HomeBean;
import com.dorlelor.sjf.mvp.model.enity.home.HomeMenuItemBean;
import com.dorlelor.sjf.mvp.model.enity.home.ProductKindInfoBean;
import com.dorlelor.sjf.mvp.model.enity.home.ProductListBean;
import com.dorlelor.sjf.mvp.model.enity.home.SliderTopListBean;
import com.dorlelor.sjf.mvp.presenter.Home0Presenter;
import com.dorlelor.sjf.mvp.ui.adapter.home.BannerAdapter;
import com.dorlelor.sjf.mvp.ui.adapter.home.HomeMenuAdapter;
import com.dorlelor.sjf.mvp.ui.adapter.home.HomeProductListAdapter;
import com.dorlelor.sjf.mvp.ui.adapter.home.KindListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播图、菜单、分类商品、商品列表，由 vlayout 的 DelegateAdapter 依次拼接。
 * <p>
 * The four sections are the existing home adapters; each one is shown only while it has data
 * (BannerAdapter and HomeMenuAdapter always count one row, so an empty banner or menu would
 * leave a blank row). Their clicks navigate by themselves with ARouter.
 */
public class Home0Fragment extends BaseFragment<Home0Presenter> implements Home0Contract.View, OnRefreshLoadMoreListener {
    /**
     * "-1": every category, for the home list and the product feed.
     */
    private static final String ALL_KIND = "-1";
    /**
     * One row of products per category: 3 fixed slots + 4 in the grid (KindListAdapter shows the
     * grid only with at least 7 products).
     */
    private static final int KIND_ROWS = 1;
    private static final int MENU_PAGE_SIZE = 20;

    /**
     * Views are looked up in initView (there is no generated ViewBinding for this class).
     */
    RelativeLayout publicToolbarBack;
    TextView publicToolbarTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    private DelegateAdapter delegateAdapter;
    private BannerAdapter bannerAdapter;
    private HomeMenuAdapter homeMenuAdapter;
    private KindListAdapter kindListAdapter;
    private HomeProductListAdapter productListAdapter;
    /**
     * The sections last put into the DelegateAdapter, in page order.
     */
    private List<DelegateAdapter.Adapter> mShownAdapters = new ArrayList<>();

    /**
     * The lists the adapters hold; they are changed in place.
     */
    private final List<SliderTopListBean> mSliderList = new ArrayList<>();
    private final List<HomeMenuItemBean> mMenuList = new ArrayList<>();
    private final List<ProductKindInfoBean> mKindList = new ArrayList<>();
    private final List<ProductListBean> mProductList = new ArrayList<>();

    /**
     * Page of the product feed; 1 means the next result replaces the feed.
     */
    private int page = 1;
    private int pageSize = 10;

    public static Home0Fragment newInstance() {
        Home0Fragment fragment = new Home0Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHome0Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home0, container, false);
        publicToolbarBack = view.findViewById(R.id.public_toolbar_back);
        publicToolbarTitle = view.findViewById(R.id.public_toolbar_title);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(R.string.app_name);
        publicToolbarBack.setVisibility(View.INVISIBLE);
        //点击标题栏搜索商品
        publicToolbarTitle.setOnClickListener(v -> ARouter.getInstance().build("/app/ProductSearchActivity").navigation());

        initRecyclerView();
        loadAll();
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // false: each section keeps its own view types, so a banner row is never reused as a
        // menu row (all four adapters use view type 0).
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);

        bannerAdapter = new BannerAdapter(R.layout.item_home_banner, mSliderList);
        homeMenuAdapter = new HomeMenuAdapter(getContext(), mMenuList);
        kindListAdapter = new KindListAdapter(mKindList);
        productListAdapter = new HomeProductListAdapter(getContext(), mProductList);

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Loads the home list, the menu and the first page of the product feed.
     */
    private void loadAll() {
        page = 1;
        mPresenter.getHomeList(ALL_KIND, KIND_ROWS);
        mPresenter.getHomeItemList(1, MENU_PAGE_SIZE);
        mPresenter.getProductList(ALL_KIND, page, pageSize);
    }

    /**
     * Puts the sections that have data into the DelegateAdapter, in page order, and redraws. The
     * DelegateAdapter numbers view types by a section's place, so when the set of sections changes
     * the RecyclerView gets the adapter again, which drops the view holders made under the old
     * numbering.
     */
    private void updateAdapters() {
        if (delegateAdapter == null) {
            return;
        }
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        if (!mSliderList.isEmpty()) {
            adapters.add(bannerAdapter);
        }
        if (!mMenuList.isEmpty()) {
            adapters.add(homeMenuAdapter);
        }
        if (!mKindList.isEmpty()) {
            adapters.add(kindListAdapter);
        }
        if (!mProductList.isEmpty()) {
            adapters.add(productListAdapter);
        }
        if (!adapters.equals(mShownAdapters)) {
            mShownAdapters = adapters;
            delegateAdapter.setAdapters(adapters);
            recyclerView.setAdapter(delegateAdapter);
        } else {
            delegateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Banner slides and category rows. A null bean leaves the page as it is.
     */
    @Override
    public void getHomeList(HomeBean data) {
        if (data == null) {
            return;
        }
        mSliderList.clear();
        if (data.getSliderTopList() != null) {
            mSliderList.addAll(data.getSliderTopList());
        }
        List<ProductKindInfoBean> kinds = new ArrayList<>();
        if (data.getKindList() != null) {
            // A row without a product list would fail in KindListAdapter, so it is skipped.
            for (ProductKindInfoBean kind : data.getKindList()) {
                if (kind != null && kind.getProductList() != null) {
                    kinds.add(kind);
                }
            }
        }
        kindListAdapter.setData(kinds);
        updateAdapters();
    }

    @Override
    public void getMenuList(List<HomeMenuItemBean> data) {
        if (data == null) {
            return;
        }
        mMenuList.clear();
        mMenuList.addAll(data);
        updateAdapters();
    }

    /**
     * A page of the product feed; null (failed request) or empty changes nothing. Ends the
     * refresh / load-more indicator either way.
     */
    @Override
    public void getProductList(List<ProductListBean> data) {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (data == null || data.isEmpty()) {
            if (page > 1) {
                // Nothing more (or the request failed): the next load-more asks for the same page.
                page--;
            } else if (data != null) {
                mProductList.clear();
                updateAdapters();
            }
            return;
        }
        if (page == 1) {
            mProductList.clear();
        }
        productListAdapter.setData(data);
        updateAdapters();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadAll();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        mPresenter.getProductList(ALL_KIND, page, pageSize);
    }

    @Override
    public void setData(@Nullable Object data) {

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
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
