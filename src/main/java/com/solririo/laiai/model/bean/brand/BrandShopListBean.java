package com.solririo.laiai.model.bean.brand;

public class BrandShopListBean {
    /**
     * brandPic
     * brandType
     * id
     * name
     * showId
     * showType  0:不需处理,1:商品详情型，2:活动页面型，3:品牌馆,4:商品分类
     * showUrl
     */

    public String brandPic;
    public int brandType;
    public int id;
    public String name;
    public String showId;
    /**
     * Same showType codes as BrandBannerBean: 0 nothing, 1 product detail, 2 activity page, 3
     * brand hall, 4 product category.
     */
    public int showType;
    public String showUrl;
}
