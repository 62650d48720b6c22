/*
 * Registers gateway routes that answer coupon requests from JSON in the Store: the shared config,
 * the "coupons" catalogue and per-account state from state(store, user). centreView marks a coupon
 * 1 once the account's claims reach limitNum, else 2 when inventoryRemain is at most zero, else 0;
 * with inventoryNum 10 and 3 left, receivedPercentage is 70. The new-user pack is checked for
 * sold-out coupons before any claim and is marked received by a newUserPackReceived time. Share
 * records sit in the owner's "shares" array, are found across all accounts by shareBizId and start
 * in state 2; help sets 3 or 4 once helpers reach helpNum.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static backend.BenefitArea.addFirst;
import static backend.BenefitArea.arr;
import static backend.BenefitArea.config;
import static backend.BenefitArea.find;
import static backend.BenefitArea.num;
import static backend.BenefitArea.obj;
import static backend.BenefitArea.objs;
import static backend.BenefitArea.state;
import static backend.BenefitArea.str;

/**
 * Stand-in for the backend gateway, part of {@link BenefitArea}: the coupon centre and its
 * shopkeeper coupons (claim state from the account's coupons, the start reminder), my unused
 * coupons, the new-user coupon pack, and share-to-earn coupons with their help progress.
 */
final class BenefitCoupons {

    /** the source (来源) of the new-user pack's coupons, which REGISTER_COUPON lists */
    static final String NEW_USER_PACK = "新人礼包";

    private BenefitCoupons() {
    }

    static void register(Gateway g) {
        Store store = g.store();

        // COUPON_CONFIG_LIST 领券中心列表 (getStatus: 0 可领, 1 已领, 2 已抢完)
        g.route("/laiai-ys-marketing/api/coupon/config/getCouponConfigList", req -> {
            Account user = req.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject config : store.items("coupons")) list.add(centreView(config, user));
            JsonObject page = Lists.of(list).page(req);
            page.addProperty("banner", str(config(store), "couponCentreBanner", ""));
            return page;
        });

        // IS_EXIST_COUPONLIST 领券中心是否有可领的券
        g.route("/laiai-ys-marketing/api/coupon/config/isExistCouponList", req -> {
            Account user = req.user();
            boolean any = false;
            for (JsonObject config : store.items("coupons")) {
                if (num(centreView(config, user), "getStatus", 0) == 0) any = true;
            }
            JsonObject out = new JsonObject();
            out.addProperty("showFlag", any);
            return out;
        });

        // SHOPPER_COUPON 店主专享券 (会员券 / 普通券, 开抢倒计时, 是否已设提醒)
        g.route("/laiai-ys-marketing/api/shop/coupon/activity", req -> {
            Account user = req.user();
            JsonObject activity = obj(config(store), "shopperActivity");
            JsonObject out = new JsonObject();
            int id = num(activity, "id", 0);
            out.addProperty("id", id);
            out.addProperty("isSubscribe", find(arr(state(store, user), "mentions"), "id", id) != null ? 1 : 0);
            out.addProperty("countDownMillisecond", num(activity, "countDownMillisecond", 0));
            out.add("vipCouponList", shopperList(store, user, arr(activity, "vip")));
            out.add("normalCouponList", shopperList(store, user, arr(activity, "normal")));
            return out;
        });

        // ADD_MENTION 开抢提醒: status 1 设置, 其他取消
        g.route("/laiai-ys-marketing/api/shop/coupon/activity/mention", req -> {
            Account user = req.user();
            int id = req.num("id", 0);
            if (id != num(obj(config(store), "shopperActivity"), "id", -1)) throw new Fail("CP1003", "活动不存在");
            JsonArray mentions = arr(state(store, user), "mentions");
            JsonObject mention = find(mentions, "id", id);
            if (req.num("status", 0) == 1) {
                if (mention == null) {
                    mention = new JsonObject();
                    mention.addProperty("id", id);
                    mentions.add(mention);
                }
                return Reply.ok(null, "提醒已设置");
            }
            if (mention != null) mentions.remove(mention);
            return Reply.ok(null, "提醒已取消");
        });

        // MY_UNUSED_COUPON 我的优惠券: 未使用
        g.route("/laiai-ys-marketing/api/user/coupon/unusedList", req -> Lists.of(req.user().coupons)
                .filter(c -> num(c, "couponStatus", 1) == 1).page(req));

