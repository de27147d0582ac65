// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shop orders: create (stock, coupon, points, freight), pay (balance with pay password; other
 * channels leave the order unpaid), cancel and delete, details and lists, logistics, returns and
 * reviews. Paid orders ship and arrive as time passes (seed orderFlow).
 */
final class OrderRoutes {

    private final Store s;

    OrderRoutes(Store store) {
        this.s = store;
    }

    void register(BackendServer b) {
        String m = BackendServer.MAIN;
        b.add(m, "POST", "ProductOrder/CreateOrder", this::createOrder);
        b.add(m, "POST", "ProductOrder/PayOrderNew", this::payOrder);
        b.add(m, "GET", "ProductOrder/OrderDelete", this::orderDelete);
        b.add(m, "GET", "ProductOrder/OrderDetails", this::orderDetails);
        b.add(m, "GET", "ProductOrder/OrderList", this::orderList);
        b.add(m, "GET", "ProductOrder/Logistics", this::logistics);
        b.add(m, "GET", "ProductOrder/OrderLogistics", this::orderLogistics);
        b.add(m, "GET", "ProductOrder/ReturnGoods", this::returnGoods);
        b.add(m, "GET", "ProductOrder/OrderEvaluate", this::evaluate);
    }

    /** The lines of "products": a JSON list [{productId, productNum, property}] or "id-property-num,...". */
    static List<Store.Line> lines(Store s, String products) throws ApiError {
        List<Store.Line> lines = new ArrayList<>();
        String text = products.trim();
        if (text.isEmpty()) {
            throw ApiError.bad("请选择商品");
        }
        try {
            if (text.startsWith("[")) {
                for (JsonElement element : JsonParser.parseString(text).getAsJsonArray()) {
                    JsonObject row = element.getAsJsonObject();
                    String property = row.has("property") && !row.get("property").isJsonNull()
                            ? row.get("property").getAsString() : "";
                    int num = row.has("productNum") ? row.get("productNum").getAsInt() : 1;
                    lines.add(line(s, row.get("productId").getAsString(), property, num));
                }
            } else {
                for (String part : text.split(",")) {
                    int first = part.indexOf('-');
                    int last = part.lastIndexOf('-');
                    if (first < 0 || last == first) {
                        throw ApiError.bad("商品信息格式错误");
                    }
                    lines.add(line(s, part.substring(0, first).trim(), part.substring(first + 1, last),
                            Integer.parseInt(part.substring(last + 1).trim())));
                }
            }
        } catch (RuntimeException e) {
            throw ApiError.bad("商品信息格式错误");
        }
        if (lines.isEmpty()) {
            throw ApiError.bad("请选择商品");
        }
        return lines;
    }

    private static Store.Line line(Store s, String productId, String property, int num) throws ApiError {
        Store.Line line = new Store.Line();
        line.product = s.product(productId);
        line.property = Store.property(line.product, property);
        if (num < 1) {
            throw ApiError.bad("购买数量必须大于 0");
        }
        line.num = num;
        line.priceCents = s.priceCents(line.product);
        return line;
    }

    /** Goods value per market, and in all under the key "". */
    static Map<String, Long> totals(List<Store.Line> lines) {
        Map<String, Long> totals = new HashMap<>();
        totals.put("", 0L);
        for (Store.Line line : lines) {
            long value = line.priceCents * line.num;
            totals.put("", totals.get("") + value);
            Long shop = totals.get(line.product.shopId);
            totals.put(line.product.shopId, (shop == null ? 0 : shop) + value);
        }
        return totals;
    }

    /** Whether an unused, unexpired coupon of the user can be used on goods with these totals. */
    static boolean usable(Store s, Store.UserCoupon coupon, Map<String, Long> totals) {
        Seed.CouponSeries series = s.couponSeries.get(coupon.seriesId);
        if (coupon.usedBy != null || System.currentTimeMillis() > WalletRoutes.couponEnd(s, series)) {
            return false;
        }
        Long base = totals.get(series.shopId == null ? "" : series.shopId);
        return base != null && base >= Json.cents(series.amountMoney) && base > Json.cents(series.couponMoney);
    }

