/*
 * Serves the shop's income, withdrawal, account, real-name and bond routes that register adds to
 * the gateway, most of them reading or changing the request user's Wallet, which wallet gets from
 * the account's bag, built from the seed's shop of that userId. A withdrawal and an income pay
 * both go through spend, which lowers withdrawAmount and adds a tradeType 2 entry that the
 * statistics routes then filter and sum. bindBankCard checks its code against the bindPhone that
 * applyBindBankCard stored. The bond starts at 999; addMarginInfo only returns an unpaid charge,
 * and a refund needs state 2 or 4 and sets 3.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.HealthArea.dbl;
import static backend.HealthArea.lng;
import static backend.HealthArea.now;
import static backend.HealthArea.num;
import static backend.HealthArea.obj;
import static backend.HealthArea.round;
import static backend.HealthArea.str;

/**
 * Stand-in for the backend gateway: the shop's income (JOBS.md #101–105), registered by
 * {@link StoreArea}: the income entries and the wallet, withdrawals (the SMS code sent to the
 * user's phone is checked; the amount leaves the withdrawable balance, is "审核中" until paid out,
 * and lists in the records and the income entries), what income pay spends (OrderArea's INCOME_PAY:
 * from the withdrawable balance, listed as 消费), withdrawal accounts and bank cards, the
 * real-name certification, and the shop bond (paying answers unpaid, as every payment does; only
 * {@link StoreArea#markBondPaid(String)}, which a test calls, marks it paid; a refund goes under review).
 */
final class StoreIncome {

    /** 保证金: 999 未缴纳, 1 已缴纳未成为新店主, 2 可申请退款, 3 退款审核中, 4 退款审核失败 */
    static final int BOND_UNPAID = 999;
    static final int BOND_PAID = 2;
    static final int BOND_REFUNDING = 3;

