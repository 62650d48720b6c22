/*
 * Public fields for a user's grade: current, real and next grade, the growth values each needs,
 * frozen growth, freight coupon counts and the lottery count.
 */
package ys.core.bean;

/**
 * 用户等级信息
 */
public class UserGradeInfo {
    public int freightCouponNum;
    public int infraUserId;
    public int nextGrade;
    public String giftValue;
    public int hasFreightCouponGift;
    public boolean isHasNextGrade;
    public int frozenGrowthValue;
    public int realGrade;
    public int gradeNeedGrowthValue;
    public int grade;
    public int growthValue;
    public int nextGradeNeedGrowthValue;
    public int gradeStatus;
    /**
     * 抽奖次数
     */
    public int lotteryCount;
}
