/*
 * Starts app screens through static helpers, each of which builds an explicit Intent for one
 * target Activity, puts that screen's arguments under string keys, and passes the Intent to
 * routerActivity or routerActivityForResult. Both routers first stamp FRONT_ACTIVITY_NAME with the
 * caller's label from getActivityName, which tries the passed context and then the activity
 * ActivityUtils tracks as current. Many helpers also pass analytics data through
 * TrackItem.insertIntent before routing. skipToSplashBannerOperate and
 * skipToActivityTypeActivityToBanner turn banner data into calls to the other helpers. The class
 * holds no mutable state, so helpers can be called in any order; the extra keys written here must
 * match the keys the target screens read.
 */
package com.solririo.laiai.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.solririo.laiai.model.bean.BankListBean;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.CustomerInfo;
import com.solririo.laiai.model.bean.DMAllInCome;
import com.solririo.laiai.model.bean.MaterialsCommodityBean;
import com.solririo.laiai.model.bean.WithdrawRecordDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.model.bean.commodity.RefundAccountBean;
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.model.bean.integral.IntegralUserBean;
import com.solririo.laiai.model.bean.intention.IntentionShopBean;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleListBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.bean.store.AiaitieInfoBean;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.model.item.BankItem;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.module.balance.activity.BalanceRecordListActivity;
import com.solririo.laiai.module.balance.activity.MyBalanceActivity;
import com.solririo.laiai.module.handsel.activity.HandselShopOwnerActivity;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.module.shopcart.activity.ShopCartActivity;
import com.solririo.laiai.module.shopcart.activity.ShopCartFullGiftGoodListActivity;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import com.solririo.laiai.ui.activity.AddQualificationsActivity;
import com.solririo.laiai.ui.activity.BargainRuleActivity;
import com.solririo.laiai.ui.activity.CouponCentreActivity;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.NewUserCouponActivity;
import com.solririo.laiai.ui.activity.QualificationsInfoActivity;
import com.solririo.laiai.ui.activity.ReceiveAddressActivity;
import com.solririo.laiai.ui.activity.ReducePriceCommodityListActivity;
import com.solririo.laiai.ui.activity.RichTextActivity;
import com.solririo.laiai.ui.activity.ShareGetCouponDetailActivity;
import com.solririo.laiai.ui.activity.WxaQrPicActivity;
import com.solririo.laiai.ui.activity.brand.YSBrandDetailsActivity;
import com.solririo.laiai.ui.activity.brand.YSBrandListActivity;
import com.solririo.laiai.ui.activity.brand.YSSelfActivityActivity;
import com.solririo.laiai.ui.activity.college.YSCollegeActivity;
import com.solririo.laiai.ui.activity.college.YSCollegeCollectionActivity;
import com.solririo.laiai.ui.activity.college.YSCollegeDetailsActivity;
import com.solririo.laiai.ui.activity.college.YSCollegeInformationActivity;
import com.solririo.laiai.ui.activity.college.YSCollegeInterviewActivity;
import com.solririo.laiai.ui.activity.comment.CommentActivity;
import com.solririo.laiai.ui.activity.comment.CommentAppendActivity;
import com.solririo.laiai.ui.activity.comment.CommentListActivity;
import com.solririo.laiai.ui.activity.commodity.ActivityCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.AllCategoryActivity;
import com.solririo.laiai.ui.activity.commodity.BargainDetailActivity;
import com.solririo.laiai.ui.activity.commodity.BargainListActivity;
import com.solririo.laiai.ui.activity.commodity.BlankCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.BusinessLicenseActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityBandActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityTop100Activity;
import com.solririo.laiai.ui.activity.commodity.CountDownCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.FoodDetailActivity;
import com.solririo.laiai.ui.activity.commodity.GroupBuyDetailsActivity;
import com.solririo.laiai.ui.activity.commodity.LuckyBagActivity;
import com.solririo.laiai.ui.activity.commodity.MyCollectedActivity;
import com.solririo.laiai.ui.activity.commodity.MySpellGroupActivity;
import com.solririo.laiai.ui.activity.commodity.NewSpellGroupActivity;
import com.solririo.laiai.ui.activity.commodity.PayLotteryCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.RecommendListActivity;
import com.solririo.laiai.ui.activity.commodity.SearchCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.SecondCategoryCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.ShareCommodityListActivity;
import com.solririo.laiai.ui.activity.commodity.SpecifiedCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.StoreDetailActivity;
import com.solririo.laiai.ui.activity.commodity.StoreListActivity;
import com.solririo.laiai.ui.activity.commodity.StoreLocationActivity;
import com.solririo.laiai.ui.activity.crowdfunding.CrowdfundingDetailActivity;
import com.solririo.laiai.ui.activity.crowdfunding.CrowdfundingGradeActivity;
import com.solririo.laiai.ui.activity.crowdfunding.CrowdfundingListActivity;
import com.solririo.laiai.ui.activity.income.WithdrawActivity;
import com.solririo.laiai.ui.activity.income.WithdrawRecordActivity;
import com.solririo.laiai.ui.activity.income.WithdrawRecordDetailActivity;
import com.solririo.laiai.ui.activity.income.WithdrawSuccessActivity;
import com.solririo.laiai.ui.activity.integral.IntegralDetailedActivity;
import com.solririo.laiai.ui.activity.integral.IntegralExchangeActivity;
import com.solririo.laiai.ui.activity.integral.IntegralExchangeFansActivity;
import com.solririo.laiai.ui.activity.integral.IntegralExchangeLogActivity;
import com.solririo.laiai.ui.activity.integral.IntegralExchangeMainActivity;
import com.solririo.laiai.ui.activity.integral.IntegralGrowthTaskActivity;
import com.solririo.laiai.ui.activity.integral.IntegralHandlingFeeActivity;
import com.solririo.laiai.ui.activity.integral.IntegralHowToGetMoreActivity;
import com.solririo.laiai.ui.activity.integral.IntegralSignActivity;
import com.solririo.laiai.ui.activity.intention.IntentionShopActivity;
import com.solririo.laiai.ui.activity.intention.IntentionShopDetailsActivity;
import com.solririo.laiai.ui.activity.laiailogin.ForgetPswActivity;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.ui.activity.laiailogin.PassWordLoginActivity;
import com.solririo.laiai.ui.activity.laiailogin.RegisterSuccessActivity;
import com.solririo.laiai.ui.activity.laiailogin.SettingPasswordActivity;
import com.solririo.laiai.ui.activity.laiailogin.WebActivity;
import com.solririo.laiai.ui.activity.live.LiveListActivity;
import com.solririo.laiai.ui.activity.logistics.LogisticsDetailActivity;
import com.solririo.laiai.ui.activity.logistics.LogisticsListActivity;
import com.solririo.laiai.ui.activity.logistics.LogisticsListTaskActivity;
import com.solririo.laiai.ui.activity.lottery.LotteryRecordActivity;
import com.solririo.laiai.ui.activity.material.MaterialsCenterActivity;
import com.solririo.laiai.ui.activity.material.MyMaterialsActivity;
import com.solririo.laiai.ui.activity.material.PublishingMaterialsActivity;
import com.solririo.laiai.ui.activity.material.PublishingMaterialsToChooseActivity;
import com.solririo.laiai.ui.activity.medicinal.AcceptGiftListActivity;
import com.solririo.laiai.ui.activity.medicinal.AddClockInActivity;
import com.solririo.laiai.ui.activity.medicinal.BaseInformationActivity;
import com.solririo.laiai.ui.activity.medicinal.ConstitutionReportActivity;
import com.solririo.laiai.ui.activity.medicinal.FormulaDetailsActivity;
import com.solririo.laiai.ui.activity.medicinal.GiftDetailActivity;
import com.solririo.laiai.ui.activity.medicinal.HealthyLifeListActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalCardActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalCardBindActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalGiftHomePageActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalHomePageActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalMoreReportsActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalServiceActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalShopCartActivity;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestHomePageActivity;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestType;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestingActivity;
import com.solririo.laiai.ui.activity.medicinal.RegulatePlanActivity;
import com.solririo.laiai.ui.activity.medicinal.RoleSymptomActivity;
import com.solririo.laiai.ui.activity.medicinal.WriteGiftInfoActivity;
import com.solririo.laiai.ui.activity.member.EquityActivity;
import com.solririo.laiai.ui.activity.member.EquityDetailsActivity;
import com.solririo.laiai.ui.activity.member.GrowthValueActivity;
import com.solririo.laiai.ui.activity.member.NewEquityActivity;
import com.solririo.laiai.ui.activity.newcomer.NewComerActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.order.OrderDetailsActivity;
import com.solririo.laiai.ui.activity.order.OrderListActivity;
import com.solririo.laiai.ui.activity.order.OrderSearchActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleDetailsActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleExpressActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleListActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleRefuseActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleVoucherActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderGoodsAfterSaleActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderReturnPolicyActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSelfBarterExpressActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSelfExpressActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSelfExpressModifyActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSelfRefundActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSelfRefuseActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSwitchAfterSaleActivity;
import com.solririo.laiai.ui.activity.order.share.OrderShareActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;
import com.solririo.laiai.ui.activity.payment.PayResultActivity;
import com.solririo.laiai.ui.activity.payment.PayResultToMedicinalActivity;
import com.solririo.laiai.ui.activity.payment.PayResultToMedicinalGiftActivity;
import com.solririo.laiai.ui.activity.payment.PayResultToNewShopperActivity;
import com.solririo.laiai.ui.activity.phone.ModifyPhoneActivity;
import com.solririo.laiai.ui.activity.phone.ModifyPhoneStep1Activity;
import com.solririo.laiai.ui.activity.phone.ModifyPhoneStep2Activity;
import com.solririo.laiai.ui.activity.phone.VerificationPhoneActivity;
import com.solririo.laiai.ui.activity.recommend.RecommendRegisterActivity;
import com.solririo.laiai.ui.activity.recommend.RecommendRegisterListActivity;
import com.solririo.laiai.ui.activity.shopper.DistributeShopperActivity;
import com.solririo.laiai.ui.activity.store.StoreAiAiTieEditActivity;
import com.solririo.laiai.ui.activity.store.StoreDetailsSettingsActivity;
import com.solririo.laiai.ui.activity.store.StoreManagerActivity;
import com.solririo.laiai.ui.activity.task.MessageCenterActivity;
import com.solririo.laiai.ui.activity.task.TaskMessageCoreActivity;
import com.solririo.laiai.ui.activity.task.TaskMessageCoreListActivity;
import com.solririo.laiai.ui.activity.task.TaskMessageNotifySettingActivity;
import com.solririo.laiai.ui.activity.task.deprecat.DeprecatInviteTaskOrderListActivity;
import com.solririo.laiai.ui.activity.task.deprecat.DeprecatTaskDetailActivity;
import com.solririo.laiai.ui.activity.task.deprecat.DeprecatTaskDetailListActivity;
import com.solririo.laiai.ui.activity.task.deprecat.DeprecatTaskListActivity;
import com.solririo.laiai.ui.activity.task.deprecat.DeprecatTaskListToTeamBonusDetailsActivity;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatSonOrderBean;
import com.solririo.laiai.ui.activity.task.newtask.TaskListActivity;
import com.solririo.laiai.ui.activity.task.newtask.TaskListDetailsActivity;
import com.solririo.laiai.ui.activity.task.newtask.TaskListDetailsRecordActivity;
import com.solririo.laiai.ui.activity.userinfo.AboutActivity;
import com.solririo.laiai.ui.activity.userinfo.AdRecommendActivity;
import com.solririo.laiai.ui.activity.userinfo.AddAddressActivity;
import com.solririo.laiai.ui.activity.userinfo.AddAlipayAccountActivity;
import com.solririo.laiai.ui.activity.userinfo.AddBankCardOneActivity;
import com.solririo.laiai.ui.activity.userinfo.AddBankCardTwoActivity;
import com.solririo.laiai.ui.activity.userinfo.AddWithdrawalAccountActivity;
import com.solririo.laiai.ui.activity.userinfo.BankCardDetailsActivity;
import com.solririo.laiai.ui.activity.userinfo.BankCardManagerActivity;
import com.solririo.laiai.ui.activity.userinfo.CertificationActivity;
import com.solririo.laiai.ui.activity.userinfo.ClientDetailActivity;
import com.solririo.laiai.ui.activity.userinfo.CustomerAddressActivity;
import com.solririo.laiai.ui.activity.userinfo.CustomerDetailActivity;
import com.solririo.laiai.ui.activity.userinfo.CustomerRecommendActivity;
import com.solririo.laiai.ui.activity.userinfo.FreezeInstructionActivity;
import com.solririo.laiai.ui.activity.userinfo.IdentifyingCodeActivity;
import com.solririo.laiai.ui.activity.userinfo.InviteGiftActivity;
import com.solririo.laiai.ui.activity.userinfo.LogoutActivity;
import com.solririo.laiai.ui.activity.userinfo.MessageControlActivity;
import com.solririo.laiai.ui.activity.userinfo.MyBondActivity;
import com.solririo.laiai.ui.activity.userinfo.MyCouponActivity;
import com.solririo.laiai.ui.activity.userinfo.MyCustomerActivity;
import com.solririo.laiai.ui.activity.userinfo.MyIncomeActivity;
import com.solririo.laiai.ui.activity.userinfo.MyShareCouponActivity;
import com.solririo.laiai.ui.activity.userinfo.MyTeacherActivity;
import com.solririo.laiai.ui.activity.userinfo.PersonalDataActivity;
import com.solririo.laiai.ui.activity.userinfo.RefundAccountActivity;
import com.solririo.laiai.ui.activity.userinfo.RefundIllustrationActivity;
import com.solririo.laiai.ui.activity.userinfo.RefundMargainActivity;
import com.solririo.laiai.ui.activity.userinfo.SRIllustrationActivity;
import com.solririo.laiai.ui.activity.userinfo.SRagreementActivity;
import com.solririo.laiai.ui.activity.userinfo.SRpaymentActivity;
import com.solririo.laiai.ui.activity.userinfo.SettingActivity;
import com.solririo.laiai.ui.activity.userinfo.ShareCouponActivity;
import com.solririo.laiai.ui.activity.userinfo.UserAllTagActivity;
import com.solririo.laiai.ui.activity.userinfo.WriteRefundAccountActivity;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.link.LinkRouterUtils;
import com.solririo.laiai.utils.web.WebType;

