package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static com.dorlelor.sjf.host.AppHost.text;
import static com.dorlelor.sjf.host.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.EditUserAddressModel;
import com.dorlelor.sjf.mvp.model.GetCouponModel;
import com.dorlelor.sjf.mvp.model.MyCouponModel;
import com.dorlelor.sjf.mvp.model.UserAddressModel;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.coupon.UserCouponBean;
import com.dorlelor.sjf.mvp.ui.activity.CouponActivity;
import com.dorlelor.sjf.mvp.ui.activity.CouponRuleActivity;
import com.dorlelor.sjf.mvp.ui.activity.EditUserAddressActivity;
import com.dorlelor.sjf.mvp.ui.activity.GetCouponActivity;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.mvp.ui.activity.SelectAddressActivity;
import com.dorlelor.sjf.mvp.ui.activity.UserAddressActivity;
import com.dorlelor.sjf.mvp.ui.adapter.user.address.UserAddressListAdapter;
import com.dorlelor.sjf.mvp.ui.fragment.AddressFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Editing, deleting and placing addresses; coupon rules and claiming coupons (JOBS.md J44–J46, J48, J49). */
@Config(qualifiers = "w411dp-h2400dp")
public class AddressCouponJobsTest extends JobsTest {

    /**
     * Sets the field's text directly, as a finished entry; the activity only reads it later, when
     * save is tapped.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The list row (RecyclerView child) showing this text. */
    private static View row(Activity activity, String text) {
        // Waits through shown (up to 10 s) for a list that is still loading, then climbs to the
        // RecyclerView's direct child, the row that holds views such as v_edit and tv_tips.
        View view = shown(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The picker's page of this level: 0 province … 3 town. */
    private static View page(SelectAddressActivity picker, int level) {
        // Each level's page is an AddressFragment whose "tag" argument holds the level; the view
        // is null until that fragment has created it.
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddressFragment && fragment.getArguments().getInt("tag") == level) return fragment.getView();
        }
        // Deeper levels appear only after a pick at the level above, so asking too early ends
        // here.
        throw new AssertionError("no page " + level);
    }

    /** Taps the area in the picker's page of this level once the page lists it. */
    private static void pick(SelectAddressActivity picker, int level, String area) {
        View list = page(picker, level);
        // The page's list arrives asynchronously after the pick above, so the test waits before
        // tapping; tap then climbs to the clickable row.
        idleUntil(() -> withText(list, area) != null);
        tap(withText(list, area));
    }

    private static List<UserAreaBean> storedAddresses() {
        // Page 1 with 10 per page of the logged-in user's addresses, read straight from the server
        // and independent of the screens; blockingFirst makes the call synchronous.
        return new UserAddressModel(AppHost.repository()).getUserAddressList(1, 10).blockingFirst().getData();
    }


