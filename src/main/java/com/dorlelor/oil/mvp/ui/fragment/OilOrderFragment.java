/*
 * Shows one order-status tab of fuel orders as a paged list driven by SmartRefreshLayout. The
 * status comes from the fragment arguments, and each load goes through the presenter's
 * oil_order_list with the shared page counter. Replies arrive in resolveOrderList, which either
 * replaces or extends mData and ends the matching refresh or load-more animation. The first page
 * is reloaded on every resume and whenever the tab becomes visible. Tapping an order routes to its
 * details. The item buttons either cancel the order after a confirm dialog, tracked through
 * cancelBean until resolveCancelOrder, or route to the refund screen.
 */
package com.dorlelor.oil.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.oil.R;
import com.dorlelor.oil.R2;
import com.dorlelor.oil.di.component.DaggerOilOrderComponent;
import com.dorlelor.oil.mvp.contract.OilOrderContract;
import com.dorlelor.oil.mvp.model.entity.OilOrderListBean;
import com.dorlelor.oil.mvp.presenter.OilOrderPresenter;
import com.dorlelor.oil.mvp.ui.adapter.OilOrderListAdapter;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 加油订单列表的一页：0 待支付，1 已支付，2 已取消。下拉刷新、上拉加载更多，
 * 点击订单进入订单详情，待支付的订单可以取消。
 */
public class OilOrderFragment extends BaseFragment<OilOrderPresenter> implements OilOrderContract.View,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * ButterKnife fills these in onCreateView; they are valid only between that bind and the
     * unbind in onDestroyView.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * This backing list is shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, and after initRecyclerView it is never replaced.
     */
    private List<OilOrderListBean> mData;
    private OilOrderListAdapter orderListAdapter;
    /**
     * 页码从 1 开始；刷新、回到本页时重置为 1，加载更多时加 1。
     */
    private int page = 1;
    /**
     * Number of orders requested per page.
     */
    private int pageSize = 10;
    /**
     * Default that is used when the arguments carry no status.
     */
    private String orderStatus = "0";//订单状态 0 待支付 1 已支付 2 已取消
    /**
     * 等待取消结果的订单：确认取消时记下，取消成功后从列表移除。
     */
    private OilOrderListBean cancelBean;

    /**
     * Use this factory instead of the constructor: the status travels in the arguments Bundle,
     * which the system restores with the fragment, and initData reads it back.
     */
    public static OilOrderFragment newInstance(String orderStatus) {
        OilOrderFragment fragment = new OilOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOilOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oil_order, container, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view that the base class built from initView; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing or empty status argument leaves the default "0", the unpaid tab.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("orderStatus"))) {
            orderStatus = getArguments().getString("orderStatus");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        // The adapter is given mData itself, so editing mData and then calling notify is what
        // updates the list on screen.
        orderListAdapter = new OilOrderListAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        orderListAdapter.setOnItemClickListener(this::onItemClick);
        orderListAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到本页（如从订单详情返回）都重新加载第一页
        loadFirstPage();
    }

    /**
     * 页面切换到前台时也重新加载：在别的页取消或支付的订单换到了本页。
     */
    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed keeps this from firing while the fragment is not resumed, where onResume loads
        // the page itself; the presenter check covers calls made before injection.
        if (isVisibleToUser && isResumed() && mPresenter != null) {
            loadFirstPage();
        }
    }

    private void loadFirstPage() {
        // Resetting page first is what makes resolveOrderList treat the reply as a replacement
        // rather than an append.
        page = 1;
        mPresenter.oil_order_list(orderStatus, page, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, and resolveOrderList steps it back if that page
        // comes back empty.
        page++;
        mPresenter.oil_order_list(orderStatus, page, pageSize);
    }

    @Override
    public void resolveOrderList(List<OilOrderListBean> list) {
        // The branch is chosen by the page counter when the reply arrives, not by which request
        // sent it.
        if (page == 1) {
            // 第一页替换整个列表（空结果也清空，列表与服务器一致）；失败（null）时保留原列表
            if (list != null) {
                mData.clear();
                mData.addAll(list);
                orderListAdapter.notifyDataSetChanged();
            }
            // The refresh animation is ended even when the reply is null.
            refreshLayout.finishRefresh();
        } else {
            // For example, with page 2 loaded, load-more asks for page 3; an empty reply sets page
            // back to 2, so the next load-more asks for page 3 again.
            if (list != null && list.size() > 0) {
                mData.addAll(list);
                orderListAdapter.notifyDataSetChanged();
            } else {
                // 没有更多数据（或请求失败）时页码退回，下次仍请求这一页
                page--;
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void resolveCancelOrder(String result) {
        // A non-null result is taken as success; on null the list is left as it is.
        if (result != null) {
            showMessage("订单已取消");
            if (cancelBean != null) {
                // remove(Object) drops the first element equal to cancelBean, which is the order
                // recorded when the dialog was confirmed.
                mData.remove(cancelBean);
                orderListAdapter.notifyDataSetChanged();
            }
        }
        // Cleared in both cases so that a later reply cannot remove a stale order.
        cancelBean = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Fast repeated taps are ignored so that one order opens only one screen.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // The position is checked against mData because a reload can replace the list between
        // layout and the tap.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        //订单详情
        ARouter.getInstance()
                .build("/oil/OilOrderDetailsActivity")
                .withObject("bean", mData.get(position))
                .navigation();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (position < 0 || position >= mData.size()) {
            return;
        }
        // Child clicks are told apart by view id; any other id does nothing.
        OilOrderListBean bean = mData.get(position);
        int id = view.getId();
        if (id == R.id.tv_cancel_order) {
            //取消订单
            cancelOrder(bean);
        } else if (id == R.id.tv_refund) {
            //申请退款
            ARouter.getInstance()
                    .build("/oil/OilRefundActivity")
                    .withString("orderId", bean.getOrderId())
                    .navigation();
        }
    }

    private void cancelOrder(OilOrderListBean bean) {
        // onAny is invoked for every button, so the POSITIVE check is what limits the request to a
        // confirmation.
        new MaterialDialog.Builder(getContext())
                .title("取消订单")
                .content("确认取消订单吗？")
                .positiveText("确认")
                .negativeText("取消")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // 只有确认按钮发出取消请求
                        if (DialogAction.POSITIVE == which) {
                            // cancelBean is set before the request so that resolveCancelOrder
                            // knows which row to remove; a second confirmation before the reply
                            // arrives replaces it.
                            cancelBean = bean;
                            mPresenter.cancel_order(bean.getOrderId());
                        }
                    }
                })
                .show();
    }

    /**
     * Nothing is pushed in from outside; the list comes only from the presenter.
     */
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

    /**
     * Left empty because the fragment lives inside its host and does not close itself.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a second onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
