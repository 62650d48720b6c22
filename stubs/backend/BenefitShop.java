package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
 * Stand-in for the backend gateway, part of {@link BenefitArea}: invites (the invite-gift
 * programme with its stairs, invite relations and their statistics), shopkeeper places (check,
 * pass on, trade log) and shopkeeper applications with their review, the balance accounts with
 * their bills, and gift-card balance transfers (the SMS code sent to the account's phone).
 */
final class BenefitShop {

    /** 账户类型: 1 充值余额, 2 礼品卡余额, 3 奖励 */
    static final int RECHARGE = 1;
    static final int GIFT_CARD = 2;
    static final int AWARD = 3;

    private BenefitShop() {
    }

    static void register(Gateway g) {
        Store store = g.store();

        // INVITE_DETAIL 邀请有礼活动 (阶梯, 已邀请人数, 剩余时间)
        g.route("/laiai-ys-re/api/monthTask/Invite/getInviteDetail", req -> inviteDetail(store, req.user()));

        // INVITE_GIFT_LIST 邀请记录 (taskId: 本期; 不传: 全部)
        g.route("/laiai-ys-re/api/monthTask/Invite/getInviterRelationshipList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject invite : objs(arr(state(store, req.user()), "invites"))) {
                JsonObject item = new JsonObject();
                item.addProperty("taskId", num(invite, "taskId", 0));
                item.addProperty("nickName", str(invite, "nickName", ""));
                item.addProperty("logoPath", str(invite, "logoPath", ""));
                item.addProperty("gmtCreate", str(invite, "createTime", ""));
                item.addProperty("orderCount", num(invite, "orderCount", 0));
                item.addProperty("explain", num(invite, "orderCount", 0) > 0 ? "已下单" : "已注册");
                item.addProperty("grantStatus", "1");
                list.add(item);
            }
            return Lists.of(list).match(req, "taskId", "taskId").page(req);
        });

        // GET_INVITER_CONFIG_AND_STAT 推荐好友注册: 奖励说明与统计
        g.route("/laiai-ys-member/api/infra/user/inviter/relation/getInviterConfigAndStat", req -> {
            Account user = req.user();
            JsonObject conf = obj(config(store), "inviterConfig");
            List<JsonObject> invites = objs(arr(state(store, user), "invites"));
            long ordered = invites.stream().filter(i -> num(i, "orderCount", 0) > 0).count();
            double reward = dbl(conf, "orderReward", 0);
            JsonObject out = new JsonObject();
            out.addProperty("registerCount", invites.size());
            out.addProperty("haveOrderCount", ordered);
            out.addProperty("registerMoney", dbl(conf, "registerReward", 0) * invites.size());
            out.addProperty("invitationMoney", reward * ordered);
            out.addProperty("sendInvitationMoney", reward * ordered);
            for (String key : new String[]{"invitationMoneyStr", "shareTitle", "shareDesc", "shareImageUrl"}) {
                out.addProperty(key, str(conf, key, ""));
            }
            return out;
        });

        // INVITER_RELATION_LIST 推荐好友注册记录
        g.route("/laiai-ys-member/api/infra/user/inviter/relation/pageList", req -> {
            Account user = req.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject invite : objs(arr(state(store, user), "invites"))) {
                boolean ordered = num(invite, "orderCount", 0) > 0;
                JsonObject item = new JsonObject();
                item.addProperty("infraUserId", num(invite, "userId", 0));
                item.addProperty("inviterUserId", user.userId);
                item.addProperty("nickName", str(invite, "nickName", ""));
                item.addProperty("logoPath", str(invite, "logoPath", ""));
                item.addProperty("logoUrl", str(invite, "logoPath", ""));
                item.addProperty("createTime", str(invite, "createTime", ""));
                item.addProperty("updateTime", str(invite, "createTime", ""));
                item.addProperty("invPhoneMobile", mask(str(invite, "phone", "")));
                item.addProperty("parentPhoneMobile", mask(user.phone));
                item.addProperty("finishOrderState", ordered ? 1 : 0);
                item.addProperty("firstOrderFinishState", ordered ? "1" : "0");
                item.addProperty("finishOrderDesc", ordered ? "已完成首单" : "未下单");
                item.addProperty("sendFreightCoupon", "0");
                item.addProperty("sendFreightCouponDesc", "");
                item.addProperty("receiveCouponTime", "");
                list.add(item);
            }
            return BenefitArea.pageHelper(Lists.of(list).page(req));
        });

        // GET_FANS_OPEN_STATE 粉丝入口是否开启 (店主)
        g.route("/laiai-ys-member/api/infra/user/inviter/relation/getFansOpenState", req -> req.user().shopStatus() == 1);

        // GIVE_CHECK_SHOP_INFO 转赠店主资格: 核对对方来艾号
        g.route("/laiai-ys-member/api/give/shopkeeper/checkShopInfo", req -> {
            Account target = giveTarget(store, req.user(), req.str("laiaiNumber"), req.num("quantity", 0));
            JsonObject out = new JsonObject();
            out.addProperty("nickName", BenefitArea.nick(target));
            out.addProperty("logoPath", BenefitArea.logo(store, target));
            return out;
        });

        // PASS_ON_GIVE_SHOP_KEEPER 转赠店主资格
        g.route("/laiai-ys-member/api/give/shopkeeper/passOnGiveShopkeeper", req -> {
            Account user = req.user();
            int quantity = req.num("quantity", 0);
            Account target = giveTarget(store, user, req.str("laiaiNumber"), quantity);
            JsonObject mine = state(store, user);
            JsonObject theirs = state(store, target);
            mine.addProperty("giveQuantity", num(mine, "giveQuantity", 0) - quantity);
            theirs.addProperty("giveQuantity", num(theirs, "giveQuantity", 0) + quantity);
            addFirst(mine, "giveLogs", giveLog(store, target, quantity, 2, "转赠店主资格", "转赠给" + BenefitArea.nick(target)));
            addFirst(theirs, "giveLogs", giveLog(store, user, quantity, 1, "获赠店主资格", BenefitArea.nick(user) + "转赠"));
            return Reply.ok(null, "转赠成功");
        });

        // GET_GIVE_SHOP_KEEPER_TRADE_LOG 店主资格明细 (tradeType 1 收入, 2 支出; 按月)
        g.route("/laiai-ys-member/api/give/shopkeeper/getGiveShopkeeperTradeLog", req -> {
            Account user = req.user();
            int tradeType = req.num("tradeType", 1);
            Map<String, JsonArray> months = new LinkedHashMap<>();
            for (JsonObject log : objs(arr(state(store, user), "giveLogs"))) {
                if (num(log, "tradeType", 0) != tradeType) continue;
                String time = str(log, "creatTimeStr", "");
                String month = time.length() >= 7 ? time.substring(0, 4) + "年" + time.substring(5, 7) + "月" : "";
                months.computeIfAbsent(month, k -> new JsonArray()).add(log);
            }
            JsonArray logs = new JsonArray();
            months.forEach((month, list) -> {
                JsonObject m = new JsonObject();
                m.addProperty("month", month);
                m.add("logDTOList", list);
                logs.add(m);
            });
            JsonObject out = new JsonObject();
            out.addProperty("availableQuantity", num(state(store, user), "giveQuantity", 0));
            out.addProperty("waitAuditQuantity", waitAuditCount(store, user));
            out.add("logs", logs);
            return out;
        });

        // GET_SHOPPER_COUNT 可用店主资格数量
        g.route("/laiai-ys-member/api/give/shopkeeper/getShopkeeper", req -> num(state(store, req.user()), "giveQuantity", 0));

        // GET_SHOPPER_LIST 店主申请 (state 0 待审核, 1 已通过, 2 已拒绝; 没有分页参数时一页全部)
        g.route("/laiai-ys-member/api/give/shopkeeper/findApplyList", req -> {
            int state = req.num("state", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject apply : objs(arr(state(store, req.user()), "applications"))) {
                if (num(apply, "state", 0) == state) list.add(apply);
            }
            JsonObject page;
            if (req.any(Lists.PAGE) == null) {
                JsonArray all = new JsonArray();
                list.forEach(all::add);
                page = new JsonObject();
                page.add("list", all);
                page.addProperty("total", list.size());
                page.addProperty("isFirstPage", true);
                page.addProperty("isLastPage", true);
                page.addProperty("lastPage", 1);
                return page;
            }
            page = Lists.of(list).page(req);
            page.addProperty("lastPage", page.get("pages").getAsInt());
            page.addProperty("isFirstPage", page.get("pageNum").getAsInt() == 1);
            return page;
        });

        // CHECK_APPLY_INFO 审核前检查 (ys-member_002: 申请人已绑定其他店铺, 需再确认)
        g.route("/laiai-ys-member/api/give/shopkeeper/checkApplyInfo", req -> {
            Account user = req.user();
            JsonObject apply = waitingApply(store, user, req.num("id", 0));
            if (num(state(store, user), "giveQuantity", 0) <= 0) throw new Fail("GS1003", "可用店主资格不足");
            if (apply.has("bindOtherShop") && apply.get("bindOtherShop").getAsBoolean()) {
                throw new Fail("ys-member_002", "该用户已绑定其他店铺，确认派发店主资格？");
            }
            return null;
        });

        // AUDIT_APPLY 审核店主申请 (state 1 同意: 用掉一个资格, 申请人成为店主; 2 拒绝)
        g.route("/laiai-ys-member/api/give/shopkeeper/auditApply", req -> {
            Account user = req.user();
            JsonObject apply = waitingApply(store, user, req.num("id", 0));
            int state = req.num("state", 0);
            if (state != 1 && state != 2) throw new Fail("GS1004", "审核状态错误");
            JsonObject mine = state(store, user);
            if (state == 1) {
                if (num(mine, "giveQuantity", 0) <= 0) throw new Fail("GS1003", "可用店主资格不足");
                mine.addProperty("giveQuantity", num(mine, "giveQuantity", 0) - 1);
                Account applicant = BenefitArea.byUserId(store, num(apply, "applyUserId", 0));
                if (applicant != null) {
                    applicant.info.addProperty("shopStatus", 1);
                    applicant.info.addProperty("merchantUser", true);
                    applicant.info.addProperty("customerUser", false);
                    applicant.info.addProperty("becomeShopkeeperTime", BenefitArea.now());
                }
                JsonObject log = new JsonObject();
                log.addProperty("creatTimeStr", BenefitArea.now());
                log.addProperty("eventName", "派发店主");
                log.addProperty("giveType", "派发");
                log.addProperty("laiaiNumber", num(apply, "laiaiNumber", 0));
                log.addProperty("logoPath", str(apply, "logoPath", ""));
                log.addProperty("nickName", str(apply, "nickName", ""));
                log.addProperty("quantity", 1);
                log.addProperty("remark", "派发给" + str(apply, "nickName", ""));
                log.addProperty("tradeType", 2);
                log.addProperty("userId", num(apply, "applyUserId", 0));
                addFirst(mine, "giveLogs", log);
            } else {
                apply.addProperty("remarks", req.str("remarks", "店主已拒绝"));
            }
            apply.addProperty("state", state);
            apply.addProperty("gmtModified", BenefitArea.now());
            return Reply.ok(null, state == 1 ? "店主派发成功" : "拒绝成功");
        });

        // ACCOUNT_BALANCE 我的余额 (充值余额, 礼品卡余额, 奖励)
        g.route("/laiai-ys-order/api/eaccount/myAccount", req -> {
            Account user = req.user();
            JsonObject st = state(store, user);
            JsonArray accounts = new JsonArray();
            for (int type = RECHARGE; type <= AWARD; type++) {
                JsonObject a = new JsonObject();
                a.addProperty("accountType", type);
                a.addProperty("status", 1);
                a.addProperty("activeBalance", active(store, user, type));
                a.addProperty("freezBalance", dbl(obj(st, "freeze"), String.valueOf(type), 0));
                a.addProperty("totalRechargeBalance", active(store, user, type));
                accounts.add(a);
            }
            JsonObject out = new JsonObject();
            out.addProperty("balance", BenefitArea.money(user.amount));
            out.add("accountList", accounts);
            return out;
        });

        // USER_BALANCE_RECORD_LIST 余额明细 (accountType)
        g.route("/laiai-ys-order/api/eaccount/getAccountTradeLog", req -> BenefitArea.pageHelper(
                Lists.of(arr(state(store, req.user()), "balanceRecords")).match(req, "accountType", "accountType").page(req)));

        // INCREASE_GIFT_CARD_BALANCE 礼品卡余额转赠: 核对 (对方, 金额, 验证码)
        g.route("/laiai-ys-order/api/eaccount/increaseGiftCardBalance", req -> {
            Account user = req.user();
            Account target = transferTarget(store, user, req);
            JsonObject out = new JsonObject();
            out.addProperty("laiaiNumber", String.valueOf(target.laiaiNumber));
            out.addProperty("nickName", BenefitArea.nick(target));
            out.addProperty("logoPath", BenefitArea.logo(store, target));
            out.addProperty("balance", transferAmount(store, user, req));
            return out;
        });

        // CONFIRM_INCREASE_GIFT_CARD_BALANCE 确认转赠 (验证码用掉)
        g.route("/laiai-ys-order/api/eaccount/confirmIncreaseGiftCardBalance", req -> {
            Account user = req.user();
            Account target = transferTarget(store, user, req);
            double amount = transferAmount(store, user, req);
            store.useSms(user.phone);
            JsonObject mine = state(store, user);
            JsonObject theirs = state(store, target);
            mine.addProperty("giftCard", BenefitArea.money(dbl(mine, "giftCard", 0) - amount));
            user.amount = BenefitArea.money(user.amount - amount);
            theirs.addProperty("giftCard", BenefitArea.money(dbl(theirs, "giftCard", 0) + amount));
            target.amount = BenefitArea.money(target.amount + amount);
            addFirst(mine, "balanceRecords", record(GIFT_CARD, -amount, "礼品卡余额转赠", "转赠给" + BenefitArea.nick(target), target));
            addFirst(theirs, "balanceRecords", record(GIFT_CARD, amount, "获赠礼品卡余额", BenefitArea.nick(user) + "转赠", user));
            return Reply.ok(null, "转赠成功");
        });
    }

    // ========
    // = 邀请 =
    // ========

    static int inviteCount(Store store, Account user) {
        return arr(state(store, user), "invites").size();
    }

    /** the running invite task, or null outside its time */
    private static JsonObject inviteTask(Store store) {
        JsonObject task = obj(config(store), "inviteTask");
        if (!task.has("taskId")) return null;
        LocalDateTime now = LocalDateTime.now();
        boolean running = !now.isBefore(LocalDateTime.parse(str(task, "startTime", ""), BenefitArea.TIME))
                && now.isBefore(LocalDateTime.parse(str(task, "endTime", ""), BenefitArea.TIME));
        return running ? task : null;
    }

    private static int taskInvites(Store store, Account user, JsonObject task) {
        int n = 0;
        for (JsonObject invite : objs(arr(state(store, user), "invites"))) {
            if (task != null && num(invite, "taskId", 0) == num(task, "taskId", -1)) n++;
        }
        return n;
    }

    private static JsonArray awardCoupons(Store store, JsonObject stair) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(stair, "coupons")) {
            JsonObject c = BenefitCoupons.coupon(store, id.getAsInt());
            if (c == null) continue;
            c.addProperty("number", 1);
            c.addProperty("configStatus", 1);
            out.add(c);
        }
        return out;
    }

    private static JsonObject inviteDetail(Store store, Account user) {
        JsonObject task = inviteTask(store);
        if (task == null) throw new Fail("IV1001", "活动已结束");
        JsonArray stairs = new JsonArray();
        for (JsonObject stair : objs(arr(task, "stairs"))) {
            JsonObject s = new JsonObject();
            for (String key : new String[]{"stairId", "stairName", "taskNumber", "awardPoint", "awardGrowth", "awardType"}) {
                s.add(key, stair.get(key));
            }
            s.addProperty("taskId", num(task, "taskId", 0));
            s.add("awardCouponList", awardCoupons(store, stair));
            stairs.add(s);
        }
        JsonObject first = stairs.size() > 0 ? stairs.get(0).getAsJsonObject() : new JsonObject();
        JsonObject out = new JsonObject();
        for (String key : new String[]{"taskId", "taskName", "startTime", "endTime", "awardTitle", "bannerUrl", "shareUrl",
                "shareTitle", "shareDesc", "awardClickUrl", "awardUrl"}) {
            if (task.has(key)) out.add(key, task.get(key));
        }
        out.addProperty("awardType", num(first, "awardType", 1));
        out.addProperty("awardPoint", num(first, "awardPoint", 0));
        out.addProperty("awardGrowth", num(first, "awardGrowth", 0));
        out.add("awardCouponList", arr(first, "awardCouponList").deepCopy());
        out.addProperty("realTaskNumber", taskInvites(store, user, task));
        out.addProperty("remainingTime", Math.max(0, ChronoUnit.MILLIS.between(LocalDateTime.now(),
                LocalDateTime.parse(str(task, "endTime", ""), BenefitArea.TIME))));
        JsonArray messages = new JsonArray();
        for (JsonObject invite : objs(arr(state(store, user), "invites"))) {
            messages.add(str(invite, "nickName", "好友") + " 已接受邀请");
        }
        out.add("inviteMessageList", messages);
        out.add("stairAwardList", stairs);
        boolean invited = false;
        for (Account a : store.accounts()) {
            if (a != user && find(arr(state(store, a), "invites"), "phone", user.phone) != null) invited = true;
        }
        out.addProperty("inviteUserStatus", invited ? 1 : 0);
        return out;
    }

    /**
     * A friend registered through the inviter's link: a new invite relation, the stair awards it
     * reaches (points, growth value or coupons), and a task-tab message.
     */
    static void invite(Store store, Account inviter, String nickName, String phone) {
        for (Account a : store.accounts()) {
            if (find(arr(state(store, a), "invites"), "phone", phone) != null) throw new Fail("IV1002", "该用户已被邀请");
        }
        Account friend = store.byPhone(phone);
        JsonObject task = inviteTask(store);
        JsonObject invite = new JsonObject();
        invite.addProperty("userId", friend == null ? store.nextId() : friend.userId);
        invite.addProperty("nickName", friend == null ? nickName : BenefitArea.nick(friend));
        invite.addProperty("phone", phone);
        invite.addProperty("logoPath", friend == null ? store.baseUrl() + "/img/avatar-" + phone + ".png" : BenefitArea.logo(store, friend));
        invite.addProperty("createTime", BenefitArea.now());
        invite.addProperty("orderCount", 0);
        invite.addProperty("taskId", task == null ? 0 : num(task, "taskId", 0));
        addFirst(state(store, inviter), "invites", invite);
        if (task != null) {
            int count = taskInvites(store, inviter, task);
            for (JsonObject stair : objs(arr(task, "stairs"))) {
                if (num(stair, "taskNumber", 0) != count) continue;
                String name = str(task, "taskName", "邀请有礼") + "-" + str(stair, "stairName", "");
                BenefitArea.points(store, inviter, num(stair, "awardPoint", 0), 122, name, "");
                BenefitArea.growth(store, inviter, num(stair, "awardGrowth", 0), 122, name, "");
                for (JsonElement id : arr(stair, "coupons")) {
                    try {
                        BenefitArea.claimCoupon(store, inviter, id.getAsInt()).addProperty("source", "邀请有礼");
                    } catch (Fail ignored) {
                        // 券已抢完: 阶梯的其他奖励照发
                    }
                }
            }
        }
        BenefitMessages.add(store, inviter, 3, 5, "新客户加入", str(invite, "nickName", "") + "通过您的邀请注册成为客户", "");
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    // ============
    // = 店主资格 =
    // ============

    static int waitAuditCount(Store store, Account user) {
        int n = 0;
        for (JsonObject apply : objs(arr(state(store, user), "applications"))) {
            if (num(apply, "state", 0) == 0) n++;
        }
        return n;
    }

    /** the account to pass places on to, after the checks of the give-away */
    private static Account giveTarget(Store store, Account user, String laiaiNumber, int quantity) {
        if (laiaiNumber == null || laiaiNumber.trim().isEmpty()) throw new Fail("GS1001", "请输入来艾号");
        if (quantity < 1) throw new Fail("GS1002", "请输入转赠数量");
        if (quantity > num(state(store, user), "giveQuantity", 0)) throw new Fail("GS1003", "可用店主资格不足");
        Account target = BenefitArea.byLaiaiNumber(store, laiaiNumber);
        if (target == null) throw new Fail("PA1007", "该来艾号暂未注册");
        if (target == user) throw new Fail("GS1005", "不能转赠给自己");
        if (target.shopStatus() != 1) throw new Fail("PA404", "该用户还不是店主");
        return target;
    }

    private static JsonObject giveLog(Store store, Account other, int quantity, int tradeType, String event, String remark) {
        JsonObject log = new JsonObject();
        log.addProperty("creatTimeStr", BenefitArea.now());
        log.addProperty("eventName", event);
        log.addProperty("giveType", "转赠");
        log.addProperty("laiaiNumber", other.laiaiNumber);
        log.addProperty("logoPath", BenefitArea.logo(store, other));
        log.addProperty("nickName", BenefitArea.nick(other));
        log.addProperty("quantity", quantity);
        log.addProperty("remark", remark);
        log.addProperty("tradeType", tradeType);
        log.addProperty("userId", other.userId);
        return log;
    }

    private static JsonObject waitingApply(Store store, Account user, int id) {
        JsonObject apply = find(arr(state(store, user), "applications"), "id", id);
        if (apply == null) throw new Fail("GS1006", "申请不存在");
        if (num(apply, "state", 0) != 0) throw new Fail("GS1007", "该申请已审核");
        return apply;
    }

    // ========
    // = 余额 =
    // ========

    /** the available balance of the account type; the recharge balance is what the others leave of the total */
    static double active(Store store, Account user, int type) {
        JsonObject st = state(store, user);
        double giftCard = dbl(st, "giftCard", 0);
        double award = dbl(st, "award", 0);
        switch (type) {
            case GIFT_CARD:
                return BenefitArea.money(giftCard);
            case AWARD:
                return BenefitArea.money(award);
            default:
                return BenefitArea.money(Math.max(0, user.amount - giftCard - award));
        }
    }

    /** a trade on the recharge balance (an order's balance use, or its return): the amount and its record */
    static void balanceTrade(Store store, Account user, double amount, String title, String orderCode) {
        user.amount = BenefitArea.money(user.amount + amount);
        addFirst(state(store, user), "balanceRecords", record(RECHARGE, amount, title, orderCode, null));
    }

    /** the receiver of a gift-card transfer, after the checks (the code sent to the account's own phone) */
    private static Account transferTarget(Store store, Account user, Req req) {
        String laiaiNumber = req.str("laiaiNumber", "").trim();
        if (laiaiNumber.isEmpty()) throw new Fail("BL1001", "请输入来艾号");
        Account target = BenefitArea.byLaiaiNumber(store, laiaiNumber);
        if (target == null) throw new Fail("BL1002", "该来艾号不存在");
        if (target == user) throw new Fail("BL1003", "不能转赠给自己");
        transferAmount(store, user, req);
        store.checkSms(user.phone, req.str("smsCode"));
        return target;
    }

    private static double transferAmount(Store store, Account user, Req req) {
        double amount;
        try {
            amount = Double.parseDouble(req.str("balance", "").trim());
        } catch (NumberFormatException e) {
            throw new Fail("BL1004", "请输入正确的转赠金额");
        }
        if (amount <= 0 || BenefitArea.money(amount) != amount) throw new Fail("BL1004", "请输入正确的转赠金额");
        if (amount > active(store, user, GIFT_CARD)) throw new Fail("BL1005", "礼品卡余额不足");
        return amount;
    }

    private static JsonObject record(int type, double amount, String title, String content, Account other) {
        JsonObject r = new JsonObject();
        r.addProperty("accountType", type);
        r.addProperty("amount", (amount >= 0 ? "+" : "-") + String.format("%.2f", Math.abs(amount)));
        r.addProperty("gmtCreate", BenefitArea.now());
        r.addProperty("title", title);
        r.addProperty("targetContent", content);
        r.addProperty("orderLaiaiNumber", other == null ? "" : String.valueOf(other.laiaiNumber));
        return r;
    }
}
