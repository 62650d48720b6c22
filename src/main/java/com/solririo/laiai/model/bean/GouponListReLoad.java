package com.solririo.laiai.model.bean;

/**
 * 刷新优惠券列表事件
 */
public class GouponListReLoad {
}
