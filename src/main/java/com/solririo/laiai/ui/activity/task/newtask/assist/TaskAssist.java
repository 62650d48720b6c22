/*
 * Maps integer business ids from points tasks to in-app screens, and talks to the two points-task
 * endpoints. splitBusinessIds accepts a single id and resolves it through ShowType.convertType.
 * For the few page types that have a target, startSpecifyActivity then opens a screen through
 * SkipUtil and reports whether it navigated. judgeCompletePointsTask and completePointsTask post
 * an EventType code and a business id through OkGo, and hand the IntegralTaskStateBean payload to
 * a DevCallback only when it is non-null. toastReward turns a finished result into a short reward
 * toast, and the class is reached through a lazily created singleton.
 */
package com.solririo.laiai.ui.activity.task.newtask.assist;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.solririo.laiai.model.bean.integral.IntegralTaskStateBean;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevCallback;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpApis;

/**
 * detail: 积分任务
 */
public final class TaskAssist {

    private static String TAG = "TaskAssist";

    private TaskAssist() {
    }

    /**
     * Held volatile so that the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile TaskAssist sInstance;

    /**
     * 获取单例对象
     *
     * @return TaskAssist
     */
    public static TaskAssist getInstance() {
        // The first, unsynchronized check keeps later calls lock-free once the instance exists.
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (sInstance == null) {
            synchronized (TaskAssist.class) {
                if (sInstance == null) {
                    sInstance = new TaskAssist();
                }
            }
        }
        return sInstance;
    }

    /**
     * 根据传递类型进行处理
     *
     * @param activity
     * @param businessIds 业务ID,多个任务用英文逗号隔开，如"18,19,20"
     * @return
     */
    public boolean splitBusinessIds(final Activity activity, final String businessIds) {
        boolean result = false;
        // 当前任务
        String target = StringUtils.clearSpace(businessIds);
        // Only a single id is handled: any comma, as in "18,19,20", or a string left empty after
        // space removal keeps result false. Example: " 14 " becomes "14", toInt gives 14, which is
        // LIMIT_BUY, so the count-down screen opens and true is returned. Text that does not parse
        // falls back to 0, which is NONE and also returns false.
        if (!StringUtils.isEmpty(target) && !target.contains(",")) { // 只要一个业务
            result = startSpecifyActivity(activity, ConvertUtils.toInt(target, 0));
        }
        return result;
    }

