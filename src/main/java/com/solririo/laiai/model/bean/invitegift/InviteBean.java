/*
 * One invitation record: the invitee's nickname and avatar path, the creation time, an order count
 * and a grant status.
 */
package com.solririo.laiai.model.bean.invitegift;

/**
 * 邀请有礼
 */
public class InviteBean {

    public String explain;
    public String logoPath;
    public String nickName;
    public String gmtCreate;
    public Integer orderCount;
    public String grantStatus;
}
