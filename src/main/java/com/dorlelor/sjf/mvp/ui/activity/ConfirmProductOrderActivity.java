/*
 * Runs the order confirmation screen for a list of products: it works out the payable amount,
 * creates the order and then drives payment. Product, address and SKU data arrive as intent extras
 * that ARouter injects, and initData must run that injection before it builds the list and the
 * price fields. Presenter callbacks (resolve*) and event-bus events update the shared price fields
 * totalPrice, couponPrice, pointPay and freight. Handlers that change one of these recompute
 * orderPrice as total minus coupon minus points plus freight. Submitting calls createOrder; its
 * response opens a pay-method popup, and the chosen method leads to payOrder, whose response
 * launches WeChat, Alipay or UnionPay payment, or reports balance payment as done.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.commonsdk.helper.AliPayHelper;
import com.dorlelor.sjf.commonsdk.helper.UnionPayHelper;
import com.dorlelor.sjf.commonsdk.helper.event.AliPayEvent;
import com.dorlelor.sjf.commonsdk.helper.event.WxPayEvent;
import com.dorlelor.sjf.commonsdk.utils.CalculateUtil;
import com.dorlelor.sjf.commonsdk.utils.CommonUtils;
import com.dorlelor.sjf.commonsdk.utils.encrypt.RSAUtils;
import com.dorlelor.sjf.di.component.DaggerConfirmProductOrderComponent;
import com.dorlelor.sjf.mvp.contract.ConfirmProductOrderContract;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.coupon.CouponUseBean;
import com.dorlelor.sjf.mvp.model.enity.product.JDSkuBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductConfirmOrderBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.CreateOrderResponseBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderFreightBean;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountBean;
import com.dorlelor.sjf.mvp.model.event.SelectCouponEvent;
import com.dorlelor.sjf.mvp.model.event.SelectPayEvent;
import com.dorlelor.sjf.mvp.model.event.UserAddressEvent;
import com.dorlelor.sjf.mvp.presenter.ConfirmProductOrderPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.ProductConfirmAdapter;
import com.dorlelor.sjf.pk.PayPassDialog;
import com.dorlelor.sjf.pk.PayPassView;
import com.dorlelor.sjf.widget.SelectCouponPopup;
import com.dorlelor.sjf.widget.SelectPayPopup;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path; the injector fills the three package-visible fields
 * below. This class also receives the plus and minus child clicks from the product list adapter.
 */
