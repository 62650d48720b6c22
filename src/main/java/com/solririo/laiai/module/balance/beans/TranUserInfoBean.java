/*
 * Holds a user's number, avatar path, nickname and available balance as a double.
 */
package com.solririo.laiai.module.balance.beans;

public class TranUserInfoBean {

    public String laiaiNumber;    // 来爱号
    public String logoPath;       // 头像
    public String nickName;       // 昵称
    public double balance;        // 可用余额
}
