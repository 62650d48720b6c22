package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.OrderArea.array;
import static backend.OrderArea.bool;
import static backend.OrderArea.dbl;
import static backend.OrderArea.fmt;
import static backend.OrderArea.id;
import static backend.OrderArea.lng;
import static backend.OrderArea.millis;
import static backend.OrderArea.money;
import static backend.OrderArea.now;
import static backend.OrderArea.num;
import static backend.OrderArea.objects;
import static backend.OrderArea.products;
import static backend.OrderArea.root;
import static backend.OrderArea.str;
import static backend.OrderArea.time;

/**
 * Stand-in for the backend gateway, part of {@link OrderArea}: after-sale requests and their steps,
 * reviews, sharing bought goods, shipping and parcel tracking (JOBS.md #44–53).
 * <p>
 * After-sale status (as OrderItem reads it): 1 待店主确认, 3 店主已拒绝, 4 待平台确认 (申诉),
 * 9 待买家发货, 11 待店主处理 (买家已寄回), 13 / 15 售后已完成, 14 售后关闭 (拒绝), 17 售后关闭 (撤销).
 * afterType: 1 退货, 2 换货, 3 仅退款. Each step adds an operate record (newest first) whose type is
 * the status it led to. Times of records are milliseconds, as the app counts them.
 */
final class AfterSalePaths implements Area {

    /** 售后状态 */
    static final int WAIT_SHOP = 1, SHOP_REFUSED = 3, WAIT_PLATFORM = 4, VOUCHER_ADDED = 7, WAIT_BUYER_SEND = 9,
            WAIT_SHOP_HANDLE = 11, REFUNDED = 13, CLOSED_REFUSED = 14, EXCHANGED = 15, REVOKED = 17, TYPE_CHANGED = 21;

    @Override
    public void register(Gateway g) {
        Store store = g.store();

        // ORDER_COMMODITY_AFTER_SALE_CHECK 申请售后前校验
        g.route("/laiai-ys-order/api/order/afterSale/applyCheck", req -> {
            Account user = req.user();
            JsonObject body = req.body();
            String problem = applyProblem(store, user, str(body, "orderCode"), num(body, "snapshotId"), num(body, "number"), num(body, "afterType"));
            return check(problem, store, str(body, "orderCode"), num(body, "snapshotId"));
        });

        // SUBMIT_AFTER_SALE 提交售后申请
        g.route("/laiai-ys-order/api/order/afterSale/apply", req -> {
            Account user = req.user();
            JsonObject body = req.body();
            String problem = applyProblem(store, user, str(body, "orderCode"), num(body, "snapshotId"), num(body, "number"), num(body, "afterType"));
            if (problem != null) throw new Fail("AS1001", problem);
            if (str(body, "afterExplain").trim().isEmpty()) throw new Fail("AS1002", "请选择售后原因");
            if (str(body, "contact").trim().isEmpty()) throw new Fail("AS1003", "请填写联系人");
            if (!str(body, "customerPhone").trim().matches("1\\d{10}")) throw new Fail("AS1004", "请填写正确的联系电话");
            if (num(body, "afterType") == 2 && str(body, "afterOrderAddress").trim().isEmpty()) throw new Fail("AS1005", "请填写换货收货地址");
            JsonObject o = OrderArea.buyerOrder(store, user, str(body, "orderCode"));
            JsonObject a = newAfterSale(store, o, product(o, num(body, "snapshotId")), num(body, "afterType"), num(body, "number"),
                    str(body, "afterExplain"), str(body, "contact"), str(body, "customerPhone"), str(body, "remark"),
                    body.has("imagesUrl") ? body.getAsJsonArray("imagesUrl") : new JsonArray(), System.currentTimeMillis());
            a.addProperty("afterChangeAddress", str(body, "afterOrderAddress"));
            return Reply.ok(null, "售后申请已提交，请等待店主确认");
        });

        // AFTER_SALE_LIST 售后列表 (买入和卖出的)
        g.route("/laiai-ys-order/api/order/afterSale/page", req -> {
            Account user = req.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : afterSales(store)) {
                if (lng(a, "userId") != user.userId && lng(a, "merchantId") != user.userId) continue;
                JsonObject item = new JsonObject();
                for (String key : new String[]{"afterId", "afterType", "status", "originOrderType", "orderActivityType"}) {
                    item.add(key, a.get(key));
                }
                JsonObject snapshot = a.getAsJsonObject("commoditySnapshot");
                JsonObject s = new JsonObject();
                for (String key : new String[]{"commodityName", "commodityPic", "specDetail", "number", "realPayPrice", "productPoints"}) {
                    s.add(key, snapshot.get(key));
                }
                item.add("commoditySnapshot", s);
                item.addProperty("_created", millis(str(a, "_created")));
                out.add(item);
            }
            out.sort((x, y) -> Long.compare(lng(y, "_created"), lng(x, "_created")));
            out.forEach(item -> item.remove("_created"));
            return Lists.of(out).page(req);
        });

        // AFTER_SALE_DETAILS 售后详情
        g.route("/laiai-ys-order/api/order/afterSale/getOrderAfterSaleDetail",
                req -> view(afterSale(store, req.user(), req.num("afterId", 0)), req.user()));

        // AFTER_SALE_OPERATE_CHECK 申诉 (1) / 撤销 (2) 前校验
        g.route("/laiai-ys-order/api/order/afterSale/appealOrCancelCheck", req -> {
            Account user = req.user();
            JsonObject a = buyerAfterSale(store, user, req.num("afterId", 0));
            return check(operateProblem(a, req.num("operatorType", 0)), store, str(a, "originOrderCode"), num(a, "snapshotId"));
        });

