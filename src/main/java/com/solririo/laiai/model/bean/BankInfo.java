/*
 * Carries the result of recognizing a bank card number: the bank code and name, plus the card type
 * as a code and as display text.
 */
package com.solririo.laiai.model.bean;

/**
 * 银行卡号识别结果: 所属银行及卡类型
 */
public class BankInfo {
    private String bankCode;
    private String bankName;
    /** 卡类型代码, 与 BankItem.cardType 相同 */
    private int cardType;
    /**
     * Display text paired with the numeric cardType.
     */
    private String cardTypeStr;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }
}
