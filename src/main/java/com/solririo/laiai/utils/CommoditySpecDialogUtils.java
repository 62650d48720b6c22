/*
 * Drives a quick add-to-cart or buy flow from a commodity list. Given a commodity id and the
 * tapped view, it asks the server for the commodity's activity kind and fetches the matching
 * detail. With two or more specs it shows a CommoditySpecDialog; with one it adds that spec to the
 * cart directly. The dialog reports user choices back through the CommodityDetailClickListener
 * methods here, which read the shared mCommodityDetailBean and start cart, settlement, group-buy
 * or bargain requests. A request UUID kept in mRequestState ties each asynchronous reply to the
 * latest show call. setActivityPage changes which path a show call takes, and the activity id and
 * type from setActivityParams are sent with every cart add.
 */
package com.solririo.laiai.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.solririo.laiai.model.bean.CreateBargainInfo;
import com.solririo.laiai.model.bean.SpecInfo;
import com.solririo.laiai.model.bean.SpecItemExt;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.bean.track.TrackRequestBean;
import com.solririo.laiai.model.event.CommoditySpecRefreshCarEvent;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.dialog.CommoditySpecDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.ui.widget.commodity.CommodityDetailClickListener;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.base.state.RequestState;
import dev.utils.app.ActivityUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 商品规格弹窗工具类
 */
