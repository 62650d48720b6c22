/*
 * Carries one long addressId through a getter and setter; it is 0 until set.
 */
package com.solririo.laiai.model.bean;

public class SetAddressBean {
    private long addressId;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }
}
