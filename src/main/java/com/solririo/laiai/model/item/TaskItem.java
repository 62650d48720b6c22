/*
 * Static lookups that turn task state, form and type codes into drawables, colours and labels,
 * format a task's date range, and describe the rewards of one reward stair. getIconDrawable,
 * getItemRewardValue and getListRewardValue test the same reward fields in the same order. Their
 * lists therefore line up entry by entry and can be shown side by side.
 */
package com.solririo.laiai.model.item;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.task.newtask.bean.StairAwardListBean;

import dev.utils.app.ResourceUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 任务 Item
 */
public class TaskItem {

    /**
     * States 1 and 3 share a drawable. Any state other than 0 to 3 returns 0, which callers must
     * treat as no resource.
     */
    public static int getStateDrawableId(int state) {
        switch (state) {
            case 0:
                return R.drawable.card_corner_whd;
            case 1:
                return R.drawable.card_corner_dff;
            case 2:
                return R.drawable.card_corner_yff;
            case 3:
                return R.drawable.card_corner_dff;
        }
        return 0;
    }

    /**
     * Forms 1, 2 and 3 share one background; any other value gets the fallback background.
     */
    public static int getTaskFormDrawableId(int taskForm) {
        switch (taskForm) {
            case 1:
            case 2:
            case 3:
                return R.drawable.bg_fecc9a_r25;
            default:
                return R.drawable.bg_b2b2b2_r25;
        }
    }

    /**
     * Returns 0 for any type except 1 and 2.
     */
    public static int getTaskTypeDrawableId(int taskType) {
        switch (taskType) {
            case 1:
                return R.drawable.card_corner_xse;
            case 2:
                return R.drawable.card_corner_xl;
            default:
                return 0;
        }
    }

    /**
     * Only forms 1 and 2 have a label. Form 3 gets an empty string even though
     * getTaskFormDrawableId highlights it.
     */
    public static String getTaskForm(int taskForm) {
        switch (taskForm) {
            case 1:
                return "自购";
            case 2:
                return "卖货";
            default:
                return "";
        }
    }

    /**
     * States 1 to 3 share one colour; state 0 and any other value use the other.
     */
    public static int getTaskNameColor(int state) {
        switch (state) {
            case 0:
                return ResourceUtils.getColor(R.color.color_666666);
            case 1:
            case 2:
                return ResourceUtils.getColor(R.color.color_333333);
            case 3:
                return ResourceUtils.getColor(R.color.color_333333);
            default:
                return ResourceUtils.getColor(R.color.color_666666);
        }
    }

    /**
     * States 1 to 3 use one gradient, and every other state uses the fallback gradient.
     */
    public static int getBgDrawableId(int state) {
        switch (state) {
            case 1:
            case 2:
            case 3:
                return R.drawable.shape_gradient_fff2e4_fae5cf_r10;
            default:
                return R.drawable.shape_gradient_f3f3f3_eaeaea_r10;
        }
    }

