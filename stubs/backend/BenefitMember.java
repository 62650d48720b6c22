/*
 * Registers member routes built from the config "grades" array and per-account state. realGrade is
 * the highest grade whose growthValue the account meets, 0 if none: grades 1, 2, 3 at 0, 100, 500
 * and growth 120 give 2. Scene-coupon claims are kept in "sceneClaims" as eventType:level:period,
 * where period is the ISO week, the year-month or empty, so week and month rights renew and others
 * are claimable once. getCoupon checks the reached level, the scene's needs flag and that key
 * before claiming, repeating freightCouponNum times for eventType 6. levelTask copies a task and
 * sets each stair's isFinish from realSaleAmount (taskType 1) or realTaskNumber.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.List;

import static backend.BenefitArea.arr;
import static backend.BenefitArea.config;
import static backend.BenefitArea.dbl;
import static backend.BenefitArea.find;
import static backend.BenefitArea.num;
import static backend.BenefitArea.objs;
import static backend.BenefitArea.state;
import static backend.BenefitArea.str;

/**
 * Stand-in for the backend gateway, part of {@link BenefitArea}: the member level from the growth
 * value (grades of the seed), the growth-value log, level rights, level gifts and scene coupons
 * with their claims, the VIP lottery list, prize records, and the level incentive tasks with the
 * deprecated task history (read from the seed).
 */
final class BenefitMember {

    private BenefitMember() {
    }

