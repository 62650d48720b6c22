package com.solririo.laiai.model.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.solririo.laiai.model.bean.CategoryBean;
import com.solririo.laiai.model.bean.CommentListNumberBean;
import com.solririo.laiai.model.bean.CommodityMaxKindBean;
import com.solririo.laiai.model.bean.ImageUploadResultBean;
import com.solririo.laiai.model.bean.MaterialsBean;
import com.solririo.laiai.model.bean.MaterialsClassifyBean;
import com.solririo.laiai.model.bean.MaterialsCommodityBean;
import com.solririo.laiai.model.bean.MyTeacherTipsBean;
import com.solririo.laiai.model.bean.SecondCategoryBean;
import com.solririo.laiai.model.bean.ServiceInfoBean;
import com.solririo.laiai.model.bean.ShareGetCouponGoodBean;
import com.solririo.laiai.model.bean.WalletBean;
import com.solririo.laiai.model.bean.WithdrawRecordBean;
import com.solririo.laiai.model.bean.WithdrawRecordDetailBean;
import com.solririo.laiai.model.bean.college.YSCollegeBean;
import com.solririo.laiai.model.bean.college.YSCollegeDetailsBean;
import com.solririo.laiai.model.bean.college.YSCollegeGeiLiBean;
import com.solririo.laiai.model.bean.college.YSCollegeItemBean;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.CommentListBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.CrowdFundingListBean;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.model.bean.commodity.PurchaseLimitCommodityBean;
import com.solririo.laiai.model.bean.commodity.PurchaseLimitTitleBean;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.model.bean.main.YSModuleBean;
import com.solririo.laiai.model.bean.order.OrderNumberBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpApis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 网络请求接口文件
 * 此类是网络请求代码定义的包装类
 */
@SuppressWarnings("unused")
public class HttpService {

    //<editor-fold desc="分享领券">

    /** 商品优惠券说明 */
    public static void getRuleText(HoCallback<String> callback) {
        String url = HttpApis.GET_COUPON_RULE.url();
        OkGo.<String>post(url)
                .execute(callback);
    }

    /** 分享领券商品详情 */
    public static void getShareGetCouponGoodInfo(int page, int configId, HoCallback<ShareGetCouponGoodBean> callback) {
        String url = HttpApis.COUPON_GOODLIST.url();

        //动态设置参数
        PostRequest<ShareGetCouponGoodBean> postRequest = OkGo.<ShareGetCouponGoodBean>post(url)
                .params("page", page)
                .params("pageSize", 10)
                .params("configId", configId)
                .params("kindCode", 0)
                .params("sortType", 0);
        postRequest.execute(callback);
    }

    /** 分享统计上报，不提示结果 */
    public static void postStatisticsShare(String shareBizId) {
        String url = HttpApis.STATISTICS_SHARE.url();
        // The shareBizId is posted as given, and null or empty values are not checked here.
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
        String url = HttpApis.MODIFY_PHONE_TO_VERIFYPHONE.url();
        OkGo.<String>get(url)
                .params("phone", phone)
                .execute(callback);
    }

    /** 修改手机号第一步 */
    public static void modifyPhoneStep1(String originalPhone, String smsCode, HoCallback<String> callback) {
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
        // The same projectId is used twice: once through urlSlash and once as the projectId query
        // parameter. A change to one should keep the other in step.
        String url = HttpApis.CROWDFUNDING_DETAIL.urlSlash(projectId);
        OkGo.<CrowdfundingDetailBean>get(url)
                .params("projectId", projectId)
                .execute(callback);
    }

    /** 二级品类 */
    public static void getSecondCategory(int topKindId, int secondKindId, int realSecondKindId, HoCallback<SecondCategoryBean> callback) {
        // The path segment joins both ids with a slash. For example, topKindId 3 and secondKindId
        // 12 give "3/12".
        String url = HttpApis.GET_SECONDKINDS.urlSlash(topKindId + "/" + secondKindId);
        PostRequest<SecondCategoryBean> postRequest = OkGo.<SecondCategoryBean>post(url);
        // realSecondKindId is sent only when positive. Zero or a negative value omits the
        // parameter entirely rather than sending it.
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
                .params("pageSize", 10);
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
        // Paging travels in the query string because upJson makes the JSON object the whole body.
        // For example, current 2 gives "?current=2&pageSize=10" appended to the endpoint.
        String url = HttpApis.ALL_COMMODITY.url() + "?current=" + current + "&pageSize=10";
        JSONObject data = new JSONObject();
        try {
            data.put("topKindId", topKindId);
            data.put("thirdKindId", thirdKindId);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked on the calling thread before any request is
            // built, so the callback is not invoked in that case.
            throw new RuntimeException(e);
        }
        PostRequest<MaterialsCommodityBean> postRequest = OkGo.<MaterialsCommodityBean>post(url)
                .upJson(data);
        postRequest.execute(callback);
    }

    //<editor-fold desc="素材">

