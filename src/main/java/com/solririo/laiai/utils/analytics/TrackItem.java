/*
 * Carries analytics parameters, a SensorsBean and a RouterExtra, between screens by storing the
 * whole item as JSON under the key TAG in an Intent or Bundle and reading it back. Outside code
 * can only build instances through the static CREATE helpers, which fill a SensorsBean through its
 * Builder. GET reads single fields with null checks, and REQUEST runs the two chained network
 * lookups that enrich commodity events. A null container or a parse failure yields an EmptyItem
 * sentinel, and existSensors() lets consumers treat that sentinel the same as missing data before
 * they touch the bean.
 */
package com.solririo.laiai.utils.analytics;

import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.solririo.laiai.model.bean.SpecInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.bean.track.TrackRequestBean;
import com.solririo.laiai.model.listener.TrackListener;
import com.solririo.laiai.utils.analytics.extra.RouterExtra;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpApis;
import ys.core.project.utils.ProjectObjectUtils;
import ys.core.utils.GsonUtils;

/**
 * detail: 埋点数据项 - 用于页面间传递埋点参数
 */
public class TrackItem {

    /**
     * TAG is the simple class name, and it is the extra key for both writing and reading, so
     * renaming the class changes the key on both sides.
     */
    private static final String TAG = TrackItem.class.getSimpleName();

    // ========== 序列化处理 ==========

    public static void insertIntent(Intent intent, TrackItem item) {
        // Null items and EmptyItem instances are never written, so the receiving side falls back
        // to whatever getTrackItem yields for an absent extra.
        if (intent != null && item != null && item.isNotEmpty()) {
            // The whole item is serialised, including routerExtra as well as the SensorsBean.
            intent.putExtra(TAG, GsonUtils.toJson(item));
        }
    }

    public static void insertBundle(Bundle bundle, TrackItem item) {
        if (bundle != null && item != null && item.isNotEmpty()) {
            // This is the Bundle counterpart of insertIntent and uses the same key and the same
            // empty-item rule.
            bundle.putString(TAG, GsonUtils.toJson(item));
        }
    }

    public static TrackItem getTrackItem(Intent intent) {
        try {
            if (intent != null) {
                // Parses into a plain TrackItem, so an EmptyItem never comes back from JSON; the
                // type of the result depends only on how this method exits.
                return GsonUtils.fromJson(
                        intent.getStringExtra(TAG), TrackItem.class
                );
            }
        } catch (Exception ignored) {
        }
        // Reached when the intent is null or parsing throws, so callers get a non-null sentinel
        // rather than an exception.
        return new EmptyItem();
    }

    public static TrackItem getTrackItem(Bundle bundle) {
        try {
            if (bundle != null) {
                return GsonUtils.fromJson(
                        bundle.getString(TAG), TrackItem.class
                );
            }
        } catch (Exception ignored) { }
        // Reached when the bundle is null or parsing throws, which mirrors the Intent version.
        return new EmptyItem();
    }

    /** 神策埋点参数 */
    private SensorsBean sensorsBean;

    /** 路由附带的 Extra 参数 */
    private RouterExtra routerExtra;

    // ========== 私有结构化处理 ==========

    private TrackItem() {}

    /**
     * These four shared instances hold no state, and callers reach the helpers as
     * TrackItem.CREATE, TrackItem.GET or TrackItem.REQUEST.
     */
    public static final Create CREATE = new Create();
    public static final QuickGet GET = new QuickGet();
    public static final Convert CONVERT = new Convert();
    public static final Request REQUEST = new Request();

    /** 发起埋点所需的接口请求 */
    public static class Request {

