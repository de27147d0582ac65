/*
 * Shows one product's detail page and drives buying from it. initData fills productId through
 * ARouter and asks the presenter for the product info, an evaluation preview and the property
 * list. The presenter answers through the resolve callbacks, which fill the views and keep
 * productInfoBean, propertyList and productConfirmOrderBean as shared state for later clicks. When
 * skuSource is 1 and a user number is stored, the default area, or an area picked on the address
 * screen and sent over the event bus, triggers delivery tips and a stock check. Clicks open the
 * property popup or build an order and route to the confirm screen.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.app.banner.ProductInfoImageLoader;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.commonsdk.utils.CommonUtils;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.di.component.DaggerProductDetailsComponent;
import com.dorlelor.sjf.mvp.contract.ProductDetailsContract;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.product.JDSkuBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductCheckBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductConfirmOrderBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.evaluate.EvaluateInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.property.PropertyBean;
import com.dorlelor.sjf.mvp.model.enity.product.property.SelectPropertyBean;
import com.dorlelor.sjf.mvp.model.event.UserAddressEvent;
import com.dorlelor.sjf.mvp.presenter.ProductDetailsPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.ProductPopWindow;
import com.dorlelor.sjf.mvp.ui.adapter.product.evaluate.ProductEvaluateAdapter;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 商品详情
 */
@Route(path = "/app/ProductDetailsActivity")
public class ProductDetailsActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailsContract.View {
    /**
     * Assigned by ARouter's inject in initData from the "productId" extra. It is package-private
     * so the injector class in this package can write it directly.
     */
    String productId;

