/*
 * Wraps the list of withdrawal bank accounts, and each ListBean entry describes one card. Entries
 * implement Serializable, so a single card can be passed where Java serialization is required; the
 * outer wrapper does not.
 */
package com.solririo.laiai.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现账户 (银行卡) 列表
 */
public class BankListBean {
    /**
     * Null by Java default when nothing assigned a list, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int accountId;
        private String accountName;
        private String accountNumber;
        private String bankName;
        private String subBankName;
        /**
         * Numeric card type; cardTypeStr holds its display text.
         */
        private int cardType;
        private String cardTypeStr;
        /** 通联签约状态, 0: 未签约 */
        private int bindAllinpayState;

        public int getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getSubBankName() {
            return subBankName;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCardTypeStr() {
            return cardTypeStr;
        }

        public int getBindAllinpayState() {
            return bindAllinpayState;
        }
    }
}