    void register(Gateway g) {
        Store store = g.store();

        // ==========
        // = 收入 =
        // ==========

        // INCOME_DETAIL_DAY_MONTH_ALL 收入面板: 今日、本月、全部, 冻结和可提现
        g.route("/laiai-ys-order/api/shop/statistics/all", req -> {
            Account user = req.user();
            Wallet w = wallet(user);
            JsonObject out = obj("isOpen", "1", "withdrawAmount", round(w.withdrawAmount),
                    "frozenWithdrawAmount", round(w.frozenWithdrawAmount), "totalBalance", round(w.withdrawAmount + w.frozenWithdrawAmount));
            String today = now().substring(0, 10);
            JsonArray list = new JsonArray();
            list.add(summary(user, w, 1, today));
            list.add(summary(user, w, 2, today.substring(0, 7)));
            list.add(summary(user, w, 3, ""));
            out.add("list", list);
            return out;
        });

        // INCOME_LIST_DETAIL 收入明细: inAndOut (1 收入, 2 未冻结收入, 3 已冻结收入, 4 支出), incomeType (类别)
        g.route("/laiai-ys-order/api/shop/statistics/page", req -> {
            int inAndOut = req.num("inAndOut", 0), type = req.num("incomeType", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : wallet(req.user()).income) {
                int trade = num(e, "tradeType"), freeze = num(e, "freezeStatus");
                if (inAndOut >= 1 && inAndOut <= 3 && trade != 1) continue;
                if (inAndOut == 2 && freeze != 1 || inAndOut == 3 && freeze != 2) continue;
                if (inAndOut == 4 && trade != 2) continue;
                if (type != 0 && num(e, "orderType") != type) continue;
                list.add(0, e);
            }
            return Lists.of(list).page(req);
        });

        // GET_MARGIN_ENTRANCE 保证金入口 (店主)
        g.route("/laiai-ys-re/api/margin/getMarginEntrance", req ->
                obj("showMarginEntrance", req.user().shopStatus() == 1 ? 1 : 0, "showMarginWindow", 0));

        // GET_WALLET 钱包
        g.route("/laiai-ys-re/api/withDraw/getWallet", req -> {
            Wallet w = wallet(req.user());
            JsonObject limits = StoreArea.seed(store).getAsJsonObject("withdraw");
            double verifying = 0;
            for (JsonObject r : w.withdrawals) {
                if ("审核中".equals(str(r, "withdrawStatus"))) verifying += dbl(r, "withdrawAmount");
            }
            return obj("isOpen", "1", "withdrawAmount", round(w.withdrawAmount), "frozenWithdrawAmount", round(w.frozenWithdrawAmount),
                    "totalBalance", round(w.withdrawAmount + w.frozenWithdrawAmount), "verifyWithdrawAmount", round(verifying),
                    "withdrawMinAmount", dbl(limits, "withdrawMinAmount"), "withdrawMaxAmount", dbl(limits, "withdrawMaxAmount"),
                    "serviceAmount", dbl(limits, "serviceAmount"));
        });

        // DO_WITHDRAW 提现: 验证码、实名、账户、金额
        g.route("/laiai-ys-re/api/withDraw/apply", req -> {
            Account user = req.user();
            store.checkSms(user.phone, req.str("smsVervifyCode"));
            if (!user.info.has("isIdentityChecked") || !user.info.get("isIdentityChecked").getAsBoolean()) {
                throw new Fail("IN1001", "请先完成实名认证");
            }
            Wallet w = wallet(user);
            JsonObject account = null;
            for (JsonObject a : w.banks) {
                if (String.valueOf(num(a, "accountId")).equals(req.str("accountId"))) account = a;
            }
            if (account == null) throw new Fail("IN1002", "请选择提现账户");
            if (num(account, "bindAllinpayState") != 1) throw new Fail("IN1003", "请先完成银行卡签约");
            JsonObject limits = StoreArea.seed(store).getAsJsonObject("withdraw");
            double amount = round(req.dbl("amount", 0));
            if (amount < dbl(limits, "withdrawMinAmount")) throw new Fail("IN1004", String.format("提现金额需大于等于%.2f元", dbl(limits, "withdrawMinAmount")));
            if (amount > dbl(limits, "withdrawMaxAmount")) throw new Fail("IN1005", String.format("单笔提现金额不能超过%.2f元", dbl(limits, "withdrawMaxAmount")));
            if (amount > round(w.withdrawAmount)) throw new Fail("IN1006", "可提现金额不足");
            store.useSms(user.phone);
            long applyId = store.nextId();
            String number = str(account, "accountNumber");
            String title = "提现到" + str(account, "bankName") + "(" + number.substring(Math.max(0, number.length() - 4)) + ")";
            w.withdrawals.add(obj("applyId", String.valueOf(applyId), "withdrawTitle", title, "withdrawAmount", amount,
                    "withdrawStatus", "审核中", "createTime", now(), "serviceAmount", dbl(limits, "serviceAmount"),
                    "applyWithdrawCode", "W" + applyId, "withdrawType", "余额提现", "accountType", num(account, "cardType") == 0 ? 1 : 2,
                    "transactionNo", "", "transferTime", "", "remark", ""));
            spend(w, 0, applyId, title, 4, amount);
            return Reply.ok(null, "提现申请已提交");
        });

        // GET_SHOP_WITHDRAW_RECORD_LIST 提现记录, 新的在前
        g.route("/laiai-ys-re/api/withDraw/getShopWithdrawRecordList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : wallet(req.user()).withdrawals) {
                list.add(0, obj("applyId", str(r, "applyId"), "withdrawTitle", str(r, "withdrawTitle"),
                        "withdrawAmount", dbl(r, "withdrawAmount"), "withdrawStatus", str(r, "withdrawStatus"),
                        "createTime", str(r, "createTime")));
            }
            return Lists.of(list).page(req);
        });

        // GET_SHOP_WITHDRAW_RECORD_DETAIL 提现详情
        g.route("/laiai-ys-re/api/withDraw/getShopWithdrawRecordDetail", req -> {
            for (JsonObject r : wallet(req.user()).withdrawals) {
                if (str(r, "applyId").equals(req.str("applyId"))) return r;
            }
            throw new Fail("IN1007", "提现记录不存在");
        });

        // ==========
        // = 账户 =
        // ==========

        // GET_BANKLIST 提现账户和银行卡
        g.route("/laiai-ys-member/api/infra/account/getAllBindBankCard", req -> {
            JsonObject out = new JsonObject();
            out.add("list", HealthArea.arr(wallet(req.user()).banks));
            return out;
        });

        // GET_BANK_NAME 卡号的银行
        g.route("/laiai-ys-member/api/allinpay/common/getBankCardBin", req -> bin(store, req.str("cardNo", "")));

        // BIND_BANK_CARD 绑定银行卡 (同时向预留手机发验证码, EXC_BIND_BANK_CARD 用)
        g.route("/laiai-ys-member/api/infra/account/applyBindBankCard", req -> {
            Account user = req.user();
            String cardNo = req.str("cardNo", "").trim(), name = req.str("name", "").trim();
            String phone = AccountArea.phone(req, "bankPhone");
            if (name.isEmpty()) throw new Fail("IN1008", "请输入持卡人姓名");
            String realName = str(user.info, "realName");
            if (!realName.isEmpty() && !realName.equals(name)) throw new Fail("IN1009", "持卡人与实名认证信息不一致");
            JsonObject bin = bin(store, cardNo);
            Wallet w = wallet(user);
            JsonObject card = null;
            for (JsonObject a : w.banks) {
                if (str(a, "accountNumber").equals(cardNo)) card = a;
            }
            if (card != null && num(card, "bindAllinpayState") == 1) throw new Fail("IN1010", "该银行卡已绑定");
            if (card == null) {
                card = obj("accountId", store.nextId(), "accountNumber", cardNo);
                w.banks.add(card);
            }
            card.addProperty("accountName", name);
            card.addProperty("bankName", str(bin, "bankName"));
            card.addProperty("subBankName", req.str("subBankName", ""));
            card.addProperty("cardType", num(bin, "cardType"));
            card.addProperty("cardTypeStr", str(bin, "cardTypeStr"));
            card.addProperty("bindAllinpayState", 1);
            w.bindPhone = phone;
            store.sendSms(phone);
            return Reply.ok(null, "绑定成功");
        });

        // EXC_BIND_BANK_CARD 确认绑卡的验证码
        g.route("/laiai-ys-member/api/allinpay/person/member/bindBankCard", req -> {
            Wallet w = wallet(req.user());
            store.checkSms(w.bindPhone, req.str("verificationCode"));
            store.useSms(w.bindPhone);
            return Reply.ok(null, "绑定成功");
        });

        // UNBIND_BANK_CARD 解绑
        g.route("/laiai-ys-member/api/infra/account/unbindBankCard", req -> {
            String cardNo = req.str("cardNo", "");
            if (!wallet(req.user()).banks.removeIf(a -> str(a, "accountNumber").equals(cardNo))) {
                throw new Fail("IN1011", "账户不存在");
            }
            return Reply.ok(null, "解绑成功");
        });

        // SAVE_WITH_DRAW_ACCOUNT 新增提现账户 (accountType 1 支付宝); 答新账户的 id
        g.route("/laiai-ys-re/api/withDraw/saveWithDrawAccount", req -> {
            String name = req.str("accountName", "").trim(), number = req.str("accountNumber", "").trim();
            if (name.isEmpty() || number.isEmpty()) throw new Fail("IN1012", "请填写完整的账户信息");
            Wallet w = wallet(req.user());
            for (JsonObject a : w.banks) {
                if (str(a, "accountNumber").equals(number)) throw new Fail("IN1013", "该账户已添加");
            }
            boolean alipay = req.num("accountType", 1) == 1;
            long id = store.nextId();
            w.banks.add(obj("accountId", id, "accountName", name, "accountNumber", number,
                    "bankName", alipay ? "支付宝" : req.str("bankName", ""), "subBankName", req.str("subBankName", ""),
                    "cardType", 0, "cardTypeStr", alipay ? "支付宝" : "储蓄卡", "bindAllinpayState", 1));
            return String.valueOf(id);
        });

        // CERTIFICATION 实名认证
        g.route("/laiai-ys-member/api/infra/account/realName", req -> {
            Account user = req.user();
            String name = req.str("name", "").trim(), card = req.str("identityCardNo", "").trim();
            if (name.isEmpty()) throw new Fail("IN1014", "请输入真实姓名");
            if (!card.matches("\\d{17}[\\dXx]")) throw new Fail("IN1015", "身份证号码格式不正确");
            user.info.addProperty("realName", name);
            user.info.addProperty("cardNum", card);
            user.info.addProperty("isIdentityChecked", true);
            user.info.addProperty("isRealNameVerify", true);
            return Reply.ok(null, "认证成功");
        });

        // ==========
        // = 保证金 =
        // ==========

        // MARGIAN_INFO 保证金
        g.route("/laiai-ys-finance/api/margin/getMarginInfo", req -> {
            Wallet w = wallet(req.user());
            JsonObject bond = StoreArea.seed(store).getAsJsonObject("bond");
            int state = w.bondState;
            String strState = state == BOND_UNPAID ? "未缴纳" : state == BOND_REFUNDING ? "退款审核中" : state == 4 ? "退款审核失败" : "已缴纳";
            // 缴纳超过一年不能原路退回 (isOverTime 1: 退到店主填写的账户)
            String yearAgo = HealthArea.format(System.currentTimeMillis() - 365L * 24 * 3600 * 1000);
            int overTime = state != BOND_UNPAID && !w.bondPayTime.isEmpty() && w.bondPayTime.compareTo(yearAgo) < 0 ? 1 : 0;
            return obj("marginApplyId", w.bondOrderId, "marginTypeName", str(bond, "marginTypeName"), "isOverTime", overTime,
                    "amount", dbl(bond, "amount"), "state", state, "title", String.format("%.2f", dbl(bond, "amount")), "strState", strState,
                    "remarks", "保证金在成为店主满90天后可申请退还", "timeRemarks", state == BOND_UNPAID ? "" : "缴纳时间：" + w.bondPayTime,
                    "note", "", "hasRefundAccount", w.refundAccount == null ? 0 : 1);
        });

        // AddMarginInfo 缴纳保证金: 生成待支付的订单 (未支付)
        g.route("/laiai-ys-finance/api/margin/addMarginInfo", req -> {
            Wallet w = wallet(req.user());
            if (w.bondState != BOND_UNPAID) throw new Fail("IN1016", "保证金已缴纳");
            JsonObject bond = StoreArea.seed(store).getAsJsonObject("bond");
            w.bondOrderId = store.nextId();
            int payMethod = req.num("payMethod", 10);
            long created = System.currentTimeMillis() / 1000;
            JsonObject charge = obj("id", "ch_" + w.bondOrderId, "object", "charge", "orderNo", "M" + w.bondOrderId,
                    "app", "app_laiai", "channel", payMethod == 10 ? "alipay" : "wx", "amount", (int) Math.round(dbl(bond, "amount") * 100),
                    "amountSettle", 0, "amountRefunded", 0, "currency", "cny", "subject", str(bond, "marginTypeName"),
                    "body", str(bond, "marginTypeName"), "description", "", "clientIp", "127.0.0.1", "livemode", false,
                    "paid", false, "refunded", false, "reversed", false, "created", created, "timeExpire", created + 1800,
                    "timePaid", null, "timeSettle", null, "transactionNo", null, "failureCode", null, "failureMsg", null);
            charge.add("metadata", obj("orderType", "margin"));
            charge.add("credential", obj("object", "credential"));
            charge.add("extra", new JsonObject());
            charge.add("refunds", obj("object", "list", "url", "/v1/charges/ch_" + w.bondOrderId + "/refunds", "hasMore", false, "data", new JsonArray()));
            JsonObject out = obj("orderId", w.bondOrderId);
            out.add("charge", charge);
            return out;
        });

        // SHOP_STATUS 店主状态
        g.route("/laiai-ys-finance/api/margin/getShopStatus", req -> req.user().shopStatus());

        // REFUND_REASON 退保证金的理由
        g.route("/laiai-ys-finance/api/margin/getRefundReasonDefList", req -> {
            JsonObject out = new JsonObject();
            out.add("list", StoreArea.seed(store).get("refundReasons").deepCopy());
            return out;
        });

        // REFUND_MARGAIN 申请退保证金 (审核中)
        g.route("/laiai-ys-finance/api/margin/refundMarginApply", req -> {
            Wallet w = wallet(req.user());
            if (w.bondState != BOND_PAID && w.bondState != 4) throw new Fail("IN1017", "当前不能申请退款");
            JsonElement reasons = req.body().get("marginRefundReasons");
            if (reasons == null || !reasons.isJsonArray() || reasons.getAsJsonArray().size() == 0) {
                throw new Fail("IN1018", "请选择退款理由");
            }
            if (req.has("refundAccountNumber")) {
                w.refundAccount = obj("refundAccountName", req.str("refundAccountName"), "refundAccountNumber", req.str("refundAccountNumber"),
                        "refundAccountType", req.num("refundAccountType", 1), "refundBankCode", req.str("refundBankCode", ""),
                        "refundBankName", req.str("refundBankName", ""));
            }
            w.bondState = BOND_REFUNDING;
            w.refundApplyTime = now();
            w.refundReasons = reasons.getAsJsonArray().deepCopy();
            return Reply.ok(null, "申请成功，请等待审核");
        });

        // MARGAIN_DETAIL 保证金和退款账户
        g.route("/laiai-ys-finance/api/margin/detail", req -> {
            Account user = req.user();
            Wallet w = wallet(user);
            JsonObject bond = StoreArea.seed(store).getAsJsonObject("bond");
            JsonObject out = obj("id", w.bondOrderId, "marginId", w.bondOrderId, "infraUserId", user.userId,
                    "amount", dbl(bond, "amount"), "status", w.bondState, "isRefunded", 0,
                    "refundVerifyStatus", w.bondState == BOND_REFUNDING ? 0 : w.bondState == 4 ? 2 : -1,
                    "adminVerifyStatus", 0, "payTime", w.bondPayTime, "refundApplyTime", w.refundApplyTime,
                    "bizOrderNo", "M" + w.bondOrderId, "phoneMobile", user.phone, "nickName", str(user.info, "nickName"),
                    "laiaiNumber", user.laiaiNumber, "gmtCreate", w.bondPayTime, "gmtModified", now(), "note", "");
            if (w.refundAccount != null) {
                for (String key : w.refundAccount.keySet()) out.add(key, w.refundAccount.get(key));
                out.addProperty("refundCardTypeStr", num(w.refundAccount, "refundAccountType") == 1 ? "支付宝" : "储蓄卡");
            }
            return out;
        });
    }

    // ==========
    // = 状态 =
    // ==========

    /** one account's income: wallet, entries, withdrawals, accounts, bond */
    static final class Wallet {
        double withdrawAmount;
        double frozenWithdrawAmount;
        final List<JsonObject> income = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final List<JsonObject> banks = new ArrayList<>();
        String bindPhone;
        int bondState = BOND_UNPAID;
        long bondOrderId;
        String bondPayTime = "";
        String refundApplyTime = "";
        JsonObject refundAccount;
        JsonArray refundReasons;
    }

    /** the account's wallet, from the seed's shop of its userId the first time */
    static Wallet wallet(Account account) {
        return account.bag("wallet", () -> {
            JsonObject shops = StoreArea.seed(Gateway.get().store()).getAsJsonObject("shops");
            JsonObject s = shops.has(String.valueOf(account.userId))
                    ? shops.getAsJsonObject(String.valueOf(account.userId)).deepCopy() : new JsonObject();
            Wallet w = new Wallet();
            if (s.has("wallet")) {
                w.withdrawAmount = dbl(s.getAsJsonObject("wallet"), "withdrawAmount");
                w.frozenWithdrawAmount = dbl(s.getAsJsonObject("wallet"), "frozenWithdrawAmount");
            }
            if (s.has("income")) s.getAsJsonArray("income").forEach(e -> w.income.add(e.getAsJsonObject()));
            if (s.has("banks")) s.getAsJsonArray("banks").forEach(e -> w.banks.add(e.getAsJsonObject()));
            return w;
        });
    }

    /** 收入支付: the order's amount leaves the withdrawable income and lists among the expenses ([消费], orderType 6) */
    static void incomePay(Account user, JsonObject order) {
        spend(wallet(user), lng(order, "orderId"), 0, "购物消费", 6, dbl(order, "payAmount"));
    }

    /** the amount leaves the withdrawable income and lists among the entries as an expense (tradeType 2) of the type */
    private static void spend(Wallet w, long orderId, long applyId, String title, int orderType, double amount) {
        w.withdrawAmount = round(w.withdrawAmount - amount);
        w.income.add(obj("orderId", orderId, "applyId", applyId, "orderTitle", title, "orderType", orderType, "subShopName", "",
                "tradeType", 2, "amount", String.format("%.2f", amount), "createTime", now(), "freezeStatus", 1));
    }

    /** what income pay spent today (its day limit counts it) */
    static double incomePaidToday(Account user) {
        double sum = 0;
        for (JsonObject e : wallet(user).income) {
            if (num(e, "orderType") == 6 && num(e, "tradeType") == 2 && str(e, "createTime").startsWith(now().substring(0, 10))) sum += dbl(e, "amount");
        }
        return round(sum);
    }

    /** ListEntity of the entries whose createTime starts with the period ("" for all) */
    private static JsonObject summary(Account user, Wallet w, int timeType, String period) {
        double profit = 0, self = 0, laiai = 0, brokerage = 0;
        int orders = 0;
        for (JsonObject e : w.income) {
            if (num(e, "tradeType") != 1 || !str(e, "createTime").startsWith(period)) continue;
            double amount = dbl(e, "amount");
            profit += amount;
            int type = num(e, "orderType");
            if (type == 2) self += amount;
            else if (type == 1 || type == 3) laiai += amount;
            else brokerage += amount;
            if (lng(e, "orderId") > 0) orders++;
        }
        String today = now().substring(0, 10);
        return obj("timeType", String.valueOf(timeType), "profit", String.format("%.2f", profit),
                "selfProfit", String.format("%.2f", self), "laiaiProfit", String.format("%.2f", laiai),
                "brokerageProfit", String.format("%.2f", brokerage), "saleLine", String.format("%.2f", profit),
                "orderNum", orders, "shopId", user.userId, "dayTime", today, "monthTime", today.substring(0, 7),
                "createTime", now());
    }

    private static JsonObject bin(Store store, String cardNo) {
        if (!cardNo.matches("\\d{12,30}")) throw new Fail("IN1019", "银行卡号不正确");
        for (JsonElement e : StoreArea.seed(store).getAsJsonArray("bins")) {
            JsonObject bin = e.getAsJsonObject();
            if (cardNo.startsWith(str(bin, "prefix"))) {
                JsonObject out = bin.deepCopy();
                out.remove("prefix");
                return out;
            }
        }
        throw new Fail("IN1020", "暂不支持该银行卡");
    }
}
