/*
 * Holds an invite-gift task (rewards, share text, timing, invite messages and stair awards) and
 * turns its reward into display strings. awardType picks the reward: 1 shows awardPoint, 2 shows
 * awardGrowth, and 3 uses the first entry of awardCouponList. StairAwardListDTO repeats this logic
 * for each stair.
 */
package com.solririo.laiai.model.bean.invitegift;

import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class InviteDetailBean {

    public String awardClickUrl;

    /**
     * This is a boxed Integer. The methods below compare it with int literals, which unboxes it,
     * so it must not be null when they run.
     */
    public Integer awardType; //1 积分 2 成长值 3 优惠券

    public List<AwardCouponListDTO> awardCouponList;


    public long realTaskNumber; // 邀请人数
    public long awardPoint; // 积分奖励
    public long awardGrowth; // 成长值奖励
    public String awardUrl;
    public String bannerUrl;
    public String taskName;
    public long taskId;
    public String shareUrl;
    public String shareTitle;
    public String shareDesc;
    public String startTime;
    public String endTime;
    public long remainingTime;
    public String awardTitle;


    public List<String> inviteMessageList; // 好友邀请信息
    public List<StairAwardListDTO> stairAwardList; // 阶梯任务完成状态和奖励

    public int inviteUserStatus; // 是否被邀请  0 未被邀请，1已被邀请

    /**
     * 是否展示人民币标志
     */
    public boolean showRmb() {
        // Example: awardType 3 with a first coupon of couponType 1 and type 7 gives true. A first
        // coupon of type 12 or couponType 2 gives false, and so does an empty list.
        return awardType == 3 && CollectionUtils.isNotEmpty(awardCouponList) && awardCouponList.get(0).couponType == 1 && awardCouponList.get(0).type != 12;
    }

    public String getAmountString() {
        // For awardType 3 the list must hold at least one coupon, because get(0) is read without a
        // size check. Any awardType other than 1, 2 or 3 returns an empty string.
        if (awardType == 1) {
            return String.valueOf(awardPoint);
        } else if (awardType == 2) {
            return String.valueOf(awardGrowth);
        } else if (awardType == 3) {
            AwardCouponListDTO couponBean = awardCouponList.get(0);
            // type 12 is tested before couponType, so it takes precedence: such a coupon shows the
            // fixed text whatever its couponType.
            if (couponBean.type == 12) {
                return "全额抵扣";
            } else {
                if (couponBean.couponType == 1) {
                    // couponType 1 shows only the trimmed discountValue, and any other couponType
                    // appends 折. Unlike getAwardContent, no 元 is added.
                    return StringUtils.getFormatString("%s", ProjectUtils.subZeroAndDot(couponBean.discountValue));

                } else {
                    return StringUtils.getFormatString("%s折", ProjectUtils.subZeroAndDot(couponBean.discountValue));
                }
            }
        }
        return "";
    }

    public String getValuedesString() {
        // Unit label paired with getAmountString: it uses the same awardType branches and the same
        // type 12 check, and otherwise returns the first coupon's thresholdDesc.
        if (awardType == 1) {
            return "积分";
        } else if (awardType == 2) {
            return "成长值";
        } else if (awardType == 3) {
            AwardCouponListDTO couponBean = awardCouponList.get(0);
            if (couponBean.type == 12) {
                return "兑换券";
            } else {
                return couponBean.thresholdDesc;
            }
        }
        return "";
    }

    public static class AwardCouponListDTO {

        public long couponConfigId;
        public String couponDesc;
        public int type;
        public int couponType;
        public double discountValue;
        public String thresholdDesc;
        public String couponConfigName;
        // 判断当前优惠券是否已经领取
        public int configStatus;
        public int number;
        // 参加活动描述
        public String joinActivityDesc;
        public long joinActivityFlag;

    }

    /**
     * One stair of the task: the taskNumber it needs and the reward for reaching it, with its own
     * awardType and coupon list.
     */
    public static class StairAwardListDTO {

        public long stairId;
        public String stairName;
        public long taskNumber;
        public long awardPoint;
        public long awardGrowth;
        public long taskId;

        public int awardType; //1 积分 2 成长值 3 优惠券

        public List<AwardCouponListDTO> awardCouponList;

        /**
         * Branches the same way as getAmountString, but uses StringUtils.getString for the numbers
         * and appends 元 to couponType 1 values.
         */
        public String getAwardContent() {
            if (awardType == 1) {
                return StringUtils.getString(awardPoint);
            } else if (awardType == 2) {
                return StringUtils.getString(awardGrowth);
            } else if (awardType == 3) {
                AwardCouponListDTO couponBean = awardCouponList.get(0);
                if (couponBean.type == 12) {
                    return "全额抵扣";
                } else {
                    if (couponBean.couponType == 1) {
                        return StringUtils.getFormatString("%s元", ProjectUtils.subZeroAndDot(couponBean.discountValue));

                    } else {
                        return StringUtils.getFormatString("%s折", ProjectUtils.subZeroAndDot(couponBean.discountValue));
                    }
                }
            }

            return "";
        }

        /**
         * For coupons other than type 12 the label is thresholdDesc whatever the couponType. As
         * above, awardType 3 needs a non-empty list.
         */
        public String getAwardNeed() {
            if (awardType == 1) {
                return "积分";
            } else if (awardType == 2) {
                return "成长值";
            } else if (awardType == 3) {
                AwardCouponListDTO couponBean = awardCouponList.get(0);
                if (couponBean.type == 12) {
                    return "兑换券";
                } else {
                    if (couponBean.couponType == 1) {
                        return couponBean.thresholdDesc;

                    } else {
                        return couponBean.thresholdDesc;
                    }
                }
            }
            return "";
        }
    }

}
