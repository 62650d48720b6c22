package com.solririo.laiai.model.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.solririo.laiai.model.bean.BankListBean;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.CustomerAddressDetail;
import com.solririo.laiai.model.bean.DomianListBean;
import com.solririo.laiai.model.bean.MargainDetaiBean;
import com.solririo.laiai.model.bean.MyBargainBean;
import com.solririo.laiai.model.bean.MyCouponBean;
import com.solririo.laiai.model.bean.MyTeacherBean;
import com.solririo.laiai.model.bean.QualificationDetail;
import com.solririo.laiai.model.bean.QualificationInfo;
import com.solririo.laiai.model.bean.RegisterCouponBean;
import com.solririo.laiai.model.bean.SRagreementBean;
import com.solririo.laiai.model.bean.SRinfoBean;
import com.solririo.laiai.model.bean.SetAddressBean;
import com.solririo.laiai.model.bean.ShareGetCouponDetailBean;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.BargainDetailBean;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.BargainLogBean;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.bean.commodity.CuxiaoList;
import com.solririo.laiai.model.bean.commodity.GiftCouponBean;
import com.solririo.laiai.model.bean.commodity.GiftGoodBean;
import com.solririo.laiai.model.bean.commodity.GoodDetailComment;
import com.solririo.laiai.model.bean.commodity.GroupBuyDetailsBean;
import com.solririo.laiai.model.bean.commodity.GroupBuyListMyBean;
import com.solririo.laiai.model.bean.commodity.GroupRecommendBean;
import com.solririo.laiai.model.bean.commodity.RefundAccountBean;
import com.solririo.laiai.model.bean.commodity.RefundReasonBean;
import com.solririo.laiai.module.balance.beans.BalanceRecordListBean;
import com.solririo.laiai.module.balance.beans.TranUserInfoBean;
import com.solririo.laiai.module.balance.beans.UserBalanceBean;
import dev.utils.common.encrypt.MD5Utils;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import ys.core.bean.LoginInfo;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpApis;

/**
 * detail: http网络请求业务类
 */
public class HttpService {

