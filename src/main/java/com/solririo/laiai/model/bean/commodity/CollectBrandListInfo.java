package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class CollectBrandListInfo {

    /**
     * isFirstPage:true
     * navigateFirstPage:1
     * navigateLastPage:1
     * navigatePages:8
     * navigatepageNums:[1,2,3,4,5,6,7,8]
     * nextPage:0
     * pageNum:1
     * pageSize:10
     * pages:1
     * prePage:0
     * size:17
     * startRow:1
     * total:17
     * hasPreviousPage:false
     * hasNextPage:false
     * isLastPage:true
     */
    public boolean isLastPage;
    public List<ListBean> list;


    public static class ListBean {
        /**
         * id : 5
         * userId : 132
         * brandShopSkuId : 2
         * brandShopConfigId : 2
         * brandType : 3
         * briefIntroduction : 分销商品测试分销商品
         * name : 分销商品
         */

        public int id;
        public int userId;
        public int brandShopSkuId;
        public int brandShopConfigId;
        public int brandType;
        public String briefIntroduction;
        /**
         * kindId and brandPic are held even though the sample above does not show them.
         */
        public int kindId;
        public String name;
        public String brandPic;
    }
}
