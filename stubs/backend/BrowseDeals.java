package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BrowseData.BARGAIN;
import static backend.BrowseData.GROUP;
import static backend.BrowseData.activities;
import static backend.BrowseData.activityById;
import static backend.BrowseData.arr;
import static backend.BrowseData.begin;
import static backend.BrowseData.end;
import static backend.BrowseData.find;
import static backend.BrowseData.goods;
import static backend.BrowseData.objects;
import static backend.BrowseData.phase;
import static backend.OrderArea.dbl;
import static backend.OrderArea.fmt;
import static backend.OrderArea.lng;
import static backend.OrderArea.money;
import static backend.OrderArea.num;
import static backend.OrderArea.str;

/**
 * Stand-in for the backend gateway, part of {@link BrowseArea}: group buying (#114–116), bargains
 * (#117–118), crowdfunding (#112–113) and their settlement and orders, which are the order area's
 * ({@link CartPaths#checkout}, {@link CartPaths#submit}) at the deal's price, without coupons. The deals are kept in the seed's "browse" part: "groups" (members by their
 * order, counted once paid), "bargains" (helpers and their cuts), "backers" (crowdfunding orders).
 * Payment stays the order area's: an order is unpaid until a test marks it paid
 * ({@link OrderArea#markPaid}); a friend's bargain help comes from {@link BrowseArea#helpBargain}.
 */
final class BrowseDeals implements Area {

    /** 拼团 / 砍价的有效时长 */
    static final long GROUP_HOURS = 24;
    /** 活动类型 (订单): 一元福袋 */
    static final int LUCKY_BAG_ORDER = 8;

    @Override
    public void register(Gateway g) {
        Store store = g.store();
        groups(g, store);
        bargains(g, store);
        crowdfunding(g, store);

        // SHARE_CLICK 分享拼团 / 砍价 (shareId; type 1 分享, 2 点击)
        g.route("/laiai-ys-marketing/api/marketing/common/shareOrClick", req -> {
            String shareId = req.str("shareId", "");
            JsonObject deal = shareId.startsWith("B") ? find(arr(store, "bargains"), "bargainOrderId", BrowseProduct.parse(shareId.substring(1)))
                    : shareId.startsWith("G") ? find(arr(store, "groups"), "groupOrderId", BrowseProduct.parse(shareId.substring(1))) : null;
            if (deal == null) throw new Fail("SH2001", "分享不存在");
            String key = req.num("type", 1) == 2 ? "clicks" : "shares";
            deal.addProperty(key, num(deal, key) + 1);
            return null;
        });
    }

    // ==========
    // = 拼团 =
    // ==========

