// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The shopping cart, the area tree and the user's delivery addresses. */
final class CartAddressRoutes {

    private final Store s;

    CartAddressRoutes(Store store) {
        this.s = store;
    }

    void register(BackendServer b) {
        String m = BackendServer.MAIN;
        b.add(m, "POST", "ShoppingCart/AddToShoppingCart", this::addToCart);
        b.add(m, "GET", "ShoppingCart/ShoppingCartList", this::cartList);
        b.add(m, "POST", "ShoppingCart/UpdateCart", this::updateCart);
        b.add(m, "POST", "ShoppingCart/DeleteShoppingCarts", this::deleteCarts);
        b.add(m, "GET", "Area/GetAreaList", c -> areaList(c, c.integer("level", 0), c.longValue("parentCode", 0)));
        b.add(m, "GET", "User/GetAddressJson", c -> areaList(c, c.integer("tag", 0), c.longValue("code", 0)));
        b.add(m, "GET", "Area/GetDefaultArea", this::defaultArea);
        b.add(m, "GET", "User/GetUserAddress", this::defaultArea);
        b.add(m, "GET", "Area/GetUserAddressList", c -> addressList(c, c.integer("pageIndex", 1), c.integer("pageSize", 10)));
        b.add(m, "GET", "User/GetAddressList", c -> addressList(c, c.integer("page", 1), c.integer("pageSize", 10)));
        b.add(m, "POST", "User/AddOrUpdateUserAddress", this::saveAddress);
        b.add(m, "POST", "User/DeleteUserAddress", this::deleteAddress);
    }

    // ---- cart ----

    /** Same product and property add up; the total may not pass the stock. */
    private Object addToCart(Call c) throws ApiError {
        Store.User user = c.user();
        Seed.Product p = s.product(c.str("productId"));
        int num = c.integer("productNum", 1);
        if (num < 1) {
            throw ApiError.bad("购买数量必须大于 0");
        }
        String property = Store.property(p, c.str("property"));
        Store.CartItem item = null;
        for (Store.CartItem existing : user.cart) {
            if (existing.productId.equals(p.id) && existing.property.equals(property)) {
                item = existing;
            }
        }
        int total = (item == null ? 0 : item.num) + num;
        if (total > p.stock) {
            throw ApiError.bad(p.stock <= 0 ? "商品已售罄" : "库存不足，仅剩 " + p.stock + " 件");
        }
        if (item == null) {
            item = new Store.CartItem();
            item.id = s.nextNumber();
            item.productId = p.id;
            item.property = property;
            user.cart.add(0, item);
        }
        item.num = total;
        item.addedAt = System.currentTimeMillis();
        c.msg = "已加入购物车";
        return "0";
    }

    /** CartListBean, newest first; canPurchase says whether the stock covers the quantity. */
    private Object cartList(Call c) throws ApiError {
        Store.User user = c.user();
        List<Object> list = new ArrayList<>();
        for (Store.CartItem item : user.cart) {
            Seed.Product p = s.products.get(item.productId);
            String message = p.stock <= 0 ? "商品已售罄" : p.stock < item.num ? "库存不足，仅剩 " + p.stock + " 件" : "";
            list.add(Json.obj("id", item.id, "productId", p.id, "skuId", p.skuId, "skuSource", p.skuSource,
                    "productTitle", p.title, "imageUrl", c.image(p.image), "property", item.property,
                    "groupPrice", p.groupPrice, "marketPrice", p.marketPrice, "productNum", item.num,
                    "canUseScore", p.canIntegralPay, "canPurchase", message.isEmpty(), "message", message,
                    "check", false, "shopId", p.shopId, "shopName", s.shopName(p.shopId)));
        }
        return Json.page(list, c.integer("page", 1), c.integer("pageSize", 10));
    }

    private Store.CartItem cartItem(Store.User user, long id) throws ApiError {
        for (Store.CartItem item : user.cart) {
            if (item.id == id) {
                return item;
            }
        }
        throw ApiError.bad("购物车中没有该商品");
    }

    /** carts: [{id, productId, productNum}]; all are checked before any is changed. */
    private Object updateCart(Call c) throws ApiError {
        Store.User user = c.user();
        Map<Store.CartItem, Integer> changes = new HashMap<>();
        try {
            for (JsonElement element : JsonParser.parseString(c.str("carts")).getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                Store.CartItem item = cartItem(user, row.get("id").getAsLong());
                if (row.has("productId") && !row.get("productId").isJsonNull()
                        && !row.get("productId").getAsString().equals(item.productId)) {
                    throw ApiError.bad("购物车商品不匹配");
                }
                int num = row.get("productNum").getAsInt();
                if (num < 1) {
                    throw ApiError.bad("购买数量必须大于 0");
                }
                Seed.Product p = s.products.get(item.productId);
                if (num > p.stock) {
                    throw ApiError.bad(p.title + " 库存不足，仅剩 " + p.stock + " 件");
                }
                changes.put(item, num);
            }
        } catch (RuntimeException e) {
            throw ApiError.bad("购物车数据格式错误");
        }
        for (Map.Entry<Store.CartItem, Integer> change : changes.entrySet()) {
            change.getKey().num = change.getValue();
        }
        c.msg = "更新成功";
        return "0";
    }

