package com.solririo.laiai.model.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.solririo.laiai.model.bean.AdStateBean;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.GroupBar;
import com.solririo.laiai.model.bean.ListBean;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.model.bean.UnReadMessageBean;
import com.solririo.laiai.model.bean.brand.BrandBannerBean;
import com.solririo.laiai.model.bean.brand.BrandCommodityListBean;
import com.solririo.laiai.model.bean.brand.BrandDetails;
import com.solririo.laiai.model.bean.brand.BrandDetailsCommodityListBean;
import com.solririo.laiai.model.bean.brand.BrandShopGroupBean;
import com.solririo.laiai.model.bean.brand.BrandShopListBean;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.CommonCommodityListBean;
import com.solririo.laiai.model.bean.commodity.GroupingBarBean;
import com.solririo.laiai.model.bean.commodity.LuckyInfoBean;
import com.solririo.laiai.model.bean.commodity.RecommendListBean;
import com.solririo.laiai.model.bean.exchange.ExchangeFeeCheckInfo;
import com.solririo.laiai.model.bean.home.HomeBrandSingleBean;
import com.solririo.laiai.model.bean.invitegift.InviteDetailBean;
import com.solririo.laiai.model.bean.invitegift.InviteListBean;
import com.solririo.laiai.model.bean.invitegift.LotteryListBean;
import com.solririo.laiai.model.bean.lottery.LotteryCountInfo;
import com.solririo.laiai.model.bean.lottery.LotteryRecordInfo;
import com.solririo.laiai.model.bean.member.EquityBean;
import com.solririo.laiai.model.bean.member.EquityCouponBean;
import com.solririo.laiai.model.bean.member.EquityDetailsBean;
import com.solririo.laiai.model.bean.member.GrowthValueBean;
import com.solririo.laiai.model.bean.member.LevelRightsBean;
import com.solririo.laiai.model.bean.member.ViplevelGiftStatusBean;
import com.solririo.laiai.model.bean.newcomer.NewComerBean;
import com.solririo.laiai.model.bean.order.AatOrderDeliveryInfoBean;
import com.solririo.laiai.model.bean.order.OrderCancelReasonBean;
import com.solririo.laiai.model.bean.shopper.ShopkeeperList;
import com.solririo.laiai.model.bean.user.CheckAccountCancellationBean;
import com.solririo.laiai.model.bean.user.MyShareCouponListBean;
import com.solririo.laiai.model.bean.user.UserEquityData;
import com.solririo.laiai.module.handsel.GiveUserInfo;
import com.solririo.laiai.module.handsel.HandselNumberBean;
import com.solririo.laiai.module.handsel.HandselShopOwnerDetailsBean;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import ys.core.bean.UserGradeInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpApis;

/**
 * Static wrappers around OkGo, one per HttpApis endpoint. Each call returns at once; the result
 * arrives only through the given callback, whose generic type names the expected payload.
 */
public class HttpService {

    /**
     * 我的优惠券——分享优惠券列表
     *
     * @param page     页码
     * @param state    状态
     * @param callback 数据回调
     */
    public static void loadMyShareCouponList(final int page, final int state, HoCallback<MyShareCouponListBean> callback) {
        PostRequest post = OkGo.post(HttpApis.MY_SHARE_COUPON.url());
        // The empty boolean array leaves OkGo's replace flag unset, so a repeated key overwrites
        // its earlier value. Every params call in this class uses the same pattern.
        post.params("page", page, new boolean[]{});
        // The page size is fixed at 10 for this list; callers choose only the page number.
        post.params("pageSize", 10, new boolean[]{});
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
        PostRequest request = OkGo.post(HttpApis.LOGOUT.url());
        // The SMS code is the only param; checkAccountCancellation posts to its own endpoint with
        // none.
        request.params("smsCode", smsCode, new boolean[0]);
        request.execute(callback);
    }

    /**
     * 注销账户：验证操作
     */
    public static void checkAccountCancellation(HoCallback<CheckAccountCancellationBean> callback) {
        PostRequest request = OkGo.post(HttpApis.CHECK_ACCOUNT_CANCELLATION.url());
        // This sends an empty POST; the result arrives in CheckAccountCancellationBean.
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
        // type is always sent; only id depends on it.
        PostRequest post = OkGo.post(HttpApis.GET_COMMODITY_SALESRANK_RECOMMEND.url());
        post.params("type", type, new boolean[]{});
        // For type 2 the id is not sent at all, so whatever the caller passes is ignored. For
        // every other type it is always added.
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
        // The payload is nested: a list of banner lists, not a flat list.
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
        OkGo.<List<BrandShopListBean>>get(HttpApis.BRAND_SHOP_LIST.url())
                .execute(callback);
    }

