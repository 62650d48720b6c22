package com.solririo.laiai.model.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.AreaInfo;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.CreateBargainInfo;
import com.solririo.laiai.model.bean.ISExistCouponList;
import com.solririo.laiai.model.bean.NewUserCouponInfo;
import com.solririo.laiai.model.bean.ResolveAddressInfo;
import com.solririo.laiai.model.bean.commodity.BargainBannerBean;
import com.solririo.laiai.model.bean.commodity.CollectBrandListInfo;
import com.solririo.laiai.model.bean.commodity.CollectCommodityListInfo;
import com.solririo.laiai.model.bean.commodity.CommentShopDetailInfo;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.GoodGroupList;
import com.solririo.laiai.model.bean.commodity.GoupListInfo;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.bean.logistics.LogisticsDetailBean;
import com.solririo.laiai.model.bean.order.OrderConfirmCouponBean;
import com.solririo.laiai.model.bean.order.OrderManagerBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.OrderSubmitBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import dev.utils.common.encrypt.MD5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import ys.core.bean.LoginInfo;
import ys.core.bean.ShopDetailInfo;
import ys.core.bean.UserInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.http.PostRequestTimeout;
import ys.core.project.http.HttpApis;
import ys.core.project.utils.ProjectObjectUtils;

// 网络封装类
public class HttpService {

    private static final int FINAL_PAGE_SIZE = 10;


    /* 登录API */
    public static void login(String userName, String password, HoCallback<LoginInfo> callback) {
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
        OkGo.<ResolveAddressInfo>get(HttpApis.ANALYSIS_ADDRESS.url())
                .params("addressText", addressText)
                .execute(callback);
    }

    //  获取地址列表
    public static void getAddressList(HoCallback<List<AddressInfo>> callback) {
        OkGo.<List<AddressInfo>>post(HttpApis.ADDRESS_LIST.url()).execute(callback);
    }

    // 获取地址详情
    public static void getAddressInfo(int addressId, HoCallback<AddressInfo> callback) {
        OkGo.<AddressInfo>post(HttpApis.ADDRESS_INFO.urlSlash(addressId))
                .params("addressId", addressId)
                .execute(callback);
    }

    // 编辑地址
    public static void modifyAddress(int addressId, String userName, String province,
                                     String city, String district, String address,
                                     String mobilePhone, boolean isDefault,
                                     HoCallback<AddressInfo> callback) {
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
        OkGo.<NewUserCouponInfo>get(HttpApis.NEW_USER_GETCOUPON.url()).execute(callback);
    }

    // 直接获取新用户优惠券
    public static void getAllNewUserCoupon(HoCallback<NewUserCouponInfo> callback) {
        OkGo.<NewUserCouponInfo>get(HttpApis.GETALL_NEW_USER_GETCOUPON.url()).execute(callback);
    }



