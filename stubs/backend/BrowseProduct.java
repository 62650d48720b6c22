/*
 * Registers product-page request handlers on the gateway, each reading the JSON collections held
 * in the shared Store and answering with freshly built JSON objects or deep copies. The detail
 * handler assembles the page from the goods' specs, the warehouse, services and month-sale
 * promotions, and adds activity, group or bargain fields only when the goods have an activity.
 * Comment queries merge the comments written on orders with the seed comments in reverse order,
 * and filter them by images, appended text or a score of two or less. Likes are toggled in a
 * per-account set and counted across all accounts on top of the seed's own count. The share log
 * and the short-link list are appended to in the Store, and a URL that is already known gets back
 * its earlier short link.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.BrowseData.BARGAIN;
import static backend.BrowseData.GROUP;
import static backend.BrowseData.arr;
import static backend.BrowseData.begin;
import static backend.BrowseData.end;
import static backend.BrowseData.goods;
import static backend.BrowseData.mine;
import static backend.BrowseData.obj;
import static backend.BrowseData.objects;
import static backend.BrowseData.phase;
import static backend.OrderArea.dbl;
import static backend.OrderArea.fmt;
import static backend.OrderArea.money;
import static backend.OrderArea.num;
import static backend.OrderArea.str;

/**
 * Stand-in for the backend gateway, part of {@link BrowseArea}: the product page (JOBS.md #22–29):
 * the details (CommodityDetailBean) with the user's favourite, reminder, bargain and cart count,
 * its activity type, promotions, coupons and their claim, reviews (the seed's and those written on
 * orders) with likes, services, delivery time, the nearest store, and sharing (texts, the share
 * log, short links).
 */
final class BrowseProduct implements Area {

