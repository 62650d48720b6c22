/*
 * Describes one group order: commodity fields, group price and people count, remaining time and
 * amount, joined flags, share texts, activity inventory, and a tree of spec names that each hold
 * ValuesEntity options. All private fields go through direct getters and setters that copy nothing
 * and check nothing. The fields are declared in several places across the class, which makes no
 * difference in Java. GroupbyingSpecEntity and ValuesEntity are inner classes, so creating them
 * with new needs an enclosing GroupBuyDetailsBean and GroupbyingSpecEntity respectively.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class GroupBuyDetailsBean {

    /**
     * Held as long, unlike remainingAmount, which is int. Nothing here ties it to endTime, so the
     * populating code must set both.
     */
    private long                       remainingTime;
    private int                        remainingAmount;
    private int                        groupOrderId;
    /**
     * Kept as text, unlike specPrice in ValuesEntity, so parse it before doing any arithmetic.
     */
    private String                     groupPrice;
    private int                        groupPeopleNum;
    private int                        groupOrderState;
    private boolean                    hasJoined;
    private String                     groupNo;
    private String                     commodityName;
    private String                     commodityPic;
    private int                        commodityId;
    /**
     * Stays null until setLogoPath runs; its size is not checked against groupPeopleNum.
     */
    private List<String>               logoPath;
    private List<GroupbyingSpecEntity> groupbyingSpec;

    /**
     * 是否可以参加新人拼团
     */
    private boolean isNewPeople;
    /**
     * 是否参加了新人拼团
     */
    private boolean hasNewPeopleGroup;

    /**
     * Defaults to 0 when unset; no code here compares it with remainingTime.
     */
    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCommodityPic(String commodityPic) {
        this.commodityPic = commodityPic;
    }

    public void setLogoPath(List<String> logoPath) {
        this.logoPath = logoPath;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setRemainingAmount(int remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setGroupOrderId(int groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public void setGroupPeopleNum(int groupPeopleNum) {
        this.groupPeopleNum = groupPeopleNum;
    }

    public void setGroupOrderState(int groupOrderState) {
        this.groupOrderState = groupOrderState;
    }

    public void setHasJoined(boolean hasJoined) {
        this.hasJoined = hasJoined;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setGroupbyingSpec(List<GroupbyingSpecEntity> groupbyingSpec) {
        this.groupbyingSpec = groupbyingSpec;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityPic() {
        return commodityPic;
    }

    public List<String> getLogoPath() {
        return logoPath;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public int getRemainingAmount() {
        return remainingAmount;
    }

    public int getGroupOrderId() {
        return groupOrderId;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public int getGroupPeopleNum() {
        return groupPeopleNum;
    }

    public int getGroupOrderState() {
        return groupOrderState;
    }

    public boolean isHasJoined() {
        return hasJoined;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public List<GroupbyingSpecEntity> getGroupbyingSpec() {
        return groupbyingSpec;
    }

    public String getCommodityName() {
        return commodityName;
    }

    /**
     * 活动分享id
     */
    private String shareId;
    /**
     * 分享内容
     */
    private String shareDesc;

    /**
     * 分享标题
     */
    private String shareTitle;

    /**
     * 分享图片
     */
    private String sharePicture;

    /**
     * 活动库存
     */
    private int totoalActivityInventory;



    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public void setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
    }

    /**
     * Independent of the per-spec inventory values in ValuesEntity; no sum over them is computed.
     */
    public int getTotoalActivityInventory() {
        return totoalActivityInventory;
    }

    public void setTotoalActivityInventory(int totoalActivityInventory) {
        this.totoalActivityInventory = totoalActivityInventory;
    }

    /**
     * Stored as a String, unlike the int ids elsewhere in this class.
     */
    private String groupUserId;

    public String getGroupUserId() {
        return groupUserId;
    }

    public void setGroupUserId(String groupUserId) {
        this.groupUserId = groupUserId;
    }

    /**
     * The getter and setter use the name newPeople while the backing field is isNewPeople, so
     * bean-style introspection sees a property called newPeople.
     */
    public boolean isNewPeople() {
        return isNewPeople;
    }

    /**
     * No this. is needed because the parameter name newPeople differs from the field name.
     */
    public void setNewPeople(boolean newPeople) {
        isNewPeople = newPeople;
    }

    public boolean isHasNewPeopleGroup() {
        return hasNewPeopleGroup;
    }

    public void setHasNewPeopleGroup(boolean hasNewPeopleGroup) {
        this.hasNewPeopleGroup = hasNewPeopleGroup;
    }

    /**
     * Non-static inner class holding one spec name and its list of options.
     */
    public class GroupbyingSpecEntity {

        private String specName;
        private List<ValuesEntity> values;

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public void setValues(List<ValuesEntity> values) {
            this.values = values;
        }

        public String getSpecName() {
            return specName;
        }

        public List<ValuesEntity> getValues() {
            return values;
        }

        /**
         * One selectable option. inventoryStatus is text and inventory is a count, and nothing
         * here keeps them consistent: inventory 0 may sit beside any status string.
         */
        public class ValuesEntity {

            private int    specId;
            private String specDetail;
            private String inventoryStatus;
            private int    inventory;
            /**
             * Double price: most decimal fractions cannot be held exactly, so round when
             * formatting.
             */
            private double specPrice;
            /**
             * Defaults to 0 when unset; no code here enforces it.
             */
            private int    limitNum;

            public int getLimitNum() {
                return limitNum;
            }

            public void setLimitNum(int limitNum) {
                this.limitNum = limitNum;
            }

            public void setSpecId(int specId) {
                this.specId = specId;
            }

            public void setSpecDetail(String specDetail) {
                this.specDetail = specDetail;
            }

            public void setInventoryStatus(String inventoryStatus) {
                this.inventoryStatus = inventoryStatus;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            public void setSpecPrice(double specPrice) {
                this.specPrice = specPrice;
            }

            public int getSpecId() {
                return specId;
            }

            public String getSpecDetail() {
                return specDetail;
            }

            public String getInventoryStatus() {
                return inventoryStatus;
            }

            public int getInventory() {
                return inventory;
            }

            public double getSpecPrice() {
                return specPrice;
            }
        }
    }
}
