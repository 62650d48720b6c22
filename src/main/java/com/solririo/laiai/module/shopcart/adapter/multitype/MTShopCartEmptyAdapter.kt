/*
 * Binds the shop cart's empty-state row by inflating its layout. The row shows fixed content, so
 * binding sets nothing.
 */
package com.solririo.laiai.module.shopcart.adapter.multitype

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.solririo.laiai.databinding.MtAdapterItemShopCartEmptyBinding

import ys.core.base.BaseViewHolder

/**
 * desc   : 购物车 - 空数据部分
 */
class MTShopCartEmptyAdapter : ItemViewBinder<MTSCModel.Empty, BaseViewHolder<MtAdapterItemShopCartEmptyBinding>>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<MtAdapterItemShopCartEmptyBinding> {
        return BaseViewHolder(
            MtAdapterItemShopCartEmptyBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    /**
     * Empty on purpose: the Empty marker carries no data and the layout needs no per-row values.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<MtAdapterItemShopCartEmptyBinding>,
        item: MTSCModel.Empty
    ) {
    }
}
