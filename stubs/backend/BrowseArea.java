package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static backend.BrowseData.BARGAIN;
import static backend.BrowseData.GROUP;
import static backend.BrowseData.LIMIT;
import static backend.BrowseData.NEW_COMER;
import static backend.BrowseData.REDUCE;
import static backend.BrowseData.activities;
import static backend.BrowseData.arr;
import static backend.BrowseData.begin;
import static backend.BrowseData.commodities;
import static backend.BrowseData.commodity;
import static backend.BrowseData.end;
import static backend.BrowseData.goods;
import static backend.BrowseData.ids;
import static backend.BrowseData.mine;
import static backend.BrowseData.obj;
import static backend.BrowseData.objects;
import static backend.BrowseData.phase;
import static backend.BrowseData.promotion;
import static backend.OrderArea.dbl;
import static backend.OrderArea.fmt;
import static backend.OrderArea.num;
import static backend.OrderArea.str;

/**
 * Stand-in for the backend gateway: browsing and the product page (JOBS.md #7–18, #20–29, #65, #67, #110–118).
 * This class answers the home page, categories, search, the goods lists (rankings, promotions,
 * zones, flash sale, price drop, new users, lottery, lucky bag), articles, live rooms, brands and
 * favourites, and the activity reminders; {@link BrowseProduct} the product page (details,
 * promotions, coupons, reviews, services, sharing); {@link BrowseDeals} group buying, bargains,
 * crowdfunding and their settlement. Reads come from the seed catalogue and the seed's "browse"
 * part ({@link BrowseData}), filtered and paged by the request ({@link Lists}).
 */
public final class BrowseArea implements Area {

    @Override
    public void register(Gateway g) {
        Store store = g.store();
        home(g, store);
        categories(g, store);
        lists(g, store);
        promotions(g, store);
        reminders(g, store);
        favourites(g, store);
        brands(g, store);
        articles(g, store);
        new BrowseProduct().register(g);
        new BrowseDeals().register(g);
    }

    // ==========
    // = 测试 =
    // ==========

    /**
     * For tests only: the account of the phone, a friend, helps the bargain once, as the page of
     * the shared link would let it (the link opens outside the app); answers the amount cut, or
     * throws {@link Fail} with the reason (own bargain, helped already, ended). Nothing in the app
     * or the gateway calls this.
     */
    public static double helpBargain(int bargainOrderId, String phone) {
        Gateway gateway = Gateway.get();
        if (gateway == null) throw new IllegalStateException("gateway not started");
        Store store = gateway.store();
        synchronized (store) {
            return BrowseDeals.help(store, bargainOrderId, phone);
        }
    }

    // ==========
    // = 首页 =
    // ==========

    private static void home(Gateway g, Store store) {
        // FIRSTPAGE_INFO 首页: 轮播, 分类入口, 活动入口, 模块 (homeTemplateVos), 新用户
        g.open("/laiai-ys-product/api/product/common/getFirstPageInfo", req -> {
            JsonObject home = obj(store, "home");
            JsonObject out = new JsonObject();
            out.add("listBanner", home.get("listBanner").deepCopy());
            JsonObject classify = new JsonObject();
            classify.addProperty("backgroundImg", store.baseUrl() + "/img/home-classify-bg.png");
            classify.add("bannerList", home.get("classify").deepCopy());
            out.add("homeBannerVO", classify);
            out.add("imgs", home.get("imgs").deepCopy());
            out.add("homeDrainageList", new JsonArray());
            out.add("imgShopkeeper", home.get("imgShopkeeper").deepCopy());
            JsonArray templates = new JsonArray();
            for (JsonObject t : objects(home.getAsJsonArray("templates"))) templates.add(template(store, t));
            out.add("homeTemplateVos", templates);
            JsonObject funding = BrowseData.find(arr(store, "crowdfunding"), "projectId", num(home, "crowdfundingId"));
            if (funding != null) {
                JsonObject cf = new JsonObject();
                cf.addProperty("projectId", num(funding, "projectId"));
                cf.addProperty("name", str(funding, "name"));
                cf.addProperty("mainImg", str(funding, "mainImg"));
                cf.addProperty("salePrice", dbl(funding, "salePrice"));
                out.add("crowdfunding", cf);
            }
            JsonArray agents = new JsonArray();
            for (JsonObject c : commodities(store, goods(store))) {
                if (agents.size() < 6 && BrowseData.isTrue(c, "hasCoupon")) agents.add(c);
            }
            out.add("agentList", agents);
            out.add("newHomeBrandBanner", home.get("brandBanner").deepCopy());
            out.addProperty("hasHomeBrandSingleBanner", true);
            out.addProperty("hasBrandShopGroup", true);
            out.addProperty("hasHomeNotice", false);
            out.addProperty("bottomFixedImgUrl", "");
            out.addProperty("isNewUser", newUser(store, req.account()));
            return out;
        });

        // TODAY_NEW 今日上新 (也是为你推荐): 新品在前
        g.open("/laiai-ys-product/api/commodity/getCommodityTodayConfig", req ->
                commodityList(req, Lists.of(commodities(store, goods(store)))
                        .sort(Comparator.comparingInt((JsonObject o) -> num(o, "commodityId")).reversed()), null));

        // HOT_RECOMMEND_COMMODITY 热门推荐 (销量前十)
        g.open("/laiai-ys-product/api/commodity/getHotRecommendations", req -> {
            List<JsonObject> list = commodities(store, goods(store));
            list.sort(Comparator.comparingInt((JsonObject o) -> num(o, "salesVolume")).reversed());
            return BrowseData.array(list.subList(0, Math.min(10, list.size())));
        });

        // BRAND_BANNER_LIST 首页品牌轮播: 每组一页的品牌
        g.open("/laiai-ys-re/api/homeBrandBanner/list", req -> {
            JsonArray pages = new JsonArray();
            JsonArray page = new JsonArray();
            for (JsonObject b : objects(arr(store, "brands"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", num(b, "id"));
                item.addProperty("bannerId", req.num("id", 0));
                item.addProperty("aliasName", str(b, "name"));
                item.addProperty("imgUrl", str(b, "brandPic"));
                item.addProperty("showId", String.valueOf(num(b, "id")));
                item.addProperty("showType", num(b, "brandType"));
                item.addProperty("showUrl", "");
                item.addProperty("type", 1);
                page.add(item);
                if (page.size() == 2) {
                    pages.add(page);
                    page = new JsonArray();
                }
            }
            if (page.size() > 0) pages.add(page);
            return pages;
        });

        // HOME_BRAND_SINGLE_BANNER 首页单品牌: 品牌与它的三件商品
        g.open("/laiai-ys-re/api/homeBrandBanner/singleList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : objects(arr(store, "brands"))) out.add(singleBanner(store, b));
            return out;
        });

        // BRAND_SHOP_GROUP_LIST 首页品牌组
        g.open("/laiai-ys-re/api/brandShopGroup/brandShopGroupList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject group : objects(arr(store, "brandShopGroups"))) {
                JsonObject o = new JsonObject();
                o.addProperty("groupId", num(group, "groupId"));
                o.addProperty("groupName", str(group, "groupName"));
                o.addProperty("sort", num(group, "sort"));
                o.addProperty("status", str(group, "status"));
                JsonArray items = new JsonArray();
                for (int brandId : ids(group, "brandIds")) {
                    JsonObject b = BrowseData.find(arr(store, "brands"), "id", brandId);
                    if (b == null) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("itemId", brandId);
                    item.addProperty("bannerId", brandId);
                    item.addProperty("bannerName", str(b, "name"));
                    item.addProperty("categoryButtonUrl", str(b, "brandPic"));
                    item.addProperty("displayBoxUrl", str(b, "backgroundPic"));
                    item.add("singleBannerVO", singleBanner(store, b));
                    items.add(item);
                }
                o.add("itemList", items);
                out.add(o);
            }
            return out;
        });

