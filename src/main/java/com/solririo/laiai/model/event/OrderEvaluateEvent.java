package com.solririo.laiai.model.event;

/**
 * 订单评价
 */
public class OrderEvaluateEvent {

}
