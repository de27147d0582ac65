/*
 * Shows the user's shopping cart as a paged, pull-to-refresh list whose entries can be checked,
 * have their quantity changed, be deleted in edit mode, or be sent on to order confirmation. All
 * screen logic shares the itemList that the adapter renders. cartListResult fills it page by page,
 * resolveProductCheck marks which entries can be bought in the user's default area, and item taps
 * change a check flag or a quantity before calculateProduct recomputes the total. The page field
 * holds the page last asked for, and the list callback reads it to decide between replacing and
 * appending. Checked entries are turned into ProductConfirmOrderBean objects by getCheckList, for
 * both deletion and checkout.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.commonsdk.utils.CalculateUtil;
import com.dorlelor.sjf.di.component.DaggerShoppingCartComponent;
import com.dorlelor.sjf.mvp.contract.ShoppingCartContract;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.cart.CartListBean;
import com.dorlelor.sjf.mvp.model.enity.cart.UpdateCartBean;
import com.dorlelor.sjf.mvp.model.enity.product.JDSkuBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductCheckBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductConfirmOrderBean;
import com.dorlelor.sjf.mvp.presenter.ShoppingCartPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.cart.ShoppingCartAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's view, the refresh layout's listener and the adapter's item and child
 * click listener, so every one of these routes into the same instance state.
 */