    private Object createOrder(Call c) throws ApiError {
        Store.User user = c.user();
        List<Store.Line> lines = lines(s, c.str("products"));
        Store.Address address = null;
        for (Store.Address a : user.addresses) {
            if (String.valueOf(a.id).equals(c.str("addressId"))) {
                address = a;
            }
        }
        if (address == null) {
            throw ApiError.bad("请选择收货地址");
        }
        Map<String, Integer> wanted = new HashMap<>();
        int count = 0;
        long jdGoods = 0;
        for (Store.Line line : lines) {
            Integer before = wanted.get(line.product.id);
            wanted.put(line.product.id, (before == null ? 0 : before) + line.num);
            // freight is charged on the JD lines only, as JDOrder/OrderFreight quotes it
            if (line.product.skuId != 0) {
                count += line.num;
                jdGoods += line.priceCents * line.num;
            }
            if (!Store.deliverable(line.product, address.province)) {
                throw ApiError.bad(line.product.title + " 不支持配送到" + s.areaName(address.province));
            }
        }
        for (Map.Entry<String, Integer> entry : wanted.entrySet()) {
            Seed.Product p = s.products.get(entry.getKey());
            if (entry.getValue() > p.stock) {
                throw ApiError.bad(p.title + (p.stock <= 0 ? " 已售罄" : " 库存不足，仅剩 " + p.stock + " 件"));
            }
        }
        Map<String, Long> totals = totals(lines);
        long goods = totals.get("");
        Store.UserCoupon coupon = null;
        String couponId = c.str("couponId");
        if (!couponId.isEmpty() && !"0".equals(couponId) && !"-1".equals(couponId)) {
            for (Store.UserCoupon candidate : user.coupons) {
                if (candidate.couponId.equals(couponId)) {
                    coupon = candidate;
                }
            }
            if (coupon == null || !usable(s, coupon, totals)) {
                throw ApiError.bad("优惠券不可用");
            }
        }
        long couponCents = coupon == null ? 0 : Json.cents(s.couponSeries.get(coupon.seriesId).couponMoney);
        // points (1000 = 1 yuan) only on goods that allow them, never more than is left to pay
        double pointPay = c.decimal("pointPay", 0);
        if (pointPay < 0) {
            throw ApiError.bad("积分抵扣金额无效");
        }
        long eligible = 0;
        for (Store.Line line : lines) {
            if ("1".equals(line.product.canIntegralPay)) {
                eligible += line.priceCents * line.num;
            }
        }
        long pointCents = Math.min(Json.cents(pointPay), Math.max(0, Math.min(eligible, goods - couponCents)));
        // the page sends points / 1000: 2457 points ask ￥2.457, which pays ￥2.46 with those 2457 points
        long points = Math.min(Math.round(pointPay * 1000), pointCents * 10);
        if (points > user.integral) {
            throw ApiError.bad("积分不足");
        }
        long freight = s.freightCents(jdGoods, count, s.provinceOf(address.province));

        Store.Order o = new Store.Order();
        o.orderId = s.newId("P");
        o.userNum = user.userNum;
        o.lines.addAll(lines);
        o.address = copy(address);
        o.goodsCents = goods;
        o.couponCents = couponCents;
        o.pointCents = pointCents;
        o.pointsUsed = points;
        o.freightCents = freight;
        o.payCents = goods - couponCents - pointCents + freight;
        o.createdAt = System.currentTimeMillis();
        o.deviceId = c.str("deviceId");
        o.remark = c.str("remark");
        for (Store.Line line : lines) {
            line.product.stock -= line.num;
        }
        if (coupon != null) {
            coupon.usedBy = o.orderId;
            o.couponId = coupon.couponId;
        }
        if (o.pointsUsed > 0) {
            s.points(user, -o.pointsUsed, "订单 " + o.orderId + " 积分抵扣");
        }
        // what was bought leaves the cart
        for (Iterator<Store.CartItem> it = user.cart.iterator(); it.hasNext(); ) {
            Store.CartItem item = it.next();
            for (Store.Line line : lines) {
                if (item.productId.equals(line.product.id) && item.property.equals(line.property)) {
                    it.remove();
                    break;
                }
            }
        }
        s.orders.put(o.orderId, o);
        s.message(user, "1", "订单已提交", "订单 " + o.orderId + " 已提交，应付 ￥" + Json.money(o.payCents) + "。");
        c.msg = "订单创建成功";
        return Json.obj("orderId", o.orderId, "orderPay", Json.yuan(o.payCents));
    }

    private static Store.Address copy(Store.Address a) {
        Store.Address copy = new Store.Address();
        copy.id = a.id;
        copy.userName = a.userName;
        copy.mobile = a.mobile;
        copy.province = a.province;
        copy.city = a.city;
        copy.county = a.county;
        copy.town = a.town;
        copy.details = a.details;
        return copy;
    }

