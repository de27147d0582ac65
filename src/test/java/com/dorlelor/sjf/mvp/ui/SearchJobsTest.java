/*
 * Runs one product search: it opens the search page by its ARouter route, types a keyword, taps
 * the search button and waits for the server's results. It then checks that only matching products
 * are listed, and that tapping one starts the details page with that product's id.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.ui.activity.ProductDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Searching products (JOBS.md J14), against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class SearchJobsTest extends JobsTest {

    @Test
    public void j14_keywordFindsItsProductsAndOpensTheirDetails() throws Exception {
        ARouter.getInstance().build("/app/ProductSearchActivity").navigation(); // from the home page's title bar
        // The activity the route started is launched and returned, so the test drives the page the
        // app itself would open.
        Activity search = AppHost.launchStarted();
        ((EditText) search.findViewById(R.id.et_search)).setText("纸");
        AppHost.tap(shown(search, "搜索"));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        idleUntil(() -> AppHost.texts(list).contains("厨房用纸"));
        // Exactly two products match "纸" and "红富士苹果" is absent, so the list holds filtered results
        // rather than the whole catalogue.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppHost.texts(list).contains("原木抽纸"));
        assertFalse(AppHost.texts(list).contains("红富士苹果"));
        AppHost.tap(AppHost.withText(list, "厨房用纸"));
        Intent details = AppHost.started();
        AppHost.assertStarted(ProductDetailsActivity.class, details);
        // The tapped row passes its product id, "1012", as the "productId" string extra.
        assertEquals("1012", details.getStringExtra("productId"));
    }
}