    /**
     * 确认银行卡号
     */
    public static void excBindBankCard(String verificationCode, HoCallback<String> callback) {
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
        // The values are sent as JSON strings. An amount of "12.50" goes out as "amount":"12.50",
        // quoted, not as a number. A null argument removes that key from the object, so the field
        // is left out rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
            jsonObject.put("accountId", accountId);
            jsonObject.put("smsVervifyCode", smsVervifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // upJson sends a JSON request body instead of form fields, so the server reads these keys
        // from JSON. The key strings are the wire names and do not follow the Java parameter
        // names.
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
        // addressId is a long and is written as a JSON number. defaultAddress is a String and is
        // written as a quoted string, not a boolean. Null strings drop their keys from the body.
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
        // The request step and the confirm step below build the same three-field body; only the
        // endpoint and the response type differ. A failed put is ignored here and the request is
        // still sent with the fields already set.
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
        // Send the same laiaiNumber, balance and smsCode used in increaseGiftCardBalance, since
        // this body is identical to that one.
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
        // The Java parameter "type" is sent as "accountType". This is a GET, so OkGo puts the
        // values in the query string rather than a form body.
        OkGo.<BalanceRecordListBean>get(HttpApis.USER_BALANCE_RECORD_LIST.url())
                .params("accountType", type)
                .params("page", page)
                .params("pageSize", 10)
                .execute(callback);
    }

    /**
     * 绑定手机号
     */
    public static void bindPhone(String phone, String smsCode, HoCallback<String> callback) {
        // Form POST with plain phone and code. This call has no killAttack digest, unlike sendMss.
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
        // killAttack is the MD5 of a fixed prefix joined to the same phone string sent as "phone",
        // so both must come from one value; trimming or reformatting only one makes them disagree.
        // A null phone is concatenated as the text "null".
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
        // houseCode is the only string filter here; the other three values are ints sent as form
        // fields.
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
        // Same field set as the other activity grids, except that the activity is identified by
        // "activityId".
        OkGo.<ActivityCommodityInfo>post(HttpApis.FULLSUBTRACTION_GOODLIST.url())
                .params("page", page)
                .params("pageSize", 10)
                .params("activityId", activityId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 获取优惠券规格类商品列表
     */
    public static void getCouponCommoditySpecGridInfo(int page, String kindCode, int sortType, int configId, HoCallback<ActivityCommodityInfo> callback) {
        // This grid is identified by "configId" rather than "activityId".
        OkGo.<ActivityCommodityInfo>post(HttpApis.GET_COUPON_COMMODITY_SPEC_GRID_INFO.url())
                .params("page", page)
                .params("pageSize", 10)
                .params("configId", configId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 获取我的拼团列表
     */
    public static void loadGroupBuyListMy(int page, int groupOrderState, HoCallback<GroupBuyListMyBean> callback) {
        // Building an HttpParams first gives the same form fields as chaining params(). It keeps
        // the field set in one object.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("groupOrderState", groupOrderState);
        OkGo.<GroupBuyListMyBean>post(HttpApis.GROUP_BUY_LIST_MY.url())
                .params(params)
                .execute(callback);
    }

    /**
     * 获取拼团详情
     */
    public static void getGroupBuyDetails(int groupOrderId, HoCallback<GroupBuyDetailsBean> callback) {
        // groupOrderId is sent twice, once in the URL built by urlSlash and once as a form field;
        // change both together or the path and the body can name different orders.
        OkGo.<GroupBuyDetailsBean>post(HttpApis.GROUP_BUY_DETAILS.urlSlash(groupOrderId))
                .params("groupOrderId", groupOrderId)
                .execute(callback);
    }

    /**
     * 余额 - 商品列表
     */
    public static void getBalanceCommodityGridInfo(int page, String kindCode, int sortType, HoCallback<ActivityCommodityInfo> callback) {
        OkGo.<ActivityCommodityInfo>post(HttpApis.USUBALANCE_GOODLIST.url())
                .params("page", page)
                .params("pageSize", 10)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 好友助力砍价 - 商品列表
     */
    public static void getBargainGoods(int page, int pageSize, int source, HoCallback<BargainGoods> callback) {
        // Unlike most list calls, the page size comes from the caller.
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
        OkGo.<ActivityCommodityInfo>post(HttpApis.COUPON_GOODLIST.url())
                .params("page", page)
                .params("pageSize", 10)
                .params("configId", configId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 获取我的优惠券模块-优惠券列表
     */
    public static void getMyCoupon(int page, int couponStatus, HoCallback<MyCouponBean> callback) {
        // This GET puts page, pageSize and couponStatus in the query string.
        OkGo.<MyCouponBean>get(HttpApis.MY_COUPON.url())
                .params("page", page)
                .params("pageSize", 10)
                .params("couponStatus", couponStatus)
                .execute(callback);
    }

    /**
     * 获取我的好友助力砍价列表
     */
    public static void getMyBargain(int page, HoCallback<MyBargainBean> callback) {
        OkGo.<MyBargainBean>post(HttpApis.MYBARGAIN.url())
                .params("page", page)
                .params("pageSize", 10)
                .execute(callback);
    }

    /**
     * 好友助力砍价 - 砍价详情
     */
    public static void getBargainDetail(int bargainId, HoCallback<BargainDetailBean> callback) {
        // The bargain id travels only in the URL from urlSlash; the request has no body fields.
        OkGo.<BargainDetailBean>post(HttpApis.BARGAIN_DETAIL.urlSlash(bargainId))
                .execute(callback);
    }

    /**
     * 好友助力砍价 - 查看由自己或者好友帮忙砍价的砍价Log日志信息
     */
    public static void getBargainLogs(int page, int pageSize, int bargainOrderId, HoCallback<BargainLogBean> callback) {
        // Same parameters as getBargainMoreLogs; only the endpoint differs.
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
        // Six form fields with a fixed page size of 10. The order of the params calls does not
        // affect which fields are sent.
        OkGo.<ActivityCommodityInfo>post(HttpApis.MONTH_SALE_COMMODITY_GRID_INFO.url())
                .params("page", page)
                .params("pageSize", 10)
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
        OkGo.<String>post(HttpApis.OPEN_SRPAYMENT.url())
                .execute(callback);
    }

    /**
     * 平台收入支付协议
     * type: 协议类型
     */
    public static void getSRagreement(int type, HoCallback<SRagreementBean> callback) {
        // type selects the agreement and is sent as a query parameter.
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
        OkGo.<ActivityCommodityInfo>post(HttpApis.FULLGIFT_GOOD.url())
                .params("page", page)
                .params("pageSize", 10)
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
                .params("pageSize", 10)
                .params("activityId", activityId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .execute(callback);
    }

    /**
     * 满赠活动-优惠券列表
     */
    public static void getGiftCoupon(int activityId, HoCallback<List<GiftCouponBean>> callback) {
        // The response is parsed into a List, so the callback's type must match a JSON array
        // payload.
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
        // Same inputs as getTaskGood but a different endpoint, and the Java parameter order
        // differs (monthSaleId comes before kindCode). Callers must pass arguments by position for
        // this signature.
        OkGo.<ActivityCommodityInfo>post(HttpApis.REWARD_GOODS.url())
                .params("monthSaleId", monthSaleId)
                .params("kindCode", kindCode)
                .params("sortType", sortType)
                .params("productFilterType", productFilterType)
                .params("page", page)
                .params("pageSize", 10)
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
        // A null list throws NullPointerException in the loop before any request is sent. An empty
        // list still sends "marginRefundReasons": [].
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (RefundReasonBean.ListBean listBean : list) {
            // Each reason becomes {"id", "refundReason"}. If a put fails, the partly filled object
            // is still added, so the array always has one entry per list item.
            JSONObject object = new JSONObject();
            try {
                object.put("id", listBean.getId());
                object.put("refundReason", listBean.getRefundReason());
            } catch (Exception e) {
                e.printStackTrace();
            }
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
        // Only the marginRefundReasons array and, when present, the account fields are sent.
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
        // The caller builds the whole JSON body, and it is posted unchanged. This method adds no
        // fields and does no checks.
        OkGo.<String>post(HttpApis.POST_APTITUDE.url())
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 资质认证  - 提交重新认证信息
     */
    public static void resubmitQualifications(JSONObject jsonObject, HoCallback<String> callback) {
        // Same pass-through as addQualifications, but to the resubmit endpoint.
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
        // aptitudeId is sent as a query parameter, not in the path.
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
        // commodityId is carried only in the URL path, with no form fields, unlike
        // getCuxiaoDetail, which sends it as a query parameter.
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
        // The body is a top-level JSON array, not an object. The callback expects a list in
        // return.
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
        // The Java parameter weChatQrcodeUrl is sent under the key "wechatQrcodeUrl", with a
        // lower-case c in "chat".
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
        // The cellphone parameter is sent under the key "phone", the same key that bindPhone and
        // sendMss use.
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
        // position is sent as a query parameter and decides which banner set is returned.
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
        // configId is an int and shareBizId a string, both sent as form fields on a POST.
        OkGo.<ShareGetCouponDetailBean>post(HttpApis.GET_COUPON_DETAIL_INFO.url())
                .params("configId", configId)
                .params("shareBizId", shareBizId)
                .execute(callback);
    }

}
