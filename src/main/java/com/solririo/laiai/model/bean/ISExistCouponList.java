/*
 * Wraps one showFlag boolean, false until set and read through isShowFlag.
 */
package com.solririo.laiai.model.bean;

public class ISExistCouponList {

    /**
     * showFlag : true
     */

    private boolean showFlag;

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public boolean isShowFlag() {
        return showFlag;
    }
}