    /**
     * resolveProductCheck swaps this tips layout, the out-of-stock bar and the normal buy bar
     * below when the stock check refuses purchase.
     */
    @BindView(R.id.layout_out_stock_tips)
    LinearLayout layoutOutStockTips;
    @BindView(R.id.layout_out_stock)
    LinearLayout layoutOutStock;
    @BindView(R.id.layout_normal_stock)
    LinearLayout layoutNormalStock;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_groupPrice)
    TextView tvGroupPrice;
    @BindView(R.id.tv_marketPrice)
    TextView tvMarketPrice;
    @BindView(R.id.check_add_collect)
    CheckBox addCollect;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.layout_evaluate)
    CardView layoutEvaluate;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.tv_use_integral)
    TextView tvUseIntegral;
    @BindView(R.id.tv_out_stock_tips)
    TextView tvOutStockTips;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.delivery_layout)
    LinearLayout deliveryLayout;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.property_layout)
    LinearLayout propertyLayout;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Rebuilt each time the popup opens; onDestroy dismisses only the most recent one.
     */
    private ProductPopWindow productPopWindow;
    /**
     * Created empty in initData and appended by resolvePropertyList. Its first entry is the
     * default spec used for a direct purchase when the user picked none.
     */
    private List<PropertyBean> propertyList;
    /**
     * Null until resolveGetProductInfo runs. shoPopWindow opens nothing while it is null.
     */
    private ProductInfoBean productInfoBean;
    /**
     * Order line handed to the confirm screen: built from the product info with quantity 1, then
     * overwritten by popup choices and, on a direct buy, given the default property if none was
     * chosen.
     */
    private ProductConfirmOrderBean productConfirmOrderBean;
    /**
     * Delivery area from the default-area request or from an address event, whichever arrived
     * last.
     */
    private UserAreaBean userAreaBean;
    /**
     * Decides what a popup confirmation does: 1 also sends an add-to-cart request, 0 only records
     * the chosen spec and quantity.
     */
    private int selectType = 0;//1为加入购物车

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view; inject stores the presenter
        // into mPresenter.
        DaggerProductDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the presenter calls below, because it is what fills productId from the
        // intent.
        ARouter.getInstance().inject(this);
        setTitle("商品详情");
        // Created before the requests go out so that resolvePropertyList can append to it.
        propertyList = new ArrayList<>();
        mPresenter.getProductInfo(productId);
        mPresenter.getProductEvaluateList(productId, 1, 2);//默认显示2条
        mPresenter.getProductPropertyList(productId);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_product_details;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty toast.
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
        // Binds every @BindView field to the inflated layout after the base class has set up the
        // activity.
        ButterKnife.bind(this);
    }

    /**
     * Delivered on the main thread because the handler updates views and starts presenter
     * requests.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetAddressEvent(UserAddressEvent event) {
        //获取到了用户选中地址
        if (event != null && event.getData() != null) {
            this.userAreaBean = event.getData();

            //显示配送地址
            showAddressLayout();
        }
    }

    @Override
    public void resolveProductCheck(List<ProductCheckBean> data) {
        // Only the first result is checked. A refused purchase hides the buy bar and shows the
        // server message; a later check that allows purchase leaves the views as they are.
        if (data != null && data.size() > 0) {
            ProductCheckBean checkBean = data.get(0);
            if (!checkBean.isCanPurchase()) {
                layoutNormalStock.setVisibility(View.GONE);
                layoutOutStock.setVisibility(View.VISIBLE);
                layoutOutStockTips.setVisibility(View.VISIBLE);
                tvOutStockTips.setText(checkBean.getMessage());
            }
        }
    }

    @Override
    public void resolveGetProductInfo(ProductInfoBean data) {
        if (data != null) {
            this.productInfoBean = data;

            // A fresh order line is made each time product info arrives, so quantity restarts at
            // 1, price comes from the group price and earlier popup choices are dropped.
            productConfirmOrderBean = new ProductConfirmOrderBean();
            productConfirmOrderBean.setProductId(data.getProductId());
            productConfirmOrderBean.setSkuId(data.getSkuId());
            productConfirmOrderBean.setImageUrl(data.getImageUrl());
            productConfirmOrderBean.setProductPrice(data.getGroupPrice());
            productConfirmOrderBean.setProductNum(1);
            productConfirmOrderBean.setProductTitle(data.getProductTitle());
            productConfirmOrderBean.setCanIntegralPay(data.getCanIntegralPay());

            if (data.isCollect()) {
                addCollect.setChecked(true);
            } else {
                addCollect.setChecked(false);
            }

            tvTitle.setText(data.getProductTitle());
            tvEndTime.setText(data.getBuyEndDate() + "");
            // The product description is HTML and is rendered as styled text, not shown as raw
            // markup.
            tvBrief.setText(Html.fromHtml(data.getProductDesc()));
            tvGroupPrice.setText("￥ " + data.getGroupPrice());
            tvMarketPrice.setText("￥ " + data.getMarketPrice());
            // The market price is drawn struck through to set it off against the group price
            // above.
            tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            initBanner(data);

            initProductDetails(data);

            // The review card shows only for a positive count; zero or fewer hides it.
            if (data.getEvaluateCount() > 0) {
                tvEvaluateCount.setText(data.getEvaluateCount() + "");
                layoutEvaluate.setVisibility(View.VISIBLE);
            } else {
                layoutEvaluate.setVisibility(View.GONE);
            }

            // Only the exact string "1" shows the points label; any other value hides it.
            if (data.getCanIntegralPay().equals("1")) {
                tvUseIntegral.setVisibility(View.VISIBLE);
            } else {
                tvUseIntegral.setVisibility(View.GONE);
            }

            addCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The listener is attached after setChecked above, so loading the saved state
                    // sends no request. Every later toggle in either direction sends the same
                    // productCollect call with productId.
                    mPresenter.productCollect(productId);
                }
            });

            //处理配送信息
            String userNum = ShareUtils.getStr("UserNum", "");
            //只有京东商品有配送信息
            if (data.getSkuSource() == 1 && !TextUtils.isEmpty(userNum)) {
                // Runs only for skuSource 1 with a stored user number. The answer arrives in
                // resolveUserArea, which then requests delivery tips and the stock check.
                mPresenter.getDefaultArea();
                deliveryLayout.setVisibility(View.VISIBLE);
            } else {
                deliveryLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null image list falls back to the single imageUrl; a non-null but empty list leaves the
     * banner with no images. Example: two ImageInfo entries give a two-image banner, and the cover
     * imageUrl is then not used.
     */
    private void initBanner(ProductInfoBean data) {
        List<String> images = new ArrayList<>();
        if (data.getImages() != null) {
            if (data.getImages().size() > 0) {
                for (ProductInfoBean.ImageInfo imageInfo : data.getImages()) {
                    images.add(imageInfo.getImagePath());
                }
            }
        } else {
            images.add(data.getImageUrl());
        }
        banner.setImages(images);
        banner.setImageLoader(new ProductInfoImageLoader());
        // Each slide stays 3000 ms before the banner moves to the next.
        banner.setDelayTime(3000);
        banner.start();
    }

    private void initProductDetails(ProductInfoBean data) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);//页面支持js交互
        webSettings.setUseWideViewPort(true);//缩放至屏幕的大小
        webSettings.setLoadsImagesAutomatically(true);//自动加载图片
        webSettings.setBlockNetworkImage(false);//是否阻止网络图像

        //设置网页内容的初始缩放比例
        mWebView.setInitialScale(100);
        // The product detail is wrapped by CommonUtils.getContentHtml and loaded as an HTML string
        // with no base URL, so the page is not fetched from a server address.
        mWebView.loadDataWithBaseURL(null, CommonUtils.getContentHtml(data.getProductDetail()), "text/html", "utf-8", null);
    }

    @Override
    public void resolveGetProductEvaluateList(List<EvaluateInfoBean> data) {
        // An empty or null list leaves the evaluation list with no adapter. Nested scrolling is
        // turned off so the list scrolls with the page around it.
        if (data != null && data.size() > 0) {
            ProductEvaluateAdapter adapter = new ProductEvaluateAdapter(data);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void resolvePropertyList(List<PropertyBean> data) {
        // A non-empty list is appended and its first property1 shown as the default spec; a null
        // or empty list hides the property row. Each call appends again.
        if (data != null) {
            if (data.size() > 0) {
                propertyList.addAll(data);
                PropertyBean propertyBean = data.get(0);
                tvProperty.setText(propertyBean.getProperty1());
            } else {
                propertyLayout.setVisibility(View.GONE);
            }
        } else {
            propertyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void resolveUserArea(UserAreaBean bean) {
        // Takes the same path as an address chosen through the event bus, so both sources update
        // the label and the delivery requests alike.
        if (bean != null) {
            this.userAreaBean = bean;

            //显示配送地址
            showAddressLayout();
        }
    }

    @Override
    public void resolvePromiseTips(String promiseTip) {
        // Tip text is HTML from the presenter; null or empty falls back to the fixed notice.
        if (!TextUtils.isEmpty(promiseTip)) {
            tvTips.setText(Html.fromHtml(promiseTip));
        } else {
            tvTips.setText("具体配送信息以物流信息为准");
        }
    }

    @OnClick({R.id.btn_add_to_cart, R.id.btn_buy, R.id.property_layout, R.id.layout_customer, R.id.tv_more_evaluate, R.id.delivery_layout})
    public void onViewClick(View view) {
        // Drops rapid repeat taps before any routing. The token is read once per click and gates
        // only the cart and buy buttons.
        if (ClickUtil.isFastDoubleClick()) return;

        int id = view.getId();
        String token = ShareUtils.getStr("Token", "");
        switch (id) {
            case R.id.btn_add_to_cart://加入购物车
                if (TextUtils.isEmpty(token)) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    // Set before the popup opens so its confirm callback knows to add to the cart.
                    selectType = 1;
                    shoPopWindow(view);
                }
                break;
            case R.id.btn_buy://直接购买
                if (TextUtils.isEmpty(token)) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    //未选择规格时以默认的产品规格来下单
                    if (productConfirmOrderBean != null && TextUtils.isEmpty(productConfirmOrderBean.getPropertyValue())) {
                        // The default spec is filled in only when the user chose none and at least
                        // one property has loaded; otherwise the order goes out without a
                        // property.
                        if (propertyList != null && propertyList.size() > 0) {
                            PropertyBean propertyBean = propertyList.get(0);
                            productConfirmOrderBean.setPropertyType(propertyBean.getPname());
                            productConfirmOrderBean.setPropertyValue(propertyBean.getProperty1());
                        }
                    }

                    List<ProductConfirmOrderBean> productList = new ArrayList<>();
                    productList.add(productConfirmOrderBean);

                    // For skuSource 1 the confirm screen also receives a single-entry sku list
                    // with the skuId and quantity, plus the area only when it has a user number,
                    // else null.
                    if (productInfoBean.getSkuSource() == 1) {
                        List<JDSkuBean> skuList = new ArrayList<>();
                        JDSkuBean sku = new JDSkuBean();
                        sku.setNum(productConfirmOrderBean.getProductNum());
                        sku.setSkuId(productConfirmOrderBean.getSkuId());
                        skuList.add(sku);

                        UserAreaBean userAreaBean = null;
                        if (this.userAreaBean != null && !TextUtils.isEmpty(this.userAreaBean.getUserNum())) {
                            userAreaBean = this.userAreaBean;
                        }

                        ARouter.getInstance().build("/app/ConfirmProductOrderActivity")
                                .withObject("productList", productList)
                                .withObject("userArea", userAreaBean)
                                .withObject("sku", skuList)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/app/ConfirmProductOrderActivity")
                                .withObject("productList", productList)
                                .navigation();
                    }
                }
                break;
            case R.id.property_layout://产品属性选择
                // Resets the mode so confirming in the popup only records the spec and does not
                // add to the cart.
                selectType = 0;
                shoPopWindow(view);
                break;
            case R.id.layout_customer://客服
                // Customer service checks the stored user number rather than the token before
                // routing.
                String account = ShareUtils.getStr("UserNum", "");
                if (TextUtils.isEmpty(account)) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    ARouter.getInstance().build("/app/CustomerActivity").navigation();
                }
                break;
            case R.id.tv_more_evaluate://查看更多评价
                // Opens the full evaluation list, passing productId under the key "id".
                ARouter.getInstance().build("/app/ProductEvaluateActivity").withString("id", productId).navigation();
                break;
            case R.id.delivery_layout://选择收货地址
                ARouter.getInstance().build("/app/UserAddressActivity").navigation();
                break;
        }
    }

    private void shoPopWindow(View view) {
        // A new popup is built from the current product info and property list on every open. A
        // confirmation copies quantity and property into the order line and the property label,
        // then adds to the cart when selectType is 1, quantity passed as text.
        if (productInfoBean != null) {
            productPopWindow = new ProductPopWindow(this, productInfoBean, propertyList);
            productPopWindow.setOnSelectListener(new ProductPopWindow.OnSelectListener() {
                @Override
                public void onSelect(SelectPropertyBean data) {
                    if (data != null) {
                        productConfirmOrderBean.setProductNum(data.getProductNum());
                        productConfirmOrderBean.setPropertyType(data.getPropertyType());
                        productConfirmOrderBean.setPropertyValue(data.getPropertyValue());

                        tvProperty.setText(data.getPropertyValue());

                        if (selectType == 1) {
                            mPresenter.addToShoppingCart(productInfoBean.getProductId(),
                                    data.getProductNum() + "", data.getPropertyValue());
                        }
                    }
                }
            });
            productPopWindow.showWindow(view);
        }
    }

    @Override
    protected void onDestroy() {
        // Tears the WebView down after the base class and nulls the field, so a second teardown
        // skips it.
        super.onDestroy();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        if (productPopWindow != null) {
            productPopWindow.onDismiss();
        }
    }

    /**
     * Null or empty gives 0, and "110000" gives 110000; any non-numeric text makes
     * Integer.parseInt throw NumberFormatException.
     */
    private int stringToInt(String value) {
        if (!TextUtils.isEmpty(value)) {
            return Integer.parseInt(value);
        }
        return 0;
    }

    /**
     * 显示配送地址布局
     */
    private void showAddressLayout() {
        // Joins the five address parts with spaces, so a null part shows as the text "null".
        String province = userAreaBean.getProvince();
        String city = userAreaBean.getCity();
        String county = userAreaBean.getCounty();
        String town = userAreaBean.getTown();
        String details = userAreaBean.getDetails();
        tvAddress.setText(province + " " + city + " " + county + " " + town + " " + details);

        // Requests tips and stock only when the province, city and county codes are all non-empty;
        // the town code may be empty. Example: codes "1", "72", "2799" and "" send 1, 72, 2799, 0
        // to promiseTips, while productCheck gets the raw strings, the empty town code included.
        if (!TextUtils.isEmpty(userAreaBean.getProvinceCode()) && !TextUtils.isEmpty(userAreaBean.getCityCode())
                && !TextUtils.isEmpty(userAreaBean.getCountyCode())) {
            //获取配送信息
            mPresenter.promiseTips(productInfoBean.getSkuId() + "", "1",
                    stringToInt(userAreaBean.getProvinceCode()),
                    stringToInt(userAreaBean.getCityCode()),
                    stringToInt(userAreaBean.getCountyCode()),
                    stringToInt(userAreaBean.getTownCode()));

            //检测京东商品库存
            mPresenter.productCheck(userAreaBean.getProvinceCode(), userAreaBean.getCityCode(),
                    userAreaBean.getCountyCode(), userAreaBean.getTownCode(), productInfoBean.getSkuId() + "");
        }
    }
}
