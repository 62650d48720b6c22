/*
 * Lists the stages (stairs) of one in-progress task for the VIP level chosen in the root adapter.
 * dataRef replaces the data with the stairList of the matching level and is called at construction
 * and again after each tab tap. Each row sets its complete and lock icons by comparing the
 * selected level with the task's curVipLevel and by checking whether it and the previous stage are
 * finished. Its threshold text depends on taskType. A tap opens task details with the task id, the
 * stair id and the selected level.
 */
package com.solririo.laiai.ui.activity.task.newtask.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solririo.laiai.databinding.NewtaskItemTaskListProcessingStageBinding;
import com.solririo.laiai.model.item.TaskItem;
import com.solririo.laiai.ui.activity.task.newtask.bean.StairAwardListBean;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskProgressListBean;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;

import java.util.Iterator;
import java.util.List;

import ys.core.base.BaseViewHolder;
import ys.core.project.listener.ProjectListeners;

/**
 * detail: 任务中心 - 处理中的阶段
 */
public class TaskListProcessingStageAdapter extends DevDataAdapterExt<StairAwardListBean, BaseViewHolder<NewtaskItemTaskListProcessingStageBinding>> {

    private TaskListProcessingAdapter mRootAdapter;
    private TaskProgressListBean.ListBean taskListBean;


    public TaskListProcessingStageAdapter(Activity context, TaskProgressListBean.ListBean taskListBean, TaskListProcessingAdapter mRootAdapter) {
        super(context);
        this.taskListBean = taskListBean;
        this.mRootAdapter = mRootAdapter;
        // Fills the list right away, so a stage adapter is never attached empty while its level
        // has stairs.
        dataRef();
    }



    @NonNull
    @Override
    public BaseViewHolder<NewtaskItemTaskListProcessingStageBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parentContext(parent);
        return new BaseViewHolder<>(NewtaskItemTaskListProcessingStageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<NewtaskItemTaskListProcessingStageBinding> holder, final int position) {
        final StairAwardListBean item = getDataItem(position);

        // Every row starts hidden-complete and locked. The branches below then change these
        // defaults, so no state is carried over from a recycled holder.
        ViewHelper.get().setVisibilitys(false, holder.binding.vidNitlpsCompleteStateIgview) // 完成状态隐藏
                .setVisibilitys(true, holder.binding.vidNitlpsLockStateIgview) // 锁定状态显示
                .setVisibilitys(isLastPosition(position), holder.binding.vidNitlpsMarginLine); // 当前最后一条
        // 选中等级
        int realLevel = taskListBean.curVipLevel; // 真实等级
        int currentLevel = mRootAdapter.getCurrentVIPAndSelect(taskListBean); // 当前选中等级

        // When the selected level is above the real one, every stage stays locked whatever its
        // finish state.
        if (currentLevel > realLevel) { // 选中等级 > 真正等级, 全部锁住
            ViewUtils.setVisibility(true, holder.binding.vidNitlpsLockStateIgview);
        } else if (currentLevel == realLevel) { // 选中等级 == 真正等级
            if (item.isFinish == 1) { // 完成了
                ViewUtils.setVisibility(true, holder.binding.vidNitlpsCompleteStateIgview);
                ViewUtils.setVisibility(false, holder.binding.vidNitlpsLockStateIgview);
            } else {
                ViewUtils.setVisibility(false, holder.binding.vidNitlpsCompleteStateIgview);
                ViewUtils.setVisibility(false, holder.binding.vidNitlpsLockStateIgview);
            }
        } else { // 选中等级 < 真正等级
            if (item.isFinish == 1) { // 完成了
                ViewUtils.setVisibility(false, holder.binding.vidNitlpsCompleteStateIgview);
                ViewUtils.setVisibility(false, holder.binding.vidNitlpsLockStateIgview);
            } else {
                ViewUtils.setVisibility(false, holder.binding.vidNitlpsCompleteStateIgview);
                ViewUtils.setVisibility(true, holder.binding.vidNitlpsLockStateIgview);
            }
        }

        // This runs last, so it can add a lock on top of any branch above but never removes one.
        // Example at the real level with isFinish [1,0,0]: row 0 shows complete; row 1 shows
        // nothing because row 0 is finished; row 2 is locked because row 1 is not. Row 0 is never
        // checked here.
        if (item.isFinish == 0 && position != 0) { // 未完成且上一阶段也未完成时锁住
            StairAwardListBean preItem = CollectionUtils.get(getDataList(), position - 1);
            if (preItem != null && preItem.isFinish == 0) {
                ViewUtils.setVisibility(true, holder.binding.vidNitlpsLockStateIgview);
            }
        }

        // Held in a final local so the click listener passes the level that was selected when the
        // row was bound.
        final Integer vipLevel = mRootAdapter.getCurrentVIPAndSelect(taskListBean); // 选中等级
        ViewHelper.get().setText(item.stairName, holder.binding.vidNitlpsStageTv) // 阶段名称
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) { // 跳转到任务详情
                        SkipUtil.skipToTaskListDetailsActivity(mActivity, taskListBean.id, item.stairId, vipLevel);
                    }
                }, holder.binding.vidNitlpsFrame);
        //当任务类型是销售额时
        if (taskListBean.taskType == 1) {
            // Only task types 1 and 2 set the two threshold views. For any other type they keep
            // whatever text they already had.
            holder.binding.vidNitlpsThresholdTitleTv.setText("销售额达到"); // 销售额达到 {num} 元
            // For type 1, the stage's taskAmount is formatted and followed by the yuan sign.
            holder.binding.vidNitlpsThresholdValueTv.setText(ProjectUtils.formatDoubleData(item.taskAmount) + "元");
            //当任务类型是销量时
        } else if (taskListBean.taskType == 2) {
            holder.binding.vidNitlpsThresholdTitleTv.setText("销量达到");    // 销量达到 {num}
            holder.binding.vidNitlpsThresholdValueTv.setText(String.valueOf(item.taskNumber));
        }

        //选择奖励值
        List<String> listRewardValue = TaskItem.getListRewardValue(item);
        // Only the first two reward values are shown, one in each reward view.
        ViewHelper.get()
                .setText(CollectionUtils.get(listRewardValue, 0), holder.binding.vidNitlpsReward1Tv)
                .setText(CollectionUtils.get(listRewardValue, 1), holder.binding.vidNitlpsReward2Tv);
    }

    /**
     * 按当前选中的 VIP 等级刷新阶段数据
     */
    public void dataRef() {
        // The level is matched by value, not by position.
        int currentLevel = mRootAdapter.getCurrentVIPAndSelect(taskListBean); // 选中 VIP 等级
        TaskProgressListBean.ListBean.VipLevelListBean levelDate = null;
        // A null vipLevelList would throw here.
        for (TaskProgressListBean.ListBean.VipLevelListBean model : taskListBean.vipLevelList) {
            if (model != null && model.vipLevel == currentLevel) {
                levelDate = model;
                break;
            }
        }
        // 设置数据
        if (levelDate != null) {
            setDataList(levelDate.stairList, true);
        }
    }
}
