/*
 * Holds one deposit record: ids, amount, payment and refund state codes, payment references,
 * timestamps, the refund account and the user's contact fields. Each field is private behind a
 * plain getter and setter with no checks or conversion, so codes, amounts and times come back
 * exactly as stored. Numeric codes are ints and every time value is a String, so no date parsing
 * happens here. A few values appear twice, such as refundCardType and refundCardTypeStr, and
 * nothing in the class keeps them in step.
 */
package com.solririo.laiai.model.bean;

/**
 * Description
 * 保证金详情bean
 */
public class MargainDetaiBean {

    /**
     * Kept separate from id further down; the class never links the two values.
     */
    private int marginId;

    /**
     * Stored as a double, so adding several amounts can pick up binary rounding. Format to fixed
     * decimals before showing it.
     */
    private double amount;

    /**
     * Raw string timestamp, like gmtModified near the end of the class. Nothing here parses or
     * validates it.
     */
    private String gmtCreate;
    /**
     * Int flag rather than boolean. When it is never set it reads 0, which cannot be told apart
     * from an explicit 0.
     */
    private int isRefunded;
    private String note;
    /**
     * Text form of refundCardType. This setter does not touch the numeric field, so a caller that
     * changes one must change the other.
     */
    private String refundCardTypeStr;


    public String getRefundCardTypeStr() {
        return refundCardTypeStr;
    }

    public void setRefundCardTypeStr(String refundCardTypeStr) {
        this.refundCardTypeStr = refundCardTypeStr;
    }


    /**
     * id
     */
    private int id;

    /**
     * 店铺id
     */
    private int infraUserId;

    /**
     * 保证金状态 (0:待缴纳，1:已缴纳，2:已冻结，3:已退款)
     */
    private int status;


    /**
     * 第一级审核状态(0待审核、1已通过、2未通过)
     */
    private int refundVerifyStatus;

    /**
     * 业务订单号
     */
    private String bizOrderNo;

    /**
     * ping++订单号
     */
    private String chargeId;

    /**
     * ping++流水号
     */
    private String transactionNo;

    /**
     * 保证金退款bizOrderNo
     */
    private String refundBizOrderNo;

    /**
     * 支付宝支付0
     * 微信支付1
     */
    private int payChannel;

    /**
     * 标准支付2
     * 扫码支付3
     */
    private int payMethod;

    /**
     * 退款账户类型
     */
    private int refundAccountType;

    /**
     * 支付时间
     */
    private String payTime;

    /**
     * 退款结束时间
     */
    private String refundEndTime;

    /**
     * 退款申请时间
     */
    private String refundApplyTime;

    /**
     * 已退款then refundTime有值
     */
    private String refundTime;

    /**
     * 后台退款审核记录
     */
    private int adminVerifyStatus;

    /**
     * 退款卡类型   银行卡：0   支付宝：1
     */
    private int refundCardType;

    /**
     * 退款卡号
     */
    private String refundAccountNumber;

    /**
     * 退款人name
     */
    private String refundAccountName;

    /**
     * 退款银行名称
     */
    private String refundBankName;

    /**
     * 退款银行编码
     */
    private String refundBankCode;

    /**
     * 退款ID
     */
    private String refundId;

    /**
     * 转账ID
     */
    private String transferId;

    /**
     * 手机号码
     */
    private String phoneMobile;

    /**
     * 昵称
     */
    private String nickName;

    /**
     * 标识
     */
    private int laiaiNumber;

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getPhoneMobile() {
        return phoneMobile;
    }

    public void setPhoneMobile(String phoneMobile) {
        this.phoneMobile = phoneMobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMarginId() {
        return marginId;
    }

    public void setMarginId(int marginId) {
        this.marginId = marginId;
    }

    public int getLaiaiNumber() {
        return laiaiNumber;
    }

    public void setLaiaiNumber(int laiaiNumber) {
        this.laiaiNumber = laiaiNumber;
    }

    public int getInfraUserId() {
        return infraUserId;
    }

    public void setInfraUserId(int infraUserId) {
        this.infraUserId = infraUserId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * An unset status also reads 0, which the field's own code list treats as the first state. A
     * missing value and a real 0 therefore look the same to callers.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Works like status: an unset value reads 0, which is the first code in this field's list.
     */
    public int getRefundVerifyStatus() {
        return refundVerifyStatus;
    }

    public void setRefundVerifyStatus(int refundVerifyStatus) {
        this.refundVerifyStatus = refundVerifyStatus;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getRefundBizOrderNo() {
        return refundBizOrderNo;
    }

    public void setRefundBizOrderNo(String refundBizOrderNo) {
        this.refundBizOrderNo = refundBizOrderNo;
    }

    /**
     * An unset channel reads 0, the first channel in the field's code list, so callers cannot
     * detect a missing value from this getter alone.
     */
    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public int getIsRefunded() {
        return isRefunded;
    }

    public void setIsRefunded(int isRefunded) {
        this.isRefunded = isRefunded;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRefundEndTime() {
        return refundEndTime;
    }

    public void setRefundEndTime(String refundEndTime) {
        this.refundEndTime = refundEndTime;
    }

    public String getRefundApplyTime() {
        return refundApplyTime;
    }

    public void setRefundApplyTime(String refundApplyTime) {
        this.refundApplyTime = refundApplyTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }


    /**
     * Reads gmtModified, which is declared further down the class. Java lets a method use a field
     * that is declared after it.
     */
    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }


    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    private String gmtModified;

    public int getAdminVerifyStatus() {
        return adminVerifyStatus;
    }

    public void setAdminVerifyStatus(int adminVerifyStatus) {
        this.adminVerifyStatus = adminVerifyStatus;
    }

    public int getRefundAccountType() {
        return refundAccountType;
    }

    public void setRefundAccountType(int refundAccountType) {
        this.refundAccountType = refundAccountType;
    }

    public String getRefundAccountName() {
        return refundAccountName;
    }

    public void setRefundAccountName(String refundAccountName) {
        this.refundAccountName = refundAccountName;
    }

    public String getRefundAccountNumber() {
        return refundAccountNumber;
    }

    public void setRefundAccountNumber(String refundAccountNumber) {
        this.refundAccountNumber = refundAccountNumber;
    }

    public String getRefundBankName() {
        return refundBankName;
    }

    public void setRefundBankName(String refundBankName) {
        this.refundBankName = refundBankName;
    }

    public String getRefundBankCode() {
        return refundBankCode;
    }

    public void setRefundBankCode(String refundBankCode) {
        this.refundBankCode = refundBankCode;
    }

    /**
     * Returns only the numeric code. An unset value reads 0, the first card type in the field's
     * list, and the text form lives separately in refundCardTypeStr.
     */
    public int getRefundCardType() {
        return refundCardType;
    }

    public void setRefundCardType(int refundCardType) {
        this.refundCardType = refundCardType;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }
}
