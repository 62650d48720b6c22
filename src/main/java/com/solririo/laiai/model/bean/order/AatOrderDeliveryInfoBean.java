/*
 * Holds an order's delivery company, logistic code and waybill number as strings.
 */
package com.solririo.laiai.model.bean.order;

public class AatOrderDeliveryInfoBean {

    public String deliveryCompany;
    public String logisticCode;
    public String waybillNumber;
}
