/*
 * Describes an item sold at tiered prices. priceConfigs holds quantity bands, each with a level, a
 * minimum and maximum quantity, and a selling price. Both classes are Serializable, so the tiers
 * are serialized together with the item.
 */
package com.solririo.laiai.model.bean.store;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 类名称：AiaitieInfoBean
 * 类功能描述：成为爱+客详情
 */

public class AiaitieInfoBean implements Serializable {

    /**
     * aiaitieId : 2
     * commodityId : 248681
     * selfType : 2
     * deliverPrice : 18.5
     * agreementStatus : 1
     * qualificationStatus : 1
     * inventory : 1980
     * priceConfigs : [{"level":1,"min":1,"max":29,"sellingPrice":39},{"level":2,"min":30,"max":99,"sellingPrice":36},{"level":3,"min":100,"max":199,"sellingPrice":34},{"level":4,"min":200,"max":-1,"sellingPrice":32}]
     * commodityName : 义乌跨境 时尚曲线包时髦气质超火单肩斜挎包甜美百搭水桶包洋气蛇纹包包潮
     * sellPrice : 25
     * picUrl : pro-fs/hola/center-propro/2022-08-17_62fcd188c7a25.png
     * status : 1
     */

    public int aiaitieId;
    public int commodityId;
    public int selfType;
    public double deliverPrice;
    public int agreementStatus;
    public int qualificationStatus;
    public int inventory;
    public String commodityName;
    public double sellPrice;
    public String picUrl;
    public int status;
    /**
     * The sample tiers are 1 to 29 at 39, 30 to 99 at 36, 100 to 199 at 34, and 200 and up at 32.
     */
    public List<PriceConfigsBean> priceConfigs;

    public static class PriceConfigsBean implements Serializable {
        /**
         * level : 1
         * min : 1
         * max : 29
         */

        public int level;
        public int min;
        /**
         * Defaults to -1, the value the last sample tier uses for its open upper bound.
         */
        public int max = -1;
        /*** 售价 ***/
        public double sellingPrice;
    }
}
