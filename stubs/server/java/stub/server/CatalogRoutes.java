// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The catalogue: categories, markets, home page, product lists, search and details, properties,
 * reviews, favourites, browsing history, and the sku checks (stock, delivery area, freight).
 */
final class CatalogRoutes {

    private final Store s;

    CatalogRoutes(Store store) {
        this.s = store;
    }

    void register(BackendServer b) {
        String m = BackendServer.MAIN;
        b.add(m, "GET", "Product/GetMarketsKind", this::marketsKind);
        b.add(m, "GET", "Product/DorlelorHome", this::home);
        b.add(m, "GET", "Deploy/GetHomeItemList", this::homeMenus);
        b.add(m, "GET", "Promotion/GetSilderDetails", this::bannerDetails);
        b.add(m, "GET", "Product/GetProductList", this::productList);
        b.add(m, "GET", "Product/GetMarketsProductList", this::filteredList);
        b.add(m, "GET", "Product/GetKindProductList", this::filteredList);
        b.add(m, "GET", "Product/GetProductKindOrOrderBy", this::kindOrOrderBy);
        b.add(m, "GET", "Product/ProjectBySearch", this::search);
        b.add(m, "GET", "Product/GetProductInfo", this::productInfo);
        b.add(m, "GET", "Product/GetProductEvaluateList", this::evaluateList);
        b.add(m, "GET", "Product/GetProductPropertyList", this::propertyList);
        b.add(m, "POST", "Product/AddCollect", this::collect);
        b.add(m, "GET", "user/collectProductList", this::collectList);
        b.add(m, "GET", "User/BrowseProductList", this::browseList);
        b.add(m, "GET", "Product/ProductCheck", this::productCheck);
        b.add(m, "GET", "JDOrder/PromiseTips", this::promiseTips);
        b.add(m, "POST", "JDOrder/OrderFreight", this::orderFreight);
    }

    // ---- categories and home ----

    private Map<String, Object> kind(Call c, Seed.Kind kind) {
        List<Object> children = new ArrayList<>();
        if (kind.children != null) {
            for (Seed.Kind child : kind.children) {
                children.add(kind(c, child));
            }
        }
        return Json.obj("id", kind.id, "name", kind.name, "imageUrl", c.image(kind.image), "children", children);
    }

    private List<Object> shops(boolean withAll) {
        List<Object> list = new ArrayList<>();
        if (withAll) {
            list.add(Json.obj("id", "-1", "name", "全部市场", "orderby", "0"));
        }
        int i = 1;
        for (Seed.Market market : s.markets.values()) {
            list.add(Json.obj("id", market.id, "name", market.name, "orderby", String.valueOf(i++)));
        }
        return list;
    }

    private List<Object> orderBys() {
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (Seed.Option option : s.seed.orderBy) {
            list.add(Json.obj("id", option.id, "name", option.name, "orderby", String.valueOf(i++)));
        }
        return list;
    }

    /** CategoryInfoBean: the three-level kind tree, the markets and the sort orders. */
    private Object marketsKind(Call c) {
        List<Object> kinds = new ArrayList<>();
        for (Seed.Kind kind : s.seed.kinds) {
            kinds.add(kind(c, kind));
        }
        return Json.obj("kindList", kinds, "shopList", shops(false), "orderByList", orderBys());
    }

    /**
     * HomeBean {sliderTopList, kindList}: the banners, and per top kind (or the kind chId) its
     * best sellers, 3 + 4 per requested row.
     */
    private Object home(Call c) throws ApiError {
        String chId = c.str("chId");
        int rows = Math.max(1, c.integer("kindRows", 1));
        List<Object> sliders = new ArrayList<>();
        for (Seed.Banner banner : s.seed.banners) {
            sliders.add(banner(c, banner));
        }
        List<Object> kinds = new ArrayList<>();
        List<Seed.Kind> tops = new ArrayList<>();
        if (chId.isEmpty() || "-1".equals(chId) || "0".equals(chId)) {
            tops.addAll(s.seed.kinds);
        } else if (s.kinds.containsKey(chId)) {
            tops.add(s.kinds.get(chId));
        } else {
            throw ApiError.bad("分类不存在");
        }
        for (Seed.Kind kind : tops) {
            List<Seed.Product> list = filter(kind.id, "", "", "3");
            List<Object> items = new ArrayList<>();
            for (Seed.Product p : list.subList(0, Math.min(list.size(), 3 + 4 * rows))) {
                items.add(item(c, p));
            }
            kinds.add(Json.obj("id", kind.id, "name", kind.name, "imageUrl", c.image(kind.image), "productList", items));
        }
        return Json.obj("sliderTopList", sliders, "kindList", kinds);
    }

