/*
 * One page of lottery records. isLastPage tells whether more pages follow. Each ListBean holds one
 * draw: its prize, its state and refund codes, a linked order and a delivery address.
 */
package com.solririo.laiai.model.bean.lottery;

import java.util.List;

public class LotteryRecordInfo {
    public boolean isLastPage;
    public List<ListBean> list;

    public static class ListBean {
        public String lotteryName;
        public String createTime;
        public int prizeLevel;
        public int consumeType;
        public int prizeId;
        public String prizeName;
        public String prizePic;
        public int prizeType;
        public int receiveState;
        public String orderId;
        public String addressName;
        public String addressPhone;
        public String addressInfo;
        public int prizeLogId;
        public int isRefund;
    }
}
