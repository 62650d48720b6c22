/*
 * Serializable record of one shipment: its waybill number, its carrier and a list of tracking
 * entries, each a time and a message.
 */
package com.solririo.laiai.model.bean.logistics;

import java.io.Serializable;
import java.util.List;

public class LogisticsDetailBean implements Serializable {

    /**
     * 运单号码
     */
    public String wayBillNumber;

    /**
     * 物流公司
     */
    public String deliveryCompany;

    /**
     * 物流信息集合
     */
    public List<LogisticsBean> logistics;

    /**
     * Entries implement Serializable too, so the logistics list can be serialized along with the
     * parent bean.
     */
    public static class LogisticsBean implements Serializable{

        /**
         * 时间
         */
        public String time;

        /**
         * 物流信息
         */
        public String context;
    }
}
