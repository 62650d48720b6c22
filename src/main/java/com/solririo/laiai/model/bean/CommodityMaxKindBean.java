/*
 * Tree of top commodity kinds: each item nests sub-kinds in childs and lists single commodities as
 * CommodityKindSingleListVO entries, a class defined inside the item class.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

public class CommodityMaxKindBean {
    public java.util.List<CommodityMaxKindItemBean> list;

    public static class CommodityMaxKindItemBean {
        public Integer kindId;
        public Integer kindType;
        public String kindName;
        public String kindCode;
        public Integer level;
        public java.util.List<CommodityMaxKindItemBean> childs;
        public String picUrl;
        public String bannerPicUrl;

        /**
         * The element type is the nested class below, so each kind holds its own commodity list.
         */
        public List<CommodityMaxKindItemBean.CommodityKindSingleListVO> singleCommodityList;

        public static class CommodityKindSingleListVO {
            public Integer id;
            public Integer commodityId;

            public Integer kindId;
            public String  singleCommodityName;
            public String  commodityName;
            public String  singlePicUrl;
        }
    }

}
