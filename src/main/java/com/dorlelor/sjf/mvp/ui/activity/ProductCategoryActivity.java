/*
 * Shows products in a two-column staggered grid, filtered by kind, shop and sort order and loaded
 * ten per page. The filter options come once from the presenter through
 * resolveGetProductKindOrOrderBy. Tapping one of the three header layouts opens a popup of those
 * options next to it. A choice comes back as an event-bus object, which updates the matching id
 * and label and reloads from page 1. Refresh and load-more change the shared page counter before
 * calling the presenter, and resolveGetKindProductList reads the same counter to decide between
 * replacing and appending and to pick which indicator to stop.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerProductCategoryComponent;
import com.dorlelor.sjf.mvp.contract.ProductCategoryContract;
import com.dorlelor.sjf.mvp.model.enity.product.ProductKindListBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductKindOrOrderByBean;
import com.dorlelor.sjf.mvp.presenter.ProductCategoryPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.ProductKindListAdapter;
import com.dorlelor.sjf.widget.SelectCategoryPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 社区超市
 */
@Route(path = "/app/ProductCategoryActivity")
public class ProductCategoryActivity extends BaseActivity<ProductCategoryPresenter>
        implements ProductCategoryContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_kind)
    TextView tvKind;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * mData is the list given to the adapter in initRecyclerView; results are added to it and then
     * notifyDataSetChanged is called, and onItemClick indexes it by adapter position.
     */
    private ProductKindListAdapter adapter;
    private List<ProductKindListBean> mData;

    /**
     * Filter ids. "-1" is the starting shop and sort value. initData replaces kindId with the
     * "kindId" intent extra when there is one.
     */
    @Autowired
    String kindId = "-1";
    @Autowired
    String kindName;

    /**
     * Stays null until the presenter returns a non-null options object, and onClick ignores header
     * taps until then.
     */
    private ProductKindOrOrderByBean orOrderByBean;

    /**
     * One-based page number shared by onRefresh, onLoadMore, onGetEvent and
     * resolveGetKindProductList; pageSize never changes.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Changed only by onGetEvent when a Shop or OrderBy object arrives.
     */
    private String shopId = "-1";
    private String orderById = "-1";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before kindName and kindId are read below, or the header label and the first
        // request would use the field defaults.
        ARouter.getInstance().inject(this);
        setTitle("社区超市");
        if (!TextUtils.isEmpty(kindName)) {
            tvKind.setText(kindName);
        }
        // The options request and the first page request both go out before initRecyclerView
        // creates mData and the adapter.
        mPresenter.getProductKindOrOrderBy("", "");
        mPresenter.getKindProductList(kindId, shopId, orderById, "", "", page, pageSize);
        initRecyclerView();
    }

    //eventbus事件
    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetEvent(Object ob) {
        // Any other posted object matches none of the branches but still reaches the reload below
        // with the ids unchanged.
        if (ob instanceof ProductKindOrOrderByBean.Kind) {
            ProductKindOrOrderByBean.Kind kind = (ProductKindOrOrderByBean.Kind) ob;
            kindId = kind.getId();
            tvKind.setText(kind.getName());
        } else if (ob instanceof ProductKindOrOrderByBean.Shop) {
            ProductKindOrOrderByBean.Shop shop = (ProductKindOrOrderByBean.Shop) ob;
            shopId = shop.getId();
            tvShop.setText(shop.getName());
        } else if (ob instanceof ProductKindOrOrderByBean.OrderBy) {
            ProductKindOrOrderByBean.OrderBy orderBy = (ProductKindOrOrderByBean.OrderBy) ob;
            orderById = orderBy.getId();
            tvOrder.setText(orderBy.getName());
        }
        // Page is reset to 1, so a chosen filter replaces the list instead of appending to it.
        page = 1;
        mPresenter.getKindProductList(kindId, shopId, orderById, "", "", page, pageSize);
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

    @Override
    public void resolveGetProductKindOrOrderBy(ProductKindOrOrderByBean orOrderByBean) {
        // A null response keeps the earlier options, so the header popups go on working with the
        // lists they already had.
        if (orOrderByBean != null) {
            this.orOrderByBean = orOrderByBean;
        }
    }

    @Override
    public void resolveGetKindProductList(List<ProductKindListBean> beans) {
        // A null result, or an empty page past page 1, leaves the list unchanged; an empty page 1
        // clears it, so a filter with no products shows none. The indicator below is still ended.
        if (beans != null && (beans.size() > 0 || page == 1)) {
            if (page == 1) {
                mData.clear();
            }
            mData.addAll(beans);
            adapter.notifyDataSetChanged();
        }
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (beans == null && page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request. If the result is null it is stepped back, for
        // example page 2 becomes 3, a null result returns it to 2, and the next load-more asks for
        // 3 again.
        page++;
        mPresenter.getKindProductList(kindId, shopId, orderById, "", "", page, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Sets the counter to 1 so that resolveGetKindProductList clears mData before adding the
        // result and ends the refresh indicator.
        page = 1;
        mPresenter.getKindProductList(kindId, shopId, orderById, "", "", page, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProductKindListBean bean = mData.get(position);
        if (bean != null) {
            ARouter.getInstance().build("/app/ProductDetailsActivity").withString("productId", bean.getProductId()).navigation();
        }
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new ProductKindListAdapter(mData);
        // Two columns laid out vertically, so items of different heights stack into a staggered
        // grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The same activity handles both refresh and load-more, and it also receives item taps
        // through a method reference.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * All three header layouts open the same kind of popup, each with its own option list: kinds,
     * shops or sort orders.
     */
    @OnClick({R.id.layout_0, R.id.layout_1, R.id.layout_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_0:
                if (orOrderByBean == null) {
                    return;
                }
                selectPopup(view, orOrderByBean.getKindList());
                break;
            case R.id.layout_1:
                if (orOrderByBean == null) {
                    return;
                }
                selectPopup(view, orOrderByBean.getShopList());
                break;
            case R.id.layout_2:
                if (orOrderByBean == null) {
                    return;
                }
                selectPopup(view, orOrderByBean.getOrderByList());
                break;
        }
    }

    /**
     * The mData parameter hides the list field and is passed to the popup as a plain Object. The
     * popup is shown next to the tapped header with a transparent background and no animation.
     */
    private void selectPopup(View view, Object mData) {
        SelectCategoryPopup selectCategoryPopup = new SelectCategoryPopup(this);
        selectCategoryPopup.setBackgroundColor(Color.TRANSPARENT);
        selectCategoryPopup.setData(mData);
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .atView(view)
                .asCustom(selectCategoryPopup)
                .show();
    }
}
