/*
 * Lists coupons the user can claim, page by page. page and pageSize are shared between refresh,
 * load-more and the presenter callback. onRefresh and onLoadMore set page and then ask the
 * presenter, and resolveGetUseCouponList reads the same page to decide between replacing and
 * appending and which indicator to stop. Tapping a child view in a row claims that coupon through
 * getCoupon, and on success resolveGetCoupon reloads from page 1.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerGetCouponComponent;
import com.dorlelor.sjf.mvp.contract.GetCouponContract;
import com.dorlelor.sjf.mvp.model.enity.coupon.GetCouponBean;
import com.dorlelor.sjf.mvp.presenter.GetCouponPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.coupon.GetCouponListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/GetCouponActivity")
public class GetCouponActivity extends BaseActivity<GetCouponPresenter> implements GetCouponContract.View,
        OnRefreshLoadMoreListener,BaseQuickAdapter.OnItemChildClickListener  {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so a new list assigned here would not reach the adapter.
     */
    private List<GetCouponBean> mData;
    private GetCouponListAdapter adapter;
    /**
     * One-based index of the page last requested. The callback reads it when the result arrives to
     * know which request it answers.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGetCouponComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("领取优惠券");
        initRecyclerView();
        // initRecyclerView must run first, because it creates mData and adapter, which the
        // callback uses.
        mPresenter.getUseCouponList(page, pageSize);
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
        ButterKnife.bind(this);
    }

    @Override
    public void resolveGetUseCouponList(List<GetCouponBean> rows) {
        // A null result, or an empty one past page 1, leaves the list as it was; an empty page 1
        // clears it, so a coupon claimed last leaves the list.
        if (rows != null && (rows.size() > 0 || page == 1)) {
            if (page == 1) {
                mData.clear();
            }
            mData.addAll(rows);
            adapter.notifyDataSetChanged();
        }
        // Stops whichever indicator started the request, whether or not rows came back. Example:
        // page 3 returning 0 rows leaves the list unchanged, stops load-more, and keeps page at 3.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (rows == null && page > 1) {
            page--;
        }
    }

    @Override
    public void resolveGetCoupon(boolean success) {
        if (success) {
            // Resets to page 1 so the list is cleared and reloaded from the start.
            page = 1;
            mPresenter.getUseCouponList(page, pageSize);
        }
    }

    /**
     * The adapter gets the same list instance as mData, so the callback's clear and addAll show up
     * after notifyDataSetChanged.
     */
    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new GetCouponListAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent. Example: page 2 becomes 3, and a null
        // result brings it back to 2 in resolveGetUseCouponList.
        page++;
        mPresenter.getUseCouponList(page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting page to 1 makes the callback clear the list before adding the rows and stop the
        // refresh indicator.
        page = 1;
        mPresenter.getUseCouponList(page, pageSize);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mData directly, which matches the adapter rows because both share the
        // list.
        GetCouponBean bean = mData.get(position);
        if (bean != null) {
            // A successful claim reloads the list from page 1 in resolveGetCoupon. A failed claim
            // changes nothing on screen.
            mPresenter.getCoupon(bean.getSeriesId());
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
