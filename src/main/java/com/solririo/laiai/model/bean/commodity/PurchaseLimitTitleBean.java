/*
 * Holds a limit type code, a message, a selection flag, start and end texts, a scene code and a
 * long remainingTime, each read and written through plain accessors.
 */
package com.solririo.laiai.model.bean.commodity;

/**
 * 限购标题
 */
public class PurchaseLimitTitleBean {

    private int     purchaseLimitType;
    private String  msg;
    /**
     * Defaults to false; setSelection is the only method here that changes it.
     */
    private boolean selection;
    /**
     * start and startTime are two separate strings, so setting one leaves the other untouched.
     */
    private String  start;
    private String  startTime;
    private String  end;
    /**
     * int code that defaults to 0; its values are not listed here.
     */
    private int     scene;

    public int getPurchaseLimitType() {
        return purchaseLimitType;
    }

    public void setPurchaseLimitType(int purchaseLimitType) {
        this.purchaseLimitType = purchaseLimitType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * 倒计时用
     */
    private long remainingTime;

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }
}
