/*
 * Holds a cart payload: shop details, a total amount, a remark, a process id and a name, plus
 * formula and normal SKU lists. totalAmount is stored as received, not summed from the lists'
 * sellPrice and number. Unlike in LookRegulatePlanBean, the two SKU classes here differ: the
 * formula one lacks inventory and minPurchaseNum, while the normal one adds exclusive and
 * limitNum.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

public class MedicinalShopCartBean {

    public ShopDTOBean shopDTO;
    public double totalAmount;
    public String remark;
    /**
     * Declared long here while AddClockInBean and GiftDetailBean keep recuperateProcessId as int,
     * so passing this value to them needs a narrowing cast.
     */
    public long recuperateProcessId;
    public String medicineFoodName;
    public List<FormulaSkuListBean> formulaSkuList;
    public List<NormalSkuListBean> normalSkuList;

    public static class ShopDTOBean {

        public String nickName;
        public String shopName;
        public String logoUrl;
        public String headImg;
        public String phone;
        public int shopId;
        public String background;
    }

    public static class FormulaSkuListBean {

        public int type;
        public int formulaSkuId;
        public String effect;
        public int isMandatory;
        public int commodityId;
        public String specDetail;
        public int recuperateStatus;
        public String commodityName;
        public int specId;
        public String picUrl;
        public int weekNumber;
        public int number;
        public String usage;
        public double sellPrice;
        public List<String> tags;
    }

    public static class NormalSkuListBean {

        public int type;
        public int formulaSkuId;
        public String effect;
        public int isMandatory;
        public int commodityId;
        public String specDetail;
        public int inventory;
        public int recuperateStatus;
        public String commodityName;
        public int specId;
        public String picUrl;
        public int weekNumber;
        public int number;
        public int minPurchaseNum;
        public String usage;
        public double sellPrice;
        public List<String> tags;
        /**
         * exclusive and limitNum exist only on this SKU class, so copying an item into another SKU
         * type drops them.
         */
        public boolean exclusive;
        public int limitNum;
    }
}
