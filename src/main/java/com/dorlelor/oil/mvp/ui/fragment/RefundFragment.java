/*
 * One tab of the refund list, filtered by the status passed to newInstance. Each request is
 * refund_list(status, page, pageSize), and the answer arrives in resolveRefundList, which replaces
 * or extends mData depending on the shared page counter. Refresh, load-more, resume and becoming
 * visible all move that counter. ButterKnife binds the views in onCreateView, initData then wires
 * the adapter and refresh listener, and onDestroyView releases the bindings. Tapping a row opens
 * the refund details route with that row.
 */
package com.dorlelor.oil.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.oil.R;
import com.dorlelor.oil.R2;
import com.dorlelor.oil.di.component.DaggerRefundComponent;
import com.dorlelor.oil.mvp.contract.RefundContract;
import com.dorlelor.oil.mvp.model.entity.RefundListBean;
import com.dorlelor.oil.mvp.presenter.RefundPresenter;
import com.dorlelor.oil.mvp.ui.adapter.RefundListAdapter;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 退款列表的一页：0 退款中，1 已退款，2 退款失败。下拉刷新、上拉加载更多，
 * 点击进入退款详情。
 */
public class RefundFragment extends BaseFragment<RefundPresenter> implements RefundContract.View,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * The same list object is given to the adapter in initRecyclerView; resolveRefundList only
     * clears and fills it and then notifies the adapter.
     */
    private List<RefundListBean> mData;
    private RefundListAdapter refundListAdapter;
    /**
     * 页码从 1 开始；刷新、回到本页时重置为 1，加载更多时加 1。
     */
    private int page = 1;
    /**
     * Rows asked for per request; the same size goes with every page number.
     */
    private int pageSize = 10;
    private int refundStatus = 0; //0 > 待退款 ; 1 > 退款成功；2 退款失败

    /**
     * The bundle key must match the one initData reads; a missing argument leaves refundStatus at
     * 0.
     */
    public static RefundFragment newInstance(int refundStatus) {
        RefundFragment fragment = new RefundFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("refundStatus", refundStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRefundComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refund, container, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind creates a RefundFragment_ViewBinding that sets recyclerView and
        // refreshLayout, which initRecyclerView relies on; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            refundStatus = getArguments().getInt("refundStatus", 0);
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        refundListAdapter = new RefundListAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(refundListAdapter);
        // One listener object serves both pull-to-refresh and load-more, routing to onRefresh and
        // onLoadMore below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refundListAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到本页（如从退款详情返回）都重新加载第一页
        loadFirstPage();
    }

    /**
     * 页面切换到前台时也重新加载：退款状态会随时间变化（退款中 → 已退款 / 退款失败）。
     */
    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed leaves a visibility change before the first resume to onResume, and the
        // mPresenter check skips calls made before injection.
        if (isVisibleToUser && isResumed() && mPresenter != null) {
            loadFirstPage();
        }
    }

    private void loadFirstPage() {
        page = 1;
        // Resetting page before the request is what makes resolveRefundList treat the answer as a
        // first page and replace the list.
        mPresenter.refund_list(refundStatus, page, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves ahead before the request; resolveRefundList moves it back if nothing
        // comes back.
        page++;
        mPresenter.refund_list(refundStatus, page, pageSize);
    }

    @Override
    public void resolveRefundList(List<RefundListBean> list) {
        // The kind of answer is judged from the current page value, not from the request it
        // belongs to.
        if (page == 1) {
            // 第一页替换整个列表（空结果也清空）；失败（null）时保留原列表
            if (list != null) {
                mData.clear();
                mData.addAll(list);
                refundListAdapter.notifyDataSetChanged();
            }
            // The refresh spinner is stopped even when list is null, so a failed first page does
            // not leave it spinning.
            refreshLayout.finishRefresh();
        } else {
            // Example: with page at 3 and an empty or null answer, page drops back to 2, so the
            // next load-more asks for page 3 again.
            if (list != null && list.size() > 0) {
                mData.addAll(list);
                refundListAdapter.notifyDataSetChanged();
            } else {
                // 没有更多数据（或请求失败）时页码退回，下次仍请求这一页
                page--;
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps within ClickUtil's interval of the previous accepted tap are ignored, so one tap
        // opens one details page.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Guards mData.get against a position the list does not hold. The chosen bean travels
        // under the key "bean", turned into JSON by the /service/json serialization service.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        //退款详情
        ARouter.getInstance()
                .build("/oil/RefundDetailsActivity")
                .withObject("bean", mData.get(position))
                .navigation();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind from running twice, since a second call on the
        // binding throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
