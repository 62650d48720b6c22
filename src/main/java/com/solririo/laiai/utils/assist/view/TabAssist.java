/*
 * Builds and styles the tabs of a Material TabLayout for one of a fixed set of screen types,
 * chosen by the int constants. init records the layout and type, fills listTabs with a built-in
 * title and param set for that type, and hands off to refTabList; setTabList replaces the items
 * and repeats that step. refTabList adds one custom-view tab per item and keeps a single selection
 * listener registered. createTabView gives each tab its starting look, and updateTabState switches
 * a tab between a shared selected or unselected look plus per-type overrides, driven by the
 * listener or by setSelect. Callbacks report the TabItem at the selected tab's position, so tab
 * positions must match listTabs indices.
 */
package com.solririo.laiai.utils.assist.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls are chained, and init must come before setTabList or setSelect because both work on
 * tabLayout directly; setTabChangeListener may come before or after init, since the listener field
 * is read only when a selection happens.
 */
public class TabAssist {

    // 我的订单
    public static final int MY_ORDER_TYPE = 1;

    // 我的导师
    public static final int MY_TEACHER = 2;

    // 任务列表
    public static final int TASK_LIST = 3;

    // 素材中心
    public static final int MATERIALS_CENTER = 4;

    // 优秀课程
    public static final int EXCELLENT_COURSES = 5;

    // YS 我的收藏
    public static final int YS_MY_COLLECTION = 6;

    // 订单确认优惠券
    public static final int ORDER_CONFIRM_COUPON = 7;

    // 积分详情
    public static final int INTEGRAL_DETAILED = 8;

    // 我的药证
    public static final int MEDICINAL_CARD = 9;

    // 我的收藏
    public static final int MY_COLLECTED = 10;

    // 品牌列表
    public static final int BRAND_LIST = 11;

    // 抽奖记录
    public static final int LOTTERY_RECORD = 12;

    // 成长值
    public static final int GROWTH_VALUE = 13;

    // 赠品-店主
    public static final int HANDSEL_SHOP_OWNER = 14;

    // 赠品-全赠品
    public static final int FULL_GIFS_LIST = 15;

    // 余额记录
    public static final int BALANCE_RECORD = 16;

    // 邀请有礼
    public static final int INVITE_GIFT = 17;

    /**
     * Assigned only in init; every tab operation goes through this layout.
     */
    private TabLayout tabLayout;

    // 数据列表
    private final ArrayList<TabItem> listTabs = new ArrayList<>();

    // 上下文
    private Context mContext;

    // 标签切换监听
    private TabChangeListener tabChangeListener;

    // 当前注册的 Tab 选择监听
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    // 选择类型
    private int tabType;