        // NEW_USER_GETCOUPON 新人礼券: 是否可领 + 礼券
        g.route("/laiai-ys-marketing/api/marketing/register/getRegisterCouponConfigList",
                req -> newUserPack(store, req.user()));

        // GETALL_NEW_USER_GETCOUPON 一键领取新人礼券
        g.route("/laiai-ys-marketing/api/marketing/register/receiveNewPeopleCoupons", req -> {
            Account user = req.user();
            JsonObject st = state(store, user);
            if (st.has("newUserPackReceived")) throw new Fail("CP1007", "您已领取过新人礼包");
            for (JsonObject c : store.items("coupons")) {
                if (inPack(store, num(c, "couponConfigId", 0)) && num(c, "inventoryRemain", 0) <= 0) {
                    throw new Fail("CP1002", "优惠券已抢完");
                }
            }
            for (JsonElement id : arr(config(store), "newUserPack")) {
                BenefitArea.claimCoupon(store, user, id.getAsInt()).addProperty("source", NEW_USER_PACK);
            }
            st.addProperty("newUserPackReceived", BenefitArea.now());
            if (user.info.has("haveRegisterCoupons")) user.info.addProperty("haveRegisterCoupons", false);
            BenefitPoints.progress(store, user, 118, null);
            return Reply.ok(newUserPack(store, user), "领取成功");
        });

