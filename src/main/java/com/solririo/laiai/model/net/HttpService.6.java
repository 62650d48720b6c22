package com.solririo.laiai.model.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.solririo.laiai.model.bean.BasePage;
import com.solririo.laiai.model.bean.CustomerDetailBean;
import com.solririo.laiai.model.bean.CustomerDetailTopDateBean;
import com.solririo.laiai.model.bean.MyCustomerListBean;
import com.solririo.laiai.model.bean.MyCustomerListTopDateBean;
import com.solririo.laiai.model.bean.ReadTipBean;
import com.solririo.laiai.model.bean.ShopperCouponBean;
import com.solririo.laiai.model.bean.TaskMessageBean;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.model.bean.TaskMessageNotifySettingBean;
import com.solririo.laiai.model.bean.article.ArticlesBean;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.CollectCommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityKindBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.commodity.IngredientBean;
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.model.bean.integral.IntegralTaskBean;
import com.solririo.laiai.model.bean.live.LiveInfoBean;
import com.solririo.laiai.model.bean.logistics.TaskLogisticsBean;
import com.solririo.laiai.model.bean.medicinal.ClockInShareBean;
import com.solririo.laiai.model.bean.medicinal.GoingAnswersBean;
import com.solririo.laiai.model.bean.medicinal.IngredientDetailBean;
import com.solririo.laiai.model.bean.medicinal.LastRecupreteBan;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardBean;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardRecordBean;
import com.solririo.laiai.model.bean.medicinal.PingHeRelatedCommodBean;
import com.solririo.laiai.model.bean.medicinal.QuestionBean;
import com.solririo.laiai.model.bean.medicinal.QuestionResultBean;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.bean.medicinal.RoleSysptomBean;
import com.solririo.laiai.model.bean.medicinal.SecondQuestionBean;
import com.solririo.laiai.model.bean.medicinal.ServiceShopBean;
import com.solririo.laiai.model.bean.medicinal.TongueResultBean;
import com.solririo.laiai.model.bean.medicinal.TongueSubmitBean;
import com.solririo.laiai.model.bean.user.ShareCouponListBean;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailBean;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailListBean;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskListBean;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTeamTaskBonusDetailsBean;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsBean;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsRecordBean;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskProgressListBean;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpApis;

/**
 * Static entry points for the app's HTTP calls. Each method builds one OkGo request and passes the
 * caller's HoCallback to execute, so results arrive only through that callback. The type argument
 * on OkGo must match the callback's type parameter, or the call will not compile. Methods that fix
 * pageSize send 10 per page.
 */
public class HttpService {

    public static void creatRole(JSONObject jsonObject, HoCallback<RoleBean> listener) {
        OkGo.<RoleBean>post(HttpApis.CREAT_ROLE.url()).upJson(jsonObject).execute(listener);
    }

    public static void getQuestionList(JSONObject jsonObject, HoCallback<List<QuestionBean>> listener) {
        OkGo.<List<QuestionBean>>post(HttpApis.QUESTION_LIST.url()).upJson(jsonObject).execute(listener);
    }

    public static void modifyRole(JSONObject jsonObject, HoCallback<RoleBean> listener) {
        // The same CREAT_ROLE URL is used for create (POST), update (PUT), read (GET) and delete
        // (DELETE). Only the HTTP method tells them apart.
        OkGo.<RoleBean>put(HttpApis.CREAT_ROLE.url()).upJson(jsonObject).execute(listener);
    }

    public static void submitQuestion(JSONObject jsonObblect, HoCallback<QuestionResultBean> listener) {
        OkGo.<QuestionResultBean>post(HttpApis.SUBMIT_QUESTION.url()).upJson(jsonObblect).execute(listener);
    }

    public static void tongueSubmit(JSONObject jsonObject, HoCallback<TongueSubmitBean> listener) {
        OkGo.<TongueSubmitBean>post(HttpApis.TONGUE_SUBMIT.url()).upJson(jsonObject).execute(listener);
    }

