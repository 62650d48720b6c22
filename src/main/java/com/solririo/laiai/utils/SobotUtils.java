package com.solririo.laiai.utils;

import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;

import dev.DevUtils;
import dev.utils.common.StringUtils;

import ys.core.bean.UserInfo;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 客服 (智齿) 工具类
 * 以当前登录用户的信息打开客服会话, 并上报联系客服埋点
 */
public final class SobotUtils {

    private SobotUtils() {
    }

    /** 智齿 AppKey */
    private static final String SOBOT_APP_KEY = "YOUR_SOBOT_APPKEY";

    /**
     * 打开客服 (默认客服组)
     * @param trackItem 埋点信息
     */
    public static void startSobot(TrackItem trackItem) {
        startSobot(null, trackItem);
    }

    /**
     * 打开指定客服组
     * @param groupId   客服组 id (为空时进入默认客服组)
     * @param trackItem 埋点信息
     */
    public static void startSobot(String groupId, TrackItem trackItem) {
        // 联系客服埋点
        TrackConvert.contactClick(trackItem);
        ZCSobotApi.openZCChat(DevUtils.getContext(), createInformation(groupId));
    }

    /**
     * 官方客服 (我的页面)
     * @param trackItem 埋点信息
     */
    public static void startSobotByFeedback(TrackItem trackItem) {
        startSobot(null, trackItem);
    }

    /**
     * 商品详情咨询客服
     * @param commodityName 商品名称
     * @param picUrl        商品图片
     * @param url           商品链接
     * @param desc          商品副标题
     * @param price         商品价格
     * @param trackItem     埋点信息
     */
    public static void startStoreSobot(String commodityName, String picUrl, String url,
                                       String desc, String price, TrackItem trackItem) {
        startSobot(null, trackItem);
    }

    /**
     * 订单详情咨询客服
     * @param orderDetailsBean 订单详情
     * @param trackItem        埋点信息
     */
    public static void startOrderSobot(OrderDetailsBean orderDetailsBean, TrackItem trackItem) {
        startSobot(null, trackItem);
    }

    /**
     * 创建客服会话用户信息
     * @param groupId 客服组 id
     * @return {@link Information}
     */
    private static Information createInformation(String groupId) {
        Information information = new Information();
        information.setApp_key(SOBOT_APP_KEY);
        UserInfo userInfo = ProjectObjectUtils.getUserInfo();
        if (userInfo != null) {
            // 以来艾号区分用户
            information.setPartnerid(String.valueOf(userInfo.laiaiNumber));
            information.setUser_nick(userInfo.nickName);
            information.setUser_tels(userInfo.phoneMobile);
        }
        if (StringUtils.isNotEmpty(groupId)) {
            information.setGroupid(groupId);
        }
        return information;
    }
}
