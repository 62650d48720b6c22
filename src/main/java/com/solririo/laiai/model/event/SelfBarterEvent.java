package com.solririo.laiai.model.event;

/**
 * 买家-退货申请
 */
public class SelfBarterEvent {
}
