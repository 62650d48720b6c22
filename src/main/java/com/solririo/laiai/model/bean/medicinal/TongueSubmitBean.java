/*
 * Holds an int tongueInfoId, read and written through one getter/setter pair, and an int
 * tongueState field.
 */
package com.solririo.laiai.model.bean.medicinal;

public class TongueSubmitBean {

    /**
     * tongueInfoId
     */
    private int tongueInfoId;

    /**
     * tongueState
     */
    private int tongueState;

    public int getTongueInfoId() {
        return tongueInfoId;
    }

    public void setTongueInfoId(int tongueInfoId) {
        this.tongueInfoId = tongueInfoId;
    }
}
