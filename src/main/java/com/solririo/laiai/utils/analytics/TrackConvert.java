/*
 * Turns the analytics parameters carried by a TrackItem, together with caller arguments, into
 * calls on TrackUtils, with one public static method per event. Most methods first check that the
 * item is non-null and existSensors(), which rules out both an EmptyItem and an item with no
 * SensorsBean, and otherwise do nothing. The three commodity events (buy now, add to cart,
 * commodity detail) work differently. They go through TrackItem.REQUEST.mergeTrackCommodityRequest
 * to fetch kind, supplier and activity-tag data for the commodity id, and call TrackUtils only
 * inside that callback. Poster clicks take their jump pages from the router URL parsed by
 * LinkRouterUtils.
 */
package com.solririo.laiai.utils.analytics;

import com.solririo.laiai.model.bean.track.TrackRequestBean;
import com.solririo.laiai.model.listener.TrackListener;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import com.solririo.laiai.utils.analytics.extra.ModuleSourceExtra;
import com.solririo.laiai.utils.analytics.extra.RouterExtra;
import com.solririo.laiai.utils.link.LinkRouterUtils;

import dev.utils.common.ObjectUtils;

import java.util.List;

/**
 * detail: 神策专业转化埋点 - 根据业务需求，编写对应的转化埋点
 */
public class TrackConvert {

    /**
     * 品类页浏览
     */
    public static void kindPageShow( TrackItem trackItem) {
        // A null item, an EmptyItem or an item without a SensorsBean sends no event; only
        // refer_btn is forwarded.
        if (trackItem != null && trackItem.existSensors()) {
            TrackUtils.kindPageShow(
                    trackItem.getSensorsBean().refer_btn
            );
        }
    }

    /**
     * H5分享优惠券
     */
    public static void shareCouponPageShow(
            TrackItem trackItem
    ) {
        if (trackItem != null && trackItem.existSensors()) {
            // Uses the same guard as kindPageShow, so refer_btn is the only bean field read.
            TrackUtils.shareCouponPageShow(trackItem.getSensorsBean().refer_btn);
        }
    }

    /**
     * 品类点击
     */
    public static void kindCommodityClick(
             TrackItem trackItem,
            String sub_module_name,
            String module_content_name
    ) {
        if (trackItem != null && trackItem.existSensors()) {
            SensorsBean sensorsBean = trackItem.getSensorsBean();
            // The three kind names come from the bean, which TrackItem.CREATE.createItemKindClick
            // fills; the module names come from the caller.
            TrackUtils.kindCommodityClick(
                    sensorsBean.first_kind_name,
                    sensorsBean.second_kind_name,
                    sensorsBean.third_kind_name,
                    sub_module_name,
                    module_content_name
            );
        }
    }

    /**
     * 点击客服(七鱼)按钮
     */
    public static void contactClick(
            TrackItem trackItem
    ) {
        if (trackItem != null && trackItem.existSensors()) {
            SensorsBean sensorsBean = trackItem.getSensorsBean();
            // The commodity id, name and page name are the three fields that
            // TrackItem.CREATE.createItemContactClick sets.
            TrackUtils.contactClick(
                    sensorsBean.commodity_id,
                    sensorsBean.commodity_name,
                    sensorsBean.page_name
            );
        }
    }

