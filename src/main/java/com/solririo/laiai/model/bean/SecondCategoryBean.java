/*
 * Holds a first-level kind name, its list of child kinds and a firstThirdKindId string in public
 * fields; each child carries an int kindId, a kindName, a picUrl and a kindCode.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

public class SecondCategoryBean {

    public String firstKindName;
    public List<CommodityMaxKindBean> commodityMaxKind;
    public String firstThirdKindId;

    public static class CommodityMaxKindBean {
        public int kindId;
        public String kindName;
        public String picUrl;
        public String kindCode;
    }
}
