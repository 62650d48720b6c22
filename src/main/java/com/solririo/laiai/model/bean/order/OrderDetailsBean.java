/*
 * Holds one order's full detail view: the payment split across balance, points, coupons, discounts
 * and deductions, the status codes, shop and address, optional group-buy and bargain data, and
 * products grouped by warehouse. Product entries plug into OrderCommodityAdapter through
 * AbstractOrderCommodity. Every class here implements Serializable, which Java serialization
 * requires of each object it writes.
 */
package com.solririo.laiai.model.bean.order;

import com.solririo.laiai.ui.adapter.order.OrderCommodityAdapter;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsBean implements Serializable {

    public int        userId;
    public double     payBalance;//余额支付金额
    public double     activityAmount;
    public int        useBalanceAccountType;
    public double     couponAmount;
    /**
     * Null when never assigned, so check it before reading the share fields.
     */
    public            OrderShareCouponBean orderShareCouponDTO;
    public List<MarketingBargainLogListBean> marketingBargainLogList;
    public int              orderId;
    public double           totalTaxFee;
    public String           orderCode;
    public int              payWay;//支付方式
    public int              orderType;// 0：普通订单 3：秒杀订单 5：预售订单
    public int              orderStatus;
    public int              source;
    /**
     * 成长值支付金额
     */
    public double payPoints;
    public ShopBean         shop;
    public String           deliveryTime;
    public AddressBean      address;
    public String           payTime;
    public int              region;
    public int              orderActivityType;//1：组合订单
    /**
     * Equals the int default, so removing the initializer changes nothing.
     */
    public int              commentStatus = 0;
    public int              crowdFundingStatus;
    public int              productTotalCount;
    /**
     * 已退款状态 -1:无操作 0:部分退款 1:全部退款
     */
    public int                       isRefunded;
    /**
     * Products are grouped by warehouse. Each group has its own freight and delivery text, and
     * each product inside the group also has its own freight field.
     */
    public List<WarehouseProductListBean> warehouseProductList;
    public int                            tradeType;
    public double                         payAmount;
    public String                         confirmReceiptTips;
    public int                            applyAfterSaleFlag;//1:可以申请售后
    public double                         productAmount;
    public String                         cancelReason;
    public String                         tips;
    /**
     * Null when the order has no group-buy data assigned.
     */
    public GroupOrderDTOBean              groupOrderDTO;

    /**
     * The discount amounts below are separate doubles; nothing in this class adds them up or
     * checks them against payAmount or totalAmount.
     */
    public double                         freightCouponAmount;
    /** 全场满减*/
    public double                         fullSubtractAmount;
    /** 内部满减*/
    public double                         nyuanSubtractAmount;
    /** 乐享抵扣*/
    public double                         laiaiIncomeDeduct;
    /** ys卡抵扣*/
    public double                         ysCardPayAmount;
    public double                         fullDiscountAmount;
    public double                         totalAmount;
    public String                         ordeRevaluateReminder;
    public double                         totalFreight;
    public String                         lotteryTips;
    public String                         payEndTime;
    public String                         createTime;//订单创建时间

    public static class GroupOrderDTOBean implements Serializable {

        public int    groupOrderId;
        public String groupEndTime;
        public int    groupOrderState;
        public int    currentNum;
        public int    groupPeopleNum;
        public List<GroupOrderSnashotListBean> groupOrderSnashotList;

        public static class GroupOrderSnashotListBean implements Serializable {

            public boolean isGroup;
            public String  userHeadImg;
            public int     groupUserId;
        }
    }

    public static class WarehouseProductListBean implements Serializable {

        public String remark;
        public String tips;
        public double freight;
        public String expectDeliveryTime;
        public String warehouseCode;//仓库code，H303,
        public String warehouseName;//仓库名称
        public List<ProductListBean> productList;
        public String                delayDeliveryRemark;

        /**
         * Each product adapts itself for OrderCommodityAdapter. The shown price comes from
         * activityPrice and the sell price from realPayPrice, whereas both settlement beans take
         * the sell price from sellingPrice.
         */
        public static class ProductListBean extends OrderCommodityAdapter.AbstractOrderCommodity implements Serializable {

            public double weight;
            public int    count;
            public int    commodityId;
            public double realPayPrice;
            public double activityPrice;
            public int    specId;
            public String commodityName;
            public String picUrl;
            public String specDetail;
            public boolean isPresale;
            public boolean isDelayDelivery;
            public int     activityType;
            public double  sellingPrice;
            public int     snapshotId;
            public double  costPrice;
            public double  freight;
            public int     seqNo; // 列表的“序号” ，第一个商品要传 1，第二个商品要传 2，依次类推
            public int     activityId;
            public int     refundStatus;// 退款状态
            public int     orderAfterStatus;

            public int     commentStatus;
            /**
             * An unassigned int reads 0, which is the same as the not-applied code, so a missing
             * value cannot be told apart from no after-sale.
             */
            public int afterSaleStatus;//0:未申请售后,1:售后已完成，-1:退款进行中 -2:退款失败

            @Override
            public String getImageUrlToAbs() {
                return this.picUrl;
            }

            @Override
            public String getNameToAbs() {
                return this.commodityName;
            }

            @Override
            public String getSpecsToAbs() {
                return this.specDetail;
            }

            @Override
            public int getNumberToAbs() {
                return this.count;
            }

            @Override
            public double getPriceToAbs() {
                return this.activityPrice;
            }

            @Override
            public double getSellPriceToAbs() {
                return this.realPayPrice;
            }

            /**
             * Starts true rather than Java's default false. Its place after the methods does not
             * matter, since all field initializers run at construction.
             */
            public boolean isDelivery = true;

            /**
             * Returns this product so adapter code can get back the concrete bean.
             */
            @Override
            public Object getObject() {
                return this;
            }

        }
    }

    /**
     * ShopBean and AddressBean here are distinct types from the same-named nested classes in the
     * settlement beans. They cannot be assigned to each other even though their fields match.
     */
    public static class ShopBean implements Serializable {

        public String background;
        public int    shopId;
        public String logoUrl;
        public String shopName;
    }

    public static class AddressBean implements Serializable {

        public int    infraReceAddressId;
        public String logisticsName;
        public String mobilePhone;
        public String detailedProvince;
        public String detailedCity;
        public String detailedDistrict;
        public String detailedAddress;
        public String identityNo;
        public boolean defaultAddress;
    }

    public static class MarketingBargainLogListBean implements Serializable {

        public int    bargainOrderId;
        public double bargainPrice;
        public int    userId;
        public String userNikeName;
        public String userHeadImg;
    }

    /**
     * It must stay Serializable because the outer bean holds it in orderShareCouponDTO.
     */
    public static class OrderShareCouponBean implements Serializable{

        public String shareTitle;
        public String sharePicture;
        public String picUrl;
        public int shareCouponConfigId;
    }
}
