/*
 * Carries four integer status flags from an exchange-fee check as public fields.
 */
package com.solririo.laiai.model.bean.exchange;

public class ExchangeFeeCheckInfo {

    public int qualificationStatus;
    public int pass;
    public int hasAatOrder;
    public int isShopkeeper;

}