        // AFTER_SALE_OPERATE 申诉 (1) / 撤销 (2)
        g.route("/laiai-ys-order/api/order/afterSale/appealOrCancel", req -> {
            Account user = req.user();
            JsonObject a = buyerAfterSale(store, user, req.num("afterId", 0));
            int type = req.num("operatorType", 0);
            String problem = operateProblem(a, type);
            if (problem != null) throw new Fail("AS1010", problem);
            if (type == 1) {
                step(store, a, WAIT_PLATFORM, "买家发起申诉，等待平台介入处理", user.userId, null);
                return Reply.ok(null, "申诉已提交");
            }
            step(store, a, REVOKED, "买家撤销了售后申请", user.userId, null);
            finish(store, a, false);
            return Reply.ok(null, "售后申请已撤销");
        });

        // CHANGE_AFTER_SALE_TYPE_CHECK 修改售后类型前校验 (退货 <-> 换货)
        g.route("/laiai-ys-order/api/order/afterSale/modifyAfterTypePreCheck", req -> {
            Account user = req.user();
            JsonObject a = buyerAfterSale(store, user, req.num("afterId", 0));
            return check(typeProblem(a, req.num("afterType", 0)), store, str(a, "originOrderCode"), num(a, "snapshotId"));
        });

        // CHANGE_AFTER_SALE_TYPE 修改售后类型
        g.route("/laiai-ys-order/api/order/afterSale/modifyAfterType", req -> {
            Account user = req.user();
            JsonObject a = buyerAfterSale(store, user, req.num("afterId", 0));
            int type = req.num("afterType", 0);
            String problem = typeProblem(a, type);
            if (problem != null) throw new Fail("AS1011", problem);
            a.addProperty("afterType", type);
            JsonObject detail = detail("买家将售后类型修改为" + typeName(type));
            detail.addProperty("remark", "售后类型：" + typeName(type));
            record(store, a, TYPE_CHANGED, user.userId, detail);
            return Reply.ok(null, "售后类型已修改");
        });

        // AFTER_SALE_SHOP_VERIFY 店主同意 (1) / 拒绝 (2)
        g.route("/laiai-ys-order/api/order/afterSale/shopVerify", req -> {
            Account user = req.user();
            JsonObject body = req.body();
            JsonObject a = sellerAfterSale(store, user, num(body, "afterId"));
            if (num(a, "status") != WAIT_SHOP) throw new Fail("AS1020", "售后状态已变更");
            if (num(body, "verifyStatus") == 2) {
                if (str(body, "remark").trim().isEmpty()) throw new Fail("AS1021", "请填写拒绝原因");
                JsonObject detail = detail("店主拒绝了售后申请");
                detail.addProperty("rejectReason", str(body, "remark"));
                detail.addProperty("remark", str(body, "remark"));
                detail.add("images", images(body));
                a.addProperty("verifyStatus", 2);
                step(store, a, SHOP_REFUSED, null, user.userId, detail);
                return Reply.ok(null, "已拒绝售后申请");
            }
            a.addProperty("verifyStatus", 1);
            if (num(a, "afterType") == 3) {
                refund(store, a, dbl(a, "realPayPrice") * num(a, "number"), 0, "店主同意退款，款项已原路退回", user.userId);
            } else {
                agree(store, a, user.userId);
            }
            return Reply.ok(null, "已同意售后申请");
        });

        // AFTER_SALE_SELF_VERIFY 自营商家处理: 退款 (refundAmount), 换货补发 (快递), 拒绝 (2)
        g.route("/laiai-ys-order/api/order/afterSale/shopHandle", req -> {
            Account user = req.user();
            JsonObject body = req.body();
            JsonObject a = sellerAfterSale(store, user, num(body, "afterId"));
            if (num(a, "originOrderType") != 2) throw new Fail("AS1030", "非自营订单");
            int status = num(a, "status");
            if (status != WAIT_SHOP_HANDLE && status != WAIT_SHOP) throw new Fail("AS1020", "售后状态已变更");
            if (num(body, "verifyStatus") == 2) {
                if (str(body, "rejectReason").trim().isEmpty()) throw new Fail("AS1021", "请填写拒绝原因");
                JsonObject detail = detail("商家拒绝了售后");
                detail.addProperty("rejectReason", str(body, "rejectReason"));
                detail.add("images", images(body));
                step(store, a, CLOSED_REFUSED, null, user.userId, detail);
                finish(store, a, false);
                return Reply.ok(null, "已拒绝");
            }
            if (body.has("expressCode")) {
                // 换货: 补发商品
                if (num(a, "afterType") != 2) throw new Fail("AS1031", "仅换货可补发商品");
                if (status != WAIT_SHOP_HANDLE) throw new Fail("AS1032", "买家尚未寄回商品");
                String waybill = str(body, "expressCode").trim();
                if (waybill.isEmpty()) throw new Fail("AS1033", "请填写快递单号");
                JsonObject detail = detail("商家已补发商品");
                JsonArray logistics = new JsonArray();
                logistics.add(logistic(store, str(body, "logisticCode"), waybill, System.currentTimeMillis()));
                detail.add("logisticDTOList", logistics);
                step(store, a, EXCHANGED, null, user.userId, detail);
                finish(store, a, true);
                return Reply.ok(null, "已补发商品");
            }
            double most = money(dbl(a, "realPayPrice") * num(a, "number"));
            double amount = dbl(body, "refundAmount");
            if (amount <= 0 || amount > most) throw new Fail("AS1034", "退款金额需大于0且不超过" + fmt(most) + "元");
            if (num(a, "afterType") != 3 && status != WAIT_SHOP_HANDLE) {
                // 退货: 先请买家寄回
                agree(store, a, user.userId);
                return Reply.ok(null, "已同意，等待买家寄回商品");
            }
            refund(store, a, amount, dbl(body, "repairFreight"), str(body, "remark"), user.userId);
            return Reply.ok(null, "已退款");
        });

        // AFTER_SALE_ADD_VOUCHER 买家补充凭证
        g.route("/laiai-ys-order/api/order/afterSale/buyerAddEvidence", req -> {
            Account user = req.user();
            JsonObject body = req.body();
            JsonObject a = buyerAfterSale(store, user, num(body, "afterId"));
            if (!open(num(a, "status"))) throw new Fail("AS1040", "售后已结束，不能补充凭证");
            if (str(body, "remark").trim().isEmpty() && images(body).size() == 0) throw new Fail("AS1041", "请填写说明或上传凭证图片");
            JsonObject detail = detail("买家补充了凭证");
            detail.addProperty("remark", str(body, "remark"));
            detail.add("images", images(body));
            record(store, a, VOUCHER_ADDED, user.userId, detail);
            return Reply.ok(null, "凭证已提交");
        });

