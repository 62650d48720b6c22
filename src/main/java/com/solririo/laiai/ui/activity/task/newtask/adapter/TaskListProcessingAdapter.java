/*
 * Binds in-progress task rows. Each row builds two nested adapters on every bind: VIP-level tabs
 * in rvLevel and stages in vidNitlpRecy. Both nested adapters read the selected level back through
 * getCurrentVIPAndSelect, which is kept per task id in mMultiSelectMap, so a choice survives
 * scrolling and rebinding. A tab tap stores the level via innerSelect, and the level adapter's
 * callback then makes the row's stage adapter call dataRef to load that level's stairs.
 */
package com.solririo.laiai.ui.activity.task.newtask.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.databinding.NewtaskItemTaskListProcessingBinding;
import com.solririo.laiai.model.item.TaskItem;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskProgressListBean;

import dev.adapter.DevDataAdapterExt;
import dev.base.DevPage;
import dev.base.multiselect.DevMultiSelectMap;
import dev.callback.DevCallback;
import dev.utils.app.ListViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;

import java.util.HashMap;
import java.util.Iterator;

import ys.core.base.BaseViewHolder;

/**
 * detail: 任务中心 - 处理中的任务
 * @Page 1
 * @Size 10
 */
public class TaskListProcessingAdapter extends DevDataAdapterExt<TaskProgressListBean.ListBean, BaseViewHolder<NewtaskItemTaskListProcessingBinding>> {

    /**
     * This is the user's real grade. It is passed unchanged to each level adapter.
     */
    private int realGrade; // 真实等级
    /**
     * Maps task id to the selected VIP level. It is filled by getCurrentVIPAndSelect and
     * overwritten by innerSelect.
     */
    private DevMultiSelectMap<Integer, Integer> mMultiSelectMap = new DevMultiSelectMap<>();
    /**
     * Maps task id to a table from VIP level to that level's index in vipLevelList. It is built on
     * the first getCurrentVIPPosition call for a task and reused afterwards.
     */
    private DevMultiSelectMap<Integer, HashMap<Integer, Integer>> mPositionMap = new DevMultiSelectMap<>();

    public TaskListProcessingAdapter(int grade) {
        this.realGrade = grade;
        setPage(new DevPage<>(1, 10));
    }

    @NonNull
    @Override
    public BaseViewHolder<NewtaskItemTaskListProcessingBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parentContext(parent);
        return new BaseViewHolder<>(NewtaskItemTaskListProcessingBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<NewtaskItemTaskListProcessingBinding> holder, final int position) {
        final TaskProgressListBean.ListBean item = getDataItem(position);

        //任务类型
        //任务名称
        ViewHelper.get()
                .setText(TaskItem.getTaskForm(item.taskForm), holder.binding.vidNitlpTypeTv)
                .setText(item.taskName, holder.binding.vidNitlpTaskNameTv);

        // Runs before either nested adapter is built, so the default selection for this task is
        // already stored when they read it.
        int vipInitPosition = getCurrentVIPPosition(item);

        holder.binding.rvLevel.setAdapter(new TaskListLevelAdapter(mActivity, realGrade, item, this).setCallback(new DevCallback<TaskProgressListBean.ListBean.VipLevelListBean>() {
            @Override
            public void callback(TaskProgressListBean.ListBean.VipLevelListBean value, int position) {
                // If the stage adapter cannot be reached or refreshed, the exception is swallowed
                // and the stage list keeps its old level.
                try {
                    RecyclerView.Adapter adapter = holder.binding.vidNitlpRecy.getAdapter();
                    if (adapter instanceof TaskListProcessingStageAdapter) {
                        ((TaskListProcessingStageAdapter)adapter).dataRef(); // 刷新 - stageAdapter
                    }
                } catch (Exception e) {
                }
            }
        }));

        // 如果只有1个vip等级,则隐藏
        ViewUtils.setVisibility(CollectionUtils.length(item.vipLevelList) > 1, holder.binding.rvLevel);

        // The stage adapter's constructor calls dataRef, which loads the stairs of the level
        // selected just above.
        holder.binding.vidNitlpRecy.setAdapter(new TaskListProcessingStageAdapter(mActivity, item, this));
        // Example: if the selected tab is at index 5, the list scrolls to 3. If it is at index 1,
        // 1 - 2 gives -1, which the next line raises to 0. Index 0 stays 0.
        int newPosition = vipInitPosition != 0 ? vipInitPosition - 2 : vipInitPosition; // 选中等级前留出两个位置
        newPosition = Math.max(newPosition, 0);
        ListViewUtils.scrollToPosition(holder.binding.rvLevel, newPosition);
    }

