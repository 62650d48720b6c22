/*
 * Sorts home-page templates into module kinds and inflates a layout for each kind. convertType
 * reads a template's layoutType and jumpPageType, and for layout 11 the targetType of its single
 * detail entry, then returns a TYPE code. get turns a code back into a constant through sAllType,
 * which the static block fills once. getModuleMap runs both steps over a template list keyed by
 * position and hands each template and its code to the callback, and convertView then inflates the
 * layout for a constant. Codes without a constant become NONE, which inflates item_main_none.
 */
package com.solririo.laiai.model.bean.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.main.YSModuleBean;

import dev.callback.DevCallback;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * detail: 首页模块类型
 */
public enum HomeModule {
  /**
   * 默认类型
   */
  NONE(-1),
  /**
   * 领券中心
   */
  COUPON_CENTER(1),
  /**
   * 拼团活动
   */
  GROUP_HOME(2),
  /**
   * 新人有礼
   */
  NEW_PEOPLE_COUPON(3),
  /**
   * 砍价活动
   */
  BARGAINING_HOME(4),
  /**
   * 店铺专享
   */
  EXCLUSIVE_TO_SHOPS(5),
  /**
   * 健康生活
   */
  HEALTHY_LIFE(6),
  /**
   * 精选活动（到达活动列表）
   */
  SELECTED_ACTIVITIES(7),
  /**
   * 限时活动
   */
  LIMITED_TIME_ACTIVITY(8),
  /**
   * 品牌大厅
   */
  BRAND_HALL(9),
  /**
   * 精选活动一栏（没有标题的）
   */
  SELECTED_ACTIVITIES_BLANK_PAGE(10),
  /**
   * 新人专享
   */
  NEW_USER_ACTIVITY(11),
  /**
   * 这个开始后面的都是卡片识别
   */
  CARD_ACTIVITY(20000),
  /**
   * 卡片布局 左一图、右一图（无标题）
   */
  CARD_ACTIVITY_1(20001),
  /**
   * 卡片布局  左一图、右一图（有标题）
   */
  CARD_ACTIVITY_2(20002),
  /**
   * 卡片布局  左一图、右两图（有标题）
   */
  CARD_ACTIVITY_3(20003),
  /**
   * 卡片布局  左一图、右两图（无标题）
   */
  CARD_ACTIVITY_4(20004),
  /**
   * 卡片布局  单图（带标题  精选活动）
   */
  CARD_ACTIVITY_5(20005),
  /**
   * 卡片布局
   */
  CARD_ACTIVITY_6(20006),
  /**
   * 卡片布局  单图
   */
  CARD_ACTIVITY_7(20007),
  /**
   * 卡片布局  左右两边图（有标题）
   */
  CARD_ACTIVITY_8(20008),
  /**
   * 单品牌推荐
   */
  SINGLE_BRAND(20009),
  /**
   * 卡片布局  单图（单品牌系列）
   */
  CARD_ACTIVITY_9(20010),
  /**
   *品牌热点商品
   */
  BRAND_SHOP_GROUP(20011);


  /**
   * 标识
   */
  public final int TYPE;
  /**
   * 存放类型配对
   */
  private static HashMap<Integer, HomeModule> sAllType = new HashMap<>();
  static {
    // Runs after all constants exist and keys each one by its TYPE. Every TYPE is distinct, so no
    // entry overwrites another and the map holds one entry per constant.
    for (HomeModule module: values()) {
      sAllType.put(module.TYPE, module);
    }
  }

  HomeModule(int TYPE) {
    this.TYPE = TYPE;
  }

  /**
   * 根据type获取相应的模式 Model (可匹配不存在的)
   * @param type
   * @return
   */
  public static final HomeModule get(final int type) {
    // Passes false, so card codes resolve to their exact constant (20003 gives CARD_ACTIVITY_3). A
    // code with no constant, such as 99, gives NONE.
    return get(type, false);
  }

  /**
   * 根据type获取相应的模式 Model
   * @param type
   * @param isEqualsCardItem 是否优先取卡片项目的值
   * @return
   */
  private static final HomeModule get(final int type, final boolean isEqualsCardItem) {
    // With the flag set, any code of 20000 or more collapses to CARD_ACTIVITY before the lookup,
    // so 20003 gives CARD_ACTIVITY rather than CARD_ACTIVITY_3.
    if (isEqualsCardItem && type >= CARD_ACTIVITY.TYPE) return CARD_ACTIVITY;
    HomeModule module = sAllType.get(type);
    return module == null ? NONE : module;
  }

