package com.solririo.laiai.model.event;

/**
 * 添加提现账号
 */
public class AddWithdrawalAccountEvent {
}