    /**
     * The ten-digit mobile must be refused on save before any request is made; the corrected form,
     * with picked areas, is then stored as the user's only address.
     */
    @Test
    public void j44_newAddressIsStoredAfterAWrongMobileIsRefused() {
        AppHost.login(server, "13600044001");
        ActivityController<UserAddressActivity> listScreen = controller(UserAddressActivity.class, intent(UserAddressActivity.class));
        UserAddressActivity list = listScreen.get();
        assertNotNull(shown(list, "暂无收货地址"));
        tap(list.findViewById(R.id.btn_add));
        EditUserAddressActivity edit = open(EditUserAddressActivity.class, AppHost.started());
        type(edit, R.id.et_name, "张伟");
        type(edit, R.id.et_phone, "1360004400"); // ten digits
        type(edit, R.id.et_details, "延安路 9 号");
        tap(edit.findViewById(R.id.btn_save));
        idleUntil(() -> ShadowToast.showedToast("手机号格式错误")); // and ButterKnife takes taps again
        // Exactly one toast so far, so the refusal is the only message and nothing else was shown.
        assertEquals(1, ShadowToast.shownToastCount());
        type(edit, R.id.et_phone, "13600044001");
        tap(edit.findViewById(R.id.tv_select_area));
        SelectAddressActivity picker = open(SelectAddressActivity.class, AppHost.started());
        pick(picker, 0, "贵州省");
        pick(picker, 1, "遵义市");
        pick(picker, 2, "红花岗区"); // a county without towns: the picker is done
        idleUntil(picker::isFinishing);
        // The label joins the levels with spaces; with no town the last part is empty, which
        // leaves the trailing space (compare j46, where a town ends it).
        assertEquals("贵州省 遵义市 红花岗区 ", text(edit.getWindow().getDecorView(), R.id.tv_select_area));
        tap(edit.findViewById(R.id.btn_save));
        idleUntil(edit::isFinishing);
        assertTrue(ShadowToast.showedToast("添加成功"));
        List<UserAreaBean> stored = storedAddresses();
        assertEquals(1, stored.size());
        // The first and only address comes back with isAuto "1", although the form never set it.
        assertEquals("张伟 13600044001 520302 延安路 9 号 1", stored.get(0).getUserName() + " " + stored.get(0).getMobile() + " "
                + stored.get(0).getCountyCode() + " " + stored.get(0).getDetails() + " " + stored.get(0).getIsAuto());
        listScreen.pause().stop().restart().resume(); // back on the list, which reloads
        assertNotNull(shown(list, "贵州省遵义市红花岗区 延安路 9 号"));
        assertEquals(View.GONE, list.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, row(list, "张伟").findViewById(R.id.tv_tips).getVisibility()); // picked areas: no "待更新"
        stored.add(AppHost.address("旧地址", "13600044001", 520000, 520300, 520302, "延安路 9 号", "0")); // a long province code
        ((UserAddressListAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).setNewData(stored);
        // setNewData swaps the rows without a server call, so only the hand-made row differs from
        // the stored one, and its tips view is visible.
        assertEquals(View.VISIBLE, row(list, "旧地址").findViewById(R.id.tv_tips).getVisibility());
    }

    @Test
    public void j45_deletedAddressLeavesTheList() {
        AppHost.login(server, "13600045001");
        EditUserAddressModel addresses = new EditUserAddressModel(AppHost.repository());
        addresses.addOrUpdateUserAddress(AppHost.address("王芳", "13600045001", 52, 5201, 520102, "花果园 1 栋", "0")).blockingFirst();
        addresses.addOrUpdateUserAddress(AppHost.address("李强", "13600045002", 11, 1101, 110105, "建国路 8 号", "0")).blockingFirst();
        ActivityController<UserAddressActivity> listScreen = controller(UserAddressActivity.class, intent(UserAddressActivity.class));
        UserAddressActivity list = listScreen.get();
        tap(row(list, "李强").findViewById(R.id.v_edit));
        EditUserAddressActivity edit = open(EditUserAddressActivity.class, AppHost.started());
        assertEquals("13600045002", text(edit.getWindow().getDecorView(), R.id.et_phone));
        tap(edit.findViewById(R.id.tv_option));
        // The confirm dialog is the latest one shown; its confirm button is clicked directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idleUntil(edit::isFinishing);
        assertTrue(ShadowToast.showedToast("删除成功"));
        List<UserAreaBean> stored = storedAddresses();
        assertEquals(1, stored.size());
        assertEquals("王芳", stored.get(0).getUserName());
        listScreen.pause().stop().restart().resume();
        // The reloaded list keeps its old rows until the reply lands, so the test waits for the
        // deleted row to disappear.
        idleUntil(() -> withText(list.getWindow().getDecorView(), "李强") == null);
        assertNotNull(shown(list, "王芳"));
    }

    @Test
    public void j46_pickingATownMovesTheAddressThere() {
        AppHost.login(server, "13600046001");
        // Codes 52, 5203 and 520302 are the seed, and the edit screen must show them as Guizhou,
        // Zunyi and Honghuagang with no town.
        new EditUserAddressModel(AppHost.repository())
                .addOrUpdateUserAddress(AppHost.address("赵敏", "13600046001", 52, 5203, 520302, "延安路 9 号", "0")).blockingFirst();
        UserAddressActivity list = open(UserAddressActivity.class, intent(UserAddressActivity.class));
        tap(row(list, "赵敏").findViewById(R.id.v_edit));
        EditUserAddressActivity edit = open(EditUserAddressActivity.class, AppHost.started());
        TextView area = edit.findViewById(R.id.tv_select_area);
        assertEquals("贵州省 遵义市 红花岗区 ", area.getText().toString()); // no town
        tap(area);
        SelectAddressActivity picker = open(SelectAddressActivity.class, AppHost.started());
        View provinces = page(picker, 0);
        // The first province list is taken as shown once its last entry appears; Beijing must then
        // be on it too.
        idleUntil(() -> withText(provinces, "新疆维吾尔自治区") != null); // the first list is shown
        assertNotNull(withText(provinces, "北京市"));
        pick(picker, 0, "贵州省");
        pick(picker, 1, "贵阳市");
        // The picker's tabs carry the names picked so far, one tab for each level.
        assertEquals("贵州省", text(picker.getWindow().getDecorView(), R.id.radioBtn));
        assertEquals("贵阳市", text(picker.getWindow().getDecorView(), R.id.radioBtn1));
        pick(picker, 2, "南明区");
        pick(picker, 3, "新华路街道");
        idleUntil(picker::isFinishing);
        assertEquals("贵州省 贵阳市 南明区 新华路街道", area.getText().toString());
        tap(edit.findViewById(R.id.btn_save));
        idleUntil(edit::isFinishing);
        List<UserAreaBean> stored = storedAddresses();
        assertEquals(1, stored.size());
        // Picking a town also replaces the county code (520302 to 520102) and stores the town's
        // own code and name.
        assertEquals("赵敏 520102 520102001 新华路街道", stored.get(0).getUserName() + " " + stored.get(0).getCountyCode() + " "
                + stored.get(0).getTownCode() + " " + stored.get(0).getTown());
    }

    @Test
    public void j48_myCouponOpensItsRules() {
        AppHost.login(server, "13600048001");
        // S01 is claimed through the model before any screen opens, so the coupon list already
        // holds it.
        new GetCouponModel(AppHost.repository()).getCoupon("S01").blockingFirst(); // 满 50 减 5, all markets
        UserCouponBean claimed = new MyCouponModel(AppHost.repository()).getUserCouponList(1, 10, "1").blockingFirst().getData().get(0);
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        // performClick is used on the tab button itself rather than tap; idle lets the user page
        // lay out before layout_coupon is looked up.
        main.findViewById(R.id.rd_user).performClick();
        AppHost.idle();
        tap(main.findViewById(R.id.layout_coupon));
        CouponActivity coupons = open(CouponActivity.class, AppHost.started());
        View coupon = shown(coupons, "全场通用");
        AppHost.idle(); // past the double-tap guard
        tap(coupon);
        CouponRuleActivity rule = open(CouponRuleActivity.class, AppHost.started());
        View screen = rule.getWindow().getDecorView();
        // The rule prints the amounts as doubles (50.0), while tv_couponMoney shows two decimals
        // (5.00).
        assertEquals("满 50.0 减 5.0", text(screen, R.id.tv_coupon_rule));
        assertEquals("5.00", text(screen, R.id.tv_couponMoney));
        assertEquals("全场通用", text(screen, R.id.tv_coupon_use));
        // The dates come from the server's own copy of the claimed coupon, so the check does not
        // depend on today's date.
        assertEquals(claimed.getStartDate() + " - " + claimed.getEndDate(), text(screen, R.id.tv_coupon_date));
    }

    @Test
    public void j49_claimedCouponLeavesTheOffersForMyCoupons() {
        AppHost.login(server, "13600049001");
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        tap(shown(main, "领券中心")); // jump tag 107
        GetCouponActivity offers = open(GetCouponActivity.class, AppHost.started());
        View offer = row(offers, "城东居民超市专用");
        // The offer row shows its threshold with two decimals, 99.00.
        assertEquals("满99.00元可用", text(offer, R.id.amountMoney));
        tap(offer.findViewById(R.id.get_coupon));
        idleUntil(() -> withText(offers.getWindow().getDecorView(), "城东居民超市专用") == null); // reloaded without it
        // The other offer stays listed after the reload; only the claimed one leaves it.
        assertNotNull(shown(offers, "全场通用"));
        List<UserCouponBean> mine = new MyCouponModel(AppHost.repository()).getUserCouponList(1, 10, "1").blockingFirst().getData();
        assertEquals(1, mine.size());
        // The single coupon in the user's list is the one claimed on screen, series S02.
        assertEquals("S02", mine.get(0).getSeriesId());
    }
}