    /**
     * 直接购买
     */
    public static void buyNow(final TrackItem trackItem) {
        if (trackItem != null && trackItem.existSensors()) {
            final SensorsBean bean = trackItem.getSensorsBean();
            // The extra is obtained before the request, and the listener captures it as a final
            // local, but its getters are only called inside the callback once the responses
            // arrive.
            final ModuleSourceExtra extra = ModuleSourceExtra.get();
            TrackItem.REQUEST.mergeTrackCommodityRequest(
                    bean.commodity_id, new TrackListener<TrackRequestBean>() {
                @Override
                public void track(TrackRequestBean data) {
                    // This runs only after both chained requests succeed. Kind ids and names,
                    // activity tags and supplier fields come from the response, and everything
                    // else comes from the bean or the extra. If either request fails, this event
                    // is never sent.
                    TrackUtils.buyNow(
                            extra.getSite_title(),
                            extra.getActivity_page_title(),
                            extra.getActivity_module_name(),
                            extra.getModule_content_value(),
                            extra.getModule_content_name(),
                            extra.getChannel(),
                            bean.commodity_id,
                            bean.commodity_name,
                            data.firstKindId,
                            data.secondKindId,
                            data.thirdKindId,
                            data.pri_inside_activity_tag,
                            data.firstKindName,
                            data.secondKindName,
                            data.thirdKindName,
                            bean.commodity_sell_price,
                            bean.commodity_profit_amount,
                            bean.commodity_activity_price,
                            bean.commodity_spec_id,
                            bean.commodity_spec_detail,
                            bean.commodity_quantity,
                            bean.shop_id,
                            bean.shop_name,
                            data.supplierId,
                            data.supplierName
                    );
                }
            });
        }
    }

    /**
     * 加入购物车
     */
    public static void addToShoppingCart(
            final TrackItem trackItem
    ) {
        if (trackItem != null && trackItem.existSensors()) {
            final SensorsBean bean = trackItem.getSensorsBean();
            final ModuleSourceExtra extra = ModuleSourceExtra.get();

            // Uses the same two-request flow as buyNow; the bean is captured for use in the
            // callback.
            TrackItem.REQUEST.mergeTrackCommodityRequest(
                    bean.commodity_id, new TrackListener<TrackRequestBean>() {
                @Override
                public void track(TrackRequestBean data) {
                    // The arguments match buyNow except that bean.referrer_name is inserted after
                    // the channel, so the two argument lists must not be copied blindly between
                    // methods.
                    TrackUtils.addToShoppingCart(
                            extra.getSite_title(),
                            extra.getActivity_page_title(),
                            extra.getActivity_module_name(),
                            extra.getModule_content_value(),
                            extra.getModule_content_name(),
                            extra.getChannel(),
                            bean.referrer_name,
                            bean.commodity_id,
                            bean.commodity_name,
                            data.firstKindId,
                            data.secondKindId,
                            data.thirdKindId,
                            data.pri_inside_activity_tag,
                            data.firstKindName,
                            data.secondKindName,
                            data.thirdKindName,
                            bean.commodity_sell_price,
                            bean.commodity_profit_amount,
                            bean.commodity_activity_price,
                            bean.commodity_spec_id,
                            bean.commodity_spec_detail,
                            bean.commodity_quantity,
                            bean.shop_id,
                            bean.shop_name,
                            data.supplierId,
                            data.supplierName
                    );
                }
            });
        }
    }

    /**
     * 商品详情浏览
     */
    public static void commodityDetail(
            final TrackItem trackItem
    ) {
        if (trackItem != null && trackItem.existSensors()) {
            final SensorsBean bean = trackItem.getSensorsBean();
            final ModuleSourceExtra extra = ModuleSourceExtra.get();

            TrackItem.REQUEST.mergeTrackCommodityRequest(
                    bean.commodity_id, new TrackListener<TrackRequestBean>() {
                @Override
                public void track(TrackRequestBean data) {
                    // The argument order differs from the cart and buy events: source and referrer
                    // come first, the activity tag comes before the kind ids, and the activity
                    // price comes before the profit. No spec or quantity fields are passed.
                    TrackUtils.commodityDetail(
                            bean.commodity_detail_source,
                            bean.referrer_name,
                            extra.getSite_title(),
                            extra.getActivity_page_title(),
                            extra.getActivity_module_name(),
                            extra.getModule_content_value(),
                            extra.getModule_content_name(),
                            extra.getChannel(),
                            bean.commodity_id,
                            bean.commodity_name,
                            data.pri_inside_activity_tag,
                            data.firstKindId,
                            data.secondKindId,
                            data.thirdKindId,
                            data.firstKindName,
                            data.secondKindName,
                            data.thirdKindName,
                            bean.commodity_sell_price,
                            bean.commodity_activity_price,
                            bean.commodity_profit_amount,
                            bean.shop_id,
                            bean.shop_name,
                            data.supplierId,
                            data.supplierName
                    );
                }
            });
        }
    }

