/*
 * Lists the kinds of home-page module, each with an int TYPE, and maps server home-template
 * records to them and to their layout views. convertType reads a template's layoutType,
 * jumpPageType and first detail's targetType to pick a TYPE. get turns that TYPE into a constant
 * through a static map filled once from values(), falling back to NONE. getModuleMap runs both
 * steps over a template list, keyed by list index, and hands each template with its TYPE to an
 * optional callback. convertView inflates the layout that belongs to a module.
 */
package com.solririo.laiai.model.bean.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.R;

import dev.callback.DevCallback;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * detail: 首页模块类型
 */
public enum MainModule {

    /** 空 */
    NONE(-1),

    /** 领券中心 */
    COUPON_CENTER(1),

    /** 拼团 */
    GROUP_HOME(2),

    /** 新人专享优惠券 */
    NEW_PEOPLE_COUPON(3),

    /** 砍价 */
    BARGAINING_HOME(4),

    /** 专属店铺 */
    EXCLUSIVE_TO_SHOPS(5),

    /** 健康生活 */
    HEALTHY_LIFE(6),

    /** 精选活动 - 横向 */
    SELECTED_ACTIVITIES(7),

    /** 限时活动 - 横向 */
    LIMITED_TIME_ACTIVITY(8),

    /** 品牌馆 - 横向 */
    BRAND_HALL(9),

    /** 精选活动 - 分布页 */
    SELECTED_ACTIVITIES_BLANK_PAGE(10),

    /** 新人专享活动 */
    NEW_USER_ACTIVITY(11),

    /** 自定义卡片活动 - 起始位置 */
    CARD_ACTIVITY(20000),

    /** 自定义卡片活动 1:1 */
    CARD_ACTIVITY_1(20001),

    /** 自定义卡片活动 2:2 */
    CARD_ACTIVITY_2(20002),

    /** 自定义卡片活动 1:2 */
    CARD_ACTIVITY_3(20003),

    /** 自定义卡片活动 2:1 */
    CARD_ACTIVITY_4(20004),

    /** 自定义卡片活动 - 人群码 */
    CARD_ACTIVITY_5(20005),

    /** 优惠卷卡片 - 活动 优惠卷 自定义A:B优惠卷持续横向滚动 */
    CARD_ACTIVITY_6(20006),

    /** 商品卡片 - 商品 商品 自定义A 小图,点击立即购买弹窗选择规格加入购物车 */
    CARD_ACTIVITY_7(20007),

    /** 商品卡片 - 商品 商品 自定义A 大图 点击立即购买弹窗选择规格加入购物车 */
    CARD_ACTIVITY_8(20008);

    /**
     * Numeric module type: NONE is -1, regular modules use 1 to 11, and card modules use 20000 and
     * up.
     */
    public final int TYPE;

    /**
     * Lookup from TYPE to constant, filled by the static block below; each TYPE must be unique,
     * since a duplicate key would overwrite the earlier constant.
     */
    private static HashMap<Integer, MainModule> sAllType = new HashMap<>();

    static {
        // Enum constants are built before this static block runs, so values() already holds every
        // constant here.
        for (MainModule item : MainModule.values()) {
            sAllType.put(item.TYPE, item);
        }
    }

    /**
     * 构造函数
     * @param type 类型
     */
    MainModule(int type) {
        TYPE = type;
    }

    /**
     * 根据类型获取对应的枚举, 没匹配上则返回 空类型
     * @param type 类型
     * @return 类型对应的枚举
     */
    public static final MainModule get(final int type) {
        // The public lookup always passes cardType false, so an exact match wins: 20003 gives
        // CARD_ACTIVITY_3, not the generic CARD_ACTIVITY, and an unknown value such as 99 gives
        // NONE.
        return get(type, false);
    }

    /**
     * 根据类型获取对应的枚举, 没匹配上则返回 空类型
     * @param type 类型
     * @param cardType true 如果是卡片类型则返回 卡片类型, false 则优先匹配已有的模块类型再返回卡片类型
     * @return 类型对应的枚举
     */
    private static final MainModule get(final int type, boolean cardType) {

        // 大于常规首页模块类型
        if (cardType && (type >= CARD_ACTIVITY.TYPE)) {
            // With cardType true, any value at or above 20000, for example 20007, collapses to
            // CARD_ACTIVITY.
            return CARD_ACTIVITY;
        }

        // Unknown types such as 0 or 12 are absent from the map, so this gives null, which the
        // next line turns into NONE.
        MainModule result = sAllType.get(type);

        // 没匹配上则返回 空类型
        return (result == null) ? NONE : result;
    }

