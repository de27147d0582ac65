/*
 * Checks the account screens (login, SMS login, password reset, mobile binding, and login and pay
 * password changes) by driving them with Robolectric against the inherited `server`. Screens are
 * reached the way the app reaches them: through ARouter in route, through the me tab in fromMe, or
 * by following the intent that a tap starts. watchRequests puts a recording interceptor into the
 * app's own OkHttp client, so the pay-password tests can inspect the form fields the app really
 * sent, kept in sent by path. Server state is prepared and checked through the app's model classes
 * with blockingFirst, apart from the screen under test.
 */
package com.dorlelor.sjf.user;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.shown;
import static com.dorlelor.sjf.host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.commonsdk.utils.encrypt.RSAUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.user.mvp.model.AccountSafetyModel;
import com.dorlelor.sjf.user.mvp.model.ModifyPayPassModel;
import com.dorlelor.sjf.user.mvp.model.RestPayPassModel;
import com.dorlelor.sjf.user.mvp.model.UserDetailsModel;
import com.dorlelor.sjf.user.mvp.model.UserLoginModel;
import com.dorlelor.sjf.user.mvp.model.UserRegisteredModel;
import com.dorlelor.sjf.user.mvp.ui.activity.AccountSafetyActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.ForgetPayPassActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.LoginActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.MobileBindingActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.ModifyPassActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.ModifyPayPassActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.PhoneLoginActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.RestPassActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.RestPayPassActivity;
import com.dorlelor.sjf.user.mvp.ui.fragment.UserRegisteredFragment;
import com.jess.arms.base.App;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import stub.server.BackendServer;