  /**
   * Returns a TYPE code rather than a constant. A null template, or a layoutType that no case
   * matches, gives NONE.TYPE (-1).
   */
  public static final int convertType(YSModuleBean.HomeTemplateBean homeTemplateBean) {
    if (homeTemplateBean != null) {
      // first stays null when the detail list has no element, and the layout 11 check guards
      // against that before targetType is read.
      YSModuleBean.HomeTemplateBean.DetailListBean first = CollectionUtils.getFirst(homeTemplateBean.detailList);
      switch (homeTemplateBean.layoutType) {
        case 11:
          // Layout 11 counts as a single entry only when the detail list has exactly one element.
          // Otherwise control falls through into case 12, so layout 11 with two details and
          // jumpPageType 1 returns CARD_ACTIVITY_2.TYPE (20002).
          if (first != null&&(CollectionUtils.isLength(homeTemplateBean.detailList,1))) {
            // Known target codes map straight to a named module. 58 and 51 share
            // SELECTED_ACTIVITIES, and 74 and 53 share CARD_ACTIVITY_5.
            switch (first.targetType) {
              case 60: // 品牌大厅
                return BRAND_HALL.TYPE;
              case 47: // 新人有礼
                return NEW_PEOPLE_COUPON.TYPE;
              case 58: // 精选活动
              case 51:
                return SELECTED_ACTIVITIES.TYPE;
              case 48: //砍价活动
                return BARGAINING_HOME.TYPE;
              case 46: // 拼团活动
                return GROUP_HOME.TYPE;
              case 49: // 店铺专享
                return EXCLUSIVE_TO_SHOPS.TYPE;
              case 50: // 健康生活
                return HEALTHY_LIFE.TYPE;
              case 6: // 领券中心
                return COUPON_CENTER.TYPE;
              case 61: // 精选活动一栏（空白页）
                return SELECTED_ACTIVITIES_BLANK_PAGE.TYPE;
              case 67:   // 新人专享
                return NEW_USER_ACTIVITY.TYPE;
              case 14:  // 限时活动
                return LIMITED_TIME_ACTIVITY.TYPE;
              case 74:
              case 53:
                return CARD_ACTIVITY_5.TYPE;
            }
            // Reached for a target code not listed above. A code below 60 with jumpPageType 1
            // gives CARD_ACTIVITY_1, so targetType 30 with jumpPageType 1 returns 20001. Any other
            // case, such as targetType 70, returns CARD_ACTIVITY_5 (20005) whatever jumpPageType
            // is.
            if(first.targetType < 60){
              if(homeTemplateBean.jumpPageType==1){
                return CARD_ACTIVITY_1.TYPE;
              }
              return CARD_ACTIVITY_5.TYPE;
            }
            return CARD_ACTIVITY_5.TYPE;
          }
          // 不满足单项条件时按 12 处理
          case 12:
              // jumpPageType 1 selects CARD_ACTIVITY_2, and any other value, including 0, selects
              // CARD_ACTIVITY_6.
              if(homeTemplateBean.jumpPageType==1){
                return CARD_ACTIVITY_2.TYPE;
              }
              return CARD_ACTIVITY_6.TYPE;
        case 13:
          // Layout 13 splits the same way: jumpPageType 1 gives CARD_ACTIVITY_3, otherwise
          // CARD_ACTIVITY_7.
          if(homeTemplateBean.jumpPageType==1){
            return CARD_ACTIVITY_3.TYPE;
          }
          return CARD_ACTIVITY_7.TYPE;
        case 24:
          // Layout 24: jumpPageType 1 gives CARD_ACTIVITY_4, otherwise CARD_ACTIVITY_8.
          if(homeTemplateBean.jumpPageType==1){
            return CARD_ACTIVITY_4.TYPE;
          }else {
            return CARD_ACTIVITY_8.TYPE;
          }
        case 240:
          // Layout 240 ignores both jumpPageType and the detail list.
          return CARD_ACTIVITY_9.TYPE;
      }
    }
    // 其他不识别类型模块
    return NONE.TYPE;
  }


  /**
   * Builds a position-to-module map in which key i is the template's index in the list and the
   * value comes from convertType and then get. The LinkedHashMap keeps list order even though the
   * return type is HashMap. A null list gives an empty map, and a null element maps to NONE
   * because convertType returns -1 for it.
   */
  public static HashMap<Integer, HomeModule> getModuleMap(List<YSModuleBean.HomeTemplateBean> homeTemplateBeans,
      DevCallback<YSModuleBean.HomeTemplateBean> callback) {
    LinkedHashMap<Integer, HomeModule> map = new LinkedHashMap<>();
    if (homeTemplateBeans != null) {
      for (int i = 0, len = homeTemplateBeans.size(); i < len; i++) {
        YSModuleBean.HomeTemplateBean homeTemplateBean = homeTemplateBeans.get(i);
        int type = HomeModule.convertType(homeTemplateBean);
        map.put(i, HomeModule.get(type));
        if (callback != null) {
          // The callback gets the raw template and its numeric code, not the constant, once per
          // element and in list order. A null callback is skipped.
          callback.callback(homeTemplateBean, type);
        }
      }
    }
    return map;
  }