    /** payType "4": balance with the pay password; "0"/"2"/"3": a payment request, order stays unpaid. */
    private Object payOrder(Call c) throws ApiError {
        Store.User user = c.user();
        Store.Order o = s.order(user, c.str("orderId"));
        if ("Nullify".equals(o.orderStatus)) {
            throw ApiError.bad("订单已取消");
        }
        if (o.paid) {
            throw ApiError.bad("订单已支付");
        }
        String payType = c.str("payType");
        if (!"4".equals(payType)) {
            Map<String, Object> request = s.externalPayRequest(o.orderId, o.payCents, payType);
            c.msg = "已生成支付请求，订单仍未支付（本服务不接入第三方支付）";
            return request;
        }
        s.checkPayPass(user, c.str("payPass"));
        s.debit(user, o.payCents, "订单 " + o.orderId + " 支付");
        o.paid = true;
        o.payType = "4";
        o.balancePayCents = o.payCents;
        o.paidAt = System.currentTimeMillis();
        for (Store.Line line : o.lines) {
            line.product.sales += line.num;
        }
        s.message(user, "1", "支付成功", "订单 " + o.orderId + " 已用余额支付 ￥" + Json.money(o.payCents) + "，等待商家发货。");
        c.msg = "支付成功";
        return Json.obj("orderId", o.orderId);
    }

    /** Cancels an unpaid order (stock, coupon and points go back) or deletes a closed one. */
    private Object orderDelete(Call c) throws ApiError {
        Store.User user = c.user();
        Store.Order o = s.order(user, c.str("orderId"));
        if (!o.paid && "Normal".equals(o.orderStatus)) {
            o.orderStatus = "Nullify";
            o.cancelledAt = System.currentTimeMillis();
            for (Store.Line line : o.lines) {
                line.product.stock += line.num;
            }
            for (Store.UserCoupon coupon : user.coupons) {
                if (o.orderId.equals(coupon.usedBy)) {
                    coupon.usedBy = null;
                }
            }
            if (o.pointsUsed > 0) {
                s.points(user, o.pointsUsed, "订单 " + o.orderId + " 取消，积分退回");
            }
            c.msg = "订单已取消";
            return true;
        }
        if ("Nullify".equals(o.orderStatus) || "Finish".equals(o.orderStatus) || o.returnDone) {
            o.deleted = true;
            c.msg = "订单已删除";
            return true;
        }
        throw ApiError.bad("订单正在处理中，不能删除");
    }

    /** OrderDetailsBean. */
    private Object orderDetails(Call c) throws ApiError {
        Store.User user = c.user();
        Store.Order o = s.order(user, c.str("orderId"));
        List<Object> products = new ArrayList<>();
        for (Store.Line line : o.lines) {
            products.add(Json.obj("productId", line.product.id, "imageUrl", c.image(line.product.image),
                    "shopId", line.product.shopId, "shopName", s.shopName(line.product.shopId),
                    "productTitle", line.product.title, "productPrice", Json.yuan(line.priceCents),
                    "productNum", line.num, "property", line.property));
        }
        Store.Address a = o.address;
        Map<String, Object> address = Json.obj("userName", a.userName, "phone", a.mobile,
                "province", s.areaName(a.province), "city", s.areaName(a.city), "section", s.areaName(a.county),
                "street", a.town == 0 ? "" : s.areaName(a.town), "iCard", "", "detailAddress", a.details);
        return Json.obj("orderId", o.orderId, "payType", o.payType, "payStatus", o.paid ? "1" : "0",
                "orderStatus", o.orderStatus, "orderPrice", Json.yuan(o.goodsCents), "orderTime", Json.time(o.createdAt),
                "pointPay", Json.yuan(o.pointCents), "couponPay", Json.yuan(o.couponCents),
                "orderPay", Json.yuan(o.payCents), "freight", Json.yuan(o.freightCents),
                "address", address, "productList", products, "remark", o.remark);
    }

    /** The list tab: "" or "0" all, "1" unpaid, "2" to ship, "3" shipped, "4" done, "5" returns. */
    private static boolean inTab(Store.Order o, String tab) {
        switch (tab) {
            case "":
            case "0":
                return true;
            case "1":
                return !o.paid && "Normal".equals(o.orderStatus);
            case "2":
                return o.paid && "Normal".equals(o.orderStatus);
            case "3":
                return "Delivery".equals(o.orderStatus);
            case "4":
                return "Finish".equals(o.orderStatus);
            case "5":
                return "Return".equals(o.orderStatus);
            default:
                return tab.equalsIgnoreCase(o.orderStatus);
        }
    }

