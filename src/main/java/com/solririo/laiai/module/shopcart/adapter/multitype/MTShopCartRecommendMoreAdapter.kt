/*
 * Binds the "see more" row that follows the recommendations when the converter adds it. The row
 * has no data to bind; binding only sets a click listener that opens the commodity band page.
 */
package com.solririo.laiai.module.shopcart.adapter.multitype

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.solririo.laiai.databinding.MtAdapterItemShopCartRecommendMoreBinding
import com.solririo.laiai.utils.SkipUtil

import ys.core.base.BaseViewHolder

/**
 * desc   : 购物车 - 查看更多热销TOP商区
 */
class MTShopCartRecommendMoreAdapter(
    val activity: Activity
) : ItemViewBinder<MTSCModel.RecommendMore, BaseViewHolder<MtAdapterItemShopCartRecommendMoreBinding>>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<MtAdapterItemShopCartRecommendMoreBinding> {
        return BaseViewHolder(
            MtAdapterItemShopCartRecommendMoreBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<MtAdapterItemShopCartRecommendMoreBinding>,
        item: MTSCModel.RecommendMore
    ) {
        val binding: MtAdapterItemShopCartRecommendMoreBinding = holder.binding
        binding.root.setOnClickListener {
            // The 1 passed here is a fixed argument to the band page, the same for every tap.
            SkipUtil.skipToCommodityBandActivity(
                activity,
                1
            )
        }
    }
}
