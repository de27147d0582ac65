// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Balance, points and their records, top-ups (outside channels: unpaid), the shake game, the pay
 * code and merchant payments (the payment hub reports those collected from the pay code),
 * coupons, messages, news, the chat signature and the app update check.
 */
final class WalletRoutes {

    private final Store s;

    WalletRoutes(Store store) {
        this.s = store;
    }

    void register(BackendServer b) {
        String m = BackendServer.MAIN;
        b.add(m, "GET", "User/GetBalanceOrIntegral", this::balance);
        b.add(m, "GET", "user/GetUserAccountList", this::records);
        b.add(m, "POST", "user/userRecharge", this::recharge);
        b.add(m, "POST", "Promotion/ShakeGetIntegral", this::shake);
        b.add(m, "GET", "DorlelorPay/GetPayKey", this::payKey);
        b.add(m, "POST", "DorlelorPay/CheckPaymentCode", this::checkPaymentCode);
        b.add(m, "POST", "DorlelorPay/ScanPay", this::scanPay);
        b.add(m, "POST", "DorlelorPay/MerchantCollect", this::merchantCollect);
        b.add(m, "GET", "Promotion/GetUseCouponList", this::couponSeriesList);
        b.add(m, "GET", "Promotion/GetCoupon", this::claimCoupon);
        b.add(m, "GET", "Promotion/GetUserCouponList", this::userCoupons);
        b.add(m, "POST", "Promotion/GetUserAvailableCoupon", this::availableCoupons);
        b.add(m, "GET", "Push/PushMessage", this::messages);
        b.add(m, "GET", "CataLog/NewCatalog", this::newsCatalogs);
        b.add(m, "GET", "CataLog/NewByCatalog", this::news);
        b.add(m, "GET", "Common/GetTLSSig", this::tlsSig);
        b.add(m, "POST", "Common/AppUpdate", this::appUpdate);
    }

    /** UserAccountBean {balance, integral}. */
    private Object balance(Call c) throws ApiError {
        Store.User user = c.user();
        return Json.obj("balance", Json.yuan(user.balanceCents), "integral", user.integral);
    }