    private Object deleteCarts(Call c) throws ApiError {
        Store.User user = c.user();
        Set<Store.CartItem> doomed = new LinkedHashSet<>();
        for (String id : c.str("ids").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            try {
                doomed.add(cartItem(user, Long.parseLong(id.trim())));
            } catch (NumberFormatException e) {
                throw ApiError.bad("购物车中没有该商品");
            }
        }
        if (doomed.isEmpty()) {
            throw ApiError.bad("请选择要删除的商品");
        }
        user.cart.removeAll(doomed);
        c.msg = "删除成功";
        return "0";
    }

    // ---- areas ----

    /** The regions of a level: provinces for level 0, else the children of parentCode. */
    private Object areaList(Call c, int level, long parentCode) throws ApiError {
        List<Seed.Area> source;
        if (level <= 0) {
            source = s.seed.areas;
        } else {
            Seed.Area parent = s.areas.get(parentCode);
            if (parent == null) {
                throw ApiError.bad("上级地区不存在");
            }
            if (s.areaLevel.get(parentCode) == 3) {
                return new ArrayList<>(); // a town: no children
            }
            if (s.areaLevel.get(parentCode) != level - 1) {
                throw ApiError.bad("地区级别不匹配");
            }
            source = parent.children;
        }
        List<Object> list = new ArrayList<>();
        if (source != null) {
            for (Seed.Area area : source) {
                list.add(Json.obj("code", area.code, "name", area.name));
            }
        }
        return list;
    }

    // ---- addresses ----

    /** UserAreaBean (also the shape of UserAddressBean). */
    Map<String, Object> address(Store.User user, Store.Address a) {
        return Json.obj("addressId", a.id, "userNum", user.userNum, "userName", a.userName, "mobile", a.mobile,
                "province", s.areaName(a.province), "provinceCode", String.valueOf(a.province),
                "city", s.areaName(a.city), "cityCode", String.valueOf(a.city),
                "county", s.areaName(a.county), "countyCode", String.valueOf(a.county),
                "town", a.town == 0 ? "" : s.areaName(a.town), "townCode", a.town == 0 ? "" : String.valueOf(a.town),
                "details", a.details, "isAuto", a.isDefault ? "1" : "0");
    }

    /** The default address, else the first; data is empty when there is none. */
    private Object defaultArea(Call c) throws ApiError {
        Store.User user = c.user();
        for (Store.Address a : user.addresses) {
            if (a.isDefault) {
                return address(user, a);
            }
        }
        if (user.addresses.isEmpty()) {
            c.msg = "暂无收货地址";
            return null;
        }
        return address(user, user.addresses.get(0));
    }

    private Object addressList(Call c, int page, int pageSize) throws ApiError {
        Store.User user = c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Address a : user.addresses) {
            list.add(address(user, a));
        }
        return Json.page(list, page, pageSize);
    }

    private long region(Call c, String name, long parent, boolean required) throws ApiError {
        String text = c.str(name);
        if (text.isEmpty() || "0".equals(text)) {
            if (required) {
                throw ApiError.bad("请选择省市区");
            }
            return 0;
        }
        long code;
        try {
            code = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw ApiError.bad("所选地区无效");
        }
        Long actualParent = s.areaParent.get(code);
        if (actualParent == null || actualParent != parent) {
            throw ApiError.bad("所选地区无效");
        }
        return code;
    }

    /** Adds an address, or changes the user's address AddressId; the names come from the codes. */
    private Object saveAddress(Call c) throws ApiError {
        Store.User user = c.user();
        String name = c.str("UserName");
        String phone = c.str("Phone");
        String details = c.str("DetailAddress");
        if (name.isEmpty()) {
            throw ApiError.bad("收货人不能为空");
        }
        Store.checkMobile(phone);
        if (details.isEmpty()) {
            throw ApiError.bad("详细地址不能为空");
        }
        long province = region(c, "ProvinceCode", 0L, true);
        long city = region(c, "CityCode", province, true);
        long county = region(c, "SectionCode", city, true);
        long town = region(c, "StreetCode", county, false);
        Store.Address a = null;
        String id = c.str("AddressId");
        if (!id.isEmpty() && !"0".equals(id)) {
            for (Store.Address existing : user.addresses) {
                if (String.valueOf(existing.id).equals(id)) {
                    a = existing;
                }
            }
            if (a == null) {
                throw ApiError.bad("地址不存在");
            }
        } else {
            a = new Store.Address();
            a.id = (int) s.nextNumber();
            user.addresses.add(a);
        }
        a.userName = name;
        a.mobile = phone;
        a.province = province;
        a.city = city;
        a.county = county;
        a.town = town;
        a.details = details;
        if ("1".equals(c.str("IsAuto")) || user.addresses.size() == 1) {
            for (Store.Address other : user.addresses) {
                other.isDefault = other == a;
            }
        } else if (a.isDefault && "0".equals(c.str("IsAuto"))) {
            a.isDefault = false;
            user.addresses.get(0).isDefault = true;
        }
        c.msg = id.isEmpty() || "0".equals(id) ? "添加成功" : "修改成功";
        return String.valueOf(a.id);
    }

    private Object deleteAddress(Call c) throws ApiError {
        Store.User user = c.user();
        Store.Address doomed = null;
        for (Store.Address a : user.addresses) {
            if (String.valueOf(a.id).equals(c.str("addressId"))) {
                doomed = a;
            }
        }
        if (doomed == null) {
            throw ApiError.bad("地址不存在");
        }
        user.addresses.remove(doomed);
        if (doomed.isDefault && !user.addresses.isEmpty()) {
            user.addresses.get(0).isDefault = true;
        }
        c.msg = "删除成功";
        return "0";
    }
}