    /**
     * 根据首页返回数据类型获取对应等枚举类型
     * @param homeTemplate 首页模板数据
     * @return 枚举类型 int
     */
    public static final int convertType(final YSModuleBean.HomeTemplateBean homeTemplate) {

        // A null template yields NONE.TYPE (-1), which get maps back to NONE.
        if (homeTemplate == null) {
            return NONE.TYPE;
        }

        // 显示详情数据列表
        YSModuleBean.HomeTemplateBean.DetailListBean tempDetail = CollectionUtils.getFirst(homeTemplate.detailList);

        // true 站内跳转, false 站外跳转
        int jumpType = (homeTemplate.jumpPageType == 1) ? 1 : 0;

        // 根据模板样式区分
        switch (homeTemplate.layoutType) {
            // Layout 11 maps by the detail's targetType only when tempDetail exists and
            // isLength(detailList, 1) holds; otherwise it breaks out to the generic card fallback
            // after the switch.
            case 11:
                if ((tempDetail != null) && (CollectionUtils.isLength(homeTemplate.detailList, 1))) {

                    // Known targetType values map straight to a module, for example 14 gives
                    // LIMITED_TIME_ACTIVITY.TYPE (8); 51 and 58 both give
                    // SELECTED_ACTIVITIES.TYPE.
                    switch (tempDetail.targetType) {
                        case 6: // 领券中心
                            return COUPON_CENTER.TYPE;
                        case 14: // 限时优惠
                            return LIMITED_TIME_ACTIVITY.TYPE;
                        case 53: // 人群码
                            return CARD_ACTIVITY_5.TYPE;
                        case 51:
                        case 58: // 精选活动
                            return SELECTED_ACTIVITIES.TYPE;
                        case 67: // 新用户活动
                            return NEW_USER_ACTIVITY.TYPE;
                        case 60: // 品牌馆
                            return BRAND_HALL.TYPE;
                        case 61: // 所有精选活动
                            return SELECTED_ACTIVITIES_BLANK_PAGE.TYPE;
                        case 46: // 拼团
                            return GROUP_HOME.TYPE;
                        case 47: // 新人专享优惠券
                            return NEW_PEOPLE_COUPON.TYPE;
                        case 48: // 砍价
                            return BARGAINING_HOME.TYPE;
                        case 49: // 关联店铺: 进入关联店铺首页
                            return EXCLUSIVE_TO_SHOPS.TYPE;
                        case 50: // 健康生活
                            return HEALTHY_LIFE.TYPE;
                    }

                    // 60 以下的其它类型
                    if (tempDetail.targetType < 60) {
                        // Any other targetType below 60, for example 20, becomes a card: the 1:1
                        // card (20001) when jumpPageType is 1, else the crowd-code card (20005).
                        // Unlisted values of 60 and above, for example 70, fall to the fallback
                        // after the switch.
                        if (jumpType != 0) {
                            return CARD_ACTIVITY_1.TYPE;
                        }
                        return CARD_ACTIVITY_5.TYPE;
                    }
                }
                // Breaking here leads to the generic fallback below the switch.
                break;
            case 12:
                // Layout 12 always takes the fallback below: 20002 when jumpPageType is 1, else
                // 20006.
                break;
            case 13:
                // Layout 13: jumpPageType 1 gives the 1:2 card (20003), any other value the
                // small-image goods card (20007).
                if (jumpType != 0) {
                    return CARD_ACTIVITY_3.TYPE;
                }
                return CARD_ACTIVITY_7.TYPE;
            // Layout 24: jumpPageType 1 gives the 2:1 card (20004), any other value the
            // large-image goods card (20008).
            case 24:
                if (jumpType != 0) {
                    return CARD_ACTIVITY_4.TYPE;
                }
                return CARD_ACTIVITY_8.TYPE;
            // Any other layoutType, for example 5, gives NONE.TYPE whatever the jump type.
            default:
                return NONE.TYPE;
        }

        // 其它没指定类型的情况
        if (jumpType != 0) {
            // Reached from layout 12, and from layout 11 when no specific targetType matched.
            // jumpType is 1 only for jumpPageType 1, so 1 gives 20002, while 0 or 2 gives 20006.
            return CARD_ACTIVITY_2.TYPE;
        }
        return CARD_ACTIVITY_6.TYPE;
    }

