/*
 * Turns each backend operation of the app into a static method over the OkGo client. A method
 * takes an endpoint from HttpApis and attaches its arguments as request params, as a JSON body
 * through upJson, or as text added to the URL. It then passes the caller's callback to execute, so
 * results and errors come back asynchronously through that callback instead of a return value. No
 * method keeps state between calls; the only shared value is the default page size used by most
 * paged lists. A few methods pick the endpoint or the encoding from their arguments, notably
 * orderSettle and orderSubmit by order type, and sentinel values such as -1 or 0 keep a filter out
 * of the request.
 */
package com.solririo.laiai.model.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.solririo.laiai.model.bean.AdStateBean;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.AreaInfo;
import com.solririo.laiai.model.bean.BankInfo;
import com.solririo.laiai.model.bean.BankListBean;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.BasePage;
import com.solririo.laiai.model.bean.CategoryBean;
import com.solririo.laiai.model.bean.CommentListNumberBean;
import com.solririo.laiai.model.bean.CommodityMaxKindBean;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.CouponCentreBean;
import com.solririo.laiai.model.bean.CreateBargainInfo;
import com.solririo.laiai.model.bean.CustomerAddressDetail;
import com.solririo.laiai.model.bean.CustomerDetailBean;
import com.solririo.laiai.model.bean.CustomerDetailTopDateBean;
import com.solririo.laiai.model.bean.DMAllInCome;
import com.solririo.laiai.model.bean.DomianListBean;
import com.solririo.laiai.model.bean.GroupBar;
import com.solririo.laiai.model.bean.ISExistCouponList;
import com.solririo.laiai.model.bean.ImageUploadResultBean;
import com.solririo.laiai.model.bean.IncomeListBean;
import com.solririo.laiai.model.bean.ListBean;
import com.solririo.laiai.model.bean.MargainDetaiBean;
import com.solririo.laiai.model.bean.MaterialsBean;
import com.solririo.laiai.model.bean.MaterialsClassifyBean;
import com.solririo.laiai.model.bean.MaterialsCommodityBean;
import com.solririo.laiai.model.bean.MyBandInfo;
import com.solririo.laiai.model.bean.MyBandPay;
import com.solririo.laiai.model.bean.MyBargainBean;
import com.solririo.laiai.model.bean.MyCouponBean;
import com.solririo.laiai.model.bean.MyCustomerListBean;
import com.solririo.laiai.model.bean.MyCustomerListTopDateBean;
import com.solririo.laiai.model.bean.MyPayQuery;
import com.solririo.laiai.model.bean.MyTeacherBean;
import com.solririo.laiai.model.bean.MyTeacherTipsBean;
import com.solririo.laiai.model.bean.NewUserCouponInfo;
import com.solririo.laiai.model.bean.PayLotteryChance;
import com.solririo.laiai.model.bean.PayStatusBean;
import com.solririo.laiai.model.bean.QualificationDetail;
import com.solririo.laiai.model.bean.QualificationInfo;
import com.solririo.laiai.model.bean.ReadTipBean;
import com.solririo.laiai.model.bean.RegisterCouponBean;
import com.solririo.laiai.model.bean.ResolveAddressInfo;
import com.solririo.laiai.model.bean.SRagreementBean;
import com.solririo.laiai.model.bean.SRinfoBean;
import com.solririo.laiai.model.bean.SecondCategoryBean;
import com.solririo.laiai.model.bean.ServiceInfoBean;
import com.solririo.laiai.model.bean.SetAddressBean;
import com.solririo.laiai.model.bean.ShareBean;
import com.solririo.laiai.model.bean.ShareGetCouponDetailBean;
import com.solririo.laiai.model.bean.ShareGetCouponGoodBean;
import com.solririo.laiai.model.bean.ShopperCouponBean;
import com.solririo.laiai.model.bean.StoreTeacherBean;
import com.solririo.laiai.model.bean.TaskMessageBean;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.model.bean.TaskMessageNotifySettingBean;
import com.solririo.laiai.model.bean.UnReadMessageBean;
import com.solririo.laiai.model.bean.WalletBean;
import com.solririo.laiai.model.bean.WithdrawRecordBean;
import com.solririo.laiai.model.bean.WithdrawRecordDetailBean;
import com.solririo.laiai.model.bean.article.ArticlesBean;
import com.solririo.laiai.model.bean.brand.BrandBannerBean;
import com.solririo.laiai.model.bean.brand.BrandCommodityListBean;
import com.solririo.laiai.model.bean.brand.BrandDetails;
import com.solririo.laiai.model.bean.brand.BrandDetailsCommodityListBean;
import com.solririo.laiai.model.bean.brand.BrandShopGroupBean;
import com.solririo.laiai.model.bean.brand.BrandShopListBean;
import com.solririo.laiai.model.bean.college.YSCollegeBean;
import com.solririo.laiai.model.bean.college.YSCollegeDetailsBean;
import com.solririo.laiai.model.bean.college.YSCollegeGeiLiBean;
import com.solririo.laiai.model.bean.college.YSCollegeItemBean;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.BargainBannerBean;
import com.solririo.laiai.model.bean.commodity.BargainDetailBean;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.BargainLogBean;
import com.solririo.laiai.model.bean.commodity.CollectBrandListInfo;
import com.solririo.laiai.model.bean.commodity.CollectCommodityBean;
import com.solririo.laiai.model.bean.commodity.CollectCommodityListInfo;
import com.solririo.laiai.model.bean.commodity.CommentKeywordBean;
import com.solririo.laiai.model.bean.commodity.CommentListBean;
import com.solririo.laiai.model.bean.commodity.CommentShopDetailInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityKindBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.bean.commodity.CommonCommodityListBean;
import com.solririo.laiai.model.bean.commodity.CrowdFundingListBean;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.model.bean.commodity.CuxiaoList;
import com.solririo.laiai.model.bean.commodity.GiftCouponBean;
import com.solririo.laiai.model.bean.commodity.GiftGoodBean;
import com.solririo.laiai.model.bean.commodity.GoodDetailComment;
import com.solririo.laiai.model.bean.commodity.GoodDetailInfo;
import com.solririo.laiai.model.bean.commodity.GoodGroupList;
import com.solririo.laiai.model.bean.commodity.GoupListInfo;
import com.solririo.laiai.model.bean.commodity.GroupBuyDetailsBean;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.bean.commodity.GroupBuyListMyBean;
import com.solririo.laiai.model.bean.commodity.GroupRecommendBean;
import com.solririo.laiai.model.bean.commodity.GroupingBarBean;
import com.solririo.laiai.model.bean.commodity.HotSearchBean;
import com.solririo.laiai.model.bean.commodity.IngredientBean;
import com.solririo.laiai.model.bean.commodity.LuckyInfoBean;
import com.solririo.laiai.model.bean.commodity.PurchaseLimitCommodityBean;
import com.solririo.laiai.model.bean.commodity.PurchaseLimitTitleBean;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.model.bean.commodity.RecommendListBean;
import com.solririo.laiai.model.bean.commodity.ReducepriceBean;
import com.solririo.laiai.model.bean.commodity.RefundAccountBean;
import com.solririo.laiai.model.bean.commodity.RefundReasonBean;
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.model.bean.exchange.ExchangeFeeCheckInfo;
import com.solririo.laiai.model.bean.home.HomeBrandSingleBean;
import com.solririo.laiai.model.bean.integral.ExchangeLogBean;
import com.solririo.laiai.model.bean.integral.IntegralDetailedBean;
import com.solririo.laiai.model.bean.integral.IntegralExchangeBean;
import com.solririo.laiai.model.bean.integral.IntegralExchangeGiftBean;
import com.solririo.laiai.model.bean.integral.IntegralSigninBean;
import com.solririo.laiai.model.bean.integral.IntegralSigninResultBean;
import com.solririo.laiai.model.bean.integral.IntegralTaskBean;
import com.solririo.laiai.model.bean.integral.IntegralUserBean;
import com.solririo.laiai.model.bean.integral.SigninSwitchBean;
import com.solririo.laiai.model.bean.integral.UserServiceChargeBean;
import com.solririo.laiai.model.bean.intention.IntentionShopBean;
import com.solririo.laiai.model.bean.intention.IntentionShopDetailsBean;
import com.solririo.laiai.model.bean.invitegift.InviteDetailBean;
import com.solririo.laiai.model.bean.invitegift.InviteListBean;
import com.solririo.laiai.model.bean.invitegift.LotteryListBean;
import com.solririo.laiai.model.bean.live.LiveInfoBean;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;
import com.solririo.laiai.model.bean.logistics.LogisticsDetailBean;
import com.solririo.laiai.model.bean.logistics.TaskLogisticsBean;
import com.solririo.laiai.model.bean.lottery.LotteryCountInfo;
import com.solririo.laiai.model.bean.lottery.LotteryRecordInfo;
import com.solririo.laiai.model.bean.main.YSModuleBean;
import com.solririo.laiai.model.bean.medicinal.AcceptGiftListBean;
import com.solririo.laiai.model.bean.medicinal.AddClockInResultBean;
import com.solririo.laiai.model.bean.medicinal.ClockInShareBean;
import com.solririo.laiai.model.bean.medicinal.ConstitutionReportBean;
import com.solririo.laiai.model.bean.medicinal.FormulaDetailsBean;
import com.solririo.laiai.model.bean.medicinal.GiftDetailBean;
import com.solririo.laiai.model.bean.medicinal.GoingAnswersBean;
import com.solririo.laiai.model.bean.medicinal.HealthyLifeClassBean;
import com.solririo.laiai.model.bean.medicinal.HealthyLifeListBean;
import com.solririo.laiai.model.bean.medicinal.IngredientDetailBean;
import com.solririo.laiai.model.bean.medicinal.LastRecupreteBan;
import com.solririo.laiai.model.bean.medicinal.LookRegulatePlanBean;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardBean;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardRecordBean;
import com.solririo.laiai.model.bean.medicinal.MedicinalServiceBean;
import com.solririo.laiai.model.bean.medicinal.MedicinalShopCartBean;
import com.solririo.laiai.model.bean.medicinal.PingHeRelatedCommodBean;
import com.solririo.laiai.model.bean.medicinal.QuestionBean;
import com.solririo.laiai.model.bean.medicinal.QuestionResultBean;
import com.solririo.laiai.model.bean.medicinal.RegulatePlanInfoBean;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.bean.medicinal.RoleRecuperatesBean;
import com.solririo.laiai.model.bean.medicinal.RoleSysptomBean;
import com.solririo.laiai.model.bean.medicinal.SecondQuestionBean;
import com.solririo.laiai.model.bean.medicinal.SelectRegulatePlanListBean;
import com.solririo.laiai.model.bean.medicinal.ServiceShopBean;
import com.solririo.laiai.model.bean.medicinal.TongueResultBean;
import com.solririo.laiai.model.bean.medicinal.TongueSubmitBean;
import com.solririo.laiai.model.bean.member.EquityBean;
import com.solririo.laiai.model.bean.member.EquityCouponBean;
import com.solririo.laiai.model.bean.member.EquityDetailsBean;
import com.solririo.laiai.model.bean.member.GrowthValueBean;
import com.solririo.laiai.model.bean.member.LevelRightsBean;
import com.solririo.laiai.model.bean.member.ViplevelGiftStatusBean;
import com.solririo.laiai.model.bean.newcomer.NewComerBean;
import com.solririo.laiai.model.bean.order.AatOrderDeliveryInfoBean;
import com.solririo.laiai.model.bean.order.InvoiceBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleCheckBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleListBean;
import com.solririo.laiai.model.bean.order.OrderCancelReasonBean;
import com.solririo.laiai.model.bean.order.OrderConfirmCouponBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderExpressBean;
import com.solririo.laiai.model.bean.order.OrderListInfo;
import com.solririo.laiai.model.bean.order.OrderManagerBean;
import com.solririo.laiai.model.bean.order.OrderNumberBean;
import com.solririo.laiai.model.bean.order.OrderRefundRelateBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.OrderShareBean;
import com.solririo.laiai.model.bean.order.OrderSubmitBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.bean.recommend.RecommendRegisterBean;
import com.solririo.laiai.model.bean.recommend.RecommendRegisterRecordBean;
import com.solririo.laiai.model.bean.shopper.ShopkeeperList;
import com.solririo.laiai.model.bean.store.AiaitieInfoBean;
import com.solririo.laiai.model.bean.store.MarginEntranceBean;
import com.solririo.laiai.model.bean.user.CheckAccountCancellationBean;
import com.solririo.laiai.model.bean.user.MyShareCouponListBean;
import com.solririo.laiai.model.bean.user.ShareCouponListBean;
import com.solririo.laiai.model.bean.user.UserEquityData;
import com.solririo.laiai.model.bean.user.UserTagBean;
import com.solririo.laiai.module.balance.beans.BalanceRecordListBean;
import com.solririo.laiai.module.balance.beans.TranUserInfoBean;
import com.solririo.laiai.module.balance.beans.UserBalanceBean;
import com.solririo.laiai.module.handsel.GiveUserInfo;
import com.solririo.laiai.module.handsel.HandselNumberBean;
import com.solririo.laiai.module.handsel.HandselShopOwnerDetailsBean;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailBean;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailListBean;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskListBean;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTeamTaskBonusDetailsBean;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsBean;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsRecordBean;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskProgressListBean;
import com.umeng.socialize.bean.SHARE_MEDIA;
import dev.utils.app.AppUtils;
import dev.utils.common.encrypt.MD5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import ys.core.YSCore;
import ys.core.bean.LoginInfo;
import ys.core.bean.ShopDetailInfo;
import ys.core.bean.UserGradeInfo;
import ys.core.bean.UserInfo;
import ys.core.bean.VersionBean;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.http.PostRequestTimeout;
import ys.core.project.http.HttpApis;
import ys.core.project.utils.ProjectObjectUtils;

// 网络封装类
public class HttpService {

    /**
     * Page size sent with most paged list requests whose signature has no pageSize argument. It is
     * not a universal rule: getIncomeListDetail sends 15, todayNew sends 20, the new-user lists
     * send 25 and getAllCommodity writes a literal 10 into its query string. Changing this
     * constant leaves all of those untouched.
     */
    private static final int FINAL_PAGE_SIZE = 10;


    /* 登录API */
    public static void login(String userName, String password, HoCallback<LoginInfo> callback) {
        // Posts the credentials as form params. The plain password is not put in the request; only
        // its MD5Utils.md5Upper digest is sent under password. registerYunshang and setNewPassword
        // hash the same way, so if the expected password format changes, all three have to change
        // together.
        OkGo.<LoginInfo>post(HttpApis.LOGIN.url())
                .params("userName", userName)
                .params("password", MD5Utils.md5Upper(password))
                .execute(callback);
    }

    // 添加地址
    public static void addAddress(String userName, String province, String city,
                                  String district, String address,
                                  String mobilePhone, boolean isDefault,
                                  HoCallback<AddressInfo> callback) {
        // Creates an address by posting the fields to ADDRESS_OPERATE with no addressId.
        // modifyAddress and setAddressToIdentityCard post to the same endpoint, and the addressId
        // param they add is what sets their requests apart from this one. Dropping it from either
        // of them would send the same shape as this call.
        OkGo.<AddressInfo>post(HttpApis.ADDRESS_OPERATE.url())
                .params("userName", userName)
                .params("province", province)
                .params("city", city)
                .params("district", district)
                .params("address", address)
                .params("mobilePhone", mobilePhone)
                .params("isDefault", isDefault)
                .execute(callback);
    }

    // 智能地址填写
    public static void analysisAddress(String addressText, HoCallback<ResolveAddressInfo> callback) {
        // Sends the free-form text as the single addressText param of a GET; the reply is parsed
        // as ResolveAddressInfo.
        OkGo.<ResolveAddressInfo>get(HttpApis.ANALYSIS_ADDRESS.url())
                .params("addressText", addressText)
                .execute(callback);
    }

    //  获取地址列表
    public static void getAddressList(HoCallback<List<AddressInfo>> callback) {
        // POST with no params at all; the reply is parsed straight into a List of AddressInfo, so
        // an empty list rather than null is what a caller should expect when the parser finds an
        // empty array.
        OkGo.<List<AddressInfo>>post(HttpApis.ADDRESS_LIST.url()).execute(callback);
    }

    // 获取地址详情
    public static void getAddressInfo(int addressId, HoCallback<AddressInfo> callback) {
        // The id is passed twice: once into the URL through urlSlash and once as the addressId
        // form param. deleteAddress and setDefault follow the same pattern, so keep both places
        // when changing any of them.
        OkGo.<AddressInfo>post(HttpApis.ADDRESS_INFO.urlSlash(addressId))
                .params("addressId", addressId)
                .execute(callback);
    }

    // 编辑地址
    public static void modifyAddress(int addressId, String userName, String province,
                                     String city, String district, String address,
                                     String mobilePhone, boolean isDefault,
                                     HoCallback<AddressInfo> callback) {
        // Same endpoint and fields as addAddress plus addressId in front. isDefault goes out as a
        // boolean param and is turned into text by the request builder.
        OkGo.<AddressInfo>post(HttpApis.ADDRESS_OPERATE.url())
                .params("addressId", addressId)
                .params("userName", userName)
                .params("province", province)
                .params("city", city)
                .params("district", district)
                .params("address", address)
                .params("mobilePhone", mobilePhone)
                .params("isDefault", isDefault)
                .execute(callback);
    }



    // 新用户获取优惠券列表
    public static void getNewUserCouponList(HoCallback<NewUserCouponInfo> callback) {
        // Reads the new-user coupon list with a parameterless GET. getAllNewUserCoupon below hits
        // a different endpoint but parses into the same NewUserCouponInfo, so one callback type
        // serves both calls.
        OkGo.<NewUserCouponInfo>get(HttpApis.NEW_USER_GETCOUPON.url()).execute(callback);
    }

    // 直接获取新用户优惠券
    public static void getAllNewUserCoupon(HoCallback<NewUserCouponInfo> callback) {
        OkGo.<NewUserCouponInfo>get(HttpApis.GETALL_NEW_USER_GETCOUPON.url()).execute(callback);
    }



    // 删除地址
    public static void deleteAddress(int addressId, HoCallback<String> callback) {
        // Same id-in-URL-and-param pattern as getAddressInfo; the reply is taken as a plain
        // String.
        OkGo.<String>post(HttpApis.DELETE_ADDRESS.urlSlash(addressId)).params("addressId", addressId).execute(callback);
    }

    // 分页获取商品列表信息
    public static void getGoodsList(int kindId, int page, int sortType, HoCallback<CommodityListBean> loadCallBack) {
        // Builds the params in an HttpParams first so the kindId filter can be left out. Example:
        // kindId -1, page 1, sortType 2 posts page=1, pageSize=10 and sortType=2 with no kindId,
        // while kindId 5 adds kindId=5. Every value other than exactly -1, including 0, is sent.
        HttpParams params = new HttpParams();
        if(kindId != -1) {  // -1 表示不按分类筛选
            params.put("kindId", kindId);
        }
        params.put("page", page);
        params.put("pageSize", FINAL_PAGE_SIZE);
        params.put("sortType", sortType);
        OkGo.<CommodityListBean>post(HttpApis.STORE_GOOD_LIST_FRIST.url())
                .params(params)
                .execute(loadCallBack);
    }