        // BUYER_DELIVERY 买家寄回商品 (logisticCode 快递公司, expressCode 单号), 可修改一次
        g.route("/laiai-ys-order/api/order/afterSale/buyerDelivery", req -> {
            Account user = req.user();
            JsonObject a = buyerAfterSale(store, user, req.num("afterId", 0));
            String company = req.str("logisticCode", "").trim(), waybill = req.str("expressCode", "").trim();
            if (company.isEmpty()) throw new Fail("AS1050", "请选择快递公司");
            if (waybill.isEmpty()) throw new Fail("AS1051", "请填写快递单号");
            int status = num(a, "status");
            if (status == WAIT_BUYER_SEND || status == 12) {
                JsonObject detail = detail("买家已寄回商品");
                JsonArray logistics = new JsonArray();
                logistics.add(logistic(store, company, waybill, System.currentTimeMillis()));
                detail.add("logisticDTOList", logistics);
                detail.addProperty("isAlloweEdit", true);
                step(store, a, WAIT_SHOP_HANDLE, null, user.userId, detail);
                return Reply.ok(null, "已提交快递单号");
            }
            JsonObject sent = recordOf(a, WAIT_SHOP_HANDLE);
            if (status != WAIT_SHOP_HANDLE || sent == null) throw new Fail("AS1052", "当前售后状态不能填写快递单号");
            JsonObject detail = sent.getAsJsonObject("operateDetailsObj");
            if (!bool(detail, "isAlloweEdit")) throw new Fail("AS1053", "快递单号只可以修改一次");
            detail.getAsJsonArray("logisticDTOList").add(logistic(store, company, waybill, System.currentTimeMillis()));
            detail.addProperty("isAlloweEdit", false);
            return Reply.ok(null, "快递单号已修改");
        });

        // DELIVER_GOODS 自营订单发货 / 修改物流 (waybillNumber 单号, logisticCode 快递公司)
        g.route("/laiai-ys-order/api/commodity/order/delivery", req -> {
            Account user = req.user();
            JsonObject o = OrderArea.find(store, req.str("orderId"));
            if (o == null || lng(o, "shopId") != user.userId) throw new Fail("OD1004", "订单不存在");
            if (num(o, "orderType") != 2) throw new Fail("OD1040", "非自营订单由平台发货");
            String waybill = req.str("waybillNumber", "").trim(), company = req.str("logisticCode", "").trim();
            if (company.isEmpty()) throw new Fail("OD1041", "请选择快递公司");
            if (waybill.isEmpty()) throw new Fail("OD1042", "请填写快递单号");
            int status = num(o, "orderStatus");
            if (status == OrderArea.WAIT_DELIVER) {
                deliver(store, o, company, waybill, System.currentTimeMillis());
                return Reply.ok(null, "发货成功");
            }
            if (status == OrderArea.WAIT_SIGN) {
                if (o.has("_deliveryModified")) throw new Fail("OD1043", "物流信息只能修改一次");
                o.remove("_deliveries");
                long shipped = millis(str(o, "deliveryTime"));
                deliver(store, o, company, waybill, shipped);
                o.addProperty("_deliveryModified", true);
                return Reply.ok(null, "物流信息已修改");
            }
            throw new Fail("OD1044", "当前订单状态不能发货");
        });

        // GET_AAT_ORDER_DELIVERY_INFO 自营订单的发货信息
        g.route("/laiai-ys-order/api/logistics/getAatOrderDeliveryInfo", req -> {
            JsonObject o = OrderArea.order(store, req.user(), req.str("orderId"));
            JsonObject out = new JsonObject();
            for (JsonObject d : objects(o.getAsJsonArray("_deliveries"))) {
                out.addProperty("deliveryCompany", str(d, "deliveryCompany"));
                out.addProperty("logisticCode", str(d, "com"));
                out.addProperty("waybillNumber", str(d, "wayBillNumber"));
            }
            return out;
        });

        // GET_LOGISTICS_COMPANY 快递公司
        g.route("/laiai-ys-order/api/logistics/company", req -> array(store, "logisticsCompanies"));

        // GET_LOGISTICS_LIST 订单的包裹与轨迹
        g.route("/laiai-ys-order/api/logistics/getDeliveryListByOrderId", req -> {
            JsonObject o = OrderArea.order(store, req.user(), req.str("orderId"));
            JsonArray out = new JsonArray();
            for (JsonObject d : objects(o.getAsJsonArray("_deliveries"))) out.add(track(store, d));
            return out;
        });

        // GET_LOGISTICS_DETAIL_AFTERSALE 单号的轨迹 (订单发货或售后寄回)
        g.route("/laiai-ys-order/api/logistics", req -> {
            Account user = req.user();
            String waybill = req.str("num", "").trim();
            for (JsonObject d : parcels(store, user)) {
                if (str(d, "wayBillNumber").equals(waybill)) return track(store, d);
            }
            throw new Fail("LG1001", "暂无该单号的物流信息");
        });

