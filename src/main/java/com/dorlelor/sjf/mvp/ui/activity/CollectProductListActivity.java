/*
 * Shows the user's collected products in a paged list with pull-to-refresh. page drives the flow:
 * initData, onRefresh and onRestart ask for page 1, and onLoadMore asks for the next page.
 * resolveCollectProductList replaces mData for page 1, appends for later pages, and moves page
 * back when a later page fails. Reloading in onRestart means changes made on the product details
 * page appear when the user returns. Tapping a row opens product details with that row's
 * productId.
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
import com.dorlelor.sjf.di.component.DaggerCollectProductListComponent;
import com.dorlelor.sjf.mvp.contract.CollectProductListContract;
import com.dorlelor.sjf.mvp.model.enity.product.CollectListBean;
import com.dorlelor.sjf.mvp.presenter.CollectProductListPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.CollectListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：收藏的商品，最近收藏的在前（"我的"页的"收藏"打开，需登录；商品详情页收藏 / 取消）。
 * 下拉刷新重载第 1 页，上拉加载下一页；点一行打开该商品详情，回到本页时重载，取消的收藏随之消失。
 */
@Route(path = "/app/CollectProductListActivity")
public class CollectProductListActivity extends BaseActivity<CollectProductListPresenter> implements CollectProductListContract.View, OnRefreshLoadMoreListener {

    /**
     * Views are looked up in onCreate (there is no generated ViewBinding for this class).
     */
    TextView tvEmpty;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * The adapter is built over mData, so every change has to go into that same list and be
     * followed by notifyDataSetChanged.
     */
    private CollectListAdapter adapter;
    private List<CollectListBean> mData;
    /**
     * Page numbers start at 1. Each request asks for pageSize rows.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCollectProductListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collect_product_list;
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
        setTitle("我的收藏");
        tvEmpty.setText("暂无收藏商品");
        initRecyclerView();
        mPresenter.collectProductList(page, pageSize);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从商品详情回来：收藏可能已取消，重载第 1 页
        if (mPresenter != null && mData != null) {
            // Only the first page is reloaded. For example, 30 loaded rows become the 10 rows of
            // page 1 when the server returns a full page.
            page = 1;
            mPresenter.collectProductList(page, pageSize);
        }
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new CollectListAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mData, which is the list the adapter displays.
        CollectListBean bean = mData.get(position);
        if (bean != null) {
            ARouter.getInstance().build("/app/ProductDetailsActivity").withString("productId", bean.getProductId()).navigation();
        }
    }

    @Override
    public void resolveCollectProductList(List<CollectListBean> collectListBeans) {
        // page 1 can come from initData, onRefresh or onRestart, and each of them replaces the
        // list instead of appending.
        if (page == 1) {
            // 第 1 页（首次或下拉刷新）替换列表；失败时保留原来的列表
            if (collectListBeans != null) {
                mData.clear();
                mData.addAll(collectListBeans);
                adapter.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh();
        } else {
            if (collectListBeans != null && collectListBeans.size() > 0) {
                mData.addAll(collectListBeans);
                adapter.notifyDataSetChanged();
            } else if (collectListBeans == null) {
                // 请求失败：下次上拉仍请求这一页
                page--;
            }
            // Load-more is ended for success, empty and failed pages alike.
            refreshLayout.finishLoadMore();
        }
        // This is re-evaluated after every reply, whether it was page 1 or a later page.
        tvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request so the reply is appended; for example, page 1
        // becomes 2 and the next pageSize rows are requested.
        page++;
        mPresenter.collectProductList(page, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pulling down starts over from page 1.
        page = 1;
        mPresenter.collectProductList(page, pageSize);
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
