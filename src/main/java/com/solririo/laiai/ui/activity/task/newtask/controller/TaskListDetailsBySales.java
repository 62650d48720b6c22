/*
 * Renders the details section of a sales-type task from a TaskListDetailsBean. Callers pass the
 * task id and status to setData, then the bean to setTaskBean, which redraws everything through
 * refreshView. refreshView styles the header in one of two ways: a fixed look while the task runs,
 * or grant-status colours and tips once it has ended. It then fills the product list, the progress
 * bar with its stair points, the current stair's reward and the VIP level list. Click listeners
 * read taskBean, monthTaskId and the cached tipsPopup when tapped, so they always see the latest
 * values stored.
 */
package com.solririo.laiai.ui.activity.task.newtask.controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.NewtaskControlTaskListDetailsSalesBinding;
import com.solririo.laiai.model.item.TaskItem;
import com.solririo.laiai.ui.activity.task.newtask.adapter.TaskListCommodityAdapter;
import com.solririo.laiai.ui.activity.task.newtask.adapter.TaskListDetailsAdapter;
import com.solririo.laiai.ui.activity.task.newtask.bean.StairAwardListBean;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsBean;
import com.solririo.laiai.ui.activity.task.newtask.dialog.TaskListCouponRewardDialog;
import com.solririo.laiai.ui.activity.task.newtask.dialog.TaskListGoodsRewardDialog;
import com.solririo.laiai.ui.activity.task.newtask.dialog.TaskListTaskRuleDialog;
import com.solririo.laiai.ui.dialog.TaskDetailsStagePopupWindow;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.DialogUtils;
import dev.utils.app.ListViewUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.NumberUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.project.listener.ProjectListeners;

/**
 * detail: 任务列表详情 - 销售型
 */
public class TaskListDetailsBySales {

    /**
     * Host used to inflate views, open dialogs and popups, and start the screens the listeners
     * navigate to.
     */
    private Activity activity;
    /**
     * Holds every view this controller writes to, including the nested progress-bar layout reached
     * through vidNctldsCompleteSchedule.
     */
    private NewtaskControlTaskListDetailsSalesBinding binding;

    /**
     * Passed to every navigation call (product list, logistics list, detail records) and read when
     * a listener fires, so a later setData changes where existing listeners lead.
     */
    private int monthTaskId;
    /**
     * Created on the first tap on an after-sales label and then reused; both the sales-amount and
     * the sales-count layouts share this one popup.
     */
    private TaskDetailsStagePopupWindow tipsPopup;

    // 是否进行中
    private boolean processing = false;
    /**
     * Replaced by a new adapter on each refresh that has more than one VIP level; only the latest
     * instance is kept here.
     */
    private TaskListDetailsAdapter taskListDetailsAdapter;

    /**
     * Read by every render step and click handler, which assume it is non-null, so it must arrive
     * through setTaskBean before anything is drawn.
     */
    private TaskListDetailsBean taskBean;

