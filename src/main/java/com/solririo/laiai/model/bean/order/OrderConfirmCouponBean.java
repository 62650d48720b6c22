/*
 * Splits coupons for order confirmation into available and unavailable lists. Each element extends
 * CouponBean and maps its fields onto the fragment's AbstractBean accessors.
 */
package com.solririo.laiai.model.bean.order;

import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.ui.fragment.order.OrderConfirmCouponFragment;

import java.util.List;

public class OrderConfirmCouponBean {

    public List<Bean> available;
    public List<Bean> unavailable;

    public static class Bean extends CouponBean implements OrderConfirmCouponFragment.AbstractBean {

        @Override
        public int getIdToAbs() {

            return this.couponId;
        }

        @Override
        public double getDiscountMoneyToAbs() {

            return this.discountValue;
        }

        @Override
        public String getThresholdDescToAbs() {

            return this.thresholdDesc;
        }

        @Override
        public String getCouponDescToAbs() {

            return this.couponDesc;
        }

        @Override
        public String getDateToAbs() {

            return this.dateStr;
        }

        /**
         * Only an isExpire value of exactly 1 counts as expired; 0, 2 or any other value reads as
         * not expired.
         */
        @Override
        public boolean isExpireToAbs() {

            return this.isExpire == 1;
        }

        @Override
        public String getJoinActivityDescToAbs() {

            return this.joinActivityDesc;
        }

        @Override
        public String getLogoUrlToAbs() {

            return this.logoUrl;
        }

        @Override
        public String getShopNameToAbs() {

            return this.shopName;
        }

        /**
         * A coupon counts as a shop coupon only when shopId is positive. A shopId of 0, which is
         * also what an unassigned int reads, or any negative value means it is not a shop coupon.
         */
        @Override
        public boolean isShopCouponToAbs() {

            return this.shopId > 0;
        }

        /**
         * Returns the bean itself so the fragment can get the full coupon back.
         */
        @Override
        public Object getObject() {

            return this;
        }

    }
}
