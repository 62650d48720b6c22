/*
 * Holds one commodity entry as public fields; minPrice and sellPrice are strings, so numeric
 * comparison needs parsing first.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

/**
 * @Description 平和质推荐的商品
 */
public class PingHeRelatedCommodBean {

    public String minPrice;
    public String picUrl;
    public String commodityName;
    public String commodityDesc;
    public String sellPrice;
    public int commodityId;
    public int inventory;
    public List<String> labels;
}
