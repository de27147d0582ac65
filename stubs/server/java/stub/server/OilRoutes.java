// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Fuel (domain "oil"): stations near a point, filters, prices, orders and refunds. */
final class OilRoutes {

    private final Store s;

    OilRoutes(Store store) {
        this.s = store;
    }

    void register(BackendServer b) {
        String o = BackendServer.OIL;
        b.add(o, "GET", "gas/gas_info_list", this::stations);
        b.add(o, "GET", "gas/query_gas_brand", this::brands);
        b.add(o, "GET", "gas/gas_filter_list", this::filters);
        b.add(o, "GET", "gas/gas_info_list_by_gasid", this::station);
        b.add(o, "GET", "gas/query_depreciate_amount", this::depreciate);
        b.add(o, "POST", "order/create_order", this::createOrder);
        b.add(o, "GET", "order/order_list", this::orderList);
        b.add(o, "POST", "order/order_pay", this::payOrder);
        b.add(o, "POST", "order/cancel_order", this::cancelOrder);
        b.add(o, "GET", "refund/refund_list", this::refundList);
        b.add(o, "POST", "refund/apply_refund", this::applyRefund);
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double round(double value, int scale) {
        return java.math.BigDecimal.valueOf(value).setScale(scale, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    private Seed.OilNo oilNo(int no) throws ApiError {
        for (Seed.OilNo o : s.seed.oil.oilNos) {
            if (o.oilNo == no) {
                return o;
            }
        }
        throw ApiError.bad("油号不存在");
    }

    private String brandName(String type) {
        for (Seed.Brand brand : s.seed.oil.brands) {
            if (brand.type.equals(type)) {
                return brand.name;
            }
        }
        return "";
    }

    private Map<String, Object> price(Seed.Price price, boolean guns) throws ApiError {
        Seed.OilNo no = oilNo(price.oilNo);
        Map<String, Object> json = Json.obj("oilNo", price.oilNo, "oilName", no.name, "oilType", no.oilType,
                "priceYfq", Json.money(Json.cents(price.priceYfq)), "priceGun", Json.money(Json.cents(price.priceGun)),
                "priceOfficial", Json.money(Json.cents(price.priceOfficial)));
        if (guns) {
            List<Object> list = new ArrayList<>();
            for (int gun : price.guns) {
                list.add(Json.obj("gunNo", gun));
            }
            json.put("gunNos", list);
        }
        return json;
    }

    private Map<String, Object> stationJson(Call c, Seed.Station st, double distance, boolean guns) throws ApiError {
        List<Object> prices = new ArrayList<>();
        for (Seed.Price price : st.prices) {
            prices.add(price(price, guns));
        }
        return Json.obj("gasId", st.gasId, "gasName", st.gasName, "gasType", st.gasType,
                "gasBrandType", st.brandType, "gasBrandName", brandName(st.brandType),
                "gasLogo", c.image(st.logo), "gasAddress", st.address, "longitude", st.lng, "latitude", st.lat,
                "provinceCode", st.provinceCode, "cityCode", st.cityCode, "countyCode", st.countyCode,
                "provinceName", st.provinceName, "cityName", st.cityName, "countyName", st.countyName,
                "isInvoice", st.isInvoice, "companyId", st.companyId, "businessHours", st.businessHours,
                "distance", distance < 0 ? 0 : round(distance, 2), "oilPriceList", prices);
    }

    /**
     * OilListBean: stations within distance km (0: any) of (lat, lng) that sell oilNo (absent or
     * -1: any; 0 is the diesel "0#") and are of one of brandIds (comma list; empty: any), nearest first. A latitude beyond
     * 90 is taken as swapped with the longitude.
     */
    private Object stations(Call c) throws ApiError {
        double lat = c.decimal("lat", 0);
        double lng = c.decimal("lng", 0);
        if (Math.abs(lat) > 90 && Math.abs(lng) <= 90) {
            double t = lat;
            lat = lng;
            lng = t;
        }
        double radius = c.decimal("distance", 0);
        int oilNo = c.integer("oilNo", -1);
        Set<String> brands = new HashSet<>();
        for (String brand : c.str("brandIds").split(",")) {
            if (!brand.trim().isEmpty()) {
                brands.add(brand.trim());
            }
        }
        List<Object[]> found = new ArrayList<>();
        for (Seed.Station st : s.seed.oil.stations) {
            double distance = km(lat, lng, st.lat, st.lng);
            boolean sells = oilNo < 0;
            for (Seed.Price price : st.prices) {
                sells |= price.oilNo == oilNo;
            }
            if ((radius <= 0 || distance <= radius) && sells && (brands.isEmpty() || brands.contains(st.brandType))) {
                found.add(new Object[]{distance, st});
            }
        }
        found.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
        List<Object> list = new ArrayList<>();
        for (Object[] row : found) {
            list.add(stationJson(c, (Seed.Station) row[1], (Double) row[0], false));
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    /** GasBrandBean {gasBrandType, gasBrandName}. */
    private Object brands(Call c) {
        List<Object> list = new ArrayList<>();
        for (Seed.Brand brand : s.seed.oil.brands) {
            list.add(Json.obj("gasBrandType", brand.type, "gasBrandName", brand.name));
        }
        return list;
    }

    /** type 1: GasDistanceFilterListBean {code (km), value}; type 2: GasOilNoListBean {code, value, oilType}. */
    private Object filters(Call c) throws ApiError {
        int type = c.integer("type", 0);
        List<Object> list = new ArrayList<>();
        if (type == 1) {
            for (int km : s.seed.oil.distances) {
                list.add(Json.obj("code", km, "value", km + "km"));
            }
        } else if (type == 2) {
            for (Seed.OilNo no : s.seed.oil.oilNos) {
                list.add(Json.obj("code", no.oilNo, "value", no.name, "oilType", no.oilType, "oilTypeName", no.typeName));
            }
        } else {
            throw ApiError.bad("筛选类型无效（1 距离，2 油号）");
        }
        return list;
    }

    private Seed.Station findStation(String gasId) throws ApiError {
        for (Seed.Station st : s.seed.oil.stations) {
            if (st.gasId.equals(gasId)) {
                return st;
            }
        }
        throw ApiError.bad("加油站不存在");
    }

    private static Seed.Price findPrice(Seed.Station st, String oilNo) throws ApiError {
        for (Seed.Price price : st.prices) {
            if (String.valueOf(price.oilNo).equals(oilNo.replace("#", "").trim())) {
                return price;
            }
        }
        throw ApiError.bad("该加油站没有此油号");
    }

    /** GasInfoBean with the guns of each oil number. */
    private Object station(Call c) throws ApiError {
        return stationJson(c, findStation(c.str("gasId")), -1, true);
    }

    /** Litres at the gun price, what they cost at the app price, and the difference. */
    private long[] quote(Seed.Price price, long gunCents) {
        double litre = gunCents / 100.0 / price.priceGun;
        long pay = Json.cents(round(litre * price.priceYfq, 2));
        return new long[]{pay, gunCents - pay, Json.cents(round(litre, 2))};
    }

    private static long gunAmount(Call c) throws ApiError {
        double amount = c.decimal("amountGun", 0);
        if (amount <= 0 || amount > 5000) {
            throw ApiError.bad("加油金额无效");
        }
        return Json.cents(amount);
    }

    /** DepreciateAmountBean {depreciateAmount, activityDisCountsAmount, liter}. */
    private Object depreciate(Call c) throws ApiError {
        Seed.Price price = findPrice(findStation(c.str("gasId")), c.str("oilNo"));
        long[] q = quote(price, gunAmount(c));
        return Json.obj("depreciateAmount", Json.yuan(q[1]), "activityDisCountsAmount", Json.yuan(q[1]),
                "liter", Json.yuan(q[2]));
    }

    private Object createOrder(Call c) throws ApiError {
        Store.User user = c.user();
        Seed.Station st = findStation(c.str("gasId"));
        Seed.Price price = findPrice(st, c.str("oilNo"));
        int gun = c.integer("gunNo", 0);
        if (!price.guns.contains(gun)) {
            throw ApiError.bad("油枪号无效");
        }
        long gunCents = gunAmount(c);
        String couponId = c.str("couponId");
        if (!couponId.isEmpty() && !"-1".equals(couponId) && !"0".equals(couponId)) {
            throw ApiError.bad("优惠券不可用");
        }
        long[] q = quote(price, gunCents);
        Store.OilOrder o = new Store.OilOrder();
        o.orderId = s.newId("O");
        o.userNum = user.userNum;
        o.station = st;
        o.price = price;
        o.gunNo = gun;
        o.litre = Json.yuan(q[2]);
        o.gunCents = gunCents;
        o.discountCents = q[1];
        o.serviceCents = Json.cents(s.seed.oil.serviceChargeYuan);
        o.payCents = q[0] + o.serviceCents;
        o.createdAt = System.currentTimeMillis();
        s.oilOrders.put(o.orderId, o);
        c.msg = "订单创建成功";
        return Json.obj("orderId", o.orderId);
    }

    private Map<String, Object> orderJson(Call c, Store.OilOrder o) throws ApiError {
        Seed.OilNo no = oilNo(o.price.oilNo);
        return Json.obj("orderId", o.orderId, "refundId", o.refundId, "userNum", o.userNum, "couponId", "",
                "orderPay", Json.yuan(o.gunCents), "amountPay", Json.yuan(o.payCents),
                "amountDiscountCzb", Json.yuan(o.discountCents), "amountDiscountCoupon", 0.0,
                "amountServiceCharge", Json.yuan(o.serviceCents), "orderDate", String.valueOf(o.createdAt),
                "orderStatus", o.orderStatus, "payStatus", "1".equals(o.orderStatus) ? "1" : "0", "payType", o.payType,
                "gasId", o.station.gasId, "gasType", String.valueOf(o.station.gasType),
                "gasTypeName", brandName(o.station.brandType), "gasName", o.station.gasName,
                "gasAddress", o.station.address, "gasLogo", c.image(o.station.logo),
                "gasLng", o.station.lng, "gasLat", o.station.lat, "oilNo", o.price.oilNo, "oilNoName", no.name,
                "oilType", String.valueOf(no.oilType), "oilTypeName", no.typeName, "gunNo", o.gunNo, "litre", o.litre);
    }

    /** OilOrderListBean: orderStatus "0" unpaid, "1" paid, "2" cancelled, "" all. */
    private Object orderList(Call c) throws ApiError {
        Store.User user = c.user();
        String status = c.str("orderStatus");
        List<Object> list = new ArrayList<>();
        List<Store.OilOrder> all = new ArrayList<>(s.oilOrders.values());
        java.util.Collections.reverse(all);
        for (Store.OilOrder o : all) {
            if (o.userNum.equals(user.userNum) && (status.isEmpty() || status.equals(o.orderStatus))) {
                list.add(orderJson(c, o));
            }
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    private Store.OilOrder order(Store.User user, String orderId) throws ApiError {
        Store.OilOrder o = s.oilOrders.get(orderId);
        if (o == null || !o.userNum.equals(user.userNum)) {
            throw ApiError.bad("订单不存在");
        }
        return o;
    }

    /** payType "4": balance with the pay password. */
    private Object payOrder(Call c) throws ApiError {
        Store.User user = c.user();
        Store.OilOrder o = order(user, c.str("orderId"));
        if (!"0".equals(o.orderStatus)) {
            throw ApiError.bad("订单不是待支付状态");
        }
        if (!"4".equals(c.str("payType"))) {
            throw ApiError.bad("本服务不接入第三方支付，订单仍未支付");
        }
        s.checkPayPass(user, c.str("payPass"));
        s.debit(user, o.payCents, "加油订单 " + o.orderId + "（" + o.station.gasName + "）");
        o.orderStatus = "1";
        o.payType = "4";
        s.message(user, "1", "加油支付成功", o.station.gasName + " " + o.gunNo + " 号枪，已支付 ￥" + Json.money(o.payCents) + "。");
        c.msg = "支付成功";
        return "0";
    }

    private Object cancelOrder(Call c) throws ApiError {
        Store.User user = c.user();
        Store.OilOrder o = order(user, c.str("orderId"));
        if (!"0".equals(o.orderStatus)) {
            throw ApiError.bad("只能取消待支付的订单");
        }
        o.orderStatus = "2";
        c.msg = "订单已取消";
        return "0";
    }

    /** Approves or rejects a pending refund; an approved refund goes back to the balance. */
    static void decide(Store s, String refundId, boolean approve, String rejectReason, long at) {
        Store.Refund r = s.refunds.get(refundId);
        if (r == null || r.status != 0) {
            throw new IllegalStateException("no pending refund " + refundId);
        }
        Store.User user = s.users.get(r.userNum);
        r.completedAt = at;
        if (approve) {
            r.status = 1;
            s.credit(user, r.amountCents, "加油订单 " + r.orderId + " 退款");
            s.message(user, "1", "退款成功", "加油订单 " + r.orderId + " 已退款 ￥" + Json.money(r.amountCents) + "。");
        } else {
            r.status = 2;
            r.rejectReason = rejectReason == null ? "" : rejectReason;
            s.message(user, "1", "退款失败", "加油订单 " + r.orderId + " 的退款未通过：" + r.rejectReason);
        }
    }

    /** RefundListBean of one status (0 pending, 1 refunded, 2 refused); pending ones are approved in time. */
    private Object refundList(Call c) throws ApiError {
        Store.User user = c.user();
        int state = c.integer("refundState", 0);
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        List<Store.Refund> all = new ArrayList<>(s.refunds.values());
        java.util.Collections.reverse(all);
        for (Store.Refund r : all) {
            if (!r.userNum.equals(user.userNum)) {
                continue;
            }
            long due = r.appliedAt + s.seed.orderFlow.refundAfterSeconds * Store.SECOND;
            if (r.status == 0 && now >= due) {
                decide(s, r.refundId, true, null, due);
            }
            if (r.status != state) {
                continue;
            }
            Map<String, Object> json = orderJson(c, s.oilOrders.get(r.orderId));
            json.put("refundId", r.refundId);
            json.put("reason", r.reason);
            json.put("refundAmount", r.amountCents);
            json.put("rejectReason", r.rejectReason);
            json.put("refundStatus", r.status);
            json.put("applyDate", String.valueOf(r.appliedAt));
            json.put("completeDate", r.completedAt > 0 ? String.valueOf(r.completedAt) : "");
            json.put("couponId", 0);
            json.put("gasType", s.oilOrders.get(r.orderId).station.gasType);
            list.add(json);
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    /** A paid order without a refund may ask for one; the reason is required. */
    private Object applyRefund(Call c) throws ApiError {
        Store.User user = c.user();
        Store.OilOrder o = order(user, c.str("orderId"));
        String reason = c.str("refundDesc");
        if (reason.isEmpty()) {
            throw ApiError.bad("请填写退款理由");
        }
        if (!"1".equals(o.orderStatus)) {
            throw ApiError.bad("只有已支付的订单可以退款");
        }
        if (!o.refundId.isEmpty() && s.refunds.get(o.refundId).status != 2) {
            throw ApiError.bad("该订单已申请退款");
        }
        Store.Refund r = new Store.Refund();
        r.refundId = s.newId("T");
        r.orderId = o.orderId;
        r.userNum = user.userNum;
        r.reason = reason;
        r.amountCents = o.payCents;
        r.appliedAt = System.currentTimeMillis();
        s.refunds.put(r.refundId, r);
        o.refundId = r.refundId;
        c.msg = "已申请退款，等待退款到账";
        return "0";
    }
}
