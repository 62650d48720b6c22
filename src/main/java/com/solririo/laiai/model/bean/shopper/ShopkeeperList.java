package com.solririo.laiai.model.bean.shopper;

import java.util.List;

/**
 * <p>
 * 类名称：ShopkeeperList
 * 类功能描述：申请列表
 */

public class ShopkeeperList {

    /**
     * lastPage : 7
     * total : 70
     * list : [{"id":82,"shopId":308,"applyUserId":95966,"state":2,"remarks":"账号申诉未通过","gmtCreate":"2021-01-19 15:20:29","gmtModified":"2021-01-20 09:43:52","laiaiNumber":100001,"logoPath":"pro-fs/hola/shop-manager/2020-12-30_5febb6d409dd7.png","nickName":"昵称"}]
     * isLastPage : false
     * isFirstPage : true
     */

    public int lastPage;
    /**
     * Sample: total 70 with lastPage 7, which is 10 per page.
     */
    public int total;
    /**
     * Boolean wrappers, so these can be null. Unboxing a null into boolean throws
     * NullPointerException.
     */
    public Boolean isLastPage;
    public Boolean isFirstPage;
    public List<ShopkeeperBean> list;

    public static class ShopkeeperBean {
        /**
         * id : 82
         * shopId : 308
         * applyUserId : 95966
         * state : 2
         * remarks : 账号申诉未通过
         * gmtCreate : 2021-01-19 15:20:29
         * gmtModified : 2021-01-20 09:43:52
         * laiaiNumber : 100001
         * logoPath : pro-fs/hola/shop-manager/2020-12-30_5febb6d409dd7.png
         * nickName : 昵称
         */

        public int id;
        public int shopId;
        public int applyUserId;
        public int state;
        public String remarks;
        /**
         * Sample times are "yyyy-MM-dd HH:mm:ss" strings, not parsed.
         */
        public String gmtCreate;
        public String gmtModified;
        public int laiaiNumber;
        public String logoPath;
        public String nickName;
    }
}