    public static void getBrandShopMainPush(HoCallback<BrandCommodityListBean> callback) {
        OkGo.<BrandCommodityListBean>get(HttpApis.GET_BRAND_SHOP_MAIN_PUSH.url())
                .execute(callback);

    }

    public static void getBrandShopDetails(String id, int brandType, HoCallback<List<BrandDetails>> callback) {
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
        // This is an overload of the parameterless getBrandShopList. It is a paged POST to a
        // different endpoint and returns a commodity list, not the brand collection.
        PostRequest post = OkGo.post(HttpApis.GET_BRAND_SHOP_LIST.url());
        post.params("page", page, new boolean[]{});
        // The page size is fixed at 10. kindId, secondKindId and sortType are passed through
        // unchanged.
        post.params("pageSize", 10, new boolean[]{});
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
        OkGo.<LotteryRecordInfo>get(HttpApis.GET_USER_PRIZE_LOGS.url())
                .params("page", page, new boolean[0])
                .params("pageSize", 10, new boolean[0])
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
        // laiaiNumber names the new parent, not the current user.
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
        PostRequest post = OkGo.post(HttpApis.COMMODITY_SALES_RANK_POINTS_APPOINT.url());
        post.params("page", page, new boolean[]{});
        // The page size is fixed at 10; callers choose only the page number.
        post.params("pageSize", 10, new boolean[]{});
        post.execute(callback);
    }

    /**
     * 彩虹等级——精选内购
     */
    public static void getCommodityPointsShare(int page, HoCallback<CommonCommodityListBean> callback) {
        PostRequest post = OkGo.post(HttpApis.COMMODITY_POINTS_SHARE.url());
        post.params("page", page, new boolean[]{});
        // The page size is fixed at 10; callers choose only the page number.
        post.params("pageSize", 10, new boolean[]{});
        post.execute(callback);
    }

    /**
     * 查询场景券
     */
    public static void getCoupon(int type, int vipLevel, HoCallback<ArrayList<EquityDetailsBean>> callback) {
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
        // No params are sent, so the server decides which items and how many come back.
        OkGo.<NewComerBean>post(HttpApis.GET_NEW_USER_COMMODITY_LIST_MAIN.url()).execute(callback);
    }

    public static void getNewUserCommodityListAndStatus(HoCallback<NewComerBean> callback) {
        PostRequest postRequest = OkGo.post(HttpApis.GET_NEW_USER_COMMODITY_LIST_AND_STATUS.url());
        // Only page 1 with 25 items is ever requested; this method cannot fetch later pages.
        postRequest.params("page", 1, new boolean[0]);
        postRequest.params("pageSize", 25, new boolean[0]);
        postRequest.execute(callback);
    }

    /**
     * 新人专享购内购品
     */
    public static void getNewcomerBuyAndSendCommodityGridInfo(HoCallback<NewComerBean> callback) {
        PostRequest post = OkGo.<NewComerBean>post(HttpApis.GET_NEW_COMER_BUY_AND_SEND_COMMODITY_GRID_INFO.url());
        // Same fixed first page of 25 items as getNewUserCommodityListAndStatus.
        post.params("page", 1, new boolean[0]);
        post.params("pageSize", 25, new boolean[0]);
        post.execute(callback);
    }

    /**
     * 新人拼团商品列表
     */
    public static void getNewPeopleGroupbuyingList(HoCallback<NewComerBean> callback) {
        PostRequest post = OkGo.<NewComerBean>post(HttpApis.GET_NEW_PEOPLE_GROUP_BUYING_LIST.url());
        // Same fixed first page of 25 items as the other newcomer lists.
        post.params("page", 1, new boolean[0]);
        post.params("pageSize", 25, new boolean[0]);
        post.execute(callback);
    }


    /**
     * 订单-取消原因列表
     */
    public static void getOrderCancelReasonList(int reasonType, HoCallback<List<OrderCancelReasonBean>> callback) {
        PostRequest post = OkGo.post(HttpApis.ORDER_CANCEL_REASON_LIST.url());
        post.params("reasonType", reasonType, new boolean[]{});
        post.execute(callback);
    }

    /**
     * 订单-查询配送信息
     */
    public static void getAatOrderDeliveryInfo(String orderId, HoCallback<AatOrderDeliveryInfoBean> callback) {
        GetRequest request = OkGo.get(HttpApis.GET_AAT_ORDER_DELIVERY_INFO.url());
        request.params("orderId", orderId, new boolean[]{});
        request.execute(callback);
    }

    /**
     * 通用-短链转换
     */
    public static void convertShortLink(String url, HoCallback<String> callback) {
        PostRequest request = OkGo.post(HttpApis.SHORT_LINK_CONVERT.url());
        // The long url goes out as a form param; the converted link comes back as a String.
        request.params("url", url, new boolean[0]);
        request.execute(callback);
    }

