/*
 * Turns a route link string into one in-app navigation action. operate and operateUrlScheme both
 * feed the link through parserLinkBean, which strips a trailing question mark, swaps in LinkBean's
 * show URL when there is one, and builds a LinkBean. start then refreshes the module-source cache,
 * builds a TrackItem from the link's sensors JSON, and switches on the bean's router. Each case
 * opens a SkipUtil screen, posts a main-tab EventBus event, starts a help session, or shows a
 * confirm dialog that opens a mini-program. parserLink, parserRouterExtra and
 * getRouterPageRedirect reuse the same parsing path without navigating.
 */
package com.solririo.laiai.utils.link;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.SobotUtils;
import com.solririo.laiai.utils.analytics.SensorsBean;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.extra.ModuleSourceExtra;
import com.solririo.laiai.utils.analytics.extra.RouterExtra;

import dev.utils.app.ResourceUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.share.SharedUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 路由工具类
 */
public class LinkRouterUtils {

    // 日志 TAG
    private static final String TAG = "LinkRouterUtils";

    /**
     * Private so the class is used only through its static methods.
     */
    private LinkRouterUtils() {
    }

    /**
     * detail: 判断是否是需要显示
     * @param link 跳转链接
     * @return {@code true} 展示, {@code false} 不展示
     */
    public static boolean isExistShowUrl(final String link) {
        // Delegates straight to LinkBean, so callers can test a link without parsing or routing
        // it.
        return LinkBean.isExistShowUrl(link);
    }

    /**
     * detail: 处理路由跳转
     * @param context 上下文
     * @param link    链接
     */
    public static boolean operate(final Context context, final String link) {
        // Same as operateUrlScheme except that isTrack is false, so _track does nothing on this
        // path.
        return operate(context, link, false);
    }

    /**
     * detail: 处理路由跳转
     * @param context 上下文，Activity 或 Service
     * @param link 链接
     */
    public static boolean operateUrlScheme(final Context context, final String link) {
        // Passes isTrack true, the only path on which _track reads the track item's router extra.
        return operate(context, link, true);
    }

    /**
     * detail: 处理路由跳转
     * @param context 上下文
     * @param link 跳转链接
     * @param isTrack 是否带上页面来源
     * @return {@code true} success, {@code false} fail
     */
    private static boolean operate(final Context context,
                                   final String link,
                                   final boolean isTrack) {
        // A null context or a null or empty link returns false without parsing or logging.
        if (context != null && !TextUtils.isEmpty(link)) {
            try {
                // parserLinkBean returns null for an empty link, and start reports that as false.
                // start returns true once a router is found, even when the chosen case opens
                // nothing, e.g. COMMODITY_LIST with an unlisted type, or a dialog case given a
                // non-Activity context.
                return start(context, parserLinkBean(link), isTrack);
            } catch (Exception e) {
                // Any exception from parsing or dispatch is logged here and the method falls
                // through to return false. Code inside a dialog's button click runs later, outside
                // this try.
                DevLogger.eTag(TAG, e, "operate");
            }
            return false;
        }
        return false;
    }

    /**
     * detail: 解析链接为跳转对象实例
     * @param link 跳转链接
     * @return LinkBean
     */
    private static LinkBean parserLinkBean(final String link) {
        // An empty link gives null rather than an empty bean, so callers such as parserTrackItem
        // must handle null.
        if (!TextUtils.isEmpty(link)) {
            // 判断是否以 ? 结尾
            String tempLink = link;
            // Only one trailing question mark is removed. "route?a=1??" becomes "route?a=1?",
            // which is then parsed with its last mark still present.
            if (tempLink.endsWith("?")) {
                // Passes length minus one as the end index, so "route?" becomes "route".
                tempLink = StringUtils.substring(tempLink, tempLink.length() - 1);
            }
            // 获取链接真实跳转路径
            String showUrl = LinkBean.getShowUrl(tempLink);
            // 不为空, 则采用真实跳转链接
            if (showUrl != null) {
                // A non-null show URL from LinkBean replaces the whole link, query included,
                // before LinkBean.obtain parses it.
                tempLink = showUrl;
            }
            // 获取解析容器
            return LinkBean.obtain(tempLink);
        }
        // Null here makes start return false and parserTrackItem return null.
        return null;
    }

