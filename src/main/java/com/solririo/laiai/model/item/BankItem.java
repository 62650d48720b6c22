package com.solririo.laiai.model.item;

import java.io.Serializable;

/**
 * detail: 银行卡 Item
 */
public class BankItem implements Serializable {
    /**
     * Serializable with no serialVersionUID, so changing fields changes the serialized form.
     */
    public static final String TAG = "BankItem";

    /**
     * realName: 真实姓名
     * idCard: 身份证
     * bankType: 借贷类型
     * bankNo:	银行卡号
     * bankName: 银行名称
     * bankPhone: 银行预留手机号
     */
    public String realName, idCard, bankType, bankNo, bankName, bankPhone, subBankName;

    public int cardType;
}
