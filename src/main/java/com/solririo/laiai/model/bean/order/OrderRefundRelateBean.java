/*
 * Says whether a normal refund is allowed, with a message and related product images.
 */
package com.solririo.laiai.model.bean.order;

import java.util.List;

public class OrderRefundRelateBean {
    public boolean isSupportRefund;//是否支持普通退款
    public        String        message;//无法申请普通退款提示信息
    public List<String> picUrlArr;//关联了退款的商品主图
}
