/*
 * Shows a two-pane category picker. The presenter's getCategory call, started in initData, answers
 * through resolveGetCategory, which fills a left list of top categories and a right list with the
 * selected category's children. Picking an entry posts the chosen bean on the EventBus and
 * finishes the activity, so the caller gets the choice as an event. The last left selection is
 * stored through ShareUtils under "LeftCategory" and restored the next time the lists are built.
 * The header buttons close the screen or open a shop or sort popup from the loaded
 * CategoryInfoBean.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.di.component.DaggerMarketsCategoryComponent;
import com.dorlelor.sjf.mvp.contract.MarketsCategoryContract;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryBean;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryInfoBean;
import com.dorlelor.sjf.mvp.model.enity.category.LeftCategoryBean;
import com.dorlelor.sjf.mvp.model.enity.category.RightCategoryBean;
import com.dorlelor.sjf.mvp.model.enity.product.MarketsListBean;
import com.dorlelor.sjf.mvp.presenter.MarketsCategoryPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.category.LeftCategoryAdapter;
import com.dorlelor.sjf.mvp.ui.adapter.category.RightCategoryAdapter;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 商城分类
 */
@Route(path = "/app/MarketsCategoryActivity")
public class MarketsCategoryActivity extends BaseActivity<MarketsCategoryPresenter> implements MarketsCategoryContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_kind)
    TextView tvKind;
    @BindView(R.id.layout_0)
    LinearLayout layout0;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.leftRecyclerView)
    RecyclerView leftRecyclerView;
    @BindView(R.id.rightRecyclerView)
    RecyclerView rightRecyclerView;

    /**
     * Filled by ARouter injection from the "bean" extra and overwritten by resolveGetCategory; the
     * shop and sort buttons do nothing while it is null.
     */
    CategoryInfoBean categoryInfoBean;
    /**
     * Routed int extra; stays 0 when the Intent has no "next_tag".
     */
    int next_tag = 0;

    /**
     * Routed extra sent as the kind filter in product list requests; it becomes null if the Intent
     * lacks "kindId".
     */
    String kindId = "-1";
    String kindName;


    private List<MarketsListBean> mData;
    private MarketsListAdapter adapter;
    /**
     * Product list paging: onRefresh resets it to 1, onLoadMore increments it before requesting,
     * and opening a popup also resets it. For example, a refresh then two load-mores request pages
     * 1, 2 and 3 of 10 items each.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Shop and sort filters sent with every product list request; nothing here assigns them, so
     * "-1" is always passed.
     */
    private String shopId = "-1";
    private String orderById = "-1";
    /**
     * Mirror of the children shown in the right list, kept so the right-item click handler can
     * look up the tapped bean by position; it must be refilled whenever the right adapter gets new
     * data.
     */
    private List<RightCategoryBean> rightCategoryBeans;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMarketsCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_markets_category;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before kindName is read below, since it fills the routed fields from the
        // Intent.
        ARouter.getInstance().inject(this);
        setTitle("分类");
        Log.d(TAG, "initData: 分类");

        if (!TextUtils.isEmpty(kindName)){
            tvKind.setText(kindName);
        }

        // The result arrives in resolveGetCategory, which builds both category lists.
        mPresenter.getCategory();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's layout.
        ButterKnife.bind(this);
    }

    /**
     * Builds both lists from the bean's kind list and does nothing when that list is null or
     * empty. It inserts an "all" entry at index 0 into the bean's own list, sharing the first real
     * category's children, so the right list starts with those children. Example: kinds [A, B]
     * become [All, A, B], and the right list first shows A's children.
     */
    private void initializeRecyclerView(CategoryInfoBean bean) {
        final List<LeftCategoryBean> leftCategoryBeans = bean.getKindList();
        if (leftCategoryBeans != null && leftCategoryBeans.size() > 0) {
            LeftCategoryBean allCategoryBean = new LeftCategoryBean();
            allCategoryBean.setName("全部分类");
            allCategoryBean.setChildren(leftCategoryBeans.get(0).getChildren());

            // Inserting at 0 shifts every real category up by one, so saved and clicked positions
            // count the "all" entry.
            leftCategoryBeans.add(0, allCategoryBean);

            rightCategoryBeans = new ArrayList<>();
            // Guarded because the children may be null, while the adapter below is given that same
            // reference unchecked.
            if (leftCategoryBeans.get(0).getChildren() != null) {
                rightCategoryBeans.addAll(leftCategoryBeans.get(0).getChildren());
            }
            final RightCategoryAdapter rightCategoryAdapter = new RightCategoryAdapter(leftCategoryBeans.get(0).getChildren(), this);

            rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));


            final LeftCategoryAdapter leftCategoryAdapter = new LeftCategoryAdapter(R.layout.item_left_category, leftCategoryBeans);

            leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            // 恢复上次选中的左侧分类
            int savedPosition = ShareUtils.getInt("LeftCategory", 0);

            // Restores only positions 1 to size-1 whose children are non-null. Position 0 is the
            // view already built, and a stale index is ignored, for instance 5 when only 3 entries
            // exist.
            if (savedPosition > 0 && savedPosition < leftCategoryBeans.size()
                    && leftCategoryBeans.get(savedPosition).getChildren() != null) {

                List<RightCategoryBean> children = leftCategoryBeans.get(savedPosition).getChildren();

                // The mirror list and the adapter are refilled together so that click positions in
                // the right list match rightCategoryBeans.
                rightCategoryBeans.clear();
                rightCategoryBeans.addAll(children);
                rightCategoryAdapter.setNewData(children);
                leftCategoryAdapter.setCurPosition(savedPosition);
                leftCategoryAdapter.notifyDataSetChanged();
            }

            leftCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A category with null children is ignored entirely, and its position is not
                    // saved.
                    List<RightCategoryBean> children = leftCategoryBeans.get(position).getChildren();
                    if (children == null) {
                        return;
                    }

                    // Index 0 is the "all" entry: it posts a CategoryBean with id "-1" and closes
                    // the screen instead of changing the right list.
                    if (position == 0){
                        CategoryBean categoryBean = new CategoryBean();
                        categoryBean.setId("-1");
                        categoryBean.setName("全部分类");

                        EventBus.getDefault().post(categoryBean);
                        killMyself();
                    }else {
                        // 关联左右列表
                        rightCategoryBeans.clear();
                        rightCategoryBeans.addAll(children);
                        rightCategoryAdapter.setNewData(children);
                        leftCategoryAdapter.setCurPosition(position);
                        leftCategoryAdapter.notifyDataSetChanged();
                    }

                    // Saved after either branch, so choosing the "all" entry stores 0, which the
                    // restore step skips.
                    ShareUtils.putInt("LeftCategory", position);
                }
            });
            leftRecyclerView.setAdapter(leftCategoryAdapter);
            rightCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Log.d(TAG, "onItemClick: 点击了右边");
                    // Posts the tapped child bean itself as the event, then closes; the position
                    // indexes the mirror list, which is why that list is kept aligned with the
                    // adapter.
                    if (rightCategoryBeans.get(position) != null) {
                        EventBus.getDefault().post(rightCategoryBeans.get(position));
                        killMyself();
                    }
                }
            });
            rightRecyclerView.setAdapter(rightCategoryAdapter);
        }
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new MarketsListAdapter(mData);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetEvent(Object o) {

    }

    @Override
    public void resolveGetCategory(CategoryInfoBean bean) {
        // A null result only logs, leaving both lists empty and categoryInfoBean unchanged.
        if (bean == null) {
            Log.d(TAG, "getCategory: bean is null");
            return;
        }

        // Stored so the shop and sort popups can read their lists later.
        categoryInfoBean = bean;
        initializeRecyclerView(bean);
    }

    @Override
    public void resolveGetMarketsProductList(List<MarketsListBean> data) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before requesting, so the first load-more after a refresh asks for page 2.
        page++;
        mPresenter.getMarketsProductList(kindId, shopId, orderById, "", "", page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getMarketsProductList(kindId, shopId, orderById, "", "", page, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MarketsListBean item = mData.get(position);
        if (item != null) {
            ARouter.getInstance().build("/app/ProductDetailsActivity").withString("productId", item.getProductId()).navigation();
        }
    }

    @OnClick({R.id.layout_0, R.id.layout_1, R.id.layout_2})
    public void onClick(View view) {
        // layout_0 just closes the screen. layout_1 and layout_2 open a popup anchored at the
        // tapped header with the shop list or the sort list, and they are ignored until the
        // categories have loaded.
        switch (view.getId()) {
            case R.id.layout_0:
                killMyself();
                break;
            case R.id.layout_1:
                if (categoryInfoBean == null) {
                    return;
                }
                selectPopup(view, categoryInfoBean.getShopList());
                break;
            case R.id.layout_2:
                if (categoryInfoBean == null) {
                    return;
                }
                selectPopup(view, categoryInfoBean.getOrderByList());
                break;
        }
    }

    /**
     * Shows a SelectCategoryPopup at the view with no animation and no shadow. The shadow color is
     * global XPopup state, so it is set back to a fixed tint on dismiss; otherwise later popups
     * would also lack the shadow.
     */
    private void selectPopup(View view, Object data) {
        SelectCategoryPopup popup = new SelectCategoryPopup(this);
        popup.setData(data);

        XPopup.setShadowBgColor(0);
        new XPopup.Builder(this).popupAnimation(PopupAnimation.NoAnimation).atView(view).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss() {
                super.onDismiss();
                XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
            }
        }).asCustom(popup).show();

        // Paging restarts at page 1, though no request is issued here.
        page = 1;
    }

}
