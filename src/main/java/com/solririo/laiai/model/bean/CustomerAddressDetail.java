/*
 * Holds one saved shipping address: its ID, the consignee and phone, and the address split into
 * province, city, district and street detail. All fields are read-only through getters.
 */
package com.solririo.laiai.model.bean;

/**
 * 客户收货地址
 */
public class CustomerAddressDetail {
    private int addressId;
    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String district;
    /**
     * Only the part of the address below district level.
     */
    private String detailedAddress;

    public int getAddressId() {
        return addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }
}