  /**
   * Inflates a fresh view for one module without attaching it to parent, which only supplies
   * layout parameters, so attaching is left to the caller. Some constants share a layout:
   * SELECTED_ACTIVITIES and SELECTED_ACTIVITIES_BLANK_PAGE both use item_main_recommend_activity.
   */
  protected static final View convertView(final Context mContext, final ViewGroup parent,
      final HomeModule module) {
    switch (module) {
      case NONE: // 其他不识别类型模块
        return ViewUtils.inflate(mContext, R.layout.item_main_none, parent, false);
      case COUPON_CENTER:  // 领券中心
        return ViewUtils.inflate(mContext, R.layout.item_main_coupon, parent, false);
      case GROUP_HOME:  // 拼团活动
        return ViewUtils.inflate(mContext, R.layout.item_main_group, parent, false);
      case NEW_PEOPLE_COUPON: // 新人有礼
        return ViewUtils.inflate(mContext, R.layout.item_main_register_gift, parent, false);
      case BARGAINING_HOME: // 砍价活动
        return ViewUtils.inflate(mContext, R.layout.item_main_bargain, parent, false);
      case EXCLUSIVE_TO_SHOPS: // 店铺专享
        return ViewUtils.inflate(mContext, R.layout.item_main_vip_shop, parent, false);
      case HEALTHY_LIFE: // 健康生活
        return ViewUtils.inflate(mContext, R.layout.item_main_health, parent, false);
      //有标题的（精选活动）
      case SELECTED_ACTIVITIES:   //精选活动
        return ViewUtils.inflate(mContext, R.layout.item_main_recommend_activity, parent, false);
      case LIMITED_TIME_ACTIVITY:
        return ViewUtils.inflate(mContext, R.layout.item_home_limited_time, parent, false); // 限时活动
      case BRAND_HALL:  // 品牌大厅
        return ViewUtils.inflate(mContext, R.layout.item_main_brandhall, parent, false);
      case SELECTED_ACTIVITIES_BLANK_PAGE: // 精选活动一栏（空白页）
        return ViewUtils.inflate(mContext, R.layout.item_main_recommend_activity, parent, false);
      case NEW_USER_ACTIVITY: // 新人专享
        return ViewUtils.inflate(mContext, R.layout.item_main_new_user_activity, parent, false);

        //卡片布局样式
      case CARD_ACTIVITY_1: // 卡片布局 左一图右一图 （无标题）
        return ViewUtils.inflate(mContext, R.layout.item_home_card_activity_1, parent, false);
      case CARD_ACTIVITY_2: // 卡片布局 左一图右一图 （有标题）
        return ViewUtils.inflate(mContext, R.layout.item_home_card_activity_2, parent, false);
      case CARD_ACTIVITY_3: // 卡片布局 左一图右两图 （有标题）
        return ViewUtils.inflate(mContext, R.layout.item_home_card_activity_3, parent, false);
      case CARD_ACTIVITY_4: // 卡片布局 左一图右两图 （无标题）
        return ViewUtils.inflate(mContext, R.layout.item_home_card_activity_4, parent, false);
      case CARD_ACTIVITY_5: // 卡片布局  单图
        return ViewUtils.inflate(mContext, R.layout.item_home_card_activity_5, parent, false);
      case CARD_ACTIVITY_6:
        return ViewUtils.inflate(mContext, R.layout.item_home_card_activity_6, parent, false);
      case CARD_ACTIVITY_7: // 卡片布局 单图
        return ViewUtils.inflate(mContext, R.layout.item_home_card_activity_7, parent, false);
      case CARD_ACTIVITY_8: // 卡片布局 左右两边图 （有标题）
        return ViewUtils.inflate(mContext, R.layout.item_home_card_activity_8, parent, false);
      case SINGLE_BRAND: // 单品牌推荐
        return ViewUtils.inflate(mContext, R.layout.item_home_single_brand, parent, false);
      case CARD_ACTIVITY_9: // 卡片布局 单品牌系列 单图
        return ViewUtils.inflate(mContext, R.layout.item_home_card_activity_9, parent, false);
      case BRAND_SHOP_GROUP: //品牌热点商品
        return ViewUtils.inflate(mContext, R.layout.item_home_brand_shop_group, parent, false);
    }
    // 其他不识别类型模块
    return ViewUtils.inflate(mContext, R.layout.item_main_none, parent, false);
  }
}
