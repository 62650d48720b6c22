package com.solririo.laiai.model.bean.brand;

public class BrandBannerBean {
    /**
     * aliasName : 1
     * bannerId : 1
     * id : 1
     * imgUrl : banner存放的imgUrl
     * showId : 点击移动的ID地址
     * showType : 0:不需处理,1:商品详情型，2:活动页面型，3:品牌馆,4:商品分类
     * showUrl :
     * type
     */

    public String aliasName;
    public int bannerId;
    public int id;
    public String imgUrl;
    public String showId;
    /**
     * showType selects what a tap does: 0 nothing, 1 product detail, 2 activity page, 3 brand
     * hall, 4 product category.
     */
    public int showType;
    public String showUrl;
    public int type;
}
