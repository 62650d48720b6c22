/*
 * Holds a status name, an id and a selection flag as public fields; the two-argument constructor
 * leaves isSelected at false.
 */
package com.solririo.laiai.model.bean.commodity;

/**
 * 商品详情状态选择
 */
public class GoodStatusInfo {

    public String
            statusName;

    public int   statusId;

    /**
     * Public and mutable, so callers toggle it directly.
     */
    public boolean isSelected;

    public GoodStatusInfo(String statusName, int statusId) {
        this.statusName = statusName;
        this.statusId = statusId;
    }

    public GoodStatusInfo(String statusName, int statusId, boolean isSelected) {
        this.statusName = statusName;
        this.statusId = statusId;
        this.isSelected = isSelected;
    }
}