    private static void groups(Gateway g, Store store) {
        // GET_GROUPBUYING_LIST 拼团商品 (type 2 预告, 其它 进行中)
        g.open("/laiai-ys-marketing/api/groupbuying/getGroupbuyingList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : activities(store, GROUP, req.num("type", 1) == 2 ? 1 : 2)) {
                JsonObject gd = goods(store, num(a, "commodityId"));
                JsonObject o = BrowseArea.activityItem(store, req.account(), a, gd);
                o.addProperty("groupId", num(a, "activityId"));
                o.addProperty("groupPeopleNum", num(a, "groupPeopleNum"));
                o.addProperty("groupPrice", dbl(a, "activityPrice"));
                o.addProperty("isNewPeople", BrowseData.isTrue(a, "newPeople"));
                list.add(o);
            }
            return BrowseArea.listPage(req, list);
        });

        // GET_GROUP_RECOMMEND 拼团推荐
        g.open("/laiai-ys-marketing/api/groupbuying/getGroupbuyingRecommend", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : activities(store, GROUP, 2)) {
                JsonObject gd = goods(store, num(a, "commodityId"));
                JsonObject o = new JsonObject();
                o.addProperty("commodityId", num(gd, "commodityId"));
                o.addProperty("commodityName", str(gd, "commodityName"));
                o.addProperty("groupId", num(a, "activityId"));
                o.addProperty("picUrl", str(gd, "picUrl"));
                o.addProperty("sellingPrice", dbl(a, "activityPrice"));
                out.add(o);
            }
            return out;
        });

        // GROUPING_PROMPT_BAR / GROUP_BAR 我正在拼的团 (还差几人); 没有时为空
        Route bar = req -> {
            Account user = req.account();
            if (user == null) return null;
            for (JsonObject group : objects(arr(store, "groups"))) {
                int state = groupState(store, group);
                if (state != 1 || member(group, user.userId) == null) continue;
                JsonObject a = activityById(store, num(group, "activityId"));
                JsonObject o = new JsonObject();
                o.addProperty("userId", user.userId);
                o.addProperty("commodityPic", str(goods(store, num(group, "commodityId")), "picUrl"));
                o.addProperty("diffNum", num(a, "groupPeopleNum") - paidMembers(store, group));
                o.addProperty("diffTime", Math.max(0, lng(group, "endAt") - System.currentTimeMillis()));
                o.addProperty("groupEndTime", OrderArea.time(lng(group, "endAt")));
                o.addProperty("groupOrderId", num(group, "groupOrderId"));
                o.addProperty("single", true);
                return o;
            }
            return null;
        };
        g.open("/laiai-ys-marketing/api/groupbuying/getGroupbuyingPromptBar", bar);

        // GROUPBUY_ORDER_GOOD_LIST 商品正在拼的团 (可参团), 成团数 (路径与参数: 商品 id)
        g.open("/laiai-ys-marketing/api/groupbuying/getGroupbuyingOrders", req -> {
            int commodityId = req.num("commodityId", BrowseProduct.parse(req.tail()));
            List<JsonObject> open = new ArrayList<>();
            int success = 0;
            for (JsonObject group : objects(arr(store, "groups"))) {
                if (num(group, "commodityId") != commodityId) continue;
                int state = groupState(store, group);
                if (state == 2) success++;
                if (state != 1) continue;
                JsonObject a = activityById(store, num(group, "activityId"));
                Account leader = OrderArea.account(store, lng(group, "leaderId"));
                JsonObject o = new JsonObject();
                o.addProperty("groupOrderId", num(group, "groupOrderId"));
                o.addProperty("groupNo", str(group, "groupNo"));
                o.addProperty("nickName", leader == null ? "" : str(leader.info, "nickName"));
                o.addProperty("logoPath", leader == null ? "" : str(leader.info, "logoPath"));
                o.addProperty("remainingAmount", num(a, "groupPeopleNum") - paidMembers(store, group));
                o.addProperty("remainingTime", Math.max(0, lng(group, "endAt") - System.currentTimeMillis()));
                open.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("successAmout", success);
            out.add("list", BrowseArea.listPage(req, open));
            return out;
        });

        // GROUP_BUY_DETAILS 团详情 (路径与参数: groupOrderId)
        g.open("/laiai-ys-marketing/api/groupbuying/getGroupbuyingOrderDetail", req -> {
            JsonObject group = find(arr(store, "groups"), "groupOrderId", req.num("groupOrderId", BrowseProduct.parse(req.tail())));
            if (group == null) throw new Fail("GB1001", "拼团不存在");
            JsonObject a = activityById(store, num(group, "activityId"));
            JsonObject gd = goods(store, num(group, "commodityId"));
            Account user = req.account();
            JsonObject o = new JsonObject();
            o.addProperty("groupOrderId", num(group, "groupOrderId"));
            o.addProperty("groupNo", str(group, "groupNo"));
            o.addProperty("groupUserId", String.valueOf(lng(group, "leaderId")));
            o.addProperty("commodityId", num(gd, "commodityId"));
            o.addProperty("commodityName", str(gd, "commodityName"));
            o.addProperty("commodityPic", str(gd, "picUrl"));
            o.addProperty("groupPrice", fmt(dbl(a, "activityPrice")));
            o.addProperty("groupPeopleNum", num(a, "groupPeopleNum"));
            o.addProperty("groupOrderState", groupState(store, group));
            o.addProperty("remainingAmount", Math.max(0, num(a, "groupPeopleNum") - paidMembers(store, group)));
            o.addProperty("remainingTime", Math.max(0, lng(group, "endAt") - System.currentTimeMillis()));
            o.addProperty("endTime", lng(group, "endAt"));
            o.addProperty("hasJoined", user != null && member(group, user.userId) != null);
            JsonArray logos = new JsonArray();
            for (JsonObject m : objects(group.getAsJsonArray("members"))) {
                JsonObject order = OrderArea.find(store, str(m, "orderCode"));
                Account account = OrderArea.account(store, lng(m, "userId"));
                if (order != null && OrderArea.paid(order) && account != null) logos.add(str(account.info, "logoPath"));
            }
            o.add("logoPath", logos);
            JsonArray specs = BrowseData.specList(gd, a);
            o.add("groupbyingSpec", specs);
            o.addProperty("isNewPeople", BrowseData.isTrue(a, "newPeople"));
            o.addProperty("hasNewPeopleGroup", BrowseData.isTrue(a, "newPeople"));
            o.addProperty("totoalActivityInventory", BrowseData.inventory(gd));
            o.addProperty("shareId", "G" + num(group, "groupOrderId"));
            o.addProperty("shareTitle", "我在来艾拼" + str(gd, "commodityName") + "，快来一起拼");
            o.addProperty("shareDesc", fmt(dbl(a, "activityPrice")) + "元" + num(a, "groupPeopleNum") + "人团");
            o.addProperty("sharePicture", str(gd, "picUrl"));
            return o;
        });

        // GROUP_BUY_LIST_MY 我的拼团 (groupOrderState 1 进行中: 待支付与拼团中, 2 已结束: 成功与失败)
        g.route("/laiai-ys-marketing/api/groupbuying/getMyGroupbuyingOrder", req -> {
            Account user = req.user();
            boolean ended = req.num("groupOrderState", 1) == 2;
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> groups = objects(arr(store, "groups"));
            for (int i = groups.size() - 1; i >= 0; i--) {
                JsonObject group = groups.get(i);
                JsonObject m = member(group, user.userId);
                if (m == null) continue;
                int state = groupState(store, group);
                if (ended != (state >= 2)) continue;
                JsonObject order = OrderArea.find(store, str(m, "orderCode"));
                boolean paid = order != null && OrderArea.paid(order);
                JsonObject a = activityById(store, num(group, "activityId"));
                JsonObject gd = goods(store, num(group, "commodityId"));
                JsonObject o = new JsonObject();
                o.addProperty("groupOrderId", num(group, "groupOrderId"));
                o.addProperty("orderCode", str(m, "orderCode"));
                o.addProperty("commodityName", str(gd, "commodityName"));
                o.addProperty("commodityPic", str(gd, "picUrl"));
                JsonObject spec = BrowseData.spec(gd, num(m, "specId"));
                o.addProperty("specName", spec == null ? "" : str(spec, "specDetail"));
                o.addProperty("number", num(m, "number"));
                o.addProperty("groupPeopleNum", num(a, "groupPeopleNum"));
                o.addProperty("groupPrice", dbl(a, "activityPrice"));
                o.addProperty("sumGroupPrice", order == null ? 0 : dbl(order, "payAmount"));
                o.addProperty("payBalance", 0);
                o.addProperty("groupOrderState", state);
                o.addProperty("payState", paid ? 1 : 0);
                o.addProperty("remainingTime", Math.max(0, (paid ? lng(group, "endAt") : order == null ? 0
                        : OrderArea.millis(str(order, "payEndTime"))) - System.currentTimeMillis()));
                list.add(o);
            }
            return BrowseArea.listPage(req, list);
        });

        // GROUP_BRODCAST 拼团动态
        g.open("/laiai-ys-marketing/api/groupbuying/getDynamicMessage", req -> {
            JsonArray out = new JsonArray();
            List<JsonObject> groups = objects(arr(store, "groups"));
            for (int i = groups.size() - 1; i >= 0 && out.size() < 10; i--) {
                JsonObject group = groups.get(i);
                for (JsonObject m : objects(group.getAsJsonArray("members"))) {
                    Account account = OrderArea.account(store, lng(m, "userId"));
                    out.add(masked(account) + (lng(m, "userId") == lng(group, "leaderId") ? " 发起了" : " 参加了")
                            + str(goods(store, num(group, "commodityId")), "commodityName") + "的拼团");
                }
            }
            if (out.size() == 0) {
                for (JsonObject a : activities(store, GROUP, 2)) out.add(str(goods(store, num(a, "commodityId")), "commodityName") + " 正在拼团中");
            }
            return out;
        });

        // ORDER_SETTLE_GROUP 拼团结算 (表单: groupNo, specId, type 1 开团 / 2 参团, number, groupOrderId, addressId)
        g.route("/laiai-ys-marketing/api/group/settle/new", req -> {
            JsonObject body = form(req, "groupNo", "specId", "type", "number", "groupOrderId", "addressId", "shopId", "expressCode");
            return groupSettle(store, req.user(), body);
        });

        // ORDER_SUBMIT_GROUP_OPEN 开团, ORDER_SUBMIT_GROUP_JOIN 参团 (JSON 同结算, 另有 remark)
        g.route("/laiai-ys-marketing/api/group/open", req -> groupSubmit(store, req.user(), req.body(), false));
        g.route("/laiai-ys-marketing/api/group/join", req -> groupSubmit(store, req.user(), req.body(), true));
    }

    /** the group number of a group activity, as the product page gives it for opening a group */
    static String activityGroupNo(JsonObject a) {
        return "G" + num(a, "activityId");
    }

    /** the group activity and the group (when joining) of the settlement body */
    private static JsonObject[] groupOf(Store store, Account user, JsonObject body) {
        boolean join = num(body, "type") == 2;
        JsonObject group = null;
        JsonObject a;
        if (join) {
            group = num(body, "groupOrderId") > 0 ? find(arr(store, "groups"), "groupOrderId", num(body, "groupOrderId")) : null;
            if (group == null) {
                for (JsonObject x : objects(arr(store, "groups"))) {
                    if (str(x, "groupNo").equals(str(body, "groupNo"))) group = x;
                }
            }
            if (group == null) throw new Fail("GB1001", "拼团不存在");
            int state = groupState(store, group);
            if (state == 0) throw new Fail("GB1008", "该团还未开团，请稍后再来");
            if (state != 1) throw new Fail("GB1002", "该团已结束，请选择其它团");
            if (member(group, user.userId) != null) throw new Fail("GB1003", "您已参加该团");
            a = activityById(store, num(group, "activityId"));
        } else {
            JsonObject[] sku = CartPaths.sku(store, num(body, "specId"));
            a = sku == null ? null : BrowseData.activity(store, num(sku[0], "commodityId"));
            if (a == null || num(a, "activityType") != GROUP) throw new Fail("GB1004", "拼团活动不存在");
        }
        if (phase(store, a) != 2) throw new Fail("GB1005", phase(store, a) == 1 ? "拼团活动未开始" : "拼团活动已结束");
        if (BrowseData.isTrue(a, "newPeople") && !BrowseArea.newUser(store, user)) throw new Fail("GB1006", "该团仅限新用户参加");
        JsonObject[] sku = CartPaths.sku(store, num(body, "specId"));
        if (sku == null || num(sku[0], "commodityId") != num(a, "commodityId")) throw new Fail("PD1001", "商品不存在");
        if (num(body, "number") > num(a, "limitNum") && num(a, "limitNum") > 0) throw new Fail("GB1007", "每人限购" + num(a, "limitNum") + "件");
        return new JsonObject[]{a, group};
    }

    private static JsonObject groupSettle(Store store, Account user, JsonObject body) {
        JsonObject a = groupOf(store, user, body)[0];
        return settle(store, user, body, num(body, "specId"), Math.max(1, num(body, "number")), price(store, a, num(body, "specId")), "group");
    }

    /** opens or joins the group: the order at the group price, the member by it */
    private static JsonObject groupSubmit(Store store, Account user, JsonObject body, boolean join) {
        body.addProperty("type", join ? 2 : 1);
        JsonObject[] deal = groupOf(store, user, body);
        JsonObject a = deal[0];
        JsonObject[] order = order(store, user, body, num(body, "specId"), Math.max(1, num(body, "number")), price(store, a, num(body, "specId")), "group");
        JsonObject o = order[0];
        JsonObject group = deal[1];
        if (group == null) {
            group = new JsonObject();
            int id = OrderArea.id(store);
            long now = System.currentTimeMillis();
            group.addProperty("groupOrderId", id);
            group.addProperty("groupNo", "GN" + id);
            group.addProperty("activityId", num(a, "activityId"));
            group.addProperty("commodityId", num(a, "commodityId"));
            group.addProperty("leaderId", user.userId);
            group.addProperty("createdAt", now);
            group.addProperty("endAt", Math.min(end(store, a), now + GROUP_HOURS * 3600_000L));
            group.add("members", new JsonArray());
            arr(store, "groups").add(group);
        }
        JsonObject m = new JsonObject();
        m.addProperty("userId", user.userId);
        m.addProperty("orderCode", str(o, "orderCode"));
        m.addProperty("specId", num(body, "specId"));
        m.addProperty("number", Math.max(1, num(body, "number")));
        m.addProperty("joinedAt", System.currentTimeMillis());
        group.getAsJsonArray("members").add(m);
        o.addProperty("_groupOrderId", num(group, "groupOrderId"));
        return order[1];
    }

    /**
     * 0 待支付 (the group opens when the opener pays), 1 拼团中, 2 拼团成功 (enough members paid),
     * 3 拼团失败 (time is up, or the opener's order closed unpaid)
     */
    static int groupState(Store store, JsonObject group) {
        JsonObject a = activityById(store, num(group, "activityId"));
        int paid = paidMembers(store, group);
        if (paid >= num(a, "groupPeopleNum")) return 2;
        if (System.currentTimeMillis() >= lng(group, "endAt")) return 3;
        if (paid > 0) return 1;
        JsonObject opener = objects(group.getAsJsonArray("members")).get(0);
        JsonObject order = OrderArea.find(store, str(opener, "orderCode"));
        return order != null && num(order, "orderStatus") == OrderArea.WAIT_PAYMENT
                && OrderArea.millis(str(order, "payEndTime")) > System.currentTimeMillis() ? 0 : 3;
    }

    /** the members whose order is paid */
    static int paidMembers(Store store, JsonObject group) {
        int n = 0;
        for (JsonObject m : objects(group.getAsJsonArray("members"))) {
            JsonObject order = OrderArea.find(store, str(m, "orderCode"));
            if (order != null && OrderArea.paid(order)) n++;
        }
        return n;
    }

    private static JsonObject member(JsonObject group, long userId) {
        for (JsonObject m : objects(group.getAsJsonArray("members"))) {
            if (lng(m, "userId") == userId) return m;
        }
        return null;
    }

    // ==========
    // = 砍价 =
    // ==========

    private static void bargains(Gateway g, Store store) {
        // BARGAIN_GOODLIST 砍价商品 (source 3 预告, 其它 进行中)
        g.open("/laiai-ys-product/api/commodity/getBargainCommoditySupply", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : activities(store, BARGAIN, req.num("source", 1) == 3 ? 1 : 2)) {
                JsonObject gd = goods(store, num(a, "commodityId"));
                JsonObject o = BrowseArea.activityItem(store, req.account(), a, gd);
                o.addProperty("bargainId", num(a, "activityId"));
                o.addProperty("bargainPrice", dbl(a, "activityPrice"));
                list.add(o);
            }
            JsonObject out = BrowseArea.listPage(req, list);
            out.addProperty("banner", store.baseUrl() + "/img/bargain-banner.png");
            return out;
        });

        // ADD_CREATE_BARGAINR 发起砍价 (commodityId, bargainId: 砍价活动, specId): 自己先砍一刀
        g.route("/laiai-ys-marketing/api/bargain/createBargain", req -> {
            Account user = req.user();
            JsonObject a = activityById(store, req.num("bargainId", 0));
            if (a == null || num(a, "activityType") != BARGAIN || num(a, "commodityId") != req.num("commodityId", 0)) {
                throw new Fail("BG1001", "砍价活动不存在");
            }
            if (phase(store, a) != 2) throw new Fail("BG1002", phase(store, a) == 1 ? "砍价活动未开始" : "砍价活动已结束");
            JsonObject gd = goods(store, num(a, "commodityId"));
            JsonObject spec = BrowseData.spec(gd, req.num("specId", 0));
            if (spec == null) throw new Fail("PD1001", "商品不存在");
            if (num(spec, "inventory") <= 0) throw new Fail("PD1002", "该商品库存不足");
            if (ongoingBargain(store, user, num(a, "activityId")) != null) throw new Fail("BG1003", "您已发起过该商品的砍价");
            long now = System.currentTimeMillis();
            JsonObject b = new JsonObject();
            int id = OrderArea.id(store);
            b.addProperty("bargainOrderId", id);
            b.addProperty("activityId", num(a, "activityId"));
            b.addProperty("commodityId", num(gd, "commodityId"));
            b.addProperty("specId", num(spec, "specId"));
            b.addProperty("userId", user.userId);
            b.addProperty("startPrice", dbl(spec, "sellingPrice"));
            b.addProperty("floorPrice", price(store, a, num(spec, "specId")));
            b.addProperty("createdAt", now);
            b.addProperty("endAt", Math.min(end(store, a), now + num(a, "validHours") * 3600_000L));
            b.add("helpers", new JsonArray());
            arr(store, "bargains").add(b);
            double cut = cut(store, b, user);
            JsonObject out = new JsonObject();
            out.addProperty("bargainOrderId", id);
            out.addProperty("bargainPrice", cut);
            return Reply.ok(out, "砍价发起成功");
        });

        // BARGAIN_DETAIL 砍价详情 (路径: bargainOrderId)
        g.open("/laiai-ys-marketing/api/bargain/getBargainDetail", req -> {
            JsonObject b = bargain(store, BrowseProduct.parse(req.tail()));
            JsonObject a = activityById(store, num(b, "activityId"));
            JsonObject gd = goods(store, num(b, "commodityId"));
            JsonObject spec = BrowseData.spec(gd, num(b, "specId"));
            Account owner = OrderArea.account(store, lng(b, "userId"));
            int status = bargainStatus(store, b);
            JsonObject o = new JsonObject();
            o.addProperty("userId", String.valueOf(lng(b, "userId")));
            o.addProperty("bargainName", str(a, "name"));
            o.addProperty("commodityId", num(gd, "commodityId"));
            o.addProperty("commodityName", str(gd, "commodityName"));
            o.addProperty("picUrl", str(gd, "picUrl"));
            o.addProperty("specId", num(spec, "specId"));
            o.addProperty("specDetail", str(spec, "specDetail"));
            o.addProperty("inventory", num(spec, "inventory"));
            o.addProperty("sellingPrice", fmt(dbl(b, "startPrice")));
            // the app reads bargainPrice as the lowest price and bargainEndPrice as the price reached
            o.addProperty("bargainPrice", fmt(dbl(b, "floorPrice")));
            o.addProperty("bargainEndPrice", fmt(current(b)));
            o.addProperty("commission", fmt(current(b) - dbl(spec, "costPrice")));
            o.addProperty("status", status);
            o.addProperty("remainTime", Math.max(0, (status == 2 ? lng(b, "endAt") + GROUP_HOURS * 3600_000L : lng(b, "endAt")) - System.currentTimeMillis()));
            o.addProperty("isHalfwayBying", num(a, "halfway"));
            o.addProperty("needNum", Math.max(0, num(a, "needNum") - helpers(b, true).size()));
            o.addProperty("shareId", "B" + num(b, "bargainOrderId"));
            o.addProperty("shareTitle", (owner == null ? "" : str(owner.info, "nickName")) + "邀请你帮忙砍价");
            o.addProperty("shareDesc", "帮我砍一刀，" + str(gd, "commodityName") + "最低" + fmt(dbl(b, "floorPrice")) + "元");
            o.addProperty("sharePicture", str(gd, "picUrl"));
            return o;
        });

        // BARGAIN_LOG / BARGAIN_MORELOG 砍价记录 (bargainOrderId), 新的在前
        Route logs = req -> {
            JsonObject b = bargain(store, req.num("bargainOrderId", 0));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : helpers(b, false)) {
                JsonObject o = new JsonObject();
                o.addProperty("userHeadImg", str(h, "headImg"));
                o.addProperty("userNikeName", str(h, "nickName"));
                o.addProperty("bargainPrice", fmt(dbl(h, "cut")));
                list.add(0, o);
            }
            return BrowseArea.listPage(req, list);
        };
        g.open("/laiai-ys-marketing/api/bargain/getBargainLogs", logs);
        g.open("/laiai-ys-marketing/api/bargain/getBargainLogsMore", logs);

        // BARGAIN_RULE 砍价规则
        g.open("/laiai-ys-marketing/api/bargain/getBargainRule", req -> str(BrowseData.obj(store, "rules"), "bargain"));

        // BARGAIN_BANNER 砍价播报 (source: 展示的页面), 新的在前
        g.open("/laiai-ys-marketing/api/bargain/getBargainLogsForBroadcast", req -> {
            List<String> lines = new ArrayList<>();
            for (JsonObject b : objects(arr(store, "bargains"))) {
                for (JsonObject h : helpers(b, false)) {
                    lines.add(0, str(h, "nickName") + " 砍掉了 ¥" + fmt(dbl(h, "cut")));
                }
            }
            JsonArray list = new JsonArray();
            lines.forEach(list::add);
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });

        // MYBARGAIN 我的砍价, 新的在前
        g.route("/laiai-ys-marketing/api/bargain/getMyBargain", req -> {
            Account user = req.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : objects(arr(store, "bargains"))) {
                if (lng(b, "userId") != user.userId) continue;
                JsonObject gd = goods(store, num(b, "commodityId"));
                JsonObject a = activityById(store, num(b, "activityId"));
                JsonObject order = str(b, "orderCode").isEmpty() ? null : OrderArea.find(store, str(b, "orderCode"));
                JsonObject o = new JsonObject();
                o.addProperty("bargainOrderId", num(b, "bargainOrderId"));
                o.addProperty("orderId", order == null ? 0 : num(order, "orderId"));
                o.addProperty("commodityId", num(gd, "commodityId"));
                o.addProperty("commodityName", str(gd, "commodityName"));
                o.addProperty("picUrl", str(gd, "picUrl"));
                JsonObject spec = BrowseData.spec(gd, num(b, "specId"));
                o.addProperty("specDetail", spec == null ? "" : str(spec, "specDetail"));
                o.addProperty("cutPrice", fmt(dbl(b, "startPrice") - current(b)));
                o.addProperty("remainPrice", fmt(current(b)));
                int status = bargainStatus(store, b);
                o.addProperty("status", status);
                o.addProperty("remainTime", Math.max(0, (status == 2 ? lng(b, "endAt") + GROUP_HOURS * 3600_000L : lng(b, "endAt")) - System.currentTimeMillis()));
                o.addProperty("isHalfwayBying", num(a, "halfway"));
                list.add(0, o);
            }
            return BrowseArea.listPage(req, list);
        });

        // ORDER_SETTLE_BARGAIN 砍价结算 (表单: bargainOrderId, addressId): 当前价, 一件
        g.route("/laiai-ys-marketing/api/bargain/settle/new", req -> {
            JsonObject body = form(req, "bargainOrderId", "addressId", "shopId", "expressCode");
            JsonObject b = buyable(store, req.user(), body);
            return settle(store, req.user(), body, num(b, "specId"), 1, current(b), "bargain");
        });

        // ORDER_SUBMIT_BARGAIN 砍价下单
        g.route("/laiai-ys-marketing/api/bargain/unifiedorder", req -> {
            JsonObject body = req.body();
            JsonObject b = buyable(store, req.user(), body);
            JsonObject[] order = order(store, req.user(), body, num(b, "specId"), 1, current(b), "bargain");
            b.addProperty("orderCode", str(order[0], "orderCode"));
            order[0].addProperty("_bargainOrderId", num(b, "bargainOrderId"));
            return order[1];
        });
    }

    /** the user's bargain of the activity that is still going (in progress or cut to the bottom), or null */
    static JsonObject ongoingBargain(Store store, Account user, int activityId) {
        for (JsonObject b : objects(arr(store, "bargains"))) {
            if (lng(b, "userId") == user.userId && num(b, "activityId") == activityId) {
                int status = bargainStatus(store, b);
                if (status == 1 || status == 2) return b;
            }
        }
        return null;
    }

    private static JsonObject bargain(Store store, int bargainOrderId) {
        JsonObject b = find(arr(store, "bargains"), "bargainOrderId", bargainOrderId);
        if (b == null) throw new Fail("BG1004", "砍价不存在");
        return b;
    }

    /** the user's bargain of the body, if it may be bought now (cut to the bottom, or halfway) */
    private static JsonObject buyable(Store store, Account user, JsonObject body) {
        JsonObject b = bargain(store, num(body, "bargainOrderId"));
        if (lng(b, "userId") != user.userId) throw new Fail("BG1004", "砍价不存在");
        int status = bargainStatus(store, b);
        if (status == 4) throw new Fail("BG1005", "该砍价已下单");
        if (status == 3) throw new Fail("BG1006", "砍价已结束");
        if (status == 1 && num(activityById(store, num(b, "activityId")), "halfway") != 1) throw new Fail("BG1007", "请先砍到最低价");
        if (status == 5 || status == 6) throw new Fail("PD1002", "该商品库存不足");
        return b;
    }

    /** 1 砍价中, 2 已砍到最低价, 3 失败 (过期), 4 已下单, 5 已砍光 (无库存), 6 已下架 */
    static int bargainStatus(Store store, JsonObject b) {
        if (!str(b, "orderCode").isEmpty()) return 4;
        JsonObject gd = goods(store, num(b, "commodityId"));
        if (gd == null || num(gd, "status") != 1) return 6;
        JsonObject spec = BrowseData.spec(gd, num(b, "specId"));
        if (spec == null || num(spec, "inventory") <= 0) return 5;
        long now = System.currentTimeMillis();
        if (current(b) <= dbl(b, "floorPrice")) return now < lng(b, "endAt") + GROUP_HOURS * 3600_000L ? 2 : 3;
        return now < lng(b, "endAt") ? 1 : 3;
    }

    /** the price the bargain has reached */
    private static double current(JsonObject b) {
        double cut = 0;
        for (JsonObject h : objects(b.getAsJsonArray("helpers"))) cut += dbl(h, "cut");
        return money(dbl(b, "startPrice") - cut);
    }

    /** the helpers (without the owner's own first cut when friendsOnly) */
    private static List<JsonObject> helpers(JsonObject b, boolean friendsOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : objects(b.getAsJsonArray("helpers"))) {
            if (!friendsOnly || lng(h, "userId") != lng(b, "userId")) out.add(h);
        }
        return out;
    }

    /**
     * One cut by the account: an equal share of the way to the lowest price, one share for the
     * owner's own cut and one for each helper needed; the last needed helper reaches the bottom.
     */
    private static double cut(Store store, JsonObject b, Account helper) {
        JsonObject a = activityById(store, num(b, "activityId"));
        double left = money(current(b) - dbl(b, "floorPrice"));
        int helped = helpers(b, true).size();
        int friendsLeft = num(a, "needNum") - helped - (lng(b, "userId") == helper.userId ? 0 : 1);
        double share = money((dbl(b, "startPrice") - dbl(b, "floorPrice")) / (num(a, "needNum") + 1));
        double cut = friendsLeft <= 0 ? left : Math.min(left, share);
        JsonObject h = new JsonObject();
        h.addProperty("userId", helper.userId);
        h.addProperty("nickName", str(helper.info, "nickName"));
        h.addProperty("headImg", str(helper.info, "logoPath"));
        h.addProperty("cut", money(cut));
        h.addProperty("time", OrderArea.now());
        b.getAsJsonArray("helpers").add(h);
        return money(cut);
    }

    /** a friend's help on the bargain (what the share link's page does), see {@link BrowseArea#helpBargain} */
    static double help(Store store, int bargainOrderId, String phone) {
        JsonObject b = bargain(store, bargainOrderId);
        Account friend = store.byPhone(phone);
        if (friend == null) throw new Fail("PP1004", "该手机号未注册");
        if (lng(b, "userId") == friend.userId) throw new Fail("BG1008", "不能给自己砍价");
        for (JsonObject h : helpers(b, true)) {
            if (lng(h, "userId") == friend.userId) throw new Fail("BG1009", "您已帮好友砍过价了");
        }
        if (bargainStatus(store, b) != 1) throw new Fail("BG1006", "砍价已结束");
        return cut(store, b, friend);
    }

    // ==========
    // = 众筹 =
    // ==========

    private static void crowdfunding(Gateway g, Store store) {
        // CROWDFUNDING_LIST 众筹项目: 进行中, 即将开始, 已结束
        g.open("/laiai-ys-marketing/api/cfunding/getFundingList", req -> {
            JsonObject out = new JsonObject();
            JsonArray ing = new JsonArray(), start = new JsonArray(), ended = new JsonArray();
            for (JsonObject p : objects(arr(store, "crowdfunding"))) {
                JsonObject item = project(store, p, false);
                int phase = phase(store, p);
                (phase == 2 ? ing : phase == 1 ? start : ended).add(item);
            }
            out.add("ing", ing);
            out.add("start", start);
            out.add("end", ended);
            return out;
        });

        // CROWDFUNDING_DETAIL 项目详情与档位 (路径与参数: projectId)
        g.open("/laiai-ys-marketing/api/cfunding/getCrowdfundingDetail", req -> {
            JsonObject p = find(arr(store, "crowdfunding"), "projectId", req.num("projectId", BrowseProduct.parse(req.tail())));
            if (p == null) throw new Fail("CF1001", "众筹项目不存在");
            return project(store, p, true);
        });

        // ORDER_SETTLE_CFUNDING 支持项目的结算 (表单: stairId, number, addressId)
        g.route("/laiai-ys-marketing/api/cfunding/settle/new", req -> {
            JsonObject body = form(req, "stairId", "number", "addressId", "shopId", "expressCode");
            JsonObject[] tier = tier(store, req.user(), body);
            return settle(store, req.user(), body, num(tier[1], "specId"), Math.max(1, num(body, "number")), dbl(tier[1], "salePrice"), "cfunding");
        });

        // ORDER_SUBMIT_CFUNDING 支持项目下单
        g.route("/laiai-ys-marketing/api/cfunding/unifiedorder", req -> {
            JsonObject body = req.body();
            Account user = req.user();
            JsonObject[] tier = tier(store, user, body);
            int number = Math.max(1, num(body, "number"));
            JsonObject[] order = order(store, user, body, num(tier[1], "specId"), number, dbl(tier[1], "salePrice"), "cfunding");
            JsonObject o = order[0];
            JsonObject backer = new JsonObject();
            backer.addProperty("projectId", num(tier[0], "projectId"));
            backer.addProperty("stairId", num(tier[1], "id"));
            backer.addProperty("userId", user.userId);
            backer.addProperty("number", number);
            backer.addProperty("orderCode", str(o, "orderCode"));
            arr(store, "backers").add(backer);
            o.addProperty("crowdFundingStatus", 1);
            return order[1];
        });
    }

    /** {project, stair} of the body's stairId, if the user may back it with that number */
    private static JsonObject[] tier(Store store, Account user, JsonObject body) {
        for (JsonObject p : objects(arr(store, "crowdfunding"))) {
            for (JsonObject s : objects(p.getAsJsonArray("stairs"))) {
                if (num(s, "id") != num(body, "stairId")) continue;
                int phase = phase(store, p);
                if (phase != 2) throw new Fail("CF1002", phase == 1 ? "项目未开始" : "项目已结束");
                int number = Math.max(1, num(body, "number"));
                int mine = 0;
                for (JsonObject b : objects(arr(store, "backers"))) {
                    if (num(b, "stairId") == num(s, "id") && lng(b, "userId") == user.userId && live(store, b)) mine += num(b, "number");
                }
                if (num(s, "limitNumber") > 0 && mine + number > num(s, "limitNumber")) {
                    throw new Fail("CF1003", "每人限购" + num(s, "limitNumber") + "份");
                }
                if (number > remain(store, s)) throw new Fail("CF1004", "限额已满");
                return new JsonObject[]{p, s};
            }
        }
        throw new Fail("CF1005", "档位不存在");
    }

    /** a backer's order that still holds its share (not closed) */
    private static boolean live(Store store, JsonObject backer) {
        JsonObject o = OrderArea.find(store, str(backer, "orderCode"));
        return o != null && num(o, "orderStatus") != OrderArea.CANCEL;
    }

    private static int remain(Store store, JsonObject stair) {
        int taken = 0;
        for (JsonObject b : objects(arr(store, "backers"))) {
            if (num(b, "stairId") == num(stair, "id") && live(store, b)) taken += num(b, "number");
        }
        return Math.max(0, num(stair, "number") - taken);
    }

    /** CrowdFundingListBean.ItemBean, or with detail the CrowdfundingDetailBean: the seed's figures and the paid backers */
    private static JsonObject project(Store store, JsonObject p, boolean detail) {
        double paid = dbl(p, "payAmount");
        int raised = num(p, "raisedNumber");
        for (JsonObject b : objects(arr(store, "backers"))) {
            if (num(b, "projectId") != num(p, "projectId")) continue;
            JsonObject o = OrderArea.find(store, str(b, "orderCode"));
            if (o != null && OrderArea.paid(o)) {
                paid += dbl(o, "productAmount");
                raised++;
            }
        }
        int phase = phase(store, p);
        int remainNumber = 0;
        JsonArray stairs = new JsonArray();
        for (JsonObject s : objects(p.getAsJsonArray("stairs"))) {
            int left = remain(store, s);
            remainNumber += left;
            JsonObject o = s.deepCopy();
            o.remove("specId");
            o.addProperty("remainNumber", left);
            o.addProperty("imgUrl", str(p, "mainImg"));
            stairs.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("projectId", num(p, "projectId"));
        o.addProperty("name", str(p, "name"));
        o.addProperty("mainImg", str(p, "mainImg"));
        o.addProperty("goalAmount", dbl(p, "goalAmount"));
        o.addProperty("payAmount", money(paid));
        o.addProperty("raisedNumber", raised);
        o.addProperty("remainNumber", remainNumber);
        if (detail) o.addProperty("salePrice", str(p, "salePrice"));
        else o.addProperty("salePrice", dbl(p, "salePrice"));
        o.addProperty("startTime", OrderArea.time(begin(store, p)));
        o.addProperty("resultStatus", phase == 1 ? 0 : phase == 2 ? 1 : paid >= dbl(p, "goalAmount") ? 2 : 3);
        if (!detail) return o;
        o.addProperty("status", 1);
        o.addProperty("summary", str(p, "summary"));
        o.addProperty("description", str(p, "description"));
        o.add("detailImgs", BrowseData.strings(str(p, "mainImg")));
        o.add("qualifiImgs", new JsonArray());
        o.addProperty("remainingTime", Math.max(0, (phase == 1 ? begin(store, p) : end(store, p)) - System.currentTimeMillis()));
        for (String key : new String[]{"userName", "userHeadImg", "userMobile", "userDesc"}) o.addProperty(key, str(p, key));
        o.add("stairs", stairs);
        o.add("progress", p.get("progress").deepCopy());
        return o;
    }

    // ==========
    // = 结算 =
    // ==========

    /** the activity's price of the spec: the spec's price taken down in proportion */
    private static double price(Store store, JsonObject a, int specId) {
        JsonObject[] sku = CartPaths.sku(store, specId);
        double base = dbl(sku[0], "sellingPrice");
        return base <= 0 ? dbl(a, "activityPrice") : money(dbl(a, "activityPrice") * dbl(sku[1], "sellingPrice") / base);
    }

    /** the named parameters of a form request as a JSON body */
    private static JsonObject form(Req req, String... names) {
        JsonObject body = new JsonObject();
        for (String name : names) {
            if (req.has(name)) body.addProperty(name, req.str(name));
        }
        return body;
    }

    /** the deal's body for the order area's checkout: one spec at the deal's price ("_price"), no coupons */
    private static JsonObject deal(JsonObject body, int specId, int count, double price, String kind) {
        JsonObject b = body.deepCopy();
        b.addProperty("isUseCoupon", false);
        b.addProperty("isUseFreightCoupon", false);
        b.remove("couponIdList");
        b.remove("freightCouponIdList");
        b.remove("ysCardNoList");
        b.addProperty("buyMethod", 1);
        b.addProperty("_kind", kind);
        JsonArray skus = new JsonArray();
        JsonObject sku = new JsonObject();
        sku.addProperty("specId", specId);
        sku.addProperty("count", count);
        sku.addProperty("_price", price);
        skus.add(sku);
        JsonObject warehouse = new JsonObject();
        warehouse.add("skuList", skus);
        warehouse.addProperty("remark", str(body, "remark"));
        JsonArray warehouses = new JsonArray();
        warehouses.add(warehouse);
        b.add("skuList", skus.deepCopy());
        b.add("warehouseOrderList", warehouses);
        return b;
    }

    /** the order area's settlement of the deal (OrderSettleBean) */
    static JsonObject settle(Store store, Account user, JsonObject body, int specId, int count, double price, String kind) {
        JsonObject b = deal(body, specId, count, price, kind);
        return CartPaths.strip(CartPaths.checkout(store, user, b, b.getAsJsonArray("skuList")));
    }

    /** the order area's order of the deal (unpaid, its stock taken), and OrderSubmitBean of it */
    private static JsonObject[] order(Store store, Account user, JsonObject body, int specId, int count, double price, String kind) {
        JsonObject submitted = CartPaths.submit(store, user, deal(body, specId, count, price, kind));
        return new JsonObject[]{OrderArea.find(store, str(submitted, "orderCode")), submitted};
    }

    // ==========
    // = 福袋 =
    // ==========

    /** whether the user has ordered a lucky bag (an order of activity type 8) */
    static boolean luckyBagBought(Store store, Account user) {
        for (JsonObject o : objects(OrderArea.orders(store))) {
            if (lng(o, "userId") == user.userId && num(o, "orderActivityType") == LUCKY_BAG_ORDER
                    && num(o, "orderStatus") != OrderArea.CANCEL) return true;
        }
        return false;
    }

    private static String masked(Account account) {
        if (account == null) return "来艾用户";
        String name = str(account.info, "nickName");
        return name.isEmpty() ? "来艾用户" : name.charAt(0) + "**";
    }
}
