/*
 * Binds order summaries into rows of a dialog list. Each row shows the first snapshot's picture
 * and name, plus the order code, status, creation time, item count and total. It also shows icons
 * for presale, delayed delivery and refund. The send button passes the row's order to the adapter
 * callback, with rapid repeat taps filtered out.
 */
package com.solririo.laiai.ui.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solririo.laiai.databinding.AdapterDialogOrderListItemBinding
import com.solririo.laiai.model.bean.order.OrderListInfo
import com.solririo.laiai.module.order.item.OrderItem
import com.solririo.laiai.utils.GlideUtils
import com.solririo.laiai.utils.ProjectUtils

import dev.adapter.DevDataAdapterExt
import dev.utils.app.ClickUtils
import dev.utils.app.ViewUtils
import dev.utils.app.helper.view.ViewHelper
import dev.utils.common.CollectionUtils
import dev.utils.common.StringUtils

import ys.core.base.BaseViewHolder

/**
 * detail: Dialog - 订单列表适配器
 */
class DialogOrderListAdapter : DevDataAdapterExt<OrderListInfo.ListBean,
        BaseViewHolder<AdapterDialogOrderListItemBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AdapterDialogOrderListItemBinding> {
        return BaseViewHolder(AdapterDialogOrderListItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AdapterDialogOrderListItemBinding>, position: Int) {
        val binding = holder.binding
        val info = getDataItem(position)

        // The first snapshot stands for the whole order in picture, name and flags, while the
        // count line uses the full snapshot list size.
        val snapshotList = info.snapshotList
        /** *********************************** 更新快照信息 ************************************* */
        val snapshotListBean = CollectionUtils.get(snapshotList, 0)
        // 更新图片
        GlideUtils.displayRadius(mContext, snapshotListBean.commodityPic, binding.vidPicIv, ProjectUtils.getRadius(10))

        binding.vidCode.text = ("订单编号: ${info.orderCode}")
        binding.vidStatus.text = (OrderItem.getOrderStatus(info.orderStatus, info.isRefunded))
        binding.vidName.text = (StringUtils.checkValue(snapshotListBean.commodityName))
        binding.vidTime.text = ("下单时间：${info.createTime}")
        binding.vidCount.text = ("共 ${info.snapshotList.size} 件商品")
        binding.vidPrice.text = ("合计¥${ProjectUtils.formatDoubleData(info.totalPayAmount)}")

        // Hidden first and shown only when orderActivityType is 3, so a recycled row does not keep
        // the icon from a previous order.
        ViewUtils.setVisibility(false, binding.vidPresellIv)
        if (info.orderActivityType == 3) {
            ViewHelper.get().setVisibilitys(true, binding.vidPresellIv)
        }
        ViewUtils.setVisibility(snapshotListBean.isDelayDelivery, binding.vidDeliveryYanchiIv)
        ViewUtils.setVisibility(snapshotListBean.refundStatus == 1, binding.vidRefundIv)

        // Taps within 1000 ms of the previous accepted one are ignored. The order is delivered
        // only when a callback has been set.
        binding.vidSend.setOnClickListener { view ->
            if (!ClickUtils.isFastDoubleClick(-1, 1000L)) {
                callback?.callback(info)
            }
        }
    }
}
