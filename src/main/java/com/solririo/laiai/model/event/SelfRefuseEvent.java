package com.solririo.laiai.model.event;

/**
 * 买家-拒绝退货申请
 */
public class SelfRefuseEvent {
}
