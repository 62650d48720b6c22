/*
 * Holds a fixed catalogue of page links. Each InnerH5 constant pairs a link category (SHOPLINK,
 * RENDERLINK or H5LINK) with a root-relative path and a Chinese display title. The trailing String
 * constants hold mini-program page paths, which have no leading slash. As interface fields they
 * are all implicitly public, static and final, so callers read them directly and cannot reassign
 * them. Paths come in three shapes: complete ones, ones ending in "=" that expect one value
 * appended by concatenation, and ones with %s slots filled positionally, for example through
 * String.format.
 */
package ys.core.project.http;

import ys.core.project.http.bean.InnerH5;

/**
 * Declares no methods, so it serves only as a namespace for the shared constant references below.
 */
public interface HttpH5Apis {

    /**
     * The path ends in "id=" with no %s, so the product id must be concatenated. String.format
     * ignores surplus arguments, so formatting would silently leave the id off.
     */
    InnerH5 HTML_GOOD = new InnerH5(InnerH5.Type.SHOPLINK,
            "/product/detail?id=",
            "商品分享");

    /**
     * Takes two slots in order, shop id then commodity id. For example, formatting with "7" and
     * "42" gives "/product/points?shopId=7&commodityId=42".
     */
    InnerH5 HTML_INTEGRAL_GOOD = new InnerH5(InnerH5.Type.SHOPLINK,
            "/product/points?shopId=%s&commodityId=%s",
            "积分商品详情");

    /**
     * Slot order is share number then shop id, the reverse of MINAPP_ORDERSHARE, so the two cannot
     * take their arguments in the same order.
     */
    InnerH5 ORDER_SHATE = new InnerH5(InnerH5.Type.SHOPLINK,
            "/product/share?shareNo=%s&shopId=%s",
            "订单分享");

    /**
     * Appends the store id after "/?id=", on the root page path.
     */
    InnerH5 HTML_STORE = new InnerH5(InnerH5.Type.SHOPLINK,
            "/?id=",
            "分享店铺");

    /**
     * Formatting with "12" and "34" yields "/crowdfunding/detail?id=12&shopId=34".
     */
    InnerH5 HTML_CROWDFUNDING = new InnerH5(InnerH5.Type.SHOPLINK,
            "/crowdfunding/detail?id=%s&shopId=%s",
            "众筹");

    /**
     * Takes three slots: id, shop id, then share id. MINAPP_GROUPDETAIL puts the shop id first
     * instead.
     */
    InnerH5 HTML_GROUP_BUY_SHARE = new InnerH5(InnerH5.Type.SHOPLINK,
            "/pin/detail?id=%s&shopId=%s&shareId=%s",
            "拼团详情");

    /**
     * Uses the same three-slot layout as the group-buy link, while MINAPP_BARGAINDETAIL orders the
     * shop id first.
     */
    InnerH5 INVITE_BARGAIN = new InnerH5(InnerH5.Type.SHOPLINK,
            "/bargain/detail?id=%s&shopId=%s&shareId=%s",
            "砍价详情");

    /**
     * The coupon code is appended after the trailing "=".
     */
    InnerH5 COUPON_SHARE = new InnerH5(InnerH5.Type.SHOPLINK,
            "/coupon/gift?couponCode=",
            "优惠券");

    InnerH5 RECOMMEND_REGISTER = new InnerH5(InnerH5.Type.SHOPLINK,
            "/coupon/new-receive?shopId=",
            "邀请注册");

    /**
     * Like INVOICE_DETAILS and INVOICE_LIST, expects the order id appended to the trailing
     * "orderId=".
     */
    InnerH5 INVOICE_CHOICE = new InnerH5(InnerH5.Type.SHOPLINK,
            "/invoice/choice?orderId=",
            "未开票类型选择");

    InnerH5 INVOICE_DETAILS = new InnerH5(InnerH5.Type.SHOPLINK,
            "/invoice/details?orderId=",
            "已开专票");

