/*
 * Shows delivery options as a single-choice list. chooseExpress holds the current choice, and rows
 * are matched to it by expressCode. Tapping a different row reports it through itemCallback,
 * stores it as the new choice and refreshes every row so the checkmark moves.
 */
package com.solririo.laiai.module.shopcart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solririo.laiai.databinding.AdapterOrderExpressItemBinding
import com.solririo.laiai.model.bean.order.OrderExpressBean

import dev.adapter.DevDataAdapterExt
import dev.utils.app.ClickUtils
import dev.utils.app.ViewUtils
import dev.utils.app.helper.view.ViewHelper
import dev.utils.common.StringUtils

import ys.core.base.BaseViewHolder

class OrderExpressAdapter(var chooseExpress: OrderExpressBean?) :
    DevDataAdapterExt<OrderExpressBean, BaseViewHolder<AdapterOrderExpressItemBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AdapterOrderExpressItemBinding> {
        return BaseViewHolder(AdapterOrderExpressItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AdapterOrderExpressItemBinding>, position: Int) {
        val item = getDataItem(position)

        ViewHelper.get().setText(item.expressName, holder.binding.vidTitle)

        // A row is checked when its expressCode equals that of chooseExpress.
        ViewUtils.setSelected(StringUtils.equals(chooseExpress?.expressCode, item.expressCode), holder.binding.vidCbok)

        ClickUtils.setOnClick(holder.binding.root) {
            // Tapping the already chosen option does nothing. The listener is called before
            // chooseExpress is updated, so during that call chooseExpress still holds the old
            // choice.
            if (!StringUtils.equals(chooseExpress?.expressCode, item.expressCode)) {
                itemCallback?.onItemClick(item)
                chooseExpress = item
                // A full refresh is needed so that the previously chosen row's checkbox clears.
                notifyDataChanged()
            }
        }
    }
}
