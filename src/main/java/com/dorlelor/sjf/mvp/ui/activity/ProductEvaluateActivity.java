/*
 * Shows one product's reviews as a paged list. initData reads the product id from the route,
 * attaches the RecyclerView to mData and asks the presenter for page 1; the presenter answers
 * through resolveGetProductEvaluateList. page is state shared by all the list methods. onRefresh
 * resets it to 1 and onLoadMore raises it before asking. The result handler reads it to decide
 * whether to replace or append, and steps it back when a later page comes back empty or null.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerProductEvaluateComponent;
import com.dorlelor.sjf.mvp.contract.ProductEvaluateContract;
import com.dorlelor.sjf.mvp.model.enity.product.evaluate.EvaluateInfoBean;
import com.dorlelor.sjf.mvp.presenter.ProductEvaluatePresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.evaluate.ProductEvaluateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论列表：商品详情的“查看更多评价”打开，分页列出该商品的全部评价（由新到旧），
 * 下拉刷新重载第 1 页，上拉加载下一页。
 */
@Route(path = "/app/ProductEvaluateActivity")
public class ProductEvaluateActivity extends BaseActivity<ProductEvaluatePresenter> implements ProductEvaluateContract.View, OnRefreshLoadMoreListener {

    /**
     * Filled from the "id" extra by ARouter (ProductDetailsActivity passes its productId).
     */
    @Autowired(name = "id")
    String productId;

    /**
     * Views are looked up in onCreate (there is no generated ViewBinding for this class).
     */
    TextView tvEmpty;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    private ProductEvaluateAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and each change is followed by
     * notifyDataSetChanged. It stays null when initData stops on a missing id.
     */
    private List<EvaluateInfoBean> mData;
    /**
     * 页码从 1 开始，每页 pageSize 条。
     */
    private int page = 1;
    /**
     * Sent as the page size on every request, together with page.
     */
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // activity's dependencies.
        DaggerProductEvaluateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_evaluate;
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
        setTitle("商品评价");
        // Must come before the id check, or productId is always null here.
        ARouter.getInstance().inject(this);
        // isEmpty covers both a missing extra (null) and an empty string. In either case the
        // screen shows a message and closes before any list or request is set up.
        if (TextUtils.isEmpty(productId)) {
            showMessage("商品不存在");
            killMyself();
            return;
        }
        mData = new ArrayList<>();
        // The adapter and the activity hold the same list object, so filling mData is what the
        // adapter shows.
        adapter = new ProductEvaluateAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mPresenter.getProductEvaluateList(productId, page, pageSize);
    }

    @Override
    public void resolveGetProductEvaluateList(List<EvaluateInfoBean> data) {
        // Drops results when initData ended early and no list was created.
        if (mData == null) {
            return;
        }
        // The callback carries only the data, so page is what tells which request this answer
        // belongs to.
        if (page == 1) {
            // 第 1 页替换整个列表
            if (data != null) {
                mData.clear();
                mData.addAll(data);
                adapter.notifyDataSetChanged();
                // The empty text appears only after a first page that came back with no items. A
                // null first page keeps the old list and its empty state.
                tvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            }
            // The refresh animation is finished even when data is null.
            refreshLayout.finishRefresh();
        } else {
            // Example: page is 3 after a load-more. An empty or null reply sets it back to 2, so
            // the next pull-up asks for page 3 again.
            if (data != null && data.size() > 0) {
                mData.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                // 没有更多或请求失败：退回页码，下次上拉仍请求这一页
                page--;
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so the result handler sees the page being loaded and appends.
        page++;
        mPresenter.getProductEvaluateList(productId, page, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the whole list.
        page = 1;
        mPresenter.getProductEvaluateList(productId, page, pageSize);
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
