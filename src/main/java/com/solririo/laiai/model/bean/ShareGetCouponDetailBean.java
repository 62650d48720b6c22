/*
 * Holds a share-and-get-coupon activity in public fields. These include its time strings, int
 * state flags, the commodity and spec it shows, a CouponBean, a nested RuleInfoBean and a list of
 * HelpUserListBean entries.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

public class ShareGetCouponDetailBean {

    public String shareBizId;
    public String endTime;
    public String startTime;
    public int activityEndState;
    public String activityName;
    public int isClose;
    public int state;
    public int viewType;
    public int commodityId;
    public String commodityName;
    public int specId;
    public String specName;
    public String specPicUrl;
    public String picUrl;
    public int helpNum;
    public int displayStatus;
    public int configId;
    /**
     * couponConfigVO, ruleInfo and helpUserList are null until assigned, so readers have to check
     * them before use.
     */
    public CouponBean couponConfigVO;
    public RuleInfoBean ruleInfo;
    public List<HelpUserListBean> helpUserList;
    public int sortNum;
    public int giveCoupon;

    /**
     * Rule settings such as bonusPoints, browseTimeSeconds and dailyLimit as ints, plus creator
     * and modifier ids, time strings and a haveInHand flag.
     */
    public static class RuleInfoBean {

        public int creatorId;
        public String createTime;
        public int modifierId;
        public String updateTime;
        public int id;
        public int bonusPoints;
        public String activityRuleDesc;
        public int browseTimeSeconds;
        public int dailyLimit;
        public String pointsClickUrl;
        public boolean haveInHand;

    }

    /**
     * One helper's helpUserId, nickName and logoPath.
     */
    public static class HelpUserListBean {

        public int helpUserId;
        public String nickName;
        public String logoPath;
    }
}
