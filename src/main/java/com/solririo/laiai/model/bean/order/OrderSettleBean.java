/*
 * Holds checkout settlement data for an immediate purchase: balances and the payable amount, the
 * discount breakdown, chosen coupons, address and shop. Products are grouped by warehouse, with
 * freight and tips for each group. Products adapt to OrderCommodityAdapter through
 * AbstractOrderCommodity, and every class here implements Serializable, which Java serialization
 * requires of each object it writes.
 */
package com.solririo.laiai.model.bean.order;

import com.solririo.laiai.ui.adapter.order.OrderCommodityAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 立即购买结算数据
 * 暂时普通购买使用
 */
public class OrderSettleBean implements Serializable {

    /**
     * Money fields are independent doubles. Nothing here computes payAmount from totalAmount minus
     * the discounts, so keep them as delivered.
     */
    public           double        accountBalance;
    public           int           lotteryActivityId;
    public           double        payPoints;
    public           double        payAmount;     //实付金额
    /**
     * 营销优惠金额
     */
    public           double        activityAmount;
    public           int           lotteryThresholdType;
    public           String        tips;
    /**
     * 总的运费
     */
    public           double        totalFreight;
    public           double        productAmount;
    public           AddressBean   address;
    /**
     * 未减去优惠前的金额
     */
    public           double        totalAmount;
    public           double        totalTaxFee;
    public           String        giftCode;
    public           String        giverNickName;
    public  double fullSubtractAmount;
    public  double  nyuanSubtractAmount;
    public  double laiaiIncomeDeduct;
    public  double obtainPoints;// 获得乐享积分

    /**
     * 自动领取的优惠券id
     */
    public List<Integer> couponIdList;
    /**
     * Coupon ids are held as lists, both here and in couponIdList above. OrderSettleMedicinalBean
     * instead keeps a single couponId int.
     */
    public List<Integer> freightCouponIdList;
    /**
     * 满减优惠
     */
    public double fullDiscountAmount;
    public List<WarehouseProductListBean> warehouseProductList;
    public String couponRemark;
    public double couponAmount;
    public double useBalance;
    public String couponTips;
    public boolean isExistSelfSupportWarehouse;
    public boolean isWarehouseFreeShipper;
    public String             selfSupportWarehouseCode;
    public int                accountStatus;//1：正常，2：已冻结
    public ShopBean             shop;
    public String               lotteryTips;
    public String               freightCouponRemark;
    public String               joinCouponId;
    public double               freightCouponAmount;
    public double               openSmsBalance;


    public double               obtainGrowthValue;//订单获得成长值总数
    /**
     * 使用账户金额类型  1:余额 2:自由使用金
     */
    public int                  useBalanceAccountType;
    /**
     * 出库商品总件数
     */
    public int                  productTotalCount;
    /**
     * ysCardNoList holds card numbers as strings and is null when never assigned.
     */
    public double               ysCardPayAmount;
    public List<String>         ysCardNoList;//ys卡抵扣金额仅用于 ys卡请求

    /**
     * A distinct type from OrderDetailsBean.AddressBean and OrderSettleMedicinalBean.AddressBean
     * despite identical fields, so values must be copied field by field between them.
     */
    public static class AddressBean implements Serializable {

        public int     infraReceAddressId;
        public String  logisticsName;
        public String  mobilePhone;
        public String  detailedProvince;
        public String  detailedCity;
        public String  detailedDistrict;
        public String  detailedAddress;
        public String  identityNo;
        public boolean defaultAddress;
    }

    /**
     * 仓库购物车数据
     */
    public static class WarehouseProductListBean implements Serializable {

        public double           freight;
        public String           warehouseCode;
        public String           warehouseName;
        public String                        tips;
        public String                        remark;
        public String                        expectDeliveryTime;
        public List<ProductListBean> productList;
        /**
         * isIncludeSpecifiedWarehouse, tipsByConfigAttach, delayDeliveryRemark and the
         * markeUpOrder fields are absent from OrderSettleMedicinalBean's warehouse groups.
         */
        public boolean isIncludeSpecifiedWarehouse;
        public String               tipsByConfigAttach;
        public String               delayDeliveryRemark;
        public String markeUpOrderTip;
        /**
         * markeUpOrderWeight and markeUpOrderBalance are boxed Double, so they can be null, unlike
         * the primitive freight. Unboxing a null throws NullPointerException, so check before
         * reading them as numbers.
         */
        public Double markeUpOrderWeight;
        public Double markeUpOrderBalance;

        public static class ProductListBean extends OrderCommodityAdapter.AbstractOrderCommodity implements Serializable {

            public double weight;
            public double productPoints;
            public int    count;
            public int    commodityId;
            public int    specId;
            /**
             * 此订单，实际支付金额。
             */
            public double activityRealPrice;
            public double realPayPrice;
            public String commodityName;
            public String  picUrl;
            public String  specDetail;
            public boolean isPresale;
            public int     activityId;
            public int     activityType;// 活动类型，0:普通商品,3:秒杀,7:预售,8拼团,10限时折扣,11满减
            public double  sellingPrice;
            public double  costPrice;
            public double  activityPrice;
            /**
             * Starts true rather than Java's default false.
             */
            public boolean isDelivery = true;
            /**
             * 列表的“序号” ，第一个商品要传 1，第二个商品要传 2，依次类推
             */
            public int seqNo;
            public boolean matchActivity;
            public boolean isLotteryCommodity;
            /**
             * Null when never assigned, so check it before iterating.
             */
            public List<String>   tags;
            public boolean isDelayDelivery;
            public String  effect;//商品功效
            public double freight;

            /**
             * The sell price for the adapter comes from sellingPrice here, while
             * OrderDetailsBean's products use realPayPrice for the same accessor.
             */
            @Override
            public double getSellPriceToAbs() {
                return this.sellingPrice;
            }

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

            /**
             * The shown price comes from activityPrice; no accessor here reads activityRealPrice
             * or realPayPrice.
             */
            @Override
            public double getPriceToAbs() {
                return this.activityPrice;
            }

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
     * Has the same fields as OrderDetailsBean.ShopBean but is a separate type, so the two are not
     * assignable to each other.
     */
    public static class ShopBean implements Serializable{

        public String background;
        public int    shopId;
        public String logoUrl;
        public String shopName;
    }
}