    /** UserAccountListBean {remark, doDate, money}: flag 0 balance (yuan), 1 points. */
    private Object records(Call c) throws ApiError {
        Store.User user = c.user();
        int flag = c.integer("flag", 0);
        if (flag != 0 && flag != 1) {
            throw ApiError.bad("记录类型无效");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Record r : user.records) {
            if (r.flag == flag) {
                list.add(Json.obj("remark", r.remark, "doDate", Json.time(r.at),
                        "money", flag == 0 ? Json.yuan(r.amount) : (double) r.amount, "type", flag));
            }
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    /**
     * PayResponseBean for a top-up (type "0" balance, "1" points) through Alipay "0", UnionPay "2"
     * or WeChat "3". No payment network is joined, so the top-up stays unpaid.
     */
    private Object recharge(Call c) throws ApiError {
        Store.User user = c.user();
        double amount = c.decimal("amount", 0);
        if (amount <= 0 || amount > 10000) {
            throw ApiError.bad("充值金额无效");
        }
        String type = c.str("type");
        if (!"0".equals(type) && !"1".equals(type) && !"2".equals(type)) {
            throw ApiError.bad("充值类型无效");
        }
        Store.Recharge r = new Store.Recharge();
        r.orderId = s.newId("R");
        r.userNum = user.userNum;
        r.cents = Json.cents(amount);
        r.type = "0".equals(type) ? "balance" : "points";
        r.payType = c.str("payType");
        r.createdAt = System.currentTimeMillis();
        Map<String, Object> request = s.externalPayRequest(r.orderId, r.cents, r.payType);
        s.recharges.put(r.orderId, r);
        c.msg = "已生成支付请求，充值订单仍未支付（本服务不接入第三方支付）";
        return request;
    }

    /** ShakeGetIntegralBean {integral, totalIntegral, remainTimes}: a few random points a day. */
    private Object shake(Call c) throws ApiError {
        Store.User user = c.user();
        Seed.Shake rule = s.seed.shake;
        String today = Json.day(System.currentTimeMillis());
        if (!today.equals(user.shakeDay)) {
            user.shakeDay = today;
            user.shakeCount = 0;
        }
        if (user.shakeCount >= rule.dailyTimes) {
            throw ApiError.bad("今天的摇一摇次数已用完，明天再来");
        }
        user.shakeCount++;
        int got = rule.min + s.random.nextInt(rule.max - rule.min + 1);
        s.points(user, got, "摇一摇获得积分");
        c.msg = "恭喜获得 " + got + " 积分";
        return Json.obj("integral", got, "totalIntegral", user.integral, "remainTimes", rule.dailyTimes - user.shakeCount);
    }

    /** PaymentBean {payKey}: a new pay code for one minute; older codes of the user stop working. */
    private Object payKey(Call c) throws ApiError {
        Store.User user = c.user();
        long now = System.currentTimeMillis();
        for (Iterator<Map.Entry<String, Store.PayCode>> it = s.payCodes.entrySet().iterator(); it.hasNext(); ) {
            Store.PayCode code = it.next().getValue();
            if (code.userNum.equals(user.userNum) || code.expiresAt < now) {
                it.remove();
            }
        }
        String key = "28" + s.digits(10);
        Store.PayCode code = new Store.PayCode();
        code.userNum = user.userNum;
        code.expiresAt = now + Store.PAY_CODE_LIFETIME;
        s.payCodes.put(key, code);
        return Json.obj("payKey", key, "expire", String.valueOf(code.expiresAt));
    }

    private Seed.Merchant merchant(String code) throws ApiError {
        Seed.Merchant merchant = s.merchants.get(code);
        if (merchant == null) {
            throw ApiError.bad("商户不存在");
        }
        return merchant;
    }

    /** CheckPaymentCodeBean {merchantCode, merchantName}. */
    private Object checkPaymentCode(Call c) throws ApiError {
        Seed.Merchant merchant = merchant(c.str("merchantCode"));
        return Json.obj("merchantCode", merchant.code, "merchantName", merchant.name);
    }

    private static long amount(Call c, String name) throws ApiError {
        double money = c.decimal(name, 0);
        long cents = Json.cents(money);
        if (money <= 0 || cents <= 0 || cents > 5_000_000 || Math.abs(money * 100 - cents) > 1e-6) {
            throw ApiError.bad("付款金额无效");
        }
        return cents;
    }

    /**
     * Pays a merchant from the balance. Only a merchant's collect from the shown pay code goes to
     * the payment hub, for the user's open pay screen; a scan payment is answered to its own screen.
     */
    private Map<String, Object> pay(Store.User user, Seed.Merchant merchant, long cents, boolean collected) throws ApiError {
        s.debit(user, cents, "向 " + merchant.name + " 付款");
        String orderId = s.newId("S");
        long now = System.currentTimeMillis();
        Map<String, Object> result = Json.obj("orderId", orderId, "orderPrice", Json.yuan(cents),
                "merchantName", merchant.name, "payTime", Json.time(now));
        s.message(user, "1", "付款成功", "已向 " + merchant.name + " 付款 ￥" + Json.money(cents) + "。");
        if (collected) {
            Map<String, Object> hubData = Json.obj("orderId", orderId, "orderPrice", Json.money(cents),
                    "merchantName", merchant.name, "payTime", Json.time(now));
            s.hub.push(user.userNum, "PayResult",
                    Json.GSON.toJson(Json.obj("code", 200, "msg", "支付成功", "data", hubData)));
        }
        return result;
    }

    /** ScanPayBean: the user scanned the merchant's code and pays the amount from the balance. */
    private Object scanPay(Call c) throws ApiError {
        Store.User user = c.user();
        Seed.Merchant merchant = merchant(c.str("merchantCode"));
        long cents = amount(c, "money");
        c.msg = "支付成功";
        return pay(user, merchant, cents, false);
    }

    /**
     * The merchant's side (no screen of the app calls it): the merchant scans the user's pay code
     * (payKey, plus the 6 digits the app appends) and charges it, proving itself with its key.
     */
    private Object merchantCollect(Call c) throws ApiError {
        Seed.Merchant merchant = merchant(c.str("merchantCode"));
        if (!merchant.key.equals(c.str("key"))) {
            throw new ApiError(401, "商户验证失败");
        }
        String payCode = c.str("payCode");
        String key = payCode.length() > 12 ? payCode.substring(0, 12) : payCode;
        Store.PayCode code = s.payCodes.get(key);
        if (code == null || code.expiresAt < System.currentTimeMillis()) {
            throw ApiError.bad("付款码无效或已过期");
        }
        long cents = amount(c, "money");
        Store.User user = s.users.get(code.userNum);
        s.payCodes.remove(key);
        c.msg = "收款成功";
        return pay(user, merchant, cents, true);
    }

    // ---- coupons ----

    static long couponStart(Store s) {
        return s.startedAt - s.startedAt % Store.DAY;
    }

    static long couponEnd(Store s, Seed.CouponSeries series) {
        return couponStart(s) + series.validDays * Store.DAY - 1;
    }

    private Map<String, Object> seriesJson(Seed.CouponSeries series) {
        String shopName = series.shopId == null || series.shopId.isEmpty() ? "全部市场" : s.shopName(series.shopId);
        return Json.obj("seriesId", series.seriesId, "couponMoney", series.couponMoney,
                "amountMoney", series.amountMoney, "useCode", "", "couponType", series.couponType,
                "useTypes", series.useTypes, "couponCount", s.couponRemaining.get(series.seriesId),
                "shopName", shopName, "startDate", Json.date(couponStart(s)),
                "endDate", Json.date(couponEnd(s, series)));
    }

    private static boolean claimed(Store.User user, String seriesId) {
        for (Store.UserCoupon coupon : user.coupons) {
            if (coupon.seriesId.equals(seriesId)) {
                return true;
            }
        }
        return false;
    }

    /** GetCouponBean: series with coupons left that the caller has not claimed. */
    private Object couponSeriesList(Call c) throws ApiError {
        Store.User user = c.userOrNull();
        List<Object> list = new ArrayList<>();
        for (Seed.CouponSeries series : s.couponSeries.values()) {
            if (s.couponRemaining.get(series.seriesId) > 0 && System.currentTimeMillis() <= couponEnd(s, series)
                    && (user == null || !claimed(user, series.seriesId))) {
                list.add(seriesJson(series));
            }
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    /** One coupon of the series per user, while any are left. */
    private Object claimCoupon(Call c) throws ApiError {
        Store.User user = c.user();
        Seed.CouponSeries series = s.couponSeries.get(c.str("seriesId"));
        if (series == null) {
            throw ApiError.bad("优惠券不存在");
        }
        if (System.currentTimeMillis() > couponEnd(s, series)) {
            throw ApiError.bad("优惠券已过期");
        }
        if (claimed(user, series.seriesId)) {
            throw ApiError.bad("已领取过该优惠券");
        }
        int left = s.couponRemaining.get(series.seriesId);
        if (left <= 0) {
            throw ApiError.bad("优惠券已领完");
        }
        s.couponRemaining.put(series.seriesId, left - 1);
        Store.UserCoupon coupon = new Store.UserCoupon();
        coupon.couponId = "C" + s.nextNumber();
        coupon.seriesId = series.seriesId;
        coupon.useCode = s.digits(10);
        coupon.claimedAt = System.currentTimeMillis();
        user.coupons.add(0, coupon);
        c.msg = "领取成功";
        return true;
    }

    /** "1" unused, "2" used, "3" expired. */
    private String couponStatus(Store.UserCoupon coupon) {
        if (coupon.usedBy != null) {
            return "2";
        }
        return System.currentTimeMillis() > couponEnd(s, s.couponSeries.get(coupon.seriesId)) ? "3" : "1";
    }

    private Map<String, Object> couponJson(Store.UserCoupon coupon) {
        Map<String, Object> json = seriesJson(s.couponSeries.get(coupon.seriesId));
        json.put("couponId", coupon.couponId);
        json.put("useCode", coupon.useCode);
        json.put("useStatus", couponStatus(coupon));
        json.put("couponCount", 1);
        return json;
    }

    /** UserCouponBean of one status tab (type "1", "2" or "3"). */
    private Object userCoupons(Call c) throws ApiError {
        Store.User user = c.user();
        String type = c.str("type");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            throw ApiError.bad("优惠券状态无效");
        }
        List<Object> list = new ArrayList<>();
        for (Store.UserCoupon coupon : user.coupons) {
            if (couponStatus(coupon).equals(type)) {
                list.add(couponJson(coupon));
            }
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    /** CouponUseBean: the user's coupons usable on these products, biggest first. */
    private Object availableCoupons(Call c) throws ApiError {
        Store.User user = c.user();
        Map<String, Long> totals = OrderRoutes.totals(OrderRoutes.lines(s, c.str("product")));
        List<Store.UserCoupon> usable = new ArrayList<>();
        for (Store.UserCoupon coupon : user.coupons) {
            if (OrderRoutes.usable(s, coupon, totals)) {
                usable.add(coupon);
            }
        }
        usable.sort((a, b) -> Double.compare(s.couponSeries.get(b.seriesId).couponMoney,
                s.couponSeries.get(a.seriesId).couponMoney));
        List<Object> list = new ArrayList<>();
        for (Store.UserCoupon coupon : usable) {
            list.add(couponJson(coupon));
        }
        return list;
    }

    // ---- messages and news ----

    /** Unread: the user's own messages and the notices of the seed not yet listed. */
    static int unread(Store s, Store.User user) {
        int count = 0;
        for (Store.Message m : user.messages) {
            if (!m.read) {
                count++;
            }
        }
        for (Seed.Notice notice : s.seed.notices) {
            if (!user.readNotices.contains(notice.id)) {
                count++;
            }
        }
        return count;
    }

    /** MessageInfo {id, title, content, dataTime}: postType "0" notices, "1" the user's messages. */
    private Object messages(Call c) throws ApiError {
        String postType = c.str("postType");
        if (!"0".equals(postType) && !"1".equals(postType)) {
            throw ApiError.bad("消息类型无效");
        }
        Store.User user = c.user();
        List<Object[]> rows = new ArrayList<>();
        if ("0".equals(postType)) {
            for (Seed.Notice notice : s.seed.notices) {
                rows.add(new Object[]{s.startedAt - notice.daysAgo * Store.DAY, "N" + notice.id, notice.title, notice.content});
                user.readNotices.add(notice.id);
            }
        }
        for (Store.Message m : user.messages) {
            if (m.postType.equals(postType)) {
                rows.add(new Object[]{m.at, "M" + m.id, m.title, m.content});
                m.read = true;
            }
        }
        rows.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        List<Object> list = new ArrayList<>();
        for (Object[] row : rows) {
            list.add(Json.obj("id", row[1], "title", row[2], "content", row[3], "dataTime", Json.time((Long) row[0])));
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    /** ColorfulTitleBean {value, text}. */
    private Object newsCatalogs(Call c) {
        List<Object> list = new ArrayList<>();
        for (Seed.Catalog catalog : s.seed.newsCatalogs) {
            list.add(Json.obj("value", catalog.value, "text", catalog.text));
        }
        return list;
    }

    /** ColorfulDetailsBean of a catalog (value or name), Key a keyword, OrderBy "asc" oldest first. */
    private Object news(Call c) throws ApiError {
        String catalog = c.str("ClassCname");
        String value = null;
        for (Seed.Catalog candidate : s.seed.newsCatalogs) {
            if (candidate.value.equals(catalog) || candidate.text.equals(catalog)) {
                value = candidate.value;
            }
        }
        if (value == null) {
            throw ApiError.bad("栏目不存在");
        }
        String key = c.str("Key");
        List<Seed.News> found = new ArrayList<>();
        for (Seed.News item : s.seed.news) {
            if (item.catalog.equals(value) && (key.isEmpty() || item.title.contains(key) || item.content.contains(key))) {
                found.add(item);
            }
        }
        boolean ascending = "asc".equalsIgnoreCase(c.str("OrderBy"));
        found.sort((a, b) -> ascending ? Integer.compare(b.daysAgo, a.daysAgo) : Integer.compare(a.daysAgo, b.daysAgo));
        List<Object> list = new ArrayList<>();
        for (Seed.News item : found) {
            list.add(Json.obj("id", item.id, "newsTitle", item.title, "creatTime",
                    Json.time(s.startedAt - item.daysAgo * Store.DAY), "content", item.content));
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    /** TLSSigBean {sig, expire}: the user's chat signature, valid 7 days. */
    private Object tlsSig(Call c) throws ApiError {
        Store.User user = c.user();
        int expire = 7 * 24 * 3600;
        long until = System.currentTimeMillis() / 1000 + expire;
        return Json.obj("sig", s.sign("tls:" + user.userNum + ":" + until) + "." + until, "expire", expire);
    }

    /** AppUpdateBean when the caller's version is older than the latest; else no data. */
    private Object appUpdate(Call c) throws ApiError {
        int version = c.integer("versionCode", 0);
        if (!"0".equals(c.str("type")) && !c.str("type").isEmpty()) {
            throw ApiError.bad("暂无该客户端的版本信息");
        }
        Seed.Version latest = s.seed.app.latestVersion;
        if (version >= Integer.parseInt(latest.code)) {
            c.msg = "已是最新版本";
            return null;
        }
        return Json.obj("code", latest.code, "name", latest.name, "size", latest.size,
                "description", latest.description, "forcedUpgrade", latest.forcedUpgrade,
                "url", c.baseUrl + "/" + BackendServer.MAIN_HOST + "/Common/Apk?version=" + latest.code);
    }
}