import dev.utils.app.ActivityUtils;
import dev.utils.app.AppUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.common.StringUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ys.core.utils.GsonUtils;

/**
 * detail: 跳转工具类
 */
public final class SkipUtil {

    /**
     * Private constructor: no method reads instance state, so the class is used only through its
     * static members.
     */
    private SkipUtil() {
    }

    /**
     * Log tag taken from the class's simple name; DevLogger uses it when a banner dispatch in
     * skipToSplashBannerOperate throws.
     */
    private static final String TAG = SkipUtil.class.getSimpleName();

    /**
     * key: 前一个 Activity Name
     */
    public static final String FRONT_ACTIVITY_NAME = "FRONT_ACTIVITY_NAME";

    /**
     * 跳转至编辑状态页面 (传递参数)
     */
    public static final int TO_EDIT = 1;

    /**
     * 跳转至编辑追加状态页面
     */
    public static final int TO_EDIT_APPEND = 1;

    /**
     * 运行至编辑状态
     */
    public static final int FROM_EDIT = 2;

    // ==========================================================

    /**
     * 进行跳转 Activity
     *
     * @param context 上下文
     * @param intent  Intent
     */
    public static void routerActivity(final Context context, final Intent intent) {
        // 插入 Activity Name
        _insertActivityName(context, intent);
        // 进行跳转
        context.startActivity(intent);
    }

    /**
     * 进行跳转 Activity
     *
     * @param context     上下文
     * @param intent      Intent
     * @param requestCode
     */
    public static void routerActivityForResult(final Activity context, final Intent intent, final int requestCode) {
        // 插入 Activity Name
        _insertActivityName(context, intent);
        // 进行跳转
        context.startActivityForResult(intent, requestCode);
    }

    // ==========================================================
    // = 附加功能, 后期如果新增, 请写好注释 =
    // ==========================================================

    /**
     * 自动处理 Activity Name 数据的插入
     *
     * @param context
     * @param intent
     */
    private static void _insertActivityName(final Context context, final Intent intent) {
        // Resolves the caller's label before the launch, so the extra names the screen the user
        // came from rather than the target. A failed lookup yields the literal unknown, not null.
        String activityName = getActivityName(context);
        // Written under FRONT_ACTIVITY_NAME. If the same Intent is routed twice, this overwrites
        // the earlier value, so the extra always names the latest sender.
        intent.putExtra(FRONT_ACTIVITY_NAME, activityName);
    }

    /**
     * 获取对应 Activity 的 Name 值 (处理失败, 返回 unknown)
     *
     * @param context 上下文
     * @return 对应 Activity 的 Name 值
     */
    public static String getActivityName(final Context context) {
        // First attempt uses the passed context itself. It yields a label only when that context's
        // runtime class is an activity declared in this package.
        String result = priGetActivityName(context);

        // Compared by string value because priGetActivityName signals failure with the literal
        // unknown rather than with null.
        boolean isUnknown = "unknown".equals(result);

        // 尝试通过 ActivityUtils 再次获取
        if (isUnknown) {
            // Fallback for contexts that are not activities, such as an Application or a wrapper.
            // The label of the activity ActivityUtils reports as current is used instead, and any
            // exception from the manager lookup is swallowed.
            try {
                // currentActivity can return null when no activity is tracked. priGetActivityName
                // then fails inside its own try and returns unknown, so result stays unknown and
                // no exception escapes.
                Activity activity = ActivityUtils.getManager().currentActivity();
                result = priGetActivityName(activity);
            } catch (Exception ignored) {
            }
        }

        // priGetActivityName only returns a non-empty label or unknown. This guard maps any empty
        // or null result to unknown, so the method keeps its contract of returning a non-empty
        // string.
        result = (StringUtils.isNotEmpty(result) ? result : "unknown");
        return result;
    }

    /**
     * 获取对应 Activity 的 Name 值
     *
     * @param context 上下文
     * @return 对应 Activity 的 Name 值
     */
    private static String priGetActivityName(final Context context) {
        // Every lookup step runs inside the try. A null context, a context whose class is not a
        // manifest activity (getActivityInfo throws NameNotFoundException) or a missing string
        // resource all end at the unknown return below.
        try {
            // Uses the application-wide PackageManager from AppUtils rather than one obtained from
            // the context, so the same lookup path serves any context type.
            PackageManager packageManager = AppUtils.getPackageManager();
            // The component name is built from the context's runtime class. For an Application or
            // a ContextWrapper that class is not a declared activity, so the call throws and
            // control jumps to the catch.
            ActivityInfo info = packageManager.getActivityInfo(new ComponentName(
                            context.getPackageName(), context.getClass().getName()),
                    PackageManager.MATCH_DEFAULT_ONLY);

            // 尝试加载自定义名称, 通过 labelRes
            if (info.labelRes > 0 && info.exported) {
                // Only exported activities with an explicit label resource take this path.
                // getString resolves the resource through the given context, so the label follows
                // that context's current configuration.
                String label = context.getString(info.labelRes);
                // An empty label resource falls through to loadLabel instead of returning an empty
                // name.
                if (StringUtils.isNotEmpty(label)) {
                    return label;
                }
            }

            // 尝试加载, 通过 ActivityInfo 获取信息
            String label = info.loadLabel(packageManager).toString();
            // loadLabel covers the remaining cases, including activities that are not exported.
            // Its text is accepted only when it is non-empty; otherwise the method reaches the
            // unknown return.
            if (StringUtils.isNotEmpty(label)) {
                return label;
            }

        } catch (Exception ignore) {
        }
        // Reached when both label sources are empty or when any step threw. getActivityName treats
        // this exact literal as the failure signal and retries with the current activity.
        return "unknown";
    }

    // ==========================================================

