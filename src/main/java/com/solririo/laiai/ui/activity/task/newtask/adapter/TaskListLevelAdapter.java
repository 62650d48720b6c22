/*
 * Draws one VIP-level tab for each entry in a single task's vipLevelList. The selected level is
 * not stored here: each bind asks the parent TaskListProcessingAdapter for it, and each tap writes
 * it back through innerSelect. The tab whose level equals the user's real grade gets the rlRound
 * marker.
 */
package com.solririo.laiai.ui.activity.task.newtask.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.TaskListLevelItemBinding;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskProgressListBean;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.base.BaseViewHolder;

/**
 * detail: VIP - Adapter
 *
 */
public class TaskListLevelAdapter extends DevDataAdapterExt<TaskProgressListBean.ListBean.VipLevelListBean, BaseViewHolder<TaskListLevelItemBinding>> {


    /**
     * This is the user's real grade. It is only compared with each tab's level to show or hide
     * rlRound.
     */
    private int realGrade;
    TaskProgressListBean.ListBean taskListBean;
    private TaskListProcessingAdapter mRootAdapter;

    /**
     * The tab list is taken from taskListBean.vipLevelList at construction, so a later change to
     * that list is not seen by this instance.
     */
    public TaskListLevelAdapter(Activity activity, int grade, TaskProgressListBean.ListBean taskListBean, TaskListProcessingAdapter mRootAdapter) {
        super(activity);
        this.taskListBean = taskListBean;
        this.mRootAdapter = mRootAdapter;
        this.realGrade = grade;
        //设置 VIP 等级数据
        setDataList(taskListBean.vipLevelList, false);
    }

    @NonNull
    @Override
    public BaseViewHolder<TaskListLevelItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parentContext(parent);
        return new BaseViewHolder<>(TaskListLevelItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<TaskListLevelItemBinding> holder, final int position) {
        TaskProgressListBean.ListBean.VipLevelListBean item = getDataItem(position);

        holder.binding.tvVip.setText("VIP" + item.vipLevel);
        holder.binding.rlRound.setVisibility(item.vipLevel == realGrade ? View.VISIBLE : View.GONE);

        // The parent returns its cached choice for this task id. On the first call for a task it
        // also computes and stores a default, so every tab of one task reads the same level.
        if (mRootAdapter.getCurrentVIPAndSelect(taskListBean) == item.vipLevel) { // 当前选中
            holder.binding.rlAll.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            holder.binding.tvVip.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
            holder.binding.vBottom.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rlAll.setBackgroundColor(ResourceUtils.getColor(R.color.color_fef1f1));
            holder.binding.tvVip.setTextColor(ResourceUtils.getColor(R.color.color_666666));
            holder.binding.vBottom.setVisibility(View.INVISIBLE);
        }

        // Order matters here. The choice is first stored in the root adapter, then every tab is
        // rebound so the highlight moves, and then the callback fires so the owner can reload the
        // stage list for the new level.
        ViewHelper.get().setOnClick(v -> {
            mRootAdapter.innerSelect(taskListBean, item);
            notifyDataChanged();
            if (mCallback != null) mCallback.callback(item, position);
        }, holder.binding.rlAll);

    }

}
