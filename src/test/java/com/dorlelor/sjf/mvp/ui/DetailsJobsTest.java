/*
 * Follows taps from a list into a details page. One path goes from a message in MessageActivity
 * into MessageDetailsActivity; the other goes from a station logo in the fuel list into
 * OilInfoActivity and on to the fuel order confirmation. Each step takes the intent the tap
 * started with AppHost.started, checks its target and builds the next activity from it. The fuel
 * list is opened through ARouter by path and kept in stations so that the @After method can tear
 * it down.
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.oil.mvp.ui.activity.ConfirmOilOrderActivity;
import com.dorlelor.oil.mvp.ui.activity.OilActivity;
import com.dorlelor.oil.mvp.ui.activity.OilInfoActivity;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.ui.activity.MessageActivity;
import com.dorlelor.sjf.mvp.ui.activity.MessageDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Reading one message (JOBS.md J59) and a gas station's information page (J100), against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class DetailsJobsTest extends JobsTest {

    /**
     * Set only by j100; it stays null in j59, so closeStations skips it there.
     */
    private ActivityController<OilActivity> stations;

    @After
    public void closeStations() {
        if (stations != null) stations.pause().stop().destroy(); // off the event bus
    }

    @Test
    public void j59_tappingAMessageShowsItsTitleAndText() throws Exception {
        AppHost.login(server, "13600059001");
        MessageActivity messages = AppHost.launch(MessageActivity.class);
        // Built from the server's user number so it matches the list text exactly; the details
        // page must then show the same text under its title.
        String welcome = "欢迎注册居民服务网，账号 " + server.userNumOf("13600059001") + " 已开通。";
        AppHost.tap(shown(messages, welcome));
        Intent details = AppHost.started();
        AppHost.assertStarted(MessageDetailsActivity.class, details);
        Activity message = Robolectric.buildActivity(MessageDetailsActivity.class, details).setup().get();
        assertNotNull(shown(message, "欢迎加入"));
        assertNotNull(shown(message, welcome));
    }

    @Test
    public void j100_stationLogoOpensItsInformationWithPricesPerOilNumber() throws Exception {
        AppHost.lastFixInGuiyang();
        AppHost.login(server, "13600059002");
        // Navigation by route starts the activity through an intent, which AppHost.started returns
        // so that Robolectric can build OilActivity from it.
        ARouter.getInstance().build("/oil/OilActivity").navigation();
        stations = Robolectric.buildActivity(OilActivity.class, AppHost.started()).setup();
        RecyclerView list = stations.get().findViewById(R.id.recyclerView);
        // The stations arrive after setup, so the test waits for the station's name before tapping
        // the first row's logo.
        idleUntil(() -> AppHost.texts(list).contains("中石化南明加油站"));
        AppHost.tap(list.getChildAt(0).findViewById(R.id.iv_gas_logo)); // the first row: 中石化南明加油站
        Intent info = AppHost.started();
        AppHost.assertStarted(OilInfoActivity.class, info);
        Activity station = Robolectric.buildActivity(OilInfoActivity.class, info).setup().get();
        assertNotNull(shown(station, "中石化南明加油站"));
        assertNotNull(shown(station, "南明区花果园大街 88 号"));
        assertNotNull(shown(station, "营业时间：00:00-24:00"));
        assertNotNull(shown(station, "￥ 7.52/升")); // 95#'s price with the discount
        // Tapping the 95# entry must start the fuel order confirmation with station G001 and the
        // oil number given as "95", without the # mark.
        AppHost.tap(shown(station, "95#"));
        Intent confirm = AppHost.started();
        AppHost.assertStarted(ConfirmOilOrderActivity.class, confirm);
        assertEquals("G001", confirm.getStringExtra("gasId"));
        assertEquals("95", confirm.getStringExtra("oilNo"));
    }
}