    /**
     * The result value is fixed in the path, so this and INVOICE_RESULTS_SUCCESS take no arguments
     * and differ only in that value.
     */
    InnerH5 INVOICE_RESULTS_OVERTIME = new InnerH5(InnerH5.Type.SHOPLINK,
            "/invoice/results?result=3",
            "开票超时");

    InnerH5 INVOICE_RESULTS_SUCCESS = new InnerH5(InnerH5.Type.SHOPLINK,
            "/invoice/results?result=1",
            "开票成功");

    InnerH5 INVOICE_LIST = new InnerH5(InnerH5.Type.SHOPLINK,
            "/invoice/list?orderId=",
            "开票列表");

    /**
     * Differs from SHOPPER_GIFT_298 only in the fixed type value. Its single slot takes the shop
     * id.
     */
    InnerH5 SHOPPER_GIFT_99 = new InnerH5(InnerH5.Type.SHOPLINK,
            "/shop/recruit/details?type=1&shopId=%s",
            "99 元礼包页");
    InnerH5 SHOPPER_GIFT_298 = new InnerH5(InnerH5.Type.SHOPLINK,
            "/shop/recruit/details?type=2&shopId=%s",
            "298 元礼包页");

    /**
     * Has no query string and no slots, so the path is complete as written.
     */
    InnerH5 SHOPPER_GIFT = new InnerH5(InnerH5.Type.SHOPLINK,
            "/shop/recruit/list",
            "礼包中间页");

    InnerH5 DIET_ACTIVITY = new InnerH5(InnerH5.Type.SHOPLINK,
            "/pages/diet/activity",
            "药膳结算-限时送礼");

    /**
     * Its one slot takes the commodity id.
     */
    InnerH5 AIAITIE_PREVIEW = new InnerH5(InnerH5.Type.SHOPLINK,
            "/h5/aat?commodityId=%s",
            "艾艾贴预览");

    InnerH5 SHARE_GET_COUPON = new InnerH5(InnerH5.Type.SHOPLINK,
            "/coupon/share-details?shareBizId=%s&shopId=%s",
            "分享领券");

    InnerH5 SHARE_BARGAIN_LIST = new InnerH5(InnerH5.Type.SHOPLINK,
            "/bargain?source=share&shopId=%s",
            "分享砍价列表");

    /**
     * The shop id is its only slot. MINAPP_GROUP_LIST holds the matching mini-program page path.
     */
    InnerH5 SHARE_GROUP_LIST = new InnerH5(InnerH5.Type.SHOPLINK,
            "/pin?source=share&shopId=%s",
            "分享领券");
    InnerH5 ORDER_DETAIL = new InnerH5(InnerH5.Type.SHOPLINK,
            "/order/details?orderId=",
            "订单详情");


    InnerH5 BRAND_SINGLE = new InnerH5(InnerH5.Type.SHOPLINK,
            "/brand/single?id=",
            "单品牌馆");

    /**
     * Takes two slots, id then brandShopSkuId, in the same order as MINAPP_BRAND_LIST.
     */
    InnerH5 BRAND_LIST = new InnerH5(InnerH5.Type.SHOPLINK,
            "/brand/list?id=%s&brandShopSkuId=%s",
            "品牌馆集合");

    InnerH5 BRAND_INDEX = new InnerH5(InnerH5.Type.SHOPLINK,
            "/brand",
            "优市自营活动页");

    InnerH5 HEALTHY_DETAIL = new InnerH5(InnerH5.Type.SHOPLINK,
            "/health-life/details?id=%s",
            "健康生活详情");

    /**
     * Same report path as PHYSICAL_REPORT_SHARE plus a shopId slot. Both carry the same title, so
     * only the field chosen decides whether a shop id is included.
     */
    InnerH5 PHYSICAL_REPORT_SHARE_STORE = new InnerH5(InnerH5.Type.SHOPLINK,
            "/diet/report/share?healthReportId=%s&shopId=%s",
            "体质报告分享");