        /**
         * 合并 参数
         * @param commodityId 商品 id
         * @param listener
         */
        public void mergeTrackCommodityRequest(final String commodityId, final TrackListener<TrackRequestBean> listener) {
            // 请求第一个
            requestTrackCommodity(commodityId, new TrackListener<TrackRequestBean>() {
                // The tag request starts only after the kind request has delivered non-null data.
                // The tags are then written into that same data object before the caller's
                // listener sees it. If the kind request errors or returns no data, the caller's
                // listener is never called.
                @Override
                public void track(final TrackRequestBean data) {
                    // 然后请求第二个
                    requestTrackActivityTag(commodityId, new TrackListener<List<String>>() {
                        // activityTags may be null here, because requestTrackActivityTag forwards
                        // response.data without a null check.
                        @Override
                        public void track(List<String> activityTags) { // 当上面接口调用完成之后
                            // 填充数据
                            data.pri_inside_activity_tag = activityTags;
                            // The listener may be null; in that case both requests still run but
                            // nothing is delivered.
                            if (listener != null) {
                                listener.track(data); // 统一回调
                            }
                        }
                    });
                }
            });
        }

        /**
         * 请求品类接口
         */
        public void requestTrackCommodity(String commodityId, final TrackListener<TrackRequestBean> listener) {
            // 此接口自行处理错误 message
            OkGo.<TrackRequestBean>get(HttpApis.GET_COMMODITY_KIND_INFO.url())
                    .params("commodityId", commodityId)
                    .execute(new HoCallback<TrackRequestBean>() {
                        // Only a non-null response with non-null data is forwarded, so the
                        // listener never receives null.
                        @Override
                        public void handleSuccess(String message, HoBaseResponse<TrackRequestBean> response) {
                            if (listener != null && response != null && response.data != null) {
                                listener.track(response.data);
                            }
                        }

                        // Errors call nothing back, so every event that depends on this lookup is
                        // dropped when it fails.
                        @Override
                        public void onErrorResponse(String message, String errorCode) {
                        }
                    }.setToast(false));
        }

        /**
         * 请求活动标签
         */
        public void requestTrackActivityTag(String commodityId, final TrackListener<List<String>> listener) {
            // 此接口自行处理错误 message
            OkGo.<List<String>>get(HttpApis.GET_ACTIVITY_LABELS.url())
                    .params("commodityId", commodityId)
                    .execute(new HoCallback<List<String>>() {
                        @Override
                        public void handleSuccess(String message, HoBaseResponse<List<String>> response) {
                            // Unlike the kind request, this forwards response.data even when it is
                            // null, so the merge step still completes without tags.
                            if (listener != null && response != null) {
                                listener.track(response.data);
                            }
                        }

                        // A failure here also drops the merged callback, because the caller's
                        // listener is only reached from this request's success path.
                        @Override
                        public void onErrorResponse(String message, String errorCode) {
                        }
                    }.setToast(false));
        }
    }

    /** 创建埋点数据项 */
    public static class Create {

        /**
         * The constructor is private, so CREATE is the only instance.
         */
        private Create() {}

