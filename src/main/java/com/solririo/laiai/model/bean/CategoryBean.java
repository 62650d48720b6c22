/*
 * Category tree response: list holds the top-level nodes, each with child nodes in childs, a
 * rootChild link and its own list of single commodities.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

public class CategoryBean {
    public java.util.List<CategoryBeanList> list;

    public static class CategoryBeanList {
        public Integer kindId;
        public Integer kindType;
        public String kindName;
        public String kindCode;
        public Integer level;
        public List<CategoryBeanList> childs;
        public String picUrl;
        public String bannerPicUrl;
        public CategoryBeanList rootChild;
        public int rootKindId;

        public List<CategoryBean.SingleCommodityListDTO> singleCommodityList;
    }
    /**
     * One commodity entry listed under a category node, carrying its own kindId alongside the
     * commodity ids.
     */
    public static class SingleCommodityListDTO {
        public Integer id;
        public Integer commodityId;
        public Integer kindId;
        public String singlePicUrl;
        public String singleCommodityName;
        public String commodityName;
    }
}