    // 团购商品列表
    public static void getGroupBuyingList(int page, int type, HoCallback<GroupBuyListBean> callback) {
        // Paged group-buy list; type is passed through unchanged and the page size is the shared
        // constant.
        OkGo.<GroupBuyListBean>post(HttpApis.GET_GROUPBUYING_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("type", type)
                .execute(callback);
    }


    /**
     * Search variant of getGoodsList on the same endpoint. It replaces sortType with commodityName
     * and keyWordType and keeps the same -1 rule for kindId. The two overloads differ in argument
     * count, so a call with four values before the callback lands here.
     */
    public static void getGoodsList(int kindId, int page, String commodityName, int keyWordType, HoCallback<CommodityListBean> loadCallBack) {
        HttpParams params = new HttpParams();
        if(kindId != -1) {  // -1 表示不按分类筛选
            params.put("kindId", kindId);
        }
        params.put("page", page);
        params.put("pageSize", FINAL_PAGE_SIZE);
        params.put("commodityName", commodityName);
        params.put("keyWordType", keyWordType);
        OkGo.<CommodityListBean>post(HttpApis.STORE_GOOD_LIST_FRIST.url())
                .params(params)
                .execute(loadCallBack);
    }



    // 砍价播报记录
    public static void getBargainLogsForBroadcast(int source, HoCallback<BargainBannerBean> callback) {
        // Only the source value is sent; the broadcast records come back as a BargainBannerBean.
        OkGo.<BargainBannerBean>post(HttpApis.BARGAIN_BANNER.url())
                .params("source", source)
                .execute(callback);
    }

    public static void getShopDetailComment(int commodityId, HoCallback<CommentShopDetailInfo> callback) {
        // Posts to the comments endpoint with the id in the URL and again as a param.
        // getGoodDetailComment hits the same endpoint with only the URL id and parses the reply as
        // GoodDetailComment instead of CommentShopDetailInfo.
        OkGo.<CommentShopDetailInfo>post(HttpApis.GET_COMMODITY_COMMENTS.urlSlash(commodityId))
                .params("commodityId", commodityId)
                .execute(callback);
    }

    // 商品相关优惠券
    public static void getCouponConfigListById(int type, JSONArray array, HoCallback<ArrayList<CouponBean>> callback) {
        // The endpoint depends on type. Exactly 1 selects COUPON_CONFIG_LIST_SPECID, and every
        // other value, 0 or 2 for example, selects GOOD_CONPON. The array is the whole JSON body;
        // getGoodCoupon posts to GOOD_CONPON the same way but reads a List rather than an
        // ArrayList.
        OkGo.<ArrayList<CouponBean>>post((type == 1 ? HttpApis.COUPON_CONFIG_LIST_SPECID : HttpApis.GOOD_CONPON).url())
                .upJson(array)
                .execute(callback);
    }

    // 获取优惠券
    public static void goto_getCoupon(int couponConfigId, HoCallback<GoupListInfo> callback) {
        // Claims one coupon by config id with a GET. receiveCoupon further down uses the same
        // endpoint and also sends activityDetailId.
        OkGo.<GoupListInfo>get(HttpApis.GOTO_GET_COUPON.url())
                .params("couponConfigId", couponConfigId)
                .execute(callback);
    }

    // 退出登录
    public static void loginOut(HoCallback<String> callback) {
        // Ends the session with a bodyless POST. It is separate from logout further down, which
        // posts an smsCode to another endpoint.
        OkGo.<String>post(HttpApis.LOGIN_OUT.url()).execute(callback);
    }

    // 区域
    public static void area(HoCallback<List<AreaInfo>> callback) {
        // Area data comes from a parameterless GET and is parsed as a list of AreaInfo.
        OkGo.<List<AreaInfo>>get(HttpApis.AREA.url()).execute(callback);
    }

    // 获取商家信息
    public static void getShopDetail(HoCallback<ShopDetailInfo> callback) {
        // Shop details come from a bodyless POST; modifyStoreInfo returns the same ShopDetailInfo
        // type after an edit.
        OkGo.<ShopDetailInfo>post(HttpApis.SHOP_DETAIL.url()).execute(callback);
    }

    public static void getIsExistCouponList(HoCallback<ISExistCouponList> callback) {
        OkGo.<ISExistCouponList>get(HttpApis.IS_EXIST_COUPONLIST.url()).execute(callback);
    }

    // 业务平台直接上传图片，返回图片路径
    public static void storeUploadImg(File file, String purpose/*用途*/, HoCallback<String> callback) {
        // Passing a File to params makes the POST carry the image as a file part, with purpose as
        // a text field beside it; the reply is read as a String.
        OkGo.<String>post(HttpApis.STORE_UPLOAD_IMAGE.url())
                .params("image", file)
                .params("purpose", purpose)
                .execute(callback);
    }

    // 修改商家信息
    public static void modifyStoreInfo(String designField,
                                       String shopName,
                                       String shopIntro,
                                       String servicePhone,
                                       HoCallback<ShopDetailInfo> callback) {
        // Posts the four store fields as form params in one request; the details come back as
        // ShopDetailInfo, the same type getShopDetail reads.
        OkGo.<ShopDetailInfo>post(HttpApis.MODIFY_STORE.url())
                .params("designField", designField)
                .params("shopName", shopName)
                .params("shopIntro", shopIntro)
                .params("servicePhone", servicePhone)
                .execute(callback);
    }

    // 上传多个文件
    public static void uploadImage(List<File> imageList, HoCallback<List<String>> callback) {
        // Convenience overload that fixes limitMb at 0 and delegates to the three-argument
        // version.
        uploadImage(imageList, 0, callback);
    }

    public static void uploadImage(List<File> imageList, int limitMb, HoCallback<List<String>> callback) {
        // addFileParams puts every file under the single key images; limitMb travels as an
        // ordinary field next to them.
        OkGo.<List<String>>post(HttpApis.UPLOAD_MULTI_IMAGE.url())
                .addFileParams("images", imageList)
                .params("limitMb", limitMb)
                .execute(callback);
    }

    // 售后物流追踪
    public static void getLogisticsDetailAfterSale(String num, String com, String phone,
                                                   HoCallback<LogisticsDetailBean> callback) {
        // Tracks an after-sale shipment with a GET carrying waybill number, carrier code and
        // phone. The arguments arrive as num, com but are added as com, num; the params are named,
        // so order does not change their meaning.
        OkGo.<LogisticsDetailBean>get(HttpApis.GET_LOGISTICS_DETAIL_AFTERSALE.url())
                .params("com", com)
                .params("num", num)
                .params("phone", phone)
                .execute(callback);
    }

    // 获取物流详情 (根据orderId, 返回List)
    public static void getLogisticsList(String orderId,
                                        HoCallback<List<LogisticsDetailBean>> callback) {
        // orderId is added twice: as a query suffix passed to url(...) and as a form param of the
        // POST.
        OkGo.<List<LogisticsDetailBean>>post(HttpApis.GET_LOGISTICS_LIST.url("?orderId=" + orderId))
                .params("orderId", orderId)
                .execute(callback);
    }

    // 加载个人信息(延长超时)
    public static void loadUserInfo(HoCallback<UserInfo> callback) {
        // Builds the request as a PostRequestTimeout directly instead of through OkGo.post, then
        // executes it with no params.
        PostRequest<UserInfo> postRequest = new PostRequestTimeout<>(HttpApis.LOAD_USER_INFO.url());
        postRequest.execute(callback);
    }

    // 启动App
    public static void openApp() {
        // Fire-and-forget call: it builds a PostRequestTimeout with no params and takes no
        // callback from the caller.
        PostRequest<String> postRequest = new PostRequestTimeout<>(HttpApis.OPEN_APP.url());
        // The anonymous HoCallback has empty handlers and setToast(false) is applied to it, so
        // neither success nor failure reaches any caller.
        postRequest.execute(new HoCallback<String>() {
            @Override public void handleSuccess(String response,
                                                HoBaseResponse<String> baseResponse) { }
            @Override public void onErrorResponse(String errorCode, String message) { }
        }.setToast(false));
    }

    // 更新个人信息
    public static void updateUserInfo(String nickName, String logoPath, String sex,
                                      String birthDayStr, String province, String city,
                                      String weChatNum, String email,
                                      HoCallback<String> callback) {
        // Collects the profile fields into one JSON object sent as the body. With org.json,
        // putting a null value removes the key, so any null argument is missing from the body
        // rather than sent as null. The keys are non-null literals, so the catch only guards the
        // checked exception the API declares.
        JSONObject objects = new JSONObject();
        try {
            objects.put("nickName", nickName);
            objects.put("logoPath", logoPath);
            objects.put("sex", sex);
            objects.put("birthDayStr", birthDayStr);
            objects.put("province", province);
            objects.put("city", city);
            objects.put("weChatNum", weChatNum);
            objects.put("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<String>post(HttpApis.UPDATE_USER_INFO.url()).upJson(objects).execute(callback);
    }

    // 根据客户ID获取客户订单列表
    public static void getCustomerOrderList(int page, int customerId, HoCallback<OrderManagerBean> callback) {
        // Paged GET of one customer's orders; customerId goes out as is with page and the shared
        // page size.
        OkGo.<OrderManagerBean>get(HttpApis.CUSTOMER_ORDER_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("customerId", customerId)
                .execute(callback);
    }

    // 收藏商品
    public static void collectGood(int commodityId, HoCallback<String> callback) {
        // Only the commodity id is posted; the reply is read as a String.
        OkGo.<String>post(HttpApis.COLLECT_GOOD.url())
                .params("commodityId", commodityId)
                .execute(callback);
    }

    // 加载我的收藏列表
    public static void loadCollectedList(int page, HoCallback<CollectCommodityListInfo> callback) {
        // Paged POST of the collection list with the shared page size; loadBrandCollectedList
        // below has the same shape for brands.
        OkGo.<CollectCommodityListInfo>post(HttpApis.COLLECTED_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(callback);
    }

    // 取消收藏
    public static void delCollected(int collectionId, boolean isCollectId, HoCallback<String> callback) {
        // Both the id and the isCollectId flag are posted unchanged; the flag goes out in its text
        // form.
        OkGo.<String>post(HttpApis.DEL_COLLECTED.url())
                .params("collectionId", collectionId)
                .params("isCollectId", isCollectId)
                .execute(callback);
    }

    // 我的品牌收藏列表
    public static void loadBrandCollectedList(int page, HoCallback<CollectBrandListInfo> callback) {
        OkGo.<CollectBrandListInfo>post(HttpApis.BRAND_COLLECTED_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(callback);
    }

    // 取消收藏品牌商品
    public static void delBrandCollected(String brandId, HoCallback<String> callback) {
        // The brand id travels only in the URL through urlSlash; no params or body are sent.
        OkGo.<String>post(HttpApis.DEL_BRAND_COLLECTED.urlSlash(brandId)).execute(callback);
    }

    // 品牌商品收藏
    public static void brandCollected(int brandShopSkuId, int brandShopConfigId, HoCallback<String> callback) {
        // Builds a two-field JSON body. The catch is empty, so if put ever threw, the request
        // would still go out with whatever keys were set before it.
        JSONObject objects = new JSONObject();
        try {
            objects.put("brandShopSkuId", brandShopSkuId);
            objects.put("brandShopConfigId", brandShopConfigId);
        } catch (Exception e) {
        }
        OkGo.<String>post(HttpApis.BRAND_COLLECTED.url()).upJson(objects).execute(callback);
    }

    // 发起砍价
    public static void createBargain(int commodityId, int bargainId, int specId,
                                     HoCallback<CreateBargainInfo> callback) {
        // shopId is read from ProjectObjectUtils.getShopId at the moment of the call, so it
        // reflects the shop current then rather than a value captured earlier; the three ids come
        // from the caller.
        OkGo.<CreateBargainInfo>post(HttpApis.ADD_CREATE_BARGAINR.url())
                .params("commodityId", commodityId)
                .params("bargainId", bargainId)
                .params("specId", specId)
                .params("shopId", ProjectObjectUtils.getShopId())
                .execute(callback);
    }


    // 可以参与的团购列表
    public static void group_good_list(int commodityId, int page, int pageSize,
                                              boolean isCommodityDetail,
                                              HoCallback<GoodGroupList> callback) {
        // Unlike most paged lists here, pageSize comes from the caller; the id also goes into the
        // URL through urlSlash.
        OkGo.<GoodGroupList>post(HttpApis.GROUPBUY_ORDER_GOOD_LIST.urlSlash(commodityId))
                .params("commodityId", commodityId)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("commodityId", commodityId)
                .params("isCommodityDetail", isCommodityDetail)
                .execute(callback);
    }


    // 查询购物车列表
    public static void loadShopCarList(String shopId, int region, HoCallback<ShopCartInfo> callback) {
        // shopId and region both come from the caller here, unlike clearShopInvalidGood, which
        // reads the shop id itself.
        OkGo.<ShopCartInfo>post(HttpApis.SHOP_CAR_LIST.url())
                .params("shopId", shopId)
                .params("region", region)
                .execute(callback);
    }

    // 刷新购物车
    public static void refreshNewShopCarList(HoCallback<String> callback) {
        // Bodyless POST; the reply is read as a String.
        OkGo.<String>post(HttpApis.REFRESH_NEW_SHOP_CAR_LIST.url()).execute(callback);
    }

    // 编辑地址 (设置证件号 - 传addressId)
    public static void setAddressToIdentityCard(String userName, String province,
                                                String city, String district, String address,
                                                String addressId, String mobilePhone,
                                                String identityNo,
                                                HoCallback<String> callback) {
        // Reuses ADDRESS_OPERATE with addressId as a String and adds identityNo. It sends no
        // isDefault, unlike addAddress and modifyAddress, and reads the reply as a String rather
        // than AddressInfo.
        OkGo.<String>post(HttpApis.ADDRESS_OPERATE.url())
                .params("userName", userName)
                .params("province", province)
                .params("city", city)
                .params("district", district)
                .params("address", address)
                .params("mobilePhone", mobilePhone)
                .params("addressId", addressId)
                .params("identityNo", identityNo)
                .execute(callback);
    }

    // 单条删除
    public static void delCarGood(String detailId, int region, HoCallback<String> callback) {
        // Sends a DELETE whose URL gets detailId plus a region query suffix through urlSlash, and
        // also attaches both as params. Example: detailId "88" and region 1 give
        // urlSlash("88?region=1").
        OkGo.<String>delete(HttpApis.CAR_OPERATE.urlSlash(detailId + "?region=" + region))
                .params("detailId", detailId)
                .params("region", region)
                .execute(callback);
    }

    // 批量删除
    public static void delCarGoodByBatch(JSONObject objects, HoCallback<String> callback) {
        // Batch removal uses the same CAR_OPERATE endpoint with DELETE but takes the ids from the
        // caller's JSON body instead of the URL.
        OkGo.<String>delete(HttpApis.CAR_OPERATE.url()).upJson(objects).execute(callback);
    }

    // 全选/取消全选
    public static void selectAll(String shopId, int region, boolean selectedAll, HoCallback<String> callback) {
        // PUT with form params; selectedAll is sent as given, so the same call both selects and
        // clears.
        OkGo.<String>put(HttpApis.SELECT_CAR_ALL.url())
                .params("shopId", shopId)
                .params("region", region)
                .params("selectedAll", selectedAll)
                .execute(callback);
    }

    // 全选/取消全选 - 海外仓
    public static void selectAllHaiWaiCanku(String shopId, boolean selectedAll, String warehouseCode, HoCallback<String> callback) {
        // Overseas-warehouse variant: it sends warehouseCode where selectAll sends region, to its
        // own endpoint, with the same selectedAll flag.
        OkGo.<String>put(HttpApis.SELECT_CAR_ALL_HAIWAI_CANKU.url())
                .params("shopId", shopId)
                .params("warehouseCode", warehouseCode)
                .params("selectedAll", selectedAll)
                .execute(callback);
    }

    // 获取我的优惠券(订单确认页面)
    public static void getMyCoupon(JSONArray array, HoCallback<OrderConfirmCouponBean> callback) {
        // The caller's array is the whole body. getMyFreightCoupon below takes the same input and
        // reply type and differs only in endpoint.
        OkGo.<OrderConfirmCouponBean>post(HttpApis.GET_MYCOUPON.url())
                .upJson(array)
                .execute(callback);
    }

    // 获取免邮卷
    public static void getMyFreightCoupon(JSONArray array, HoCallback<OrderConfirmCouponBean> callback) {
        OkGo.<OrderConfirmCouponBean>post(HttpApis.GET_FREIGHT_COUPON.url())
                .upJson(array)
                .execute(callback);
    }


    // === 订单模块(综合多种流程) === //
    // 订单结算 - 先根据type选择url
    public static void orderSettle(JSONObject objects,
                                   OrderSettleItem.OrderType orderType,
                                   HoCallback<OrderSettleBean> callback) {
        // Settles an order in two phases keyed on orderType. The first switch picks the URL; the
        // seven JSON-body types post at once and return. GROUP_BUY, BARGAIN and CROWD_FUNDING fall
        // through to the second switch, which flattens the same JSON object into form params. A
        // type listed in neither switch sends nothing, and a null orderType throws
        // NullPointerException from the switch before any request.
        String url = "";
        switch (orderType) {
            case NORMAL: // 普通商品
            case HAIWAI: // 海外仓
            case NEW_SHOPPER: // 新品专区订单
            case INTEGRAL: // 积分商城
            case MEDICINAL: // 医药用品专区
            case MEDICINAL_GIFT: // 医药用品专区 有赠品
            case LUCKY_BAG: // 幸运福袋 【以上使用JSON格式提交】
                url = HttpApis.ORDER_SETTLE.url();
                // Return right after sending: these types are finished, and the second switch
                // lists only the form-param types.
                OkGo.<OrderSettleBean>post(url).upJson(objects).execute(callback);
                return;
            case GROUP_BUY: // 团购
                url = HttpApis.ORDER_SETTLE_GROUP.url();
                break;
            case BARGAIN: // 砍价
                url = HttpApis.ORDER_SETTLE_BARGAIN.url();
                break;
            case CROWD_FUNDING: // 众筹
                url = HttpApis.ORDER_SETTLE_CFUNDING.url();
                break;
        }

        // Reached only for GROUP_BUY, BARGAIN and CROWD_FUNDING with their url set by the first
        // switch; other types match no case here.
        switch (orderType) {
            case GROUP_BUY:
            case BARGAIN:
            case CROWD_FUNDING: // 【以上使用PARAM格式提交】
                // A raw PostRequest lets the loop below add params of mixed types; the raw type
                // also means the compiler does not check the reply type against the callback.
                PostRequest postRequest = OkGo.post(url);
                // Each top-level key of the JSON object becomes one form param of the same name;
                // key order follows the object's iterator.
                Iterator<String> iterator = objects.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        // Only Integer, Boolean, Float, Long, Double and String values are copied;
                        // a nested JSONObject, JSONArray or JSONObject.NULL matches no branch and
                        // is left out without notice. Example:
                        // {"type":2,"remark":"hi","items":[1]} sends type=2 and remark=hi and
                        // drops items. A failure on one key is swallowed and the loop continues
                        // with the next.
                        Object value = objects.get(key);
                        if (value instanceof Integer) {
                            postRequest.params(key, (int) value);
                        } else if (value instanceof Boolean) {
                            postRequest.params(key, (Boolean) value);
                        } else if (value instanceof Float) {
                            postRequest.params(key, (Float) value);
                        } else if (value instanceof Long) {
                            postRequest.params(key, (Long) value);
                        } else if (value instanceof Double) {
                            postRequest.params(key, (Double) value);
                        } else if (value instanceof String) {
                            postRequest.params(key, String.valueOf(value));
                        }
                    } catch (Exception e) { }
                }
                postRequest.execute(callback);
                break;
        }
    }

    // 订单提交
    public static void orderSubmit(JSONObject objects,
                                   OrderSettleItem.OrderType orderType,
                                   HoCallback<OrderSubmitBean> callback) {
        // Unlike orderSettle, every type is submitted as a JSON body here; orderType only chooses
        // the endpoint.
        String url = "";
        switch (orderType) {
            case NORMAL: // 普通商品
            case HAIWAI: // 海外仓
            case NEW_SHOPPER: // 新品专区订单
            case INTEGRAL: // 积分商城
            case MEDICINAL: // 医药用品专区
            case MEDICINAL_GIFT: // 医药用品专区 有赠品
            case LUCKY_BAG: // 幸运福袋
                url = HttpApis.ORDER_SUBMIT.url();
                break;
            case GROUP_BUY: // 团购
                // Group buys branch on the body's own type field. optInt returns 0 when the key is
                // missing or not numeric, so only a value of 2 goes to ORDER_SUBMIT_GROUP_JOIN.
                // Example: {"type":2} posts to the join URL, while {"type":1} or a body without
                // type posts to ORDER_SUBMIT_GROUP_OPEN.
                url = objects.optInt("type") == 2
                        ? HttpApis.ORDER_SUBMIT_GROUP_JOIN.url()
                        : HttpApis.ORDER_SUBMIT_GROUP_OPEN.url();
                break;
            case BARGAIN: // 砍价
                url = HttpApis.ORDER_SUBMIT_BARGAIN.url();
                break;
            case CROWD_FUNDING: // 众筹
                url = HttpApis.ORDER_SUBMIT_CFUNDING.url();
                break;
        }
        // One POST for all types with the caller's object unchanged; the method adds no keys of
        // its own.
        OkGo.<OrderSubmitBean>post(url).upJson(objects).execute(callback);
    }



    // 修改购物车商品数量 和 勾选状态
    public static void upShopNumber(boolean checked, int activityId, int activityType,
                                    String detailId, String number, int region,
                                    HoCallback<String> callback) {
        // Updates one cart line with PUT; number is a String and is sent unchanged along with
        // detailId, region and checked.
        PutRequest putRequest = OkGo.<String>put(HttpApis.CAR_OPERATE.url());
        putRequest.params("detailId", detailId);
        putRequest.params("number", number);
        putRequest.params("region", region);
        putRequest.params("checked", checked);
        // activityId -1 and -100 both mean no activity: in either case neither activityId nor
        // activityType is sent, so activityType is then ignored. Example: activityId 12 sends both
        // fields, while -100 sends only detailId, number, region and checked.
        if(activityId != -1 && activityId != -100) {
            putRequest.params("activityId", activityId);
            putRequest.params("activityType", activityType);
        }
        putRequest.execute(callback);
    }



	//获取专享活动文本
	public static void getShop_ZhuanXiang_Text(int commodityId, HoCallback<String> hoCallback) {
		// GET with the commodity id; the reply is raw text.
		OkGo.<String>get(HttpApis.SHOP_ZHUANXIANGTEXT.url()).params("commodityId", commodityId).execute(hoCallback);
	}

	/**
	 * Each filter has its own sentinel: orderStatus is left out only at exactly -1, so 0 is sent,
	 * while tradeType and orderType are left out for any value below 1. Example: page 2,
	 * orderStatus -1, tradeType 0, orderType 3 sends page=2, pageSize=10 and orderType=3.
	 */
	public static void loadOrderList(int page, int orderStatus, int tradeType, int orderType, HoCallback<OrderListInfo> hoCallback) {
		HttpParams params = new HttpParams();
        if(orderStatus != -1){
            params.put("orderStatus", orderStatus);
        }
        if(tradeType>=1){
            params.put("tradeType", tradeType);
        }
		if (orderType >= 1) {
			params.put("orderType", orderType);
		}
        params.put("page", page);
        params.put("pageSize", FINAL_PAGE_SIZE);
        OkGo.<OrderListInfo>get(HttpApis.MY_ORDER_LIST.url()).params(params).execute(hoCallback);
	}

	/**
	 * Same paging as loadOrderList but with no filters, to the MY_ORDER_LIST_ZC endpoint.
	 */
	public static void loadOrderListZC(int page, HoCallback<OrderListInfo> hoCallback) {
		HttpParams params = new HttpParams();
		params.put("page", page);
		params.put("pageSize", FINAL_PAGE_SIZE);
		OkGo.<OrderListInfo>get(HttpApis.MY_ORDER_LIST_ZC.url()).params(params).execute(hoCallback);
	}


	/**
	 * The search text goes under keyword; the reply uses the same OrderListInfo as the order lists
	 * above.
	 */
	public static void orderSearch(int page, String key, HoCallback<OrderListInfo> hoCallback) {
		HttpParams params = new HttpParams();
		params.put("page", page);
		params.put("pageSize", FINAL_PAGE_SIZE);
		params.put("keyword", key);
		OkGo.<OrderListInfo>get(HttpApis.ORDER_SEARCH.url()).params(params).execute(hoCallback);
	}

	//发票信息
	public static void getInvoiceInfo(String orderId, HoCallback<InvoiceBean> hoCallback) {
		OkGo.<InvoiceBean>get(HttpApis.GET_INVOICE_INFO.url()).params("orderId", orderId).execute(hoCallback);
	}

	//获取售后列表
	public static void loadAfterSaleList(int page, HoCallback<OrderAfterSaleListBean> hoCallback) {
		// The order lists above use GET, but the after-sale list is posted; only page and pageSize
		// are sent.
		HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", FINAL_PAGE_SIZE);
		OkGo.<OrderAfterSaleListBean>post(HttpApis.AFTER_SALE_LIST.url()).params(params).execute(hoCallback);
	}

	//微信支付
	public static void wechatPay(String orderId, int payMethod, HoCallback<MyBandPay> hoCallback) {
		// The orderId argument is sent under the key orderCode, together with payMethod; the reply
		// is parsed as MyBandPay, the same type AddMarginInfo and incomePay return.
		OkGo.<MyBandPay>post(HttpApis.WECHAT_PAY_NEW.url()).params("orderCode", orderId).params("payMethod", payMethod).execute(hoCallback);
	}

	public static void incomePay(String orderCode, String smsCode, HoCallback<MyBandPay> hoCallback) {
		// Balance payment with an order code and SMS code; the reply type matches wechatPay.
		OkGo.<MyBandPay>post(HttpApis.INCOME_PAY.url()).params("orderCode", orderCode).params("smsCode", smsCode).execute(hoCallback);
	}

	//余额支付
	public static void income_pay_query(String orderCode, HoCallback<MyPayQuery> hoCallback) {
		// Queries by orderCode with a GET.
		OkGo.<MyPayQuery>get(HttpApis.INCOME_PAY_QUERY.url()).params("orderCode", orderCode).execute(hoCallback);
	}

	public static void setDefault(int AddressId, HoCallback<String> hoCallback) {
		// The address id goes into the URL through urlSlash and again as addressId, as in
		// getAddressInfo.
		OkGo.<String>post(HttpApis.DEFAULT_ADDRESS.urlSlash(AddressId)).params("addressId", AddressId).execute(hoCallback);
	}

	public static void postComment(JSONArray jsonArray, int Type, HoCallback<String> hoCallback) {
		// Type is added as a query suffix through url("?type=...") while the comments travel as a
		// JSON array body. Example: Type 1 gives url("?type=1").
		OkGo.<String>post(HttpApis.POST_COMMENT.url("?type=" + Type)).upJson(jsonArray).execute(hoCallback);
	}

	public static void getCommentKeyword(int orderId, HoCallback<List<CommentKeywordBean>> hoCallback) {
		// Keywords are fetched by an int order id, while getOrderDetails takes its id as a String.
		OkGo.<List<CommentKeywordBean>>get(HttpApis.GET_COMMENT_KEYWORD.url()).params("orderId", orderId).execute(hoCallback);
	}

	public static void deliverGoods(String waybillNumber, int orderId, String logisticCode, HoCallback<String> hoCallback) {
		// All three shipping fields are form params; waybillNumber and logisticCode are strings
		// while orderId is an int.
		OkGo.<String>post(HttpApis.DELIVER_GOODS.url()).params("waybillNumber", waybillNumber).params("orderId", orderId).params("logisticCode", logisticCode).execute(hoCallback);
	}

	public static void takeDelivery(int orderId, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.TAKE_DELIVERY.url()).params("orderId", orderId).execute(hoCallback);
	}

	public static void lengthenConfirmReceipt(String orderCode, int isConfirm, HoCallback<String> hoCallback) {
		// isConfirm is an int flag sent unchanged next to the order code.
		OkGo.<String>post(HttpApis.ORDER_LENGTHEN_CONFIRM_RECEIPT.url()).params("orderCode", orderCode).params("isConfirm", isConfirm).execute(hoCallback);
	}

	public static void cancelOrder(String orderId, String cancelReason, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.CANCEL_ORDER.url()).params("orderId", orderId).params("cancelReason", cancelReason).execute(hoCallback);
	}

	public static void refundOrder(int orderId, String reason, HoCallback<String> hoCallback) {
		// refundOrder takes an int order id while cancelOrder above takes a String one; both send
		// a free-text reason.
		OkGo.<String>post(HttpApis.REFUND_ORDER.url()).params("orderId", orderId).params("reason", reason).execute(hoCallback);
	}

	public static void queryRefundOrder(int orderId, HoCallback<OrderRefundRelateBean> hoCallback) {
		OkGo.<OrderRefundRelateBean>get(HttpApis.QUERY_REFUND_RELATE_ORDER_INFO.url()).params("orderId", orderId).execute(hoCallback);
	}

	public static void checkAfterSale(JSONObject jsonObject, HoCallback<OrderAfterSaleCheckBean> hoCallback) {
		// Posts the caller's JSON as the body and reads the outcome as OrderAfterSaleCheckBean,
		// the same type the two Check operations below return.
		OkGo.<OrderAfterSaleCheckBean>post(HttpApis.ORDER_COMMODITY_AFTER_SALE_CHECK.url()).upJson(jsonObject).execute(hoCallback);
	}

	//获取物流公司列表
	public static void getExpressList(String HouseCode, String provinceName, String cityName, boolean isFree, HoCallback<List<OrderExpressBean>> hoCallback) {
		// Builds the JSON body by hand: HouseCode becomes houseCode and isFree becomes
		// isWarehouseFreeShipper. Null strings drop out because org.json removes a key put with
		// null, and the empty catch means nothing is reported if building fails.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("houseCode", HouseCode);
			jsonObject.put("provinceName", provinceName);//省名
			jsonObject.put("cityName", cityName);
			jsonObject.put("isWarehouseFreeShipper", isFree);
		} catch (Exception e) {

		}
		OkGo.<List<OrderExpressBean>>post(HttpApis.GET_EXPRESS_LIST.url()).upJson(jsonObject).execute(hoCallback);
	}

	//获取订单详情
	public static void getOrderDetails(String orderId, HoCallback<OrderDetailsBean> hoCallback) {
		// getOrderDetails and getOrderDetailsByCode share this endpoint and reply type; they
		// differ only in sending orderId or orderCode.
		OkGo.<OrderDetailsBean>get(HttpApis.ORDER_DETAILS.url()).params("orderId", orderId).execute(hoCallback);
	}

	//获取订单详情（根据orderCode）
	public static void getOrderDetailsByCode(String orderCode, HoCallback<OrderDetailsBean> hoCallback) {
		OkGo.<OrderDetailsBean>get(HttpApis.ORDER_DETAILS.url()).params("orderCode", orderCode).execute(hoCallback);
	}

	//获取支付状态
	public static void getPayStatus(String orderId, HoCallback<PayStatusBean> hoCallback) {
		// Pay status is read by order id with a GET.
		OkGo.<PayStatusBean>get(HttpApis.QUERY_PAYSTATUS.url()).params("orderId", orderId).execute(hoCallback);
	}

	//检测活动抽奖
	public static void checkLotteryChance(String orderId, HoCallback<List<PayLotteryChance>> hoCallback) {
		// Both lottery calls take the order id: this one returns a list of chances,
		// getLotteryChangeVO a single PayLotteryChance.
		OkGo.<List<PayLotteryChance>>get(HttpApis.CHECK_LOTTERY_CHANCE.url()).params("orderId", orderId).execute(hoCallback);
	}

	//获取抽奖信息
	public static void getLotteryChangeVO(String orderId, HoCallback<PayLotteryChance> hoCallback) {
		OkGo.<PayLotteryChance>get(HttpApis.GET_LOTTERY_CHANGE_VO.url()).params("orderId", orderId).execute(hoCallback);
	}

	public static void submitAfterSale(String afterExplain, String contact, String customerPhone, String remark, String orderCode, int snapshotId,
									   int Type, int goodsNum, String afterOrderAddress, List<String> pics, HoCallback<String> hoCallback) {
		// Maps arguments onto body keys with other names: Type becomes afterType and goodsNum
		// becomes number. Everything runs in one try, so if pics is null the NullPointerException
		// is caught after the scalar keys are set, imagesUrl is left out and the request is still
		// sent.
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterExplain", afterExplain);
			obj.put("afterType", Type);
			obj.put("contact", contact);
			obj.put("customerPhone", customerPhone);
			obj.put("orderCode", orderCode);
			obj.put("remark", remark);
			obj.put("snapshotId", snapshotId);
			obj.put("number", goodsNum);
			obj.put("afterOrderAddress", afterOrderAddress);
			JSONArray jsonArray = new JSONArray();
			// Copies the picture URLs in list order; an empty list yields an empty imagesUrl array
			// rather than a missing key.
			for (int i = 0, l = pics.size(); i < l; i++) {
				jsonArray.put(pics.get(i));
			}
			obj.put("imagesUrl", jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.SUBMIT_AFTER_SALE.url()).upJson(obj).execute(hoCallback);
	}

	public static void newAddAfterSaleVoucher(int afterId, String content, int flag, List<String> imageUrl, HoCallback<String> hoCallback) {
		// content is sent under remark. As in submitAfterSale, a null imageUrl is caught after
		// afterId, remark and flag are set, and the body goes out without imagesUrl.
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("remark", content);
			obj.put("flag", flag);
			JSONArray jsonArray = new JSONArray();
			for (int i = 0, l = imageUrl.size(); i < l; i++) {
				jsonArray.put(imageUrl.get(i));
			}
			obj.put("imagesUrl", jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_ADD_VOUCHER.url()).upJson(obj).execute(hoCallback);
	}

	public static void getOrderAfterSaleDetails(int afterSaleId, HoCallback<OrderAfterSaleDetailsBean> afterSaleDetailsBeanHoCallback) {
		// afterSaleId is sent as afterId.
		OkGo.<OrderAfterSaleDetailsBean>get(HttpApis.AFTER_SALE_DETAILS.url()).params("afterId", afterSaleId).execute(afterSaleDetailsBeanHoCallback);
	}

	public static void getOrderAfterSaleOperate(int afterId, int afterType, HoCallback<String> hoCallback) {
		// The second argument is named afterType but is sent as operatorType. The Check variant
		// below posts the same pair to a checking endpoint and returns OrderAfterSaleCheckBean
		// instead of a String.
		OkGo.<String>post(HttpApis.AFTER_SALE_OPERATE.url()).params("afterId", afterId).params("operatorType", afterType).execute(hoCallback);
	}

	public static void getOrderAfterSaleOperateCheck(int afterId, int afterType, HoCallback<OrderAfterSaleCheckBean> hoCallback) {
		OkGo.<OrderAfterSaleCheckBean>post(HttpApis.AFTER_SALE_OPERATE_CHECK.url()).params("afterId", afterId).params("operatorType", afterType).execute(hoCallback);
	}

	public static void changeOrderAfterSaleType(int afterId, int afterType, HoCallback<String> hoCallback) {
		// Here afterType keeps its own key, unlike getOrderAfterSaleOperate; the Check variant
		// below sends the same pair to its own endpoint.
		OkGo.<String>post(HttpApis.CHANGE_AFTER_SALE_TYPE.url()).params("afterId", afterId).params("afterType", afterType).execute(hoCallback);
	}

	public static void changeOrderAfterSaleTypeCheck(int afterId, int afterType, HoCallback<OrderAfterSaleCheckBean> hoCallback) {
		OkGo.<OrderAfterSaleCheckBean>post(HttpApis.CHANGE_AFTER_SALE_TYPE_CHECK.url()).params("afterId", afterId).params("afterType", afterType).execute(hoCallback);
	}

	public static void getAfterSaleShopVerify(int afterId, HoCallback<String> hoCallback) {
		// Approval posts verifyStatus fixed at 1. The refuse variant below posts 2 to the same
		// endpoint with remark and images, so the status value is what tells the two requests
		// apart.
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("verifyStatus", 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_SHOP_VERIFY.url()).upJson(obj).execute(hoCallback);
	}

	public static void getAfterSaleShopVerifyRefuse(int afterId, String content, List<String> imageUrlList, HoCallback<String> hoCallback) {
		// Refusal sends verifyStatus 2 plus remark and imagesUrl. A null imageUrlList is caught
		// after afterId, verifyStatus and remark are set, and the request goes out without
		// imagesUrl.
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("verifyStatus", 2);
			obj.put("remark", content);
			JSONArray jsonArray = new JSONArray();
			for (int i = 0, l = imageUrlList.size(); i < l; i++) {
				jsonArray.put(imageUrlList.get(i));
			}
			obj.put("imagesUrl", jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_SHOP_VERIFY.url()).upJson(obj).execute(hoCallback);
	}

	public static void getAfterSaleSelfVerify(int afterId, String logisticCode, String expressCode, int number, HoCallback<String> hoCallback) {
		// One of two overloads that send verifyStatus 1 to AFTER_SALE_SELF_VERIFY. This one
		// carries return-shipping fields and a quantity; the compiler tells them apart by the
		// String versus double second argument.
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("verifyStatus", 1);
			obj.put("logisticCode", logisticCode);
			obj.put("expressCode", expressCode);
			obj.put("number", number);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_SELF_VERIFY.url()).upJson(obj).execute(hoCallback);
	}

