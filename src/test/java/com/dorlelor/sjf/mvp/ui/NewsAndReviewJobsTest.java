/*
 * Checks a product's reviews and the news catalog screens. A test either launches an activity
 * directly, or taps inside one and then builds the activity the app asked for with launchStarted.
 * Under Robolectric a started activity is only recorded as an intent and is never created.
 * ColorfulLifeActivity shows one ViewPager tab per catalog the server returns, and a tab's page is
 * read only after its list has loaded.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.ui.activity.ColorfulDetailsActivity;
import com.dorlelor.sjf.mvp.ui.activity.ColorfulLifeActivity;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductDetailsActivity;
import com.dorlelor.sjf.mvp.ui.activity.ProductEvaluateActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** A product's reviews and the "Colorful life" news (JOBS.md J20, J60–J62), against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class NewsAndReviewJobsTest extends JobsTest {

    /** Launches the activity the app started last, checking it is the expected one. */
    private static <T extends Activity> T launchStarted(Class<T> activity) {
        Intent intent = AppHost.started();
        // The intent needs an explicit component; this checks that the last started screen is the
        // expected class before it is built.
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so the screen makes its data
        // requests as it would on a device.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void j20_moreReviewsListsTheProductsReviews() {
        Activity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent().putExtra("productId", "1001")).setup().get();
        details.findViewById(R.id.tv_more_evaluate).performClick();
        ProductEvaluateActivity reviews = launchStarted(ProductEvaluateActivity.class);
        assertEquals("1001", reviews.getIntent().getStringExtra("id"));
        assertNotNull(shown(reviews, "很甜，个头大"));
        assertNotNull(shown(reviews, "李**"));
    }

    @Test
    public void j60_homeMenuOpensTheServersNewsCatalogs() {
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.tap(shown(main, "多彩生活")); // jump tag 104, no login needed
        ColorfulLifeActivity life = launchStarted(ColorfulLifeActivity.class);
        assertNotNull(shown(life, "社区动态"));
        assertNotNull(shown(life, "健康生活"));
    }

    @Test
    public void j61_aCatalogsTabListsItsNewsNewestFirst() {
        ColorfulLifeActivity life = AppHost.launch(ColorfulLifeActivity.class);
        // Tapping the second catalog's tab title moves the pager to position 1.
        AppHost.tap(shown(life, "健康生活"));
        ViewPager pager = life.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // getPage(1) gives the fragment at position 1; its view holds the catalog's news list once
        // the pager has created it.
        View page = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(1).getView();
        // The wait targets six texts, which is two news items of three texts each. That puts the
        // titles at indices 0 and 3 and the first item's summary at index 1.
        AppHost.idleUntil(() -> AppHost.texts(page).size() == 6);
        List<String> texts = AppHost.texts(page);
        assertEquals(Arrays.asList("秋季养生小贴士", "如何挑选新鲜蔬菜"), Arrays.asList(texts.get(0), texts.get(3)));
        assertEquals("早睡早起，多吃应季水果，注意保暖。", texts.get(1));
    }

    @Test
    public void j62_tappingANewsItemShowsTheArticle() {
        ColorfulLifeActivity life = AppHost.launch(ColorfulLifeActivity.class);
        // The item is tapped by its title on the first catalog's page, and the article screen must
        // show the same title.
        AppHost.tap(shown(life, "社区食堂新增早餐供应"));
        ColorfulDetailsActivity article = launchStarted(ColorfulDetailsActivity.class);
        assertNotNull(shown(article, "社区食堂新增早餐供应"));
        assertNotNull(shown(article, "每天 7:00-9:00 供应早餐，老人凭卡九折。"));
        assertNotNull(shown(article, "精彩详情"));
    }
}
