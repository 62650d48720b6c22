/*
 * Holds one page of gift records as public fields. Paging uses hasNextPage, whose sense is the
 * opposite of the isLastPage flag in the other page beans.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

/**
 * 赠送/收到的礼物分页
 */
public class AcceptGiftListBean {
    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String giftCode;
        /** 赠送人 */
        public int infraUserId;
        public String nickName;
        public String receiverNickName;
        /** 见 AcceptGiftListAdapter.getStatusContent */
        public int status;
        public String createTime;
        public String receiveTime;
        public String payEndTime;
    }
}
