/*
 * Public-field tree: a list of ListBean banners, each with link fields and its own list of
 * ProductListBean items. Both nested classes are static, so each level can be created
 * independently.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 商品详情中会关联一些活动
 */
public class RecommendActivityBean {

    public List<ListBean> list;

    public static class ListBean {

        public int    id;
        public String bannerName;
        public String baseMapUrl;
        public String imgUrl;
        public String showUrl;
        public List<ProductListBean> productList;

        public static class ProductListBean {

            public int    commodityId;
            public String commodityName;
            public int    configId;
            public String createTime;
            public int    id;
            public int    manageType;
            public String picUrl;
            public double sellPrice;
            public int    specId;
        }
    }
}
