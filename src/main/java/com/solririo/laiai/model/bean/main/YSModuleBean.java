/*
 * Holds a home-page payload as public mutable fields with no behaviour or validation. Single
 * banners and banner lists reuse BannerListInfo, and templates nest down to per-product images
 * through HomeTemplateBean, DetailListBean and ShowProductUrlBean. Unset objects and lists stay
 * null, ints read 0 and booleans false. Readers must null-check before use, and they cannot tell
 * an absent number from a real 0.
 */
package com.solririo.laiai.model.bean.main;

import com.solririo.laiai.model.bean.BannerListInfo;

import java.util.List;

public class YSModuleBean {
    public boolean hasBrandShopGroup;
    public ImgShopkeeper imgShopkeeper;
    public BannerListInfo pulldownActivity;
    public boolean hasHomeBrandSingleBanner;
    public HomeBrandBanner newHomeBrandBanner;
    public List<BannerListInfo> imgs;
    public List<BannerListInfo> homeDrainageList;
    public boolean hasHomeNotice;
    public CrowdfundingBean crowdfunding;
    public HomeBannerVOBean homeBannerVO;
    public List<HomeTemplateBean> homeTemplateVos;
    public List<BannerListInfo> listBanner;
    public List<AgentListBean> agentList;
    public String bottomFixedImgUrl;
    public boolean isNewUser;

    /**
     * Non-static inner class: each instance holds a hidden reference to an enclosing YSModuleBean
     * and can only be created through one, as in outer.new ImgShopkeeper().
     */
    public class ImgShopkeeper {
        public String imgUrl;
        public String showUrl;
    }

    /**
     * Static nested, so it can be built without a YSModuleBean; startTime and endTime stay raw
     * strings, and nothing here parses or orders them.
     */
    public static class FirstPageActivityBean {

        public String bannerName;
        public int bannerSource;
        public String endTime;
        public List<ImgListBean> imgList;
        public String imgUrl;
        public int sort;
        public String startTime;
        public int status;
        public String targetSource;
        public int targetType;

        public static class ImgListBean {

            public int bannerId;
            public String createTime;
            public int id;
            public String imgUrl;
            public String targetSource;
            public int targetType;
        }
    }

    public static class CrowdfundingBean {

        public String mainImg;
        public String name;
        public int projectId;
        public double salePrice;
    }

    public static class HomeBannerVOBean {

        public String backgroundImg;
        public List<BannerListInfo> bannerList;

    }

    /**
     * Inner like ImgShopkeeper, and so are DetailListBean and ShowProductUrlBean, so creating a
     * ShowProductUrlBean needs a DetailListBean, which needs a HomeTemplateBean, which needs a
     * YSModuleBean.
     */
    public class HomeTemplateBean {
        public String backgroundPic;
        public String createTime;
        public String endTime;
        public int id;
        public String name;
        public int showClient;
        public int sort;
        public String startTime;
        public int status;
        public String updateTime;
        public int layoutType;
        public int jumpPageType;
        public List<DetailListBean> detailList;

        public class DetailListBean {
            public String bannerName;
            public String createTime;
            public int id;
            public String imgUrl;
            public String showUrl;
            public int targetType;
            public String targetSource;
            public int showType;
            public String mainTitle;
            public String subTitle;
            public int purchaseLimitType;
            public String showId;
            public int activityType;
            public long remainingTime;
            public int limitBuyShowType;
            public String limitBuyShowStr;
            public int homeTemplateId;
            public String updateTime;
            /**
             * Boxed Boolean, unlike the primitive flags elsewhere, so it can be null; unboxing it
             * in a condition without a null check throws NullPointerException.
             */
            public Boolean moreButton;
            public List<ShowProductUrlBean> showProductUrl;

            public class ShowProductUrlBean {
                public String imgUrl;
                public int productId;
            }
        }
    }

    public static class HomeBrandBanner {
        public int id;
        public int timeInterval;
    }

    public static class AgentListBean {
        public String commodityName;
        /**
         * Prices and profit are strings here, whereas CrowdfundingBean.salePrice is a double, so
         * any arithmetic on these needs parsing first.
         */
        public String sellPrice;
        public String costPrice;
        public int inventory;
        public String inventoryStatus;
        public int commodityId;
        public List<String> labels;
        public int status;
        public String profit;
        public boolean hasAgent;
        public boolean hasGlobalPurchase;
        public String picUrl;
        public int isPresale;
        public String commodityDesc;
    }
}
