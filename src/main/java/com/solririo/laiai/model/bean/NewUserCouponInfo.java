package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 点亮新商城
 * 新用户使用礼券 相关信息（是否可领取 & 多张 礼券相关信息）
 */
public class NewUserCouponInfo {

    //是否可领取用户礼券
    public boolean canReceive;

    //多张礼券相关信息
    public List<CouponBean> list;
}
