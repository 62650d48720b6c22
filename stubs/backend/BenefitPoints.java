package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.BenefitArea.addFirst;
import static backend.BenefitArea.arr;
import static backend.BenefitArea.config;
import static backend.BenefitArea.dbl;
import static backend.BenefitArea.find;
import static backend.BenefitArea.num;
import static backend.BenefitArea.obj;
import static backend.BenefitArea.objs;
import static backend.BenefitArea.state;
import static backend.BenefitArea.str;

/**
 * Stand-in for the backend gateway, part of {@link BenefitArea}: points (balance, log, exchange
 * items and the fans-weekly list, exchange for commission by the fee rules that
 * IntegralHandlingFeeActivity shows, the exchange log), the daily sign-in with its calendar and
 * reminder switch, growth tasks with their claim and the browse/share task progress, user tags.
 */
final class BenefitPoints {

    /** eventType of the points log: 签到, 兑换优惠券, 兑换手续费 */
    static final int EVENT_SIGNIN = 102;
    static final int EVENT_EXCHANGE_GIFT = 301;
    static final int EVENT_EXCHANGE_FEE = 302;

    private BenefitPoints() {
    }

    static void register(Gateway g) {
        Store store = g.store();

        // GET_USER_POINT 用户积分
        g.route("/laiai-ys-points/api/points/account/getUserPoint", req -> userPoint(store, req.user()));

        // INTEGRAL_DETAIL_DATA 积分明细 (tradeType 1 收入, -1 支出)
        g.route("/laiai-ys-points/api/points/detail/list", req -> {
            Account user = req.user();
            JsonObject out = new JsonObject();
            out.addProperty("activePoints", user.integral);
            out.addProperty("preExpirePoints", preExpire(store, user));
            JsonArray list = new JsonArray();
            String tradeType = req.str("tradeType", "");
            for (JsonObject log : objs(arr(state(store, user), "pointsLog"))) {
                if (tradeType.isEmpty() || "0".equals(tradeType) || tradeType.equals(str(log, "tradeType", ""))) list.add(log);
            }
            out.add("pointsLogList", list);
            return out;
        });

        // REWARDSPOINTS_LIST 积分兑换礼品 (giftType 1 优惠券, 2 商品)
        g.route("/laiai-ys-points/api/points/gift/list", req -> {
            Account user = req.user();
            int giftType = req.num("giftType", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject gift : objs(arr(config(store), "pointGifts"))) {
                if (giftType <= 0 || num(gift, "giftType", 0) == giftType) list.add(giftView(store, user, gift));
            }
            return BenefitArea.pageHelper(Lists.of(list).page(req));
        });

        // FANSWEEKLY_LIST 粉丝周礼 (remainTime 毫秒后开抢)
        g.route("/laiai-ys-points/api/points/gift/fansWeekly/list", req -> {
            Account user = req.user();
            JsonObject fans = obj(config(store), "fansWeekly");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject gift : objs(arr(fans, "gifts"))) list.add(giftView(store, user, gift));
            JsonObject page = BenefitArea.pageHelper(Lists.of(list).page(req));
            page.addProperty("remainTime", num(fans, "remainTime", 0));
            return page;
        });

