/*
 * Tests the top-up screens through their real activities, the models and the server. Helpers open
 * the phone top-up sort, fill in an account and confirm a purchase, and read the account's orders
 * back through OrderListModel. Each test first logs in its own mobile number, and the later order
 * checks read that account's orders. Screen checks go by visible text and view ids. Model calls
 * set up or check server state directly, as when the order-list test creates and pays its orders
 * without the UI.
 */
package com.dorlelor.sjf.easy_charge;

import static com.dorlelor.sjf.host.AppHost.enterPayPass;
import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static com.dorlelor.sjf.host.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.easy_charge.mvp.model.EasyChargeModel;
import com.dorlelor.sjf.easy_charge.mvp.model.OrderListModel;
import com.dorlelor.sjf.easy_charge.mvp.model.OrderPayModel;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderListBean;
import com.dorlelor.sjf.easy_charge.mvp.ui.activity.EasyChargeActivity;
import com.dorlelor.sjf.easy_charge.mvp.ui.activity.OrderListActivity;
import com.dorlelor.sjf.easy_charge.mvp.ui.activity.OrderPayActivity;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Top-ups (JOBS.md J84, J85, J88, J89), from the home menu's top-up entries, against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class TopUpJobsTest extends JobsTest {

    /** 话费充值 (sort 1001) as its home menu entry opens it. */
    private EasyChargeActivity openPhoneTopUp() {
        // The screen gets exactly two extras here: a title and sortId 1001.
        return open(EasyChargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EasyChargeActivity.class)
                .putExtra("title", "话费充值").putExtra("sortId", 1001));
    }

    /** Enters the account, buys and confirms it in the popup: the order is created and payment opens. */
    private static Intent buy(EasyChargeActivity charge, String account) {
        ((EditText) charge.findViewById(R.id.et_account)).setText(account);
        tap(charge.findViewById(R.id.tv_buy));
        // The popup has to be confirmed before the order is created. started() then returns the
        // intent that opens payment.
        tap(shown(charge, "确认"));
        return AppHost.started();
    }

    /** The account's top-up orders under 话费充值, newest first. */
    private static List<OrderListBean> phoneOrders() {
        // Reads page 1 with a page size of 10 for sort 1001 as the logged-in account, so a login
        // must come first.
        return new OrderListModel(AppHost.repository()).order_list(1001, 1, 10).blockingFirst().getData();
    }

    @Test
    public void j84_homeMenuOpensTheSortWithItsLevelsNotesAndOrders() {
        AppHost.login(server, "13600008401");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(shown(main, "视频会员")); // jump tag 1002
        EasyChargeActivity charge = open(EasyChargeActivity.class, AppHost.started());
        shown(charge, "爱奇艺"); // the sort's levels as tabs, the first one's denominations below
        shown(charge, "腾讯视频");
        shown(charge, "1个月");
        shown(charge, "58.00"); // 爱奇艺黄金会员 3个月: 5800 cents
        idleUntil(() -> text(charge, R.id.tv_notes).contains("会员权益以平台说明为准。"));
        // Matching uses contains instead of equals, because the tip may share its view with other
        // text.
        assertTrue(AppHost.texts(charge.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("请填写会员账号绑定的手机号。"))); // tips
        tap(charge.findViewById(R.id.layout_order_list));
        Intent orders = AppHost.started();
        AppHost.assertStarted(OrderListActivity.class, orders);
        // getIntExtra falls back to 0 when the extra is missing, which would fail this check.
        assertEquals(1002, orders.getIntExtra("sortId", 0));
    }

    @Test
    public void j85_pickedDenominationIsTheOneOrdered() {
        AppHost.login(server, "13600008501");
        EasyChargeActivity charge = openPhoneTopUp();
        shown(charge, "49.80"); // 移动话费 50 元, selected first
        // Tapping a second denomination must replace the first choice. The order's name and its
        // price of 9950 prove the later one was sent.
        tap(shown(charge, "99.50")); // 移动话费 100 元
        AppHost.assertStarted(OrderPayActivity.class, buy(charge, "13912345678"));
        List<OrderListBean> orders = phoneOrders();
        assertEquals(1, orders.size());
        assertEquals("移动话费 100 元", orders.get(0).getProductName());
        // The price is in cents, so the 99.50 shown on screen is stored as 9950.
        assertEquals(9950, orders.get(0).getOrderPrice());
    }

    @Test
    public void j88_payPasswordIsSentEncryptedForABalancePaymentAndTheAnswerShown() {
        AppHost.loginToPay(server, "13600008801");
        EasyChargeActivity charge = openPhoneTopUp();
        shown(charge, "49.80");
        OrderPayActivity pay = open(OrderPayActivity.class, buy(charge, "13912345678"));
        assertEquals("移动话费 50 元", text(pay, R.id.tv_ec_name));
        assertEquals("话费充值/中国移动", text(pay, R.id.tv_buy_details));
        // The face value of 50.00 minus the 0.20 discount leaves 49.80 to pay.
        assertEquals("50.00", text(pay, R.id.tv_order_price)); // face value
        assertEquals("0.20", text(pay, R.id.tv_fall_price));
        assertEquals("49.80", text(pay, R.id.tv_pay_price));
        tap(pay.findViewById(R.id.tv_pay));
        enterPayPass("123456");
        // The server got payType 4 (else: no third-party payment) and a non-empty cipher text (else: enter
        // the password), sealed with the app's built-in key, which only the app's own servers can open.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付密码无法解密"));
        OrderListBean order = phoneOrders().get(0);
        // When decryption fails the order stays unpaid, with status "0" and nothing paid.
        assertEquals("0", order.getOrderStatus());
        assertEquals(0, order.getAmountPay());
    }

    @Test
    public void j89_ordersOfTheSortAreListedWithTheirStatusAndAmounts() {
        // loginToPay hands back the pay password, which the pay model call below uses directly.
        String payPass = AppHost.loginToPay(server, "13600008901");
        EasyChargeModel orders = new EasyChargeModel(AppHost.repository());
        // The paid order is created and paid through the models, with no UI.
        String paid = orders.create_order(1, "13912345678", 1).blockingFirst().getData().getOrderId();
        assertEquals("0", new OrderPayModel(AppHost.repository()).pay_order(paid, payPass, "4").blockingFirst().getData());
        String unpaid = orders.create_order(3, "13187654321", 2).blockingFirst().getData().getOrderId();
        // This order falls under another sort, so it must stay out of the sort 1001 list.
        orders.create_order(4, "13912345678", 1).blockingFirst(); // 视频会员: another sort
        ARouter.getInstance().build("/ec/OrderListActivity").withInt("sortId", 1001).navigation(); // as 话费充值 opens it
        OrderListActivity list = open(OrderListActivity.class, AppHost.started());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Two rows instead of three show the list is filtered by sort.
        idleUntil(() -> rows.getChildCount() == 2);
        List<String> newest = AppHost.texts(rows.getChildAt(0));
        // The unpaid order was created after the paid one, so it heads the newest-first list, with
        // 99.40 charged and 0.00 paid.
        assertTrue(newest.toString(), newest.containsAll(java.util.Arrays.asList(
                "联通话费 50 元", "未支付", unpaid, "13187654321", "2", "99.40", "0.00", "暂未完成")));
        List<String> older = AppHost.texts(rows.getChildAt(1));
        assertTrue(older.toString(), older.containsAll(java.util.Arrays.asList("移动话费 50 元", "已完成", paid, "13912345678")));
        // Requiring exactly two matches catches a row where price and amount paid disagree.
        assertEquals(2, older.stream().filter("49.80"::equals).count()); // the order's price, all of it paid
        assertFalse(AppHost.texts(rows).contains("爱奇艺黄金会员"));
    }
}