public final class CommoditySpecDialogUtils
        implements CommodityDetailClickListener {

    // 上下文
    private Context mContext;
    /**
     * Holds the token of the latest show call. Replies whose UUID no longer matches are dropped,
     * so a slow response from an earlier tap cannot open a dialog for the wrong commodity.
     */
    private final RequestState<Integer> mRequestState = new RequestState<>();
    /**
     * The spec dialog that is currently open. It is closed before each new show, when a detail
     * reply arrives and after a successful cart add.
     */
    private CommoditySpecDialog mSpecDialog;
    // 商品详情
    private CommodityDetailBean mCommodityDetailBean;

    // 活动页面需要传这个参数
    private boolean isActivityPage = false;
    // 秒杀活动专场id
    private int mActivityId;
    // 秒杀活动类型
    private int mActivityType;

    /**
     * Optional. When set, it supplies the referrer name used for tracking and plays the
     * add-to-cart animation.
     */
    private ShopCartFloating mShopCartFloating;
    /**
     * Created lazily on the first cart or bargain tap by a non-shopkeeper, then reused.
     */
    private ShopStatusDialog mShopStatusDialog;

    public CommoditySpecDialogUtils setShopCartFloating(ShopCartFloating shopCartFloating) {
        this.mShopCartFloating = shopCartFloating;
        return this;
    }

    // ==================
    // = 各自功能方法实现
    // ==================

    /**
     * 规格弹出框显示
     */
    public void showCommoditySpecDialog(Context context, int commodityId, View target) {
        showCommoditySpecDialog(context, commodityId, target, null);
    }

    /**
     * The target's window position becomes the end point of the cart animation; it stays null if
     * the location is unavailable. Clearing mCommodityDetailBean makes the listener callbacks
     * ignore taps until the new detail loads. On an activity page no kind or detail request is
     * made: one unit of commodityBean's spec is added directly, and a null commodityBean means
     * nothing happens.
     */
    public void showCommoditySpecDialog(Context context, int commodityId, View target, CommodityBean commodityBean) {
        int[] loc = ViewUtils.getLocationInWindow(target);
        PointF end = null;
        if (loc != null && loc.length == 2) {
            end = new PointF(loc[0], loc[1]);
        }
        DialogUtils.closeDialog(this.mSpecDialog);
        this.mContext = context;
        this.mCommodityDetailBean = null;

        // A fresh UUID invalidates any requests still pending from an earlier call.
        final long uuid = this.mRequestState.randomRequestUUID();
        final PointF finalEnd = end;
        if (!isActivityPage) {
            requestKindType(commodityId, uuid, finalEnd);
        } else if (commodityBean != null) {
            addCar(commodityBean.commodityId, commodityBean.specId, 1, this.mActivityId, this.mActivityType, false,
                    TrackItem.CREATE.createItemAddToShoppingCart(1, commodityBean, innerReferrerName()),
                    new SpecItemExt(end));
        }
    }

    /**
     * 请求商品种类
     */
    private void requestKindType(final int commodityId, final long uuid, final PointF finalEnd) {
        // Errors are ignored, so a failed kind lookup ends the flow silently.
        HttpService.getCommodityKind(commodityId, new HoCallback<CommodityType>() {
            @Override
            public void handleSuccess(String code, HoBaseResponse<CommodityType> response) {
                // Stale replies, whose UUID was replaced by a newer show call, and kinds that map
                // to null stop the chain here.
                if (mRequestState.equalsRequestUUID(uuid) && response != null) {
                    // 解析商品类型
                    CommodityType.CommodityKind kindType = convertCommodityKind(response.data);
                    if (kindType != null) {
                        // 请求详情数据
                        requestCommodityDetail(commodityId, uuid, kindType, finalEnd);
                    }
                }
            }

            @Override
            public void onErrorResponse(String code, String msg) {
            }
        });
    }

    /**
     * 解析商品类型
     */
    private CommodityType.CommodityKind convertCommodityKind(CommodityType commodityType) {
        // Maps activityType to a kind, and for activity types 1, 2, 3, 4 and 7 also checks type.
        // For example, activityType 4 with type 2 gives SECKILL_ADVANCE_COMMODITY. activityType 4
        // with type 3, or any activityType not listed, returns null.
        if (commodityType != null) {
            switch (commodityType.getActivityType()) {
                case 0: // 普通商品
                    return CommodityType.CommodityKind.NORMAL_COMMODITY;
                case 5: // 新人专区
                    return CommodityType.CommodityKind.NEWSHOPPER_COMMODITY;
                case 8: // 商品发售专区
                    return CommodityType.CommodityKind.NORMAL_STARTSELL;
                case 3: { // 限时购活动
                    if (commodityType.getType() == 1) {
                        return CommodityType.CommodityKind.LIMITETIME_COMMODITY;
                    } else if (commodityType.getType() == 2) {
                        return CommodityType.CommodityKind.LIMITETIME_ADVANCE_COMMODITY;
                    }
                    break;
                }
                case 4: { // 秒杀活动
                    if (commodityType.getType() == 1) {
                        return CommodityType.CommodityKind.SECKILL_COMMODITY;
                    } else if (commodityType.getType() == 2) {
                        return CommodityType.CommodityKind.SECKILL_ADVANCE_COMMODITY;
                    }
                    break;
                }
                case -1: { // 礼 物
                    return CommodityType.CommodityKind.GIFT_COMMODITY;
                }
                case -2: { // 跨 境 商 品
                    return CommodityType.CommodityKind.OVERSEAS_COMMODITY;
                }
                case 1: { // 拼团活动
                    if (commodityType.getType() == 1) { // 1，普通拼团  2，教程商品预约拼团
                        return CommodityType.CommodityKind.GROUP_COMMODITY;
                    } else if (commodityType.getType() == 2) {
                        return CommodityType.CommodityKind.GROUP_ADVANCE_COMMODITY;
                    }
                    break;
                }
                case 2: { // 砍价活动
                    if (commodityType.getType() == 1) { // 1，普通砍价  2，教程商品预约砍价
                        return CommodityType.CommodityKind.BARGAIN_COMMODITY;
                    } else if (commodityType.getType() == 2) {
                        return CommodityType.CommodityKind.BARGAIN_ADVANCE_COMMODITY;
                    }
                    break;
                }
                case 6: { // 积分商品
                    return CommodityType.CommodityKind.INTERGRAL_COMMODITY;
                }
                case 7: { // 减价活动
                    if (commodityType.getType() == 1) { // 1，普通减价  2，商品预约减价
                        return CommodityType.CommodityKind.REDUCE_COMMODITY;
                    } else if (commodityType.getType() == 2) {
                        return CommodityType.CommodityKind.REDUCE_ADVANCE_COMMODITY;
                    }
                    break;
                }
                case 9: {
                    return CommodityType.CommodityKind.NEW_COMER;
                }
            }
        }
        return null;
    }

    /**
     * 请求商品详情数据
     */
    private void requestCommodityDetail(final int commodityId, final long uuid, final CommodityType.CommodityKind kindType, final PointF end) {
        // Integral commodities use their own detail endpoint and every other kind uses the general
        // one. Both pass the data to convertCommodityDetail, which performs the UUID check.
        if (kindType == CommodityType.CommodityKind.INTERGRAL_COMMODITY) {
            HttpService.getIntegralDetail(commodityId, new HoCallback<CommodityDetailBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<CommodityDetailBean> response) {
                    if (response != null && response.data != null) {
                        convertCommodityDetail(commodityId, uuid, kindType, response.data, end);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        } else {
            HttpService.getCommodityDetail_NEW(commodityId, new HoCallback<CommodityDetailBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<CommodityDetailBean> response) {
                    if (response != null && response.data != null) {
                        convertCommodityDetail(commodityId, uuid, kindType, response.data, end);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        }
    }

    /**
     * 获取商品详情返回
     */
    private void convertCommodityDetail(int commodityId, long uuid, CommodityType.CommodityKind kind,
                                        CommodityDetailBean detailBean, PointF end) {
        // The open dialog is closed before the UUID check, so even a stale reply closes it.
        DialogUtils.closeDialog(this.mSpecDialog);
        if (detailBean == null) return;
        // Nothing is shown when the reply is stale or the Activity behind mContext is finishing.
        if (this.mRequestState.equalsRequestUUID(uuid)
                && !ActivityUtils.isFinishing(mContext)) {
            this.mCommodityDetailBean = detailBean;
            // The spec count decides the path. Two or more opens the dialog. Exactly one goes
            // straight to onAddCarClick with its default buy number, so the shopkeeper check still
            // applies. Zero does nothing.
            List<SpecInfo> list = CommoditySpecDialog.staticSpecList(detailBean, kind, true);
            int length = CollectionUtils.length(list);
            if (length >= 2) {
                // 显示规格弹出框
                this.mSpecDialog = new CommoditySpecDialog(this.mContext, this.mCommodityDetailBean, kind, this);
                this.mSpecDialog.show(true);
            } else if (length == 1) {
                SpecInfo specInfo = CollectionUtils.get(list, 0);
                if (specInfo != null) {
                    this.onAddCarClick(specInfo, CommoditySpecDialog.staticSpecBuyNumber(specInfo), new SpecItemExt(end));
                }
            }
        }
    }

    /**
     * 订单结算
     */
    private void settleOrder(JSONObject params, final OrderSettleItem.OrderType orderType, TrackItem trackItem) {
        // On success, the order confirm screen opens only if the Activity behind mContext is still
        // alive. Failures are passed to OrderConfirmActivity.orderError.
        OrderUnificationMVP.orderSettle(params, orderType, new OrderUnificationMVP.OrderSettleCallBack() {
            @Override
            public void onSuccess(OrderSettleBean result, OrderSettleItem settleItem) {
                Activity act = ActivityUtils.getActivity(mContext);
                if (act != null && !act.isFinishing()) {
                    SkipUtil.skipToOrderConfirmActivity(act, settleItem);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                OrderConfirmActivity.orderError(ActivityUtils.getActivity(mContext), code, msg);
            }
        }, trackItem);
    }

    private void addCar(int commodityId, int specId, final int buyNumber, int activityId, int activityType,
                        boolean isDomestic, TrackItem trackItem, final SpecItemExt specItemExt) {
        // On success it posts CommoditySpecRefreshCarEvent so cart views can refresh, closes the
        // spec dialog and shows the server message. If a floating cart is set, it then animates
        // buyNumber items toward the point in specItemExt. Errors are ignored.
        OrderUnificationMVP.addShoppingCart(commodityId, specId, buyNumber, activityId, activityType, isDomestic, trackItem, new HoCallback<String>() {
            @Override
            public void handleSuccess(String code, HoBaseResponse<String> response) {
                EventBus.getDefault().post(new CommoditySpecRefreshCarEvent());
                DialogUtils.closeDialog(CommoditySpecDialogUtils.this.mSpecDialog);
                if (response != null) {
                    ToastUtils.showShort(response.msg);
                }
                if(mShopCartFloating != null){
                    mShopCartFloating.addCardAnim(buyNumber, specItemExt);
                }
            }

            @Override
            public void onErrorResponse(String code, String msg) {
            }
        });
    }

    /**
     * 创建砍价
     */
    private void bargainSettle(int commodityId, int bargainConfigId, int specId) {
        // Response code PD1002 shows the out-of-stock toast on both the success and error paths.
        // On success, any returned data still opens the bargain detail page with its order id and
        // price.
        HttpService.createBargain(commodityId, bargainConfigId, specId, new HoCallback<CreateBargainInfo>() {
            @Override
            public void handleSuccess(String resultCode, HoBaseResponse<CreateBargainInfo> response) {
                if (response != null) {
                    if ("PD1002".equals(response.code)) {
                        ToastUtils.showShort("该商品库存不足");
                    }
                    if (response.data != null) {
                        SkipUtil.skipToBargainDetailActivity(mContext, response.data.getBargainOrderId(), response.data.getBargainPrice());
                    }
                }
            }

            @Override
            public void onErrorResponse(String code, String msg) {
                if ("PD1002".equals(code)) {
                    ToastUtils.showShort("该商品库存不足");
                }
            }
        });
    }

    // ==================
    // = 事件相关监听实现
    // ==================

    @Override
    public void onAddressClick() {

    }

    /**
     * This and the other empty callbacks are detail-page events that the spec flow does not
     * handle, so they do nothing.
     */
    @Override
    public void onCommissionClick() {

    }

    @Override
    public void onStoreClick() {

    }

    @Override
    public void onShareClick() {

    }

    @Override
    public void collectCommodity(boolean isSelect) {

    }

    @Override
    public void onCouponClick() {

    }

    @Override
    public void onGroupDesClick() {

    }

    @Override
    public void onServiceClick() {

    }

    @Override
    public void onMoreCommentClick() {

    }

    @Override
    public void onPageSelset(String s) {

    }

    @Override
    public void onFullScreenClick() {

    }

    @Override
    public void onTaskClick() {

    }

    @Override
    public void onSpecsClick() {

    }

    @Override
    public void onAddCarClick(SpecInfo specInfo, int buyNumber, SpecItemExt specItemExt) {
        // Non-shopkeepers see the shop status dialog instead of getting a cart add.
        if (!ProjectObjectUtils.isShopkeeper()) {
            if (this.mShopStatusDialog == null) {
                this.mShopStatusDialog = new ShopStatusDialog(this.mContext);
            }
            mShopStatusDialog.show();
            return;
        }
        // Needs the detail loaded by convertCommodityDetail. The detail's region value of 2 is
        // passed as the isDomestic flag, and the activity id and type from setActivityParams are
        // sent as well.
        if (this.mCommodityDetailBean != null) {
            addCar(this.mCommodityDetailBean.getCommodityId(),
                    specInfo.specId,
                    buyNumber,
                    this.mActivityId,
                    this.mActivityType, this.mCommodityDetailBean.getRegion() == 2,
                    TrackItem.CREATE.createItemAddToShoppingCart(specInfo, buyNumber, this.mCommodityDetailBean, innerReferrerName()),
                    specItemExt);
        }
    }

    @Override
    public void onBuyClick(SpecInfo specInfo, int buyNumber) {
        // Settles with the goods builder given false and the NORMAL order type; onOverClick uses
        // the same builder with true and HAIWAI.
        if (this.mCommodityDetailBean != null) {
            settleOrder(HttpJSONUtils.getSettleByGoods(false,
                    specInfo.specId, buyNumber, this.mCommodityDetailBean.getCommodityId()), OrderSettleItem.OrderType.NORMAL,
                    TrackItem.CREATE.createItemBuyNow(specInfo, buyNumber, OrderSettleItem.OrderType.NORMAL, this.mCommodityDetailBean));
        }
    }

    @Override
    public void onGroupClick(SpecInfo specInfo, int buyNumber) {
        if (this.mCommodityDetailBean != null) {
            // Captured locally because the tracking callback runs later, by which time a new show
            // call may have cleared or replaced mCommodityDetailBean.
            final CommodityDetailBean detailBean = this.mCommodityDetailBean;
            // Settles by the detail's group number with fixed arguments -1, -1 and 1 and no track
            // item. The group-buy event is sent separately once supplier data for the commodity is
            // returned.
            settleOrder(HttpJSONUtils.getSettleByGroup(this.mCommodityDetailBean.getGroupNo(), -1,
                    specInfo.specId, buyNumber, -1, 1), OrderSettleItem.OrderType.GROUP_BUY, null);
            TrackItem.REQUEST.requestTrackCommodity(String.valueOf(this.mCommodityDetailBean.getCommodityId()),
                    new TrackRequestBean.OnRequestTrackBeanCallback() {
                        @Override
                        public void onFinish(TrackRequestBean bean) {
                            TrackUtils.startGroupBuy(String.valueOf(detailBean.getCommodityId()),
                                    detailBean.getCommodityName(),
                                    String.valueOf(specInfo.specId),
                                    specInfo.specDetail,
                                    detailBean.getSellPrice(),
                                    detailBean.getActivityPrice(),
                                    detailBean.getProfit(),
                                    ProjectObjectUtils.getShopIdToString(),
                                    ProjectObjectUtils.getShopNameByShare(),
                                    bean.supplierId,
                                    bean.supplierName);
                        }
                    });
        }
    }

    @Override
    public void onOverClick(SpecInfo specInfo, int buyNumber) {
        if (this.mCommodityDetailBean != null) {
            settleOrder(HttpJSONUtils.getSettleByGoods(true,
                    specInfo.specId, buyNumber, this.mCommodityDetailBean.getCommodityId()), OrderSettleItem.OrderType.HAIWAI,
                    TrackItem.CREATE.createItemBuyNow(specInfo, buyNumber, OrderSettleItem.OrderType.HAIWAI, this.mCommodityDetailBean));
        }
    }

    @Override
    public void onIntegralClick(SpecInfo specInfo, int buyNumber) {
        if (this.mCommodityDetailBean != null) {
            // Integral orders are settled without a track item.
            settleOrder(HttpJSONUtils.getSettleByIntegral(specInfo.specId, buyNumber, this.mCommodityDetailBean.getCommodityId()), OrderSettleItem.OrderType.INTEGRAL, null);
        }
    }

    @Override
    public void onNewBargainClick(SpecInfo specInfo) {
        // The same shopkeeper gate as in onAddCarClick.
        if (!ProjectObjectUtils.isShopkeeper()) {
            if (this.mShopStatusDialog == null) {
                this.mShopStatusDialog = new ShopStatusDialog(this.mContext);
            }
            mShopStatusDialog.show();
            return;
        }
        if (this.mCommodityDetailBean != null) {
            // Creates a new bargain for the chosen spec using the detail's bargain config id.
            bargainSettle(this.mCommodityDetailBean.getCommodityId(), this.mCommodityDetailBean.getBargainConfigId(), specInfo.specId);
        }
    }

    @Override
    public void onBargainClick() {
        if (this.mCommodityDetailBean != null) {
            // Opens an existing bargain by the detail's order id, passing 0 as the price.
            SkipUtil.skipToBargainDetailActivity(this.mContext, this.mCommodityDetailBean.getBargainOrderId(), 0);
        }
    }

    @Override
    public void onFreeShopClick() {

    }

    @Override
    public void isShowConverRl(boolean isShow) {

    }

    @Override
    public void onFoodsClick() {

    }

    /**
     * 设置秒杀的活动id
     */
    public CommoditySpecDialogUtils setActivityParams(int activityId, int activityType) {
        // These values are read when a cart add is made, so a change also applies to an add
        // triggered by a request that is still pending.
        this.mActivityId = activityId;
        this.mActivityType = activityType;
        return this;
    }

    private String innerReferrerName() {
        // Null when no floating cart was set.
        return mShopCartFloating != null ? mShopCartFloating.getReferrerName() : null;
    }

    /**
     * When true, showCommoditySpecDialog skips the kind and detail requests and adds the passed
     * CommodityBean directly.
     */
    public CommoditySpecDialogUtils setActivityPage(boolean activityPage) {
        isActivityPage = activityPage;
        return this;
    }
}
