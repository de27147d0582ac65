/*
 * Checks that the me tab, the fuel list and the splash screen lead to the right screens. meTab
 * opens MainActivity on its me tab, and each tap is followed by AppHost.started, which takes the
 * intent the tap fired so it can be checked and opened. The me-tab tests log in partway through,
 * so the same MainActivity first sends the user to LoginActivity and later, once a token exists,
 * to the real pages. The splash test instead plants a token the server refuses and checks that it
 * is cleared before the main screen starts.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.assertStarted;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.oil.mvp.model.ConfirmOilOrderModel;
import com.dorlelor.oil.mvp.ui.activity.OilOrderListActivity;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.ConfirmProductOrderModel;
import com.dorlelor.sjf.mvp.model.RaffleModel;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductOrderListActivity;
import com.dorlelor.sjf.mvp.ui.activity.RechargeRecordActivity;
import com.dorlelor.sjf.mvp.ui.activity.SplashActivity;
import com.dorlelor.sjf.mvp.ui.activity.UserAddressActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The entries of the "me" tab (JOBS.md J35/J43, J57), of the fuel home (J94) and the splash with a
 * refused token (J04), through the app's own screens, against the backend stand-in.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class EntryJobsTest extends JobsTest {

    /** MainActivity with its "me" tab shown. */
    private MainActivity meTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        // Switches to the me tab; with no login, this starts LoginActivity, which j35 checks right
        // away.
        controller.get().findViewById(R.id.rd_user).performClick();
        return controller.get();
    }

    /**
     * An order with one line of product 1009, the new address id and 0 points is created so that
     * my orders has something to list. The row's intent must ask for status "0", and the list must
     * open on its all-orders tab. The address row must show province, city and county names joined
     * before the street.
     */
    @Test
    public void j35_j43_meTabRowsOpenMyOrdersAndMyAddresses() throws Exception {
        MainActivity main = meTab();
        assertStarted(LoginActivity.class, AppHost.started()); // the tab without a token
        tap(shown(main, "我的订单"));
        assertStarted(LoginActivity.class, AppHost.started()); // the row checks the login too
        String mobile = "13600101035";
        AppHost.login(server, mobile);
        // getData on the reply is the new address's id, which createOrder below needs.
        String addressId = AppHost.repository().obtainRetrofitService(Api.class).addOrUpdateUserAddress("0", "王五", "贵阳市", "5201", "",
                "新华路 1 号", mobile, "", "贵州省", "52", "南明区", "520102", "", "", "", "", "1").blockingFirst().getData();
        new ConfirmProductOrderModel(AppHost.repository())
                .createOrder("[{\"productId\":\"1009\",\"productNum\":1}]", addressId, "", 0f, "Android", "").blockingFirst();
        AppHost.idle(); // past the double-tap guard
        tap(shown(main, "我的订单"));
        Intent ordersIntent = AppHost.started();
        assertEquals("0", ordersIntent.getStringExtra("status")); // all orders
        ProductOrderListActivity orders = open(ordersIntent);
        assertTrue(((RadioButton) orders.findViewById(R.id.rd_all)).isChecked());
        shown(orders, "山西老陈醋");
        // Another idle, for the same double-tap guard, before the address row is tapped.
        AppHost.idle();
        tap(shown(main, "收货地址"));
        UserAddressActivity addresses = open(AppHost.started());
        shown(addresses, "贵州省贵阳市南明区 新华路 1 号");
    }

    /**
     * The balance figure is awaited as 50.00 first, so the tab has loaded. The points figure then
     * opens the records on rd_1 with the shake entry, and the balance figure opens them on rd_0
     * with the 50.00 credit.
     */
    @Test
    public void j57_balanceAndPointsFiguresOpenTheirAccountRecords() throws Exception {
        String mobile = "13600101057";
        AppHost.login(server, mobile);
        server.credit(mobile, 50);
        new RaffleModel(AppHost.repository()).shakeGetIntegral().blockingFirst(); // some points
        MainActivity main = meTab();
        AppHost.idleUntil(() -> "50.00".contentEquals(((TextView) main.findViewById(R.id.tv_balance)).getText()));
        tap(main.findViewById(R.id.tv_integral));
        RechargeRecordActivity points = open(AppHost.started());
        assertTrue(((RadioButton) points.findViewById(R.id.rd_1)).isChecked());
        shown(points, "摇一摇获得积分");
        AppHost.idle(); // past the double-tap guard
        tap(main.findViewById(R.id.tv_balance));
        RechargeRecordActivity balance = open(AppHost.started());
        assertTrue(((RadioButton) balance.findViewById(R.id.rd_0)).isChecked());
        shown(balance, "￥ 50.00");
    }

    /**
     * An unpaid fuel order at station G001 is created before the fuel list opens. Its my-orders
     * entry must show that station and a cancel action.
     */
    @Test
    public void j94_fuelHomeOpensMyFuelOrders() throws Exception {
        AppHost.login(server, "13600101094");
        new ConfirmOilOrderModel(AppHost.repository()).create_order("G001", "92", 1, 100, -1).blockingFirst();
        ARouter.getInstance().build("/oil/OilActivity").navigation(); // as the home menu (tag 108) opens it
        Activity stations = open(AppHost.started());
        tap(shown(stations, "我的订单"));
        OilOrderListActivity orders = open(AppHost.started());
        shown(orders, "中石化南明加油站"); // the unpaid order, on the first page
        assertTrue(AppHost.texts(orders.getWindow().getDecorView()).contains("取消订单"));
    }

    /**
     * A token and user number the server does not know are planted before the splash runs. The
     * splash must show the expired-login toast, clear both values to empty and still start
     * MainActivity. The me tab there then asks for a login again, shows the logged-out label
     * without a logout entry, and stays open.
     */
    @Test
    public void j04_refusedTokenIsForgottenBeforeMainOpens() throws Exception {
        ShareUtils.putStr("Token", "a-token-the-server-no-longer-knows");
        ShareUtils.putStr("UserNum", "U0000");
        AppHost.launch(SplashActivity.class);
        Intent mainIntent = AppHost.started();
        assertStarted(MainActivity.class, mainIntent);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", ShareUtils.getStr("Token", ""));
        assertEquals("", ShareUtils.getStr("UserNum", ""));
        MainActivity main = open(mainIntent);
        main.findViewById(R.id.rd_user).performClick();
        assertStarted(LoginActivity.class, AppHost.started()); // the me tab asks for a login again
        shown(main, "未登录");
        assertNull(AppHost.withText(main.getWindow().getDecorView(), "退出登录"));
        assertFalse(main.isFinishing());
    }
}
