/*
 * Drives the station list screen end to end. Each test logs a mobile number into the server that
 * JobsTest holds, routes to the list, and builds the activity with Robolectric from the intent
 * that routing started. It then checks the rows, taps, and the intent each tap starts. The
 * distance test narrows the range and opens the order screen for one station. The navigation test
 * registers a single map package with the shadow package manager before the list opens, so only
 * that app is offered. openStations stores the controller and closeStations tears it down.
 */
package com.dorlelor.oil;

import static com.dorlelor.sjf.host.AppHost.idleUntil;
import static com.dorlelor.sjf.host.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.oil.mvp.ui.activity.ConfirmOilOrderActivity;
import com.dorlelor.oil.mvp.ui.activity.OilActivity;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** Finding a gas station (JOBS.md J90) and navigating to it in a map app (J91), against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class StationJobsTest extends JobsTest {

    /**
     * Set only by openStations. It stays null when a test fails before the list opens, which is
     * why teardown checks it.
     */
    private ActivityController<OilActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Runs before any activity is built, so this location fix is already in place when the
        // list first loads and measures distances.
        AppHost.lastFixInGuiyang();
    }

    @After
    public void closeStations() {
        // The calls run in Android's teardown order: pause, then stop, then destroy.
        if (controller != null) controller.pause().stop().destroy(); // off the event bus
    }

    /** The station list as the home menu (tag 108, logged in) opens it. */
    private OilActivity openStations(String mobile) {
        AppHost.login(server, mobile);
        // Routing first and then reading AppHost.started() builds the activity from the exact
        // intent the router produced, extras included.
        ARouter.getInstance().build("/oil/OilActivity").navigation();
        // setup() runs create, start and resume and makes the activity visible, so the list begins
        // loading here.
        controller = Robolectric.buildActivity(OilActivity.class, AppHost.started()).setup();
        return controller.get();
    }

    @Test
    public void j90_nearbyStationsNarrowByDistanceAndOpenTheOrder() {
        OilActivity stations = openStations("13600090001");
        RecyclerView list = stations.findViewById(R.id.recyclerView);
        // 20 km (the range the distance filter starts on): the three Guiyang stations, nearest first; not Zunyi's
        idleUntil(() -> AppHost.texts(list).contains("中石油云岩加油站"));
        List<String> nearby = AppHost.texts(list);
        assertEquals("20km", AppHost.text(stations, R.id.tv_range));
        // A count of exactly three shows the out-of-range station is absent, not merely sorted
        // last.
        assertEquals(3, list.getAdapter().getItemCount());
        // Together with the next assertion, this fixes the nearest-first order of all three rows.
        assertTrue(nearby.indexOf("中石化南明加油站") < nearby.indexOf("壳牌花果园加油站"));
        assertTrue(nearby.indexOf("壳牌花果园加油站") < nearby.indexOf("中石油云岩加油站"));
        // Opening the range picker and choosing 3 km should reload the list with fewer rows.
        AppHost.tap(stations.findViewById(R.id.layout_range));
        AppHost.tap(shown(stations, "3km"));
        // Both conditions are needed, because a count of two alone could also match a list that
        // dropped the wrong station.
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && !AppHost.texts(list).contains("中石油云岩加油站"));
        // Tapping a row's name starts order confirmation, and its extras carry the station id and
        // fuel grade that are checked below.
        AppHost.tap(shown(stations, "壳牌花果园加油站"));
        Intent confirm = AppHost.started();
        AppHost.assertStarted(ConfirmOilOrderActivity.class, confirm);
        assertEquals("G003", confirm.getStringExtra("gasId"));
        assertEquals("92", confirm.getStringExtra("oilNo"));
    }

    @Test
    public void j91_navigationOffersTheInstalledMapAppWithTheStationsPlace() {
        // A PackageInfo holding only a package name is enough for the shadow package manager to
        // list the app. It is installed before the list opens so the navigation choices can see
        // it.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        OilActivity stations = openStations("13600090002");
        RecyclerView list = stations.findViewById(R.id.recyclerView);
        idleUntil(() -> AppHost.texts(list).contains("中石化南明加油站"));
        AppHost.tap(AppHost.withText(list, "导航")); // the first row: 中石化南明加油站
        AppHost.tap(shown(stations, "高德地图"));
        // Searching the whole decor view for the other map app's label confirms the choice dialog
        // lists only installed apps.
        assertNull(AppHost.withText(stations.getWindow().getDecorView(), "腾讯地图")); // not installed
        Intent route = AppHost.started();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        String uri = route.getData().toString();
        // The scheme and route path pick the installed app's routing entry, and the message
        // argument prints the whole URI on failure.
        assertTrue(uri, uri.startsWith("androidamap://route?"));
        // The destination must carry the tapped station's coordinates, and the next check rules
        // out another station's latitude.
        assertTrue(uri, uri.contains("dlat=26.572&dlon=106.718"));
        assertFalse(uri, uri.contains("dlat=26.601"));
    }
}
