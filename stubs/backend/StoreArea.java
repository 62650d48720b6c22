/*
 * Serves the shop-owner part of the gateway and registers the income routes from StoreIncome
 * before its own: shop details and images, the after-sale address, the qualification and its
 * review, aiaitie products and their shelf state, customers and intention customers, WeChat info,
 * order and after-sale counts, and notices. Each account's shop state is a Shop object that mine()
 * builds the first time it is asked for, copied from the seed's "store.shops" entry for that
 * userId or filled with defaults, and the handlers then read and change it in place. Bad input
 * ends in a Fail with an ST code. The static test hooks lock the Store while they change that
 * state. Intention times are set from "hoursLeft" when the Shop is built, with the start 72 hours
 * before the end.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.HealthArea.arr;
import static backend.HealthArea.dbl;
import static backend.HealthArea.lng;
import static backend.HealthArea.now;
import static backend.HealthArea.num;
import static backend.HealthArea.obj;
import static backend.HealthArea.round;
import static backend.HealthArea.str;

/**
 * Stand-in for the backend gateway: the store, shopkeeper and income (JOBS.md #93–106); the income,
 * wallet, withdrawals, bank cards, certification and the bond are in {@link StoreIncome}. The
 * seed's "store" key holds each shop's starting state by userId, and the shared lists.
 * <p>
 * Each account keeps ({@link Shop}): its shop details and images, the after-sale address, the
 * qualification and its review state, its WeChat info, the aiaitie products and their shelf
 * state, its customers and intention customers, and (in {@link StoreIncome}) the wallet.
 * {@link #shop(Account)} is the shop detail (ShopDetailInfo) that SHOP_DETAIL answers.
 */
public final class StoreArea implements Area {

    /** 资质: -1 未提交, 0 审核中, 1 已认证, 2 认证失败 */
    static final int APTITUDE_NONE = -1;
    /** 已结束的售后状态: 退款完成, 拒绝关闭, 换货完成, 撤销, 改了售后类型 */
    private static final java.util.Set<Integer> AFTER_SALE_ENDED = java.util.Set.of(AfterSalePaths.REFUNDED,
            AfterSalePaths.CLOSED_REFUSED, AfterSalePaths.EXCHANGED, AfterSalePaths.REVOKED, AfterSalePaths.TYPE_CHANGED);