    /** 下载文件 */
    public static void downFile(String url, FileCallback callback) {
        GetRequest<File> get = OkGo.<File>get(url)
                .tag(url);
        get.execute(callback);
    }

    /** 素材中上传图片并压缩 */
    public static void uploadImageToCompress(File file, HoCallback<ImageUploadResultBean> callback) {
        String url = HttpApis.UPLOAD_IMAGE_COMPRESS.url();
        // Passing a File as a param makes OkGo send a multipart body, with the file under the part
        // name "image".
        PostRequest<ImageUploadResultBean> postRequest = OkGo.<ImageUploadResultBean>post(url)
                .params("image", file);
        postRequest.execute(callback);
    }

    /** 编辑或发布素材 */
    public static void publishMaterials(JSONObject r, HoCallback<String> callback) {
        String url = HttpApis.MATERIALS_OPERATE.url();
        // The JSON body is exactly the object the caller built. This method adds no fields, so
        // whether the call edits or publishes depends only on what r holds.
        PostRequest<String> request = OkGo.<String>post(url)
                .upJson(r);
        request.execute(callback);
    }

    /** 我的素材列表 */
    public static void loadMyMaterialsList(int page, HoCallback<MaterialsBean> callback) {
        String url = HttpApis.MY_MATERIALS_LIST.url();
        PostRequest<MaterialsBean> postRequest = OkGo.<MaterialsBean>post(url)
                .params("page", page)
                .params("pageSize", 10);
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
        // This uses the same endpoint as publishMaterials, but with the DELETE method and the
        // materials id passed through urlSlash.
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
        String url = HttpApis.MATERIALS_LIST.url();
        PostRequest<MaterialsBean> m = OkGo.<MaterialsBean>post(url);
        m.params("page", page).params("pageSize", 10);
        // -1 is the marker for "no filter" and drops the parameter. Any other value, including 0,
        // is sent.
        if (commodityId != -1) {
            m.params("commodityId", commodityId);
        }
        // Same rule as commodityId: only -1 omits source.
        if (source != -1) {
            m.params("source", source);
        }
        m.execute(callback);
    }

    /** 二级分类的素材列表 */
    public static void loadMaterialsClassifyList(int page, int topKindId, int secondKindId, HoCallback<MaterialsBean> callback) {
        String url = HttpApis.MATERIALS_CLASSIFY_LIST.url();
        PostRequest<MaterialsBean> m = OkGo.<MaterialsBean>post(url);
        m.params("page", page).params("pageSize", 10);
        m.params("topKindId", topKindId);
        m.params("secondKindId", secondKindId);
        m.execute(callback);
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
                .params("pageSize", 10);
        postRequest.execute(callback);

    }

    /** 查询提现记录明细 */
    public static void getShopWithdrawRecordDetail(String applyId, HoCallback<WithdrawRecordDetailBean> callback) {
        String url = HttpApis.GET_SHOP_WITHDRAW_RECORD_DETAIL.url();
        OkGo.<WithdrawRecordDetailBean>post(url)
                .params("applyId", applyId)
                .execute(callback);
    }
    //</editor-fold>

    /** 素材商品搜索 */
    public static void getPublishingMaterialsCommoditySearch(int page, String commodityName, HoCallback<MaterialsCommodityBean> callback) {
        String url = HttpApis.MATERIALS_SEARCH_COMMODITY.url();
        // The parameters are collected in an HttpParams first and then attached in a single params
        // call. This gives the same form fields as chaining them one by one.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", 10);
        // commodityName is sent as given, so an empty name is still sent as a parameter.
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
        String url = HttpApis.SALERANK_COMMODITY.url();
        // Unlike most list calls here, which fix pageSize at 10, the rank lists take their page
        // size from the caller.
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
        // The response is a list of service entries. The only input is the commodity id.
        OkGo.<List<ServiceInfoBean>>post(url)
                .params("commodityId", commodityId)
                .execute(callback);
    }

