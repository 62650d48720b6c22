/*
 * Stores share-card data in private fields, each exposed through one getter and one setter that
 * only read or assign, with no validation or derived values. Int fields read 0 and string fields
 * read null until they are set.
 */
package com.solririo.laiai.model.bean.medicinal;

public class ClockInShareBean {

    private String remark;
    private int recuperateId;

    /**
     * clockDayNum and healthReportId are primitive ints, so a value that was never set cannot be
     * told apart from 0.
     */
    private int clockDayNum;
    private int healthReportId;
    private String masterMedicalName;
    private String desc;
    private String backImg;
    private String logoPath;
    private String roleNickName;

    public String getBackImg() {
        return backImg;
    }

    /**
     * Setters store the reference exactly as passed, so a null or empty string is kept without any
     * check; the other setters follow the same pattern.
     */
    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public int getRecuperateId() {
        return recuperateId;
    }

    public void setRecuperateId(int recuperateId) {
        this.recuperateId = recuperateId;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getRoleNickName() {
        return roleNickName;
    }

    public void setRoleNickName(String roleNickName) {
        this.roleNickName = roleNickName;
    }

    public int getClockDayNum() {
        return clockDayNum;
    }

    public void setClockDayNum(int clockDayNum) {
        this.clockDayNum = clockDayNum;
    }

    public int getHealthReportId() {
        return healthReportId;
    }

    public void setHealthReportId(int healthReportId) {
        this.healthReportId = healthReportId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMasterMedicalName() {
        return masterMedicalName;
    }

    public void setMasterMedicalName(String masterMedicalName) {
        this.masterMedicalName = masterMedicalName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
