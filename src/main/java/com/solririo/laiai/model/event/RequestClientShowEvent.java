package com.solririo.laiai.model.event;

/**
 * 小铃弹窗事件
 */
public class RequestClientShowEvent {
}
