/*
 * Holds one VIP level's gift-claim status code and its event icon.
 */
package com.solririo.laiai.model.bean.member;

// 等级礼包领取状态实体类
public class ViplevelGiftStatusBean {
    public int    vipLevel;
    //等级礼包领取状态；0=有礼包待领取；1-已领取；2-不处理
    public int    status;
    public String eventIcon;
}
