/*
 * Drives the shop's browsing screens end to end under Robolectric. Each test opens an activity
 * through an explicit intent or the ARouter route the app builds, then waits on the main looper
 * until the server's answers have filled the views. It then taps through lists, pickers, popups
 * and sheets, and checks either the next started intent or the server's stored state, read back
 * through the app's own Api service. Private helpers log a mobile in, save a default address, open
 * a details page, find the category tab and specification sheet, and read row titles. Each test
 * that logs in uses its own mobile number, and a stored category value is cleared before every
 * test.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.ok;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static com.dorlelor.sjf.host.AppHost.texts;
import static com.dorlelor.sjf.host.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.EditUserAddressModel;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.cart.CartListBean;
import com.dorlelor.sjf.mvp.model.enity.product.BrowseListBean;
import com.dorlelor.sjf.mvp.model.enity.product.CollectListBean;
import com.dorlelor.sjf.mvp.model.enity.product.JDSkuBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductConfirmOrderBean;
import com.dorlelor.sjf.mvp.ui.activity.ConfirmProductOrderActivity;
import com.dorlelor.sjf.mvp.ui.activity.CustomerActivity;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.mvp.ui.activity.MarketsCategoryActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductCategoryActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductDetailsActivity;
import com.dorlelor.sjf.mvp.ui.fragment.CategoryFragment;
import com.dorlelor.sjf.user.mvp.ui.activity.LoginActivity;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browsing the shop (JOBS.md J11–J13, J15–J19, J21): the resident-supermarket tab, the market
 * categories, the community supermarket, product details with favourites, specification, cart,
 * buy-now and customer service, against the backend stand-in.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class ProductBrowsingJobsTest extends JobsTest {

    /**
     * Clears the stored "LeftCategory" value before every test, so each test starts from the same
     * category state whatever an earlier test picked.
     */
    @Before
    public void forgetCategory() {
        ShareUtils.remove("LeftCategory");
    }

    /**
     * Takes the intent the last action started from AppHost.started() and passes it with the
     * expected class to the base class's open.
     */
    private Activity openStarted(Class<? extends Activity> expected) {
        return open(expected, AppHost.started());
    }

    /** Logs the mobile in as the app's login does: the token, and the user number the app keeps. */
    private void login(String mobile) {
        AppHost.login(server, mobile);
        // j19 later compares the user number on the saved address with server.userNumOf for the
        // same mobile, so both values must come from the same place.
        ShareUtils.putStr("UserNum", server.userNumOf(mobile));
    }

    /** A default delivery address of the logged-in mobile, saved through the app's own model. */
    private static void defaultAddress(String mobile, String name, long county, String details) {
        // Derives the two higher area levels from the six-digit county code by integer division,
        // e.g. 650102 / 10000 = 65 and 650102 / 100 = 6501, and passes the county itself as the
        // third level.
        UserAreaBean bean = AppHost.address(name, mobile, county / 10000, county / 100, county, details, "1");
        // blockingFirst waits for the save, so the address is on the server before the test opens
        // a details page that reads it.
        ok(new EditUserAddressModel(AppHost.repository()).addOrUpdateUserAddress(bean).blockingFirst());
    }

    private static Api api() {
        // Builds the Api service from the same repository the app uses, so reads of history,
        // favourites and cart go out with the logged-in user's stored token.
        return AppHost.repository().obtainRetrofitService(Api.class);
    }

    /** Runs the main looper until the app's requests under way have answered. */
    private static void settle() {
        // Takes OkHttp's dispatcher from the app component's client, so it counts exactly the
        // calls the app's Retrofit services make.
        okhttp3.Dispatcher calls = ((App) RuntimeEnvironment.getApplication()).getAppComponent().okHttpClient().dispatcher();
        // j18 uses this so that any request a later specification choice may start has finished
        // before the cart is read back.
        idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
    }

    /** The product's details page, opened by the route the app's lists build. */
    private ProductDetailsActivity details(String productId) {
        // Passes the productId as a string extra, the same way the list rows do, and then opens
        // whatever activity ARouter started.
        ARouter.getInstance().build("/app/ProductDetailsActivity").withString("productId", productId).navigation();
        ProductDetailsActivity details = (ProductDetailsActivity) openStarted(ProductDetailsActivity.class);
        TextView title = details.findViewById(R.id.tv_title);
        TextView property = details.findViewById(R.id.tv_property);
        // Title and property are filled only after the product's answer arrives. Waiting for both
        // to be non-empty means every caller starts from a loaded page.
        idleUntil(() -> title.getText().length() > 0 && property.getText().length() > 0);
        return details;
    }

    /** The specification sheet the app shows at the bottom of the details page. */
    private static View sheet() {
        // Robolectric keeps the application's most recent popup. Asserting it is showing makes the
        // test fail at once if the preceding tap did not open the sheet.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        RecyclerView properties = popup.getContentView().findViewById(R.id.recyclerView);
        idleUntil(() -> properties.getChildCount() > 0); // laid out on the next frame
        // Returns the whole content view, not just the list, because callers also tap its quantity
        // buttons, quantity field and confirm button.
        return popup.getContentView();
    }

    /**
     * Finds the tab by fragment type rather than by pager position, and fails the test if no
     * CategoryFragment is attached yet.
     */
    private static View categoryTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CategoryFragment) return fragment.getView();
        }
        throw new AssertionError("no category tab");
    }

    /**
     * Reads tv_title from each child currently laid out, so comparisons see only the visible rows,
     * in screen order, rather than every adapter item.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(AppHost.text(list.getChildAt(i), R.id.tv_title));
        }
        return titles;
    }

    /**
     * Gson needs the TypeToken to know the element type that erasure removes, e.g.
     * List<ProductConfirmOrderBean> for the "productList" extra.
     */
    private static <T> List<T> extra(Intent intent, String name, TypeToken<List<T>> type) {
        return new Gson().fromJson(intent.getStringExtra(name), type.getType());
    }

    @Test
    public void j11_categoryTabListsTheMarketsProductsAndFiltersByShop() throws Exception {
        // Opens MainActivity from an explicit intent and switches to the category tab with its
        // radio button.
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rd_category).performClick();
        View tab = categoryTab(main);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(list).contains("红富士苹果"));
        assertEquals(10, list.getAdapter().getItemCount()); // the first page of the 12 products
        assertNotNull(withText(list, "￥29.90"));
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoLoadMore();
        // autoLoadMore asks for the next page. The count reaching 12 shows that the remaining 2 of
        // the 12 products were appended to the first 10, not put in their place.
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        AppHost.idle(); // past the double-tap guard
        // layout_1 opens the shop picker. Choosing a shop reloads the list with only that shop's
        // six products, in the order the server returns them.
        tap(tab.findViewById(R.id.layout_1));
        tap(shown(main, "城西社区超市"));
        idleUntil(() -> titles(list).equals(Arrays.asList("库尔勒香梨", "本地小白菜", "压榨花生油", "老抽酱油", "薰衣草洗衣液", "厨房用纸")));
        assertEquals("城西社区超市", AppHost.text(tab, R.id.tv_shop));
        AppHost.idle();
        tap(withText(list, "老抽酱油"));
        Intent details = AppHost.started();
        AppHost.assertStarted(ProductDetailsActivity.class, details);
        // The tapped row's product id travels as the "productId" string extra, here "1008".
        assertEquals("1008", details.getStringExtra("productId"));
    }

    @Test
    public void j12_pickedSubCategoriesFilterTheCategoryTab() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rd_category).performClick();
        View tab = categoryTab(main);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        TextView kind = tab.findViewById(R.id.tv_kind);
        idleUntil(() -> texts(list).contains("红富士苹果"));
        AppHost.idle(); // past the double-tap guard
        // layout_0 opens MarketsCategoryActivity to pick a kind for the tab.
        tap(tab.findViewById(R.id.layout_0));
        Activity kinds = openStarted(MarketsCategoryActivity.class);
        RecyclerView left = kinds.findViewById(R.id.leftRecyclerView);
        RecyclerView right = kinds.findViewById(R.id.rightRecyclerView);
        idleUntil(() -> texts(left).contains("粮油副食"));
        assertEquals(4, left.getAdapter().getItemCount()); // 全部分类 and the three top kinds
        tap(withText(left, "粮油副食"));
        idleUntil(() -> texts(right).equals(Arrays.asList("米面粮油", "大米", "食用油", "调味品", "酱油醋")));
        tap(withText(right, "米面粮油")); // a second-level kind
        // The picker finishes as soon as a kind is chosen. The tab's label and list are checked in
        // one wait so that neither is read before the reload has finished.
        assertTrue(kinds.isFinishing());
        idleUntil(() -> "米面粮油".contentEquals(kind.getText()) && titles(list).equals(Arrays.asList("五常大米", "压榨花生油")));
        AppHost.idle();
        tap(tab.findViewById(R.id.layout_0));
        Activity again = openStarted(MarketsCategoryActivity.class);
        RecyclerView right2 = again.findViewById(R.id.rightRecyclerView);
        idleUntil(() -> texts(right2).contains("酱油醋")); // opens on the kind picked last time
        tap(withText(right2, "酱油醋")); // a third-level kind
        idleUntil(() -> "酱油醋".contentEquals(kind.getText()) && titles(list).equals(Arrays.asList("老抽酱油", "山西老陈醋")));
    }

    @Test
    public void j13_communitySupermarketFiltersByKindAndSortsByPrice() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(shown(main, "社区超市")); // the home menu, jump tag 100
        Activity market = openStarted(ProductCategoryActivity.class);
        RecyclerView list = market.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(list).contains("红富士苹果"));
        assertEquals(10, list.getAdapter().getItemCount());
        // Reads the private field by reflection, so the sort picker behind layout_2 is not tapped
        // before its options exist.
        idleUntil(() -> ReflectionHelpers.getField(market, "orOrderByBean") != null); // the pickers' options came too
        tap(market.findViewById(R.id.layout_0));
        tap(shown(market, "日用百货"));
        TextView kind = market.findViewById(R.id.tv_kind);
        // The kind filter leaves 3 products. The sort then orders those same three by ascending
        // price, so the title order below checks that both choices held together.
        idleUntil(() -> "日用百货".contentEquals(kind.getText()) && list.getAdapter().getItemCount() == 3);
        tap(market.findViewById(R.id.layout_2));
        tap(shown(market, "价格从低到高"));
        idleUntil(() -> titles(list).equals(Arrays.asList("厨房用纸", "原木抽纸", "薰衣草洗衣液")));
        assertEquals("价格从低到高", AppHost.text(market, R.id.tv_order));
        tap(withText(list, "原木抽纸"));
        Intent details = AppHost.started();
        AppHost.assertStarted(ProductDetailsActivity.class, details);
        // The row opens details with its own id, "1011", not with the position it had before
        // sorting.
        assertEquals("1011", details.getStringExtra("productId"));
    }

    @Test
    public void j15_detailsShowTheProductAndItsReviewsAndJoinTheHistory() throws Exception {
        login("13600015015");
        ProductDetailsActivity details = details("1001");
        assertEquals("红富士苹果", AppHost.text(details, R.id.tv_title));
        assertEquals("￥ 29.9", AppHost.text(details, R.id.tv_groupPrice));
        assertEquals("￥ 39.9", AppHost.text(details, R.id.tv_marketPrice));
        assertEquals("2.5kg装", AppHost.text(details, R.id.tv_property));
        assertEquals("1", AppHost.text(details, R.id.tv_evaluate_count));
        assertNotNull(shown(details, "很甜，个头大"));
        assertEquals(View.GONE, details.findViewById(R.id.delivery_layout).getVisibility()); // not a JD product
        // Opening the details page records a browse on the server for this user, so the newest
        // history entry is the product just viewed.
        List<BrowseListBean> history = ok(api().browseProductList(1, 10).blockingFirst());
        assertEquals("1001", history.get(0).getProductId());
    }

    @Test
    public void j15_anAddressTheProductIsNotSentToShowsItOutOfStock() throws Exception {
        login("13600015016");
        // The address is saved before the page opens, so the page's delivery check runs against
        // it.
        defaultAddress("13600015016", "马丽", 650102, "人民路 5 号");
        ProductDetailsActivity details = details("1006"); // 五常大米 is not sent to Xinjiang
        TextView reason = details.findViewById(R.id.tv_out_stock_tips);
        // The reason text arrives after the page has loaded. Only then is the out-of-stock layout
        // shown in place of the normal one.
        idleUntil(() -> "该地区暂不支持配送".contentEquals(reason.getText()));
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_out_stock).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.layout_normal_stock).getVisibility());
    }

    @Test
    public void j16_collectTogglesTheFavouriteOnTheServer() throws Exception {
        login("13600016016");
        ProductDetailsActivity details = details("1003");
        CheckBox collect = details.findViewById(R.id.check_add_collect);
        // A fresh user has no favourites, so the box starts unchecked. Each click is checked both
        // by its toast and by reading the favourites back from the server.
        assertFalse(collect.isChecked());
        collect.performClick();
        idleUntil(() -> ShadowToast.showedToast("收藏成功"));
        List<CollectListBean> favourites = ok(api().collectProductList(1, 10).blockingFirst());
        assertEquals(1, favourites.size());
        assertEquals("赣南脐橙", favourites.get(0).getProductTitle());
        collect.performClick();
        idleUntil(() -> ShadowToast.showedToast("已取消收藏"));
        assertTrue(ok(api().collectProductList(1, 10).blockingFirst()).isEmpty());
    }

    @Test
    public void j17_chosenSpecificationAndQuantityGoIntoTheOrder() throws Exception {
        login("13600017017");
        ProductDetailsActivity details = details("1010");
        // property_layout opens the specification sheet without adding anything to the cart.
        tap(details.findViewById(R.id.property_layout));
        View sheet = sheet();
        assertNotNull(withText(sheet, "香型"));
        tap(withText(sheet, "清新柠檬"));
        tap(sheet.findViewById(R.id.tv_add));
        tap(sheet.findViewById(R.id.tv_add));
        // The quantity starts at 1, so two taps on tv_add make 3. One tap on tv_less then makes 2,
        // the productNum the order must carry.
        assertEquals("3", ((EditText) sheet.findViewById(R.id.et_num)).getText().toString());
        tap(sheet.findViewById(R.id.tv_less));
        tap(sheet.findViewById(R.id.btn_confirm));
        // Confirming closes the sheet and copies the chosen value into the page's property label.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("清新柠檬", AppHost.text(details, R.id.tv_property));
        AppHost.idle();
        tap(details.findViewById(R.id.btn_buy));
        // Buy now starts the confirm page with the order lines as JSON in the "productList" extra.
        List<ProductConfirmOrderBean> products = extra(AppHost.started(), "productList", new TypeToken<List<ProductConfirmOrderBean>>() {});
        assertEquals(2, products.get(0).getProductNum());
        assertEquals("香型", products.get(0).getPropertyType());
        assertEquals("清新柠檬", products.get(0).getPropertyValue());
    }

    @Test
    public void j17_anEmptyQuantityCountsAsOne() throws Exception {
        login("13600017018");
        ProductDetailsActivity details = details("1001");
        tap(details.findViewById(R.id.btn_add_to_cart));
        View sheet = sheet();
        tap(sheet.findViewById(R.id.tv_add));
        ((EditText) sheet.findViewById(R.id.et_num)).setText("");
        tap(sheet.findViewById(R.id.btn_confirm));
        idleUntil(() -> ShadowToast.showedToast("已加入购物车"));
        assertEquals(1, ok(api().getCartList(1, 10).blockingFirst()).get(0).getProductNum());
    }

    @Test
    public void j18_addToCartStoresTheLineWithItsQuantityAndSpecification() throws Exception {
        login("13600018018");
        ProductDetailsActivity details = details("1003");
        tap(details.findViewById(R.id.btn_add_to_cart));
        View sheet = sheet();
        // Choosing "10kg装" and tapping tv_add once gives a cart line of quantity 2 with that
        // property.
        tap(withText(sheet, "10kg装"));
        tap(sheet.findViewById(R.id.tv_add));
        tap(sheet.findViewById(R.id.btn_confirm));
        idleUntil(() -> ShadowToast.showedToast("已加入购物车"));
        List<CartListBean> cart = ok(api().getCartList(1, 10).blockingFirst());
        assertEquals(1, cart.size());
        assertEquals("1003", cart.get(0).getProductId());
        assertEquals("10kg装", cart.get(0).getProperty());
        assertEquals(2, cart.get(0).getProductNum());
        assertEquals("10kg装", AppHost.text(details, R.id.tv_property));
        AppHost.idle(); // past the double-tap guard
        tap(details.findViewById(R.id.property_layout)); // choosing a specification afterwards adds nothing
        // sheet() is called again for each tap because it re-reads the latest popup and waits for
        // its rows.
        tap(withText(sheet(), "5kg装"));
        tap(sheet().findViewById(R.id.btn_confirm));
        assertEquals("5kg装", AppHost.text(details, R.id.tv_property));
        // Waits for any request the specification change started before counting the cart lines,
        // which must still be 1.
        settle();
        assertEquals(1, ok(api().getCartList(1, 10).blockingFirst()).size());
    }

    @Test
    public void j18_withoutLoginAddToCartOpensLogin() throws Exception {
        ProductDetailsActivity details = details("1003");
        tap(details.findViewById(R.id.btn_add_to_cart));
        Intent login = AppHost.started();
        AppHost.assertStarted(LoginActivity.class, login);
        // The latest popup is null, so the login check runs before any specification sheet is
        // shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void j19_buyNowOpensTheConfirmPageWithTheProductSkuAndAddress() throws Exception {
        login("13600019019");
        defaultAddress("13600019019", "刘洋", 520102, "中华北路 9 号");
        ProductDetailsActivity details = details("1006");
        TextView tips = details.findViewById(R.id.tv_tips);
        // The tips line carries its stock text only after the stock check for the saved address
        // has answered, so the buy tap below has a sku and an address to send.
        idleUntil(() -> tips.getText().toString().startsWith("现货，预计"));
        tap(details.findViewById(R.id.btn_buy));
        Intent confirm = AppHost.started();
        AppHost.assertStarted(ConfirmProductOrderActivity.class, confirm);
        List<ProductConfirmOrderBean> products = extra(confirm, "productList", new TypeToken<List<ProductConfirmOrderBean>>() {});
        assertEquals(1, products.size());
        assertEquals("1006", products.get(0).getProductId());
        assertEquals("五常大米", products.get(0).getProductTitle());
        assertEquals(1, products.get(0).getProductNum());
        assertEquals("规格", products.get(0).getPropertyType());
        assertEquals("5kg", products.get(0).getPropertyValue());
        // The "sku" extra is a JSON list of JDSkuBean, and its first sku id must be 100006.
        List<JDSkuBean> skus = extra(confirm, "sku", new TypeToken<List<JDSkuBean>>() {});
        assertEquals(100006L, skus.get(0).getSkuId());
        // userArea is the default address saved above, and its user number matches the server's
        // number for this mobile.
        UserAreaBean area = new Gson().fromJson(confirm.getStringExtra("userArea"), UserAreaBean.class);
        assertEquals(server.userNumOf("13600019019"), area.getUserNum());
        assertEquals("中华北路 9 号", area.getDetails());
        // Opening the confirm page from that same intent shows it can render the product from the
        // extras alone.
        Activity order = open(ConfirmProductOrderActivity.class, confirm);
        assertNotNull(shown(order, "五常大米"));
    }

    @Test
    public void j21_customerServiceSignsTheUserInToTheChatKit() throws Exception {
        login("13600021021");
        ProductDetailsActivity details = details("1001");
        tap(details.findViewById(R.id.layout_customer));
        Activity customer = openStarted(CustomerActivity.class);
        String userNum = server.userNumOf("13600021021");
        // Waits for a "TUIKit" log line that names this user number, which shows the chat login
        // was attempted with the app's stored user number.
        idleUntil(() -> ShadowLog.getLogsForTag("TUIKit").stream().anyMatch(log -> log.msg.contains("user " + userNum + " ")));
        assertNotNull(shown(customer, "暂无消息"));
        assertNull(withText(customer.getWindow().getDecorView(), "居民服务网客服")); // the IM stand-in refused the login
        idleUntil(() -> ShadowToast.showedToast("连接客服失败，请尝试重新连接客服"));
    }

    @Test
    public void j21_withoutLoginCustomerServiceOpensLogin() throws Exception {
        // No login is done here, so tapping customer service must start LoginActivity instead of
        // CustomerActivity.
        ProductDetailsActivity details = details("1001");
        tap(details.findViewById(R.id.layout_customer));
        AppHost.assertStarted(LoginActivity.class, AppHost.started());
    }
}
