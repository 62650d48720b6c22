/*
 * Plain holder pairing a logistics company's display name with its code.
 */
package com.solririo.laiai.model.bean.logistics;

public class LogisticsCompanyBean {
    /**
     * 物流公司名称
     */
    public String name;

    /**
     * 物流公司编码
     */
    public String com;
}