    /**
     * Only stores its arguments; nothing is drawn until setTaskBean is called.
     */
    public TaskListDetailsBySales(Activity activity, NewtaskControlTaskListDetailsSalesBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    // ==========
    // = setter =
    // ==========

    public TaskListDetailsBySales setData(int monthTaskId, int status) {
        // Must run before setTaskBean, because refreshView reads processing when the bean arrives;
        // calling it afterwards only affects listeners that read monthTaskId at tap time.
        this.monthTaskId = monthTaskId;
        // Any status other than -1 counts as in progress: e.g. status 0 gives processing true and
        // the running style, while -1 gives the ended style with grant-status tips.
        this.processing = status != -1;
        return this;
    }

    /**
     * 设置 TaskBean
     *
     * @param taskBean
     * @return
     */
    public TaskListDetailsBySales setTaskBean(TaskListDetailsBean taskBean) {
        // Each call replaces the bean and redraws the whole section, reattaching listeners and
        // rebuilding the stair points and the VIP list.
        this.taskBean = taskBean;
        refreshView();
        return this;
    }

    // ===========
    // = UI 初始化 =
    // ===========

    /**
     * 逻辑处理
     */
    private void refreshView() {
        // These header listeners read monthTaskId and taskBean when tapped, not when attached, so
        // they follow whatever setData and setTaskBean stored last.
        ViewHelper.get()
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // 点击查看
                        SkipUtil.skipToActivityCommodityActivity(activity, 11, monthTaskId, 1, monthTaskId, null);
                    }
                }, binding.vidNctldsCommodityLookTv)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // 任务规则 弹框
                        if (StringUtils.isEmpty(taskBean.taskRemark)) return;
                        // The rule dialog opens only when taskRemark has text; with an empty
                        // remark the tap does nothing.
                        TaskListTaskRuleDialog taskRuleDialog = new TaskListTaskRuleDialog(activity, StringUtils.checkValue(taskBean.taskRemark));
                        taskRuleDialog.show();
                    }
                }, binding.vidNctldsRuleLinear);

        // Builds the label 任务商品：点击查看 with the second part underlined; the same span is applied to
        // the product-look text in both branches below.
        SpanUtils utils = new SpanUtils();
        utils.append("任务商品：").append("点击查看").setUnderline();

        // tips 布局隐藏
        ViewUtils.setVisibility(false, binding.vidNctldsTipsRela);
        // Running tasks get a fixed white-on-gradient style, and the completed badge shows only
        // when the current stair has isFinish == 1. Ended tasks take their colours, backgrounds
        // and state badge from grantStatus through TaskItem, plus a tips bar explaining the grant
        // result.
        if (processing) {
            ViewHelper.get()
                    .setText(TaskItem.getTaskForm(taskBean.taskForm), binding.vidNctldsTypeTv)
                    .setText(taskBean.taskName, binding.vidNctldsTaskNameTv)
                    .setText(TaskItem.joinTime(taskBean.startTime, taskBean.endTime), binding.vidNctldsTimeTv)
                    .setText(taskBean.currentStair.stairName, binding.vidNctldsStageNameTv)
                    .setText(utils.create(), binding.vidNctldsCommodityLookTv)
                    .setTextColors(ResourceUtils.getColor(R.color.white_tran80), binding.vidNctldsTimeTv, binding.vidNctldsStageNameTv)
                    .setTextColors(ResourceUtils.getColor(R.color.white), binding.vidNctldsTaskNameTv, binding.vidNctldsRuleTv, binding.vidNctldsCommodityLookTv)
                    .setTextColors(ResourceUtils.getColor(R.color.color_e8364a), binding.vidNctldsTypeTv)
                    .setBackgroundResource(R.drawable.bg_white_a70_r25, binding.vidNctldsTypeTv)
                    .setBackgroundResource(R.drawable.shape_gradient_ff8b61_ff6559_r10, binding.vidNctldsRela)
                    .setBackgroundResource(R.drawable.card_corner_ydc, binding.vidNctldsStateIgview)
                    .setBackgroundResource(TaskItem.getTaskTypeDrawableId(taskBean.taskType), binding.vidNctldsTaskTypeIgview)
                    .setBackgroundResource(R.drawable.withdraw_next_white, binding.vidNctldsRuleArrow)
                    .setVisibilitys(taskBean.currentStair.isFinish == 1, binding.vidNctldsStateIgview);
        } else {
            ViewHelper.get()
                    .setText(TaskItem.getTaskForm(taskBean.taskForm), binding.vidNctldsTypeTv)
                    .setText(taskBean.taskName, binding.vidNctldsTaskNameTv)
                    .setText(TaskItem.joinTime(taskBean.startTime, taskBean.endTime), binding.vidNctldsTimeTv)
                    .setText(taskBean.currentStair.stairName, binding.vidNctldsStageNameTv)
                    .setText(utils.create(), binding.vidNctldsCommodityLookTv)
                    .setTextColors(ResourceUtils.getColor(R.color.color_cc666666), binding.vidNctldsTimeTv, binding.vidNctldsStageNameTv)
                    .setTextColors(ResourceUtils.getColor(R.color.color_666666), binding.vidNctldsRuleTv, binding.vidNctldsCommodityLookTv)
                    .setTextColors(ResourceUtils.getColor(R.color.white), binding.vidNctldsTypeTv)
                    .setTextColors(TaskItem.getTaskNameColor(taskBean.grantStatus), binding.vidNctldsTaskNameTv)
                    .setBackgroundResource(TaskItem.getTaskFormDrawableId(taskBean.grantStatus), binding.vidNctldsTypeTv)
                    .setBackgroundResource(TaskItem.getBgDrawableId(taskBean.grantStatus), binding.vidNctldsRela)
                    .setBackgroundResource(TaskItem.getStateDrawableId(taskBean.grantStatus), binding.vidNctldsStateIgview)
                    .setBackgroundResource(TaskItem.getTaskTypeDrawableId(taskBean.taskType), binding.vidNctldsTaskTypeIgview)
                    .setBackgroundResource(R.drawable.withdraw_next, binding.vidNctldsRuleArrow);

            // 点击监听
            ViewHelper.get()
                    .setOnClick(new ProjectListeners.OnClickListener() {
                        @Override
                        public void onClickCheck(View v) {
                            // 需要物流配送时跳转物流列表
                            if (taskBean.isDelivery == 1) {
                                // Tapping the tips bar opens the logistics list only for tasks
                                // with isDelivery == 1; for any other task the tap does nothing.
                                SkipUtil.skipToLogisticsListTaskActivity(activity, monthTaskId);
                            }
                        }
                    }, binding.vidNctldsTipsRela);

            // 是否已发放奖励 （grantStatus）
            switch (taskBean.grantStatus) {
                // grantStatus picks the tips text: 0 means not finished, 1 means under review and
                // 2 means granted. The view-logistics link appears only when grantStatus is 2 and
                // isDelivery is 1.
                case 0: // 未完成
                    ViewHelper.get()
                            .setVisibilitys(true, binding.vidNctldsTipsRela)
                            .setVisibilitys(false, binding.vidNctldsLookLogisticsTv)
                            .setText("很遗憾，你的任务未完成，未获得奖励哦！", binding.vidNctldsTipsTv);
                    break;
                case 1: // 完成审核中
                    ViewHelper.get()
                            .setVisibilitys(true, binding.vidNctldsTipsRela)
                            .setVisibilitys(false, binding.vidNctldsLookLogisticsTv)
                            .setText("你的订单正在审核中，奖励待发放哦！", binding.vidNctldsTipsTv);
                    break;
                case 2: // 已发放
                    ViewHelper.get()
                            .setVisibilitys(true, binding.vidNctldsTipsRela)
                            .setVisibilitys(taskBean.isDelivery == 1, binding.vidNctldsLookLogisticsTv)
                            .setText("你的任务奖励已发放，请及时查看哦！", binding.vidNctldsTipsTv);
                    break;
                // Status 3 and any unlisted value keep the tips bar hidden, matching the hidden
                // state set before the branch.
                case 3:
                default:
                    ViewUtils.setVisibility(false, binding.vidNctldsTipsRela);
                    break;
            }
        }

        // 任务商品
        ViewHelper.get().setVisibilitys(false, binding.vidNctldsCommodityLookTv);

        // 任务商品
        taskCommodity();

        // 完成进度
        completeScheduleUI();
        // 这一阶的奖励
        currentLevelRewardUI();
        // 各等级的奖励进度
        calcVipLevelRewardItemSchedule();

        // The outer container is made visible only after every section has been filled.
        ViewUtils.setVisibility(true, binding.vidNctldsLinear);
    }

    /**
     * 任务商品
     */
    private void taskCommodity() {

        // 商品
        if (ViewUtils.setVisibility((taskBean.productList != null && CollectionUtils.isNotEmpty(taskBean.productList.list)), binding.vidNctldsCommodityListLinear)) {
            // Reached only when productList has a non-empty list, since that same condition both
            // sets the section's visibility and gates this block. taskForm == 1 is passed to the
            // adapter as a flag.
            TaskListCommodityAdapter commodityAdapter = new TaskListCommodityAdapter(activity, taskBean.taskForm == 1, taskBean);
            commodityAdapter.setDataList(taskBean.productList.list, false);
            binding.vidNctldsCommodityRecy.setAdapter(commodityAdapter);
            // The more entry shows only while productList is not on its last page and opens the
            // same product screen as the header link; any exception thrown by that navigation is
            // caught and ignored.
            QuickHelper.get(binding.vidNctldsCommodityMore).setVisibilitys(!taskBean.productList.lastPage).setOnClick(v -> {
                try {
                    SkipUtil.skipToActivityCommodityActivity(activity, 11, monthTaskId, 1, monthTaskId, null);
                } catch (Exception ignored) {
                }
            });
        }
    }

    /**
     * 完成进度
     */
    private void completeScheduleUI() {
        // Opens the detail-record screen for this task id, passing taskType so the record screen
        // knows which figure applies.
        ViewHelper.get()
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // 明细记录
                        SkipUtil.skipToTaskListDetailsRecordActivity(activity, monthTaskId, taskBean.taskType);
                    }
                }, binding.vidNctldsLookDetailsRecordTv);

        // Both task types reuse the same two rows, with child 0 of each row as the label and child
        // 1 as the value. taskType 1 shows amounts with a ￥ prefix, 2 shows counts, and any other
        // type leaves the rows untouched.
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;

        if (taskBean.taskType == 1) { // 销售额
            textView1 = ViewUtils.getChildAt(binding.vidNctldsComplete1Linear, 0);
            textView2 = ViewUtils.getChildAt(binding.vidNctldsComplete1Linear, 1);
            textView3 = ViewUtils.getChildAt(binding.vidNctldsComplete2Linear, 0);
            textView4 = ViewUtils.getChildAt(binding.vidNctldsComplete2Linear, 1);

            ViewHelper.get()
                    .setText("销售额", textView1)
                    .setText("过售后销售额", textView3)
                    .setText("￥" + ProjectUtils.formatDoubleData(taskBean.saleAmount), textView2)
                    .setText("￥" + ProjectUtils.formatDoubleData(taskBean.realSaleAmount), textView4)
                    .setOnClick(new ProjectListeners.OnClickListener() {
                        @Override
                        public void onClickCheck(View v) {
                            // 提示弹窗
                            if (tipsPopup == null) {
                                tipsPopup = new TaskDetailsStagePopupWindow(activity);
                            }
                            // Closing before showing keeps a repeated tap from stacking a second
                            // popup on the anchor; the flag passed to show is false here and true
                            // in the sales-count branch.
                            DialogUtils.closePopupWindow(tipsPopup);
                            tipsPopup.show(binding.vidNctldsTipsPop, false);
                        }
                    }, textView3);
        } else if (taskBean.taskType == 2) { // 销量
            textView1 = ViewUtils.getChildAt(binding.vidNctldsComplete1Linear, 0);
            textView2 = ViewUtils.getChildAt(binding.vidNctldsComplete1Linear, 1);
            textView3 = ViewUtils.getChildAt(binding.vidNctldsComplete2Linear, 0);
            textView4 = ViewUtils.getChildAt(binding.vidNctldsComplete2Linear, 1);

            ViewHelper.get()
                    .setText("销量", textView1)
                    .setText("过售后销量", textView3)
                    .setText(String.valueOf(taskBean.taskNumber), textView2)
                    .setText(String.valueOf(taskBean.realTaskNumber), textView4)
                    .setOnClick(new ProjectListeners.OnClickListener() {
                        @Override
                        public void onClickCheck(View v) {
                            // 提示弹窗
                            if (tipsPopup == null) {
                                tipsPopup = new TaskDetailsStagePopupWindow(activity);
                            }
                            DialogUtils.closePopupWindow(tipsPopup);
                            tipsPopup.show(binding.vidNctldsTipsPop, true);
                        }
                    }, textView3);
        }

        // 进度条
        binding.vidNctldsCompleteSchedule.vidNctldssBar.setMax(100000);
        // The bar uses 100000 steps, so progress inside a stair survives the truncation to int:
        // e.g. a quarter of a single stair gives 25000.
        binding.vidNctldsCompleteSchedule.vidNctldssBar.setProgress(calcProgress(100000));

        // Index of the last stair. Its target goes to the end label, and only stairs 0 up to this
        // index minus one get points on the bar. With no stairs the index is -1 and insertPoint
        // finds no item.
        int taskLevelCount = CollectionUtils.length(taskBean.stairList) - 1;

        // 最大值
        insertPoint(taskLevelCount, true);

        // Cleared after the end label is written, since that call adds no child views, and before
        // any points are added, so repeated refreshes do not pile up points.
        ViewUtils.removeAllViews(binding.vidNctldsCompleteSchedule.vidNctldssPointLinear);

        // 占位点
        insertPlaceholderPoint();
        // 插入点
        for (int i = 0; i < taskLevelCount; i++) {
            // With three stairs the row becomes placeholder, point 0, point 1, placeholder: four
            // equal-weight slots, while stair 2's target sits in the end label.
            insertPoint(i, false);
        }
        // 占位点
        insertPlaceholderPoint();
    }

    /**
     * 占位点
     */
    private void insertPlaceholderPoint() {
        // Inflated from the same point layout and set INVISIBLE rather than GONE, so it still
        // takes a weight-1 slot and keeps the real points evenly spaced.
        View viewPlaceholderPoint = ViewUtils.inflate(activity, R.layout.newtask_control_task_list_details_sales_schedule_point,
                binding.vidNctldsCompleteSchedule.vidNctldssPointLinear, false);
        ViewUtils.setVisibility(View.INVISIBLE, viewPlaceholderPoint);
        binding.vidNctldsCompleteSchedule.vidNctldssPointLinear.addView(viewPlaceholderPoint,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * 插入点
     *
     * @param index
     * @param isEnd
     */
    private void insertPoint(int index, boolean isEnd) {
        // An index with no stair item adds nothing. The text follows taskType: a formatted amount
        // for 1, a count for 2, and null for any other type.
        TaskListDetailsBean.StairListBean stairItem = CollectionUtils.get(taskBean.stairList, index);
        if (null != stairItem) {
            String value = null;
            if (taskBean.taskType == 1) { // 销售额
                value = ProjectUtils.formatDoubleData(stairItem.taskAmount);
            } else if (taskBean.taskType == 2) { // 销量
                value = String.valueOf(stairItem.taskNumber);
            }

            // The end stair only updates the label at the end of the bar; every other stair
            // inflates its own point view showing its target and takes an equal weighted slot.
            if (isEnd) {
                binding.vidNctldsCompleteSchedule.vidNctldssEndValueTv.setText(value);
            } else {
                View viewPoint = ViewUtils.inflate(activity, R.layout.newtask_control_task_list_details_sales_schedule_point,
                        binding.vidNctldsCompleteSchedule.vidNctldssPointLinear, false);

                TextView textView = ViewUtils.findViewById(viewPoint, R.id.vid_nctldssp_value_tv);
                TextViewUtils.setText(textView, value);

                binding.vidNctldsCompleteSchedule.vidNctldssPointLinear.addView(viewPoint, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
    }

    /**
     * 这一阶的奖励
     */
    private void currentLevelRewardUI() {
        StairAwardListBean awardItem = taskBean.currentStair;
        String taskTypeStr = null;
        if (taskBean.taskType == 1) {
            // e.g. taskType 1 gives 完成销售额 followed by the formatted amount and 元, and taskType 2
            // gives 完成销量 followed by the count; other types leave taskTypeStr null.
            taskTypeStr = "完成销售额" + ProjectUtils.formatDoubleData(awardItem.taskAmount) + "元";
        } else if (taskBean.taskType == 2) {
            taskTypeStr = "完成销量" + awardItem.taskNumber;
        }

        if (awardItem != null) {
            // The VIP line is hidden for vipLevel 0, and the reward remark is hidden when empty.
            ViewHelper.get()
                    .setText(awardItem.stairName, binding.vidNctldsLevelNameTv)
                    .setText("任务：" + taskTypeStr, binding.vidNctldsLevelStageNameTv)
                    .setText("会员等级：VIP" + awardItem.vipLevel, binding.vidNctldsLevelVipTv)
                    .setVisibilitys(awardItem.vipLevel != 0, binding.vidNctldsLevelVipTv)
                    .setText(awardItem.awardRemark, binding.vidNctldsRewardRemarkTv)
                    .setVisibilitys(StringUtils.isNotEmpty(awardItem.awardRemark), binding.vidNctldsRewardRemarkTv);

            // TaskItem supplies icons and reward texts as two lists read at the same index; at
            // most the first two rewards are shown, each in its own slot.
            List<Integer> iconDrawable = TaskItem.getIconDrawable(awardItem);
            List<String> itemRewardValue = TaskItem.getItemRewardValue(awardItem);

            // 奖励物品1
            if (iconDrawable.size() > 0) {
                final int icon1 = ConvertUtils.toInt(iconDrawable.get(0));
                final String showItemValue1 = itemRewardValue.get(0);
                ViewHelper.get()
                        .setBackgroundResource(icon1, binding.vidNctldsReward1Igview)
                        .setText(showItemValue1, binding.vidNctldsReward1Tv);

                // The detail link shows only for reward texts starting with the coupon or product
                // prefix. Coupon is checked first and opens the coupon list; otherwise the goods
                // dialog opens with the remark and the product list.
                final boolean coupon = showItemValue1.startsWith("优惠券");
                final boolean commodity = showItemValue1.startsWith("商品");
                QuickHelper.get(binding.vidNctldsLook1Linear)
                        .setVisibilitys(coupon || commodity)
                        .setOnClick(new ProjectListeners.OnClickListener() {
                            @Override
                            public void onClickCheck(View v) {
                                if (coupon) { // 优惠券
                                    // 奖励优惠券
                                    new TaskListCouponRewardDialog(activity, awardItem.awardCouponList).show();
                                } else if (commodity) { // 商品
                                    // 奖励礼品
                                    new TaskListGoodsRewardDialog(activity, awardItem.awardRemark, awardItem.awardProductList).show();
                                }
                            }
                        });
            }

            // 奖励物品2
            if (iconDrawable.size() > 1) {
                // The second slot repeats the first slot's logic for index 1 and runs only when at
                // least two icons exist.
                final int icon2 = ConvertUtils.toInt(iconDrawable.get(1));
                final String showItemValue2 = itemRewardValue.get(1);
                ViewHelper.get()
                        .setBackgroundResource(icon2, binding.vidNctldsReward2Igview)
                        .setText(showItemValue2, binding.vidNctldsReward2Tv);

                final boolean coupon = showItemValue2.startsWith("优惠券");
                final boolean commodity = showItemValue2.startsWith("商品");
                QuickHelper.get(binding.vidNctldsLook2Linear)
                        .setVisibilitys(coupon || commodity)
                        .setOnClick(new ProjectListeners.OnClickListener() {
                            @Override
                            public void onClickCheck(View v) {
                                if (coupon) { // 优惠券
                                    // 奖励优惠券
                                    new TaskListCouponRewardDialog(activity, awardItem.awardCouponList).show();
                                } else if (commodity) { // 商品
                                    // 奖励礼品
                                    new TaskListGoodsRewardDialog(activity, awardItem.awardRemark, awardItem.awardProductList).show();
                                }
                            }
                        });
            }
        }
    }

    /**
     * 各等级的奖励进度
     */
    private void calcVipLevelRewardItemSchedule() {
        // The section appears only with two or more VIP levels; a single level or none hides the
        // frame and skips building the list.
        int vipLevel = taskBean.currentStair.vipLevel;
        int vipCount = CollectionUtils.length(taskBean.vipLevelList);
        ViewUtils.setVisibility(vipCount > 1, binding.vidNctldsLevelRewardFrame);
        if (vipCount <= 1) return;

        // The adapter receives the current stair's VIP level and replaces any adapter from an
        // earlier refresh.
        taskListDetailsAdapter = new TaskListDetailsAdapter(activity, vipLevel);
        taskListDetailsAdapter.setActivity(activity);
        binding.rvLevel.setAdapter(taskListDetailsAdapter);
        taskListDetailsAdapter.setDataList(taskBean.vipLevelList);
        // Scrolls to position vipLevel minus 2: e.g. VIP3 scrolls to position 1.
        ListViewUtils.scrollToPosition(binding.rvLevel, vipLevel - 2);
        // The list stays visible only if the adapter holds data after setDataList.
        ViewUtils.setVisibility(taskListDetailsAdapter.isDataNotEmpty(), binding.rvLevel);
    }

    // =====================
    // = 进度条相关计算方法 =
    // =====================

    /**
     * 计算进度
     *
     * @param maxValue
     * @return
     */
    private int calcProgress(int maxValue) {
        // Picks the measured value: after-sales figures (realSaleAmount or realTaskNumber) once
        // isGenerateRewards is 1, raw saleAmount or taskNumber before that. Unknown task types
        // keep 0.
        double value = 0;
        if (taskBean.isGenerateRewards == 1) {
            if (taskBean.taskType == 1) { // 销售额
                value = taskBean.realSaleAmount;
            } else if (taskBean.taskType == 2) { // 销量
                value = taskBean.realTaskNumber;
            }
        } else {
            if (taskBean.taskType == 1) { // 销售额
                value = taskBean.saleAmount;
            } else if (taskBean.taskType == 2) { // 销量
                value = taskBean.taskNumber;
            }
        }
        int stairCount = CollectionUtils.length(taskBean.stairList);
        // With no stairs the bar stays empty, and the loop below never divides by a stair count of
        // zero.
        if (stairCount == 0) return 0;
        double schedule = 0;
        // One stair scales linearly: value 50 against a target of 200 gives 50 / 200 * 100000 =
        // 25000. A value above the target yields more than maxValue.
        if (stairCount == 1) {
            // 总进度 除以 总阶数 得 单阶进度 -- x / 单阶最大销售额 = 单阶百分比 * 100000 = 当前值
            schedule = value / getTaskStageMaxValue(taskBean.stairList.get(0)) * maxValue;
        } else {
            // Each stair gets the same share cellStairProgress, derived through
            // NumberUtils.multipleD from maxValue and the stair count.
            double cellStairProgress = NumberUtils.multipleD(maxValue, stairCount);

            // Stairs are walked in order: each target the value exceeds adds a full share, and the
            // first target not exceeded adds the fraction of its span above the previous target.
            // E.g. with targets 100 and 300 and value 200, stair 0 adds one share and stair 1 adds
            // (200 - 100) / (300 - 100) = 0.5, for 1.5 shares.
            for (int i = 0; i < stairCount; i++) {
                double stairMaxValue = getTaskStageMaxValue(taskBean.stairList.get(i));
                if (value > stairMaxValue) {
                    schedule += cellStairProgress;
                } else {
                    double startValue = i != 0 ? getTaskStageMaxValue(taskBean.stairList.get(i - 1)) : 0;
                    double valueInStair = value - startValue;
                    // A value at or below the previous target adds nothing more: e.g. value 0
                    // stops at stair 0 with schedule 0. A value equal to a target still adds that
                    // stair's full share here.
                    if (valueInStair <= 0) break;
                    schedule += (valueInStair / (stairMaxValue - startValue)) * cellStairProgress;
                    break;
                }
            }
        }

        // Truncated toward zero, so any fraction of a step is dropped.
        return Double.valueOf(schedule).intValue();
    }

    /**
     * 获取该阶最大值
     *
     * @param stairItem
     * @return
     */
    private double getTaskStageMaxValue(TaskListDetailsBean.StairListBean stairItem) {
        // Gives a stair's target for the current taskType: taskAmount for 1 and taskNumber for 2.
        // Any other type gives 1 for every stair.
        if (taskBean.taskType == 1) { // 销售额
            return stairItem.taskAmount;
        } else if (taskBean.taskType == 2) { // 销量
            return (double) stairItem.taskNumber;
        }
        return 1d;
    }

}
