/*
 * Holds one single-brand home banner (ids, display window, sort order and images) plus nested
 * commodity entries, all as public fields with no logic.
 */
package com.solririo.laiai.model.bean.home;

import java.util.List;

/**
 * 单品牌相关数据接口
 */
public class HomeBrandSingleBean {

    public Integer id;
    public Integer bannerSource;
    public String bannerName;
    public Integer timeInterval;
    public Integer brandId;
    public String startTime;
    public String endTime;
    public Integer sort;

    public String showImgUrl;
    public String brandShowUrl;

    public List<CommodityListDTO> commodityList;

    public static class CommodityListDTO {
        public Integer id;
        public Integer bannerId;
        public String aliasName;
        public String imgUrl;
        /**
         * price is a primitive double, so it reads 0.0 when unset, while the boxed Integer fields
         * stay null and must be checked before unboxing.
         */
        public double price;
        public String activityName;
        public Integer type;
        public String showId;
        public Integer sort;
        public Integer showType;
        public String showUrl;
        public Integer imgNo;
        public String gmtCreate;
    }
}