    InnerH5 MEDICINAL_GIFT = new InnerH5(InnerH5.Type.SHOPLINK,
            "/diet/gift/receive?giftCode=%s&shopId=%s",
            "药膳送礼");

    InnerH5 PHYSICAL_REPORT_SHARE = new InnerH5(InnerH5.Type.SHOPLINK,
            "/diet/report/share?healthReportId=%s",
            "体质报告分享");

    /**
     * The second slot takes a whole URL as a query value. Nothing here encodes it, so any encoding
     * the target needs must be applied before formatting.
     */
    InnerH5 MINAPP_H5QR = new InnerH5(InnerH5.Type.SHOPLINK,
            "/miniprogram/web?shopId=%s&url=%s",
            "小程序活动二维码");

    InnerH5 MINAPP_H5QR_GOODDETAIL = new InnerH5(InnerH5.Type.SHOPLINK,
            "/miniprogram/product/detail?shopId=%s&commodityId=%s",
            "小程序商详二维码");

    /**
     * The showUrl value is already percent-encoded and there is no %s, so the shop id is appended
     * after the trailing "shopId=". String.format would read "%2F" as a format specifier and
     * throw, so this string must be concatenated, not formatted.
     */
    InnerH5 MINAPP_H5QR_INVITE_99 = new InnerH5(InnerH5.Type.SHOPLINK,
            "/miniprogram?showUrl=%2Fshop%2Frecruit%2Fdetails%3Ftype%3D1&shopId=",
            "99 礼包二维码");

    /**
     * Same as the 99 variant apart from the fixed type value inside the encoded showUrl. It is
     * likewise concatenated, not formatted.
     */
    InnerH5 MINAPP_H5QR_INVITE_298 = new InnerH5(InnerH5.Type.SHOPLINK,
            "/miniprogram?showUrl=%2Fshop%2Frecruit%2Fdetails%3Ftype%3D2&shopId=",
            "298 礼包二维码");

    /**
     * Uses the same encoded showUrl form, with the shop id appended rather than formatted in.
     */
    InnerH5 CLOCKIN_DETAIL = new InnerH5(InnerH5.Type.SHOPLINK,
            "/miniprogram?showUrl=%2Fhealth-center&shopId=",
            "分享打卡小程序二维码");