        // NEWTASK_TASK_LOGISTICS 月度任务的发货包裹 (带 monthTaskId 的订单)
        g.route("/laiai-ys-re/api/V2/monthTask/delivery", req -> {
            Account user = req.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : OrderArea.orders(store)) {
                JsonObject o = e.getAsJsonObject();
                if (lng(o, "userId") != user.userId || lng(o, "_monthTaskId") != req.lng("monthTaskId", -1)) continue;
                for (JsonObject d : objects(o.getAsJsonArray("_deliveries"))) {
                    JsonObject item = new JsonObject();
                    item.add("logisticsInfoVOList", track(store, d));
                    JsonArray pics = new JsonArray();
                    for (JsonObject p : products(o)) pics.add(str(p, "picUrl"));
                    item.add("specImgList", pics);
                    out.add(item);
                }
            }
            return out;
        });

        // GET_COMMENT_KEYWORD 评价关键词 (订单里每件商品)
        g.route("/laiai-ys-order/api/comment/keyword", req -> {
            JsonObject o = OrderArea.buyerOrder(store, req.user(), req.str("orderId"));
            JsonArray out = new JsonArray();
            for (JsonObject p : products(o)) {
                JsonObject item = new JsonObject();
                item.addProperty("snapshotId", num(p, "snapshotId"));
                JsonArray words = root(store).getAsJsonArray("commentKeywords").deepCopy();
                JsonObject[] sku = CartPaths.sku(store, num(p, "specId"));
                if (sku != null && sku[0].has("labels")) words.addAll(sku[0].getAsJsonArray("labels"));
                item.add("keywords", words);
                out.add(item);
            }
            return out;
        });

        // POST_COMMENT 评价 (type 1) / 追评 (type 2), body: [{snapshotId, score, content, imageArr}]
        g.route("/laiai-ys-order/api/commodity/order/comment", req -> {
            Account user = req.user();
            int type = req.num("type", 1);
            JsonElement json = req.json();
            if (json == null || !json.isJsonArray() || json.getAsJsonArray().size() == 0) throw new Fail("CM1001", "请填写评价内容");
            for (JsonElement e : json.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                JsonObject o = orderOfSnapshot(store, user, num(c, "snapshotId"));
                JsonObject p = product(o, num(c, "snapshotId"));
                if (type == 1) {
                    int status = num(o, "orderStatus");
                    if (status != OrderArea.WAIT_EVALUATE && status != OrderArea.COMPLETED) throw new Fail("CM1002", "确认收货后才能评价");
                    if (bool(p, "_reviewed")) throw new Fail("CM1003", "该商品已评价");
                    int score = num(c, "score");
                    if (score < 1 || score > 5) throw new Fail("CM1004", "请选择评价等级");
                    JsonObject comment = new JsonObject();
                    comment.addProperty("commentId", id(store));
                    comment.addProperty("commodityId", num(p, "commodityId"));
                    comment.addProperty("specId", num(p, "specId"));
                    comment.addProperty("specDetail", str(p, "specDetail"));
                    comment.addProperty("snapshotId", num(p, "snapshotId"));
                    comment.addProperty("orderId", num(o, "orderId"));
                    comment.addProperty("userId", user.userId);
                    comment.addProperty("nickName", str(user.info, "nickName"));
                    comment.addProperty("logoPath", str(user.info, "logoPath"));
                    comment.addProperty("score", score);
                    comment.addProperty("content", str(c, "content"));
                    comment.add("images", c.has("imageArr") ? c.get("imageArr").deepCopy() : new JsonArray());
                    comment.addProperty("createTime", now());
                    array(store, "comments").add(comment);
                    // a line's commentStatus is its 追评 (0 may append, 1 appended); reviewed is the stand-in's own
                    p.addProperty("_reviewed", true);
                } else {
                    if (!bool(p, "_reviewed")) throw new Fail("CM1005", "请先评价再追评");
                    if (num(p, "commentStatus") == 1) throw new Fail("CM1006", "该商品已追评");
                    if (str(c, "content").trim().isEmpty()) throw new Fail("CM1001", "请填写追评内容");
                    for (JsonObject comment : objects(array(store, "comments"))) {
                        if (num(comment, "snapshotId") == num(p, "snapshotId")) {
                            comment.addProperty("appendContent", str(c, "content"));
                            comment.add("appendImages", c.has("imageArr") ? c.get("imageArr").deepCopy() : new JsonArray());
                            comment.addProperty("appendTime", now());
                        }
                    }
                    p.addProperty("commentStatus", 1);
                }
                // every line reviewed: 已完成; the order's commentStatus (追评) is 1 once every line is appended
                boolean all = true, appended = true;
                for (JsonObject x : products(o)) {
                    all &= bool(x, "_reviewed");
                    appended &= num(x, "commentStatus") == 1;
                }
                if (all && num(o, "orderStatus") == OrderArea.WAIT_EVALUATE) o.addProperty("orderStatus", OrderArea.COMPLETED);
                o.addProperty("commentStatus", appended ? 1 : 0);
            }
            return Reply.ok(null, type == 1 ? "评价成功" : "追评成功");
        });

        // GET_ORDER_SHARE_DATA 分享买过的商品
        g.route("/laiai-ys-product/api/commodity/share/getMyBoughtCommodity", req -> {
            Account user = req.user();
            JsonObject o = OrderArea.buyerOrder(store, user, req.str("orderCode"));
            JsonArray shareList = new JsonArray(), commentList = new JsonArray();
            long days = Math.max(0, (System.currentTimeMillis() - millis(str(o, "createTime"))) / (24 * 3600_000L));
            for (JsonObject p : products(o)) {
                JsonObject[] sku = CartPaths.sku(store, num(p, "specId"));
                JsonObject item = new JsonObject();
                item.addProperty("commodityId", num(p, "commodityId"));
                item.addProperty("commodityName", str(p, "commodityName"));
                item.addProperty("specId", num(p, "specId"));
                item.addProperty("snapshotId", num(p, "snapshotId"));
                item.addProperty("specDetail", str(p, "specDetail"));
                item.addProperty("picUrl", str(p, "picUrl"));
                item.addProperty("sellPrice", sku == null ? dbl(p, "sellingPrice") : dbl(sku[1], "sellingPrice"));
                item.addProperty("inventory", sku == null ? 0 : CartPaths.stock(sku));
                item.addProperty("status", sku != null && CartPaths.onSale(sku) ? 1 : 2);
                item.addProperty("inventoryStatus", sku != null && CartPaths.stock(sku) > 0 ? "有货" : "售罄");
                item.addProperty("commodityDesc", sku == null ? "" : str(sku[0], "commodityDesc"));
                item.addProperty("activityType", num(p, "activityType"));
                item.addProperty("isPresale", 0);
                item.addProperty("nickName", str(user.info, "nickName"));
                item.addProperty("buyTimeDesc", days == 0 ? "今天购买" : days + "天前购买");
                shareList.add(item);
                if (bool(p, "_reviewed")) commentList.add(item.deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("shareList", shareList);
            out.add("commentList", commentList);
            return out;
        });

        // ORDER_SHARE 分享记录 {orderCode, snapshotIds}
        g.route("/laiai-ys-product/api/commodity/share", req -> {
            Account user = req.user();
            JsonObject body = req.body();
            JsonObject o = OrderArea.buyerOrder(store, user, str(body, "orderCode"));
            JsonArray ids = body.has("snapshotIds") ? body.getAsJsonArray("snapshotIds") : new JsonArray();
            if (ids.size() == 0) throw new Fail("SR1001", "请选择要分享的商品");
            for (JsonElement e : ids) product(o, e.getAsInt());
            if (!o.has("_shared")) o.add("_shared", new JsonArray());
            o.getAsJsonArray("_shared").addAll(ids);
            // the share number the H5 share page and the mini program open
            return Reply.ok("SN" + id(store), "分享成功");
        });
    }

    // ==========
    // = 售后 =
    // ==========

    static List<JsonObject> afterSales(Store store) {
        OrderArea.orders(store);
        return objects(array(store, "afterSaleList"));
    }

    /** the after-sale that the user asked for or sells */
    private static JsonObject afterSale(Store store, Account user, int afterId) {
        for (JsonObject a : afterSales(store)) {
            if (num(a, "afterId") == afterId && (lng(a, "userId") == user.userId || lng(a, "merchantId") == user.userId)) return a;
        }
        throw new Fail("AS1000", "售后单不存在");
    }

    private static JsonObject buyerAfterSale(Store store, Account user, int afterId) {
        JsonObject a = afterSale(store, user, afterId);
        if (lng(a, "userId") != user.userId) throw new Fail("AS1000", "售后单不存在");
        return a;
    }

    private static JsonObject sellerAfterSale(Store store, Account user, int afterId) {
        JsonObject a = afterSale(store, user, afterId);
        if (lng(a, "merchantId") != user.userId) throw new Fail("AS1000", "售后单不存在");
        return a;
    }

    /** OrderAfterSaleDetailsBean for the user */
    private static JsonObject view(JsonObject a, Account user) {
        JsonObject out = new JsonObject();
        for (String key : a.keySet()) {
            if (!key.startsWith("_")) out.add(key, a.get(key).deepCopy());
        }
        out.addProperty("tradeType", lng(a, "userId") == user.userId ? 1 : 2);
        return out;
    }

    /** why the product can't get an after-sale now, or null */
    private static String applyProblem(Store store, Account user, String orderCode, int snapshotId, int number, int afterType) {
        JsonObject o = OrderArea.buyerOrder(store, user, orderCode);
        JsonObject p = product(o, snapshotId);
        if (!OrderArea.afterSaleAllowed(o) || num(o, "isRefunded") == 1) return "当前订单状态不能申请售后";
        if (afterType < 1 || afterType > 3) return "请选择售后类型";
        if (afterType != 3 && num(o, "orderStatus") == OrderArea.WAIT_DELIVER) return "商品未发货，请申请仅退款";
        if (num(p, "afterSaleStatus") == 1 || num(p, "refundStatus") == 1) return "该商品已完成售后";
        for (JsonObject a : afterSales(store)) {
            if (num(a, "snapshotId") == snapshotId && open(num(a, "status"))) return "该商品已有进行中的售后申请";
        }
        if (number < 1 || number > num(p, "count")) return "申请数量不能超过购买数量" + num(p, "count") + "件";
        return null;
    }

    /** OrderAfterSaleCheckBean: checkFlag false with the problem */
    private static JsonObject check(String problem, Store store, String orderCode, int snapshotId) {
        JsonObject out = new JsonObject();
        out.addProperty("checkFlag", problem == null);
        out.addProperty("message", problem == null ? "" : problem);
        out.addProperty("afterPreCheckMessageEnumValue", problem == null ? 0 : 1);
        JsonArray codes = new JsonArray(), pics = new JsonArray(), snapshots = new JsonArray(), ids = new JsonArray();
        codes.add(orderCode);
        snapshots.add(snapshotId);
        JsonObject o = OrderArea.find(store, orderCode);
        if (o != null) {
            for (JsonObject p : products(o)) {
                if (num(p, "snapshotId") == snapshotId) pics.add(str(p, "picUrl"));
            }
        }
        for (JsonObject a : afterSales(store)) {
            if (num(a, "snapshotId") == snapshotId) ids.add(num(a, "afterId"));
        }
        out.add("orderCodeList", codes);
        out.add("commodityPicList", pics);
        out.add("snapshotIdList", snapshots);
        out.add("afterIdList", ids);
        return out;
    }

    private static String operateProblem(JsonObject a, int type) {
        int status = num(a, "status");
        if (type == 1) return status == SHOP_REFUSED ? null : "只有店主拒绝后才能申诉";
        if (type == 2) return open(status) ? null : "售后已结束，不能撤销";
        return "不支持的操作";
    }

    private static String typeProblem(JsonObject a, int type) {
        int from = num(a, "afterType");
        if ((from != 1 && from != 2) || (type != 1 && type != 2) || type == from) return "只能在退货和换货之间修改";
        int status = num(a, "status");
        if (!open(status) || status == WAIT_SHOP_HANDLE) return "当前售后状态不能修改售后类型";
        return null;
    }

    /** still going: not completed, closed or revoked */
    static boolean open(int status) {
        switch (status) {
            case 1: case 2: case 3: case 4: case 6: case 7: case 8: case 9: case 11: case 12: case 21:
                return true;
            default:
                return false;
        }
    }

    static String typeName(int afterType) {
        return afterType == 1 ? "退货" : afterType == 2 ? "换货" : "仅退款";
    }

    /** a new after-sale (待店主确认) of the order's product, with its first record */
    static JsonObject newAfterSale(Store store, JsonObject o, JsonObject p, int afterType, int number, String explain,
                                   String contact, String phone, String remark, JsonArray images, long createdAt) {
        int afterId = id(store);
        JsonObject a = new JsonObject();
        a.addProperty("afterId", afterId);
        a.addProperty("afterCode", "AS" + time(createdAt).replaceAll("[^0-9]", "").substring(0, 8) + afterId);
        a.addProperty("userId", lng(o, "userId"));
        a.addProperty("merchantId", lng(o, "shopId"));
        a.addProperty("originOrderCode", str(o, "orderCode"));
        a.addProperty("originOrderType", num(o, "orderType"));
        a.addProperty("orderActivityType", num(o, "orderActivityType"));
        a.addProperty("orderCreateTime", str(o, "createTime"));
        a.addProperty("snapshotId", num(p, "snapshotId"));
        a.addProperty("afterType", afterType);
        a.addProperty("number", number);
        a.addProperty("originNumber", num(p, "count"));
        a.addProperty("commodityName", str(p, "commodityName"));
        a.addProperty("afterExplain", explain);
        a.addProperty("afterChangeAddress", "");
        a.addProperty("status", WAIT_SHOP);
        a.addProperty("verifyStatus", 0);
        a.addProperty("contact", contact);
        a.addProperty("customerPhone", phone);
        a.addProperty("remark", remark);
        a.addProperty("createTime", time(createdAt));
        a.addProperty("gmtModified", time(createdAt));
        a.addProperty("sellingPrice", dbl(p, "sellingPrice"));
        a.addProperty("realPayPrice", dbl(p, "realPayPrice"));
        a.addProperty("costPrice", dbl(p, "costPrice"));
        a.addProperty("totalPrice", money(dbl(p, "sellingPrice") * number));
        a.addProperty("totalCost", money(dbl(p, "costPrice") * number));
        a.addProperty("deliverPrice", dbl(o, "totalFreight"));
        a.addProperty("remainFreight", dbl(o, "totalFreight"));
        a.addProperty("repairFreight", 0);
        a.addProperty("refundMethod", 1);
        a.addProperty("refundStatus", 0);
        a.addProperty("realRefundAmount", 0);
        a.addProperty("collectStatus", 3);
        a.addProperty("pingRefundNo", "");
        JsonObject s = new JsonObject();
        s.addProperty("snapshotId", num(p, "snapshotId"));
        s.addProperty("orderId", num(o, "orderId"));
        s.addProperty("commodityId", num(p, "commodityId"));
        s.addProperty("commodityName", str(p, "commodityName"));
        s.addProperty("commodityPic", str(p, "picUrl"));
        s.addProperty("number", number);
        s.addProperty("specId", num(p, "specId"));
        s.addProperty("sellId", num(p, "commodityId"));
        s.addProperty("specDetail", str(p, "specDetail"));
        s.addProperty("commoditySpec", str(p, "specDetail"));
        s.addProperty("sellPrice", dbl(p, "sellingPrice"));
        s.addProperty("costPrice", dbl(p, "costPrice"));
        s.addProperty("realPayPrice", dbl(p, "realPayPrice"));
        s.addProperty("totalPrice", money(dbl(p, "sellingPrice") * number));
        s.addProperty("totalCost", money(dbl(p, "costPrice") * number));
        s.addProperty("productPoints", 0);
        s.addProperty("activityType", num(p, "activityType"));
        s.addProperty("status", 1);
        s.addProperty("tradeType", 1);
        a.add("commoditySnapshot", s);
        a.add("saleOperateList", new JsonArray());
        a.addProperty("_created", time(createdAt));
        JsonObject detail = detail("买家发起了" + typeName(afterType) + "申请");
        detail.addProperty("remark", remark == null || remark.isEmpty() ? explain : explain + "：" + remark);
        detail.add("images", images == null ? new JsonArray() : images.deepCopy());
        detail.addProperty("isAlloweEdit", true);
        record(store, a, WAIT_SHOP, lng(o, "userId"), detail, createdAt);
        p.addProperty("orderAfterStatus", WAIT_SHOP);
        p.addProperty("afterSaleStatus", -1);
        array(store, "afterSaleList").add(a);
        return a;
    }

    /** a seed after-sale: made on the order's product, then moved on to its status */
    static void seedAfterSale(Store store, JsonObject seed) {
        JsonObject o = OrderArea.find(store, str(seed, "orderId"));
        if (o == null) return;
        JsonObject p = products(o).get(num(seed, "line"));
        Account buyer = OrderArea.account(store, lng(o, "userId"));
        JsonObject address = o.getAsJsonObject("address");
        long created = System.currentTimeMillis() - lng(seed, "ageMinutes") * 60_000L;
        JsonObject a = newAfterSale(store, o, p, num(seed, "afterType"), num(p, "count"), str(seed, "afterExplain"),
                str(address, "logisticsName"), buyer == null ? "" : AccountArea.phoneOf(buyer), "", new JsonArray(), created);
        a.addProperty("afterId", num(seed, "afterId"));
        a.addProperty("afterCode", "AS" + time(created).replaceAll("[^0-9]", "").substring(0, 8) + num(seed, "afterId"));
        for (JsonObject r : objects(a.getAsJsonArray("saleOperateList"))) {
            r.addProperty("afterId", num(seed, "afterId"));
            r.addProperty("afterCode", str(a, "afterCode"));
        }
        if (num(seed, "afterType") == 2) a.addProperty("afterChangeAddress", str(address, "detailedProvince") + str(address, "detailedCity")
                + str(address, "detailedDistrict") + str(address, "detailedAddress"));
        int status = num(seed, "status");
        long seller = lng(o, "shopId");
        if (status == SHOP_REFUSED) {
            JsonObject detail = detail("店主拒绝了售后申请");
            detail.addProperty("rejectReason", "商品已拆封使用，不支持退货");
            detail.addProperty("remark", "商品已拆封使用，不支持退货");
            a.addProperty("verifyStatus", 2);
            step(store, a, SHOP_REFUSED, null, seller, detail, created + 30 * 60_000L);
        } else if (status == WAIT_BUYER_SEND || status == WAIT_SHOP_HANDLE) {
            a.addProperty("verifyStatus", 1);
            JsonObject detail = returnDetail(store, o);
            step(store, a, WAIT_BUYER_SEND, null, seller, detail, created + 30 * 60_000L);
            if (status == WAIT_SHOP_HANDLE && seed.has("returned")) {
                JsonObject r = seed.getAsJsonObject("returned");
                JsonObject sent = detail("买家已寄回商品");
                JsonArray logistics = new JsonArray();
                logistics.add(logistic(store, str(r, "com"), str(r, "wayBillNumber"), created + 60 * 60_000L));
                sent.add("logisticDTOList", logistics);
                sent.addProperty("isAlloweEdit", true);
                step(store, a, WAIT_SHOP_HANDLE, null, lng(o, "userId"), sent, created + 60 * 60_000L);
            }
        }
    }

    /** the seller agrees to a return or exchange: the buyer is to send the goods back */
    private static void agree(Store store, JsonObject a, long sellerId) {
        JsonObject o = OrderArea.find(store, str(a, "originOrderCode"));
        step(store, a, WAIT_BUYER_SEND, null, sellerId, returnDetail(store, o));
    }

    /** where the goods go back: the seller's default address (the warehouse for the platform) */
    private static JsonObject returnDetail(Store store, JsonObject o) {
        JsonObject detail = detail("店主同意了申请，请在7天内寄回商品");
        Account seller = OrderArea.account(store, lng(o, "shopId"));
        JsonObject address = seller == null ? null : AddressPaths.address(store, seller, 0);
        if (address != null) {
            detail.addProperty("contact", str(address, "userName"));
            detail.addProperty("phone", str(address, "mobilePhone"));
            detail.addProperty("address", str(address, "province") + str(address, "city") + str(address, "district") + str(address, "address"));
        } else {
            JsonObject warehouse = root(store).getAsJsonObject("warehouse");
            detail.addProperty("contact", str(warehouse, "warehouseName"));
            detail.addProperty("phone", AccountArea.servicePhone(store));
            detail.addProperty("address", str(warehouse, "warehouseName") + "退货组");
        }
        return detail;
    }

    /** refunds the amount: the after-sale is completed, the product refunded */
    private static void refund(Store store, JsonObject a, double amount, double freight, String remark, long by) {
        JsonObject detail = detail("售后完成，退款已原路退回");
        detail.addProperty("refundAmount", money(amount));
        detail.addProperty("repairFreight", money(freight));
        detail.addProperty("refundTaxFee", 0);
        detail.addProperty("remark", remark == null ? "" : remark);
        detail.addProperty("description", "退款将在1-3个工作日内原路退回");
        a.addProperty("realRefundAmount", money(amount + freight));
        a.addProperty("repairFreight", money(freight));
        a.addProperty("refundStatus", 1);
        step(store, a, REFUNDED, null, by, detail);
        finish(store, a, true);
    }

    /** the after-sale ended: the product shows it done (or free again when it was closed) */
    private static void finish(Store store, JsonObject a, boolean done) {
        JsonObject o = OrderArea.find(store, str(a, "originOrderCode"));
        if (o == null) return;
        JsonObject p = product(o, num(a, "snapshotId"));
        p.addProperty("afterSaleStatus", done ? 1 : 0);
        p.addProperty("orderAfterStatus", done ? num(a, "status") : 0);
        if (done && num(a, "afterType") != 2) {
            p.addProperty("refundStatus", 1);
            boolean all = true;
            for (JsonObject x : products(o)) all &= num(x, "refundStatus") == 1;
            o.addProperty("isRefunded", all ? 1 : 0);
        }
    }

    /** moves the after-sale to the status, with a record (the title, or the given details) */
    private static void step(Store store, JsonObject a, int status, String title, long by, JsonObject detail) {
        step(store, a, status, title, by, detail, System.currentTimeMillis());
    }

    private static void step(Store store, JsonObject a, int status, String title, long by, JsonObject detail, long at) {
        a.addProperty("status", status);
        a.addProperty("gmtModified", time(at));
        record(store, a, status, by, detail == null ? detail(title) : detail, at);
        JsonObject o = OrderArea.find(store, str(a, "originOrderCode"));
        if (o != null && open(status)) product(o, num(a, "snapshotId")).addProperty("orderAfterStatus", status);
    }

    private static void record(Store store, JsonObject a, int type, long by, JsonObject detail) {
        record(store, a, type, by, detail, System.currentTimeMillis());
    }

    /** a record at the head of the list (newest first) */
    private static void record(Store store, JsonObject a, int type, long by, JsonObject detail, long at) {
        detail.addProperty("createTime", time(at));
        JsonObject r = new JsonObject();
        r.addProperty("orderOperateId", id(store));
        r.addProperty("userId", by);
        r.addProperty("afterId", num(a, "afterId"));
        r.addProperty("afterCode", str(a, "afterCode"));
        r.addProperty("operateType", type);
        r.addProperty("operateTime", time(at));
        r.addProperty("gmtModified", time(at));
        r.addProperty("isDisplay", 1);
        r.add("operateDetailsObj", detail);
        JsonArray list = a.getAsJsonArray("saleOperateList");
        JsonArray out = new JsonArray();
        out.add(r);
        out.addAll(list);
        a.add("saleOperateList", out);
    }

    private static JsonObject recordOf(JsonObject a, int type) {
        for (JsonObject r : objects(a.getAsJsonArray("saleOperateList"))) {
            if (num(r, "operateType") == type) return r;
        }
        return null;
    }

    private static JsonObject detail(String title) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        d.add("images", new JsonArray());
        d.addProperty("isAlloweEdit", false);
        d.addProperty("refundAmount", -1.0);
        return d;
    }

    private static JsonArray images(JsonObject body) {
        return body.has("imagesUrl") && body.get("imagesUrl").isJsonArray() ? body.getAsJsonArray("imagesUrl").deepCopy() : new JsonArray();
    }

    /** LogisticDTOListBean: expressCode is the waybill number, logisticCode the company's code */
    private static JsonObject logistic(Store store, String com, String waybill, long at) {
        JsonObject l = new JsonObject();
        l.addProperty("logisticCode", com);
        l.addProperty("expressCode", waybill);
        l.addProperty("logisticCompanyName", companyName(store, com));
        l.addProperty("phone", "");
        l.addProperty("createTime", time(at));
        return l;
    }

    // ==========
    // = 订单商品 =
    // ==========

    static JsonObject product(JsonObject o, int snapshotId) {
        for (JsonObject p : products(o)) {
            if (num(p, "snapshotId") == snapshotId) return p;
        }
        throw new Fail("OD1005", "订单商品不存在");
    }

    private static JsonObject orderOfSnapshot(Store store, Account user, int snapshotId) {
        for (JsonElement e : OrderArea.orders(store)) {
            JsonObject o = e.getAsJsonObject();
            if (lng(o, "userId") != user.userId) continue;
            for (JsonObject p : products(o)) {
                if (num(p, "snapshotId") == snapshotId) return o;
            }
        }
        throw new Fail("OD1005", "订单商品不存在");
    }

    /** the comments on the goods (newest first): for the product page */
    static List<JsonObject> comments(Store store, int commodityId) {
        OrderArea.orders(store);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(array(store, "comments"))) {
            if (num(c, "commodityId") == commodityId) out.add(0, c);
        }
        return out;
    }

    // ==========
    // = 物流 =
    // ==========

    /** ships the order: 待收货, the parcel, receipt confirmed automatically ten days later */
    static void deliver(Store store, JsonObject o, String com, String waybill, long at) {
        JsonObject d = new JsonObject();
        d.addProperty("com", com);
        d.addProperty("deliveryCompany", companyName(store, com));
        d.addProperty("wayBillNumber", waybill);
        d.addProperty("time", at);
        d.addProperty("to", str(o.getAsJsonObject("address"), "detailedCity") + str(o.getAsJsonObject("address"), "detailedDistrict"));
        d.addProperty("orderCode", str(o, "orderCode"));
        JsonArray deliveries = new JsonArray();
        deliveries.add(d);
        o.add("_deliveries", deliveries);
        o.addProperty("orderStatus", OrderArea.WAIT_SIGN);
        o.addProperty("deliveryTime", time(at));
        o.addProperty("modifyTime", now());
        o.addProperty("_autoConfirm", time(at + 10 * 24 * 3600_000L));
        o.addProperty("confirmReceiptTips", "卖家已发货，将于" + time(at + 10 * 24 * 3600_000L) + "自动确认收货");
    }

    private static String companyName(Store store, String com) {
        for (JsonObject c : objects(array(store, "logisticsCompanies"))) {
            if (str(c, "com").equals(com)) return str(c, "name");
        }
        return com;
    }

    /** the parcels the user can look at: of their orders (bought or sold) and of their after-sales */
    private static List<JsonObject> parcels(Store store, Account user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : OrderArea.orders(store)) {
            JsonObject o = e.getAsJsonObject();
            if (lng(o, "userId") == user.userId || lng(o, "shopId") == user.userId) out.addAll(objects(o.getAsJsonArray("_deliveries")));
        }
        for (JsonObject a : afterSales(store)) {
            if (lng(a, "userId") != user.userId && lng(a, "merchantId") != user.userId) continue;
            for (JsonObject r : objects(a.getAsJsonArray("saleOperateList"))) {
                for (JsonObject l : objects(r.getAsJsonObject("operateDetailsObj").getAsJsonArray("logisticDTOList"))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("com", str(l, "logisticCode"));
                    d.addProperty("deliveryCompany", str(l, "logisticCompanyName"));
                    d.addProperty("wayBillNumber", str(l, "expressCode"));
                    d.addProperty("time", millis(str(l, "createTime")));
                    d.addProperty("to", "");
                    out.add(d);
                }
            }
        }
        return out;
    }

    /** LogisticsDetailBean of a parcel: the steps that have happened by now (until it was signed for), newest first */
    private static JsonObject track(Store store, JsonObject d) {
        long shipped = lng(d, "time");
        String from = str(root(store).getAsJsonObject("warehouse"), "city");
        String to = str(d, "to").isEmpty() ? "收件城市" : str(d, "to");
        String company = str(d, "deliveryCompany");
        JsonObject o = OrderArea.find(store, str(d, "orderCode"));
        long signed = o != null && !str(o, "confirmTime").isEmpty() ? millis(str(o, "confirmTime")) : 0;
        Object[][] steps = {
                {0, "【" + from + "】" + company + "已揽收，快件正发往转运中心"},
                {4, "【" + from + "】快件已到达" + from + "转运中心，正发往" + to},
                {20, "【" + to + "】快件已到达" + to + "转运中心"},
                {30, "【" + to + "】快件正在派送中，请保持电话畅通"},
        };
        long now = System.currentTimeMillis();
        JsonArray logistics = new JsonArray();
        for (Object[] step : steps) {
            long at = shipped + (int) step[0] * 3600_000L;
            if (at > now || (signed > 0 && at > signed)) break;
            JsonObject item = new JsonObject();
            item.addProperty("time", time(at));
            item.addProperty("context", (String) step[1]);
            logistics.add(item);
        }
        if (signed > 0) {
            JsonObject item = new JsonObject();
            item.addProperty("time", time(signed));
            item.addProperty("context", "【" + to + "】快件已签收，签收人：本人。感谢使用" + company);
            logistics.add(item);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = logistics.size() - 1; i >= 0; i--) newestFirst.add(logistics.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("wayBillNumber", str(d, "wayBillNumber"));
        out.addProperty("deliveryCompany", company);
        out.add("logistics", newestFirst);
        return out;
    }
}
