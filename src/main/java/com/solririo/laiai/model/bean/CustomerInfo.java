/*
 * One customer with an order count and order total; it is Serializable, so it can be passed whole.
 */
package com.solririo.laiai.model.bean;

import java.io.Serializable;

public class CustomerInfo implements Serializable {
    public int customerId;
    public String customerName;
    public String phoneMobile;
    public String headPortrait;

    public int orderCount;
    public double orderPrice;
}
