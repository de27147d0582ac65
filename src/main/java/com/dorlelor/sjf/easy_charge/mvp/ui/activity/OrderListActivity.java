/*
 * Lists the orders of one category page by page. After reading sortId from the intent, it sets up
 * an empty list and adapter and requests page 1. Pull-to-refresh resets to page 1 and load-more
 * advances the page; both go through the presenter to resolveOrderList. That callback replaces the
 * rows on page 1, appends them on later pages, and ends the refresh and load-more indicators.
 * pageIndex holds the page of the latest request and steps back after a failed load-more.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.easy_charge.R;
import com.dorlelor.sjf.easy_charge.R2;
import com.dorlelor.sjf.easy_charge.di.component.DaggerOrderListComponent;
import com.dorlelor.sjf.easy_charge.mvp.contract.OrderListContract;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderListBean;
import com.dorlelor.sjf.easy_charge.mvp.presenter.OrderListPresenter;
import com.dorlelor.sjf.easy_charge.mvp.ui.adapter.OrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ec/OrderListActivity")
public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View, OnRefreshLoadMoreListener {

    @Autowired
    int sortId = 0;

    /**
     * 1-based page counter; pageSize stays 10 for every request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with the adapter; it is changed in place and the adapter notified, and
     * it is assigned only in initRecycleView.
     */
    private List<OrderListBean> orderListBeans;
    private OrderListAdapter orderListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras go in before the first request so it uses the caller's sortId, and
        // initRecycleView runs before the request because resolveOrderList needs the list, adapter
        // and listener in place.
        ARouter.getInstance().inject(this);
        setTitle("订单列表");
        initRecycleView();
        mPresenter.order_list(sortId, pageIndex, pageSize);
    }

    private void initRecycleView() {
        orderListBeans = new ArrayList<>();
        orderListAdapter = new OrderListAdapter(orderListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderListAdapter);
        // This activity handles both the pull-to-refresh and the load-more gestures.
        refreshLayout.setOnRefreshLoadMoreListener(this);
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

    /**
     * Left empty, so the only progress shown is the refresh layout's own indicators, which
     * resolveOrderList ends.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void resolveOrderList(List<OrderListBean> list) {
        // A null or empty page leaves the rows untouched; on page 1 a non-empty result replaces
        // the old rows, so refreshing while 25 rows are shown with 10 new ones leaves 10.
        if (list != null && list.size() > 0) {
            if (pageIndex == 1) {
                orderListBeans.clear();
            }
            orderListBeans.addAll(list);
        }
        orderListAdapter.notifyDataSetChanged();
        // Both finish calls run every time, because this callback does not know which gesture
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (list == null && pageIndex > 1) {
            pageIndex--;
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with pages 1 and 2 shown, pageIndex becomes 3 and page 3 is requested with
        // size 10.
        pageIndex++;
        mPresenter.order_list(sortId, pageIndex, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 so that the result replaces the rows instead of being appended.
        pageIndex = 1;
        mPresenter.order_list(sortId, pageIndex, pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds recyclerView and refreshLayout through OrderListActivity_ViewBinding after the
        // base onCreate.
        ButterKnife.bind(this);
    }

}
