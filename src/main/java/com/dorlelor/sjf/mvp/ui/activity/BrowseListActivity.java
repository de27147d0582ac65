/*
 * Shows browsed products in a paged list with pull-to-refresh. initData builds the adapter over
 * mData and asks for page 1. onRefresh resets page to 1 and onLoadMore advances it before each
 * request, and resolveBrowseProductList uses the current page to decide how to merge the reply. A
 * first-page reply replaces mData, a later page is appended, a failed later page moves page back
 * by one, and the empty label follows whether mData holds any rows. Tapping a row opens product
 * details with that row's productId.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerBrowseListComponent;
import com.dorlelor.sjf.mvp.contract.BrowseListContract;
import com.dorlelor.sjf.mvp.model.enity.product.BrowseListBean;
import com.dorlelor.sjf.mvp.presenter.BrowseListPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.BrowseListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹：浏览过的商品，最近的在前（"我的"页的"足迹"打开，需登录）。下拉刷新重载第 1 页，
 * 上拉加载下一页；点一行打开该商品详情。
 */
@Route(path = "/app/BrowseListActivity")
public class BrowseListActivity extends BaseActivity<BrowseListPresenter> implements BrowseListContract.View, OnRefreshLoadMoreListener {

    /**
     * Views are looked up in onCreate (there is no generated ViewBinding for this class).
     */
    TextView tvEmpty;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * The adapter is built over mData itself. mData must therefore be changed in place and
     * followed by notifyDataSetChanged; assigning a new list object would leave the adapter
     * showing the old one.
     */
    private BrowseListAdapter adapter;
    private List<BrowseListBean> mData;
    /**
     * Page numbers start at 1. Each request asks for pageSize rows.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBrowseListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_browse_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvEmpty = findViewById(R.id.tv_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的足迹");
        tvEmpty.setText("暂无浏览记录");
        initRecyclerView();
        mPresenter.browseProductList(page, pageSize);
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new BrowseListAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * position is used directly as an index into mData, the same list the adapter shows.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BrowseListBean bean = mData.get(position);
        if (bean != null) {
            ARouter.getInstance().build("/app/ProductDetailsActivity").withString("productId", bean.getProductId()).navigation();
        }
    }

    @Override
    public void resolveBrowseProductList(List<BrowseListBean> browseListBeans) {
        // For example, a refresh sets page to 1, so a reply of 10 rows replaces everything shown;
        // a load-more then sets page to 2, and 10 more rows bring the list to 20.
        if (page == 1) {
            // 第 1 页（首次或下拉刷新）替换列表；失败时保留原来的列表
            if (browseListBeans != null) {
                mData.clear();
                mData.addAll(browseListBeans);
                adapter.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh();
        } else {
            // A non-null empty page adds nothing; only null is treated as a failure.
            if (browseListBeans != null && browseListBeans.size() > 0) {
                mData.addAll(browseListBeans);
                adapter.notifyDataSetChanged();
            } else if (browseListBeans == null) {
                // 请求失败：下次上拉仍请求这一页
                page--;
            }
            // Load-more is ended for success, empty and failed pages alike, just as refresh is
            // ended above.
            refreshLayout.finishLoadMore();
        }
        // This is checked after every reply, so the label also appears when a failed first load
        // leaves mData empty.
        tvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is incremented before the request so the reply is appended; for example, page 2
        // becomes 3 and page 3 of size 10 is requested.
        page++;
        mPresenter.browseProductList(page, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the reply replace the list instead of being appended to it.
        page = 1;
        mPresenter.browseProductList(page, pageSize);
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