    /**
     * 初始化
     */
    private void initOperate() {
        // Clearing first makes a repeated call rebuild the list instead of appending to it.
        this.listTabs.clear();
        // There are two separate if chains, but tabType holds one value, so at most one branch
        // adds items. MATERIALS_CENTER, EXCELLENT_COURSES, ORDER_CONFIRM_COUPON, BRAND_LIST and
        // any unknown int have no branch, so the list stays empty, the layout is hidden, and
        // setTabList must supply the items.
        if (this.tabType == MY_ORDER_TYPE) {
            // 我的订单
            this.listTabs.add(new TabItem("\u5168\u90e8", -1));
            this.listTabs.add(new TabItem("\u5f85\u4ed8\u6b3e", 1));
            this.listTabs.add(new TabItem("\u5f85\u53d1\u8d27", 2));
            this.listTabs.add(new TabItem("\u5f85\u6536\u8d27", 3));
            this.listTabs.add(new TabItem("\u5f85\u8bc4\u4ef7", 4));
        } else if (this.tabType == MY_TEACHER) {
            // 我的导师
            this.listTabs.add(new TabItem("\u5b98\u65b9\u4e8c\u7ef4\u7801", 0));
            this.listTabs.add(new TabItem("\u6211\u7684\u5bfc\u5e08", 1));
            this.listTabs.add(new TabItem("\u6211\u7684\u4e8c\u7ef4\u7801", 2));
        }

        if (this.tabType == YS_MY_COLLECTION) {
            this.listTabs.add(new TabItem("\u6587\u7ae0", 0));
            this.listTabs.add(new TabItem("\u8bfe\u7a0b", 1));
        } else if (this.tabType == INTEGRAL_DETAILED) {
            this.listTabs.add(new TabItem("\u6536\u5165", 0));
            this.listTabs.add(new TabItem("\u652f\u51fa", 1));
        } else if (this.tabType == MEDICINAL_CARD) {
            this.listTabs.add(new TabItem("\u53ef\u7528", 0));
            this.listTabs.add(new TabItem("\u5df2\u7528\u5b8c/\u5df2\u8fc7\u671f", 1));
        } else if (this.tabType == TASK_LIST) {
            this.listTabs.add(new TabItem("\u8fdb\u884c\u4e2d", 0));
            this.listTabs.add(new TabItem("\u5df2\u7ed3\u675f", 1));
        } else if (this.tabType == MY_COLLECTED) {
            this.listTabs.add(new TabItem("\u5546\u54c1", 0));
            this.listTabs.add(new TabItem("\u54c1\u724c\u9986", 1));
        } else if (this.tabType == LOTTERY_RECORD) {
            this.listTabs.add(new TabItem("\u62bd\u5956", 0));
            this.listTabs.add(new TabItem("\u6ee1\u989d\u62bd\u5956", 1));
        } else if (this.tabType == GROWTH_VALUE) {
            this.listTabs.add(new TabItem("\u6536\u5165", 0));
            this.listTabs.add(new TabItem("\u652f\u51fa", 1));
        } else if (this.tabType == HANDSEL_SHOP_OWNER) {
            this.listTabs.add(new TabItem("\u6536\u5165", 0));
            this.listTabs.add(new TabItem("\u652f\u51fa", 1));
        } else if (this.tabType == FULL_GIFS_LIST) {
            this.listTabs.add(new TabItem("\u5f53\u524d\u9636\u6bb5\u53ef\u9009\u8d60\u54c1", 0));
            this.listTabs.add(new TabItem("\u67e5\u770b\u6240\u6709\u9636\u6bb5\u8d60\u54c1", 1));
        } else if (this.tabType == BALANCE_RECORD) {
            // This is the only type in the second chain with three items; every other type there
            // has two, with params 0 and 1 equal to their positions.
            this.listTabs.add(new TabItem("\u4f59\u989d", 0));
            this.listTabs.add(new TabItem("\u793c\u54c1\u5361", 1));
            this.listTabs.add(new TabItem("\u8d2d\u7269\u91d1", 2));
        } else if (this.tabType == INVITE_GIFT) {
            this.listTabs.add(new TabItem("\u672c\u671f\u9080\u8bf7", 0));
            this.listTabs.add(new TabItem("\u5386\u53f2\u9080\u8bf7", 1));
        }

        // Turns the list just filled into tab views and registers the selection listener.
        this.refTabList();
    }

    /**
     * 刷新Tab列表
     */
    private void refTabList() {
        // 判断有值才显示
        ViewUtils.setVisibilitys(CollectionUtils.isNotEmpty(listTabs), tabLayout);
        // Tabs are appended in list order, so position i always maps to listTabs.get(i). Adding
        // the first tab to an empty TabLayout selects it; on the call from init no listener from
        // this class is attached yet, so that tab keeps its unselected look until setSelect styles
        // it, while on later calls the previous listener is still attached during this loop and
        // fires for it.
        for (int i = 0, len = listTabs.size(); i < len; i++) {
            // 新增一个Table
            TabLayout.Tab tab = tabLayout.newTab();
            // Each tab gets its own inflated view, which updateTabState later reads back through
            // getCustomView.
            tab.setCustomView(createTabView(i));
            // 添加到布局
            tabLayout.addTab(tab);
        }
        // The previous listener is replaced on every call. setTabList calls this method again after init.
        if (tabSelectedListener != null) {
            // Without this removal each setTabList call would stack another listener, and every
            // selection would be styled and reported once per stacked listener.
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Styling runs before the callback, so the listener sees the tab already restyled.
                updateTabState(tab, true);
                if (tabChangeListener != null) {
                    // tabChangeListener is read when the event fires, so setting it after init
                    // still takes effect, and a null value just skips the callback.
                    tabChangeListener.onTabChange(listTabs.get(tab.getPosition()), tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);
            }

            // Reselecting the current tab does nothing here, which is why setSelect applies the
            // selected styling itself.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        try {
            // A null color removes the press ripple; any exception is ignored, so the tabs and
            // listener set up above stay in place.
            tabLayout.setTabRippleColor(null);
        } catch (Exception e) {
        }
    }

