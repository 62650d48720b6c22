/*
 * Binds each task summary in a task list to a card showing a background chosen by task type, the
 * title, a start-to-end date range and remark text. The card also shows a grant status tag, but
 * only when the adapter was created with status 0. That status is fixed for the adapter's life and
 * only controls the tag's visibility. Tapping a card opens the team bonus detail screen for task
 * type 3 and the task detail screen for every other type, both through SkipUtil with the task id.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskListBean;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

/**
 * detail : 任务列表适配器
 */
public class DeprecatTaskListAdapter extends BaseQuickAdapter<DeprecatTaskListBean.ListBean, BaseViewHolder> {

    private Activity mContext;
    /**
     * 当前任务状态
     */
    private int mStatus;

    public DeprecatTaskListAdapter(Activity mContext, int mStatus) {
        super(R.layout.deprecat_item_task_list);
        this.mContext = mContext;
        this.mStatus = mStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeprecatTaskListBean.ListBean item) {
        if (item != null) {
            // The leading view is visible only on the first card (adapter position 0).
            helper.setGone(R.id.intl_view, helper.getAdapterPosition() == 0);
            // 根据类型设置背景图片
            helper.setBackgroundRes(R.id.intl_rl, getDrawable(item.taskType));
            // 任务名称
            helper.setText(R.id.intl_title_tv, ProjectUtils.getFlOperateStr(StringUtils.checkValue(item.taskName), 15, "..."));
            // 任务时间
            helper.setText(R.id.intl_time_tv, DateUtils.parseString(item.startTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日") + "~" + DateUtils.parseString(item.endTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            // 任务说明
            helper.setText(R.id.intl_explain_tv, StringUtils.checkValue(TextUtils.isEmpty(item.taskRemark2) ? item.taskRemark1 : item.taskRemark1 + "\n" + item.taskRemark2));
            // 任务状态
            helper.setGone(R.id.intl_tag_tv, mStatus == 0);
            // The tag text is set even while the tag is hidden for other statuses.
            helper.setText(R.id.intl_tag_tv, getTag(item.grantStatus));
            helper.setOnClickListener(R.id.intl_ll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated fast taps on the same view id are ignored, so only one screen
                    // opens.
                    if (ClickUtils.isFastDoubleClick(v.getId())) return;
                    if (item.taskType == 3) {
                        SkipUtil.skipToDeprecatTaskListToTeamBonusDetailsActivity(mContext, item.id);
                    } else {
                        SkipUtil.skipToDeprecatTaskDetailActivity(mContext, item.id);
                    }
                }
            });
        }
    }

    /**
     * 获取背景图片
     *
     * @param taskType
     * @return
     */
    private int getDrawable(int taskType) {
        // Types 1 to 6 each have their own background, and any other type falls back to a white
        // background.
        if (taskType == 1) {
            return R.drawable.task_sales_bg;
        } else if (taskType == 2) {
            return R.drawable.task_num_bg;
        } else if (taskType == 3) {
            return R.drawable.task_group_bg;
        } else if (taskType == 4) {
            return R.drawable.task_xiaji_bg;
        } else if (taskType == 5) {
            return R.drawable.task_new_bg;
        } else if (taskType == 6) {
            return R.drawable.task_group_num_bg;
        }
        return R.drawable.bg_white;
    }

    /**
     * 获取任务状态
     *
     * @param grantStatus
     * @return
     */
    private String getTag(int grantStatus) {
        // 0.未获得 1.待发放 2.已发放 3.发放失败
        if (grantStatus == 0) {
            return "未获得";
        } else if (grantStatus == 1) {
            return "待发放";
        } else if (grantStatus == 2) {
            return "已发放";
        } else if (grantStatus == 3) {
            return "发放失败";
        }
        // Any status other than 0 to 3 gives an empty tag.
        return "";
    }
}
