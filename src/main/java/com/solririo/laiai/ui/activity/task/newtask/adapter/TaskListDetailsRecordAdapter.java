/*
 * Lists order records on a task's details page, paged ten per page starting at page 1. Each row
 * shows the order code, creation time, finished status and a content note. Tapping a row opens the
 * order details screen for that order code. The sales lines depend on taskType: 1 shows amounts in
 * yuan and 2 shows quantities. The highlighted real value is filled only when the record is
 * finished.
 */
package com.solririo.laiai.ui.activity.task.newtask.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.NewtaskItemTaskListDetailsRecordBinding;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsRecordBean;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.adapter.DevDataAdapterExt;
import dev.base.DevPage;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.base.BaseViewHolder;
import ys.core.project.listener.ProjectListeners;

public class TaskListDetailsRecordAdapter extends DevDataAdapterExt<TaskListDetailsRecordBean.ListBean, BaseViewHolder<NewtaskItemTaskListDetailsRecordBinding>> {
    public TaskListDetailsRecordAdapter() {
        // The page starts at index 1 with a size of 10.
        DevPage<TaskListDetailsRecordBean.ListBean> page = new DevPage<>(1, 10);
        setPage(page);
    }

    @Override
    public BaseViewHolder<NewtaskItemTaskListDetailsRecordBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        parentContext(parent);
        return new BaseViewHolder<>(NewtaskItemTaskListDetailsRecordBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<NewtaskItemTaskListDetailsRecordBinding> holder, int position) {
        TaskListDetailsRecordBean.ListBean item = getDataItem(position);
        // One helper chain sets the row's click listener and its four text fields.
        ViewHelper.get()
                // 查看订单详情
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View view) {
                        // The cast requires mContext to be an Activity.
                        SkipUtil.skipToOrderDetailsActivityByCode((Activity) mContext, item.orderCode);
                    }
                }, holder.binding.vidNitldrRela)
                .setText("订单号：" + item.orderCode, holder.binding.vidNitldrOrderCodeTv)
                .setText(item.createTime, holder.binding.vidNitldrTimeTv)
                .setText(item.isFinished == 1 ? "已完结" : "未完结", holder.binding.vidNitldrStatusTv)
                //內容
                .setText(item.content, holder.binding.vidNitldrStatusTipsTv);

        // A fresh span is built on every bind. For an unfinished record it stays empty, so the
        // real-value view receives empty text and no value from a recycled row remains.
        SpanUtils spanUtils = new SpanUtils();
        //taskType 任务类型 1-销售额 2-销量
        switch (item.taskType) {
            case 1:
                // A finished record appends the real sale amount after the label, styled red and
                // bold at the x28 size.
                if (item.isFinished == 1) {
                    spanUtils
                            .append("实际销售额：¥")
                            .append(ProjectUtils.formatDoubleData(item.realSaleAmount))
                            .setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                            .setFontSize(ResourceUtils.getDimensionInt(R.dimen.x28))
                            .setBold();
                }

                // The planned sale amount is always shown, formatted by formatDoubleData. The
                // real-value view receives the span built above.
                ViewHelper.get().setText("销售额：¥" + ProjectUtils.formatDoubleData(item.saleAmount), holder.binding.vidNitldrSalesValueTv)
                        .setText(spanUtils.create(), holder.binding.vidNitldrSalesRealValueTv);
                break;

            case 2:
                // A finished record appends the real quantity, styled the same way as the
                // sales-amount case.
                if (item.isFinished == 1) {
                    spanUtils
                            .append("实际销量：")
                            .append(String.valueOf(item.realTaskNumber))
                            .setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                            .setFontSize(ResourceUtils.getDimensionInt(R.dimen.x28))
                            .setBold();
                }
                // The planned quantity is shown as-is beside the span, which is empty when the
                // record is not finished.
                ViewHelper.get().setText("销量：" + item.taskNumber, holder.binding.vidNitldrSalesValueTv)
                        .setText(spanUtils.create(), holder.binding.vidNitldrSalesRealValueTv);
                break;
            // Any other taskType sets neither sales view.
            default:
                break;
        }
    }
}