    static void register(Gateway g) {
        Store store = g.store();

        // QUERY_USER_GRADE_INFO 用户等级
        g.route("/laiai-ys-member/api/userGrade/queryUserGradeInfo", req -> gradeInfo(store, req.user()));

        // QUERY_USER_GRADE_GROWTH_VALUE_INFO 会员中心: 各等级的成长值与权益
        g.route("/laiai-ys-member/api/userGrade/queryUserGradeGrowthValueInfo", req -> {
            Account user = req.user();
            int real = realGrade(store, user);
            List<JsonObject> grades = grades(store);
            JsonArray list = new JsonArray();
            for (int i = 0; i < grades.size(); i++) {
                JsonObject grade = grades.get(i);
                JsonObject next = i + 1 < grades.size() ? grades.get(i + 1) : null;
                int level = num(grade, "grade", 0);
                JsonObject vo = new JsonObject();
                vo.addProperty("grade", level);
                vo.addProperty("growthValue", num(grade, "growthValue", 0));
                vo.addProperty("nextGrade", next == null ? level : num(next, "grade", 0));
                vo.addProperty("isHasNextGrade", next != null);
                vo.addProperty("nextGradeNeedGrowthValue", next == null ? 0 : num(next, "growthValue", 0));
                vo.addProperty("isMatchLevel", level <= real);
                vo.addProperty("gradeStatus", level < real ? 1 : level == real ? 2 : 3);
                vo.addProperty("hasFreightCouponGift", num(grade, "hasFreightCouponGift", 0));
                vo.addProperty("freightCouponNum", num(grade, "freightCouponNum", 0));
                vo.addProperty("giftValue", str(grade, "giftValue", "0"));
                vo.addProperty("lotteryTimes", num(grade, "lotteryTimes", 0));
                vo.addProperty("currentGrowthValue", user.growthValue);
                vo.addProperty("frozenGrowthValue", 0);
                list.add(vo);
            }
            JsonObject out = new JsonObject();
            out.addProperty("infraUserId", user.userId);
            out.addProperty("realGrade", real);
            out.addProperty("currentGrade", real);
            out.addProperty("currentGrowthValue", user.growthValue);
            int today = 0;
            for (JsonObject log : objs(arr(state(store, user), "growthLog"))) {
                if (num(log, "tradeType", 1) == 1 && str(log, "creatTimeStr", "").startsWith(BenefitArea.today())) {
                    today += num(log, "tradeGrowthValue", 0);
                }
            }
            out.addProperty("todayGrowthValue", today);
            out.add("gradeGrowthValueVOList", list);
            return out;
        });

        // GROW_VALUE_LIST 成长值明细 (tradeType 1 增加, -1 减少)
        g.route("/laiai-ys-points/api/growthvalue/account/list", req -> {
            Account user = req.user();
            int tradeType = req.num("tradeType", 0);
            JsonArray logs = new JsonArray();
            for (JsonObject log : objs(arr(state(store, user), "growthLog"))) {
                if (tradeType == 0 || num(log, "tradeType", 1) == tradeType) logs.add(log);
            }
            JsonObject out = new JsonObject();
            out.addProperty("totalGrowthValue", user.growthValue);
            out.addProperty("frozenGrowthValue", 0);
            out.addProperty("activeGrowthValue", user.growthValue);
            out.add("logs", logs);
            return out;
        });

        // GET_LEVEL_RIGHTS 各等级权益 (V1 起)
        g.route("/laiai-ys-marketing/api/level/scenecoupon/getLevelRights", req -> {
            req.user();
            JsonObject community = find(arr(config(store), "sceneCoupons"), "type", 4);
            JsonArray out = new JsonArray();
            for (JsonObject grade : grades(store)) {
                JsonObject item = new JsonObject();
                item.addProperty("vipLevel", num(grade, "grade", 0));
                item.addProperty("couponTotalAmount", str(grade, "couponTotalAmount", "0"));
                item.addProperty("hasCouponGift", num(grade, "hasCouponGift", 0));
                item.addProperty("hasFreightCouponGift", num(grade, "hasFreightCouponGift", 0));
                item.addProperty("freightCouponNum", num(grade, "freightCouponNum", 0));
                item.addProperty("hasOwnGroup", num(grade, "hasOwnGroup", 0));
                item.addProperty("qrCodeUrl", num(grade, "hasOwnGroup", 0) == 1 && community != null ? str(community, "qrCodeUrl", "") : "");
                out.add(item);
            }
            return out;
        });

        // SCENE_COUPON 等级权益详情 (type 1 升级礼包, 2 场景券, 3 运费券, 4 社群; status 0 不可领, 1 可领, 2 已领)
        g.route("/laiai-ys-marketing/api/level/scenecoupon", req -> {
            Account user = req.user();
            int type = req.num("type", 0);
            int level = req.num("vipLevel", 0);
            JsonArray out = new JsonArray();
            for (JsonObject scene : objs(arr(config(store), "sceneCoupons"))) {
                if (num(scene, "type", 0) == type && entitled(store, scene, level)) out.add(sceneView(store, user, scene, level));
            }
            return out;
        });

        // GET_COUPON 领取等级权益券
        g.route("/laiai-ys-marketing/api/level/scenecoupon/getCoupon", req -> {
            Account user = req.user();
            int level = req.num("vipLevel", 0);
            JsonObject scene = find(arr(config(store), "sceneCoupons"), "eventType", req.num("eventType", 0));
            if (scene == null || arr(scene, "coupons").size() == 0) throw new Fail("LV1001", "权益不存在");
            if (level > realGrade(store, user)) throw new Fail("LV1002", "VIP" + level + "可领取，请先升级");
            if (!entitled(store, scene, level)) throw new Fail("LV1003", "该等级无此权益");
            if (claimed(store, user, scene, level)) throw new Fail("LV1004", "本期权益已领取");
            int times = num(scene, "eventType", 0) == 6 ? Math.max(1, num(grade(store, level), "freightCouponNum", 1)) : 1;
            JsonArray coupons = new JsonArray();
            for (int i = 0; i < times; i++) {
                for (JsonElement id : arr(scene, "coupons")) {
                    JsonObject c = BenefitArea.claimCoupon(store, user, id.getAsInt());
                    c.addProperty("source", "会员权益");
                    coupons.add(c);
                }
            }
            arr(state(store, user), "sceneClaims").add(claimKey(scene, level));
            JsonObject out = new JsonObject();
            out.addProperty("notGetLevel", 0);
            out.add("couponList", coupons);
            return Reply.ok(out, "领取成功");
        });

        // GET_VIP_LEVEL_GIFT_STATUS 各等级升级礼包 (下标为等级; 0 待领取, 1 已领取, 2 不处理)
        g.route("/laiai-ys-marketing/api/level/scenecoupon/getVipLevelGiftStatus", req -> {
            Account user = req.user();
            int real = realGrade(store, user);
            JsonObject gift = find(arr(config(store), "sceneCoupons"), "eventType", 2);
            JsonArray out = new JsonArray();
            List<JsonObject> grades = grades(store);
            int top = grades.isEmpty() ? 0 : num(grades.get(grades.size() - 1), "grade", 0);
            for (int level = 0; level <= top; level++) {
                int status = 2;
                if (gift != null && level > 0 && level <= real && entitled(store, gift, level)) {
                    status = claimed(store, user, gift, level) ? 1 : 0;
                }
                JsonObject item = new JsonObject();
                item.addProperty("vipLevel", level);
                item.addProperty("status", status);
                item.addProperty("eventIcon", store.baseUrl() + "/img/vip-gift-" + level + ".png");
                out.add(item);
            }
            return out;
        });

        // LOTTERY_LIST 会员抽奖
        g.route("/laiai-ys-marketing/vip/lottery/config/getLotteryConfigList", req -> {
            Account user = req.user();
            int real = realGrade(store, user);
            JsonObject lottery = BenefitArea.obj(config(store), "lottery");
            JsonObject current = grade(store, real);
            JsonObject next = grade(store, real + 1);
            int times = current == null ? 0 : num(current, "lotteryTimes", 0);
            JsonObject out = new JsonObject();
            out.addProperty("tipsText", str(lottery, "tipsText", ""));
            out.addProperty("lotteryCount", String.valueOf(times));
            out.addProperty("nextGrade", next == null ? real : num(next, "grade", 0));
            out.addProperty("addCount", next == null ? 0 : num(next, "lotteryTimes", 0) - times);
            out.add("vipCenterLotteryConfigs", arr(lottery, "configs").deepCopy());
            return out;
        });

        // GET_USER_PRIZE_COUNT 中奖记录数 (满赠抽奖, 活动抽奖)
        g.route("/laiai-ys-marketing/api/lottery/getUserPrizeCount", req -> {
            List<JsonObject> prizes = objs(arr(state(store, req.user()), "prizes"));
            JsonObject out = new JsonObject();
            out.addProperty("fullLotteryPrizeCount", prizes.stream().filter(p -> num(p, "type", 0) == 1).count());
            out.addProperty("activityPrizeCount", prizes.stream().filter(p -> num(p, "type", 0) == 2).count());
            out.addProperty("hasPrize", !prizes.isEmpty());
            return out;
        });

        // GET_USER_PRIZE_LOGS 中奖记录 (type 1 满赠抽奖, 2 活动抽奖)
        g.route("/laiai-ys-marketing/api/lottery/getUserPrizeLogs",
                req -> Lists.of(arr(state(store, req.user()), "prizes")).match(req, "type", "type").page(req));

        // NEWTASK_TASK_LIST 等级激励任务 (status 1 进行中, 0 已结束)
        g.route("/laiai-ys-re/api/V2/monthTask/list/new", req -> {
            Account user = req.user();
            int real = realGrade(store, user);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject task : objs(arr(config(store), "levelTasks"))) {
                if (req.has("status") && num(task, "status", 1) != req.num("status", 1)) continue;
                JsonObject item = levelTask(task);
                item.remove("records");
                item.addProperty("curVipLevel", real);
                list.add(item);
            }
            return Lists.of(list).page(req);
        });

