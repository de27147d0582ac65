/*
 * Shows one product order and drives its payment. initData reads the routed order, then asks the
 * presenter for the order details and the user's account; resolveGetOrderInfo fills the views and
 * picks which action buttons appear, while resolveUserAccount keeps the balance. The pay button
 * opens a method picker whose choice comes back as a SelectPayEvent: balance payment first asks
 * for a password, other methods call payOrder directly, and resolvePayOrder hands the server
 * response to WeChat, Alipay or UnionPay. Payment results arrive as bus events handled in
 * onGetEvent, which also sets the payType that resolvePayOrder reads.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.commonres.widget.ScrollRecyclerView;
import com.dorlelor.sjf.commonsdk.helper.AliPayHelper;
import com.dorlelor.sjf.commonsdk.helper.UnionPayHelper;
import com.dorlelor.sjf.commonsdk.helper.event.AliPayEvent;
import com.dorlelor.sjf.commonsdk.helper.event.WxPayEvent;
import com.dorlelor.sjf.commonsdk.utils.encrypt.RSAUtils;
import com.dorlelor.sjf.di.component.DaggerProductOrderDetailsComponent;
import com.dorlelor.sjf.mvp.contract.ProductOrderDetailsContract;
import com.dorlelor.sjf.mvp.model.enity.product.order.CreateOrderResponseBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderDetailsBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.ProductOrderListBean;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountBean;
import com.dorlelor.sjf.mvp.model.event.SelectPayEvent;
import com.dorlelor.sjf.mvp.presenter.ProductOrderDetailsPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.OrderDetailsAdapter;
import com.dorlelor.sjf.pk.PayPassDialog;
import com.dorlelor.sjf.pk.PayPassView;
import com.dorlelor.sjf.widget.SelectPayPopup;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/app/ProductOrderDetailsActivity")
public class ProductOrderDetailsActivity extends BaseActivity<ProductOrderDetailsPresenter> implements ProductOrderDetailsContract.View {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_details)
    TextView tvAddressDetails;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.show_address_layout)
    LinearLayout showAddressLayout;
    @BindView(R.id.recyclerView)
    ScrollRecyclerView recyclerView;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_point_pay)
    TextView tvPointPay;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.tv_coupon_pay)
    TextView tvCouponPay;
    @BindView(R.id.tv_returns)
    TextView tvReturns;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_view_logistics)
    TextView tvViewLogistics;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_freight)
    TextView tvFreight;

    /**
     * Set by ARouter injection in initData; its order id drives the details request, order
     * cancelling and returns, and the whole bean is forwarded to the evaluate and logistics
     * screens.
     */
    @Autowired(name = "bean")
    ProductOrderListBean orderBean;

    /**
     * Stays null until resolveGetOrderInfo receives a non-null result; the pay button checks it
     * before opening the method picker.
     */
    private OrderDetailsBean orderDetailsBean;

    /**
     * Balance shown in the payment picker; it is 0 until resolveUserAccount delivers an account,
     * so a tap before that reply passes 0.
     */
    private float curBalance = 0;

    /**
     * Used only in resolvePayOrder, to check that WeChat is installed and to send the payment
     * request.
     */
    private final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
    /**
     * Overwritten by every SelectPayEvent and read later in resolvePayOrder; a value of 4 matches
     * no branch there, so a balance payment response starts no external app.
     */
    private int payType = 3; // 支付方法 0:支付宝; 2:银联; 3:微信; 4:余额
    private SelectPayPopup selectPayPopup;

    /**
     * Builds the Dagger component from the app component and this view; the mPresenter used
     * throughout the class is supplied by this injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductOrderDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view for the annotated views, so it must run after
        // the superclass has had the chance to set the layout.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_order_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before orderBean is read below, since this is what assigns it from the "bean"
        // extra.
        ARouter.getInstance().inject(this);

        setTitle("订单详情");

        // With no routed order nothing is requested, so the view fields stay empty and
        // orderDetailsBean stays null; tapping pay then only shows the failure toast.
        if (orderBean != null)
            mPresenter.getOrderInfo(orderBean.getOrderId());

        // Requested whether or not an order was routed, because the balance is needed by the
        // payment picker.
        mPresenter.getUserAccount();

    }

    /**
     * Runs on the main thread, so it can update views directly; the Object parameter lets one
     * method branch on the event's runtime class.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onGetEvent(Object event) {
        if (event != null) {
            if (event instanceof SelectPayEvent) {
                // Stored before branching because resolvePayOrder, which runs later, decides which
                // payment SDK to call from this value.
                payType = ((SelectPayEvent) event).getPayType();
                if (payType == 4) { // 余额支付
                    balancePayment();
                } else {
                    // 获取发送订单参数
                    mPresenter.payOrder(orderDetailsBean.getOrderId(), payType + "", "");
                }
            } else if (event instanceof AliPayEvent) {
                // Only a resultStatus of "9000" counts as success and opens the order list with
                // status "2"; any other value shows the failure toast and leaves this screen open.
                if (((String) ((AliPayEvent) event).getResult().get("resultStatus")).equals("9000")) {
                    RxToast.success("支付成功");
                    ARouter.getInstance()
                            .build("/app/ProductOrderListActivity")
                            .withString("status", "2").navigation();
                } else {
                    RxToast.error("支付失败");
                }
            } else if (event instanceof WxPayEvent) {
                // A state of 1 is the only handled outcome; any other state shows no message at
                // all.
                if (((WxPayEvent) event).getState() == 1) {
                    RxToast.success("支付成功");

                    ARouter.getInstance()
                            .build("/app/ProductOrderListActivity")
                            .withString("status", "2").navigation();
                }
            }
        }
        // Runs after every delivered event whatever its type or outcome, re-enabling the pay
        // button.
        tvPay.setEnabled(true);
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

    /**
     * A null result changes nothing, so the screen keeps its previous content and orderDetailsBean
     * keeps its old value.
     */
    @Override
    public void resolveGetOrderInfo(OrderDetailsBean orderDetailsBean) {
        if (orderDetailsBean != null) {
            this.orderDetailsBean = orderDetailsBean;

            // The four address parts are joined with no separator, and the detail line, name and
            // phone go to their own views.
            tvAddress.setText(orderDetailsBean.getAddress().getProvince() + orderDetailsBean.getAddress().getCity()
                    + orderDetailsBean.getAddress().getSection() + orderDetailsBean.getAddress().getStreet());
            tvAddressDetails.setText(orderDetailsBean.getAddress().getDetailAddress());
            tvAddressName.setText(orderDetailsBean.getAddress().getUserName());
            tvPhone.setText(orderDetailsBean.getAddress().getPhone());

            OrderDetailsAdapter mAdapter = new OrderDetailsAdapter(orderDetailsBean.getProductList());

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mAdapter);

            tvOrderId.setText(orderDetailsBean.getOrderId());
            tvOrderTime.setText(orderDetailsBean.getOrderTime());
            // Every amount goes through RxDataTool.getAmountValue; the prefixes show the
            // breakdown: total, points and coupon subtracted, freight added.
            tvTotalPrice.setText("￥ " + RxDataTool.getAmountValue(orderDetailsBean.getOrderPrice()));
            tvPointPay.setText("- ￥ " + RxDataTool.getAmountValue(orderDetailsBean.getPointPay()));
            tvCouponPay.setText("- ￥ " + RxDataTool.getAmountValue(orderDetailsBean.getCouponPay()));
            tvFreight.setText("+ ￥ " + RxDataTool.getAmountValue(orderDetailsBean.getFreight()));
            // 判断支付状态
            if (orderDetailsBean.getPayStatus().equals("0")) {
                // 未支付
                tvCancelOrder.setVisibility(View.VISIBLE);
                // A payStatus of "0" is the only unpaid case: cancel, pay and the amount due
                // become visible. Any other value is treated as paid.
                tvPay.setVisibility(View.VISIBLE);
                tvOrderPay.setVisibility(View.VISIBLE);
                tvOrderPay.setText("需支付: ￥ " + RxDataTool.getAmountValue(orderDetailsBean.getOrderPay()));
            } else {
                // 已支付
                tvOrderPay.setVisibility(View.GONE);
                // 判断订单状态
                if (orderDetailsBean.getOrderStatus().equals("Normal")) {
                    // 正常
                    tvViewLogistics.setVisibility(View.VISIBLE);
                    // Visibility is only ever turned on here, apart from hiding the amount due; an
                    // order status other than the three handled leaves the buttons as the layout
                    // defines them.
                    tvReturns.setVisibility(View.VISIBLE);
                } else if (orderDetailsBean.getOrderStatus().equals("Delivery")) {
                    // 已发货
                    tvViewLogistics.setVisibility(View.VISIBLE);
                    tvReturns.setVisibility(View.VISIBLE);
                } else if (orderDetailsBean.getOrderStatus().equals("Finish")) {
                    // 已完成
                    tvEvaluate.setVisibility(View.VISIBLE);
                    tvReturns.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void resolveUserAccount(UserAccountBean userAccountBean) {
        if (userAccountBean != null) {
            // The balance is replaced only when an account arrives; a null reply keeps the
            // previous value.
            curBalance = userAccountBean.getBalance();
        }
    }

    /**
     * 余额支付
     */
    private void balancePayment() {
        // The listener below ends with payOrder only when a non-empty password is entered; closing
        // or choosing forgot just dismisses the dialog.
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // An empty password is ignored and the dialog stays open.
                if (!TextUtils.isEmpty(passContent)) {
                    // The password goes to payOrder only after RSAUtils encrypts it with the
                    // embedded key string; other methods pass "" in this argument.
                    String pass = RSAUtils.encrypt("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApLMjUMF1FhDQ3vQ7lspkc/DeQlhum0sbiLfND3mny88H4EjgKmZIAU7amjKFwCgPs9a73yuW28WHnmiE14RHknqKfjo2CiS+QDeoBLgx1kdR64cNyuXgly6iHyXLYBik6fW3mjJl9VXu7DEE/xKjJNKhA/QMAzTZHc6N+RRE5h5KTUXz9pOHDljJDXP7SWPCRanMMd3SeOU8QeMQuB9OExEvBVi7RwYOnjbYtZNUhg0Bj+ixXYcSOnO8USDzFU7pC58Zqy3yZsGLNKiGJSzuszd6bhZUGTayVOimzhAu/HG41PKX9G2Ul97j+I3pmsVoNqMc5JurOXEx5RsVIPTPFQIDAQAB", passContent);
                    // payType is 4 here, since this path is reached only from a balance
                    // SelectPayEvent.
                    mPresenter.payOrder(orderDetailsBean.getOrderId(), payType + "", pass);
                    dialog.dismiss();
                }
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                // Dismissed before routing, so the dialog is gone when the password reset screen
                // is opened.
                dialog.dismiss();

                ARouter.getInstance().build("/user/ForgetPayPassActivity").navigation();
            }
        });
    }

    @Override
    public void resolvePayOrder(CreateOrderResponseBean payOrderBean) {
        // A null response is ignored, with no error shown and the pay button untouched.
        if (payOrderBean != null) {
            if (payType == 3) {
                // Without WeChat installed only an info toast is shown and no request is sent.
                if (wxapi.isWXAppInstalled()) { //判断用户是否安装微信
                    PayReq request = new PayReq();
                    request.appId = payOrderBean.getAppId();
                    request.partnerId = payOrderBean.getPartnerId();
                    request.prepayId = payOrderBean.getPrepayId();
                    // The WeChat SDK expects this fixed package value; every other field is copied
                    // unchanged from the server response.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = payOrderBean.getNonceStr();
                    request.timeStamp = payOrderBean.getTimeStamp();
                    request.sign = payOrderBean.getSign();
                    wxapi.sendReq(request);
                } else {
                    RxToast.info("请安装微信客户端");
                }
            } else if (payType == 0) {
                // The Alipay result is handled in onGetEvent as an AliPayEvent.
                AliPayHelper.pay(this, payOrderBean.getPayInfo());
            } else if (payType == 2) {
                UnionPayHelper.pay(this, payOrderBean.getPayInfo());
            }
        }
    }

    @OnClick({R.id.tv_cancel_order, R.id.tv_returns, R.id.tv_evaluate, R.id.tv_view_logistics, R.id.tv_pay})
    public void onViewClicked(View view) {
        // Taps within ClickUtil's double-click window are dropped, on top of the debouncing that
        // the view binding already applies.
        if (ClickUtil.isFastDoubleClick()) {//是否频繁点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel_order:
                // Uses the routed orderBean's id, not orderDetailsBean, and deletes only after the
                // confirmation dialog.
                deleteOrder(orderBean.getOrderId());
                break;
            case R.id.tv_returns:
                // 退换货
                ARouter.getInstance().build("/app/OrderReturnActivity")
                        .withString("orderId", orderBean.getOrderId())
                        .navigation();
                break;
            case R.id.tv_evaluate:
                // 评价
                ARouter.getInstance()
                        .build("/app/OrderEvaluateActivity")
                        .withObject("bean", orderBean)
                        .navigation();
                break;
            case R.id.tv_view_logistics:
                // 查看物流
                ARouter.getInstance().build("/app/OrderLogisticsActivity")
                        .withObject("bean", orderBean).navigation();
                break;
            case R.id.tv_pay:
                if (orderDetailsBean != null) {
                    // The amount due is turned into its string form and parsed as a float: for
                    // example 12.5 becomes "12.5", then 12.5f; a non-numeric string would throw
                    // NumberFormatException.
                    float orderPay = Float.valueOf(String.valueOf(orderDetailsBean.getOrderPay()));

                    selectPayPopup = new SelectPayPopup(ProductOrderDetailsActivity.this);
                    // The picker receives the amount due and the balance; the method the user
                    // picks comes back as a SelectPayEvent in onGetEvent.
                    selectPayPopup.setPrice(orderPay, curBalance);
                    new XPopup.Builder(ProductOrderDetailsActivity.this).asCustom(selectPayPopup).show();
                } else {
                    RxToast.error("订单支付失败");
                }
                break;
        }
    }

    private void deleteOrder(final String orderId) {

        // onAny fires for both buttons, so the handler below checks which one was pressed.
        new MaterialDialog.Builder(this)
                .title("取消订单")
                .content("确认取消订单吗？")
                .positiveText("确认")
                .negativeText("取消")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Only the confirm button deletes; cancel or any other action just closes
                        // the dialog.
                        if (DialogAction.POSITIVE == which) {
                            mPresenter.orderDelete(orderId);
                        }
                    }
                }).show();
    }
}
