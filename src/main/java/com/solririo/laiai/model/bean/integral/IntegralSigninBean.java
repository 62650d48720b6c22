/*
 * Holds the sign-in state: today's flag, sign-in counts, award settings and a list of manual
 * awards, one per day.
 */
package com.solririo.laiai.model.bean.integral;

import java.util.List;

public class IntegralSigninBean {

    public int isSignToday;    //是否今天已经签到 0：未签到 1：已签到
    public int userSignNum;    //用户累计签到数量
    public int userSignNumShow;//用户签到累计天数
    public int awardAuto;
    public int period;
    public List<AwardManualBean> awardManual;

    public boolean signinFlag;//签到弹窗显示，签到成功之后弹窗
    public int awardGrowthValue;

    /**
     * Reward for one day: points, growth value and a list of coupon entries kept as plain
     * Integers.
     */
    public static class AwardManualBean {
        public int day;
        public int point;
        public int growthValue;
        public List<Integer> coupon;
    }
}
