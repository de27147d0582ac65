// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Top-ups (domain "easy_charge"): sorts, products, orders paid from the balance. */
final class EasyChargeRoutes {

    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,10}$");
    private final Store s;

    EasyChargeRoutes(Store store) {
        this.s = store;
    }

    void register(BackendServer b) {
        String e = BackendServer.EC;
        b.add(e, "GET", "sort/get_sub_sort", this::subSorts);
        b.add(e, "GET", "sort/get_sort_info", this::sortInfo);
        b.add(e, "GET", "product/get_product_list_by_id", this::products);
        b.add(e, "POST", "order/create_order", this::createOrder);
        b.add(e, "GET", "order/order_list", this::orderList);
        b.add(e, "POST", "order/order_pay", this::payOrder);
        b.add(e, "POST", "order/cancel_order", this::cancelOrder);
    }

    private Seed.EcSort sort(int id) throws ApiError {
        for (Seed.EcSort sort : s.seed.ec.sorts) {
            if (sort.levelId == id) {
                return sort;
            }
        }
        throw ApiError.bad("分类不存在");
    }

    /** Whether sort id lies in (or is) the sort ancestor. */
    private boolean under(int id, int ancestor) throws ApiError {
        for (int at = id; at != 0; at = sort(at).parentId) {
            if (at == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** SortBean of the sort's children. */
    private Object subSorts(Call c) throws ApiError {
        Seed.EcSort parent = sort(c.integer("sortId", 0));
        List<Object> list = new ArrayList<>();
        for (Seed.EcSort sort : s.seed.ec.sorts) {
            if (sort.parentId == parent.levelId) {
                list.add(Json.obj("levelId", sort.levelId, "name", sort.name, "parentId", sort.parentId,
                        "isEnable", 1, "layer", sort.layer));
            }
        }
        return list;
    }

    /** SortInfoBean of a top sort (a lower sort shows its top sort's notes). */
    private Object sortInfo(Call c) throws ApiError {
        Seed.EcSort sort = sort(c.integer("sortId", 0));
        Seed.EcSort top = sort;
        while (top.parentId != 0) {
            top = sort(top.parentId);
        }
        return Json.obj("levelId", sort.levelId, "imageUrl", c.image(top.image), "buyNotes", top.buyNotes,
                "buyTips", top.buyTips);
    }

    /** ProductListBean of the sort and its sub-sorts; prices in cents. */
    private Object products(Call c) throws ApiError {
        Seed.EcSort sort = sort(c.integer("sortId", 0));
        List<Object> list = new ArrayList<>();
        for (Seed.EcProduct p : s.seed.ec.products) {
            if (under(p.sortId, sort.levelId)) {
                list.add(Json.obj("productId", p.productId, "productName", p.productName, "faceValue", p.faceValue,
                        "productType", p.productType, "details", p.details, "sellPrice", p.sellPrice,
                        "duration", p.duration, "durationName", p.durationName, "durationUnit", p.durationUnit,
                        "tips", p.tips));
            }
        }
        return list;
    }

    private Seed.EcProduct product(int id) throws ApiError {
        for (Seed.EcProduct p : s.seed.ec.products) {
            if (p.productId == id) {
                return p;
            }
        }
        throw ApiError.bad("充值商品不存在");
    }

    /** CreateOrderBean {orderId}; the account is checked against the product's account kind. */
    private Object createOrder(Call c) throws ApiError {
        Store.User user = c.user();
        Seed.EcProduct p = product(c.integer("productId", 0));
        String account = c.str("chargeAccount");
        if (account.isEmpty()) {
            throw ApiError.bad("请填写充值账号");
        }
        if ("mobile".equals(p.accountType) && !Store.MOBILE.matcher(account).matches()
                || "qq".equals(p.accountType) && !QQ.matcher(account).matches()) {
            throw ApiError.bad("充值账号格式错误");
        }
        int num = c.integer("buyNum", 1);
        if (num < 1 || num > 10) {
            throw ApiError.bad("购买数量应为 1-10");
        }
        Store.EcOrder o = new Store.EcOrder();
        o.orderId = s.newId("E");
        o.userNum = user.userNum;
        o.product = p;
        o.chargeAccount = account;
        o.buyNum = num;
        o.priceCents = (long) p.sellPrice * num;
        o.createdAt = System.currentTimeMillis();
        s.ecOrders.put(o.orderId, o);
        c.msg = "订单创建成功";
        return Json.obj("orderId", o.orderId);
    }

    /** OrderListBean of the user's orders under the sort (0: all); cents and epoch-millisecond times. */
    private Object orderList(Call c) throws ApiError {
        Store.User user = c.user();
        int sortId = c.integer("sortId", 0);
        List<Object> list = new ArrayList<>();
        List<Store.EcOrder> mine = new ArrayList<>();
        for (Store.EcOrder o : s.ecOrders.values()) {
            if (o.userNum.equals(user.userNum) && (sortId == 0 || under(o.product.sortId, sortId))) {
                mine.add(0, o);
            }
        }
        for (Store.EcOrder o : mine) {
            String duration = o.product.duration > 0 ? o.product.duration * o.buyNum + o.product.durationUnit : "";
            list.add(Json.obj("orderId", o.orderId, "orderPrice", o.priceCents, "chargeAccount", o.chargeAccount,
                    "amountPay", o.paidCents, "productId", o.product.productId, "buyNum", o.buyNum,
                    "orderStatus", o.orderStatus, "payType", o.payType, "payStatus", o.paidCents > 0 ? "1" : "0",
                    "orderTime", String.valueOf(o.createdAt),
                    "finishTime", o.finishedAt > 0 ? String.valueOf(o.finishedAt) : "",
                    "productName", o.product.productName, "buyDuration", duration));
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    private Store.EcOrder order(Store.User user, String orderId) throws ApiError {
        Store.EcOrder o = s.ecOrders.get(orderId);
        if (o == null || !o.userNum.equals(user.userNum)) {
            throw ApiError.bad("订单不存在");
        }
        return o;
    }

    /** payType "4": balance with the pay password; the top-up is then delivered at once. */
    private Object payOrder(Call c) throws ApiError {
        Store.User user = c.user();
        Store.EcOrder o = order(user, c.str("orderId"));
        if (!"0".equals(o.orderStatus)) {
            throw ApiError.bad("订单不是待支付状态");
        }
        if (!"4".equals(c.str("payType"))) {
            throw ApiError.bad("本服务不接入第三方支付，订单仍未支付");
        }
        s.checkPayPass(user, c.str("payPass"));
        s.debit(user, o.priceCents, "充值订单 " + o.orderId + "（" + o.product.productName + "）");
        o.paidCents = o.priceCents;
        o.payType = "4";
        o.orderStatus = "1";
        o.finishedAt = System.currentTimeMillis();
        s.message(user, "1", "充值成功", o.product.productName + " 已充值到 " + o.chargeAccount + "。");
        c.msg = "支付成功";
        return "0";
    }

    private Object cancelOrder(Call c) throws ApiError {
        Store.User user = c.user();
        Store.EcOrder o = order(user, c.str("orderId"));
        if (!"0".equals(o.orderStatus)) {
            throw ApiError.bad("只能取消待支付的订单");
        }
        o.orderStatus = "3";
        c.msg = "订单已取消";
        return "0";
    }
}