    /** ProductOrderListBean: one row per order, showing its first product. */
    private Object orderList(Call c) throws ApiError {
        Store.User user = c.user();
        String tab = c.str("orderStatus");
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : s.orders.values()) {
            if (o.userNum.equals(user.userNum) && !o.deleted) {
                s.advance(o);
                if (inTab(o, tab)) {
                    mine.add(0, o);
                }
            }
        }
        List<Object> list = new ArrayList<>();
        for (Store.Order o : mine) {
            Store.Line first = o.lines.get(0);
            int pieces = 0;
            for (Store.Line line : o.lines) {
                pieces += line.num;
            }
            Seed.Market shop = s.markets.get(first.product.shopId);
            list.add(Json.obj("orderId", o.orderId, "productId", first.product.id,
                    "productTitle", first.product.title + (o.lines.size() > 1 ? " 等" + o.lines.size() + "种商品" : ""),
                    "productDesc", first.property, "imagePath", c.image(first.product.image),
                    "orderPrice", Json.yuan(o.goodsCents), "orderPay", Json.yuan(o.payCents),
                    "balancePay", Json.yuan(o.balancePayCents), "pointPay", Json.yuan(o.pointCents),
                    "couponPay", Json.yuan(o.couponCents), "submitDate", Json.time(o.createdAt),
                    "orderStatus", o.orderStatus, "payStatus", o.paid ? "1" : "0",
                    "shopId", shop.id, "shopName", shop.name, "shopTel", shop.tel, "orderNum", pieces,
                    "payType", o.payType, "isEvaluate", o.evaluated ? 1 : 0,
                    "expressName", o.expressName, "expressId", o.expressId));
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    /** The order's tracking events, newest first: {time, content, name}. */
    private List<String[]> events(Store.Order o) {
        List<String[]> events = new ArrayList<>();
        long now = System.currentTimeMillis();
        events.add(new String[]{Json.time(o.createdAt), "订单已提交，等待付款", "已下单"});
        if (o.cancelledAt > 0) {
            events.add(new String[]{Json.time(o.cancelledAt), "订单已取消", "已取消"});
        }
        if (o.paid) {
            events.add(new String[]{Json.time(o.paidAt), "订单已支付，等待商家发货", "已付款"});
        }
        if (o.shippedAt > 0) {
            events.add(new String[]{Json.time(o.shippedAt), "商家已发货，" + o.expressName + " 运单号 " + o.expressId, "已发货"});
            long halfway = o.shippedAt + s.seed.orderFlow.finishAfterSeconds * Store.SECOND / 2;
            if (now >= halfway || o.finishedAt > 0) {
                long at = o.finishedAt > 0 ? Math.min(halfway, o.finishedAt) : halfway;
                events.add(new String[]{Json.time(at), "快递员正在派送，联系电话 " + s.seed.orderFlow.expressPhone, "派送中"});
            }
        }
        if (o.finishedAt > 0) {
            events.add(new String[]{Json.time(o.finishedAt), "已签收，收货人 " + o.address.userName, "已签收"});
        }
        if (o.returnAt > 0) {
            events.add(new String[]{Json.time(o.returnAt), "已申请退货：" + o.returnReason, "退货中"});
        }
        java.util.Collections.reverse(events);
        return events;
    }

    /** LogisticsBean list {content, msgTime, name}. */
    private Object logistics(Call c) throws ApiError {
        Store.User user = c.user();
        Store.Order o = s.order(user, c.str("orderId"));
        List<Object> list = new ArrayList<>();
        for (String[] event : events(o)) {
            list.add(Json.obj("content", event[1], "msgTime", event[0], "name", event[2]));
        }
        return list;
    }

    /** OrderLogisticsBean of the user's order with waybill id. */
    private Object orderLogistics(Call c) throws ApiError {
        Store.User user = c.user();
        Store.Order found = null;
        for (Store.Order o : s.orders.values()) {
            if (o.userNum.equals(user.userNum) && !o.deleted) {
                s.advance(o);
                if (!o.expressId.isEmpty() && o.expressId.equals(c.str("id"))) {
                    found = o;
                }
            }
        }
        if (found == null) {
            throw ApiError.bad("运单不存在");
        }
        List<Object> list = new ArrayList<>();
        for (String[] event : events(found)) {
            list.add(Json.obj("time", event[0], "status", event[1]));
        }
        boolean signed = found.finishedAt > 0;
        return Json.obj("number", found.expressId, "type", c.str("name").isEmpty() ? found.expressName : c.str("name"),
                "list", list, "deliverystatus", signed ? "3" : "2", "issign", signed ? "1" : "0",
                "expName", found.expressName, "expSite", "", "expPhone", s.seed.orderFlow.expressPhone,
                "logo", c.image("express/logo"), "courier", "", "courierPhone", s.seed.orderFlow.expressPhone,
                "updateTime", ((Map<?, ?>) list.get(0)).get("time"), "takeTime", "");
    }

    private Object returnGoods(Call c) throws ApiError {
        Store.User user = c.user();
        Store.Order o = s.order(user, c.str("orderId"));
        String reason = c.str("reason");
        if (reason.isEmpty()) {
            throw ApiError.bad("退货理由不能为空");
        }
        if (!o.paid || !("Normal".equals(o.orderStatus) || "Delivery".equals(o.orderStatus) || "Finish".equals(o.orderStatus))) {
            throw ApiError.bad("该订单不能退货");
        }
        o.orderStatus = "Return";
        o.returnReason = reason;
        o.returnAt = System.currentTimeMillis();
        s.message(user, "1", "退货申请", "订单 " + o.orderId + " 的退货申请已提交，等待后台管理人员确认。");
        c.msg = "退货申请已提交，等待后台管理人员确认";
        return "0";
    }

    /** An accepted return: balance and points go back, the stock too. */
    static void confirmReturn(Store s, String orderId) {
        Store.Order o = s.orders.get(orderId);
        if (o == null || !"Return".equals(o.orderStatus) || o.returnDone) {
            throw new IllegalStateException("no return waiting for confirmation: " + orderId);
        }
        Store.User user = s.users.get(o.userNum);
        o.returnDone = true;
        if (o.balancePayCents > 0) {
            s.credit(user, o.balancePayCents, "订单 " + o.orderId + " 退货退款");
        }
        if (o.pointsUsed > 0) {
            s.points(user, o.pointsUsed, "订单 " + o.orderId + " 退货，积分退回");
        }
        for (Store.Line line : o.lines) {
            line.product.stock += line.num;
        }
        s.message(user, "1", "退货完成", "订单 " + o.orderId + " 已退货，￥" + Json.money(o.balancePayCents) + " 已退回余额。");
    }

    /**
     * dataJson: {orderId, content[, productId]} or a list of them; a delivered order is reviewed
     * once, each of its products (or the one named) gets the review.
     */
    private Object evaluate(Call c) throws ApiError {
        Store.User user = c.user();
        JsonArray rows;
        try {
            JsonElement parsed = JsonParser.parseString(c.str("dataJson"));
            if (parsed.isJsonArray()) {
                rows = parsed.getAsJsonArray();
            } else {
                rows = new JsonArray();
                rows.add(parsed.getAsJsonObject());
            }
        } catch (RuntimeException e) {
            throw ApiError.bad("评价数据格式错误");
        }
        if (rows.size() == 0) {
            throw ApiError.bad("评价数据格式错误");
        }
        List<Store.Order> reviewed = new ArrayList<>();
        List<Object[]> reviews = new ArrayList<>();
        for (JsonElement element : rows) {
            JsonObject row = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            String orderId = row.has("orderId") ? row.get("orderId").getAsString() : "";
            String content = row.has("content") ? row.get("content").getAsString().trim() : "";
            Store.Order o = s.order(user, orderId);
            if (!"Finish".equals(o.orderStatus)) {
                throw ApiError.bad("订单未完成，不能评价");
            }
            if (o.evaluated) {
                throw ApiError.bad("订单已评价");
            }
            if (content.isEmpty()) {
                throw ApiError.bad("评价内容不能为空");
            }
            String productId = row.has("productId") ? row.get("productId").getAsString() : "";
            String name = user.nickName.isEmpty() ? "匿名" : user.nickName.substring(0, 1) + "**";
            boolean any = false;
            for (Store.Line line : o.lines) {
                if (productId.isEmpty() || productId.equals(line.product.id)) {
                    reviews.add(new Object[]{line.product.id, new Store.Evaluation(name, content, System.currentTimeMillis())});
                    any = true;
                }
            }
            if (!any) {
                throw ApiError.bad("订单中没有该商品");
            }
            reviewed.add(o);
        }
        for (Object[] review : reviews) {
            s.evaluations.get((String) review[0]).add((Store.Evaluation) review[1]);
        }
        for (Store.Order o : reviewed) {
            o.evaluated = true;
        }
        c.msg = "评价成功";
        return "0";
    }
}
