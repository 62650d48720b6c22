/*
 * Shows a paged list of task messages: each row shows a formatted creation time, a title and
 * content, and tapping the row opens a screen picked by the message type. Rows are built in
 * onCreateViewHolder and filled in onBindViewHolder. Each click handler uses the item captured at
 * bind time and the activity given to the constructor.
 */
package com.solririo.laiai.ui.adapter.task;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemTaskMessageNoticeListBinding;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.utils.SkipUtil;

import dev.adapter.DevDataAdapterExt;
import dev.base.DevPage;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.ConvertUtils;
import dev.utils.common.DateUtils;

import ys.core.base.BaseViewHolder;
import ys.core.project.listener.ProjectListeners;

/**
 * detail: 任务消息列表
 */
public class TaskMessageServiceListAdapter extends DevDataAdapterExt<TaskMessageCoreListBean.ListBean, BaseViewHolder<ItemTaskMessageNoticeListBinding>> {

    /**
     * Activity used as the starting point for every navigation call in the row click handler.
     */
    Activity mActivity;
    int      mType;

    public TaskMessageServiceListAdapter(Activity mActivity, int type) {
        this.mActivity = mActivity;
        this.mType = type;
        // Paging begins at page 1 with 10 items per page.
        setPage(new DevPage<TaskMessageCoreListBean.ListBean>(1, 10));
    }

    /**
     * The context is taken from the parent before inflating, so the adapter has one even when it
     * was built without it.
     */
    public BaseViewHolder<ItemTaskMessageNoticeListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // 设置当前 Context
        setContext(parent.getContext());
        // 初始化视图
        return new BaseViewHolder<>(ItemTaskMessageNoticeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public void onBindViewHolder(BaseViewHolder<ItemTaskMessageNoticeListBinding> holder, int position) {
        // 获取当前位置数据
        final TaskMessageCoreListBean.ListBean item = getDataItem(position);
        // The raw gmtCreate string is the fallback shown if parsing or formatting throws.
        String time = item.gmtCreate;
        try {
            // gmtCreate is read as a millisecond timestamp in text form and reformatted to minute
            // precision; any exception leaves the raw text.
            time = DateUtils.formatTime(DateUtils.parseLong(item.gmtCreate), "yyyy-MM-dd HH:mm");
        } catch (Exception ignored) {
        }
        ViewHelper.get()
                .setText(time, holder.binding.vidItmnlTimeTv)
                .setText(item.title, holder.binding.vidItmnlTitleTv)
                .setText(item.content, holder.binding.vidItmnlContentTv)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View view) {
                        // Only msgType values 13 to 18 lead anywhere; any other value makes the
                        // click do nothing.
                        switch (item.msgType) {
                            case 13://余额
                                SkipUtil.skipToMyBalanceActivity(mActivity);
                                break;
                            case 17://优惠券
                                SkipUtil.skipToMyCouponActivity(mActivity);
                                break;
                            case 15://积分到账
                                SkipUtil.skipToIntegralDetailedActivity(mActivity,null);
                                break;
                            case 18://成长值
                                SkipUtil.skipToGrowthValueActivity(mActivity);
                                break;
                            case 16://物流详情
                                // linkParam is converted to a long and passed as the logistics
                                // target.
                                SkipUtil.skipToLogisticsListTaskActivity(mActivity, ConvertUtils.toLong(item.linkParam));
                                break;
                            case 14://SR 付款
                                SkipUtil.skipToSRpaymentActivity(mActivity);
                                break;
                        }
                    }
                }, holder.binding.vidItmnlRl);
    }
}
