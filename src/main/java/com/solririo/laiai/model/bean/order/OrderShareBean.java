/*
 * Holds the goods a user bought, as two lists of ListBean entries, one for sharing and one for
 * commenting. The class has no methods, so callers read and write the public fields directly.
 */
package com.solririo.laiai.model.bean.order;

import java.util.List;

/**
 * <p>
 * 类名称：OrderShareBean
 * 类功能描述：订单分享
 */

public class OrderShareBean {

    /**
     * shareList : [{"status":1,"commodityId":51924,"commodityName":"测试","specId":1,"snapshotId":1,"specDetail":"测试数据","buyTimeDesc":"购买时间","nickName":"匿名","picUrl":"跳转地址或用户自定义地址","commodityDesc":"选择商品分享结果","sellPrice":0,"inventory":0,"isPresale":0,"inventoryStatus":"一入即化","activityType":0}]
     * commentList : [{"status":1,"commodityId":51924,"commodityName":"测试","specId":1,"snapshotId":1,"specDetail":"测试数据","buyTimeDesc":"购买时间","nickName":"匿名","picUrl":"跳转地址或用户自定义地址","commodityDesc":"选择商品点评结果","sellPrice":0,"inventory":0,"isPresale":0,"inventoryStatus":"一入即化","activityType":0}]
     */

    public List<ListBean> shareList;
    /**
     * Uses the same ListBean type as shareList, so entries in both lists carry the same fields. It
     * stays null until it is assigned.
     */
    public List<ListBean> commentList;


    /**
     * A flat holder with one field per key in the sample entry above.
     */
    public static class ListBean {
        /**
         * status : 1
         * commodityId : 51924
         * commodityName : 测试
         * specId : 1
         * snapshotId : 1
         * specDetail : 测试数据
         * buyTimeDesc : 购买时间
         * nickName : 匿名
         * picUrl : 跳转地址或用户自定义地址
         * commodityDesc : 选择商品分享结果
         * sellPrice : 0
         * inventory : 0
         * isPresale : 0
         * inventoryStatus : 一入即化
         * activityType : 0
         */

        public int status;
        public int commodityId;
        public String commodityName;
        public int specId;
        public int snapshotId;
        public String specDetail;
        public String buyTimeDesc;
        public String nickName;
        public String picUrl;
        public String commodityDesc;
        /**
         * Held as a double, so a price such as 12.5 keeps its fraction, while inventory stays a
         * whole count.
         */
        public double sellPrice;
        public int inventory;
        public int isPresale;
        /**
         * Is text rather than a number, so it holds a label that sits next to the numeric
         * inventory.
         */
        public String inventoryStatus;
        public int activityType;
    }
}