    private Map<String, Object> banner(Call c, Seed.Banner banner) {
        return Json.obj("id", banner.id, "sliderType", banner.sliderType, "productId", banner.productId,
                "title", banner.title, "imageUrl", c.image(banner.image));
    }

    /** HomeMenuItemBean {title, subTitle, tips, iconUrl, jumpTag}. */
    private Object homeMenus(Call c) throws ApiError {
        List<Object> list = new ArrayList<>();
        for (Seed.Menu menu : s.seed.menus) {
            list.add(Json.obj("title", menu.title, "subTitle", menu.subTitle, "tips", menu.tips,
                    "iconUrl", c.image(menu.icon), "jumpTag", menu.jumpTag));
        }
        return Json.page(list, c.integer("pageNum", 1), c.integer("pageSize", 10));
    }

    /** BannerDetailsBean {id, title, content, imageUrl, sliderType, productId}. */
    private Object bannerDetails(Call c) throws ApiError {
        for (Seed.Banner banner : s.seed.banners) {
            if (banner.id.equals(c.str("id"))) {
                Map<String, Object> details = banner(c, banner);
                details.put("content", banner.content);
                return details;
            }
        }
        throw ApiError.bad("活动不存在");
    }

    // ---- lists ----

    /** Products of a kind (and its sub-kinds), market and keyword, in the chosen order. */
    List<Seed.Product> filter(String kindId, String shopId, String keyword, String orderId) {
        List<Seed.Product> list = new ArrayList<>();
        for (Seed.Product p : s.products.values()) {
            if (!s.inKind(p.kindId, kindId)) {
                continue;
            }
            if (!shopId.isEmpty() && !"-1".equals(shopId) && !"0".equals(shopId) && !shopId.equals(p.shopId)) {
                continue;
            }
            if (!keyword.isEmpty() && !p.title.contains(keyword) && !p.desc.contains(keyword)
                    && !s.kinds.get(p.kindId).name.contains(keyword)) {
                continue;
            }
            list.add(p);
        }
        Comparator<Seed.Product> order = null;
        if ("1".equals(orderId)) {
            order = Comparator.comparingDouble(p -> p.groupPrice);
        } else if ("2".equals(orderId)) {
            order = Comparator.comparingDouble((Seed.Product p) -> p.groupPrice).reversed();
        } else if ("3".equals(orderId)) {
            order = Comparator.comparingInt((Seed.Product p) -> p.sales).reversed();
        } else if ("4".equals(orderId)) {
            order = Comparator.comparingInt(p -> p.listedDaysAgo);
        }
        if (order != null) {
            Collections.sort(list, order);
        }
        return list;
    }

    /** The row of a product in every list (the list beans read the fields they have). */
    static Map<String, Object> item(Call c, Seed.Product p) {
        return Json.obj("productId", p.id, "productTitle", p.title, "productDesc", p.desc,
                "imageUrl", c.image(p.image), "imagePath", c.image(p.image),
                "groupPrice", p.groupPrice, "marketPrice", p.marketPrice,
                "shopId", p.shopId, "sales", p.sales, "stock", p.stock);
    }

    private List<Object> items(Call c, List<Seed.Product> products) {
        List<Object> list = new ArrayList<>();
        for (Seed.Product p : products) {
            list.add(item(c, p));
        }
        return list;
    }

    private Object productList(Call c) throws ApiError {
        List<Seed.Product> list = filter(c.str("chId"), "", "", "3");
        return Json.page(items(c, list), c.integer("page", 1), c.integer("pageSize", 10));
    }

    /** MarketsListBean / ProductKindListBean: kindId, shopId, orderId, chName (keyword). */
    private Object filteredList(Call c) throws ApiError {
        String kindId = c.str("kindId");
        if (kindId.isEmpty()) {
            kindId = c.str("chId");
        }
        if (!kindId.isEmpty() && !"-1".equals(kindId) && !"0".equals(kindId) && !s.kinds.containsKey(kindId)) {
            throw ApiError.bad("分类不存在");
        }
        List<Seed.Product> list = filter(kindId, c.str("shopId"), c.str("chName"), c.str("orderId"));
        return Json.page(items(c, list), c.integer("page", 1), c.integer("pageSize", 10));
    }