    /** 分享统计 */
    public static void shareLog(SHARE_MEDIA media, String resourceId, int resourceType) {
        String url = HttpApis.SHARE_LOG.url();
        PostRequest<String> request = OkGo.<String>post(url);
        // Any exception raised while building or sending is printed and swallowed, so a failure
        // here never reaches the caller. If it happens before execute, no request goes out.
        try {
            JSONObject data = new JSONObject();
            // Only these five platforms map to a channel code: WEIXIN 1, WEIXIN_CIRCLE 2, QQ 3,
            // QZONE 4, SINA 5. Any other media, or null, leaves shareChannel out of the body and
            // the request is still sent.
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
            // The resource id and type go in the same JSON body as the channel, so one request
            // carries everything the share log needs.
            data.put("shareContent ", resourceId);
            data.put("type", resourceType);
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
        String url = HttpApis.FREESHOPPING_COMMODITY.url();
        PostRequest<ActivityCommodityInfo> postRequest = OkGo.<ActivityCommodityInfo>post(url)
                .params("page", page)
                .params("pageSize", 10)
                .params("houseCode", houseCode)
                .params("kindCode", kindCode)
                .params("sortType", sortType);
        postRequest.execute(callback);

    }

    //获取购物车商品数量
    public static void getCommodityNumber(HoCallback<String> callBack) {
        String url = HttpApis.SHOPCAR_NUMBER.url();
        OkGo.<String>get(url)
                .params("infraShopId", ProjectObjectUtils.getShopId())
                .execute(callBack);
    }

    //<editor-fold desc="商品评价">

    /** 各种类型评价总数 */
    public static void getCommentListNumber(int commodityId, HoCallback<CommentListNumberBean> callback) {
        // The commodity id goes only through urlSlash, and the POST body is empty.
        String url = HttpApis.COMMENT_STATUS_NUMBER.urlSlash(commodityId);
        OkGo.<CommentListNumberBean>post(url)
                .execute(callback);
    }

    /** 获取商品评价列表 */
    public static void getCommentList(int commodityId, int type, int page, boolean isFold, HoCallback<CommentListBean> callback) {
        // The commodity id is passed through urlSlash, while paging, type and fold flag go as form
        // parameters.
        String url = HttpApis.COMMENT_LIST.urlSlash(commodityId);
        PostRequest<CommentListBean> request = OkGo.<CommentListBean>post(url)
                .params("page", page)
                .params("pageSize", 10)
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
        // Unlike the list calls, this takes no paging and returns the whole college home data in
        // one response.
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
        String url = HttpApis.COLLEGE_MY_COLLECTION_LIST.url();
        PostRequest<YSCollegeItemBean> request = OkGo.<YSCollegeItemBean>post(url)
                .params("page", page)
                .params("pageSize", 10)
                .params("umartType", umartType);
        request.execute(callback);
    }

    /** 获取学院资讯列表 */
    public static void getCollegeInformationList(int page, HoCallback<YSCollegeItemBean> callback) {
        String url = HttpApis.INFORMATION_LIST.url();
        PostRequest<YSCollegeItemBean> request = OkGo.<YSCollegeItemBean>post(url)
                .params("page", page)
                .params("pageSize", 10);
        request.execute(callback);
    }

    /** 获取学院栏目列表 */
    public static void getCollegeInterviewList(int page, HoCallback<YSCollegeItemBean> callback) {
        String url = HttpApis.INTERVIEW_LIST.url();
        PostRequest<YSCollegeItemBean> request = OkGo.<YSCollegeItemBean>post(url)
                .params("page", page)
                .params("pageSize", 10);
        request.execute(callback);
    }

    /** 获取学院课程列表 */
    public static void getCollegeCourseList(int page, int categoryId, HoCallback<YSCollegeItemBean> callback) {
        String url = HttpApis.COURSE_LIST.url();
        PostRequest<YSCollegeItemBean> request = OkGo.<YSCollegeItemBean>post(url)
                .params("page", page)
                .params("pageSize", 10)
                .params("categoryId", categoryId);
        request.execute(callback);
    }

    /** 获取学院资讯详情 */
    public static void getCollegeInformationDetails(int id, HoCallback<YSCollegeDetailsBean> callback) {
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
        String url = HttpApis.UPDATE_COLLEGE_PRAISE_STATUS.url();
        // clickState decides whether the call sets or clears the praise. The same three parameters
        // are used by the collection call below.
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .params("umartType", umartType)
                .params("businessId", businessId)
                .params("clickState", clickState);
        postRequest.execute(callback);

    }

    /** 学院 收藏、取消收藏 */
    public static void updateCollegeCollectionStatus(int umartType, int businessId, int clickState, HoCallback<String> callback) {
        String url = HttpApis.UPDATE_COLLEGE_COLLECTION_STATUS.url();
        // This has the same parameter shape as updateCollegePraiseStatus but a different endpoint,
        // so swapping the two urls would toggle the wrong state.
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
        // The time slots come from a plain GET. Each slot's time is what
        // getPurchaseLimitCommodityList expects as curTime.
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
        String url = HttpApis.PURCHASELIMIT_COMMODITY.url();
        PostRequest<PurchaseLimitCommodityBean> postRequest = OkGo.<PurchaseLimitCommodityBean>post(url)
                .params("page", page)
                .params("pageSize", 10)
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
        String url = HttpApis.SET_REMIND.url();
        // setRemind and cancleRemind send identical parameters. Only the endpoint differs between
        // setting and cancelling.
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
        String url = HttpApis.PAGE_COMMODITY.url();
        PostRequest<ActivityCommodityInfo> postRequest = OkGo.<ActivityCommodityInfo>post(url)
                .params("page", page)
                .params("pageSize", 10)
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
        String url = HttpApis.SAVE_AOG.url();
        // type is sent as given for the commodity. No range is checked here.
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .params("commodityId", commodityId)
                .params("type", type);
        postRequest.execute(callback);
    }
    //</editor-fold>
}
