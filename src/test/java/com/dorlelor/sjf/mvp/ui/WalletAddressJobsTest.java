/*
 * Exercises address picking, the recharge screen and the shake raffle through Robolectric on a
 * tall phone configuration, and every test first logs an account in on the inherited `server`.
 * Screens are opened with the inherited open and intent helpers, driven with AppHost's tap, shown
 * and withText, and awaited with idleUntil because server answers arrive asynchronously. Setup and
 * read-back that are not part of a screen's flow, such as saving addresses or reading the points
 * balance, call the app's model classes directly and block with blockingFirst. The page helper
 * scopes view lookups to one recharge page, since both pages show the same labels.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static com.dorlelor.sjf.host.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.ConfirmProductOrderModel;
import com.dorlelor.sjf.mvp.model.EditUserAddressModel;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductDetailsActivity;
import com.dorlelor.sjf.mvp.ui.activity.RaffleActivity;
import com.dorlelor.sjf.mvp.ui.activity.RechargeActivity;
import com.dorlelor.sjf.mvp.ui.activity.UserAddressActivity;
import com.dorlelor.sjf.mvp.ui.fragment.BalanceRechargeFragment;
import com.dorlelor.sjf.mvp.ui.fragment.PointsRechargeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Addresses, recharge and the shake game (JOBS.md J43, J54–J56, J63), against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class WalletAddressJobsTest extends JobsTest {

    /** The page fragment's own views (both pages show the same amounts and button). */
    private static View page(RechargeActivity recharge, Class<? extends Fragment> page) {
        // Walks the recharge screen's fragment manager and returns the view of the first fragment
        // that is an instance of the requested class, so a subclass also matches.
        for (Fragment fragment : recharge.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) return fragment.getView();
        }
        // Failing as an assertion names the missing page in the test failure, instead of a null
        // view causing a NullPointerException later.
        throw new AssertionError("no page " + page.getSimpleName());
    }


    @Test
    public void j43_pickedAddressBecomesTheProductsDeliveryAddress() {
        AppHost.login(server, "13600043043");
        // Put into preferences before the address model is called directly, since no login screen
        // ran to store it.
        ShareUtils.putStr("UserNum", server.userNumOf("13600043043")); // stored by the app's login
        EditUserAddressModel addresses = new EditUserAddressModel(AppHost.repository());
        // Two addresses are saved and awaited before the product page opens: the one flagged "1"
        // is the one the page is expected to show first, and the one flagged "0" is picked from
        // the list later.
        addresses.addOrUpdateUserAddress(AppHost.address("王芳", "13600043043", 52, 5201, 520102, "花果园 1 栋", "1")).blockingFirst();
        addresses.addOrUpdateUserAddress(AppHost.address("李强", "13600043044", 11, 1101, 110105, "建国路 8 号", "0")).blockingFirst();
        ProductDetailsActivity details = open(ProductDetailsActivity.class, intent(ProductDetailsActivity.class).putExtra("productId", "1006")); // a JD product: it has a delivery address
        TextView deliveryAddress = details.findViewById(R.id.tv_address);
        idleUntil(() -> deliveryAddress.getText().toString().endsWith("花果园 1 栋")); // the default address
        // Tapping the delivery row starts the address list; AppHost.started hands back that intent
        // so the test can open the list itself.
        tap(details.findViewById(R.id.delivery_layout));
        UserAddressActivity list = open(UserAddressActivity.class, AppHost.started());
        // The list joins the region names with no spaces before the street, and masks the mobile
        // to its first three and last four digits, for example an 11-digit number shows 3 digits,
        // 4 stars and 4 digits.
        assertNotNull(shown(list, "北京市北京市朝阳区 建国路 8 号"));
        assertNotNull(shown(list, "136****3044"));
        tap(shown(list, "李强"));
        // Picking an entry finishes the list, and the product page then shows the picked address
        // with its region names separated by spaces, unlike the list's joined form.
        assertTrue(list.isFinishing());
        idleUntil(() -> deliveryAddress.getText().toString().startsWith("北京市 北京市 朝阳区"));
        assertTrue(deliveryAddress.getText().toString().endsWith("建国路 8 号"));
    }

    @Test
    public void j54_homeMenuOpensRechargeOnThePointsPage() {
        AppHost.login(server, "13600043054");
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        tap(shown(main, "积分充值")); // jump tag 103: page 1
        Intent started = AppHost.started();
        // The intent's target is checked before it is opened, so a wrong screen fails here rather
        // than inside open.
        AppHost.assertStarted(RechargeActivity.class, started);
        RechargeActivity recharge = open(RechargeActivity.class, started);
        // The menu entry lands on page 1 with its radio button checked; clicking rd_0 must move
        // the pager to page 0, so the buttons and the pager stay in step.
        assertEquals(1, ((ViewPager) recharge.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(((RadioButton) recharge.findViewById(R.id.rd_1)).isChecked());
        recharge.findViewById(R.id.rd_0).performClick();
        assertEquals(0, ((ViewPager) recharge.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void j55_balanceTopUpByAlipayEndsCancelled() {
        AppHost.login(server, "13600043055");
        // The page extra 0 selects the balance page.
        RechargeActivity recharge = open(RechargeActivity.class, intent(RechargeActivity.class).putExtra("page", 0));
        View balance = page(recharge, BalanceRechargeFragment.class);
        // The amount options come from the server, so the test waits for the 50 option to appear;
        // tapping it fills the amount field with two decimals.
        idleUntil(() -> withText(balance, "50元") != null);
        tap(withText(balance, "50元"));
        assertEquals("50.00", AppHost.text(balance, R.id.et_num));
        tap(balance.findViewById(R.id.btn_pay));
        tap(shown(recharge, "支付宝支付"));
        tap(shown(recharge, "确认支付 ￥ 50.00")); // the server issues the Alipay order; Alipay answers "cancelled"
        // The cancelled outcome surfaces only as a toast, so the test waits until that text has
        // been shown.
        idleUntil(() -> ShadowToast.showedToast("已取消支付"));
    }

    @Test
    public void j56_pointsPurchaseByWeChatAsksForTheWeChatApp() {
        AppHost.login(server, "13600043056");
        RechargeActivity recharge = open(RechargeActivity.class, intent(RechargeActivity.class).putExtra("page", 1));
        View points = page(recharge, PointsRechargeFragment.class);
        idleUntil(() -> withText(points, "100元") != null);
        tap(withText(points, "100元"));
        // The label shows the points the chosen amount buys: 100 buys 100000.00 points here, a
        // thousand points per unit.
        assertNotNull(withText(points, "充值 100000.00积分"));
        tap(points.findViewById(R.id.btn_pay));
        assertTrue(((android.widget.CheckBox) recharge.findViewById(R.id.wechat_pay_check)).isChecked()); // no balance: WeChat
        tap(shown(recharge, "确认支付 ￥ 100.00"));
        // No WeChat app is installed under Robolectric, so the payment stops at the app's prompt
        // to install it.
        idleUntil(() -> ShadowToast.showedToast("请安装微信客户端"));
    }

    @Test
    public void j63_shakingThePhoneWinsPoints() {
        AppHost.login(server, "13600043063");
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's sensor manager starts with no sensors, so an accelerometer is added before
        // the raffle screen opens and registers its listener.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        RaffleActivity raffle = open(RaffleActivity.class, intent(RaffleActivity.class));
        TextView result = raffle.findViewById(R.id.tv_result);
        // A reading that is mostly gravity on z counts as holding still; AppHost.idle lets the
        // screen handle it before the result is checked to stay hidden.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0.2f, 0.3f, 9.8f}).build());
        AppHost.idle();
        assertEquals(View.GONE, result.getVisibility()); // held still: no draw
        // A large reading on all three axes counts as a shake and starts a draw, whose result
        // becomes visible once the server answers.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{21f, 6f, 14f}).build());
        idleUntil(() -> result.getVisibility() == View.VISIBLE);
        // The balance is read after the draw, so the total the screen shows must already include
        // the won points.
        long integral = new ConfirmProductOrderModel(AppHost.repository()).getBalanceOrIntegral().blockingFirst().getData().getIntegral();
        assertTrue(result.getText().toString().matches("恭喜获得 \\d+ 积分"));
        assertNotNull(shown(raffle, "当前积分：" + integral));
        assertNotNull(shown(raffle, "今日还可摇 2 次"));
    }
}
