package com.solririo.laiai.model.event;

/**
 * 购买成功
 */
public class GroupBuyEvent {
}