public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter> implements ShoppingCartContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Renders itemList, so a change to that list or to its entries shows only after a notify call.
     */
    private ShoppingCartAdapter cartAdapter;
    private List<CartListBean> itemList;
    /**
     * 1-based page last requested: onLoadMore raises it before asking, onRefresh, onResume and a
     * successful delete reset it to 1, and cartListResult lowers it again when a later page comes
     * back null.
     */
    private int page = 1;
    private int pageSize = 10;
    @BindView(R.id.v_all_check)
    CheckBox vAllCheck;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_settlement)
    Button btnSettlement;
    Unbinder unbinder;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Default delivery area taken from resolveUserArea; it stays null until then, and productCheck
     * makes no request while it is null.
     */
    private UserAreaBean userAreaBean;

    public static ShoppingCartFragment newInstance() {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which is how
        // mPresenter gets its value before any request is made.
        DaggerShoppingCartComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_cart, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only sets up the list here; the cart data itself is requested in onResume.
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only while the fragment is visible. It unchecks the purchasable entries still held
        // from the last load, then asks for page 1 and the default area separately; the
        // availability check runs after whichever of the two replies arrives last, since
        // productCheck needs both the area and loaded entries.
        if (isVisible()) {
            allCheck(false);
            page = 1;
            tvPrice.setText("￥ 0.00");
            mPresenter.getCartList(page, pageSize);
            mPresenter.getDefaultArea();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void setData(Object data) {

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
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler onto the view the base class
        // created; the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView, so no callback
        // may touch them in between.
        unbinder.unbind();
    }

    private void initRecyclerView() {
        // Creates the one list handed to the adapter; later code changes it in place and notifies
        // the adapter rather than reassigning it.
        itemList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        cartAdapter = new ShoppingCartAdapter(itemList);
        recyclerView.setAdapter(cartAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        cartAdapter.setOnItemChildClickListener(this::onItemChildClick);
        cartAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void cartListResult(List<CartListBean> list) {
        // A null list skips the merge but still stops the refresh or load-more spinner below. Page
        // 1 replaces the entries and later pages append; for example, page 2 with 10 new entries
        // turns a 10-entry list into 20.
        if (itemList != null && list != null) {
            if (page == 1) {
                itemList.clear();
            }
            itemList.addAll(list);
            productCheck();
            cartAdapter.notifyDataSetChanged();
            // The reloaded entries come unchecked, so the total and the select-all box follow them.
            calculateProduct();
        }
        // The spinner to stop follows page: page 1 comes from onResume, onRefresh or a delete, any
        // other page from onLoadMore.
        if (page != 1) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (list == null && page > 1) {
            page--;
        }
    }

    @Override
    public void resolveDeleteCarts(String data) {
        // "0" is the success code, and data must be non-null. On success the list is reloaded
        // from page 1 and the edit toggle returns to its white "编辑" state.
        if (data.equals("0")) {
            page = 1;
            mPresenter.getCartList(page, pageSize);
            tvEdit.setText("编辑");
            tvEdit.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            showMessage("删除失败");
        }
    }

    @Override
    public void resolveUpdateCarts(String data) {
        // Only a message is shown; the local quantity already set in addOrLessProductNum stays as
        // it is either way.
        if (data.equals("0")) {
            showMessage("更新成功");
        } else {
            showMessage("更新失败");
        }
    }

    @Override
    public void resolveUserArea(UserAreaBean data) {
        // A null area is ignored and any earlier one is kept; a new area triggers the availability
        // check against the entries already loaded.
        if (data != null) {
            userAreaBean = data;
            productCheck();
        }
    }

    @Override
    public void resolveProductCheck(List<ProductCheckBean> data) {
        if (data != null) {
            // Compares every entry with every reply by skuId, so an entry takes canPurchase and
            // message from the reply with its skuId, and entries with no match keep their old
            // values.
            for (CartListBean cartListBean : itemList) {
                for (ProductCheckBean productCheckBean : data) {
                    if (cartListBean.getSkuId() == productCheckBean.getSkuId()) {
                        cartListBean.setCanPurchase(productCheckBean.isCanPurchase());
                        cartListBean.setMessage(productCheckBean.getMessage());
                    }
                }
            }
            cartAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page; if that page comes back null, cartListResult steps page back.
        page++;
        mPresenter.getCartList(page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh also leaves edit mode by restoring the "编辑" label.
        page = 1;
        tvEdit.setText("编辑");
        tvEdit.setTextColor(Color.parseColor("#FFFFFF"));
        mPresenter.getCartList(page, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A tap that ClickUtil reports as a fast repeat is ignored.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Position i indexes itemList directly, so the adapter rows must follow itemList's order.
        CartListBean cartListBean = itemList.get(i);
        if (cartListBean != null) {
            //跳转到商品详情页面
            ARouter.getInstance().build("/app/ProductDetailsActivity")
                    .withString("productId", cartListBean.getProductId())
                    .navigation();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        CartListBean cartListBean = itemList.get(i);
        if (cartListBean == null) {
            return;
        }
        // The checkbox's own state after the tap becomes the entry's check flag, and the minus and
        // plus views change the quantity; any other child view id still reaches the recalculation
        // below.
        switch (viewId) {
            case R.id.v_check:
                CheckBox checkBox = (CheckBox) view;
                boolean currentCheck = checkBox.isChecked();
                cartListBean.setCheck(currentCheck);
                break;
            case R.id.v_less:
                //数量先减一
                addOrLessProductNum(cartListBean, 0);
                break;
            case R.id.v_add:
                //数量先加一
                addOrLessProductNum(cartListBean, 1);
                break;
        }
        // Recomputes the total and the select-all box after any of these changes, so both follow
        // the entries.
        calculateProduct();
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 计算勾选商品累计价格
     */
    private void calculateProduct() {
        // Sums groupPrice times productNum over checked entries and checks the select-all box only
        // when no entry is unchecked. Example: checked entries 12.5 x 2 and 3.0 x 1 give 28.0, and
        // any one unchecked entry, even one that cannot be bought, leaves the box unchecked; an
        // empty list gives 0 with the box checked.
        double totalPrice = 0d;
        boolean isAllCheck = true;
        for (CartListBean cartListBean : itemList) {
            if (cartListBean.isCheck()) {
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartListBean.getGroupPrice(), cartListBean.getProductNum()));
            } else {
                isAllCheck = false;
            }
        }
        vAllCheck.setChecked(isAllCheck);
        tvPrice.setText("￥ " + RxDataTool.getAmountValue(totalPrice));
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Type 0 lowers the quantity but not below 1, and type 1 raises it with no upper bound. The
     * entry changes locally first, then one UpdateCartBean is sent as a JSON array; at quantity 1
     * a minus tap still sends an update holding 1.
     */
    private void addOrLessProductNum(CartListBean cartListBean, int type) {
        int productNum = cartListBean.getProductNum();
        switch (type) {
            case 0:
                if (productNum > 1) {
                    cartListBean.setProductNum(--productNum);
                }
                break;
            case 1:
                cartListBean.setProductNum(++productNum);
                break;
        }
        //更新到服务器
        Gson gson = new Gson();
        List<UpdateCartBean> beanList = new ArrayList<>();
        UpdateCartBean updateCartBean = new UpdateCartBean();
        updateCartBean.setId(cartListBean.getId());
        updateCartBean.setProductId(cartListBean.getProductId());
        // productNum already equals the value stored on the entry, because the pre-increment and
        // pre-decrement changed the local before it was stored.
        updateCartBean.setProductNum(productNum);
        beanList.add(updateCartBean);
        String jsonStr = gson.toJson(beanList);
        mPresenter.updateCarts(jsonStr);
    }

    /**
     * 全选
     *
     * @param isChecked 是否全选
     */
    private void allCheck(boolean isChecked) {
        // Only entries whose canPurchase is true change their check flag and count toward the
        // total; the others keep their flag. Example: with isChecked true, a purchasable 10.0 x 2
        // and a non-purchasable 5.0 x 1 give 20.0. Unlike calculateProduct, the select-all box is
        // set to the requested value rather than derived.
        double totalPrice = 0d;
        //如果允许购买
        for (CartListBean cartListBean : itemList) {
            if (cartListBean.isCanPurchase()) {
                cartListBean.setCheck(isChecked);
                double finalPrice = CalculateUtil.multiply(cartListBean.getGroupPrice(), cartListBean.getProductNum());
                if (isChecked) {
                    totalPrice = CalculateUtil.add(totalPrice, finalPrice);
                }
            }
        }
        Log.d(TAG, "allCheck: " + JSON.toJSONString(itemList));
        vAllCheck.setChecked(isChecked);
        tvPrice.setText("￥ " + RxDataTool.getAmountValue(totalPrice));
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 商品信息提交到确认信息订单
     */
    private void submitBuy() {
        // With nothing checked a prompt is shown instead of navigating.
        List<ProductConfirmOrderBean> productConfirmOrderBeans = getCheckList();
        if (productConfirmOrderBeans.size() > 0) {
            List<JDSkuBean> skuBeanList = new ArrayList<>();
            for (ProductConfirmOrderBean productConfirmOrderBean : productConfirmOrderBeans) {
                // Only entries with a non-zero skuId go into the sku list, so productList can hold
                // more entries than sku.
                if (productConfirmOrderBean.getSkuId() != 0) {
                    JDSkuBean jdSkuBean = new JDSkuBean();
                    jdSkuBean.setSkuId(productConfirmOrderBean.getSkuId());
                    jdSkuBean.setNum(productConfirmOrderBean.getProductNum());
                    skuBeanList.add(jdSkuBean);
                }
            }
            ARouter.getInstance().build("/app/ConfirmProductOrderActivity")
                    .withObject("productList", productConfirmOrderBeans)
                    .withObject("sku", skuBeanList)
                    .navigation();
        } else {
            showMessage("请选择商品");
        }
    }

    @OnClick({R.id.btn_settlement, R.id.tv_edit, R.id.v_all_check})
    public void onClick(View view) {
        switch (view.getId()) {
            // The box's state after the tap is applied to every purchasable entry.
            case R.id.v_all_check:
                CheckBox checkBox = (CheckBox) view;
                allCheck(checkBox.isChecked());
                break;
            case R.id.tv_edit:
                TextView textView = (TextView) view;
                // The label text itself holds the edit-mode state: "编辑" switches the label to
                // "删除", and tapping "删除" asks to delete the checked entries.
                String editStr = textView.getText().toString().trim();
                if (!TextUtils.isEmpty(editStr)) {
                    if (editStr.equals("删除")) {
                        //删除商品
                        deleteCarts();
                    } else if (editStr.equals("编辑")) {
                        textView.setText("删除");
                        textView.setTextColor(Color.parseColor("#FF0900"));
                    } else if (editStr.equals("删除")) {
                        textView.setText("编辑");
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }
                break;
            case R.id.btn_settlement:
                //立即购买
                submitBuy();
                break;
        }
    }

    /**
     * Nothing happens when no entry is checked, and the request is sent only from the confirm
     * button.
     */
    private void deleteCarts() {
        List<ProductConfirmOrderBean> productList = getCheckList();
        if (productList.size() > 0) {
            new MaterialDialog.Builder(getContext())
                    .title("删除购物车")
                    .content("确认删除购物车选中的商品吗？")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // onAny fires for every button, so only the positive one sends the
                            // delete.
                            if (DialogAction.POSITIVE == which) {
                                String cartStrs = "";
                                // A single entry's id is sent as it is; with several entries,
                                // empty ids are skipped and the rest are joined with commas, so
                                // ids a and b become "a,b".
                                if (productList.size() == 1) {
                                    cartStrs = productList.get(0).getId();
                                } else {
                                    for (ProductConfirmOrderBean productConfirmOrderBean : productList) {
                                        if (!TextUtils.isEmpty(productConfirmOrderBean.getId())) {
                                            if (TextUtils.isEmpty(cartStrs)) {
                                                cartStrs = productConfirmOrderBean.getId();
                                            } else {
                                                cartStrs = cartStrs + "," + productConfirmOrderBean.getId();
                                            }
                                        }
                                    }
                                }
                                mPresenter.deleteCarts(cartStrs);
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * 获取勾选的商品数据
     *
     * @return data
     */
    private List<ProductConfirmOrderBean> getCheckList() {
        // Copies each checked entry, in itemList order, into a new ProductConfirmOrderBean;
        // groupPrice becomes a string for productPrice, and the cart id is kept for deleteCarts.
        // The result is empty, never null, when nothing is checked.
        List<ProductConfirmOrderBean> productConfirmOrderBeans = new ArrayList<>();
        for (CartListBean cartListBean : itemList) {
            if (cartListBean.isCheck()) {
                ProductConfirmOrderBean productConfirmOrderBean = new ProductConfirmOrderBean();
                productConfirmOrderBean.setProductId(cartListBean.getProductId());
                productConfirmOrderBean.setProductTitle(cartListBean.getProductTitle());
                productConfirmOrderBean.setSkuId(cartListBean.getSkuId());
                productConfirmOrderBean.setCanIntegralPay(cartListBean.getCanUseScore());
                productConfirmOrderBean.setImageUrl(cartListBean.getImageUrl());
                productConfirmOrderBean.setProductNum(cartListBean.getProductNum());
                productConfirmOrderBean.setPropertyValue(cartListBean.getProperty());
                productConfirmOrderBean.setProductPrice("" + cartListBean.getGroupPrice());
                productConfirmOrderBean.setId(cartListBean.getId());
                productConfirmOrderBeans.add(productConfirmOrderBean);
            }
        }
        return productConfirmOrderBeans;
    }

    /**
     * 得到京东商品的skuid字符串
     *
     * @return 逗号分隔的skuid
     */
    private String getJdSkuIds() {
        // Joins the skuId of each entry whose skuSource is 1, in list order, so skuIds 11 and 22
        // give "11,22"; the result is empty when the list is null or empty or no entry matches.
        String skuIds = "";
        if (itemList != null && itemList.size() > 0) {
            for (CartListBean cartListBean : itemList) {
                if (cartListBean.getSkuSource() == 1) {
                    if (TextUtils.isEmpty(skuIds)) {
                        skuIds = skuIds + cartListBean.getSkuId();
                    } else {
                        skuIds = skuIds + "," + cartListBean.getSkuId();
                    }
                }
            }
        }
        return skuIds;
    }

    /**
     * 京东商品与用户区域检测
     */
    private void productCheck() {
        // Needs both an area and at least one entry with skuSource 1; otherwise no request is made
        // and each entry's canPurchase stays as it was.
        if (userAreaBean != null) {
            String skuIds = getJdSkuIds();
            if (!TextUtils.isEmpty(skuIds)) {
                mPresenter.productCheck(userAreaBean.getProvinceCode(), userAreaBean.getCityCode(), userAreaBean.getCountyCode(),
                        userAreaBean.getTownCode(), skuIds);
            }
        }
    }
}
