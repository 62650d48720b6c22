/*
 * Holds one category tab's numeric id and display name, read back through its two getters; nothing
 * here changes them.
 */
package com.solririo.laiai.model.bean.commodity;

/**
 * 商品分类 (凑单页签)
 */
public class CommodityKindBean {
    private int kindId;
    private String kindName;

    public int getKindId() {
        return kindId;
    }

    public String getKindName() {
        return kindName;
    }
}
