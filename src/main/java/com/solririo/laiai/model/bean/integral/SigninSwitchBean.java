package com.solririo.laiai.model.bean.integral;

/**
 * 基础信息开关
 */
public class SigninSwitchBean {

    /**
     * 入口总控制开关
     */
    public boolean entrySwitch;
    /**
     * 今日是否已签到
     */
    public boolean toDaySign = false;

}
