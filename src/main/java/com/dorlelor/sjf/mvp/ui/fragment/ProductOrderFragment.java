/*
 * Shows a paged list of product orders filtered by the orderStatus given to newInstance. The field
 * page is shared state: onResume and pull-to-refresh reset it to 1, load-more increments it, and
 * resolveProductOrderList reads it to choose between replacing and appending and to pick which
 * indicator to stop. Row and button taps open other screens through ARouter, passing the order.
 * Cancelling asks for confirmation and remembers the order in delBean; resolveOrderDelete removes
 * it from the list when the server reports success.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.di.component.DaggerProductOrderComponent;
import com.dorlelor.sjf.mvp.contract.ProductOrderContract;
import com.dorlelor.sjf.mvp.model.enity.product.order.ProductOrderListBean;
import com.dorlelor.sjf.mvp.presenter.ProductOrderPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.ProductOrderLitAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProductOrderFragment extends BaseFragment<ProductOrderPresenter> implements ProductOrderContract.View,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<ProductOrderListBean> mData;
    private ProductOrderLitAdapter orderLitAdapter;
    /**
     * Pages count from 1, and each request sends pageSize 10.
     */
    private int page = 1;
    private int pageSize = 10;
    private String orderStatus = "";//订单状态
    /**
     * Holds the order whose cancellation has been requested, so resolveOrderDelete knows which
     * item to remove.
     */
    private ProductOrderListBean delBean;

    /**
     * The status goes into the arguments Bundle so it survives fragment recreation; initData reads
     * it back.
     */
    public static ProductOrderFragment newInstance(String orderStatus) {
        ProductOrderFragment fragment = new ProductOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerProductOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderStatus = getArguments().getString("orderStatus");
        initRecyclerView();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // Shows a toast here rather than a snackbar.
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void resolveProductOrderList(List<ProductOrderListBean> responseBean) {
        // A null result, or an empty one past page 1, keeps the current items, but the
        // indicator below is still stopped.
        if (responseBean != null && (responseBean.size() > 0 || page == 1)) {
            // Page 1 replaces the list and later pages append: a refresh returning 10 orders shows
            // 10, then a page-2 result of 4 makes 14. An empty page-1 result clears the list.
            if (page == 1) {
                mData.clear();
            }
            mData.addAll(responseBean);
            orderLitAdapter.notifyDataSetChanged();
        }
        // Stops whichever indicator started the request, judged by page.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (responseBean == null && page > 1) {
            page--;
        }
    }

    @Override
    public void resolveOrderDelete(boolean result) {
        // On a false result both the list and delBean stay as they are.
        if (result) {
            if (delBean != null) {
                // Removal matches delBean by equals against the items in mData.
                mData.remove(delBean);
                orderLitAdapter.notifyDataSetChanged();
                delBean = null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting on every resume reloads the first page, so returning from a detail, logistics
        // or return screen shows fresh data.
        page = 1;
        mPresenter.productOrderList(orderStatus, page, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        orderLitAdapter = new ProductOrderLitAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderLitAdapter);
        // This fragment handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        orderLitAdapter.setOnItemClickListener(this::onItemClick);
        orderLitAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; resolveProductOrderList steps it back if the
        // result is null.
        page++;
        mPresenter.productOrderList(orderStatus, page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.productOrderList(orderStatus, page, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap that ClickUtil reports as a fast double click is ignored.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // The adapter position is used directly as an index into mData.
        ProductOrderListBean bean = mData.get(position);
        if (bean != null) {
            ARouter.getInstance()
                    .build("/app/ProductOrderDetailsActivity")
                    .withObject("bean", bean)
                    .navigation();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // The tapped button is identified by its view id; ids not listed are ignored.
        ProductOrderListBean bean = mData.get(position);
        switch (view.getId()) {
            case R.id.tv_cancel_order://取消订单
                deleteOrder(bean);
                break;
            // The pay button opens the same detail screen as tapping the row.
            case R.id.tv_pay://支付
                ARouter.getInstance()
                        .build("/app/ProductOrderDetailsActivity")
                        .withObject("bean", bean)
                        .navigation();
                break;
            case R.id.tv_view_logistics://查看物流
                ARouter.getInstance()
                        .build("/app/OrderLogisticsActivity")
                        .withObject("bean", bean)
                        .navigation();
                break;
            case R.id.tv_evaluate://评价
                ARouter.getInstance()
                        .build("/app/OrderEvaluateActivity")
                        .withObject("bean", bean)
                        .navigation();
                break;
            // The return screen receives only the order id, not the whole order.
            case R.id.tv_returns://退货
                ARouter.getInstance()
                        .build("/app/OrderReturnActivity")
                        .withString("orderId", bean.getOrderId())
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Only the positive button sends the cancel request; the negative button and dismissal do
     * nothing.
     */
    private void deleteOrder(ProductOrderListBean productOrderListBean) {
        new MaterialDialog.Builder(getContext())
                .title("取消订单")
                .content("确认取消订单吗？")
                .positiveText("确认")
                .negativeText("取消")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (DialogAction.POSITIVE == which) {
                            mPresenter.orderDelete(productOrderListBean.getOrderId());
                            // delBean is set right after the request is sent and read later by
                            // resolveOrderDelete to find the item to remove.
                            delBean = productOrderListBean;
                        }
                    }
                })
                .show();
    }

}
