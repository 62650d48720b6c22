package com.solririo.laiai.model.event;

/**
 * 订单筛选
 */
public class OrderFliterEvent {
}
