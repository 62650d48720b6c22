/*
 * Draws a row of VIP level nodes for a task's tiered rewards. Each node shows a level label,
 * reward text and a status icon. The viewer's VIP level is fixed at construction, and each item's
 * vipLevel is compared with it to pick one of three styles: below, current or above. The reward
 * text comes from TaskItem.getItemRewardValue and uses at most the first two entries, joined by a
 * newline. The connector views beside a node are hidden on the first node and at position 8.
 */
package com.solririo.laiai.ui.activity.task.newtask.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.NewtaskControlTaskListDetailsItemBinding;
import com.solririo.laiai.model.item.TaskItem;
import com.solririo.laiai.ui.activity.task.newtask.bean.StairAwardListBean;

import dev.adapter.DevDataAdapter;
import dev.utils.DevFinal;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.base.BaseViewHolder;

public class TaskListDetailsAdapter extends DevDataAdapter<StairAwardListBean, BaseViewHolder<NewtaskControlTaskListDetailsItemBinding>> {
    //当前vip等级
    private int level;

    public TaskListDetailsAdapter(Activity activity, int level) {
        super(activity);
        this.level = level;
    }

    @Override
    public BaseViewHolder<NewtaskControlTaskListDetailsItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        parentContext(parent);
        return new BaseViewHolder<>(NewtaskControlTaskListDetailsItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<NewtaskControlTaskListDetailsItemBinding> holder, int position) {
        StairAwardListBean dataItem = getDataItem(position);

        // The first node has no left connector. INVISIBLE keeps the view's space, so the nodes
        // stay aligned.
        if (position == 0) {
            holder.binding.vLeft.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.vLeft.setVisibility(View.VISIBLE);
        }

        // The right connector is visible at every position except 8.
        ViewHelper.get().setVisibilitys(position != 8, holder.binding.vRight);

        //active=0低于当前等级、active=1当前、active=2高于当前等级
        String str = "";
        // The first entry is read through CollectionUtils.get, and checkValue keeps a missing
        // value from reaching the label as null.
        List<String> list = TaskItem.getItemRewardValue(dataItem);
        str = StringUtils.checkValue(CollectionUtils.get(list, 0));
        // Entries after the second are dropped, e.g. ["A", "B", "C"] becomes "A" and "B" on two
        // lines.
        if (list.size() >= 2) {
            str = StringUtils.checkValue(str) + DevFinal.SYMBOL.NEW_LINE + list.get(1);
        }

        // Worked example with level 3: vipLevel 2 gives 0, vipLevel 3 gives 1 and vipLevel 4 gives
        // 2.
        int active = 0;
        if (dataItem.vipLevel < level) {
            active = 0;
        } else if (dataItem.vipLevel == level) {
            active = 1;
        } else {
            active = 2;
        }

        // Only the current level shows 当前 with the now icon and a red label. Lower and higher
        // levels show VIP plus the level number, the next icon and grey text, so the two outer
        // cases look the same.
        switch (active) {
            case 0:
                ViewHelper.get()
                        .setText("VIP" + dataItem.vipLevel, holder.binding.tvLevel)
                        .setText(str, holder.binding.tvLevelContent)
                        .setBackgroundResource(R.drawable.jiedian_next, holder.binding.ivStatus)
                        .setTextColors(ResourceUtils.getColor(R.color.color_333333), holder.binding.tvLevel, holder.binding.tvLevelContent);

                break;
            case 1:
                ViewHelper.get()
                        .setText("当前", holder.binding.tvLevel)
                        .setText(str, holder.binding.tvLevelContent)
                        .setBackgroundResource(R.drawable.jiedian_now, holder.binding.ivStatus)
                        .setTextColors(ResourceUtils.getColor(R.color.color_ef4c4c), holder.binding.tvLevel)
                        .setTextColors(ResourceUtils.getColor(R.color.color_333333), holder.binding.tvLevelContent);

                break;
            case 2:
                ViewHelper.get()
                        .setText("VIP" + dataItem.vipLevel, holder.binding.tvLevel)
                        .setText(str, holder.binding.tvLevelContent)
                        .setBackgroundResource(R.drawable.jiedian_next, holder.binding.ivStatus)
                        .setTextColors(ResourceUtils.getColor(R.color.color_333333), holder.binding.tvLevel)
                        .setTextColors(ResourceUtils.getColor(R.color.color_333333), holder.binding.tvLevelContent);

                break;
            default:
                break;
        }
    }
}
