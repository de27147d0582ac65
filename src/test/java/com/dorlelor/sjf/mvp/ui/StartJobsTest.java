/*
 * Checks the app's first screens under Robolectric. These are MainActivity's four-tab pager and
 * its login gate, the update dialog and download, the privacy agreement stored through ShareUtils,
 * the splash screen's token refresh, and the home page's menu, banner and category entries. Each
 * test launches an activity and waits where the server's answers fill the page. It then acts
 * through taps or performClick and checks the started intent, a stored preference or shown text.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.assertStarted;
import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.azhon.appupdate.manager.DownloadManager;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.ui.activity.BannerDetailsActivity;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductCategoryActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductDetailsActivity;
import com.dorlelor.sjf.mvp.ui.activity.SplashActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** The program's start (JOBS.md J01–J04, J07–J10, J64) from the app's own start, against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp") // a tall screen: the home page's rows are all laid out
public class StartJobsTest extends JobsTest {

    @Test
    public void j01_fourTabs_cartAndMeWithoutTokenOpenLogin() {
        // Built directly with Robolectric so the test keeps the controller and can pause and
        // resume MainActivity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        assertEquals(4, pager.getAdapter().getCount());
        main.findViewById(R.id.rd_category).performClick();
        // The tab buttons map to pager pages in order, so category is page 1 and cart is page 2.
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.rd_shopping_cart).performClick();
        assertEquals(2, pager.getCurrentItem());
        // Without a token the cart tab still moves the pager, but it also starts LoginActivity.
        assertStarted(LoginActivity.class, AppHost.started());
        main.findViewById(R.id.rd_user).performClick();
        assertStarted(LoginActivity.class, AppHost.started());
        controller.pause().resume(); // back from login without a token: the home tab again
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void j02_newVersionIsOfferedAndDownloaded() {
        MainActivity main = AppHost.launch(MainActivity.class);
        // The update offer appears only after the server answers, so the test waits for the dialog
        // before accepting it.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File apk = DownloadManager.getInstance(main).getApkFile();
        // A length above 0 shows that bytes were written into the file DownloadManager reports.
        idleUntil(() -> apk.length() > 0);
        assertEquals("dorlelor_2.apk", apk.getName());
    }

    @Test
    public void j03_privacyAgreementIsAskedOnceAndStored() {
        // Sets the stored flag to false so the agreement is asked for again on this launch.
        ShareUtils.getInstance().putBoolean("isAgree", false);
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.shown(main, "同意").performClick();
        assertTrue(ShareUtils.getInstance().getBoolean("isAgree", false));
        AppHost.idle();
        assertFalse(main.isFinishing());
        // After idling, the activity is still running and no view shows the agree text any more.
        assertEquals(null, AppHost.withText(main.getWindow().getDecorView(), "同意"));
    }

    @Test
    public void j03_disagreeingClosesTheApp() {
        ShareUtils.getInstance().putBoolean("isAgree", false);
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.tap(AppHost.shown(main, "不同意"));
        assertTrue(main.isFinishing());
        // Disagreeing leaves the stored flag false, so the agreement will be asked for again on
        // the next start.
        assertFalse(ShareUtils.getInstance().getBoolean("isAgree", false));
    }

    @Test
    public void j04_withoutTokenSplashOpensMainAtOnce() {
        AppHost.launch(SplashActivity.class);
        // Without a token there is nothing to refresh, so MainActivity is already the next started
        // activity once the splash launches.
        assertStarted(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void j04_splashRefreshesTheTokenThenOpensMain() {
        // login returns the token it stored. After the splash, the stored token must be a
        // different, non-empty one.
        String token = AppHost.login(server, "13600000401");
        AppHost.launch(SplashActivity.class);
        assertStarted(MainActivity.class, AppHost.started());
        assertNotEquals(token, ShareUtils.getStr("Token", ""));
        assertFalse(ShareUtils.getStr("Token", "").isEmpty());
    }

    @Test
    public void j07_j08_homeShowsTheServersMenuAndOpensItsEntries() {
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.tap(AppHost.shown(main, "社区超市")); // jump tag 100
        Intent category = AppHost.started();
        assertStarted(ProductCategoryActivity.class, category);
        // The community supermarket entry passes kindId "-1" to the category page.
        assertEquals("-1", category.getStringExtra("kindId"));
        AppHost.idle(); // past the double-tap guard
        AppHost.tap(AppHost.shown(main, "领券中心")); // jump tag 107 needs a login
        assertStarted(LoginActivity.class, AppHost.started());
    }

    @Test
    public void j09_bannerOpensItsProductOrItsDetails() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        // The banner view exists only after the home page has loaded. Waiting for its first child
        // ensures there is a slide to click.
        idleUntil(() -> main.findViewById(R.id.m_banner) != null && ((ViewGroup) main.findViewById(R.id.m_banner)).getChildCount() > 0);
        ((ViewGroup) main.findViewById(R.id.m_banner)).getChildAt(0).performClick(); // the first slide is a product
        assertStarted(ProductDetailsActivity.class, AppHost.started());
        // The banner details page is built directly with the id "B02" rather than reached through
        // a slide.
        Activity details = Robolectric.buildActivity(BannerDetailsActivity.class,
                new Intent(main, BannerDetailsActivity.class).putExtra("id", "B02")).setup().get();
        assertNotNull(AppHost.shown(details, "社区便民服务周"));
    }

    @Test
    public void j10_categoryRowMoreOpensThatCategory() {
        MainActivity main = AppHost.launch(MainActivity.class);
        idleUntil(() -> main.findViewById(R.id.tv_more) != null);
        main.findViewById(R.id.tv_more).performClick();
        Intent category = AppHost.started();
        assertStarted(ProductCategoryActivity.class, category);
        // The category id comes from the home page's row, so the test checks only that one is
        // passed.
        assertNotNull(category.getStringExtra("kindId"));
    }

    @Test
    public void j64_meTabShowsTheUsersProfile() {
        AppHost.login(server, "13600000640");
        MainActivity main = AppHost.launch(MainActivity.class);
        main.findViewById(R.id.rd_user).performClick();
        // The profile shows the mobile with four middle digits masked, so 13600000640 appears as
        // 136****0640.
        assertNotNull(AppHost.shown(main, "136****0640"));
    }
}