    /**
     * 创建Tab标签 View
     *
     * @param index
     * @return
     */
    private View createTabView(int index) {
        // A null root means layout attributes on the XML root are not applied at this point.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_common_view, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tcv_title_tv);
        tvTitle.setText(listTabs.get(index).title);

        // Sets the look a tab starts with, per type. ORDER_CONFIRM_COUPON, INVITE_GIFT and unknown
        // ints have no case, so their title keeps the layout's own size and color until
        // updateTabState restyles it.
        switch (this.tabType) {
            case MY_ORDER_TYPE:
            case MY_TEACHER:
            case MATERIALS_CENTER:
            case YS_MY_COLLECTION:
            case INTEGRAL_DETAILED:
            case GROWTH_VALUE:
            case HANDSEL_SHOP_OWNER:
            case BALANCE_RECORD:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x30));
                // Within this shared group only two types get more: MY_ORDER_TYPE starts white,
                // and MATERIALS_CENTER pads only the first tab, index 0, by x20 on the left and
                // clears padding on all others.
                if (this.tabType == MY_ORDER_TYPE) {
                    // 我的订单---未选中
                    TextViewUtils.setTextColor(tvTitle, ResourceUtils.getColor(R.color.white));
                } else if (this.tabType == MATERIALS_CENTER) {
                    if (index == 0) {
                        ViewUtils.setPadding(view, (int) ResourceUtils.getDimension(R.dimen.x20), 0, 0, 0);
                    } else {
                        ViewUtils.setPadding(view, 0);
                    }
                }
                break;
            case TASK_LIST:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x30));
                try {
                    // Shrinks the indicator to x60 by x4 and centers it. addRule with anchor 0
                    // removes the ALIGN_LEFT and ALIGN_RIGHT rules, so CENTER_HORIZONTAL and the
                    // fixed width decide where it sits. The cast needs the line's parent to be a
                    // RelativeLayout, and any failure leaves the layout file's line unchanged.
                    View lineView = view.findViewById(R.id.tcv_line_view);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
                    layoutParams.width = (int) ResourceUtils.getDimension(R.dimen.x60);
                    layoutParams.height = (int) ResourceUtils.getDimension(R.dimen.x4);
                    layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, 0);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    lineView.setLayoutParams(layoutParams);
                } catch (Exception e) {
                }
                break;
            case EXCELLENT_COURSES:
                TextViewUtils.setTextColor(tvTitle, ResourceUtils.getColor(R.color.color_999999));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x24));
                break;
            case MEDICINAL_CARD:
                // Same reshaping as TASK_LIST but x90 by x6, and the text size is set inside the
                // try, so an early exception here also skips it.
                try {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x30));

                    View lineView = view.findViewById(R.id.tcv_line_view);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
                    layoutParams.width = (int) ResourceUtils.getDimension(R.dimen.x90);
                    layoutParams.height = (int) ResourceUtils.getDimension(R.dimen.x6);
                    layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, 0);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    lineView.setLayoutParams(layoutParams);
                } catch (Exception e) {
                }
                break;
            case MY_COLLECTED:
            case BRAND_LIST:
            case LOTTERY_RECORD:
                // This group's start look, gray color_666666 at x28, is the same look the
                // unselected branch restores.
                TextViewUtils.setTextColor(tvTitle, ResourceUtils.getColor(R.color.color_666666));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x28));
                break;
            case FULL_GIFS_LIST:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x30));
                try {
                    // Same reshaping as TASK_LIST with an x40 by x4 line.
                    View lineView = view.findViewById(R.id.tcv_line_view);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
                    layoutParams.width = (int) ResourceUtils.getDimension(R.dimen.x40);
                    layoutParams.height = (int) ResourceUtils.getDimension(R.dimen.x4);
                    layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, 0);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    lineView.setLayoutParams(layoutParams);
                } catch (Exception e) {
                }
                break;

        }
        return view;
    }

    /**
     * 更新Tab标签状态
     */
    private void updateTabState(TabLayout.Tab tab, boolean isSelected) {
        // 选中标签的变换View
        View view = tab.getCustomView();
        // Views are looked up by id on each call instead of being cached, so this works for any
        // tab built by createTabView.
        if (isSelected) {
            // 标题
            TextView tvTitle = (TextView) view.findViewById(R.id.tcv_title_tv);
            // 线
            View lineView = view.findViewById(R.id.tcv_line_view);

            // Every type first gets the same selected look: bold title, color_8fb680 text and
            // line, and a visible line. The switch below overrides parts of it, so this step must
            // stay first.
            ViewHelper.get()
                    .setBold(tvTitle)
                    .setTextColors(ResourceUtils.getColor(R.color.color_8fb680), tvTitle)
                    .setVisibilitys(true, lineView)
                    .setBackgroundColor(ResourceUtils.getColor(R.color.color_8fb680), lineView);
            // Cases that build new RelativeLayout.LayoutParams replace the line's params
            // completely, dropping rules from the layout file and from createTabView, and keep
            // only bottom alignment and horizontal centering. TASK_LIST and FULL_GIFS_LIST only
            // recolor here, so they keep the line size set in createTabView. INVITE_GIFT and
            // unknown types get only the shared look.
            switch (this.tabType) {
                case MY_ORDER_TYPE:
                    // MY_ORDER_TYPE replaces the green with white for both text and line, sets x30
                    // text, and uses an x40 by x4 line.
                    ViewHelper.get()
                            .setTextSizeByPx(ResourceUtils.getDimension(R.dimen.x30), tvTitle)
                            .setTextColors(ResourceUtils.getColor(R.color.white), tvTitle)
                            .setBackgroundColor(ResourceUtils.getColor(R.color.white), lineView);
                    try {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ResourceUtils.getDimension(R.dimen.x40), (int) ResourceUtils.getDimension(R.dimen.x4));
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lineView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                    break;
                case MY_TEACHER:
                    try {
                        // MY_TEACHER keeps the shared colors and only sizes the line to x60 by x4.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ResourceUtils.getDimension(R.dimen.x60), (int) ResourceUtils.getDimension(R.dimen.x4));
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lineView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                    break;
                case TASK_LIST:
                case FULL_GIFS_LIST:
                    TextViewUtils.setTextColor(tvTitle, ResourceUtils.getColor(R.color.color_8fb680));
                    lineView.setBackgroundColor(ResourceUtils.getColor(R.color.color_8fb680));
                    break;
                case MATERIALS_CENTER:
                    try {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ResourceUtils.getDimension(R.dimen.x40), (int) ResourceUtils.getDimension(R.dimen.x4));
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lineView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                    break;
                case EXCELLENT_COURSES:
                    // The title grows from the unselected x24 to x28 and shrinks back in the
                    // unselected branch; the line is x40 by x6.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x28));

                    try {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ResourceUtils.getDimension(R.dimen.x40), (int) ResourceUtils.getDimension(R.dimen.x6));
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lineView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }

                    break;
                case YS_MY_COLLECTION:
                case ORDER_CONFIRM_COUPON:
                case INTEGRAL_DETAILED:
                case GROWTH_VALUE:
                case HANDSEL_SHOP_OWNER:
                case BALANCE_RECORD:
                    // These types use x30 text in both states and an x40 by x4 line.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x30));
                    try {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ResourceUtils.getDimension(R.dimen.x40), (int) ResourceUtils.getDimension(R.dimen.x4));
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lineView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                    break;
                case MEDICINAL_CARD:
                    // MEDICINAL_CARD uses color_68c27c instead of the shared green, and its x90 by
                    // x6 line matches the size from createTabView.
                    TextViewUtils.setTextColor(tvTitle, ResourceUtils.getColor(R.color.color_68c27c));
                    lineView.setBackgroundColor(ResourceUtils.getColor(R.color.color_68c27c));

                    try {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ResourceUtils.getDimension(R.dimen.x90), (int) ResourceUtils.getDimension(R.dimen.x6));
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lineView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                    break;
                case MY_COLLECTED:
                case LOTTERY_RECORD:
                    TextViewUtils.setTextColor(tvTitle, ResourceUtils.getColor(R.color.color_8fb680));
                    lineView.setBackgroundColor(ResourceUtils.getColor(R.color.color_8fb680));

                    try {
                        // The title stays at x28 from the start look; only the line is sized, to
                        // x54 by x4.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ResourceUtils.getDimension(R.dimen.x54), (int) ResourceUtils.getDimension(R.dimen.x4));
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lineView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }

                    break;
                case BRAND_LIST:
                    // BRAND_LIST grows the title from x28 to x30 on selection, and the unselected
                    // branch returns it to x28.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x30));
                    try {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ResourceUtils.getDimension(R.dimen.x54), (int) ResourceUtils.getDimension(R.dimen.x4));
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lineView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                    break;

            }
        } else {
            // The line is hidden, not resized, so the params from the last selection stay until
            // the next selection replaces them.
            TextView tvTitle = (TextView) view.findViewById(R.id.tcv_title_tv);

            // Shared unselected look: normal weight, color_333333 text, hidden line; the switch
            // below then restores per-type values.
            ViewHelper.get()
                    .setBold(false, tvTitle)
                    .setTextColors(ResourceUtils.getColor(R.color.color_333333), tvTitle)
                    .setVisibilitys(false, view.findViewById(R.id.tcv_line_view));

            // This restores what createTabView set for each type. Types not listed, such as
            // TASK_LIST and FULL_GIFS_LIST, keep their size and get color_333333.
            switch (this.tabType) {
                case MY_ORDER_TYPE:
                    // Overrides the shared color_333333, so order tabs stay white when unselected.
                    TextViewUtils.setTextColor(tvTitle, ResourceUtils.getColor(R.color.white));
                    break;
                case EXCELLENT_COURSES:
                    TextViewUtils.setTextColor(tvTitle, ResourceUtils.getColor(R.color.color_999999));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x24));
                    break;
                case MY_COLLECTED:
                case BRAND_LIST:
                case LOTTERY_RECORD:
                    TextViewUtils.setTextColor(tvTitle, ResourceUtils.getColor(R.color.color_666666));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x28));
                    break;
                // This group only resets size to x30; its text color becomes color_333333 from the
                // shared step.
                case YS_MY_COLLECTION:
                case ORDER_CONFIRM_COUPON:
                case INTEGRAL_DETAILED:
                case MEDICINAL_CARD:
                case GROWTH_VALUE:
                case HANDSEL_SHOP_OWNER:
                case BALANCE_RECORD:
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x30));
                    break;
            }
        }
    }

    /*===================
     * 公共调用方法 =创建Tab=
     *===================*/

    /**
     * 初始化TabLayout
     *
     * @param tabLayout
     */
    public TabAssist init(TabLayout tabLayout, int tabType) {
        // The layout's context is what createTabView uses to inflate each tab view.
        this.mContext = tabLayout.getContext();
        this.tabLayout = tabLayout;
        this.tabType = tabType;
        // Must run after the three assignments, since initOperate reads tabType and refTabList
        // uses tabLayout and mContext.
        initOperate();
        return this;
    }

    /**
     * 设置选择
     *
     * @param index
     */
    public TabAssist setSelect(int index) {
        // getTabAt returns null for an index out of range; the resulting exception is swallowed,
        // so the call then does nothing.
        try {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            tab.select();
            // Needed because selecting the tab that is already selected, such as the first tab
            // auto-selected while refTabList added tabs, only reaches the empty onTabReselected.
            // For a newly selected tab the listener has already styled it, and this repeats the
            // same styling.
            updateTabState(tab, true);
        } catch (Exception e) {
        }
        return this;
    }

    /**
     * 设置Tab列表并刷新
     *
     * @param listTabs
     */
    public TabAssist setTabList(List<TabItem> listTabs) {
        try {
            // Removing the old tabs first keeps tab positions aligned with the indices of the new
            // list.
            tabLayout.removeAllTabs();
        } catch (Exception e) {
        }
        this.listTabs.clear();
        // A null list is treated as empty, which hides the layout.
        if (listTabs != null) {
            this.listTabs.addAll(listTabs);
        }
        // Rebuilds the tab views and swaps in a new listener bound to the refreshed list.
        this.refTabList();
        return this;
    }

    public TabAssist setupWithViewPager(ViewPager viewPager) {
        // Does nothing if init has not run yet or the pager is null.
        if (tabLayout != null && viewPager != null) tabLayout.setupWithViewPager(viewPager);
        return this;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * 设置Tab切换监听
     *
     * @param tabChangeListener
     */
    public TabAssist setTabChangeListener(TabChangeListener tabChangeListener) {
        // Can be replaced at any time, including after init; passing null stops the callbacks
        // without removing the tab styling.
        this.tabChangeListener = tabChangeListener;
        return this;
    }

    /*===================
     * TabChangeListener =Tab切换监听=
     *===================*/
    public interface TabChangeListener {
        /**
         * 切换Tab标签产生
         *
         * @param index
         */
        void onTabChange(TabItem tabItem, int index);
    }

    /**
     * Tab项目
     */
    public static class TabItem {

        /**
         * Read by createTabView for the tab text; neither field changes after construction.
         */
        private String title;
        /**
         * Never read by this class itself; it only reaches callers through the TabItem passed to
         * onTabChange. In the built-in lists it equals the tab position, except the first order
         * tab, which carries -1.
         */
        private int param;

        public TabItem(String title, int param) {
            this.title = title;
            this.param = param;
        }

        public String getTitle() {
            return title;
        }

        public int getParam() {
            return param;
        }
    }

}
