/*
 * Serializable holder for one sub-order of an invitation task, with its order code and its
 * finished and success flags, which are read only through getters.
 */
package com.solririo.laiai.ui.activity.task.deprecat.bean;

import java.io.Serializable;

/**
 * 邀请任务的子订单
 */
public class DeprecatSonOrderBean implements Serializable {
    private String orderCode;
    /** 0: 未完结, 1: 已完结 */
    private int isFinished;
    /** 是否完成任务 (isFinished 为 1 时才有意义), 1: 是 */
    private int isSuccess;

    public String getOrderCode() {
        return orderCode;
    }

    public int getIsFinished() {
        return isFinished;
    }

    public int getIsSuccess() {
        return isSuccess;
    }
}
