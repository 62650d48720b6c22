package com.solririo.laiai.model.event;

/**
 * 退货/退款-提交凭证
 */
public class AfterSaleVoucherEvent {
}