	public static void getAfterSaleSelfVerify(int afterId, double price, double money, String remark, int number, HoCallback<String> hoCallback) {
		// Refund overload: price is sent as refundAmount and money as repairFreight. org.json
		// rejects NaN or infinite doubles with a JSONException, so such a price stops the body
		// after afterId and verifyStatus; the catch logs it and the shortened body is still
		// posted.
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("verifyStatus", 1);
			obj.put("refundAmount", price);
			obj.put("repairFreight", money);
			obj.put("remark", remark);
			obj.put("number", number);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_SELF_VERIFY.url()).upJson(obj).execute(hoCallback);
	}

	public static void getAfterSaleSelfVerifyRefuse(int afterId, String remark, List<String> imageUrlList, HoCallback<String> hoCallback) {
		// Self-side refusal puts the text under rejectReason, where the shop-side refusal uses
		// remark. verifyStatus is 2, and a null list leaves imagesUrl out as in the other image
		// builders.
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("verifyStatus", 2);
			obj.put("rejectReason", remark);
			JSONArray jsonArray = new JSONArray();
			for (int i = 0, l = imageUrlList.size(); i < l; i++) {
				jsonArray.put(imageUrlList.get(i));
			}
			obj.put("imagesUrl", jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_SELF_VERIFY.url()).upJson(obj).execute(hoCallback);
	}

	public static void getLogisticsCompany(HoCallback<List<LogisticsCompanyBean>> hoCallback) {
		OkGo.<List<LogisticsCompanyBean>>get(HttpApis.GET_LOGISTICS_COMPANY.url()).execute(hoCallback);
	}

	public static void setBuyerDelivery(int afterSaleId, String logisticCode, String expressCode, HoCallback<String> hoCallback) {
		// afterSaleId is sent as afterId; all three go as form params rather than JSON, unlike the
		// self-verify calls on the same after-sale.
		OkGo.<String>post(HttpApis.BUYER_DELIVERY.url())
				.params("afterId", afterSaleId)
				.params("logisticCode", logisticCode)
				.params("expressCode", expressCode)
				.execute(hoCallback);
	}

	//今日上新
	public static void todayNew(int page, HoCallback<CommodityListBean> hoCallback) {
		// Pages by 20 rather than the shared constant, so page numbers for this list do not line
		// up with the other commodity lists.
		OkGo.<CommodityListBean>post(HttpApis.TODAY_NEW.url()).params("page", page).params("pageSize", 20).execute(hoCallback);
	}

	public static void clearShopInvalidGood(int type, HoCallback<String> hoCallback) {
		// The shop id is read at call time from ProjectObjectUtils, and the type argument is sent
		// as region.
		OkGo.<String>post(HttpApis.SHOP_CLEAR_INVALID_GOOD.url()).params("shopId", ProjectObjectUtils.getShopId()).params("region", type).execute(hoCallback);
	}

	public static void getBandDetail(HoCallback<MyBandInfo> hoCallback) {
		OkGo.<MyBandInfo>get(HttpApis.MARGIAN_INFO.url()).execute(hoCallback);
	}

	public static void AddMarginInfo(int payMethodp, HoCallback<MyBandPay> hoCallback) {
		// Wraps the single payMethod value in a JSON body, whereas wechatPay sends payMethod as a
		// form param.
		JSONObject obj = new JSONObject();
		try {
			obj.put("payMethod", payMethodp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<MyBandPay>post(HttpApis.AddMarginInfo.url()).upJson(obj).execute(hoCallback);
	}

	public static void registerYunshang(String account, String password, String code, HoCallback<LoginInfo> hoCallback) {
		// Sends account as phoneNumber, the md5Upper digest of the password, and code as
		// smsVervifyCode, the same key spelling setNewPassword uses.
		OkGo.<LoginInfo>post(HttpApis.REGISTER_YUNSHANG.url())
				.params("phoneNumber", account)
				.params("password", MD5Utils.md5Upper(password))
				.params("smsVervifyCode", code)
				.execute(hoCallback);
	}

	public static void getIncomeListDetail(int inAndOut, int incomeType, int page, HoCallback<IncomeListBean> hoCallback) {
		// The request is kept in a variable so the optional filters can be added to it before
		// execute; page and pageSize are always present.
		GetRequest<IncomeListBean> params = OkGo.<IncomeListBean>get(HttpApis.INCOME_LIST_DETAIL.url())
				.params("page", page)
				.params("pageSize", 15);
		// Zero for either argument leaves its filter out. For example, inAndOut 0 with incomeType 2
		// sends only page, pageSize 15 and incomeType 2.
		if (inAndOut != 0)
			params.params("inAndOut", inAndOut);
		if (incomeType != 0)
			params.params("incomeType", incomeType);
		params.execute(hoCallback);
	}

	public static void getMarginEntrance(HoCallback<MarginEntranceBean> hoCallback) {
		OkGo.<MarginEntranceBean>get(HttpApis.GET_MARGIN_ENTRANCE.url()).execute(hoCallback);
	}

	public static void getIncomeDMAllDetail(HoCallback<DMAllInCome> hoCallback) {
		OkGo.<DMAllInCome>get(HttpApis.INCOME_DETAIL_DAY_MONTH_ALL.url()).execute(hoCallback);
	}

	public static void checkUpgrade(HoCallback<VersionBean> hoCallback) {
		// isTest is 0 for a release build and 1 otherwise, as YSCore.isReleasePack decides.
		int isTest = YSCore.isReleasePack() ? 0 : 1;
		// type is the fixed string "2" and appVersion is "Android-" followed by the installed
		// version name, so a version name v is sent as Android-v.
		OkGo.<VersionBean>get(HttpApis.CHECK_UPGRADE.url())
				.params("type", "2")
				.params("isTest", isTest)
				.params("appVersion", "Android-" + AppUtils.getAppVersionName())
				.execute(hoCallback);
	}

	public static void setNewPassword(String phoneNumber, String password, String code, HoCallback<String> hoCallback) {
		// Same hashing and key names as registerYunshang, but to the reset endpoint and with a
		// String reply.
		OkGo.<String>post(HttpApis.SET_NEWPASSWORD.url())
				.params("phoneNumber", phoneNumber)
				.params("password", MD5Utils.md5Upper(password))
				.params("smsVervifyCode", code)
				.execute(hoCallback);
	}

	public static void getBankName(String bankAccount, HoCallback<BankInfo> hoCallback) {
		// The account number is sent as cardNo.
		OkGo.<BankInfo>post(HttpApis.GET_BANK_NAME.url())
				.params("cardNo", bankAccount)
				.execute(hoCallback);
	}

	public static void doCertification(String realname, String identityCardNo, HoCallback<String> hoCallback) {
		// realname is sent under name; the card number goes out unchanged.
		OkGo.<String>post(HttpApis.CERTIFICATION.url())
				.params("name", realname)
				.params("identityCardNo", identityCardNo)
				.execute(hoCallback);
	}

	public static void unBankCard(String cardNumber, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.UNBIND_BANK_CARD.url())
				.params("cardNo", cardNumber)
				.execute(hoCallback);
	}

	public static void saveWithDrawAccount(String bankUserName, String bankAccount, String bankType, String bankName, String bankOfDeposit, HoCallback<String> hoCallback) {
		// Maps the arguments onto form keys with other names: bankUserName to accountName,
		// bankAccount to accountNumber, bankType to accountType and bankOfDeposit to subBankName.
		OkGo.<String>post(HttpApis.SAVE_WITH_DRAW_ACCOUNT.url())
				.params("accountName", bankUserName)
				.params("accountNumber", bankAccount)
				.params("accountType", bankType)
				.params("bankName", bankName)
				.params("subBankName", bankOfDeposit)
				.execute(hoCallback);
	}

	public static void bindBankCard(String BankName, String BankPhone, String Banknum, String IDCard, String UserName, String BankOfDeposit, HoCallback<String> hoCallback) {
		// Unlike saveWithDrawAccount, this sends a JSON body, with Banknum as cardNo, IDCard as
		// identityNo and UserName as name. The catch is empty, and null strings are left out of
		// the body.
		JSONObject json = new JSONObject();
		try {
			json.put("bankName", BankName);
			json.put("bankPhone", BankPhone);
			json.put("cardNo", Banknum);
			json.put("identityNo", IDCard);
			json.put("name", UserName);
			json.put("subBankName", BankOfDeposit);
		} catch (Exception e) {
		}
		OkGo.<String>post(HttpApis.BIND_BANK_CARD.url()).upJson(json).execute(hoCallback);
	}




    /**
     * 确认银行卡号
     */
    public static void excBindBankCard(String verificationCode, HoCallback<String> callback) {
        // Posts only the verification code; no card details travel with it.
        OkGo.<String>post(HttpApis.EXC_BIND_BANK_CARD.url())
                .params("verificationCode", verificationCode)
                .execute(callback);
    }

    /**
     * 获取银行卡列表
     */
    public static void getBankList(HoCallback<BankListBean> callback) {
        OkGo.<BankListBean>post(HttpApis.GET_BANKLIST.url())
                .execute(callback);
    }

    /**
     * 余额提现
     */
    public static void doWithdraw(String amount, String accountId, String smsVervifyCode, HoCallback<String> callback) {
        // amount is a String, so it lands in the body as a JSON string rather than a number;
        // accountId and the SMS code ride in the same body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
            jsonObject.put("accountId", accountId);
            jsonObject.put("smsVervifyCode", smsVervifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<String>post(HttpApis.DO_WITHDRAW.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 获取配送地址
     */
    public static void getCustomerAddress(HoCallback<CustomerAddressDetail> callback) {
        OkGo.<CustomerAddressDetail>get(HttpApis.CUSTOMER_ADDRESS.url())
                .execute(callback);
    }

    /**
     * 设置配送地址
     */
    public static void setCustomerAddress(long addressId, String province, String city, String district, String consignee, String phone, String detailedAddress, String defaultAddress, HoCallback<SetAddressBean> callback) {
        // addressId is a long and defaultAddress a String in the JSON body; a null String argument
        // drops its key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addressId", addressId);
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("district", district);
            jsonObject.put("consignee", consignee);
            jsonObject.put("phone", phone);
            jsonObject.put("detailedAddress", detailedAddress);
            jsonObject.put("defaultAddress", defaultAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<SetAddressBean>post(HttpApis.SET_CUSTOMER_ADDRESS.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 用户余额
     */
    public static void loadUserBalance(HoCallback<UserBalanceBean> callback) {
        OkGo.<UserBalanceBean>get(HttpApis.ACCOUNT_BALANCE.url())
                .execute(callback);
    }

    /**
     * 增补礼品卡余额-请求
     */
    public static void increaseGiftCardBalance(String laiaiNumber, String balance, String smsCode, HoCallback<TranUserInfoBean> callback) {
        // The request and confirm calls send an identical three-field JSON body and differ only in
        // endpoint and reply type: this one returns TranUserInfoBean, the confirm call a String.
        // Both catches are empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("laiaiNumber", laiaiNumber);
            jsonObject.put("balance", balance);
            jsonObject.put("smsCode", smsCode);
        } catch (Exception e) {
        }
        OkGo.<TranUserInfoBean>post(HttpApis.INCREASE_GIFT_CARD_BALANCE.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 增补礼品卡余额-确认
     */
    public static void confirmIncreaseGiftCardBalance(String laiaiNumber, String balance, String smsCode, HoCallback<String> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("laiaiNumber", laiaiNumber);
            jsonObject.put("balance", balance);
            jsonObject.put("smsCode", smsCode);
        } catch (Exception e) {
        }
        OkGo.<String>post(HttpApis.CONFIRM_INCREASE_GIFT_CARD_BALANCE.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 获取用户余额变化记录获取列表
     *
     * @param type     账户类型
     * @param page     页码
     * @param callback
     */
    public static void getBalanceRecordListBean(int type, int page, HoCallback<BalanceRecordListBean> callback) {
        // The type argument is sent as accountType, with paging from the shared constant.
        OkGo.<BalanceRecordListBean>get(HttpApis.USER_BALANCE_RECORD_LIST.url())
                .params("accountType", type)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 绑定手机号
     */
    public static void bindPhone(String phone, String smsCode, HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.BIND_PHONE.url())
                .params("phone", phone)
                .params("smsCode", smsCode)
                .execute(callback);
    }

    /**
     * 发送短信
     *
     * @param phone    手机号
     * @param smsType  短信类型
     * @param callback
     */
    public static void sendMss(String phone, int smsType, HoCallback<String> callback) {
        // Besides the phone and SMS type, two more fields go out: signCode is a fixed literal, and
        // killAttack is the MD5Utils.md5 digest of a fixed prefix joined directly to the phone.
        // Different phone strings therefore give different digest inputs.
        OkGo.<String>post(HttpApis.SENGDSMS_INCOME.url())
                .params("phone", phone)
                .params("smsType", smsType)
                .params("signCode", "YOUR_SIGN_CODE")
                .params("killAttack", MD5Utils.md5("YOUR_SALT" + phone))
                .execute(callback);
    }

    /**
     * 商品第一级数据
     *
     * @param type       类型
     * @param activityId 活动id
     * @param houseCode  商仓code
     * @param callback
     */
    public static void getPlatformCommodityMaxKinds(int type, int activityId, String houseCode, int productFilterType, HoCallback<CommodityTypeBean> callback) {
        // All four arguments, including houseCode and productFilterType, are always sent; nothing
        // is filtered out here.
        OkGo.<CommodityTypeBean>post(HttpApis.PLATFORM_COMMODITYKINDS.url())
                .params("type", type)
                .params("activityId", activityId)
                .params("houseCode", houseCode)
                .params("productFilterType", productFilterType)
                .execute(callback);
    }

    /**
     * 满减活动 - 获取商品列表
     *
     * @param page     页码
     * @param kindCode 分类编码
     * @param sortType 排序类型
     * @param callback
     */
    public static void getCommoditySupplyByFull(int page, String kindCode, int sortType, int activityId, HoCallback<ActivityCommodityInfo> callback) {
        // Same param shape as the other activity commodity lists: page, shared page size, an id,
        // kindCode and sortType, all parsed as ActivityCommodityInfo. Only the endpoint and the
        // key of the id differ between them.
        OkGo.<ActivityCommodityInfo>post(HttpApis.FULLSUBTRACTION_GOODLIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("activityId", activityId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 获取优惠券规格类商品列表
     */
    public static void getCouponCommoditySpecGridInfo(int page, String kindCode, int sortType, int configId, HoCallback<ActivityCommodityInfo> callback) {
        // configId takes the place activityId holds in getCommoditySupplyByFull.
        OkGo.<ActivityCommodityInfo>post(HttpApis.GET_COUPON_COMMODITY_SPEC_GRID_INFO.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("configId", configId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 获取我的拼团列表
     */
    public static void loadGroupBuyListMy(int page, int groupOrderState, HoCallback<GroupBuyListMyBean> callback) {
        // groupOrderState is always sent; there is no sentinel that drops it.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", FINAL_PAGE_SIZE);
        params.put("groupOrderState", groupOrderState);
        OkGo.<GroupBuyListMyBean>post(HttpApis.GROUP_BUY_LIST_MY.url())
                .params(params)
                .execute(callback);
    }

    /**
     * 获取拼团详情
     */
    public static void getGroupBuyDetails(int groupOrderId, HoCallback<GroupBuyDetailsBean> callback) {
        // Id in the URL through urlSlash and again as groupOrderId.
        OkGo.<GroupBuyDetailsBean>post(HttpApis.GROUP_BUY_DETAILS.urlSlash(groupOrderId))
                .params("groupOrderId", groupOrderId)
                .execute(callback);
    }

    /**
     * 余额 - 商品列表
     */
    public static void getBalanceCommodityGridInfo(int page, String kindCode, int sortType, HoCallback<ActivityCommodityInfo> callback) {
        // No activity id here: just page, page size, kindCode and sortType.
        OkGo.<ActivityCommodityInfo>post(HttpApis.USUBALANCE_GOODLIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 好友助力砍价 - 商品列表
     */
    public static void getBargainGoods(int page, int pageSize, int source, HoCallback<BargainGoods> callback) {
        // pageSize comes from the caller, and source is sent unchanged.
        OkGo.<BargainGoods>post(HttpApis.BARGAIN_GOODLIST.url())
                .params("page", page)
                .params("pageSize", pageSize)
                .params("source", source)
                .execute(callback);
    }

    /**
     * 优惠券-商品列表
     */
    public static void getCouponGoods(int page, String kindCode, int sortType, int configId, HoCallback<ActivityCommodityInfo> callback) {
        // Same endpoint as getShareGetCouponGoodInfo, which fixes kindCode and sortType at 0 and
        // parses into a different bean.
        OkGo.<ActivityCommodityInfo>post(HttpApis.COUPON_GOODLIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("configId", configId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 获取我的优惠券模块-优惠券列表
     */
    public static void getMyCoupon(int page, int couponStatus, HoCallback<MyCouponBean> callback) {
        // Paged overload of getMyCoupon; the JSON-array overload above posts to another endpoint,
        // and the first argument's type picks between them.
        OkGo.<MyCouponBean>get(HttpApis.MY_COUPON.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("couponStatus", couponStatus)
                .execute(callback);
    }

    /**
     * 获取我的好友助力砍价列表
     */
    public static void getMyBargain(int page, HoCallback<MyBargainBean> callback) {
        OkGo.<MyBargainBean>post(HttpApis.MYBARGAIN.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 好友助力砍价 - 砍价详情
     */
    public static void getBargainDetail(int bargainId, HoCallback<BargainDetailBean> callback) {
        // Only the bargain id is sent, inside the URL.
        OkGo.<BargainDetailBean>post(HttpApis.BARGAIN_DETAIL.urlSlash(bargainId))
                .execute(callback);
    }

    /**
     * 好友助力砍价 - 查看由自己或者好友帮忙砍价的砍价Log日志信息
     */
    public static void getBargainLogs(int page, int pageSize, int bargainOrderId, HoCallback<BargainLogBean> callback) {
        // getBargainMoreLogs sends the same three params to BARGAIN_MORELOG; both read
        // BargainLogBean.
        OkGo.<BargainLogBean>post(HttpApis.BARGAIN_LOG.url())
                .params("page", page)
                .params("pageSize", pageSize)
                .params("bargainOrderId", bargainOrderId)
                .execute(callback);
    }

    /**
     * 好友助力砍价 - 规则
     */
    public static void getBargainRule(HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.BARGAIN_RULE.url())
                .execute(callback);
    }

    /**
     * 获取任务群里面的列表(月销售额激励)
     *
     * @param page             页码
     * @param kindCode         分类编码
     * @param sortType         排序编码
     * @param monthSaleId      月销售额活动ID
     * @param productFilterType 商品过滤类型
     * @param callback
     */
    public static void getTaskGood(int page, String kindCode, int sortType, int monthSaleId, int productFilterType, HoCallback<ActivityCommodityInfo> callback) {
        // All five filters, including monthSaleId and productFilterType, are sent every time.
        // getTaskGoods below takes the same values in another argument order and posts them to
        // REWARD_GOODS.
        OkGo.<ActivityCommodityInfo>post(HttpApis.MONTH_SALE_COMMODITY_GRID_INFO.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .params("monthSaleId", monthSaleId)
                .params("productFilterType", productFilterType)
                .execute(callback);
    }

    /**
     * 加载更多的砍价日志
     */
    public static void getBargainMoreLogs(int page, int pageSize, int bargainOrderId, HoCallback<BargainLogBean> callback) {
        OkGo.<BargainLogBean>post(HttpApis.BARGAIN_MORELOG.url())
                .params("page", page)
                .params("pageSize", pageSize)
                .params("bargainOrderId", bargainOrderId)
                .execute(callback);
    }

    /**
     * 获取收入查询信息
     */
    public static void getSRinfo(HoCallback<SRinfoBean> callback) {
        OkGo.<SRinfoBean>get(HttpApis.INCOME_PAY_QUERY.url())
                .execute(callback);
    }

    /**
     * 开通收入支付
     */
    public static void openSRpayment(HoCallback<String> callback) {
        // Opening and closing are bodyless POSTs to separate endpoints; only the endpoint tells
        // them apart.
        OkGo.<String>post(HttpApis.OPEN_SRPAYMENT.url())
                .execute(callback);
    }

    /**
     * 平台收入支付协议
     * type: 协议类型
     */
    public static void getSRagreement(int type, HoCallback<SRagreementBean> callback) {
        // type is sent as a query param of the GET.
        OkGo.<SRagreementBean>get(HttpApis.SR_AGREEMENT.url())
                .params("type", type)
                .execute(callback);
    }

    /**
     * 关闭收入支付
     */
    public static void closeSRpayment(HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.CLOSE_SRPAYMENT.url())
                .execute(callback);
    }

    /**
     * 满赠活动-商品列表
     *
     * @param page       页数
     * @param activityId 活动id
     * @param kindCode   分类
     * @param callback
     */
    public static void getFullGiftgood(int page, int activityId, String kindCode, int sortType, HoCallback<ActivityCommodityInfo> callback) {
        // Same shape as getNyGood below; the two differ only in endpoint.
        OkGo.<ActivityCommodityInfo>post(HttpApis.FULLGIFT_GOOD.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("activityId", activityId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * N元活动-商品列表
     *
     * @param page       页数
     * @param activityId 活动id
     * @param kindCode   分类
     * @param callback
     */
    public static void getNyGood(int page, int activityId, String kindCode, int sortType, HoCallback<ActivityCommodityInfo> callback) {
        OkGo.<ActivityCommodityInfo>post(HttpApis.NYUAN_GOOD.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("activityId", activityId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 满赠活动-优惠券列表
     */
    public static void getGiftCoupon(int activityId, HoCallback<List<GiftCouponBean>> callback) {
        // Both gift lookups are GETs keyed by activityId: this one returns coupons, getGiftGood
        // the commodities.
        OkGo.<List<GiftCouponBean>>get(HttpApis.GIFTCOUOPON.url())
                .params("activityId", activityId)
                .execute(callback);
    }

    /**
     * 获取满赠活动的商品
     *
     * @param activityId 活动id
     * @param callback
     */
    public static void getGiftGood(int activityId, HoCallback<List<GiftGoodBean>> callback) {
        OkGo.<List<GiftGoodBean>>get(HttpApis.GIFTGOOD.url())
                .params("activityId", activityId)
                .execute(callback);
    }

    /**
     * 获取月销售额任务激励的推荐列表
     *
     * @param page             页码
     * @param monthSaleId      月销售额id
     * @param kindCode         分类
     * @param sortType         排序
     * @param productFilterType 商品过滤类型
     * @param callback
     */
    public static void getTaskGoods(int page, int monthSaleId, String kindCode, int sortType, int productFilterType, HoCallback<ActivityCommodityInfo> callback) {
        OkGo.<ActivityCommodityInfo>post(HttpApis.REWARD_GOODS.url())
                .params("monthSaleId", monthSaleId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .params("productFilterType", productFilterType)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 满赠描述
     */
    public static void getFullGiftDescribe(int activityTypeSub, HoCallback<String> callback) {
        OkGo.<String>get(HttpApis.GIFT_DESCRIBE.url())
                .params("activityTypeSub", activityTypeSub)
                .execute(callback);
    }

    /**
     * 获取注册领取优惠券
     */
    public static void getRegisterCoupon(HoCallback<RegisterCouponBean> callback) {
        OkGo.<RegisterCouponBean>get(HttpApis.REGISTER_COUPON.url())
                .execute(callback);
    }

    /**
     * 保证金 - 退款理由
     */
    public static void getRefundReason(HoCallback<RefundReasonBean> callback) {
        // The RefundReasonBean.ListBean type that refundMargain takes is nested in the bean
        // returned here.
        OkGo.<RefundReasonBean>post(HttpApis.REFUND_REASON.url())
                .execute(callback);
    }

    /**
     * 保证金 - 退款提交
     * refundAccountName（退款账户名）    marginRefundReasons（退款理由列表 一个list）
     * refundAccountNumber（退款账户号）  refundAccountType（退款账户类型）
     * refundBankCode（退款银行编号）     refundBankName（退款银行名字）
     */
    public static void refundMargain(List<RefundReasonBean.ListBean> list,
                                     RefundAccountBean refundAccountBean, HoCallback<String> callback) {
        // Builds a body with marginRefundReasons as an array of {id, refundReason} objects in list
        // order, then adds the five account fields only when refundAccountBean is non-null. A null
        // list throws NullPointerException from the for-each before any request is sent, since
        // that loop sits outside any try.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (RefundReasonBean.ListBean listBean : list) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", listBean.getId());
                object.put("refundReason", listBean.getRefundReason());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each reason object is added even if filling it failed, so the array length always
            // equals the list size.
            jsonArray.put(object);
        }
        try {
            jsonObject.put("marginRefundReasons", jsonArray);//退款的理由
            if (refundAccountBean != null) {//有退款账户时一并提交
                jsonObject.put("refundAccountName", refundAccountBean.getRefundAccountName());
                jsonObject.put("refundAccountNumber", refundAccountBean.getRefundAccountNumber());
                jsonObject.put("refundAccountType", refundAccountBean.getRefundAccountType());
                jsonObject.put("refundBankCode", refundAccountBean.getRefundBankCode());
                jsonObject.put("refundBankName", refundAccountBean.getRefundBankName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<String>post(HttpApis.REFUND_MARGAIN.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 签署合同
     */
    public static void getSignContract(HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.SIGN_CONTRACT.url())
                .execute(callback);
    }

    /**
     * 领域列表数据
     */
    public static void getDomainList(HoCallback<DomianListBean> callback) {
        OkGo.<DomianListBean>get(HttpApis.DOMAIN_LSIT.url())
                .execute(callback);
    }

    /**
     * 资质认证  - 提交认证信息
     */
    public static void addQualifications(JSONObject jsonObject, HoCallback<String> callback) {
        // The caller's JSON is the body as is; resubmitQualifications sends the same kind of body
        // to RESUBMIT_APTITUDE.
        OkGo.<String>post(HttpApis.POST_APTITUDE.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 资质认证  - 提交重新认证信息
     */
    public static void resubmitQualifications(JSONObject jsonObject, HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.RESUBMIT_APTITUDE.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 资质认证  - 获取资质认证信息
     */
    public static void getQualificationsInfo(HoCallback<QualificationInfo> callback) {
        OkGo.<QualificationInfo>get(HttpApis.GET_APTITUDE.url())
                .execute(callback);
    }

    /**
     * 获取资质认证信息详情
     */
    public static void getAptitudeDetails(int aptitudeId, HoCallback<QualificationDetail> callback) {
        // aptitudeId goes out as a GET param.
        OkGo.<QualificationDetail>get(HttpApis.GET_APTITUDE_DETAIL.url())
                .params("aptitudeId", aptitudeId)
                .execute(callback);
    }

    /**
     * 保证金账户详情
     */
    public static void getMargainDetail(HoCallback<MargainDetaiBean> callback) {
        OkGo.<MargainDetaiBean>get(HttpApis.MARGAIN_DETAIL.url())
                .execute(callback);
    }

    /**
     * 获取商品的促销信息
     *
     * @param commodityId
     * @param callback
     */
    public static void getCuxiaoDetail(int commodityId, HoCallback<List<CuxiaoList.DataEntity>> callback) {
        // The reply is read as a list of the nested CuxiaoList.DataEntity, not as a CuxiaoList.
        OkGo.<List<CuxiaoList.DataEntity>>get(HttpApis.GOOD_DETAIL_CUXIAO.url())
                .params("commodityId", commodityId)
                .execute(callback);
    }

    /**
     * 获取商品评论
     *
     * @param commodityId
     * @param callback
     */
    public static void getGoodDetailComment(int commodityId, HoCallback<GoodDetailComment> callback) {
        OkGo.<GoodDetailComment>post(HttpApis.GET_COMMODITY_COMMENTS.urlSlash(commodityId))
                .execute(callback);
    }

    /**
     * 获取商品优惠券
     *
     * @param jsonArray 传输的是列表
     * @param callback
     */
    public static void getGoodCoupon(JSONArray jsonArray, HoCallback<List<CouponBean>> callback) {
        // Posts the array to GOOD_CONPON, the endpoint getCouponConfigListById uses for any type
        // other than 1; this one reads a List instead of an ArrayList.
        OkGo.<List<CouponBean>>post(HttpApis.GOOD_CONPON.url())
                .upJson(jsonArray)
                .execute(callback);
    }

    /**
     * 获取我的上级导师
     */
    public static void getMyTeacher(HoCallback<MyTeacherBean> callback) {
        OkGo.<MyTeacherBean>post(HttpApis.GET_CURRENT_AND_PARENT_INFO.url())
                .execute(callback);
    }

    /**
     * 设置二维码
     *
     * @param wechatNumber
     * @param weChatQrcodeUrl
     * @param callback
     */
    public static void setMyTeacherToMyQrcode(String wechatNumber, String weChatQrcodeUrl, HoCallback<String> callback) {
        // weChatQrcodeUrl is sent under wechatQrcodeUrl, with a lower-case c in the key.
        OkGo.<String>post(HttpApis.SET_MYQRCODE_WECHAT_INFO.url())
                .params("wechatNumber", wechatNumber)
                .params("wechatQrcodeUrl", weChatQrcodeUrl)
                .execute(callback);
    }

    /**
     * 检测用户是否为新客户
     *
     * @param callback
     */
    public static void isNewShopper(HoCallback<Boolean> callback) {
        // The reply is parsed directly as a Boolean.
        OkGo.<Boolean>get(HttpApis.CHECK_NEWSHOPPER.url())
                .execute(callback);
    }

    /**
     * 短信登录
     *
     * @param cellphone 手机号码
     * @param smsCode   手机验证码
     * @param callback
     */
    public static void smsLogin(String cellphone,
                                String smsCode,
                                HoCallback<LoginInfo> callback) {
        // cellphone goes out as phone; no password is sent, unlike login.
        OkGo.<LoginInfo>post(HttpApis.SMS_LOGIN.url())
                .params("phone", cellphone)
                .params("smsCode", smsCode)
                .execute(callback);
    }

    /**
     * 获取店铺状态
     *
     * @param callback
     */
    public static void getShopStatus(HoCallback<Integer> callback) {
        // The status arrives as a bare Integer.
        OkGo.<Integer>get(HttpApis.SHOP_STATUS.url())
                .execute(callback);
    }

    /**
     * 资源Banner
     *
     * @param position 位置
     * @param callback
     */
    public static void getAdBanner(int position, HoCallback<List<BannerListInfo>> callback) {
        // position is the only param of the GET.
        OkGo.<List<BannerListInfo>>get(HttpApis.COMMON_BANNER.url())
                .params("position", position)
                .execute(callback);
    }

    /**
     * 拼团推荐数据
     */
    public static void getGroupRecommend(HoCallback<List<GroupRecommendBean>> callback) {
        OkGo.<List<GroupRecommendBean>>get(HttpApis.GET_GROUP_RECOMMEND.url())
                .execute(callback);
    }

    /**
     * 获取分享的优惠券详细信息
     *
     * @param configId
     * @param shareBizId
     * @param callback
     */
    public static void getCouponDetailInfo(int configId, String shareBizId, HoCallback<ShareGetCouponDetailBean> callback) {
        // configId and shareBizId are posted together as form params.
        OkGo.<ShareGetCouponDetailBean>post(HttpApis.GET_COUPON_DETAIL_INFO.url())
                .params("configId", configId)
                .params("shareBizId", shareBizId)
                .execute(callback);
    }



    //<editor-fold desc="分享领券">

    /** 商品优惠券说明 */
    public static void getRuleText(HoCallback<String> callback) {
        String url = HttpApis.GET_COUPON_RULE.url();
        OkGo.<String>post(url)
                .execute(callback);
    }

    /** 分享领券商品详情 */
    public static void getShareGetCouponGoodInfo(int page, int configId, HoCallback<ShareGetCouponGoodBean> callback) {
        // Reuses COUPON_GOODLIST, the endpoint of getCouponGoods, with kindCode and sortType fixed
        // at 0, and parses the reply as ShareGetCouponGoodBean.
        String url = HttpApis.COUPON_GOODLIST.url();

        //动态设置参数
        PostRequest<ShareGetCouponGoodBean> postRequest = OkGo.<ShareGetCouponGoodBean>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("configId", configId)
                .params("kindCode", 0)
                .params("sortType", 0);
        postRequest.execute(callback);
    }

    /** 分享统计上报，不提示结果 */
    public static void postStatisticsShare(String shareBizId) {
        // Reports a share silently: the callback's handlers are empty and setToast(false) is
        // applied, so no result reaches any caller.
        String url = HttpApis.STATISTICS_SHARE.url();
        OkGo.<String>post(url)
                .params("shareBizId", shareBizId)
                .execute(new HoCallback<String>() {
                    @Override
                    public void handleSuccess(String result, HoBaseResponse<String> response) {
                    }

                    @Override
                    public void onErrorResponse(String errCode, String errMsg) {

                    }
                }.setToast(false));
    }
    //</editor-fold>

    /** 获取客户端展示提示 */
    public static void getClientShowTips(HoCallback<MyTeacherTipsBean> callback) {
        String url = HttpApis.CLIENT_SHOW.url();
        OkGo.<MyTeacherTipsBean>post(url)
                .execute(callback);
    }

    /** 获取首页数据 */
    public static void getFirstPageInfo(HoCallback<YSModuleBean> callback) {
        String url = HttpApis.FIRSTPAGE_INFO.url();
        OkGo.<YSModuleBean>get(url).execute(callback);
    }

    //<editor-fold desc="修改手机号">

    /** 新手机号核验 */
    public static void modifyPhoneToVerifyPhone(String phone, HoCallback<String> callback) {
        // Checks a phone with a single GET param.
        String url = HttpApis.MODIFY_PHONE_TO_VERIFYPHONE.url();
        OkGo.<String>get(url)
                .params("phone", phone)
                .execute(callback);
    }

    /** 修改手机号第一步 */
    public static void modifyPhoneStep1(String originalPhone, String smsCode, HoCallback<String> callback) {
        // Step one posts the current phone as originalPhone with its SMS code; step two below
        // posts newPhone with a code of its own.
        String url = HttpApis.MODIFY_PHONE_STEP1.url();
        OkGo.<String>post(url)
                .params("originalPhone", originalPhone)
                .params("smsCode", smsCode)
                .execute(callback);
    }

    /** 修改手机号第二步 */
    public static void modifyPhoneStep2(String newPhone, String smsCode, HoCallback<String> callback) {
        String url = HttpApis.MODIFY_PHONE_STEP2.url();
        OkGo.<String>post(url)
                .params("newPhone", newPhone)
                .params("smsCode", smsCode)
                .execute(callback);
    }
    //</editor-fold>

    //<editor-fold desc="众筹与分类">

    /** 获取众筹活动列表 */
    public static void getCrowdFundingList(HoCallback<CrowdFundingListBean> callback) {
        String url = HttpApis.CROWDFUNDING_LIST.url();
        OkGo.<CrowdFundingListBean>get(url)
                .execute(callback);
    }

    /** 获取众筹活动项目详情 */
    public static void getCrowdFundingDetail(int projectId, HoCallback<CrowdfundingDetailBean> callback) {
        // Id in the URL and again as projectId.
        String url = HttpApis.CROWDFUNDING_DETAIL.urlSlash(projectId);
        OkGo.<CrowdfundingDetailBean>get(url)
                .params("projectId", projectId)
                .execute(callback);
    }

    /** 二级品类 */
    public static void getSecondCategory(int topKindId, int secondKindId, int realSecondKindId, HoCallback<SecondCategoryBean> callback) {
        // Both kind ids become part of the URL path; realSecondKindId is added as a param only
        // when positive. Example: (3, 7, 0) calls urlSlash("3/7") and sends no params, while (3,
        // 7, 12) adds realSecondKindId=12.
        String url = HttpApis.GET_SECONDKINDS.urlSlash(topKindId + "/" + secondKindId);
        PostRequest<SecondCategoryBean> postRequest = OkGo.<SecondCategoryBean>post(url);
        if (realSecondKindId > 0) {
            postRequest.params("realSecondKindId", realSecondKindId);
        }
        postRequest.execute(callback);
    }
    //</editor-fold>

    /**
     * 发布素材的商品列表
     */
    public static void loadPublishingMaterialsCommodityList(int page, HoCallback<MaterialsCommodityBean> callback) {
        String url = HttpApis.PUBLISHING_MATERIALS_COMMODITY_LIST.url();
        PostRequest<MaterialsCommodityBean> postRequest = OkGo.<MaterialsCommodityBean>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE);
        postRequest.execute(callback);
    }

    /** 获取所有 平台商品的一级分类 */
    public static void getPlatformCommodityKind(HoCallback<CommodityMaxKindBean> callback) {
        String url = HttpApis.ALL_CATEGORY.url();

        OkGo.<CommodityMaxKindBean>post(url)
                .execute(callback);
    }

    /** 按分类分页获取全部商品 */
    public static void getAllCommodity(int topKindId, int thirdKindId, int current, HoCallback<MaterialsCommodityBean> callback) {
        // Paging goes in the query string, as current rather than page, with a fixed pageSize of
        // 10 that does not follow the shared constant; the kind ids go in the JSON body. Example:
        // current 2 appends "?current=2&pageSize=10" to the ALL_COMMODITY url.
        String url = HttpApis.ALL_COMMODITY.url() + "?current=" + current + "&pageSize=10";
        JSONObject data = new JSONObject();
        try {
            data.put("topKindId", topKindId);
            data.put("thirdKindId", thirdKindId);
        } catch (JSONException e) {
            // A JSONException here is rethrown unchecked, so it reaches the caller instead of
            // being logged as in the other builders.
            throw new RuntimeException(e);
        }
        PostRequest<MaterialsCommodityBean> postRequest = OkGo.<MaterialsCommodityBean>post(url)
                .upJson(data);
        postRequest.execute(callback);
    }

    //<editor-fold desc="素材">

    /** 下载文件 */
    public static void downFile(String url, FileCallback callback) {
        // Tags the request with its own URL so OkGo can cancel it by that tag; a FileCallback, not
        // an HoCallback, receives the file.
        GetRequest<File> get = OkGo.<File>get(url)
                .tag(url);
        get.execute(callback);
    }

    /** 素材中上传图片并压缩 */
    public static void uploadImageToCompress(File file, HoCallback<ImageUploadResultBean> callback) {
        // Single image sent as a file param under image; the reply is an ImageUploadResultBean.
        String url = HttpApis.UPLOAD_IMAGE_COMPRESS.url();
        PostRequest<ImageUploadResultBean> postRequest = OkGo.<ImageUploadResultBean>post(url)
                .params("image", file);
        postRequest.execute(callback);
    }

    /** 编辑或发布素材 */
    public static void publishMaterials(JSONObject jsonObject, HoCallback<String> callback) {
        String url = HttpApis.MATERIALS_OPERATE.url();
        // The JSON body is exactly the object the caller built. This method adds no fields, so
        // whether the call edits or publishes depends only on what jsonObject holds.
        PostRequest<String> request = OkGo.<String>post(url)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /** 我的素材列表 */
    public static void loadMyMaterialsList(int page, HoCallback<MaterialsBean> callback) {
        String url = HttpApis.MY_MATERIALS_LIST.url();
        PostRequest<MaterialsBean> postRequest = OkGo.<MaterialsBean>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE);
        postRequest.execute(callback);
    }

    /** 素材分类查询 */
    public static void getMaterialsClassify(HoCallback<List<MaterialsClassifyBean>> callback) {
        String url = HttpApis.MATERIALS_CLASSIFY.url();
        OkGo.<List<MaterialsClassifyBean>>post(url)
                .execute(callback);
    }

    /** 删除素材 */
    public static void deleteMaterials(int materialsId, HoCallback<String> callback) {
        // Deletion uses MATERIALS_OPERATE, the publishing endpoint, with the id in the URL and the
        // DELETE method, so the HTTP method separates it from publishMaterials.
        String url = HttpApis.MATERIALS_OPERATE.urlSlash(materialsId);
        OkGo.<String>delete(url)
                .execute(callback);
    }

    /** 转发量统计 */
    public static void sendMaterialsShare(int id, HoCallback<String> callback) {
        String url = HttpApis.MATERIALS_SHARE.url();
        OkGo.<String>post(url)
                .params("id", id)
                .execute(callback);
    }
    //</editor-fold>

    /** 获取各个状态的订单数量 */
    public static void getOrderNumber(HoCallback<OrderNumberBean> callback) {
        String url = HttpApis.GET_ORDER_NUMBER.url();
        OkGo.<OrderNumberBean>get(url).
                execute(callback);
    }

    //<editor-fold desc="朋友圈">

    /** 朋友圈素材列表 */
    public static void loadMaterialsList(int page, int commodityId, int source, HoCallback<MaterialsBean> callback) {
        // commodityId and source are each optional and left out at exactly -1. Example: (1, -1, 2)
        // sends page=1, pageSize=10 and source=2.
        String url = HttpApis.MATERIALS_LIST.url();
        PostRequest<MaterialsBean> request = OkGo.<MaterialsBean>post(url);
        request.params("page", page).params("pageSize", FINAL_PAGE_SIZE);
        if (commodityId != -1) {
            request.params("commodityId", commodityId);
        }
        if (source != -1) {
            request.params("source", source);
        }
        request.execute(callback);
    }

    /** 二级分类的素材列表 */
    public static void loadMaterialsClassifyList(int page, int topKindId, int secondKindId, HoCallback<MaterialsBean> callback) {
        // Both kind ids are always sent; there is no sentinel as in loadMaterialsList.
        String url = HttpApis.MATERIALS_CLASSIFY_LIST.url();
        PostRequest<MaterialsBean> request = OkGo.<MaterialsBean>post(url);
        request.params("page", page).params("pageSize", FINAL_PAGE_SIZE);
        request.params("topKindId", topKindId);
        request.params("secondKindId", secondKindId);
        request.execute(callback);
    }

    /** 素材点赞 */
    public static void materialsZanOperate(int id, HoCallback<String> callback) {
        String url = HttpApis.MATERIAL_ZAN_OPERATE.url();
        OkGo.<String>post(url)
                .params("id", id)
                .execute(callback);
    }
    //</editor-fold>

    //<editor-fold desc="钱">

    /** 查询商铺钱包余额 */
    public static void getWallet(HoCallback<WalletBean> callback) {
        String url = HttpApis.GET_WALLET.url();
        OkGo.<WalletBean>post(url)
                .execute(callback);
    }

    /** 查询提现记录列表 */
    public static void getShopWithdrawRecordList(int page, HoCallback<WithdrawRecordBean> callback) {
        String url = HttpApis.GET_SHOP_WITHDRAW_RECORD_LIST.url();
        PostRequest<WithdrawRecordBean> postRequest = OkGo.<WithdrawRecordBean>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE);
        postRequest.execute(callback);

    }

    /** 查询提现记录明细 */
    public static void getShopWithdrawRecordDetail(String applyId, HoCallback<WithdrawRecordDetailBean> callback) {
        // applyId is a String and the only param.
        String url = HttpApis.GET_SHOP_WITHDRAW_RECORD_DETAIL.url();
        OkGo.<WithdrawRecordDetailBean>post(url)
                .params("applyId", applyId)
                .execute(callback);
    }
    //</editor-fold>

    /** 素材商品搜索 */
    public static void getPublishingMaterialsCommoditySearch(int page, String commodityName, HoCallback<MaterialsCommodityBean> callback) {
        String url = HttpApis.MATERIALS_SEARCH_COMMODITY.url();
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", FINAL_PAGE_SIZE);
        params.put("commodityName", commodityName);
        OkGo.<MaterialsCommodityBean>post(url)
                .params(params)
                .execute(callback);
    }

    //<editor-fold desc="首页">

    /**
     * @param pageSize 每页个数
     */
    public static void getSaleRankCommodity(int kindId, int page, int pageSize, HoCallback<CommodityListBean> callback) {
        // The three rank lists share one shape, page, caller-supplied pageSize and kindId, and
        // differ only in endpoint.
        String url = HttpApis.SALERANK_COMMODITY.url();
        OkGo.<CommodityListBean>post(url)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("kindId", kindId)
                .execute(callback);
    }

    /**
     * @param pageSize 每页个数
     */
    public static void getProfitRankCommodity(int kindId, int page, int pageSize, HoCallback<CommodityListBean> callback) {
        String url = HttpApis.PROFITRANK_COMMODITY.url();
        OkGo.<CommodityListBean>post(url)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("kindId", kindId)
                .execute(callback);
    }

    /**
     * @param pageSize 每页个数
     */
    public static void getNewRankCommodity(int kindId, int page, int pageSize, HoCallback<CommodityListBean> callback) {
        String url = HttpApis.NEWRANK_COMMODITY.url();
        OkGo.<CommodityListBean>post(url)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("kindId", kindId)
                .execute(callback);
    }

    /** 获取推荐活动 */
    public static void getRecommendActivity(int source, HoCallback<RecommendActivityBean> callback) {
        String url = HttpApis.RECOMMEND_ACTIVITY.url();
        OkGo.<RecommendActivityBean>get(url)
                .params("source", source)
                .execute(callback);
    }

    /** 获取推荐活动详情 */
    public static void getRecommendActivityBlankPage(String configId, HoCallback<RecommendActivityBean.ListBean> callback) {
        // configId is a String here and the reply is the nested RecommendActivityBean.ListBean.
        String url = HttpApis.RECOMMEND_ACTIVITY_BLANK_PAGE.url();
        OkGo.<RecommendActivityBean.ListBean>get(url)
                .params("configId", configId)
                .execute(callback);
    }

    //</editor-fold>

    //<editor-fold desc="商品">

    //获取商品服务信息
    public static void getServiceInfo(int commodityId, HoCallback<List<ServiceInfoBean>> callback) {
        String url = HttpApis.COMMODITY_SERVICEINFO.url();
        OkGo.<List<ServiceInfoBean>>post(url)
                .params("commodityId", commodityId)
                .execute(callback);
    }

    /** 分享统计 */
    public static void shareLog(SHARE_MEDIA media, String resourceId, int resourceType) {
        // Reports a share with its channel, resource id and type; the call is fire-and-forget with
        // an empty callback and no setToast call.
        String url = HttpApis.SHARE_LOG.url();
        PostRequest<String> request = OkGo.<String>post(url);
        try {
            JSONObject data = new JSONObject();
            // Channel codes: WEIXIN 1, WEIXIN_CIRCLE 2, QQ 3, QZONE 4, SINA 5. Any other media, or
            // null, matches no branch, so shareChannel is left out while the rest is still sent.
            // Example: QZONE sends shareChannel 4.
            if (media == SHARE_MEDIA.WEIXIN) {
                data.put("shareChannel", 1);
            } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                data.put("shareChannel", 2);
            } else if (media == SHARE_MEDIA.QQ) {
                data.put("shareChannel", 3);
            } else if (media == SHARE_MEDIA.QZONE) {
                data.put("shareChannel", 4);
            } else if (media == SHARE_MEDIA.SINA) {
                data.put("shareChannel", 5);
            }
            data.put("shareContent ", resourceId);
            data.put("type", resourceType);
            // Sending happens inside the try, so an exception while building the body means no
            // request at all.
            request.upJson(data)
                    .execute(new HoCallback<String>() {
                        @Override
                        public void handleSuccess(String result, HoBaseResponse<String> response) {

                        }

                        @Override
                        public void onErrorResponse(String errCode, String errMsg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>

    /** 获取一级分类 */
    public static void getAllCategory(HoCallback<CategoryBean> callback) {
        String url = HttpApis.MAIN_CATEGORY.url();
        OkGo.<CategoryBean>post(url)
                .execute(callback);
    }

    /** 获取免费购商品列表 */
    public static void getFreeShoppingCommodityList(int page, String houseCode, String kindCode, int sortType, HoCallback<ActivityCommodityInfo> callback) {
        // houseCode, kindCode and sortType are always sent with the paging fields.
        String url = HttpApis.FREESHOPPING_COMMODITY.url();
        PostRequest<ActivityCommodityInfo> postRequest = OkGo.<ActivityCommodityInfo>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("houseCode", houseCode)
                .params("kindCode", kindCode)
                .params("sortType", sortType);
        postRequest.execute(callback);

    }

    //获取购物车商品数量
    public static void getCommodityNumber(HoCallback<String> callBack) {
        // The shop id from ProjectObjectUtils is sent under infraShopId, a different key from the
        // shopId used elsewhere.
        String url = HttpApis.SHOPCAR_NUMBER.url();
        OkGo.<String>get(url)
                .params("infraShopId", ProjectObjectUtils.getShopId())
                .execute(callBack);
    }

    //<editor-fold desc="商品评价">

    /** 各种类型评价总数 */
    public static void getCommentListNumber(int commodityId, HoCallback<CommentListNumberBean> callback) {
        // Id only in the URL; the counts come back as CommentListNumberBean.
        String url = HttpApis.COMMENT_STATUS_NUMBER.urlSlash(commodityId);
        OkGo.<CommentListNumberBean>post(url)
                .execute(callback);
    }

    /** 获取商品评价列表 */
    public static void getCommentList(int commodityId, int type, int page, boolean isFold, HoCallback<CommentListBean> callback) {
        // isFold is sent as 1 or 0, not as true or false. Example: isFold true with type 2 on page
        // 1 sends page=1, pageSize=10, type=2, isFold=1.
        String url = HttpApis.COMMENT_LIST.urlSlash(commodityId);
        PostRequest<CommentListBean> request = OkGo.<CommentListBean>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("type", type)
                .params("isFold", isFold ? 1 : 0);
        request.execute(callback);
    }

    /** 商品评价点赞 */
    public static void commentZanOperate(int commentId, HoCallback<String> callback) {
        String url = HttpApis.COMMENT_ZAN_OPERATE.url();
        OkGo.<String>post(url)
                .params("commentId", commentId)
                .execute(callback);
    }
    //</editor-fold>

    //<editor-fold desc="学院">

    /** 获取学院首页数据 */
    public static void getYSCollegeMainData(HoCallback<YSCollegeBean> callback) {
        String url = HttpApis.COLLEGE_MAIN.url();
        OkGo.<YSCollegeBean>post(url).
                execute(callback);
    }

    /** 获取学院给力状态 */
    public static void getYSCollegeGeiLiStatus(HoCallback<YSCollegeGeiLiBean> callback) {
        String url = HttpApis.COLLEGE_GEILI_FLAG.url();
        OkGo.<YSCollegeGeiLiBean>post(url)
                .execute(callback);
    }

    /** 获取学院我的收藏列表 */
    public static void getCollegeCollectionList(int page, int umartType, HoCallback<YSCollegeItemBean> callback) {
        // umartType is sent with the paging fields.
        String url = HttpApis.COLLEGE_MY_COLLECTION_LIST.url();
        PostRequest<YSCollegeItemBean> request = OkGo.<YSCollegeItemBean>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("umartType", umartType);
        request.execute(callback);
    }

    /** 获取学院资讯列表 */
    public static void getCollegeInformationList(int page, HoCallback<YSCollegeItemBean> callback) {
        String url = HttpApis.INFORMATION_LIST.url();
        PostRequest<YSCollegeItemBean> request = OkGo.<YSCollegeItemBean>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE);
        request.execute(callback);
    }

    /** 获取学院栏目列表 */
    public static void getCollegeInterviewList(int page, HoCallback<YSCollegeItemBean> callback) {
        String url = HttpApis.INTERVIEW_LIST.url();
        PostRequest<YSCollegeItemBean> request = OkGo.<YSCollegeItemBean>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE);
        request.execute(callback);
    }

    /** 获取学院课程列表 */
    public static void getCollegeCourseList(int page, int categoryId, HoCallback<YSCollegeItemBean> callback) {
        String url = HttpApis.COURSE_LIST.url();
        PostRequest<YSCollegeItemBean> request = OkGo.<YSCollegeItemBean>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("categoryId", categoryId);
        request.execute(callback);
    }

    /** 获取学院资讯详情 */
    public static void getCollegeInformationDetails(int id, HoCallback<YSCollegeDetailsBean> callback) {
        // The three detail calls each post one id param to their own endpoint and share
        // YSCollegeDetailsBean.
        String url = HttpApis.INFORMATION_DETAILS.url();
        PostRequest<YSCollegeDetailsBean> request = OkGo.<YSCollegeDetailsBean>post(url)
                .params("id", id);
        request.execute(callback);
    }

    /** 获取学院栏目详情 */
    public static void getCollegeInterviewDetails(int id, HoCallback<YSCollegeDetailsBean> callback) {
        String url = HttpApis.INTERVIEW_DETAILS.url();
        PostRequest<YSCollegeDetailsBean> request = OkGo.<YSCollegeDetailsBean>post(url)
                .params("id", id);
        request.execute(callback);
    }

    /** 获取学院课程详情 */
    public static void getCollegeCourseDetails(int id, HoCallback<YSCollegeDetailsBean> callback) {
        String url = HttpApis.COURSE_DETAILS.url();
        PostRequest<YSCollegeDetailsBean> request = OkGo.<YSCollegeDetailsBean>post(url)
                .params("id", id);
        request.execute(callback);
    }

    /** 学院 点赞、取消点赞 */
    public static void updateCollegePraiseStatus(int umartType, int businessId, int clickState, HoCallback<String> callback) {
        // The praise and collection toggles send the same three fields to different endpoints;
        // clickState is passed unchanged, so one call serves both directions.
        String url = HttpApis.UPDATE_COLLEGE_PRAISE_STATUS.url();
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .params("umartType", umartType)
                .params("businessId", businessId)
                .params("clickState", clickState);
        postRequest.execute(callback);

    }

    /** 学院 收藏、取消收藏 */
    public static void updateCollegeCollectionStatus(int umartType, int businessId, int clickState, HoCallback<String> callback) {
        String url = HttpApis.UPDATE_COLLEGE_COLLECTION_STATUS.url();
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .params("umartType", umartType)
                .params("businessId", businessId)
                .params("clickState", clickState);
        postRequest.execute(callback);

    }
    //</editor-fold>

    //<editor-fold desc="限时购">

    /** 获取限时购时间列表 */
    public static void getPurchaseLimitLTitle(HoCallback<java.util.List<PurchaseLimitTitleBean>> callback) {
        String url = HttpApis.PURCHASELIMIT_TITLE.url();
        OkGo.<java.util.List<PurchaseLimitTitleBean>>get(url)
                .execute(callback);
    }

    /**
     * 获取限时购商品列表
     *
     * @param curTime 当前时间
     */
    public static void getPurchaseLimitCommodityList(int page, String curTime, HoCallback<PurchaseLimitCommodityBean> callback) {
        // curTime is sent under startTime.
        String url = HttpApis.PURCHASELIMIT_COMMODITY.url();
        PostRequest<PurchaseLimitCommodityBean> postRequest = OkGo.<PurchaseLimitCommodityBean>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("startTime", curTime);
        postRequest.execute(callback);
    }
    //</editor-fold>

    //<editor-fold desc="提醒">

    /**
     * 设置提醒
     *
     * @param activityId  活动id
     * @param commodityId 商品id
     */
    public static void setRemind(int activityId, int commodityId, HoCallback<String> callback) {
        // setRemind and cancleRemind post the same activityId and commodityId to two endpoints;
        // the group, bargain and reduce-price reminder pairs further down follow the same pattern.
        String url = HttpApis.SET_REMIND.url();
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .params("activityId", activityId)
                .params("commodityId", commodityId);
        postRequest.execute(callback);
    }


    /**
     * 取消提醒
     *
     * @param activityId  活动id
     * @param commodityId 商品id
     */
    public static void cancleRemind(int activityId, int commodityId, HoCallback<String> callback) {
        String url = HttpApis.CANCEL_REMIND.url();
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .params("activityId", activityId)
                .params("commodityId", commodityId);
        postRequest.execute(callback);
    }
    //</editor-fold>

    //<editor-fold desc="自定义分类模块">

    /** 获取商品多选数据 */
    public static void getPageCommodityList(int page, int id, String kindCode, int sortType, HoCallback<ActivityCommodityInfo> callback) {
        // id is sent under its own key here, beside kindCode and sortType.
        String url = HttpApis.PAGE_COMMODITY.url();
        PostRequest<ActivityCommodityInfo> postRequest = OkGo.<ActivityCommodityInfo>post(url)
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("id", id)
                .params("kindCode", kindCode)
                .params("sortType", sortType);
        postRequest.execute(callback);
    }

    /**
     * 保存商品的类型设置
     *
     * @param commodityId 商品id
     */
    public static void saveAog(int commodityId, int type, HoCallback<String> callback) {
        // Two saveAog overloads post to SAVE_AOG: this one sends commodityId and type only, the
        // other adds pushType and activityId.
        String url = HttpApis.SAVE_AOG.url();
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .params("commodityId", commodityId)
                .params("type", type);
        postRequest.execute(callback);
    }
    //</editor-fold>


    /**
     * @param commodityId
     * @param pushType    1：组合商品的地址2：组合商品的列表图片，3：组合商品主图，4：主分组的地址，5：主分组的列表图片，6：主分组的主图
     * @param callback
     */
    public static void saveAog(int commodityId, int pushType, int activityId, int type, HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.SAVE_AOG.url())
                .params("commodityId", commodityId)
                .params("pushType", pushType)
                .params("activityId", activityId)
                .params("type", type)
                .execute(callback);
    }



    /**
     * 积分兑换列表getIntegralExchangeList
     */
    public static void getIntegralExchangeList(int page, int giftType, HoCallback<IntegralExchangeBean> callback){
        // Delegates with the shared page size.
        getIntegralExchangeList(page,FINAL_PAGE_SIZE,giftType,callback);
    }
    public static void getIntegralExchangeList(int page, int pageSize, int giftType, HoCallback<IntegralExchangeBean> callback){
        OkGo.<IntegralExchangeBean>post(HttpApis.REWARDSPOINTS_LIST.url())
                .params("page", page)
                .params("pageSize", pageSize)
                .params("giftType",giftType)
                .execute(callback);
    }

    /**
     * 粉丝周热销列表
     */
    public static void getFansWeeklyList(int page, int pageSize, HoCallback<IntegralExchangeBean> callback){
        // pageSize comes from the caller; the reply type is the same IntegralExchangeBean as the
        // exchange list.
        OkGo.<IntegralExchangeBean>post(HttpApis.FANSWEEKLY_LIST.url())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(callback);
    }



    /**
     * 查询全部标签
     */
    public static void getUserAllTag(HoCallback<List<UserTagBean>> callback){
        // The two getUserAllTag overloads hit different endpoints: this one reads all tags with a
        // GET, the JSONArray one posts the chosen tags to USER_SAVE_TAG.
        OkGo.<List<UserTagBean>>get(HttpApis.USER_ALL_TAG.url()).execute(callback);
    }

    /**
     * 提交用户标签
     */
    public static void getUserAllTag(JSONArray jsonArray, HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.USER_SAVE_TAG.url())
                .upJson(jsonArray)
                .execute(callback);
    }

    /**
     * 获用户积分
     *
     * @param callback
     */
    public static void getUserPoint(HoCallback<IntegralUserBean> callback) {
        OkGo.<IntegralUserBean>get(HttpApis.GET_USER_POINT.url()).execute(callback);
    }


    /**
     * 获取签到数据
     */
    public static void getIntegralSigninData(HoCallback<IntegralSigninBean> callback) {
        OkGo.<IntegralSigninBean>get(HttpApis.INTEGRAL_SIGININ_DATA.url()).execute(callback);
    }

    /**
     * 获取用户服务费
     */
    public static void getUserServiceCharge(HoCallback<UserServiceChargeBean> callback) {
        OkGo.<UserServiceChargeBean>post(HttpApis.USER_SERVICE_CHARGE.url()).execute(callback);
    }

    /**
     * 兑换服务费
     *
     * @param exchangePoints 兑换的积分数量
     */
    public static void exchangeServiceCharge(int exchangePoints, HoCallback<String> callback) {
        // exchangePoints is the single form param.
        OkGo.<String>post(HttpApis.EXCHANGE_SERVICE_CHARGE.url()).params("exchangePoints", exchangePoints).execute(callback);
    }

    /**
     * 获取用户服务费兑换列表
     */
    public static void getExchangeLog(int year, HoCallback<ExchangeLogBean> callback){
        // year is passed as a GET param.
        OkGo.<ExchangeLogBean>get(HttpApis.EXCHANGE_LOG.url()).params("year",year).execute(callback);
    }


    /**
     * 开启关闭指定通知
     * @param flag 开启关闭
     */
    public static void changeSigninNotifySwitch(boolean flag, HoCallback<String> callback){
        // PUT with the boolean flag; the same call turns the notification on or off.
        OkGo.<String>put(HttpApis.CHANGE_SIGNIN_NOTIFY_SWITCH_URL.url())
                .params("flag",flag)
                .execute(callback);
    }

    /**
     * 获取积分
     *
     * @param eventType 1: 通用（eventPoint）2：关注公众号,3:每周热销通知打开,4:设置头像,5:设置昵称,6:设置性别,7:邀请亲友,8:邀请亲友注册时，9:安罩时
     * @param callback
     */
    public static void reqReceiveIntegral(int eventType, HoCallback<IntegralTaskBean> callback) {
        // eventType is passed through as the one form param.
        OkGo.<IntegralTaskBean>post(HttpApis.RECEIVE_POINT.url()).params("eventType", eventType).execute(callback);
    }

    /**
     * 兑换礼物
     * @param pointGiftId 礼品项id
     * @param callback
     */
    public static void reqExchangeGift(int pointGiftId,HoCallback<IntegralExchangeGiftBean> callback){
        // pointGiftId is the only param.
        OkGo.<IntegralExchangeGiftBean>post(HttpApis.EXCHANGE_GIFT.url())
                .params("pointGiftId",pointGiftId)
                .execute(callback);
    }

    /**
     * 积分详情
     * @param tradeType 积分类型
     * @param callback
     */
    public static void getIntegralDetailed(int tradeType, HoCallback<IntegralDetailedBean> callback){
        // tradeType is the only GET param.
        OkGo.<IntegralDetailedBean>get(HttpApis.INTEGRAL_DETAIL_DATA.url())
                .params("tradeType",tradeType)
                .execute(callback);
    }



    /**
     * 签到
     * @param callback
     */
    public static void reqSignin(HoCallback<IntegralSigninResultBean> callback){
        OkGo.<IntegralSigninResultBean>post(HttpApis.SIGNIN_DEAL.url()).execute(callback);
    }
    
    /**
     * 热搜
     */
    public static void getHotSearch(HoCallback<HotSearchBean> callback){
        OkGo.<HotSearchBean>get(HttpApis.HOTSEARCH.url()).execute(callback);
    }
    /**
     * 获取签到开关
     * @param callback
     */
    public static void getSigninSwitch(HoCallback<SigninSwitchBean> callback){
        OkGo.<SigninSwitchBean>get(HttpApis.SIGNIN_SWITCH_URL.url()).execute(callback);
    }
    
    /**
     * 获取粉丝周热销开关
     */
    public static void getFansSwitch(HoCallback<Boolean> callback){
        // The reply is parsed as Boolean; getCommonOpenState below does the same for a given
        // itemId.
        OkGo.<Boolean>post(HttpApis.GET_FANS_OPEN_STATE.url()).execute(callback);
    }


    /**
     * 获取通用开关
     */
    public static void getCommonOpenState(int itemId, HoCallback<Boolean> callback){
        OkGo.<Boolean>post(HttpApis.GET_COMMON_OPEN_STATE.url()).params("itemId",itemId).execute(callback);
    }
    
    /**
     * 获取用户推荐数据
     * @param callback
     */
    public static void getRecommendRegisterData(HoCallback<RecommendRegisterBean> callback){
        OkGo.<RecommendRegisterBean>post(HttpApis.GET_INVITER_CONFIG_AND_STAT.url()).execute(callback);
    }
    
    
    /**
     * 获取用户推荐关系列表
     * @param page 页数
     * @param callback
     */
    public static void getRecommendRegisterListData(int page,HoCallback<RecommendRegisterRecordBean> callback){
        // Paged with the shared page size; no other filter.
        OkGo.<RecommendRegisterRecordBean>post(HttpApis.INVITER_RELATION_LIST.url())
                .params("page",page)
                .params("pageSize",FINAL_PAGE_SIZE)
                .execute(callback);
    }
    
    
    /**
     * 设置提醒
     * @param activityId
     * @param commodityId
     * @param callback
     */
    public static void setGroupRemind(int activityId,int commodityId, HoCallback<String>callback){
        OkGo.<String>post(HttpApis.GROUP_REMIND.url())
                .params("activityId",activityId)
                .params("commodityId",commodityId).execute(callback);
    }
    
    /**
     * 取消提醒
     * @param activityId
     * @param callback
     */
    public static void cancelGroupRemind(int activityId, int commodityId,HoCallback<String> callback){
        OkGo.<String>post(HttpApis.GROUP_CANCELREMIND.url())
                .params("activityId",activityId)
                .params("commodityId",commodityId)
                .execute(callback);
    }

    /**
     * 检测代付人是否更新
     * @param callback
     */
    public static void getParentUpdateInfo(HoCallback<Boolean> callback){
        OkGo.<Boolean>post(HttpApis.CHECK_PARENT_UPDATEINFO.url()).execute(callback);
    }

    /**
     * 获取爱艾贴详情
     * @param aiaitieId
     * @param callback
     */
    public static void getAiaitieInfo(int aiaitieId, HoCallback<AiaitieInfoBean> callback){
        // The aiaitie calls send aiaitieId as their only param: this GET, the publish POST and the
        // take-down POST; the update call instead posts the caller's JSON.
        OkGo.<AiaitieInfoBean>get(HttpApis.GET_AIAITIE_INFO.url())
                .params("aiaitieId",aiaitieId)
                .execute(callback);
    }

    /**
     * 发布,重新编辑发布
     * @param aiaitieId  爱艾贴id
     * @param callback
     */
    public static void reqAiaitiePutaway(int aiaitieId, HoCallback<String> callback){
        OkGo.<String>post(HttpApis.AIAITIE_PUTAWAY.url())
                .params("aiaitieId",aiaitieId)
                .execute(callback);
    }

    /**
     * 下架爱艾贴
     * @param aiaitieId
     * @param callback
     */
    public static void reqAiaitieSoldout(int aiaitieId, HoCallback<String> callback){
        OkGo.<String>post(HttpApis.AIAITIE_SOLDOUT.url())
                .params("aiaitieId",aiaitieId)
                .execute(callback);
    }

    /**
     * 重新编辑发布爱艾贴
     * @param jsonObject json对象
     *        aiaitieInfoId 爱艾贴信息id
     *        maxNumber  进度最大值
     *        currentNumber 进度开始值
     * @param callback
     */
    public static void reqAiaitieUpdate(JSONObject jsonObject, HoCallback<String> callback){
        // The body is the caller's JSON; the method adds nothing to it.
        OkGo.<String>post(HttpApis.AIAITIE_UPDATE.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 获取爱艾贴列表
     * @param callback
     */
    public static void getAiaitieInfoList(HoCallback<List<AiaitieInfoBean>> callback){
        OkGo.<List<AiaitieInfoBean>>get(HttpApis.GET_AIAITIE_LIST.url()).execute(callback);
    }

    /**
     * 获取订单分享数据
     * @param orderCode 订单号
     * @param callback
     */
    public static void getOrderShareData(String orderCode, HoCallback<OrderShareBean> callback){
        // orderCode is the only GET param.
        OkGo.<OrderShareBean>get(HttpApis.GET_ORDER_SHARE_DATA.url()).params("orderCode",orderCode).execute(callback);
    }

    /**
     * 订单分享
     * @param jsonObject json对象
     * @param callback
     */
    public static void reqOrderShare(JSONObject jsonObject, HoCallback<String> callback){
        OkGo.<String>post(HttpApis.ORDER_SHARE.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 验证代付人是否存在
     * @param callback
     */
    public static void checkLockParent( HoCallback<Boolean> callback){
        OkGo.<Boolean>post(HttpApis.CHECK_LOCK_PARENT.url()).execute(callback);
    }
    
    
    /**
     * 根据爱哎号查询用户是否赠送过礼包
     * @param laiaiNumber 爱哎号
     * @param callback
     */
    public static void checkLaiaiNumberIsGift(String laiaiNumber,HoCallback<StoreTeacherBean> callback){
        // laiaiNumber is a String and the only param.
        OkGo.<StoreTeacherBean>post(HttpApis.CHECK_LAIAINUMBER_ISGIFT.url())
                .params("laiaiNumber",laiaiNumber)
                .execute(callback);
    }

    /**
     * 设置提醒
     * @param activityId
     * @param commodityId
     * @param callback
     */
    public static void setBargainRemind(int activityId,int commodityId, HoCallback<String>callback){
        OkGo.<String>post(HttpApis.BARGAIN_REMIND.url())
                .params("activityId",activityId)
                .params("commodityId",commodityId).execute(callback);
    }

    /**
     * 取消提醒
     * @param activityId
     * @param callback
     */
    public static void cancelBargainRemind(int activityId,int commodityId,HoCallback<String> callback){
        OkGo.<String>post(HttpApis.BARGAIN_CANCELREMIND.url())
                .params("activityId",activityId)
                .params("commodityId",commodityId)
                .execute(callback);
    }

    /**
     * 售商品满减
     * @param page
     * @param kindCode
     * @param  sortType     1 按销量排序 2 从低到高 3 从高到低'
     * @param callback
     */
    public static void getFullDiscountCommodityList( int page,int activityId,String kindCode, int sortType,
                                               HoCallback<ActivityCommodityInfo> callback) {
        // Same params as getBuyGiftList and getReducePriceCommodityList; only endpoint and reply
        // type differ.
        OkGo.<ActivityCommodityInfo>post(HttpApis.FULL_DISCOUNT.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("activityId",activityId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 买正装获取更多商品
     * @param page
     * @param kindCode
     * @param  sortType     1 按销量排序 2 从低到高 3 从高到低'
     * @param callback
     */
    public static void getBuyGiftList( int page,int activityId,String kindCode, int sortType,
                                       HoCallback<ActivityCommodityInfo> callback) {
        OkGo.<ActivityCommodityInfo>post(HttpApis.BUY_GIFT.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("activityId",activityId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 获取商品领券中心首页
     * @param page
     * @param callback
     */
    public static void getCouponCentreList(int page,HoCallback<CouponCentreBean> callback){
        // GET with page and the shared page size.
        OkGo.<CouponCentreBean>get(HttpApis.COUPON_CONFIG_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 领优惠券
     *
     * @param couponConfigId 优惠券配置id
     */
    public static void receiveCoupon(int couponConfigId,int activityDetailId,HoCallback<GoupListInfo> callback) {
        // Sends activityDetailId alongside the coupon id, which goto_getCoupon leaves out.
        OkGo.<GoupListInfo>get(HttpApis.GOTO_GET_COUPON.url())
                .params("couponConfigId", couponConfigId)
                .params("activityDetailId", activityDetailId)
                .execute(callback);
    }
    
    /**
     * 获取时效
     * @param cityCode  城市code
     * @param callback
     */
    public static void getExpressTime(String houseCode,String cityCode,HoCallback<String> callback){
        // cityCode is sent under city.
        OkGo.<String>get(HttpApis.EXPRESS_TIME.url())
                .params("houseCode",houseCode)
                .params("city",cityCode)
                .execute(callback);
    }

    /**
     * @param shareType 1：会员科普文，2：健康管家，3：海报转发
     * 新版分享info
     **/
    public static void getShareDate(int shareType, HoCallback<ShareBean> callback){
        // shareType is the only param.
        OkGo.<ShareBean>post(HttpApis.SHAREINFO_CONFIG.url())
                .params("shareType",shareType)
                .execute(callback);
    }

    /**
     *
     * @param shareId 管家id
     * @param callback
     */
    public static void shareOrClick(String shareId, HoCallback<String> callback){
        // type is fixed at 1 for every call.
        OkGo.<String>get(HttpApis.SHARE_CLICK.url())
                .params("type", 1)//1:分享  2：点击
                .params("shareId",shareId)
                .execute(callback);
    }

    /**
     * 积分商品详情
     * @param commodityId 积分商品id
     * @param callback
     */
    public static void getIntegralCommodityDetail(int commodityId,HoCallback<GoodDetailInfo> callback){
        // Posts to INTEGRAL_COMMODITY_DETAIL; getIntegralDetail sends the same param to the same
        // endpoint but parses the reply as CommodityDetailBean instead of GoodDetailInfo.
        OkGo.<GoodDetailInfo>post(HttpApis.INTEGRAL_COMMODITY_DETAIL.url())
                .params("commodityId",commodityId)
                .execute(callback);
    }

    /**
     * 获得想购店
     * @param page
     * @param callback
     */
    public static void getIntentionShopData(int page, HoCallback<IntentionShopBean> callback){
        OkGo.<IntentionShopBean>post(HttpApis.GET_INTENTION_SHOP.url())
                .params("page",page)
                .params("pageSize",FINAL_PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 获得想购店详情
     * @param page
     * @param recordId
     * @param callback
     */
    public static void getIntentionShopDetailsData(int page, int recordId, HoCallback<IntentionShopDetailsBean> callback){
        // recordId is sent with the paging fields.
        OkGo.<IntentionShopDetailsBean>post(HttpApis.GET_INTENTION_SHOP_DETAILS.url())
                .params("page",page)
                .params("pageSize",FINAL_PAGE_SIZE)
                .params("recordId",recordId)
                .execute(callback);
    }

    /**
     * 批量减价获取更多商品
     * @param page
     * @param kindCode
     * @param  sortType     1 按销量排序 2 从低到高 3 从高到低'
     * @param callback
     */
    public static void getReducePriceCommodityList( int activityId, int page, String kindCode, int sortType,
                                               HoCallback<ReducepriceBean> callback) {
        // activityId comes first in this signature, whereas the other activity lists take page
        // first.
        OkGo.<ReducepriceBean>post(HttpApis.REDUCEPRICE_COMMODITYLIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("activityId",activityId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 批量减价取消提醒
     * @param activityId
     * @param callback
     */
    public static void reduceCancleRemind(int activityId,int commodityId,HoCallback<String> callback){
        OkGo.<String>post(HttpApis.REDUCE_CANCELREMIND.url())
                .params("activityId",activityId)
                .params("commodityId",commodityId)
                .execute(callback);
    }
    /**
     * 批量减价设置提醒
     * @param activityId
     * @param callback
     */
    public static void reduceSetRemind(int activityId,int commodityId,HoCallback<String> callback){
        OkGo.<String>post(HttpApis.REDUCE_SETREMIND.url())
                .params("activityId",activityId)
                .params("commodityId",commodityId)
                .execute(callback);
    }


    /**
     * 获取调养计划详情
     * @param id
     * @param callback
     */
    public static void getRegulatePlanInfo(int id,HoCallback<RegulatePlanInfoBean> callback){
        // id is the only GET param.
        OkGo.<RegulatePlanInfoBean>get(HttpApis.GET_REGULATE_PLAN_INFO.url())
                .params("id",id)
                .execute(callback);
    }

    /**
     * 上报调养过程
     * @param recuperateId 当前选择的调养计划
     * @param callback
     */
    public static void reportPlan(int recuperateId,HoCallback<String> callback){
        // recuperateId is posted alone.
        OkGo.<String>post(HttpApis.REPORT_PLAN.url())
                .params("recuperateId",recuperateId)
                .execute(callback);
    }

    /**
     * 调养计划
     * @param callback
     */
    public static void getRegulatePlanList(HoCallback<List<SelectRegulatePlanListBean>> callback){
        OkGo.<List<SelectRegulatePlanListBean>>get(HttpApis.GET_REGULATE_PLAN_LIST.url())
                .execute(callback);
    }

    /**
     * 获取赠送任务关联礼品详情
     * @param giftCode
     * @param callback
     */
    public static void getGiftDetail(String giftCode,HoCallback<GiftDetailBean> callback){
        // giftCode is a String GET param.
        OkGo.<GiftDetailBean>get(HttpApis.GET_GIFT_DETAIL.url())
                .params("giftCode",giftCode)
                .execute(callback);
    }

    /**
     * 保存打卡记录
     * @param clockInData json
     *                   clockResult  调养结果，多个之间用#隔开
     *                   clockFee 打卡费用，多个之间用#隔开
     *                   clockContent 打卡内容
     *                   clockType 是否是健康管家打卡（1：打卡，0：是健康管家打卡）
     * @param callback
     */
    public static void addClockIn(String clockInData,HoCallback<AddClockInResultBean> callback){
        // upJson gets the caller's String unchanged, so it has to be valid JSON text already; this
        // method does not parse or check it.
        OkGo.<AddClockInResultBean>post(HttpApis.ADD_CLOCK_IN.url())
                .upJson(clockInData)
                .execute(callback);
    }

    /**
     * 获取调养计划skuInfo
     */
    public static void getSkuInfoByHealthReport(boolean useId,long id, HoCallback<LookRegulatePlanBean> callback){
        // isFirst is always 0. useId decides which key carries the one id value: true sends it as
        // id, false as recuperateProcessId. Example: (false, 55) sends isFirst=0 and
        // recuperateProcessId=55.
        HttpParams httpParams=new HttpParams();
        httpParams.put("isFirst",0);
        if(useId){
            httpParams.put("id",id);
        }else {
            httpParams.put("recuperateProcessId",id);
        }
        OkGo.<LookRegulatePlanBean>get(HttpApis.GET_SKU_INFO_HEALTH_REPORT.url()).params(httpParams).execute(callback);
    }

    /**
     * 获取用户调养投诉记录
     * @param type  1：用户主动投诉,2：商品投诉,3：客服介入投诉'
     * @param page
     * @param callback
     */
    public static void getMedicinalServiceInfo(int type, int page,HoCallback<MedicinalServiceBean> callback){
        // The type argument is sent as status.
        OkGo.<MedicinalServiceBean>get(HttpApis.GET_MEDICINAL_SERVICE_INFO.url())
                .params("status",type)
                .params("page",page)
                .params("pageSize",FINAL_PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 获取会员福利
     * @param type  1:代付福利 2：好友拿福利
     * @param page
     * @param callback
     */
    public static void getAcceptGiftList(int type,int page,HoCallback<AcceptGiftListBean>  callback){
        // type is sent with the paging fields.
        OkGo.<AcceptGiftListBean>post(HttpApis.GET_ACCEPT_GIFT_LIST.url())
                .params("type",type)
                .params("page",page)
                .params("pageSize",FINAL_PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 获取健康生活分类
     * @param callback
     */
    public static void getHealthyLifeClass(HoCallback<List<HealthyLifeClassBean>> callback){
        OkGo.<List<HealthyLifeClassBean>>get(HttpApis.GET_HEALTHY_LIFE_CLASS.url()).execute(callback);
    }

    /**
     * 获取健康生活文章
     * @param kindId
     * @param page
     * @param callback
     */
    public static void getHealthyLifeList(int kindId,int page,HoCallback<HealthyLifeListBean> callback){
        // source is fixed at 2 here; getArticles uses the same endpoint and lets the caller choose
        // source but sends no paging.
        OkGo.<HealthyLifeListBean>get(HttpApis.ARTICLES_LIST.url())
                .params("kindId", kindId)
                .params("source",2)
                .params("page", page)
                .params("pageSize",FINAL_PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 获取体质测试报告
     * @param healthReportId
     * @param callback
     */
    public static void getReport(long healthReportId,HoCallback<ConstitutionReportBean> callback){
        // healthReportId is a long.
        OkGo.<ConstitutionReportBean>post(HttpApis.GET_REPORT.url())
                .params("healthReportId",healthReportId)
                .execute(callback);
    }

    /**
     * 获取调养配方信息
     * @param formulaSkuId
     * @param calllback
     */
    public static void getFormulaDetail(long formulaSkuId,HoCallback<FormulaDetailsBean> calllback){
        OkGo.<FormulaDetailsBean>get(HttpApis.GET_FORMULA_DETAIL.url())
                .params("formulaSkuId",formulaSkuId)
                .execute(calllback);
    }

    /**
     * 配方吃法加入购物车
     * @param recuperateProcessId
     * @param callback
     */
    public static void addMedicinalShopCart(long recuperateProcessId,HoCallback<MedicinalShopCartBean> callback){
        OkGo.<MedicinalShopCartBean>post(HttpApis.MEDICINAL_SHOPCART.url())
                .params("recuperateProcessId",recuperateProcessId)
                .execute(callback);
    }


    /**
     * 获取用户关联角色列表
     * @param callback
     */
    public static void getRoleList(HoCallback<List<RoleBean>> callback){
        OkGo.<List<RoleBean>>get(HttpApis.ROLE_LIST.url())
                .execute(callback);
    }

    /**
     * 调养计划第一页数据
     * @param roleId
     * @param callback
     */
    public static void getRoleRecuperatesFirst(int roleId,HoCallback<List<RoleRecuperatesBean>> callback){
        // The first-page and later-page calls differ only in endpoint; both take roleId.
        OkGo.<List<RoleRecuperatesBean>>get(HttpApis.GET_ROLE_RECUPERATES_FIRST.url())
                .params("roleId",roleId)
                .execute(callback);
    }

    /**
     * 调养吃法非第一页数据
     * @param roleId
     * @param callback
     */
    public static void getRoleRecuperates(int roleId,HoCallback<List<RoleRecuperatesBean>> callback){
        OkGo.<List<RoleRecuperatesBean>>get(HttpApis.GET_ROLE_RECUPERATES.url())
                .params("roleId",roleId)
                .execute(callback);
    }


    /**
     * CREAT_ROLE serves four methods told apart by HTTP method: POST here, PUT in modifyRole, GET
     * with roleId in getRoleInfo and DELETE with a roleId query suffix in deleteRole.
     */
    public static void creatRole(JSONObject jsonObject, HoCallback<RoleBean> listener) {
        OkGo.<RoleBean>post(HttpApis.CREAT_ROLE.url()).upJson(jsonObject).execute(listener);
    }

    public static void getQuestionList(JSONObject jsonObject, HoCallback<List<QuestionBean>> listener) {
        OkGo.<List<QuestionBean>>post(HttpApis.QUESTION_LIST.url()).upJson(jsonObject).execute(listener);
    }

    public static void modifyRole(JSONObject jsonObject, HoCallback<RoleBean> listener) {
        OkGo.<RoleBean>put(HttpApis.CREAT_ROLE.url()).upJson(jsonObject).execute(listener);
    }

    public static void submitQuestion(JSONObject jsonObblect, HoCallback<QuestionResultBean> listener) {
        OkGo.<QuestionResultBean>post(HttpApis.SUBMIT_QUESTION.url()).upJson(jsonObblect).execute(listener);
    }

    /**
     * The submit and result calls both post caller JSON, to TONGUE_SUBMIT and TONGUE_RESULT.
     */
    public static void tongueSubmit(JSONObject jsonObject, HoCallback<TongueSubmitBean> listener) {
        OkGo.<TongueSubmitBean>post(HttpApis.TONGUE_SUBMIT.url()).upJson(jsonObject).execute(listener);
    }

    public static void getTongueResult(JSONObject jsonObject, HoCallback<TongueResultBean> listener) {
        OkGo.<TongueResultBean>post(HttpApis.TONGUE_RESULT.url()).upJson(jsonObject).execute(listener);
    }

    public static void checkOnGoingAnswers(HoCallback<GoingAnswersBean> listener) {
        OkGo.<GoingAnswersBean>post(HttpApis.GOING_ANSWERS.url()).execute(listener);
    }

    public static void getRoleInfo(long roleId, HoCallback<RoleBean> listener) {
        OkGo.<RoleBean>get(HttpApis.CREAT_ROLE.url()).params("roleId", roleId).execute(listener);
    }

    /**
     * roleId goes only into the URL as a query suffix; the DELETE has no params. Example: roleId 9
     * gives url("?roleId=9").
     */
    public static void deleteRole(long roleId, HoCallback<String> listener) {
        OkGo.<String>delete(HttpApis.CREAT_ROLE.url("?roleId=" + roleId)).execute(listener);
    }

    public static void getFurtherAnswer(JSONObject jsonObject, HoCallback<SecondQuestionBean> listener) {
        OkGo.<SecondQuestionBean>post(HttpApis.FURTHER_ANSWER.url()).upJson(jsonObject).execute(listener);
    }

    public static void getLastRecuperateId(HoCallback<LastRecupreteBan> listener) {
        OkGo.<LastRecupreteBan>get(HttpApis.LASTEST_RECUPERATEID.url()).execute(listener);
    }

    public static void getCurrentServiceInfo(HoCallback<ServiceShopBean> listener) {
        OkGo.<ServiceShopBean>post(HttpApis.SERVICE_INFO.url()).execute(listener);
    }

    /**
     * getRoleSysptom reads by roleId; updateRoleSymptom posts caller JSON to UPLOAD_ROLESYSPTOM.
     */
    public static void getRoleSysptom(long roleId, HoCallback<RoleSysptomBean> listener) {
        OkGo.<RoleSysptomBean>get(HttpApis.ROLE_SYSPTOM.url()).params("roleId", roleId).execute(listener);
    }

    public static void updateRoleSymptom(JSONObject jsonObject, HoCallback<String> listener) {
        OkGo.<String>post(HttpApis.UPLOAD_ROLESYSPTOM.url()).upJson(jsonObject).execute(listener);
    }

    public static void getArticles(int kindId, int source, HoCallback<ArticlesBean> listener) {
        OkGo.<ArticlesBean>get(HttpApis.ARTICLES_LIST.url()).params("kindId", kindId).params("source", source).execute(listener);
    }

    //region 小铺宝关联商品
    public static void getPingHeRelatedCommod(HoCallback<List<PingHeRelatedCommodBean>> listener){
        OkGo.<List<PingHeRelatedCommodBean>>get(HttpApis.GET_HARMONY_RELATION_COMMODITY.url()).execute(listener);
    }
    //endregion

    //region 赠送随诊-赠送会员关系
    public static void getMedicinalGiftCode(HoCallback<String> listener){
        OkGo.<String>post(HttpApis.MEDICINAL_SENDGIFT.url()).execute(listener);
    }
    //endregion

    //region 随时服务，'用户是否它的老师'
    /**
     * 方法实现说明:  用户是否它的老师， 存在数据即返回true
     */
    public static void getTutorState(HoCallback<Boolean> listener){
        // This check and getMyServiceState below both read a bare Boolean from a bodyless POST.
        OkGo.<Boolean>post(HttpApis.CHECK_HAVE_SERVICE_PEPOLE.url()).execute(listener);
    }
    //endregion

    //region 我是否是随时服务池的人
    /**
     * 方法实现说明:  我是否是随时服务池的人， 存在数据即返回true
     */
    public static void getMyServiceState(HoCallback<Boolean> listener){
        OkGo.<Boolean>post(HttpApis.CHECK_WHETHER_THEPOOL.url()).execute(listener);
    }
    //endregion

    //region 最近购买第一家店铺信息
    public static void getLatelyStoreFirst(JSONObject jsonObject, HoCallback<StoreInfoBean> listener){
        // The first-store and store-list calls post the same kind of caller JSON; one reads a
        // single StoreInfoBean, the other a list.
        OkGo.<StoreInfoBean>post(HttpApis.LATELY_STORE_FIRST.url()).upJson(jsonObject).execute(listener);
    }
    //endregion

    //region 最近购买店铺列表
    public static void getLatelyStoreList(JSONObject jsonObject, HoCallback<List<StoreInfoBean>> listener){
        OkGo.<List<StoreInfoBean>>post(HttpApis.LATELY_STORE_LIST.url()).upJson(jsonObject).execute(listener);
    }
    //endregion

    //region 商品页‘包装规格’判断是否显示
    public static void getItemFlag(JSONArray jsonArray, HoCallback<Map<Integer, Boolean>> listener){
        // The reply is read as a map from Integer to Boolean.
        OkGo.<Map<Integer, Boolean>>post(HttpApis.ITEM_FLAG.url()).upJson(jsonArray).execute(listener);
    }
    //endregion

    //region 我的客户-客户列表
    /**
     * 我的客户-客户列表
     * @param shopState 店铺状态（1已激活成员店铺,2已认领未激活认领店铺,3待领取店铺,4保护期店铺,5公海店铺,0全部）取请求参数shopState
     */
    public static void getCustomerList(int page, int shopState, int inviteType, HoCallback<MyCustomerListBean> listener){
        // Filters go in the JSON body, paging in the query string. inviteType is left out at 0 and
        // shopState when negative, so 0 is sent here, whereas getCustomerListTopData drops only
        // -1.
        JSONObject jsonParams = new JSONObject();
        try {
            if (inviteType != 0){
                jsonParams.put("inviteType", inviteType);
            }

            if (shopState >= 0){
                jsonParams.put("shopState", shopState);
            }
        }catch (Exception e){
        }

        // Example: page 2 builds "?page=2&pageSize=10", which is passed to url(...).
        String pageSend = "?page=" + page;
        //每页十个数据
        String pageSizeSend = "&pageSize=" + FINAL_PAGE_SIZE;
        pageSend += pageSizeSend;

        // With inviteType 0 and shopState -1 the body is an empty JSON object rather than absent.
        OkGo.<MyCustomerListBean>post(HttpApis.GET_MY_CUSTOMER.url(pageSend)).upJson(jsonParams).execute(listener);
    }
    //endregion

    //region 我的客户-客户列表-顶部
    /**
     * 我的客户-客户列表-顶部
     * @param shopState 店铺状态（1已激活成员店铺,2已认领未激活认领店铺,3待领取店铺,4保护期店铺,5公海店铺,0全部）
     */
    public static void getCustomerListTopData(int shopState, HoCallback<MyCustomerListTopDateBean> listener){
        PostRequest<MyCustomerListTopDateBean> post = OkGo.<MyCustomerListTopDateBean>post(HttpApis.GET_MY_CUSTOMER_TOP_DATA.url());
        // Only exactly -1 drops shopState here, so -2 is sent even though getCustomerList would
        // leave it out.
        if (shopState != -1){
            post.params("shopState", shopState);
        }
        post.execute(listener);
    }
    //endregion

    //region 我的客户-客户列表-客户详情
    /**
     * @param sourceShopId 客户id
     */
    public static void getCustomerDetail(int sourceShopId, int page, HoCallback<CustomerDetailBean> listener){
        // sourceShopId goes with the paging fields as form params.
        OkGo.<CustomerDetailBean>post(HttpApis.GET_CUSTOMER_DETAIL.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("sourceShopId", sourceShopId)
                .execute(listener);
    }
    //endregion

    //region 我的客户-客户列表-客户详情-顶部
    /**
     * @param sourceShopId 客户id
     */
    public static void getCustomerDetailTopData(int sourceShopId, HoCallback<CustomerDetailTopDateBean> listener){
        OkGo.<CustomerDetailTopDateBean>post(HttpApis.GET_CUSTOMER_DETAIL_TOP_DATA.url())
                .params("sourceShopId", sourceShopId)
                .execute(listener);
    }
    //endregion

    //新店商品列表
    public static void getNewShopperCommodityList(int page, String kindCode, int sortType, HoCallback<ActivityCommodityInfo> listener) {
        OkGo.<ActivityCommodityInfo>post(HttpApis.NEWSHOPPER_COMMODITY_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(listener);
    }

    //商品收藏类目获取
    public static void getOrderCollectionKind(HoCallback<List<CommodityKindBean>> listener) {
        OkGo.<List<CommodityKindBean>>post(HttpApis.ORDER_COLLECTION_KIND.url())
                .execute(listener);
    }

    //商品收藏商品获取
    public static void getCollectionCommodity(int kindId, HoCallback<List<CollectCommodityBean>> listener) {
        // kindId is always sent.
        OkGo.<List<CollectCommodityBean>>post(HttpApis.ORDER_COLLECTION_COMMODITY.url())
                .params("kindId",kindId)
                .execute(listener);
    }

    //findMakeOrder商品列表
    public static void findMakeOrderCommodityList(JSONObject jsonObject, HoCallback<BasePage<List<CommodityBean>>> listener){
        // The reply is a generic BasePage wrapping a list of CommodityBean.
        OkGo.<BasePage<List<CommodityBean>>>post(HttpApis.FIND_MAKE_ORDER_COMMODITY_LIST.url())
                .upJson(jsonObject)
                .execute(listener);
    }

    //直播列表
    public static void getLiveList(int page, String status, HoCallback<LiveInfoBean> listener){
        // status is a String, put into the same HttpParams as the paging fields.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", FINAL_PAGE_SIZE);
        params.put("status", status);
        OkGo.<LiveInfoBean>get(HttpApis.LIVE_LIST.url())
                .params(params)
                .execute(listener);
    }

    //原料列表
    public static void getIngredientList(int commodityId, HoCallback<List<IngredientBean>> listener){
        OkGo.<List<IngredientBean>>get(HttpApis.INGREDIENT_LIST.url())
                .params("commodityId", commodityId)
                .execute(listener);
    }

    //原料详情
    public static void getIngredientInfo(int ingredientId, HoCallback<IngredientDetailBean> listener){
        OkGo.<IngredientDetailBean>get(HttpApis.INGREDIENT_INFO.url())
                .params("ingredientId", ingredientId)
                .execute(listener);
    }

    //商品所属是否为赛事[是否为赛事判断条件]
    public static void getCommodityKind(int commodityId,HoCallback<CommodityType> listener){
        OkGo.<CommodityType>post(HttpApis.COMMODITY_ACTIVITYTYPE.url())
                .params("commodityId",commodityId)
                .execute(listener);
    }

    /** 商品详情 */
    public static void getCommodityDetail_NEW(int commodityId, HoCallback<CommodityDetailBean> listener){
        // Id only in the URL through urlSlash; no params.
        OkGo.<CommodityDetailBean>post(HttpApis.GOOD_DETAIL_NEW.urlSlash(commodityId)).execute(listener);
    }

    /** 积分商城商品详情*/
    public static void getIntegralDetail(int commodityId, HoCallback<CommodityDetailBean> listener){
        OkGo.<CommodityDetailBean>post(HttpApis.INTEGRAL_COMMODITY_DETAIL.url()).params("commodityId", commodityId).execute(listener);
    }

    /** 热销排行榜商品列表*/
    public static void getHotRecommendCommodity(HoCallback<List<CommodityBean>> listener){
        OkGo.<List<CommodityBean>>get(HttpApis.HOT_RECOMMEND_COMMODITY.url()).execute(listener);
    }

    /**分享打卡排行的页面信息*/
    public static void getClockInShareInfo(int teamMonthTaskId, HoCallback<ClockInShareBean> listener){
        // teamMonthTaskId is sent under id.
        OkGo.<ClockInShareBean>get(HttpApis.CLOCKIN_SHAREINFO.url()).params("id", teamMonthTaskId).execute(listener);
    }

    /**
     * 获取体验卡列表
     * @param type 0表示体验卡类型
     */
    public static void getMedicinalCards(int type, int page, int pageSize, HoCallback<MedicinalCardBean> listener){
        // pageSize comes from the caller.
        OkGo.<MedicinalCardBean>get(HttpApis.GET_MEDICINAL_CARD_LIST.url())
                .params("type", type)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(listener);
    }

    /**
     * 绑定体验卡
     */
    public static void bindMedicinalCard(String cardNo, String cardPwd, HoCallback<String> listener){
        // Card number and password go in a JSON body; the catch is empty and null values drop
        // their keys.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("cardNo", cardNo);
            jsonParams.put("cardPwd", cardPwd);
        }catch (Exception e){
        }
        OkGo.<String>post(HttpApis.BIND_MEDICINAL_CARD.url()).upJson(jsonParams).execute(listener);
    }

    /**
     * 体验卡使用记录
     * @param id 传0查所有，不传非必填查询指定cardid卡记录
     */
    public static void getMedicinalCardLog(int id, HoCallback<List<MedicinalCardRecordBean>> listener){
        // id is always sent, including 0.
        OkGo.<List<MedicinalCardRecordBean>>get(HttpApis.GET_MEDICINAL_CARD_LOG.url())
                .params("id", id)
                .execute(listener);
    }

    /**
     * 推送绑定
     */
    public static void bindCID(String cid, HoCallback<String> listener){
        // cid is the only GET param.
        OkGo.<String>get(HttpApis.PUSH_BIND.url())
                .params("cid", cid)
                .execute(listener);
    }

    //阅读提示接口
    public static void getReadTipDetail(HoCallback<ReadTipBean> listener){
        OkGo.<ReadTipBean>post(HttpApis.READTIP_DETAIL.url())
                .execute(listener);
    }

    //修改阅读提示已读
    public static void setReadByType(int type, HoCallback<String> listener){
        OkGo.<String>post(HttpApis.READ_BYTYPE.url())
                .params("type", type)
                .execute(listener);
    }

    //积分任务数据
    public static void getIntegralTaskData(HoCallback<List<IntegralTaskBean>> listener){
        OkGo.<List<IntegralTaskBean>>post(HttpApis.GET_INTEGRAL_TASK_LIST.url())
                .execute(listener);
    }

    //****************************************************************[新任务]****************************************************************//
    //任务物流列表
    public static void newtaskTaskLogisticsList(long monthTaskId, HoCallback<List<TaskLogisticsBean>> listener) {
        // monthTaskId is a long.
        OkGo.<List<TaskLogisticsBean>>get(HttpApis.NEWTASK_TASK_LOGISTICS.url())
                .params("monthTaskId", monthTaskId)
                .execute(listener);
    }

    //优惠券列表
    public static void getShopperCoupon(HoCallback<ShopperCouponBean> listener){
        OkGo.<ShopperCouponBean>get(HttpApis.SHOPPER_COUPON.url()).execute(listener);
    }

    /** 批量通知提及  未提及传参status传0，已提及传1*/
    public static void addMention(int status, int id, HoCallback<String> listener){
        // status and id are posted as given.
        OkGo.<String>post(HttpApis.ADD_MENTION.url()).params("id", id).params("status", status).execute(listener);
    }

    /** 消息设置-通知列表 */
    public static void getTaskMessageNotifySetting(HoCallback<List<TaskMessageNotifySettingBean>> listener){
        OkGo.<List<TaskMessageNotifySettingBean>>post(HttpApis.TASK_MESSAGE_NOTIFY_SETTING.url()).execute(listener);
    }

    /** 消息设置-通知列表-设置 */
    public static void setTaskMessageNotifySetting(int msgType, int isRemind, HoCallback<String> listener){
        // msgType and isRemind are posted as ints.
        OkGo.<String>post(HttpApis.TASK_MESSAGE_NOTIFY_SETTING_SET.url())
                .params("msgType", msgType)
                .params("isRemind", isRemind)
                .execute(listener);
    }

    /** 获取核心消息*/
    public static void getTaskMessageCoreList(int page, int type, HoCallback<TaskMessageCoreListBean> listener){
        // type is sent with the paging fields.
        OkGo.<TaskMessageCoreListBean>get(HttpApis.TASK_MESSAGE_CORE_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("type", type)
                .execute(listener);
    }

    /** 获取通知消息*/
    public static void getTaskMessageNoticeList(int page, HoCallback<TaskMessageCoreListBean> listener){
        // Delegates with the shared page size.
        getTaskMessageNoticeList(page, FINAL_PAGE_SIZE, listener);
    }

    /** 获取通知消息*/
    public static void getTaskMessageNoticeList(int page, int pageSize, HoCallback<TaskMessageCoreListBean> listener){
        OkGo.<TaskMessageCoreListBean>post(HttpApis.TASK_MESSAGE_NOTICE_LIST.url())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(listener);
    }

    /** 获取消息 */
    public static void getMessageList(int page, HoCallback<TaskMessageBean> listener){
        OkGo.<TaskMessageBean>get(HttpApis.TASK_MESSAGE_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(listener);
    }

    /** 检测消息已读 */
    public static void checkMessage(int id){
        // Marks a message read without a caller callback; the handlers are empty, no setToast call
        // is made, and the method offers no way to learn the outcome.
        OkGo.<String>post(HttpApis.CHECK_MESSAGE.url()).params("id", id).execute(new HoCallback<String>() {
            @Override
            public void handleSuccess(String response, HoBaseResponse<String> body) {

            }

            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {

            }
        });
    }

    /** 任务-&gt;任务进度列表 */
    public static void newtaskTaskList(int page, int status, HoCallback<TaskProgressListBean> listener) {
        OkGo.<TaskProgressListBean>get(HttpApis.NEWTASK_TASK_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("status", status)
                .execute(listener);
    }

    /** 任务-&gt;任务进度列表页面-&gt;内容详情*/
    public static void newtaskTaskListDetails(int taskId, int stairId, int vipLevel, HoCallback<TaskListDetailsBean> listener) {
        // taskId goes into the URL; stairId and vipLevel are sent together or not at all, keyed on
        // stairId alone. Example: stairId -1 with vipLevel 3 sends no params, while stairId 4
        // sends stairId=4 and vipLevel=3.
        GetRequest<TaskListDetailsBean> request = OkGo.<TaskListDetailsBean>get(HttpApis.NEWTASK_TASK_LIST_DETAIL.urlSlash(taskId));
        if (stairId != -1) {
            request.params("stairId", stairId);
            request.params("vipLevel", vipLevel);
        }
        request.execute(listener);
    }

    /** 任务-&gt;任务进度列表页面-&gt;内容详情-&gt;记录*/
    public static void newtaskTaskListDetailsRecord(int taskId, int page, HoCallback<TaskListDetailsRecordBean> listener) {
        // taskId goes in the URL, paging as params.
        OkGo.<TaskListDetailsRecordBean>get(HttpApis.NEWTASK_TASK_LIST_DETAIL_RECORD.urlSlash(taskId))
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(listener);
    }

    //****************************************************************[旧任务]****************************************************************//
    /** 旧任务列表 */
    public static void deprecatTaskList(int page, int status, HoCallback<DeprecatTaskListBean> listener) {
        // status is always sent.
        OkGo.<DeprecatTaskListBean>get(HttpApis.DEPRECAT_TASK_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("status", status)
                .execute(listener);
    }

    /** 任务详情列表 */
    public static void deprecatTaskDetailList(int monthTaskId, int page, HoCallback<DeprecatTaskDetailListBean> listener) {
        // The deprecated task calls put their id in the URL through urlSlash.
        OkGo.<DeprecatTaskDetailListBean>get(HttpApis.DEPRECAT_TASK_DETAIL_LIST.urlSlash(monthTaskId))
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(listener);
    }

    /** 任务详情 */
    public static void deprecatTaskDetail(int monthTaskId, HoCallback<DeprecatTaskDetailBean> listener) {
        OkGo.<DeprecatTaskDetailBean>get(HttpApis.DEPRECAT_TASK_DETAIL.urlSlash(monthTaskId)).execute(listener);
    }

    /** 任务列表->任务详情列表->团队业绩奖金明细 */
    public static void deprecatTaskListToTeamBonusDetails(int teamMonthTaskId, HoCallback<DeprecatTeamTaskBonusDetailsBean> listener) {
        OkGo.<DeprecatTeamTaskBonusDetailsBean>get(HttpApis.DEPRECAT_TASK_LIST_TO_TEAM_BONUS_DETAILS.urlSlash(teamMonthTaskId)).execute(listener);
    }

    //****************************************************************[我]****************************************************************//
    //获取顶部轮播通知
    public static void getGroupBrodCast(HoCallback<List<String>> listener){
        OkGo.<List<String>>get(HttpApis.GROUP_BRODCAST.url()).execute(listener);
    }

    /** 我的优惠券列表 */
    public static void loadShareCouponList(int page, HoCallback<ShareCouponListBean> listener) {
        OkGo.<ShareCouponListBean>post(HttpApis.SHARE_COUPON.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(listener);
    }



    /**
     * 我的优惠券——分享优惠券列表
     *
     * @param page     页码
     * @param state    状态
     * @param callback 数据回调
     */
    public static void loadMyShareCouponList(final int page, final int state, HoCallback<MyShareCouponListBean> callback) {
        // Raw PostRequest, so the compiler does not check the reply type against the callback.
        // Each params call passes an empty boolean array as OkGo's trailing flags argument, which
        // is the same as passing no flags.
        PostRequest post = OkGo.post(HttpApis.MY_SHARE_COUPON.url());
        post.params("page", page, new boolean[]{});
        post.params("pageSize", FINAL_PAGE_SIZE, new boolean[]{});
        post.params("state", state, new boolean[]{});
        post.execute(callback);
    }

    public static void getHotCommodityList(int id, HoCallback<List<CommodityBean>> callback) {
        OkGo.<List<CommodityBean>>get(HttpApis.BLANK_HOTCOMMODITY_LIST.url())
                .params("id", id, new boolean[0])
                .execute(callback);
    }

    /**
     * 注销
     */
    public static void logout(String smsCode, HoCallback<String> callback) {
        // Posts the SMS code as the only param; loginOut, by contrast, posts nothing.
        PostRequest request = OkGo.post(HttpApis.LOGOUT.url());
        request.params("smsCode", smsCode, new boolean[0]);
        request.execute(callback);
    }

    /**
     * 注销账户：验证操作
     */
    public static void checkAccountCancellation(HoCallback<CheckAccountCancellationBean> callback) {
        PostRequest request = OkGo.post(HttpApis.CHECK_ACCOUNT_CANCELLATION.url());
        request.execute(callback);
    }

    public static void getLuckBagInfo(HoCallback<LuckyInfoBean> callback) {
        OkGo.<LuckyInfoBean>get(HttpApis.LUCKYBAG_INFO.url())
                .execute(callback);
    }

    public static void getLuckyBagCommodity(int page, HoCallback<CommodityListBean> callback) {
        OkGo.<CommodityListBean>get(HttpApis.LUCKYBAG_COMMODITY.url())
                .params("page", page, new boolean[0])
                .params("pageIndex", 10, new boolean[0])
                .execute(callback);
    }

    /**
     * 兑换券功能，判断用户是否需要充值
     */
    public static void getExchangeFeeCheckInfo(HoCallback<ExchangeFeeCheckInfo> callback) {
        // Raw GetRequest with no params.
        GetRequest request = OkGo.get(HttpApis.EXCHANGE_FEECHECK_INFO.url());
        request.execute(callback);
    }

    //----------------------------------------销售达成奖励相关Start-------------------------------------------------

    /**
     * 销售达成奖励活动列表
     *
     * @param type     类型
     * @param id       type不为2的时候传，type为2时不传
     * @param callback 数据回调
     */
    public static void getCommoditySalesRankRecommend(int type, String id, HoCallback<RecommendListBean> callback) {
        // id is added only when type is not 2. Example: type 1 with id "7" sends type and id,
        // while type 2 sends only type, whatever id holds.
        PostRequest post = OkGo.post(HttpApis.GET_COMMODITY_SALESRANK_RECOMMEND.url());
        post.params("type", type, new boolean[]{});
        if (type != 2) {
            post.params("id", id, new boolean[]{});
        }
        post.execute(callback);
    }

    /**
     * 销售达成奖励——查询名额和积分
     */
    public static void getCommoditySalesRankPoints(HoCallback<RecommendListBean> callback) {
        PostRequest post = OkGo.post(HttpApis.GET_COMMODITY_SALESRANK_POINTS.url());
        post.execute(callback);
    }

    //----------------------------------------品牌商家榜Start-------------------------------------------------

    /**
     * 品牌商家榜——查询品牌商家Banner图
     */
    public static void getBrandBanner(int id, HoCallback<List<List<BrandBannerBean>>> callback) {
        // The reply is a list of lists of BrandBannerBean.
        OkGo.<List<List<BrandBannerBean>>>get(HttpApis.BRAND_BANNER_LIST.url())
                .params("id", id, new boolean[0])
                .execute(callback);
    }

    /**
     * 品牌商家榜——查询品牌商家分组
     */
    public static void getBrandShopGroup(HoCallback<List<BrandShopGroupBean>> callback) {
        OkGo.<List<BrandShopGroupBean>>get(HttpApis.BRAND_SHOP_GROUP_LIST.url())
                .execute(callback);
    }

    /**
     * 品牌商家榜——查询品牌商家品牌集合
     */
    public static void getBrandShopList(HoCallback<List<BrandShopListBean>> callback) {
        // The no-arg getBrandShopList reads brands from BRAND_SHOP_LIST; the five-argument
        // overload below posts to GET_BRAND_SHOP_LIST for paged commodities.
        OkGo.<List<BrandShopListBean>>get(HttpApis.BRAND_SHOP_LIST.url())
                .execute(callback);
    }

    public static void getBrandShopMainPush(HoCallback<BrandCommodityListBean> callback) {
        OkGo.<BrandCommodityListBean>get(HttpApis.GET_BRAND_SHOP_MAIN_PUSH.url())
                .execute(callback);

    }

    public static void getBrandShopDetails(String id, int brandType, HoCallback<List<BrandDetails>> callback) {
        // id is a String and brandType an int, both GET params.
        OkGo.<List<BrandDetails>>get(HttpApis.GET_BRAND_SHOP_DETAILS.url())
                .params("id", id, new boolean[0])
                .params("brandType", brandType, new boolean[0])
                .execute(callback);
    }

    /**
     * 品牌商家包，查询主推商品列表，品牌列表集合
     *
     * @param page         页码
     * @param kindId       品牌分组的id
     * @param secondKindId 品牌的id
     * @param sortType     排序方式
     */
    public static void getBrandShopList(final int page, int kindId, int secondKindId, int sortType, HoCallback<BrandDetailsCommodityListBean> callback) {
        // All five values are always sent; none has a sentinel.
        PostRequest post = OkGo.post(HttpApis.GET_BRAND_SHOP_LIST.url());
        post.params("page", page, new boolean[]{});
        post.params("pageSize", FINAL_PAGE_SIZE, new boolean[]{});
        post.params("kindId", kindId, new boolean[]{});
        post.params("secondKindId", secondKindId, new boolean[]{});
        post.params("sortType", sortType, new boolean[]{});
        post.execute(callback);
    }

    /**
     * 抽奖功能——获取抽奖次数信息
     */
    public static void getUserPrizeCount(HoCallback<LotteryCountInfo> callback) {
        OkGo.<LotteryCountInfo>get(HttpApis.GET_USER_PRIZE_COUNT.url())
                .execute(callback);
    }

    /**
     * 抽奖功能——获取抽奖记录
     */
    public static void loadLotteryRecord(final int page, final int type, HoCallback<LotteryRecordInfo> callback) {
        // type is sent with the paging fields.
        OkGo.<LotteryRecordInfo>get(HttpApis.GET_USER_PRIZE_LOGS.url())
                .params("page", page, new boolean[0])
                .params("pageSize", FINAL_PAGE_SIZE, new boolean[0])
                .params("type", type, new boolean[0])
                .execute(callback);
    }

    /**
     * 获取彩虹等级信息接口
     */
    public static void queryUserGradeInfo(HoCallback<UserGradeInfo> callback) {
        OkGo.<UserGradeInfo>get(HttpApis.QUERY_USER_GRADE_INFO.url())
                .execute(callback);
    }

    /**
     * 修改上级接口
     *
     * @param laiaiNumber 来爱数字（修改后上级的来爱数字）
     */
    public static void changeParent(String laiaiNumber, HoCallback<String> callback) {
        // laiaiNumber is the only param.
        OkGo.<String>post(HttpApis.CHANG_PARENT.url())
                .params("laiaiNumber", laiaiNumber, new boolean[0])
                .execute(callback);
    }

    /**
     * 成长值列表
     *
     * @param tradeType 交易类型
     * @param callback  数据回调
     */
    public static void growValueList(int tradeType, HoCallback<GrowthValueBean> callback) {
        // tradeType is the only GET param.
        OkGo.<GrowthValueBean>get(HttpApis.GROW_VALUE_LIST.url())
                .params("tradeType", tradeType, new boolean[0])
                .execute(callback);
    }

    /**
     * 彩虹等级成长值接口
     */
    public static void queryUserGradeGrowthValueInfo(HoCallback<EquityBean> callback) {
        OkGo.<EquityBean>get(HttpApis.QUERY_USER_GRADE_GROWTH_VALUE_INFO.url())
                .execute(callback);
    }


    /**
     * 查询等级专享权益
     */
    public static void getLevelRights(HoCallback<ArrayList<LevelRightsBean>> callback) {
        OkGo.<ArrayList<LevelRightsBean>>get(HttpApis.GET_LEVEL_RIGHTS.url()).execute(callback);
    }

    /**
     * 查询等级礼包状态
     */
    public static void getStatus(HoCallback<ArrayList<ViplevelGiftStatusBean>> callback) {
        OkGo.<ArrayList<ViplevelGiftStatusBean>>get(HttpApis.GET_VIP_LEVEL_GIFT_STATUS.url()).execute(callback);
    }


    /**
     * 彩虹等级——商品专享权益列表
     */
    public static void getCommoditySalesRankPointsAppoint(int page, HoCallback<CommonCommodityListBean> callback) {
        // Both rainbow-level lists post page and the shared page size to their own endpoints.
        PostRequest post = OkGo.post(HttpApis.COMMODITY_SALES_RANK_POINTS_APPOINT.url());
        post.params("page", page, new boolean[]{});
        post.params("pageSize", FINAL_PAGE_SIZE, new boolean[]{});
        post.execute(callback);
    }

    /**
     * 彩虹等级——精选内购
     */
    public static void getCommodityPointsShare(int page, HoCallback<CommonCommodityListBean> callback) {
        PostRequest post = OkGo.post(HttpApis.COMMODITY_POINTS_SHARE.url());
        post.params("page", page, new boolean[]{});
        post.params("pageSize", FINAL_PAGE_SIZE, new boolean[]{});
        post.execute(callback);
    }

    /**
     * 查询场景券
     */
    public static void getCoupon(int type, int vipLevel, HoCallback<ArrayList<EquityDetailsBean>> callback) {
        // type and vipLevel are GET params.
        OkGo.<ArrayList<EquityDetailsBean>>get(HttpApis.SCENE_COUPON.url())
                .params("type", type, new boolean[0])
                .params("vipLevel", vipLevel, new boolean[0])
                .execute(callback);
    }

    /**
     * 查询优惠券
     * 通过传递的vipLevel 来区分每个等级
     * 根据传递的eventType 来区分每个事件
     */

    public static void getCouponDetails(int eventType, int vipLevel, HoCallback<EquityCouponBean> callback) {
        // eventType and vipLevel are GET params.
        OkGo.<EquityCouponBean>get(HttpApis.GET_COUPON.url())
                .params("eventType", eventType, new boolean[0])
                .params("vipLevel", vipLevel, new boolean[0])
                .execute((callback));
    }


    /**
     * 拼团条提示
     */
    public static void getGroupBar(HoCallback<GroupBar> callback) {
        OkGo.<GroupBar>get(HttpApis.GROUP_BAR.url()).execute(callback);
    }


    public static void getMainNewUserCommodityList(HoCallback<NewComerBean> callback) {
        // Bodyless POST; the next three calls also read NewComerBean.
        OkGo.<NewComerBean>post(HttpApis.GET_NEW_USER_COMMODITY_LIST_MAIN.url()).execute(callback);
    }

    public static void getNewUserCommodityListAndStatus(HoCallback<NewComerBean> callback) {
        // Only the first page is requested, with a fixed size of 25; this method has no way to ask
        // for a later page.
        PostRequest postRequest = OkGo.post(HttpApis.GET_NEW_USER_COMMODITY_LIST_AND_STATUS.url());
        postRequest.params("page", 1, new boolean[0]);
        postRequest.params("pageSize", 25, new boolean[0]);
        postRequest.execute(callback);
    }

    /**
     * 新人专享购内购品
     */
    public static void getNewcomerBuyAndSendCommodityGridInfo(HoCallback<NewComerBean> callback) {
        // Same fixed page 1 and size 25, to its own endpoint.
        PostRequest post = OkGo.<NewComerBean>post(HttpApis.GET_NEW_COMER_BUY_AND_SEND_COMMODITY_GRID_INFO.url());
        post.params("page", 1, new boolean[0]);
        post.params("pageSize", 25, new boolean[0]);
        post.execute(callback);
    }

    /**
     * 新人拼团商品列表
     */
    public static void getNewPeopleGroupbuyingList(HoCallback<NewComerBean> callback) {
        PostRequest post = OkGo.<NewComerBean>post(HttpApis.GET_NEW_PEOPLE_GROUP_BUYING_LIST.url());
        post.params("page", 1, new boolean[0]);
        post.params("pageSize", 25, new boolean[0]);
        post.execute(callback);
    }


    /**
     * 订单-取消原因列表
     */
    public static void getOrderCancelReasonList(int reasonType, HoCallback<List<OrderCancelReasonBean>> callback) {
        // reasonType is the only param.
        PostRequest post = OkGo.post(HttpApis.ORDER_CANCEL_REASON_LIST.url());
        post.params("reasonType", reasonType, new boolean[]{});
        post.execute(callback);
    }

    /**
     * 订单-查询配送信息
     */
    public static void getAatOrderDeliveryInfo(String orderId, HoCallback<AatOrderDeliveryInfoBean> callback) {
        // orderId is a String GET param.
        GetRequest request = OkGo.get(HttpApis.GET_AAT_ORDER_DELIVERY_INFO.url());
        request.params("orderId", orderId, new boolean[]{});
        request.execute(callback);
    }

    /**
     * 通用-短链转换
     */
    public static void convertShortLink(String url, HoCallback<String> callback) {
        // The long URL goes out as the url param.
        PostRequest request = OkGo.post(HttpApis.SHORT_LINK_CONVERT.url());
        request.params("url", url, new boolean[0]);
        request.execute(callback);
    }

    /**
     * 我的购物车-加购商品
     */
    public static void getAddPurchaseProducts(JSONObject jsonObject, HoCallback<List<CommodityBean>> callback) {
        // Raw PostRequest with the caller's JSON as body.
        PostRequest request = OkGo.post(HttpApis.GET_ADD_PURCHASE_PRODUCTS.url());
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 分享-获取小程序分享码 <br>
     * 通用方法，page 固定传 pages/product/detail
     *
     * @param scene 商品详情传商品id，非商品传对应 key
     */
    public static void getWeAppShareQrCodeUrlCommon(String scene, HoCallback<String> callback) {
        // page is fixed; scene gets ",1" appended. Example: scene "123" is sent as "123,1".
        PostRequest request = OkGo.post(HttpApis.GET_APP_SHARE_QRL_CODE_URL.url());
        request.params("page", "pages/product/detail", new boolean[0]);
        request.params("scene", scene + ",1", new boolean[0]);
        request.execute(callback);
    }

    /**
     * 提醒消息推送设置
     */
    public static void setNoticeAlertType(int alertType, HoCallback<String> callback) {
        // alertType is set with a GET; getNoticeAlertType reads it back as an Integer.
        OkGo.<String>get(HttpApis.PUSH_SET_NOTICEALERTTYPE.url())
                .params("alertType", alertType, new boolean[0])
                .execute(callback);
    }

    public static void getNoticeAlertType(HoCallback<Integer> callback) {
        OkGo.<Integer>get(HttpApis.PUSH_GET_NOTICEALERTTYPE.url())
                .execute(callback);
    }

    /**
     * 查看小程序码图片地址
     */
    public static void getShareMiniProCode(String url, HoCallback<String> callback) {
        // url is a GET param.
        OkGo.<String>get(HttpApis.GET_SHARE_MINI_PROCODE.url())
                .params("url", url, new boolean[0])
                .execute(callback);
    }

    /**
     * 品牌包—查询品牌集合
     *
     * @param id       品牌分组id
     * @param callback 数据回调
     */
    public static void getBrandList(String id, HoCallback<List<BrandShopListBean>> callback) {
        // id is a String GET param.
        GetRequest request = OkGo.<List<BrandShopListBean>>get(HttpApis.GET_BRAND_LIST.url())
                .params("id", id, new boolean[0]);
        request.execute(callback);
    }

    /**
     * 查询赠与剩余的可赠与名额
     */
    public static void getHandselNumber(HoCallback<HandselNumberBean> callback) {
        OkGo.<HandselNumberBean>get(HttpApis.GET_HANDSEL_NUMBER.url())
                .execute(callback);
    }

    /**
     * 获取权益列表信息
     *
     * @param callback 数据回调
     */
    public static void getUserEquityData(HoCallback<UserEquityData> callback) {
        OkGo.<UserEquityData>get(HttpApis.GET_USER_EQUITY_DATA.url()).execute(callback);
    }

    /**
     * 获取赠与的店主详情数据
     */
    public static void getHandselShopOwnerDetails(int tradeType, HoCallback<HandselShopOwnerDetailsBean> callback) {
        // tradeType is posted as the only param.
        OkGo.<HandselShopOwnerDetailsBean>post(HttpApis.GET_GIVE_SHOP_KEEPER_TRADE_LOG.url())
                .params("tradeType", tradeType, new boolean[0])
                .execute(callback);
    }

    /**
     * 申请列表，分页请求，state 放在 JSON 请求体中
     */
    public static void getApplyList(final int page, final int pageSize, final int state, HoCallback<ShopkeeperList> callback) {
        // Paging goes as form params and state as the JSON body of the same POST. The request is
        // built and sent inside the try, so if putting state threw, no request would be made and
        // the exception would only be logged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("state", state);
            PostRequest request = OkGo.<ShopkeeperList>post(HttpApis.GET_SHOPPER_LIST.url())
                    .params("page", page, new boolean[]{})
                    .params("pageSize", pageSize, new boolean[]{})
                    .upJson(jsonObject);
            request.execute(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取可以赠送的店主数量
     */
    public static void getShopkeeperCount(HoCallback<Integer> callback) {
        OkGo.<Integer>get(HttpApis.GET_SHOPPER_COUNT.url()).execute(callback);
    }

    /**
     * 赠送店主查询用户信息
     */
    public static void giveCheckShopInfo(String laiaiNumber, int quantity, HoCallback<GiveUserInfo> callback) {
        // The check and the give call send the same laiaiNumber and quantity to different
        // endpoints; the check returns GiveUserInfo, the give call a String.
        OkGo.<GiveUserInfo>post(HttpApis.GIVE_CHECK_SHOP_INFO.url())
                .params("laiaiNumber", laiaiNumber, new boolean[0])
                .params("quantity", quantity, new boolean[0])
                .execute(callback);
    }

    /**
     * 立即赠送
     */
    public static void passOnGiveShopkeeper(String laiaiNumber, int quantity, HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.PASS_ON_GIVE_SHOP_KEEPER.url())
                .params("laiaiNumber", laiaiNumber, new boolean[0])
                .params("quantity", quantity, new boolean[0])
                .execute(callback);
    }

    /**
     * 设置店主购买协议 1，表示已读
     */
    public static void setShopkeeperAgreement(HoCallback<String> callback) {
        // shopkeeperAgreement is always 1; the method cannot send any other value.
        OkGo.<String>post(HttpApis.SET_SHOPKEEPER_AGREEMENT.url())
                .params("shopkeeperAgreement", 1, new boolean[0])
                .execute(callback);
    }

    /**
     * 查看申请记录详情
     */
    public static void checkApplyInfo(int id, HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.CHECK_APPLY_INFO.url())
                .params("id", id, new boolean[0])
                .execute(callback);
    }

    /**
     * 修改店主申请状态
     */
    public static void auditApply(int id, int state, HoCallback<String> callback) {
        // id and state are posted as given.
        OkGo.<String>post(HttpApis.AUDIT_APPLY.url())
                .params("id", id, new boolean[0])
                .params("state", state, new boolean[0])
                .execute(callback);
    }

    /**
     * 获取未使用的优惠券
     */
    public static void getUnunsedCoupon(final int page, HoCallback<ListBean<CouponBean>> callback) {
        // Raw GetRequest; the reply is a generic ListBean of CouponBean.
        GetRequest get = OkGo.get(HttpApis.MY_UNUSED_COUPON.url());
        get.params("page", page, new boolean[]{});
        get.params("pageSize", FINAL_PAGE_SIZE, new boolean[]{});
        get.execute(callback);
    }


    /**
     * 查询我的拼拼拼团提示
     */
    public static void getGrouping(HoCallback<GroupingBarBean> callback) {
        OkGo.<GroupingBarBean>get(HttpApis.GROUPING_PROMPT_BAR.url()).execute(callback);
    }

    /**
     * 查询广告开关状态
     *
     * @param recommendType 广告类型
     */
    public static void getAdRecommendState(int recommendType, HoCallback<Boolean> callback) {
        // Reads one switch by type; getAdRecommendStateList reads them all and setAdRecommendState
        // writes one.
        OkGo.<Boolean>get(HttpApis.AD_RECOMMEND_STATE.url())
                .params("recommendType", recommendType, new boolean[0])
                .execute(callback);
    }

    /**
     * 获取广告的开关状态
     */
    public static void getAdRecommendStateList(HoCallback<AdStateBean> callback) {
        OkGo.<AdStateBean>get(HttpApis.AD_RECOMMEND_STATE_LIST.url()).execute(callback);
    }

    /**
     * 设置广告开关
     *
     * @param recommendType  广告类型
     * @param recommendState 开关状态 开或关
     */
    public static void setAdRecommendState(int recommendType, boolean recommendState, HoCallback<String> callback) {
        // recommendState is a boolean param.
        OkGo.<String>post(HttpApis.SET_AD_RECOMMEND_STATE.url())
                .params("recommendType", recommendType, new boolean[0])
                .params("recommendState", recommendState, new boolean[0])
                .execute(callback);
    }

    /**
     * 加载消息中心接口
     */
    public static void getMessageCenterList(final int page, HoCallback<TaskMessageCoreListBean> callback) {
        GetRequest get = OkGo.get(HttpApis.MESSAGE_CENTER_LIST.url());
        get.params("page", page, new boolean[]{});
        get.params("pageSize", FINAL_PAGE_SIZE, new boolean[]{});
        get.execute(callback);
    }

    /**
     * 单条信息已读
     */
    public static void setMessageRead(int id) {
        // Same fire-and-forget pattern as checkMessage, but to MESSAGE_CENTER_CHECK.
        PostRequest post = OkGo.post(HttpApis.MESSAGE_CENTER_CHECK.url());
        post.params("id", id, new boolean[]{});
        post.execute(new HoCallback<String>() {
            @Override
            public void onErrorResponse(String response, String errormessage) {

            }

            @Override
            public void handleSuccess(String result, HoBaseResponse<String> response) {

            }
        });
    }

    /***
     *  全部标为已读
     * */
    public static void setAllRead(HoCallback<JSONObject> callback) {
        // The reply type is JSONObject.
        PostRequest post = OkGo.post(HttpApis.MESSAGE_CENTER_ALL_READ.url());
        post.execute(callback);
    }

    /**
     * 获取未读消息的数量
     */
    public static void getUnReadMessage(HoCallback<UnReadMessageBean> callback) {
        OkGo.<UnReadMessageBean>get(HttpApis.UNREAD_MESSAGE.url()).execute(callback);
    }

    /**
     * 查询邀请有礼详情
     */
    public static void getInviteDetail(HoCallback<InviteDetailBean> callback) {
        OkGo.<InviteDetailBean>get(HttpApis.INVITE_DETAIL.url()).execute(callback);
    }

    /**
     * 查询转盘展示成员接口
     */
    public static void getLotteryList(HoCallback<LotteryListBean> callback) {
        OkGo.<LotteryListBean>get(HttpApis.LOTTERY_LIST.url()).execute(callback);
    }

    /**
     * 获取当前邀请列表
     *
     * @param taskId   任务id，为 -1 时不传
     * @param page     页码
     * @param callback 数据回调
     */
    public static void getCurrentInviteList(long taskId, int page, HoCallback<InviteListBean> callback) {
        // taskId is a long and is left out at exactly -1; page and page size are always sent.
        GetRequest get = OkGo.get(HttpApis.INVITE_GIFT_LIST.url());
        get.params("page", page, new boolean[]{});
        get.params("pageSize", FINAL_PAGE_SIZE, new boolean[]{});
        if (taskId != -1) {
            get.params("taskId", taskId, new boolean[]{});
        }
        get.execute(callback);
    }

    /**
     * 有礼商品列表
     *
     * @param activityId 转盘Id
     * @param callback   回调
     */
    public static void getLotteryCommodityList(int activityId, HoCallback<ActivityCommodityInfo> callback) {
        // activityId is sent under configId.
        OkGo.<ActivityCommodityInfo>get(HttpApis.LOTTERY_COMMODITY_LIST.url())
                .params("configId", activityId, new boolean[0])
                .execute(callback);
    }

    public static void getHomeBrandSingleBanner(HoCallback<List<HomeBrandSingleBean>> callback) {
        OkGo.<List<HomeBrandSingleBean>>get(HttpApis.HOME_BRAND_SINGLE_BANNER.url()).execute(callback);
    }

}
