package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.OrderArea.array;
import static backend.OrderArea.bool;
import static backend.OrderArea.dbl;
import static backend.OrderArea.fmt;
import static backend.OrderArea.id;
import static backend.OrderArea.lng;
import static backend.OrderArea.money;
import static backend.OrderArea.now;
import static backend.OrderArea.num;
import static backend.OrderArea.objects;
import static backend.OrderArea.root;
import static backend.OrderArea.str;
import static backend.OrderArea.time;

/**
 * Stand-in for the backend gateway, part of {@link OrderArea}: the cart and the checkout (JOBS.md
 * #30–37). The cart lines are the user's ({@code bag("cart")}: detailId, specId, count, checked);
 * a line whose goods are off the shelf or sold out is invalid. Settlement computes the totals from
 * the lines it is given (cart or buy now), the address, the coupons, freight coupons, courier and
 * gift cards chosen; submitting settles again, takes the stock, uses the coupons and cards and
 * makes the order (unpaid unless nothing is left to pay).
 */
final class CartPaths implements Area {

    /** 活动类型: 加购 */
    static final int ADD_PURCHASE = 20;
    /** 活动类型: 调理药品 (gift cards pay for these) */
    static final int MEDICINAL = 16;
    /** 活动类型: 满赠; a settled gift line is 赠品 (13) */
    static final int FULL_GIFT = 3;
    static final int GIFT = 13;
    /** the add-purchase offer: its config id and price rate */
    static final int ADD_PURCHASE_CONFIG = 1;
    static final double ADD_PURCHASE_RATE = 0.9;

