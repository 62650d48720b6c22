package com.solririo.laiai.model.event;

/**
 * 药膳礼包支付事件
 */
public class MedicinalGiftPaySuccessEvent {
}
