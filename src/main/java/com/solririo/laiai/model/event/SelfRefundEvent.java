package com.solririo.laiai.model.event;

/**
 * 卖家-退款
 */
public class SelfRefundEvent {
}
