/*
 * Models a paged list of task records as an isLastPage flag plus a list of ListBean. Each ListBean
 * can nest its own list of SubOrderListBean. The nested classes are static, so they are created
 * without an enclosing instance. All fields are public and start at Java defaults.
 */
package com.solririo.laiai.ui.activity.task.newtask.bean;

import java.util.List;

public class TaskListDetailsRecordBean {

    public boolean             isLastPage;
    public List<ListBean> list;


    public static class ListBean {

        public String                    content;
        public String                    createTime;
        public int                       id;
        public int                       isFinished;
        public int                       isSuccess;
        public String                    orderCode;
        public int                       orderId;
        public String                    parentOrderCode;
        public String                    phoneMobile;
        public double                    realSaleAmount;
        public int                       realTaskNumber;
        public double                    saleAmount;
        public int                       subShopId;
        public int                       taskId;
        public int                       taskNumber;
        public int                       taskType;
        public String                    title;
        /**
         * Each element repeats only the completion flags, order code and order id from ListBean,
         * not its amounts or text.
         */
        public List<SubOrderListBean> subOrderList;



        public static class SubOrderListBean {

            public int isFinished;
            public int isSuccess;
            public String orderCode;
            public int orderId;
        }
    }
}
