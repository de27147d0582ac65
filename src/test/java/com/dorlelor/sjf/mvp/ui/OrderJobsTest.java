/*
 * Checks the shop order list screen and the actions started from its rows. order creates orders
 * directly through Api and ConfirmProductOrderModel, paying with the balance when asked. The
 * server's shipOrder and finishOrder then move an order through its states. orderList opens the
 * list through ARouter, and its "status" extra picks the starting tab. pageShowing waits for the
 * current pager page to load, and after each UI action the test reads the order back from the
 * server through a model to check the effect.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.ok;
import static com.dorlelor.sjf.host.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.encrypt.RSAUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.ConfirmProductOrderModel;
import com.dorlelor.sjf.mvp.model.ProductEvaluateModel;
import com.dorlelor.sjf.mvp.model.ProductOrderDetailsModel;
import com.dorlelor.sjf.mvp.model.ProductOrderModel;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.evaluate.EvaluateInfoBean;
import com.dorlelor.sjf.mvp.ui.activity.OrderEvaluateActivity;
import com.dorlelor.sjf.mvp.ui.activity.OrderLogisticsActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductOrderListActivity;
import com.dorlelor.sjf.user.mvp.model.RestPayPassModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My shop orders (JOBS.md J35, J36, J41, J42) from the order list, against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class OrderJobsTest extends JobsTest {

    /** A new order of the logged-in mobile (one bottle of vinegar to an address of its own), paid with the balance if asked. */
    private String order(String mobile, boolean pay) {
        Api api = AppHost.repository().obtainRetrofitService(Api.class);
        // Each call adds an address for the mobile, and the new address id returned is the one the
        // order is sent to.
        String addressId = ok(api.addOrUpdateUserAddress("0", "王五", "贵阳市", "5201", "", "新华路 1 号", mobile, "",
                "贵州省", "52", "南明区", "520102", "", "", "", "", "1").blockingFirst());
        ConfirmProductOrderModel orders = new ConfirmProductOrderModel(AppHost.repository());
        // The goods list is JSON holding one entry: product 1009, quantity 1. ok unwraps the
        // response before the order id is read from it.
        String orderId = ok(orders.createOrder("[{\"productId\":\"1009\",\"productNum\":1}]", addressId, "", 0f, "Android", "")
                .blockingFirst()).getOrderId();
        if (pay) {
            // The credit of 100 covers the order. The pay password is set, encrypted with the
            // server's own public key, before paying with the same encrypted password under pay
            // type "4".
            server.credit(mobile, 100);
            new RestPayPassModel(AppHost.repository()).setPayPass(RSAUtils.encrypt(server.payPassPublicKey(), "123456")).blockingFirst();
            ok(orders.payOrder(orderId, "4", RSAUtils.encrypt(server.payPassPublicKey(), "123456")).blockingFirst());
        }
        return orderId;
    }

    /** Opens the order list the way the app does (ARouter, "status" extra). */
    private static ProductOrderListActivity orderList(String status) throws Exception {
        // navigation with no context only records the start; AppHost.launchStarted then builds the
        // recorded activity.
        ARouter.getInstance().build("/app/ProductOrderListActivity").withString("status", status).navigation();
        return (ProductOrderListActivity) AppHost.launchStarted();
    }

    /** The shown page's view once it shows the text. */
    private static View pageShowing(ProductOrderListActivity list, String text) {
        ViewPager pager = list.findViewById(R.id.viewPager);
        // The tab's list loads after the page appears, so the loop waits until the current page
        // has a view and that view shows the text. page is called again each time because the
        // current fragment changes with the tab.
        idleUntil(() -> page(pager) != null && withText(page(pager), text) != null);
        return page(pager);
    }

    private static View page(ViewPager pager) {
        // The fragment at the pager's current position; its view is null until the pager has
        // created it.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void j35_listOpensOnTheStatusAndSwitchesTabs() throws Exception {
        AppHost.login(server, "13600035035");
        // One paid and one unpaid order, so each of the two tabs has an order that must not show
        // up on the other.
        order("13600035035", true);
        order("13600035035", false);
        ProductOrderListActivity list = orderList("2"); // as after a payment: waiting for shipping
        RadioGroup tabs = list.findViewById(R.id.rdGroup);
        // Status "2" has to select the 待发货 tab; the checked RadioButton's label is compared.
        assertEquals("待发货", ((RadioButton) list.findViewById(tabs.getCheckedRadioButtonId())).getText().toString());
        View toShip = pageShowing(list, "等待发货");
        assertNull(withText(toShip, "等待付款"));
        list.findViewById(R.id.rd_wait_pay).performClick();
        View unpaid = pageShowing(list, "等待付款");
        assertNull(withText(unpaid, "等待发货"));
        // Clicking rd_wait_pay moves the pager to position 1, the unpaid tab.
        assertEquals(1, ((ViewPager) list.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void j36_cancellingAnUnpaidOrderFromTheListNullifiesIt() throws Exception {
        AppHost.login(server, "13600035036");
        String orderId = order("13600035036", false);
        // Status "1" opens on the unpaid tab, where the only order of this account shows a cancel
        // button.
        ProductOrderListActivity list = orderList("1");
        AppHost.tap(withText(pageShowing(list, "取消订单"), "取消订单"));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Cancelling asks for confirmation first; the positive button of the latest MaterialDialog
        // sends the cancel.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ViewPager pager = list.findViewById(R.id.viewPager);
        // The list refreshes after the cancel, so the wait ends when the unpaid label is gone from
        // the page. Only then is the server's status read, and it must be "Nullify".
        idleUntil(() -> withText(page(pager), "等待付款") == null);
        assertEquals("Nullify", ok(new ProductOrderDetailsModel(AppHost.repository()).getOrderInfo(orderId).blockingFirst()).getOrderStatus());
    }

    @Test
    public void j41_logisticsShowTheShippedOrdersTimeline() throws Exception {
        AppHost.login(server, "13600035041");
        String orderId = order("13600035041", true);
        // Shipping puts the paid order on the status "3" tab, which shows the logistics button.
        server.shipOrder(orderId);
        ProductOrderListActivity list = orderList("3");
        AppHost.tap(withText(pageShowing(list, "查看物流"), "查看物流"));
        Activity logistics = AppHost.launchStarted();
        assertTrue(logistics instanceof OrderLogisticsActivity);
        // The express id is read from the server's status "3" list. Its first entry is this
        // account's only shipped order.
        String expressId = ok(new ProductOrderModel(AppHost.repository())
                .productOrderList("3", 1, 10).blockingFirst()).get(0).getExpressId();
        assertNotNull(AppHost.shown(logistics, "运单号：" + expressId));
        assertNotNull(AppHost.shown(logistics, "商家已发货，居民配送 运单号 " + expressId));
        assertEquals(3, ((RecyclerView) logistics.findViewById(R.id.recyclerView)).getAdapter().getItemCount()); // placed, paid, shipped
    }

    @Test
    public void j42_reviewOfAFinishedOrderIsListedWithTheProduct() throws Exception {
        AppHost.login(server, "13600035042");
        String orderId = order("13600035042", true);
        server.shipOrder(orderId);
        // Shipping and then finishing the order moves it to the status "4" tab, where the review
        // button is shown.
        server.finishOrder(orderId);
        ProductOrderListActivity list = orderList("4");
        AppHost.tap(withText(pageShowing(list, "评价"), "评价"));
        Activity evaluate = AppHost.launchStarted();
        assertTrue(evaluate instanceof OrderEvaluateActivity);
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("醋很香 35042");
        evaluate.findViewById(R.id.btn_submit).performClick();
        // A successful submit finishes the screen, so the wait on isFinishing also waits for the
        // server's answer.
        idleUntil(evaluate::isFinishing);
        boolean listed = false;
        // Scans the first page of up to 10 reviews of product 1009. The text carries this
        // account's number, 35042, so a match is this test's review and not one left by another
        // account.
        for (EvaluateInfoBean review : ok(new ProductEvaluateModel(AppHost.repository()).getProductEvaluateList("1009", 1, 10).blockingFirst())) {
            listed |= "醋很香 35042".equals(review.getContent());
        }
        assertTrue(listed);
    }
}