    /**
     * Builds a map from list position to module. A LinkedHashMap is returned, so iterating it
     * follows list order. A null list gives an empty map. A null element maps to NONE, and the
     * callback still receives it as null.
     */
    public static HashMap<Integer, MainModule> getModuleMap(
            final List<YSModuleBean.HomeTemplateBean> data,
            DevCallback<YSModuleBean.HomeTemplateBean> callback
    ) {
        LinkedHashMap<Integer, MainModule> moduleMap = new LinkedHashMap<>();
        if (data == null) return moduleMap;

        int size = data.size();
        for (int i = 0; i < size; i++) {

            YSModuleBean.HomeTemplateBean homeTemplate = data.get(i);

            // 当前模块枚举
            final int singleType = convertType(homeTemplate);

            MainModule module = MainModule.get(singleType);
            // The key is the list index, so callers can fetch the template again with
            // data.get(key).
            moduleMap.put(i, module);

            if (callback != null) {
                // The callback receives the raw TYPE int, not the enum; receivers call get to turn
                // it back into a module.
                callback.callback(homeTemplate, singleType);
            }
        }

        return moduleMap;
    }

    /**
     * 获取模块对应的文件 View
     * @param context 上下文
     * @param parent 父层布局
     * @param module  首页模块类型
     * @return 模块对应 View
     */
    protected static final View convertView(
            final Context       context,
            final ViewGroup     parent,
            final MainModule    module
    ) {

        // module must be non-null, because switching on a null enum throws NullPointerException.
        // SELECTED_ACTIVITIES and SELECTED_ACTIVITIES_BLANK_PAGE share one layout.
        switch (module) {
            case NONE:
                return ViewUtils.inflate(context, R.layout.item_main_none, parent, false);

            case COUPON_CENTER:
                return ViewUtils.inflate(context, R.layout.item_main_coupon, parent, false);

            case GROUP_HOME:
                return ViewUtils.inflate(context, R.layout.item_main_group, parent, false);

            case NEW_PEOPLE_COUPON:
                return ViewUtils.inflate(context, R.layout.item_main_register_gift, parent, false);

            case BARGAINING_HOME:
                return ViewUtils.inflate(context, R.layout.item_main_bargain, parent, false);

            case EXCLUSIVE_TO_SHOPS:
                return ViewUtils.inflate(context, R.layout.item_main_vip_shop, parent, false);

            case HEALTHY_LIFE:
                return ViewUtils.inflate(context, R.layout.item_main_health, parent, false);

            case SELECTED_ACTIVITIES: // 精选活动
                return ViewUtils.inflate(context, R.layout.item_main_recommend_activity, parent, false);
            case LIMITED_TIME_ACTIVITY: // 限时活动
                return ViewUtils.inflate(context, R.layout.item_main_limited_time_activity, parent, false);

            case BRAND_HALL: // 品牌馆
                return ViewUtils.inflate(context, R.layout.item_main_brandhall, parent, false);

            case SELECTED_ACTIVITIES_BLANK_PAGE: // 精选活动分布页
                return ViewUtils.inflate(context, R.layout.item_main_recommend_activity, parent, false);

            case NEW_USER_ACTIVITY: // 新人专享活动
                return ViewUtils.inflate(context, R.layout.item_main_new_user_activity, parent, false);

            case CARD_ACTIVITY_1: // 自定义卡片活动 1, 1
                return ViewUtils.inflate(context, R.layout.item_main_card_activity_1, parent, false);

            case CARD_ACTIVITY_2: // 自定义卡片活动 2, 2
                return ViewUtils.inflate(context, R.layout.item_main_card_activity_2, parent, false);

            case CARD_ACTIVITY_3: // 自定义卡片活动 1, 2
                return ViewUtils.inflate(context, R.layout.item_main_card_activity_3, parent, false);

            case CARD_ACTIVITY_4: // 自定义卡片活动 2, 1
                return ViewUtils.inflate(context, R.layout.item_main_card_activity_4, parent, false);

            case CARD_ACTIVITY_5: // 自定义卡片活动 - 人群码
                return ViewUtils.inflate(context, R.layout.item_main_card_activity_5, parent, false);

            case CARD_ACTIVITY_6: // 优惠卷卡片 - 活动
                return ViewUtils.inflate(context, R.layout.item_main_card_activity_6, parent, false);

            case CARD_ACTIVITY_7: // 商品卡片 - 商品 商品 小图,点击立即购买弹窗选择规格加入购物车
                return ViewUtils.inflate(context, R.layout.item_main_card_activity_7, parent, false);

            case CARD_ACTIVITY_8: // 商品卡片 - 商品 商品 大图 点击立即购买弹窗选择规格加入购物车
                return ViewUtils.inflate(context, R.layout.item_main_card_activity_8, parent, false);
        }

        // Constants without a case above, such as CARD_ACTIVITY, get the empty-module layout.
        return ViewUtils.inflate(context, R.layout.item_main_none, parent, false);
    }
}