    @Override
    public void register(Gateway g) {
        Store store = g.store();

        // SHOP_CAR_LIST 购物车 (有效商品一组, 失效商品 activityId -1 一组)
        g.route("/laiai-ys-product/api/app/user/car/list/new", req -> cartInfo(store, req.user()));

        // CAR_OPERATE POST 加入购物车, PUT 改数量/选中, DELETE 删除 (detailId 在路径上, 或 detailIdList)
        g.route("/laiai-ys-product/api/app/user/car", req -> {
            Account user = req.user();
            List<JsonObject> cart = cart(store, user);
            switch (req.method) {
                case "POST": {
                    int specId = req.num("specId", 0);
                    int count = req.num("count", 1);
                    JsonObject[] sku = sku(store, specId);
                    if (sku == null || (req.num("commodityId", 0) > 0 && num(sku[0], "commodityId") != req.num("commodityId", 0))) {
                        throw new Fail("PD1001", "商品不存在");
                    }
                    if (!onSale(sku)) throw new Fail("PD1003", "商品已下架");
                    if (count < 1) throw new Fail("PD1004", "请选择商品数量");
                    JsonObject line = null;
                    for (JsonObject l : cart) {
                        if (num(l, "specId") == specId && num(l, "activityId") == req.num("activityId", 0)) line = l;
                    }
                    int total = count + (line == null ? 0 : num(line, "count"));
                    if (total > stock(sku)) throw new Fail("PD1002", "该商品库存不足");
                    if (line == null) {
                        line = line(store, specId, total, req.bool("checked") || !req.has("checked"));
                        line.addProperty("activityId", req.num("activityId", 0));
                        line.addProperty("activityType", req.num("activityType", 0));
                        cart.add(0, line);
                    } else {
                        line.addProperty("count", total);
                        line.addProperty("checked", true);
                    }
                    return Reply.ok(null, "加入购物车成功");
                }
                case "PUT": {
                    JsonObject line = line(cart, req.str("detailId"));
                    JsonObject[] sku = sku(store, num(line, "specId"));
                    int count = req.num("number", num(line, "count"));
                    boolean checked = req.has("checked") ? req.bool("checked") : bool(line, "checked");
                    if (count < 1) throw new Fail("PD1004", "商品数量不能少于1件");
                    if (sku == null || !onSale(sku)) throw new Fail("PD1003", "商品已失效");
                    if (count > stock(sku)) throw new Fail("PD1002", "库存不足，最多可购买" + stock(sku) + "件");
                    line.addProperty("count", count);
                    line.addProperty("checked", checked);
                    if (req.has("activityId")) {
                        line.addProperty("activityId", Math.max(0, req.num("activityId", 0)));
                        line.addProperty("activityType", req.num("activityType", 0));
                    }
                    return null;
                }
                case "DELETE": {
                    List<String> ids = new ArrayList<>();
                    if (!req.tail().isEmpty()) ids.add(req.tail());
                    else if (req.has("detailId")) ids.add(req.str("detailId"));
                    ids.addAll(req.list("detailIdList"));
                    if (ids.isEmpty()) throw new Fail("PD1005", "请选择要删除的商品");
                    for (String id : ids) cart.remove(line(cart, id));
                    return Reply.ok(null, "删除成功");
                }
                default:
                    throw new Fail("405", "不支持的请求");
            }
        });

        // SELECT_CAR_ALL 全选 / 全不选 (有效商品)
        g.route("/laiai-ys-product/api/app/user/car/select", req -> {
            Account user = req.user();
            boolean all = req.bool("selectedAll");
            for (JsonObject l : cart(store, user)) {
                if (valid(store, l)) l.addProperty("checked", all);
            }
            return null;
        });

        // SELECT_CAR_ALL_HAIWAI_CANKU 海外仓全选 (该仓库的海外购商品)
        g.route("/laiai-ys-product/api/app/user/car/warehouse/select", req -> {
            Account user = req.user();
            boolean all = req.bool("selectedAll");
            String warehouse = req.str("warehouseCode", "");
            for (JsonObject l : cart(store, user)) {
                JsonObject[] sku = sku(store, num(l, "specId"));
                if (sku != null && num(sku[0], "region") == 2 && warehouse.equals(warehouseCode(store)) && valid(store, l)) {
                    l.addProperty("checked", all);
                }
            }
            return null;
        });

        // SHOP_CLEAR_INVALID_GOOD 清空失效商品
        g.route("/laiai-ys-product/api/app/user/car/clear/invalid", req -> {
            Account user = req.user();
            List<JsonObject> cart = cart(store, user);
            int before = cart.size();
            cart.removeIf(l -> !valid(store, l));
            if (before == cart.size()) throw new Fail("PD1006", "没有失效商品");
            return Reply.ok(null, "已清空失效商品");
        });

        // REFRESH_NEW_SHOP_CAR_LIST 不参加新人买送: 去掉新人专享的商品
        g.route("/laiai-ys-product/api/app/user/car/notJoinNewBuyGive", req -> {
            cart(store, req.user()).removeIf(l -> num(l, "activityType") == 18);
            return null;
        });

        // ORDER_SETTLE 结算 (购物车 buyMethod 2, 立即购买 buyMethod 1)
        g.route("/laiai-ys-order/api/shopcart/settle/new", req -> {
            Account user = req.user();
            JsonObject body = req.body();
            JsonArray skus = body.has("skuList") ? body.getAsJsonArray("skuList") : new JsonArray();
            // 礼物结算: 空的 skuList, 商品是礼物调理方案的配方
            if (skus.size() == 0 && !str(body, "giftCode").isEmpty()) skus = HealthArea.giftSkuList(lng(body, "recuperateProcessId"));
            JsonObject out = strip(checkout(store, user, body, skus));
            if (!str(body, "giftCode").isEmpty()) out.addProperty("giverNickName", HealthArea.giverNickName(str(body, "giftCode")));
            return out;
        });

        // ORDER_SUBMIT 提交订单
        g.route("/laiai-ys-order/api/commodity/order/unifiedorder/new", req -> submit(store, req.user(), req.body()));

        // GET_EXPRESS_LIST 自营仓可选快递
        g.route("/laiai-ys-marketing/api/express/config/getExpressList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : objects(array(store, "expresses"))) {
                JsonObject item = new JsonObject();
                item.addProperty("expressCode", str(e, "expressCode"));
                item.addProperty("expressName", str(e, "expressName")
                        + (dbl(e, "extraFreight") > 0 ? "（+￥" + fmt(dbl(e, "extraFreight")) + "）" : ""));
                out.add(item);
            }
            return out;
        });

        // GET_MYCOUPON 结算页优惠券 (可用 / 不可用), body: 商品 [{specId, number, sellPrice, ...}]
        g.route("/laiai-ys-marketing/api/coupon/config/settle/getMyCoupon", req -> {
            Account user = req.user();
            List<JsonObject> lines = new ArrayList<>();
            JsonElement json = req.json();
            if (json != null && json.isJsonArray()) {
                for (JsonElement e : json.getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject[] sku = sku(store, num(p, "specId"));
                    if (sku == null) continue;
                    JsonObject line = new JsonObject();
                    line.addProperty("commodityId", num(sku[0], "commodityId"));
                    line.addProperty("amount", money(dbl(p, "sellPrice") * num(p, "number")));
                    lines.add(line);
                }
            }
            JsonObject out = new JsonObject();
            JsonArray available = new JsonArray(), unavailable = new JsonArray();
            for (JsonObject c : coupons(user, 1)) {
                JsonObject bean = c.deepCopy();
                bean.addProperty("isExpire", 0);
                (eligible(c, lines) >= Math.max(0.01, dbl(c, "thresholdValue")) ? available : unavailable).add(bean);
            }
            out.add("available", available);
            out.add("unavailable", unavailable);
            return out;
        });

        // GET_FREIGHT_COUPON 结算页运费券, body: [specId, ...]
        g.route("/laiai-ys-marketing/api/coupon/config/settle/getMyFreightCoupon", req -> {
            Account user = req.user();
            JsonObject out = new JsonObject();
            JsonArray available = new JsonArray();
            for (JsonObject c : coupons(user, 2)) {
                JsonObject bean = c.deepCopy();
                bean.addProperty("isExpire", 0);
                available.add(bean);
            }
            out.add("available", available);
            out.add("unavailable", new JsonArray());
            return out;
        });

        // MY_COUPON 我的优惠券 (couponStatus: 1 未使用, 2 已使用, 0 已过期)
        g.route("/laiai-ys-marketing/api/user/coupon/list",
                req -> Lists.of(req.user().coupons).match(req, "couponStatus", "couponStatus").page(req));

        // GET_COUPON_COMMODITY_SPEC_GRID_INFO 优惠券可用商品 (结算页凑单)
        g.route("/laiai-ys-product/api/commodity/getCouponCommoditySpecGridInfo", req -> {
            JsonObject coupon = store.find("coupons", "configId", req.str("configId", ""));
            if (coupon == null) throw new Fail("CP1004", "优惠券活动不存在");
            Set<String> ids = new HashSet<>();
            if (num(coupon, "productType") == 1 && coupon.has("commodityIds")) {
                coupon.getAsJsonArray("commodityIds").forEach(e -> ids.add(e.getAsString()));
            }
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject item : store.items("goods")) {
                if (num(item, "status") == 1 && (ids.isEmpty() || ids.contains(str(item, "commodityId")))) goods.add(commodity(item));
            }
            JsonObject out = Lists.of(goods).page(req);
            out.addProperty("activityName", str(coupon, "couponConfigName"));
            out.addProperty("pageTitle", str(coupon, "couponConfigName"));
            out.addProperty("couponDesc", str(coupon, "thresholdDesc") + "减" + str(coupon, "discountValueStr"));
            out.addProperty("activityThresholdDesc", str(coupon, "thresholdDesc"));
            out.addProperty("status", 1);
            return out;
        });

        // CHECK_LOCK_PARENT 是否已锁定上级 (新人店主下单前)
        g.route("/laiai-ys-member/api/infra/shop/checkLockParent",
                req -> !str(req.user().info, "parentLaiaiNumber").isEmpty());

        // CHECK_LAIAINUMBER_ISGIFT 邀请人 (店主) 的来艾号
        g.route("/laiai-ys-member/api/infra/shop/checkLaiaiNumberIsGift", req -> {
            Account user = req.user();
            Account shop = null;
            for (Account a : store.accounts()) {
                if (String.valueOf(a.laiaiNumber).equals(req.str("laiaiNumber", "").trim())) shop = a;
            }
            if (shop == null || shop.shopStatus() != 1) throw new Fail("SH2001", "该来艾号不存在或不是店主");
            if (shop == user) throw new Fail("SH2002", "不能绑定自己为邀请人");
            JsonObject out = new JsonObject();
            out.addProperty("infraUserId", shop.userId);
            out.addProperty("laiaiNumber", shop.laiaiNumber);
            out.addProperty("phoneMobile", AccountArea.phoneOf(shop));
            return out;
        });

        // GET_MEDICINAL_CARD_LIST 我的调理卡: type 1 可用, 2 已用完/已过期
        g.route("/laiai-ys-health/api/ys/card/page", req -> {
            Account user = req.user();
            boolean usable = req.num("type", 1) == 1;
            List<JsonObject> cards = new ArrayList<>();
            JsonArray all = array(store, "medicinalCards");
            for (int i = 0; i < all.size(); i++) {
                JsonObject card = all.get(i).getAsJsonObject();
                if (lng(card, "owner") != user.userId) continue;
                JsonObject bean = cardBean(card, i + 1);
                if ((num(bean, "status") == 2) == usable) cards.add(bean);
            }
            return Lists.of(cards).page(req);
        });

        // BIND_MEDICINAL_CARD 绑定调理卡 (卡号, 密码)
        g.route("/laiai-ys-health/api/ys/card/bind", req -> {
            Account user = req.user();
            JsonObject body = req.body();
            JsonObject card = card(store, str(body, "cardNo").trim());
            if (card == null || !str(card, "cardPwd").equals(str(body, "cardPwd"))) throw new Fail("YS1002", "卡号或密码错误");
            if (lng(card, "owner") == user.userId) throw new Fail("YS1004", "该卡已绑定");
            if (lng(card, "owner") != 0) throw new Fail("YS1003", "该卡已被他人绑定");
            card.addProperty("owner", user.userId);
            card.addProperty("bindTime", now());
            cardLog(card, "", dbl(card, "activeValue"), "绑定调理卡");
            return Reply.ok(null, "绑定成功");
        });

        // ORDER_COLLECTION_KIND 凑单分类
        g.route("/laiai-ys-product/api/order/collection/getOrderCollectionKind", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject kind : store.items("categories")) {
                JsonObject item = new JsonObject();
                item.addProperty("kindId", num(kind, "kindId"));
                item.addProperty("kindName", str(kind, "kindName"));
                out.add(item);
            }
            return out;
        });

        // ORDER_COLLECTION_COMMODITY 凑单商品 (分类下, 价低在前)
        g.route("/laiai-ys-product/api/order/collection/getCommodityOrderCollection", req -> {
            int kindId = req.num("kindId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject goods : store.items("goods")) {
                if (num(goods, "status") != 1 || num(goods, "inventory") <= 0) continue;
                if (kindId > 0 && num(goods, "kindId") != kindId && num(goods, "rootKindId") != kindId) continue;
                JsonObject spec = goods.getAsJsonArray("commoditySpecs").get(0).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("activityId", 0);
                item.addProperty("activityType", 0);
                item.addProperty("addCount", 0);
                item.addProperty("commodityId", num(goods, "commodityId"));
                item.addProperty("commodityName", str(goods, "commodityName"));
                item.addProperty("costPrice", fmt(dbl(spec, "costPrice")));
                item.addProperty("inventory", num(spec, "inventory"));
                item.addProperty("inventoryStatus", num(spec, "inventory") > 0 ? "有货" : "售罄");
                item.addProperty("limitNum", 0);
                item.addProperty("minPurchaseNum", Math.max(1, num(spec, "minPurchaseNum")));
                item.addProperty("picUrl", str(goods, "picUrl"));
                item.addProperty("profit", money(dbl(spec, "sellingPrice") - dbl(spec, "costPrice")));
                item.addProperty("sellingPrice", dbl(spec, "sellingPrice"));
                item.addProperty("specDetail", str(spec, "specDetail"));
                item.addProperty("specId", num(spec, "specId"));
                out.add(item);
            }
            out.sort((a, b) -> Double.compare(dbl(a, "sellingPrice"), dbl(b, "sellingPrice")));
            return out;
        });

        // FIND_MAKE_ORDER_COMMODITY_LIST 满额抽奖凑单商品 (价低在前)
        g.route("/laiai-ys-product/api/app/commodity/supply/findMakeOrderCommodityList", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject item : store.items("goods")) {
                if (num(item, "status") == 1 && num(item, "inventory") > 0) goods.add(commodity(item));
            }
            return Lists.of(goods).sort("sellingPrice", true).page(req);
        });

        // GET_ADD_PURCHASE_PRODUCTS 结算页加购 (不在订单里的低价商品, 九折)
        g.route("/laiai-ys-marketing/api/add/purchase/getAddPurchaseProductsNew", req -> {
            Set<String> inOrder = new HashSet<>(req.list("commodityIds"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject goods : store.items("goods")) {
                if (num(goods, "status") != 1 || num(goods, "inventory") <= 0 || inOrder.contains(str(goods, "commodityId"))) continue;
                JsonObject item = commodity(goods);
                if (dbl(item, "sellingPrice") > 60) continue;
                item.addProperty("activityType", ADD_PURCHASE);
                item.addProperty("configId", ADD_PURCHASE_CONFIG);
                item.addProperty("activityPrice", money(dbl(item, "sellingPrice") * ADD_PURCHASE_RATE));
                item.addProperty("waitBuyQuantity", 0);
                item.addProperty("limitNum", 5);
                item.addProperty("activityInventory", num(item, "specInventory"));
                out.add(item);
            }
            out.sort((a, b) -> Double.compare(dbl(a, "sellingPrice"), dbl(b, "sellingPrice")));
            return out.size() > 3 ? out.subList(0, 3) : out;
        });
    }

    // ==========
    // = 购物车 =
    // ==========

    /** the user's cart lines (seeded by userId) */
    static List<JsonObject> cart(Store store, Account user) {
        return user.bag("cart", () -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject seed = root(store).getAsJsonObject("carts");
            if (seed != null && seed.has(String.valueOf(user.userId))) {
                for (JsonElement e : seed.getAsJsonArray(String.valueOf(user.userId))) {
                    JsonObject s = e.getAsJsonObject();
                    out.add(line(store, num(s, "specId"), num(s, "count"), bool(s, "checked")));
                }
            }
            return out;
        });
    }

    private static JsonObject line(Store store, int specId, int count, boolean checked) {
        JsonObject line = new JsonObject();
        line.addProperty("detailId", String.valueOf(store.nextId()));
        line.addProperty("specId", specId);
        line.addProperty("count", count);
        line.addProperty("checked", checked);
        line.addProperty("activityId", 0);
        line.addProperty("activityType", 0);
        line.addProperty("createDate", now());
        return line;
    }

    private static JsonObject line(List<JsonObject> cart, String detailId) {
        for (JsonObject l : cart) {
            if (str(l, "detailId").equals(detailId)) return l;
        }
        throw new Fail("PD1007", "购物车商品不存在");
    }

    /** on sale and in stock */
    private static boolean valid(Store store, JsonObject line) {
        JsonObject[] sku = sku(store, num(line, "specId"));
        return sku != null && onSale(sku) && stock(sku) > 0;
    }

    /** ShopCartInfo: one shop, the valid lines (activityId 0) and the invalid ones (activityId -1) */
    private static JsonObject cartInfo(Store store, Account user) {
        JsonObject freight = root(store).getAsJsonObject("freight");
        JsonArray validLines = new JsonArray(), invalidLines = new JsonArray();
        // lines of goods in a running 满赠 promotion make that promotion's group
        java.util.Map<JsonObject, JsonArray> giftGroups = new java.util.LinkedHashMap<>();
        double checkedAmount = 0;
        for (JsonObject l : cart(store, user)) {
            JsonObject[] sku = sku(store, num(l, "specId"));
            if (sku == null) continue;
            boolean valid = onSale(sku) && stock(sku) > 0;
            JsonObject c = new JsonObject();
            c.addProperty("detailId", str(l, "detailId"));
            c.addProperty("sellId", num(sku[0], "commodityId"));
            c.addProperty("originalCommodityId", num(sku[0], "commodityId"));
            c.addProperty("commodityName", str(sku[0], "commodityName"));
            c.addProperty("picUrl", str(sku[1], "picUrl").isEmpty() ? str(sku[0], "picUrl") : str(sku[1], "picUrl"));
            c.addProperty("specId", num(sku[1], "specId"));
            c.addProperty("sellSpecId", num(sku[1], "specId"));
            c.addProperty("specName", str(sku[1], "specDetail"));
            c.addProperty("specDetail", str(sku[1], "specDetail"));
            c.addProperty("sellPrice", dbl(sku[1], "sellingPrice"));
            c.addProperty("inventory", stock(sku));
            c.addProperty("number", num(l, "count"));
            c.addProperty("totalPrice", money(dbl(sku[1], "sellingPrice") * num(l, "count")));
            c.addProperty("status", onSale(sku) ? 1 : 2);
            c.addProperty("minPurchaseNum", Math.max(1, num(sku[1], "minPurchaseNum")));
            c.addProperty("shopId", user.userId);
            c.addProperty("manageType", 0);
            c.addProperty("isAgent", false);
            c.addProperty("createDate", str(l, "createDate"));
            c.addProperty("checked", valid && bool(l, "checked"));
            c.addProperty("gift", false);
            c.addProperty("exclusive", false);
            c.addProperty("limitNum", 0);
            c.addProperty("shareActivities", "");
            c.add("selectActivities", new JsonArray());
            JsonObject gift = valid ? giftPromotion(store, num(sku[0], "commodityId")) : null;
            (gift != null ? giftGroups.computeIfAbsent(gift, k -> new JsonArray()) : valid ? validLines : invalidLines).add(c);
            if (valid && bool(l, "checked")) checkedAmount += dbl(c, "totalPrice");
        }
        JsonArray activities = new JsonArray();
        giftGroups.forEach((p, lines) -> activities.add(giftGroup(store, user, p, lines)));
        if (validLines.size() > 0) activities.add(group(0, validLines));
        if (invalidLines.size() > 0) activities.add(group(-1, invalidLines));
        JsonObject shop = new JsonObject();
        shop.addProperty("shopId", user.userId);
        shop.addProperty("shopName", str(AccountArea.shop(store, user), "shopName"));
        shop.addProperty("vipLevel", num(user.info, "shopGrade"));
        double gap = money(dbl(freight, "freeThreshold") - checkedAmount);
        shop.addProperty("freightTips", Math.max(0, gap));
        shop.addProperty("tips", gap > 0 ? "再买￥" + fmt(gap) + "即可包邮" : "已满" + fmt(dbl(freight, "freeThreshold")) + "元包邮");
        shop.add("activities", activities);
        shop.add("weightLimit", gap > 0 ? new com.google.gson.JsonPrimitive(dbl(freight, "weightLimit")) : JsonNull.INSTANCE);
        JsonArray shops = new JsonArray();
        shops.add(shop);
        JsonObject out = new JsonObject();
        out.add("shopInfo", shops);
        return out;
    }

    private static JsonObject group(int activityId, JsonArray lines) {
        JsonObject out = new JsonObject();
        out.addProperty("activityId", activityId);
        out.addProperty("activityType", 0);
        out.addProperty("activityDiscountValue", 0);
        out.addProperty("tips", activityId == -1 ? "失效商品" : "");
        out.add("commodityDTOS", lines);
        out.add("giveCommodityList", new JsonArray());
        out.addProperty("giveTypeNum", 0);
        out.addProperty("isShowReplaceGift", 0);
        out.addProperty("hasNext", 0);
        return out;
    }

    /** the running 满赠 promotion (activityType 3) of the goods, or null */
    private static JsonObject giftPromotion(Store store, int commodityId) {
        for (JsonObject p : BrowseData.promotions(store, commodityId)) {
            if (num(p, "activityType") == FULL_GIFT) return p;
        }
        return null;
    }

    /**
     * The cart group of a 满赠 promotion: its gifts (giveCommodityList, price 0) and how many kinds
     * may be chosen (giveTypeNum, 0 until the chosen lines reach the threshold); the app picks and
     * keeps the chosen gifts itself and settles them as lines with gift true.
     */
    private static JsonObject giftGroup(Store store, Account user, JsonObject p, JsonArray lines) {
        double amount = 0;
        for (JsonObject c : objects(lines)) {
            if (bool(c, "checked")) amount += dbl(c, "totalPrice");
        }
        double gap = money(dbl(p, "threshold") - amount);
        JsonObject out = group(num(p, "activityId"), lines);
        out.addProperty("activityType", FULL_GIFT);
        JsonObject base = new JsonObject();
        base.addProperty("activityId", num(p, "activityId"));
        base.addProperty("activityType", FULL_GIFT);
        base.addProperty("activityName", str(p, "activityName"));
        base.addProperty("activityTypeSub", num(p, "activityTypeSub"));
        out.add("activityBaseInfo", base);
        out.addProperty("tips", gap > 0 ? "再买￥" + fmt(gap) + "可领赠品" : "已满" + fmt(dbl(p, "threshold")) + "元，可领赠品");
        out.addProperty("hasNext", gap > 0 ? 1 : 0);
        JsonArray gifts = new JsonArray();
        for (JsonObject g : objects(p.getAsJsonArray("gifts"))) {
            JsonObject[] sku = sku(store, num(g, "specId"));
            if (sku == null) continue;
            JsonObject c = new JsonObject();
            c.addProperty("detailId", "");
            c.addProperty("sellId", num(sku[0], "commodityId"));
            c.addProperty("originalCommodityId", num(sku[0], "commodityId"));
            c.addProperty("commodityName", str(sku[0], "commodityName"));
            c.addProperty("picUrl", str(sku[0], "picUrl"));
            c.addProperty("specId", num(sku[1], "specId"));
            c.addProperty("sellSpecId", num(sku[1], "specId"));
            c.addProperty("specName", str(sku[1], "specDetail"));
            c.addProperty("specDetail", str(sku[1], "specDetail"));
            c.addProperty("sellPrice", 0);
            c.addProperty("totalPrice", 0);
            c.addProperty("inventory", Math.min(num(g, "inventory"), stock(sku)));
            c.addProperty("number", num(g, "singleCount"));
            c.addProperty("status", 1);
            c.addProperty("minPurchaseNum", 1);
            c.addProperty("shopId", user.userId);
            c.addProperty("gift", true);
            c.addProperty("checked", false);
            gifts.add(c);
        }
        int kinds = Math.max(1, num(p, "giveTypeNum"));
        out.add("giveCommodityList", gifts);
        out.addProperty("giveTypeNum", gap > 0 ? 0 : kinds);
        out.addProperty("giftTips", "满" + fmt(dbl(p, "threshold")) + "元可选" + kinds + "种赠品");
        out.addProperty("isShowReplaceGift", 1);
        JsonObject rule = new JsonObject();
        rule.addProperty("activityId", num(p, "activityId"));
        rule.addProperty("ruleTip", str(p, "activityThresholdDesc"));
        rule.add("ruleGiveCommodityList", gifts.deepCopy());
        JsonArray all = new JsonArray();
        all.add(rule);
        out.add("allGiveCommodityList", all);
        return out;
    }

    // ==========
    // = 商品 =
    // ==========

    /** {goods, spec} of the spec id, in the catalogue or among the goods taken off the shelf; null when none */
    static JsonObject[] sku(Store store, int specId) {
        List<JsonObject> goods = store.items("goods");
        goods.addAll(objects(array(store, "offShelfGoods")));
        for (JsonObject item : goods) {
            for (JsonElement e : item.getAsJsonArray("commoditySpecs")) {
                if (num(e.getAsJsonObject(), "specId") == specId) return new JsonObject[]{item, e.getAsJsonObject()};
            }
        }
        return null;
    }

    static boolean onSale(JsonObject[] sku) {
        return num(sku[0], "status") == 1 && num(sku[1], "status") != 2;
    }

    static int stock(JsonObject[] sku) {
        return num(sku[1], "inventory");
    }

    /** puts stock back (a negative count takes it) */
    static void stock(Store store, int specId, int count) {
        JsonObject[] sku = sku(store, specId);
        if (sku == null) return;
        sku[1].addProperty("inventory", num(sku[1], "inventory") + count);
        sku[1].addProperty("realTimeInventory", num(sku[1], "inventory"));
        sku[0].addProperty("inventory", num(sku[0], "inventory") + count);
    }

    /** a CommodityBean of the goods: its first spec */
    static JsonObject commodity(JsonObject goods) {
        JsonObject item = goods.deepCopy();
        JsonObject spec = goods.getAsJsonArray("commoditySpecs").get(0).getAsJsonObject();
        item.addProperty("specId", num(spec, "specId"));
        item.addProperty("specDetail", str(spec, "specDetail"));
        item.addProperty("specInventory", num(spec, "inventory"));
        item.addProperty("commodityPic", str(goods, "picUrl"));
        item.addProperty("sellPrice", fmt(dbl(spec, "sellingPrice")));
        item.addProperty("costPrice", fmt(dbl(spec, "costPrice")));
        item.addProperty("sellingPrice", dbl(spec, "sellingPrice"));
        return item;
    }

    static String warehouseCode(Store store) {
        return str(root(store).getAsJsonObject("warehouse"), "warehouseCode");
    }

    // ==========
    // = 结算 =
    // ==========

    /**
     * The settlement (OrderSettleBean) of the skus for the user: prices from the catalogue,
     * freight by the free-shipping rule and courier, the coupons, freight coupons and gift cards
     * that the body names (or the best coupon when it names none and doesn't decline), the address
     * of addressId (or the default). Fields starting with "_" are the stand-in's own.
     */
    static JsonObject checkout(Store store, Account user, JsonObject body, JsonArray skus) {
        JsonObject rule = root(store).getAsJsonObject("freight");
        JsonObject warehouse = root(store).getAsJsonObject("warehouse");
        if (skus.size() == 0) throw new Fail("OD1002", "请先选择商品");
        // 商品
        JsonArray products = new JsonArray();
        List<JsonObject> lines = new ArrayList<>();
        double productAmount = 0, costAmount = 0, medicinalAmount = 0, weight = 0;
        int totalCount = 0, region = 1;
        for (JsonElement e : skus) {
            JsonObject s = e.getAsJsonObject();
            JsonObject[] sku = sku(store, num(s, "specId"));
            if (sku == null || (num(s, "commodityId") > 0 && num(s, "commodityId") != num(sku[0], "commodityId"))) {
                throw new Fail("PD1001", "商品不存在");
            }
            String name = str(sku[0], "commodityName");
            int count = num(s, "count");
            if (count < 1) throw new Fail("PD1004", name + "的数量不能少于1件");
            if (!onSale(sku)) throw new Fail("PD1003", name + "已下架");
            if (count > stock(sku)) throw new Fail("PD1002", name + "库存不足");
            boolean gift = bool(s, "gift");
            int activityType = gift ? GIFT : num(s, "activityType");
            // "_price": a price that another area's caller sets (a group, bargain or tier price);
            // else a running activity's price (flash sale, price drop, new user, the lucky bag), but
            // not for a plan's formula (调理药品, priced at its sellPrice as the plan's cart and gift show it)
            Double activityPrice = activityType == MEDICINAL ? null
                    : BrowseData.activityPrice(store, num(sku[1], "specId"), num(body, "orderActivityType"));
            double price = gift ? 0 : s.has("_price") ? dbl(s, "_price")
                    : activityType == ADD_PURCHASE ? money(dbl(sku[1], "sellingPrice") * ADD_PURCHASE_RATE)
                    : activityPrice != null ? activityPrice : dbl(sku[1], "sellingPrice");
            double lineAmount = money(price * count);
            JsonObject p = new JsonObject();
            p.addProperty("commodityId", num(sku[0], "commodityId"));
            p.addProperty("specId", num(sku[1], "specId"));
            p.addProperty("commodityName", name);
            p.addProperty("picUrl", str(sku[1], "picUrl").isEmpty() ? str(sku[0], "picUrl") : str(sku[1], "picUrl"));
            p.addProperty("specDetail", str(sku[1], "specDetail"));
            p.addProperty("count", count);
            p.addProperty("sellingPrice", dbl(sku[1], "sellingPrice"));
            p.addProperty("activityPrice", price);
            p.addProperty("costPrice", dbl(sku[1], "costPrice"));
            p.addProperty("activityId", Math.max(0, num(s, "activityId")));
            p.addProperty("activityType", activityType);
            p.addProperty("activityRealPrice", price);
            p.addProperty("realPayPrice", price);
            p.addProperty("weight", dbl(sku[1], "weight"));
            p.addProperty("productPoints", 0);
            p.addProperty("isPresale", false);
            p.addProperty("isDelivery", true);
            p.addProperty("isDelayDelivery", false);
            p.addProperty("matchActivity", bool(s, "matchActivity"));
            p.addProperty("isLotteryCommodity", bool(s, "isLotteryCommodity"));
            p.addProperty("seqNo", products.size() + 1);
            p.addProperty("freight", 0);
            p.addProperty("effect", str(sku[0], "commodityDesc"));
            p.add("tags", sku[0].has("labels") ? sku[0].get("labels").deepCopy() : new JsonArray());
            p.addProperty("_amount", lineAmount);
            products.add(p);
            lines.add(p);
            productAmount += lineAmount;
            costAmount += dbl(sku[1], "costPrice") * count;
            if (activityType == MEDICINAL) medicinalAmount += lineAmount;
            totalCount += count;
            weight += dbl(sku[1], "weight") * count;
            if (num(sku[0], "region") == 2) region = 2;
        }
        productAmount = money(productAmount);
        // 满赠的赠品: 活动商品的金额满门槛才可领取
        for (JsonObject p : lines) {
            JsonObject promo = BrowseData.find(BrowseData.arr(store, "promotions"), "activityId", num(p, "activityId"));
            if (num(p, "activityType") != GIFT || promo == null || num(promo, "activityType") != FULL_GIFT) continue;
            double amount = 0;
            for (JsonObject q : lines) {
                if (num(q, "activityType") != GIFT && BrowseData.ids(promo, "commodityIds").contains(num(q, "commodityId"))) amount += dbl(q, "_amount");
            }
            boolean offered = false;
            for (JsonObject g : objects(promo.getAsJsonArray("gifts"))) offered |= num(g, "specId") == num(p, "specId");
            if (!offered || money(amount) < dbl(promo, "threshold")) throw new Fail("AC1003", "未满足满赠门槛，不能领取" + str(p, "commodityName"));
        }

        // 地址, 运费 (满额包邮; 快递加价)
        JsonObject address = AddressPaths.address(store, user, num(body, "addressId"));
        // 还差多少包邮 (限总重以内)
        double freeGap = weight > dbl(rule, "weightLimit") ? 0 : money(Math.max(0, dbl(rule, "freeThreshold") - productAmount));
        double freight = productAmount >= dbl(rule, "freeThreshold") && weight <= dbl(rule, "weightLimit") ? 0 : dbl(rule, "freight");
        String expressCode = str(body, "expressCode");
        for (JsonObject express : objects(array(store, "expresses"))) {
            if (str(express, "expressCode").equals(expressCode)) freight += dbl(express, "extraFreight");
        }
        freight = money(freight);

        // 优惠券
        List<JsonObject> used = pick(user, 1, body, "couponIdList", "isUseCoupon", c -> eligible(c, lines) >= Math.max(0.01, dbl(c, "thresholdValue")));
        double couponAmount = 0;
        for (JsonObject c : used) couponAmount += dbl(c, "discountValue");
        couponAmount = money(Math.min(couponAmount, productAmount));
        List<JsonObject> usedFreight = freight <= 0 ? new ArrayList<>()
                : pick(user, 2, body, "freightCouponIdList", "isUseFreightCoupon", c -> true);
        double freightCouponAmount = 0;
        for (JsonObject c : usedFreight) freightCouponAmount += dbl(c, "discountValue");
        freightCouponAmount = money(Math.min(freightCouponAmount, freight));

        // 调理卡: 抵扣调理药品
        double payable = money(productAmount + freight - couponAmount - freightCouponAmount);
        double cardAmount = 0;
        JsonArray cardNos = new JsonArray(), cardUses = new JsonArray();
        if (body.has("ysCardNoList")) {
            double cover = Math.min(medicinalAmount, payable);
            for (JsonElement e : body.getAsJsonArray("ysCardNoList")) {
                JsonObject card = card(store, e.getAsString());
                if (card == null || lng(card, "owner") != user.userId || num(cardBean(card, 0), "status") != 2) {
                    throw new Fail("YS1001", "调理卡" + e.getAsString() + "不可用");
                }
                double take = money(Math.min(dbl(card, "activeValue"), cover - cardAmount));
                if (take <= 0) continue;
                cardAmount = money(cardAmount + take);
                cardNos.add(e.getAsString());
                JsonObject use = new JsonObject();
                use.addProperty("cardNo", e.getAsString());
                use.addProperty("amount", take);
                cardUses.add(use);
            }
        }
        double payAmount = money(Math.max(0, payable - cardAmount));

        // 未满门槛的优惠券: 凑单提示
        String couponTips = "", joinCouponId = "";
        double smallestGap = Double.MAX_VALUE;
        for (JsonObject c : coupons(user, 1)) {
            double gap = money(dbl(c, "thresholdValue") - eligible(c, lines));
            if (gap > 0 && gap < smallestGap && !used.contains(c)) {
                smallestGap = gap;
                couponTips = "再买￥" + fmt(gap) + "可用“" + str(c, "couponConfigName") + "”" + str(c, "thresholdDesc") + "减" + fmt(dbl(c, "discountValue"));
                joinCouponId = str(c, "configId");
            }
        }

        JsonObject w = new JsonObject();
        w.addProperty("warehouseCode", str(warehouse, "warehouseCode"));
        w.addProperty("warehouseName", str(warehouse, "warehouseName"));
        w.addProperty("expectDeliveryTime", str(warehouse, "expectDeliveryTime"));
        w.addProperty("freight", freight);
        w.addProperty("tips", freight > 0 ? "满" + fmt(dbl(rule, "freeThreshold")) + "元包邮" : "已包邮");
        w.addProperty("remark", "");
        w.addProperty("isIncludeSpecifiedWarehouse", true);
        if (freeGap > 0) {
            // 凑单: the warehouse's add-on sheet (ORDER_COLLECTION_KIND / _COMMODITY)
            w.addProperty("markeUpOrderTip", "再买￥" + fmt(freeGap) + "即可包邮，去凑单");
            w.addProperty("markeUpOrderBalance", freeGap);
            w.addProperty("markeUpOrderWeight", dbl(rule, "weightLimit"));
        }
        w.add("productList", products);
        JsonArray warehouses = new JsonArray();
        warehouses.add(w);

        // 优惠摊到每件商品的实付价
        double discount = couponAmount + cardAmount;
        for (JsonObject p : lines) {
            double share = productAmount <= 0 ? 0 : discount * dbl(p, "_amount") / productAmount;
            double real = money(Math.max(0, (dbl(p, "_amount") - share) / num(p, "count")));
            p.addProperty("realPayPrice", real);
            p.addProperty("activityRealPrice", real);
        }

        JsonObject out = new JsonObject();
        out.add("address", address == null ? JsonNull.INSTANCE : AddressPaths.settleAddress(address));
        out.add("warehouseProductList", warehouses);
        out.addProperty("productAmount", productAmount);
        out.addProperty("totalFreight", freight);
        // 小计 / 合计: 商品 + 运费 - 优惠 - 调理卡 (使用余额前; the app lists the deductions above it)
        out.addProperty("totalAmount", payAmount);
        out.addProperty("totalTaxFee", 0);
        out.addProperty("activityAmount", 0);
        out.addProperty("fullSubtractAmount", 0);
        out.addProperty("nyuanSubtractAmount", 0);
        out.addProperty("fullDiscountAmount", 0);
        out.addProperty("laiaiIncomeDeduct", 0);
        out.addProperty("couponAmount", couponAmount);
        out.add("couponIdList", ids(used));
        // 不使用优惠券: one applies but is declined; none that applies: no remark (the app shows the 凑单 tips)
        boolean couponApplies = false;
        for (JsonObject c : coupons(user, 1)) couponApplies |= eligible(c, lines) >= Math.max(0.01, dbl(c, "thresholdValue"));
        out.addProperty("couponRemark", !used.isEmpty() ? "-￥" + fmt(couponAmount)
                : couponApplies ? "不使用优惠券" : "");
        out.addProperty("couponTips", couponTips);
        out.addProperty("joinCouponId", joinCouponId);
        out.addProperty("freightCouponAmount", freightCouponAmount);
        out.add("freightCouponIdList", ids(usedFreight));
        out.addProperty("freightCouponRemark", !usedFreight.isEmpty() ? "已选" + usedFreight.size() + "张"
                : freight <= 0 || coupons(user, 2).isEmpty() ? "" : "不使用运费券");
        out.addProperty("ysCardPayAmount", cardAmount);
        out.add("ysCardNoList", cardNos);
        out.addProperty("payAmount", payAmount);
        out.addProperty("payPoints", 0);
        // 余额: the account's recharge balance may pay what is left; above openSmsBalance the submit needs an SMS code
        double balance = BenefitShop.active(store, user, BenefitShop.RECHARGE);
        double useBalance = money(Math.min(balance, payAmount));
        out.addProperty("accountBalance", balance);
        out.addProperty("useBalance", useBalance);
        out.addProperty("useBalanceAccountType", useBalance > 0 ? BenefitShop.RECHARGE : 0);
        out.addProperty("accountStatus", 1);
        out.addProperty("openSmsBalance", dbl(rule, "openSmsBalance"));
        out.addProperty("obtainPoints", Math.floor(payAmount));
        out.addProperty("obtainGrowthValue", Math.floor(payAmount));
        out.addProperty("productTotalCount", totalCount);
        out.addProperty("isExistSelfSupportWarehouse", bool(warehouse, "selfSupport"));
        out.addProperty("selfSupportWarehouseCode", str(warehouse, "warehouseCode"));
        out.addProperty("isWarehouseFreeShipper", productAmount >= dbl(rule, "freeThreshold"));
        // 满额抽奖 (the running lottery promotion): below the threshold the app offers its 凑单 sheet (type 1)
        boolean belowLottery = payAmount > 0 && payAmount < dbl(rule, "configOrderAmount");
        JsonObject lottery = BrowseData.promotion(store, "lottery", 0);
        boolean lotteryRuns = BrowseData.phase(store, lottery) == 2;
        out.addProperty("lotteryActivityId", lotteryRuns ? num(lottery, "activityId") : 0);
        out.addProperty("lotteryThresholdType", lotteryRuns && belowLottery ? 1 : 0);
        out.addProperty("lotteryTips", belowLottery
                ? "实付满" + fmt(dbl(rule, "configOrderAmount")) + "元，支付后可获得一次抽奖机会" : "");
        out.addProperty("tips", "");
        out.add("shop", AccountArea.shopBean(store, seller(store, user, lng(body, "shopId"))));
        out.addProperty("_region", region);
        out.addProperty("_costAmount", money(costAmount));
        out.add("_couponCodes", codes(used, usedFreight));
        out.add("_cards", cardUses);
        return out;
    }

    /**
     * ORDER_SUBMIT: settles the body's warehouse skus again and makes the order from it; takes the
     * stock, uses the coupons and cards, removes the ordered lines from the cart (buyMethod 2).
     * Answers OrderSubmitBean (orderId, orderCode, payAmount). Other areas' checkouts (group,
     * bargain, crowd funding) may call this and {@link #checkout} with skus carrying "_price".
     */
    static JsonObject submit(Store store, Account user, JsonObject body) {
        JsonArray skus = new JsonArray();
        StringBuilder remark = new StringBuilder();
        if (body.has("warehouseOrderList")) {
            for (JsonElement e : body.getAsJsonArray("warehouseOrderList")) {
                JsonObject w = e.getAsJsonObject();
                if (w.has("skuList")) skus.addAll(w.getAsJsonArray("skuList"));
                if (!str(w, "remark").isEmpty()) remark.append(remark.length() == 0 ? "" : "；").append(str(w, "remark"));
            }
        }
        JsonObject settle = checkout(store, user, body, skus);
        if (settle.get("address").isJsonNull()) throw new Fail("OD1001", "请选择收货地址");
        if (user.info.has("isPhoneChecked") && !bool(user.info, "isPhoneChecked")) throw new Fail("30021", "请先验证手机号");
        if (num(settle, "_region") == 2 && str(settle.getAsJsonObject("address"), "identityNo").isEmpty()) {
            throw new Fail("OD1028", "根据海关要求，购买海外商品需提供收货人身份证号");
        }
        if (num(body, "isUseGiftCardBalance") == 1 || num(body, "isUseRewardAmount") == 1) {
            throw new Fail("OD1030", "暂不支持礼品卡余额或激励金抵扣");
        }
        // 余额抵扣: real-name certified accounts only; above openSmsBalance the code sent to the account's phone
        double payBalance = 0;
        if (num(body, "isUseBalance") == 1) {
            if (!bool(user.info, "isIdentityChecked")) throw new Fail("NID0035", "请先完成实名认证");
            payBalance = dbl(settle, "useBalance");
            if (payBalance <= 0 || Math.abs(dbl(body, "payBalance") - payBalance) > 0.001) throw new Fail("OD1031", "余额已变动，请重新确认订单");
            if (payBalance > dbl(settle, "openSmsBalance")) {
                if (str(body, "orderSmsCode").isEmpty()) throw new Fail("NMSM0036", "使用余额需验证短信验证码");
                store.checkSms(user.phone, str(body, "orderSmsCode"));
                store.useSms(user.phone);
            }
        }
        // 邀请人: 锁定上级
        Account inviter = OrderArea.account(store, lng(body, "inviterShopId"));
        if (inviter != null && inviter != user && str(user.info, "parentLaiaiNumber").isEmpty()) {
            user.info.addProperty("parentLaiaiNumber", String.valueOf(inviter.laiaiNumber));
            user.info.addProperty("parentUserId", String.valueOf(inviter.userId));
        }
        Account seller = seller(store, user, lng(body, "shopId"));
        JsonObject o = newOrder(store, user, seller == null ? 0 : seller.userId, 1, settle, remark.toString(),
                System.currentTimeMillis());
        o.addProperty("orderActivityType", num(body, "orderActivityType"));
        o.addProperty("buyMethod", num(body, "buyMethod"));
        if (payBalance > 0) {
            o.addProperty("payBalance", payBalance);
            o.addProperty("useBalanceAccountType", BenefitShop.RECHARGE);
            o.addProperty("payAmount", money(dbl(o, "payAmount") - payBalance));
            BenefitShop.balanceTrade(store, user, -payBalance, "订单余额抵扣", str(o, "orderCode"));
        }
        // 调理方案 / 礼物的订单 (HealthArea 跟随订单状态)
        if (lng(body, "recuperateProcessId") > 0) o.addProperty("_recuperateProcessId", lng(body, "recuperateProcessId"));
        if (!str(body, "giftCode").isEmpty()) o.addProperty("_giftCode", str(body, "giftCode"));
        // the kind of order when another area's caller makes it ("cfunding" lists under MY_ORDER_LIST_ZC)
        if (body.has("_kind")) o.addProperty("_kind", str(body, "_kind"));
        // 扣库存, 用券, 用卡, 清购物车
        for (JsonObject p : OrderArea.products(o)) stock(store, num(p, "specId"), -num(p, "count"));
        for (JsonElement code : settle.getAsJsonArray("_couponCodes")) {
            for (JsonObject c : user.coupons) {
                if (str(c, "couponCode").equals(code.getAsString())) c.addProperty("couponStatus", 2);
            }
        }
        for (JsonElement e : settle.getAsJsonArray("_cards")) {
            JsonObject use = e.getAsJsonObject();
            JsonObject card = card(store, str(use, "cardNo"));
            card.addProperty("activeValue", money(dbl(card, "activeValue") - dbl(use, "amount")));
            cardLog(card, str(o, "orderCode"), -dbl(use, "amount"), "订单抵扣");
        }
        if (num(body, "buyMethod") == 2) {
            Set<Integer> ordered = new HashSet<>();
            for (JsonObject p : OrderArea.products(o)) ordered.add(num(p, "specId"));
            cart(store, user).removeIf(l -> ordered.contains(num(l, "specId")) && bool(l, "checked"));
        }
        if (dbl(o, "payAmount") <= 0) OrderArea.pay(o, 0);
        OrderArea.orders(store).add(o);
        HealthArea.orderChanged(o);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", num(o, "orderId"));
        out.addProperty("orderCode", str(o, "orderCode"));
        out.addProperty("payAmount", dbl(o, "payAmount"));
        return out;
    }

    /**
     * A new order (unpaid, 待付款) of the settlement: the record that the order paths read
     * (OrderDetailsBean fields; "_" fields are the stand-in's own). Not yet in the order list.
     */
    static JsonObject newOrder(Store store, Account buyer, long shopId, int orderType, JsonObject settle,
                               String remark, long createdAt) {
        int orderId = id(store);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("orderCode", "LA" + time(createdAt).replaceAll("[^0-9]", "").substring(0, 8) + orderId);
        o.addProperty("userId", buyer.userId);
        o.addProperty("shopId", shopId);
        o.addProperty("orderType", orderType);
        o.addProperty("orderActivityType", 0);
        o.addProperty("region", num(settle, "_region"));
        o.addProperty("source", 3);
        o.addProperty("orderStatus", OrderArea.WAIT_PAYMENT);
        o.addProperty("payStatus", 0);
        o.addProperty("payWay", 0);
        o.addProperty("isRefunded", 0);
        o.addProperty("commentStatus", 0);
        o.addProperty("invoiceState", 0);
        o.addProperty("collectStatus", 3);
        o.addProperty("crowdFundingStatus", 0);
        o.addProperty("productTotalCount", num(settle, "productTotalCount"));
        for (String key : new String[]{"productAmount", "totalFreight", "totalAmount", "couponAmount", "freightCouponAmount",
                "ysCardPayAmount", "activityAmount", "fullSubtractAmount", "nyuanSubtractAmount", "laiaiIncomeDeduct",
                "fullDiscountAmount", "totalTaxFee", "payPoints", "payAmount"}) {
            o.addProperty(key, dbl(settle, key));
        }
        o.addProperty("payBalance", 0);
        o.addProperty("useBalanceAccountType", 0);
        o.addProperty("totalPrice", dbl(settle, "productAmount"));
        o.addProperty("totalPayAmount", dbl(settle, "payAmount"));
        o.addProperty("deliverPrice", dbl(settle, "totalFreight"));
        o.addProperty("costPrice", dbl(settle, "_costAmount"));
        o.addProperty("deductionAmount", money(dbl(settle, "couponAmount") + dbl(settle, "freightCouponAmount") + dbl(settle, "ysCardPayAmount")));
        o.addProperty("createTime", time(createdAt));
        o.addProperty("modifyTime", time(createdAt));
        o.addProperty("payEndTime", time(createdAt + OrderArea.PAY_MINUTES * 60_000L));
        o.addProperty("remark", remark);
        o.addProperty("tips", "");
        o.addProperty("lotteryTips", "");
        JsonObject address = settle.getAsJsonObject("address");
        o.add("address", address.deepCopy());
        o.add("shop", settle.get("shop").deepCopy());
        JsonArray warehouses = settle.getAsJsonArray("warehouseProductList").deepCopy();
        for (JsonElement w : warehouses) {
            JsonObject wo = w.getAsJsonObject();
            wo.addProperty("remark", remark);
            for (JsonElement e : wo.getAsJsonArray("productList")) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("snapshotId", id(store));
                p.addProperty("commentStatus", 0);
                p.addProperty("afterSaleStatus", 0);
                p.addProperty("orderAfterStatus", 0);
                p.addProperty("refundStatus", 0);
                for (String key : new String[]{"_amount", "productPoints", "matchActivity", "isLotteryCommodity", "tags", "effect", "activityRealPrice"}) {
                    p.remove(key);
                }
            }
        }
        o.add("warehouseProductList", warehouses);
        o.add("_couponCodes", settle.get("_couponCodes").deepCopy());
        o.add("_cards", settle.get("_cards").deepCopy());
        o.addProperty("_obtainPoints", dbl(settle, "obtainPoints"));
        o.addProperty("_obtainGrowthValue", dbl(settle, "obtainGrowthValue"));
        return o;
    }

    /** a seed order: settled at the buyer's default address (else its first seed address), then moved on to its status */
    static void seedOrder(Store store, JsonObject seed) {
        Account buyer = OrderArea.account(store, lng(seed, "buyer"));
        if (buyer == null) return;
        JsonArray skus = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("lines")) skus.add(e.getAsJsonObject().deepCopy());
        JsonObject body = new JsonObject();
        body.addProperty("isUseCoupon", false);
        body.addProperty("isUseFreightCoupon", false);
        body.addProperty("shopId", lng(seed, "shopId"));
        JsonObject settle = checkout(store, buyer, body, skus);
        // placed before the start: at the buyer's seed address, though the buyer may have none now
        if (settle.get("address").isJsonNull()) {
            JsonObject seeded = root(store).getAsJsonObject("addresses");
            settle.add("address", AddressPaths.settleAddress(seeded.getAsJsonArray(String.valueOf(buyer.userId)).get(0).getAsJsonObject()));
        }
        long created = System.currentTimeMillis() - lng(seed, "ageMinutes") * 60_000L;
        JsonObject o = newOrder(store, buyer, lng(seed, "shopId"), num(seed, "orderType"), settle, "", created);
        o.addProperty("orderId", num(seed, "orderId"));
        o.addProperty("orderCode", "LA" + time(created).replaceAll("[^0-9]", "").substring(0, 8) + num(seed, "orderId"));
        int status = num(seed, "status");
        long age = lng(seed, "ageMinutes") * 60_000L;
        if (status >= OrderArea.WAIT_DELIVER) {
            OrderArea.pay(o, 10);
            o.addProperty("payTime", time(created + 60_000L));
        }
        if (status >= OrderArea.WAIT_SIGN && seed.has("delivery")) {
            JsonObject d = seed.getAsJsonObject("delivery");
            AfterSalePaths.deliver(store, o, str(d, "com"), str(d, "wayBillNumber"), created + age / 3);
        }
        if (status >= OrderArea.WAIT_EVALUATE) {
            o.addProperty("orderStatus", OrderArea.WAIT_EVALUATE);
            o.addProperty("confirmTime", time(created + age * 2 / 3));
        }
        if (status >= OrderArea.COMPLETED) {
            o.addProperty("orderStatus", OrderArea.COMPLETED);
            if (bool(seed, "commented")) {
                // reviewed, not yet appended (追评 still open)
                o.addProperty("commentStatus", 0);
                for (JsonObject p : OrderArea.products(o)) p.addProperty("_reviewed", true);
            }
        }
        OrderArea.array(store, "orderList").add(o);
    }

    /** the shop that sells to the user: the shop named (a shopkeeper), else the user's parent shop, else null (the platform) */
    static Account seller(Store store, Account user, long shopId) {
        Account named = OrderArea.account(store, shopId);
        if (named != null && named.shopStatus() == 1) return named;
        String parent = str(user.info, "parentLaiaiNumber");
        for (Account a : store.accounts()) {
            if (String.valueOf(a.laiaiNumber).equals(parent) && a.shopStatus() == 1) return a;
        }
        return null;
    }

    // ==========
    // = 优惠券 =
    // ==========

    /** the user's unused coupons of the type (1 满减券, 2 运费券) */
    static List<JsonObject> coupons(Account user, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : user.coupons) {
            int status = c.has("couponStatus") ? num(c, "couponStatus") : 1;
            int couponType = c.has("couponType") ? num(c, "couponType") : 1;
            if (status == 1 && couponType == type) out.add(c);
        }
        return out;
    }

    /** the amount of the lines that the coupon applies to (its goods, or all) */
    static double eligible(JsonObject coupon, List<JsonObject> lines) {
        Set<String> ids = new HashSet<>();
        if (num(coupon, "productType") == 1 && coupon.has("commodityIds")) {
            coupon.getAsJsonArray("commodityIds").forEach(e -> ids.add(e.getAsString()));
        }
        double amount = 0;
        for (JsonObject l : lines) {
            if (ids.isEmpty() || ids.contains(str(l, "commodityId"))) amount += l.has("_amount") ? dbl(l, "_amount") : dbl(l, "amount");
        }
        return money(amount);
    }

    /** the coupons that the body names (each must apply), none when it declines, else the best one that applies */
    private static List<JsonObject> pick(Account user, int type, JsonObject body, String listKey, String useKey,
                                         java.util.function.Predicate<JsonObject> applies) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> mine = coupons(user, type);
        if (body.has(listKey) && body.get(listKey).isJsonArray() && body.getAsJsonArray(listKey).size() > 0) {
            for (JsonElement e : body.getAsJsonArray(listKey)) {
                JsonObject found = null;
                for (JsonObject c : mine) {
                    if (found == null && !out.contains(c) && (str(c, "couponId").equals(e.getAsString()) || str(c, "couponCode").equals(e.getAsString()))) found = c;
                }
                if (found == null || !applies.test(found)) throw new Fail("CP1001", type == 2 ? "所选运费券不可用" : "所选优惠券不满足使用条件");
                out.add(found);
            }
            return out;
        }
        if (body.has(useKey) && !bool(body, useKey)) return out;
        JsonObject best = null;
        for (JsonObject c : mine) {
            if (applies.test(c) && (best == null || dbl(c, "discountValue") > dbl(best, "discountValue"))) best = c;
        }
        if (best != null) out.add(best);
        return out;
    }

    private static JsonArray ids(List<JsonObject> coupons) {
        JsonArray out = new JsonArray();
        for (JsonObject c : coupons) out.add(num(c, "couponId"));
        return out;
    }

    private static JsonArray codes(List<JsonObject> a, List<JsonObject> b) {
        JsonArray out = new JsonArray();
        for (JsonObject c : a) out.add(str(c, "couponCode"));
        for (JsonObject c : b) out.add(str(c, "couponCode"));
        return out;
    }

    // ==========
    // = 调理卡 =
    // ==========

    /** the gift card of the number, or null */
    static JsonObject card(Store store, String cardNo) {
        for (JsonObject card : objects(array(store, "medicinalCards"))) {
            if (str(card, "cardNo").equals(cardNo)) return card;
        }
        return null;
    }

    /** MedicinalCardBean.ListBean: status 2 可用, 3 已用完, 4 已过期 */
    static JsonObject cardBean(JsonObject card, int id) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("cardNo", str(card, "cardNo"));
        out.addProperty("typeStr", str(card, "typeStr"));
        out.addProperty("discountValue", str(card, "discountValue"));
        out.addProperty("activeValue", dbl(card, "activeValue"));
        out.addProperty("desc", str(card, "desc"));
        out.addProperty("expireDate", str(card, "expireDate"));
        boolean expired = OrderArea.millis(str(card, "expireDate")) < System.currentTimeMillis();
        out.addProperty("status", expired ? 4 : dbl(card, "activeValue") <= 0 ? 3 : 2);
        out.addProperty("logCount", card.has("logs") ? card.getAsJsonArray("logs").size() : 0);
        return out;
    }

    /** one use of the card (amount negative when spent): its log */
    static void cardLog(JsonObject card, String orderCode, double amount, String remark) {
        if (!card.has("logs")) card.add("logs", new JsonArray());
        JsonObject log = new JsonObject();
        log.addProperty("orderCode", orderCode);
        log.addProperty("amount", money(amount));
        log.addProperty("balance", dbl(card, "activeValue"));
        log.addProperty("remark", remark);
        log.addProperty("createTime", now());
        card.getAsJsonArray("logs").add(log);
    }

    /** the object without the stand-in's own "_" fields (also in its product lists) */
    static JsonObject strip(JsonObject settle) {
        JsonObject out = settle.deepCopy();
        out.keySet().removeIf(k -> k.startsWith("_"));
        for (JsonElement w : out.getAsJsonArray("warehouseProductList")) {
            for (JsonElement p : w.getAsJsonObject().getAsJsonArray("productList")) {
                p.getAsJsonObject().keySet().removeIf(k -> k.startsWith("_"));
            }
        }
        return out;
    }
}
