/*
 * Drives the main screen's cart tab end to end. cartOf logs a mobile in, stores a default address
 * and fills the cart through the Api. cartTab then opens MainActivity, switches to the cart
 * fragment and waits until its RecyclerView has laid out the expected rows. Each test reads rows
 * through row() and the bottom total through total(), taps with tapLater, and compares the screen
 * with serverCart, the cart as ShoppingCartModel reads it back from the test's server. cartOf must
 * run before cartTab, because the tab loads the cart when it opens and the wait counts those rows.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.idle;
import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.ok;
import static com.dorlelor.sjf.host.AppHost.tapLater;
import static com.dorlelor.sjf.host.AppHost.text;
import static com.dorlelor.sjf.host.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.ShoppingCartModel;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.cart.CartListBean;
import com.dorlelor.sjf.mvp.ui.activity.ConfirmProductOrderActivity;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductDetailsActivity;
import com.dorlelor.sjf.mvp.ui.fragment.ShoppingCartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The cart tab of the main screen (JOBS.md J22–J26), against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class CartJobsTest extends JobsTest {

    /** Logs in, stores a default address in the province and puts the products in the cart ("productId:num", last added on top). */
    private void cartOf(String mobile, String province, String city, String county, String... lines) {
        // The address and cart calls below run after this login, under its account.
        AppHost.login(server, mobile);
        Api api = AppHost.repository().obtainRetrofitService(Api.class);
        // The id "0" with a final isDefault argument of "1" stores a new default address. The
        // province, city and county codes come from the caller, so j24 can pick a region where one
        // product is not delivered.
        ok(api.addOrUpdateUserAddress("0", "王芳", "", city, "", "幸福路 1 号", mobile, "", "", province, "", county,
                "", "", "", "", "1").blockingFirst());
        for (String line : lines) {
            // Each "productId:num" line is split on the colon, so "1001:2" adds product 1001 with
            // quantity 2. A line without a colon throws ArrayIndexOutOfBoundsException at index 1.
            ok(api.addToShoppingCart(line.split(":")[0], line.split(":")[1], "").blockingFirst());
        }
    }

    /**
     * Reads the first page of up to ten cart lines in the order the tab lists them, so tests can
     * compare row i with lines.get(i).
     */
    private List<CartListBean> serverCart() {
        return ok(new ShoppingCartModel(AppHost.repository()).getCartList(1, 10).blockingFirst());
    }

    /** The main screen's cart tab, once it lists this many rows. */
    private View cartTab(int rows) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        main.findViewById(R.id.rd_shopping_cart).performClick();
        View cart = null;
        // Scans the fragments present after the tab click for the cart fragment and takes its root
        // view.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShoppingCartFragment) cart = fragment.getView();
        }
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        // Both counts are awaited because the adapter can know the rows before the RecyclerView
        // has laid them out, and row() finds a view only for a laid-out position; with two cart
        // lines this returns once both counts are 2.
        idleUntil(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return cart;
    }

    private static View row(View cart, int position) {
        // findViewByPosition returns null for a position that is not laid out, which cartTab's
        // wait rules out for the rows it counted.
        return ((RecyclerView) cart.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(position);
    }

    /** The bottom bar's total (the rows have a tv_price of their own). */
    private static String total(View cart) {
        // The search starts from the settlement button's parent, the bottom bar, so it cannot land
        // on a row's price first.
        return text((View) cart.findViewById(R.id.btn_settlement).getParent(), R.id.tv_price);
    }

    /**
     * Lines added as 1001:2 and then 1006:1 come back with 1006 first. Row 0 is therefore the rice
     * and row 1 the 29.90 item at quantity 2. Nothing is ticked yet, so the bottom total reads
     * 0.00, and tapping row 0 must start the product page for product 1006.
     */
    @Test
    public void j22_cartTabListsTheServersLinesAndOpensAProduct() throws Exception {
        cartOf("13600022022", "52", "5201", "520102", "1001:2", "1006:1");
        View cart = cartTab(2);
        List<CartListBean> lines = serverCart();
        for (int i = 0; i < 2; i++) {
            assertEquals(lines.get(i).getProductTitle(), text(row(cart, i), R.id.tv_title));
            assertEquals(lines.get(i).getProductNum() + "", text(row(cart, i), R.id.et_num));
            assertEquals(View.GONE, row(cart, i).findViewById(R.id.layout_tips).getVisibility()); // both deliverable here
        }
        assertEquals("五常大米", text(row(cart, 0), R.id.tv_title)); // the last added on top
        assertEquals("￥ 29.90", text(row(cart, 1), R.id.tv_price));
        assertEquals("2", text(row(cart, 1), R.id.et_num));
        assertEquals("￥ 0.00", total(cart));
        tapLater(row(cart, 0));
        Intent started = AppHost.started();
        AppHost.assertStarted(ProductDetailsActivity.class, started);
        assertEquals("1006", started.getStringExtra("productId"));
    }

    /**
     * Starting from quantity 1, plus raises it to 2 on screen and on the server once the update
     * toast has appeared. Two taps on minus give 1 and then hold there, so both views end at 1.
     */
    @Test
    public void j23_plusAndMinusChangeTheServersQuantityNeverBelowOne() {
        cartOf("13600023023", "52", "5201", "520102", "1001:1");
        View cart = cartTab(1);
        tapLater(row(cart, 0).findViewById(R.id.v_add));
        idleUntil(() -> ShadowToast.showedToast("更新成功"));
        assertEquals("2", text(row(cart, 0), R.id.et_num));
        assertEquals(2, serverCart().get(0).getProductNum());
        tapLater(row(cart, 0).findViewById(R.id.v_less));
        tapLater(row(cart, 0).findViewById(R.id.v_less)); // at 1 already: stays 1
        // Lets both minus requests finish before the screen and the server are read.
        idle();
        assertEquals("1", text(row(cart, 0), R.id.et_num));
        assertEquals(1, serverCart().get(0).getProductNum());
    }

    /**
     * The address is in province 65, where product 1006 is not delivered. With lines added 1006,
     * 1003 and 1001, the rows run 1001:2, 1003:1, 1006:1, so the rice is row 2 and its tick box is
     * disabled. Select-all then adds only the first two rows: 59.80 + 36.90 = 96.70. Tapping
     * select-all again clears every tick and brings the total back to 0.00.
     */
    @Test
    public void j24_tickedRowsAddUpAndSelectAllSkipsWhatCannotBeDelivered() {
        cartOf("13600024024", "65", "6501", "650102", "1006:1", "1003:1", "1001:2"); // Xinjiang: no rice
        View cart = cartTab(3);
        View rice = row(cart, 2);
        // The delivery notice arrives after the rows themselves, so the test waits for it before
        // reading the tips.
        idleUntil(() -> rice.findViewById(R.id.layout_tips).getVisibility() == View.VISIBLE);
        assertEquals("该地区暂不支持配送", text(rice, R.id.tv_tips));
        assertFalse(rice.findViewById(R.id.v_check).isEnabled());
        tapLater(row(cart, 0).findViewById(R.id.v_check));
        assertEquals("￥ 59.80", total(cart)); // 29.90 × 2
        tapLater(cart.findViewById(R.id.v_all_check));
        assertEquals("￥ 96.70", total(cart)); // + 36.90, the rice left out
        assertFalse(((android.widget.CheckBox) row(cart, 2).findViewById(R.id.v_check)).isChecked());
        tapLater(cart.findViewById(R.id.v_all_check));
        assertEquals("￥ 0.00", total(cart));
    }

    /**
     * The rows are 1001 at 29.90 on top and 1003 below. The header button switches between edit
     * and delete mode. In delete mode, tapping it with nothing ticked opens no dialog; with row 0
     * ticked, it opens a MaterialDialog whose positive button deletes that line. After the reload,
     * only 1003 remains on screen and on the server, no row is ticked, and the header is back in
     * edit mode with white text on its dark background.
     */
    @Test
    public void j25_deletingTheTickedRowLeavesTheOtherOnTheServer() {
        cartOf("13600025025", "52", "5201", "520102", "1003:1", "1001:1");
        View cart = cartTab(2);
        TextView edit = cart.findViewById(R.id.tv_edit);
        tapLater(edit);
        assertEquals("删除", edit.getText().toString());
        assertEquals(0xFFFF0900, edit.getCurrentTextColor()); // red on the dark header
        tapLater(edit); // nothing ticked: no dialog
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        tapLater(row(cart, 0).findViewById(R.id.v_check));
        assertEquals("￥ 29.90", total(cart));
        tapLater(edit);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        // The item count drops first; the idle after it lets the reload finish before the row, the
        // total and the header are read.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("赣南脐橙", text(row(cart, 0), R.id.tv_title));
        assertEquals("1003", serverCart().get(0).getProductId());
        assertEquals(1, serverCart().size());
        assertEquals("￥ 0.00", total(cart)); // nothing ticked after the reload
        assertEquals("编辑", edit.getText().toString());
        int header = ((ColorDrawable) ((View) edit.getParent()).getBackground()).getColor();
        assertEquals(0xFF1A1A1A, header);
        assertEquals(0xFFFFFFFF, edit.getCurrentTextColor()); // white on the dark header
    }

    /**
     * Checkout with nothing ticked shows a toast and starts no activity. Ticking all gives 2 ×
     * 29.90 + 69.00 = 128.80. Checkout then starts ConfirmProductOrderActivity, which the test
     * builds from that intent; it must list the same two lines in the server's order with the same
     * total.
     */
    @Test
    public void j26_checkoutOpensTheConfirmPageWithTheTickedLines() throws Exception {
        cartOf("13600026026", "52", "5201", "520102", "1001:2", "1006:1");
        View cart = cartTab(2);
        tapLater(cart.findViewById(R.id.btn_settlement)); // nothing ticked
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        tapLater(cart.findViewById(R.id.v_all_check));
        assertEquals("￥ 128.80", total(cart));
        tapLater(cart.findViewById(R.id.btn_settlement));
        Intent started = AppHost.started();
        AppHost.assertStarted(ConfirmProductOrderActivity.class, started);
        ActivityController<ConfirmProductOrderActivity> controller = Robolectric.buildActivity(ConfirmProductOrderActivity.class, started).setup();
        opened.add(controller);
        ConfirmProductOrderActivity confirm = controller.get();
        RecyclerView rows = confirm.findViewById(R.id.recyclerView);
        // The confirm page loads its rows after setup, so both must be laid out before
        // findViewByPosition can return them.
        idleUntil(() -> rows.getChildCount() == 2);
        List<CartListBean> lines = serverCart();
        for (int i = 0; i < 2; i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            assertEquals(lines.get(i).getProductTitle(), text(row, R.id.tv_title));
            assertEquals(lines.get(i).getProductNum() + "", text(row, R.id.et_num));
        }
        assertTrue(texts(rows).contains("五常大米"));
        assertEquals("128.80", text(confirm.getWindow().getDecorView(), R.id.tv_total_price));
    }
}