    public void innerSelect(TaskProgressListBean.ListBean item, TaskProgressListBean.ListBean.VipLevelListBean level) {
        // Null arguments are ignored. Otherwise the task's earlier choice is replaced.
        if (item != null && level != null) {
            // 记录当前 Item 页面选中的等级
            mMultiSelectMap.select(item.id, level.vipLevel);
        }
    }

    /**
     * 初始化 VIP 和 选中 VIP 等级
     */
    public Integer getCurrentVIPAndSelect(TaskProgressListBean.ListBean item) {
        // 先获取 ITEM 选中
        Integer id = item.id;
        // Once a task has a stored choice, it is returned at once and the default search below
        // runs only that first time.
        if (mMultiSelectMap.isSelectKey(id)) {
            return mMultiSelectMap.getSelectValue(id);
        }

        // The default is the level equal to curVipLevel. Failing that, it is the largest level not
        // above curVipLevel, and failing that, the first level. Example: for levels [1,2,3] and
        // curVipLevel 5 there is no match; minLevel moves 1, 2, 3 and 3 is chosen. For curVipLevel
        // 0, nothing passes the test and the first level, 1, stays.
        int minLevel = -1; // 不超过真实等级的最大 VIP, 默认第一个
        int selectLevel = -1; // 当前选中 VIP
        for (TaskProgressListBean.ListBean.VipLevelListBean model : item.vipLevelList) {
            if (minLevel == -1) {
                minLevel = model.vipLevel; // 先赋值
            }

            if (model.vipLevel == item.curVipLevel) {
                selectLevel = model.vipLevel;
                break;
            }

            // 取不超过真实用户 VIP 的最大等级
            if (item.curVipLevel >= model.vipLevel && model.vipLevel >= minLevel) {
                // Because this also needs vipLevel >= minLevel, and minLevel starts at the first
                // entry, list order matters. For [3,1,2] with curVipLevel 5, the result is 3.
                minLevel = model.vipLevel;
            }
        }

        if (selectLevel != -1) {
            // 保存
            mMultiSelectMap.select(id, selectLevel);
            return selectLevel;
        }

        // An empty vipLevelList leaves both values at -1, so 0 is stored and returned. A null
        // vipLevelList would throw in the loop above.
        if (minLevel == -1) { // 没有等级 则取 0
            minLevel = 0;
        }
        // 保存
        mMultiSelectMap.select(id, minLevel);
        return minLevel;
    }

    /**
     * Returns the index in vipLevelList of the currently selected level, used to scroll the tab
     * strip.
     */
    public int getCurrentVIPPosition(TaskProgressListBean.ListBean item) {
        // 先获取 ITEM 选中
        Integer id = item.id;

        // 获取 VIP 等级
        int vip = getCurrentVIPAndSelect(item);

        // 判断 Position - Map 是否获取过
        if (mPositionMap.isSelectKey(id)) {
            // The cached table is looked up with the current selection, so the index follows later
            // tab taps. A level missing from the table gives 0.
            Integer position = mPositionMap.getSelectValue(id).get(vip);
            return position != null ? position : 0;
        }

        // 获取对应等级
        HashMap<Integer, Integer> vipMapKey = new HashMap<>();
        int size = item.vipLevelList.size();
        int selectIndex = 0;
        for (int i = 0; i < size; i++) {
            TaskProgressListBean.ListBean.VipLevelListBean levelBean = item.vipLevelList.get(i);
            // Null entries are skipped but still take up an index, so the stored positions match
            // the adapter's positions.
            if (levelBean != null) {
                // 记录当前 Level 位置
                vipMapKey.put(levelBean.vipLevel, i);
                // 命中条件
                if (vip == levelBean.vipLevel) selectIndex = i;
            }
        }

        // 进行缓存
        mPositionMap.select(id, vipMapKey);
        // If no entry matches the selected level, for example the default 0 from an empty list,
        // the result is 0.
        return selectIndex;
    }
}