    /**
     * detail: 处理路由跳转
     * @param context  Activity
     * @param bean     跳转配置对象
     * @param isIgnore 是否忽略, PageSource 值处理
     * @return {@code true} success, {@code false} fail
     */
    private static boolean start(Context context, LinkBean bean, final boolean isIgnore) {
        // isIgnore carries the isTrack flag from operate.
        if (bean != null) {
            LinkRouter.Router router = bean.router;
            // A bean whose router is null returns false with no cache refresh, tracking or
            // navigation.
            if (router != null) {
                // 刷新配置信息
                ModuleSourceExtra.refreshCache(bean.sensors);
                // 获取埋点对象
                TrackItem trackItem = parserTrackItem(bean);

                // The cache refresh and the track item both come before any screen is opened, so
                // the item passed to skip methods already has its router extra set.
                _track(context, trackItem, isIgnore);
                // The debug log shows which router matched, which helps when a link routes
                // unexpectedly.
                DevLogger.dTag(TAG, "router desc: " + router.getDesc() + ", tag: " + router.getTag());
                // 创建匿名 TrackGet
                TrackGet trackGet = new TrackGet() {
                    @Override
                    public TrackItem getTrackInterface() {
                        return trackItem;
                    }
                };
                // Every case below ends in break. The method returns true after the switch
                // whatever the case did, including a router with no case here.
                switch (router) {
                    // 主页-主Tab
                    case TAB_MAIN:
                        // The tab codes are 100 for TAB_MAIN, 200 for TAB_STORE, 400 for TAB_CART
                        // and 500 for TAB_MY. TAB_TASK posts no event and only opens the main
                        // screen. EventBus post is not sticky, so only subscribers registered at
                        // this moment receive the event.
                        EventBus.getDefault().post(new MainTabChangeEvent(100));
                        // 拉取视图
                        SkipUtil.skipToMainActivity(context);
                        break;
                    // 主页-门店
                    case TAB_STORE:
                        EventBus.getDefault().post(new MainTabChangeEvent(200));
                        // 拉取视图
                        SkipUtil.skipToMainActivity(context);
                        break;
                    // 主页-任务
                    case TAB_TASK:
                        // 拉取视图
                        SkipUtil.skipToMainActivity(context);
                        break;
                    // 主页-购物车
                    case TAB_CART:
                        EventBus.getDefault().post(new MainTabChangeEvent(400));
                        // 拉取视图
                        SkipUtil.skipToMainActivity(context);
                        break;
                    // 主页-我的
                    case TAB_MY:
                        EventBus.getDefault().post(new MainTabChangeEvent(500));
                        // 拉取视图
                        SkipUtil.skipToMainActivity(context);
                        break;
                    // 商品详情页
                    case COMMODITY_DETAILS:
                        // The commodity id arrives as a string in the link and is converted here.
                        // Unlike PRODUCT_POINTS_DETAILS, this case does not check the id for a
                        // positive value.
                        SkipUtil.skipToCommodityDetailActivity(context, ConvertUtils.toInt(bean.commodityId), trackItem);
                        break;
                    // 推荐页
                    case PRODUCT_FEATURED:
                        SkipUtil.skipToRecomendListActivity(context);
                        break;
                    // 商品分类
                    case COMMODITY_CLASSIFY:
                        SkipUtil.skipToAllCategoryActivity(context, trackItem);
                        break;
                    // 商品列表
                    case COMMODITY_LIST:
                        String type = bean.type;
                        // A null or empty type opens nothing, yet start still returns true.
                        if (StringUtils.isNotEmpty(type)) {
                            // The type string picks the list. For example, "sale" opens the band
                            // list with 1, "profit" with 2 and "new" with 3. Any type not listed
                            // is ignored.
                            switch (type) {
                                case "specified":
                                    SkipUtil.skipToSpecifiedCommodityActivity(context);
                                    break;
                                case "profit":
                                    SkipUtil.skipToCommodityBandActivity(context, 2);
                                    break;
                                // 热卖排行榜商品
                                case "top100":
                                    SkipUtil.skipToCommodityTop100Activity(context);
                                    break;
                                // 促销商品
                                case "sale":
                                    SkipUtil.skipToCommodityBandActivity(context, 1);
                                    break;
                                // 新品商品
                                case "new":
                                    SkipUtil.skipToCommodityBandActivity(context, 3);
                                    break;
                                // 分享商品
                                case "share":
                                    SkipUtil.skipToShareCommodityListActivity(context);
                                    break;
                                // 清库存商品
                                case "empty":
                                    // This is the only branch that forwards the type string
                                    // itself, always "empty" here, along with the converted
                                    // emptyId.
                                    SkipUtil.skipToBlankCommodityActivity(
                                            context, bean.type, ConvertUtils.toInt(bean.emptyId));
                                    break;
                                // 抽奖商品
                                case "lottery":
                                    // The activity id is passed as the raw string here, while
                                    // "reduce" below converts it to int.
                                    SkipUtil.skipPayLotteryActivity(context, bean.activityId);
                                    break;
                                // 降价商品
                                case "reduce":
                                    SkipUtil.skipToReducePriceCommodityList(context, ConvertUtils.toInt(bean.activityId));
                                    break;
                                // 二级分类商品
                                case "category":
                                    // The three ids are converted separately, and realSecondKindId
                                    // goes before secondKindId in the call.
                                    SkipUtil.skipToSecondCategoryCommodityActivity(context,
                                            ConvertUtils.toInt(bean.kindId),
                                            ConvertUtils.toInt(bean.realSecondKindId),
                                            ConvertUtils.toInt(bean.secondKindId), trackItem);
                                    break;
                                // 活动类型列表, 活动类型与 type 一致
                                case "1":
                                    SkipUtil.skipToActivityTypeActivityToBanner(
                                            context, bean.activityId, 1, trackItem, false);
                                    break;
                                case "2":
                                    SkipUtil.skipToActivityTypeActivityToBanner(
                                            context, bean.activityId, 2, trackItem, false);
                                    break;
                                case "3":
                                    SkipUtil.skipToActivityTypeActivityToBanner(
                                            context, bean.activityId, 3, trackItem, false);
                                    break;
                                case "5":
                                    SkipUtil.skipToActivityTypeActivityToBanner(
                                            context, bean.activityId, 5, trackItem, false);
                                    break;
                                case "12":
                                    SkipUtil.skipToActivityTypeActivityToBanner(
                                            context, bean.activityId, 12, trackItem, false);
                                    break;
                            }
                        }
                        // Ends COMMODITY_LIST, which never falls through to HEALTH_LIFE.
                        break;
                    // 健康生活列表
                    case HEALTH_LIFE:
                        SkipUtil.skipToHealthyLifeList(context, ConvertUtils.toInt(bean.kindId));
                        break;
                    // 健康生活详情
                    case HEALTH_LIFE_DETAILS:
                        String id = bean.id;
                        // The detail URL is built from the HEALTHY_DETAIL template with the link's
                        // id. A null id is formatted by String.format as the text "null". The
                        // title argument is empty.
                        SkipUtil.skipToHealthyLifeWebActivity(context, "", String.format(HttpH5Apis.HEALTHY_DETAIL.url(), id));
                        break;
                    // 直播列表/详情
                    case LIVE_LIST:
                        SkipUtil.skipToLiveListActivity(context);
                        break;
                    // 邀请有礼
                    case INVITE_GIFT:
                        SkipUtil.skipInviteGiftActivity(context);
                        break;
                    // 药到家列表/详情
                    case MEDICINAL:
                        SkipUtil.skipToMedicinalHomePageActivity(context);
                        break;
                    // 我的药卡列表
                    case MEDICINAL_CARD_LIST:
                        SkipUtil.skipToMedicinalCardActivity(context);
                        break;
                    // 分销首页
                    case PAGE_DISTRIBUTION:
                        // PAGE_DISTRIBUTION and PAGE_USER_CLIENT both open skipToMyCustomer.
                        // PAGE_USER_FANS and PAGE_USER_INVITE both open
                        // skipToRecommendRegisterActivity with null.
                        SkipUtil.skipToMyCustomer(context);
                        break;
                    // 优惠券列表
                    case PAGE_VOUCHER_CENTER:
                        SkipUtil.skipToCouponListActivity(context);
                        break;
                    // 我的优惠券
                    case PAGE_MY_COUPON:
                        SkipUtil.skipToMyCouponActivity(context);
                        break;
                    // 积分
                    case PAGE_USER_POINTS:
                        SkipUtil.skipToIntegralSignActivity(context);
                        break;
                    // 粉丝
                    case PAGE_USER_FANS:
                        SkipUtil.skipToRecommendRegisterActivity(context, null);
                        break;
                    // 爱分享
                    case PAGE_MATERIAL:
                        SkipUtil.skipToMaterialsCenterActivity(context);
                        break;
                    // 信息消息
                    case PAGE_MESSAGE:
                        SkipUtil.skipToTaskMessageCoreActivity(context);
                        break;
                    case PAGE_USER_CLIENT:
                        SkipUtil.skipToMyCustomer(context);
                        break;
                    case PAGE_USER_INVITE:
                        SkipUtil.skipToRecommendRegisterActivity(context, null);
                        break;
                    case PAGE_HELP_SERVICE:
                        // Does not use context. Only the link's groupId is passed, with null for
                        // the second argument.
                        SobotUtils.startSobot(bean.groupId, null);
                        break;
                    case PAGE_CART:
                        SkipUtil.skipToShopCarActivity(context, null);
                        break;
                    case PAGE_LIST_GROUP:
                        // With a type, only "2" opens the group list, with value 3. Any other
                        // non-empty type opens nothing.
                        if (StringUtils.isNotEmpty(bean.type)) {
                            switch (bean.type) {
                                case "2":
                                    SkipUtil.skipToGroupCommodityListActivity(context, 3);
                                    break;
                            }
                        } else {
                            // An absent or empty type opens the group list with value 1.
                            SkipUtil.skipToGroupCommodityListActivity(context, 1);
                        }
                        break;
                    case PAGE_LIMIT_PURCHASE:
                        SkipUtil.skipToCountDownCommodityActivity(context);
                        break;
                    case PAGE_CROWD_FUNDING:
                        SkipUtil.skipToCrowdfundingListActivity(context);
                        break;
                    case PAGE_LIST_BARGAIN: // 砍价
                        SkipUtil.skipToBargainGoodActivity(context, 1);
                        break;
                    case PAGE_RECRUIT_LIST:
                        // Opens the fixed SHOPPER_GIFT page in the in-app web view with an empty
                        // title and ignores the link's parameters.
                        SkipUtil.skipToWebActivity(context, "", HttpH5Apis.SHOPPER_GIFT.url());
                        break;
                    case PAGE_RECRUIT_DETAILS:
                        // Only type "1" or "2" picks a page. Other or missing types open nothing.
                        if (StringUtils.isNotEmpty(bean.type)) {
                            switch (bean.type) {
                                case "1": // 99元创业礼包
                                    SkipUtil.skipToWebActivity(context, "", HttpH5Apis.SHOPPER_GIFT_99.url());
                                    break;
                                case "2": // 298元招商礼包
                                    SkipUtil.skipToWebActivity(context, "", HttpH5Apis.SHOPPER_GIFT_298.url());
                                    break;
                            }
                        }
                        break;
                    case PAGE_COLLEGE:
                        // Shopkeepers go to the college screen. Everyone else is sent to the main
                        // screen on tab code 100.
                        if (ProjectObjectUtils.isShopkeeper()) {
                            SkipUtil.skipToYSCollegeActivity(context);
                        } else {
                            // Besides posting the tab event, the tab code is stored in shared
                            // preferences under JUMP_MAIN_TAB, so the value outlives the
                            // non-sticky event.
                            SharedUtils.put("JUMP_MAIN_TAB", 100);
                            EventBus.getDefault().post(new MainTabChangeEvent(100));
                            SkipUtil.skipToMainActivity(context);
                        }
                        break;
                    case PAGE_SHOP_NEW: // 新人专享
                        SkipUtil.skipToNewPersonGoodActivity(context);
                        break;
                    case PAGE_USER_INCOME:
                        SkipUtil.skipToMyIncomeActivity(context, null);
                        break;
                    // 兑换积分
                    case USER_REDEEM:
                        SkipUtil.skipToIntegralExchangeMainActivity(context);
                        break;
                    // 积分兑换
                    case REDEEM_POINTS:
                        // Only a positive gift type opens the exchange screen, always with -1 as
                        // the second argument. For example, giftType "2" calls the screen with -1
                        // and 2, while "0" opens nothing.
                        int giftType = ConvertUtils.toInt(bean.giftType);
                        if (giftType > 0) {
                            SkipUtil.skipToIntegralExchangeActivity(context, -1, giftType);
                        }
                        break;
                    case PRODUCT_POINTS_DETAILS:
                        int commodityId = ConvertUtils.toInt(bean.commodityId);
                        // Only a positive id opens the detail screen, and it opens as the integral
                        // commodity kind.
                        if (commodityId > 0) {
                            SkipUtil.skipToCommodityDetailActivity(context, commodityId, CommodityType.CommodityKind.INTERGRAL_COMMODITY, trackItem);
                        }
                        break;
                    // 积分明细
                    case POINTS_DETAIL:
                        SkipUtil.skipToIntegralDetailedActivity(context, null);
                        break;
                    case ORDER_LIST:
                        // The order status string chooses the list tab. 0, 5 and 6 open the full
                        // list with -1. 1 to 4 pass through unchanged, so "3" opens tab 3. 7 opens
                        // the after-sale list. Any other value opens nothing.
                        switch (ConvertUtils.toInt(bean.orderStatus)) {
                            case 0: // 全部订单
                            case 6:
                                SkipUtil.skipToOrderListActivity(context, -1);
                                break;
                            case 1: // 待付款
                                SkipUtil.skipToOrderListActivity(context, 1);
                                break;
                            case 2: // 待发货
                                SkipUtil.skipToOrderListActivity(context, 2);
                                break;
                            case 3: // 待收货
                                SkipUtil.skipToOrderListActivity(context, 3);
                                break;
                            case 4: // 待评价
                                SkipUtil.skipToOrderListActivity(context, 4);
                                break;
                            case 5:
                                SkipUtil.skipToOrderListActivity(context, -1);
                                break;
                            case 7: //售后订单
                                SkipUtil.skipToOrderAfterSaleListActivity(context);
                                break;
                        }
                        break;
                    case ORDER_DETAILS:
                        String orderId = bean.orderId;
                        // The order id is passed as the raw string, while AFTER_SALE below
                        // converts its id to int.
                        SkipUtil.skipToOrderDetailsActivity(context, orderId);
                        break;
                    case AFTER_SALE:
                        int afterId = ConvertUtils.toInt(bean.id);
                        SkipUtil.skipToOrderAfterSaleDetailsActivity(context, afterId);
                        break;
                    case PAGE_URL:
                        // StringUtils.equals matches only the exact source "guide". A null or
                        // different source uses the in-app web view.
                        if (StringUtils.equals(bean.source, "guide")) {
                            // The URL is URL-encoded before it goes into the page query, so its
                            // own "?" and "&" do not split the mini-program path. The shop id
                            // comes from ProjectObjectUtils at call time.
                            ShareUtils.openMinApp(String.format("pages/web?shopId=%s&url=%s&source=guide", ProjectObjectUtils.getShopId(), StringUtils.urlEncode(bean.url)));
                        } else {
                            SkipUtil.skipToWebActivity(context, "", bean.url);
                        }
                        break;

                    case PAGE_TASK_LIST:
                        SkipUtil.skipToTaskListActivity(context);
                        break;

                    case PAGE_TASK_DETAIL:
                        // Only the task id comes from the link. The other two arguments are fixed
                        // at -1.
                        SkipUtil.skipToTaskListDetailsActivity(context, ConvertUtils.toInt(bean.id), -1, -1);
                        break;

                    case PAGE_RECRUIT_RECORDS: // 招商意向记录
                        SkipUtil.skipToIntentionShopActivity(context);
                        break;

                    case INCOME_PAY:
                        SkipUtil.skipToSRpaymentActivity(context);
                        break;

                    case MY_BALANCE:
                        SkipUtil.skipToMyBalanceActivity(context);
                        break;

                    case TASK_LOGISTICS:
                        // The task id is converted to long, unlike the int conversions used for
                        // other ids in this switch.
                        SkipUtil.skipToLogisticsListTaskActivity(context, ConvertUtils.toLong(bean.taskId));
                        break;

                    case USER_MEMBER_GROWTH_VALUE:
                        SkipUtil.skipToGrowthValueActivity(context);
                        break;

                    case USER_MEMBER:
                        SkipUtil.skipToNewEquityActivity(context);
                        break;

                    case USER_GROWTH_TASK:
                        SkipUtil.skipToIntegralGrowthTaskActivity(context);
                        break;

                    case SHARE_COUPON:
                        // This case ignores the track item built from the link and passes a fresh
                        // button-refer item labelled "首页".
                        SkipUtil.skipToShareCouponActivity(context, TrackItem.CREATE.createItemReferBtn("首页"));
                        break;

                    case LUCKY_BAG:
                        SkipUtil.skipToLuckyBagActivity(context);
                        break;
                    case BRAND_INDEX:
                        SkipUtil.skipToYSSelfActivityActivity(context);
                        break;
                    case BRAND_SINGLE:
                        SkipUtil.skipToYSBrandDetailsActivity(context, bean.id);
                        break;

                    case BRAND_LIST:
                        // Passes both the brand id and brandShopSkuId as raw strings from the
                        // link.
                        SkipUtil.skipToYSBrandListActivity(context, bean.id, bean.brandShopSkuId);
                        break;
                    case MINAPP_CONSULT:
                        // The dialog needs an Activity context. With any other context nothing is
                        // shown, and start still returns true.
                        if (context instanceof Activity) {
                            // Only the right button has a handler, and it opens the consult
                            // mini-program page for the current shop. The left button has just its
                            // cancel text set.
                            new OperateDialog(context, new OperateDialog.ButtonOnClick() {
                                @Override
                                public void onRight(OperateDialog dialog) {
                                    ShareUtils.openMinApp(String.format("pages/miniprogram/consult?shopId=%s", ProjectObjectUtils.getShopId()));// 跳转开启小程序
                                }
                            }).setContentMargin(0, ResourceUtils.getDimension(R.dimen.x30), 0, 0)
                                    .setContent("健康咨询需要到小程序进行")
                                    .goneTips()
                                    .setLeftText("取消")
                                    .setLeftTextColor(ResourceUtils.getColor(R.color.color_333333))
                                    .setContentTextSize(R.dimen.x30)
                                    .setRightText("立即前往")
                                    .setRightTextColor(ResourceUtils.getColor(R.color.color_499b5b))
                                    .setContentTextSize(R.dimen.x30)
                                    .setContentLineSpacingAndMultiplier(0, 57.0f / 40.0f)
                                    .show();
                        }
                        break;
                    case NEW_USER:
                        SkipUtil.skipToNewComerActivity(context);
                        break;

                    case LIVE_ROOM:
                        if (context instanceof Activity) {
                            new OperateDialog(context, new OperateDialog.ButtonOnClick() {
                                @Override
                                public void onRight(OperateDialog dialog) {
                                    // The mini-program path is read from bean when the button is
                                    // clicked, not when the dialog is built.
                                    ShareUtils.openMinApp(bean.minAppPath);// 跳转开启小程序
                                }
                            }).setContentMargin(0, ResourceUtils.getDimension(R.dimen.x30), 0, 0)
                                    .setContent(StringUtils.getFormatString("即将打开\"%s\"小程序", "示例商城"))
                                    .goneTips()
                                    .setLeftText("取消")
                                    .setLeftTextColor(ResourceUtils.getColor(R.color.color_333333))
                                    .setContentTextSize(R.dimen.x30)
                                    .setRightText("立即前往")
                                    .setRightTextColor(ResourceUtils.getColor(R.color.color_499b5b))
                                    .setContentTextSize(R.dimen.x30)
                                    .setContentLineSpacingAndMultiplier(0, 57.0f / 40.0f)
                                    .show();
                        }
                        break;
                    case MIN_APP:
                        if (context instanceof Activity) {
                            new OperateDialog(context, new OperateDialog.ButtonOnClick() {
                                @Override
                                public void onRight(OperateDialog dialog) {
                                    // Reads "jump_url_page" from the router extra's original JSON
                                    // map when the button is clicked and casts it to String,
                                    // together with the link's userName. Any exception here is
                                    // raised inside the click, not inside operate's try.
                                    ShareUtils.openMinApp((String) RouterExtra.get(bean).getOriginalJSONMaps().get("jump_url_page"), bean.userName);// 跳转开启小程序
                                }
                            }).setContentMargin(0, ResourceUtils.getDimension(R.dimen.x30), 0, 0)
                                    .setContent(StringUtils.getFormatString("即将打开\"%s\"小程序", bean.name))
                                    .goneTips()
                                    .setLeftText("取消")
                                    .setLeftTextColor(ResourceUtils.getColor(R.color.color_333333))
                                    .setContentTextSize(R.dimen.x30)
                                    .setRightText("立即前往")
                                    .setRightTextColor(ResourceUtils.getColor(R.color.color_499b5b))
                                    .setContentTextSize(R.dimen.x30)
                                    .setContentLineSpacingAndMultiplier(0, 57.0f / 40.0f)
                                    .show();
                        }
                        break;
                    case MEMBER_DAY:
                        // 采购趴
                        SkipUtil.skipMemberDayActivity(context);
                        break;
                }
                // True means a router was matched, not that a screen was opened.
                return true;
            }
        }
        // Reached for a null bean or a bean with no router.
        return false;
    }

