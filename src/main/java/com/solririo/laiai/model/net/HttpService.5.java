package com.solririo.laiai.model.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.solririo.laiai.model.bean.CouponCentreBean;
import com.solririo.laiai.model.bean.ShareBean;
import com.solririo.laiai.model.bean.StoreTeacherBean;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.GoodDetailInfo;
import com.solririo.laiai.model.bean.commodity.GoupListInfo;
import com.solririo.laiai.model.bean.commodity.HotSearchBean;
import com.solririo.laiai.model.bean.commodity.ReducepriceBean;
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
import com.solririo.laiai.model.bean.medicinal.AcceptGiftListBean;
import com.solririo.laiai.model.bean.medicinal.AddClockInResultBean;
import com.solririo.laiai.model.bean.medicinal.ConstitutionReportBean;
import com.solririo.laiai.model.bean.medicinal.FormulaDetailsBean;
import com.solririo.laiai.model.bean.medicinal.GiftDetailBean;
import com.solririo.laiai.model.bean.medicinal.HealthyLifeClassBean;
import com.solririo.laiai.model.bean.medicinal.HealthyLifeListBean;
import com.solririo.laiai.model.bean.medicinal.LookRegulatePlanBean;
import com.solririo.laiai.model.bean.medicinal.MedicinalServiceBean;
import com.solririo.laiai.model.bean.medicinal.MedicinalShopCartBean;
import com.solririo.laiai.model.bean.medicinal.RegulatePlanInfoBean;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.bean.medicinal.RoleRecuperatesBean;
import com.solririo.laiai.model.bean.medicinal.SelectRegulatePlanListBean;
import com.solririo.laiai.model.bean.order.OrderShareBean;
import com.solririo.laiai.model.bean.recommend.RecommendRegisterBean;
import com.solririo.laiai.model.bean.recommend.RecommendRegisterRecordBean;
import com.solririo.laiai.model.bean.store.AiaitieInfoBean;
import com.solririo.laiai.model.bean.user.UserTagBean;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpApis;

/**
 * Stateless holder of static request helpers. Each method builds an OkGo request for one HttpApis
 * endpoint and returns at once. The response is handed to the given callback when the request
 * completes, typed by the callback's generic argument.
 */
public class HttpService {

    /**
     * @param commodityId
     * @param pushType    1：组合商品的地址2：组合商品的列表图片，3：组合商品主图，4：主分组的地址，5：主分组的列表图片，6：主分组的主图
     * @param callback
     */
    public static void saveAog(int commodityId, int pushType, int activityId, int type, HoCallback<String> callback) {
        // All four values are sent unchanged. pushType takes the codes 1 to 6 listed above, and
        // activityId and type have no default here.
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
        // This form fixes the page size at 10; use the four-argument form to request a different
        // size.
        getIntegralExchangeList(page,10,giftType,callback);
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
        OkGo.<IntegralExchangeBean>post(HttpApis.FANSWEEKLY_LIST.url())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(callback);
    }



    /**
     * 查询全部标签
     */
    public static void getUserAllTag(HoCallback<List<UserTagBean>> callback){
        // Plain GET with no parameters; the callback receives the whole tag list.
        OkGo.<List<UserTagBean>>get(HttpApis.USER_ALL_TAG.url()).execute(callback);
    }

    /**
     * 提交用户标签
     */
    public static void getUserAllTag(JSONArray jsonArray, HoCallback<String> callback) {
        // This overload shares its name with the tag query above but posts to the save endpoint.
        // Java picks it only when a JSONArray is the first argument. The array is sent as the JSON
        // request body, with no form parameters.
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
        // Posts with no parameters; the charge is read for the current session's user.
        OkGo.<UserServiceChargeBean>post(HttpApis.USER_SERVICE_CHARGE.url()).execute(callback);
    }

    /**
     * 兑换服务费
     *
     * @param exchangePoints 兑换的积分数量
     */
    public static void exchangeServiceCharge(int exchangePoints, HoCallback<String> callback) {
        // exchangePoints is sent as given. No range check is made here, so zero or negative values
        // go out in the request unchanged.
        OkGo.<String>post(HttpApis.EXCHANGE_SERVICE_CHARGE.url()).params("exchangePoints", exchangePoints).execute(callback);
    }

    /**
     * 获取用户服务费兑换列表
     */
    public static void getExchangeLog(int year, HoCallback<ExchangeLogBean> callback){
        // year is sent as a query parameter of the GET request.
        OkGo.<ExchangeLogBean>get(HttpApis.EXCHANGE_LOG.url()).params("year",year).execute(callback);
    }


