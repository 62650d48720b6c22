package com.solririo.laiai.model.bean.commodity;

/**
 * 积分商品详情
 */
public class GoodDetailInfo {
}
