/*
 * Holds one filter option for the income and expense list: a type ID, its display name and a
 * selection flag.
 */
package com.solririo.laiai.model.bean;

/**
 * 收支明细筛选项: 类型 ID 与名称, 及是否选中
 */
public class AccountCatInfo {
    private int statusId;
    private String statusName;
    /**
     * Starts false by Java default, because the constructor does not set it.
     */
    private boolean selected;

    public AccountCatInfo(int statusId, String statusName) {
        this.statusId = statusId;
        this.statusName = statusName;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns this so an option can be built and marked in one expression, e.g. new
     * AccountCatInfo(1, name).setSelected(true).
     */
    public AccountCatInfo setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
