/*
 * Holds one card record; amount and currentBalance are stored doubles, and nothing here checks
 * that they agree.
 */
package com.solririo.laiai.model.bean.medicinal;

public class MedicinalCardRecordBean {

    public int id;
    public String gmtCreate;
    public String gmtModified;
    public int userId;
    public int cardId;
    public String cardNo;
    public int tradeType;
    public double amount;
    public double currentBalance;
    public String orderCode;
    public String remark;
}
