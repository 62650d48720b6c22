package com.solririo.laiai.module.order.item;

import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.shopcart.item.ShopCartItem;

import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * detail: 订单项帮助类
 */
public class OrderItem {

    /**
     * Source retention keeps this only for readers of the code. It does not restrict which int
     * values callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Order {
    }

    public static final int ALL = -1;
    public static final int WAIT_PAYMENT = 1;
    public static final int WAIT_DELIVER = 2;
    public static final int WAIT_SIGN = 3;  // 待收货
    public static final int WAIT_EVALUATE = 4;
    public static final int AFTER_SALE = 5;
    public static final int CANCEL = 6;
    public static final int REFUNDED = 7;
    public static final int GROUP_BUYING = 8;
    public static final int ALLOW_REFUND = 13;
    public static final int REFUSE_REFUND = 14;
    public static final int ALLOW_BARTER = 15;
    public static final int REFUSE_EXCHANGE = 16;
    public static final int BUYER_REVOKE = 17;

    public static final int AS_APPEAL = 1;             // 售后列表售后申请
    public static final int AS_CANCEL = 2;             // 售后列表撤销申请
    public static final int BUYER_REFUSES = 3;         // 售后列表废弃申报
    public static final int APPEALS = 4;               // 售后列表申诉
    /**
     * This shares the value 2 with AS_CANCEL, and COMPLETED shares 5 with AS_APPEAL's list. The
     * meaning depends on which status field is being compared.
     */
    public static final int WAIT_PLATFORM_CONFIR = 2;  // 平台介入的待平台确认
    public static final int COMPLETED = 5;

    /**
     * 是否允许使用余额抵扣金额
     *
     * @param orderType {@link OrderSettleItem.OrderType} 不同的订单类型, 返回 true / false
     * @return true / false
     */
    public static boolean isAllowUseBalance(final OrderSettleItem.OrderType orderType) {
        // A null order type never allows a balance deduction.
        if (null != orderType) {
            switch (orderType) {
                case HAIWAI:
                    return false;
                default:
                    return true;
            }
        }
        return false;
    }

    /**
     * 是否允许使用优惠券
     *
     * @param orderType {@link OrderSettleItem.OrderType} 不同的订单类型, 返回 true / false
     * @return true / false
     */
    public static boolean isAllowUseCoupon(final OrderSettleItem.OrderType orderType) {
        // A null order type never allows a coupon.
        if (null != orderType) {
            switch (orderType) {
                case HAIWAI:
                case CROWD_FUNDING:
                case INTEGRAL:
                    return false;
                default:
                    return true;
            }
        }
        return false;
    }

    /**
     * 是否允许使用运费优惠券
     *
     * @param orderType {@link OrderSettleItem.OrderType} 不同的订单类型, 返回 true / false
     * @return true / false
     */
    public static boolean isAllowUseFreightCoupon(final OrderSettleItem.OrderType orderType) {
        // The freight coupon is refused for more order types than the general coupon, which adds
        // group buy, bargain and new shopper. A null type is also refused.
        if (null != orderType) {
            switch (orderType) {
                case HAIWAI:
                case CROWD_FUNDING:
                case INTEGRAL:
                case GROUP_BUY:
                case BARGAIN:
                case NEW_SHOPPER:
                    return false;
                default:
                    return true;
            }
        }
        return false;
    }

    /**
     * 是否海外购
     *
     * @param type {@link ShopCartItem.Type}
     * @return true / false
     */
    public static boolean isOverseasBuy(final int type) {
        // Compares against the cart type's int value, so this is the same code the cart uses for
        // overseas goods.
        return type == ShopCartItem.Type.HAIWAI.getValue();
    }

