/*
 * Holds a member's grade standing: the user's grades and growth totals at the top level, plus one
 * nested entry per grade with its threshold, the step to the next grade and any gift attached. It
 * is plain public fields with no logic.
 */
package com.solririo.laiai.model.bean.member;

import java.util.List;

public class EquityBean {

    public int                  infraUserId;
    public int                  realGrade;
    public int                  currentGrade;
    public int                  todayGrowthValue;
    public int                  currentGrowthValue;
    public List<GradeGrowthValueVOListDTO> gradeGrowthValueVOList;

    /**
     * Most entry fields are boxed Integer or Boolean and stay null when unassigned, so unboxing
     * them throws NullPointerException. hasFreightCouponGift, freightCouponNum and lotteryTimes
     * are primitive ints that default to 0.
     */
    public static class GradeGrowthValueVOListDTO {

        public Integer grade;//登录等级
        public Integer growthValue;//当前等级所需成长值
        public Integer nextGrade;//下个等级
        public Boolean isHasNextGrade;//是否有下一个等级，false则为最高等级
        public Integer nextGradeNeedGrowthValue;//到达下一等级所需成长值 0之后没有下一等级
        public Boolean isMatchLevel;//是否到当前等级，true为是，否则false
        public Integer gradeStatus;//等级状态， 1： 已达成， 2：当前所在， 3：进行中
        public int hasFreightCouponGift;//当前等级是否有运费券礼包，0:无 1:有
        public int     freightCouponNum;//当前等级的运费优惠券张数
        public String  giftValue;
        public int     lotteryTimes;//当前等级的抽奖次数
        public Integer currentGrowthValue;
        public Integer frozenGrowthValue;
    }
}