    public static void getTongueResult(JSONObject jsonObject, HoCallback<TongueResultBean> listener) {
        OkGo.<TongueResultBean>post(HttpApis.TONGUE_RESULT.url()).upJson(jsonObject).execute(listener);
    }

    /**
     * A POST with no body or parameters. The server decides from the request alone.
     */
    public static void checkOnGoingAnswers(HoCallback<GoingAnswersBean> listener) {
        OkGo.<GoingAnswersBean>post(HttpApis.GOING_ANSWERS.url()).execute(listener);
    }

    public static void getRoleInfo(long roleId, HoCallback<RoleBean> listener) {
        // Read sends roleId as a request parameter, while create and update send the role as a
        // JSON body.
        OkGo.<RoleBean>get(HttpApis.CREAT_ROLE.url()).params("roleId", roleId).execute(listener);
    }

    public static void deleteRole(long roleId, HoCallback<String> listener) {
        // For delete, roleId is put into the URL suffix by hand, e.g. roleId 42 gives
        // "?roleId=42". It is not added with params().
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

    public static void getRoleSysptom(long roleId, HoCallback<RoleSysptomBean> listener) {
        OkGo.<RoleSysptomBean>get(HttpApis.ROLE_SYSPTOM.url()).params("roleId", roleId).execute(listener);
    }

    public static void updateRoleSymptom(JSONObject jsonObject, HoCallback<String> listener) {
        OkGo.<String>post(HttpApis.UPLOAD_ROLESYSPTOM.url()).upJson(jsonObject).execute(listener);
    }

    public static void getArticles(int kindId, int source, HoCallback<ArticlesBean> listener) {
        // Both values are sent as request parameters of the GET.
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
        // A POST with no body. Per the doc above, the reply is true when any matching data exists.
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
        // The body is a JSON array, not an object. The reply is expected to be a map keyed by
        // Integer.
        OkGo.<Map<Integer, Boolean>>post(HttpApis.ITEM_FLAG.url()).upJson(jsonArray).execute(listener);
    }
    //endregion

    //region 我的客户-客户列表
    /**
     * 我的客户-客户列表
     * @param shopState 店铺状态（1已激活成员店铺,2已认领未激活认领店铺,3待领取店铺,4保护期店铺,5公海店铺,0全部）取请求参数shopState
     */
    public static void getCustomerList(int page, int shopState, int inviteType, HoCallback<MyCustomerListBean> listener){
        JSONObject jsonParams = new JSONObject();
        // JSONObject.put declares a checked JSONException, so the try is needed. If it throws, the
        // request is still sent with whatever keys were already added.
        try {
            // inviteType 0 is left out of the body entirely rather than sent as 0.
            if (inviteType != 0){
                jsonParams.put("inviteType", inviteType);
            }

            // Any negative shopState is left out, while 0 ("all") is sent. getCustomerListTopData
            // only treats exactly -1 as "leave out", so the two methods differ for other negative
            // values.
            if (shopState >= 0){
                jsonParams.put("shopState", shopState);
            }
        }catch (Exception e){
        }

        // Paging goes in the query string, while the filters go in the JSON body. For example,
        // page 3 gives "?page=3&pageSize=10" passed to url().
        String pageSend = "?page=" + page;
        //每页十个数据
        String pageSizeSend = "&pageSize=" + 10;
        pageSend += pageSizeSend;

        // The body is sent even when both filters were left out, as an empty JSON object.
        OkGo.<MyCustomerListBean>post(HttpApis.GET_MY_CUSTOMER.url(pageSend)).upJson(jsonParams).execute(listener);
    }
    //endregion

    //region 我的客户-客户列表-顶部
    /**
     * 我的客户-客户列表-顶部
     * @param shopState 店铺状态（1已激活成员店铺,2已认领未激活认领店铺,3待领取店铺,4保护期店铺,5公海店铺,0全部）
     */
    public static void getCustomerListTopData(int shopState, HoCallback<MyCustomerListTopDateBean> listener){
        // Unlike getCustomerList, this sends shopState as a request parameter, not in a JSON body.
        PostRequest<MyCustomerListTopDateBean> post = OkGo.<MyCustomerListTopDateBean>post(HttpApis.GET_MY_CUSTOMER_TOP_DATA.url());
        // Only -1 leaves shopState out. 0 is sent and, per the doc above, means all states.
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
        // Paging here goes in request parameters alongside sourceShopId, not in the URL string as
        // in getCustomerList.
        OkGo.<CustomerDetailBean>post(HttpApis.GET_CUSTOMER_DETAIL.url())
                .params("page", page)
                .params("pageSize", 10)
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
        // kindCode is passed as given together with the sort type. Paging is fixed at 10 per page.
        OkGo.<ActivityCommodityInfo>post(HttpApis.NEWSHOPPER_COMMODITY_LIST.url())
                .params("page", page)
                .params("pageSize", 10)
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
        OkGo.<List<CollectCommodityBean>>post(HttpApis.ORDER_COLLECTION_COMMODITY.url())
                .params("kindId",kindId)
                .execute(listener);
    }

    //findMakeOrder商品列表
    public static void findMakeOrderCommodityList(JSONObject jsonObject, HoCallback<BasePage<List<CommodityBean>>> listener){
        OkGo.<BasePage<List<CommodityBean>>>post(HttpApis.FIND_MAKE_ORDER_COMMODITY_LIST.url())
                .upJson(jsonObject)
                .execute(listener);
    }

    //直播列表
    public static void getLiveList(int page, String status, HoCallback<LiveInfoBean> listener){
        // Parameters are collected in an HttpParams first and then attached in one call. status is
        // passed on as the caller's string.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", 10);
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
        // The commodity id goes into the URL through urlSlash, not as a parameter. The integral
        // detail call below sends it as a parameter instead.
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
        // The team month task id is sent under the name "id".
        OkGo.<ClockInShareBean>get(HttpApis.CLOCKIN_SHAREINFO.url()).params("id", teamMonthTaskId).execute(listener);
    }

    /**
     * 获取体验卡列表
     * @param type 0表示体验卡类型
     */
    public static void getMedicinalCards(int type, int page, int pageSize, HoCallback<MedicinalCardBean> listener){
        // Unlike most lists here, pageSize comes from the caller instead of being fixed at 10.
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
        // The card number and password go in a JSON body, not as request parameters. put declares
        // a checked exception, hence the try. If it fails, the request is sent with only the keys
        // added before the failure.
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
        // id is always sent. Per the doc above, 0 asks for the records of all cards.
        OkGo.<List<MedicinalCardRecordBean>>get(HttpApis.GET_MEDICINAL_CARD_LOG.url())
                .params("id", id)
                .execute(listener);
    }

    /**
     * 推送绑定
     */
    public static void bindCID(String cid, HoCallback<String> listener){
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
        // monthTaskId is a long here, while the deprecated task calls take int ids.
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
        OkGo.<String>post(HttpApis.ADD_MENTION.url()).params("id", id).params("status", status).execute(listener);
    }

    /** 消息设置-通知列表 */
    public static void getTaskMessageNotifySetting(HoCallback<List<TaskMessageNotifySettingBean>> listener){
        OkGo.<List<TaskMessageNotifySettingBean>>post(HttpApis.TASK_MESSAGE_NOTIFY_SETTING.url()).execute(listener);
    }

    /** 消息设置-通知列表-设置 */
    public static void setTaskMessageNotifySetting(int msgType, int isRemind, HoCallback<String> listener){
        OkGo.<String>post(HttpApis.TASK_MESSAGE_NOTIFY_SETTING_SET.url())
                .params("msgType", msgType)
                .params("isRemind", isRemind)
                .execute(listener);
    }

    /** 获取核心消息*/
    public static void getTaskMessageCoreList(int page, int type, HoCallback<TaskMessageCoreListBean> listener){
        OkGo.<TaskMessageCoreListBean>get(HttpApis.TASK_MESSAGE_CORE_LIST.url())
                .params("page", page)
                .params("pageSize", 10)
                .params("type", type)
                .execute(listener);
    }

    /** 获取通知消息*/
    public static void getTaskMessageNoticeList(int page, HoCallback<TaskMessageCoreListBean> listener){
        // Short form that fixes pageSize at 10, matching the other paged lists in this class.
        getTaskMessageNoticeList(page, 10, listener);
    }

    /** 获取通知消息*/
    public static void getTaskMessageNoticeList(int page, int pageSize, HoCallback<TaskMessageCoreListBean> listener){
        // The caller chooses pageSize here. A different value changes how many items one page
        // holds compared with the 10-per-page overload.
        OkGo.<TaskMessageCoreListBean>post(HttpApis.TASK_MESSAGE_NOTICE_LIST.url())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(listener);
    }

    /** 获取消息 */
    public static void getMessageList(int page, HoCallback<TaskMessageBean> listener){
        OkGo.<TaskMessageBean>get(HttpApis.TASK_MESSAGE_LIST.url())
                .params("page", page)
                .params("pageSize", 10)
                .execute(listener);
    }

    /** 检测消息已读 */
    public static void checkMessage(int id){
        // This is fire and forget. The callback ignores both success and error, and callers get no
        // listener, so they never learn whether the message was marked as read.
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
        // status is passed through unchanged together with fixed paging of 10 per page.
        OkGo.<TaskProgressListBean>get(HttpApis.NEWTASK_TASK_LIST.url())
                .params("page", page)
                .params("pageSize", 10)
                .params("status", status)
                .execute(listener);
    }

    /** 任务-&gt;任务进度列表页面-&gt;内容详情*/
    public static void newtaskTaskListDetails(int taskId, int stairId, int vipLevel, HoCallback<TaskListDetailsBean> listener) {
        // The task id goes into the URL through urlSlash, not as a parameter.
        GetRequest<TaskListDetailsBean> request = OkGo.<TaskListDetailsBean>get(HttpApis.NEWTASK_TASK_LIST_DETAIL.urlSlash(taskId));
        // -1 for stairId means "no stair". In that case neither stairId nor vipLevel is sent, so
        // vipLevel is ignored unless stairId is something other than -1.
        if (stairId != -1) {
            request.params("stairId", stairId);
            request.params("vipLevel", vipLevel);
        }
        request.execute(listener);
    }

    /** 任务-&gt;任务进度列表页面-&gt;内容详情-&gt;记录*/
    public static void newtaskTaskListDetailsRecord(int taskId, int page, HoCallback<TaskListDetailsRecordBean> listener) {
        OkGo.<TaskListDetailsRecordBean>get(HttpApis.NEWTASK_TASK_LIST_DETAIL_RECORD.urlSlash(taskId))
                .params("page", page)
                .params("pageSize", 10)
                .execute(listener);
    }

    //****************************************************************[旧任务]****************************************************************//
    /** 旧任务列表 */
    public static void deprecatTaskList(int page, int status, HoCallback<DeprecatTaskListBean> listener) {
        OkGo.<DeprecatTaskListBean>get(HttpApis.DEPRECAT_TASK_LIST.url())
                .params("page", page)
                .params("pageSize", 10)
                .params("status", status)
                .execute(listener);
    }

    /** 任务详情列表 */
    public static void deprecatTaskDetailList(int monthTaskId, int page, HoCallback<DeprecatTaskDetailListBean> listener) {
        // The month task id goes into the URL through urlSlash. Only the paging goes in
        // parameters.
        OkGo.<DeprecatTaskDetailListBean>get(HttpApis.DEPRECAT_TASK_DETAIL_LIST.urlSlash(monthTaskId))
                .params("page", page)
                .params("pageSize", 10)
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
        // A POST with form parameters for paging, not a JSON body.
        OkGo.<ShareCouponListBean>post(HttpApis.SHARE_COUPON.url())
                .params("page", page)
                .params("pageSize", 10)
                .execute(listener);
    }

}
