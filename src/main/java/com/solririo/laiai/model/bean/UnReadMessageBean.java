/*
 * Two public int counters, both 0 until assigned.
 */
package com.solririo.laiai.model.bean;

public class UnReadMessageBean {

    public int officialCustomerCount;
    public int messageNoticeCount;
}
