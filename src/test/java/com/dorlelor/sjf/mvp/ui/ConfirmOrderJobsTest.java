/*
 * Checks the order confirmation page that the cart's checkout opens. shopper logs a mobile in and
 * claims coupon series, address stores addresses, and checkout fills the cart, ticks everything
 * and opens the page from the intent the checkout starts. Tests then read amounts with
 * assertShows, change quantity, coupon, points or address, and use submit to tap the submit button
 * and read the created order back from the server. The order of calls matters: shopper sets the
 * mobile field that address and the point grants use, and addresses must exist before checkout
 * opens the page that shows them.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.ok;
import static com.dorlelor.sjf.host.AppHost.settle;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static com.dorlelor.sjf.host.AppHost.tapLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.ConfirmProductOrderModel;
import com.dorlelor.sjf.mvp.model.GetCouponModel;
import com.dorlelor.sjf.mvp.model.ProductOrderDetailsModel;
import com.dorlelor.sjf.mvp.model.ProductOrderModel;
import com.dorlelor.sjf.mvp.model.ShoppingCartModel;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderDetailsBean;
import com.dorlelor.sjf.mvp.ui.activity.ConfirmProductOrderActivity;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.mvp.ui.activity.UserAddressActivity;
import com.dorlelor.sjf.mvp.ui.fragment.ShoppingCartFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The order confirmation page as the cart's checkout opens it (JOBS.md J27–J32), against the
 * backend stand-in: what it shows, and what the server stores when the order is submitted.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class ConfirmOrderJobsTest extends JobsTest {

    /**
     * Set by shopper and used by address as the contact number and by the tests for
     * server.givePoints; it is null until shopper runs.
     */
    private String mobile;

    private Api api() {
        return AppHost.repository().obtainRetrofitService(Api.class);
    }

    /** Logs the mobile in and claims these coupon series (S01: 5 off 50; S02: 10 off 99 in market 1). */
    private void shopper(String mobile, String... coupons) {
        this.mobile = mobile;
        AppHost.login(server, mobile);
        ShareUtils.putStr("UserNum", server.userNumOf(mobile)); // stored by the app's login
        for (String series : coupons) {
            // Each series is claimed with blockingFirst, and the reply is not checked.
            new GetCouponModel(AppHost.repository()).getCoupon(series).blockingFirst();
        }
    }

    /** Stores an address in Guizhou (south of the warehouse) or Xinjiang (a remote region). */
    private void address(String name, boolean xinjiang, String isDefault) {
        // xinjiang selects the codes 65/6501/650102; otherwise the codes are 52/5201/520102. The
        // last argument is the isDefault flag: "1" marks the address the page picks by itself, and
        // "0" marks one that is only chosen by hand, as in j31.
        ok(api().addOrUpdateUserAddress("0", name, "", xinjiang ? "6501" : "5201", "", "幸福路 1 号", mobile, "", "",
                xinjiang ? "65" : "52", "", xinjiang ? "650102" : "520102", "", "", "", "", isDefault).blockingFirst());
    }

    /** Puts "productId:num" lines in the cart and checks them all out from the cart tab (J26). */
    private ConfirmProductOrderActivity checkout(String... lines) throws Exception {
        // These tests use their own mobile each, so the cart holds exactly these lines and the
        // wait below can compare its count with lines.length.
        for (String line : lines) {
            ok(api().addToShoppingCart(line.split(":")[0], line.split(":")[1], "").blockingFirst());
        }
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        main.findViewById(R.id.rd_shopping_cart).performClick();
        View cart = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShoppingCartFragment) cart = fragment.getView();
        }
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        // Only the adapter count is awaited here, because select-all and checkout act on the whole
        // cart and need no laid-out rows.
        idleUntil(() -> rows.getAdapter().getItemCount() == lines.length);
        // Checkout with nothing ticked only toasts (J26), so select-all comes first; the intent
        // the checkout starts is then opened as the page.
        tapLater(cart.findViewById(R.id.v_all_check));
        tapLater(cart.findViewById(R.id.btn_settlement));
        ConfirmProductOrderActivity page = open(ConfirmProductOrderActivity.class, AppHost.started());
        // Lets the page's first requests run before any test reads it.
        settle();
        return page;
    }

    /** Waits until the page's view shows the text (its requests answer in any order). */
    private static void assertShows(String expected, Activity page, int id) {
        TextView view = page.findViewById(id);
        // idleUntil reports a timeout as an AssertionError. Catching it and asserting again turns
        // the failure into an expected-versus-actual message that shows the text the view ended
        // on.
        try {
            idleUntil(() -> expected.equals(view.getText().toString()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, view.getText().toString());
        }
    }

    private static View row(Activity page, int position) {
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(position);
    }

    /** Submits the page's order and returns the server's copy (the newest unpaid order). */
    private OrderDetailsBean submit(Activity page, String orderPay) {
        tapLater(page.findViewById(R.id.btn_submit_order));
        assertNotNull(shown(page, "确认支付 ￥ " + orderPay)); // the pay choice opens on the created order
        // Status "1" lists unpaid orders, and the first entry is taken as the one just created, so
        // a test must make no other unpaid order in between. Its id then fetches the full order
        // details.
        String orderId = ok(new ProductOrderModel(AppHost.repository()).productOrderList("1", 1, 10).blockingFirst()).get(0).getOrderId();
        return ok(new ProductOrderDetailsModel(AppHost.repository()).getOrderInfo(orderId).blockingFirst());
    }

    /**
     * Apples at 2 × 29.90 plus rice at 69.00 give 128.80. S02, 10 off 99, beats S01, and the 8.00
     * freight is added. The 2500 points are offered as 2.50 but not ticked, so the order price is
     * 128.80 − 10.00 + 8.00 = 126.80. The last check shows that opening the page spends no points.
     */
    @Test
    public void j27_pageShowsTheDefaultAddressBestCouponPointsAndJdFreight() throws Exception {
        shopper("13600027027", "S01", "S02");
        address("王芳", false, "1");
        server.givePoints(mobile, 2500);
        ConfirmProductOrderActivity page = checkout("1001:2", "1006:1"); // apples 2 × 29.90, JD rice 69.00
        assertShows("王芳", page, R.id.tv_address_name);
        assertShows("136****7027", page, R.id.tv_phone);
        assertShows("128.80", page, R.id.tv_total_price);
        assertShows("优惠 ￥ 10.00", page, R.id.tv_coupon); // the larger of the two usable coupons
        assertShows("8.00", page, R.id.tv_freight); // on the JD rice only: under 99, the base fee
        assertShows("可抵扣 ￥ 2.50", page, R.id.tv_integral_money); // 2500 points
        assertShows("126.80", page, R.id.tv_order_price);
        assertEquals(2500, ok(new ConfirmProductOrderModel(AppHost.repository()).getBalanceOrIntegral().blockingFirst()).getIntegral());
    }

    /**
     * Rice alone is 69.00: under 99 only S01 applies and the 8.00 fee is charged, so 69.00 − 5.00
     * + 8.00 = 72.00. Minus at 1 changes nothing. Plus makes 138.00, which drops the freight and
     * lets the 10.00 coupon apply, giving 128.00, the amount the stored order must carry with
     * quantity 2.
     */
    @Test
    public void j28_quantityChangeRequotesCouponsAndFreight() throws Exception {
        shopper("13600028028", "S01", "S02");
        address("王芳", false, "1");
        ConfirmProductOrderActivity page = checkout("1006:1");
        assertShows("72.00", page, R.id.tv_order_price); // 69.00 - 5.00 + 8.00
        tap(row(page, 0).findViewById(R.id.v_less)); // at 1 already
        settle();
        assertEquals("1", ((TextView) row(page, 0).findViewById(R.id.et_num)).getText().toString());
        // Read without waiting, since settle above let any requote finish and the total must still
        // be the single-item 69.00.
        assertEquals("69.00", AppHost.text(page, R.id.tv_total_price));
        tap(row(page, 0).findViewById(R.id.v_add));
        assertShows("138.00", page, R.id.tv_total_price);
        assertShows("0.00", page, R.id.tv_freight); // 99 and over: free
        assertShows("优惠 ￥ 10.00", page, R.id.tv_coupon); // the market coupon now applies
        assertShows("128.00", page, R.id.tv_order_price);
        OrderDetailsBean order = submit(page, "128.00");
        assertEquals(2, order.getProductList().get(0).getProductNum());
        assertEquals(128.00, order.getOrderPay(), 0.001);
    }

    /**
     * 2 × 29.90 = 59.80 passes S01's threshold of 50, which gives 54.80. One apple at 29.90 is
     * under it, so the coupon line reports none and the stored order has a zero coupon amount.
     */
    @Test
    public void j28_underEveryCouponsThresholdTheOrderHasNone() throws Exception {
        shopper("13600028128", "S01");
        address("王芳", false, "1");
        ConfirmProductOrderActivity page = checkout("1001:2"); // apples 2 × 29.90, 5 off 50
        assertShows("54.80", page, R.id.tv_order_price);
        tap(row(page, 0).findViewById(R.id.v_less));
        assertShows("没有可用的优惠券", page, R.id.tv_coupon);
        assertShows("29.90", page, R.id.tv_order_price);
        assertEquals(0, submit(page, "29.90").getCouponPay(), 0.001);
    }

    /**
     * The page picks the 10.00 coupon first. Opening the coupon list and tapping the 5.00 entry
     * swaps it in: 128.80 − 5.00 + 8.00 = 131.80. The stored order records that 5.00 coupon.
     */
    @Test
    public void j29_chosenCouponIsTheOneTheOrderUses() throws Exception {
        shopper("13600029029", "S01", "S02");
        address("王芳", false, "1");
        ConfirmProductOrderActivity page = checkout("1001:2", "1006:1");
        assertShows("126.80", page, R.id.tv_order_price); // 10 off first
        tapLater(page.findViewById(R.id.layout_coupon));
        tap(shown(page, "5.00"));
        assertShows("优惠 ￥ 5.00", page, R.id.tv_coupon);
        assertShows("131.80", page, R.id.tv_order_price);
        OrderDetailsBean order = submit(page, "131.80");
        assertEquals(5.00, order.getCouponPay(), 0.001);
        assertEquals(131.80, order.getOrderPay(), 0.001);
    }

    /**
     * 2457 points are offered as 2.46 off. Ticked, they bring 29.90 down to 27.44; the order
     * records 2.46 as points paid, and the account's points fall to 0.
     */
    @Test
    public void j30_tickedPointsAreTakenOffTheOrder() throws Exception {
        shopper("13600030030");
        address("王芳", false, "1");
        server.givePoints(mobile, 2457);
        ConfirmProductOrderActivity page = checkout("1001:1"); // no coupon reaches 50; no JD goods, no freight
        assertShows("0.00", page, R.id.tv_freight);
        assertShows("可抵扣 ￥ 2.46", page, R.id.tv_integral_money); // 1000 points a yuan
        tap(page.findViewById(R.id.v_check));
        assertShows("27.44", page, R.id.tv_order_price); // 29.90 - 2.457
        OrderDetailsBean order = submit(page, "27.44");
        assertEquals(2.46, order.getPointPay(), 0.001);
        assertEquals(27.44, order.getOrderPay(), 0.001);
        assertEquals(0, ok(new ConfirmProductOrderModel(AppHost.repository()).getBalanceOrIntegral().blockingFirst()).getIntegral());
    }

    /**
     * 40000 points are worth 40.00, more than the 29.90 order, so ticking brings the price to 0.00
     * rather than below it. Unticking must restore the full 29.90 and leave no deduction behind.
     */
    @Test
    public void j30_untickingPointsThatCoveredTheWholeOrderRestoresItsPrice() throws Exception {
        shopper("13600030032");
        address("王芳", false, "1");
        server.givePoints(mobile, 40000);
        ConfirmProductOrderActivity page = checkout("1001:1");
        assertShows("可抵扣 ￥ 40.00", page, R.id.tv_integral_money); // more than the 29.90 apples
        tap(page.findViewById(R.id.v_check));
        assertShows("0.00", page, R.id.tv_order_price);
        tap(page.findViewById(R.id.v_check));
        assertShows("29.90", page, R.id.tv_order_price);
    }

    /**
     * With no points, tapping the box shows a toast and the box stays unticked, so the price
     * remains 29.90.
     */
    @Test
    public void j30_withoutPointsTheBoxWillNotTick() throws Exception {
        shopper("13600030031");
        address("王芳", false, "1");
        ConfirmProductOrderActivity page = checkout("1001:1");
        assertShows("29.90", page, R.id.tv_order_price);
        CheckBox points = page.findViewById(R.id.v_check);
        tap(points);
        assertEquals("积分为 0，不能抵扣商品", ShadowToast.getTextOfLatestToast());
        assertFalse(points.isChecked());
        assertShows("29.90", page, R.id.tv_order_price);
    }

    /**
     * The default address is in province 52, where this 109.00 line ships free. Choosing the
     * second address, in province 65, from UserAddressActivity finishes that screen and returns to
     * the page, which adds the 12.00 fee: 109.00 + 12.00 = 121.00. The stored order carries that
     * address, its province name and the 12.00 freight.
     */
    @Test
    public void j31_otherAddressIsWhereTheOrderGoesWithItsFreight() throws Exception {
        shopper("13600031031");
        address("王芳", false, "1");
        address("李强", true, "0");
        ConfirmProductOrderActivity page = checkout("1007:1"); // JD peanut oil 109.00: no base fee
        assertShows("0.00", page, R.id.tv_freight);
        tapLater(page.findViewById(R.id.show_address_layout));
        UserAddressActivity addresses = open(UserAddressActivity.class, AppHost.started());
        tap(shown(addresses, "李强"));
        assertTrue(addresses.isFinishing());
        assertShows("李强", page, R.id.tv_address_name);
        assertShows("12.00", page, R.id.tv_freight); // the remote-region fee
        assertShows("121.00", page, R.id.tv_order_price);
        OrderDetailsBean order = submit(page, "121.00");
        assertEquals("李强", order.getAddress().getUserName());
        assertEquals("新疆维吾尔自治区", order.getAddress().getProvince());
        assertEquals(12.00, order.getFreight(), 0.001);
    }

    /**
     * With only S01 claimed, 128.80 − 5.00 + 8.00 = 131.80. The stored order is unpaid (pay status
     * "0"), keeps every amount the page showed and holds both lines. Submitting empties the cart,
     * and the submit button is enabled again afterwards.
     */
    @Test
    public void j32_submittedOrderHoldsThePagesAmountsUnpaid() throws Exception {
        shopper("13600032032", "S01");
        address("王芳", false, "1");
        ConfirmProductOrderActivity page = checkout("1001:2", "1006:1");
        assertShows("8.00", page, R.id.tv_freight);
        assertShows("131.80", page, R.id.tv_order_price); // 128.80 - 5.00 + 8.00
        OrderDetailsBean order = submit(page, "131.80");
        assertEquals("0", order.getPayStatus());
        assertEquals(128.80, order.getOrderPrice(), 0.001);
        assertEquals(5.00, order.getCouponPay(), 0.001);
        assertEquals(8.00, order.getFreight(), 0.001); // the page's freight, on the JD line only
        assertEquals(131.80, order.getOrderPay(), 0.001);
        assertEquals(2, order.getProductList().size());
        assertTrue(ok(new ShoppingCartModel(AppHost.repository()).getCartList(1, 10).blockingFirst()).isEmpty());
        assertTrue(page.findViewById(R.id.btn_submit_order).isEnabled());
    }

    /**
     * With no address, the page shows the add-address prompt. Submitting shows both the address
     * toast and the failure toast and leaves the button enabled. No order of any status is
     * created, and the cart keeps its single line.
     */
    @Test
    public void j32_withoutAnAddressTheServerRefusesTheOrder() throws Exception {
        shopper("13600032033");
        ConfirmProductOrderActivity page = checkout("1001:1");
        assertNotNull(shown(page, "+ 添加收货地址"));
        tapLater(page.findViewById(R.id.btn_submit_order));
        idleUntil(() -> ShadowToast.showedToast("请选择收货地址"));
        assertTrue(ShadowToast.showedToast("订单创建失败"));
        assertTrue(page.findViewById(R.id.btn_submit_order).isEnabled());
        // Status "0" asks for every order, as the orders row's intent does in EntryJobsTest, so an
        // empty list means that none was created.
        assertTrue(ok(new ProductOrderModel(AppHost.repository()).productOrderList("0", 1, 10).blockingFirst()).isEmpty());
        assertEquals(1, ok(new ShoppingCartModel(AppHost.repository()).getCartList(1, 10).blockingFirst()).size());
    }
}