    /** ProductKindOrOrderByBean: kinds under chId (top kinds when none), markets, orders. */
    private Object kindOrOrderBy(Call c) {
        String chId = c.str("chId");
        List<Seed.Kind> source = s.kinds.containsKey(chId) && s.kinds.get(chId).children != null
                ? s.kinds.get(chId).children : s.seed.kinds;
        List<Object> kinds = new ArrayList<>();
        kinds.add(Json.obj("id", "-1", "name", "全部分类"));
        String keyword = c.str("chName");
        for (Seed.Kind kind : source) {
            if (keyword.isEmpty() || kind.name.contains(keyword)) {
                kinds.add(Json.obj("id", kind.id, "name", kind.name));
            }
        }
        return Json.obj("kindList", kinds, "shopList", shops(true), "orderByList", orderBys());
    }

    /** ProductSearchBean: Search (or ChName) is the keyword, ChId a kind, OrderBy the order. */
    private Object search(Call c) throws ApiError {
        String keyword = c.str("Search").isEmpty() ? c.str("ChName") : c.str("Search");
        List<Seed.Product> list = filter(c.str("ChId"), "", keyword, c.str("OrderBy"));
        return Json.page(items(c, list), c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    // ---- details ----

    /** ProductInfoBean; a logged-in caller's browsing history gets the product. */
    private Object productInfo(Call c) throws ApiError {
        Seed.Product p = s.product(c.str("productId"));
        Store.User user = c.userOrNull();
        if (user != null) {
            for (Iterator<Store.Browse> it = user.browse.iterator(); it.hasNext(); ) {
                if (it.next().productId.equals(p.id)) {
                    it.remove();
                }
            }
            Store.Browse browse = new Store.Browse();
            browse.productId = p.id;
            browse.at = System.currentTimeMillis();
            user.browse.add(0, browse);
            while (user.browse.size() > 100) {
                user.browse.remove(user.browse.size() - 1);
            }
        }
        List<Object> images = new ArrayList<>();
        for (String image : p.images) {
            images.add(Json.obj("imagePath", c.image(image)));
        }
        return Json.obj("productId", p.id, "skuId", p.skuId, "skuSource", p.skuSource,
                "productTitle", p.title, "productDesc", p.desc, "imageUrl", c.image(p.image), "images", images,
                "groupPrice", p.groupPrice, "marketPrice", p.marketPrice, "canIntegralPay", p.canIntegralPay,
                "collect", user != null && user.favourites.contains(p.id),
                "buyEndDate", Json.date(s.startedAt + 30 * Store.DAY),
                "evaluateCount", s.evaluations.get(p.id).size(), "productDetail", p.detail,
                "stock", p.stock, "sales", p.sales, "shopId", p.shopId, "shopName", s.shopName(p.shopId));
    }

    /** EvaluateInfoBean, newest first. */
    private Object evaluateList(Call c) throws ApiError {
        Seed.Product p = s.product(c.str("productId"));
        List<Store.Evaluation> all = new ArrayList<>(s.evaluations.get(p.id));
        all.sort((a, b) -> Long.compare(b.at, a.at));
        List<Object> list = new ArrayList<>();
        for (Store.Evaluation e : all) {
            list.add(Json.obj("userName", e.userName, "content", e.content,
                    "avatar", c.image("avatar/" + e.userName.hashCode()), "evaluateTime", Json.time(e.at)));
        }
        return Json.page(list, c.integer("page", 1), c.integer("pageSize", 10));
    }

    /** PropertyBean: one per property, {pname, property1, property2, ...}. */
    private Object propertyList(Call c) throws ApiError {
        Seed.Product p = s.product(c.str("productId"));
        List<Object> list = new ArrayList<>();
        if (p.properties != null) {
            for (Seed.Property property : p.properties) {
                Map<String, Object> bean = Json.obj("pname", property.pname);
                for (int i = 0; i < property.values.size(); i++) {
                    bean.put("property" + (i + 1), property.values.get(i));
                }
                list.add(bean);
            }
        }
        return list;
    }

    /** Adds the product to the favourites, or takes it out when it is there. */
    private Object collect(Call c) throws ApiError {
        Store.User user = c.user();
        Seed.Product p = s.product(c.str("productId"));
        if (user.favourites.remove(p.id)) {
            c.msg = "已取消收藏";
        } else {
            user.favourites.add(p.id);
            c.msg = "收藏成功";
        }
        return "0";
    }

    private Object collectList(Call c) throws ApiError {
        Store.User user = c.user();
        List<Object> list = new ArrayList<>();
        List<String> ids = new ArrayList<>(user.favourites);
        Collections.reverse(ids);
        for (String id : ids) {
            list.add(item(c, s.products.get(id)));
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    private Object browseList(Call c) throws ApiError {
        Store.User user = c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Browse browse : user.browse) {
            Map<String, Object> row = item(c, s.products.get(browse.productId));
            row.put("browseTime", Json.time(browse.at));
            list.add(row);
        }
        return Json.page(list, c.integer("pageIndex", 1), c.integer("pageSize", 10));
    }

    // ---- sku checks ----

    private Seed.Product bySku(String skuId) {
        for (Seed.Product p : s.products.values()) {
            if (p.skuSource == 1 && String.valueOf(p.skuId).equals(skuId)) {
                return p;
            }
        }
        return null;
    }

    private long province(long code) throws ApiError {
        if (!s.areas.containsKey(code)) {
            throw ApiError.bad("收货地区无效");
        }
        return s.provinceOf(code);
    }

    private static long code(String text) throws ApiError {
        if (text.isEmpty()) {
            throw ApiError.bad("请选择收货地址");
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw ApiError.bad("收货地区无效");
        }
    }

    /** ProductCheckBean per sku: in stock and deliverable to the area. */
    private Object productCheck(Call c) throws ApiError {
        long province = province(code(c.str("province")));
        List<Object> list = new ArrayList<>();
        for (String skuId : c.str("skuIds").split(",")) {
            if (skuId.trim().isEmpty()) {
                continue;
            }
            Seed.Product p = bySku(skuId.trim());
            String message = p == null ? "商品不存在"
                    : !Store.deliverable(p, province) ? "该地区暂不支持配送"
                    : p.stock <= 0 ? "商品已售罄" : "";
            list.add(Json.obj("skuId", Long.parseLong(skuId.trim()), "canPurchase", message.isEmpty(), "message", message));
        }
        return list;
    }

    /** When the sku would arrive at the area, as text. */
    private Object promiseTips(Call c) throws ApiError {
        Seed.Product p = bySku(c.str("skuId"));
        if (p == null) {
            throw ApiError.bad("商品不存在");
        }
        int num = Math.max(1, c.integer("num", 1));
        long county = c.longValue("county", 0);
        long province = province(county != 0 ? county : c.longValue("province", 0));
        if (!Store.deliverable(p, province)) {
            return "该地区暂不支持配送";
        }
        if (p.stock < num) {
            return p.stock <= 0 ? "商品已售罄" : "库存不足，仅剩 " + p.stock + " 件";
        }
        int days = province == s.seed.freight.warehouseProvince ? 1 : s.remote(province) ? 4 : 2;
        Instant arrive = Instant.ofEpochMilli(System.currentTimeMillis() + days * Store.DAY);
        java.time.LocalDate date = arrive.atZone(ZoneId.of("Asia/Shanghai")).toLocalDate();
        return "现货，预计 " + date.getMonthValue() + " 月 " + date.getDayOfMonth() + " 日送达";
    }

    /** OrderFreightBean for skus [{skuId, num}] sent to the area. */
    private Object orderFreight(Call c) throws ApiError {
        long county = c.longValue("county", 0);
        long province = province(county != 0 ? county : c.longValue("province", 0));
        JsonArray skus;
        try {
            JsonElement parsed = JsonParser.parseString(c.str("skus"));
            skus = parsed.getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.bad("商品信息格式错误");
        }
        long goods = 0;
        int count = 0;
        StringBuilder remote = new StringBuilder();
        for (JsonElement element : skus) {
            String skuId = element.getAsJsonObject().get("skuId").getAsString();
            int num = element.getAsJsonObject().has("num") ? element.getAsJsonObject().get("num").getAsInt() : 1;
            Seed.Product p = bySku(skuId);
            if (p == null) {
                throw ApiError.bad("商品不存在：" + skuId);
            }
            if (num < 1) {
                throw ApiError.bad("购买数量必须大于 0");
            }
            goods += s.priceCents(p) * num;
            count += num;
            if (!Store.deliverable(p, province)) {
                remote.append(remote.length() == 0 ? "" : ",").append(skuId);
            }
        }
        return s.freight(goods, count, province, remote.toString());
    }
}
