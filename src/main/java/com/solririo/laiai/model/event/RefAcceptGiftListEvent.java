package com.solririo.laiai.model.event;

/**
 * 赠送界面刷新收礼记录事件
 */
public class RefAcceptGiftListEvent {
}
