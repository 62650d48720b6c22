/*
 * Carries a payment-result bundle in public fields with no methods: flags, points and growth
 * figures, a coupon object, display text and contact details.
 */
package com.solririo.laiai.model.bean;

import com.solririo.laiai.model.bean.order.OrderDetailsBean;

import java.io.Serializable;

/**
 * Java serialization also writes orderShareCouponDTO, so that type must implement Serializable or
 * writing fails. No serialVersionUID is declared, so changing the fields changes the computed one.
 */
public class PayStatusBean implements Serializable {

    //0门店1官网
    public int isOfficial;

    //是否领券
    public boolean isGivenCoupon;

    //是否新店
    public boolean isNewShop;

    //不论新手官网直到300积分，0-100元赠送一张，100-200两张，200-300三张
    public double obtainPoints;

    //成长值
    public double obtainGrowthValue;

    //新优惠券样式
    public OrderDetailsBean.OrderShareCouponBean orderShareCouponDTO;

    //0是进入，1是不进
    public int payStatus;

    //导流文案
    public String appDrainageCopy;

    //导师微信号
    public String serviceWechatId;

    //导师昵称ui
    public String serviceNickName;

    //导师二维码
    public String serviceQrCode;

    //店铺认购成功后用户付款成功 微信二维码
    public String payWechatQrcodeUrl;

    //店铺认购成功后用户付款成功 微信背景
    public String payWechatBackgroundUrl;

    //导师电话
    public String servicePhone;

    //返回邀请有礼id
    public long recuperateId;

    //付款礼包Code
    public String giftCode;

    //团购商品
    public int groupOrderId;

    //导师提示
    public String tutorTips;
}