    @Override
    public void register(Gateway g) {
        Store store = g.store();
        new StoreIncome().register(g);

        // ==========
        // = 店铺 =
        // ==========

        // CHECK_NEWSHOPPER 是否新店主 (成为店主 30 天内)
        g.route("/laiai-ys-marketing/api/marketing/infra/user/checkIsNewShopkeeper", req -> {
            Account user = req.user();
            String since = str(user.info, "becomeShopkeeperTime");
            if (user.shopStatus() != 1 || since.isEmpty()) return false;
            return HealthArea.format(System.currentTimeMillis() - 30L * 24 * 3600 * 1000).compareTo(since) <= 0;
        });

        // SET_SHOPKEEPER_AGREEMENT 同意店主协议
        g.route("/laiai-ys-member/api/infra/user/isShopkeeperAgreement", req -> {
            req.user().info.addProperty("shopkeeperAgreement", req.num("shopkeeperAgreement", 1));
            return null;
        });

        // STORE_UPLOAD_IMAGE 上传店铺图片: purpose logo / background 换店铺图, 其他 (资质照片) 只上传
        g.route("/laiai-ys-product/api/common/upload/setShopLogoOrBackground", req -> {
            if (req.files().isEmpty()) throw new Fail("ST1001", "请选择图片");
            String purpose = req.str("purpose", "");
            String url = store.baseUrl() + "/img/" + (purpose.isEmpty() ? "image" : purpose) + "-" + store.nextId() + ".png";
            JsonObject shop = shop(req.user());
            if ("logo".equals(purpose)) shop.addProperty("logoUrl", url);
            if ("background".equals(purpose)) shop.addProperty("background", url);
            return Reply.ok(url, "上传成功");
        });

        // MODIFY_STORE 修改店铺名称、简介、客服电话
        g.route("/laiai-ys-product/api/app/shop/designShop", req -> {
            String name = req.str("shopName", "").trim(), intro = req.str("shopIntro", "").trim();
            if (name.length() < 2 || name.length() > 15) throw new Fail("ST1002", "店铺名称为2-15个字");
            if (intro.length() > 30) throw new Fail("ST1003", "店铺描述不能多于30个字");
            JsonObject shop = shop(req.user());
            shop.addProperty("shopName", name);
            shop.addProperty("shopIntro", intro);
            shop.addProperty("servicePhone", req.str("servicePhone", "").trim());
            return Reply.ok(shop, "修改成功");
        });

        // CUSTOMER_ADDRESS 售后地址 (没有时为空)
        g.route("/laiai-ys-order/api/shop/afterSale/address/query/new", req -> mine(req.user()).address);

        // SET_CUSTOMER_ADDRESS 设置售后地址
        g.route("/laiai-ys-order/api/shop/afterSale/address/new", req -> {
            for (String key : new String[]{"consignee", "phone", "province", "city", "detailedAddress"}) {
                if (!req.has(key)) throw new Fail("ST1004", "请填写完整的售后地址");
            }
            if (!req.str("phone").trim().matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new Fail("ST1016", "请填写正确的联系电话");
            Shop mine = mine(req.user());
            long id = mine.address != null ? lng(mine.address, "addressId") : store.nextId();
            mine.address = obj("addressId", id, "consignee", req.str("consignee"), "phone", req.str("phone"),
                    "province", req.str("province"), "city", req.str("city"), "district", req.str("district", ""),
                    "detailedAddress", req.str("detailedAddress"));
            return Reply.ok(obj("addressId", id), "保存成功");
        });

        // SHOP_ZHUANXIANGTEXT 商品的店主专享说明
        g.route("/laiai-ys-marketing/api/commodity/agent/getAgentExplainByCommodityId", req -> {
            JsonObject goods = store.find("goods", "commodityId", req.str("commodityId", ""));
            if (goods == null) throw new Fail("ST1005", "商品不存在");
            return "店主专享：" + str(goods, "commodityName") + "自购省" + round(dbl(goods, "sellingPrice") * 0.1) + "元，分享赚佣金";
        });

        // ==========
        // = 资质 =
        // ==========

        // GET_APTITUDE 资质信息 (没有提交时为空)
        g.route("/laiai-ys-member/api/shop/aptitude/getAptitude", req -> {
            JsonObject a = mine(req.user()).aptitude;
            if (a == null) return null;
            return obj("aptitudeId", num(a, "aptitudeId"), "aptitudeState", num(a, "aptitudeState"),
                    "failRemark", str(a, "failRemark"), "companyName", str(a, "companyName"),
                    "companyAddress", str(a, "companyAddress"), "licenseNumber", str(a, "licenseNumber"),
                    "legalName", str(a, "legalName"), "licenseImg", str(a, "licenseImg"),
                    "businessTerm", num(a, "licenseValidityType") == 2 ? "长期"
                            : str(a, "licenseValidityStartTime") + "至" + str(a, "licenseValidityEndTime"));
        });

        // GET_APTITUDE_DETAIL 资质详情
        g.route("/laiai-ys-member/api/shop/aptitude/getAptitudeDetails", req -> {
            JsonObject a = mine(req.user()).aptitude;
            if (a == null || num(a, "aptitudeId") != req.num("aptitudeId", -1)) throw new Fail("ST1006", "资质信息不存在");
            return a;
        });

        // POST_APTITUDE 提交资质 (审核中)
        g.route("/laiai-ys-member/api/shop/aptitude/add", req -> {
            Shop mine = mine(req.user());
            if (mine.aptitude != null && num(mine.aptitude, "aptitudeState") != 2) throw new Fail("ST1007", "资质已提交");
            mine.aptitude = aptitude(req, store.nextId());
            return Reply.ok(null, "提交成功，请等待审核");
        });

        // RESUBMIT_APTITUDE 重新提交资质 (审核中)
        g.route("/laiai-ys-member/api/shop/aptitude/reSubmit", req -> {
            Shop mine = mine(req.user());
            if (mine.aptitude == null || num(mine.aptitude, "aptitudeId") != req.num("aptitudeId", -1)) {
                throw new Fail("ST1006", "资质信息不存在");
            }
            mine.aptitude = aptitude(req, num(mine.aptitude, "aptitudeId"));
            return Reply.ok(null, "提交成功，请等待审核");
        });

        // ==========
        // = 艾艾贴 =
        // ==========

        // GET_AIAITIE_LIST 店铺的艾艾贴
        g.route("/laiai-ys-product/api/app/commodity/supply/getAiaitieInfoNew", req -> {
            Shop mine = mine(req.user());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : mine.aiaitie) out.add(aiaitie(store, mine, a));
            return out;
        });

        // GET_AIAITIE_INFO 艾艾贴详情
        g.route("/laiai-ys-product/api/app/commodity/supply/getAiaitieDetail", req -> {
            Shop mine = mine(req.user());
            return aiaitie(store, mine, aiaitie(mine, req.num("aiaitieId", -1)));
        });

        // AIAITIE_PUTAWAY 上架: 资质已认证、已同意协议
        g.route("/laiai-ys-product/api/app/commodity/supply/doPutaway", req -> {
            Shop mine = mine(req.user());
            JsonObject a = aiaitie(mine, req.num("aiaitieId", -1));
            if (aptitudeState(mine) != 1) throw new Fail("ST1008", "请在资质认证成功后操作");
            if (num(a, "agreementStatus") != 1) throw new Fail("ST1009", "请完善信息");
            a.addProperty("status", 1);
            return Reply.ok(null, "上架成功");
        });

        // AIAITIE_SOLDOUT 下架
        g.route("/laiai-ys-product/api/app/commodity/supply/doSoldout", req -> {
            aiaitie(mine(req.user()), req.num("aiaitieId", -1)).addProperty("status", 0);
            return Reply.ok(null, "下架成功");
        });

        // AIAITIE_UPDATE 编辑运费、库存、协议
        g.route("/laiai-ys-product/api/app/commodity/supply/addNew", req -> {
            JsonObject a = aiaitie(mine(req.user()), req.num("aiaitieId", -1));
            if (!req.has("deliverPrice")) throw new Fail("ST1010", "请设置运费");
            a.addProperty("deliverPrice", req.dbl("deliverPrice", 0));
            a.addProperty("inventory", req.num("inventory", num(a, "inventory")));
            a.addProperty("agreementStatus", req.num("agreementStatus", num(a, "agreementStatus")));
            return Reply.ok(null, "保存成功");
        });

        // ==========
        // = 客户 =
        // ==========

        // GET_MY_CUSTOMER 我的客户 (shopState 0 全部; inviteType 1 直接, 2 好友 as CustomerRecommendActivity sends them, 3 粉丝)
        g.route("/laiai-ys-member/api/shop/invite/reward/myTeam/new/page", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : customers(store, req.user())) {
                if (req.num("shopState", 0) > 0 && num(c, "shopState") != req.num("shopState", 0)) continue;
                if (req.has("inviteType") && num(c, "inviteType") != req.num("inviteType", 0)) continue;
                list.add(obj("shopId", num(c, "shopId"), "shopState", num(c, "shopState"), "logoPath", str(c, "logoPath"),
                        "nickName", str(c, "nickName"), "inviteTypeStr", str(c, "inviteTypeStr"),
                        "inviteTime", str(c, "inviteTime"), "commissionAmount", commission(c)));
            }
            return Lists.of(list).page(req);
        });

        // GET_MY_CUSTOMER_TOP_DATA 客户统计 (昨日: 邀请时间是昨天; 新增礼包: 想开店的客户买的礼包)
        g.route("/laiai-ys-member/api/shop/invite/reward/myTeam/staticsnew", req -> {
            String yesterday = HealthArea.format(System.currentTimeMillis() - 24 * 3600 * 1000L).substring(0, 10);
            int[] all = new int[4], y = new int[4];
            for (JsonObject c : customers(store, req.user())) {
                if (req.num("shopState", 0) > 0 && num(c, "shopState") != req.num("shopState", 0)) continue;
                int type = Math.max(0, Math.min(3, num(c, "inviteType")));
                boolean isYesterday = str(c, "inviteTime").startsWith(yesterday);
                all[0]++;
                all[type]++;
                if (isYesterday) {
                    y[0]++;
                    y[type]++;
                }
            }
            int gifts = 0, giftsYesterday = 0;
            for (JsonObject i : mine(req.user()).intentions) {
                gifts++;
                if (str(i, "beginTime").startsWith(yesterday)) giftsYesterday++;
            }
            return obj("inviteTotal", all[0], "yesterdayInvite", y[0], "directInvite", all[1], "directYesterdayInvite", y[1],
                    "friendInvite", all[2], "friendYesterdayInvite", y[2], "fansInvite", all[3], "fansInviteYesterday", y[3],
                    "newGift", gifts, "newGiftYesterday", giftsYesterday);
        });

        // GET_CUSTOMER_DETAIL_TOP_DATA 客户详情
        g.route("/laiai-ys-member/api/shop/invite/reward/myTeam/sourceShopDetail", req -> {
            JsonObject c = customer(store, req.user(), req.num("sourceShopId", -1));
            JsonObject out = c.deepCopy();
            out.remove("orders");
            out.addProperty("status", 1);
            out.addProperty("shopLogoPath", str(c, "logoPath"));
            out.addProperty("createTime", str(c, "inviteTime"));
            out.addProperty("commissionAmount", commission(c));
            return out;
        });

        // GET_CUSTOMER_DETAIL 客户带来的佣金
        g.route("/laiai-ys-member/api/shop/invite/reward/myTeam/sourceShopCommissionDetails", req -> {
            JsonObject c = customer(store, req.user(), req.num("sourceShopId", -1));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                list.add(obj("orderCode", str(o, "orderCode"), "createTime", str(o, "createTime"),
                        "amount", dbl(o, "commission"), "tradeType", 1));
            }
            return Lists.of(list).page(req);
        });

        // CUSTOMER_ORDER_LIST 客户的订单
        g.route("/laiai-ys-order/api/shop/customer/order/page", req -> {
            JsonObject c = customer(store, req.user(), req.num("customerId", -1));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject goods = store.find("goods", "commodityId", num(o, "commodityId"));
                JsonObject spec = null;
                for (JsonElement s : goods.getAsJsonArray("commoditySpecs")) {
                    if (num(s.getAsJsonObject(), "specId") == num(o, "specId")) spec = s.getAsJsonObject();
                }
                double price = dbl(spec, "sellingPrice");
                JsonObject item = obj("orderId", num(o, "orderId"), "orderCode", str(o, "orderCode"),
                        "orderStatus", num(o, "orderStatus"), "isRefunded", 0, "tradeType", 1, "isPresale", false,
                        "groupOrderId", 0, "bargainOrderId", 0, "fullSubtractAmount", 0, "productTotalCount", num(o, "count"),
                        "totalPayAmount", round(price * num(o, "count")));
                item.add("snapshotList", arr(obj("commodityName", str(goods, "commodityName"), "commodityPic", str(goods, "picUrl"),
                        "specDetail", str(spec, "specDetail"), "sellPrice", price, "realPayPrice", price)));
                list.add(item);
            }
            return Lists.of(list).page(req);
        });

        // GET_INTENTION_SHOP 想开店的客户
        g.route("/laiai-ys-order/api/new/gift/user/buy/record/shop/page", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : mine(req.user()).intentions) {
                list.add(obj("id", num(i, "id"), "logoPath", str(i, "logoPath"), "userNickName", str(i, "userNickName"),
                        "userPhoneMobile", str(i, "userPhoneMobile"), "sumAmount", dbl(i, "amount"), "state", num(i, "state"),
                        "countDownMillisecond", countDown(i)));
            }
            return Lists.of(list).page(req);
        });

        // GET_INTENTION_SHOP_DETAILS 想开店客户的订单
        g.route("/laiai-ys-order/api/new/gift/user/buy/record/shop/orderPage", req -> {
            Account user = req.user();
            JsonObject record = null;
            for (JsonObject i : mine(user).intentions) {
                if (num(i, "id") == req.num("recordId", -1)) record = i;
            }
            if (record == null) throw new Fail("ST1011", "记录不存在");
            JsonObject dto = record.deepCopy();
            dto.remove("orders");
            dto.addProperty("shopId", user.userId);
            dto.addProperty("shopName", str(shop(user), "shopName"));
            dto.addProperty("shopLaiaiNumber", user.laiaiNumber);
            dto.addProperty("sumAmount", dbl(record, "amount"));
            dto.addProperty("countDownMillisecond", countDown(record));
            dto.addProperty("failReason", num(record, "state") == 2 ? "未在有效期内完成开店" : "");
            dto.addProperty("timentervalStr", num(record, "state") == 0 ? "进行中" : "已结束");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : record.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("userId", num(record, "userId"));
                o.addProperty("shopId", user.userId);
                o.addProperty("batchNo", str(record, "batchNo"));
                o.addProperty("orderTime", str(record, "beginTime"));
                o.addProperty("orderTimeStr", str(record, "beginTime"));
                o.addProperty("createTime", str(record, "beginTime"));
                orders.add(o);
            }
            JsonObject page = HealthCollege.page(req, Lists.of(orders));
            JsonObject out = new JsonObject();
            out.add("newGiftUserBuyRecordDTO", dto);
            out.add("pageInfo", page);
            return out;
        });

        // ==========
        // = 我的导师 =
        // ==========

        // GET_CURRENT_AND_PARENT_INFO 我的、上级的、官方的微信 (看过上级的信息)
        g.route("/laiai-ys-member/api/infra/shop/getCurrentAndParentWechatInfo", req -> {
            Account user = req.user();
            Shop mine = mine(user);
            JsonObject official = seed(store).getAsJsonObject("official");
            Account parent = HealthArea.parent(store, user);
            JsonObject parentWechat = parent == null ? new JsonObject() : wechat(parent);
            mine.parentReadTime = now();
            return obj("wechatNumber", str(mine.wechat, "wechatNumber"), "wechatQrcodeUrl", str(mine.wechat, "wechatQrcodeUrl"),
                    "officialWechatNum", str(official, "officialWechatNum"),
                    "officialWechatQrcodeUrl", str(official, "officialWechatQrcodeUrl"),
                    "parentWechatNumber", str(parentWechat, "wechatNumber"),
                    "parentWechatQrcodeUrl", str(parentWechat, "wechatQrcodeUrl"));
        });

        // SET_MYQRCODE_WECHAT_INFO 设置我的微信号和二维码
        g.route("/laiai-ys-member/api/infra/shop/setWechatInfo", req -> {
            String number = req.str("wechatNumber", "").trim();
            if (number.isEmpty()) throw new Fail("ST1012", "请输入微信号");
            Shop mine = mine(req.user());
            mine.wechat = obj("wechatNumber", number, "wechatQrcodeUrl", req.str("wechatQrcodeUrl", ""), "updateTime", now());
            return Reply.ok(null, "保存成功");
        });

        // CHECK_PARENT_UPDATEINFO 上级更新了微信信息而我还没看过
        g.route("/laiai-ys-member/api/infra/shop/checkParentUpdateInfo", req -> {
            Account user = req.user();
            Account parent = HealthArea.parent(store, user);
            if (parent == null) return false;
            String updated = str(wechat(parent), "updateTime");
            String read = mine(user).parentReadTime;
            return !updated.isEmpty() && (read == null || updated.compareTo(read) > 0);
        });

        // CLIENT_SHOW 提示设置我的微信 (还没有设置时)
        g.route("/laiai-ys-member/api/infra/user/bind/relation/clientShow", req ->
                obj("isShow", str(mine(req.user()).wechat, "wechatNumber").isEmpty()));

        // ==========
        // = 店铺面板 =
        // ==========

        // GET_ORDER_NUMBER 各状态的订单数: 订单区的订单 (买入和卖出的, 同 MY_ORDER_LIST; orderStatus 1 待付款,
        // 2 待发货, 3 待收货, 4 待评价) 和未结束的售后单
        g.route("/laiai-ys-order/api/commodity/order/count", req -> {
            Account user = req.user();
            int[] counts = new int[6];
            for (JsonElement e : OrderArea.orders(store)) {
                JsonObject order = e.getAsJsonObject();
                if (lng(order, "userId") != user.userId && lng(order, "shopId") != user.userId) continue;
                int status = num(order, "orderStatus");
                if (status >= 1 && status <= 4) counts[status]++;
            }
            int afterSales = 0;
            for (JsonObject a : AfterSalePaths.afterSales(store)) {
                if (lng(a, "userId") != user.userId && lng(a, "merchantId") != user.userId) continue;
                if (!AFTER_SALE_ENDED.contains(num(a, "status"))) afterSales++;
            }
            long newest = 0;
            for (JsonElement e : store.get("materials").getAsJsonObject().getAsJsonArray("list")) {
                newest = Math.max(newest, lng(e.getAsJsonObject(), "id"));
            }
            return obj("waitPayCount", counts[1], "waitDeliveryCount", counts[2], "waitReceiveCount", counts[3],
                    "waitEvaluateCount", counts[4], "aftersaleCount", afterSales, "newestMaterialId", newest);
        });

        // TASK_MESSAGE_NOTICE_LIST 店铺公告
        g.route("/laiai-ys-message/api/app/notice/page", req -> {
            Account user = req.user();
            List<JsonObject> list = new ArrayList<>();
            int unread = 0;
            for (JsonElement e : seed(store).getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                n.addProperty("shopId", user.userId);
                n.addProperty("gmtCreate", str(n, "releaseTime"));
                n.addProperty("gmtModified", str(n, "releaseTime"));
                if (num(n, "isRead") == 0) unread++;
                list.add(n);
            }
            JsonObject out = Lists.of(list).page(req);
            out.addProperty("messageNoticeCount", unread);
            return out;
        });

        // GET_HANDSEL_NUMBER 可赠送的开店名额
        g.route("/laiai-ys-member/api/common/littleRedDot",
                req -> obj("giveShopkeeperApplyQuantity", BenefitArea.waitAuditCount(store, req.user())));
    }

    // ==========
    // = 测试钩子 =
    // ==========

    /** For tests: the qualification of the account is reviewed (1 认证成功, 2 认证失败 with the reason). */
    public static void reviewAptitude(String phone, boolean passed, String failRemark) {
        Store store = Gateway.get().store();
        synchronized (store) {
            JsonObject a = mine(store.byPhone(phone)).aptitude;
            if (a == null) throw new IllegalStateException("no qualification for " + phone);
            a.addProperty("aptitudeState", passed ? 1 : 2);
            a.addProperty("failRemark", passed ? "" : failRemark);
            a.addProperty("aptitudeTime", now());
        }
    }

    /** For tests: the account's withdrawal accounts and bank cards, as the stand-in keeps them (a live list). */
    public static List<JsonObject> banks(String phone) {
        Store store = Gateway.get().store();
        synchronized (store) {
            return StoreIncome.wallet(store.byPhone(phone)).banks;
        }
    }

    /** For tests: the bond of the account is paid (paying in the app answers unpaid). */
    public static void markBondPaid(String phone) {
        markBondPaid(phone, 0);
    }

    /** For tests: the bond of the account was paid the days ago (past a year it goes back to an account the shop gives). */
    public static void markBondPaid(String phone, int daysAgo) {
        Store store = Gateway.get().store();
        synchronized (store) {
            StoreIncome.Wallet w = StoreIncome.wallet(store.byPhone(phone));
            if (w.bondOrderId == 0) w.bondOrderId = store.nextId();
            w.bondState = StoreIncome.BOND_PAID;
            w.bondPayTime = HealthArea.format(System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000);
        }
    }

    // ==========
    // = 状态 =
    // ==========

    /** one account's shop state */
    static final class Shop {
        JsonObject shop;
        JsonObject address;
        JsonObject aptitude;
        JsonObject wechat;
        String parentReadTime;
        final List<JsonObject> aiaitie = new ArrayList<>();
        final List<JsonObject> customers = new ArrayList<>();
        final List<JsonObject> intentions = new ArrayList<>();
    }

    /** the account's shop state, from the seed's shop of its userId the first time */
    static Shop mine(Account account) {
        return account.bag("shop", () -> {
            Store store = Gateway.get().store();
            JsonObject shops = seed(store).getAsJsonObject("shops");
            JsonObject s = shops.has(String.valueOf(account.userId))
                    ? shops.getAsJsonObject(String.valueOf(account.userId)).deepCopy() : new JsonObject();
            Shop shop = new Shop();
            shop.shop = s.has("shop") ? s.getAsJsonObject("shop") : obj("shopId", account.userId, "shopCode", "S" + account.userId,
                    "shopName", str(account.info, "nickName") + "的小店", "shopIntro", "", "servicePhone", account.phone,
                    "logoUrl", str(account.info, "logoPath"), "background", store.baseUrl() + "/img/shop-background-" + account.userId + ".png", "wxaQrPic", store.baseUrl() + "/img/shop-qr-" + account.userId + ".png");
            shop.address = s.has("address") ? s.getAsJsonObject("address") : null;
            shop.aptitude = s.has("aptitude") ? s.getAsJsonObject("aptitude") : null;
            shop.wechat = s.has("wechat") ? s.getAsJsonObject("wechat") : new JsonObject();
            if (account.shopStatus() == 1) {
                for (JsonElement e : seed(store).getAsJsonArray("aiaitie")) shop.aiaitie.add(e.getAsJsonObject().deepCopy());
            }
            if (s.has("customers")) s.getAsJsonArray("customers").forEach(e -> shop.customers.add(e.getAsJsonObject()));
            if (s.has("intentions")) {
                for (JsonElement e : s.getAsJsonArray("intentions")) {
                    JsonObject i = e.getAsJsonObject();
                    long hours = lng(i, "hoursLeft");
                    i.addProperty("endMillis", System.currentTimeMillis() + hours * 3600 * 1000);
                    i.addProperty("beginTime", HealthArea.format(System.currentTimeMillis() + (hours - 72) * 3600 * 1000));
                    i.addProperty("endTime", HealthArea.format(System.currentTimeMillis() + hours * 3600 * 1000));
                    i.addProperty("createTime", str(i, "beginTime"));
                    i.addProperty("updateTime", str(i, "beginTime"));
                    shop.intentions.add(i);
                }
            }
            return shop;
        });
    }

    /** ShopDetailInfo of the account (SHOP_DETAIL): the shop, whether it has an after-sale address, the qualification's state */
    public static JsonObject shop(Account account) {
        Shop mine = mine(account);
        mine.shop.addProperty("isHasSaleAfterAddress", mine.address != null);
        mine.shop.addProperty("aptitudeState", aptitudeState(mine));
        return mine.shop;
    }

    /** the account's WeChat number and QR code (wechatNumber, wechatQrcodeUrl, updateTime) */
    static JsonObject wechat(Account account) {
        return mine(account).wechat;
    }

    static int aptitudeState(Shop mine) {
        return mine.aptitude == null ? APTITUDE_NONE : num(mine.aptitude, "aptitudeState");
    }

    static JsonObject seed(Store store) {
        return store.get("store").getAsJsonObject();
    }

    private static JsonObject aptitude(Req req, long id) {
        for (String key : new String[]{"companyName", "legalName", "licenseNumber", "licenseImg"}) {
            if (!req.has(key)) throw new Fail("ST1013", "请填写完整的资质信息");
        }
        JsonObject a = req.body().deepCopy();
        a.addProperty("aptitudeId", id);
        a.addProperty("shopId", req.user().userId);
        a.addProperty("aptitudeState", 0);
        a.addProperty("failRemark", "");
        a.addProperty("isDelete", 0);
        a.addProperty("createTime", now());
        a.addProperty("aptitudeTime", "");
        return a;
    }

    private static JsonObject aiaitie(Shop mine, int id) {
        for (JsonObject a : mine.aiaitie) {
            if (num(a, "aiaitieId") == id) return a;
        }
        throw new Fail("ST1014", "艾艾贴不存在");
    }

    /** AiaitieInfoBean: the catalogue's name, price and picture, the shop's qualification */
    private static JsonObject aiaitie(Store store, Shop mine, JsonObject a) {
        JsonObject goods = store.find("goods", "commodityId", num(a, "commodityId"));
        JsonObject out = a.deepCopy();
        out.addProperty("commodityName", str(goods, "commodityName"));
        out.addProperty("sellPrice", dbl(goods, "sellingPrice"));
        out.addProperty("picUrl", str(goods, "picUrl"));
        out.addProperty("qualificationStatus", aptitudeState(mine));
        return out;
    }

    /** the seed's customers and the accounts that the shop invited */
    private static List<JsonObject> customers(Store store, Account user) {
        List<JsonObject> out = new ArrayList<>(mine(user).customers);
        for (Account a : store.accounts()) {
            if (HealthArea.parent(store, a) != user) continue;
            JsonObject c = obj("shopId", a.userId, "shopState", a.shopStatus() == 1 ? 1 : 3, "nickName", str(a.info, "nickName"),
                    "shopName", a.shopStatus() == 1 ? str(shop(a), "shopName") : "", "logoPath", str(a.info, "logoPath"),
                    "laiaiNumber", a.laiaiNumber, "phoneMobile", a.phone, "inviteType", 1, "inviteTypeStr", "直接邀请",
                    "inviteTime", str(a.info, "becomeShopkeeperTime"), "shopGrade", num(a.info, "shopGrade"),
                    "openShopWay", 0, "lastLogin", "", "wechatNumber", str(wechat(a), "wechatNumber"),
                    "wechatQrcodeUrl", str(wechat(a), "wechatQrcodeUrl"));
            c.add("orders", new JsonArray());
            out.add(c);
        }
        return out;
    }

    private static JsonObject customer(Store store, Account user, int shopId) {
        for (JsonObject c : customers(store, user)) {
            if (num(c, "shopId") == shopId) return c;
        }
        throw new Fail("ST1015", "客户不存在");
    }

    private static double commission(JsonObject customer) {
        double sum = 0;
        for (JsonElement e : customer.getAsJsonArray("orders")) sum += dbl(e.getAsJsonObject(), "commission");
        return round(sum);
    }

    private static long countDown(JsonObject intention) {
        return num(intention, "state") != 0 ? 0 : Math.max(0, lng(intention, "endMillis") - System.currentTimeMillis());
    }
}