        // NEWTASK_TASK_LIST_DETAIL 任务详情 (urlSlash 任务 id; stairId, vipLevel)
        g.route("/laiai-ys-re/api/V2/monthTask/detail", req -> {
            Account user = req.user();
            JsonObject task = find(arr(config(store), "levelTasks"), "id", BenefitArea.toInt(req.tail()));
            if (task == null) throw new Fail("TK1001", "任务不存在");
            JsonObject view = levelTask(task);
            int level = req.has("vipLevel") ? req.num("vipLevel", 0) : realGrade(store, user);
            JsonArray stairs = new JsonArray();
            for (JsonObject levelList : objs(arr(view, "vipLevelList"))) {
                if (num(levelList, "vipLevel", -1) == level) stairs = arr(levelList, "stairList");
            }
            if (stairs.size() == 0 && arr(view, "vipLevelList").size() > 0) {
                stairs = arr(arr(view, "vipLevelList").get(0).getAsJsonObject(), "stairList");
            }
            JsonObject current = req.has("stairId") ? find(stairs, "stairId", req.num("stairId", 0)) : null;
            JsonObject met = null;
            for (JsonObject stair : objs(stairs)) {
                if (num(stair, "isFinish", 0) == 1) met = stair;
                if (current == null && num(stair, "isFinish", 0) == 0) current = stair;
            }
            if (current == null && stairs.size() > 0) current = stairs.get(stairs.size() - 1).getAsJsonObject();
            JsonArray stairList = new JsonArray();
            for (JsonObject stair : objs(stairs)) {
                JsonObject s = new JsonObject();
                s.addProperty("taskAmount", dbl(stair, "taskAmount", 0));
                s.addProperty("taskNumber", num(stair, "taskNumber", 0));
                stairList.add(s);
            }
            view.remove("records");
            view.add("vipLevelList", stairs);
            view.add("stairList", stairList);
            view.add("currentStair", current);
            view.addProperty("meetStairId", met == null ? 0 : num(met, "stairId", 0));
            view.addProperty("meetStairLevel", met == null ? 0 : level);
            view.addProperty("isGenerateRewards", num(task, "grantStatus", 0) == 1 ? 1 : 0);
            view.addProperty("grantStatusStr", num(task, "grantStatus", 0) == 1 ? "已发放" : "未发放");
            view.addProperty("isDelivery", 0);
            JsonObject products = new JsonObject();
            products.addProperty("lastPage", true);
            JsonArray goods = new JsonArray();
            for (JsonObject item : store.items("goods").subList(0, Math.min(4, store.items("goods").size()))) goods.add(item);
            products.add("list", goods);
            view.add("productList", products);
            return view;
        });