    /**
     * Both times are expected in yyyy-MM-dd HH:mm:ss and reformatted to month and day.
     */
    public static String joinTime(String startTime, String endTime) {
        String start = DateUtils.parseString(startTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日");
        String end = DateUtils.parseString(endTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日");
        // Only the month's leading zero is dropped, because the day follows it, so a month of 03
        // becomes 3 while the day keeps its zero.
        if (start != null && start.startsWith("0"))
            start = start.substring(1);

        if (end != null && end.startsWith("0"))
            end = end.substring(1);

        return StringUtils.checkValue(start) + "~" + StringUtils.checkValue(end);
    }

    public static List<Integer> getIconDrawable(StairAwardListBean stairAward) {
        List<Integer> resList = new ArrayList<>();
        if (stairAward != null) {
            // balanceRatio and incomeRatio add the same icon, and so does awardIncomeAmount, so
            // one icon can appear more than once.
            if (stairAward.balanceRatio != 0) {
                resList.add(R.drawable.grade_huikou);
            }
            if (stairAward.incomeRatio != 0) {
                resList.add(R.drawable.grade_huikou);
            }
            if (stairAward.awardBalanceAmount != 0) {
                resList.add(R.drawable.grade_yuer);
            }
            if (stairAward.awardIncomeAmount != 0) {
                resList.add(R.drawable.grade_huikou);
            }
            if (stairAward.awardPoint != 0) {
                resList.add(R.drawable.grade_integral);
            }
            if (stairAward.awardGrowth != 0) {
                resList.add(R.drawable.grade_exp);
            }
            // The coupon and product icons are added only when their lists are non-empty.
            if (CollectionUtils.getCount(stairAward.awardCouponList) != 0) {
                resList.add(R.drawable.grade_youhui);
            }
            if (CollectionUtils.getCount(stairAward.awardProductList) != 0) {
                resList.add(R.drawable.grade_shop);
            }
        }
        return resList;
    }

    public static List<String> getItemRewardValue(StairAwardListBean stairAward) {
        List<String> resList = new ArrayList<>();
        if (stairAward != null) {
            if (stairAward.balanceRatio != 0) {
                // A ratio is shown as a percentage of sales; for example, balanceRatio 5 appends
                // *5% to the sales label.
                resList.add("销售额" + "*" + stairAward.balanceRatio + "%");
            }

            if (stairAward.incomeRatio != 0) {
                resList.add("销售额" + "*" + stairAward.incomeRatio + "%");
            }

            if (stairAward.awardBalanceAmount != 0) {
                // Amounts are formatted by ProjectUtils.formatDoubleData and follow their label
                // with no unit.
                resList.add("余额" + com.solririo.laiai.utils.ProjectUtils.formatDoubleData(stairAward.awardBalanceAmount));
            }

            if (stairAward.awardIncomeAmount != 0) {
                resList.add("奖励收入" + com.solririo.laiai.utils.ProjectUtils.formatDoubleData(stairAward.awardIncomeAmount));
            }

            if (stairAward.awardPoint != 0) {
                resList.add("积分" + stairAward.awardPoint);
            }
            if (stairAward.awardGrowth != 0) {
                resList.add("成长值" + stairAward.awardGrowth);
            }
            if (CollectionUtils.getCount(stairAward.awardCouponList) != 0) {
                // Coupon and product entries show the list size, so three coupons append 3.
                resList.add("优惠券" + CollectionUtils.getCount(stairAward.awardCouponList));
            }
            if (CollectionUtils.getCount(stairAward.awardProductList) != 0) {
                resList.add("商品" + CollectionUtils.getCount(stairAward.awardProductList));
            }
        }
        return resList;
    }

    /**
     * Tests the same fields in the same order as getItemRewardValue, but uses longer labels and
     * adds a currency unit to amounts.
     */
    public static List<String> getListRewardValue(StairAwardListBean stairAward) {
        List<String> resList = new ArrayList<>();
        if (stairAward != null) {
            if (stairAward.balanceRatio != 0) {
                resList.add("奖励销售额" + "*" + stairAward.balanceRatio + "%");
            }

            if (stairAward.incomeRatio != 0) {
                resList.add("奖励销售额" + "*" + stairAward.incomeRatio + "%");
            }

            if (stairAward.awardBalanceAmount != 0) {
                resList.add("奖励" + com.solririo.laiai.utils.ProjectUtils.formatDoubleData(stairAward.awardBalanceAmount) + "元");
            }

            if (stairAward.awardIncomeAmount != 0) {
                resList.add("奖励收入" + com.solririo.laiai.utils.ProjectUtils.formatDoubleData(stairAward.awardIncomeAmount) + "元");
            }

            if (stairAward.awardPoint != 0) {
                resList.add("积分" + stairAward.awardPoint);
            }
            if (stairAward.awardGrowth != 0) {
                resList.add("成长值" + stairAward.awardGrowth);
            }
            if (CollectionUtils.getCount(stairAward.awardCouponList) != 0) {
                resList.add("优惠券" + CollectionUtils.getCount(stairAward.awardCouponList));
            }
            if (CollectionUtils.getCount(stairAward.awardProductList) != 0) {
                resList.add("商品" + CollectionUtils.getCount(stairAward.awardProductList));
            }
        }
        return resList;

    }
}
