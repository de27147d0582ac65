/*
 * Shows market products in a two-column staggered list, filtered by category, shop and sort order,
 * with pull-to-refresh and paging. kindId, shopId, orderById and page are the shared state: every
 * load sends them to the presenter, and resolveGetMarketsProductList replaces the list when page
 * is 1 and appends to it otherwise. Filter choices arrive as event-bus objects in onGetEvent. The
 * shop and sort options come from the CategoryInfoBean requested in initData and kept in a static
 * field that the header taps read. onResume and onRefresh reload from page 1, while onLoadMore
 * moves to the next page.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.di.component.DaggerCategoryComponent;
import com.dorlelor.sjf.mvp.contract.CategoryContract;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryBean;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryInfoBean;
import com.dorlelor.sjf.mvp.model.enity.category.RightCategoryBean;
import com.dorlelor.sjf.mvp.model.enity.product.MarketsListBean;
import com.dorlelor.sjf.mvp.presenter.CategoryPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.MarketsListAdapter;
import com.dorlelor.sjf.widget.SelectCategoryPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 居民超市商品列表
 */
public class CategoryFragment extends BaseFragment<CategoryPresenter> implements CategoryContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    /**
     * "-1" is sent to the presenter until a category event arrives or argument injection
     * overwrites it; shopId and orderById use the same default.
     */
    @Autowired(name = "kindId")
    String kindId = "-1";
    @Autowired(name = "kindName")
    String kindName;

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;

    public static CategoryFragment newInstance() {
        CategoryFragment fragment = new CategoryFragment();
        return fragment;
    }

    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.leftRecyclerView)
    RecyclerView leftRecyclerView;
    @BindView(R.id.rightRecyclerView)
    RecyclerView rightRecyclerView;

    private List<RightCategoryBean> rightCategoryBeans;

    /**
     * The adapter is built on this same list, so clearing it or adding to it in place and then
     * notifying is enough to refresh the grid.
     */
    private List<MarketsListBean> mData;
    private MarketsListAdapter adapter;

    @BindView(R.id.tv_kind)
    TextView tvKind;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.layout_0)
    LinearLayout layout0;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * A value of 1 tells resolveGetMarketsProductList to replace the list and finish a refresh
     * rather than a load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    private String shopId = "-1";
    private String orderById = "-1";

    /**
     * Static, so it is shared by every instance and outlives the fragment; it stays null until
     * resolveGetCategory gets a non-null result, and until then the shop and sort taps do nothing.
     */
    public static CategoryInfoBean categoryInfoBean;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("居民超市");
        publicToolbarBack.setVisibility(View.INVISIBLE);

        initRecyclerView();
        // The adapter and mData must exist before any product list result arrives; the category
        // info loaded here feeds the shop and sort popups.
        mPresenter.getCategory();
    }

    /**
     * Updates the id and label for the filter that was picked, then reloads from page 1.
     * An object of any other type that reaches this method still causes a reload.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetEvent(Object bean) {
        if (bean == null) {
            return;
        }
        // A Shop updates shopId, an OrderBy updates orderById, and a CategoryBean updates kindId;
        // each also shows the name it carries in its header label.
        if (bean instanceof CategoryInfoBean.Shop) {
            CategoryInfoBean.Shop bean2 = (CategoryInfoBean.Shop) bean;
            shopId = bean2.getId();
            tvShop.setText(bean2.getName());
        } else if (bean instanceof CategoryInfoBean.OrderBy) {
            CategoryInfoBean.OrderBy bean2 = (CategoryInfoBean.OrderBy) bean;
            orderById = bean2.getId();
            tvOrder.setText(bean2.getName());
        } else if (bean instanceof CategoryBean) {
            CategoryBean bean2 = (CategoryBean) bean;
            kindId = bean2.getId();
            tvKind.setText(bean2.getName());
        }
        // Page is reset to 1, so a filter change replaces the list instead of appending to it.
        page = 1;
        mPresenter.getMarketsProductList(kindId, shopId, orderById, "", "", page, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1 with the current filters, so the list
        // reflects filter changes made elsewhere.
        page = 1;
        mPresenter.getMarketsProductList(kindId, shopId, orderById, "", "", page, pageSize);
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
        // Shows the message as a toast through ArmsUtils.makeText.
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new MarketsListAdapter(mData);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The fragment itself handles both pull-to-refresh and load-more, and the two keep page in
        // step.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // A method reference to onItemClick, so taps go to the same handler as passing this.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void resolveGetCategory(CategoryInfoBean bean) {
        if (bean == null) {
            Log.d(TAG, "getCategory: bean is null");
            return;
        }
        // Replaces any earlier result; a null result leaves the previous value, or null, in place.
        CategoryFragment.categoryInfoBean = bean;
    }

    /**
     * A null or empty result clears the list on page 1 and leaves it as it is on later pages. The
     * refresh or load-more indicator is still finished either way.
     */
    @Override
    public void resolveGetMarketsProductList(List<MarketsListBean> list) {
        if (page == 1) {
            mData.clear();
        }
        if (list != null && list.size() > 0) {
            // If page 1 held 10 items and page 2 returns 10 more, the list grows to 20.
            mData.addAll(list);
        }
        adapter.notifyDataSetChanged();

        // Which indicator is finished depends only on page: page 1 ends a refresh and any later
        // page ends a load-more.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (list == null && page > 1) {
            page--;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that come too soon after a previous one are dropped, so one tap cannot open the
        // detail screen twice.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        // Position indexes mData directly, the same list the adapter displays.
        MarketsListBean bean = mData.get(position);
        if (bean != null) {
            ARouter.getInstance().build("/app/ProductDetailsActivity")
                    .withString("productId", bean.getProductId())
                    .navigation();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and resolveGetMarketsProductList steps it back
        // if the result is null.
        page++;
        mPresenter.getMarketsProductList(kindId, shopId, orderById, "", "", page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getMarketsProductList(kindId, shopId, orderById, "", "", page, pageSize);
    }

    @OnClick({R.id.layout_0, R.id.layout_1, R.id.layout_2})
    public void onClick(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_0:
                // Empties the grid and resets paging before leaving for the category screen, so
                // stale products are not shown; the next load refills it from page 1.
                mData.clear();
                adapter.notifyDataSetChanged();
                page = 1;

                ARouter.getInstance().build("/app/MarketsCategoryActivity").navigation();
                break;
            case R.id.layout_1:
                // Without the category info there are no shop or sort options, so the tap is
                // ignored.
                CategoryInfoBean bean = categoryInfoBean;
                if(bean == null){
                    return;
                }
                selectPopup(view, bean.getShopList());
                break;
            case R.id.layout_2:
                CategoryInfoBean bean2 = categoryInfoBean;
                if(bean2 == null){
                    return;
                }
                selectPopup(view, bean2.getOrderByList());
                break;
        }
    }

    /**
     * data is either the shop list or the order-by list from categoryInfoBean; the popup opens
     * anchored below the tapped header view.
     */
    private void selectPopup(View view, Object data) {
        SelectCategoryPopup popup = new SelectCategoryPopup(getContext());
        popup.setData(data);

        // The shadow colour is a global XPopup setting, so it is made transparent only while this
        // popup is open and restored in onDismiss; other popups would otherwise keep the
        // transparent background.
        XPopup.setShadowBgColor(Color.TRANSPARENT);
        new XPopup.Builder(getContext())
                .popupAnimation(PopupAnimation.NoAnimation)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
                    }
                })
                .asCustom(popup)
                .show();
    }
}
