/*
 * Holds a total balance and a list of accounts, each with a type, a status, and recharge, active
 * and frozen amounts.
 */
package com.solririo.laiai.module.balance.beans;

import java.util.List;

public class UserBalanceBean {

    public double balance;

    public List<AccountListDTO> accountList;

    public static class AccountListDTO {
        public int accountType;
        public double totalRechargeBalance;
        public int status;
        public double activeBalance;
        public double freezBalance;
    }
}
