/*
 * Binds each balance record entry to one row binding, showing its title, formatted creation time,
 * amount and two optional extra lines. Rows are inflated from the adapter's context and filled by
 * a single chained ViewHelper call in onBindViewHolder.
 */
package com.solririo.laiai.module.balance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solririo.laiai.databinding.AdapterItemBalanceRecordListBinding
import com.solririo.laiai.module.balance.beans.BalanceRecordListBean

import dev.adapter.DevDataAdapterExt
import dev.utils.app.helper.view.ViewHelper
import dev.utils.common.DateUtils
import dev.utils.common.StringUtils

import ys.core.base.BaseViewHolder

/**
 * detail: 余额明细
 */
class BalanceRecordListAdapter : DevDataAdapterExt<BalanceRecordListBean.ListBean, BaseViewHolder<AdapterItemBalanceRecordListBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AdapterItemBalanceRecordListBinding> {
        // attachToParent is false because the list attaches the returned row itself.
        return BaseViewHolder(
            AdapterItemBalanceRecordListBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AdapterItemBalanceRecordListBinding>, position: Int) {
        val bind = holder.binding
        val dataItem = getDataItem(position)

        // Starts from the raw gmtCreate text, so a value that fails to parse as a number or to
        // format is shown unchanged instead of leaving the time empty.
        var time = dataItem.gmtCreate
        try {
            time = DateUtils.formatTime(DateUtils.parseLong(dataItem.gmtCreate), "yyyy-MM-dd HH:mm")
        } catch (e: Exception) {
        }

        // The content and second lines are hidden when their text is empty. The price view is
        // selected only when amount starts with "+", so "+5.00" is selected and "-5.00" is not.
        ViewHelper.get()
            .setText(dataItem.title, bind.vidTitleTv)
            .setText(time, bind.vidTimeTv)
            .setText(dataItem.amount, bind.vidPriceTv)
            .setText(dataItem.targetContent, bind.vidContentTv)
            .setVisibilitys(StringUtils.isNotEmpty(dataItem.targetContent), bind.vidContentTv)
            .setText(dataItem.orderLaiaiNumber, bind.tvSecond)
            .setVisibilitys(StringUtils.isNotEmpty(dataItem.orderLaiaiNumber), bind.tvSecond)
            .setSelected(StringUtils.isStartsWith(dataItem.amount, "+"), bind.vidPriceTv)
    }
}