    /**
     * 跳转至首页
     *
     * @param context 上下文
     */
    public static void skipToMainActivity(Context context) {
        // No extras of its own; MainActivity receives only the FRONT_ACTIVITY_NAME extra added by
        // routerActivity.
        Intent intent = new Intent(context, MainActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至首页
     *
     * @param context 上下文
     * @param data    BannerListInfo 实体类
     */
    public static void skipToMainActivity(Context context, BannerListInfo data) {
        Intent intent = new Intent(context, MainActivity.class);
        // The banner is stored under the key data. It must be Parcelable or Serializable for a
        // putExtra overload to accept it.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * 跳转至登录首页
     *
     * @param context 上下文
     */
    public static void skipToLoginActivity(Context context) {
        // Login entry with no arguments; only the caller label travels with the Intent.
        Intent intent = new Intent(context, LoginActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至领券中心
     *
     * @param context 上下文
     */
    public static void skipToCouponListActivity(Context context) {
        Intent intent = new Intent(context, CouponCentreActivity.class);

        routerActivity(context, intent);
    }

    /**
     * 跳转至添加资质
     *
     * @param context         上下文
     * @param aptitudeId      变更时 传递的资质id
     * @param isReSubmitApply 是否重新申请
     */
    public static void skipToAddQualificationsActivity(Context context, int aptitudeId, boolean isReSubmitApply) {
        Intent intent = new Intent(context, AddQualificationsActivity.class);
        // The qualification id is written on every call. A caller without an existing
        // qualification must still pass some int, and the target sees it as given.
        intent.putExtra("aptitudeId", aptitudeId);
        // The flag is stored under resubmit, a key that differs from the parameter name
        // isReSubmitApply; readers must use the key string exactly.
        intent.putExtra("resubmit", isReSubmitApply);
        routerActivity(context, intent);
    }


    /**
     * 跳转至忘记密码
     *
     * @param context 上下文
     */
    public static void skipToForgetPswActivity(Context context) {
        Intent intent = new Intent(context, ForgetPswActivity.class);

        routerActivity(context, intent);
    }

    /**
     * 跳转至店铺设置
     *
     * @param context 上下文
     * @param data    传递参数
     */
    public static void skipToStoreManagerActivity(Context context, boolean data) {
        Intent intent = new Intent(context, StoreManagerActivity.class);
        // The boolean is stored under the generic key data, so its meaning is fixed only by how
        // StoreManagerActivity reads that key.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * 跳转 店铺商品
     *
     * @param context 上下文
     */
    public static void skipToStoreDetailsSettingsActivity(Context context) {
        Intent intent = new Intent(context, StoreDetailsSettingsActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至爱爱贴编辑
     *
     * @param context 上下文
     * @param data    爱爱贴数据
     */
    public static void skipToStoreAiAiTieEditActivity(Context context, AiaitieInfoBean data) {
        Intent intent = new Intent(context, StoreAiAiTieEditActivity.class);
        // The sticker bean goes under data; skipToAiaitiePreviewActivity sends the same bean type
        // under the same key to WebActivity, so one bean can feed both the editor and the preview.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * 跳转至资质信息
     *
     * @param context 上下文
     */
    public static void skipToQualificationsInfoActivity(Context context, int state) {
        Intent intent = new Intent(context, QualificationsInfoActivity.class);
        // State is stored under QualificationsInfo_state rather than a plain state key, so a
        // reader asking for state gets its default.
        intent.putExtra("QualificationsInfo_state", state);
        routerActivity(context, intent);
    }

    /**
     * 跳转至客户详情
     *
     * @param context  上下文
     * @param customer 传递客户数据
     */
    public static void skipToClientDetailActivity(Context context, CustomerInfo customer) {
        Intent intent = new Intent(context, ClientDetailActivity.class);
        // The customer is stored under upper-case DATA, unlike the lower-case data key used by the
        // other helpers. Intent extra keys are case-sensitive, so data and DATA are different
        // entries.
        intent.putExtra("DATA", customer);
        routerActivity(context, intent);
    }

    /**
     * 跳转订单界面
     *
     * @param context   上下文
     * @param orderStatus 订单状态
     */
    public static void skipToOrderListActivity(Context context, int orderStatus) {
        // Delegates with a null rule, so the rule key is present but holds null; getStringExtra on
        // rule then returns null on this path.
        skipToOrderListActivity(context, orderStatus, null);
    }

    /**
     * @param context
     * @param orderStatus 订单状态
     * @param rule      规则
     */
    public static void skipToOrderListActivity(Context context, int orderStatus, String rule) {
        Intent intent = new Intent(context, OrderListActivity.class);
        // status is shared with the boolean overload below. Only this overload writes rule, and
        // only that one writes WAIT_ACTIVATION, so each path leaves the other's key absent.
        intent.putExtra("status", orderStatus);
        intent.putExtra("rule", rule);
        routerActivity(context, intent);
    }

    /**
     * @param context
     * @param waitActivation “待激活”
     */
    public static void skipToOrderListActivity(Context context, int orderStatus, boolean waitActivation) {
        // Chosen by a boolean third argument: skipToOrderListActivity(ctx, 2, true) lands here,
        // while skipToOrderListActivity(ctx, 2, "x") and the two-argument form reach the String
        // overload.
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("status", orderStatus);
        // The other overloads never write WAIT_ACTIVATION, so on those paths the reader's
        // getBooleanExtra default decides the value.
        intent.putExtra("WAIT_ACTIVATION", waitActivation);
        routerActivity(context, intent);
    }

    /**
     * 订单 搜索页面
     *
     * @param context 上下文
     */
    public static void skipToOrderSearchActivity(Context context) {
        Intent intent = new Intent(context, OrderSearchActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 售后列表
     *
     * @param context 上下文
     */
    public static void skipToOrderAfterSaleListActivity(Context context) {
        Intent intent = new Intent(context, OrderAfterSaleListActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 收银台
     *
     * @param context 上下文
     * @param data    传递参数
     */
    public static void skipToCashierActivity(Context context, CashierItem data) {
        Intent intent = new Intent(context, CashierActivity.class);
        // The cashier item goes under data. The pay-result helpers take the same CashierItem type
        // under the same key, so an item can be handed on unchanged.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * 跳转我的收藏
     *
     * @param context  上下文
     * @param position 从第几位开始浏览
     */
    public static void skipToMyCollectedActivity(Context context, int position) {
        Intent intent = new Intent(context, MyCollectedActivity.class);
        // position is the index the collection screen starts from, per the parameter doc; negative
        // or out-of-range values are not checked here.
        intent.putExtra("position", position);
        routerActivity(context, intent);
    }

    /**
     * 跳转抽奖记录
     *
     * @param context  上下文
     * @param position 从第几位开始浏览
     */
    public static void skipToLotteryRecordActivity(Context context, int position) {
        Intent intent = new Intent(context, LotteryRecordActivity.class);
        // Same position key and the same unchecked int as skipToMyCollectedActivity, but aimed at
        // the lottery record screen.
        intent.putExtra("position", position);
        routerActivity(context, intent);
    }

    /**
     * 跳转至*收货地址管理
     *
     * @param context     上下文
     * @param isFromOrder 是否从订单页跳转过来
     */
    public static void skipToReceiveAddressActivity(Activity context, boolean isFromOrder) {
        Intent intent = new Intent(context, ReceiveAddressActivity.class);
        // Only when opened from an order is IS_FROM_ORDER set and a result requested. On the other
        // path the extra is absent and no result is delivered back to the caller.
        if (isFromOrder) {
            intent.putExtra("IS_FROM_ORDER", true);
            // Request code 1 is also used by both skipToAddAddressActivity overloads and
            // skipToPersonalDataActivity. A caller that starts several of these must tell their
            // results apart by something other than the code.
            routerActivityForResult(context, intent, 1);
        } else {
            // A plain start, even though the parameter is an Activity; the Activity type is needed
            // only by the result branch above.
            routerActivity(context, intent);
        }
    }

    /**
     * * 跳转到编辑地址"添加地址"
     *
     * @param context 上下文
     */
    public static void skipToAddAddressActivity(Activity context) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        // Add mode: no id extra is written, so a reader asking for id gets its default. The result
        // is requested with code 1.
        routerActivityForResult(context, intent, 1);
    }

    /**
     * * 跳转到地址编辑修改
     *
     * @param context 上下文
     */
    public static void skipToAddAddressActivity(Activity context, int id) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        // Differs from the add overload only by the id extra. Both use request code 1, so the
        // presence of id is the only thing that separates edit from add.
        intent.putExtra("id", id);
        routerActivityForResult(context, intent, 1);
    }

    /**
     * 跳转至购物车
     *
     * @param context 上下文
     * @param item    跟踪参数
     */
    public static void skipToShopCarActivity(Context context, TrackItem item) {
        Intent intent = new Intent(context, ShopCartActivity.class);
        // Tracking data is written into the same Intent before routing, so the analytics extras
        // and FRONT_ACTIVITY_NAME travel together to the cart.
        TrackItem.insertIntent(intent, item);
        routerActivity(context, intent);
    }

    /**
     * 跳转 购物车满赠查看商品
     *
     * @param context 上下文
     * @param data    赠品满赠数据
     * @param item    跟踪数据参数
     */
    public static void skipToShopCartFullGiftGoodListActivity(Context context, ShopCartInfo.ActivitiesEntity data, TrackItem item) {
        Intent intent = new Intent(context, ShopCartFullGiftGoodListActivity.class);
        // The activity entry is turned into a JSON string with GsonUtils rather than stored as an
        // object. ShopCartInfo.ActivitiesEntity therefore does not have to be Parcelable or
        // Serializable, but the reader must parse the string back.
        intent.putExtra("data", GsonUtils.toJson(data));
        TrackItem.insertIntent(intent, item);
        routerActivity(context, intent);
    }

    /**
     * 跳转个人信息
     *
     * @param context 上下文
     */
    public static void skipToPersonalDataActivity(Activity context) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        // Result requested with code 1, the same code used by the address screens.
        routerActivityForResult(context, intent, 1);
    }

    /**
     * 跳转至我的老师
     *
     * @param context 上下文
     */
    public static void skipToMyTeacherActivity(Context context) {
        Intent intent = new Intent(context, MyTeacherActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至我的任务
     *
     * @param context 上下文
     */
    public static void skipToDeprecatTaskListActivity(Context context) {
        Intent intent = new Intent(context, DeprecatTaskListActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至任务详情页
     *
     * @param context
     * @param taskId
     */
    public static void skipToDeprecatTaskDetailActivity(Context context, int taskId) {
        Intent intent = new Intent(context, DeprecatTaskDetailActivity.class);
        // taskId is also the key skipToTaskDetailListActivity uses for its id, on a different
        // screen.
        intent.putExtra("taskId", taskId);
        routerActivity(context, intent);
    }

    /**
     * 跳转任务授课 月份详情页(返利)
     *
     * @param context
     * @param monthSaleId
     */
    public static void skipToDeprecatTaskListToTeamBonusDetailsActivity(Context context, int monthSaleId) {
        Intent intent = new Intent(context, DeprecatTaskListToTeamBonusDetailsActivity.class);
        // The month record id is forwarded unchanged as an int.
        intent.putExtra("monthSaleId", monthSaleId);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至设置页面
     *
     * @param context 上下文
     */
    public static void skipToSettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转到"关于我们"
     *
     * @param context 上下文
     */
    public static void skipToAboutActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转到"验证原手机号"
     *
     * @param context 上下文
     */
    public static void skipToVerificationPhoneActivity(Activity context) {
        Intent intent = new Intent(context, VerificationPhoneActivity.class);
        // Request code 2, unlike the code 1 of the address and profile screens and the code 3 of
        // skipToAddBankCardTwoActivity.
        routerActivityForResult(context, intent, 2);
    }

    /**
     * * 跳转到"我的余额"
     *
     * @param context 上下文
     */
    public static void skipToMyBalanceActivity(Context context) {
        Intent intent = new Intent(context, MyBalanceActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转到"余额记录"
     *
     * @param context 上下文
     */
    public static void skipToBalanceRecordListActivity(Activity context) {
        Intent intent = new Intent(context, BalanceRecordListActivity.class);
        // Takes an Activity but starts without a result request, exactly like the helpers that
        // accept any Context.
        routerActivity(context, intent);
    }

    /**
     * * 跳转到"提现"
     *
     * @param context        上下文
     * @param isOpen         是否开通银行卡收款
     * @param withdrawAmount 可提现金额
     */
    public static void skipToWithdrawActivity(Context context, String isOpen, double withdrawAmount) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        // isOpen is carried as a String, not a boolean, so the reader compares text. Bank-card
        // collection status therefore depends on the exact string the caller passes.
        intent.putExtra("isOpen", isOpen);
        // Stored as a double. skipToIdentifyingCodeActivity carries an amount as a String under
        // withdraw_amount instead, so the two screens need different getters.
        intent.putExtra("withdrawAmount", withdrawAmount);
        routerActivity(context, intent);
    }

    /* 跳转订单确认 OrderSettleItem 实体类数据 */
    public static void skipToOrderConfirmActivity(Context context, OrderSettleItem item) {
        // Defaults joinNewcomerBuyAndSend to true; callers that need false must use the
        // three-argument overload.
        skipToOrderConfirmActivity(context, item, true);
    }


    /* 跳转订单确认 OrderSettleItem 实体类数据 */
    public static void skipToOrderConfirmActivity(Context context, OrderSettleItem item, boolean joinNewcomerBuyAndSend) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        // The settle item goes under data; skipToWriteGiftInfoActivity sends the same
        // OrderSettleItem type under the same key.
        intent.putExtra("data", item);

        // Written on every call, so the confirm screen always sees the explicit flag rather than a
        // getter default.
        intent.putExtra("joinNewcomerBuyAndSend", joinNewcomerBuyAndSend);

        routerActivity(context, intent);
    }

    /* 跳转商品评论列表 */
    public static void skipToCommentListActivity(Context context, int commodityId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        // commodityId is an int under the same key the commodity detail helpers use.
        intent.putExtra("commodityId", commodityId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至编辑留言评论
     *
     * @param context   上下文
     * @param product   评价数据
     * @param orderId   订单id
     * @param ShopName  店铺名
     */
    public static void skipToCommentActivity(Activity context, String product, int orderId, String ShopName) {
        Intent intent = new Intent(context, CommentActivity.class);
        // The product already arrives as a String and is stored under data unchanged, so any
        // serialization of the product is done by the caller.
        intent.putExtra("data", product);
        intent.putExtra("orderId", orderId);
        // The shop name is stored under title.
        intent.putExtra("title", ShopName);
        // Result requested with TO_EDIT, whose value is 1.
        routerActivityForResult(context, intent, TO_EDIT);
    }

    /**
     * 跳转至编辑评论追加
     *
     * @param context 上下文
     * @param product 商品数据
     * @param orderId 订单id
     */
    public static void skipToCommentAppendActivity(Activity context, String product, int orderId) {
        Intent intent = new Intent(context, CommentAppendActivity.class);
        intent.putExtra("data", product);
        intent.putExtra("orderId", orderId);
        // Requested with TO_EDIT_APPEND, whose value 1 equals TO_EDIT. A result handler that must
        // separate this screen from CommentActivity needs data beyond the request code.
        routerActivityForResult(context, intent, TO_EDIT_APPEND);
    }

    /**
     * 商品 搜索页面
     *
     * @param context 上下文
     */
    public static void skipToGoodSearchActivity(Context context, String shopName) {
        Intent intent = new Intent(context, SearchCommodityActivity.class);

        // The shop name is not stored as a separate extra. It reaches the search screen only as
        // the previous-page title inside the tracking item built by createItemPrevPageTitle.
        TrackItem.insertIntent(intent, TrackItem.CREATE.createItemPrevPageTitle(shopName));

        routerActivity(context, intent);
    }

    /**
     * * 跳转到"设置密码"
     *
     * @param context        上下文
     * @param phoneNumber    手机号
     * @param identifyingCode 验证码
     */
    public static void skipToSettingPasswordActivity(final Context context, final String phoneNumber, final String identifyingCode) {
        Intent intent = new Intent(context, SettingPasswordActivity.class);
        // The key identifyingcode is all lower case while the parameter is camel case; readers
        // must use the exact key string.
        intent.putExtra("identifyingcode", identifyingCode);
        intent.putExtra("phoneNumber", phoneNumber);
        routerActivity(context, intent);
    }

    /**
     * 跳转 专用webview 健康生活界面
     *
     * @param context
     * @param title
     * @param url
     */
    public static void skipToHealthyLifeWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        // WebActivity has several modes chosen by the type extra. This one uses
        // WebType.HEALTHY_LIFE and otherwise writes the same title and url keys as
        // skipToWebActivity.
        intent.putExtra("type", WebType.HEALTHY_LIFE);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        routerActivity(context, intent);
    }

    /**
     * 跳转 通用 webview
     *
     * @param context
     * @param title
     * @param url
     */
    public static void skipToWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        // WebType.URL is the generic mode. title may be empty: skipToSplashBannerOperate passes an
        // empty title for web banners.
        intent.putExtra("type", WebType.URL);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        routerActivity(context, intent);
    }

    /**
     * 跳转 通用 富文本
     *
     * @param context
     * @param title
     * @param richText
     */
    public static void skipToRichTextWebActivity(Context context, String title, String richText) {
        Intent intent = new Intent(context, RichTextActivity.class);
        // The content travels inline as richText instead of as a url, which is why
        // RichTextActivity is used here rather than WebActivity.
        intent.putExtra("title", title);
        intent.putExtra("richText", richText);
        routerActivity(context, intent);
    }

    /**
     * 跳转 签约
     *
     * @param context
     */
    public static void skipToSignContractActivity(Activity context) {
        Intent intent = new Intent(context, WebActivity.class);
        // Only the type extra is written, with no url or title, so nothing but
        // WebType.SIGN_CONTRACT identifies what WebActivity shows.
        intent.putExtra("type", WebType.SIGN_CONTRACT);
        routerActivity(context, intent);
    }

    /**
     * 跳转 爱爱贴预览
     *
     * @param context
     */
    public static void skipToAiaitiePreviewActivity(Activity context, AiaitieInfoBean data) {
        Intent intent = new Intent(context, WebActivity.class);
        // Same WebActivity as the web helpers, but carries the AiaitieInfoBean under data in place
        // of a url, under WebType.AIAITIE_PREVIEW.
        intent.putExtra("type", WebType.AIAITIE_PREVIEW);
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * 跳转 注册成功
     *
     * @param context
     */
    public static void skipToRegisterSuccessActivity(Context context) {
        Intent intent = new Intent(context, RegisterSuccessActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"我的保证金"
     *
     * @param context 上下文
     */
    public static void skipToMyBondActivity(Context context) {
        Intent intent = new Intent(context, MyBondActivity.class);
        routerActivity(context, intent);
    }

    /* 跳转至物流详情页面 */
    public static void skipToLogisticsDetailActivity(Activity context, LogisticsItem item) {
        Intent intent = new Intent(context, LogisticsDetailActivity.class);
        // The logistics item goes under data; skipToLogisticsListActivity sends the same type
        // under the same key to another screen, so one item can open either.
        intent.putExtra("data", item);
        routerActivity(context, intent);
    }

    /* 跳转至物流列表页面 */
    public static void skipToLogisticsListActivity(Activity context, LogisticsItem item) {
        Intent intent = new Intent(context, LogisticsListActivity.class);
        intent.putExtra("data", item);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 任务重新定义的物流界面
     *
     * @param context
     * @param id
     */
    public static void skipToLogisticsListTaskActivity(Context context, long id) {
        Intent intent = new Intent(context, LogisticsListTaskActivity.class);
        // id is put as a long. A reader using getIntExtra on this key gets its default instead of
        // the value, because Bundle getters do not convert between numeric types.
        intent.putExtra("id", id);
        routerActivity(context, intent);
    }

    /* 跳转至订单详情页面*/
    public static void skipToOrderDetailsActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // Identified by orderId, with isReturn written explicitly as false.
        intent.putExtra("orderId", orderId);
        intent.putExtra("isReturn", false);
        routerActivity(context, intent);
    }

    /* 跳转至订单详情页面 通过订单号（orderCode） */
    public static void skipToOrderDetailsActivityByCode(Activity context, String orderCode) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // Same screen and isReturn value as skipToOrderDetailsActivity, but keyed by orderCode.
        // Each of the two helpers sets exactly one of orderId and orderCode, so the reader must
        // check which key is present.
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("isReturn", false);
        routerActivity(context, intent);
    }

    /*跳转订单换货申请页面*/
    public static void skipToOrderSwitchAfterSaleActivity(Activity context, OrderDetailsBean data, boolean params) {
        Intent intent = new Intent(context, OrderSwitchAfterSaleActivity.class);
        intent.putExtra("data", data);
        // params is a boolean whose meaning is set only by how OrderSwitchAfterSaleActivity reads
        // it.
        intent.putExtra("params", params);
        routerActivity(context, intent);
    }

    /*跳转订单申请换货 申请退货 申请退货退款 page页面*/
    public static void skipToOrderGoodsAfterSaleActivity(Activity context,
                                                         OrderDetailsBean.WarehouseProductListBean.ProductListBean data,
                                                         OrderDetailsBean orderDetailsBean, int type) {
        Intent intent = new Intent(context, OrderGoodsAfterSaleActivity.class);
        // type chooses between exchange, return and return-with-refund per the method comment; the
        // int is forwarded without checking.
        intent.putExtra("type", type);
        intent.putExtra("data", data); //商品数据
        // The order bean's key is the class simple name OrderDetailsBean. Renaming the class
        // changes the key, so the reader must look it up the same way or with the identical
        // literal.
        intent.putExtra(OrderDetailsBean.class.getSimpleName(), orderDetailsBean); //订单数据
        routerActivity(context, intent);
    }

    /*跳转售后详情页面*/
    public static void skipToOrderAfterSaleDetailsActivity(Context context, int afterId) {
        Intent intent = new Intent(context, OrderAfterSaleDetailsActivity.class);

        // Only afterId is set here; afterType stays absent, unlike the list-bean overload below.
        intent.putExtra("afterId", afterId);
        routerActivity(context, intent);
    }

    /*跳转售后详情页面*/
    public static void skipToOrderAfterSaleDetailsActivity(Activity context, OrderAfterSaleListBean.ListBean data) {
        Intent intent = new Intent(context, OrderAfterSaleDetailsActivity.class);
        // The bean's raw after-sale type is mapped through OrderItem.getAfterSaleType before it is
        // stored, so the target receives the mapped value, not the raw one.
        intent.putExtra("afterType", OrderItem.getAfterSaleType(data.getAfterType()));
        // data must be non-null, because both getters are called on it directly before routing.
        intent.putExtra("afterId", data.getAfterId());
        routerActivity(context, intent);
    }

    /*售后退换货政策规则界面*/
    public static void skipToOrderReturnPolicyActivity(Activity context) {
        Intent intent = new Intent(context, OrderReturnPolicyActivity.class);
        routerActivity(context, intent);
    }

    /*售后凭证*/
    public static void skipToOrderAfterSaleVoucherActivity(Activity context, int data, int type) {
        Intent intent = new Intent(context, OrderAfterSaleVoucherActivity.class);
        // data and type are both ints and are forwarded unchecked.
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        routerActivity(context, intent);
    }

    /*商家拒绝申请*/
    public static void skipToOrderAfterSaleRefuseActivity(Activity context, OrderAfterSaleDetailsBean data) {
        Intent intent = new Intent(context, OrderAfterSaleRefuseActivity.class);
        // The whole after-sale detail bean is stored under data.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /*商家填写物流*/
    public static void skipToOrderAfterSaleExpressActivity(Activity context, int data, OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean infoBean ) {
        Intent intent = new Intent(context, OrderAfterSaleExpressActivity.class);
        intent.putExtra("data", data);
        // The logistics bean is keyed by the simple name of the nested class, LogisticDTOListBean,
        // not by its enclosing class path, so readers use that short name.
        intent.putExtra(OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean.class.getSimpleName(), infoBean); //物流数据
        routerActivity(context, intent);
    }

    /*换货买家填写物流*/
    public static void skipToOrderSelfExpressActivity(Activity context, int data) {
        Intent intent = new Intent(context, OrderSelfExpressActivity.class);
        // The int is stored under the generic data key.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * 买家填写物流信息 从记录修改进来
     *
     * @param context
     * @param data
     */
    public static void skipToOrderSelfExpressModifyActivity(Activity context, int data) {
        Intent intent = new Intent(context, OrderSelfExpressModifyActivity.class);
        // Same data key and int as skipToOrderSelfExpressActivity, but aimed at the modify screen.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /*买家再次申请换货*/
    public static void skipToOrderSelfRefuseActivity(Activity context, OrderAfterSaleDetailsBean data) {
        Intent intent = new Intent(context, OrderSelfRefuseActivity.class);
        // This helper stores the bean under data, while the refund and barter helpers below key
        // the same bean type by its simple name.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /*卖家拒绝退款后，买家重新申请退款*/
    public static void skipToOrderSelfRefundActivity(Activity context, OrderAfterSaleDetailsBean data) {
        Intent intent = new Intent(context, OrderSelfRefundActivity.class);
        // Keyed by OrderAfterSaleDetailsBean's simple name, not data, so a reader must use that
        // class name as the key.
        intent.putExtra(OrderAfterSaleDetailsBean.class.getSimpleName(), data);
        routerActivity(context, intent);
    }

    /*详情页 换货同意填写物流页面*/
    public static void skipToOrderSelfBarterExpressActivity(Activity context, OrderAfterSaleDetailsBean data) {
        Intent intent = new Intent(context, OrderSelfBarterExpressActivity.class);
        // Same class-name key as skipToOrderSelfRefundActivity, aimed at the barter express
        // screen.
        intent.putExtra(OrderAfterSaleDetailsBean.class.getSimpleName(), data);
        routerActivity(context, intent);
    }

    /**
     * * 跳转到"验证码"
     *
     * @param context        上下文
     * @param withdrawAmount 提现金额
     */
    public static void skipToIdentifyingCodeActivity(Context context, String withdrawAmount, String withdraw_number) {
        Intent intent = new Intent(context, IdentifyingCodeActivity.class);
        // Both values are Strings under snake_case keys withdraw_amount and withdraw_number,
        // whereas skipToWithdrawActivity stores its amount as a double under withdrawAmount.
        intent.putExtra("withdraw_amount", withdrawAmount);
        intent.putExtra("withdraw_number", withdraw_number);
        routerActivity(context, intent);
    }

    /**
     * * 跳转到"提现成功"
     *
     * @param context 上下文
     */
    public static void skipToWithdrawSuccessActivity(Context context) {
        Intent intent = new Intent(context, WithdrawSuccessActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转实名认证
     *
     * @param context      上下文
     * @param activityType 页面类型
     */
    public static void skipToCertificationActivity(Context context, int activityType) {
        Intent intent = new Intent(context, CertificationActivity.class);
        // The page type is an int, forwarded unchecked.
        intent.putExtra("activityType", activityType);
        routerActivity(context, intent);
    }

    /**
     * 跳转 添加银行卡
     *
     * @param context 上下文
     */
    public static void skipToAddBankCardActivity(Context context) {
        // Opens the first step only; step two is started separately through
        // skipToAddBankCardTwoActivity.
        Intent intent = new Intent(context, AddBankCardOneActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转到"添加提现支付宝账号（支付宝）"
     *
     * @param context 上下文
     */
    public static void skipToAddAlipayAccountActivity(Context context) {
        Intent intent = new Intent(context, AddAlipayAccountActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转到"添加银行卡第二步"
     *
     * @param context  上下文
     * @param bankItem 编辑传递的参数
     */
    public static void skipToAddBankCardTwoActivity(Activity context, BankItem bankItem) {
        Intent intent = new Intent(context, AddBankCardTwoActivity.class);
        // The bank item is stored under the literal key BankItem, which matches the class name.
        intent.putExtra("BankItem", bankItem);
        // Request code 3 appears only here among the result requests in this class, so the caller
        // can identify this result by code.
        routerActivityForResult(context, intent, 3);
    }

    /**
     * * 跳转到"客户途径设置二维码"
     *
     * @param context
     * @param data    二维码链接
     */
    public static void skipToWxaQrPicActivity(Context context, String data, String name, String describe) {
        Intent intent = new Intent(context, WxaQrPicActivity.class);
        // The QR link goes under wxaQrPic, with name and describe as separate String extras.
        intent.putExtra("wxaQrPic", data);
        intent.putExtra("name", name);
        intent.putExtra("describe", describe);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"我的客户的获取途径"
     *
     * @param context  上下文
     */
    public static void skipToCusTomerAdressActivity(Context context) {
        Intent intent = new Intent(context, CustomerAddressActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转 任务的消息中心
     *
     * @param context
     */
    public static void skipToTaskMessageCoreActivity(Context context) {
        Intent intent = new Intent(context, TaskMessageCoreActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转 消息列表
     *
     * @param context 上下文
     */
    public static void skipToTaskMessageCoreListActivity(Context context, int type) {
        Intent intent = new Intent(context, TaskMessageCoreListActivity.class);
        // The list type is an int, forwarded unchecked.
        intent.putExtra("type", type);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"我的收益"
     *
     * @param context       上下文
     * @param dMAllInCome   我的收益总和数据
     */
    public static void skipToMyIncomeActivity(Context context, DMAllInCome dMAllInCome) {
        Intent intent = new Intent(context, MyIncomeActivity.class);
        // The income totals go under the lower-case key dmaincome.
        intent.putExtra("dmaincome", dMAllInCome);

        routerActivity(context, intent);
    }

    /**
     * * 跳转至"我的客户"
     *
     * @param context 上下文
     */
    public static void skipToMyCustomer(Context context) {
        Intent intent = new Intent(context, MyCustomerActivity.class);

        routerActivity(context, intent);
    }

    /**
     * * 跳转至"推荐注册"
     *
     * @param context 上下文
     */
    public static void skipToCustomerRecommend(Context context, boolean type) {
        Intent intent = new Intent(context, CustomerRecommendActivity.class);
        // Here type holds a boolean, whereas other helpers put int values under the same key name;
        // readers must use the matching getter.
        intent.putExtra("type", type);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"我的客户详情页"
     *
     * @param context      上下文
     * @param sourceShopId 跳转参数
     */
    public static void skipToCustomerDetail(Context context, int sourceShopId) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        // The source shop id is an int under sourceShopId.
        intent.putExtra("sourceShopId", sourceShopId);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"冻结说明"
     *
     * @param context 上下文
     */
    public static void skipToFreezeInstructionActivity(Context context) {
        Intent intent = new Intent(context, FreezeInstructionActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转"任务消息通知设置"
     *
     * @param context 上下文
     */
    public static void skipToTaskMessageNotifySettingActivity(Context context) {
        Intent intent = new Intent(context, TaskMessageNotifySettingActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转拼团商品界面
     *
     * @param context  上下文
     * @param position 位置 (3 为我的拼团)
     */
    public static void skipToGroupCommodityListActivity(Context context, int position) {
        // Position 3 is special-cased: it opens MySpellGroupActivity with no extras, so 3 is not
        // forwarded as a tab index. Any other value, for example the 1 passed by
        // skipToSplashBannerOperate, opens NewSpellGroupActivity at that position.
        if (position == 3) {
            Intent intent = new Intent(context, MySpellGroupActivity.class);
            routerActivity(context, intent);
        } else {
            Intent intent = new Intent(context, NewSpellGroupActivity.class);
            intent.putExtra("position", position);
            routerActivity(context, intent);
        }
    }

    /**
     * 根据 targetSource activityType 跳转至 ActivityCommodity
     *
     * @param context      上下文
     * @param targetSource 来源
     * @param activityType banner类型
     * @param item    跟踪页面参数
     */
    public static void skipToActivityTypeActivityToBanner(Context context, String targetSource, int activityType,
                                                          TrackItem item, boolean cartEntry) {
        // Maps banner activity types to goodActivityType values 1→1, 2→9, 3→5, 5→6 and 12→10; type
        // 4 and any unmapped value start nothing. Example: type 3 with targetSource "42" opens
        // ActivityCommodityActivity with goodActivityType 5 and activityId 42.
        if (1 == activityType) {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric
            // targetSource. This method does not catch it, while skipToSplashBannerOperate wraps
            // its call in a try.
            skipToActivityCommodityActivity(context,
                    1,
                    Integer.parseInt(targetSource),
                    item, cartEntry);
        } else if (2 == activityType) {
            skipToActivityCommodityActivity(context,
                    9,
                    Integer.parseInt(targetSource),
                    item, cartEntry);
        } else if (3 == activityType) {
            skipToActivityCommodityActivity(context,
                    5,
                    Integer.parseInt(targetSource),
                    item, cartEntry);
        } else if (4 == activityType) {
            // 不处理
        } else if (5 == activityType) {
            skipToActivityCommodityActivity(context,
                    6,
                    Integer.parseInt(targetSource),
                    item, cartEntry);
        } else if (12 == activityType) {
            // Type 12 is the last mapping; values 6 through 11 and anything above 12 fall through
            // without starting a screen.
            skipToActivityCommodityActivity(context,
                    10,
                    Integer.parseInt(targetSource),
                    item, cartEntry);
        }
    }


    /**
     * 跳转拼团详情界面
     *
     * @param context 上下文
     * @param data    拼团编码
     */
    public static void skipToGroupBuyDetailsActivity(Context context, int data) {
        Intent intent = new Intent(context, GroupBuyDetailsActivity.class);
        // The group-buy code is an int stored under data.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"支付状态界面"
     *
     * @param context 上下文
     * @param data    参数
     */
    public static void skipToPayResultActivity(Context context, CashierItem data) {
        Intent intent = new Intent(context, PayResultActivity.class);
        // The three pay-result helpers that take a CashierItem all use the data key and differ
        // only in the target class.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }


    /**
     * * 跳转至"进店来调理支付状态界面"
     *
     * @param context 上下文
     * @param data    参数
     */
    public static void skipToPayResultToMedicinalActivity(Context context, CashierItem data) {
        // Same CashierItem and data key as skipToPayResultActivity, aimed at the medicinal result
        // screen.
        Intent intent = new Intent(context, PayResultToMedicinalActivity.class);
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * * 跳转到进店来调理礼包支付状态界面
     *
     * @param context
     * @param data
     */
    public static void skipToPayResultToMedicinalGiftActivity(Context context, CashierItem data) {
        // Same CashierItem and data key again, aimed at the medicinal gift result screen.
        Intent intent = new Intent(context, PayResultToMedicinalGiftActivity.class);
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"新人专享支付状态界面"
     *
     * @param context 上下文
     * @param data    参数
     */
    public static void skipToPayResultToNewShopperActivity(Context context, boolean data) {
        Intent intent = new Intent(context, PayResultToNewShopperActivity.class);
        // Unlike the other pay-result helpers, the new-shopper variant carries only a boolean
        // under data, not a CashierItem.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"新人专享"
     *
     * @param context 上下文
     */
    public static void skipToNewUserCouponActivity(Context context) {
        Intent intent = new Intent(context, NewUserCouponActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"砍价区"
     *
     * @param context 上下文
     * @param type    类型
     */
    public static void skipToBargainGoodActivity(Context context, int type) {
        Intent intent = new Intent(context, BargainListActivity.class);
        // The type is stored under intent_type rather than type; skipToSplashBannerOperate passes
        // 1.
        intent.putExtra("intent_type", type);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"我的优惠券"
     *
     * @param context 上下文
     */
    public static void skipToMyCouponActivity(Context context) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转砍价详情
     *
     * @param context
     * @param bargainOrderId 砍价商品编码
     * @param bargainprice   进行砍价所需金额
     */
    public static void skipToBargainDetailActivity(Context context, int bargainOrderId, double bargainprice) {
        Intent intent = new Intent(context, BargainDetailActivity.class);
        intent.putExtra("bargainOrderId", bargainOrderId);
        // bargainprice is a double; both values are forwarded unchecked.
        intent.putExtra("bargainprice", bargainprice);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"砍价规则"
     *
     * @param context 上下文
     */
    public static void skipToBargainRuleActivity(Context context) {
        Intent intent = new Intent(context, BargainRuleActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"银行卡管理"
     *
     * @param context 上下文
     */
    public static void skipToBankCardManagerActivity(Context context) {
        Intent intent = new Intent(context, BankCardManagerActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"银行卡详情"
     *
     * @param context      上下文
     * @param item         传递卡片信息
     */
    public static void skipToBankCardDetailsActivity(Context context, BankListBean.ListBean item) {
        Intent intent = new Intent(context, BankCardDetailsActivity.class);
        // The bank card entry is stored under data.
        intent.putExtra("data", item);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"签约提现支付"
     *
     * @param context      上下文
     */
    public static void skipToSRpaymentActivity(Context context) {
        Intent intent = new Intent(context, SRpaymentActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"签约说明"
     *
     * @param context      上下文
     */
    public static void skipToSRIllustrationActivity(Context context) {
        Intent intent = new Intent(context, SRIllustrationActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"用户协议"
     *
     * @param context      上下文
     */
    public static void skipToSRagreementActivity(Context context) {
        Intent intent = new Intent(context, SRagreementActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"保证金退款"
     *
     * @param context      上下文
     * @param refundAccountBean
     */
    public static void skipToRefundMargainActivity(Context context, RefundAccountBean refundAccountBean) {
        Intent intent = new Intent(context, RefundMargainActivity.class);
        // The refund account bean is stored under refund_account.
        intent.putExtra("refund_account", refundAccountBean);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"退款账户"
     *
     * @param context      上下文
     */
    public static void skipToRefundAccountActivity(Activity context) {
        Intent intent = new Intent(context, RefundAccountActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"提现账户"
     *
     * @param context      上下文
     */
    public static void skipTopWriteRefundAccountActivity(Activity context) {
        Intent intent = new Intent(context, WriteRefundAccountActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"退款账户编辑"
     *
     * @param context      上下文
     */
    public static void skipTopAddWithdrawalAccountActivity(Context context) {
        Intent intent = new Intent(context, AddWithdrawalAccountActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"退款说明"
     *
     * @param context      上下文
     */
    public static void skipToRefundIllustrationActivity(Activity context) {
        Intent intent = new Intent(context, RefundIllustrationActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转 新人商品列表
     *
     * @param context 上下文
     */
    public static void skipToNewPersonGoodActivity(Context context) {
        // Reuses the blank commodity screen with type newshopper and activityId -1. Banner case 16
        // opens the same screen with type empty and a parsed id.
        skipToBlankCommodityActivity(context, "newshopper", -1);
    }

    /**
     * 跳转 闪屏广告操作
     *
     * @param context 上下文
     * @param data    数据实体类
     * @param item    跟踪点参数
     */
    public static void skipToSplashBannerOperate(Context context, BannerListInfo data, TrackItem item) {
        // A null context or null banner returns before any work, so no Intent is built and nothing
        // is logged.
        if (context == null) {
            return;
        } else if (data == null) {
            return;
        }

        // A non-empty showUrl takes precedence: the link router handles it and targetType is
        // ignored entirely.
        String showUrl = data.getShowUrl();
        if (StringUtils.isNotEmpty(showUrl)) {
            // 通过 link 进行判断
            LinkRouterUtils.operate(context, showUrl);
        } else {
            // The try covers every branch. A NumberFormatException from a non-numeric
            // targetSource, or a failure inside a started helper, is logged with TAG and not
            // rethrown.
            try {
                // Cases 1, 7 and 16 parse targetSource as an int, case 2 uses it as a url, and
                // case 3 passes it on to be parsed; the remaining cases ignore it. Any targetType
                // outside 1 to 18 starts nothing.
                switch (data.getTargetType()) {
                    // Case 1 parses targetSource as the commodity id and passes a null TrackItem,
                    // even though a tracking item was given to this method.
                    case 1:
                        // 商品, 详情, 通过商品 id 进行判断
                        SkipUtil.skipToCommodityDetailActivity(context, Integer.parseInt(data.getTargetSource()), null);
                        break;
                    case 2:
                        // Web
                        SkipUtil.skipToWebActivity(context, "", data.getTargetSource());
                        break;
                    // The activity-page case is the only branch that forwards the caller's
                    // TrackItem; cartEntry is fixed to false.
                    case 3:
                        // 活动页面
                        SkipUtil.skipToActivityTypeActivityToBanner(context, data.getTargetSource(), data.getActivityType(), item, false);
                        break;
                    // Opens the group list at position 1, so banners never reach the
                    // MySpellGroupActivity branch reserved for 3.
                    case 4:
                        // 拼团
                        SkipUtil.skipToGroupCommodityListActivity(context, 1);
                        break;
                    // Bargain list opened with intent_type 1.
                    case 5:
                        // 砍价
                        SkipUtil.skipToBargainGoodActivity(context, 1);
                        break;
                    case 6:
                        // 领券中心
                        SkipUtil.skipToCouponListActivity(context);
                        break;
                    // The category id comes from targetSource; realSecondKindId and secondKindId
                    // are both 0 and no tracking item is passed.
                    case 7:
                        // 商品分类, data.getTargetSource() targetId
                        SkipUtil.skipToSecondCategoryCommodityActivity(context,
                                Integer.parseInt(data.getTargetSource()), 0, 0, null);
                        break;
                    case 8:
                        // 全部分类
                        SkipUtil.skipToAllCategoryActivity(context, null);
                        break;
                    case 9:
                        // 积分兑换
                        SkipUtil.skipToIntegralExchangeMainActivity(context);
                        break;
                    case 10:
                        // 推荐注册
                        SkipUtil.skipToRecommendRegisterActivity(context, null);
                        break;
                    // Cases 11, 12 and 13 open the same brand screen with types 3, 2 and 1
                    // respectively, the reverse of the case order.
                    case 11:
                        // 品牌专区
                        SkipUtil.skipToCommodityBandActivity(context, 3);
                        break;
                    case 12:
                        // 品牌专区
                        SkipUtil.skipToCommodityBandActivity(context, 2);
                        break;
                    case 13:
                        // 品牌专区
                        SkipUtil.skipToCommodityBandActivity(context, 1);
                        break;
                    case 14:
                        // 阶梯秒杀
                        SkipUtil.skipToCountDownCommodityActivity(context);
                        break;
                    case 15:
                        // 众筹
                        SkipUtil.skipToCrowdfundingListActivity(context);
                        break;
                    // Blank page with type empty and the parsed activity id; case 17 reaches the
                    // same screen with type newshopper through skipToNewPersonGoodActivity.
                    case 16:
                        // 空页面
                        SkipUtil.skipToBlankCommodityActivity(context,
                                "empty", Integer.parseInt(data.getTargetSource()));

                        break;
                    case 17:
                        //新人专享
                        SkipUtil.skipToNewPersonGoodActivity(context);
                        break;
                    // The MainTabChangeEvent with value 100 is posted before MainActivity is
                    // started, so a subscriber that is already registered receives it first; what
                    // 100 selects is up to that subscriber.
                    case 18:
                        // 切换至指定 Tab 并回到首页
                        EventBus.getDefault().post(new MainTabChangeEvent(100));
                        SkipUtil.skipToMainActivity(context);
                        break;
                    // Unknown targetType values are ignored without logging.
                    default:
                        break;
                }
            } catch (Exception e) {
                // Logs the exception with the method name as message; no fallback screen is
                // started.
                DevLogger.eTag(TAG, e, "skipToSplashBannerOperate");
            }
        }
    }

    /**
     * * 跳转至"空白页"
     *
     * @param context 上下文
     */
    public static void skipToBlankCommodityActivity(Context context, String type, int activityId) {
        // type selects the blank page variant (empty or newshopper among the calls shown), and
        // activityId goes alongside it as an int.
        Intent intent = new Intent(context, BlankCommodityActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("activityId", activityId);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"密码登录"
     *
     * @param context      上下文
     * @param phone        手机号
     */
    public static void skipToPassWordLoginActivity(Context context, String phone) {
        Intent intent = new Intent(context, PassWordLoginActivity.class);
        // The phone number is passed as a String under phone.
        intent.putExtra("phone", phone);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"众筹列表"
     *
     * @param context 上下文
     */
    public static void skipToCrowdfundingListActivity(Context context) {
        Intent intent = new Intent(context, CrowdfundingListActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"众筹详情"
     *
     * @param context 上下文
     * @param projectId 众筹id
     */
    public static void skipToCrowdfundingDetailActivity(Context context, int projectId) {
        Intent intent = new Intent(context, CrowdfundingDetailActivity.class);
        // projectId also receives a commodity id from skipToCommodityDetailBuyOrder when its type
        // is 3, so this key can carry either kind of id.
        intent.putExtra("projectId", projectId);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"众筹我的等级"
     *
     * @param context 上下文
     * @param data  众筹详情数据
     */
    public static void skipToCrowdfundingGradeActivity(Context context, CrowdfundingDetailBean data) {
        Intent intent = new Intent(context, CrowdfundingGradeActivity.class);
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"修改手机号"
     *
     * @param context 上下文
     */
    public static void skipToModifyPhoneActivity(Context context) {
        Intent intent = new Intent(context, ModifyPhoneActivity.class);
        routerActivity(context, intent);
    }


    /**
     * * 跳转至"验证已有手机号"
     *
     * @param context 上下文
     */
    public static void skipToModifyPhoneStep1Activity(Context context) {
        Intent intent = new Intent(context, ModifyPhoneStep1Activity.class);

        routerActivity(context, intent);
    }

    /**
     * * 跳转至"输入新手机号"
     *
     * @param context 上下文
     */
    public static void skipToModifyPhoneStep2Activity(Context context) {
        Intent intent = new Intent(context, ModifyPhoneStep2Activity.class);

        routerActivity(context, intent);
    }

    /**
     * * 跳转至"素材发布"
     *
     * @param context 上下文
     * @param type    类型
     * @param data    商品数据
     */
    public static void skipToPublishingMaterialsActivity(Context context, int type, MaterialsCommodityBean.ListBean data) {
        Intent intent = new Intent(context, PublishingMaterialsActivity.class);
        intent.putExtra("type", type);
        // data is optional: when it is null the data key is left absent rather than stored as
        // null, so hasExtra("data") separates the two modes.
        if (data != null) {
            intent.putExtra("data", data);
        }
        routerActivity(context, intent);
    }


    /**
     * * 跳转至"素材发布> 选择图片、视频、文字"
     *
     * @param context 上下文
     */
    public static void skipToPublishingMaterialsToChooseActivity(Activity context) {
        Intent intent = new Intent(context, PublishingMaterialsToChooseActivity.class);

        // Request code 106, which no other result request in this class uses.
        routerActivityForResult(context, intent, 106);
    }

    /**
     * * 跳转至"我的素材"
     *
     * @param context 上下文
     */
    public static void skipToMyMaterialsActivity(Context context) {
        Intent intent = new Intent(context, MyMaterialsActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"素材中心"
     *
     * @param context 上下文
     */
    public static void skipToMaterialsCenterActivity(Context context) {
        Intent intent = new Intent(context, MaterialsCenterActivity.class);

        routerActivity(context, intent);
    }

    /**
     * * 跳转至"提现记录"
     *
     * @param context 上下文
     */
    public static void skipToWithdrawRecordActivity(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"提现记录详情"
     *
     * @param context 上下文
     */
    public static void skipToWithdrawRecordDetailsActivity(Context context, WithdrawRecordDetailBean listBean) {
        Intent intent = new Intent(context, WithdrawRecordDetailActivity.class);
        intent.putExtra("data", listBean);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"品牌专区"
     *
     * @param context 上下文
     * @param type    品牌专区类型
     */
    public static void skipToCommodityBandActivity(Context context, int type) {
        Intent intent = new Intent(context, CommodityBandActivity.class);
        // Types 3, 2 and 1 come from banner cases 11 to 13; the int is not validated here.
        intent.putExtra("type", type);
        routerActivity(context, intent);
    }

    /**
     * 跳转至"商品"详情
     *
     * @param context     上下文
     * @param CommodityId 商品 ID
     * @param item        页面跟踪参数
     */
    public static void skipToCommodityDetailActivity(Context context, int CommodityId, TrackItem item) {
        // Base overload: only commodityId and tracking are written, so kindType and fans stay
        // absent.
        Intent intent = new Intent(context, CommodityDetailActivity.class);
        intent.putExtra("commodityId", CommodityId);

        // Tracking is inserted before routing. Some callers, such as banner case 1, pass a null
        // item, so how null is handled is decided inside TrackItem.insertIntent.
        TrackItem.insertIntent(intent, item);

        routerActivity(context, intent);
    }

    /**
     * 跳转至"商品"详情
     *
     * @param context     上下文
     * @param CommodityId 商品 ID
     * @param kind        优惠类型
     * @param item        页面跟踪参数
     */
    public static void skipToCommodityDetailActivity(Context context, int CommodityId, CommodityType.CommodityKind kind, TrackItem item) {
        Intent intent = new Intent(context, CommodityDetailActivity.class);
        intent.putExtra("commodityId", CommodityId);
        // Adds the kind under kindType; otherwise identical to the base overload.
        intent.putExtra("kindType", kind);

        TrackItem.insertIntent(intent, item);

        routerActivity(context, intent);
    }

    /**
     * 跳转至"商品"详情
     *
     * @param context       上下文
     * @param CommodityId   商品 ID
     * @param kind          优惠类型
     * @param fansActivity  粉丝节
     * @param item          页面跟踪参数
     */
    public static void skipToCommodityDetailActivity(Context context, int CommodityId, CommodityType.CommodityKind kind, boolean fansActivity, TrackItem item) {
        Intent intent = new Intent(context, CommodityDetailActivity.class);
        intent.putExtra("commodityId", CommodityId);
        intent.putExtra("kindType", kind);
        // fans is the only extra this overload adds over the kind overload.
        intent.putExtra("fans", fansActivity);

        TrackItem.insertIntent(intent, item);

        routerActivity(context, intent);
    }

    /**
     * * 跳转至"领券购"
     *
     * @param context 上下文
     */
    public static void skipToCouponCommodityActivity(Context context, int id, TrackItem item) {
        Intent intent = new Intent(context, ActivityCommodityActivity.class);
        // Coupon purchase uses goodActivityType 4 and writes the same id under both configId and
        // activityId, so the target finds it under either key.
        intent.putExtra("goodActivityType", 4);
        intent.putExtra("configId", id);

        intent.putExtra("activityId", id);

        TrackItem.insertIntent(intent, item);

        routerActivity(context, intent);
    }

    /**
     * 跳转至活动商品
     *
     * @param context           上下文
     * @param goodActivityType  标识跳转的活动种类
     * @param activityId        活动id
     */
    public static void skipToActivityCommodityActivity(Context context, int goodActivityType, int activityId,
                                                       TrackItem item, boolean cartEntry) {
        Intent intent = new Intent(context, ActivityCommodityActivity.class);
        intent.putExtra("goodActivityType", goodActivityType);
        intent.putExtra("activityId", activityId);
        // cartEntry is written on every call, so false is explicit here; the other
        // ActivityCommodityActivity helpers leave the key absent.
        intent.putExtra("cartEntry", cartEntry);

        TrackItem.insertIntent(intent, item);

        routerActivity(context, intent);
    }

    /**
     * 跳转至活动商品
     *
     * @param context           上下文
     * @param goodActivityType  标识跳转的活动种类
     */
    public static void skipToActivityCommodityActivity(Context context, int goodActivityType, TrackItem item) {
        Intent intent = new Intent(context, ActivityCommodityActivity.class);
        // Type only: no activityId is written, so a reader's default applies.
        intent.putExtra("goodActivityType", goodActivityType);

        TrackItem.insertIntent(intent, item);

        routerActivity(context, intent);
    }

    /**
     * 跳转至按 houseCode 展示的活动商品
     *
     * @param context           上下文
     * @param houseCode         编码
     */
    public static void skipToActivityCommodityActivity(Context context, String houseCode, TrackItem item) {
        Intent intent = new Intent(context, ActivityCommodityActivity.class);
        intent.putExtra("houseCode", houseCode);
        // houseCode pages use goodActivityType 7 and carry the code as a String; no activityId is
        // set.
        intent.putExtra("goodActivityType", 7);

        TrackItem.insertIntent(intent, item);

        routerActivity(context, intent);
    }

    /**
     * 跳转至"任务中"
     *
     * @param context           上下文
     * @param goodActivityType  活动类型 TaskType
     * @param monthTaskId       每月任务id
     * @param productFilterType 商品筛选类型
     * @param activityId        活动id
     */
    public static void skipToActivityCommodityActivity(Context context, int goodActivityType, int monthTaskId,
                                                       int productFilterType, int activityId, TrackItem item) {
        Intent intent = new Intent(context, ActivityCommodityActivity.class);
        // Task variant: besides type and activityId it writes monthTaskId and productFilterType,
        // keys that no other helper here writes.
        intent.putExtra("goodActivityType", goodActivityType);
        intent.putExtra("monthTaskId", monthTaskId);
        intent.putExtra("activityId", activityId);
        intent.putExtra("productFilterType", productFilterType);

        TrackItem.insertIntent(intent, item);

        routerActivity(context, intent);
    }

    /**
     * 跳转至"商品->全部分类"
     *
     * @param context 上下文
     * @param item    跟踪数据参数
     */
    public static void skipToAllCategoryActivity(Context context, TrackItem item) {
        Intent intent = new Intent(context, AllCategoryActivity.class);
        // Only tracking data is added; banner case 8 passes a null item.
        TrackItem.insertIntent(intent, item);

        routerActivity(context, intent);
    }

    /**
     * 跳转至二级分类商品界面
     *
     * @param context           上下文
     * @param kindId            一级分类id
     * @param realSecondKindId  二级分类id
     * @param secondKindId      二级分类参数
     */
    public static void skipToSecondCategoryCommodityActivity(Context context, int kindId, int realSecondKindId, int secondKindId, TrackItem item) {
        Intent intent = new Intent(context, SecondCategoryCommodityActivity.class);
        // Three category ids go under separate keys; banner case 7 passes 0 for both second-level
        // ones.
        intent.putExtra("kindId", kindId);
        intent.putExtra("realSecondKindId", realSecondKindId);
        intent.putExtra("secondKindId", secondKindId);
        TrackItem.insertIntent(intent, item);

        routerActivity(context, intent);
    }

    /**
     * * 跳转至"阶梯秒杀"
     *
     * @param context 上下文
     */
    public static void skipToCountDownCommodityActivity(Context context) {
        Intent intent = new Intent(context, CountDownCommodityActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"老师进化论-首页"
     *
     * @param context 上下文
     */
    public static void skipToYSCollegeActivity(Context context) {
        Intent intent = new Intent(context, YSCollegeActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"老师进化论-进化资讯"
     *
     * @param context 上下文
     */
    public static void skipToYSCollegeInformationActivity(Context context) {
        Intent intent = new Intent(context, YSCollegeInformationActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"老师进化论-在线访谈"
     *
     * @param context 上下文
     */
    public static void skipToYSCollegeInterviewActivity(Context context) {
        Intent intent = new Intent(context, YSCollegeInterviewActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"老师进化论-收藏与历史浏览"
     *
     * @param context 上下文
     */
    public static void skipToYSCollegeCollectionActivity(Context context) {
        Intent intent = new Intent(context, YSCollegeCollectionActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至"老师进化论-详情"
     *
     * @param context 上下文
     */
    public static void skipToYSCollegeDetailsActivity(Context context, int type,int id) {
        Intent intent = new Intent(context, YSCollegeDetailsActivity.class);
        // type and id are both ints, forwarded unchecked.
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“积分兑换首页”
     *
     * @param context 上下文
     */
    public static void skipToIntegralExchangeMainActivity(Context context) {
        Intent intent = new Intent(context, IntegralExchangeMainActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“积分兑换界面”
     *
     * @param context 上下文
     * @param configId 积分商品编码
     * @param giftType 兑换商品类型
     */
    public static void skipToIntegralExchangeActivity(Context context, int configId, int giftType) {
        Intent intent = new Intent(context, IntegralExchangeActivity.class);
        // configId is stored under data, not configId, so the reader looks it up as data; giftType
        // is a separate int.
        intent.putExtra("data", configId);
        intent.putExtra("giftType", giftType);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“积分兑换粉丝界面”
     *
     * @param context 上下文
     * @param configId 积分商品编码
     */
    public static void skipToIntegralExchangeFansActivity(Context context, int configId) {
        Intent intent = new Intent(context, IntegralExchangeFansActivity.class);
        // Same data key for configId as the exchange screen, without a gift type.
        intent.putExtra("data", configId);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“如何获取更多积分说明界面”
     *
     * @param context 上下文
     */
    public static void skipToIntegralHowToGetMoreActivity(Context context) {
        Intent intent = new Intent(context, IntegralHowToGetMoreActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“积分提现说明界面”
     *
     * @param context 上下文
     */
    public static void skipToIntegralHandlingFeeActivity(Context context) {
        Intent intent = new Intent(context, IntegralHandlingFeeActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“兑换记录界面”
     *
     * @param context 上下文
     */
    public static void skipToIntegralExchangeLogActivity(Context context) {
        Intent intent = new Intent(context, IntegralExchangeLogActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“积分明细界面”
     *
     * @param context 上下文
     * @param data 数据实体类
     */
    public static void skipToIntegralDetailedActivity(Context context, IntegralUserBean data) {
        Intent intent = new Intent(context, IntegralDetailedActivity.class);
        // The user's points bean is stored under data.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“我的标签界面”
     *
     * @param context 上下文
     */
    public static void skipToUserAllTagActivity(Context context) {
        Intent intent = new Intent(context, UserAllTagActivity.class);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“推荐注册”
     *
     * @param context 上下文
     */
    public static void skipToRecommendRegisterActivity(Context context, String referBtn) {
        Intent intent = new Intent(context, RecommendRegisterActivity.class);
        // referBtn reaches the screen only through the tracking item built by createItemReferBtn;
        // banner case 10 passes null.
        TrackItem.insertIntent(intent,
                TrackItem.CREATE.createItemReferBtn(referBtn));
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“推荐注册列表”
     *
     * @param context 上下文
     */
    public static void skipToRecommendRegisterListActivity(Context context, int page) {
        Intent intent = new Intent(context, RecommendRegisterListActivity.class);
        // The page index is an int, forwarded unchecked.
        intent.putExtra("page", page);
        routerActivity(context, intent);
    }

    /**
     * * 跳转至“订单分享”
     *
     * @param context 上下文
     * @param data 数据参数
     */
    public static void skipToOrderShareActivity(Context context, String data) {
        Intent intent = new Intent(context, OrderShareActivity.class);
        // The share payload already arrives as a String and is stored under data.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /* 根据类型跳转商品详情 (类型 1 不跳转, 3 跳转众筹详情) */
    public static void skipToCommodityDetailBuyOrder(Context context, int commodityId, int type, TrackItem item) {
        // Type 1 starts nothing; 3 opens crowdfunding detail with commodityId used as projectId; 2
        // and every other value open the commodity detail with the given tracking item. Example:
        // type 0 takes the default branch and behaves like 2.
        switch (type) {
            case 1:
                break;
            case 2:
                SkipUtil.skipToCommodityDetailActivity(context, commodityId, item);
                break;
            case 3:
                SkipUtil.skipToCrowdfundingDetailActivity(context, commodityId);  //跳转众筹详情
                break;
            default:
                SkipUtil.skipToCommodityDetailActivity(context, commodityId, item);
                break;
        }
    }

    /**
     * 跳转 降价抢购界面
     *
     * @param context    上下文
     * @param activityId 数据参数
     */
    public static void skipToReducePriceCommodityList(Context context, final int activityId) {
        Intent intent = new Intent(context, ReducePriceCommodityListActivity.class);
        // The activity id is an int under activityId.
        intent.putExtra("activityId", activityId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 "意向店铺" 界面
     *
     * @param context 上下文
     */
    public static void skipToIntentionShopActivity(Context context
    ) {
        Intent intent = new Intent(context, IntentionShopActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 "意向店铺详情页面"
     */
    public static void skipToIntentionShopDetailsActivity(Context context, IntentionShopBean.ListBean data
    ) {
        Intent intent = new Intent(context, IntentionShopDetailsActivity.class);
        // Only the bean's id field is forwarded under data, so data must be non-null. The int
        // overload below writes its id under the same key.
        intent.putExtra("data", data.id);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 "意向店铺详情页面"
     */
    public static void skipToIntentionShopDetailsActivity(Context context, int data
    ) {
        Intent intent = new Intent(context, IntentionShopDetailsActivity.class);
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * 跳转至体质报告
     */
    public static void skipToConstitutionReportActivity(Context context, long healthReportId) {
        Intent intent = new Intent(context, ConstitutionReportActivity.class);
        // healthReportId is a long; the hide variant below adds check.
        intent.putExtra("healthReportId", healthReportId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至体质报告隐藏App 角色选择
     */
    public static void skipToConstitutionReportActivityHide(Context context, long healthReportId) {
        Intent intent = new Intent(context, ConstitutionReportActivity.class);
        intent.putExtra("healthReportId", healthReportId);
        // check set to true is the only difference from skipToConstitutionReportActivity, where
        // the key is absent.
        intent.putExtra("check", true);
        routerActivity(context, intent);
    }

    /**
     * 跳转至进店来调理 购物车
     */
    public static void skipToMedicinalShopCartActivity(Context context, long recuperateProcessId) {
        Intent intent = new Intent(context, MedicinalShopCartActivity.class);
        // recuperateProcessId is a long here. skipToAddClockIn writes the same key as an int, and
        // a Bundle getter of the other numeric type returns its default.
        intent.putExtra("recuperateProcessId", recuperateProcessId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至调理打卡 编辑
     *
     * @param recuperateProcessId
     * @param phaseNumber
     * @param clockInCount
     */
    public static void skipToAddClockIn(Context context, int recuperateProcessId, int phaseNumber, int clockInCount) {
        Intent intent = new Intent(context, AddClockInActivity.class);
        // recuperateProcessId is written as an int in this helper, unlike the long written by the
        // shop cart and formula helpers.
        intent.putExtra("phaseNumber", phaseNumber);
        intent.putExtra("clockInCount", clockInCount);
        intent.putExtra("recuperateProcessId", recuperateProcessId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至定制方案
     */
    public static void skipToRegulatePlan(Context context, int recuperateId) {
        Intent intent = new Intent(context, RegulatePlanActivity.class);
        // The isService key is absent on this path; the three-argument overload below sets it.
        intent.putExtra("recuperateId", recuperateId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 健康生活
     */
    public static void skipToHealthyLifeList(Context context) {
        // Delegates with kindId 0.
        skipToHealthyLifeList(context, 0);
    }

    /**
     * 跳转至 健康生活
     */
    public static void skipToHealthyLifeList(Context context, int kindId) {
        Intent intent = new Intent(context, HealthyLifeListActivity.class);
        intent.putExtra("kindId", kindId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至定制方案
     */
    public static void skipToRegulatePlan(Context context, boolean isService, int recuperateId) {
        Intent intent = new Intent(context, RegulatePlanActivity.class);
        intent.putExtra("recuperateId", recuperateId);
        // The boolean first parameter is what separates this overload from
        // skipToRegulatePlan(Context, int); both write recuperateId.
        intent.putExtra("isService", isService);
        routerActivity(context, intent);
    }

    /**
     * 跳转至领取礼包 列表
     */
    public static void skipToAcceptGiftList(Context context) {
        Intent intent = new Intent(context, AcceptGiftListActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至填写礼包信息 界面
     */
    public static void skipToWriteGiftInfoActivity(Context context, OrderSettleItem data) {
        Intent intent = new Intent(context, WriteGiftInfoActivity.class);
        // The same OrderSettleItem type under data as the order confirm helpers.
        intent.putExtra("data", data);
        routerActivity(context, intent);
    }

    /**
     * 跳转至礼包详情
     */
    public static void skipToGiftDetail(Context context, String giftCode) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        // giftCode is a String; the physique test helpers forward a gift code under the same key.
        intent.putExtra("giftCode", giftCode);
        routerActivity(context, intent);
    }

    /**
     * 跳转至进店来调理 服务协议
     */
    public static void skipToMedicinalService(Context context) {
        Intent intent = new Intent(context, MedicinalServiceActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至方剂详情
     *
     * @param context
     * @param formulaSkuId
     * @param process      调理进程 id
     */
    public static void skipToFormulaDetailsActivity(Context context, long formulaSkuId, long process) {
        Intent intent = new Intent(context, FormulaDetailsActivity.class);
        intent.putExtra("formulaSkuId", formulaSkuId);
        // The value stored under recuperateProcessId comes from the parameter named process, as a
        // long.
        intent.putExtra("recuperateProcessId", process);
        routerActivity(context, intent);
    }

    /**
     * 跳转至进店来调理首页
     *
     * @param context
     */
    public static void skipToMedicinalHomePageActivity(Context context) {
        Intent intent = new Intent(context, MedicinalHomePageActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 体质测试
     *
     * @param context
     */
    public static void skipToPhysiqueTestHomePageActivity(Context context) {
        // Delegates with a null giftCode, so giftCode is present in the Intent as null.
        skipToPhysiqueTestHomePageActivity(context, null);
    }

    /**
     * 跳转至 体质测试
     *
     * @param context
     */
    public static void skipToPhysiqueTestHomePageActivity(Context context, String giftCode) {
        Intent intent = new Intent(context, PhysiqueTestHomePageActivity.class);
        intent.putExtra("giftCode", giftCode);
        routerActivity(context, intent);
    }

    /**
     * 跳转至体质测试
     *
     * @param context
     * @param testType
     * @param ysRoleId
     * @param recuperateProcessId
     */
    public static void skipToPhysiqueTestingActivity(Context context, PhysiqueTestType testType, long ysRoleId, long recuperateProcessId) {
        Intent intent = new Intent(context, PhysiqueTestingActivity.class);
        // The test type goes under type, with the role id and process id as longs.
        intent.putExtra("type", testType);
        intent.putExtra("ysRoleId", ysRoleId);
        intent.putExtra("recuperateProcessId", recuperateProcessId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至体质测试
     *
     * @param context
     * @param testType
     * @param ysRoleId
     * @param roleBean 角色数据
     */
    public static void skipToPhysiqueTestingActivity(Context context, PhysiqueTestType testType, long ysRoleId, RoleBean roleBean) {
        Intent intent = new Intent(context, PhysiqueTestingActivity.class);
        intent.putExtra("type", testType);
        intent.putExtra("ysRoleId", ysRoleId);
        // Role overload: rolebean takes the place of recuperateProcessId.
        intent.putExtra("rolebean", roleBean);
        routerActivity(context, intent);
    }

    /**
     * 跳转至体质测试
     *
     * @param context
     */
    public static void skipToPhysiqueTestingActivity(Context context, PhysiqueTestType testType, long ysRoleId, long recuperateProcessId, String giftCode) {
        Intent intent = new Intent(context, PhysiqueTestingActivity.class);
        intent.putExtra("type", testType);
        intent.putExtra("ysRoleId", ysRoleId);
        // giftCode uses the same key as the gift detail and physique home helpers.
        intent.putExtra("giftCode", giftCode);
        routerActivity(context, intent);
    }

    /**
     * 跳转至基础信息
     *
     * @param context
     */
    public static void skipToBaseInformation(Context context, long ysRoleId) {
        Intent intent = new Intent(context, BaseInformationActivity.class);
        // The role id is stored under the plain key id.
        intent.putExtra("id", ysRoleId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至角色选择
     *
     * @param context
     */
    public static void skipToRoleSysptomActivity(Context context, long baseId) {
        Intent intent = new Intent(context, RoleSymptomActivity.class);
        // baseId is sent under roleId as a long.
        intent.putExtra("roleId", baseId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至进店来调理 礼包首页
     *
     * @param context
     */
    public static void skipToMedicinalGiftHomePageActivity(Context context) {
        Intent intent = new Intent(context, MedicinalGiftHomePageActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至地址列表
     *
     * @param context
     * @param latitude
     * @param longitude
     */
    public static void skipToStoreListActivity(Context context, double latitude, double longitude) {
        Intent intent = new Intent(context, StoreListActivity.class);
        // Coordinates go as two doubles; the store detail and location helpers use the same
        // latitude and longitude keys plus storeInfo.
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        routerActivity(context, intent);
    }

    /**
     * 跳转至店铺详情
     *
     * @param context
     * @param latitude
     * @param longitude
     * @param storeInfo
     */
    public static void skipToStoreDetailActivity(Context context, double latitude, double longitude, StoreInfoBean storeInfo) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // StoreInfoBean goes under storeInfo; skipToStoreLocationActivity sends the same three
        // extras to a different screen.
        intent.putExtra("storeInfo", storeInfo);
        routerActivity(context, intent);
    }

    /**
     * 跳转至营业执照
     */
    public static void SkipToBusinessLicenseActivity(Context context, String imgList) {
        Intent intent = new Intent(context, BusinessLicenseActivity.class);
        // The image list arrives as a single String under image.
        intent.putExtra("image", imgList);
        routerActivity(context, intent);
    }

    /**
     * 跳转至店铺地址
     *
     * @param context
     * @param latitude
     * @param longitude
     * @param storeInfo
     */
    public static void skipToStoreLocationActivity(Context context, double latitude, double longitude, StoreInfoBean storeInfo) {
        Intent intent = new Intent(context, StoreLocationActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("storeInfo", storeInfo);
        routerActivity(context, intent);
    }

    /**
     * 跳转至更多报告
     *
     * @param context
     */
    public static void skipToMedicinalMoreReportsActivity(Context context, int ysRoleId) {
        Intent intent = new Intent(context, MedicinalMoreReportsActivity.class);
        // Here roleId holds an int, while skipToRoleSysptomActivity writes a long under the same
        // key.
        intent.putExtra("roleId", ysRoleId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至直播列表
     *
     * @param context
     */
    public static void skipToLiveListActivity(Context context) {
        Intent intent = new Intent(context, LiveListActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至单品详情（本土食品）
     *
     * @param context
     * @param commodityId
     */
    public static void skipToFoodDetailActivity(Context context, int commodityId) {
        Intent intent = new Intent(context, FoodDetailActivity.class);
        // Uses the same commodityId key as the commodity detail helpers.
        intent.putExtra("commodityId", commodityId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至绑定会员卡解释
     *
     * @param context
     */
    public static void skipToMedicinalCardActivity(Context context) {
        Intent intent = new Intent(context, MedicinalCardActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至绑定会员卡
     *
     * @param context
     */
    public static void skipToMedicinalCardBindActivity(Context context) {
        Intent intent = new Intent(context, MedicinalCardBindActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至任务 子订单列表
     *
     * @param context
     * @param id
     */
    public static void skipToTaskDetailListActivity(Context context, int id, int type) {
        Intent intent = new Intent(context, DeprecatTaskDetailListActivity.class);
        // The id goes under taskId along with a type int; skipToDeprecatTaskDetailActivity uses
        // the same taskId key.
        intent.putExtra("taskId", id);
        intent.putExtra("type", type);
        routerActivity(context, intent);
    }

    /**
     * 跳转至推荐列表
     *
     * @param context
     */
    public static void skipToRecomendListActivity(Context context) {
        Intent intent = new Intent(context, RecommendListActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至邀请 任务的 订单列表
     *
     * @param context
     */
    public static void skipToInviteTaskOrderList(Context context, List<DeprecatSonOrderBean> data, String orderCode) {
        Intent intent = new Intent(context, DeprecatInviteTaskOrderListActivity.class);
        // The cast picks the Serializable putExtra overload; it throws ClassCastException if the
        // list implementation is not Serializable, and the DeprecatSonOrderBean elements must be
        // serializable too.
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("orderCode", orderCode);
        routerActivity(context, intent);
    }

    /**
     * 跳转至"优惠券分享免费得"
     *
     * @param context 上下文
     * @param item    跟踪参数
     */
    public static void skipToShareCouponActivity(Context context, TrackItem item) {
        Intent intent = new Intent(context, ShareCouponActivity.class);
        TrackItem.insertIntent(intent, item);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 我的优惠券分享
     *
     * @param context 上下文
     */
    public static void skipToMyShareCouponActivity(Context context) {
        Intent intent = new Intent(context, MyShareCouponActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转 优惠券 分享领取
     *
     * @param context   上下文
     * @param configId  优惠券模板id
     * @param shareBizId 分享id
     */
    public static void skipToShareGetCouponDetail(Context context, int configId, String shareBizId) {
        Intent intent = new Intent(context, ShareGetCouponDetailActivity.class);
        // configId goes as an int and shareBizId as a String.
        intent.putExtra("configId", configId);
        intent.putExtra("shareBizId", shareBizId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 注销账号
     *
     * @param context 上下文
     */
    public static void skipToLogoutActivity(Context context) {
        Intent intent = new Intent(context, LogoutActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 购物锦鲤
     *
     * @param context 上下文
     */
    public static void skipToLuckyBagActivity(Context context) {
        Intent intent = new Intent(context, LuckyBagActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 热销品排行榜
     *
     * @param context 上下文
     */
    public static void skipToCommodityTop100Activity(Context context) {
        Intent intent = new Intent(context, CommodityTop100Activity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 老师自选品牌
     *
     * @param context 上下文
     */
    public static void skipToYSSelfActivityActivity(Context context) {
        Intent intent = new Intent(context, YSSelfActivityActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 老师品牌详情
     *
     * @param context 上下文
     */
    public static void skipToYSBrandDetailsActivity(Context context, String subID) {
        Intent intent = new Intent(context, YSBrandDetailsActivity.class);
        // subID is sent under id here, while skipToYSBrandListActivity sends its subId under
        // subID.
        intent.putExtra("id", subID);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 老师品牌列表
     *
     * @param context 上下文
     */
    public static void skipToYSBrandListActivity(Context context, String id, String subId) {
        Intent intent = new Intent(context, YSBrandListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("subID", subId);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 成长任务
     *
     * @param context 上下文
     */
    public static void skipToIntegralGrowthTaskActivity(Context context) {
        Intent intent = new Intent(context, IntegralGrowthTaskActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 积分签到
     *
     * @param context 上下文
     */
    public static void skipToIntegralSignActivity(Context context) {
        Intent intent = new Intent(context, IntegralSignActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 权益
     *
     * @param context 上下文
     */
    public static void skipToEquityActivity(Context context) {
        Intent intent = new Intent(context, EquityActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 新权益界面
     *
     * @param context 上下文
     */
    public static void skipToNewEquityActivity(Context context) {
        Intent intent = new Intent(context, NewEquityActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 权益
     *
     * @param context 上下文
     */
    public static void skipToEquityActivity(Context context, int type) {
        Intent intent = new Intent(context, EquityActivity.class);
        // This overload adds type; the one-argument version leaves that key absent.
        intent.putExtra("type", type);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 晒单领单页面列表
     *
     * @param context 上下文
     */
    public static void skipToShareCommodityListActivity(Context context) {
        Intent intent = new Intent(context, ShareCommodityListActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 指定商品列表
     *
     * @param context 上下文
     */
    public static void skipToSpecifiedCommodityActivity(Context context) {
        Intent intent = new Intent(context, SpecifiedCommodityActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 成长值界面
     *
     * @param context 上下文
     */
    public static void skipToGrowthValueActivity(Context context) {
        Intent intent = new Intent(context, GrowthValueActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 任务列表
     *
     * @param context 上下文
     */
    public static void skipToTaskListActivity(Context context) {
        Intent intent = new Intent(context, TaskListActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 新手村界面
     *
     * @param context 上下文
     */
    public static void skipToNewComerActivity(Context context) {
        Intent intent = new Intent(context, NewComerActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 任务列表 详情
     *
     * @param context  上下文
     * @param id       任务id
     * @param index    当前任务列表||成长值列表  中的索引
     * @param vipLevel 会员等级
     */
    public static void skipToTaskListDetailsActivity(Context context, int id, int index, int vipLevel) {
        Intent intent = new Intent(context, TaskListDetailsActivity.class);
        // id, index and vipLevel are forwarded as ints; per the doc, index is the position in the
        // task or growth list.
        intent.putExtra("id", id);
        intent.putExtra("index", index);
        intent.putExtra("vipLevel", vipLevel);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 任务列表 详情记录
     *
     * @param context 上下文
     * @param id      任务id
     * @param type    类型
     */
    public static void skipToTaskListDetailsRecordActivity(Context context, int id, int type) {
        Intent intent = new Intent(context, TaskListDetailsRecordActivity.class);
        // id and type are ints under plain keys.
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 权益详情
     *
     * @param context         上下文
     * @param currentGrade    当前等级
     * @param hasCouponGift   红包礼包状态（优惠券）
     * @param hasFreightCouponGift   邮费礼包状态（优惠券）
     * @param hasOwnGroup     拼团特权状态
     * @param isPerform       是否达标状态
     * @param levelStatus     当前等级状态
     * @param realGrade       真实等级
     * @param equityType      权益类型
     * @param position        位置
     */
    public static void skipToEquityDetailsActivity(Context context, int currentGrade, int hasCouponGift,
                                                   int hasFreightCouponGift, int hasOwnGroup, int isPerform,
                                                   int levelStatus, int realGrade, int equityType, int position) {
        // Nine int extras, each under its parameter's own name; nothing is validated or derived.
        Intent intent = new Intent(context, EquityDetailsActivity.class);
        intent.putExtra("currentGrade", currentGrade);
        intent.putExtra("hasCouponGift", hasCouponGift);
        intent.putExtra("hasFreightCouponGift", hasFreightCouponGift);
        intent.putExtra("hasOwnGroup", hasOwnGroup);
        intent.putExtra("isPerform", isPerform);
        intent.putExtra("levelStatus", levelStatus);
        intent.putExtra("realGrade", realGrade);
        intent.putExtra("equityType", equityType);
        intent.putExtra("position", position);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 消息提醒
     *
     * @param context 上下文
     */
    public static void skipToMessageControlActivity(Context context) {
        Intent intent = new Intent(context, MessageControlActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 分销留店
     *
     * @param context 上下文
     */
    public static void skipToHandselShopOwnerActivity(Context context) {
        Intent intent = new Intent(context, HandselShopOwnerActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 分销加油站 领取
     *
     * @param context 上下文
     */
    public static void skipToDistributeShopperActivity(Context context) {
        Intent intent = new Intent(context, DistributeShopperActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 广告投放 推广
     *
     * @param context 上下文
     */
    public static void skipToAdRecommendActivity(Activity context) {
        Intent intent = new Intent(context, AdRecommendActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 消息中心
     *
     * @param context 上下文
     */
    public static void skipToMessageCenterActivity(Activity context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 邀请有礼
     *
     * @param context 上下文
     */
    public static void skipInviteGiftActivity(Context context) {
        Intent intent = new Intent(context, InviteGiftActivity.class);
        routerActivity(context, intent);
    }

    /**
     * 跳转至 付款抽奖
     *
     * @param context 上下文
     */
    public static void skipPayLotteryActivity(Context context, String configId) {
        Intent intent = new Intent(context, PayLotteryCommodityActivity.class);
        // configId arrives as a String and is parsed here. No try surrounds the parse, so a null
        // or non-numeric value throws NumberFormatException to the caller before anything is
        // started.
        intent.putExtra("configId", Integer.parseInt(configId));
        routerActivity(context, intent);
    }

    /**
     * 跳转至 会员日
     *
     * @param context 上下文
     */
    public static void skipMemberDayActivity(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        // Member-day page: WebActivity with WebType.MEMBER_DAY and no url or title.
        intent.putExtra("type", WebType.MEMBER_DAY);
        routerActivity(context, intent);
    }
}
