package com.solririo.laiai.ui.widget.commodity;

import com.solririo.laiai.model.bean.SpecInfo;
import com.solririo.laiai.model.bean.SpecItemExt;

/**
 * Callbacks from the commodity detail widgets. The banner only calls onPageSelset,
 * onFullScreenClick and isShowConverRl.
 */
public interface CommodityDetailClickListener {

    /* 点击banner */

    void onPageSelset(String indicatorText);

    /**
     * Called both for a tap on an image page and for the video player's full screen button.
     */
    void onFullScreenClick();

    /* 点击规格 */

    void onSpecsClick();

    /* 点击优惠券 */

    void onCouponClick();

    /* 点击司徒还价 */

    void onBargainClick();

    /* 点击新司徒还价 */

    void onNewBargainClick(SpecInfo specInfo);

    /* 点击地址 */

    void onAddressClick();

    /* 点击配送 */

    void onServiceClick();

    /* 点击积分 */

    void onIntegralClick(SpecInfo specInfo, int type);

    /* 点击收藏 */

    void collectCommodity(boolean status);

    /* 点击 店铺 */

    void onStoreClick();

    /* 点击 分享 */

    void onShareClick();

    /* 点击 任务 */

    void onTaskClick();

    /* 点击 购买优惠 */

    void onFoodsClick();

    /* 点击 开团 */

    void onGroupClick(SpecInfo specInfo, int type);

    /* 点击 超值拼团 */

    void onOverClick(SpecInfo specInfo, int type);

    /* 点击 免费试吃 */

    void onFreeShopClick();

    /* 点击 查看更多评论 */

    void onMoreCommentClick();

    /* 点击 立即购买 */

    void onBuyClick(SpecInfo specInfo, int type);

    /* 点击 加入购物车 */

    void onAddCarClick(SpecInfo specInfo,
                       int type,
                       SpecItemExt itemExt);

    void onGroupDesClick();

    /* 点击 佣金 */

    void onCommissionClick();

    /**
     * The banner passes false once the video is prepared, and true when it completes or the pager
     * leaves page 0.
     */
    void isShowConverRl(boolean isShow);
}