    /**
     * 额外购物页面添加商品
     */
    public static void extraShoppingPageAdd(
            TrackItem trackItem,
            String sub_module_name,
            String module_content_name
    ) {
        if (trackItem != null && trackItem.existSensors()) {
            SensorsBean bean = trackItem.getSensorsBean();
            // Only prev_page_title is taken from the bean; the two module names come straight from
            // the caller.
            TrackUtils.extraShoppingPageAdd(
                    bean.prev_page_title,
                    sub_module_name,
                    module_content_name
            );
        }
    }


    /**
     * 海报子模块点击
     */
    public static void operatePosterPositionClick(
            String routerUrl,
            String module_name,
            String site_title,
            String activity_page_title,
            String sub_module_name,
            String module_content_name
    ) {
        // Any exception from parsing the URL or from tracking is caught and printed, so a poster
        // click can never propagate an error to the UI.
        try {
            RouterExtra routerExtra = LinkRouterUtils.parserRouterExtra(
                    routerUrl
            );
            // The second argument is always null. When the URL parses to no RouterExtra, both jump
            // fields are sent as null.
            TrackUtils.posterPositionClick(
                    module_name,
                    null,
                    site_title,
                    activity_page_title,
                    sub_module_name,
                    module_content_name,
                    routerExtra == null ? null : routerExtra.getSensorsBean().jump_url_page,
                    routerExtra == null ? null : routerExtra.getSensorsBean().jump_target_page
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索按钮点击
     */
    public static void searchButtonClick(
            TrackItem trackItem
    ) {
        if (trackItem != null && trackItem.existSensors()) {
            // Forwards the previous page title, which TrackItem.CREATE.createItemPrevPageTitle
            // stores.
            TrackUtils.searchButtonClick(
                    trackItem.getSensorsBean().prev_page_title
            );
        }
    }

    /**
     * 购物车页浏览
     */
    public static void shoppingCartPageShow(
            TrackItem trackItem,
            List<ShopCartInfo.ActivitiesEntity> activities
    ) {
        // A null or empty list sends nothing, even when the item is valid. Counting runs before
        // the item check, so an invalid item still walks the list.
        if (ObjectUtils.isNotEmpty(activities)) {
            int sumCount = 0;
            for (ShopCartInfo.ActivitiesEntity activity : activities) {
                if (activity != null && activity.commodityDTOS != null) {
                    for (ShopCartInfo.CommodityDTOSEntity commodity : activity.commodityDTOS) {
                        // Gift entries are left out of the count. For example, activities holding
                        // three items (one of them a gift) and two items give a sumCount of 4.
                        if (!commodity.gift) {
                            sumCount++;
                        }
                    }
                }
            }
            if (trackItem != null && trackItem.existSensors()) {
                // String concatenation turns the count into text, so 4 is sent as "4".
                TrackUtils.shoppingCartPageShow(
                        trackItem.getSensorsBean().refer_btn,
                        sumCount + ""
                );
            }
        }
    }

    /**
     * 邀请页浏览
     */
    public static void invitePageShow(
            TrackItem trackItem
    ) {
        if (trackItem != null && trackItem.existSensors()) {
            // Sends the referring button that the previous screen stored in the item.
            TrackUtils.invitePageShow(
                    trackItem.getSensorsBean().refer_btn
            );
        }
    }

    /**
     * H5 活动分享
     */
    public static void activityPageShareByWeb(
            TrackItem trackItem,
            String shareChannel
    ) {
        if (trackItem != null && trackItem.existSensors()) {
            // The first argument is always null, and the activity page title comes from the bean,
            // with the share channel given by the caller.
            TrackUtils.activityPageShareByWeb(
                    null,
                    trackItem.getSensorsBean().activity_page_title,
                    shareChannel
            );
        }
    }
}
