/*
 * Runs whole user jobs for phone top-ups and fuel orders under Robolectric, against the server
 * that JobsTest provides behind AppHost.repository(). Each test logs in its own phone number and
 * sets up orders through the model classes, blocking on their first emission. It then drives the
 * screens by clicking and checks the result on screen or by reading the lists back through the
 * models. List pages inside a ViewPager are addressed by index, and idleUntil waits for
 * asynchronous loads before the assertions run.
 */
package com.dorlelor.oil;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.list;
import static com.dorlelor.sjf.host.AppHost.rows;
import static com.dorlelor.sjf.host.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.oil.mvp.model.ConfirmOilOrderModel;
import com.dorlelor.oil.mvp.model.OilOrderModel;
import com.dorlelor.oil.mvp.model.OilRefundModel;
import com.dorlelor.oil.mvp.model.OrderPayModel;
import com.dorlelor.oil.mvp.model.RefundModel;
import com.dorlelor.oil.mvp.model.entity.RefundListBean;
import com.dorlelor.oil.mvp.ui.activity.OilOrderListActivity;
import com.dorlelor.oil.mvp.ui.activity.RefundListActivity;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.easy_charge.mvp.model.OrderListModel;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderListBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.ProductListBean;
import com.dorlelor.sjf.easy_charge.mvp.ui.activity.EasyChargeActivity;
import com.dorlelor.sjf.easy_charge.mvp.ui.activity.OrderPayActivity;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Top-ups (JOBS.md J86, J87) and fuel orders and refunds (J94, J95, J98), against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class FuelAndTopUpJobsTest extends JobsTest {

    /** A new unpaid fuel order for this many yuan at the pump, or a paid one with the pay password. */
    private static String fuelOrder(double yuan, String payPass) {
        // The order is for station G001, 92#, gun 1, with the pump amount in yuan. When a password
        // is given, payType "4" pays it from the balance.
        String order = new ConfirmOilOrderModel(AppHost.repository()).create_order("G001", "92", 1, yuan, -1).blockingFirst().getData().getOrderId();
        if (payPass != null) new OrderPayModel(AppHost.repository()).order_pay(order, "4", payPass).blockingFirst();
        return order;
    }

    /** The account's only top-up order is for this account, at the price of 移动话费 50 元 (cents). */
    private static void assertOneTopUpOrderFor(String account) {
        // Reads the first page of up to 10 orders for sort 1001, the sortId the charge screen is
        // opened with in j86.
        List<OrderListBean> orders = new OrderListModel(AppHost.repository()).order_list(1001, 1, 10).blockingFirst().getData();
        assertEquals(1, orders.size());
        assertEquals(account, orders.get(0).getChargeAccount());
        // 4980 is the sell price in cents, shown as 49.80 on the charge screen.
        assertEquals(4980, orders.get(0).getOrderPrice());
    }

    @Test
    public void j86_confirmedAccountBecomesAnOrderForTheSelectedDenomination() {
        AppHost.login(server, "13600008600");
        Activity charge = Robolectric.buildActivity(EasyChargeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EasyChargeActivity.class).putExtra("sortId", 1001).putExtra("title", "话费充值")).setup().get();
        // Seeing 49.80 means the first denomination is already selected, so no tap is needed
        // before buying.
        shown(charge, "49.80"); // the first denomination, selected: 移动话费 50 元
        ((EditText) charge.findViewById(R.id.et_account)).setText("13912345678");
        charge.findViewById(R.id.tv_buy).performClick();
        // Buying first asks to confirm the account, and the order is checked only after 确认 is
        // tapped.
        shown(charge, "确认充值账号");
        AppHost.tap(shown(charge, "确认"));
        AppHost.assertStarted(OrderPayActivity.class, AppHost.started());
        assertOneTopUpOrderFor("13912345678");
    }

    @Test
    public void j87_confirmOrderScreenCreatesTheOrderAndOpensPayment() throws Exception {
        AppHost.login(server, "13600008700");
        ProductListBean product = new ProductListBean();
        product.setProductId(1);
        product.setProductName("移动话费 50 元");
        product.setFaceValue(50);
        product.setSellPrice(4980);
        // The product travels as an ARouter object extra, and its 4980 sell price is what
        // assertOneTopUpOrderFor expects.
        ARouter.getInstance().build("/ec/ConfirmOrderActivity").withObject("bean", product).withString("account", "13912345678")
                .withString("title", "话费充值").withString("sortName", "中国移动").withInt("sortId", 1001).navigation();
        Activity confirm = AppHost.launchStarted();
        AppHost.tap(shown(confirm, "提交订单"));
        AppHost.assertStarted(OrderPayActivity.class, AppHost.started());
        assertOneTopUpOrderFor("13912345678");
    }

    @Test
    public void j94_fuelOrdersAreListedUnderTheirStatus() throws Exception {
        // loginToPay returns the pay password, which is needed here to pay the second order.
        String payPass = AppHost.loginToPay(server, "13600009400");
        fuelOrder(100, null);
        // One unpaid and one paid order, so each of the first two tabs should hold exactly one
        // row.
        fuelOrder(200, payPass);
        OilOrderListActivity orders = AppHost.launch(OilOrderListActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // Page 0 is the unpaid tab. The wait ends once its adapter holds the one unpaid order.
        idleUntil(() -> rows(pager, 0) == 1);
        assertTrue(AppHost.texts(list(pager, 0)).contains("取消订单")); // only an unpaid order can be cancelled
        // Clicking the paid tab makes the pager load page 1.
        orders.findViewById(R.id.rd_finish_pay).performClick();
        idleUntil(() -> rows(pager, 1) == 1);
        List<String> paid = AppHost.texts(list(pager, 1));
        assertTrue(paid.contains("中石化南明加油站"));
        assertFalse(paid.contains("取消订单"));
    }

    @Test
    public void j95_cancellingAnUnpaidOrderMovesItToCancelled() {
        AppHost.login(server, "13600009500");
        String order = fuelOrder(100, null);
        OilOrderListActivity orders = AppHost.launch(OilOrderListActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        idleUntil(() -> rows(pager, 0) == 1);
        // Cancelling asks for confirmation in a MaterialDialog, taken as the latest dialog, and
        // its positive button confirms it.
        AppHost.tap(AppHost.withText(list(pager, 0), "取消订单"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil(() -> rows(pager, 0) == 0);
        // Status "2" lists the cancelled orders, and the one cancelled here must come back first.
        assertEquals(order, new OilOrderModel(AppHost.repository()).oil_order_list("2", 1, 10).blockingFirst().getData().get(0).getOrderId());
    }

    @Test
    public void j98_refundsAreListedUnderTheirStatus() throws Exception {
        String payPass = AppHost.loginToPay(server, "13600009800");
        // Two paid orders each get a refund request with its own reason, so two refunds are
        // pending.
        new OilRefundModel(AppHost.repository()).apply_refund(fuelOrder(100, payPass), "加错油号").blockingFirst();
        new OilRefundModel(AppHost.repository()).apply_refund(fuelOrder(100, payPass), "不加了").blockingFirst();
        List<RefundListBean> pending = new RefundModel(AppHost.repository()).refund_list(0, 1, 10).blockingFirst().getData();
        // The first pending refund is refused with a reason, which leaves the second one pending.
        server.decideRefund(pending.get(0).getRefundId(), false, "油已加注");
        RefundListActivity refunds = AppHost.launch(RefundListActivity.class);
        ViewPager pager = refunds.findViewById(R.id.viewPager);
        idleUntil(() -> rows(pager, 0) == 1);
        // Page 0 still lists the refund that was not decided, pending.get(1).
        assertTrue(AppHost.texts(list(pager, 0)).contains("退款单号: " + pending.get(1).getRefundId()));
        refunds.findViewById(R.id.rd_fail).performClick();
        // rd_fail selects page 2, where the refused refund, pending.get(0), appears.
        idleUntil(() -> rows(pager, 2) == 1);
        assertTrue(AppHost.texts(list(pager, 2)).contains("退款单号: " + pending.get(0).getRefundId()));
    }
}
