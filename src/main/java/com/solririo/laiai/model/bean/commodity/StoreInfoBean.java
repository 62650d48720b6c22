/*
 * Describes a store: name, phone, addresses, coordinates, distance, business hours, open weekdays
 * and photos. It implements Serializable so it can be written by Java serialization, and it offers
 * getters only.
 */
package com.solririo.laiai.model.bean.commodity;

import java.io.Serializable;
import java.util.List;

/**
 * 门店信息
 */
public class StoreInfoBean implements Serializable {
    private String name;
    private String phoneMobile;
    private String addressInfo;
    private String detailedAddress;
    /**
     * Latitude and longitude are plain doubles with no range check, and 0.0 is also the value when
     * unset.
     */
    private double latitude;
    private double longitude;
    /** 距离 (米) */
    private int distance;
    /** 距离 (千米) */
    private double distanceKm;
    private String businessHoursStartTime;
    private String businessHoursEndTime;
    /** 营业日 */
    private List<Integer> weekNumbersList;
    private List<String> shopPictureList;
    private String businessLicensePhoto;

    public String getName() {
        return name;
    }

    public String getPhoneMobile() {
        return phoneMobile;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Distance and distanceKm are stored independently, e.g. 1500 and 1.5, and nothing here keeps
     * them in step.
     */
    public int getDistance() {
        return distance;
    }

    public double getDistanceKm() {
        return distanceKm;
    }

    public String getBusinessHoursStartTime() {
        return businessHoursStartTime;
    }

    public String getBusinessHoursEndTime() {
        return businessHoursEndTime;
    }

    /**
     * Elements are boxed Integer, so unboxing a null element into an int throws
     * NullPointerException.
     */
    public List<Integer> getWeekNumbersList() {
        return weekNumbersList;
    }

    public List<String> getShopPictureList() {
        return shopPictureList;
    }

    public String getBusinessLicensePhoto() {
        return businessLicensePhoto;
    }
}
