/*
 * Holds one page of InviteBean records with the overall total count and a flag marking the last
 * page.
 */
package com.solririo.laiai.model.bean.invitegift;

import java.util.List;

/**
 * 邀请记录分页
 */
public class InviteListBean {
    private int total;
    private boolean isLastPage;
    private List<InviteBean> list;

    public int getTotal() {
        return total;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<InviteBean> getList() {
        return list;
    }
}
