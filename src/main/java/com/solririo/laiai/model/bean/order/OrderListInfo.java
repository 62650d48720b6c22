/*
 * Holds one page of a user's order list: paging counters plus a list of order summaries. Each
 * summary has payment, status, refund and invoice fields and a list of commodity snapshots. Every
 * class here implements Serializable, which Java serialization requires of each object it writes.
 */
package com.solririo.laiai.model.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 订单记录信息
 */
public class OrderListInfo implements Serializable {

    /**
     * 订单总量
     */
    public int                 totalRecord;
    /**
     * Paging counters are kept as received. Nothing here checks that totalPage, currentPage,
     * listSize and the list length agree, or that firstPage and lastPage match currentPage.
     */
    public int                 pageSize;
    public int                 totalPage;
    public int                 currentPage;
    public boolean             firstPage;
    public boolean             lastPage;
    /**
     * listSize is an int kept apart from list.size(). When iterating, read list itself, and check
     * it for null first, since it is null when never assigned.
     */
    public int                 listSize;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public int               userId;
        public double            payAmount;
        public double            couponAmount;
        public int               orderId;
        public int               payWay;//支付方式
        public int               orderType;//1普通支付，10秒杀订单
        public int               source;
        /**
         * 成长值支付金额
         */
        public double            payPoints;
        public String            deliveryTime;
        public String            payTime;
        public int               region;
        public int               orderActivityType;
        public int               payStatus;
        public int               channel;
        public String                            openId;
        /**
         * Equals the int default, so removing the initializer changes nothing.
         */
        public int                               commentStatus = 0;
        public int isPushErp; //推送ERP状态:0-未推送,1-推送
        public String  pingRefundNo;
        public int     version;
        public int     orderStatus;//1待支付
        public String  confirmTime;
        public int     productTotalCount;
        public List<SnapshotListBean> snapshotList;
        public String                 orderCode;
        /**
         * isRefunded here has no codes listed; OrderDetailsBean documents -1, 0 and 1 for its own
         * field of the same name.
         */
        public int                    isRefunded;
        /**
         * 实际支付
         */
        public double                 payBalance;
        public double                 deductionAmount;//抵扣金额
        public int                    tradeType;
        public String                 paySn;
        public double                 refundBalance;
        public double                 deliverPrice;
        /**
         * These amounts are independent doubles; this class derives none of them from the others.
         */
        public double                 totalPayAmount;
        /**
         * 原价
         */
        public double                 totalPrice;
        public String                 remark;
        public String                             payEndTime;
        /** 发票状态 0.未开发票  1.已开发票 */
        public int                                invoiceState;
        public String                             createTime;
        /** 是否允许申请售后 0-不允许 1-允许 */
        public int                                isApplyAfterSale;
        public int                                bargainOrderId;
        public int                                merchantId;
        public String                             ordeRevaluateReminder;
        public int                                groupOrderId;
        public double                             costPrice;
        public String                             blanketOrderCode;//客户总订单号
        /**
         * 最新修改时间
         */
        public String                             modifyTime;//		String	订单修改时间表示最新修改时间（例如新增子订单也表示修改）
        public double fullSubtractAmount;
        public boolean isPresale;
        /**
         * The trailing comment names codes 2 and 3, but an unassigned bean reads 0, which matches
         * neither.
         */
        public int     collectStatus;//是否包含直邮商2 需要开具，3则不需要
        public int     shopId;
        public int     shopLaiaiNumber;
        public String  shopName;

        /**
         * One entry per commodity line. realPayPrice, totalPrice, sellPrice and costPrice sit side
         * by side, and none is derived from another here.
         */
        public static class SnapshotListBean implements Serializable {

            public int    snapshotId;
            public int    orderId;
            public int    commodityId;
            public String commodityName;
            public String commodityPic;
            /**
             * 此订单，实际支付金额。
             */
            public double realPayPrice;
            public int    number;
            public int    activityType;
            public String commoditySpec;//商品规格
            public double totalCost;
            public String productErpCode;
            public double totalPrice;
            public String skuCode;//客户sku
            public int    kindId;
            public double sellPrice;
            public int    specId;
            public int    sellId;
            public String specErp;
            public String              specDetail;
            public double              costPrice;
            /**
             * afterSaleStatus, commentStatus and refundStatus are independent ints, and each reads
             * 0 when never assigned.
             */
            public int                 afterSaleStatus;
            public boolean             isPresale;
            public int                 commentStatus;
            public int parentKindId;
            public int cspecId;
            public boolean isDelayDelivery;

            public int     refundStatus;// 退款状态
            public int     giveId;
            /**
             * giveId reads 0 when never assigned; totalDelivery is a double like the other
             * amounts.
             */
            public double  totalDelivery;
        }
    }
}
