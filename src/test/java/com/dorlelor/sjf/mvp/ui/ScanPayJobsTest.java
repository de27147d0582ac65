package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.idle;
import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static com.dorlelor.sjf.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.ConfirmProductOrderModel;
import com.dorlelor.sjf.mvp.ui.activity.FinishPayActivity;
import com.dorlelor.sjf.mvp.ui.activity.PaymentActivity;
import com.dorlelor.sjf.mvp.ui.activity.ScanPayActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.server.BackendServer;

/**
 * Paying merchants (JOBS.md J50–J53): the pay code shown to a merchant, scanning a merchant's code,
 * paying it an amount and the result screen, against the backend stand-in and its payment hub.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class ScanPayJobsTest extends JobsTest {

    /** Logs the mobile in as the app does (token and user number) with this balance. */
    private void login(String mobile, double balance) {
        AppHost.login(server, mobile);
        ShareUtils.putStr("UserNum", server.userNumOf(mobile));
        if (balance > 0) server.credit(mobile, balance);
    }

    private static double balance() {
        return new ConfirmProductOrderModel(AppHost.repository()).getBalanceOrIntegral().blockingFirst().getData().getBalance();
    }

    /** The pay code screen as the "me" page opens it, once the hub confirmed its room and the code is shown. */
    private PaymentActivity paymentScreen() throws Exception {
        ARouter.getInstance().build("/app/PaymentActivity").navigation();
        PaymentActivity payment = open(AppHost.started());
        String joined = "onStartCommand: " + ShareUtils.getStr("UserNum", "");
        idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(log -> joined.equals(log.msg)));
        TextView code = payment.findViewById(R.id.tv_payment_code);
        idleUntil(() -> code.getText().toString().endsWith("****点击查看数字"));
        return payment;
    }

    /** Taps the masked code to reveal its digits, and returns them. */
    private static String revealedCode(PaymentActivity payment) {
        TextView code = payment.findViewById(R.id.tv_payment_code);
        long now = SystemClock.uptimeMillis();
        code.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        return code.getText().toString().replace(" ", "");
    }

    /** The merchant's side: it scans the shown code and charges it; returns the server's message. */
    private String collect(String payCode, String money) throws Exception {
        FormBody form = new FormBody.Builder().add("merchantCode", "M10001").add("key", "mk-10001")
                .add("payCode", payCode).add("money", money).build();
        Request request = new Request.Builder().url(server.url() + "/" + BackendServer.MAIN_HOST + "/DorlelorPay/MerchantCollect").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return body.get("msg").getAsString();
        }
    }

    /** The pay screen for the merchant code, as the scan opens it. */
    private ScanPayActivity scanPayScreen(String code) throws Exception {
        ARouter.getInstance().build("/app/ScanPayActivity").withString("code", code).navigation();
        return open(AppHost.started());
    }

    /** Pays the amount on the scan pay screen and confirms. */
    private static void pay(ScanPayActivity scan, String money) {
        ((EditText) scan.findViewById(R.id.inputMoney)).setText(money);
        tap(scan.findViewById(R.id.btn_payment));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void j50_merchantCollectingTheShownCodeTakesTheBalanceAndOpensTheResult() throws Exception {
        login("13600050050", 100);
        PaymentActivity payment = paymentScreen();
        assertNotNull(((ImageView) payment.findViewById(R.id.img_payment_code)).getDrawable());
        assertNotNull(((ImageView) payment.findViewById(R.id.img_bar_code)).getDrawable());
        String code = revealedCode(payment);
        assertTrue(code, code.matches("28\\d{16}")); // the server's key and six digits of the clock
        assertEquals("收款成功", collect(code, "8.00"));
        assertEquals(92, balance(), 0.001);
        Intent result = AppHost.started(); // the hub's PayResult
        AppHost.assertStarted(FinishPayActivity.class, result);
        assertEquals("付款码无效或已过期", collect(code, "8.00")); // a code pays once
    }

    @Test
    public void j51_scannedMerchantCodeOpensThePayScreenForThatMerchant() throws Exception {
        login("13600051051", 0);
        PaymentActivity payment = paymentScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(payment.findViewById(R.id.layout_scan));
        idleUntil(() -> ShadowLog.getLogsForTag("ScanUtil").size() == 1); // the scan kit was asked
        // no camera: the test hands over what the scan kit returns for a merchant's QR code
        shadowOf(payment).callOnActivityResult(PaymentActivity.REQUEST_CODE_SCAN, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", new HmsScan("M10002")));
        ScanPayActivity scan = open(AppHost.started());
        assertNotNull(shown(scan, "南明社区药房"));
        // a code that names no merchant
        shadowOf(payment).callOnActivityResult(PaymentActivity.REQUEST_CODE_SCAN, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", new HmsScan("M99999")));
        ScanPayActivity unknown = open(AppHost.started());
        toast("商户不存在");
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void j52_payingTheMerchantTakesTheAmountFromTheBalance() throws Exception {
        login("13600052052", 100);
        ScanPayActivity scan = scanPayScreen("M10001");
        assertNotNull(shown(scan, "城东便民早餐店"));
        tap(scan.findViewById(R.id.btn_payment));
        toast("请输入付款金额");
        idle(); // past the double-tap guard
        ShadowToast.reset();
        pay(scan, "."); // a decimal point alone is no amount either
        toast("请输入付款金额");
        idle();
        pay(scan, "12.5");
        Intent result = AppHost.started();
        AppHost.assertStarted(FinishPayActivity.class, result);
        assertTrue(scan.isFinishing());
        assertEquals(87.5, balance(), 0.001);
    }

    @Test
    public void j53_oneScanPaymentShowsItsResultOnceAndFinishCloses() throws Exception {
        login("13600053053", 100);
        PaymentActivity payment = paymentScreen(); // still open underneath, on the hub
        String code = revealedCode(payment);
        ScanPayActivity scan = scanPayScreen("M10001");
        shown(scan, "城东便民早餐店");
        pay(scan, "12.5");
        FinishPayActivity finish = open(AppHost.started());
        assertEquals("￥12.50", AppHost.text(finish, R.id.tv_money));
        // the merchant then collects from the shown code: the hub's next result is that one, none came for the scan
        assertEquals("收款成功", collect(code, "3.00"));
        FinishPayActivity next = open(AppHost.started());
        assertEquals("￥3.00", AppHost.text(next, R.id.tv_money));
        tap(finish.findViewById(R.id.btn_finish_pay));
        assertTrue(finish.isFinishing());
        assertEquals(84.5, balance(), 0.001);
    }
}
