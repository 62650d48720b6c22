/*
 * Carries the string parameters of a push message or link jump through plain accessors, with no
 * checks.
 */
package com.solririo.laiai.utils.push;

/**
 * 推送/链接跳转参数
 */
public class PushInfoBean {
    /**
     * Every field starts null and is stored exactly as given.
     */
    private String code;
    private String targetType;
    private String targetSource;
    private String activityType;
    private String remark;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetSource() {
        return targetSource;
    }

    public void setTargetSource(String targetSource) {
        this.targetSource = targetSource;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
