/*
 * Opens three account screens with AppHost.launch after setting up their data on the server: a
 * claimed coupon, a balance credit plus points earned by shaking, and the welcome message a new
 * account receives. Each test logs in first, since the screens show this account's data, and then
 * looks for the expected texts with shown().
 */
package com.dorlelor.sjf.mvp.ui;

import static com.dorlelor.sjf.host.AppHost.shown;
import static org.junit.Assert.assertNotNull;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.host.AppHost;
import com.dorlelor.sjf.host.JobsTest;
import com.dorlelor.sjf.mvp.model.GetCouponModel;
import com.dorlelor.sjf.mvp.model.RaffleModel;
import com.dorlelor.sjf.mvp.ui.activity.CouponActivity;
import com.dorlelor.sjf.mvp.ui.activity.MessageActivity;
import com.dorlelor.sjf.mvp.ui.activity.RechargeRecordActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** My coupons, account records and notifications (JOBS.md J47, J57, J58), against the backend stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
public class CouponMessageRecordJobsTest extends JobsTest {

    /**
     * S02 is claimed before launch so the list holds it; its terms must show as a 99.00 threshold
     * and a line limiting it to one market.
     */
    @Test
    public void j47_myCouponsShowTheClaimedCouponsTerms() {
        AppHost.login(server, "13600004701");
        new GetCouponModel(AppHost.repository()).getCoupon("S02").blockingFirst(); // 满 99 减 10, one market only
        CouponActivity coupons = AppHost.launch(CouponActivity.class);
        assertNotNull(shown(coupons, "满99.00元可用"));
        assertNotNull(shown(coupons, "城东居民超市专用"));
    }

    /**
     * The 50 credit appears as a balance entry on the default tab. Clicking rd_1 switches to the
     * points entries, where the shake's points are listed.
     */
    @Test
    public void j57_accountRecordsListBalanceAndPointsEntries() {
        AppHost.login(server, "13600005701");
        server.credit("13600005701", 50);
        new RaffleModel(AppHost.repository()).shakeGetIntegral().blockingFirst(); // some points
        RechargeRecordActivity records = AppHost.launch(RechargeRecordActivity.class);
        assertNotNull(shown(records, "后台充值"));
        assertNotNull(shown(records, "￥ 50.00"));
        records.findViewById(R.id.rd_1).performClick();
        assertNotNull(shown(records, "摇一摇获得积分"));
    }

    /**
     * The welcome text embeds the user number the server assigned at login, so the expected string
     * is built from server.userNumOf rather than fixed.
     */
    @Test
    public void j58_notificationsShowTheWelcomeWithTheNewAccountsNumber() {
        AppHost.login(server, "13600005801");
        MessageActivity messages = AppHost.launch(MessageActivity.class);
        assertNotNull(shown(messages, "欢迎注册居民服务网，账号 " + server.userNumOf("13600005801") + " 已开通。"));
        assertNotNull(shown(messages, "节假日期间配送时间顺延一天。"));
    }
}
