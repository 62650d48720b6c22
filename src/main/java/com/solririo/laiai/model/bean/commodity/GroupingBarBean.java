/*
 * Holds one group-order bar entry behind plain accessors. The ids, count, time values and flag are
 * stored exactly as set, with no checks or derived values.
 */
package com.solririo.laiai.model.bean.commodity;

public class GroupingBarBean {

    private int  userId;
    private String commodityPic;
    private int    diffNum;
    /**
     * A long, while groupEndTime is a String; the two are stored separately and not reconciled
     * here.
     */
    private long diffTime;
    private String groupEndTime;
    private int    groupOrderId;
    /**
     * Its getter is isSingle, following the is-prefix convention for boolean properties; defaults
     * to false.
     */
    private boolean single;

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public String getCommodityPic() {
        return commodityPic;
    }

    public void setCommodityPic(String commodityPic) {
        this.commodityPic = commodityPic;
    }

    public int getDiffNum() {
        return diffNum;
    }

    public void setDiffNum(int diffNum) {
        this.diffNum = diffNum;
    }


    public String getGroupEndTime() {
        return groupEndTime;
    }

    public void setGroupEndTime(String groupEndTime) {
        this.groupEndTime = groupEndTime;
    }

    public int getGroupOrderId() {
        return groupOrderId;
    }

    public void setGroupOrderId(int groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
