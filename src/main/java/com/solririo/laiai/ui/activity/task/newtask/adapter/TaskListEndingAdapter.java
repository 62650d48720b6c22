/*
 * Shows ended tasks as list rows. Each row fills in the task form, name, time range, stair name
 * and remarks. The name colour, two backgrounds and the state image are all chosen from the grant
 * status, and the task-type image comes from the task type. Tapping a row opens the task detail
 * screen.
 */
package com.solririo.laiai.ui.activity.task.newtask.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solririo.laiai.databinding.NewtaskItemTaskListEndingBinding;
import com.solririo.laiai.model.item.TaskItem;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskProgressListBean;
import com.solririo.laiai.utils.SkipUtil;

import dev.adapter.DevDataAdapterExt;
import dev.base.DevPage;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;
import ys.core.project.listener.ProjectListeners;

/**
 * detail: 任务中心 - 已结束的任务
 * @Page 1
 * @Size 10
 */
public class TaskListEndingAdapter extends DevDataAdapterExt<TaskProgressListBean.ListBean, BaseViewHolder<NewtaskItemTaskListEndingBinding>> {

    public TaskListEndingAdapter() {
        // Paging state starts at page 1 with 10 rows per page.
        setPage(new DevPage<>(1, 10));
    }

    @NonNull
    @Override
    public BaseViewHolder<NewtaskItemTaskListEndingBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The next line reads mContext to build the inflater, so this call has to come before it.
        parentContext(parent);
        return new BaseViewHolder<>(NewtaskItemTaskListEndingBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<NewtaskItemTaskListEndingBinding> holder, final int position) {
        TaskProgressListBean.ListBean item = getDataItem(position);
        // The first remark is bound to two views and the second remark to a third. The last
        // statement of this method decides which of these views are visible, based on whether the
        // second remark is empty.
        ViewHelper.get()
                .setText(TaskItem.getTaskForm(item.taskForm), holder.binding.vidNitleTypeTv)//任务类型
                .setText(item.taskName, holder.binding.vidNitleTaskNameTv)//任务名称
                .setText(TaskItem.joinTime(item.startTime, item.endTime), holder.binding.vidNitleTimeTv)//时间
                .setText(item.stairName, holder.binding.vidNitleStageNameTv)//阶梯名称
                .setText(item.taskRemark1, holder.binding.vidNitleRemarkTv)//备注
                .setText(item.taskRemark1, holder.binding.vidNitleRemark1Tv)//备注1
                .setText(item.taskRemark2, holder.binding.vidNitleRemark2Tv)//备注2
                .setTextColors(TaskItem.getTaskNameColor(item.grantStatus), holder.binding.vidNitleTaskNameTv)//任务名字的颜色
                .setBackgroundResource(TaskItem.getTaskFormDrawableId(item.grantStatus), holder.binding.vidNitleTypeTv)//任务类型的背景
                .setBackgroundResource(TaskItem.getBgDrawableId(item.grantStatus), holder.binding.vidNitleRela)//整体的背景
                .setBackgroundResource(TaskItem.getStateDrawableId(item.grantStatus), holder.binding.vidNitleStateIgview)//状态图片
                .setBackgroundResource(TaskItem.getTaskTypeDrawableId(item.taskType), holder.binding.vidNitleTaskTypeIgview)//任务类型图片
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // Only the task id comes from the row. The stair argument is -1 and the
                        // level argument is 0, unlike the stage rows, which pass the tapped stair
                        // id and the selected VIP level.
                        SkipUtil.skipToTaskListDetailsActivity(mActivity, item.id, -1, 0);
                    }
                }, holder.binding.vidNitleRela);


        //根据是否有备注2切换备注的显示
        ViewUtils.reverseVisibilitys(StringUtils.isEmpty(item.taskRemark2), holder.binding.vidNitleRemarkTv, holder.binding.vidNitleRemark1Tv, holder.binding.vidNitleRemark2Tv);
    }

}