        // SHOPCAR_NUMBER 购物车件数 (购物车区的行)
        g.open("/laiai-ys-product/api/app/user/car/getCarNumber", req ->
                String.valueOf(BrowseData.cartCount(store, req.account())));
    }

    /** a home module (HomeTemplateBean) with its one entry */
    private static JsonObject template(Store store, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(t, "id"));
        o.addProperty("name", str(t, "name"));
        o.addProperty("layoutType", num(t, "layoutType"));
        o.addProperty("jumpPageType", 1);
        o.addProperty("showClient", 1);
        o.addProperty("sort", num(t, "id"));
        o.addProperty("status", 1);
        o.addProperty("backgroundPic", "");
        JsonObject d = new JsonObject();
        d.addProperty("id", num(t, "id"));
        d.addProperty("homeTemplateId", num(t, "id"));
        d.addProperty("bannerName", str(t, "name"));
        d.addProperty("mainTitle", str(t, "mainTitle"));
        d.addProperty("subTitle", str(t, "subTitle"));
        d.addProperty("imgUrl", store.baseUrl() + "/img/module-" + num(t, "id") + ".png");
        d.addProperty("showUrl", "");
        d.addProperty("targetType", num(t, "targetType"));
        d.addProperty("targetSource", "");
        d.addProperty("showType", 1);
        d.addProperty("showId", "");
        d.addProperty("moreButton", true);
        if (num(t, "targetType") == 14) {
            // 限时购: 正在抢购的一场与它的商品
            List<JsonObject> running = activities(store, LIMIT, 2);
            d.addProperty("purchaseLimitType", 1);
            d.addProperty("limitBuyShowType", 1);
            d.addProperty("limitBuyShowStr", running.isEmpty() ? "即将开始" : "抢购中");
            d.addProperty("remainingTime", running.isEmpty() ? 0 : Math.max(0, end(store, running.get(0)) - System.currentTimeMillis()));
            JsonArray products = new JsonArray();
            for (JsonObject a : running) {
                JsonObject p = new JsonObject();
                p.addProperty("productId", num(a, "commodityId"));
                p.addProperty("imgUrl", str(goods(store, num(a, "commodityId")), "picUrl"));
                products.add(p);
            }
            d.add("showProductUrl", products);
        }
        JsonArray details = new JsonArray();
        details.add(d);
        o.add("detailList", details);
        return o;
    }

    /** BrandSingleBannerBean / HomeBrandSingleBean of the brand: its first three goods */
    private static JsonObject singleBanner(Store store, JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(b, "id"));
        o.addProperty("bannerName", str(b, "name"));
        o.addProperty("bannerSource", 1);
        o.addProperty("brandId", num(b, "id"));
        o.addProperty("brandShowUrl", "");
        o.addProperty("showImgUrl", str(b, "backgroundPic"));
        o.addProperty("sort", num(b, "id"));
        o.addProperty("timeInterval", 3);
        JsonArray list = new JsonArray();
        for (JsonObject g : brandGoods(store, b)) {
            if (list.size() == 3) break;
            JsonObject c = new JsonObject();
            c.addProperty("id", num(g, "commodityId"));
            c.addProperty("bannerId", num(b, "id"));
            c.addProperty("aliasName", str(g, "commodityName"));
            c.addProperty("imgUrl", str(g, "picUrl"));
            c.addProperty("price", dbl(g, "sellingPrice"));
            c.addProperty("type", 1);
            c.addProperty("showId", String.valueOf(num(g, "commodityId")));
            c.addProperty("showType", 1);
            c.addProperty("sort", list.size() + 1);
            c.addProperty("imgNo", list.size() + 1);
            list.add(c);
        }
        o.add("commodityList", list);
        return o;
    }

    /** a new user: one who has never placed an order */
    static boolean newUser(Store store, Account user) {
        if (user == null) return true;
        for (JsonObject o : objects(OrderArea.orders(store))) {
            if (OrderArea.lng(o, "userId") == user.userId) return false;
        }
        return true;
    }

    // ==========
    // = 分类 =
    // ==========

    private static void categories(Gateway g, Store store) {
        // MAIN_CATEGORY 一级分类, 其二级分类, 每个二级分类的商品
        g.open("/laiai-ys-product/api/commodityKind/getFirstAndThirdSingleList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject root : store.items("categories")) {
                JsonObject r = root.deepCopy();
                for (JsonElement e : r.getAsJsonArray("childs")) {
                    JsonObject child = e.getAsJsonObject();
                    JsonArray singles = new JsonArray();
                    for (JsonObject gd : goods(store)) {
                        if (num(gd, "kindId") != num(child, "kindId")) continue;
                        JsonObject s = new JsonObject();
                        s.addProperty("id", num(gd, "commodityId"));
                        s.addProperty("commodityId", num(gd, "commodityId"));
                        s.addProperty("kindId", num(child, "kindId"));
                        s.addProperty("singlePicUrl", str(gd, "picUrl"));
                        s.addProperty("singleCommodityName", str(gd, "commodityName"));
                        s.addProperty("commodityName", str(gd, "commodityName"));
                        singles.add(s);
                    }
                    child.add("singleCommodityList", singles);
                }
                list.add(r);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });

        // ALL_CATEGORY 平台分类 (一级与二级)
        g.open("/laiai-ys-product/api/commodityKind/getPlatformCommodityKind", req -> {
            JsonObject out = new JsonObject();
            out.add("list", BrowseData.array(store.items("categories")));
            return out;
        });

        // GET_SECONDKINDS 一级分类下的二级分类 (路径: 一级id/二级id)
        g.open("/laiai-ys-product/api/commodityKind/getSecondKindsNew", req -> {
            String[] path = req.tail().split("/");
            int rootId = path.length > 0 ? parseInt(path[0]) : 0;
            JsonObject root = rootId > 0 ? store.find("categories", "kindId", rootId) : null;
            if (root == null) throw new Fail("PD1010", "分类不存在");
            JsonArray kinds = new JsonArray();
            for (JsonElement e : root.getAsJsonArray("childs")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject k = new JsonObject();
                k.addProperty("kindId", num(c, "kindId"));
                k.addProperty("kindName", str(c, "kindName"));
                k.addProperty("kindCode", str(c, "kindCode"));
                k.addProperty("picUrl", str(c, "picUrl"));
                kinds.add(k);
            }
            JsonObject out = new JsonObject();
            out.addProperty("firstKindName", str(root, "kindName"));
            out.add("commodityMaxKind", kinds);
            out.addProperty("firstThirdKindId", kinds.size() == 0 ? "0" : String.valueOf(num(kinds.get(0).getAsJsonObject(), "kindId")));
            return out;
        });

        // STORE_GOOD_LIST_FRIST 商品列表: 分类 (kindId), 搜索 (commodityName; keyWordType 只是搜索词的来源:
        // 1 热词, 2 历史词, 3 输入词), 排序 (sortType)
        g.open("/laiai-ys-product/api/commodity/getCommodityGridInfo", req -> {
            Lists list = Lists.of(commodities(store, goods(store)));
            JsonObject kind = req.num("kindId", 0) > 0 ? kind(store, req.num("kindId", 0)) : null;
            return commodityList(req, list, kind == null ? null : str(kind, "kindName"));
        });

        // HOTSEARCH 热搜词: 前两个置顶
        g.open("/laiai-ys-marketing/api/marketing/common/getSearchHot", req -> {
            JsonArray top = new JsonArray(), ordinary = new JsonArray();
            for (JsonElement e : store.get("hotSearch").getAsJsonArray()) {
                JsonObject o = new JsonObject();
                o.addProperty("searchValue", e.getAsString());
                o.addProperty("linkType", 0);
                o.addProperty("linkUrl", "");
                (top.size() < 2 ? top : ordinary).add(o);
            }
            JsonObject out = new JsonObject();
            out.add("top", top);
            out.add("ordinary", ordinary);
            return out;
        });

        // GET_COMMODITY_KIND_INFO 埋点用的商品分类与供应商, GET_ACTIVITY_LABELS 埋点用的活动标签 (commodityId)
        g.open("/laiai-ys-product/api/commodityKind/getCommodityKindInfo", req -> {
            JsonObject gd = BrowseData.goodsOrFail(store, req.num("commodityId", 0));
            JsonObject root = kind(store, num(gd, "rootKindId"));
            JsonObject out = new JsonObject();
            out.addProperty("firstKindId", String.valueOf(num(gd, "rootKindId")));
            out.addProperty("firstKindName", root == null ? "" : str(root, "kindName"));
            out.addProperty("secondKindId", String.valueOf(num(gd, "kindId")));
            out.addProperty("secondKindName", str(gd, "kindName"));
            out.addProperty("thirdKindId", "");
            out.addProperty("thirdKindName", "");
            out.add("pri_inside_activity_tag", labels(store, num(gd, "commodityId")));
            out.addProperty("supplierId", "1");
            out.addProperty("supplierName", "来艾自营");
            return out;
        });
        g.open("/laiai-ys-product/api/commodity/getActivityLabels", req ->
                labels(store, BrowseData.goodsOrFail(store, req.num("commodityId", 0)).get("commodityId").getAsInt()));

        // PLATFORM_COMMODITYKINDS 活动列表的分类筛选: "全部" 与活动商品所在的一级分类
        g.open("/laiai-ys-product/api/commodityKind/getPlatformCommodityMaxKindNew", req -> {
            JsonArray list = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("kindId", 0);
            all.addProperty("kindCode", "0");
            all.addProperty("kindName", "全部");
            all.addProperty("selected", true);
            list.add(all);
            for (JsonObject root : store.items("categories")) {
                JsonObject k = new JsonObject();
                k.addProperty("kindId", num(root, "kindId"));
                k.addProperty("kindCode", str(root, "kindCode"));
                k.addProperty("kindName", str(root, "kindName"));
                k.addProperty("selected", false);
                list.add(k);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
    }

    /** the names of the goods' activity and promotions */
    private static JsonArray labels(Store store, int commodityId) {
        JsonArray out = new JsonArray();
        JsonObject a = BrowseData.activity(store, commodityId);
        if (a != null) out.add(str(a, "name"));
        for (JsonObject p : BrowseData.promotions(store, commodityId)) out.add(str(p, "activityName"));
        return out;
    }

    /** the category (either level) of the id, or null */
    static JsonObject kind(Store store, int kindId) {
        for (JsonObject root : store.items("categories")) {
            if (num(root, "kindId") == kindId) return root;
            for (JsonElement e : root.getAsJsonArray("childs")) {
                if (num(e.getAsJsonObject(), "kindId") == kindId) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ==========
    // = 列表 =
    // ==========

    private static void lists(Gateway g, Store store) {
        // SALERANK_COMMODITY 销量榜, PROFITRANK_COMMODITY 利润榜, NEWRANK_COMMODITY 新品榜 (kindId, page, pageSize)
        g.open("/laiai-ys-product/api/commodity/getCommoditySalesRank", req -> rank(store, req,
                Comparator.comparingInt((JsonObject o) -> num(o, "salesVolume")).reversed()));
        g.open("/laiai-ys-product/api/commodity/getCommodityProfitRank", req -> rank(store, req,
                Comparator.comparingDouble((JsonObject o) -> dbl(o, "profit")).reversed()));
        g.open("/laiai-ys-product/api/commodity/getCommodityNewArrival", req -> rank(store, req,
                Comparator.comparingInt((JsonObject o) -> num(o, "commodityId")).reversed()));

        // GET_COMMODITY_SALESRANK_POINTS 热销 top100 (积分签到页也用)
        g.open("/laiai-ys-product/api/commodity/getCommoditySalesRankPoints", req -> {
            List<JsonObject> list = ranked(commodities(store, goods(store)),
                    Comparator.comparingInt((JsonObject o) -> num(o, "salesVolume")).reversed());
            JsonObject out = new JsonObject();
            out.add("list", BrowseData.array(list.subList(0, Math.min(100, list.size()))));
            return out;
        });

        // GET_COMMODITY_SALESRANK_RECOMMEND 推荐: type 1 商品页 (id: 商品), 同一级分类的其它热销; type 2 购物车, 车里没有的热销
        g.open("/laiai-ys-product/api/commodity/getCommoditySalesRankRecommend", req -> {
            JsonObject of = req.num("type", 1) == 1 ? goods(store, req.num("id", 0)) : null;
            Set<Integer> inCart = new java.util.HashSet<>();
            if (req.account() != null && req.num("type", 1) == 2) {
                for (JsonObject line : CartPaths.cart(store, req.account())) {
                    JsonObject[] sku = CartPaths.sku(store, num(line, "specId"));
                    if (sku != null) inCart.add(num(sku[0], "commodityId"));
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : commodities(store, goods(store))) {
                if (of != null && (num(c, "commodityId") == num(of, "commodityId") || num(c, "rootKindId") != num(of, "rootKindId"))) continue;
                if (inCart.contains(num(c, "commodityId"))) continue;
                list.add(c);
            }
            list = ranked(list, Comparator.comparingInt((JsonObject o) -> num(o, "salesVolume")).reversed());
            JsonObject out = new JsonObject();
            out.add("list", BrowseData.array(list.subList(0, Math.min(10, list.size()))));
            return out;
        });

        // COMMODITY_SALES_RANK_POINTS_APPOINT 指定商品任务, COMMODITY_POINTS_SHARE 分享商品任务
        g.open("/laiai-ys-product/api/commodity/getCommoditySalesRankPointsAppoint", req -> zoneList(store, req, "pointsAppoint"));
        g.open("/laiai-ys-product/api/commodity/getCommodityPointsShare", req -> zoneList(store, req, "pointsShare"));

        // NEWSHOPPER_COMMODITY_LIST 新店主专区 (专享商品, 按目录价购买: activityPrice = sellingPrice)
        g.open("/laiai-ys-product/api/commodity/getCommodityShopkeeperActivity", req -> {
            JsonObject out = activityInfo(store, req, promotion(store, "shopkeeper", 0));
            for (JsonObject o : objects(out.getAsJsonArray("list"))) o.addProperty("activityPrice", dbl(o, "sellingPrice"));
            return out;
        });

        // BLANK_HOTCOMMODITY_LIST 专区热卖 (id: 专区)
        g.open("/laiai-ys-product/api/commodity/getPageHotCommodityList", req -> {
            JsonObject zone = req.num("id", 0) > 0 ? BrowseData.find(arr(store, "promotions"), "activityId", req.num("id", 0)) : null;
            List<JsonObject> list = commodities(store, zone == null ? goods(store) : goods(store, ids(zone, "commodityIds")));
            list = ranked(list, Comparator.comparingInt((JsonObject o) -> num(o, "salesVolume")).reversed());
            return BrowseData.array(list.subList(0, Math.min(4, list.size())));
        });

        // LOTTERY_COMMODITY_LIST 抽奖商品 (configId: 抽奖活动的 activityId, as LR lottery passes it)
        g.route("/laiai-ys-product/api/app/commodity/supply/findActivityCommodityList", req -> {
            JsonObject p = BrowseData.find(arr(store, "promotions"), "activityId", req.num("configId", 0));
            if (p == null || !"lottery".equals(str(p, "kind"))) throw new Fail("AC1001", "活动不存在");
            return activityInfo(store, req, p);
        });

        // GET_NEW_USER_COMMODITY_LIST_MAIN 首页新人专享, GET_NEW_USER_COMMODITY_LIST_AND_STATUS 新人频道
        g.open("/laiai-ys-product/api/commodity/getIndexNewUserActivityCommodityList", req -> newComer(store, req, "main"));
        g.open("/laiai-ys-product/api/commodity/getNewUserCommodityListAndStatus", req -> newComer(store, req, "status"));
        // GET_NEW_COMER_BUY_AND_SEND_COMMODITY_GRID_INFO 新人买赠, GET_NEW_PEOPLE_GROUP_BUYING_LIST 新人拼团
        g.open("/laiai-ys-product/api/commodity/getNewcomerBuyAndSendCommodityGridInfo", req -> newComer(store, req, "buyGift"));
        g.open("/laiai-ys-marketing/api/groupbuying/getNewPeopleGroupbuyingList", req -> newComer(store, req, "group"));

        // LIVE_LIST 直播列表 (status: 0 直播中, 1 未开始, 2 已结束, 逗号分隔; liveStatus 101 / 102 / 103)
        g.open("/laiai-ys-passport/api/wxminiprogram/list", req -> {
            List<String> wanted = req.list("status");
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject r : objects(arr(store, "lives"))) {
                int p = phase(store, r);
                String status = p == 2 ? "0" : p == 1 ? "1" : "2";
                if (!wanted.isEmpty() && !wanted.contains(status)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("roomId", num(r, "roomId"));
                o.addProperty("name", str(r, "name"));
                o.addProperty("anchorName", str(r, "anchorName"));
                o.addProperty("shareImg", str(r, "shareImg"));
                o.addProperty("liveStatus", p == 2 ? 101 : p == 1 ? 102 : 103);
                o.addProperty("startTime", OrderArea.time(begin(store, r)));
                o.addProperty("endTime", OrderArea.time(end(store, r)));
                rooms.add(o);
            }
            return Lists.of(rooms).page(req);
        });

        // PURCHASELIMIT_TITLE 限时购场次 (每个开始时间一场)
        g.open("/laiai-ys-marketing/api/purchase/limit/getPurchaseTimeLimitKind", req -> {
            JsonArray out = new JsonArray();
            List<Long> starts = new ArrayList<>();
            for (JsonObject a : objects(arr(store, "activities"))) {
                if (num(a, "activityType") == LIMIT && phase(store, a) != 3 && !starts.contains(begin(store, a))) starts.add(begin(store, a));
            }
            starts.sort(Long::compare);
            long now = System.currentTimeMillis();
            boolean selected = false;
            for (long start : starts) {
                long stop = 0;
                for (JsonObject a : objects(arr(store, "activities"))) {
                    if (num(a, "activityType") == LIMIT && begin(store, a) == start) stop = Math.max(stop, end(store, a));
                }
                boolean running = start <= now;
                JsonObject s = new JsonObject();
                s.addProperty("purchaseLimitType", 1);
                s.addProperty("msg", running ? "抢购中" : "即将开始");
                s.addProperty("selection", running && !selected);
                selected |= running;
                s.addProperty("startTime", String.valueOf(start));
                s.addProperty("start", OrderArea.time(start));
                s.addProperty("end", OrderArea.time(stop));
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.setTimeInMillis(start);
                s.addProperty("scene", c.get(java.util.Calendar.HOUR_OF_DAY));
                s.addProperty("remainingTime", running ? stop - now : start - now);
                out.add(s);
            }
            if (!selected && out.size() > 0) out.get(0).getAsJsonObject().addProperty("selection", true);
            return out;
        });

        // PURCHASELIMIT_COMMODITY 一场的商品 (startTime)
        g.open("/laiai-ys-product/api/commodity/getPurchaseLimitCommodityList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : objects(arr(store, "activities"))) {
                if (num(a, "activityType") != LIMIT || phase(store, a) == 3) continue;
                if (req.has("startTime") && !String.valueOf(begin(store, a)).equals(req.str("startTime"))) continue;
                JsonObject gd = goods(store, num(a, "commodityId"));
                JsonObject o = activityItem(store, req.account(), a, gd);
                int total = BrowseData.inventory(gd);
                o.addProperty("inventory", total);
                o.addProperty("totalInventory", total + num(gd, "salesVolume") % 50);
                // activityLabelType 1 马上抢 (有库存), 2 已抢光, 3 提醒 (未开场)
                o.addProperty("activityLabelType", phase(store, a) != 2 ? 3 : total > 0 ? 1 : 2);
                list.add(o);
            }
            return listPage(req, list);
        });

        // REDUCEPRICE_COMMODITYLIST 降价购 (activityId 为 0 时全部, kindCode, sortType)
        g.open("/laiai-ys-product/api/commodity/getReducePriceCommodityList", req -> {
            List<JsonObject> list = new ArrayList<>();
            long remain = 0, untilStart = Long.MAX_VALUE;
            for (JsonObject a : objects(arr(store, "activities"))) {
                if (num(a, "activityType") != REDUCE || phase(store, a) == 3) continue;
                if (req.num("activityId", 0) > 0 && num(a, "activityId") != req.num("activityId", 0)) continue;
                JsonObject o = activityItem(store, req.account(), a, goods(store, num(a, "commodityId")));
                o.addProperty("activityReducePrice", OrderArea.money(dbl(o, "sellingPrice") - dbl(a, "activityPrice")));
                // activityLabelType 1 正在疯抢 (有货; 预告也是), 2 已抢光
                o.addProperty("activityLabelType", BrowseData.inventory(goods(store, num(a, "commodityId"))) > 0 ? 1 : 2);
                o.addProperty("showStatus", 1);
                o.addProperty("kindCode", str(goods(store, num(a, "commodityId")), "kindCode"));
                o.addProperty("rootKindCode", str(goods(store, num(a, "commodityId")), "rootKindCode"));
                list.add(o);
                if (phase(store, a) == 2) remain = Math.max(remain, end(store, a) - System.currentTimeMillis());
                else untilStart = Math.min(untilStart, begin(store, a) - System.currentTimeMillis());
            }
            JsonObject out = Lists.of(list).page(req);
            out.addProperty("title", "降价购");
            out.addProperty("picUrl", store.baseUrl() + "/img/reduce-banner.png");
            // 进行中: 距结束; 只有预告: 距开抢
            out.addProperty("activityStatus", remain > 0 ? 2 : 1);
            out.addProperty("remainTime", remain > 0 ? remain : untilStart == Long.MAX_VALUE ? 0 : untilStart);
            return out;
        });

        // LUCKYBAG_INFO 一元福袋: 开抢倒计时; 近 7 天签到天数与近 30 天实付 (已付订单) 两个门槛
        g.route("/laiai-ys-marketing/api/one/yuan/getInfo", req -> {
            Account user = req.user();
            JsonObject bag = obj(store, "luckyBag");
            long now = System.currentTimeMillis();
            int phase = phase(store, bag);
            String weekAgo = java.time.LocalDate.now().minusDays(6).toString();
            int signed = 0;
            for (String day : BenefitPoints.signins(store, user)) {
                if (day.compareTo(weekAgo) >= 0) signed++;
            }
            double spent = 0;
            for (JsonObject o : objects(OrderArea.orders(store))) {
                if (OrderArea.lng(o, "userId") == user.userId && OrderArea.paid(o)
                        && OrderArea.millis(str(o, "createTime")) > now - 30L * 24 * 3600_000L) spent += dbl(o, "payAmount");
            }
            JsonObject out = new JsonObject();
            out.addProperty("endTime", OrderArea.time(end(store, bag)));
            out.addProperty("remainingTime", phase == 1 ? begin(store, bag) - now : phase == 2 ? end(store, bag) - now : 0);
            out.addProperty("purchaseStatus", phase);
            out.addProperty("signTargetDay", num(bag, "signTargetDay"));
            out.addProperty("signedDay", signed);
            out.addProperty("signStatus", signed >= num(bag, "signTargetDay") ? 1 : 0);
            out.addProperty("consumptionTarget", dbl(bag, "consumptionTarget"));
            out.addProperty("consumptioned", OrderArea.money(spent));
            out.addProperty("consumptionStatus", spent >= dbl(bag, "consumptionTarget") ? 1 : 0);
            out.addProperty("hasPurchased", BrowseDeals.luckyBagBought(store, user));
            return out;
        });

        // LUCKYBAG_COMMODITY 福袋商品 (一元)
        g.route("/laiai-ys-marketing/api/one/yuan/getCommodityList", req -> {
            JsonObject bag = obj(store, "luckyBag");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject gd : goods(store, ids(bag, "commodityIds"))) {
                JsonObject c = commodity(store, gd);
                c.addProperty("sellingPrice", dbl(bag, "price"));
                c.addProperty("sellPrice", fmt(dbl(bag, "price")));
                c.addProperty("originalPrice", dbl(gd, "sellingPrice"));
                c.addProperty("limitNum", 1);
                list.add(c);
            }
            return commodityList(req, Lists.of(list), "一元福袋");
        });
    }

    /** the ranked list (CommodityListBean) of the category, each item with its rank */
    private static JsonObject rank(Store store, Req req, Comparator<JsonObject> order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : commodities(store, goods(store))) {
            int kindId = req.num("kindId", 0);
            if (kindId <= 0 || num(c, "kindId") == kindId || num(c, "rootKindId") == kindId) list.add(c);
        }
        list = ranked(list, order);
        JsonObject kind = kind(store, req.num("kindId", 0));
        JsonObject out = Lists.of(list).sort(Comparator.comparingInt(o -> num(o, "rank"))).page(req);
        out.addProperty("kindName", kind == null ? "全部" : str(kind, "kindName"));
        return out;
    }

    /** sorted by the order, each with its rank (1 first) */
    private static List<JsonObject> ranked(List<JsonObject> list, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(order);
        for (int i = 0; i < out.size(); i++) out.get(i).addProperty("rank", i + 1);
        return out;
    }

    /** CommodityListBean: the request's page (kindName when given) */
    private static JsonObject commodityList(Req req, Lists list, String kindName) {
        JsonObject out = list.page(req);
        if (kindName != null) out.addProperty("kindName", kindName);
        return out;
    }

    /** a page (list and the paging fields) of the items, as they come */
    static JsonObject listPage(Req req, List<JsonObject> items) {
        return Lists.of(items).page(req);
    }

    /** the goods of a zone, paged (CommonCommodityListBean) */
    private static JsonObject zoneList(Store store, Req req, String kind) {
        JsonObject zone = promotion(store, kind, 0);
        return Lists.of(commodities(store, goods(store, ids(zone, "commodityIds")))).page(req);
    }

    /** a list item of an activity (flash sale, price drop, group, bargain): the goods and the user's reminder */
    static JsonObject activityItem(Store store, Account user, JsonObject a, JsonObject gd) {
        JsonObject o = new JsonObject();
        int commodityId = num(gd, "commodityId");
        o.addProperty("manageType", 1);
        o.addProperty("activityId", num(a, "activityId"));
        o.addProperty("commodityId", commodityId);
        o.addProperty("commodityName", str(gd, "commodityName"));
        o.addProperty("commodityPic", str(gd, "picUrl"));
        o.addProperty("picUrl", str(gd, "picUrl"));
        o.addProperty("floatImgUrl", "");
        o.addProperty("appUrl", "");
        o.add("labels", BrowseData.copy(gd, "labels"));
        o.addProperty("activityPrice", dbl(a, "activityPrice"));
        o.addProperty("sellingPrice", dbl(gd, "sellingPrice"));
        o.addProperty("originalPrice", dbl(gd, "sellingPrice"));
        o.addProperty("inventory", BrowseData.inventory(gd));
        o.addProperty("salesVolume", num(gd, "salesVolume"));
        o.addProperty("commentCount", num(gd, "commentCount"));
        o.addProperty("status", phase(store, a) == 2 ? 1 : 2);
        o.addProperty("startTime", String.valueOf(begin(store, a)));
        o.addProperty("remainingTime", Math.max(0, (phase(store, a) == 2 ? end(store, a) : begin(store, a)) - System.currentTimeMillis()));
        o.addProperty("hasGlobalPurchase", false);
        o.addProperty("hasRemind", BrowseData.reminded(user, num(a, "activityType"), num(a, "activityId"), commodityId));
        return o;
    }

    /** a new-user item: the catalogue price (sellingPrice, shown struck out), the activity's price and the saving */
    private static JsonObject newComerItem(Store store, JsonObject a) {
        JsonObject c = commodity(store, goods(store, num(a, "commodityId")));
        c.addProperty("activityPrice", dbl(a, "activityPrice"));
        c.addProperty("activityReducePrice", OrderArea.money(dbl(c, "sellingPrice") - dbl(a, "activityPrice")));
        c.addProperty("showStatus", 1);
        c.addProperty("limitNum", num(a, "limitNum"));
        return c;
    }

    /** NewComerBean: the new-user goods of the kind, and whether the zone is open to the user */
    private static JsonObject newComer(Store store, Req req, String kind) {
        List<JsonObject> list = new ArrayList<>();
        long remain = 0;
        switch (kind) {
            case "buyGift":
                JsonObject buyGift = promotion(store, "buyGift", 0);
                for (JsonObject gd : goods(store, ids(buyGift, "commodityIds"))) {
                    JsonObject c = commodity(store, gd);
                    c.addProperty("activityPrice", dbl(gd, "sellingPrice"));
                    c.addProperty("isNewcomerBuyAndSend", 1);
                    list.add(c);
                }
                break;
            case "group":
                for (JsonObject a : activities(store, GROUP, 2)) {
                    if (!BrowseData.isTrue(a, "newPeople")) continue;
                    JsonObject c = newComerItem(store, a);
                    c.addProperty("groupbuying", true);
                    c.addProperty("activityType", GROUP);
                    list.add(c);
                }
                break;
            default:
                for (JsonObject a : activities(store, NEW_COMER, 2)) {
                    JsonObject c = newComerItem(store, a);
                    c.addProperty("activityType", NEW_COMER);
                    c.addProperty("hasNewUserLabel", true);
                    list.add(c);
                    remain = Math.max(remain, end(store, a) - System.currentTimeMillis());
                }
                break;
        }
        JsonObject out = Lists.of(list).page(req);
        out.addProperty("title", "新用户频道");
        out.addProperty("picUrl", store.baseUrl() + "/img/new-comer-banner.png");
        out.addProperty("welfareRemark", "添加福利官，领取新人专属福利");
        out.addProperty("welfareOfficerQrCodeUrl", store.baseUrl() + "/img/welfare-qrcode.png");
        out.addProperty("remainTime", remain);
        // 2 进行中; 4 仅新用户可参加 (下过单的用户)
        out.addProperty("activityStatus", newUser(store, req.account()) ? 2 : 4);
        return out;
    }

    // ==========
    // = 活动专区 =
    // ==========

    private static void promotions(Gateway g, Store store) {
        // FULLSUBTRACTION_GOODLIST 满减 (activityId), FULL_DISCOUNT 满折, FULLGIFT_GOOD 满赠, NYUAN_GOOD N元任选, BUY_GIFT 买赠
        g.open("/laiai-ys-product/api/commodity/getActivityCommoditySupplyByFull", req -> activityInfo(store, req, promotion(store, "full", req.num("activityId", 0))));
        g.open("/laiai-ys-product/api/commodity/getFullDiscountCommodityGridInfo", req -> activityInfo(store, req, promotion(store, "discount", req.num("activityId", 0))));
        g.open("/laiai-ys-product/api/commodity/getFullGaveCommodityGridInfo", req -> activityInfo(store, req, promotion(store, "gift", req.num("activityId", 0))));
        g.open("/laiai-ys-product/api/commodity/getNChoiceCommodityGridInfo", req -> activityInfo(store, req, promotion(store, "nyuan", req.num("activityId", 0))));
        g.open("/laiai-ys-product/api/commodity/getBuyAndSendCommodityGridInfo", req -> activityInfo(store, req, promotion(store, "buyGift", req.num("activityId", 0))));
        // MONTH_SALE_COMMODITY_GRID_INFO 月销任务 (monthSaleId), REWARD_GOODS 充值任务
        g.open("/laiai-ys-product/api/commodity/getMonthSaleCommodityGridInfo", req -> activityInfo(store, req, promotion(store, "monthSale", req.num("monthSaleId", 0))));
        g.open("/laiai-ys-product/api/commodity/getMonthSaleCommodityGridInfoNew", req -> activityInfo(store, req, promotion(store, "reward", req.num("monthSaleId", 0))));
        // USUBALANCE_GOODLIST 品牌专场, FREESHOPPING_COMMODITY 包邮专区, PAGE_COMMODITY 分类专区 (id)
        g.open("/laiai-ys-product/api/commodity/getBalanceCommodityGridInfo", req -> activityInfo(store, req, promotion(store, "balance", 0)));
        g.open("/laiai-ys-product/api/commodity/getFreeShippingCommodityList", req -> activityInfo(store, req, promotion(store, "freeShipping", 0)));
        g.open("/laiai-ys-product/api/commodity/getPageCommodityList", req -> activityInfo(store, req, promotion(store, "page", req.num("id", 0))));

        // COUPON_GOODLIST 优惠券可用商品 (configId; 分享领券页也用, ShareGetCouponGoodBean)
        g.open("/laiai-ys-product/api/commodity/getCouponCommodityGridInfo", req -> {
            JsonObject coupon = store.find("coupons", "couponConfigId", req.num("configId", 0));
            if (coupon == null) throw new Fail("CP1001", "优惠券不存在");
            Set<Integer> only = ids(coupon, "commodityIds");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject gd : goods(store)) {
                if (num(coupon, "productType") != 1 || only.contains(num(gd, "commodityId"))) list.add(commodity(store, gd));
            }
            JsonObject out = Lists.of(list).page(req);
            out.addProperty("status", 2);
            out.addProperty("activityName", str(coupon, "couponConfigName"));
            out.addProperty("couponDesc", str(coupon, "thresholdDesc") + "减" + str(coupon, "discountValueStr") + "元");
            return out;
        });

        // GIFTGOOD 满赠的赠品, GIFTCOUOPON 买赠的赠券, GIFT_DESCRIBE 赠品规则
        g.open("/laiai-ys-marketing/api/marketing/activity/getActivityGiveListByGiveSku", req -> {
            JsonObject p = BrowseData.find(arr(store, "promotions"), "activityId", req.num("activityId", 0));
            if (p == null) throw new Fail("AC1001", "活动不存在");
            JsonArray skus = new JsonArray();
            for (JsonObject gift : objects(p.has("gifts") ? p.getAsJsonArray("gifts") : new JsonArray())) {
                JsonObject[] sku = CartPaths.sku(store, num(gift, "specId"));
                if (sku == null) continue;
                JsonObject s = new JsonObject();
                s.addProperty("activityId", num(p, "activityId"));
                s.addProperty("activityRuleId", num(p, "activityId"));
                s.addProperty("commodityId", num(sku[0], "commodityId"));
                s.addProperty("commodityName", str(sku[0], "commodityName"));
                s.addProperty("specId", num(sku[1], "specId"));
                s.addProperty("specName", str(sku[1], "specDetail"));
                s.addProperty("picUrl", str(sku[1], "picUrl"));
                s.addProperty("sellingPrice", dbl(sku[1], "sellingPrice"));
                s.addProperty("givePrice", 0);
                s.addProperty("singleCount", num(gift, "singleCount"));
                s.addProperty("inventory", num(gift, "inventory"));
                s.addProperty("inventoryRemain", num(gift, "inventory"));
                skus.add(s);
            }
            JsonObject rule = new JsonObject();
            rule.addProperty("ruleDesc", str(p, "activityThresholdDesc"));
            rule.add("giveSkuVoList", skus);
            JsonArray out = new JsonArray();
            out.add(rule);
            return out;
        });
        g.open("/laiai-ys-marketing/api/marketing/activity/getActivityGiveListByGiveCoupon", req -> {
            JsonObject p = BrowseData.find(arr(store, "promotions"), "activityId", req.num("activityId", 0));
            if (p == null) throw new Fail("AC1001", "活动不存在");
            JsonArray coupons = new JsonArray();
            for (int configId : ids(p, "giftCoupons")) {
                JsonObject c = store.find("coupons", "couponConfigId", configId);
                if (c != null) coupons.add(c.deepCopy());
            }
            JsonObject rule = new JsonObject();
            rule.addProperty("ruleDesc", str(p, "activityThresholdDesc"));
            rule.add("giveCouponVoList", coupons);
            JsonArray out = new JsonArray();
            out.add(rule);
            return out;
        });
        g.open("/laiai-ys-marketing/api/marketing/activity/getActivityGiveDescByTypeSub", req ->
                str(obj(store, "rules"), "gift" + req.num("activityTypeSub", 1)));

        // RECOMMEND_ACTIVITY 精选活动, RECOMMEND_ACTIVITY_BLANK_PAGE 一个精选活动 (configId)
        g.open("/laiai-ys-product/api/commodity/getSelectedActivityCommodityList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : objects(obj(store, "home").getAsJsonArray("selected"))) list.add(selected(store, s));
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        g.open("/laiai-ys-marketing/api/selected/activity/detail", req -> {
            JsonArray all = obj(store, "home").getAsJsonArray("selected");
            JsonObject s = req.num("configId", 0) > 0 ? BrowseData.find(all, "id", req.num("configId", 0)) : objects(all).get(0);
            if (s == null) throw new Fail("AC1001", "活动不存在");
            return selected(store, s);
        });
    }

    /** RecommendActivityBean.ListBean of a featured activity */
    private static JsonObject selected(Store store, JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(s, "id"));
        o.addProperty("bannerName", str(s, "bannerName"));
        o.addProperty("baseMapUrl", str(s, "baseMapUrl"));
        o.addProperty("imgUrl", str(s, "imgUrl"));
        o.addProperty("showUrl", str(s, "showUrl"));
        JsonArray products = new JsonArray();
        for (JsonObject gd : goods(store, ids(s, "commodityIds"))) {
            JsonObject p = new JsonObject();
            p.addProperty("id", num(gd, "commodityId"));
            p.addProperty("configId", num(s, "id"));
            p.addProperty("commodityId", num(gd, "commodityId"));
            p.addProperty("commodityName", str(gd, "commodityName"));
            p.addProperty("picUrl", str(gd, "picUrl"));
            p.addProperty("sellPrice", dbl(gd, "sellingPrice"));
            p.addProperty("specId", num(BrowseData.specs(gd).get(0), "specId"));
            p.addProperty("manageType", 1);
            p.addProperty("createTime", OrderArea.now());
            products.add(p);
        }
        o.add("productList", products);
        return o;
    }

    /**
     * ActivityCommodityInfo of a promotion or zone: its goods, filtered by the request's category
     * (kindCode) and sorted by its sortType, paged; status 1 未开始, 2 进行中, 3 已结束.
     */
    static JsonObject activityInfo(Store store, Req req, JsonObject p) {
        int status = phase(store, p);
        JsonObject out = status == 2
                ? Lists.of(commodities(store, goods(store, ids(p, "commodityIds")))).page(req)
                : listPage(req, new ArrayList<>());
        out.addProperty("status", status);
        out.addProperty("activityName", str(p, "activityName"));
        out.addProperty("pageTitle", str(p, "pageTitle").isEmpty() ? str(p, "activityName") : str(p, "pageTitle"));
        out.addProperty("activityThresholdDesc", str(p, "activityThresholdDesc"));
        out.addProperty("activityTypeSub", num(p, "activityTypeSub"));
        out.addProperty("imgUrl", str(p, "imgUrl"));
        out.addProperty("couponDesc", "");
        return out;
    }

    // ==========
    // = 提醒 =
    // ==========

    private static void reminders(Gateway g, Store store) {
        // SET_REMIND / CANCEL_REMIND 限时购, REDUCE_SETREMIND / REDUCE_CANCELREMIND 降价购,
        // GROUP_REMIND / GROUP_CANCELREMIND 拼团, BARGAIN_REMIND / BARGAIN_CANCELREMIND 砍价 (activityId, commodityId)
        remind(g, store, "/laiai-ys-marketing/api/purchase/limit/setRemind", LIMIT, true);
        remind(g, store, "/laiai-ys-marketing/api/purchase/limit/cancelRemind", LIMIT, false);
        remind(g, store, "/laiai-ys-marketing/api/reduce/price/setRemind", REDUCE, true);
        remind(g, store, "/laiai-ys-marketing/api/reduce/price/cancelRemind", REDUCE, false);
        remind(g, store, "/laiai-ys-marketing/api/groupbuying/setRemind", GROUP, true);
        remind(g, store, "/laiai-ys-marketing/api/groupbuying/cancelRemind", GROUP, false);
        remind(g, store, "/laiai-ys-marketing/api/bargain/setRemind", BARGAIN, true);
        remind(g, store, "/laiai-ys-marketing/api/bargain/cancelRemind", BARGAIN, false);

        // SAVE_AOG 到货 / 开售提醒 (type 1 设置, 2 取消)
        g.route("/laiai-ys-product/api/commodity/saveAog", req -> {
            int commodityId = req.num("commodityId", 0);
            BrowseData.goodsOrFail(store, commodityId);
            if (req.num("type", 1) == 2) {
                mine(req.user()).aog.remove(commodityId);
                return Reply.ok(null, "已取消提醒");
            }
            mine(req.user()).aog.add(commodityId);
            return Reply.ok(null, "设置成功");
        });
    }

    /** a reminder of the activity's start for the goods: only for an activity yet to come */
    private static void remind(Gateway g, Store store, String path, int activityType, boolean set) {
        g.route(path, req -> {
            int activityId = req.num("activityId", 0);
            int commodityId = req.num("commodityId", 0);
            JsonObject a = BrowseData.activityById(store, activityId);
            if (a == null || num(a, "activityType") != activityType || num(a, "commodityId") != commodityId) {
                throw new Fail("AC1001", "活动不存在");
            }
            String key = activityType + ":" + activityId + ":" + commodityId;
            Set<String> reminders = mine(req.user()).reminders;
            if (!set) {
                if (!reminders.remove(key)) throw new Fail("AC1003", "未设置提醒");
                return Reply.ok(null, "已取消提醒");
            }
            if (phase(store, a) != 1) throw new Fail("AC1002", "活动已开始");
            reminders.add(key);
            return Reply.ok(null, "设置成功，活动开始前会提醒你");
        });
    }

    // ==========
    // = 收藏 =
    // ==========

    private static void favourites(Gateway g, Store store) {
        // COLLECT_GOOD 收藏商品
        g.route("/laiai-ys-product/api/app/user/collect/add", req -> {
            int commodityId = req.num("commodityId", 0);
            BrowseData.goodsOrFail(store, commodityId);
            Account user = req.user();
            if (BrowseData.favourite(user, commodityId) != null) throw new Fail("CL1001", "已收藏该商品");
            JsonObject f = new JsonObject();
            f.addProperty("collectId", store.nextId());
            f.addProperty("commodityId", commodityId);
            f.addProperty("createTime", OrderArea.now());
            mine(user).goods.add(0, f);
            return Reply.ok(null, "收藏成功");
        });

        // DEL_COLLECTED 取消收藏 (isCollectId: collectionId 是收藏的 id, 否则是商品 id)
        g.route("/laiai-ys-product/api/app/user/collect/del", req -> {
            int id = req.num("collectionId", 0);
            boolean byCollectId = req.bool("isCollectId");
            if (!mine(req.user()).goods.removeIf(f -> num(f, byCollectId ? "collectId" : "commodityId") == id)) {
                throw new Fail("CL1002", "收藏不存在");
            }
            return Reply.ok(null, "已取消收藏");
        });

        // COLLECTED_LIST 收藏的商品 (新收藏在前)
        g.route("/laiai-ys-product/api/app/user/collect/list", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : mine(req.user()).goods) {
                JsonObject gd = goods(store, num(f, "commodityId"));
                if (gd == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", num(f, "collectId"));
                o.addProperty("createTime", str(f, "createTime"));
                o.addProperty("commodityName", str(gd, "commodityName"));
                o.addProperty("commodityPic", str(gd, "picUrl"));
                o.addProperty("originalCommodityId", num(gd, "commodityId"));
                o.addProperty("sellId", num(gd, "commodityId"));
                o.addProperty("sellPrice", dbl(gd, "sellingPrice"));
                o.addProperty("status", num(gd, "status"));
                o.addProperty("isAgency", false);
                list.add(o);
            }
            return listPage(req, list);
        });

        // BRAND_COLLECTED 关注品牌 (brandShopSkuId: 品牌 id, brandShopConfigId)
        g.route("/laiai-ys-marketing/api/brand/shop/collection/add", req -> {
            int brandId = req.num("brandShopSkuId", 0);
            if (BrowseData.find(arr(store, "brands"), "id", brandId) == null) throw new Fail("BR1001", "品牌不存在");
            List<JsonObject> brands = mine(req.user()).brands;
            for (JsonObject f : brands) {
                if (num(f, "brandId") == brandId) throw new Fail("BR1002", "已关注该品牌");
            }
            JsonObject f = new JsonObject();
            f.addProperty("brandId", brandId);
            f.addProperty("createTime", OrderArea.now());
            brands.add(0, f);
            return Reply.ok(null, "关注成功");
        });

        // DEL_BRAND_COLLECTED 取消关注 (路径: 品牌 id)
        g.route("/laiai-ys-marketing/api/brand/shop/collection/cancel", req -> {
            int brandId = parseInt(req.tail());
            if (!mine(req.user()).brands.removeIf(f -> num(f, "brandId") == brandId)) throw new Fail("BR1003", "未关注该品牌");
            return Reply.ok(null, "已取消关注");
        });

        // BRAND_COLLECTED_LIST 关注的品牌
        g.route("/laiai-ys-marketing/api/brand/shop/collection/page", req -> {
            List<JsonObject> list = new ArrayList<>();
            Account user = req.user();
            for (JsonObject f : mine(user).brands) {
                JsonObject b = BrowseData.find(arr(store, "brands"), "id", num(f, "brandId"));
                if (b == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", num(b, "id"));
                o.addProperty("userId", user.userId);
                o.addProperty("brandShopSkuId", num(b, "id"));
                o.addProperty("brandShopConfigId", num(b, "configId"));
                o.addProperty("brandType", num(b, "brandType"));
                o.addProperty("briefIntroduction", str(b, "briefIntroduction"));
                o.addProperty("kindId", num(b, "kindId"));
                o.addProperty("name", str(b, "name"));
                o.addProperty("brandPic", str(b, "brandPic"));
                list.add(o);
            }
            return listPage(req, list);
        });
    }

    // ==========
    // = 品牌 =
    // ==========

    private static void brands(Gateway g, Store store) {
        // BRAND_SHOP_LIST 品牌馆的品牌, GET_BRAND_LIST 品牌页顶部的品牌 (id: 当前品牌)
        g.open("/laiai-ys-marketing/api/brand/shop/list", req -> brandList(store));
        g.open("/laiai-ys-marketing/api/brand/shop/getBrandShopList", req -> brandList(store));

        // GET_BRAND_SHOP_DETAILS 品牌详情 (id), 关注状态
        g.open("/laiai-ys-marketing/api/brand/shop/getDetail", req -> {
            JsonObject b = BrowseData.find(arr(store, "brands"), "id", parseInt(req.str("id", "0")));
            if (b == null) throw new Fail("BR1001", "品牌不存在");
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "configId", "name", "brandPic", "backgroundPic", "briefIntroduction", "introduce", "introduceDetails", "kindId", "brandType"}) {
                o.add(key, b.get(key).deepCopy());
            }
            boolean collected = false;
            if (req.account() != null) {
                for (JsonObject f : mine(req.account()).brands) collected |= num(f, "brandId") == num(b, "id");
            }
            o.addProperty("collectionStatus", collected ? 1 : 0);
            JsonObject root = kind(store, num(b, "kindId"));
            JsonArray kinds = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("kindId", 0);
            all.addProperty("kindName", "全部");
            kinds.add(all);
            if (root != null) {
                for (JsonElement e : root.getAsJsonArray("childs")) {
                    JsonObject k = new JsonObject();
                    k.addProperty("kindId", num(e.getAsJsonObject(), "kindId"));
                    k.addProperty("kindName", str(e.getAsJsonObject(), "kindName"));
                    kinds.add(k);
                }
            }
            o.add("kinds", kinds);
            JsonArray out = new JsonArray();
            out.add(o);
            return out;
        });

        // GET_BRAND_SHOP_LIST 品牌的商品 (sortType): 单品牌馆未选子分类时 secondKindId 为品牌的分类,
        // 选了子分类时 kindId 为子分类; 品牌集合 kindId 为品牌的分类. 商品的一级或二级分类相符即可
        g.open("/laiai-ys-product/api/commodity/getBrandShopList", req -> {
            int kindId = req.num("kindId", 0), second = req.num("secondKindId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : commodities(store, goods(store))) {
                if ((kindId <= 0 || num(c, "rootKindId") == kindId || num(c, "kindId") == kindId)
                        && (second <= 0 || num(c, "rootKindId") == second || num(c, "kindId") == second)) list.add(c);
            }
            return Lists.of(list).page(req);
        });

        // GET_BRAND_SHOP_MAIN_PUSH 品牌馆主推商品
        g.open("/laiai-ys-product/api/commodity/getBrandShopMainPush", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : objects(arr(store, "brands"))) {
                List<JsonObject> goods = brandGoods(store, b);
                if (!goods.isEmpty()) list.add(commodity(store, goods.get(0)));
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
    }

    private static JsonArray brandList(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject b : objects(arr(store, "brands"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", num(b, "id"));
            o.addProperty("name", str(b, "name"));
            o.addProperty("brandPic", str(b, "brandPic"));
            o.addProperty("brandType", num(b, "brandType"));
            o.addProperty("showId", String.valueOf(num(b, "id")));
            o.addProperty("showType", num(b, "brandType"));
            // 单品牌馆 / 品牌馆集合的路由 (LinkRouter BRAND_SINGLE / BRAND_LIST)
            o.addProperty("showUrl", num(b, "brandType") == 1 ? "/brand/single?id=" + num(b, "id")
                    : "/brand/list?id=" + num(b, "id") + "&brandShopSkuId=" + num(b, "id"));
            out.add(o);
        }
        return out;
    }

    /** the brand's goods: those of its category */
    static List<JsonObject> brandGoods(Store store, JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject gd : goods(store)) {
            if (num(gd, "rootKindId") == num(b, "kindId")) out.add(gd);
        }
        return out;
    }

    // ==========
    // = 文章 =
    // ==========

    private static void articles(Gateway g, Store store) {
        // GET_HEALTHY_LIFE_CLASS 健康生活的分类
        g.open("/laiai-ys-marketing/api/article/price/getKinds", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : store.items("articleKinds")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", num(k, "kindId"));
                o.addProperty("kindName", str(k, "kindName"));
                o.addProperty("kindDesc", str(k, "kindName"));
                o.addProperty("parentId", 0);
                o.addProperty("picUrl", store.baseUrl() + "/img/article-kind-" + num(k, "kindId") + ".png");
                out.add(o);
            }
            return out;
        });

        // ARTICLES_LIST 文章 (kindId 由 Lists 筛选, 0 为全部), 人气高的在前
        g.open("/laiai-ys-marketing/api/article/price/getArticles", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : store.items("articles")) {
                JsonObject o = a.deepCopy();
                o.addProperty("popularityValueString", String.valueOf(num(a, "popularityValue")));
                o.addProperty("kindDesc", str(a, "kindName"));
                o.addProperty("kindPic", store.baseUrl() + "/img/article-kind-" + num(a, "kindId") + ".png");
                list.add(o);
            }
            return Lists.of(list)
                    .sort(Comparator.comparingInt((JsonObject o) -> num(o, "popularityValue")).reversed()).page(req);
        });
    }
}
