package com.solririo.laiai.model.bean;

/**
 * Description  我的徒弟列表上面的数据
 */
public class MyCustomerListTopDateBean {

    /**
     * Counts default to 0, so an absent count reads as zero. Nothing ties inviteTotal to its
     * parts.
     */
    public int inviteTotal;         //邀请人数
    public int newGift;             //新增礼包数
    public int newGiftYesterday;    //昨日新增礼包数
    public int yesterdayInvite;     //昨日邀请人数
    public int fansInvite;          //粉丝邀请
    public int friendInvite;        //好友邀请
    public int fansInviteYesterday; //昨日粉丝邀请
    public int friendYesterdayInvite; //昨日好友邀请
    public int directInvite;        //直接邀请
    public int directYesterdayInvite; //昨日直接邀请

}
