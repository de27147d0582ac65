/*
 * Drives the screens reached from the "me" tab of MainActivity under Robolectric, on a tall 411 by
 * 2400 dp screen. Each logged-in test first sets up state on the server: it views or collects
 * products through ProductDetailsModel, or writes a file into the cache directory. It then reaches
 * the screen through openFromMe and checks what that screen shows or starts. The login has to come
 * before openFromMe, which checks for that account's masked mobile before tapping. The about and
 * agreement tests build their activities straight from an intent, with no login.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.ProductDetailsModel;
import com.dorlelor.sjf.mvp.ui.activity.AboutActivity;
import com.dorlelor.sjf.mvp.ui.activity.BrowseListActivity;
import com.dorlelor.sjf.mvp.ui.activity.CollectProductListActivity;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductDetailsActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProtocolActivity;
import com.dorlelor.sjf.mvp.ui.activity.SettingActivity;
import com.dorlelor.sjf.user.mvp.ui.activity.AccountSafetyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** History, favourites, settings, about and the agreement, reached from the "me" tab (JOBS.md J65–J69). */
@Config(qualifiers = "w411dp-h2400dp")
public class MeScreensJobsTest extends JobsTest {

    /** The "me" tab, its info loaded (the mobile shown), and the screen its entry with this id opens. */
    private Intent openFromMe(String maskedMobile, int entry) {
        // Clicking rd_user switches MainActivity to the "me" tab. The masked mobile (136****5009
        // for the login 13600065009) is looked up there before the entry is tapped, so the tap
        // happens on a tab already showing that user.
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        main.findViewById(R.id.rd_user).performClick();
        shown(main, maskedMobile);
        AppHost.tap(main.findViewById(entry));
        // Only the intent the tap asked for is returned; the caller opens it, so the target screen
        // is not created here.
        return AppHost.started();
    }

    /**
     * Reads tv_title from each child of the RecyclerView in layout order. getChildCount counts
     * only the rows laid out as views, so a row scrolled out of the tall screen would be missing
     * from the result.
     */
    private static List<String> titles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(AppHost.text(list.getChildAt(i), R.id.tv_title));
        }
        return titles;
    }

    @Test
    public void titleBarShowsTheScreensTitleAndGoesBack() {
        // The login comes first so the "me" tab can load this account's info, which openFromMe
        // checks for.
        AppHost.login(server, "13600065009");
        AccountSafetyActivity safety = open(AccountSafetyActivity.class, openFromMe("136****5009", R.id.layout_account_safety));
        assertEquals("账号和安全", AppHost.text(safety, R.id.public_toolbar_title));
        AppHost.tap(safety.findViewById(R.id.public_toolbar_back));
        // The back arrow finishes the screen rather than starting another one.
        assertTrue(safety.isFinishing());
    }

    @Test
    public void j65_footprintListsTheViewedProducts() {
        // Each test uses a mobile of its own, so the history and favourites hold only what that
        // test adds.
        AppHost.login(server, "13600065001");
        // the details request of a logged-in user puts the product in the history, newest first
        ProductDetailsModel details = new ProductDetailsModel(AppHost.repository());
        // blockingFirst waits for each details request to finish, so 1006 is viewed after 1002,
        // and the newest-first history lists it first.
        details.getProductInfo("1002").blockingFirst();
        details.getProductInfo("1006").blockingFirst();
        BrowseListActivity history = open(BrowseListActivity.class, openFromMe("136****5001", R.id.tv_footprint));
        // titles is read only once a known row is shown, so it sees the loaded list and not an
        // empty one.
        assertNotNull(shown(history, "库尔勒香梨"));
        assertEquals(Arrays.asList("五常大米", "库尔勒香梨"), titles(history));
        assertNotNull(shown(history, "原价 ￥ 35.8"));
    }

    @Test
    public void j66_favouritesListTheCollectedProductAndOpenIt() {
        AppHost.login(server, "13600065002");
        // Collecting through the model puts product 1003 in the favourites before the screen
        // loads, so its row is there to tap.
        new ProductDetailsModel(AppHost.repository()).productCollect("1003").blockingFirst();
        CollectProductListActivity favourites = open(CollectProductListActivity.class, openFromMe("136****5002", R.id.tv_collect));
        AppHost.tap(shown(favourites, "赣南脐橙"));
        Intent details = AppHost.started();
        AppHost.assertStarted(ProductDetailsActivity.class, details);
        // The started intent carries the row's product id under "productId", the same key the
        // details screen is opened with elsewhere.
        assertEquals("1003", details.getStringExtra("productId"));
    }

    @Test
    public void j67_settingsClearTheCacheAndOpenAboutAndTheAgreement() throws Exception {
        AppHost.login(server, "13600065003");
        // A 2048-byte file in the app's cache directory makes the shown cache size non-zero before
        // the clear is tested.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me-screens-test.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = open(SettingActivity.class, openFromMe("136****5003", R.id.layout_setting));
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertNotEquals("0B", size.getText().toString());
        AppHost.idle(); // taps half a second apart, as the double-tap guard wants
        AppHost.tap(shown(settings, "清除缓存"));
        // After the clear, the label reads "0B", and the next line checks that the file itself was
        // deleted and not only the label reset.
        assertEquals("0B", size.getText().toString());
        assertFalse(cached.exists());
        AppHost.idle();
        AppHost.tap(shown(settings, "关于我们"));
        AppHost.assertStarted(AboutActivity.class, AppHost.started());
        AppHost.idle();
        AppHost.tap(shown(settings, "用户协议与隐私政策"));
        AppHost.assertStarted(ProtocolActivity.class, AppHost.started());
    }

    @Test
    public void j68_aboutShowsTheAppsNameAndVersion() {
        // No login and no "me" tab here; the screen is built straight from an intent.
        AboutActivity about = open(AboutActivity.class, intent(AboutActivity.class));
        assertNotNull(shown(about, "居民服务网"));
        assertNotNull(shown(about, "版本 1.0.0"));
    }

    @Test
    public void j69_agreementShowsTheAgreementText() {
        ProtocolActivity protocol = open(ProtocolActivity.class, intent(ProtocolActivity.class));
        assertNotNull(shown(protocol, "用户协议与隐私政策"));
        String text = AppHost.text(protocol, R.id.tv_content);
        // The content has to match the string resource exactly, so any change to that resource is
        // still checked without editing this test.
        assertEquals(protocol.getString(R.string.public_protocol_content), text);
    }
}