    /**
     * 跳转指定页面
     *
     * @param type
     * @return
     */
    private boolean startSpecifyActivity(final Activity activity, final int type) {
        // convertType returns NONE rather than null for unknown codes, so unmatched ids are
        // stopped by the isNone check and return false.
        ShowType showType = ShowType.convertType(type);
        if (showType != null) {
            if (showType.isNone()) return false;

            // Only eight page types navigate and return true: ASSEMBLE_LIST, BARGAIN_LIST,
            // HIGH_PROFIT, HIGH_SALES_VOLUME, LIMIT_BUY, NEW_SHOP, UMART_PAGE and TOP_100. Every
            // other case breaks out of the switch, and the method reports false so the caller
            // knows no screen was opened.
            switch (showType) {
                case COMMODITY_DETAILS: // 商品详情
                    break;
                case URL: // URL地址
                    break;
                case ORDER_DETAIL: // 订单详情
                    break;
                case ASSEMBLE_LIST: // 拼团列表
                    SkipUtil.skipToGroupCommodityListActivity(activity, 1);
                    return true;
                case BARGAIN_LIST: // 砍价列表
                    SkipUtil.skipToBargainGoodActivity(activity, 1);
                    return true;
                case COUPON_CENTER: // 领券中心
                    break;
                case KIND_PAGE: // 分类页
                    break;
                case ALL_KIND_LIST: // 全品类
                    break;
                case SIGN_IN: // 签到页面
                    break;
                case MY_FANS: // 我的粉丝
                    break;
                case FIRST_NEW_PRODUCT: // 新品首发
                    break;
                case HIGH_PROFIT: // 高利润商品推荐
                    // HIGH_PROFIT and HIGH_SALES_VOLUME open the same band screen and differ only
                    // by the int passed: 2 here, 1 for high sales volume.
                    SkipUtil.skipToCommodityBandActivity(activity, 2);
                    return true;
                case HIGH_SALES_VOLUME: // 高销量商品推荐
                    SkipUtil.skipToCommodityBandActivity(activity, 1);
                    return true;
                case LIMIT_BUY: // 限时购
                    SkipUtil.skipToCountDownCommodityActivity(activity);
                    return true;
                case CROWD_FUNDING: // 众筹
                    break;
                case BLANK_PAGES: // 空白页
                    break;
                case NEW_SHOP: // 新店专享
                    SkipUtil.skipToNewPersonGoodActivity(activity);
                    return true;
                case HOME: // 首页
                    break;
                case FULL_REDUCTION: // 满减活动
                    break;
                case FULL_GIFT: // 满赠活动
                    break;
                case N_YUAN:// N元任选活动
                    break;
                case FULL_DISCOUNT: // 满折活动
                    break;
                case BUY_GIVE:  // 买送活动
                    break;
                case MY_COUPON_CENTER:// 我的优惠券
                    break;
                case DIDTRIBUTION_CENTER:// 分销中心
                    break;
                case GIFT_REWARD: // 我的客户-礼包佣金tab
                    break;
                case ORDER_LIST: //订单列表
                    break;
                case PERSONAL_CENTER: //个人中心
                    break;

                case MY_SHOP: // 店铺页面
                    break;
                case INVITE_FRIEND_SHOP: // 邀请好友开店页面
                    break;

                case MATERIAL_CENTER: // 素材中心
                    break;
                case MONTHSALE_LIST: // 任务列表
                    break;
                case MESSAGE_CENTER: // 消息中心
                    break;
                case MY_GROUPBUYING: // 我的拼团
                    break;
                case YOUSHI_COLLEGE: // 优市学院
                    break;
                case MY_INCOME: // 我的收入
                    break;
                case PRICE_REDUCTION: // 降价活动列表页
                    break;
                case GIFT_PACK: // 礼包组合页面
                    break;
                case RECRUIT_99YUAN: // 99招募页
                    break;
                case FORMULA_HOME: // 药膳首页
                    break;
                case MARKETING_ARTICLE: // 软文
                    break;
                case LIVE_LIST: // 直播列表
                    break;
                case POINTS_PRODUCT_LIST: // 兑换商品列表
                    break;
                case POINTS_PRODUCT_DETAIL: // 积分商品详情
                    break;
                case POINTS_DETAIL: // 积分明细
                    break;
                case GROUP_HOME: //拼团首页
                    break;
                case NEW_PEOPLE_COUPON: // 新人专享券
                    break;
                case BARGAINING_HOME: // 砍价
                    break;

                case EXCLUSIVE_TO_SHOPS: // 店铺专享
                    break;

                case HEALTHY_LIFE: //健康生活
                    break;
                case SELECTED_ACTIVITIES:// 精选活动
                    break;
                case LIVE_ROOM_DETAIL:// 直播间详情
                    break;
                case HEALTHY_LIFE_LIST: // 健康生活列表
                    break;
                case TASK_DETAIL: //任务详情
                    break;
                case MY_BALANCE: // 我的余额
                    break;
                case LOGISTICS_DETAILS: // 物流详情
                    break;
                case SELECTED_ACTIVITIES_LIST: // 精选活动列表
                    break;
                case SHARE_COUPON: // 分享送券
                    break;
                case BRAND_HALL: // 品牌馆
                    break;
                case SELECTED_ACTIVITIES_BLANK_PAGE: // 精选活动空白页
                    break;
                case LUCKY_BAG: // 福袋抢拍
                    break;
                case BRAND_MUSEUM_BLANK_PAGE: // 品牌馆空白页
                    break;
                case UMART_PAGE: // 优市自营页
                    SkipUtil.skipToYSSelfActivityActivity(activity);
                    return true;
                case TOP_100: // top100随机页
                    SkipUtil.skipToCommodityTop100Activity(activity);
                    return true;

            }
        }
        // Reached after any break, so every page type without a SkipUtil call reports false.
        return false;
    }

