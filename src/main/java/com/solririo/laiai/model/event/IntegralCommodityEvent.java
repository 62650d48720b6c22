package com.solririo.laiai.model.event;

/**
 * 积分商城-刷新订单列表
 */
public class IntegralCommodityEvent {
}
