/*
 * Holds settlement data shaped like OrderSettleBean, using a subset of its fields plus a single
 * couponId int in place of couponIdList. It has no lottery, gift, card-deduction or markeUpOrder
 * data. Products still adapt to OrderCommodityAdapter, and every class here implements
 * Serializable, which Java serialization requires of each object it writes.
 */
package com.solririo.laiai.model.bean.order;

import com.solririo.laiai.ui.adapter.order.OrderCommodityAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Although it mirrors OrderSettleBean, it is an unrelated type. Neither can be cast to the other,
 * so shared handling has to copy fields.
 */
public class OrderSettleMedicinalBean implements Serializable {

    public double      accountBalance;
    public double      payPoints;
    public double      payAmount;
    public double      activityAmount;
    public String      tips;
    public double      totalFreight;
    public double      productAmount;
    public AddressBean address;
    public double      totalAmount;
    public double      useBalance;
    public ShopBean    shop;
    public int         accountStatus;//1：正常，2：已冻结
    /**
     * 自动领取的优惠券id
     */
    public int couponId;
    /**
     * couponId is a single int, so an unassigned value reads 0; this list, like the other lists,
     * is null when never assigned.
     */
    public List<Integer> freightCouponIdList;
    /**
     * 满减优惠
     */
    public double fullDiscountAmount ;
    public List<WarehouseProductListBean> warehouseProductList;
    public String couponRemark;
    public double couponAmount;
    public double totalTaxFee;
    public  double fullSubtractAmount;
    public  double  nyuanSubtractAmount;
    public   double                      freightCouponAmount;
    public   String freightCouponRemark;
    public   double       laiaiIncomeDeduct;
    public double               openSmsBalance;


    /**
     * 出库商品总件数
     */
    public int                  productTotalCount;

    /**
     * Separate from OrderSettleBean.AddressBean despite identical fields, so values must be copied
     * field by field.
     */
    public static class AddressBean implements Serializable{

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
        public String           tips;
        public String           remark;
        public String           expectDeliveryTime;
        /**
         * These groups lack the delay-delivery remark, the extra tips and the boxed Double fields
         * found in OrderSettleBean's groups.
         */
        public List<ProductListBean> productList;

        public static class ProductListBean extends OrderCommodityAdapter.AbstractOrderCommodity implements Serializable  {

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
            /**
             * No codes are listed here; OrderSettleBean lists its codes on the field of the same
             * name.
             */
            public int     activityType;
            public double  sellingPrice;
            public double  costPrice;
            public double  activityPrice;
            /**
             * 列表的“序号” ，第一个商品要传 1，第二个商品要传 2，依次类推
             */
            public int seqNo;
            public double freight;
            /**
             * Starts true rather than Java's default false. Field order does not matter, since all
             * initializers run at construction.
             */
            public boolean isDelivery = true;


            /**
             * The sell price for the adapter comes from sellingPrice, as in OrderSettleBean.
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

    public static class ShopBean implements Serializable{

        public String background;
        public int    shopId;
        public String logoUrl;
        public String shopName;
    }
}
