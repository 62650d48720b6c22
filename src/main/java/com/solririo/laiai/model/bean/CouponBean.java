/*
 * Coupon record with configuration, threshold, discount, sharing and stock fields; groupDetail
 * nests further CouponBean entries. Two helpers read it: isStackingCoupons tests the join flag,
 * and getExpansionCopywriting builds label-prefixed text from the usage note and the stacking
 * description.
 */
package com.solririo.laiai.model.bean;

import dev.utils.common.StringUtils;

import java.util.List;

public class CouponBean {
    public int activityDetailId;
    public int activityType;
    public int configId;
    public int configStatus;
    public String couponCode;
    public int couponConfigId;
    public String couponConfigName;
    public String couponDesc;
    public int couponId;
    public String couponRemark;
    public int couponStatus;
    public String couponUseExplain;
    public String dateStr;
    public double discountValue;
    public String discountValueStr;
    public int getStatus;
    public String joinActivityDesc;
    public int joinActivityFlag;
    public int limitNum;
    public String limitNumDesc;
    public String logoUrl;
    public int number;
    public int productType;
    public int receivedPercentage;
    public int sendNum;
    public String shareDesc;
    public int shareFlag;
    public String sharePicture;
    public String shareTitle;
    public long shopId;
    public String shopName;
    public String source;
    public int targetType;
    public String targetSource;
    public String thresholdDesc;
    public int thresholdType;
    public double thresholdValue;
    public String thresholdValueStr;
    public int couponType = 1;//策略组别
    public int type;
    public int inventoryNum;
    public int inventoryRemain;
    public int isBlackListUser;//是否黑名单用户
    public int isExpire;//优惠券是否过期
    /**
     * Same type as the outer class, so coupon groups can nest to any depth.
     */
    public List<CouponBean> groupDetail;//A、B组优惠券的详情

    //是否可叠加优惠券
    public boolean isStackingCoupons() {
        // True only for the value 1; 0 and any other value count as not stackable.
        return joinActivityFlag == 1;
    }

    /**
     * 扩充文案
     */
    public String getExpansionCopywriting() {
        // When both texts are present, the result is two labelled lines joined by a newline. When
        // only one is present, the result is a single line. When neither is present, the method
        // returns null, so callers must handle null.
        if (StringUtils.isNotEmpty(couponUseExplain) && StringUtils.isNotEmpty(joinActivityDesc)) {
            return "使用说明：" + couponUseExplain + "\n" + "叠加券：" + joinActivityDesc;
        } else if (StringUtils.isNotEmpty(couponUseExplain)) {
            return "使用说明：" + couponUseExplain;
        } else if (StringUtils.isNotEmpty(joinActivityDesc)) {
            return "叠加券：" + joinActivityDesc;
        }
        return null;
    }

    public String appendCouponUseExplain() {
        // Adds the usage label without the emptiness check that getExpansionCopywriting makes.
        return "使用说明：" + couponUseExplain;
    }
}
