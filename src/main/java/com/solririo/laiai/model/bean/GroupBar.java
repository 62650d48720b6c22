/*
 * Group-order bar data: diff count and time, end time, order ID, user ID and picture.
 */
package com.solririo.laiai.model.bean;

public class GroupBar {
    public String commodityPic;
    public int diffNum;
    public long diffTime;
    public String groupEndTime;
    public int groupOrderId;
    public boolean single;
    public int userId;
}
