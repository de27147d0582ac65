package com.dorlelor.sjf.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.commonsdk.utils.encrypt.RSAUtils;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.pk.PayPassDialog;
import com.dorlelor.sjf.user.mvp.model.PhoneLoginModel;
import com.dorlelor.sjf.user.mvp.model.RestPayPassModel;
import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.BackendServer;

/**
 * The host's part, shared by StartApp and the jobs' tests: the backend stand-in on 127.0.0.1 with
 * the "sjf.backend" setting pointing the app at it, launching activities the way Android does, and
 * running the main looper while the app's background work finishes.
 */
public final class AppHost {

    private static BackendServer server;

    private AppHost() {
    }

    public static synchronized BackendServer server() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("sjf.backend", server.url());
        return server;
    }

    /** The app's repository manager: its Retrofit services, for a test's setup through the app's own models. */
    public static IRepositoryManager repository() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();
    }

    /** Logs the mobile in with an SMS code (read from the server) and stores its token as the app does; returns it. */
    public static String login(BackendServer server, String mobile) {
        PhoneLoginModel model = new PhoneLoginModel(repository());
        model.getMobileCode(mobile, "3").blockingFirst();
        String token = model.smsLogin(mobile, server.lastCode(mobile)).blockingFirst().getData().getToken();
        ShareUtils.putStr("Token", token);
        return token;
    }

    /** Logs in a new account with 500 yuan and the pay password 123456 (sealed with the server's key); returns the sealed password. */
    public static String loginToPay(BackendServer server, String mobile) {
        login(server, mobile);
        server.credit(mobile, 500);
        String payPass = RSAUtils.encrypt(server.payPassPublicKey(), "123456");
        new RestPayPassModel(repository()).setPayPass(payPass).blockingFirst();
        return payPass;
    }

    /** The reply's data, once it is a success. */
    public static <T> T ok(AppBaseResponse<T> response) {
        assertTrue(response.getMsg(), response.isSuccess());
        return response.getData();
    }

    /**
     * Robolectric gives every test a new Application in the same process: after a test this clears
     * the process-wide state a new process would not have (ARouter's start, the double-tap guard,
     * both event buses with the last test's subscribers).
     */
    public static void resetProcess() throws Exception {
        // the test's requests still under way answer now, to its own screens, not to the next test's
        okhttp3.Dispatcher calls = ((App) RuntimeEnvironment.getApplication()).getAppComponent().okHttpClient().dispatcher();
        for (int i = 0; i < 2; i++) {
            idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
            idle();
        }
        Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, Long.MIN_VALUE / 2);
        for (String router : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(router).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        Field eventBus = Class.forName("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
        for (String subscribers : new String[]{"registered", "subscriptions"}) { // the screens of the last test
            Field field = org.simple.eventbus.EventBus.class.getDeclaredField(subscribers);
            field.setAccessible(true);
            Object value = field.get(org.simple.eventbus.EventBus.getDefault());
            if (value instanceof java.util.Map) ((java.util.Map<?, ?>) value).clear();
            else ((java.util.Collection<?>) value).clear();
        }
    }

    public static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity, new Intent(RuntimeEnvironment.getApplication(), activity)).setup().get();
    }

    /** Launches the activity the app started last, as Android would; null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity launchStarted() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Runs the main looper until the app starts an activity, and returns that start's intent. */
    public static Intent started() {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper (50 ms of its clock a step) until the condition holds, at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting for the app");
    }

    /** Runs the main looper until the app's requests are answered (a user's next tap comes later than that). */
    public static void settle() {
        okhttp3.Dispatcher calls = ((App) RuntimeEnvironment.getApplication()).getAppComponent().okHttpClient().dispatcher();
        idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        idle();
    }

    /** Runs the main looper until the app's latest toast shows this text. */
    public static void toast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper for a while, so queued work and quick replies are done. */
    public static void idle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts of the shown TextViews (buttons included) under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** Taps the view as a finger would: the nearest clickable view at or above it takes the tap. */
    public static void tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
    }

    /** Taps the view after the double-tap guards (the app's half second, ButterKnife's next frame). */
    public static void tapLater(View view) {
        idle();
        tap(view);
    }

    /** The intent starts this activity. */
    public static void assertStarted(Class<? extends Activity> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    /** The text of the TextView with this id under the view (or in the activity). */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list of the pager's page, or null before the page's view exists. */
    public static RecyclerView list(ViewPager pager, int page) {
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view == null ? null : view.findViewById(R.id.recyclerView);
    }

    /** The rows the page shows, or -1 before its list exists. */
    public static int rows(ViewPager pager, int page) {
        RecyclerView list = list(pager, page);
        return list == null || list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The device's last fix: central Guiyang, 0.8 km from 中石化南明加油站 (the location permission granted). */
    public static void lastFixInGuiyang() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.570);
        here.setLongitude(106.710);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Runs the main looper until the activity shows a view with exactly this text, and returns it. */
    public static View shown(Activity activity, String text) {
        idleUntil(() -> withText(activity.getWindow().getDecorView(), text) != null);
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The shown view whose text is exactly this, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }


    /** An address (no town) as the app's address model sends it. */
    public static UserAreaBean address(String name, String mobile, long province, long city, long county, String details, String isAuto) {
        UserAreaBean bean = new UserAreaBean();
        bean.setUserName(name);
        bean.setMobile(mobile);
        bean.setProvinceCode(String.valueOf(province));
        bean.setCityCode(String.valueOf(city));
        bean.setCountyCode(String.valueOf(county));
        bean.setTownCode("");
        bean.setDetails(details);
        bean.setIsAuto(isAuto);
        return bean;
    }

    /** Enters the pay password on the shown pay-password pad, which then closes. */
    public static void enterPayPass(String digits) {
        PayPassDialog pad = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PayPassDialog && dialog.isShowing()) pad = (PayPassDialog) dialog;
        }
        int[] keys = {R.id.public_pay_key_0, R.id.public_pay_key_1, R.id.public_pay_key_2, R.id.public_pay_key_3, R.id.public_pay_key_4,
                R.id.public_pay_key_5, R.id.public_pay_key_6, R.id.public_pay_key_7, R.id.public_pay_key_8, R.id.public_pay_key_9};
        for (char digit : digits.toCharArray()) pad.findViewById(keys[digit - '0']).performClick();
        assertFalse(pad.isShowing());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