    /**
     * 查询任务完成状态
     *
     * @param businessId
     * @param callback
     */
    public void judgeCompletePointsTask(final EventType eventType
            , final String businessId
            , final DevCallback<IntegralTaskStateBean> callback) {
        // Without an event type there is nothing to query, so the method returns at once and the
        // callback is never called.
        if (eventType == null) return;
        // Posts the EventType's numeric code, e.g. 117 for BROWSE_SPECIFY_PAGE, together with the
        // business id exactly as given; businessId is not checked for null here.
        OkGo.<HoBaseResponse<IntegralTaskStateBean>>post(HttpApis.JUDGE_COMPLETE_POINTS_TASK.url())
                .params("eventType", eventType.getCode())
                .params("businessId", businessId)
                .execute(new HoCallback<IntegralTaskStateBean>() {

                    // Request failures end here, and the caller's callback is never told. A caller
                    // therefore gets either one non-null bean or nothing at all.
                    @Override
                    public void onErrorResponse(String requestUrl, String errorMsg) { }

                    @Override
                    public void handleSuccess(String requestUrl, HoBaseResponse<IntegralTaskStateBean> response) {
                        // The callback fires only with a non-null payload, so DevCallback
                        // implementations never receive null from this path.
                        if (response != null
                                && response.data != null
                                && callback != null) {
                            callback.callback(response.data);
                        }
                    }
                }.setToast(false));
    }

    /**
     * 完成任务
     *
     * @param eventType
     * @param showType
     * @param timeSpentInSeconds
     * @param remark
     * @param callback
     */
    public void completePointsTask(final EventType eventType
            , final ShowType showType
            , final int timeSpentInSeconds
            , final String remark
            , final DevCallback<IntegralTaskStateBean> callback) {
        // A null ShowType ends the call silently. Otherwise its code becomes the business id
        // string, e.g. LIMIT_BUY sends "14".
        if (showType == null) return;
        completePointsTask(eventType
                , String.valueOf(showType.getCode())
                , timeSpentInSeconds, remark
                , callback);
    }

    /**
     * 完成任务
     *
     * @param eventType
     * @param businessId
     * @param timeSpentInSeconds
     * @param remark
     * @param callback
     */
    public void completePointsTask(final EventType eventType
            , final String businessId
            , final int timeSpentInSeconds
            , final String remark
            , final DevCallback<IntegralTaskStateBean> callback) {
        // Both the event type and the business id are required; if either is null, the method
        // returns without a request or a callback.
        if (eventType == null) return;
        if (businessId == null) return;

        // Sends the elapsed seconds as "second" and the remark unchanged. The reply is forwarded
        // under the same non-null rules as in judgeCompletePointsTask.
        OkGo.<HoBaseResponse<IntegralTaskStateBean>>post(HttpApis.COMPLETE_POINTS_TASK.url())
                .params("eventType", eventType.getCode())
                .params("businessId", businessId)
                .params("second", timeSpentInSeconds)
                .params("remark", remark)
                .execute(new HoCallback<IntegralTaskStateBean>() {

                    // Errors end here just as in judgeCompletePointsTask, so a failed completion
                    // leaves the caller's state untouched.
                    @Override
                    public void onErrorResponse(String requestUrl, String errorMsg) { }

                    @Override
                    public void handleSuccess(String requestUrl, HoBaseResponse<IntegralTaskStateBean> response) {
                        if (response != null
                                && response.data != null
                                && callback != null) {
                            callback.callback(response.data);
                        }
                    }
                }.setToast(false));
    }


    /**
     * Shows a toast only for a non-null bean whose isFinished is set, filling awardPoints into the
     * %s placeholder. Unfinished or null results show nothing.
     */
    public void toastReward(IntegralTaskStateBean bean) {
        if (bean != null && bean.isFinished) {
            ToastUtils.showShort("恭喜您获得%s积分，快去领取吧。", bean.awardPoints);
        }
    }


    /**
     * Kinds of points task. The code is what the endpoints receive as eventType, while des is only
     * a label read through getDes. Two constants share the same label but differ by code, 114 and
     * 117.
     */
    public enum EventType {
        BROWSE_SPECIFY_COMMODITY(114, "浏览指定页面"),
        BROWSE_SPECIFY_PAGE(117, "浏览指定页面"),
        SHARE_COMMODITY(128, "分享商品"),
        SHARE_ACTIVITY_PAGE(129, "分享活动页"),
        SHARE_STORE(130, "分享店铺"),
        SHARE_MATERIALS(131, "分享素材");

        private int code;
        private String des;

        EventType(int code, String des) {
            this.code = code;
            this.des = des;
        }

        public int getCode() {
            return code;
        }

        public String getDes() {
            return des;
        }
    }