@Route(path = "/app/ConfirmProductOrderActivity")
public class ConfirmProductOrderActivity extends BaseActivity<ConfirmProductOrderPresenter> implements ConfirmProductOrderContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.tv_coupon_price_1)
    TextView tvCouponPrice1;
    /**
     * Supplied by Dagger in setupActivityComponent and used as the loading indicator by
     * showLoading and hideLoading.
     */
    @Inject
    Dialog dialog;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_details)
    TextView tvAddressDetails;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_integral_money)
    TextView tvIntegralMoney;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.btn_submit_order)
    Button btnSubmitOrder;
    @BindView(R.id.show_address_layout)
    LinearLayout showAddressLayout;
    @BindView(R.id.add_address_layout)
    LinearLayout addAddressLayout;
    @BindView(R.id.v_check)
    CheckBox vCheck;
    @BindView(R.id.layout_integral)
    LinearLayout layoutIntegral;

    /**
     * Package-visible so the ARouter injector can assign them; they stay null when the extras are
     * absent or no serialization service exists.
     */
    List<ProductConfirmOrderBean> productList;
    UserAreaBean userAreaBean;
    /**
     * SKU list sent as JSON with each freight request; orderFreight keeps each item's num in step
     * with the product quantities.
     */
    List<JDSkuBean> sku;

    /**
     * Copied from the shown address and sent with createOrder; it is 0 if no address has been
     * shown.
     */
    private int addressId;
    /**
     * Copy of the coupons last received, handed to the coupon popup when the coupon row is tapped.
     */
    private List<CouponUseBean> couponUseBeans;

    /**
     * Cleared when any product has canIntegralPay "0", after which the points row stays hidden.
     */
    private boolean canIntegralPay = true;

    /**
     * Price changes recompute orderPrice = totalPrice - couponPrice - pointPay + freight, for
     * example 100 - 10 - 2.5 + 6 = 93.5.
     */
    private float orderPrice = 0;  // 订单最终价格
    private float totalPrice = 0;  // 订单总价
    private float couponPrice = 0; // 优惠券金额
    private float balancePay = 0;   // 余额抵扣
    private float pointPay = 0;     // 积分抵扣
    private float freight = 0;      // 运费

    private SelectPayPopup selectPayPopup;
    private SelectCouponPopup selectCouponPopup;

    /**
     * Codes used in this class are 3 WeChat, 0 Alipay, 2 UnionPay and 4 account balance; a
     * SelectPayEvent replaces the value.
     */
    private int payType = 3;  // 默认微信支付
    /**
     * An empty string means no coupon; it is sent as is with createOrder.
     */
    private String couponId = "";

    /**
     * Filled from the account response; curPoint is already converted to currency units.
     */
    private float curBalance = 0;
    private float curPoint = 0;

    /**
     * Set from the createOrder response and passed to every payOrder call.
     */
    private String orderId = "";

    /**
     * Created at field initialization with this activity as context; initData registers it before
     * any payment request.
     */
    private final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter and the loading dialog used by the
        // presenter calls and by showLoading.
        DaggerConfirmProductOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Injection has to come first, because initRecyclerView and initViewData read productList,
        // userAreaBean and sku.
        ARouter.getInstance().inject(this);
        // Registers the app with the WeChat API, which wxapi.sendReq in resolvePayOrder relies on.
        wxapi.registerApp("YOUR_WX_APP_ID");
        setTitle("确认订单");
        initRecyclerView();
        initViewData();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_product_order;
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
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
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this); // 使用了View.OnClick监听事件，此行代码不能注释
    }

    private void initRecyclerView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An empty list replaces a missing extra, so the adapter and the loops in initViewData,
        // checkCoupon and submitOrder always have a list to iterate.
        if (productList == null) {
            productList = new ArrayList<>();
        }
        // The adapter shares this list instance, so quantity changes made on the beans appear
        // after notifyItemChanged.
        ProductConfirmAdapter adapter = new ProductConfirmAdapter(productList);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void resolveUserAddress(UserAreaBean userAreaBean) {
        showAddressLayout(userAreaBean);
    }

    @Override
    public void resolveUserCoupon(List<CouponUseBean> couponList) {
        // With no coupons, the coupon is cleared and the price is recomputed without it; for
        // example, total 100, points 2.5 and freight 6 give 103.5.
        if (couponList == null || couponList.isEmpty()) {
            tvCoupon.setText("没有可用的优惠券");
            tvCoupon.setTextColor(Color.parseColor("#FF0900"));
            couponId = "";
            couponPrice = 0;
            tvCouponPrice1.setText("- ￥ " + "0.00");
            orderPrice = totalPrice - couponPrice - pointPay + freight;
            tvOrderPrice.setText(RxDataTool.getAmountValue(orderPrice));
        } else {
            // The first coupon in the list is applied by default.
            CouponUseBean couponUse = couponList.get(0);
            couponId = couponUse.getCouponId();
            tvCoupon.setText("优惠 ￥ " + RxDataTool.getAmountValue(couponUse.getCouponMoney()));

            tvCouponPrice1.setText("- ￥ " + RxDataTool.getAmountValue(couponUse.getCouponMoney()));

            // The amount is converted through its string form, so whatever numeric type
            // getCouponMoney returns becomes a float.
            couponPrice = Float.valueOf(String.valueOf(couponUse.getCouponMoney()));
            orderPrice = totalPrice - couponPrice - pointPay + freight;
            tvOrderPrice.setText(RxDataTool.getAmountValue(orderPrice));

            // The popup is created only when coupons exist; onViewClick ignores taps on the coupon
            // row while it is null.
            selectCouponPopup = new SelectCouponPopup(this);
            couponUseBeans = new ArrayList<>();
            couponUseBeans.addAll(couponList);
        }
    }

    @Override
    public void resolveUserAccount(UserAccountBean accountBean) {
        if (accountBean != null) {
            // Points convert at 1000 per currency unit, so 2500 points allow a 2.5 deduction; when
            // points payment is not allowed, the row is hidden instead.
            if (canIntegralPay) {
                tvIntegral.setText("共 " + RxDataTool.getAmountValue(accountBean.getIntegral()) + " 积分");
                curPoint = accountBean.getIntegral() / 1000.0F;
                tvIntegralMoney.setText("可抵扣 ￥ " + RxDataTool.getAmountValue(curPoint));
            } else {
                layoutIntegral.setVisibility(View.GONE);
            }

            // The balance is kept even when points are disabled, because resolveCreateOrder passes
            // it to the pay popup.
            curBalance = accountBean.getBalance();
        }
    }

    @Override
    public void resolveCreateOrder(CreateOrderResponseBean data) {
        // A response stores orderId and opens the pay-method popup with the payable amount and
        // balance; in both branches the submit button is re-enabled and the loading dialog hidden.
        if (data != null) {
            orderId = data.getOrderId();

            selectPayPopup = new SelectPayPopup(this);
            selectPayPopup.setPrice(orderPrice, curBalance);
            new XPopup.Builder(this)
                    .asCustom(selectPayPopup).show();
        } else {
            RxToast.error("订单创建失败");
        }

        btnSubmitOrder.setEnabled(true);
        hideLoading();
    }

    @Override
    public void resolvePayOrder(CreateOrderResponseBean data) {
        // For balance payment (code 4), success is reported from the pay code alone; the response
        // body is not read and no SDK is launched.
        if (payType == 4) {  // 余额支付成功
            RxToast.success("支付成功");
            // 打开订单列表，显示订单状态为待发货
            ARouter.getInstance().build("/app/ProductOrderListActivity")
                    .withString("status", "2").navigation();
        } else if (data != null) {
            if (payType == 3) {  // 微信支付
                // WeChat payment needs the installed client; the request fields come straight from
                // the server response, with a fixed package value.
                if (wxapi.isWXAppInstalled()) {
                    PayReq request = new PayReq();
                    request.appId = data.getAppId();
                    request.partnerId = data.getPartnerId();
                    request.prepayId = data.getPrepayId();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = data.getNonceStr();
                    request.timeStamp = data.getTimeStamp();
                    request.sign = data.getSign();
                    wxapi.sendReq(request);
                } else {
                    RxToast.info("请安装微信客户端");
                }
            } else if (payType == 0) {  // 支付宝支付
                AliPayHelper.pay(this, data.getPayInfo());
            } else if (payType == 2) { // 银联支付
                UnionPayHelper.pay(this, data.getPayInfo());
            }

        }

        // Other pay codes and a null response only hide the loading dialog.
        hideLoading();
    }

    @Override
    public void resolveOrderFreight(OrderFreightBean data) {
        if (data != null) {
            // The new freight replaces the previous value and is added back into orderPrice.
            freight = data.getFreight();
            orderPrice = totalPrice - couponPrice - pointPay + freight;
            tvOrderPrice.setText(RxDataTool.getAmountValue(orderPrice));
            tvFreight.setText(RxDataTool.getAmountValue(data.getFreight()));
        }
    }

    /**
     * The parameter type is Object, so this one handler receives the events and dispatches on each
     * event's runtime type with instanceof; it runs on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onGetEvent(Object data) {
        if (data != null) {
            if (data instanceof UserAddressEvent) {  // 地址改变事件
                UserAddressEvent event = (UserAddressEvent) data;
                showAddressLayout(event.getData());
            } else if (data instanceof SelectPayEvent) {  // 选择支付方式
                SelectPayEvent event = (SelectPayEvent) data;
                payType = event.getPayType();

                // Balance payment first asks for the pay password; every other method calls
                // payOrder at once with an empty password.
                if (payType == 4) {
                    balancePayment();
                } else {
                    mPresenter.payOrder(orderId, payType + "", "");
                }
            } else if (data instanceof AliPayEvent) {   // ali支付结果回调
                AliPayEvent event = (AliPayEvent) data;
                Map<String, String> map = event.getResult();
                // Only resultStatus "9000" is treated as success; any other value shows a failure
                // toast.
                String resultStatus = map.get("resultStatus");
                if (resultStatus.equals("9000")) {
                    RxToast.success("支付成功");
                    // 打开订单列表，显示订单状态为待发货
                    ARouter.getInstance().build("/app/ProductOrderListActivity")
                            .withString("status", "2").navigation();
                } else {
                    RxToast.error("支付失败");
                }
            } else if (data instanceof WxPayEvent) {  // wx支付结果回调
                WxPayEvent event = (WxPayEvent) data;
                // Only state 1 is acted on; other states show nothing.
                if (event.getState() == 1) {
                    RxToast.success("支付成功");
                    // 打开订单列表，显示订单状态为待发货
                    ARouter.getInstance().build("/app/ProductOrderListActivity")
                            .withString("status", "2").navigation();
                }
            } else if (data instanceof SelectCouponEvent) {
                SelectCouponEvent event = (SelectCouponEvent) data;
                CouponUseBean couponUse = event.getBean();
                // Deselecting resets couponPrice to 0 and recomputes the order price.
                if (event.getBean().isSelect()) {
                    // On selection, the event's list becomes the new coupon copy and the chosen
                    // coupon's amount is applied.
                    couponPrice = Float.valueOf(String.valueOf(couponUse.getCouponMoney()));
                    couponUseBeans.clear();
                    couponUseBeans.addAll(event.getList());
                    couponId = couponUse.getCouponId();
                    orderPrice = totalPrice - couponPrice - pointPay + freight;
                    tvOrderPrice.setText(RxDataTool.getAmountValue(orderPrice));
                    tvCoupon.setText("优惠 ￥ " + RxDataTool.getAmountValue(couponUse.getCouponMoney()));

                    tvCouponPrice1.setText("- ￥ " + RxDataTool.getAmountValue(couponUse.getCouponMoney()));
                } else {
                    couponId = "";
                    couponPrice = 0;
                    orderPrice = totalPrice - couponPrice - pointPay + freight;
                    tvCoupon.setText("不使用优惠券");
                    tvCouponPrice1.setText("- ￥ " + "0.00");
                    tvOrderPrice.setText(RxDataTool.format2Decimals(orderPrice + ""));
                }

            }
        }
    }

    @OnClick({R.id.add_address_layout, R.id.show_address_layout, R.id.btn_submit_order, R.id.layout_coupon})
    public void onViewClick(View view) {
        // Fast repeated taps are dropped before any branch runs.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Both address rows open the same address screen; onGetEvent shows a new address when
            // a UserAddressEvent arrives.
            case R.id.add_address_layout:  // 添加地址
            case R.id.show_address_layout:  // 显示地址
                ARouter.getInstance().build("/app/UserAddressActivity").navigation();
                break;
            case R.id.btn_submit_order:
                submitOrder();
                break;
            case R.id.layout_coupon: // 选择优惠券
                if (selectCouponPopup != null) {
                    selectCouponPopup.setData(couponUseBeans);
                    new XPopup.Builder(this)
                            .asCustom(selectCouponPopup).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The unit price is parsed from its string form. Plus adds one unit and minus removes one
        // but never goes below quantity 1; for example, with price 20 and quantity 3, plus gives
        // quantity 4 and adds 20 to totalPrice.
        ProductConfirmOrderBean confirmOrderBean = productList.get(position);
        int id = view.getId();
        int productNum = confirmOrderBean.getProductNum();
        float productPrice = RxDataTool.stringToFloat(confirmOrderBean.getProductPrice());

        switch (id) {
            case R.id.v_add:
                confirmOrderBean.setProductNum(productNum + 1);
                totalPrice += productPrice;
                break;
            case R.id.v_less:
                if (productNum > 1) {
                    confirmOrderBean.setProductNum(productNum - 1);
                    totalPrice -= productPrice;
                }
                break;
            default:
                break;
        }

        // orderPrice is floored at 0 here, so large coupon or points deductions cannot make it
        // negative.
        orderPrice = totalPrice - couponPrice - pointPay + freight;
        if (orderPrice < 0) {
            orderPrice = 0;
        }

        tvTotalPrice.setText(RxDataTool.getAmountValue(totalPrice));
        tvOrderPrice.setText(RxDataTool.getAmountValue(orderPrice));

        // Coupons are fetched again because eligibility depends on the quantities, and
        // resolveUserCoupon then reapplies the first coupon.
        checkCoupon();

        adapter.notifyItemChanged(position);
        // Freight is requested after the quantity change, so the SKU counts sent match the list.
        orderFreight(confirmOrderBean);
    }

    private void orderFreight(ProductConfirmOrderBean confirmOrderBean) {
        // Only a product with a positive skuId and a loaded SKU list affects freight; matching
        // SKUs take the product's new quantity before the whole list is sent.
        if (confirmOrderBean.getSkuId() > 0 && sku != null) {
            for (JDSkuBean b : sku) {
                if (confirmOrderBean.getSkuId() == b.getSkuId()) {
                    b.setNum(confirmOrderBean.getProductNum());
                }
            }
            // Without an address no freight request is made; region codes pass through
            // stringToInt, so an empty code becomes 0.
            if (userAreaBean != null) {
                mPresenter.orderFreight(JSON.toJSONString(sku),
                        stringToInt(userAreaBean.getProvinceCode()),
                        stringToInt(userAreaBean.getCityCode()),
                        stringToInt(userAreaBean.getCountyCode()),
                        stringToInt(userAreaBean.getTownCode()));
            }
        }
    }

    /**
     * Lets the user type a quantity of up to four digits and changes totalPrice by the difference
     * times the unit price; at price 20, going from 3 to 5 adds 40 and going from 5 to 2 subtracts
     * 60.
     */
    private void modifyProductNum(BaseQuickAdapter adapter, ProductConfirmOrderBean confirmOrderBean, int position) {
        float productPrice = RxDataTool.stringToFloat(confirmOrderBean.getProductPrice());
        int productNum = confirmOrderBean.getProductNum();
        new MaterialDialog.Builder(this)
                .title("修改购买商品数量")
                .content("数量")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .inputRange(0, 4)
                .input("请输入商品数量", null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        String num = input.toString().trim();
                        if (!TextUtils.isEmpty(num)) {
                            int productNum2 = Integer.parseInt(num);
                            // Zero or negative input changes nothing, and empty input changes
                            // nothing either.
                            if (productNum2 <= 0) {
                                dialog.dismiss();
                            } else {
                                if (productNum > productNum2) {  // 输入的数量小于之前的数量，总价减少
                                    // The result of CalculateUtil.multiply is converted to a float
                                    // through its string form.
                                    float price = Float.parseFloat(String.valueOf(CalculateUtil.multiply(productPrice, productNum - productNum2)));
                                    totalPrice -= price;
                                } else if (productNum < productNum2) {  // 输入的数量大于之前的数量，总价增多
                                    float price = Float.parseFloat(String.valueOf(CalculateUtil.multiply(productPrice, productNum2 - productNum)));
                                    totalPrice += price;
                                }
                                orderPrice = totalPrice - couponPrice - pointPay + freight;
                                if (orderPrice < 0) {
                                    orderPrice = 0;
                                }
                                tvTotalPrice.setText("￥ " + RxDataTool.getAmountValue(totalPrice));
                                tvOrderPrice.setText(RxDataTool.getAmountValue(orderPrice));
                                confirmOrderBean.setProductNum(productNum2);
                                adapter.notifyItemChanged(position);
                            }
                            dialog.dismiss();
                        }
                    }
                })
                .positiveText("确定")
                .canceledOnTouchOutside(true)
                .show();
    }

    private void initViewData() {
        // Without an injected address, the default address is requested; its response reaches
        // showAddressLayout through resolveUserAddress.
        if (userAreaBean == null) {
            mPresenter.getUserAddress(); // 获取默认地址
        } else {
            showAddressLayout(userAreaBean);
        }

        Gson gson = new Gson();
        List<Map<String, Object>> maps = new ArrayList<>();
        // Each product adds its id, quantity and property to the coupon request, and adds quantity
        // times unit price to totalPrice; for example, 2 at 15 plus 1 at 30 gives 60.
        for (ProductConfirmOrderBean orderBean : productList) {
            Map<String, Object> map = new HashMap<>();
            map.put("productId", orderBean.getProductId());
            map.put("productNum", orderBean.getProductNum());
            map.put("property", orderBean.getPropertyValue());
            maps.add(map);

            // A single product with canIntegralPay "0" disables points for the whole order.
            if (orderBean.getCanIntegralPay().equals("0")) {
                canIntegralPay = false;
                layoutIntegral.setVisibility(View.GONE);
            }

            float price = RxDataTool.stringToFloat(orderBean.getProductPrice());
            totalPrice += (orderBean.getProductNum() * price);
            tvTotalPrice.setText(RxDataTool.getAmountValue(totalPrice));
            orderPrice = totalPrice - couponPrice - pointPay + freight;
            tvOrderPrice.setText(RxDataTool.getAmountValue(orderPrice));
        }

        vCheck.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Points are deducted only when some are available. If not, the box is forced back
                // off. Unchecking clears pointPay and recomputes the order price.
                if (curPoint > 0) {
                    // Checking the box applies the full point value and floors orderPrice at 0.
                    if (isChecked) {
                        pointPay = curPoint;
                        orderPrice = totalPrice - couponPrice - pointPay + freight;
                        if (orderPrice < 0) {
                            orderPrice = 0;
                        }
                    } else {
                        pointPay = 0;
                        orderPrice = totalPrice - couponPrice - pointPay + freight;
                    }

                    tvOrderPrice.setText(RxDataTool.getAmountValue(orderPrice));
                } else {
                    vCheck.setChecked(false);
                    showMessage("积分为 0，不能抵扣商品");
                }
            }
        });

        // Coupon and account data are requested last; their responses set couponPrice and
        // curPoint, which the price formula and the checkbox rely on.
        mPresenter.getUserCoupon(gson.toJson(maps));
        mPresenter.getUserAccount();
    }

    /**
     * 获取优惠券
     */
    private void checkCoupon() {
        // Builds the same product JSON that initViewData and submitOrder send.
        Gson gson = new Gson();
        List<Map<String, Object>> maps = new ArrayList<>();
        for (ProductConfirmOrderBean orderBean : productList) {
            Map<String, Object> map = new HashMap<>();
            map.put("productId", orderBean.getProductId());
            map.put("productNum", orderBean.getProductNum());
            map.put("property", orderBean.getPropertyValue());
            maps.add(map);
        }
        mPresenter.getUserCoupon(gson.toJson(maps));
    }

    /**
     * 显示用户地址，并获取运费
     */
    private void showAddressLayout(UserAreaBean userAreaBean) {
        // A null address shows the add-address row instead and keeps the previous userAreaBean and
        // addressId.
        if (userAreaBean == null) {
            showAddressLayout.setVisibility(View.GONE);
            addAddressLayout.setVisibility(View.VISIBLE);
        } else {
            this.userAreaBean = userAreaBean;
            showAddressLayout.setVisibility(View.VISIBLE);
            addAddressLayout.setVisibility(View.GONE);
            tvAddressName.setText(userAreaBean.getUserName());
            tvPhone.setText(CommonUtils.formatMobile(userAreaBean.getMobile()));
            tvAddress.setText(userAreaBean.getProvince() + userAreaBean.getCity() +
                    userAreaBean.getCounty() + userAreaBean.getTown());
            tvAddressDetails.setText(userAreaBean.getDetails());
            addressId = userAreaBean.getAddressId();

            // Freight is requested for the shown address only when SKU data exists.
            if (sku != null) {
                mPresenter.orderFreight(JSON.toJSONString(sku),
                        stringToInt(userAreaBean.getProvinceCode()),
                        stringToInt(userAreaBean.getCityCode()),
                        stringToInt(userAreaBean.getCountyCode()),
                        stringToInt(userAreaBean.getTownCode()));
            }
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // The button stays disabled until resolveCreateOrder re-enables it, which stops a second
        // submission while the first is pending.
        btnSubmitOrder.setEnabled(false);
        // 解析数据
        Gson gson = new Gson();
        String message = etRemark.getText().toString().trim();
        List<Map<String, Object>> maps = new ArrayList<>();
        for (ProductConfirmOrderBean orderBean : productList) {
            Map<String, Object> map = new HashMap<>();
            map.put("productId", orderBean.getProductId());
            map.put("productNum", orderBean.getProductNum());
            map.put("property", orderBean.getPropertyValue());
            maps.add(map);
        }

        // pointPay is sent as the points deduction, couponId may be empty, and "Android" is sent
        // as a fixed platform value.
        mPresenter.createOrder(gson.toJson(maps), addressId + "", couponId, pointPay,
                "Android", message);
    }

    /**
     * 余额支付
     */
    private void balancePayment() {
        // Only a non-empty password is sent; it is RSA-encrypted with the embedded public key
        // before payOrder, and then the dialog is dismissed.
        PayPassDialog payPassDialog = new PayPassDialog(this);
        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                if (!TextUtils.isEmpty(passContent)) {
                    String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApLMjUMF1FhDQ3vQ7lspkc/DeQlhum0sbiLfND3mny88H4EjgKmZIAU7amjKFwCgPs9a73yuW28WHnmiE14RHknqKfjo2CiS+QDeoBLgx1kdR64cNyuXgly6iHyXLYBik6fW3mjJl9VXu7DEE/xKjJNKhA/QMAzTZHc6N+RRE5h5KTUXz9pOHDljJDXP7SWPCRanMMd3SeOU8QeMQuB9OExEvBVi7RwYOnjbYtZNUhg0Bj+ixXYcSOnO8USDzFU7pC58Zqy3yZsGLNKiGJSzuszd6bhZUGTayVOimzhAu/HG41PKX9G2Ul97j+I3pmsVoNqMc5JurOXEx5RsVIPTPFQIDAQAB";
                    String pass = RSAUtils.encrypt(publicKey, passContent);
                    mPresenter.payOrder(orderId, payType + "", pass);
                    payPassDialog.dismiss();
                }
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                payPassDialog.dismiss();
                ARouter.getInstance().build("/user/ForgetPayPassActivity").navigation();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored; otherwise the "pay_result" extra is read, and
        // "success" in any letter case opens the order list.
        if (data == null) {
            return;
        }

        // 获取支付结果
        String result = data.getExtras().getString("pay_result");
        if (result.equalsIgnoreCase("success")) {
            RxToast.success("支付成功");
            // 打开订单列表，显示订单状态为待发货
            ARouter.getInstance().build("/app/ProductOrderListActivity")
                    .withString("status", "2").navigation();
        }
    }

    private int stringToInt(String s) {
        // Null or empty text maps to 0; other non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(s)) {
            return Integer.parseInt(s);
        }
        return 0;
    }

}