    /**
     * RENDERLINK paths here are short fixed paths with no query or slots, so they need no
     * arguments.
     */
    InnerH5 HAIWAI_INFO = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/k2d41qgu",
            "海外购协议说明");

    InnerH5 CROWDFUNDING_AGREEMENT = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/k1vqmueb",
            "众筹协议");

    InnerH5 CROWDFUNDING_DEACRIPTION = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/k1vq1dhs",
            "众筹说明");

    InnerH5 EXPIRATION_DATE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/k1vqh7m2",
            "积分失效说明");

    InnerH5 LOOK_STRATEGY = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/k88da2oy",
            "查看调理攻略");

    InnerH5 MEDICINAL_SERVICE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/k8f9qk2l",
            "膳乐福·养生汤茶服务协议");

    InnerH5 CLOCK_REWARD_TIPS = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/kcu93l6o",
            "打卡奖励说明");

    InnerH5 MEDICINAL_CARD_TIPS = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/kdi9f8ew",
            "膳乐福礼品卡使用说明");

    InnerH5 TASKDETAIL_SALEMONEY = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/kev615m0",
            "销售额明细说明");

    InnerH5 TASKDETAIL_SALEAMOUNT = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/kev63zgj",
            "销量明细说明");

    InnerH5 TASKDETAIL_MYCUSTOMER = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/kev5zubl",
            "拉下级明细说明");

    InnerH5 TASKDETAIL_INVITE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/p/q/kev44p2n",
            "邀请首单明细说明");

    /**
     * From here RENDERLINK paths use the "/m/" prefix instead of "/p/q/". They still take no
     * arguments.
     */
    InnerH5 POINTS_STRATEGY = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/11d6fc",
            "积分攻略");

    InnerH5 SHOPPER_RIGHTS = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/933b73",
            "店主权益");

    InnerH5 YS_NOTICE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/bfd84b",
            "优市公告");

    InnerH5 POINT_FEE_RULE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/6bd758",
            "积分兑手续费规则的链接");

    InnerH5 MEMBER_CENTER_MEMBER_RULES = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/3a15ad",
            "我的跳转会员规则页面 / 会员中心会员规则");

    InnerH5 FREEZE_GROWTH_VALUE_RULE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/a15ad7",
            "查看我的成长值：冻结成长值");

    InnerH5 USER_GROWTH_TASK_RULES = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/15ad79",
            "用户成长任务规则");

    InnerH5 INCENTIVE_TASK_RULES = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/b1cdd7f",
            "等级激励任务规则");

    InnerH5 SIGN_RULES = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/ad792c",
            "签到规则");

    InnerH5 TASK_DETAILS_SALES = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/2bd709",
            "任务明细 - 销售额");

    InnerH5 TASK_DETAILS_NUMBER = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/bd7099",
            "任务明细 - 销售数量");

    InnerH5 RULES_TO_BE_ACTIVATED = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/41fa73",
            "待激活规则");

    InnerH5 PAYMENT_DRAINAGE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/7d5cfa",
            "支付结果页 - 引流");

    InnerH5 LOOK_BANK = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/174b99",
            "查看支持的银行");

    InnerH5 NEW_COMER_RULE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/f540ec",
            "新用户专享");

    InnerH5 MAIN_AGREEMENT = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/ecefc9",
            "首页会员协议");

    InnerH5 INTENTION_SHOP_TIPS = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/6a328b",
            "意向客户说明");

    InnerH5 INVITATION_BONUS = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/2685d4",
            "邀请注册规则");

    InnerH5 INTEGRATION = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/344c5f",
            "积分 - 规则");

    InnerH5 FANSREWARD = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/85d437",
            "粉丝奖励说明");

    InnerH5 AIAITIE_AGREEMENT = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/b2344c",
            "艾艾贴协议");

    InnerH5 MYCUSTOMER_TIPS = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/d437ff",
            "我的客户说明");

    /**
     * Some "/m/" paths end in a full ".html" file name, others in a bare segment or a trailing
     * slash. Each literal carries no slots.
     */
    InnerH5 GROUP_INFO = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/dba5b8/1629942898367.html",
            "拼团说明");

    InnerH5 WITHDRAW_INFO = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/328b21",
            "提现说明");

    InnerH5 EXCLUSIVE_COMMUNITY = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/58a7475",
            "专属社群");

    InnerH5 SERVICE_AGREEMENT = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/4f3779/1627287511845.html",
            "平台服务协议");
    InnerH5 PRIVACY_AGREEMENT = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/4f3779/1627286969078.html",
            "隐私协议");
    InnerH5 ABOUT_US = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/4f3779/1747964982830.html",
            "关于我们");

    InnerH5 MY_CLIENT_DESCRIPTION = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/41fa73/1627963154009.html",
            "我的客户 - 说明");

    /**
     * All nine member-level constants share one title, so only the field name and path tell them
     * apart.
     */
    InnerH5 MEMBER_ONE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/e77764/1631515587352.html",
            "会员等级");
    InnerH5 MEMBER_TWO = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/e77764/1631515597338.html",
            "会员等级");
    InnerH5 MEMBER_THREE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/e77764/1631515604219.html",
            "会员等级");
    InnerH5 MEMBER_FOUR = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/e77764/1631515611146.html",
            "会员等级");
    InnerH5 MEMBER_FIVE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/e77764/1631515616346.html",
            "会员等级");
    InnerH5 MEMBER_SIX = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/e77764/1631515621595.html",
            "会员等级");
    InnerH5 MEMBER_SEVEN = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/e77764/1631515627537.html",
            "会员等级");
    InnerH5 MEMBER_EIGHT = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/e77764/1631515632516.html",
            "会员等级");
    InnerH5 MEMBER_NINE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/e77764/1631515637498.html",
            "会员等级");

    InnerH5 FREIGHT_EXPLAIN = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/a1b1cdd",
            "确认订单-运费说明");

    InnerH5 INTEGRAL_ORDER_TIPS = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/b8e918/1629943280290.html",
            "确认订单-积分消耗说明");

    InnerH5 GROUP_RULE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/b8e918/1629943294393.html",
            "拼团详情+拼团商品详情页面-规则说明");

    InnerH5 COUPON_INFO = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/dba5b8/1629942983129.html",
            "我的优惠券-优惠券说明");

    InnerH5 INTEGRAL_EXCHANGE_TIPS = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/b8e918/1629943269704.html",
            "积分兑换说明");

    InnerH5 PLATFORM_INFO_SETTING = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/4f3779/1629881366614.html",
            "平台规则 - 设置");

    InnerH5 PLATFORM_ZIZHI = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/a1f2581",
            "平台资质");

    /**
     * The trailing slash is part of the literal, as it is for INVITE_GIFT_RULE and MEMBER_DAY.
     */
    InnerH5 LOTTERY_DESCRIBE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/458449e/",
            "抽奖玩法说明");

    InnerH5 INVITE_GIFT_RULE = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/9d158a7/",
            "邀请有礼规则");

    InnerH5 MEMBER_DAY = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/7556533/",
            "会员日活动");


    // DESIGNATIVE PAGE
    InnerH5 ABOUTUS_H5 = new InnerH5(InnerH5.Type.H5LINK,
            "/about-us/index.html?v=",
            "关于我们");

    /**
     * H5LINK paths end in "id=" (or "v=" for ABOUTUS_H5), with the value appended by
     * concatenation.
     */
    InnerH5 YS_DETAILS_INTERVIEW_H5 = new InnerH5(InnerH5.Type.H5LINK,
            "/umart-college/interview/details.html?id=",
            "访谈详情");

    InnerH5 YS_DETAILS_INFORMATION_H5 = new InnerH5(InnerH5.Type.H5LINK,
            "/umart-college/news/details.html?id=",
            "学资讯情");

    InnerH5 YS_DETAILS_EXCELLENT_COURSES_H5 = new InnerH5(InnerH5.Type.H5LINK,
            "/umart-college/course/details.html?id=",
            "课程详情");

    //平台服务协议(店主)
    InnerH5 YS_SHOPKEEPER_AGREEMENT = new InnerH5(InnerH5.Type.RENDERLINK,
            "/m/4f3779/1627287511328.html",
            "优市店主服务协议");

    /**
     * Unlike the InnerH5 paths, mini-program paths start without "/". This one is identical to
     * MINAPP_SHOP.
     */
    String MINAPP = "pages/index?shopId=%s";
    String MINAPP_INTEGRAL_GOODDETAIL = "pages/product/points?shopId=%s&commodityId=%s";
    String MINAPP_GOODDETAIL = "pages/product/detail?shopId=%s&commodityId=%s";
    /**
     * Takes the shop id first and the share number second, the reverse of ORDER_SHATE.
     */
    String MINAPP_ORDERSHARE = "pages/product/share?shopId=%s&shareNo=%s";
    String MINAPP_SHOP = "pages/index?shopId=%s";
    String MINAPP_BARGAIN_LIST = "pages/bargain/index?source=share&shopId=%s";
    /**
     * Takes shop id, bargain order id and share id, in that order. Formatting with "1", "2" and
     * "3" gives "pages/bargain/detail?shopId=1&bargainOrderId=2&shareId=3".
     */
    String MINAPP_BARGAINDETAIL = "pages/bargain/detail?shopId=%s&bargainOrderId=%s&shareId=%s";
    String MINAPP_GROUP_LIST = "pages/pin/index?source=share&shopId=%s";
    String MINAPP_GROUPDETAIL = "pages/pin/detail?shopId=%s&groupOrderId=%s&shareId=%s";
    /**
     * Takes three slots with the type supplied by the caller, whereas MINAPP_COUPONLIST fixes
     * type=7 and takes only shop id and config id.
     */
    String MINAPP_ACTIVITYLIST = "pages/product/list?shopId=%s&activityId=%s&type=%s";
    /**
     * Has no shop id slot: order id first, then share coupon config id.
     */
    String MINAPP_RED_ENVELOPE = "pages/share-red-packet/index?orderId=%s&shareCouponConfigId=%s";
    String MINAPP_COUPONLIST = "pages/product/list?shopId=%s&configId=%s&type=7";
    String MINAPP_SHARECOUPON = "pages/coupon/gift?shopId=%s&couponCode=%s";
    String MINAPP_INVITEFANS = "pages/coupon/new-receive?shopId=%s";
    String MINAPP_INVITE_99 = "pages/shop/recruit/details?shopId=%s&type=1";
    String MINAPP_INVITE_298 = "pages/shop/recruit/details?shopId=%s&type=2";
    /**
     * A variant of MINAPP_INVITE_99 with no slot, for use without a shop id.
     */
    String MINAPP_INVITE_99_NOSHOP = "pages/shop/recruit/details?type=1";
    String MINAPP_CONSULT = "pages/miniprogram/consult?shopId=%s";
    /**
     * The url slot is inserted as given, as with MINAPP_H5QR, so any encoding happens before
     * formatting.
     */
    String MINAPP_WEB = "pages/web?shopId=%s&url=%s";
    /**
     * Has no query and no slots.
     */
    String MINAPP_MAIN = "pages/index";

    String MINAPP_BRAND_INDEX = "pages/brand/index";
    /**
     * The brand id is appended after the trailing "id=".
     */
    String MINAPP_BRAND_SINGLE = "pages/brand/single?id=";
    String MINAPP_BRAND_LIST = "pages/brand/list?id=%s&brandShopSkuId=%s";

    String MINAPP_MEDICINAL_GIFT = "pages/diet/gift/receive?giftCode=%s&shopId=%s";
    /**
     * The recuperateProcessId value is appended after the trailing "=".
     */
    String MINAPP_MEDICINAL_GOTO_ORDER = "pages/diet/cart?recuperateProcessId=";


    /**
     * The only constant carrying its own scheme. It takes two slots, room id then custom params,
     * and the custom params value is inserted as given.
     */
    String LIVE_ROOM = "plugin-private://wx2b03c6e691cd7370/pages/live-player-plugin?room_id=%s&custom_params=%s";
    /**
     * Its one slot takes the id.
     */
    String SEND_SHOPPER_LINK = "pages/shopkeeper/apply?id=%s";
    /**
     * Takes the task id first, then the inviter's user id.
     */
    String INVITE_GIFT = "pages/invitation/accept?taskId=%s&inviterUserId=%s";
    /**
     * Uses the same slot order as the SHARE_GET_COUPON path, shareBizId then shopId, so one
     * argument list fits both.
     */
    String MINAPP_SHARE_GET_COUPON="pages/coupon/share-details?shareBizId=%s&shopId=%s";
    //分享-体质报告小程序二维码
    String PHYSICAL_REPORT_MIN_STORE = "pages/diet/report/share?healthReportId=%s&shopId=%s";
    //分享-体质报告小程序二维码
    String PHYSICAL_REPORT_MIN = "pages/diet/report/share?healthReportId=%s";
}
