/*
 * A commodity as returned in lists and details: ids, names, pictures, prices, stock, activity
 * flags, labels, sort values and a list of per-spec records. Two methods derive display state:
 * getNewComerPriceString maps activityType to a price label, and isShowSoldOutImg combines
 * inventory with the isHideSoldOutImg switch. Prices come in mixed types, some as Strings such as
 * costPrice and sellPrice, and some as doubles such as sellingPrice and activityPrice.
 */
package com.solririo.laiai.model.bean.commodity;

import com.solririo.laiai.model.bean.SpecListInfo;

import java.util.List;

public class CommodityBean {

    /**
     * commentCount : 0
     * commission : 0
     * commodityDesc :
     * commodityId : 1369
     * commodityName : 牧羊人之谷牧羊犬
     * commodityPic :
     * commoditySpecs : [{"commodityId":1369,"costPrice":3000,"highestPrice":3000,"inventory":99,"isCombination":0,"lowestPrice":3000,"minPurchaseNum":0,"name":"牧羊人之谷牧羊犬","picUrl":"","productErpCode":"A10645-1H1-MYQ3","profitRate":30,"profitStatus":0,"purchasePrice":0,"realTimeInventory":0,"remark":"","sellingPrice":3000,"skuCode":"002008","softDelete":false,"specBulkId":26,"specDetail":"请选择规格/default","specErp":"A10645-1H1-MYQ3","specId":20819,"specName":"默认规格","specNameId":2336,"status":0,"version":0,"warningInventory":10,"weight":110}]
     * costPrice : 3000.00
     * hasBargain : false
     * hasCoupon : false
     * hasNChoice : false
     * isHidden : false
     * labels : []
     * manageType : 1
     * number : 1
     * sellingPrice : 3000.00
     * sku : 002008
     * softDelete : false
     * specErp :
     * status : 0
     * version : 1
     */

    public int activityType;
    /**
     * activityInventory and specInventory are separate from inventory, and isShowSoldOutImg reads
     * only inventory.
     */
    public int activityInventory;
    public int inventory;
    public int status;
    /**
     * The only field here with an explicit start value, which is 0, the same as Java's default for
     * int.
     */
    public int waitBuyQuantity = 0;
    public int minPurchaseNum;
    public int limitNum;
    public int showStatus;
    public int commentCount;
    public int commodityId;
    public int specId;
    public int specInventory;
    public int manageType;
    public int number;
    public String couponMsg;
    public String profit;
    public String inventoryStatus;
    public String commodityDesc;
    public String commodityName;
    public String commodityPic;
    public String commission;
    public String specErp;
    public String costPrice;
    /**
     * sellPrice (a String) and sellingPrice (a double) are distinct fields; the example fills only
     * sellingPrice.
     */
    public String sellPrice;
    public String specDetail;

    public double sellingPrice;
    public String picUrl;
    public double originalPrice;
    public double crossedPrice;
    public double ordinaryPrice; //拼团前售价
    public String floatImgUrl;  //收藏使用

    public boolean hasNewUserLabel;
    public boolean hasAgent;
    public boolean isHidden;
    public boolean hasBargain;
    public boolean hasNChoice;
    public boolean hasFullDiscount;
    public boolean hasReducePrice;
    public boolean hasBuyAndSend;
    public boolean hasShopData;
    public boolean hasCoupon;
    public boolean hasTimeLimitPurchase;
    public boolean hasGlobalPurchase;
    public boolean isHideShopPriceText;
    public List<String> labels;
    public boolean groupbuying;
    public boolean fullgive;//满赠
    public boolean fulloff;//满减
    public double activityPrice;//秒杀，限时购价格
    public double activityReducePrice;//满减商品满足金额的价格
    public int configId;    //商品组id
    /**
     * Per-spec records, each with its own inventory, prices and spec ids, kept apart from the
     * top-level values.
     */
    public List<CommoditySpecsBean> commoditySpecs;
    public List<SpecListInfo> sellSpecs;
    public int commoditySort;

    public int rank;
    public int otherSort;

    public int isPresale;//预售状态 0：非预售，1：预售中，2：已结束 3,未开始
    public int source;

    /**
     * 新人价（伪造）
     *
     * @return 新人价格（伪造），现在是取拼团价（10）和新人价（7）
     */
    public String getNewComerPriceString() {
        // Only activityType 7 and 10 give a label: 7 returns the newcomer-price text and 10 the
        // group-buy text, while 0 or 3 fall through.
        switch (activityType) {
            case 7://新人价
                return "新人价";
            case 10://拼团价
                return "拼团价";
        }
        // Any other type returns the empty string, never null, so a caller can use the result
        // directly as text.
        return "";//非上面两种活动类型，是没有“新人价”的
    }

    /**
     * 赠送购购
     */
    public int isNewcomerBuyAndSend;

    /**
     * 商品是否展示售罄
     *
     * @return 是否展示售罄
     */
    public boolean isShowSoldOutImg() {
        // For example, inventory 0 with isHideSoldOutImg 0 gives true, while inventory 0 with
        // isHideSoldOutImg 1, or inventory 5, gives false; negative stock also counts as sold out.
        return inventory <= 0 && isHideSoldOutImg == 0;
    }

    /**
     * 隐藏商品售罄icon（伪造）
     *  默认为0.不隐藏
     */
    public int isHideSoldOutImg;

    /**
     * Prices in a spec are doubles, unlike the String costPrice of the outer bean.
     */
    public static class CommoditySpecsBean {//规格属性集合
        /**
         * commodityId : 1369
         * costPrice : 3000
         * highestPrice : 3000
         * inventory : 99
         * isCombination : 0
         * lowestPrice : 3000
         * minPurchaseNum : 0
         * name : 牧羊人之谷牧羊犬
         * picUrl :
         * productErpCode : A10645-1H1-MYQ3
         * profitRate : 30
         * profitStatus : 0
         * purchasePrice : 0
         * realTimeInventory : 0
         * remark :
         * sellingPrice : 3000
         * skuCode : 002008
         * softDelete : false
         * specBulkId : 26
         * specDetail : 请选择规格/default
         * specErp : A10645-1H1-MYQ3
         * specId : 20819
         * specName : 默认规格
         * specNameId : 2336
         * status : 0
         * version : 0
         * warningInventory : 10
         * weight : 110
         */

        public int commodityId;
        public int inventory;
        public int isCombination;
        public int minPurchaseNum;
        public int profitRate;
        public int profitStatus;
        public int realTimeInventory;
        /**
         * specDetailId is not in the example, so it reads 0 unless the payload or a caller sets
         * it.
         */
        public int specDetailId;
        public int specId;
        public int specNameId;
        public int status;
        public int version;
        public int warningInventory;
        public double costPrice;
        public double highestPrice;
        public double lowestPrice;
        public double purchasePrice;
        public double sellingPrice;
        public String name;
        public String picUrl;
        public String productErpCode;
        public String remark;
        public String skuCode;
        /**
         * specBulkId is held as a String although the example shows a number (26).
         */
        public String specBulkId;
        public String specDetail;
        public String specErp;
        public String specName;
        public boolean softDelete;
        public double commission;
        public double weight;
    }
}
