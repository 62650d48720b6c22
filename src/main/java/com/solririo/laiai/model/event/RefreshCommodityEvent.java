/*
 * Names the commodity kind that should refresh; the constructor sets the kind, and setKind can
 * replace it later.
 */
package com.solririo.laiai.model.event;

import com.solririo.laiai.model.bean.commodity.CommodityType;

/**
 * 购物&预定界面刷新事件
 */
public class RefreshCommodityEvent {

    private CommodityType.CommodityKind mKind;

    public RefreshCommodityEvent(CommodityType.CommodityKind kind){
        mKind = kind;
    }

    public CommodityType.CommodityKind getKind() {
        return mKind;
    }

    public void setKind(CommodityType.CommodityKind kind) {
        mKind = kind;
    }
}