    // 删除地址
    public static void deleteAddress(int addressId, HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.DELETE_ADDRESS.urlSlash(addressId)).params("addressId", addressId).execute(callback);
    }

    // 分页获取商品列表信息
    public static void getGoodsList(int kindId, int page, int sortType, HoCallback<CommodityListBean> loadCallBack) {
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
        OkGo.<GroupBuyListBean>post(HttpApis.GET_GROUPBUYING_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("type", type)
                .execute(callback);
    }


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
        OkGo.<BargainBannerBean>post(HttpApis.BARGAIN_BANNER.url())
                .params("source", source)
                .execute(callback);
    }

    public static void getShopDetailComment(int commodityId, HoCallback<CommentShopDetailInfo> callback) {
        OkGo.<CommentShopDetailInfo>post(HttpApis.GET_COMMODITY_COMMENTS.urlSlash(commodityId))
                .params("commodityId", commodityId)
                .execute(callback);
    }

    // 商品相关优惠券
    public static void getCouponConfigListById(int type, JSONArray array, HoCallback<ArrayList<CouponBean>> callback) {
        OkGo.<ArrayList<CouponBean>>post((type == 1 ? HttpApis.COUPON_CONFIG_LIST_SPECID : HttpApis.GOOD_CONPON).url())
                .upJson(array)
                .execute(callback);
    }

    // 获取优惠券
    public static void goto_getCoupon(int couponConfigId, HoCallback<GoupListInfo> callback) {
        OkGo.<GoupListInfo>get(HttpApis.GOTO_GET_COUPON.url())
                .params("couponConfigId", couponConfigId)
                .execute(callback);
    }

    // 退出登录
    public static void loginOut(HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.LOGIN_OUT.url()).execute(callback);
    }

    // 区域
    public static void area(HoCallback<List<AreaInfo>> callback) {
        OkGo.<List<AreaInfo>>get(HttpApis.AREA.url()).execute(callback);
    }

    // 获取商家信息
    public static void getShopDetail(HoCallback<ShopDetailInfo> callback) {
        OkGo.<ShopDetailInfo>post(HttpApis.SHOP_DETAIL.url()).execute(callback);
    }

    public static void getIsExistCouponList(HoCallback<ISExistCouponList> callback) {
        OkGo.<ISExistCouponList>get(HttpApis.IS_EXIST_COUPONLIST.url()).execute(callback);
    }

    // 业务平台直接上传图片，返回图片路径
    public static void storeUploadImg(File file, String purpose/*用途*/, HoCallback<String> callback) {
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
        OkGo.<ShopDetailInfo>post(HttpApis.MODIFY_STORE.url())
                .params("designField", designField)
                .params("shopName", shopName)
                .params("shopIntro", shopIntro)
                .params("servicePhone", servicePhone)
                .execute(callback);
    }

    // 上传多个文件
    public static void uploadImage(List<File> imageList, HoCallback<List<String>> callback) {
        uploadImage(imageList, 0, callback);
    }

    public static void uploadImage(List<File> imageList, int limitMb, HoCallback<List<String>> callback) {
        OkGo.<List<String>>post(HttpApis.UPLOAD_MULTI_IMAGE.url())
                .addFileParams("images", imageList)
                .params("limitMb", limitMb)
                .execute(callback);
    }

    // 售后物流追踪
    public static void getLogisticsDetailAfterSale(String num, String com, String phone,
                                                   HoCallback<LogisticsDetailBean> callback) {
        OkGo.<LogisticsDetailBean>get(HttpApis.GET_LOGISTICS_DETAIL_AFTERSALE.url())
                .params("com", com)
                .params("num", num)
                .params("phone", phone)
                .execute(callback);
    }

    // 获取物流详情 (根据orderId, 返回List)
    public static void getLogisticsList(String orderId,
                                        HoCallback<List<LogisticsDetailBean>> callback) {
        OkGo.<List<LogisticsDetailBean>>post(HttpApis.GET_LOGISTICS_LIST.url("?orderId=" + orderId))
                .params("orderId", orderId)
                .execute(callback);
    }

    // 加载个人信息(延长超时)
    public static void loadUserInfo(HoCallback<UserInfo> callback) {
        PostRequest<UserInfo> postRequest = new PostRequestTimeout<>(HttpApis.LOAD_USER_INFO.url());
        postRequest.execute(callback);
    }

    // 启动App
    public static void openApp() {
        PostRequest<String> postRequest = new PostRequestTimeout<>(HttpApis.OPEN_APP.url());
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
        OkGo.<OrderManagerBean>get(HttpApis.CUSTOMER_ORDER_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .params("customerId", customerId)
                .execute(callback);
    }

    // 收藏商品
    public static void collectGood(int commodityId, HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.COLLECT_GOOD.url())
                .params("commodityId", commodityId)
                .execute(callback);
    }

    // 加载我的收藏列表
    public static void loadCollectedList(int page, HoCallback<CollectCommodityListInfo> callback) {
        OkGo.<CollectCommodityListInfo>post(HttpApis.COLLECTED_LIST.url())
                .params("page", page)
                .params("pageSize", FINAL_PAGE_SIZE)
                .execute(callback);
    }

    // 取消收藏
    public static void delCollected(int collectionId, boolean isCollectId, HoCallback<String> callback) {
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
        OkGo.<String>post(HttpApis.DEL_BRAND_COLLECTED.urlSlash(brandId)).execute(callback);
    }

    // 品牌商品收藏
    public static void brandCollected(int brandShopSkuId, int brandShopConfigId, HoCallback<String> callback) {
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
        OkGo.<ShopCartInfo>post(HttpApis.SHOP_CAR_LIST.url())
                .params("shopId", shopId)
                .params("region", region)
                .execute(callback);
    }

    // 刷新购物车
    public static void refreshNewShopCarList(HoCallback<String> callback) {
        OkGo.<String>post(HttpApis.REFRESH_NEW_SHOP_CAR_LIST.url()).execute(callback);
    }

    // 编辑地址 (设置证件号 - 传addressId)
    public static void setAddressToIdentityCard(String userName, String province,
                                                String city, String district, String address,
                                                String addressId, String mobilePhone,
                                                String identityNo,
                                                HoCallback<String> callback) {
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
        OkGo.<String>delete(HttpApis.CAR_OPERATE.urlSlash(detailId + "?region=" + region))
                .params("detailId", detailId)
                .params("region", region)
                .execute(callback);
    }

    // 批量删除
    public static void delCarGoodByBatch(JSONObject objects, HoCallback<String> callback) {
        OkGo.<String>delete(HttpApis.CAR_OPERATE.url()).upJson(objects).execute(callback);
    }

    // 全选/取消全选
    public static void selectAll(String shopId, int region, boolean selectedAll, HoCallback<String> callback) {
        OkGo.<String>put(HttpApis.SELECT_CAR_ALL.url())
                .params("shopId", shopId)
                .params("region", region)
                .params("selectedAll", selectedAll)
                .execute(callback);
    }

    // 全选/取消全选 - 海外仓
    public static void selectAllHaiWaiCanku(String shopId, boolean selectedAll, String warehouseCode, HoCallback<String> callback) {
        OkGo.<String>put(HttpApis.SELECT_CAR_ALL_HAIWAI_CANKU.url())
                .params("shopId", shopId)
                .params("warehouseCode", warehouseCode)
                .params("selectedAll", selectedAll)
                .execute(callback);
    }

    // 获取我的优惠券(订单确认页面)
    public static void getMyCoupon(JSONArray array, HoCallback<OrderConfirmCouponBean> callback) {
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

        switch (orderType) {
            case GROUP_BUY:
            case BARGAIN:
            case CROWD_FUNDING: // 【以上使用PARAM格式提交】
                PostRequest postRequest = OkGo.post(url);
                Iterator<String> iterator = objects.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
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
        OkGo.<OrderSubmitBean>post(url).upJson(objects).execute(callback);
    }



    // 修改购物车商品数量 和 勾选状态
    public static void upShopNumber(boolean checked, int activityId, int activityType,
                                    String detailId, String number, int region,
                                    HoCallback<String> callback) {
        PutRequest putRequest = OkGo.<String>put(HttpApis.CAR_OPERATE.url());
        putRequest.params("detailId", detailId);
        putRequest.params("number", number);
        putRequest.params("region", region);
        putRequest.params("checked", checked);
        if(activityId != -1 && activityId != -100) {
            putRequest.params("activityId", activityId);
            putRequest.params("activityType", activityType);
        }
        putRequest.execute(callback);
    }

}
