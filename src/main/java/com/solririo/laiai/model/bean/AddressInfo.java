/*
 * One address entry with user name, phone, ID number and region parts; it is Serializable, so it
 * can travel as a single object.
 */
package com.solririo.laiai.model.bean;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    public int addressId;
    public String userName;
    public String address;
    public boolean isDefault;
    public String mobilePhone;
    public String identityNo;
    public String province;
    public String city;
    public String district;
}
