package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the backend gateway: cart, checkout, payment, orders, after-sale and addresses (JOBS.md #30–55).
 * This class answers the orders and their payment; it also registers {@link CartPaths} (cart and
 * checkout), {@link AddressPaths} (addresses and areas) and {@link AfterSalePaths} (after-sale,
 * reviews, sharing, parcels). Orders and after-sales live in this area's part of the seed
 * ({@code "order"} in seed.json, live until reset): the seed orders are built on first use.
 * <p>
 * Order status: 1 待付款, 2 待发货, 3 待收货, 4 待评价, 5 已完成, 6 已取消, 7 已退款. The payment
 * providers' paths answer unpaid (the order stays 1); only a test's own call, {@link #markPaid(String)},
 * pays one that way. Income pay is the gateway's own: it pays from the shop's income.
 */
public final class OrderArea implements Area {

    /** this area's key in seed.json */
    static final String KEY = "order";
    /** 订单状态 */
    static final int WAIT_PAYMENT = 1, WAIT_DELIVER = 2, WAIT_SIGN = 3, WAIT_EVALUATE = 4, COMPLETED = 5,
            CANCEL = 6, REFUNDED = 7;
    /** payWay of income pay (OrderItem.getPayType: 8 收入支付) */
    static final int INCOME_PAY = 8;
    /** how long an unpaid order may wait */
    static final long PAY_MINUTES = 30;

    @Override
    public void register(Gateway g) {
        Store store = g.store();
        new CartPaths().register(g);
        new AddressPaths().register(g);
        new AfterSalePaths().register(g);

        // MY_ORDER_LIST 我的订单 (买入和卖出), 按状态, 交易类型, 订单类型
        g.route("/laiai-ys-order/api/commodity/order/page", req -> {
            Account user = req.user();
            int tradeType = req.num("tradeType", 0);
            return Lists.of(listItems(store, user, o -> tradeType < 1 || tradeType(o, user) == tradeType))
                    .match(req, "orderStatus", "orderStatus")
                    .match(req, "orderType", "orderType")
                    .page(req);
        });

        // MY_ORDER_LIST_ZC 众筹订单
        g.route("/laiai-ys-order/api/commodity/order/pageZCList", req -> {
            Account user = req.user();
            return Lists.of(listItems(store, user, o -> "cfunding".equals(str(o, "_kind")))).page(req);
        });

        // ORDER_SEARCH 订单搜索: 订单号或商品名
        g.route("/laiai-ys-order/api/commodity/order/search", req -> {
            Account user = req.user();
            String key = req.str("keyword", "").trim().toLowerCase(Locale.ROOT);
            return Lists.of(listItems(store, user, o -> key.isEmpty() || matches(o, key))).page(req);
        });

        // ORDER_DETAILS 订单详情 (orderId 或 orderCode)
        g.route("/laiai-ys-order/api/commodity/order/queryUserOrderInfo", req -> {
            Account user = req.user();
            return view(order(store, user, req.any("orderId", "orderCode")), user);
        });

        // CANCEL_ORDER 取消订单 (待付款)
        g.route("/laiai-ys-order/api/commodity/order/cancel", req -> {
            Account user = req.user();
            JsonObject o = buyerOrder(store, user, req.str("orderId"));
            if (num(o, "orderStatus") != WAIT_PAYMENT) throw new Fail("OD1010", "订单状态已变更，无法取消");
            o.addProperty("orderStatus", CANCEL);
            o.addProperty("cancelReason", req.str("cancelReason", ""));
            o.addProperty("modifyTime", now());
            release(store, user, o);
            HealthArea.orderChanged(o);
            return Reply.ok(null, "订单已取消");
        });

        // TAKE_DELIVERY 确认收货
        g.route("/laiai-ys-order/api/commodity/order/confirm", req -> {
            Account user = req.user();
            JsonObject o = buyerOrder(store, user, req.str("orderId"));
            if (num(o, "orderStatus") != WAIT_SIGN) throw new Fail("OD1011", "订单未发货，无法确认收货");
            o.addProperty("orderStatus", WAIT_EVALUATE);
            o.addProperty("confirmTime", now());
            o.addProperty("modifyTime", now());
            HealthArea.orderChanged(o);
            return Reply.ok(null, "确认收货成功");
        });

        // ORDER_LENGTHEN_CONFIRM_RECEIPT 延长收货: isConfirm 0 只校验, 1 延长7天
        g.route("/laiai-ys-order/api/commodity/order/lengthenConfirmReceipt", req -> {
            Account user = req.user();
            JsonObject o = buyerOrder(store, user, req.str("orderCode"));
            if (num(o, "orderStatus") != WAIT_SIGN) throw new Fail("OD1012", "当前订单不能延长收货");
            if (o.has("_lengthened")) throw new Fail("OD1013", "每个订单只能延长一次收货时间");
            if (req.num("isConfirm", 0) == 1) {
                o.addProperty("_lengthened", true);
                o.addProperty("_autoConfirm", time(millis(str(o, "_autoConfirm")) + 7 * 24 * 3600_000L));
                o.addProperty("confirmReceiptTips", "已延长收货时间，将于" + str(o, "_autoConfirm") + "自动确认收货");
                return Reply.ok(null, "已延长7天收货时间");
            }
            return null;
        });

        // QUERY_REFUND_RELATE_ORDER_INFO 能否整单退款
        g.route("/laiai-ys-order/api/order/refund/queryRefundRelateOrderInfo", req -> {
            Account user = req.user();
            JsonObject o = buyerOrder(store, user, req.str("orderId"));
            boolean ok = num(o, "orderStatus") == WAIT_DELIVER && num(o, "isRefunded") < 1;
            JsonObject out = new JsonObject();
            out.addProperty("isSupportRefund", ok);
            out.addProperty("message", ok ? "" : "当前订单状态不支持退款");
            out.add("picUrlArr", new JsonArray());
            return out;
        });

        // REFUND_ORDER 待发货整单退款
        g.route("/laiai-ys-order/api/order/refund/new", req -> {
            Account user = req.user();
            JsonObject o = buyerOrder(store, user, req.str("orderId"));
            if (num(o, "orderStatus") != WAIT_DELIVER || num(o, "isRefunded") >= 1) {
                throw new Fail("OD1020", "当前订单状态不支持退款");
            }
            if (!req.has("reason")) throw new Fail("OD1021", "请选择退款原因");
            o.addProperty("isRefunded", 1);
            o.addProperty("orderStatus", REFUNDED);
            o.addProperty("refundReason", req.str("reason"));
            o.addProperty("refundBalance", dbl(o, "payAmount"));
            o.addProperty("modifyTime", now());
            for (JsonObject p : products(o)) p.addProperty("refundStatus", 1);
            release(store, user, o);
            return Reply.ok(null, "退款申请已提交，款项将原路退回");
        });

        // ORDER_CANCEL_REASON_LIST 取消 (1) / 退款 (2) 原因
        g.route("/laiai-ys-order/api/cancel/order/reason/list",
                req -> Lists.of(array(store, "reasons")).match(req, "reasonType", "reasonType").all(req));

        // GET_INVOICE_INFO 发票信息
        g.route("/laiai-ys-order/api/bill/apply/getBillApplyInfoNew", req -> {
            Account user = req.user();
            JsonObject o = buyerOrder(store, user, req.str("orderId"));
            JsonObject out = new JsonObject();
            out.addProperty("orderId", num(o, "orderId"));
            out.addProperty("orderCode", str(o, "orderCode"));
            out.addProperty("userId", user.userId);
            out.addProperty("orderTotal", dbl(o, "payAmount"));
            // 0 未开票 (开票在 H5 完成)
            out.addProperty("orderBillStatus", num(o, "_billStatus"));
            out.addProperty("billStatus", Math.max(1, num(o, "_billStatus")));
            out.addProperty("createTime", str(o, "createTime"));
            out.addProperty("billUrl", o.has("_billUrl") ? str(o, "_billUrl") : "");
            out.add("billInfoDetailDTOList", new JsonArray());
            return out;
        });

        // ====== 支付 ======

        // WECHAT_PAY_NEW Ping++ 支付宝/微信: 下发 charge, 订单仍待支付 (支付结果由 Ping++ 给出)
        g.route("/laiai-ys-order/api/payorder/pingPay", req -> {
            Account user = req.user();
            JsonObject o = unpaid(buyerOrder(store, user, req.str("orderCode")));
            int payMethod = req.num("payMethod", 10);
            JsonObject charge = new JsonObject();
            charge.addProperty("id", "ch_" + store.nextId());
            charge.addProperty("object", "charge");
            charge.addProperty("created", System.currentTimeMillis() / 1000);
            charge.addProperty("livemode", false);
            charge.addProperty("paid", false);
            charge.addProperty("refunded", false);
            charge.addProperty("app", "app_laiai");
            charge.addProperty("channel", payMethod == 12 || payMethod == 13 || payMethod == 14 ? "wx" : "alipay");
            charge.addProperty("orderNo", str(o, "orderCode"));
            charge.addProperty("clientIp", "127.0.0.1");
            charge.addProperty("amount", Math.round(dbl(o, "payAmount") * 100));
            charge.addProperty("amountSettle", Math.round(dbl(o, "payAmount") * 100));
            charge.addProperty("currency", "cny");
            charge.addProperty("subject", "来艾订单" + str(o, "orderCode"));
            charge.addProperty("body", productNames(o));
            charge.addProperty("timeExpire", millis(str(o, "payEndTime")) / 1000);
            // The charge goes out with an empty credential, while a charge created through Ping++
            // carries the chosen channel's payment parameters under credential. The app therefore
            // gets no payment data from this reply, and the order stays unpaid.
            charge.add("credential", new JsonObject());
            charge.add("metadata", new JsonObject());
            charge.add("extra", new JsonObject());
            o.addProperty("payWay", payMethod);
            JsonObject out = new JsonObject();
            out.addProperty("orderId", num(o, "orderId"));
            out.add("charge", charge);
            return out;
        });

        // INCOME_PAY 收入支付 (网关自己付款, 不经支付渠道): 已开通且未冻结, 非海外购、未用余额, 可用收入和当日额度够,
        // 超过 openSmsAmount 需发到手机的验证码 (smsCode); 订单已支付 (payWay 8), 金额从可提现收入扣除并记入收支明细
        g.route("/laiai-ys-order/api/payorder/incomepay", req -> {
            Account user = req.user();
            JsonObject o = unpaid(buyerOrder(store, user, req.str("orderCode")));
            JsonObject pay = incomePay(store, user);
            double amount = dbl(o, "payAmount");
            if (num(pay, "status") != 1) throw new Fail("PY1006", "收入支付未开通");
            if (num(pay, "freezStatus") != 1) throw new Fail("PY1010", "收入支付被冻结，请联系客服");
            if (num(o, "region") == 2) throw new Fail("PY1011", "海外购商品暂不支持收入支付");
            if (dbl(o, "payBalance") > 0) throw new Fail("PY1012", "收入支付无法与余额支付同时使用");
            if (dbl(pay, "activeBalance") < amount) throw new Fail("PY1013", "可用收入不足");
            if (dbl(pay, "dayLimitPayAmount") - dbl(pay, "shopDayUsedPayAmount") < amount) throw new Fail("PY1014", "金额超出日交易限额");
            if (amount > dbl(pay, "openSmsAmount")) {
                store.checkSms(user.phone, req.str("smsCode"));
                store.useSms(user.phone);
            }
            StoreIncome.incomePay(user, o);
            pay(o, INCOME_PAY);
            JsonObject out = new JsonObject();
            out.addProperty("orderId", num(o, "orderId"));
            return out;
        });

        // INCOME_PAY_QUERY 收入支付状态 (带 orderCode: 收银台; 不带: 收入支付设置)
        g.route("/laiai-ys-order/api/incomepay/query", req -> {
            Account user = req.user();
            if (req.has("orderCode")) buyerOrder(store, user, req.str("orderCode"));
            return incomePay(store, user);
        });

        // SR_AGREEMENT 收入支付协议 (type 1), 收入支付说明 (type 2)
        g.route("/laiai-ys-order/api/incomepay/agreement", req -> {
            JsonObject out = new JsonObject();
            if (req.num("type", 1) == 2) {
                out.addProperty("content", "<h3>收入支付说明</h3><p>收入支付使用店铺可提现收入付款，可随时关闭；"
                        + "剩余开通次数" + num(incomePay(store, req.user()), "remainCounts") + "次。</p>");
                return out;
            }
            out.addProperty("content", "<h3>收入支付服务协议</h3><p>开通后，店主可使用店铺收入余额支付订单，"
                    + "单日支付额度以页面显示为准；超过" + num(incomePay(store, req.user()), "openSmsAmount")
                    + "元的支付需短信验证。</p>");
            return out;
        });

        // OPEN_SRPAYMENT 开通收入支付 (需实名)
        g.route("/laiai-ys-order/api/incomepay/open", req -> {
            Account user = req.user();
            if (!bool(user.info, "isIdentityChecked")) throw new Fail("PY1004", "请先完成实名认证");
            JsonObject pay = incomePay(store, user);
            if (num(pay, "status") == 1) throw new Fail("PY1003", "收入支付已开通");
            if (num(pay, "remainCounts") <= 0) throw new Fail("PY1005", "开通次数已用完");
            pay.addProperty("status", 1);
            pay.addProperty("remainCounts", num(pay, "remainCounts") - 1);
            return Reply.ok(null, "收入支付已开通");
        });

        // CLOSE_SRPAYMENT 关闭收入支付
        g.route("/laiai-ys-order/api/incomepay/close", req -> {
            JsonObject pay = incomePay(store, req.user());
            if (num(pay, "status") != 1) throw new Fail("PY1006", "收入支付未开通");
            pay.addProperty("status", 2);
            return Reply.ok(null, "收入支付已关闭");
        });

        // QUERY_PAYSTATUS 支付结果: payStatus 0 已支付, 1 未支付
        g.route("/laiai-ys-order/api/commodity/order/queryPayStatus", req -> {
            Account user = req.user();
            JsonObject o = buyerOrder(store, user, req.any("orderId", "orderCode"));
            boolean paid = paid(o);
            JsonObject out = new JsonObject();
            out.addProperty("payStatus", paid ? 0 : 1);
            out.addProperty("isOfficial", num(o, "shopId") == 0 ? 1 : 0);
            out.addProperty("isGivenCoupon", false);
            out.addProperty("isNewShop", paid && num(o, "orderActivityType") == 4);
            out.addProperty("obtainPoints", paid ? dbl(o, "_obtainPoints") : 0);
            out.addProperty("obtainGrowthValue", paid ? dbl(o, "_obtainGrowthValue") : 0);
            out.addProperty("groupOrderId", num(o, "groupOrderId"));
            out.addProperty("giftCode", str(o, "_giftCode"));
            return out;
        });

        // CHECK_LOTTERY_CHANCE 支付后的抽奖机会 (已支付且满额)
        g.route("/laiai-ys-marketing/api/full/amount/lottery/checkAllLotteryChance", req -> {
            Account user = req.user();
            JsonArray out = new JsonArray();
            JsonObject chance = lotteryChance(store, buyerOrder(store, user, req.str("orderId")));
            if (chance != null) out.add(chance);
            return out;
        });

        // GET_LOTTERY_CHANGE_VO 订单详情的抽奖机会
        g.route("/laiai-ys-marketing/api/lottery/getLotteryChangeVO", req -> {
            Account user = req.user();
            return lotteryChance(store, buyerOrder(store, user, req.str("orderId")));
        });
    }

    // ==========
    // = 测试 =
    // ==========

    /**
     * For tests only: pays the order (its id or code) as if the payment had gone through, and
     * answers whether an unpaid order was found. Nothing in the app or the gateway calls this.
     */
    public static boolean markPaid(String order) {
        Gateway gateway = Gateway.get();
        if (gateway == null) return false;
        Store store = gateway.store();
        synchronized (store) {
            JsonObject o = find(store, order);
            if (o == null || num(o, "orderStatus") != WAIT_PAYMENT) return false;
            pay(o, 10);
            return true;
        }
    }

    /** sets the order paid: 待发货, pay time, pay way, its lottery chance */
    static void pay(JsonObject o, int payWay) {
        o.addProperty("orderStatus", WAIT_DELIVER);
        o.addProperty("payStatus", 1);
        o.addProperty("payWay", payWay);
        o.addProperty("payTime", now());
        o.addProperty("modifyTime", now());
        o.add("payEndTime", JsonNull.INSTANCE);
        HealthArea.orderChanged(o);
    }

    // ==========
    // = 订单 =
    // ==========

    /** every order (the seed orders and after-sales are built on first use) */
    static JsonArray orders(Store store) {
        JsonObject root = root(store);
        if (!root.has("orderList")) {
            root.add("orderList", new JsonArray());
            root.add("afterSaleList", new JsonArray());
            for (JsonElement e : root.getAsJsonArray("seedOrders")) CartPaths.seedOrder(store, e.getAsJsonObject());
            for (JsonElement e : root.getAsJsonArray("seedAfterSales")) AfterSalePaths.seedAfterSale(store, e.getAsJsonObject());
        }
        JsonArray list = root.getAsJsonArray("orderList");
        sweep(store, list);
        return list;
    }

    /** closes unpaid orders past their pay time and confirms receipt of parcels past the automatic date */
    private static void sweep(Store store, JsonArray list) {
        long now = System.currentTimeMillis();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            int status = num(o, "orderStatus");
            if (status == WAIT_PAYMENT && millis(str(o, "payEndTime")) < now) {
                o.addProperty("orderStatus", CANCEL);
                o.addProperty("cancelReason", "超时未支付，订单自动关闭");
                Account buyer = account(store, lng(o, "userId"));
                if (buyer != null) release(store, buyer, o);
            } else if (status == WAIT_SIGN && o.has("_autoConfirm") && millis(str(o, "_autoConfirm")) < now) {
                o.addProperty("orderStatus", WAIT_EVALUATE);
                o.addProperty("confirmTime", str(o, "_autoConfirm"));
            }
        }
    }

    /** the account of the user id, or null */
    static Account account(Store store, long userId) {
        for (Account a : store.accounts()) {
            if (a.userId == userId) return a;
        }
        return null;
    }

    /** the order of the id or code, or null */
    static JsonObject find(Store store, String ref) {
        if (ref == null || ref.trim().isEmpty()) return null;
        String r = ref.trim();
        for (JsonElement e : orders(store)) {
            JsonObject o = e.getAsJsonObject();
            if (r.equals(str(o, "orderCode")) || r.equals(String.valueOf(num(o, "orderId")))) return o;
        }
        return null;
    }

    /** the order that the user bought or sold */
    static JsonObject order(Store store, Account user, String ref) {
        JsonObject o = find(store, ref);
        if (o == null || (lng(o, "userId") != user.userId && lng(o, "shopId") != user.userId)) {
            throw new Fail("OD1004", "订单不存在");
        }
        return o;
    }

    /** the order that the user bought */
    static JsonObject buyerOrder(Store store, Account user, String ref) {
        JsonObject o = find(store, ref);
        if (o == null || lng(o, "userId") != user.userId) throw new Fail("OD1004", "订单不存在");
        return o;
    }

    static JsonObject unpaid(JsonObject o) {
        if (num(o, "orderStatus") != WAIT_PAYMENT) throw new Fail("PY1001", "订单已支付或已关闭");
        if (millis(str(o, "payEndTime")) < System.currentTimeMillis()) throw new Fail("PY1002", "订单已超时关闭");
        return o;
    }

    static boolean paid(JsonObject o) {
        return num(o, "payStatus") == 1;
    }

    /** 1 买入, 2 卖出 (for the viewing user) */
    static int tradeType(JsonObject o, Account user) {
        return lng(o, "userId") == user.userId ? 1 : 2;
    }

    /** the products of every warehouse of the order */
    static List<JsonObject> products(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement w : o.getAsJsonArray("warehouseProductList")) {
            for (JsonElement p : w.getAsJsonObject().getAsJsonArray("productList")) out.add(p.getAsJsonObject());
        }
        return out;
    }

    /** the order as the user sees it (OrderDetailsBean): without the stand-in's own fields */
    static JsonObject view(JsonObject o, Account user) {
        JsonObject out = new JsonObject();
        for (String key : o.keySet()) {
            if (!key.startsWith("_")) out.add(key, o.get(key).deepCopy());
        }
        out.addProperty("tradeType", tradeType(o, user));
        // 可开票: 已收货 (待评价 / 已完成) 且未退款
        int status = num(o, "orderStatus");
        out.addProperty("invoiceState", (status == WAIT_EVALUATE || status == COMPLETED) && num(o, "isRefunded") < 1 ? 1 : 0);
        out.addProperty("applyAfterSaleFlag", afterSaleAllowed(o) ? 1 : 0);
        out.addProperty("isApplyAfterSale", afterSaleAllowed(o) ? 1 : 0);
        return out;
    }

    static boolean afterSaleAllowed(JsonObject o) {
        int status = num(o, "orderStatus");
        return status == WAIT_DELIVER || status == WAIT_SIGN || status == WAIT_EVALUATE || status == COMPLETED;
    }

    /** the user's orders that pass the test, newest first, as OrderListInfo.ListBean */
    private static List<JsonObject> listItems(Store store, Account user, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : orders(store)) {
            JsonObject o = e.getAsJsonObject();
            if (lng(o, "userId") != user.userId && lng(o, "shopId") != user.userId) continue;
            if (!test.test(o)) continue;
            JsonObject item = view(o, user);
            item.remove("warehouseProductList");
            item.remove("address");
            item.remove("shop");
            JsonArray snapshots = new JsonArray();
            for (JsonObject p : products(o)) {
                JsonObject s = new JsonObject();
                s.addProperty("snapshotId", num(p, "snapshotId"));
                s.addProperty("orderId", num(o, "orderId"));
                s.addProperty("commodityId", num(p, "commodityId"));
                s.addProperty("commodityName", str(p, "commodityName"));
                s.addProperty("commodityPic", str(p, "picUrl"));
                s.addProperty("realPayPrice", dbl(p, "realPayPrice"));
                s.addProperty("number", num(p, "count"));
                s.addProperty("activityType", num(p, "activityType"));
                s.addProperty("commoditySpec", str(p, "specDetail"));
                s.addProperty("specDetail", str(p, "specDetail"));
                s.addProperty("specId", num(p, "specId"));
                s.addProperty("sellId", num(p, "commodityId"));
                s.addProperty("sellPrice", dbl(p, "sellingPrice"));
                s.addProperty("costPrice", dbl(p, "costPrice"));
                s.addProperty("totalPrice", money(dbl(p, "sellingPrice") * num(p, "count")));
                s.addProperty("afterSaleStatus", num(p, "afterSaleStatus"));
                s.addProperty("commentStatus", num(p, "commentStatus"));
                s.addProperty("refundStatus", num(p, "refundStatus"));
                snapshots.add(s);
            }
            item.add("snapshotList", snapshots);
            out.add(item);
        }
        out.sort((a, b) -> Long.compare(millis(str(b, "createTime")) * 1000 + num(b, "orderId") % 1000,
                millis(str(a, "createTime")) * 1000 + num(a, "orderId") % 1000));
        return out;
    }

    private static boolean matches(JsonObject o, String key) {
        if (str(o, "orderCode").toLowerCase(Locale.ROOT).contains(key)) return true;
        for (JsonObject p : products(o)) {
            if (str(p, "commodityName").toLowerCase(Locale.ROOT).contains(key)) return true;
        }
        return false;
    }

    private static String productNames(JsonObject o) {
        StringBuilder out = new StringBuilder();
        for (JsonObject p : products(o)) out.append(out.length() == 0 ? "" : ",").append(str(p, "commodityName"));
        return out.toString();
    }

    /** gives back what an unpaid (cancelled) or refunded order held: stock, coupons, gift-card value, balance */
    static void release(Store store, Account buyer, JsonObject o) {
        if (dbl(o, "payBalance") > 0) BenefitShop.balanceTrade(store, buyer, dbl(o, "payBalance"), "订单余额退回", str(o, "orderCode"));
        for (JsonObject p : products(o)) CartPaths.stock(store, num(p, "specId"), num(p, "count"));
        if (o.has("_couponCodes")) {
            for (JsonElement code : o.getAsJsonArray("_couponCodes")) {
                for (JsonObject c : buyer.coupons) {
                    if (str(c, "couponCode").equals(code.getAsString())) c.addProperty("couponStatus", 1);
                }
            }
        }
        if (o.has("_cards")) {
            for (JsonElement e : o.getAsJsonArray("_cards")) {
                JsonObject use = e.getAsJsonObject();
                JsonObject card = CartPaths.card(store, str(use, "cardNo"));
                if (card == null) continue;
                card.addProperty("activeValue", money(dbl(card, "activeValue") + dbl(use, "amount")));
                CartPaths.cardLog(card, str(o, "orderCode"), dbl(use, "amount"), "订单取消退回");
            }
        }
    }

    /** the lottery chance of a paid order that reached the amount, or null */
    private static JsonObject lotteryChance(Store store, JsonObject o) {
        double threshold = dbl(root(store).getAsJsonObject("freight"), "configOrderAmount");
        if (!paid(o) || dbl(o, "payAmount") < threshold || num(o, "orderStatus") == REFUNDED) return null;
        JsonObject out = new JsonObject();
        out.addProperty("type", 1);
        out.addProperty("lotteryType", 0);
        out.addProperty("frequency", o.has("_lotteryUsed") ? 0 : 1);
        out.addProperty("configOrderAmount", threshold);
        out.addProperty("linkUrl", store.baseUrl() + "/h5/lottery?orderCode=" + str(o, "orderCode"));
        return out;
    }

    /**
     * The user's income pay (MyPayQuery / SRinfoBean): status 1 开通 (0 未开通, 2 已关闭), freezStatus 1 正常
     * (2 冻结), the shop's withdrawable income as activeBalance, what income pay spent today.
     */
    static JsonObject incomePay(Store store, Account user) {
        JsonObject pay = user.bag("incomePay", () -> {
            JsonObject seed = root(store).getAsJsonObject("incomePay");
            String id = String.valueOf(user.userId);
            if (seed.has(id)) return seed.getAsJsonObject(id).deepCopy();
            JsonObject out = new JsonObject();
            out.addProperty("status", 0);
            out.addProperty("dayLimitPayAmount", 2000);
            out.addProperty("freezStatus", 1);
            out.addProperty("remainCounts", user.shopStatus() == 1 ? 3 : 0);
            out.addProperty("openSmsAmount", 200);
            return out;
        });
        pay.addProperty("activeBalance", money(StoreIncome.wallet(user).withdrawAmount));
        pay.addProperty("shopDayUsedPayAmount", StoreIncome.incomePaidToday(user));
        return pay;
    }

    // ==========
    // = 工具 =
    // ==========

    /** this area's part of the seed, live until reset */
    static JsonObject root(Store store) {
        return store.get(KEY).getAsJsonObject();
    }

    /** a list in this area's part of the seed (made empty when missing) */
    static JsonArray array(Store store, String name) {
        JsonObject root = root(store);
        if (!root.has(name) || !root.get(name).isJsonArray()) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) array.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static int id(Store store) {
        return (int) store.nextId();
    }

    /** two decimals, half up */
    static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String fmt(double value) {
        return BigDecimal.valueOf(money(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** the time text as milliseconds (0 when empty or unreadable) */
    static long millis(String text) {
        if (text == null || text.isEmpty()) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    static long lng(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return (long) dbl(o, key);
        }
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : "1".equals(e.getAsString()) || "true".equalsIgnoreCase(e.getAsString()));
    }
}
