/*
 * Pairs an express company's code with its display name.
 */
package com.solririo.laiai.model.bean.order;

public class OrderExpressBean {

    public String expressCode;
    public String expressName;

}