    /**
     * Only acts when isIgnore is true, which is the operateUrlScheme path. A null or empty track
     * item is skipped. context is not read.
     */
    private static void _track(Context context, TrackItem trackItem, final boolean isIgnore) {
        if (isIgnore) {
            if (trackItem != null && trackItem.isNotEmpty()) {
                trackItem.getRouterExtra();
            }
        }
    }

    /**
     * detail: 解析链接处理对象
     * @param link 跳转链接
     * @return TrackItem
     */
    public static TrackItem parserLink(final String link) {
        // Uses the same parsing as operate, including show-URL substitution, but only builds the
        // track item and navigates nowhere. An empty link yields null.
        return parserTrackItem(parserLinkBean(link));
    }

    /**
     * detail: 解析跳转参数传递对象
     * @param bean LinkBean
     * @return TrackItem
     */
    private static TrackItem parserTrackItem(LinkBean bean) {
        // A null bean, which an empty link produces, returns null, so callers of parserLink must
        // handle null.
        if (bean != null) {
            RouterExtra routerExtra = RouterExtra.get(bean);
            // 构建参数实体类
            SensorsBean.Builder builder = SensorsBean.createBuildByJSON(bean.sensors);
            // Runs before the final build, so a missing referrer_name is filled in before the
            // track item is made.
            sensorsBuilderIntercept(bean, builder);
            // 创建处理对象
            TrackItem trackItem = TrackItem.CREATE.createItemBySensorsBean(builder.build());
            // Attaching the router extra lets later readers, such as _track, get back to the same
            // LinkBean through the track item.
            trackItem.setRouterExtra(routerExtra);
            return trackItem;
        }
        return null;
    }