/** The account jobs (JOBS.md J70, J74–J76, J78–J82) on the screens the app opens, against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class AccountJobsTest extends JobsTest {

    /** The form of the last request the app sent to each path of the main API, once watchRequests ran. */
    private final Map<String, Map<String, String>> sent = new ConcurrentHashMap<>();

    /** The start of the route as the app's code builds it. */
    private static Intent route(String path) {
        // ARouter starts the activity, and AppHost.started takes back the intent it built so the
        // test can open that screen itself.
        ARouter.getInstance().build(path).navigation();
        return AppHost.started();
    }

    /** The "me" tab, its info loaded, and the screen its row with this id opens. */
    private Intent fromMe(String maskedMobile, int row) {
        // Clicking rd_user switches to the me tab; looking up the masked mobile ties the row tap
        // to the tab having shown the account's info.
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rd_user).performClick();
        shown(main, maskedMobile);
        tap(main.findViewById(row));
        return AppHost.started();
    }

    /** Page 0 (password login) or 1 (register) of the login screen. */
    private static View page(LoginActivity login, int page) {
        // The pager's adapter is cast to FragmentPagerAdapter, so this fails with
        // ClassCastException if the screen uses another adapter type.
        return ((FragmentPagerAdapter) ((ViewPager) login.findViewById(R.id.viewPager)).getAdapter()).getItem(page).getView();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void toast(String text) {
        // Toasts follow asynchronous work, so this keeps waiting until Robolectric has recorded a
        // toast with exactly this text, rather than checking once.
        idleUntil(() -> ShadowToast.showedToast(text));
    }

    /** Test setup only: the account's pay password, encrypted with the key this server can read. */
    private void payPassOnServer(String pass) {
        // Encrypting with the server's public key makes the server accept the password, and the
        // assertion stops the test if this setup fails.
        assertTrue(new RestPayPassModel(AppHost.repository()).setPayPass(RSAUtils.encrypt(server.payPassPublicKey(), pass)).blockingFirst().isSuccess());
    }

    private static boolean payPassSet() {
        // Asks the server, through the app's model, whether the logged-in account has a pay
        // password.
        return new AccountSafetyModel(AppHost.repository()).checkPaymentSecurity().blockingFirst().getData().isSetPayPass();
    }

    /** Keeps the form of each request the app's own OkHttp client sends from now on. */
    private void watchRequests() throws Exception {
        // The interceptor list is copied, extended and written back into the client's private
        // field by reflection. The recorder goes last, so it sees each request after the app's own
        // interceptors.
        OkHttpClient client = ((App) RuntimeEnvironment.getApplication()).getAppComponent().okHttpClient();
        List<Interceptor> interceptors = new ArrayList<>(client.interceptors());
        interceptors.add(chain -> {
            // Only form bodies are recorded, and a later request to the same path replaces the
            // earlier record.
            if (chain.request().body() instanceof FormBody) {
                FormBody form = (FormBody) chain.request().body();
                Map<String, String> fields = new HashMap<>();
                for (int i = 0; i < form.size(); i++) fields.put(form.name(i), form.value(i));
                sent.put(chain.request().url().encodedPath(), fields);
            }
            // The request is passed on unchanged, so recording does not alter what the server
            // receives.
            return chain.proceed(chain.request());
        });
        Field field = OkHttpClient.class.getDeclaredField("interceptors");
        field.setAccessible(true);
        field.set(client, interceptors);
    }

    private Map<String, String> sentTo(String path) {
        // Keys are encoded URL paths that begin with the main host segment, so a path such as
        // DorlelorPay/SetPayPass is looked up under a slash, MAIN_HOST, a slash and then that
        // path. The result is null until a form has been sent there.
        return sent.get("/" + BackendServer.MAIN_HOST + "/" + path);
    }

    /** An RSA-2048 cipher text in Base64, as RSAUtils makes it, and not the plain password. */
    private static void assertEncrypted(String plain, String sent) {
        // The plain password must not appear anywhere in the sent text.
        assertFalse(sent.contains(plain));
        // A 2048-bit RSA key yields 2048 / 8 = 256 bytes of cipher text, so the decoded Base64
        // must be exactly 256 bytes long.
        assertEquals(256, Base64.decode(sent, Base64.DEFAULT).length);
    }

    @Test
    public void j70_meTabWithoutLoginOpensLoginAndItsRegisterPage() {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // With no stored token, the me tab starts the login screen instead of showing an account.
        main.findViewById(R.id.rd_user).performClick();
        LoginActivity login = open(LoginActivity.class, AppHost.started());
        ViewPager pager = login.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, page(login, 0).findViewById(R.id.btn_login).getVisibility());
        // The two selector views drive the pager: register moves it to page 1, which holds the
        // register fragment, and login moves it back to 0.
        login.findViewById(R.id.select_register).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof UserRegisteredFragment);
        login.findViewById(R.id.select_login).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void j74_smsCodeLogsInAndStoresTheAccount() {
        String mobile = "13600074001";
        LoginActivity login = open(LoginActivity.class, route("/user/LoginActivity"));
        tap(page(login, 0).findViewById(R.id.tv_phone_login));
        PhoneLoginActivity phone = open(PhoneLoginActivity.class, AppHost.started());
        type(phone, R.id.et_mobile, mobile);
        phone.findViewById(R.id.btn_verify).performClick();
        toast("请输入手机验证码"); // no code typed yet
        phone.findViewById(R.id.btn_code).performClick();
        // The server records each code it sends, and the test reads it back to type it, waiting
        // because the request is asynchronous.
        idleUntil(() -> server.lastCode(mobile) != null);
        type(phone, R.id.et_mobile_code, server.lastCode(mobile));
        phone.findViewById(R.id.btn_verify).performClick();
        // A successful SMS login finishes the screen and stores the account number in preferences.
        idleUntil(phone::isFinishing);
        assertEquals(server.userNumOf(mobile), ShareUtils.getStr("UserNum", ""));
        // the stored token is the new account's
        assertEquals(mobile, new UserDetailsModel(AppHost.repository()).getUserInfo().blockingFirst().getData().getUserMobile());
    }

    @Test
    public void j75_resetSendsANewLoginPasswordBySms() {
        String mobile = "13600075001";
        AppHost.login(server, mobile); // the account exists
        // Removing the token logs the app out while the account stays on the server, which is the
        // state the reset flow starts from.
        ShareUtils.remove("Token");
        LoginActivity login = open(LoginActivity.class, route("/user/LoginActivity"));
        tap(page(login, 0).findViewById(R.id.tv_forget_pass));
        RestPassActivity reset = open(RestPassActivity.class, AppHost.started());
        // Ten digits is one short of a mobile number, so the format check fails first.
        type(reset, R.id.et_mobile, "1360007500");
        type(reset, R.id.et_mobile_code, "123456");
        reset.findViewById(R.id.btn_verify).performClick();
        toast("手机号格式错误");
        type(reset, R.id.et_mobile, mobile);
        reset.findViewById(R.id.get_verification_code).performClick();
        idleUntil(() -> server.lastCode(mobile) != null);
        type(reset, R.id.et_mobile_code, server.lastCode(mobile));
        reset.findViewById(R.id.btn_verify).performClick();
        idleUntil(reset::isFinishing);
        toast("新密码已通过短信发送");
        // The new password arrives only in the SMS text; the pattern takes the digits after the
        // reset phrase, and logging in with them proves the server changed the password.
        Matcher password = Pattern.compile("重置为 (\\d+)").matcher(server.lastSms(mobile));
        assertTrue(password.find());
        assertTrue(new UserLoginModel(AppHost.repository()).userLogin(mobile, password.group(1)).blockingFirst().isSuccess());
    }

    @Test
    public void j76_loggedInAccountBindsANewMobile() {
        String old = "13600076001";
        String mobile = "13600076002";
        AppHost.login(server, old);
        String userNum = server.userNumOf(old);
        // the route the login screens open for an account without a mobile, once logged in
        MobileBindingActivity binding = open(MobileBindingActivity.class, route("/user/MobileBindingActivity"));
        type(binding, R.id.et_mobile, mobile);
        binding.findViewById(R.id.btn_verify).performClick();
        // Tapping verify before any code is typed only shows a toast.
        toast("请输入手机验证码");
        binding.findViewById(R.id.get_verification_code).performClick();
        idleUntil(() -> server.lastCode(mobile) != null);
        type(binding, R.id.et_mobile_code, server.lastCode(mobile));
        binding.findViewById(R.id.btn_verify).performClick();
        // On success the screen starts the main screen and finishes. The server then maps the same
        // account number to the new mobile, and no account to the old one.
        AppHost.assertStarted(MainActivity.class, AppHost.started());
        toast("绑定成功");
        assertTrue(binding.isFinishing());
        assertEquals(userNum, server.userNumOf(mobile));
        assertNull(server.userNumOf(old));
    }

    @Test
    public void j78_payPasswordRowShowsTheServersStateAndOpensItsScreen() {
        AppHost.login(server, "13600078001");
        // The pay password is set before the safety screen opens, so the screen must show the set
        // state.
        payPassOnServer("123456");
        AccountSafetyActivity safety = open(AccountSafetyActivity.class, fromMe("136****8001", R.id.layout_account_safety));
        TextView payPass = safety.findViewById(R.id.tv_setting_pay_pass);
        // contentEquals compares the TextView's CharSequence directly without converting it to a
        // String.
        idleUntil(() -> "已设置".contentEquals(payPass.getText()));
        assertEquals(View.VISIBLE, safety.findViewById(R.id.layout_1).getVisibility());
        tap(safety.findViewById(R.id.layout_1));
        AppHost.assertStarted(ModifyPayPassActivity.class, AppHost.started());
        // With a pay password set, the row opens the change screen and the safety screen finishes
        // itself.
        assertTrue(safety.isFinishing());
    }

    @Test
    public void j79_newLoginPasswordLogsOutAndReplacesTheOldOne() {
        String mobile = "13600079001";
        UserRegisteredModel register = new UserRegisteredModel(AppHost.repository());
        // The account is registered through the model with a known login password, and the
        // returned token is stored so the app treats it as logged in.
        register.getMobileCode(mobile, "2").blockingFirst();
        ShareUtils.putStr("Token", register.userRegistered(mobile, "abc12345", server.lastCode(mobile)).blockingFirst().getData().getToken());
        AccountSafetyActivity safety = open(AccountSafetyActivity.class, fromMe("136****9001", R.id.layout_account_safety));
        tap(safety.findViewById(R.id.layout_0));
        ModifyPassActivity modify = open(ModifyPassActivity.class, AppHost.started());
        type(modify, R.id.et_pass_0, "abc12345");
        type(modify, R.id.et_pass_1, "xyz67890");
        // The confirmation is one character shorter than the new password, so the mismatch toast
        // is expected.
        type(modify, R.id.et_pass_2, "xyz6789");
        modify.findViewById(R.id.btn_modify).performClick();
        toast("两次输入密码不一样");
        type(modify, R.id.et_pass_2, "xyz67890");
        modify.findViewById(R.id.btn_modify).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the dialog sends the change. The screen then finishes, clears the stored
        // token and starts the login screen.
        idleUntil(modify::isFinishing);
        toast("密码修改成功");
        AppHost.assertStarted(LoginActivity.class, AppHost.started());
        assertEquals("", ShareUtils.getStr("Token", ""));
        UserLoginModel login = new UserLoginModel(AppHost.repository());
        // After the change only the new password logs in, and the old one is rejected.
        assertTrue(login.userLogin(mobile, "xyz67890").blockingFirst().isSuccess());
        assertFalse(login.userLogin(mobile, "abc12345").blockingFirst().isSuccess());
    }

    @Test
    public void j80_payPasswordIsSentEncryptedAndTheServersAnswerShown() throws Exception {
        AppHost.login(server, "13600080001");
        // The recorder is installed before the set screen sends anything, since only later
        // requests are kept.
        watchRequests();
        AccountSafetyActivity safety = open(AccountSafetyActivity.class, fromMe("136****0001", R.id.layout_account_safety));
        TextView payPass = safety.findViewById(R.id.tv_setting_pay_pass);
        idleUntil(() -> "未设置".contentEquals(payPass.getText()));
        tap(safety.findViewById(R.id.layout_1));
        RestPayPassActivity set = open(RestPayPassActivity.class, AppHost.started());
        // Five digits fails the length check, and the null record proves that nothing was sent.
        type(set, R.id.et_pass_0, "12345");
        set.findViewById(R.id.btn_modify).performClick();
        toast("请输入 6 位支付密码");
        assertNull(sentTo("DorlelorPay/SetPayPass"));
        type(set, R.id.et_pass_0, "123456");
        set.findViewById(R.id.btn_modify).performClick();
        idleUntil(() -> sentTo("DorlelorPay/SetPayPass") != null);
        String cipher = sentTo("DorlelorPay/SetPayPass").get("payPass");
        assertEncrypted("123456", cipher);
        // the app's key is not the server's: the server's answer to that request is refused, and shown
        String answer = new RestPayPassModel(AppHost.repository()).setPayPass(cipher).blockingFirst().getMsg();
        // The server's refusal text is obtained by sending the same cipher through the model, and
        // the screen must have shown that same text.
        toast(answer);
        // A refused set leaves the screen open and the account still without a pay password.
        assertFalse(set.isFinishing());
        assertFalse(payPassSet());
    }

    @Test
    public void j81_changedPayPasswordsAreSentEncryptedAndTheServersAnswerShown() throws Exception {
        AppHost.login(server, "13600081001");
        payPassOnServer("123456");
        watchRequests();
        ForgetPayPassActivity forget = open(ForgetPayPassActivity.class, route("/user/ForgetPayPassActivity"));
        View setRow = forget.findViewById(R.id.layout_0);
        idleUntil(() -> setRow.getVisibility() == View.GONE); // the account has one: only "change" is left
        tap(forget.findViewById(R.id.layout_1));
        ModifyPayPassActivity modify = open(ModifyPayPassActivity.class, AppHost.started());
        type(modify, R.id.et_pass_0, "123456");
        // A five-digit new password fails the length check, so only the toast is expected.
        type(modify, R.id.et_pass_1, "65432");
        modify.findViewById(R.id.btn_modify).performClick();
        toast("请输入 6 位新支付密码");
        type(modify, R.id.et_pass_1, "654321");
        modify.findViewById(R.id.btn_modify).performClick();
        idleUntil(() -> sentTo("DorlelorPay/UpdatePayPass") != null);
        Map<String, String> form = sentTo("DorlelorPay/UpdatePayPass");
        // The old and new passwords are each encrypted on their own, and the two cipher texts must
        // differ.
        assertEncrypted("123456", form.get("payPass"));
        assertEncrypted("654321", form.get("newPayPass"));
        assertNotEquals(form.get("payPass"), form.get("newPayPass"));
        // As in the set test, the server refuses the app's cipher, and the screen shows the
        // server's message and stays open.
        String answer = new ModifyPayPassModel(AppHost.repository()).modifyPayPass(form.get("payPass"), form.get("newPayPass")).blockingFirst().getMsg();
        toast(answer);
        assertFalse(modify.isFinishing());
        // the server still holds the old pay password (it alone changes it to itself)
        String old = RSAUtils.encrypt(server.payPassPublicKey(), "123456");
        // Passing the same cipher as both old and new succeeds only if the server still has that
        // password, and leaves it unchanged.
        assertTrue(new ModifyPayPassModel(AppHost.repository()).modifyPayPass(old, old).blockingFirst().isSuccess());
    }

    @Test
    public void j82_forgetOffersSettingWithoutAPayPasswordAndClosesWhenRefused() {
        ForgetPayPassActivity refused = open(ForgetPayPassActivity.class, route("/user/ForgetPayPassActivity"));
        idleUntil(refused::isFinishing); // not logged in: the server refuses the check
        // Both toasts are checked after the screen has finished, so the refused check must have
        // shown both of them.
        assertTrue(ShadowToast.showedToast("请先登录"));
        assertTrue(ShadowToast.showedToast("账号存在异常，禁止修改支付密码"));
        AppHost.login(server, "13600082001");
        ForgetPayPassActivity forget = open(ForgetPayPassActivity.class, route("/user/ForgetPayPassActivity"));
        // The set row ignores taps until the check answers, so the tap is repeated inside the wait
        // until a started activity is queued. peekNextStartedActivity leaves that intent in place
        // for AppHost.started.
        idleUntil(() -> {
            tap(forget.findViewById(R.id.layout_0)); // does nothing until the check is answered
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        AppHost.assertStarted(RestPayPassActivity.class, AppHost.started());
        assertEquals(View.VISIBLE, forget.findViewById(R.id.layout_1).getVisibility());
        // Opening the set screen does not change the server, so the account still has no pay
        // password.
        assertFalse(payPassSet());
    }
}
