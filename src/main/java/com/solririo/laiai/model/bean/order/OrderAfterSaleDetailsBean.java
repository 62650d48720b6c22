/*
 * Holds the full record of one after-sale request: its own codes, status and money figures, a
 * snapshot of the commodity as ordered, and a list of operation steps. Each step may carry detail
 * such as address, images, a refund amount and logistics entries. Every class here implements
 * Serializable, which Java serialization requires of each object it writes.
 */
package com.solririo.laiai.model.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing fields changes that value, and copies serialized before the change then fail to read.
 */
public class OrderAfterSaleDetailsBean implements Serializable {

    public int    afterId;
    public int    userId;
    /**
     * 除以100即是出票金额
     */
    public double deliverPrice;
    public double remainFreight;
    public int              merchantId;
    public String           afterCode;
    public int              tradeType;
    public String           originOrderCode;
    public int              originOrderType;
    public int              orderActivityType;
    public int              snapshotId;
    public int              afterType;
    public int              number;
    public int              originNumber;
    /**
     * commodityName appears both here and inside commoditySnapshot as separate fields; nothing in
     * this class keeps the two copies equal.
     */
    public String           commodityName;
    public String           afterChangeAddress;
    public String           afterExplain;
    public int              status;
    public String           contact;
    public String           customerPhone;
    public String           createTime;
    public String           orderCreateTime;
    public String           gmtModified;
    /**
     * This field uses a nested Serializable type; a field of a type that is not Serializable would
     * make serializing the outer bean throw NotSerializableException.
     */
    public CommoditySnapshotBean commoditySnapshot;
    public String                pingRefundNo;
    public String                remark;
    public double                repairFreight;
    public double                totalPrice;
    /**
     * Steps stay in the order the list was filled; this class does not sort them.
     */
    public List<SaleOperateListBean> saleOperateList;
    public double                    costPrice;
    public int                       refundMethod;
    public double                    realPayPrice;
    public double                    totalCost;
    public int                       refundStatus;
    public double                    sellingPrice;
    public int                       verifyStatus;
    public int                       collectStatus;
    public double                    realRefundAmount;

    public static class CommoditySnapshotBean implements Serializable {

        public int    snapshotId;
        public int    orderId;
        public int    commodityId;
        public String commodityName;
        public String commodityPic;
        public int    number;
        public double costPrice;
        public double sellPrice;
        public double realPayPrice;
        public double totalCost;
        public String productErpCode;
        public String specErp;
        public double productPoints;
        public double totalPrice;
        public String specDetail;
        public int    specId;
        public int    sellId;
        public int    kindId;
        public int    parentKindId;
        public int    activityType;
        public int    status;
        public String commoditySpec;//商品规格
        public int tradeType;//订单类型：0 普通订单 3 秒杀订单 9 砍价订单
    }

    public static class SaleOperateListBean implements Serializable {

        public int    orderOperateId;
        public int    userId;
        public int    afterId;
        public String afterCode;
        public int    operateType;
        public String operateTime;
        public String gmtModified;
        /**
         * isDisplay is an int flag, not a boolean, and a step that is never assigned reads 0.
         */
        public int    isDisplay;
        public OperateDetailsObjBean operateDetailsObj;

        public static class OperateDetailsObjBean implements Serializable {

            public String title;
            public String address;
            public String contact;
            public String phone;
            public String description;
            public String rejectReason;
            public double repairFreight;
            public String remark;
            public double refundTaxFee;
            public List<String> images;
            /**
             * Renaming this field changes the computed serialVersionUID and the field name in
             * serialized data. Below it, refundAmount starts at -1.0 instead of 0, so a step whose
             * refund was never assigned can be told apart from a real zero refund.
             */
            public boolean                     isAlloweEdit;
            /**
             * 回退金额
             */
            public double refundAmount = -1.0;
            public String                      createTime;
            /**
             * Null when never assigned, so check it before iterating; every field in an entry is a
             * String, including createTime.
             */
            public List<LogisticDTOListBean> logisticDTOList;

            public static class LogisticDTOListBean implements Serializable {

                public String expressCode;//快递公司编码
                public String phone;
                public String logisticCode;//快递单号
                public String logisticCompanyName;//快递公司名称
                public String createTime;//创建时间
            }
        }
    }
}
