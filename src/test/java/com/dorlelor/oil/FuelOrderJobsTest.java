/*
 * Follows a fuel order from the order screen through payment, the paid list, its details, a refund
 * request and a refused refund's details, under Robolectric. Setup that is not under test, such as
 * creating and paying an order or applying for a refund, goes straight through the model classes.
 * Screens are opened with JobsTest's open, mostly on the intent the previous step started, so the
 * navigation between them is checked too. Reflection reads the order screen's private quote to
 * tell when pricing has finished. The prices follow one rule: liters come from the gun price and
 * are charged at the app's price, so 100 yuan gives 100 / 7.55 = 13.25 L and 13.25 × 7.05 = 93.38.
 */
package com.dorlelor.oil;

import static com.dorlelor.sjf.host.AppHost.enterPayPass;
import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.list;
import static com.dorlelor.sjf.host.AppHost.rows;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static com.dorlelor.sjf.host.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.oil.mvp.model.ConfirmOilOrderModel;
import com.dorlelor.oil.mvp.model.OilOrderModel;
import com.dorlelor.oil.mvp.model.OilRefundModel;
import com.dorlelor.oil.mvp.model.OrderPayModel;
import com.dorlelor.oil.mvp.model.RefundModel;
import com.dorlelor.oil.mvp.model.entity.OilOrderListBean;
import com.dorlelor.oil.mvp.model.entity.RefundListBean;
import com.dorlelor.oil.mvp.ui.activity.ConfirmOilOrderActivity;
import com.dorlelor.oil.mvp.ui.activity.OilOrderDetailsActivity;
import com.dorlelor.oil.mvp.ui.activity.OilOrderListActivity;
import com.dorlelor.oil.mvp.ui.activity.OilRefundActivity;
import com.dorlelor.oil.mvp.ui.activity.OrderPayActivity;
import com.dorlelor.oil.mvp.ui.activity.RefundDetailsActivity;
import com.dorlelor.oil.mvp.ui.activity.RefundListActivity;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** Fuel orders: confirm, pay, details, refund and refund details (JOBS.md J92, J93, J96, J97, J99), against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class FuelOrderJobsTest extends JobsTest {

    /** The order screen of 中石化南明加油站 (G001) for 92#, as its row in the station list opens it. */
    private ConfirmOilOrderActivity openOrderAtG001() {
        // The extras gasId and oilNo pick the station and the preselected oil number.
        return open(ConfirmOilOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConfirmOilOrderActivity.class)
                .putExtra("gasId", "G001").putExtra("oilNo", "92"));
    }

    /** A fuel order paid with the balance: 100 yuan at the pump, 92# gun 1 at G001 (93.38 at the app's price). */
    private static String paidOrder(String payPass) {
        String order = new ConfirmOilOrderModel(AppHost.repository()).create_order("G001", "92", 1, 100, -1).blockingFirst().getData().getOrderId();
        // A successful balance payment answers "0". Asserting it stops a failed setup here instead
        // of at a later screen check.
        assertEquals("0", new OrderPayModel(AppHost.repository()).order_pay(order, "4", payPass).blockingFirst().getData());
        return order;
    }

    private static List<OilOrderListBean> orders(String status) {
        // Reads page 1 of up to 10 orders with the given status string, without going through the
        // screens.
        return new OilOrderModel(AppHost.repository()).oil_order_list(status, 1, 10).blockingFirst().getData();
    }

    private static List<RefundListBean> refunds(int status) {
        return new RefundModel(AppHost.repository()).refund_list(status, 1, 10).blockingFirst().getData();
    }

    /** The paid orders' page, as a payment opens the order list. */
    private RecyclerView paidOrdersList() {
        // The navigation asks for the paid tab with status "1", and the started intent then opens
        // the list.
        ARouter.getInstance().build("/oil/OilOrderListActivity").withString("status", "1").navigation();
        ViewPager pager = open(OilOrderListActivity.class, AppHost.started()).findViewById(R.id.viewPager);
        // Both counts matter: the adapter must hold the order and the RecyclerView must have laid
        // out its row, or a tap by text would find nothing.
        idleUntil(() -> rows(pager, 1) == 1 && list(pager, 1).getChildCount() == 1);
        return list(pager, 1);
    }

    /** Whether the screen holds a price quote for the amount typed (it shows none before a gun is chosen). */
    private static boolean quoted(ConfirmOilOrderActivity confirm) {
        try {
            // depreciateAmountBean is private, and reading it is the only way to tell whether the
            // amount has been priced. A renamed field ends in an AssertionError rather than a
            // false answer.
            Field quote = ConfirmOilOrderActivity.class.getDeclaredField("depreciateAmountBean");
            quote.setAccessible(true);
            return quote.get(confirm) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void j92_pricedAmountAndChosenGunBecomeTheOrder() {
        AppHost.login(server, "13600009201");
        ConfirmOilOrderActivity confirm = openOrderAtG001();
        TextView button = confirm.findViewById(R.id.tv_confirm_order);
        EditText amount = confirm.findViewById(R.id.et_money);
        // Choosing 2号 before any amount is typed already shows the app's price, 7.05.
        tap(shown(confirm, "2号"));
        assertEquals("￥ 7.05", text(confirm, R.id.tv_price)); // the app's price of 92#
        amount.setText("200");
        idleUntil(() -> "186.75".equals(text(confirm, R.id.tv_order_price))); // 26.49 L at 7.05 instead of 7.55
        // The saving is 200 − 186.75 = 13.25.
        assertEquals("￥ 13.25", text(confirm, R.id.tv_fall_price));
        assertTrue(button.isEnabled());
        // Another oil number after the gun: the amount, its price and the gun (one of 92#'s) all start over.
        tap(shown(confirm, "95#"));
        assertEquals("", amount.getText().toString());
        assertFalse(button.isEnabled());
        amount.setText("200");
        // Waits for the quote itself, since the button stays off here and cannot show when pricing
        // is done.
        idleUntil(() -> quoted(confirm));
        assertFalse(button.isEnabled()); // priced, but no gun of 95# chosen
        tap(shown(confirm, "4号"));
        assertEquals("186.37", text(confirm, R.id.tv_order_price)); // 24.78 L at 7.52 instead of 8.07
        assertEquals("约 24.78 L", text(confirm, R.id.tv_oil_liter));
        tap(button);
        AppHost.assertStarted(OrderPayActivity.class, AppHost.started());
        // Submitting opens payment and finishes the order screen.
        assertTrue(confirm.isFinishing());
        List<OilOrderListBean> unpaid = orders("0");
        assertEquals(1, unpaid.size());
        // The saved order holds the second choice, 95# gun 4, with the typed 200 as orderPay and
        // the 186.37 charged as amountPay.
        assertEquals(95, unpaid.get(0).getOilNo());
        assertEquals(4, unpaid.get(0).getGunNo());
        assertEquals(200.0, unpaid.get(0).getOrderPay(), 0.001);
        assertEquals(186.37, unpaid.get(0).getAmountPay(), 0.001);
    }

    @Test
    public void j92_anAmountBeingRetypedIsNotOrdered() {
        AppHost.login(server, "13600009203");
        ConfirmOilOrderActivity confirm = openOrderAtG001();
        EditText amount = confirm.findViewById(R.id.et_money);
        tap(shown(confirm, "2号"));
        amount.setText("200");
        idleUntil(() -> confirm.findViewById(R.id.tv_confirm_order).isEnabled());
        // A lone point is not an amount, so the quote for 200 must be dropped and the button
        // turned off.
        amount.setText("."); // on the way to "0.5"
        AppHost.idle();
        assertFalse(confirm.findViewById(R.id.tv_confirm_order).isEnabled());
        assertFalse(quoted(confirm));
    }

    @Test
    public void j92_leavingJustAfterTypingAnAmountPricesNothing() {
        AppHost.login(server, "13600009202");
        ConfirmOilOrderActivity confirm = openOrderAtG001();
        // 1号 is only looked up, not tapped; this test needs the screen ready but no order.
        shown(confirm, "1号");
        ((EditText) confirm.findViewById(R.id.et_money)).setText("100");
        // The order screen's controller is the first entry of opened. Removing it and driving it
        // to destroyed leaves the typed amount still waiting to be priced.
        opened.remove(0).pause().stop().destroy(); // back within the second the amount waits to be priced
        AppHost.idle(); // the second passes: no screen left to price for, no request
        // The test passes when idling after destruction raises nothing and the screen is
        // destroyed.
        assertTrue(confirm.isDestroyed());
    }

    @Test
    public void j93_payPasswordIsSentEncryptedForABalancePaymentAndTheAnswerShown() {
        AppHost.loginToPay(server, "13600009301");
        ConfirmOilOrderActivity confirm = openOrderAtG001();
        tap(shown(confirm, "1号"));
        ((EditText) confirm.findViewById(R.id.et_money)).setText("100");
        // The button turns on only once gun 1 is chosen and 100 has been priced.
        idleUntil(() -> confirm.findViewById(R.id.tv_confirm_order).isEnabled());
        tap(confirm.findViewById(R.id.tv_confirm_order));
        OrderPayActivity pay = open(OrderPayActivity.class, AppHost.started());
        assertEquals("中石化南明加油站", text(pay, R.id.tv_gas_name));
        assertEquals("92#", text(pay, R.id.tv_oil_no));
        assertEquals("1号", text(pay, R.id.tv_gun_no));
        // 13.25 L is 100 / 7.55, and 6.62 is 100 − 93.38.
        assertEquals("约 13.25 L", text(pay, R.id.tv_oil_liter));
        assertEquals("￥ 6.62", text(pay, R.id.tv_fall_price));
        assertEquals("93.38", text(pay, R.id.tv_pay_price));
        tap(pay.findViewById(R.id.btn_confirm_pay));
        enterPayPass("123456");
        // The server got payType 4 (else: no third-party payment) and a non-empty cipher text (else: enter
        // the password), sealed with the app's built-in key, which only the app's own servers can open.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付密码无法解密"));
        // The refused payment keeps the pay screen open.
        assertFalse(pay.isFinishing());
        assertEquals(1, orders("0").size()); // still unpaid
        assertTrue(orders("1").isEmpty());
    }

    @Test
    public void j96_paidOrderRowOpensItsDetails() {
        String order = paidOrder(AppHost.loginToPay(server, "13600009601"));
        // Tapping the row by station name opens the details of the one paid order.
        tap(AppHost.withText(paidOrdersList(), "中石化南明加油站"));
        OilOrderDetailsActivity details = open(OilOrderDetailsActivity.class, AppHost.started());
        assertEquals("已支付订单", text(details, R.id.tv_order_status));
        assertEquals(order, text(details, R.id.tv_pay_orderId));
        assertEquals("余额支付", text(details, R.id.tv_pay_type));
        assertEquals("南明区花果园大街 88 号", text(details, R.id.tv_gas_address));
        assertEquals("92#/1号枪", text(details, R.id.tv_oil_or_gun));
        assertEquals("￥ 7.55/升", text(details, R.id.tv_gas_price)); // the gun price
        assertEquals("13.25升", text(details, R.id.tv_oil_liter));
        // The order price is the 100 typed at the pump. The amount paid, 93.38, is what is left
        // after the app's price is applied.
        assertEquals("￥ 100.00", text(details, R.id.tv_order_price));
        assertEquals("￥ 93.38", text(details, R.id.tv_amount_pay));
    }

    @Test
    public void j97_refundNeedsAReasonAndIsAppliedForThePaidAmount() {
        String order = paidOrder(AppHost.loginToPay(server, "13600009701"));
        // The paid row offers 申请退款, which starts the refund screen with the order id as the
        // orderId extra.
        tap(AppHost.withText(paidOrdersList(), "申请退款"));
        Intent apply = AppHost.started();
        assertEquals(order, apply.getStringExtra("orderId"));
        OilRefundActivity refund = open(OilRefundActivity.class, apply);
        EditText reason = refund.findViewById(R.id.refund_reason);
        // A reason of only spaces counts as none: a toast is shown and no refund is applied for.
        reason.setText("  ");
        tap(refund.findViewById(R.id.btn_confirm_refund));
        idleUntil(() -> ShadowToast.showedToast("请填写退款理由"));
        reason.setText("加错油号");
        tap(refund.findViewById(R.id.btn_confirm_refund));
        // A valid reason leads on to the refund list.
        Intent list = AppHost.started();
        AppHost.assertStarted(RefundListActivity.class, list);
        assertTrue(ShadowToast.showedToast("已申请退款成功，等待退款到账"));
        List<RefundListBean> pending = refunds(0);
        assertEquals(1, pending.size()); // the blank reason sent nothing
        assertEquals(order, pending.get(0).getOrderId());
        assertEquals("加错油号", pending.get(0).getReason());
        // 9338 cents is the 93.38 actually paid, not the 100 ordered.
        assertEquals(9338, pending.get(0).getRefundAmount());
    }

    @Test
    public void j99_refusedRefundRowOpensItsDetailsWithTheRejectReason() {
        String order = paidOrder(AppHost.loginToPay(server, "13600009901"));
        new OilRefundModel(AppHost.repository()).apply_refund(order, "不加了").blockingFirst();
        // This order's refund is the only pending one, so index 0 is it.
        String refundId = refunds(0).get(0).getRefundId();
        server.decideRefund(refundId, false, "油已加注");
        // refundStatus 0 opens the list on the pending tab; the test then switches to the failed
        // tab.
        ARouter.getInstance().build("/oil/RefundListActivity").withInt("refundStatus", 0).navigation(); // as a refund application opens it
        RefundListActivity list = open(RefundListActivity.class, AppHost.started());
        ViewPager pager = list.findViewById(R.id.viewPager);
        list.findViewById(R.id.rd_fail).performClick();
        // Page 2 holds refused refunds. As in paidOrdersList, the row must be laid out before it
        // can be tapped by text.
        idleUntil(() -> rows(pager, 2) == 1 && list(pager, 2).getChildCount() == 1);
        tap(AppHost.withText(list(pager, 2), "退款单号: " + refundId));
        RefundDetailsActivity details = open(RefundDetailsActivity.class, AppHost.started());
        assertEquals("退款失败", text(details, R.id.tv_refund_status));
        assertEquals(refundId, text(details, R.id.tv_refund_id));
        assertEquals(order, text(details, R.id.tv_pay_order_id));
        assertEquals("￥ 7.55/升", text(details, R.id.tv_gas_price));
        assertEquals("￥93.38", text(details, R.id.tv_refund_price)); // 9338 cents
        assertEquals("不加了", text(details, R.id.tv_reason));
        // The reject-reason row is visible and holds the reason given to decideRefund.
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_reject_reason).getVisibility());
        assertEquals("油已加注", text(details, R.id.tv_reject_reason));
        // A decided refund shows a completion time rather than 暂未完成.
        assertFalse("暂未完成".equals(text(details, R.id.tv_complete_time)));
    }
}