        /**
         * 通过简单的构造进行创建
         * @param sensorsBean
         * @return
         */
        public TrackItem createItemBySensorsBean(SensorsBean sensorsBean) {
            // The bean may be null, in which case existSensors() returns false and every
            // TrackConvert method ignores the item.
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        /**
         * referrer_name 与 refer_btn 使用同一值
         */
        public TrackItem createItemReferPageBtn(String name) {
            // Both fields get the same value; for example, a name of "home" sets referrer_name and
            // refer_btn to "home".
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setReferrer_name(name)
                    .setRefer_btn(name).build();
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        public TrackItem createItemReferBtn(String name) {
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setRefer_btn(name).build();
            // Only refer_btn is set, and every other bean field keeps whatever value the Builder
            // leaves by default.
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        public TrackItem createItemReferrerName(String name) {
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setReferrer_name(name).build();
            // Only referrer_name is set, which is the field GET.getReferrer_name and the cart and
            // detail events read.
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        public TrackItem createItemPrevPageTitle(String title) {
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setPrev_page_title(title).build();
            // Sets prev_page_title, which searchButtonClick and extraShoppingPageAdd read.
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        public TrackItem createItemActivityPageTitle(String title) {
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setActivity_page_title(title).build();
            // Sets activity_page_title, which activityPageShareByWeb reads.
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        public TrackItem createItemCommodityReferrerName(String commodity_id, String referrer_name) {
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setReferrer_name(referrer_name).build();
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        public TrackItem createItemKindClick(
                String first_kind_name,
                String second_kind_name,
                String third_kind_name
        ) {
            // 品类点击
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setFirst_kind_name(first_kind_name)
                    .setSecond_kind_name(second_kind_name)
                    .setThird_kind_name(third_kind_name).build();
            // Fills the three kind names that TrackConvert.kindCommodityClick forwards.
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        public TrackItem createItemContactClick(
                String commodity_id,
                String commodity_name,
                String page_name
        ) {
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setCommodity_id(commodity_id)
                    .setCommodity_name(commodity_name)
                    .setPage_name(page_name).build();
            // Fills the three fields that TrackConvert.contactClick forwards.
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        public TrackItem createItemBuyNow(
                SpecInfo specInfo,
                int buyNum,
                OrderSettleItem.OrderType orderType,
                CommodityDetailBean commodityInfo
        ) {
            // The kind ids and names stay null in the bean; TrackConvert.buyNow takes them from
            // the kind-info response instead.
            String firstKindName = null;
            String secondKindName = null;
            String thirdKindName = null;

            String firstKindId = null;
            String secondKindId = null;
            String thirdKindId = null;

            // 实例化
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setCommodity_id(String.valueOf(commodityInfo.getCommodityId())) // 商品编号
                    .setCommodity_name(commodityInfo.getCommodityName())
                    .setFirst_kind_id(firstKindId)
                    .setSecond_kind_id(secondKindId)
                    .setThird_kind_id(thirdKindId)
                    .setFirst_kind_name(firstKindName) // 品类一级名称
                    .setSecond_kind_name(secondKindName)
                    .setThird_kind_name(thirdKindName)
                    .setCommodity_sell_price(commodityInfo.getSellPrice()) // 商品售价
                    .setCommodity_profit_amount(commodityInfo.getProfit())
                    .setCommodity_activity_price(commodityInfo.getActivityPrice()) // 活动价
                    .setCommodity_spec_id(String.valueOf(specInfo.specId)) // 商品规格prodSpecId
                    .setCommodity_spec_detail(specInfo.specDetail) // 商品规格详情
                    .setCommodity_quantity(String.valueOf(buyNum))
                    .setShop_id(ProjectObjectUtils.getShopIdToString()) // 当前门店id
                    .setShop_name(ProjectObjectUtils.getShopNameByShare()) // 门店名称
                    .setSupplier_id(null) // 供货商ID
                    .setSupplier_name(null) // 供货商名称
                    .setCommodity_activity_tag(null)
                    .build();
            // The shop id and name are read from ProjectObjectUtils at the moment the item is
            // created, not when the event is sent.
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        /**
         * 购物车详情加入购物车统计
         *
         * @param commodityInfo  当前加入购物车商品
         */
        public TrackItem createItemAddToShoppingCart(
                CommodityBean commodityInfo,
                String referrerName
        ) {
            // 实例化
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setReferrer_name(referrerName) // 从哪个模块部位点击
                    .setCommodity_id(String.valueOf(commodityInfo.commodityId)) // 商品编号
                    .setCommodity_name(commodityInfo.commodityName)
                    .setFirst_kind_id(null) // 品类一级Id
                    .setSecond_kind_id(null)
                    .setThird_kind_id(null)
                    .setFirst_kind_name(null) // 品类一级名称
                    .setSecond_kind_name(null)
                    .setThird_kind_name(null)
                    .setCommodity_sell_price(commodityInfo.sellPrice) // 商品售价
                    .setCommodity_profit_amount(commodityInfo.profit)
                    .setCommodity_activity_price(String.valueOf(commodityInfo.activityPrice)) // 活动价
                    .setCommodity_spec_id(String.valueOf(commodityInfo.specId)) // 商品规格prodSpecId
                    .setCommodity_spec_detail(commodityInfo.specDetail) // 商品规格详情
                    .setCommodity_quantity("1")
                    .setShop_id(ProjectObjectUtils.getShopIdToString()) // 当前门店id
                    .setShop_name(ProjectObjectUtils.getShopNameByShare()) // 门店名称
                    .setSupplier_id(null) // 供货商ID
                    .setSupplier_name(null) // 供货商名称
                    .setCommodity_activity_tag(null)
                    .build();
            // This overload fixes the quantity at "1" and reads price, spec and ids straight from
            // the CommodityBean fields.
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        /**
         * 详情加入购物车统计
         *
         * @param specInfo 当前选择购买 sku
         * @param buyNum     购买数量
         */
        public TrackItem createItemAddToShoppingCart(
                SpecInfo specInfo,
                int buyNum,
                CommodityDetailBean commodityInfo,
                String referrerName
        ) {
            // These locals are never assigned, so the kind names in the bean are always null; the
            // events take the kind names from the request.
            String firstKindName = null;
            String secondKindName = null;
            String thirdKindName = null;

            // 实例化
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setReferrer_name(referrerName) // 从哪个模块部位点击
                    .setCommodity_id(String.valueOf(commodityInfo.getCommodityId())) // 商品编号
                    .setCommodity_name(commodityInfo.getCommodityName())
                    .setFirst_kind_id(null)
                    .setSecond_kind_id(null)
                    .setThird_kind_id(null)
                    .setFirst_kind_name(firstKindName) // 品类一级名称
                    .setSecond_kind_name(secondKindName)
                    .setThird_kind_name(thirdKindName)
                    .setCommodity_sell_price(commodityInfo.getSellPrice()) // 商品售价
                    .setCommodity_profit_amount(commodityInfo.getProfit())
                    .setCommodity_activity_price(String.valueOf(commodityInfo.getActivityPrice())) // 活动价
                    .setCommodity_spec_id(String.valueOf(specInfo.specId)) // 商品规格prodSpecId
                    .setCommodity_spec_detail(specInfo.specDetail) // 商品规格详情
                    .setCommodity_quantity(String.valueOf(buyNum))
                    .setShop_id(ProjectObjectUtils.getShopIdToString()) // 当前门店id
                    .setShop_name(ProjectObjectUtils.getShopNameByShare()) // 门店名称
                    .setSupplier_id(null) // 供货商ID
                    .setSupplier_name(null) // 供货商名称
                    .setCommodity_activity_tag(null)
                    .build();
            // The quantity is the chosen buy count turned into text, so a buyNum of 2 is stored as
            // "2".
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        /**
         * 详情加入购物车统计
         *
         * @param buyNum 加入购物车数量
         */
        public TrackItem createItemAddToShoppingCart(
                int buyNum,
                CommodityBean commodityBean,
                String referrerName
        ) {
            // 实例化
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setReferrer_name(referrerName) // 从哪个模块部位点击
                    .setCommodity_id(String.valueOf(commodityBean.commodityId)) // 商品编号
                    .setCommodity_name(commodityBean.commodityName)
                    .setFirst_kind_id(null)
                    .setSecond_kind_id(null)
                    .setThird_kind_id(null)
                    .setFirst_kind_name(null) // 品类一级名称
                    .setSecond_kind_name(null)
                    .setThird_kind_name(null)
                    .setCommodity_sell_price(commodityBean.sellPrice) // 商品售价
                    .setCommodity_profit_amount(commodityBean.profit)
                    .setCommodity_activity_price(String.valueOf(commodityBean.activityPrice)) // 活动价
                    .setCommodity_spec_id(String.valueOf(commodityBean.specId)) // 商品规格prodSpecId
                    .setCommodity_spec_detail(commodityBean.specDetail) // 商品规格详情
                    .setCommodity_quantity(String.valueOf(buyNum))
                    .setShop_id(ProjectObjectUtils.getShopIdToString()) // 当前门店id
                    .setShop_name(ProjectObjectUtils.getShopNameByShare()) // 门店名称
                    .setSupplier_id(null) // 供货商ID
                    .setSupplier_name(null) // 供货商名称
                    .setCommodity_activity_tag(null)
                    .build();
            // This is the same as the single-item CommodityBean overload except that the quantity
            // comes from buyNum; for example, 3 becomes "3".
            return new TrackItem().setSensorsBean(sensorsBean);
        }

        /**
         * 商品详情进入
         *
         * @param commodityInfo 当前商品
         */
        public TrackItem createItemCommodityDetail(
                CommodityDetailBean commodityInfo,
                TrackItem referrerTrackItem
        ) {
            // 实例化
            SensorsBean sensorsBean = new SensorsBean.Builder()
                    .setCommodity_detail_source(null)
                    .setReferrer_name(TrackItem.GET.getReferrer_name(referrerTrackItem)) // 上一页面的推广名称
                    .setCommodity_id(String.valueOf(commodityInfo.getCommodityId())) // 商品编号
                    .setCommodity_name(commodityInfo.getCommodityName())
                    .setFirst_kind_id(null) // 品类一级Id
                    .setSecond_kind_id(null)
                    .setThird_kind_id(null)
                    .setFirst_kind_name(null) // 品类一级名称
                    .setSecond_kind_name(null)
                    .setThird_kind_name(null)
                    .setCommodity_sell_price(commodityInfo.getSellPrice()) // 商品售价
                    .setCommodity_profit_amount(commodityInfo.getProfit())
                    .setCommodity_activity_price(commodityInfo.getActivityPrice()) // 活动价
                    .setShop_id(ProjectObjectUtils.getShopIdToString()) // 当前门店id
                    .setShop_name(ProjectObjectUtils.getShopNameByShare()) // 门店名称
                    .setSupplier_id(null) // 供货商ID
                    .setSupplier_name(null) // 供货商名称
                    .setCommodity_activity_tag(null)
                    .build();
            // The referrer name is copied from the previous page's item through GET, which gives
            // null for a null item, an EmptyItem or an item with no bean. No spec or quantity
            // fields are set, matching what TrackConvert.commodityDetail sends.
            return new TrackItem().setSensorsBean(sensorsBean);
        }
    }

    /** 直接快速获取某属性 */
    public static class QuickGet {

        /**
         * The constructor is private, so GET is the only instance.
         */
        private QuickGet() {
        }

        /**
         * 获取 refer_btn
         * @param trackItem
         * @return
         */
        public String getRefer_btn(TrackItem trackItem) {
            // Each getter uses this same guard, so callers can pass any item, including a null
            // one, and get null instead of an exception.
            if (trackItem != null && trackItem.existSensors()) {
                return trackItem.getSensorsBean().refer_btn;
            }
            return null;
        }

        public String getReferrer_name(TrackItem trackItem) {
            if (trackItem != null && trackItem.existSensors()) {
                // commodityDetail uses this getter to chain the referrer from the previous screen.
                return trackItem.getSensorsBean().referrer_name;
            }
            return null;
        }

        public String getPrev_page_title(TrackItem trackItem) {
            if (trackItem != null && trackItem.existSensors()) {
                // Returns the previous page title under the same null-returning guard.
                return trackItem.getSensorsBean().prev_page_title;
            }
            return null;
        }
    }

    public static class Convert {
    }

    // ========== 处理 getter & setter ==========

    protected SensorsBean getSensorsBean() {
        return sensorsBean;
    }

    /**
     * Returns this so that each CREATE helper can build and return the item in one expression.
     */
    protected TrackItem setSensorsBean(SensorsBean sensorsBean) {
        this.sensorsBean = sensorsBean;
        return this;
    }

    public RouterExtra getRouterExtra() {
        return routerExtra;
    }

    /**
     * Returns this for chaining; the router extra is checked separately through
     * existRouterExtra().
     */
    public TrackItem setRouterExtra(RouterExtra routerExtra) {
        this.routerExtra = routerExtra;
        return this;
    }

    /**
     * A marker subclass that adds no fields; emptiness is decided by its type alone.
     */
    public static class EmptyItem extends TrackItem {

    }

    // ========== 业务逻辑处理 ==========

    public boolean isEmpty() {
        // A plain TrackItem whose fields are all null still counts as not empty; only
        // existSensors() and existRouterExtra() check the fields.
        return this instanceof EmptyItem;
    }

    public boolean isNotEmpty() {
        return !isEmpty();
    }

    public boolean existSensors() {
        // This is the guard every TrackConvert method relies on before it calls getSensorsBean().
        return isNotEmpty() && sensorsBean != null;
    }

    public boolean existRouterExtra() {
        // This is the same check as existSensors(), but for routerExtra.
        return isNotEmpty() && routerExtra != null;
    }

    public boolean existTrack() {
        // Is true only when the item is not an EmptyItem and both the bean and the router extra
        // are present.
        return existSensors() && existRouterExtra();
    }
}
