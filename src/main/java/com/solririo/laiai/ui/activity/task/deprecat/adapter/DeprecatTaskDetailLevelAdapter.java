/*
 * Binds one tier (stair) of a task's detail to a row. Each row gets a tier heading, the task goal,
 * an optional per-item bonus line, and two nested reward grids: one for ordinary awards and one
 * for extra awards. For each row, convert calls getTaskContent for the goal sentence and calls
 * getRewardList twice over the same stairAwardList, once with isExtra false and once with it true.
 * It then builds a fresh DeprecatTaskRewardAdapter for each non-empty list. getRewardList turns
 * one chosen award entry into reward items typed 1 to 6, using getProductNumber, getCouponNumber
 * and getCouponList for product and coupon data.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailBean;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskRewardBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.TextViewUtils;
import dev.utils.common.ChineseUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail : 任务详情梯度适配器
 */
public class DeprecatTaskDetailLevelAdapter extends BaseQuickAdapter<DeprecatTaskDetailBean.StairListBean, BaseViewHolder> {

    /**
     * Activity passed to every nested DeprecatTaskRewardAdapter and GridLayoutManager that convert
     * builds.
     */
    private Activity mContext;

    public DeprecatTaskDetailLevelAdapter(Activity mContext) {
        super(R.layout.deprecat_item_task_detail_level);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeprecatTaskDetailBean.StairListBean item) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (item != null) {
            // In this library setGone(id, true) makes the view VISIBLE and false makes it GONE, so
            // the top block appears only above the tier at adapter position 0.
            helper.setGone(R.id.intdl_top_ll, helper.getAdapterPosition() == 0);
            // 判断是否有每件额外奖励
            if (item.singleAwardAmount > 0) {
                // The amount is formatted by ProjectUtils.taskFormatPrice, and only the yuan price
                // is wrapped in a red HTML color before the text is rendered as HTML.
                String rewardPrice = ProjectUtils.taskFormatPrice(item.singleAwardAmount);
                String bonusText = "每件额外奖励" +
                        HtmlUtils.addHtmlColor("¥" + rewardPrice, "#EF4C4C") +
                        "元";
                // 设置额外奖励
                TextViewUtils.setHtmlText((TextView) helper.getView(R.id.intdl_bonus_tv), bonusText);
            }
            // The heading uses the 1-based position in Chinese numerals, three spaces, then the
            // stair name, so position 0 is headed as tier one.
            helper.setText(R.id.intdl_level_tv, "梯度" + ChineseUtils.numberToCHN(helper.getAdapterPosition() + 1, false) + "   " + item.stairName);
            helper.setText(R.id.intdl_task_dec_tv, getTaskContent(item.taskType, item.taskAmount, item.taskNumber));
            // 获取普通奖励与额外奖励
            List<DeprecatTaskRewardBean> list = getRewardList(item.taskType, item.awardType, item.stairAwardList, false);
            // Both calls read the same award entries; the flag only selects entries with isExtra
            // equal to 1 (bonus) or not (ordinary).
            List<DeprecatTaskRewardBean> bonusList = getRewardList(item.taskType, item.awardType, item.stairAwardList, true);
            // The ordinary reward title and grid show only when getRewardList produced at least
            // one item.
            helper.setGone(R.id.intdl_tip_tv, list.size() > 0);
            helper.setGone(R.id.intdl_reward_rv, list.size() > 0);
            // The extra section needs both a non-empty bonus list and the tier's hasExtra equal to
            // 1; the bonus grid below is still filled when hasExtra is not 1, but it stays hidden.
            helper.setGone(R.id.intdl_bonus_tip_tv, bonusList.size() > 0 && item.hasExtra == 1);
            helper.setGone(R.id.intdl_bonus_rv, bonusList.size() > 0 && item.hasExtra == 1);
            if (list.size() > 0) {
                // A new nested adapter is made on every bind, and the tier's awardType is handed
                // to it.
                DeprecatTaskRewardAdapter taskRewardAdapter = new DeprecatTaskRewardAdapter(mContext, item.awardType);
                RecyclerView rewardRv = (RecyclerView) helper.getView(R.id.intdl_reward_rv);
                // A single reward gets a one-column grid, and two or more rewards get a two-column
                // grid.
                if (list.size() < 2) {
                    rewardRv.setLayoutManager(new GridLayoutManager(mContext, 1));
                } else {
                    rewardRv.setLayoutManager(new GridLayoutManager(mContext, 2));
                }
                // Nested scrolling is turned off so the inner grid does not scroll on its own
                // inside the outer list.
                rewardRv.setNestedScrollingEnabled(false);
                rewardRv.setAdapter(taskRewardAdapter);
                taskRewardAdapter.setNewData(list);
            }
            if (bonusList.size() > 0) {
                DeprecatTaskRewardAdapter bonusTaskRewardAdapter = new DeprecatTaskRewardAdapter(mContext, item.awardType);
                RecyclerView rewardRv = (RecyclerView) helper.getView(R.id.intdl_bonus_rv);
                if (bonusList.size() < 2) {
                    rewardRv.setLayoutManager(new GridLayoutManager(mContext, 1));
                } else {
                    rewardRv.setLayoutManager(new GridLayoutManager(mContext, 2));
                }
                rewardRv.setNestedScrollingEnabled(false);
                rewardRv.setAdapter(bonusTaskRewardAdapter);
                bonusTaskRewardAdapter.setNewData(bonusList);
            }
            // The remark line shows only when awardRemark is non-empty, while its text is set in
            // every case.
            helper.setGone(R.id.intdl_reward_explain_tv, !TextUtils.isEmpty(item.awardRemark));
            helper.setText(R.id.intdl_reward_explain_tv, item.awardRemark);
        }
    }

    /**
     * 获取奖励列表
     *
     * @param taskType
     * @param awardType
     * @param stairAwardList
     * @param isExtra
     * @return
     */
    private List<DeprecatTaskRewardBean> getRewardList(int taskType, int awardType, List<DeprecatTaskDetailBean.StairListBean.StairAwardListBean> stairAwardList, boolean isExtra) {
        // Items are always appended in a fixed order: points, balance, income, products, coupons.
        // Type 6 tasks yield at most the single income item.
        List<DeprecatTaskRewardBean> rewardList = new ArrayList<>();
        // stairAwardList is read without a null check, so the tier must carry a list, even an
        // empty one.
        int stairListSize = stairAwardList.size();
        DeprecatTaskDetailBean.StairListBean.StairAwardListBean stairAwardListBean = null;
        // Each matching entry overwrites the previous one, so only the last entry of the wanted
        // kind is converted. For example, entries [ordinary A, extra B, ordinary C] give C when
        // isExtra is false and B when it is true.
        for (int i = 0; i < stairListSize; i++) {
            // 是否为额外奖励
            if (stairAwardList.get(i).isExtra == 1) {
                if (isExtra) {
                    stairAwardListBean = stairAwardList.get(i);
                }
            } else {
                if (!isExtra) {
                    stairAwardListBean = stairAwardList.get(i);
                }
            }
        }
        // With no matching entry the list stays empty, which hides the matching section in
        // convert.
        if (stairAwardListBean != null) {
            if (taskType == 6) {
                // Either a fixed income amount or an income ratio is enough to create the item.
                if (stairAwardListBean.awardIncomeAmount != 0 || stairAwardListBean.incomeRatio != 0) {
                    DeprecatTaskRewardBean rewardItem = new DeprecatTaskRewardBean();
                    // For awardType 2 the reward reads as a percentage of sales, built from the
                    // ratio. Otherwise it reads as a fixed amount.
                    if (awardType == 2) {
                        rewardItem.rewardTitleNumber = ConvertUtils.toString(":销售额*" + stairAwardListBean.incomeRatio + "%");
                    } else {
                        // Type 6 text keeps a leading colon and the 元 unit, whereas the balance
                        // and income items below store only the formatted amount.
                        rewardItem.rewardTitleNumber = ":" + ProjectUtils.taskFormatPrice(stairAwardListBean.awardIncomeAmount) + "元";
                    }
                    rewardItem.type = 6;
                    rewardList.add(rewardItem);
                }
            } else {
                // The points item (type 1) appears only for a nonzero awardPoint and shows the raw
                // number as text.
                if (stairAwardListBean.awardPoint != 0) {
                    DeprecatTaskRewardBean rewardItem = new DeprecatTaskRewardBean();
                    rewardItem.rewardTitleNumber = ConvertUtils.toString(stairAwardListBean.awardPoint);
                    rewardItem.type = 1;
                    rewardList.add(rewardItem);
                }
                // The balance item (type 2) follows the same amount-or-ratio rule as income.
                if (stairAwardListBean.awardBalanceAmount != 0 || stairAwardListBean.balanceRatio != 0) {
                    DeprecatTaskRewardBean rewardItem = new DeprecatTaskRewardBean();
                    if (awardType == 2) {
                        rewardItem.rewardTitleNumber = ConvertUtils.toString(":销售额*" + stairAwardListBean.balanceRatio + "%");
                    } else {
                        rewardItem.rewardTitleNumber = ProjectUtils.taskFormatPrice(stairAwardListBean.awardBalanceAmount);
                    }
                    rewardItem.type = 2;
                    rewardList.add(rewardItem);
                }
                if (stairAwardListBean.awardIncomeAmount != 0 || stairAwardListBean.incomeRatio != 0) {
                    DeprecatTaskRewardBean rewardItem = new DeprecatTaskRewardBean();
                    if (awardType == 2) {
                        rewardItem.rewardTitleNumber = ConvertUtils.toString(":销售额*" + stairAwardListBean.incomeRatio + "%");
                    } else {
                        rewardItem.rewardTitleNumber = ProjectUtils.taskFormatPrice(stairAwardListBean.awardIncomeAmount);
                    }
                    rewardItem.type = 3;
                    rewardList.add(rewardItem);
                }
                // The product item (type 4) carries the description, the summed quantity and the
                // product list itself.
                if (stairAwardListBean.awardProductList != null && stairAwardListBean.awardProductList.size() > 0) {
                    DeprecatTaskRewardBean rewardItem = new DeprecatTaskRewardBean();
                    rewardItem.explain = stairAwardListBean.awardProductDesc;
                    rewardItem.rewardTitleNumber = getProductNumber(stairAwardListBean.awardProductList);
                    rewardItem.awardProductList = stairAwardListBean.awardProductList;
                    rewardItem.type = 4;
                    rewardList.add(rewardItem);
                }
                // The coupon item (type 5) carries the summed quantity and a separate copy of the
                // coupon list.
                if (stairAwardListBean.awardCouponList != null && stairAwardListBean.awardCouponList.size() > 0) {
                    DeprecatTaskRewardBean rewardItem = new DeprecatTaskRewardBean();
                    rewardItem.rewardTitleNumber = getCouponNumber(stairAwardListBean.awardCouponList);
                    rewardItem.awardCouponList = getCouponList(stairAwardListBean.awardCouponList);
                    rewardItem.type = 5;
                    rewardList.add(rewardItem);
                }
            }
        }
        return rewardList;
    }

    /**
     * 获取商品数量
     *
     * @param awardProductList
     * @return
     */
    private String getProductNumber(List<CommodityBean> awardProductList) {
        // Sums each product's number field, and a null or empty list gives "0". For example,
        // quantities 2 and 3 give "5".
        int total = 0;
        if (awardProductList != null && awardProductList.size() > 0) {
            int awardProductSize = awardProductList.size();
            for (int j = 0; j < awardProductSize; j++) {
                total += awardProductList.get(j).number;
            }
        }
        return total + "";
    }

    /**
     * Same summing as getProductNumber, applied to each coupon's number field.
     */
    private String getCouponNumber(List<CouponBean> awardCouponList) {
        int total = 0;
        if (awardCouponList != null && awardCouponList.size() > 0) {
            int awardCouponSize = awardCouponList.size();
            for (int j = 0; j < awardCouponSize; j++) {
                total += awardCouponList.get(j).number;
            }
        }
        return total + "";
    }

    /**
     * Copies the elements into a new ArrayList so the reward item does not hold the bean's list
     * object; null or empty input gives an empty list.
     */
    private List<CouponBean> getCouponList(List<CouponBean> awardCouponList) {
        List<CouponBean> mList = new ArrayList<>();
        if (awardCouponList != null && awardCouponList.size() > 0) {
            mList.addAll(awardCouponList);
        }
        return mList;
    }

    /**
     * 获取任务内容
     *
     * @param taskType
     * @param taskAmount
     * @param taskNumber
     * @return
     */
    private String getTaskContent(int taskType, double taskAmount, int taskNumber) {
        // Types 1 and 6 both describe a sales amount in yuan, and types 2, 4 and 5 use taskNumber.
        // Any other type, including 3, gives an empty string.
        String contentValue = "";
        if (taskType == 1) {
            contentValue = "任务：完成销售额" + ProjectUtils.taskFormatPrice(taskAmount) + "元";
        } else if (taskType == 2) {
            contentValue = "任务：完成销量" + taskNumber;
        } else if (taskType == 4) {
            contentValue = "任务：直接推荐满" + taskNumber;
        } else if (taskType == 5) {
            contentValue = "任务：完成新增首单数" + taskNumber;
        } else if (taskType == 6) {
            contentValue = "任务：完成销售额" + ProjectUtils.taskFormatPrice(taskAmount) + "元";
        }
        return contentValue;
    }
}
