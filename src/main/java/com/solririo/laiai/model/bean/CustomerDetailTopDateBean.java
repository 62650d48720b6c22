/*
 * Profile and shop details for one customer, plus invite and commission data; times such as
 * createTime, lastLogin and inviteTime are strings and are not parsed here.
 */
package com.solririo.laiai.model.bean;

public class CustomerDetailTopDateBean {
    public String logoPath;
    public String nickName;
    public int laiaiNumber;
    public int status;
    public String shopName;
    public int shopId;
    public int shopGrade;
    public int shopState;
    public String shopLogoPath;
    public int openShopWay;
    public int inviteType;
    public String phoneMobile;
    public String inviteTypeStr;
    public String createTime;
    public String lastLogin;
    public double commissionAmount;
    public String wechatQrcodeUrl;
    public String inviteTime;
    public String wechatNumber;
}
