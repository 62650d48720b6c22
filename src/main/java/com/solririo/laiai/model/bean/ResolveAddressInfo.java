/*
 * Holds the result of parsing free-text address input: recipient name, mobile number, and the
 * address split into province, city, district and the rest.
 */
package com.solririo.laiai.model.bean;

/**
 * 智能识别收货地址结果
 */
public class ResolveAddressInfo {
    private String userName;
    private String mobilePhone;
    private String province;
    private String city;
    private String district;
    /**
     * The remaining detail after province, city and district.
     */
    private String address;

    public String getUserName() {
        return userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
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

    public String getAddress() {
        return address;
    }
}
