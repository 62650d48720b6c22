/*
 * A single brand banner with its display window, image and link, plus the commodities shown under
 * it, typed with HomeBrandSingleBean's list entry.
 */
package com.solririo.laiai.model.bean.brand;

import com.solririo.laiai.model.bean.home.HomeBrandSingleBean;

import java.util.List;

public class BrandSingleBannerBean {


    /**
     * bannerName : 标题
     * bannerSource : 1
     * brandId : 1
     * brandShowUrl : https://www.baidu.com
     * commodityList : []
     * endTime : 2021-05-11
     * id : 1
     * showImgUrl : img.alicdn.com/tfs/TB126g7M3vD8K4jSZFKXXc0KXXa-160-160.png
     * sort : 1
     * startTime : 2021-5-10
     * timeInterval : 1
     */

    public String bannerName;
    public long bannerSource;
    public long brandId;
    public String brandShowUrl;
    /**
     * Start and end times stay as raw strings; the example mixes zero-padded and unpadded dates,
     * so any parsing has to accept both forms.
     */
    public String endTime;
    public long id;
    public String showImgUrl;
    public long sort;
    public String startTime;
    public long timeInterval;
    public List<HomeBrandSingleBean.CommodityListDTO> commodityList;

}
