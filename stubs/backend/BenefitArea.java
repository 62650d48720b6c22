package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend gateway: coupons, points, member, invites, balance and messages (JOBS.md #56–64, #66, #68–78, #107–109).
 * The paths are registered by the parts beside it: {@link BenefitCoupons}, {@link BenefitPoints},
 * {@link BenefitMember}, {@link BenefitShop}, {@link BenefitMessages}. Their configuration is the
 * seed's "benefit" entry; each account's state (points and growth logs, sign-ins, tasks, share
 * records, applications, invites, balance records, messages ...) is a copy of
 * "benefit.accounts.&lt;userId&gt;" kept in the account ({@link #state}). Coupons claimed anywhere go to
 * {@link Account#coupons}, which the equity summary counts; points and growth value move
 * {@link Account#integral} / {@link Account#growthValue} and write their logs.
 * <p>
 * Other areas and tests may call: {@link #receiveCoupon} (coupon centre claims),
 * {@link #message} (a new task-tab message), {@link #invite} (a friend registers through an invite),
 * {@link #help} (a friend helps a share-to-earn record), {@link #waitAuditCount}.
 */
public final class BenefitArea implements Area {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Gateway g) {
        BenefitCoupons.register(g);
        BenefitPoints.register(g);
        BenefitMember.register(g);
        BenefitShop.register(g);
        BenefitMessages.register(g);
    }

    // ==========
    // = 状态 =
    // ==========

    /** the seed's "benefit" configuration */
    static JsonObject config(Store store) {
        JsonElement e = store.get("benefit");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** the account's own state, a copy of its seed entry the first time */
    static JsonObject state(Store store, Account user) {
        return user.bag("benefit", () -> {
            JsonObject accounts = config(store).has("accounts") ? config(store).getAsJsonObject("accounts") : new JsonObject();
            String key = String.valueOf(user.userId);
            return accounts.has(key) ? accounts.getAsJsonObject(key).deepCopy() : new JsonObject();
        });
    }

    /** the array under the key, made empty when missing */
    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** the object under the key, made empty when missing */
    static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static List<JsonObject> objs(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        array.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static int num(JsonObject o, String key, int def) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsInt() : def;
    }

    static double dbl(JsonObject o, String key, double def) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsDouble() : def;
    }

    static String str(JsonObject o, String key, String def) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : def;
    }

    /** the item of the array whose field equals the value, or null */
    static JsonObject find(JsonArray array, String field, Object value) {
        for (JsonElement e : array) {
            JsonObject item = e.getAsJsonObject();
            if (item.has(field) && item.get(field).getAsString().equals(String.valueOf(value))) return item;
        }
        return null;
    }

    static Account byLaiaiNumber(Store store, String laiaiNumber) {
        for (Account a : store.accounts()) {
            if (String.valueOf(a.laiaiNumber).equals(laiaiNumber == null ? null : laiaiNumber.trim())) return a;
        }
        return null;
    }

    static Account byUserId(Store store, long userId) {
        for (Account a : store.accounts()) {
            if (a.userId == userId) return a;
        }
        return null;
    }

    /** the number in the text, 0 when it is none */
    static int toInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String nick(Account a) {
        return str(a.info, "nickName", a.phone);
    }

    static String logo(Store store, Account a) {
        return str(a.info, "logoPath", store.baseUrl() + "/img/avatar-" + a.userId + ".png");
    }

    /** two decimals, e.g. 12.5 → 12.50 */
    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /**
     * A page of {@link Lists#page} in the PageHelper shape that some beans read, where firstPage
     * and lastPage are page numbers (ints), with prePage, nextPage, startRow, endRow, size and the
     * navigate fields.
     */
    static JsonObject pageHelper(JsonObject page) {
        int pageNum = page.get("pageNum").getAsInt();
        int pageSize = page.get("pageSize").getAsInt();
        int pages = page.get("pages").getAsInt();
        int size = page.get("listSize").getAsInt();
        page.addProperty("size", size);
        page.addProperty("startRow", size == 0 ? 0 : (pageNum - 1) * pageSize + 1);
        page.addProperty("endRow", size == 0 ? 0 : (pageNum - 1) * pageSize + size);
        page.addProperty("prePage", Math.max(0, pageNum - 1));
        page.addProperty("nextPage", pageNum < pages ? pageNum + 1 : 0);
        page.addProperty("isFirstPage", pageNum == 1);
        page.addProperty("hasPreviousPage", pageNum > 1);
        page.addProperty("navigatePages", 8);
        page.addProperty("navigateFirstPage", 1);
        page.addProperty("navigateLastPage", pages);
        page.addProperty("firstPage", 1);
        page.addProperty("lastPage", pages);
        return page;
    }

    // ==================
    // = 积分与成长值 =
    // ==================

    /** moves the account's points and writes the points log (tradeType "1" in, "-1" out) */
    static void points(Store store, Account user, int delta, int eventType, String eventName, String remark) {
        if (delta == 0) return;
        user.integral += delta;
        JsonObject log = new JsonObject();
        log.addProperty("creatTimeStr", now());
        log.addProperty("eventName", eventName);
        log.addProperty("eventType", eventType);
        log.addProperty("extendRemark", remark == null ? "" : remark);
        log.addProperty("tradeType", delta > 0 ? "1" : "-1");
        log.addProperty("tradePoints", Math.abs(delta));
        addFirst(state(store, user), "pointsLog", log);
    }

    /** moves the account's growth value and writes the growth log (tradeType 1 in, -1 out) */
    static void growth(Store store, Account user, int delta, int eventType, String eventName, String remark) {
        if (delta == 0) return;
        user.growthValue += delta;
        JsonObject log = new JsonObject();
        log.addProperty("creatTimeStr", now());
        log.addProperty("eventName", eventName);
        log.addProperty("eventType", eventType);
        log.addProperty("extendRemark", remark == null ? "" : remark);
        log.addProperty("tradeType", delta > 0 ? 1 : -1);
        log.addProperty("tradeGrowthValue", Math.abs(delta));
        addFirst(state(store, user), "growthLog", log);
    }

    /** puts the item first in the array under the key (logs and records are newest first) */
    static void addFirst(JsonObject o, String key, JsonElement item) {
        JsonArray out = new JsonArray();
        out.add(item);
        arr(o, key).forEach(out::add);
        o.add(key, out);
    }

    // ==========
    // = 优惠券 =
    // ==========

    /**
     * Claims one coupon of the catalogue config for the account: the stock goes down and the
     * account's coupons hold a new unused one (couponStatus 1, a couponId of its own; source, the
     * 来源 that the coupon lists show: 领券中心 unless the caller names another).
     */
    static JsonObject claimCoupon(Store store, Account user, int configId) {
        JsonObject config = store.find("coupons", "couponConfigId", configId);
        if (config == null) throw new Fail("CP1001", "优惠券不存在");
        int remain = num(config, "inventoryRemain", 0);
        if (remain <= 0) throw new Fail("CP1002", "优惠券已抢完");
        config.addProperty("inventoryRemain", remain - 1);
        JsonObject coupon = config.deepCopy();
        long id = store.nextId();
        coupon.addProperty("couponId", id);
        coupon.addProperty("couponCode", "C" + id);
        coupon.addProperty("couponStatus", 1);
        coupon.addProperty("getStatus", 1);
        coupon.addProperty("source", "领券中心");
        user.coupons.add(coupon);
        return coupon;
    }

    /** how many coupons of the config the account has claimed */
    static int claimed(Account user, int configId) {
        int n = 0;
        for (JsonObject c : user.coupons) {
            if (num(c, "couponConfigId", -1) == configId) n++;
        }
        return n;
    }

    /**
     * A claim in the coupon centre (GOTO_GET_COUPON): the per-person limit, the stock, and for a
     * shopkeeper activity coupon (activityDetailId) the shopkeeper grade it needs (the gold list
     * only for shopGrade 2). Answers the claimed coupon.
     */
    public static JsonObject receiveCoupon(Store store, Account user, int configId, int activityDetailId) {
        JsonObject config = store.find("coupons", "couponConfigId", configId);
        if (config == null) throw new Fail("CP1001", "优惠券不存在");
        if (activityDetailId > 0) {
            JsonObject activity = obj(config(store), "shopperActivity");
            boolean vip = find(arr(activity, "vip"), "activityDetailId", activityDetailId) != null;
            boolean normal = find(arr(activity, "normal"), "activityDetailId", activityDetailId) != null;
            if (!vip && !normal) throw new Fail("CP1003", "活动不存在");
            if (user.shopStatus() != 1) throw new Fail("SH1001", "您还不是店主");
            if (vip && num(user.info, "shopGrade", 1) != 2) throw new Fail("CP1004", "该优惠券仅金牌店主可领");
            if (num(activity, "countDownMillisecond", 0) > 0) throw new Fail("CP1005", "活动还未开始");
        }
        if (claimed(user, configId) >= num(config, "limitNum", 1)) throw new Fail("CP1006", "您已领取过该优惠券");
        return claimCoupon(store, user, configId);
    }

    // ==========
    // = 钩子 =
    // ==========

    /** the running gateway's store (for the static hooks) */
    private static Store store() {
        Gateway g = Gateway.get();
        if (g == null) throw new IllegalStateException("gateway not started");
        return g.store();
    }

    /**
     * A new task-tab message for the account (type: 1 订单, 2 售后, 3 客户, 4 公告, 5 服务;
     * msgType as TaskFragmentAdapter reads it). Answers its id.
     */
    public static long message(Account user, int type, int msgType, String title, String content, String linkParam) {
        Store store = store();
        synchronized (store) {
            return BenefitMessages.add(store, user, type, msgType, title, content, linkParam);
        }
    }

    /** a friend registers through the inviter's link: invite relations, stairs and tasks move */
    public static void invite(String inviterPhone, String nickName, String phone) {
        Store store = store();
        synchronized (store) {
            Account inviter = store.byPhone(inviterPhone);
            if (inviter == null) throw new IllegalArgumentException("no account " + inviterPhone);
            BenefitShop.invite(store, inviter, nickName, phone);
        }
    }

    /** a friend (an account, by phone) helps a share-to-earn record */
    public static void help(String shareBizId, String helperPhone) {
        Store store = store();
        synchronized (store) {
            BenefitCoupons.help(store, shareBizId, store.byPhone(helperPhone));
        }
    }

    /** how many shopkeeper applications wait for the account's review */
    public static int waitAuditCount(Store store, Account user) {
        return BenefitShop.waitAuditCount(store, user);
    }
}
