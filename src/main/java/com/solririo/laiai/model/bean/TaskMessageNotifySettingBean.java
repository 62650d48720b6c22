/*
 * Holds the reminder setting for one message type: the type code and whether reminding is on.
 */
package com.solririo.laiai.model.bean;

/**
 * 消息提醒设置
 */
public class TaskMessageNotifySettingBean {
    private int msgType;
    /** 1: 提醒 */
    private int isRemind;

    public int getMsgType() {
        return msgType;
    }

    public int getIsRemind() {
        return isRemind;
    }
}
