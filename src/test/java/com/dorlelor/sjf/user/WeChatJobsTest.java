/*
 * Checks that the intents WeChat sends to WXEntryActivity and WXPayEntryActivity close those entry
 * screens and then either start the next screen or show a toast. For payment, the order's details
 * screen must already be open, as it is when WeChat answers. weChatAnswer builds each intent, and
 * AppHost.started() takes the started intents one at a time, in order. assertNothingMoreStarted
 * therefore only means something after every expected start has been taken.
 */
package com.dorlelor.sjf.user;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.ConfirmProductOrderModel;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.ui.activity.ProductOrderListActivity;
import com.dorlelor.sjf.user.mvp.model.UserLoginModel;
import com.dorlelor.sjf.user.mvp.ui.activity.TripartiteActivity;
import com.dorlelor.sjf.wxapi.WXEntryActivity;
import com.dorlelor.sjf.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat's answers (JOBS.md J05 payment, J06 sign-in) reaching the entry activities as WeChat starts
 * them, and the WeChat login that follows (J72), against the backend stand-in.
 */
public class WeChatJobsTest extends JobsTest {

    /** The intent WeChat starts the app's entry activity with: its answer in the extras (command 1 sign-in, 5 payment). */
    private static Intent weChatAnswer(Class<? extends Activity> entry, int command, int errCode, String errStr) {
        // NEW_TASK is set because the intent is started from the application context, not from an
        // activity, as an outside app would start it. The extras use the keys the entry activities
        // read the answer from.
        return new Intent(RuntimeEnvironment.getApplication(), entry).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("_wxapi_command_type", command)
                .putExtra("_wxapi_baseresp_errcode", errCode)
                .putExtra("_wxapi_baseresp_errstr", errStr);
    }

    private static void assertNothingMoreStarted() {
        // Idling first lets any start posted to the main looper be recorded before the queue is
        // peeked. Peeking leaves the queue as it is.
        AppHost.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** The login screen as the "me" tab opens it. */
    private Activity loginScreen() throws Exception {
        // The route is navigated without a context. started() then takes the recorded intent, and
        // open launches it.
        ARouter.getInstance().build("/user/LoginActivity").navigation();
        return open(AppHost.started());
    }

    @Test
    public void j72_j06_weChatCodeOfANewAccountOpensTheThirdPartyRegister() throws Exception {
        Activity login = loginScreen();
        tap(shown(login, "微信登录"));
        // The tap ends with the not-installed toast, so the test delivers the sign-in answer
        // itself on the next line.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        Activity entry = open(weChatAnswer(WXEntryActivity.class, 1, 0, null).putExtra("_wxapi_sendauth_resp_token", "wx-code-7201"));
        assertTrue(entry.isFinishing());
        Intent register = AppHost.started();
        AppHost.assertStarted(TripartiteActivity.class, register);
        assertEquals("wx-code-7201", register.getStringExtra("openId"));
        assertEquals("1", register.getStringExtra("tType"));
        assertNothingMoreStarted(); // one answer, one check
        String mobile = "13600101072"; // registered there with mobile + code, no token needed
        Activity tripartite = open(register);
        ((EditText) tripartite.findViewById(R.id.et_mobile)).setText(mobile);
        tripartite.findViewById(R.id.btn_code).performClick();
        // Sending the code is asynchronous, so the test waits until the server has recorded a code
        // for this mobile before typing it in.
        idleUntil(() -> server.lastCode(mobile) != null);
        ((EditText) tripartite.findViewById(R.id.et_mobile_code)).setText(server.lastCode(mobile));
        tripartite.findViewById(R.id.btn_verify).performClick();
        // The screen finishing is the sign that verification succeeded. After that, the saved
        // UserNum must match the server's user.
        idleUntil(tripartite::isFinishing);
        assertEquals(server.userNumOf(mobile), ShareUtils.getStr("UserNum", ""));
        // Asks the backend directly, not the screens, whether this openId is now registered.
        assertTrue(new UserLoginModel(AppHost.repository()).checkThirdpartyUserRegisgter("wx-code-7201", "1").blockingFirst().getData().isRegistered());
    }

    @Test
    public void j06_cancelledWeChatSignInIsShownAndNothingIsAsked() throws Exception {
        Activity login = loginScreen();
        // errCode -2 is a cancel. The entry activity shows errStr as a toast and starts nothing.
        Activity entry = open(weChatAnswer(WXEntryActivity.class, 1, -2, "用户取消"));
        assertTrue(entry.isFinishing());
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertNothingMoreStarted();
        // A cancel leaves the login screen open, so the user can try again.
        assertFalse(login.isFinishing());
    }

    @Test
    public void j05_weChatPaymentAnswerReachesTheOrderDetails() throws Exception {
        String mobile = "13600101005";
        AppHost.login(server, mobile);
        // Creates the delivery address through the API itself. getData() returns the new address
        // id that the order needs.
        String addressId = AppHost.repository().obtainRetrofitService(Api.class).addOrUpdateUserAddress("0", "王五", "贵阳市", "5201", "",
                "新华路 1 号", mobile, "", "贵州省", "52", "南明区", "520102", "", "", "", "", "1").blockingFirst().getData();
        // One unit of product 1009 gives an unpaid order, so the list opened with status "1" shows
        // it.
        new ConfirmProductOrderModel(AppHost.repository())
                .createOrder("[{\"productId\":\"1009\",\"productNum\":1}]", addressId, "", 0f, "Android", "").blockingFirst();
        ARouter.getInstance().build("/app/ProductOrderListActivity").withString("status", "1").navigation();
        Activity unpaid = open(AppHost.started());
        tap(shown(unpaid, "山西老陈醋"));
        open(AppHost.started()); // the order's details, waiting for WeChat
        // Lets the details screen finish loading before WeChat's answers arrive.
        AppHost.idle();
        // A cancelled payment (-2) closes the entry screen with the "取消支付" toast and opens
        // nothing. The order stays unpaid.
        Activity cancelled = open(weChatAnswer(WXPayEntryActivity.class, 5, -2, null).putExtra("_wxapi_payresp_prepayid", "wx-prepay-1"));
        assertTrue(cancelled.isFinishing());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertNothingMoreStarted();
        // The same prepay id with errCode 0 counts as paid. The entry activity then opens the
        // order list with status "2" and shows "支付成功".
        Activity paid = open(weChatAnswer(WXPayEntryActivity.class, 5, 0, null).putExtra("_wxapi_payresp_prepayid", "wx-prepay-1"));
        assertTrue(paid.isFinishing());
        Intent list = AppHost.started();
        AppHost.assertStarted(ProductOrderListActivity.class, list);
        assertEquals("2", list.getStringExtra("status")); // 待发货
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