    /**
     * 我的购物车-加购商品
     */
    public static void getAddPurchaseProducts(JSONObject jsonObject, HoCallback<List<CommodityBean>> callback) {
        PostRequest request = OkGo.post(HttpApis.GET_ADD_PURCHASE_PRODUCTS.url());
        // The caller's JSON object becomes the whole request body; no params are added beside it.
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
        PostRequest request = OkGo.post(HttpApis.GET_APP_SHARE_QRL_CODE_URL.url());
        // The page path is fixed, so every share code from this method opens the product detail
        // page, whatever the scene.
        request.params("page", "pages/product/detail", new boolean[0]);
        // The suffix ",1" is added to every scene, so "123" goes out as "123,1". A null scene
        // becomes "null,1" through string concatenation instead of throwing.
        request.params("scene", scene + ",1", new boolean[0]);
        request.execute(callback);
    }

    /**
     * 提醒消息推送设置
     */
    public static void setNoticeAlertType(int alertType, HoCallback<String> callback) {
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
        OkGo.<HandselShopOwnerDetailsBean>post(HttpApis.GET_GIVE_SHOP_KEEPER_TRADE_LOG.url())
                .params("tradeType", tradeType, new boolean[0])
                .execute(callback);
    }

    /**
     * 申请列表，分页请求，state 放在 JSON 请求体中
     */
    public static void getApplyList(final int page, final int pageSize, final int state, HoCallback<ShopkeeperList> callback) {
        // state goes in the JSON body, while page and pageSize are set as request params on the
        // same request.
        JSONObject jsonObject = new JSONObject();
        try {
            // The int value is boxed into the body under the key state.
            jsonObject.put("state", state);
            PostRequest request1 = OkGo.<ShopkeeperList>post(HttpApis.GET_SHOPPER_LIST.url())
                    .params("page", page, new boolean[]{})
                    .params("pageSize", pageSize, new boolean[]{})
                    .upJson(jsonObject);
            request1.execute(callback);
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
        // Sends the target laiaiNumber and the quantity; the reply describes the receiving user.
        OkGo.<GiveUserInfo>post(HttpApis.GIVE_CHECK_SHOP_INFO.url())
                .params("laiaiNumber", laiaiNumber, new boolean[0])
                .params("quantity", quantity, new boolean[0])
                .execute(callback);
    }

    /**
     * 立即赠送
     */
    public static void passOnGiveShopkeeper(String laiaiNumber, int quantity, HoCallback<String> callback) {
        // Takes the same laiaiNumber and quantity as giveCheckShopInfo, but posts to the endpoint
        // that carries out the gift.
        OkGo.<String>post(HttpApis.PASS_ON_GIVE_SHOP_KEEPER.url())
                .params("laiaiNumber", laiaiNumber, new boolean[0])
                .params("quantity", quantity, new boolean[0])
                .execute(callback);
    }

    /**
     * 设置店主购买协议 1，表示已读
     */
    public static void setShopkeeperAgreement(HoCallback<String> callback) {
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
        OkGo.<String>post(HttpApis.AUDIT_APPLY.url())
                .params("id", id, new boolean[0])
                .params("state", state, new boolean[0])
                .execute(callback);
    }

    /**
     * 获取未使用的优惠券
     */
    public static void getUnunsedCoupon(final int page, HoCallback<ListBean<CouponBean>> callback) {
        // This uses the same fixed page size of 10 as the other paged lists here.
        GetRequest get = OkGo.get(HttpApis.MY_UNUSED_COUPON.url());
        get.params("page", page, new boolean[]{});
        get.params("pageSize", 10, new boolean[]{});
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
        // The page size is fixed at 10; callers choose only the page number.
        get.params("pageSize", 10, new boolean[]{});
        get.execute(callback);
    }

    /**
     * 单条信息已读
     */
    public static void setMessageRead(int id) {
        PostRequest post = OkGo.post(HttpApis.MESSAGE_CENTER_CHECK.url());
        post.params("id", id, new boolean[]{});
        // The anonymous callback ignores both outcomes, so callers learn nothing about whether the
        // message was marked read.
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
        GetRequest get = OkGo.get(HttpApis.INVITE_GIFT_LIST.url());
        get.params("page", page, new boolean[]{});
        // The page size is fixed at 10, and taskId is added after it only when a filter is wanted.
        get.params("pageSize", 10, new boolean[]{});
        // -1 means no task filter: the key is left out entirely rather than sent as -1.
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
        OkGo.<ActivityCommodityInfo>get(HttpApis.LOTTERY_COMMODITY_LIST.url())
                .params("configId", activityId, new boolean[0])
                .execute(callback);
    }

    public static void getHomeBrandSingleBanner(HoCallback<List<HomeBrandSingleBean>> callback) {
        OkGo.<List<HomeBrandSingleBean>>get(HttpApis.HOME_BRAND_SINGLE_BANNER.url()).execute(callback);
    }

}