        // EXCHANGE_GIFT 积分兑换礼品 (优惠券)
        g.route("/laiai-ys-points/api/points/gift/exchangeGift", req -> {
            Account user = req.user();
            int id = req.num("pointGiftId", 0);
            JsonObject gift = gift(store, id);
            if (gift == null) throw new Fail("PT1001", "礼品不存在");
            if (num(gift, "giftType", 0) != 1) throw new Fail("PT1002", "该礼品请在商品详情页兑换");
            if (num(gift, "surplusNum", 0) <= 0) throw new Fail("PT1003", "礼品已兑完");
            JsonObject exchanged = obj(state(store, user), "giftExchanges");
            int count = num(exchanged, String.valueOf(id), 0);
            if (count >= num(gift, "limitNum", 1)) throw new Fail("PT1004", "已达兑换上限");
            int consume = num(gift, "consumePoints", 0);
            if (user.integral < consume) throw new Fail("PT1005", "积分不足");
            JsonObject coupon = BenefitArea.claimCoupon(store, user, num(gift, "couponConfigId", 0));
            coupon.addProperty("source", "积分兑换");
            gift.addProperty("surplusNum", num(gift, "surplusNum", 0) - 1);
            exchanged.addProperty(String.valueOf(id), count + 1);
            BenefitArea.points(store, user, -consume, EVENT_EXCHANGE_GIFT, "积分兑换" + str(gift, "giftName", "礼品"), coupon.get("couponCode").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("giftType", str(gift, "giftType", "1"));
            out.addProperty("pointGiftId", id);
            out.addProperty("consumePoints", consume);
            out.add("coupon", coupon);
            return Reply.ok(out, "兑换成功");
        });

        // EXCHANGE_FEECHECK_INFO 积分兑手续费的条件 (店主, 资质, 艾灸订单)
        g.route("/laiai-ys-points/api/points/gift/exchangeFeeCheckInfo", req -> feeCheck(store, req.user()));

        // USER_SERVICE_CHARGE 手续费: 累计, 可兑换, 可兑换积分, 兑换比例 (consumePoints 积分 = 1 元)
        g.route("/laiai-ys-points/api/points/gift/getUserServiceCharge", req -> serviceCharge(store, req.user()));

        // EXCHANGE_SERVICE_CHARGE 积分兑换手续费 (规则同 IntegralHandlingFeeActivity)
        g.route("/laiai-ys-points/api/points/gift/exchangeServiceCharge", req -> {
            Account user = req.user();
            if (num(feeCheck(store, user), "pass", 0) != 1) throw new Fail("PT3001", "请先完成兑换条件");
            int points = req.num("exchangePoints", 0);
            double rate = num(obj(config(store), "feeRule"), "consumePoints", 100);
            JsonObject charge = obj(state(store, user), "serviceCharge");
            double convertible = dbl(charge, "convertible", 0);
            if (points <= 0) throw new Fail("PT3002", "请输入正确的积分");
            if (points < Math.round(rate / 100d)) {
                throw new Fail("PT3003", "最少兑换积分不能少于 " + Math.round(rate / 100d) + " 分");
            }
            if (points > user.integral) throw new Fail("PT3004", "积分不足");
            double quota = BigDecimal.valueOf(rate).multiply(BigDecimal.valueOf(convertible)).setScale(2, RoundingMode.DOWN).doubleValue();
            if (points > quota) throw new Fail("PT3005", "由于额度限制，您最多可兑换 " + Math.round(Math.floor(quota)) + " 积分");
            double amount = BigDecimal.valueOf(points).divide(BigDecimal.valueOf(rate), 2, RoundingMode.DOWN).doubleValue();
            charge.addProperty("convertible", BenefitArea.money(convertible - amount));
            BenefitArea.points(store, user, -points, EVENT_EXCHANGE_FEE, "积分兑换手续费", "￥" + amount);
            JsonObject log = new JsonObject();
            log.addProperty("createTime", BenefitArea.now());
            log.addProperty("consumePoints", points);
            log.addProperty("consumePrice", amount);
            addFirst(state(store, user), "exchangeLog", log);
            return Reply.ok(null, "兑换成功");
        });

        // EXCHANGE_LOG 手续费兑换记录 (year)
        g.route("/laiai-ys-points/api/points/gift/exchangeLog", req -> {
            Account user = req.user();
            String year = req.str("year", "");
            JsonArray list = new JsonArray();
            double points = 0, price = 0;
            for (JsonObject log : objs(arr(state(store, user), "exchangeLog"))) {
                if (!year.isEmpty() && !"0".equals(year) && !str(log, "createTime", "").startsWith(year)) continue;
                list.add(log);
                points += dbl(log, "consumePoints", 0);
                price += dbl(log, "consumePrice", 0);
            }
            JsonObject out = new JsonObject();
            out.addProperty("activePoints", user.integral);
            out.addProperty("totalConsumePoints", points);
            out.addProperty("totalConsumePrice", BenefitArea.money(price));
            out.add("list", list);
            return out;
        });

        // INTEGRAL_COMMODITY_DETAIL 积分商品详情
        g.route("/laiai-ys-product/api/commodity/getPointCommodityDetail", req -> {
            Account user = req.user();
            int commodityId = req.num("commodityId", 0);
            JsonObject gift = null;
            List<JsonObject> gifts = objs(arr(config(store), "pointGifts"));
            gifts.addAll(objs(arr(obj(config(store), "fansWeekly"), "gifts")));
            for (JsonObject g2 : gifts) {
                if (num(g2, "giftType", 0) == 2 && num(g2, "giftId", 0) == commodityId) gift = g2;
            }
            JsonObject goods = store.find("goods", "commodityId", commodityId);
            if (gift == null || goods == null) throw new Fail("PD1001", "积分商品不存在");
            JsonObject out = goods.deepCopy();
            JsonArray pics = new JsonArray();
            pics.add(str(goods, "picUrl", ""));
            out.add("commodityPics", pics);
            out.addProperty("sellPrice", str(goods, "sellingPrice", "0"));
            out.addProperty("pointGiftId", num(gift, "pointGiftId", 0));
            out.addProperty("consumePoints", num(gift, "consumePoints", 0));
            out.addProperty("consumePrice", dbl(gift, "consumePrice", 0));
            out.addProperty("activePoints", user.integral);
            out.addProperty("surplusNum", num(gift, "surplusNum", 0));
            out.addProperty("limitNum", num(gift, "limitNum", 1));
            // the exchange runs while the gift is offered; what is left of it is the page's stock
            out.addProperty("activityStatus", 1);
            out.addProperty("inventory", num(gift, "surplusNum", 0));
            double price = dbl(gift, "consumePrice", 0);
            out.addProperty("commodityActivityName", num(gift, "consumePoints", 0) + "积分" + (price > 0 ? String.format("+￥%.2f", price) : ""));
            out.addProperty("activityDesc", "每人限兑" + num(gift, "limitNum", 1) + "件，剩余" + num(gift, "surplusNum", 0) + "件");
            return out;
        });

        // INTEGRAL_SIGININ_DATA 签到页数据 (日历, 奖励, 提醒开关)
        g.route("/laiai-ys-member/api/signin/pageData", req -> signinData(store, req.user()));

        // SIGNIN_DEAL 签到
        g.route("/laiai-ys-member/api/signin/deal", req -> {
            Account user = req.user();
            List<String> days = signins(store, user);
            if (days.contains(BenefitArea.today())) throw new Fail("SI1001", "今日已签到");
            JsonObject rule = obj(config(store), "signin");
            int streak = streak(days) + 1;
            int period = Math.max(1, num(rule, "period", 7));
            int posDay = (streak - 1) % period + 1;
            JsonObject manual = find(arr(rule, "awardManual"), "day", posDay);
            int point = num(rule, "awardAuto", 0) + (manual == null ? 0 : num(manual, "point", 0));
            int growth = num(rule, "awardGrowthValue", 0) + (manual == null ? 0 : num(manual, "growthValue", 0));
            arr(state(store, user), "signins").add(BenefitArea.today());
            BenefitArea.points(store, user, point, EVENT_SIGNIN, "每日签到", "连续签到" + streak + "天");
            BenefitArea.growth(store, user, growth, EVENT_SIGNIN, "每日签到", "连续签到" + streak + "天");
            JsonArray coupons = new JsonArray();
            if (manual != null) {
                for (JsonElement id : arr(manual, "coupon")) {
                    try {
                        JsonObject c = BenefitArea.claimCoupon(store, user, id.getAsInt());
                        c.addProperty("source", "每日签到");
                        coupons.add(c);
                    } catch (Fail ignored) {
                        // 券已抢完: 只发积分和成长值
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("point", point);
            out.addProperty("growthValue", growth);
            out.add("coupons", coupons);
            return Reply.ok(out, "签到成功");
        });

        // SIGNIN_SWITCH_URL 签到入口开关
        g.route("/laiai-ys-member/api/signin/getEntrySwitch", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("entrySwitch", true);
            out.addProperty("toDaySign", signins(store, req.user()).contains(BenefitArea.today()));
            return out;
        });

        // CHANGE_SIGNIN_NOTIFY_SWITCH_URL 签到提醒开关 (PUT flag)
        g.route("/laiai-ys-member/api/signin/flag", req -> {
            String flag = req.str("flag");
            if (flag == null || !(flag.equalsIgnoreCase("true") || flag.equalsIgnoreCase("false"))) {
                throw new Fail("SI1002", "参数错误");
            }
            state(store, req.user()).addProperty("signinFlag", Boolean.parseBoolean(flag.toLowerCase()));
            return null;
        });

        // GET_INTEGRAL_TASK_LIST 成长任务 (state 1 可领取, 2 去完成, 3 已完成)
        g.route("/laiai-ys-points/api/points/task/list", req -> {
            Account user = req.user();
            JsonArray out = new JsonArray();
            for (JsonObject task : objs(arr(config(store), "tasks"))) out.add(taskView(store, user, task));
            return out;
        });

        // RECEIVE_POINT 领取任务奖励 (积分 + 成长值)
        g.route("/laiai-ys-points/api/points/task/receivePoint", req -> {
            Account user = req.user();
            JsonObject task = find(arr(config(store), "tasks"), "eventType", req.num("eventType", 0));
            if (task == null) throw new Fail("PT2001", "任务不存在");
            JsonObject view = taskView(store, user, task);
            if (num(view, "state", 0) == 3) throw new Fail("PT2002", "奖励已领取");
            if (num(view, "state", 0) != 1) throw new Fail("PT2003", "任务还未完成");
            arr(state(store, user), "taskClaimed").add(taskKey(task));
            String title = str(task, "title", "成长任务");
            BenefitArea.points(store, user, num(task, "awardPoints", 0), num(task, "eventType", 0), title, "");
            BenefitArea.growth(store, user, num(task, "awardGrowth", 0), num(task, "eventType", 0), title, "");
            return Reply.ok(taskView(store, user, task), "领取成功");
        });

        // JUDGE_COMPLETE_POINTS_TASK 浏览任务是否已完成 (不是任务页时 data 为空)
        g.route("/laiai-ys-points/api/points/task/judgeCompletePointsTask", req -> {
            Account user = req.user();
            JsonObject task = task(store, req.num("eventType", 0), req.str("businessId"));
            return task == null ? null : stateBean(store, user, task, req.str("businessId"));
        });

        // COMPLETE_POINTS_TASK 完成一次浏览/分享任务
        g.route("/laiai-ys-points/api/points/task/completePointsTask", req -> {
            Account user = req.user();
            String businessId = req.str("businessId");
            JsonObject task = task(store, req.num("eventType", 0), businessId);
            if (task == null) return null;
            if (req.num("second", 0) < num(task, "browsingTime", 0)) throw new Fail("PT2004", "浏览时间不足");
            progress(store, user, num(task, "eventType", 0), businessId);
            return stateBean(store, user, task, businessId);
        });

        // USER_ALL_TAG 全部标签 (checked: 已选)
        g.route("/laiai-ys-member/api/infra/user/tagAll", req -> {
            Set<Integer> chosen = chosenTags(store, req.user());
            JsonArray out = arr(config(store), "tags").deepCopy();
            for (JsonObject type : objs(out)) {
                for (JsonObject tag : objs(arr(type, "tagNames"))) tag.addProperty("checked", chosen.contains(num(tag, "tagId", 0)));
            }
            return out;
        });

        // USER_SAVE_TAG 保存标签 (JSON 数组: tagId)
        g.route("/laiai-ys-member/api/infra/user/saveTag", req -> {
            Account user = req.user();
            JsonElement body = req.json();
            if (body == null || !body.isJsonArray() || body.getAsJsonArray().size() == 0) {
                throw new Fail("TG1001", "至少要选择一个爱好哦");
            }
            if (body.getAsJsonArray().size() > 5) throw new Fail("TG1002", "最多选择5个标签");
            Set<Integer> known = new HashSet<>();
            for (JsonObject type : objs(arr(config(store), "tags"))) {
                for (JsonObject tag : objs(arr(type, "tagNames"))) known.add(num(tag, "tagId", 0));
            }
            JsonArray tags = new JsonArray();
            for (JsonElement e : body.getAsJsonArray()) {
                if (!known.contains(e.getAsInt())) throw new Fail("TG1003", "标签不存在");
                tags.add(e.getAsInt());
            }
            state(store, user).add("tags", tags);
            progress(store, user, 101, null);
            return Reply.ok(null, "保存成功");
        });
    }

    // ========
    // = 积分 =
    // ========

    static JsonObject userPoint(Store store, Account user) {
        int earned = 0, used = 0;
        for (JsonObject log : objs(arr(state(store, user), "pointsLog"))) {
            if ("1".equals(str(log, "tradeType", ""))) earned += num(log, "tradePoints", 0);
            else used += num(log, "tradePoints", 0);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", user.userId);
        out.addProperty("userId", user.userId);
        out.addProperty("activePoints", user.integral);
        out.addProperty("totalPoints", earned);
        out.addProperty("usePoints", used);
        out.addProperty("expirePoints", 0);
        out.addProperty("preExpirePoints", preExpire(store, user));
        out.addProperty("status", "1");
        return out;
    }

    /** points that expire soon: the seeded amount, never more than the points left */
    private static int preExpire(Store store, Account user) {
        return Math.max(0, Math.min(num(state(store, user), "preExpirePoints", 0), user.integral));
    }

    private static JsonObject gift(Store store, int pointGiftId) {
        JsonObject gift = find(arr(config(store), "pointGifts"), "pointGiftId", pointGiftId);
        return gift != null ? gift : find(arr(obj(config(store), "fansWeekly"), "gifts"), "pointGiftId", pointGiftId);
    }

    private static JsonObject giftView(Store store, Account user, JsonObject gift) {
        JsonObject item = gift.deepCopy();
        if (gift.has("couponConfigId")) item.add("coupon", BenefitCoupons.coupon(store, num(gift, "couponConfigId", 0)));
        int count = num(obj(state(store, user), "giftExchanges"), str(gift, "pointGiftId", ""), 0);
        item.addProperty("exchangedNum", count);
        return item;
    }

    static JsonObject feeCheck(Store store, Account user) {
        JsonObject check = obj(state(store, user), "feeCheck");
        int shopkeeper = user.shopStatus() == 1 ? 1 : 0;
        int qualification = num(check, "qualificationStatus", 0);
        int aat = num(check, "hasAatOrder", 0);
        JsonObject out = new JsonObject();
        out.addProperty("isShopkeeper", shopkeeper);
        out.addProperty("qualificationStatus", qualification);
        out.addProperty("hasAatOrder", aat);
        out.addProperty("pass", shopkeeper == 1 && qualification == 1 && aat == 1 ? 1 : 0);
        return out;
    }

    static JsonObject serviceCharge(Store store, Account user) {
        JsonObject charge = obj(state(store, user), "serviceCharge");
        JsonObject out = new JsonObject();
        out.addProperty("cumulativeServiceCharge", dbl(charge, "cumulative", 0));
        out.addProperty("convertibleServiceCharge", dbl(charge, "convertible", 0));
        out.addProperty("convertiblePoints", user.integral);
        out.addProperty("consumePoints", num(obj(config(store), "feeRule"), "consumePoints", 100));
        return out;
    }

    // ========
    // = 签到 =
    // ========

    /** the days signed in (yyyy-MM-dd); the seed's "signedDaysAgo" becomes dates the first time */
    static List<String> signins(Store store, Account user) {
        JsonObject st = state(store, user);
        if (st.has("signedDaysAgo")) {
            JsonArray days = arr(st, "signins");
            for (JsonElement ago : st.getAsJsonArray("signedDaysAgo")) days.add(LocalDate.now().minusDays(ago.getAsInt()).toString());
            st.remove("signedDaysAgo");
        }
        List<String> out = new ArrayList<>();
        arr(st, "signins").forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** days signed in a row, up to today (or yesterday when today is not signed yet) */
    static int streak(List<String> days) {
        LocalDate day = LocalDate.now();
        if (!days.contains(day.toString())) day = day.minusDays(1);
        int n = 0;
        while (days.contains(day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private static JsonObject signinData(Store store, Account user) {
        List<String> days = signins(store, user);
        JsonObject rule = obj(config(store), "signin");
        int streak = streak(days);
        JsonObject out = new JsonObject();
        out.addProperty("isSignToday", days.contains(BenefitArea.today()) ? 1 : 0);
        out.addProperty("userSignNum", streak);
        out.addProperty("userSignNumShow", streak);
        out.addProperty("awardAuto", num(rule, "awardAuto", 0));
        out.addProperty("period", num(rule, "period", 7));
        out.addProperty("awardGrowthValue", num(rule, "awardGrowthValue", 0));
        out.add("awardManual", arr(rule, "awardManual").deepCopy());
        JsonObject st = state(store, user);
        out.addProperty("signinFlag", st.has("signinFlag") && st.get("signinFlag").getAsBoolean());
        return out;
    }

    // ========
    // = 任务 =
    // ========

    private static boolean periodic(JsonObject task) {
        return "2".equals(str(task, "eventRepeatedType", "1"));
    }

    /** the key of the task's progress and claim: daily tasks per day */
    private static String taskKey(JsonObject task) {
        return num(task, "eventType", 0) + (periodic(task) ? ":" + BenefitArea.today() : "");
    }

    /** the task of the eventType whose businessIds hold the businessId (any, when it names none) */
    private static JsonObject task(Store store, int eventType, String businessId) {
        for (JsonObject task : objs(arr(config(store), "tasks"))) {
            if (num(task, "eventType", 0) != eventType) continue;
            String ids = str(task, "businessIds", "");
            if (ids.isEmpty()) return task;
            for (String id : ids.split(",")) {
                if (id.trim().equals(businessId == null ? "" : businessId.trim())) return task;
            }
        }
        return null;
    }

    private static long finished(Store store, Account user, JsonObject task) {
        int eventType = num(task, "eventType", 0);
        if (eventType >= 122 && eventType <= 124) return BenefitShop.inviteCount(store, user);
        return num(obj(state(store, user), "taskProgress"), taskKey(task), 0);
    }

    private static JsonObject taskView(Store store, Account user, JsonObject task) {
        JsonObject item = task.deepCopy();
        long need = num(task, "needFinishCount", 1);
        long done = Math.min(need, finished(store, user, task));
        boolean claimed = false;
        for (JsonElement key : arr(state(store, user), "taskClaimed")) claimed |= key.getAsString().equals(taskKey(task));
        item.addProperty("finishedCount", done);
        item.addProperty("remainderCount", need - done);
        item.addProperty("infraUserId", user.userId);
        item.addProperty("state", claimed ? 3 : done >= need ? 1 : 2);
        return item;
    }

    private static JsonObject stateBean(Store store, Account user, JsonObject task, String businessId) {
        JsonObject view = taskView(store, user, task);
        JsonObject out = new JsonObject();
        out.addProperty("isFinished", num(view, "state", 2) != 2);
        out.addProperty("isLastBroswingProduct", false);
        out.addProperty("browsingNum", num(view, "finishedCount", 0));
        out.addProperty("businessId", BenefitArea.toInt(businessId));
        out.addProperty("businessIds", str(task, "businessIds", ""));
        out.addProperty("awardPoints", num(task, "awardPoints", 0));
        out.addProperty("browsingTime", num(task, "browsingTime", 0));
        return out;
    }

    /** one more step of the account's task of the eventType (capped at its count) */
    static void progress(Store store, Account user, int eventType, String businessId) {
        JsonObject task = task(store, eventType, businessId);
        if (task == null) return;
        JsonObject progress = obj(state(store, user), "taskProgress");
        String key = taskKey(task);
        progress.addProperty(key, Math.min(num(task, "needFinishCount", 1), num(progress, key, 0) + 1));
    }

    // ========
    // = 标签 =
    // ========

    private static Set<Integer> chosenTags(Store store, Account user) {
        Set<Integer> out = new HashSet<>();
        arr(state(store, user), "tags").forEach(e -> out.add(e.getAsInt()));
        return out;
    }
}
