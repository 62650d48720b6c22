/*
 * Holds a bargain order's ID and price in private fields, read and written only through plain
 * getters and setters.
 */
package com.solririo.laiai.model.bean;

public class CreateBargainInfo {
    private int bargainOrderId;
    private double bargainPrice;

    public void setBargainOrderId(int bargainOrderId) {
        this.bargainOrderId = bargainOrderId;
    }

    public void setBargainPrice(double bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public int getBargainOrderId() {
        return bargainOrderId;
    }

    public double getBargainPrice() {
        return bargainPrice;
    }
}
