/*
 * One item of a shop group, carrying banner and item ids, a title, two image URLs and an optional
 * nested BrandSingleBannerBean.
 */
package com.solririo.laiai.model.bean.brand;

public class BrandShopGroupItemBean {
    /**
     * bannerId : 1
     * bannerName : 标题
     * categoryButtonUrl : g.alicdn.com/kissy/k/
     * displayBoxUrl : img.alicdn.com/tfs/TB126g7M3vD8K4jSZFKXXc0KXXa-160-160.png
     * itemId : 1
     * singleBannerVO : {"bannerName":"标题","brandId":1,"brandShowUrl":"https://www.baidu.com","commodityList":[],"endTime":"2021-05-11","id":1,"showImgUrl":"img.alicdn.com/tfs/TB126g7M3vD8K4jSZFKXXc0KXXa-160-160.png","sort":1,"startTime":"2021-5-10","timeInterval":1}
     */

    public int bannerId;
    public int itemId;
    public String bannerName;
    public String categoryButtonUrl;
    public String displayBoxUrl;
    /**
     * The field name matches the example's key singleBannerVO, so a mapper that binds JSON by
     * field name would stop filling it if the field were renamed.
     */
    public BrandSingleBannerBean singleBannerVO;
}
