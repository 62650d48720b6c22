package com.solririo.laiai.model.bean;

/**
 * 商品参数
 */
public class CommodityParameterBean {
    /**
     * 参数名
     */
    public String name;
    /**
     * 参数值
     */
    public String value;

}
