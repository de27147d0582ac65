/*
 * Covers login by password, by WeChat code and by registration, plus the third-party binding
 * screen and the profile nickname, with Robolectric against the inherited `server`. LoginActivity
 * tests launch it directly and reach fields on its pager pages through page. Other screens are
 * started through ARouter and then launched with AppHost.launchStarted. A WeChat answer is
 * simulated by posting a WxLoginEvent carrying the code on the default EventBus while the login
 * screen is open. Each flow ends by checking the account number stored in preferences, or by
 * reading the saved state back through a model.
 */
package com.dorlelor.sjf.user;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.commonres.event.WxLoginEvent;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.user.mvp.model.PhoneLoginModel;
import com.dorlelor.sjf.user.mvp.model.UserDetailsModel;
import com.dorlelor.sjf.user.mvp.model.UserLoginModel;
import com.dorlelor.sjf.user.mvp.ui.activity.LoginActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.TripartiteActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The account jobs (JOBS.md J71–J73, J77, J83) on their screens, against the backend stand-in. */
public class UserJobsTest extends JobsTest {

    /** Page 0 (password and WeChat login) or 1 (register) of the login screen. */
    private static View page(LoginActivity login, int page) {
        return ((FragmentPagerAdapter) ((ViewPager) login.findViewById(R.id.viewPager)).getAdapter()).getItem(page).getView();
    }

    /**
     * Takes a root view rather than an activity, so it can type into a pager page or into a
     * window's decor view.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Builds the event the login screen receives with a WeChat code; only the code is set.
     */
    private static WxLoginEvent weChatAnswer(String code) {
        WxLoginEvent event = new WxLoginEvent();
        event.setCode(code);
        return event;
    }

    @Test
    public void j71_passwordLoginStoresTheAccountAndCloses() {
        LoginActivity login = AppHost.launch(LoginActivity.class);
        type(page(login, 0), R.id.et_mobile, "13800000000"); // the demo account
        type(page(login, 0), R.id.et_pass, "123456");
        page(login, 0).findViewById(R.id.btn_login).performClick();
        // A successful password login finishes the screen and stores the account number in
        // preferences.
        idleUntil(login::isFinishing);
        assertEquals(server.userNumOf("13800000000"), ShareUtils.getStr("UserNum", ""));
    }

    @Test
    public void j72_weChatCodeOfANewAccountOpensTheThirdPartyRegister_ofABoundOneLogsIn() {
        LoginActivity login = AppHost.launch(LoginActivity.class);
        // No account is bound to this code yet, so the screen starts the third-party register
        // screen and passes the code along as openId.
        EventBus.getDefault().post(weChatAnswer("wx-code-720"));
        Intent binding = AppHost.started();
        AppHost.assertStarted(TripartiteActivity.class, binding);
        assertEquals("wx-code-720", binding.getStringExtra("openId"));
        String mobile = "13600000720"; // bind the WeChat account to it, as the third-party register screen does
        // A code is requested and read back from the server, then used to register the mobile
        // together with the WeChat code.
        new PhoneLoginModel(AppHost.repository()).getMobileCode(mobile, "0").blockingFirst();
        new UserLoginModel(AppHost.repository()).thirdpartyUserRegisgterOrLogin(mobile, server.lastCode(mobile), "wx-code-720", "1").blockingFirst();
        // The same code is now bound, so the second answer logs in and finishes the login screen.
        EventBus.getDefault().post(weChatAnswer("wx-code-720"));
        idleUntil(login::isFinishing);
        assertEquals(server.userNumOf(mobile), ShareUtils.getStr("UserNum", ""));
    }

    @Test
    public void j73_registerWithAnSmsCodeLogsTheNewAccountIn() {
        String mobile = "13600000730";
        LoginActivity login = AppHost.launch(LoginActivity.class);
        // Selecting register moves the pager to page 1, whose fields are then filled.
        login.findViewById(R.id.select_register).performClick();
        type(page(login, 1), R.id.et_mobile, mobile);
        page(login, 1).findViewById(R.id.btn_get_code).performClick();
        idleUntil(() -> server.lastCode(mobile) != null);
        type(page(login, 1), R.id.et_get_code, server.lastCode(mobile));
        type(page(login, 1), R.id.et_pass, "abc12345");
        page(login, 1).findViewById(R.id.btn_registered).performClick();
        idleUntil(login::isFinishing);
        assertEquals(server.userNumOf(mobile), ShareUtils.getStr("UserNum", ""));
    }

    @Test
    public void j77_thirdPartyAccountIsBoundToAPhoneAndLoggedIn() throws Exception {
        String mobile = "13600000770";
        // The third-party id and type are passed as route extras, and launchStarted then opens the
        // screen that navigation started.
        ARouter.getInstance().build("/user/TripartiteActivity").withString("openId", "wx-open-770").withString("tType", "1").navigation();
        Activity screen = AppHost.launchStarted();
        type(screen.getWindow().getDecorView(), R.id.et_mobile, mobile);
        screen.findViewById(R.id.btn_code).performClick();
        idleUntil(() -> server.lastCode(mobile) != null);
        type(screen.getWindow().getDecorView(), R.id.et_mobile_code, server.lastCode(mobile));
        screen.findViewById(R.id.btn_verify).performClick();
        idleUntil(screen::isFinishing);
        assertEquals(server.userNumOf(mobile), ShareUtils.getStr("UserNum", ""));
        AppHost.assertStarted(MainActivity.class, AppHost.started()); // the mobile is bound: back to the main screen
        // The server now reports the third-party id as registered.
        assertTrue(new UserLoginModel(AppHost.repository()).checkThirdpartyUserRegisgter("wx-open-770", "1").blockingFirst().getData().isRegistered());
    }

    @Test
    public void j83_profileShowsTheAccountAndSavesANewNickname() throws Exception {
        AppHost.login(server, "13600000830");
        ARouter.getInstance().build("/user/UserDetailsActivity").navigation();
        Activity screen = AppHost.launchStarted();
        // The masked mobile appears only once the user info has loaded, so the test waits for it
        // before editing.
        idleUntil(() -> "136****0830".contentEquals(((TextView) screen.findViewById(R.id.tv_mobile)).getText()));
        screen.findViewById(R.id.layout_nick_name).performClick();
        // Tapping the nickname row opens an input dialog, and confirming it sends the new
        // nickname. Both the screen and the server's stored value are then checked.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("小王");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil(() -> "小王".contentEquals(((TextView) screen.findViewById(R.id.tv_nick_name)).getText()));
        assertEquals("小王", new UserDetailsModel(AppHost.repository()).getUserInfo().blockingFirst().getData().getUserNickName());
    }
}
