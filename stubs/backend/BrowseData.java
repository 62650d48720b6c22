package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.OrderArea.bool;
import static backend.OrderArea.dbl;
import static backend.OrderArea.fmt;
import static backend.OrderArea.money;
import static backend.OrderArea.num;
import static backend.OrderArea.str;

/**
 * Stand-in for the backend gateway, part of {@link BrowseArea}: the catalogue as the browsing
 * paths answer it (CommodityBean, the product page's CommodityDetailBean, the spec lists), the
 * goods' activities and promotions of the seed's "browse" part, and the user's own browsing state
 * ({@link Mine}: favourites, reminders). Times of the seed are hours from the hour the store
 * started ({@link #at(Store, double)}).
 */
final class BrowseData {

    /** this area's part of the seed */
    static final String KEY = "browse";

    /** activityType of the goods' activities: 拼团, 砍价, 限时购, 降价购, 新客专享 */
    static final int GROUP = 1, BARGAIN = 2, LIMIT = 3, REDUCE = 7, NEW_COMER = 9;

    private BrowseData() {
    }

    // ==========
    // = 种子 =
    // ==========

    static JsonObject root(Store store) {
        return store.get(KEY).getAsJsonObject();
    }

    /** a list of this area's seed, or the list the area keeps there (made empty when missing) */
    static JsonArray arr(Store store, String name) {
        JsonObject root = root(store);
        if (!root.has(name) || !root.get(name).isJsonArray()) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    static JsonObject obj(Store store, String name) {
        return root(store).getAsJsonObject(name);
    }

    static List<JsonObject> objects(JsonArray array) {
        return OrderArea.objects(array);
    }

    /** the item of the list whose field is the value, or null */
    static JsonObject find(JsonArray array, String field, long value) {
        for (JsonObject o : objects(array)) {
            if (OrderArea.lng(o, field) == value) return o;
        }
        return null;
    }

    static Set<Integer> ids(JsonObject o, String field) {
        Set<Integer> out = new LinkedHashSet<>();
        if (o != null && o.has(field)) o.getAsJsonArray(field).forEach(e -> out.add(e.getAsInt()));
        return out;
    }

    // ==========
    // = 时间 =
    // ==========

    /** the hour the store started (kept in the seed part, so a reset starts again) */
    static long start(Store store) {
        JsonObject root = root(store);
        if (!root.has("_start")) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            root.addProperty("_start", c.getTimeInMillis());
        }
        return root.get("_start").getAsLong();
    }

    /** the time that many hours after the store's start */
    static long at(Store store, double hours) {
        return start(store) + (long) (hours * 3600_000L);
    }

    static long begin(Store store, JsonObject o) {
        return at(store, o.getAsJsonArray("hours").get(0).getAsDouble());
    }

    static long end(Store store, JsonObject o) {
        return at(store, o.getAsJsonArray("hours").get(1).getAsDouble());
    }

    /** 1 未开始, 2 进行中, 3 已结束 */
    static int phase(Store store, JsonObject o) {
        long now = System.currentTimeMillis();
        return now < begin(store, o) ? 1 : now < end(store, o) ? 2 : 3;
    }

    // ==========
    // = 商品 =
    // ==========