    /**
     * 开启关闭指定通知
     * @param flag 开启关闭
     */
    public static void changeSigninNotifySwitch(boolean flag, HoCallback<String> callback){
        // Uses PUT rather than POST. The boolean is sent as the "flag" parameter, true to switch
        // the notification on and false to switch it off.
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
        // eventType is sent unchanged; the codes are listed above, with 1 the general case.
        OkGo.<IntegralTaskBean>post(HttpApis.RECEIVE_POINT.url()).params("eventType", eventType).execute(callback);
    }

    /**
     * 兑换礼物
     * @param pointGiftId 礼品项id
     * @param callback
     */
    public static void reqExchangeGift(int pointGiftId,HoCallback<IntegralExchangeGiftBean> callback){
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
        OkGo.<IntegralDetailedBean>get(HttpApis.INTEGRAL_DETAIL_DATA.url())
                .params("tradeType",tradeType)
                .execute(callback);
    }



    /**
     * 签到
     * @param callback
     */
    public static void reqSignin(HoCallback<IntegralSigninResultBean> callback){
        // Posts with no parameters; each call is a separate sign-in request.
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
        // Posts with no parameters and expects a bare Boolean as the result type.
        OkGo.<Boolean>post(HttpApis.GET_FANS_OPEN_STATE.url()).execute(callback);
    }


    /**
     * 获取通用开关
     */
    public static void getCommonOpenState(int itemId, HoCallback<Boolean> callback){
        // itemId selects which switch is read; the result is a single Boolean.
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
        // pageSize is fixed at 10 and not exposed, so each call requests 10 records for the given
        // page.
        OkGo.<RecommendRegisterRecordBean>post(HttpApis.INVITER_RELATION_LIST.url())
                .params("page",page)
                .params("pageSize",10)
                .execute(callback);
    }
    
    
    /**
     * 设置提醒
     * @param activityId
     * @param commodityId
     * @param callback
     */
    public static void setGroupRemind(int activityId,int commodityId, HoCallback<String>callback){
        // The set and cancel reminder calls below all send the same activityId and commodityId
        // pair. Only the endpoint differs between group, bargain and batch price-reduction
        // reminders.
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
        // Posts with no parameters; the result is a single Boolean.
        OkGo.<Boolean>post(HttpApis.CHECK_PARENT_UPDATEINFO.url()).execute(callback);
    }

    /**
     * 获取爱艾贴详情
     * @param aiaitieId
     * @param callback
     */
    public static void getAiaitieInfo(int aiaitieId, HoCallback<AiaitieInfoBean> callback){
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
        // The JSON object becomes the whole request body. Fields such as aiaitieInfoId, maxNumber
        // and currentNumber must be set on it before the call.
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
        // orderCode is sent as given, as a GET query parameter.
        OkGo.<OrderShareBean>get(HttpApis.GET_ORDER_SHARE_DATA.url()).params("orderCode",orderCode).execute(callback);
    }