        // REGISTER_COUPON 注册送的优惠券 (已领的新人礼券)
        g.route("/laiai-ys-marketing/api/marketing/register/getRegisterSendUserCouponList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : req.user().coupons) {
                if (NEW_USER_PACK.equals(str(c, "source", ""))) list.add(c);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });

        // SHARE_COUPON 分享领券活动
        g.route("/laiai-ys-marketing/api/marketing/share/coupons/page", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : objs(arr(config(store), "shareActivities"))) {
                if (num(a, "isClose", 0) == 1) continue;
                JsonObject item = a.deepCopy();
                item.add("couponConfigVO", coupon(store, num(a, "couponConfigId", 0)));
                list.add(item);
            }
            return Lists.of(list).sort("sortNum", true).page(req);
        });

        // MY_SHARE_COUPON 我的分享券 (state: 2 进行中, 3 已领取, 4 领取失败; 0/-1 全部)
        g.route("/laiai-ys-marketing/api/marketing/share/coupons/mySharePage", req -> {
            Account user = req.user();
            int state = req.num("state", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject record : objs(arr(state(store, user), "shares"))) {
                if (state > 0 && num(record, "state", 0) != state) continue;
                list.add(shareItem(store, user, record));
            }
            return Lists.of(list).page(req);
        });

        // GET_COUPON_DETAIL_INFO 分享券详情: shareBizId 的记录, 或此活动自己进行中的记录 (没有就开一个)
        g.route("/laiai-ys-marketing/api/marketing/share/coupons/view", req -> {
            Account user = req.user();
            String shareBizId = req.str("shareBizId");
            if (shareBizId != null && !shareBizId.isEmpty() && !"null".equals(shareBizId)) {
                Object[] found = findShare(store, shareBizId);
                if (found == null) throw new Fail("SC1001", "分享记录不存在");
                return shareDetail(store, (Account) found[0], (JsonObject) found[1], user);
            }
            int configId = req.num("configId", 0);
            JsonObject activity = find(arr(config(store), "shareActivities"), "configId", configId);
            if (activity == null || num(activity, "isClose", 0) == 1) throw new Fail("SC1002", "活动不存在或已结束");
            JsonObject record = null;
            for (JsonObject r : objs(arr(state(store, user), "shares"))) {
                if (num(r, "configId", 0) == configId && num(r, "state", 0) == 2) record = r;
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("shareBizId", "S" + store.nextId());
                record.addProperty("configId", configId);
                record.addProperty("state", 2);
                record.addProperty("createTime", BenefitArea.now());
                record.addProperty("shareCount", 0);
                record.add("helpers", new JsonArray());
                addFirst(state(store, user), "shares", record);
            }
            return shareDetail(store, user, record, user);
        });

        // GET_COUPON_RULE 分享领券规则 (HTML)
        g.route("/laiai-ys-marketing/api/marketing/share/coupons/getRuleText",
                req -> str(config(store), "shareRuleText", ""));

        // STATISTICS_SHARE 分享次数统计
        g.route("/laiai-ys-marketing/api/marketing/share/coupons/statisticsShare", req -> {
            req.user();
            Object[] found = findShare(store, req.str("shareBizId"));
            if (found == null) throw new Fail("SC1001", "分享记录不存在");
            JsonObject record = (JsonObject) found[1];
            record.addProperty("shareCount", num(record, "shareCount", 0) + 1);
            return null;
        });
    }

    // ============
    // = 领券中心 =
    // ============

    /** the config as the account sees it in the coupon centre */
    static JsonObject centreView(JsonObject config, Account user) {
        JsonObject item = config.deepCopy();
        int configId = num(config, "couponConfigId", 0);
        int total = Math.max(1, num(config, "inventoryNum", 1));
        int remain = num(config, "inventoryRemain", 0);
        int status = BenefitArea.claimed(user, configId) >= num(config, "limitNum", 1) ? 1 : remain <= 0 ? 2 : 0;
        item.addProperty("getStatus", status);
        item.addProperty("receivedPercentage", (total - remain) * 100 / total);
        return item;
    }

    private static JsonArray shopperList(Store store, Account user, JsonArray entries) {
        JsonArray out = new JsonArray();
        for (JsonObject entry : objs(entries)) {
            JsonObject config = store.find("coupons", "couponConfigId", num(entry, "couponConfigId", 0));
            if (config == null) continue;
            JsonObject item = centreView(config, user);
            item.addProperty("activityDetailId", num(entry, "activityDetailId", 0));
            out.add(item);
        }
        return out;
    }

    /** a copy of the catalogue coupon, or null */
    static JsonObject coupon(Store store, int configId) {
        JsonObject config = store.find("coupons", "couponConfigId", configId);
        return config == null ? null : config.deepCopy();
    }

    // ============
    // = 新人礼券 =
    // ============

    private static boolean inPack(Store store, int configId) {
        for (JsonElement id : arr(config(store), "newUserPack")) {
            if (id.getAsInt() == configId) return true;
        }
        return false;
    }

    private static JsonObject newUserPack(Store store, Account user) {
        boolean received = state(store, user).has("newUserPackReceived");
        JsonArray list = new JsonArray();
        for (JsonElement id : arr(config(store), "newUserPack")) {
            JsonObject c = coupon(store, id.getAsInt());
            if (c == null) continue;
            c.addProperty("getStatus", received ? 1 : 0);
            list.add(c);
        }
        JsonObject out = new JsonObject();
        out.addProperty("canReceive", !received);
        out.add("list", list);
        return out;
    }

    // ============
    // = 分享领券 =
    // ============

    /** [owner account, record] of the shareBizId, or null */
    static Object[] findShare(Store store, String shareBizId) {
        if (shareBizId == null) return null;
        for (Account a : store.accounts()) {
            JsonObject record = find(arr(state(store, a), "shares"), "shareBizId", shareBizId);
            if (record != null) return new Object[]{a, record};
        }
        return null;
    }

    private static boolean ended(JsonObject activity) {
        String end = str(activity, "endTime", "");
        return !end.isEmpty() && LocalDateTime.parse(end, BenefitArea.TIME).isBefore(LocalDateTime.now());
    }

    /** the record as ShareGetCouponDetailBean */
    private static JsonObject shareDetail(Store store, Account owner, JsonObject record, Account viewer) {
        JsonObject activity = find(arr(config(store), "shareActivities"), "configId", num(record, "configId", 0));
        if (activity == null) throw new Fail("SC1002", "活动不存在或已结束");
        JsonObject out = new JsonObject();
        for (String key : new String[]{"activityName", "startTime", "endTime", "isClose", "commodityId", "commodityName",
                "specId", "specName", "specPicUrl", "picUrl", "helpNum", "displayStatus", "configId", "sortNum", "giveCoupon"}) {
            if (activity.has(key)) out.add(key, activity.get(key));
        }
        out.addProperty("shareBizId", str(record, "shareBizId", ""));
        out.addProperty("state", num(record, "state", 2));
        out.addProperty("activityEndState", ended(activity) ? 1 : 0);
        out.addProperty("viewType", owner == viewer ? 1 : 2);
        out.add("couponConfigVO", coupon(store, num(activity, "couponConfigId", 0)));
        JsonObject rule = obj(config(store), "shareRule").deepCopy();
        rule.addProperty("haveInHand", num(record, "state", 2) == 2);
        out.add("ruleInfo", rule);
        out.add("helpUserList", arr(record, "helpers").deepCopy());
        return out;
    }

    /** the record as MyShareCouponListBean.ListBean */
    private static JsonObject shareItem(Store store, Account owner, JsonObject record) {
        JsonObject activity = find(arr(config(store), "shareActivities"), "configId", num(record, "configId", 0));
        JsonObject out = activity == null ? new JsonObject() : activity.deepCopy();
        out.remove("couponConfigId");
        out.addProperty("shareBizId", str(record, "shareBizId", ""));
        out.addProperty("shareUserId", owner.userId);
        out.addProperty("creatorId", owner.userId);
        out.addProperty("modifierId", owner.userId);
        out.addProperty("createTime", str(record, "createTime", ""));
        out.addProperty("updateTime", str(record, "createTime", ""));
        out.addProperty("state", num(record, "state", 2));
        int helped = arr(record, "helpers").size();
        int helpNum = activity == null ? 0 : num(activity, "helpNum", 0);
        out.addProperty("helpedNum", helped);
        out.addProperty("differHelpNum", Math.max(0, helpNum - helped));
        out.addProperty("activityEndState", activity != null && ended(activity) ? 1 : 0);
        out.addProperty("receiveFailMsg", str(record, "receiveFailMsg", ""));
        out.addProperty("couponReceiveTime", str(record, "couponReceiveTime", ""));
        out.add("couponConfigVO", activity == null ? null : coupon(store, num(activity, "couponConfigId", 0)));
        long couponId = record.has("couponId") ? record.get("couponId").getAsLong() : 0;
        out.addProperty("couponId", couponId);
        int couponStatus = 0;
        for (JsonObject c : owner.coupons) {
            if (c.has("couponId") && c.get("couponId").getAsLong() == couponId) couponStatus = num(c, "couponStatus", 1);
        }
        out.addProperty("couponStatus", couponStatus);
        return out;
    }

    /**
     * A friend helps the record: the friend gets the help points of the rule, and when the helpers
     * reach the activity's number the owner gets the coupon (state 3), or the claim fails (state 4)
     * when the coupon is gone.
     */
    static void help(Store store, String shareBizId, Account helper) {
        Object[] found = findShare(store, shareBizId);
        if (found == null) throw new Fail("SC1001", "分享记录不存在");
        if (helper == null) throw new Fail("SC1003", "助力用户不存在");
        Account owner = (Account) found[0];
        JsonObject record = (JsonObject) found[1];
        JsonObject activity = find(arr(config(store), "shareActivities"), "configId", num(record, "configId", 0));
        if (owner == helper) throw new Fail("SC1004", "不能为自己助力");
        if (num(record, "state", 2) != 2 || activity == null || ended(activity)) throw new Fail("SC1005", "助力已结束");
        JsonArray helpers = arr(record, "helpers");
        if (find(helpers, "helpUserId", helper.userId) != null) throw new Fail("SC1006", "您已为好友助力过");
        JsonObject h = new JsonObject();
        h.addProperty("helpUserId", helper.userId);
        h.addProperty("nickName", BenefitArea.nick(helper));
        h.addProperty("logoPath", BenefitArea.logo(store, helper));
        helpers.add(h);
        int bonus = num(obj(config(store), "shareRule"), "bonusPoints", 0);
        BenefitArea.points(store, helper, bonus, 402, "好友助力奖励", shareBizId);
        if (helpers.size() >= num(activity, "helpNum", 1)) {
            try {
                JsonObject coupon = BenefitArea.claimCoupon(store, owner, num(activity, "couponConfigId", 0));
                coupon.addProperty("source", "分享领券");
                record.addProperty("couponId", coupon.get("couponId").getAsLong());
                record.addProperty("couponReceiveTime", BenefitArea.now());
                record.addProperty("state", 3);
            } catch (Fail fail) {
                record.addProperty("receiveFailMsg", fail.getMessage());
                record.addProperty("state", 4);
            }
        }
    }
}