    /** the goods on the shelf */
    static List<JsonObject> goods(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.items("goods")) {
            if (num(g, "status") == 1) out.add(g);
        }
        return out;
    }

    static JsonObject goods(Store store, int commodityId) {
        return store.find("goods", "commodityId", commodityId);
    }

    /** the goods or the commodity-does-not-exist answer */
    static JsonObject goodsOrFail(Store store, int commodityId) {
        JsonObject g = goods(store, commodityId);
        if (g == null) throw new Fail("PD1001", "商品不存在");
        return g;
    }

    static List<JsonObject> goods(Store store, Set<Integer> commodityIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods(store)) {
            if (commodityIds.contains(num(g, "commodityId"))) out.add(g);
        }
        return out;
    }

    static List<JsonObject> specs(JsonObject goods) {
        return objects(goods.getAsJsonArray("commoditySpecs"));
    }

    static JsonObject spec(JsonObject goods, int specId) {
        for (JsonObject s : specs(goods)) {
            if (num(s, "specId") == specId) return s;
        }
        return null;
    }

    static int inventory(JsonObject goods) {
        int n = 0;
        for (JsonObject s : specs(goods)) n += num(s, "inventory");
        return n;
    }

    /** CommodityBean of the goods: its first spec, and the flags of its activities and promotions */
    static JsonObject commodity(Store store, JsonObject goods) {
        JsonObject item = CartPaths.commodity(goods);
        int id = num(goods, "commodityId");
        item.addProperty("inventory", inventory(goods));
        item.addProperty("inventoryStatus", inventory(goods) > 0 ? "有货" : "无货");
        item.addProperty("profit", fmt(dbl(item, "sellingPrice") - dbl(goods.getAsJsonArray("commoditySpecs").get(0).getAsJsonObject(), "costPrice")));
        item.addProperty("manageType", 1);
        JsonObject a = activity(store, id);
        if (a != null) {
            item.addProperty("activityType", num(a, "activityType"));
            item.addProperty("hasBargain", num(a, "activityType") == BARGAIN);
            item.addProperty("groupbuying", num(a, "activityType") == GROUP);
            item.addProperty("hasTimeLimitPurchase", num(a, "activityType") == LIMIT);
            item.addProperty("hasReducePrice", num(a, "activityType") == REDUCE);
            item.addProperty("hasNewUserLabel", num(a, "activityType") == NEW_COMER);
        }
        for (JsonObject p : promotions(store, id)) {
            switch (num(p, "activityType")) {
                case 2:
                    item.addProperty("hasFullDiscount", true);
                    break;
                case 5:
                    item.addProperty("hasNChoice", true);
                    break;
                case 12:
                    item.addProperty("hasBuyAndSend", true);
                    break;
                default:
                    break;
            }
        }
        return item;
    }

    static List<JsonObject> commodities(Store store, List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) out.add(commodity(store, g));
        return out;
    }

    /**
     * The spec list of the product page: one group per spec, each with its SpecInfo as its one
     * value (the spec dialog makes one tag of each group's first value; two or more groups mean
     * "several specs" to quick buy); the catalogue price, or, for the activity spec, the
     * activity's price taken off in proportion to each spec's price.
     */
    static JsonArray specList(JsonObject goods, JsonObject activity) {
        JsonArray out = new JsonArray();
        double base = dbl(goods, "sellingPrice");
        for (JsonObject s : specs(goods)) {
            JsonArray values = new JsonArray();
            JsonObject v = new JsonObject();
            double price = dbl(s, "sellingPrice");
            if (activity != null && base > 0) price = money(dbl(activity, "activityPrice") * price / base);
            v.addProperty("specId", num(s, "specId"));
            v.addProperty("specDetail", str(s, "specDetail"));
            v.addProperty("spec", str(s, "specDetail"));
            v.addProperty("price", price);
            v.addProperty("specPrice", price);
            v.addProperty("costPrice", dbl(s, "costPrice"));
            v.addProperty("inventory", num(s, "inventory"));
            v.addProperty("inventoryStatus", num(s, "inventory") > 0 ? "有货" : "无货");
            v.addProperty("limitNum", activity == null ? 0 : num(activity, "limitNum"));
            v.addProperty("minPurchaseNum", Math.max(1, num(s, "minPurchaseNum")));
            v.addProperty("picUrl", str(s, "picUrl"));
            v.addProperty("select", 0);
            values.add(v);
            JsonObject group = new JsonObject();
            group.addProperty("specName", "规格");
            group.add("values", values);
            out.add(group);
        }
        return out;
    }

    // ==========
    // = 活动 =
    // ==========

    /** the goods' activity that is running or yet to come, or null */
    static JsonObject activity(Store store, int commodityId) {
        for (JsonObject a : objects(arr(store, "activities"))) {
            if (num(a, "commodityId") == commodityId && phase(store, a) != 3) return a;
        }
        return null;
    }

    static JsonObject activityById(Store store, int activityId) {
        return find(arr(store, "activities"), "activityId", activityId);
    }

    /** the activities of the type, running (phase 2) or yet to come (phase 1) */
    static List<JsonObject> activities(Store store, int activityType, int phase) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : objects(arr(store, "activities"))) {
            if (num(a, "activityType") == activityType && phase(store, a) == phase) out.add(a);
        }
        return out;
    }

    /** the marketing promotions (满减, 满折, 满赠, N元任选, 买赠) running for the goods */
    static List<JsonObject> promotions(Store store, int commodityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(arr(store, "promotions"))) {
            if (p.has("activityType") && phase(store, p) == 2 && ids(p, "commodityIds").contains(commodityId)) out.add(p);
        }
        return out;
    }

    /** the promotion or zone of the kind with the id (the first of the kind when the id is 0) */
    static JsonObject promotion(Store store, String kind, int activityId) {
        for (JsonObject p : objects(arr(store, "promotions"))) {
            if (str(p, "kind").equals(kind) && (activityId <= 0 || num(p, "activityId") == activityId)) return p;
        }
        throw new Fail("AC1001", "活动不存在");
    }

    /**
     * The price of the spec when bought now (buy-now and the lucky bag go through the order area's
     * checkout): the lucky bag's price for its goods (order activity type 8), the running flash
     * sale's, price drop's or new-user activity's price, or null for the catalogue price.
     */
    static Double activityPrice(Store store, int specId, int orderActivityType) {
        JsonObject[] sku = CartPaths.sku(store, specId);
        if (sku == null) return null;
        int commodityId = num(sku[0], "commodityId");
        JsonObject bag = obj(store, "luckyBag");
        if (orderActivityType == BrowseDeals.LUCKY_BAG_ORDER && ids(bag, "commodityIds").contains(commodityId) && phase(store, bag) == 2) {
            return dbl(bag, "price");
        }
        JsonObject a = activity(store, commodityId);
        if (a == null || phase(store, a) != 2) return null;
        int type = num(a, "activityType");
        if (type != LIMIT && type != REDUCE && type != NEW_COMER) return null;
        double base = dbl(sku[0], "sellingPrice");
        return base <= 0 ? dbl(a, "activityPrice") : money(dbl(a, "activityPrice") * dbl(sku[1], "sellingPrice") / base);
    }

    // ==========
    // = 我的 =
    // ==========

    /** the user's browsing state */
    static final class Mine {
        /** 收藏的商品: collectId, commodityId, createTime */
        final List<JsonObject> goods = new ArrayList<>();
        /** 收藏的品牌: brandId, createTime */
        final List<JsonObject> brands = new ArrayList<>();
        /** 活动提醒: "activityType:activityId:commodityId" */
        final Set<String> reminders = new LinkedHashSet<>();
        /** 到货 / 开售提醒的商品 */
        final Set<Integer> aog = new LinkedHashSet<>();
    }

    static Mine mine(Account user) {
        return user.bag(KEY, Mine::new);
    }

    static boolean reminded(Account user, int activityType, int activityId, int commodityId) {
        return user != null && mine(user).reminders.contains(activityType + ":" + activityId + ":" + commodityId);
    }

    static JsonObject favourite(Account user, int commodityId) {
        if (user == null) return null;
        for (JsonObject f : mine(user).goods) {
            if (num(f, "commodityId") == commodityId) return f;
        }
        return null;
    }

    /** the units in the user's cart (the cart area's lines) */
    static int cartCount(Store store, Account user) {
        if (user == null) return 0;
        int n = 0;
        for (JsonObject line : CartPaths.cart(store, user)) n += num(line, "count");
        return n;
    }

    static boolean isTrue(JsonObject o, String key) {
        return bool(o, key);
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    static JsonArray strings(String... values) {
        JsonArray out = new JsonArray();
        for (String v : values) out.add(v);
        return out;
    }

    static JsonElement copy(JsonObject o, String key) {
        return o.has(key) ? o.get(key).deepCopy() : new JsonArray();
    }
}
