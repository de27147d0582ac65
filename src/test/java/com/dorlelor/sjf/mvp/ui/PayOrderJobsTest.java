/*
 * Checks paying, cancelling and returning shop orders, from the order confirmation screen and from
 * the order details screen. account logs in, stores a new default address in the addressId field,
 * credits any balance and sets a pay password. order reads that field, so calls are chained as
 * account(...).order(...). submittedOrder and detailsFromList walk the screens through ARouter and
 * AppHost.started, settling the async loads between steps. Each test then reads the order and the
 * balance back from the server to check what changed and what did not.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.enterPayPass;
import static com.dorlelor.sjf.host.AppHost.idle;
import static com.dorlelor.sjf.host.AppHost.ok;
import static com.dorlelor.sjf.host.AppHost.settle;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static com.dorlelor.sjf.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.encrypt.RSAUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.ConfirmProductOrderModel;
import com.dorlelor.sjf.mvp.model.ProductOrderDetailsModel;
import com.dorlelor.sjf.mvp.model.ProductOrderModel;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderDetailsBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.ProductOrderListBean;
import com.dorlelor.sjf.mvp.ui.activity.ConfirmProductOrderActivity;
import com.dorlelor.sjf.mvp.ui.activity.OrderReturnActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductOrderDetailsActivity;
import com.dorlelor.sjf.user.mvp.model.RestPayPassModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying shop orders (JOBS.md J33, J34 on the order confirmation, J37–J40 on the order details and
 * the return screen), against the backend stand-in.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class PayOrderJobsTest extends JobsTest {

    /**
     * What the stand-in answers a pay password encrypted with the app's built-in key (README): it
     * gives it only for pay type 4 with a non-empty cipher text that its own key does not open.
     */
    private static final String UNREADABLE_PASS = "支付密码无法解密：密文不是用本服务下发的公钥加密的（应用内置公钥的私钥不在本服务）";

    /**
     * Set by account and read by order; it stays null until account has run.
     */
    private String addressId;

    /** Logs the mobile in with a default address, the balance given and a pay password (set with the server's key). */
    private PayOrderJobsTest account(String mobile, double balance) {
        AppHost.login(server, mobile);
        Api api = AppHost.repository().obtainRetrofitService(Api.class);
        addressId = ok(api.addOrUpdateUserAddress("0", "王五", "贵阳市", "5201", "", "新华路 1 号", mobile, "",
                "贵州省", "52", "南明区", "520102", "", "", "", "", "1").blockingFirst());
        // A balance of 0 skips the credit and leaves the account with nothing. j33 needs that so
        // WeChat is the first choice.
        if (balance > 0) server.credit(mobile, balance);
        // The password is encrypted with the server's public key, so the server can open it when
        // order pays with it.
        new RestPayPassModel(AppHost.repository()).setPayPass(RSAUtils.encrypt(server.payPassPublicKey(), "123456")).blockingFirst();
        return this;
    }

    /** A new order of one bottle of vinegar (13.50) to the default address; paid with the balance if asked. */
    private String order(boolean pay) {
        ConfirmProductOrderModel orders = new ConfirmProductOrderModel(AppHost.repository());
        String orderId = ok(orders.createOrder("[{\"productId\":\"1009\",\"productNum\":1}]", addressId, "", 0f, "Android", "")
                .blockingFirst()).getOrderId();
        // The balance payment uses pay type "4" and the same encrypted password that account set.
        if (pay) ok(orders.payOrder(orderId, "4", RSAUtils.encrypt(server.payPassPublicKey(), "123456")).blockingFirst());
        return orderId;
    }

    private static OrderDetailsBean serverOrder(String orderId) {
        return ok(new ProductOrderDetailsModel(AppHost.repository()).getOrderInfo(orderId).blockingFirst());
    }

    private static double balance() {
        // The balance as the server reports it. It shows that failed balance payments took
        // nothing.
        return ok(new ConfirmProductOrderModel(AppHost.repository()).getBalanceOrIntegral().blockingFirst()).getBalance();
    }

    /** Buys the vinegar from its details (立即购买), submits the confirmed order and returns the screen showing the pay popup. */
    private ConfirmProductOrderActivity submittedOrder() throws Exception {
        // The details screen is opened through ARouter, as the app opens it, and settle lets it
        // load before the buy button is tapped.
        ARouter.getInstance().build("/app/ProductDetailsActivity").withString("productId", "1009").navigation();
        Activity details = open(AppHost.started());
        settle();
        tap(details.findViewById(R.id.btn_buy));
        ConfirmProductOrderActivity confirm = open(AppHost.started());
        settle(); // default address, coupons and the balance
        assertEquals("新华路 1 号", AppHost.text(confirm, R.id.tv_address_details));
        tap(confirm.findViewById(R.id.btn_submit_order));
        // One bottle at 13.50 is the total the pay popup shows after the order is submitted.
        shown(confirm, "确认支付 ￥ 13.50");
        return confirm;
    }

    /** The order details screen opened from the order list row of the tab. */
    private ProductOrderDetailsActivity detailsFromList(String status) throws Exception {
        ARouter.getInstance().build("/app/ProductOrderListActivity").withString("status", status).navigation();
        Activity list = open(AppHost.started());
        // Tapping the product title in the account's only order row opens that order's details.
        tap(shown(list, "山西老陈醋"));
        ProductOrderDetailsActivity details = open(AppHost.started());
        settle();
        idle(); // past the double-tap guard
        return details;
    }


    @Test
    public void j33_alipayOfTheSubmittedOrderEndsCancelledAndTheOrderStaysUnpaid() throws Exception {
        account("13600033033", 0);
        ConfirmProductOrderActivity confirm = submittedOrder();
        assertTrue(((CheckBox) confirm.findViewById(R.id.wechat_pay_check)).isChecked()); // no balance: WeChat first
        tap(confirm.findViewById(R.id.ali_pay));
        tap(confirm.findViewById(R.id.confirm_pay));
        toast("支付失败"); // the Alipay stand-in answers cancelled (6001)
        // The account is new, so the first unpaid order in the server's list is the one just
        // submitted. Its pay status is still "0" and its amount is still 13.5.
        ProductOrderListBean unpaid = ok(new ProductOrderModel(AppHost.repository()).productOrderList("1", 1, 10).blockingFirst()).get(0);
        OrderDetailsBean order = serverOrder(unpaid.getOrderId());
        assertEquals("0", order.getPayStatus());
        assertEquals(13.5, order.getOrderPay(), 0.001);
    }

    @Test
    public void j34_balancePaymentSendsTheEncryptedPayPassAndShowsTheServersAnswer() throws Exception {
        account("13600034034", 100);
        ConfirmProductOrderActivity confirm = submittedOrder();
        // The credited 100 is shown with two decimals, and the balance option starts checked.
        assertEquals("当前余额 ￥ 100.00", AppHost.text(confirm, R.id.tv_balance));
        assertTrue(((CheckBox) confirm.findViewById(R.id.balance_pay_check)).isChecked());
        tap(confirm.findViewById(R.id.confirm_pay));
        enterPayPass("123456");
        toast(UNREADABLE_PASS); // pay type 4 with a cipher text of the app's own key
        String orderId = ok(new ProductOrderModel(AppHost.repository()).productOrderList("1", 1, 10).blockingFirst()).get(0).getOrderId();
        assertEquals("0", serverOrder(orderId).getPayStatus());
        // The refused payment leaves the balance at 100.
        assertEquals(100, balance(), 0.001);
    }

    @Test
    public void j34_balanceShortOfThePriceIsRefusedAndWeChatStaysChosen() throws Exception {
        account("13600034134", 5);
        ConfirmProductOrderActivity confirm = submittedOrder();
        // With 5 against a 13.50 price, choosing the balance is refused with a toast, and the
        // balance checkbox stays unchecked.
        tap(confirm.findViewById(R.id.balance_pay));
        toast("余额不足");
        assertFalse(((CheckBox) confirm.findViewById(R.id.balance_pay_check)).isChecked());
        assertTrue(((CheckBox) confirm.findViewById(R.id.wechat_pay_check)).isChecked());
        // Only choosing the balance was tried, so nothing was paid.
        assertEquals(5, balance(), 0.001);
    }

    @Test
    public void j37_detailsOfAPaidOrderShowItsAddressAmountsAndActions() throws Exception {
        String orderId = account("13600037037", 100).order(true);
        // The order was paid, so it is listed on the status "2" tab.
        ProductOrderDetailsActivity details = detailsFromList("2");
        assertEquals(orderId, AppHost.text(details, R.id.tv_order_id));
        // The address line joins the province, city and district names given in account.
        assertEquals("贵州省贵阳市南明区", AppHost.text(details, R.id.tv_address));
        assertEquals("新华路 1 号", AppHost.text(details, R.id.tv_address_details));
        assertEquals("￥ 13.50", AppHost.text(details, R.id.tv_total_price));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_view_logistics).getVisibility()); // paid, waiting for shipping
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_returns).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_pay).getVisibility());
        OrderDetailsBean order = serverOrder(orderId);
        assertEquals("Normal", order.getOrderStatus());
        // The shown order time has to equal the server's value exactly, with no reformatting.
        assertEquals(order.getOrderTime(), AppHost.text(details, R.id.tv_order_time));
    }

    @Test
    public void j38_cancellingFromTheDetailsNullifiesTheOrder() throws Exception {
        String orderId = account("13600038038", 0).order(false);
        ProductOrderDetailsActivity details = detailsFromList("1");
        // An unpaid order shows the amount still due, the full 13.50.
        assertEquals("需支付: ￥ 13.50", AppHost.text(details, R.id.tv_order_pay));
        tap(details.findViewById(R.id.tv_cancel_order));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        toast("订单已取消");
        // The cancel goes through the confirmation dialog and ends with the server's status
        // "Nullify".
        assertEquals("Nullify", serverOrder(orderId).getOrderStatus());
    }

    @Test
    public void j39_balancePaymentFromTheDetailsSendsTheEncryptedPayPass() throws Exception {
        String orderId = account("13600039039", 100).order(false);
        ProductOrderDetailsActivity details = detailsFromList("1");
        tap(details.findViewById(R.id.tv_pay));
        // The details screen opens the same pay popup as the confirmation screen, with the same
        // view ids and the total on the confirm button.
        assertEquals("确认支付 ￥ 13.50", AppHost.text(details, R.id.confirm_pay));
        assertTrue(((CheckBox) details.findViewById(R.id.balance_pay_check)).isChecked());
        tap(details.findViewById(R.id.confirm_pay));
        enterPayPass("123456");
        toast(UNREADABLE_PASS); // pay type 4 with a cipher text of the app's own key
        assertEquals("0", serverOrder(orderId).getPayStatus());
        assertEquals(100, balance(), 0.001);
    }

    @Test
    public void j40_returnFromTheDetailsNeedsAReasonAndMarksTheOrderReturned() throws Exception {
        String orderId = account("13600040040", 100).order(true);
        ProductOrderDetailsActivity details = detailsFromList("2");
        tap(details.findViewById(R.id.tv_returns));
        OrderReturnActivity returns = open(AppHost.started());
        assertEquals(orderId, AppHost.text(returns, R.id.tv_order_id));
        tap(returns.findViewById(R.id.btn_submit));
        // An empty reason is refused before any request, so the server's status is still "Normal".
        toast("退货理由不能为空");
        assertEquals("Normal", serverOrder(orderId).getOrderStatus());
        ((EditText) returns.findViewById(R.id.et_remark)).setText("瓶子漏了");
        tap(returns.findViewById(R.id.btn_submit));
        toast("退货成功，等待后台管理人员确认");
        assertTrue(returns.isFinishing());
        // With a reason, the return succeeds, the screen finishes and the server marks the order
        // "Return".
        assertEquals("Return", serverOrder(orderId).getOrderStatus());
    }
}
