/*
 * Holds one spec option in public fields: prices as doubles, inventory and limit counts as ints,
 * inventoryStatus as text and select as an int.
 */
package com.solririo.laiai.model.bean;

public class SpecInfo {

    public int specId;
    public int select;
    public double price;
    public double costPrice;
    public String inventoryStatus;
    public int inventory;
    public double specPrice;
    public int limitNum;
    public String specDetail;
    public String picUrl;
    public String spec;
    public int minPurchaseNum;
    public int consumePoints;
}
