/*
 * Holds seven int counters, each with a plain getter and setter: a total plus separate counts for
 * order, afterSale, invite, notice, services and messageCenter. Every counter is 0 until set.
 */
package com.solririo.laiai.model.bean;

public class ReadTipBean {

    /**
     * total is stored on its own; nothing here sums the other six counters into it, so it can
     * disagree with them.
     */
    private int total;
    private int order;
    private int afterSale;
    private int invite;
    private int notice;
    private int services;
    private int messageCenter;

    public int getAfterSale() {
        return afterSale;
    }

    public void setAfterSale(int afterSale) {
        this.afterSale = afterSale;
    }

    public int getInvite() {
        return invite;
    }

    public void setInvite(int invite) {
        this.invite = invite;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getServices() {
        return services;
    }

    public void setServices(int services) {
        this.services = services;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMessageCenter() {
        return messageCenter;
    }

    public void setMessageCenter(int messageCenter) {
        this.messageCenter = messageCenter;
    }
}
