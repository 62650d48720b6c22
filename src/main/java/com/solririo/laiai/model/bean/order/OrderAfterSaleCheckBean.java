package com.solririo.laiai.model.bean.order;

import java.util.List;

/**
 *  售后凭证检查结果返回实体类
 */
public class OrderAfterSaleCheckBean {
    /**
     * 售后凭证检查结果:1:需要用户确认; 2:阻止提交申请;
     */
    public int afterPreCheckMessageEnumValue;
    /**
     * 需要用户确认的提示内容
     */
    public String message;
    /**
     * 是否通过:true:通过; false:不通过;
     */
    public boolean checkFlag;

    /**
     * 参数传入顺序的售后是否通过:true:通过 false:不通过
     */
    public List<Integer> afterIdList;

    /**
     * 参数传入顺序的订单编号是否通过:true:通过 false:不通过
     */
    public List<String> orderCodeList;

    /**
     * 参数传入顺序的生成售后单的商品图片链接
     */
    public List<String> commodityPicList;

    /**
     * 参数传入顺序的生成售后单的商品id
     */
    public List<Integer> snapshotIdList;
}
