/*
 * Holds one withdrawal record. Type, status, title, transaction number, times, apply id and code
 * are text, the withdrawn and service amounts are doubles, and accountType is a public int.
 * Implementing Serializable lets the whole object be written through Java serialization. Every
 * field is a String, double or int, so no custom write or read logic is needed.
 */
package com.solririo.laiai.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding or
 * removing a field changes that value, and copies serialized earlier then fail to read with
 * InvalidClassException.
 */
public class WithdrawRecordDetailBean implements Serializable {

    private String remark;
    /**
     * withdrawType and withdrawStatus are Strings, not int codes, so matching them means comparing
     * strings.
     */
    private String withdrawType;
    private String transactionNo;
    private String transferTime;
    private String withdrawTitle;
    private String createTime;
    private String withdrawStatus;
    /**
     * withdrawAmount and serviceAmount are kept apart, and nothing here subtracts one from the
     * other. A net figure, such as 98.0 from 100.0 withdrawn and 2.0 service, exists only if a
     * caller computes it.
     */
    private double withdrawAmount;//提现金额
    private double serviceAmount;
    /**
     * applyId and applyWithdrawCode are both text, and the class keeps them independent.
     */
    private String applyId;
    private String applyWithdrawCode;
    /**
     * accountType is public and has no accessors, unlike the other fields. It is read and written
     * directly and is serialized along with the private fields.
     */
    public int accountType;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyWithdrawCode() {
        return applyWithdrawCode;
    }

    public void setApplyWithdrawCode(String applyWithdrawCode) {
        this.applyWithdrawCode = applyWithdrawCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public String getWithdrawTitle() {
        return withdrawTitle;
    }

    public void setWithdrawTitle(String withdrawTitle) {
        this.withdrawTitle = withdrawTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public double getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }
}
