/*
 * Holds one row of figures (mostly string values, plus an order count and a shop id) and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor are
 * a pair that must agree exactly on field order and type. CREATOR is how the framework reaches
 * that constructor when unparceling. The setters and getters only store and return values; no
 * field is checked or converted.
 */
package com.solririo.laiai.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ListEntity implements Parcelable {

    /**
     * Nine fields are strings and only orderNum and shopId are ints, so every string value,
     * numeric-looking ones included, reaches callers unparsed.
     */
    private String brokerageProfit;
    private String createTime;
    private String selfProfit;
    private String timeType;
    private String saleLine;
    private int orderNum;
    private int shopId;
    private String monthTime;
    private String profit;
    private String dayTime;
    private String laiaiProfit;

    public void setBrokerageProfit(String brokerageProfit) {
        this.brokerageProfit = brokerageProfit;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSelfProfit(String selfProfit) {
        this.selfProfit = selfProfit;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setSaleLine(String saleLine) {
        this.saleLine = saleLine;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setLaiaiProfit(String laiaiProfit) {
        this.laiaiProfit = laiaiProfit;
    }

    public String getBrokerageProfit() {
        return brokerageProfit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSelfProfit() {
        return selfProfit;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getSaleLine() {
        return saleLine;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getShopId() {
        return shopId;
    }

    public String getMonthTime() {
        return monthTime;
    }

    public String getProfit() {
        return profit;
    }

    public String getDayTime() {
        return dayTime;
    }

    public String getLaiaiProfit() {
        return laiaiProfit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout. The Parcel constructor reads these eleven values
        // back in this same order, so adding, dropping or moving a field must be mirrored there,
        // or later values land in the wrong fields.
        dest.writeString(this.brokerageProfit);
        dest.writeString(this.createTime);
        dest.writeString(this.selfProfit);
        dest.writeString(this.timeType);
        dest.writeString(this.saleLine);
        // The two ints sit between string values, so they must be read back with readInt at
        // exactly this position.
        dest.writeInt(this.orderNum);
        dest.writeInt(this.shopId);
        dest.writeString(this.monthTime);
        dest.writeString(this.profit);
        dest.writeString(this.dayTime);
        dest.writeString(this.laiaiProfit);
    }

    /**
     * Leaves the strings null and the ints 0 until setters fill them.
     */
    public ListEntity() {
    }

    protected ListEntity(Parcel in) {
        // Null strings survive the round trip, since a string written as null reads back as null.
        this.brokerageProfit = in.readString();
        this.createTime = in.readString();
        this.selfProfit = in.readString();
        this.timeType = in.readString();
        this.saleLine = in.readString();
        this.orderNum = in.readInt();
        this.shopId = in.readInt();
        this.monthTime = in.readString();
        this.profit = in.readString();
        this.dayTime = in.readString();
        this.laiaiProfit = in.readString();
    }

    /**
     * The framework looks this public static field up by name. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of nulls for the caller to fill.
     */
    public static final Parcelable.Creator<ListEntity> CREATOR = new Parcelable.Creator<ListEntity>() {
        @Override
        public ListEntity createFromParcel(Parcel source) {
            return new ListEntity(source);
        }

        @Override
        public ListEntity[] newArray(int size) {
            return new ListEntity[size];
        }
    };
}
