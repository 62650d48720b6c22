/*
 * Holds everything shown on a commodity detail page: description, media, labels, specs, prices,
 * stock, supplier and warehouse, service notes and points. It also holds the state of any
 * promotion, presale, group buy or bargain tied to the commodity. A few fields are public and read
 * directly; the rest are private with getters. The fields for favourite, cart count, reminders,
 * countdown and bargain order have setters, so the page can show those changes locally without
 * reloading the whole object.
 */
package com.solririo.laiai.model.bean.commodity;

import com.solririo.laiai.model.bean.CommodityParameterBean;
import com.solririo.laiai.model.bean.SpecListInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class CommodityDetailBean {
    /**
     * Public and read directly, as are the next four fields; none of them has a getter.
     */
    public int manageType;
    /** 是否有素材 */
    public boolean isExistMaterial;
    /** 推荐理由, 以 # 分隔 */
    public String recommendReason;
    public List<CommodityParameterBean> commodityParameter;
    /** 购买须知图片 */
    public List<String> purchaseNotesImgs;
    private int commodityId;
    private String commodityName;
    private String commodityDesc;
    /**
     * Declared as ArrayList rather than List, so getCommodityPics hands out the concrete list
     * type.
     */
    private ArrayList<String> commodityPics;
    private String videoUrl;
    private String floatImgUrl;
    private List<String> labels;
    /** 商品详情 HTML */
    private String explain;
    /** 2: 已下架 */
    private int status;
    private int showStatus;
    private int inventory;
    /**
     * Stock state as text, alongside the numeric inventory count.
     */
    private String inventoryStatus;
    /**
     * Cost, sell price, profit and commission are strings, while minSellPrice and minActivityPrice
     * are doubles, so parse the strings before comparing them.
     */
    private String costPrice;
    private String sellPrice;
    private String profit;
    private String commission;
    private double minSellPrice;
    /**
     * Regular specs; activitySpec holds a separate spec list for the promotion.
     */
    private List<SpecListInfo> spec;
    /** 2: 海外购 */
    private int region;
    private String warehouse;
    private double taxRate;
    private String houseCode;
    private boolean hasDeliveryTime;
    private String supplierName;
    private String supplierLogo;
    private List<String> serviceMessage;
    private List<String> ingredientNames;
    private List<String> materialCenterImgList;
    private List<String> monthSaleActivity;
    private String obtainPoints;
    private String obtainGrowthValue;
    /**
     * Favourite flag; setCollection lets a toggle show without reloading.
     */
    private boolean collection;
    /**
     * Settable so the count can change after loading.
     */
    private int cartCount;
    /** 到货/开售提醒: 0 未设置, 1 已设置 */
    private int aog;
    private int taskStatusId;
    /** 1: 预售 */
    private int isPresale;
    private int offlineSalesStauts;
    private String openSaleTime;
    private boolean hasShopExclusive;
    private boolean hideShopPriceText;
    private double rewardRatio;
    private int activityId;
    private int activityStatus;
    private String activityMsg;
    private String activityDesc;
    private String commodityActivityName;
    private String activityPrice;
    private double minActivityPrice;
    private double activityPercentage;
    private List<SpecListInfo> activitySpec;
    /**
     * Kept apart from inventory, which holds the regular stock count.
     */
    private int totoalActivityInventory;
    private double reducePrice;
    private String startTime;
    private String appUrl;
    /** 剩余毫秒数 */
    private long remainingTime;
    private boolean hasRemind;
    private String groupNo;
    private int groupPeopleNum;
    private int groupIsNewSuccess;
    private boolean hasNewPeopleGroup;
    /**
     * bargainOrderId and bargainStatus have setters, so they can be updated after loading without
     * fetching the detail again.
     */
    private int bargainConfigId;
    private int bargainOrderId;
    private int bargainStatus;
    /**
     * consumePoints and activePoints are ints, while consumePrice is a double.
     */
    private int consumePoints;
    private int activePoints;
    private double consumePrice;

    public int getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityDesc() {
        return commodityDesc;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show in this object.
     */
    public ArrayList<String> getCommodityPics() {
        return commodityPics;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getFloatImgUrl() {
        return floatImgUrl;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getExplain() {
        return explain;
    }

    public int getStatus() {
        return status;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getInventory() {
        return inventory;
    }

    public String getInventoryStatus() {
        return inventoryStatus;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getProfit() {
        return profit;
    }

    public String getCommission() {
        return commission;
    }

    public double getMinSellPrice() {
        return minSellPrice;
    }

    public List<SpecListInfo> getSpec() {
        return spec;
    }

    public int getRegion() {
        return region;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public boolean isHasDeliveryTime() {
        return hasDeliveryTime;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public List<String> getServiceMessage() {
        return serviceMessage;
    }

    public List<String> getIngredientNames() {
        return ingredientNames;
    }

    public List<String> getMaterialCenterImgList() {
        return materialCenterImgList;
    }

    public List<String> getMonthSaleActivity() {
        return monthSaleActivity;
    }

    public String getObtainPoints() {
        return obtainPoints;
    }

    public String getObtainGrowthValue() {
        return obtainGrowthValue;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getAog() {
        return aog;
    }

    public void setAog(int aog) {
        this.aog = aog;
    }

    public int getTaskStatusId() {
        return taskStatusId;
    }

    public int getIsPresale() {
        return isPresale;
    }

    public int getOfflineSalesStauts() {
        return offlineSalesStauts;
    }

    public String getOpenSaleTime() {
        return openSaleTime;
    }

    public boolean isHasShopExclusive() {
        return hasShopExclusive;
    }

    public boolean isHideShopPriceText() {
        return hideShopPriceText;
    }

    public double getRewardRatio() {
        return rewardRatio;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getActivityMsg() {
        return activityMsg;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getCommodityActivityName() {
        return commodityActivityName;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public double getMinActivityPrice() {
        return minActivityPrice;
    }

    public double getActivityPercentage() {
        return activityPercentage;
    }

    public List<SpecListInfo> getActivitySpec() {
        return activitySpec;
    }

    public int getTotoalActivityInventory() {
        return totoalActivityInventory;
    }

    public double getReducePrice() {
        return reducePrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    /**
     * Stores the value as given with no bound check; for example, 1500 minus 2000 elapsed stores
     * -500.
     */
    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public boolean isHasRemind() {
        return hasRemind;
    }

    /**
     * Lets a reminder toggle show on this page at once.
     */
    public void setHasRemind(boolean hasRemind) {
        this.hasRemind = hasRemind;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public int getGroupPeopleNum() {
        return groupPeopleNum;
    }

    public int getGroupIsNewSuccess() {
        return groupIsNewSuccess;
    }

    public boolean isHasNewPeopleGroup() {
        return hasNewPeopleGroup;
    }

    public int getBargainConfigId() {
        return bargainConfigId;
    }

    public int getBargainOrderId() {
        return bargainOrderId;
    }

    public void setBargainOrderId(int bargainOrderId) {
        this.bargainOrderId = bargainOrderId;
    }

    public int getBargainStatus() {
        return bargainStatus;
    }

    /**
     * Stores any int with no check against a fixed set of codes.
     */
    public void setBargainStatus(int bargainStatus) {
        this.bargainStatus = bargainStatus;
    }

    public int getConsumePoints() {
        return consumePoints;
    }

    public int getActivePoints() {
        return activePoints;
    }

    public double getConsumePrice() {
        return consumePrice;
    }
}
