/*
 * Public fields for one commodity entry: ids, name, picture link and a double price.
 */
package com.solririo.laiai.model.bean.commodity;

public class GroupRecommendBean {

    public int    commodityId;
    public String commodityName;
    public int    groupId;
    public String picUrl;
    public double sellingPrice;
}