    @Override
    public void register(Gateway g) {
        Store store = g.store();

        // GOOD_DETAIL_NEW 商品详情 (路径: 商品 id)
        g.open("/laiai-ys-product/api/commodity/getCommodityDetailInfoNew", req ->
                detail(store, req.account(), BrowseData.goodsOrFail(store, parse(req.tail()))));

        // COMMODITY_ACTIVITYTYPE 商品所属活动: activityType (0 普通), type 1 进行中 / 2 预告
        g.open("/laiai-ys-product/api/commodity/getActivityType", req -> {
            JsonObject gd = BrowseData.goodsOrFail(store, req.num("commodityId", 0));
            JsonObject a = BrowseData.activity(store, num(gd, "commodityId"));
            JsonObject out = new JsonObject();
            out.addProperty("activityType", a == null ? 0 : num(a, "activityType"));
            out.addProperty("type", a == null ? 1 : phase(store, a) == 2 ? 1 : 2);
            return out;
        });

        // GOOD_DETAIL_CUXIAO 商品参加的促销
        g.open("/laiai-ys-marketing/api/marketing/activity/getCommodityActivityInfo", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : BrowseData.promotions(store, req.num("commodityId", 0))) {
                JsonObject o = new JsonObject();
                o.addProperty("activityId", num(p, "activityId"));
                o.addProperty("activityType", num(p, "activityType"));
                o.addProperty("activityInfo", str(p, "activityInfo"));
                o.addProperty("isNewcomerBuyAndSend", 0);
                out.add(o);
            }
            return out;
        });

        // GOOD_CONPON 商品可领的券 (body: 商品 id 的数组), COUPON_CONFIG_LIST_SPECID (body: 规格 id 的数组)
        g.open("/laiai-ys-marketing/api/coupon/config/getCouponConfigListByCommodityId", req ->
                coupons(store, req.account(), idsOf(req.json())));
        g.open("/laiai-ys-marketing/api/coupon/config/getCouponConfigListBySpecId", req -> {
            Set<Integer> commodityIds = new LinkedHashSet<>();
            for (int specId : idsOf(req.json())) {
                JsonObject[] sku = CartPaths.sku(store, specId);
                if (sku != null) commodityIds.add(num(sku[0], "commodityId"));
            }
            return coupons(store, req.account(), commodityIds);
        });

        // GOTO_GET_COUPON 领券 (couponConfigId; 领券中心的店主券另有 activityDetailId)
        g.route("/laiai-ys-marketing/api/coupon/config/getCoupon", req -> {
            JsonObject coupon = BenefitArea.receiveCoupon(store, req.user(), req.num("couponConfigId", 0), req.num("activityDetailId", 0));
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(coupon.deepCopy());
            out.add("list", list);
            out.addProperty("currentPage", 1);
            out.addProperty("pageSize", 10);
            out.addProperty("listSize", 1);
            out.addProperty("totalPage", 1);
            out.addProperty("totalRecord", 1);
            out.addProperty("firstPage", true);
            out.addProperty("lastPage", true);
            out.addProperty("banner", "");
            return Reply.ok(out, "领取成功");
        });

        // GET_COMMODITY_COMMENTS 详情页的一条评价与评价数 (路径: 商品 id)
        g.open("/laiai-ys-product/api/commodity/getCommodityCommentsHavePic", req -> {
            int commodityId = parse(req.tail());
            List<JsonObject> all = comments(store, commodityId);
            JsonObject out = new JsonObject();
            out.addProperty("commentTotal", all.size());
            if (!all.isEmpty()) {
                JsonObject c = all.get(0);
                for (JsonObject x : all) {
                    if (!array(x, "images").isEmpty()) {
                        c = x;
                        break;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("commentId", num(c, "commentId"));
                o.addProperty("commodityId", commodityId);
                o.addProperty("sellId", commodityId);
                o.addProperty("specId", num(c, "specId"));
                o.addProperty("orderId", num(c, "orderId"));
                o.addProperty("userId", OrderArea.lng(c, "userId"));
                o.addProperty("content", str(c, "content"));
                o.addProperty("score", num(c, "score"));
                o.addProperty("grade", num(c, "score"));
                o.addProperty("isBest", num(c, "isBest"));
                o.addProperty("createTime", str(c, "createTime"));
                o.addProperty("nickName", str(c, "nickName"));
                o.addProperty("logoPath", str(c, "logoPath"));
                JsonArray pics = new JsonArray();
                int picId = 1;
                for (String url : array(c, "images")) {
                    JsonObject p = new JsonObject();
                    p.addProperty("picId", picId++);
                    p.addProperty("commentId", num(c, "commentId"));
                    p.addProperty("picUrl", url);
                    pics.add(p);
                }
                o.add("orderCommentPics", pics);
                out.add("orderComment", o);
            }
            return out;
        });

        // COMMENT_STATUS_NUMBER 评价数: 全部, 有图, 追评 (路径: 商品 id)
        g.open("/laiai-ys-product/api/commodity/getCommentStatusNum", req -> {
            List<JsonObject> all = comments(store, parse(req.tail()));
            JsonObject out = new JsonObject();
            out.addProperty("all", all.size());
            out.addProperty("hasPic", (int) all.stream().filter(c -> !array(c, "images").isEmpty()).count());
            out.addProperty("add", (int) all.stream().filter(c -> !str(c, "appendContent").isEmpty()).count());
            return out;
        });

        // COMMENT_LIST 评价列表 (路径: 商品 id; type 1 全部, 2 有图, 3 追评; isFold 1: 折叠的低分评价)
        g.open("/laiai-ys-product/api/commodity/getCommodityComments", req -> {
            int type = req.num("type", 1);
            boolean fold = req.num("isFold", 0) == 1;
            Account user = req.account();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : comments(store, parse(req.tail()))) {
                if (type == 2 && array(c, "images").isEmpty()) continue;
                if (type == 3 && str(c, "appendContent").isEmpty()) continue;
                if (type == 1 && fold != folded(c)) continue;
                list.add(commentItem(store, user, c));
            }
            return Lists.of(list).page(req);
        });

        // COMMENT_ZAN_OPERATE 点赞 / 取消点赞
        g.route("/laiai-ys-product/api/commodity/comment/zan", req -> {
            int commentId = req.num("commentId", 0);
            boolean found = false;
            for (JsonObject c : allComments(store)) found |= num(c, "commentId") == commentId;
            if (!found) throw new Fail("CM1010", "评价不存在");
            Set<Integer> liked = likes(store, req.user());
            if (liked.remove(commentId)) return Reply.ok(null, "已取消点赞");
            liked.add(commentId);
            return Reply.ok(null, "点赞成功");
        });

        // COMMODITY_SERVICEINFO 服务说明
        g.open("/laiai-ys-product/api/commodity/findMsgByCommodityId", req -> {
            BrowseData.goodsOrFail(store, req.num("commodityId", 0));
            return arr(store, "services").deepCopy();
        });

        // EXPRESS_TIME 配送时效 (houseCode 仓, city 收货城市名)
        g.open("/laiai-ys-marketing/api/express/shipping/time/desc", req -> {
            JsonObject times = obj(store, "expressTime");
            String city = req.str("city", "");
            return times.has(city) ? str(times, city) : str(times, "default");
        });

        // LATELY_STORE_FIRST 最近的门店, LATELY_STORE_LIST 门店列表 (body: latitude, longitude)
        g.open("/laiai-ys-member/api/ys/store/info/latelyStoreFirst", req -> stores(store, req).get(0));
        g.open("/laiai-ys-member/api/ys/store/info/latelyStoreList", req -> BrowseData.array(stores(store, req)));

        // SHAREINFO_CONFIG 分享文案 (shareType)
        g.open("/laiai-ys-marketing/api/share/info/config/getShareInfoConfig", req -> {
            JsonObject share = obj(store, "share");
            String type = req.str("shareType", "1");
            return (share.has(type) ? share.getAsJsonObject(type) : share.getAsJsonObject("1")).deepCopy();
        });

        // SHARE_LOG 分享记录 (body: shareChannel, "shareContent ", type)
        g.route("/laiai-ys-product/api/share/logs/share", req -> {
            JsonObject body = req.body();
            JsonObject log = new JsonObject();
            log.addProperty("userId", req.user().userId);
            log.addProperty("shareChannel", num(body, "shareChannel"));
            log.addProperty("shareContent", body.has("shareContent ") ? str(body, "shareContent ") : str(body, "shareContent"));
            log.addProperty("type", num(body, "type"));
            log.addProperty("createTime", OrderArea.now());
            arr(store, "shareLogs").add(log);
            return null;
        });

        // SHORT_LINK_CONVERT 长链接转短链接 (同一链接同一短链接)
        g.open("/laiai-ys-message/api/short/link/convert", req -> {
            String url = req.str("url", "");
            if (url.trim().isEmpty()) throw new Fail("SL1001", "链接不能为空");
            for (JsonObject link : objects(arr(store, "shortLinks"))) {
                if (str(link, "url").equals(url)) return str(link, "short");
            }
            JsonObject link = new JsonObject();
            link.addProperty("url", url);
            link.addProperty("short", store.baseUrl() + "/h5/s/" + Long.toString(store.nextId(), 36));
            arr(store, "shortLinks").add(link);
            return str(link, "short");
        });
    }

    // ==========
    // = 详情 =
    // ==========

    /** CommodityDetailBean of the goods for the user */
    static JsonObject detail(Store store, Account user, JsonObject gd) {
        int id = num(gd, "commodityId");
        JsonObject first = BrowseData.specs(gd).get(0);
        JsonObject o = new JsonObject();
        o.addProperty("commodityId", id);
        o.addProperty("commodityName", str(gd, "commodityName"));
        o.addProperty("commodityDesc", str(gd, "commodityDesc"));
        o.add("commodityPics", BrowseData.strings(str(gd, "picUrl"), store.baseUrl() + "/img/goods-" + id + "-2.png"));
        o.addProperty("videoUrl", "");
        o.addProperty("floatImgUrl", "");
        o.add("labels", BrowseData.copy(gd, "labels"));
        o.addProperty("explain", "");
        o.addProperty("recommendReason", str(gd, "commodityDesc"));
        o.addProperty("manageType", 1);
        o.addProperty("isExistMaterial", false);
        JsonArray params = new JsonArray();
        params.add(param("品名", str(gd, "commodityName")));
        params.add(param("分类", str(gd, "kindName")));
        params.add(param("规格", str(first, "specDetail")));
        o.add("commodityParameter", params);
        o.add("purchaseNotesImgs", new JsonArray());
        o.addProperty("status", num(gd, "status"));
        o.addProperty("showStatus", num(gd, "showStatus"));
        int inventory = BrowseData.inventory(gd);
        o.addProperty("inventory", inventory);
        o.addProperty("inventoryStatus", inventory > 0 ? "有货" : "无货");
        o.addProperty("sellPrice", fmt(dbl(first, "sellingPrice")));
        o.addProperty("costPrice", fmt(dbl(first, "costPrice")));
        o.addProperty("profit", fmt(dbl(first, "sellingPrice") - dbl(first, "costPrice")));
        o.addProperty("commission", fmt(dbl(first, "sellingPrice") - dbl(first, "costPrice")));
        double min = Double.MAX_VALUE;
        for (JsonObject s : BrowseData.specs(gd)) min = Math.min(min, dbl(s, "sellingPrice"));
        o.addProperty("minSellPrice", min);
        o.add("spec", BrowseData.specList(gd, null));
        o.addProperty("region", 1);
        JsonObject warehouse = OrderArea.root(store).getAsJsonObject("warehouse");
        o.addProperty("warehouse", str(warehouse, "warehouseName"));
        o.addProperty("houseCode", str(warehouse, "warehouseCode"));
        o.addProperty("taxRate", 0);
        o.addProperty("hasDeliveryTime", true);
        o.addProperty("supplierName", "来艾自营");
        o.addProperty("supplierLogo", store.baseUrl() + "/img/supplier.png");
        JsonArray services = new JsonArray();
        for (JsonObject s : objects(arr(store, "services"))) services.add(str(s, "msgTitle"));
        o.add("serviceMessage", services);
        o.add("ingredientNames", new JsonArray());
        o.add("materialCenterImgList", new JsonArray());
        JsonArray monthSale = new JsonArray();
        for (JsonObject p : objects(arr(store, "promotions"))) {
            if (str(p, "kind").equals("monthSale") && BrowseData.ids(p, "commodityIds").contains(id)) monthSale.add(str(p, "activityName"));
        }
        o.add("monthSaleActivity", monthSale);
        o.addProperty("obtainPoints", String.valueOf((int) dbl(first, "sellingPrice")));
        o.addProperty("obtainGrowthValue", String.valueOf((int) dbl(first, "sellingPrice")));
        o.addProperty("collection", BrowseData.favourite(user, id) != null);
        o.addProperty("cartCount", BrowseData.cartCount(store, user));
        o.addProperty("aog", user != null && mine(user).aog.contains(id) ? 1 : 0);
        o.addProperty("taskStatusId", 0);
        o.addProperty("isPresale", 0);
        o.addProperty("offlineSalesStauts", 0);
        o.addProperty("openSaleTime", "");
        o.addProperty("hasShopExclusive", false);
        o.addProperty("hideShopPriceText", false);
        o.addProperty("rewardRatio", 0);
        o.addProperty("bargainStatus", 0);

        JsonObject a = BrowseData.activity(store, id);
        if (a != null) {
            int type = num(a, "activityType");
            boolean running = phase(store, a) == 2;
            long now = System.currentTimeMillis();
            o.addProperty("activityId", num(a, "activityId"));
            o.addProperty("activityStatus", running ? 1 : 0);
            o.addProperty("activityMsg", running ? "活动进行中" : "活动即将开始");
            o.addProperty("activityDesc", str(a, "name"));
            o.addProperty("commodityActivityName", str(a, "name"));
            o.addProperty("activityPrice", fmt(dbl(a, "activityPrice")));
            o.addProperty("minActivityPrice", dbl(a, "activityPrice"));
            o.addProperty("reducePrice", money(dbl(gd, "sellingPrice") - dbl(a, "activityPrice")));
            // sold share as a fraction of 1 (LimiteTimeActivityView shows 仅剩 (1 - it) x 100 %)
            o.addProperty("activityPercentage", Math.min(100, num(gd, "salesVolume") / 10) / 100.0);
            o.add("activitySpec", BrowseData.specList(gd, a));
            o.addProperty("totoalActivityInventory", inventory);
            o.addProperty("startTime", String.valueOf(begin(store, a)));
            o.addProperty("remainingTime", Math.max(0, (running ? end(store, a) : begin(store, a)) - now));
            o.addProperty("hasRemind", BrowseData.reminded(user, type, num(a, "activityId"), id));
            o.addProperty("appUrl", "");
            if (type == GROUP) {
                o.addProperty("groupNo", BrowseDeals.activityGroupNo(a));
                o.addProperty("groupPeopleNum", num(a, "groupPeopleNum"));
                o.addProperty("groupIsNewSuccess", 0);
                o.addProperty("hasNewPeopleGroup", BrowseData.isTrue(a, "newPeople"));
            } else if (type == BARGAIN) {
                o.addProperty("bargainConfigId", num(a, "activityId"));
                JsonObject b = user == null ? null : BrowseDeals.ongoingBargain(store, user, num(a, "activityId"));
                o.addProperty("bargainOrderId", b == null ? 0 : num(b, "bargainOrderId"));
                o.addProperty("bargainStatus", inventory == 0 ? 2 : b == null ? 0 : 1);
            }
        }
        return o;
    }

    private static JsonObject param(String name, String value) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("value", value);
        return p;
    }

    // ==========
    // = 优惠券 =
    // ==========

    /** the coupons of the catalogue that apply to any of the goods, as the user may claim them */
    private static JsonArray coupons(Store store, Account user, Set<Integer> commodityIds) {
        JsonArray out = new JsonArray();
        for (JsonObject config : store.items("coupons")) {
            if (num(config, "couponType") != 1) continue;
            Set<Integer> only = BrowseData.ids(config, "commodityIds");
            boolean applies = num(config, "productType") != 1;
            for (int id : commodityIds) applies |= only.contains(id);
            if (!applies) continue;
            out.add(user == null ? config.deepCopy() : BenefitCoupons.centreView(config, user));
        }
        return out;
    }

    /** the ids of a JSON array body (numbers or their text) */
    private static Set<Integer> idsOf(JsonElement json) {
        Set<Integer> out = new LinkedHashSet<>();
        if (json != null && json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                if (e.isJsonPrimitive()) out.add(parse(e.getAsString()));
            }
        }
        return out;
    }

    // ==========
    // = 评价 =
    // ==========

    /** every comment: the seed's and those written on orders */
    private static List<JsonObject> allComments(Store store) {
        List<JsonObject> out = objects(arr(store, "comments"));
        for (JsonObject gd : store.items("goods")) out.addAll(AfterSalePaths.comments(store, num(gd, "commodityId")));
        return out;
    }

    /** the comments on the goods, newest first */
    private static List<JsonObject> comments(Store store, int commodityId) {
        List<JsonObject> out = new ArrayList<>(AfterSalePaths.comments(store, commodityId));
        List<JsonObject> seed = new ArrayList<>();
        for (JsonObject c : objects(arr(store, "comments"))) {
            if (num(c, "commodityId") == commodityId) seed.add(0, c);
        }
        out.addAll(seed);
        return out;
    }

    /** a low score (two stars or less) folds the comment away */
    private static boolean folded(JsonObject c) {
        return num(c, "score") <= 2;
    }

    /** the comment ids the user likes */
    private static Set<Integer> likes(Store store, Account user) {
        return user.bag("commentLikes", LinkedHashSet::new);
    }

    /** how many users like the comment: the seed's count and the accounts' likes */
    private static int likeCount(Store store, JsonObject c) {
        int n = num(c, "zanNum");
        for (Account a : store.accounts()) {
            if (likes(store, a).contains(num(c, "commentId"))) n++;
        }
        return n;
    }

    /** CommentListBean.ListBean of the comment */
    private static JsonObject commentItem(Store store, Account user, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("commentId", num(c, "commentId"));
        o.addProperty("content", str(c, "content"));
        o.addProperty("createTime", str(c, "createTime"));
        o.addProperty("grade", num(c, "score"));
        o.addProperty("score", num(c, "score"));
        o.addProperty("isBest", num(c, "isBest"));
        o.addProperty("nickName", str(c, "nickName"));
        o.addProperty("userLogo", str(c, "logoPath"));
        o.addProperty("reply", str(c, "reply"));
        o.addProperty("replyTime", str(c, "reply").isEmpty() ? "" : str(c, "createTime"));
        o.addProperty("isZan", user != null && likes(store, user).contains(num(c, "commentId")) ? 1 : 0);
        o.addProperty("zanNum", likeCount(store, c));
        o.add("commentPics", strings(array(c, "images")));
        o.add("commentReplyPics", new JsonArray());
        if (!str(c, "appendContent").isEmpty()) {
            JsonObject added = new JsonObject();
            added.addProperty("content", str(c, "appendContent"));
            added.addProperty("createTime", str(c, "appendTime"));
            added.addProperty("reply", "");
            added.addProperty("replyTime", "");
            added.add("commentPics", strings(array(c, "appendImages")));
            added.add("commentReplyPics", new JsonArray());
            o.add("addedComment", added);
        }
        return o;
    }

    private static List<String> array(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray out = new JsonArray();
        values.forEach(out::add);
        return out;
    }

    static int parse(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** the stores (StoreInfoBean), nearest first, with their distance from the request's latitude and longitude */
    private static List<JsonObject> stores(Store store, Req req) {
        double lat = Math.toRadians(req.dbl("latitude", 0)), lng = req.dbl("longitude", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : objects(arr(store, "stores"))) {
            double to = Math.toRadians(dbl(s, "latitude"));
            double h = Math.pow(Math.sin((to - lat) / 2), 2)
                    + Math.cos(lat) * Math.cos(to) * Math.pow(Math.sin(Math.toRadians(dbl(s, "longitude") - lng) / 2), 2);
            long meters = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
            JsonObject o = s.deepCopy();
            o.addProperty("distance", meters);
            o.addProperty("distanceKm", money(meters / 1000.0));
            out.add(o);
        }
        out.sort(java.util.Comparator.comparingLong(o -> OrderArea.lng(o, "distance")));
        return out;
    }
}