    /**
     * 订单是否属于自购（购平台商家的）
     *
     * @param orderDetailsBean 业务内容
     * @return {@code true} true 是 false 否
     */
    public static boolean isSelfBuy(final OrderDetailsBean orderDetailsBean) {
        try {
            if (null != orderDetailsBean) {
                // A missing shop throws inside the try and is reported as not a self-buy.
                return orderDetailsBean.userId == orderDetailsBean.shop.shopId;
            }
        } catch (Exception e) {
            // 店铺信息缺失时视为非自购
        }
        return false;
    }

    /**
     * 转换状态的文本
     *
     * @param order 状态
     * @return 状态的文本
     */
    public static String getOrderStatus(final @Order int order) {
        // Passing -1 means the refund status never overrides the order status.
        return getOrderStatus(order, -1);
    }

    /**
     * 计算售后关闭时间的文本
     *
     * @param afterSaleDetails 售后详情
     * @return 售后关闭时间的文本
     */
    public static String calcAfterSaleCloseTime(final OrderAfterSaleDetailsBean afterSaleDetails) {
        try {
            if (null != afterSaleDetails) {
                final int afterSaleStatus = afterSaleDetails.status;
                // Each case returns on its own, so the block for 8 never falls into the block for
                // 3. Any status other than 1, 2, 3, 8, 9 or 11 returns null, meaning no close-time
                // text.
                switch (afterSaleStatus) {
                    case 1:
                        // Status 1 counts from the creation time. The window is 60*60*24*5 =
                        // 432000 seconds, after which the request is confirmed automatically.
                        return getAfterSaleCloseTimer(afterSaleDetails.createTime, 60 * 60 * 24 * 5, "确认");
                    case 2:
                    case 9:
                    case 11:
                    case 8: {
                        String snapshotTime = null;
                        try {
                            // The start time is the first operate record whose operateType equals
                            // the current status. A null list is caught here. If no record
                            // matches, snapshotTime stays null and is still passed on.
                            final List<OrderAfterSaleDetailsBean.SaleOperateListBean> list = afterSaleDetails.saleOperateList;
                            for (int i = 0, len = list.size(); i < len; i++) {
                                final OrderAfterSaleDetailsBean.SaleOperateListBean saleOperateListBean = list.get(i);
                                if (null != saleOperateListBean
                                        && saleOperateListBean.operateType == afterSaleStatus) {
                                    snapshotTime = saleOperateListBean.operateTime;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Status 9, and status 2 on a self-order (origin type 2), close after 5
                        // days. Statuses 8 and 11, and status 2 on other orders, close after 7
                        // days.
                        if (afterSaleStatus == 9) {
                            return getAfterSaleCloseTimer(snapshotTime, 60 * 60 * 24 * 5, "关闭");
                        } else {
                            if (afterSaleStatus == 2
                                    && isSelfOrder(afterSaleDetails.originOrderType)) {
                                return getAfterSaleCloseTimer(snapshotTime, 60 * 60 * 24 * 5, "关闭");
                            } else {
                                return getAfterSaleCloseTimer(snapshotTime, 60 * 60 * 24 * 7, "关闭");
                            }
                        }
                    }
                    case 3: {
                        String snapshotTime = null;
                        try {
                            final List<OrderAfterSaleDetailsBean.SaleOperateListBean> list = afterSaleDetails.saleOperateList;
                            for (int i = 0, len = list.size(); i < len; i++) {
                                final OrderAfterSaleDetailsBean.SaleOperateListBean saleOperateListBean = list.get(i);
                                if (null != saleOperateListBean
                                        && saleOperateListBean.operateType == afterSaleStatus) {
                                    snapshotTime = saleOperateListBean.operateTime;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Status 3 closes after 60*60*24*3 = 259200 seconds, counted from its own
                        // matching operate record.
                        return getAfterSaleCloseTimer(snapshotTime, 60 * 60 * 24 * 3, "关闭");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取售后关闭/确认定时器文字
     */
    private static String getAfterSaleCloseTimer(String snapshotTime, int secs, String operate) {
        // A null result means no countdown. That happens when the start time is at or after the
        // current time, or when the whole window of secs has already elapsed. The start time is
        // treated as epoch milliseconds.
        long lastTime = DateUtils.parseLong(snapshotTime);
        long time = System.currentTimeMillis() - lastTime;
        int timeSecond = 0;
        if (time >= 1) {
            // Remaining seconds are the window minus the whole seconds elapsed. Example: with secs
            // = 432000 (5 days) and 90,000,000 ms elapsed, 432000 - 90000 = 342000 seconds remain.
            timeSecond = secs - (int) (time / 1000);
        }
        if (timeSecond >= 1) {
            // Under one full second has elapsed here, so the full window would print as 5 days
            // plus zero hours. Subtracting one second turns it into 4 days plus 86399 seconds.
            if (timeSecond == secs) {
                timeSecond--;
            }
            if (timeSecond >= 86400) {
                // Whole days are split off, and only the remainder is formatted as a time.
                // Example: 342000 / 86400 = 3 days, with 342000 - 259200 = 82800 seconds passed to
                // the formatter.
                int day = timeSecond / 86400;
                return day + "天" + DateUtils.timeConvertBySecond(timeSecond - day * 86400, true) + "小时后未处理，自动" + operate;
            } else {
                return DateUtils.timeConvertBySecond(timeSecond, true) + "小时后未处理，自动" + operate;
            }
        }
        return null;
    }

    /**
     * 是否存在售后 返回 true - 存在售后
     */
    public static boolean isExistAfterSale(OrderDetailsBean orderBean) {
        try {
            // Only the first warehouse's products are checked. A null bean, null lists or an empty
            // warehouse list are caught and give false.
            List<OrderDetailsBean.WarehouseProductListBean.ProductListBean> productListBeans = orderBean.warehouseProductList.get(0).productList;
            for (int i = 0, len = productListBeans.size(); i < len; i++) {
                // Any nonzero after-sale status on a product counts as an existing after-sale.
                if (productListBeans.get(i).orderAfterStatus != 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 售后类型
     */
    public static String getAfterSaleType(int type) {
        switch (type) {
            case 1:
                return "退货";
            case 2:
                return "换货";
            case 3:
                return "仅退款";
        }
        return "";
    }

    /**
     * 是否存在补充凭证
     *
     * @param afterSaleDetails 售后详情
     * @return true 存在 false 不存在
     */
    public static boolean isSupplementVoucher(OrderAfterSaleDetailsBean afterSaleDetails) {
        try {
            // Only the first operate record decides the result, so this returns true only when
            // operate type 6 is the first entry. An empty or absent list gives false.
            if (null != afterSaleDetails && CollectionUtils.length(afterSaleDetails.saleOperateList) != 0) {
                final int operateType = afterSaleDetails.saleOperateList.get(0).operateType;
                return isSupplementVoucher(operateType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否可以发货填单号
     *
     * @param afterSaleDetails 售后详情
     * @return true 可以 false 不可以
     */
    public static boolean isAllowDeliver(OrderAfterSaleDetailsBean afterSaleDetails) {
        // Both checks use 2. For origin type, 2 means self-order, the same value isSelfOrder and
        // getSelfOrderType use. For status, 2 is the state where the buyer may ship.
        return null != afterSaleDetails
                // 自购订单
                && afterSaleDetails.originOrderType == 2
                // 售后状态是可以发货的状态
                && afterSaleDetails.status == 2;
    }

    /**
     * 获取售后列表状态文本提示
     *
     * @param status           售后状态
     * @param platformHandles  是否是平台处理
     * @param orderOriginType  业务内容
     * @return 文本
     */
    public static String getAfterSaleStatusListTips(final int status,
                                                    final boolean platformHandles,
                                                    final int orderOriginType) {
        switch (status) {
            case 1:
                return "待店主确认";
            case 2:
                // 自购订单由买家发货
                if (orderOriginType == 2) {
                    return "待买家发货";
                }
                return "待平台确认";
            case 3:
                return "店主已拒绝";
            case 4:
                return "待平台确认";
            case 5:
                return "售后关闭";
            case 6:
            case 7:
                return "待平台确认";
            case 8:
                return "待店主处理";
            case 9:
                return "待买家发货";
            case 10:
                return "售后关闭";
            case 11:
                return "待" + (platformHandles ? "平台" : "店主") + "处理";
            case 12:
                return "买家发货超时";
            case 13:
                return "售后已完成";
            case 14:
                return "售后关闭";
            case 15:
                return "售后已完成";
            case 16:
            case 17:
                return "售后关闭";
            case 21:
                return "修改售后类型";
            case 22:
                return "售后关闭";
        }
        return "";
    }

    /**
     * 转换售后阶段类型
     *
     * @param status           售后状态
     * @param isOrderSelf      是否自购订单
     * @param orderOriginType  业务内容
     * @param platformHandles  是否是平台处理
     * @return                 售后阶段
     */
    public static int convertAfterSalesStage(final int status,
                                             final boolean isOrderSelf,
                                             final int orderOriginType,
                                             final boolean platformHandles) {
        // When the platform handles the case, statuses 8 and 9 map to stage 2 instead of 4 and 3.
        // Unlisted statuses give stage 1 in both branches.
        if (platformHandles) {
            switch (status) {
                case 2:
                case 4:
                case 11:
                case 21:
                    return 2;

                case 3:
                case 5:
                case 10:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 22:
                    return 5;

                case 6:
                case 7:
                case 8:
                case 9:
                    return 2;
            }
            return 1;
        }
        // Stages used here run 1 to 5. Stage 5 covers every closed or completed status.
        switch (status) {
            case 2:
                return 2;
            case 4:
                return 2;
            case 6:
                return 2;
            case 21:
                return 2;
            case 7:
                return 4;

            case 8:
                return 4;

            case 9:
                return 3;

            case 11:
                return 4;
            case 3:
            case 12:
            case 14:
                return 5;
            case 13:
                return 5;
            case 5:
            case 10:
            case 15:
                return 5;
            case 16:
                return 5;
            case 17:
                return 5;
            case 22:
                return 5;
        }
        return 1;
    }

    /**
     * 是否取消评论状态
     *
     * @param status      状态
     * @param isPlatform  是否是平台
     * @return true 是 false 否
     */
    public static boolean getCommentStatus(final int status, final boolean isPlatform) {
        // The same status value means the opposite for the platform. For the platform any nonzero
        // value counts, while for others only 0 does.
        if (isPlatform) {
            return status != 0;
        } else {
            return status == 0;
        }
    }

    /**
     * 转换众筹状态的文本
     *
     * @param status 状态
     * @return 状态的文本
     */
    public static String getCrowdFundingStatus(final int status) {
        switch (status) {
            case 1:
                return "进行中";
            case 2:
                return "众筹成功";
            case 3:
                return "众筹失败";
        }
        return "";
    }

    /**
     * 转换来源文本
     *
     * @param source 来源
     * @return 文本
     */
    public static String getOrderSource(int source) {
        switch (source) {
            case 1:
                return "H5浏览器";
            case 2:
                return "小程序";
            case 3:
                return "优市APP-android";
            case 4:
                return "优市APP-IOS";
            case 5:
                return "H5微信";
            case 6:
                return "来艾APPH5";
        }
        // Unlike the other text lookups, an unknown source gives null rather than an empty string.
        // Callers must handle null.
        return null;
    }

    /**
     * 转换状态的文本
     *
     * @param order        状态
     * @param refundStatus 退款状态
     * @return 状态的文本
     */
    public static String getOrderStatus(final @Order int order, final int refundStatus) {
        // A refund status of 1 or 2 overrides the order status entirely. Any other refund value
        // falls through to the order status.
        if (refundStatus == 1) { // 已退款
            return "已退款";
        }
        if (refundStatus == 2) { // 退款中
            return "退款中";
        }

        // Duplicate case values do not compile. So only one constant per value can appear here,
        // and COMPLETED also covers AFTER_SALE, which is likewise 5.
        switch (order) {
            case WAIT_PAYMENT:
                return "待付款";
            case WAIT_DELIVER:
                return "待发货";
            case WAIT_SIGN:
                return "待收货";
            case WAIT_EVALUATE:
                return "待评价";
            case CANCEL:
                return "已取消";
            case COMPLETED:
                return "已完成";
        }
        return "";
    }

    /**
     * 转换支付类型的文本
     *
     * @param payType 支付类型
     * @return 支付类型的文本
     */
    public static String getPayType(int payType) {
        String result = "";
        // Several payment codes share one channel name: 10 to 11, and 12 to 14. Unknown codes give
        // an empty string.
        switch (payType) {
            case 10:
            case 11:
                result = "支付宝";
                break;
            case 12:
            case 13:
            case 14:
                result = "微信";
                break;
            case 8:    // 收入支付
                result = "收入支付";
                break;
            case 9:    // 余额
                result = "余额";
                break;
        }
        return result;
    }

    /**
     * @return 返回自购状态值
     */
    public static int getSelfOrderType() {
        return 2;
    }

    /**
     * 是否待买家发货
     *
     * @param type 售后状态
     * @return true 是 false 不是
     */
    public static boolean isWaitBuyerDeliver(final int type) {
        // Status 12 (buyer shipping overdue) still counts as waiting for the buyer to ship.
        return type == 9 || type == 12;
    }

    /**
     * 是否买家发货超时
     *
     * @param type 售后状态
     * @return true 是 false 不是
     */
    public static boolean isWaitBuyerDeliverOvertime(final int type) {
        return type == 12;
    }

    /**
     * @param type 订单
     * @return true 是 false 不是
     */
    public static boolean isBuy(int type) {
        return type == 1;
    }

    /**
     * @param type 订单
     * @return true 是 false 不是
     */
    public static boolean isBuyGive(int type) {
        return type == 12;
    }

    /**
     * @param type 订单
     * @return true 是 false 不是
     */
    public static boolean isSell(int type) {
        return type == 2;
    }

    /**
     * 是否是新人专享商品
     *
     * @param type 订单类型
     * @return true 是 false 不是
     */
    public static boolean isNewUserGoods(int type) {
        return type == 18;
    }

    /**
     * 满抽商品
     *
     * @param type 订单类型
     * @return true 是 false 不是
     */
    public static boolean isFullLotteryGoods(int type) {
        return type == 19;
    }

    /**
     * 限时购
     *
     * @param type 订单类型
     * @return true 是 false 不是
     */
    public static boolean isLimitedTimePurchase(int type) {
        return type == 9;
    }

    /**
     * 追加购买商品
     *
     * @param type 订单类型
     * @return true 是 false 不是
     */
    public static boolean isAddPurchaseGoods(int type) {
        return type == 20;
    }

    /**
     * 是否售后退货
     *
     * @param type 售后类型
     * @return true 是 false 不是
     */
    public static boolean isAfterSaleReturnGoods(int type) {
        return type == 1;
    }

    /**
     * 是否线上订单
     *
     * @param orderType 订单类型
     * @return true 是 false 不是
     */
    public static boolean isLaiaiOrder(int orderType) {
        return orderType == 1;
    }

    /**
     * 是否自购申请
     *
     * @param originType 申请类型
     * @return true 是 false 不是
     */
    public static boolean isSelfOrder(int originType) {
        return originType == 2;
    }

    /**
     * @param type 订单
     * @return true 是 false 不是
     */
    public static boolean isGiveaway(int type) {
        return type == 3;
    }

    /**
     * @param type 订单
     * @return true 是 false 不是
     */
    public static boolean isGift(int type) {
        return type == 8
                || type == 13;
    }

    /**
     * 检测订单交易类型
     *
     * @param orderType 订单类型
     * @return true 是 false 不是
     */
    public static boolean checkTradeType(int orderType) {
        return orderType == 1 || orderType == 2;
    }

    /**
     * 是否存在退款状态
     *
     * @param refundStatus 退款状态
     * @return true 是 false 不是
     */
    public static boolean isRefundStatus(int refundStatus) {
        return refundStatus == 1 || refundStatus == 2;
    }

    /**
     * 是否拒绝售后
     *
     * @param refundStatus 退款状态
     * @return true 是 false 不是
     */
    public static boolean isRefuseReturn(int refundStatus) {
        return refundStatus == 3;
    }

    /**
     * 售后退换货
     *
     * @param afterStatus 售后状态
     * @return true 是 false 不是
     */
    public static boolean isReturnExchange(int afterStatus) {
        return afterStatus == 1 || afterStatus == 2;
    }

    /**
     * 是否允许申请售后
     *
     * @param status 申请售后标记 (applyAfterSaleFlag, 1: 可以申请售后)
     * @return true 是 false 不是
     */
    public static boolean isAllowAfterSale(int status) {
        return status == 1;
    }

    /**
     * 是否正常申请售后
     *
     * @param status 订单状态
     * @return true 是 false 不是
     */
    public static boolean isAllowReturnExchange(int status) {
        // Statuses 5, 10, 13 to 17 and 22 are excluded, since those are the closed or completed
        // after-sale states.
        if (status == 1
                || status == 2
                || status == 3
                || status == 4
                || status == 6
                || status == 7
                || status == 8
                || status == 9
                || status == 11
                || status == 12
                || status == 21) {
            return true;
        }
        return false;
    }

    /**
     * 是否处于售后中的状态
     *
     * @param status 售后状态
     * @return true 是 false 不是
     */
    public static boolean isAfterSaleIngStatus(int status) {
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
                return true;
        }
        return false;
    }

    /**
     * 是否完结售后
     *
     * @param afterStatus 售后状态
     * @return true 是 false 不是
     */
    public static boolean isAfterSale(int afterStatus) {
        return afterStatus == 5;
    }

    /**
     * 是否补充凭证操作
     *
     * @param saleOperateType 操作类型
     * @return true 是 false 不是
     */
    public static boolean isSupplementVoucher(int saleOperateType) {
        return saleOperateType == 6;
    }

    /**
     * 是否可以修改售后类型
     *
     * @param status 售后状态
     * @return true 是 false 不是
     */
    public static boolean isBuyerAdd(int status) {
        return status == 1
                || status == 2
                || status == 3
                || status == 4
                || status == 6
                || status == 7
                || status == 8
                || status == 11;
    }

    /**
     * 是否已下架
     *
     * @param shelf 上下架状态
     * @return {@code true} true 是 false 否
     */
    public static boolean isSoldOut(final int shelf) {
        // Any value other than 1, including 0 or negative values, counts as off the shelf.
        return shelf != 1;
    }

    /**
     * 是否能编辑物流
     *
     * @param status 订单状态
     * @return true 是 false 不是
     */
    public static boolean isAllowEditLogistics(int status) {
        return status == 1
                || status == 2
                || status == 3
                || status == 4
                || status == 6
                || status == 7
                || status == 8
                || status == 11;
    }

    /**
     * 售后状态渲染计时器
     *
     * @param afterSaleStatus 售后状态
     * @param orderOriginType 订单类型
     * @return {@code true} true 是 false 否
     */
    public static boolean isAfterSaleTimer(final int afterSaleStatus, final int orderOriginType) {
        // Status 2 shows a countdown only for self-orders (origin type 2). Statuses 1, 3, 8, 9 and
        // 12 always do.
        switch (afterSaleStatus) {
            case 1:
                return true;
            case 2:
                // 自购订单由买家发货时才计时
                if (orderOriginType == 2) {
                    return true;
                }
                break;
            case 3:
            case 8:
            case 9:
                return true;
            case 12:
                return true;
        }
        return false;
    }
}
