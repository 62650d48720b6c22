/*
 * Describes one commodity by its kind, its integer id and the hasRemind flag. The constructor
 * assigns all three, and each can be changed later through its setter, so a receiver may see
 * values altered after posting.
 */
package com.solririo.laiai.model.event;

import com.solririo.laiai.model.bean.commodity.CommodityType;

public class NoticeEvent {
    private CommodityType.CommodityKind mType;
    private int mCommodityId;
    private boolean hasRemind;
    public int getCommodityId() {
        return mCommodityId;
    }

    public void setCommodityId(int commodityId) {
        mCommodityId = commodityId;
    }

    public boolean isHasRemind() {
        return hasRemind;
    }

    public void setHasRemind(boolean hasRemind) {
        this.hasRemind = hasRemind;
    }
    public CommodityType.CommodityKind getType() {
        return mType;
    }

    public void setType(CommodityType.CommodityKind type) {
        mType = type;
    }

    /**
     * Stores the arguments exactly as given, with no null check on type and no range check on
     * commodityId.
     */
    public NoticeEvent(CommodityType.CommodityKind type, int commodityId, boolean hasRemind) {
        mType = type;
        mCommodityId = commodityId;
        this.hasRemind = hasRemind;
    }
}