    // referrer_name 为空时使用 activity_page_title
    private static void sensorsBuilderIntercept(LinkBean linkBean, SensorsBean.Builder builder) {
        // Builds once only to read the current values, and the builder is then changed in place.
        SensorsBean sensorsBean = builder.build();
        // Only null triggers the fallback. An empty referrer_name is kept. For example, a null
        // referrer_name with activity_page_title "Sale" makes the referrer name "Sale".
        if (sensorsBean.referrer_name == null) {
            builder.setReferrer_name(sensorsBean.activity_page_title);
        }
    }

    /**
     * detail: 解析 RouterExtra 配置
     * @param link 跳转链接
     * @return {@link RouterExtra}
     */
    public static RouterExtra parserRouterExtra(String link) {
        // Parses with the same path as operate. An empty link hands null to RouterExtra.get.
        return RouterExtra.get(parserLinkBean(link));
    }

    /**
     * detail: 解析跳转链接 sensors 的 jump_target_page
     * <pre>
     *     sensors jump_target_page 在 埋点中的说明
     *     <例如商品页, 公告详情页>
     * </pre>
     * @param link 跳转链接
     * @return jump_target_page, URL 跳转则返回 url
     */
    public static String getRouterPageRedirect(final String link) {
        // Combines parserRouterExtra with the RouterExtra overload below.
        return getRouterPageRedirect(parserRouterExtra(link));
    }

    /**
     * detail: 获取跳转链接 sensors 的 jump_target_page 字段
     * @param routerExtra {@link RouterExtra}
     * @return jump_target_page, URL 跳转则返回 url
     */
    public static String getRouterPageRedirect(final RouterExtra routerExtra) {
        // A null router extra, or one without a LinkBean, returns null.
        if (routerExtra != null) {
            LinkBean linkBean = routerExtra.getLinkBean();
            if (linkBean != null) {
                // URL routers, as judged by isUrl, report the link's own url instead of the
                // sensors field. Other routers report the jump_target_page value from the sensors
                // JSON.
                if (linkBean.router != null && linkBean.router.isUrl()) {
                    return linkBean.url;
                }
                return routerExtra.getSensorsBean().jump_target_page;
            }
        }
        // Null means the link could not be resolved to a LinkBean.
        return null;
    }
}
