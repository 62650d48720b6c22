package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class CollectCommodityListInfo {

    /**
     * isFirstPage:true
     * isLastPage:true
     * list[]:id
     * userId
     * sellId
     * sellType
     * sellPrice
     * createTime: 2017-08-22 17:36:43
     * commondityName
     * status
     * commondityPic
     * originalCommodityId
     * isAgency
     * navigateFirstPage:1
     * navigateLastPage:1
     * navigatePages:8
     * navigatepageNums:[1,2,3,4,5,6,7,8]
     * nextPage:0
     * pageNum:1
     * pageSize:10
     * pages:1
     * prePage:0
     * size:3
     * startRow:1
     * total:3
     * hasPreviousPage:false
     * hasNextPage:false
     */

    public boolean lastPage;
    public List<ListBean> list;

    /**
     * One favorited product. sellPrice is a double, and isAgency and status come as given.
     */
    public static class ListBean {
        /**
         * createTime : 2018-07-29 01:05
         * id : 20599
         * commodityName : 天籁之声系列
         * commodityPic :
         * isAgency : false
         * originalCommodityId : 20959
         * sellId : 0
         * sellPrice : 299.0
         * status : 0
         */

        public String createTime;
        /**
         * id (the favourite's own id) and originalCommodityId are separate ids, and sellId may be
         * 0, as in the sample.
         */
        public int id;
        public String commodityName;
        public String commodityPic;
        public boolean isAgency;
        public int originalCommodityId;
        public int sellId;
        public double sellPrice;
        public int status;

    }
}
