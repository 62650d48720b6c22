/*
 * Holds logistics data for display and can only be built through the static factories, since the
 * constructor is private. Order items carry either a full logistics detail bean or an order id
 * with a delivery time. After-sale items copy the company name, tracking number, company code and
 * phone from an after-sale record.
 */
package com.solririo.laiai.model.item;

import com.solririo.laiai.model.bean.logistics.LogisticsDetailBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;

import java.io.Serializable;

/**
 * detail: 物流对象
 */
public class LogisticsItem implements Serializable {

    public enum Type {
        ORDER, AFTER_SALE
    }

    private LogisticsItem() {
        // Sets the default type; each factory also sets it explicitly.
        type = Type.ORDER;
    }

    /**
     * Builds the same item as obtainOrder(LogisticsDetailBean).
     */
    public static LogisticsItem obtainOrderTask(LogisticsDetailBean logisticsDetail) {
        LogisticsItem item = new LogisticsItem();
        item.type = Type.ORDER;
        item.logisticsDetailBean = logisticsDetail;
        return item;
    }

    public static LogisticsItem obtainOrder(int orderCode, String deliveryTime) {
        LogisticsItem item = new LogisticsItem();
        item.type = Type.ORDER;
        // Stores the integer order code as a string in orderId.
        item.orderId = orderCode + "";
        item.deliveryTime = deliveryTime;
        return item;
    }

    public static LogisticsItem obtainOrder(LogisticsDetailBean logisticsDetail) {
        LogisticsItem item = new LogisticsItem();
        item.type = Type.ORDER;
        item.logisticsDetailBean = logisticsDetail;
        return item;
    }

    public static LogisticsItem obtainAfterSale(OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean logisticDTOListBean) {
        // A null record gives null instead of an empty item.
        if (logisticDTOListBean != null) {
            LogisticsItem item = new LogisticsItem();
            item.type = Type.AFTER_SALE;
            item.logisticsCompany = logisticDTOListBean.logisticCompanyName;
            item.logisticsNo = logisticDTOListBean.expressCode;
            item.logisticCode = logisticDTOListBean.logisticCode;
            item.phone = logisticDTOListBean.phone;
            return item;
        }
        return null;
    }

    public LogisticsDetailBean logisticsDetailBean;
    public Type type;
    public String logisticsCompany; // 物流公司
    public String logisticsNo; // 物流单号
    public String orderId; // 订单id
    public String logisticCode; // 物流公司编号
    public String deliveryTime; // 配送时间
    public String phone; // 物流公司电话
}
