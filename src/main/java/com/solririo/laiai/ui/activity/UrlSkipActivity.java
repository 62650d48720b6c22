/*
 * Receives external links that open the app and defers them until the normal launch path has run.
 * Started with link data, the activity stores the link in SharedUtils only if the user is logged
 * in, closes itself and restarts the splash screen as a launcher start. Later, a page calling
 * skipActivity with its own simple name consumes the stored flag once and routes the link. A link
 * the router recognises goes to LinkRouterUtils; otherwise its query parameters are read into a
 * PushInfoBean and a page is chosen from targetType and code. The flag and the link string are the
 * only state shared between the two halves.
 */
package com.solririo.laiai.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.ui.activity.userinfo.SplashActivity;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.link.LinkRouterUtils;
import com.solririo.laiai.utils.push.PushInfoBean;

import dev.utils.app.logger.DevLogger;
import dev.utils.app.share.SharedUtils;
import dev.utils.common.ConvertUtils;

import org.greenrobot.eventbus.EventBus;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 用于处理外部pia跳转app
 */
public class UrlSkipActivity extends Activity {

    private static final String TAG = "UrlSkipActivity";
    /**
     * Preference keys: URL_SKIP marks a pending link and INTENT_DATA holds its full string. Both
     * are written in handIntent and read in the private skipActivity.
     */
    private static final String URL_SKIP = "url_skip"; private static final String INTENT_DATA = "intent_data";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity sets no layout of its own; all of its work happens in handIntent.
        handIntent(getIntent());
    }
    private void handIntent(Intent intent) {
        if (intent != null) {
            // An intent without data does nothing at all, and this activity stays open.
            if (intent.getData() != null) {
                // 判断是否登陆
                if (ProjectObjectUtils.isLogin()) { // 已登陆

                    // 设置参数 true
                    try {
                        // Only reached when logged in. For a logged-out user nothing is stored, so
                        // the link is dropped and only the splash screen opens.
                        SharedUtils.put(URL_SKIP, true);
                        SharedUtils.put(INTENT_DATA, intent.getData().toString());
                    } catch (Exception e) {
                        // A storage failure is only logged; the restart below still happens.
                        DevLogger.eTag(TAG, e, "handIntent");
                    }
                }
                // 关闭当前页面
                finish();
                // 跳转启动页面
                Intent startIntent = new Intent("android.intent.action.MAIN");
                // Action MAIN with category LAUNCHER and the explicit SplashActivity component
                // make this start look like a tap on the app icon.
                startIntent.addCategory("android.intent.category.LAUNCHER");
                ComponentName cn = new ComponentName(getPackageName(),
                        SplashActivity.class.getCanonicalName());
                startIntent.setComponent(cn);
                // NEW_TASK with RESET_TASK_IF_NEEDED brings an existing app task to the front and
                // resets it as a launcher start would, instead of stacking the splash on top of
                // this activity.
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(startIntent);
            }
        }
    }

    /**
     * 判断是否外部跳转进来
     * @param activityName 当前需要跳转的页面
     * @param context 上下文
     */
    public static void skipActivity(String activityName, Context context) {
        // 判断 进入某个页面 是否需要进行跳转
        if (isHandler(activityName)) skipActivity(context);
    }
    /**
     * 判断某个页面进入时,是否需要进来外部跳转处理
     * @param activityName 当前页面名称
     * @return 是否需要处理
     */
    private static boolean isHandler(String activityName) {
        // Null or empty names never trigger routing. Any other name except SplashActivity's simple
        // name does, so the link is handled on the first later page that calls in, not on the
        // splash itself.
        if (TextUtils.isEmpty(activityName)) return false;
        // 如果不是 SplashActivity 进来, 则需要进行处理
        return !activityName.equals(SplashActivity.class.getSimpleName());
    }
    /**
     * Consumes the pending link at most once. The flag is reset before routing, so a later page
     * will not route the same link again, even if routing throws.
     */
    private static void skipActivity(Context context) {
        // A null context skips the check entirely and leaves the flag set for the next caller.
        if (context == null) return;
        // 判断是是不是外部跳转进来
        if (SharedUtils.getBoolean(URL_SKIP)) {
            // 设置为 false
            SharedUtils.put(URL_SKIP, false);
            // 拿到路径后进行跳转页面
            String intentData = SharedUtils.getString(INTENT_DATA);
            // Links the router recognises go to it. Every other string, including a missing one,
            // falls through to the query-parameter parsing below.
            if (LinkRouterUtils.isExistShowUrl(intentData)) {
                LinkRouterUtils.operateUrlScheme(context, intentData);
            } else {
                _insideHistory(context, intentData);
            }
        }
    }
    /**
     * 用于跳转页面
     *
     * @param context 上下文
     * @param uriString 外部跳转链接
     */
    private static void _insideHistory(Context context, String uriString) {
        // Every step runs inside this one try. A missing code for targetType 1, a non-numeric
        // product id or a context that is not a BaseActivity is therefore logged rather than
        // thrown to the calling page.
        try {
            if (TextUtils.isEmpty(uriString)) {
                return;
            }
            
            Uri uri = Uri.parse(uriString);
            
            PushInfoBean pushInfoBean = new PushInfoBean();
            
            // The code is upper-cased so that, for example, code=coupon_center matches
            // COUPON_CENTER below. Absent parameters stay null.
            pushInfoBean.setCode(uri.getQueryParameter("code") != null ? uri.getQueryParameter("code").toUpperCase() : null);
            pushInfoBean.setActivityType(uri.getQueryParameter("activityType"));
            pushInfoBean.setRemark(uri.getQueryParameter("remark"));
            pushInfoBean.setTargetSource(uri.getQueryParameter("targetSource"));
            pushInfoBean.setTargetType(uri.getQueryParameter("targetType"));
            
            // A link without targetType opens nothing.
            if (pushInfoBean.getTargetType() != null) {
                switch (pushInfoBean.getTargetType()) {
                    case "4":
                        // 活动
                        DevLogger.dTag(TAG, "活动");
                        // A missing or non-numeric activityType becomes 0 here rather than
                        // failing.
                        SkipUtil.skipToActivityTypeActivityToBanner(context, pushInfoBean.getTargetSource(), ConvertUtils.toInt(pushInfoBean.getActivityType(), 0), null, false);
                        break;
                    case "3":
                        // 商品
                        DevLogger.dTag(TAG, "商品详情");
                        // Unlike the activity case, the product id is parsed strictly:
                        // targetSource=abc throws, the catch logs it and no page opens.
                        SkipUtil.skipToCommodityDetailActivity(context, Integer.parseInt(pushInfoBean.getTargetSource()), null);
                        break;
                    case "2":
                        // An empty web address is ignored instead of opening a blank page.
                        if (!TextUtils.isEmpty(pushInfoBean.getTargetSource())) {
                            // 网页
                            SkipUtil.skipToWebActivity(context, "", pushInfoBean.getTargetSource());
                        }
                        break;
                    case "1":
                        // Type 1 chooses a fixed in-app page by code. A code that matches no
                        // branch opens nothing.
                        if (pushInfoBean.getCode().equals("COUPON_CENTER")) {
                            // 领券中心
                            SkipUtil.skipToCouponListActivity(context);
                        } else if (pushInfoBean.getCode().equals("ORDER_DETAIL")) {
                            // 订单详情
                            SkipUtil.skipToOrderDetailsActivity((BaseActivity) context, pushInfoBean.getTargetSource());
                        } else if (pushInfoBean.getCode().equals("MY_COUPON_CENTER")) {
                            // 我的优惠券
                            DevLogger.dTag(TAG, "我的优惠券");
                            SkipUtil.skipToMyCouponActivity(context);
                        } else if (pushInfoBean.getCode().equals("DIDTRIBUTION_CENTER")) {
                            // 客户中心
                            DevLogger.dTag(TAG, "客户中心");
                            // Both this code and GIFT_REWARD open the same customer page.
                            SkipUtil.skipToMyCustomer(context);
                        } else if (pushInfoBean.getCode().equals("GIFT_REWARD")) {
                            // 我的客户
                            DevLogger.dTag(TAG, "我的客户");
                            SkipUtil.skipToMyCustomer(context);
                        } else if (pushInfoBean.getCode().equals("ORDER_LIST")) {
                            // 订单列表
                            DevLogger.dTag(TAG, "订单列表");
                            // ORDER_LIST and MY_ORDER open the same order list with the same
                            // argument.
                            SkipUtil.skipToOrderListActivity(context, -1);
                        } else if (pushInfoBean.getCode().equals("MY_ORDER")) {
                            // 我的订单
                            DevLogger.dTag(TAG, "我的订单");
                            SkipUtil.skipToOrderListActivity(context, -1);
                        } else if (pushInfoBean.getCode().equals("MONTHSALE_LIST")) {
                            // 任务列表
                            DevLogger.dTag(TAG, "任务列表");
                            SkipUtil.skipToTaskListActivity(context);
                        } else if (pushInfoBean.getCode().equals("MY_SHOP")) {
                            DevLogger.dTag(TAG, "店铺页面");
                            // The tab value is both saved under JUMP_MAIN_TAB and posted on the
                            // default EventBus. It therefore reaches readers of the preference as
                            // well as any subscriber already registered.
                            SharedUtils.put("JUMP_MAIN_TAB", 200);
                            EventBus.getDefault().post(new MainTabChangeEvent(200));
                        } else if (pushInfoBean.getCode().equals("PERSONAL_CENTER")) {
                            DevLogger.dTag(TAG, "个人中心");
                            SharedUtils.put("JUMP_MAIN_TAB", 500);
                            EventBus.getDefault().post(new MainTabChangeEvent(500));
                        } else if (pushInfoBean.getCode().equals("INVITE_FRIEND_SHOP")) {
                            DevLogger.dTag(TAG, "邀请好友开店页面");
                            // This opens a fixed address from HttpH5Apis rather than one taken
                            // from the link.
                            SkipUtil.skipToWebActivity(context, "", HttpH5Apis.SHOPPER_GIFT_298.url());
                        } else if (pushInfoBean.getCode().equals("BARGAIN")) {
                            DevLogger.dTag(TAG, "砍价页面");
                            SkipUtil.skipToBargainGoodActivity(context, 1);
                        } else if (pushInfoBean.getCode().equals("GROUPBUYING")) {
                            DevLogger.dTag(TAG, "拼团页面");
                            SkipUtil.skipToGroupCommodityListActivity(context, 1);
                        } else if (pushInfoBean.getCode().equals("MY_GROUPBUYING")) {
                            DevLogger.dTag(TAG, "我的拼团");
                            // This is the same list page as GROUPBUYING; only the int argument
                            // differs.
                            SkipUtil.skipToGroupCommodityListActivity(context, 3);
                        } else if (pushInfoBean.getCode().equals("CROWDFUNDING")) {
                            DevLogger.dTag(TAG, "众筹页面");
                            SkipUtil.skipToCrowdfundingListActivity(context);
                        } else if (pushInfoBean.getCode().equals("NEW_SHOPKEEPER")) {
                            DevLogger.dTag(TAG, "新店主专享页面");
                            SkipUtil.skipToNewPersonGoodActivity(context);
                        } else if (pushInfoBean.getCode().equals("ALL_KIND_LIST")) {
                            DevLogger.dTag(TAG, "全品类列表");
                            SkipUtil.skipToAllCategoryActivity(context,null);
                        } else if (pushInfoBean.getCode().equals("MATERIAL_CENTER")) {
                            DevLogger.dTag(TAG, "素材中心");
                            SkipUtil.skipToMaterialsCenterActivity(context);
                        } else if (pushInfoBean.getCode().equals("MESSAGE_CENTER")) {
                            DevLogger.dTag(TAG, "消息中心");
                            SkipUtil.skipToTaskMessageCoreActivity(context);
                        } else if (pushInfoBean.getCode().equals("NEW_PRODUCT_LIST")) {
                            DevLogger.dTag(TAG, "新品首发页面");
                            // The three ranking codes share one page and are told apart only by
                            // the int argument.
                            SkipUtil.skipToCommodityBandActivity(context,3);
                        } else if (pushInfoBean.getCode().equals("TOP_SALE_PRODUCT_LIST")) {
                            DevLogger.dTag(TAG, "销量商品页面");
                            SkipUtil.skipToCommodityBandActivity(context,1);
                        } else if (pushInfoBean.getCode().equals("TOP_PROFIT_PRODUCT_LIST")) {
                            DevLogger.dTag(TAG, "利润商品页面");
                            SkipUtil.skipToCommodityBandActivity(context,2);
                        } else if (pushInfoBean.getCode().equals("COUPON_CENTER")) {
                            DevLogger.dTag(TAG, "领券中心页面");
                            SkipUtil.skipToCouponListActivity(context);
                        } else if (pushInfoBean.getCode().equals("MY_FANS")) {
                            DevLogger.dTag(TAG, "我的粉丝页面");
                            SkipUtil.skipToRecommendRegisterActivity(context,null);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Failures are only logged, and the user stays on the calling page.
            DevLogger.eTag(TAG, e, "_insideHistory");
        }
    }
}