    /**
     * Page types keyed by the numeric business id that task links use and that is sent as
     * businessId. Codes run from 0 to 65 with 56 absent, so convertType(56) yields NONE.
     */
    public enum ShowType {
        NONE(0, "无"),
        COMMODITY_DETAILS(1, "商品详情"),
        URL(2, "URL地址"),
        ORDER_DETAIL(3, "订单详情"),
        ASSEMBLE_LIST(4, "拼团列表"),
        BARGAIN_LIST(5, "砍价列表"),
        COUPON_CENTER(6, "领券中心"),
        KIND_PAGE(7, "分类页"),
        ALL_KIND_LIST(8, "全品类"),
        SIGN_IN(9, "签到页面"),
        MY_FANS(10, "我的粉丝"),
        FIRST_NEW_PRODUCT(11, "新品首发"),
        HIGH_PROFIT(12, "高利润商品推荐"),
        HIGH_SALES_VOLUME(13, "高销量商品推荐"),
        LIMIT_BUY(14, "限时购"),
        CROWD_FUNDING(15, "众筹"),
        BLANK_PAGES(16, "空白页"),
        NEW_SHOP(17, "新店专享"),
        HOME(18, "首页"),
        FULL_REDUCTION(19, "满减活动"),
        FULL_GIFT(20, "满赠活动"),
        N_YUAN(21, "N元任选活动"),
        FULL_DISCOUNT(22, "满折活动"),
        BUY_GIVE(23, "买送活动"),
        MY_COUPON_CENTER(24, "我的优惠券"),
        DIDTRIBUTION_CENTER(25, "分销中心"),
        GIFT_REWARD(26,"我的客户-礼包佣金tab"),
        ORDER_LIST(27,"订单列表"),
        PERSONAL_CENTER(28,"个人中心"),

        MY_SHOP(29,"店铺页面"),
        INVITE_FRIEND_SHOP(30,"邀请好友开店页面"),

        MATERIAL_CENTER(31,"素材中心"),
        MONTHSALE_LIST(32,"任务列表"),
        MESSAGE_CENTER(33,"消息中心"),
        MY_GROUPBUYING(34,"我的拼团"),
        YOUSHI_COLLEGE(35,"优市学院"),
        MY_INCOME(36,"我的收入页面"),
        PRICE_REDUCTION(37,"降价活动列表页"),
        GIFT_PACK(38,"礼包组合页面"),
        RECRUIT_99YUAN(39,"99元招募页"),
        FORMULA_HOME (40, "药膳首页"),

        MARKETING_ARTICLE(41, "软文"),


        LIVE_LIST(42, "直播列表"),
        POINTS_PRODUCT_LIST(43, "兑换商品列表"),
        POINTS_PRODUCT_DETAIL(44, "积分商品详情"),
        POINTS_DETAIL(45, "积分明细"),

        GROUP_HOME(46, "拼团首页"),
        NEW_PEOPLE_COUPON(47, "新人专享券"),
        BARGAINING_HOME (48, "砍价"),

        EXCLUSIVE_TO_SHOPS(49, "店铺专享"),

        HEALTHY_LIFE(50, "健康生活"),

        SELECTED_ACTIVITIES(51, "精选活动"),

        LIVE_ROOM_DETAIL(52, "直播间详情"),

        HEALTHY_LIFE_LIST(53, "健康生活列表"),
        TASK_DETAIL(54, "任务详情"),
        MY_BALANCE (55, "我的余额"),
        LOGISTICS_DETAILS (57, "物流详情"),

        SELECTED_ACTIVITIES_LIST(58, "精选活动列表"),
        SHARE_COUPON(59, "分享送券"),
        BRAND_HALL(60, "品牌馆"),
        SELECTED_ACTIVITIES_BLANK_PAGE (61, "精选活动空白页"),

        LUCKY_BAG (62, "福袋抢拍"),
        BRAND_MUSEUM_BLANK_PAGE (63, "品牌馆空白页"),

        UMART_PAGE(64,"优市自营页"),
        TOP_100(65,"top100随机页")
        ;


        int code;
        String des;

        /**
         * NONE doubles as the fallback for unknown codes, so isNone is true both for code 0 and
         * for any unmatched id.
         */
        public boolean isNone() {
            return this == NONE;
        }

        ShowType(int code, String des) {
            this.code = code;
            this.des = des;
        }

        public int getCode() {
            return code;
        }

        public String getDes() {
            return des;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code matches.
         * It never returns null; unknown codes give NONE.
         */
        public static ShowType convertType(int code) {
            for (ShowType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return NONE;
        }
    }

}