        // NEWTASK_TASK_LIST_DETAIL_RECORD 任务明细 (urlSlash 任务 id)
        g.route("/laiai-ys-re/api/V2/monthTask/detail/item", req -> {
            req.user();
            JsonObject task = find(arr(config(store), "levelTasks"), "id", BenefitArea.toInt(req.tail()));
            if (task == null) throw new Fail("TK1001", "任务不存在");
            return Lists.of(arr(task, "records")).page(req);
        });

        // DEPRECAT_TASK_LIST 旧版月度任务 (已结束)
        g.route("/laiai-ys-re/api/monthTask/list", req -> {
            req.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject task : objs(arr(config(store), "deprecatTasks"))) {
                if (req.has("status") && num(task, "status", 0) != req.num("status", 0)) continue;
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "taskType", "taskName", "taskRemark1", "taskRemark2", "startTime", "endTime", "grantStatus"}) {
                    item.add(key, task.get(key));
                }
                list.add(item);
            }
            return Lists.of(list).page(req);
        });

        // DEPRECAT_TASK_DETAIL 旧版任务详情 (urlSlash)
        g.route("/laiai-ys-re/api/monthTask/detail", req -> {
            JsonObject task = deprecat(store, req);
            JsonObject out = task.deepCopy();
            out.remove("items");
            out.remove("team");
            return out;
        });

        // DEPRECAT_TASK_DETAIL_LIST 旧版任务明细 (urlSlash)
        g.route("/laiai-ys-re/api/monthTask/detail/item", req -> Lists.of(arr(deprecat(store, req), "items")).page(req));

        // DEPRECAT_TASK_LIST_TO_TEAM_BONUS_DETAILS 旧版团队奖励详情 (urlSlash)
        g.route("/laiai-ys-re/api/monthTask/team/detail", req -> BenefitArea.obj(deprecat(store, req), "team"));
    }

    // ========
    // = 等级 =
    // ========

    static List<JsonObject> grades(Store store) {
        return objs(arr(config(store), "grades"));
    }

    static JsonObject grade(Store store, int level) {
        return find(arr(config(store), "grades"), "grade", level);
    }

    /** the highest grade whose growth value the account has reached (0 below V1) */
    static int realGrade(Store store, Account user) {
        int real = 0;
        for (JsonObject grade : grades(store)) {
            if (user.growthValue >= num(grade, "growthValue", 0)) real = Math.max(real, num(grade, "grade", 0));
        }
        return real;
    }

    static JsonObject gradeInfo(Store store, Account user) {
        int real = realGrade(store, user);
        JsonObject current = grade(store, real);
        JsonObject next = grade(store, real + 1);
        JsonObject out = new JsonObject();
        out.addProperty("infraUserId", user.userId);
        out.addProperty("grade", real);
        out.addProperty("realGrade", real);
        out.addProperty("nextGrade", next == null ? real : real + 1);
        out.addProperty("isHasNextGrade", next != null);
        out.addProperty("growthValue", user.growthValue);
        out.addProperty("frozenGrowthValue", 0);
        out.addProperty("gradeNeedGrowthValue", current == null ? 0 : num(current, "growthValue", 0));
        out.addProperty("nextGradeNeedGrowthValue", next == null ? 0 : num(next, "growthValue", 0));
        out.addProperty("gradeStatus", 1);
        out.addProperty("giftValue", current == null ? "0" : str(current, "giftValue", "0"));
        out.addProperty("hasFreightCouponGift", current == null ? 0 : num(current, "hasFreightCouponGift", 0));
        out.addProperty("freightCouponNum", current == null ? 0 : num(current, "freightCouponNum", 0));
        out.addProperty("lotteryCount", current == null ? 0 : num(current, "lotteryTimes", 0));
        return out;
    }

    // ============
    // = 等级权益 =
    // ============

    /** the level has the right the scene needs (hasCouponGift, hasFreightCouponGift, hasOwnGroup) */
    private static boolean entitled(Store store, JsonObject scene, int level) {
        JsonObject grade = grade(store, level);
        return grade != null && num(grade, str(scene, "needs", "hasCouponGift"), 0) == 1;
    }

    /** the claim's key: the scene, the level and the period it renews in */
    private static String claimKey(JsonObject scene, int level) {
        LocalDate today = LocalDate.now();
        String period;
        switch (str(scene, "period", "once")) {
            case "week":
                period = today.get(IsoFields.WEEK_BASED_YEAR) + "-W" + today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
                break;
            case "month":
                period = today.toString().substring(0, 7);
                break;
            default:
                period = "";
                break;
        }
        return num(scene, "eventType", 0) + ":" + level + ":" + period;
    }

    private static boolean claimed(Store store, Account user, JsonObject scene, int level) {
        String key = claimKey(scene, level);
        for (JsonElement e : arr(state(store, user), "sceneClaims")) {
            if (e.getAsString().equals(key)) return true;
        }
        return false;
    }

    private static JsonObject sceneView(Store store, Account user, JsonObject scene, int level) {
        JsonObject out = new JsonObject();
        out.addProperty("vipLevel", level);
        out.addProperty("eventType", num(scene, "eventType", 0));
        out.addProperty("sceneName", str(scene, "sceneName", ""));
        out.addProperty("remarkPic", str(scene, "remarkPic", ""));
        out.addProperty("qrCodeUrl", str(scene, "qrCodeUrl", ""));
        out.addProperty("drainageAppUrl", str(scene, "drainageAppUrl", ""));
        JsonArray coupons = new JsonArray();
        double total = 0;
        for (JsonElement id : arr(scene, "coupons")) {
            JsonObject c = BenefitCoupons.coupon(store, id.getAsInt());
            if (c == null) continue;
            coupons.add(c);
            total += dbl(c, "discountValue", 0);
        }
        out.add("couponList", coupons);
        out.addProperty("couponTotalAmount", String.valueOf(Math.round(total)));
        int status;
        if (claimed(store, user, scene, level)) status = 2;
        else status = level <= realGrade(store, user) && coupons.size() > 0 ? 1 : 0;
        out.addProperty("status", status);
        return out;
    }

    // ============
    // = 激励任务 =
    // ============

    /** a copy of the task with each stair's isFinish from the task's progress */
    private static JsonObject levelTask(JsonObject task) {
        JsonObject view = task.deepCopy();
        for (JsonObject levelList : objs(arr(view, "vipLevelList"))) {
            for (JsonObject stair : objs(arr(levelList, "stairList"))) {
                boolean done = num(task, "taskType", 1) == 1
                        ? dbl(task, "realSaleAmount", 0) >= dbl(stair, "taskAmount", 0)
                        : num(task, "realTaskNumber", 0) >= num(stair, "taskNumber", 0);
                stair.addProperty("isFinish", done ? 1 : 0);
            }
        }
        return view;
    }

    private static JsonObject deprecat(Store store, Req req) {
        req.user();
        JsonObject task = find(arr(config(store), "deprecatTasks"), "id", BenefitArea.toInt(req.tail()));
        if (task == null) throw new Fail("TK1001", "任务不存在");
        return task;
    }
}