    /**
     * 订单分享
     * @param jsonObject json对象
     * @param callback
     */
    public static void reqOrderShare(JSONObject jsonObject, HoCallback<String> callback){
        // Posted as the JSON body with no extra parameters; whatever the object holds is what the
        // request carries.
        OkGo.<String>post(HttpApis.ORDER_SHARE.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 验证代付人是否存在
     * @param callback
     */
    public static void checkLockParent( HoCallback<Boolean> callback){
        // Posts with no parameters; the result is a single Boolean.
        OkGo.<Boolean>post(HttpApis.CHECK_LOCK_PARENT.url()).execute(callback);
    }
    
    
    /**
     * 根据爱哎号查询用户是否赠送过礼包
     * @param laiaiNumber 爱哎号
     * @param callback
     */
    public static void checkLaiaiNumberIsGift(String laiaiNumber,HoCallback<StoreTeacherBean> callback){
        // laiaiNumber is sent as given, as a POST parameter.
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
        // Page size is fixed at 10. kindCode is passed through as given, and sortType takes the
        // values listed above.
        OkGo.<ActivityCommodityInfo>post(HttpApis.FULL_DISCOUNT.url())
                .params("page", page)
                .params("pageSize", 10)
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
        // Same parameter set and fixed page size as the full-discount list; only the endpoint
        // differs.
        OkGo.<ActivityCommodityInfo>post(HttpApis.BUY_GIFT.url())
                .params("page", page)
                .params("pageSize", 10)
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
        // Requests 10 coupon configs per page as GET query parameters.
        OkGo.<CouponCentreBean>get(HttpApis.COUPON_CONFIG_LIST.url())
                .params("page", page)
                .params("pageSize", 10)
                .execute(callback);
    }

    /**
     * 领优惠券
     *
     * @param couponConfigId 优惠券配置id
     */
    public static void receiveCoupon(int couponConfigId,int activityDetailId,HoCallback<GoupListInfo> callback) {
        // Although it claims a coupon, this is sent as GET, with both ids as query parameters.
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
        // cityCode goes out under the key "city", while houseCode keeps its own name.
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
        // The type is always 1 here, so this method can only record a share; the click value is
        // never sent from this class.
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
        // Page size is fixed at 10; only the page number varies.
        OkGo.<IntentionShopBean>post(HttpApis.GET_INTENTION_SHOP.url())
                .params("page",page)
                .params("pageSize",10)
                .execute(callback);
    }

    /**
     * 获得想购店详情
     * @param page
     * @param recordId
     * @param callback
     */
    public static void getIntentionShopDetailsData(int page, int recordId, HoCallback<IntentionShopDetailsBean> callback){
        // recordId is sent alongside the page, with pageSize fixed at 10.
        OkGo.<IntentionShopDetailsBean>post(HttpApis.GET_INTENTION_SHOP_DETAILS.url())
                .params("page",page)
                .params("pageSize",10)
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
        // The parameter order differs from the two activity list methods above: activityId comes
        // before page here. Swapping the two int arguments at a call site would still compile.
        OkGo.<ReducepriceBean>post(HttpApis.REDUCEPRICE_COMMODITYLIST.url())
                .params("page", page)
                .params("pageSize", 10)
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
        // The plan id is sent under the plain key "id".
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
        // Only the currently selected plan id is posted.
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
        // The string is posted unchanged as the JSON body, so the fields described above must
        // already be encoded in it. Multiple results or fees must be joined with # before the
        // call.
        OkGo.<AddClockInResultBean>post(HttpApis.ADD_CLOCK_IN.url())
                .upJson(clockInData)
                .execute(callback);
    }

    /**
     * 获取调养计划skuInfo
     */
    public static void getSkuInfoByHealthReport(boolean useId,long id, HoCallback<LookRegulatePlanBean> callback){
        // The query is assembled in a separate HttpParams so the identifier key can be chosen
        // before the request is built. isFirst is always sent as 0, whichever key is used.
        HttpParams httpParams=new HttpParams();
        httpParams.put("isFirst",0);
        // Exactly one identifier key is sent. With useId true the value goes out as "id";
        // otherwise the same value goes out as "recuperateProcessId". For example, useId=false and
        // id=42 give isFirst=0 and recuperateProcessId=42, with no "id" key.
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
        // The type argument is sent under the key "status", not "type", so the values 1 to 3
        // listed above travel in that field.
        OkGo.<MedicinalServiceBean>get(HttpApis.GET_MEDICINAL_SERVICE_INFO.url())
                .params("status",type)
                .params("page",page)
                .params("pageSize",10)
                .execute(callback);
    }

    /**
     * 获取会员福利
     * @param type  1:代付福利 2：好友拿福利
     * @param page
     * @param callback
     */
    public static void getAcceptGiftList(int type,int page,HoCallback<AcceptGiftListBean>  callback){
        // type selects one of the two welfare lists described above; pageSize is fixed at 10.
        OkGo.<AcceptGiftListBean>post(HttpApis.GET_ACCEPT_GIFT_LIST.url())
                .params("type",type)
                .params("page",page)
                .params("pageSize",10)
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
        // source is fixed at 2 and pageSize at 10; only kindId and page vary with the caller.
        OkGo.<HealthyLifeListBean>get(HttpApis.ARTICLES_LIST.url())
                .params("kindId", kindId)
                .params("source",2)
                .params("page", page)
                .params("pageSize",10)
                .execute(callback);
    }

    /**
     * 获取体质测试报告
     * @param healthReportId
     * @param callback
     */
    public static void getReport(long healthReportId,HoCallback<ConstitutionReportBean> callback){
        // The report id is a long and is sent as a POST parameter.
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
        // The formula id is a long and is sent as a GET query parameter.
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
        // The process id is a long, posted as a form parameter.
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
        // Only roleId is sent, with no page number. Whether the first page comes back depends on
        // calling this endpoint rather than the one below.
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
        // This sends the same parameters as the first-page call. Later pages come from a different
        // endpoint, so callers switch methods instead of passing a page value.
        OkGo.<List<RoleRecuperatesBean>>get(HttpApis.GET_ROLE_RECUPERATES.url())
                .params("roleId",roleId)
                .execute(callback);
    }
}
