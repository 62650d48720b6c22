package com.solririo.laiai.model.event;

/**
 * 按需加载刷新商品规格
 */
public class CommoditySpecRefreshCarEvent {
}
