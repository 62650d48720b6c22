/*
 * Binds the recommend-title row in the shop-cart multitype list: each holder inflates the title
 * layout, and nothing from the item is copied into it.
 */
package com.solririo.laiai.module.shopcart.adapter.multitype

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.solririo.laiai.databinding.MtAdapterItemShopCartRecommendTitleBinding

import ys.core.base.BaseViewHolder

class MTShopCartRecommendTitleAdapter : ItemViewBinder<MTSCModel.RecommendTitle, BaseViewHolder<MtAdapterItemShopCartRecommendTitleBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<MtAdapterItemShopCartRecommendTitleBinding> {
        return BaseViewHolder(MtAdapterItemShopCartRecommendTitleBinding.inflate(inflater, parent, false))
    }

    /**
     * Nothing is read from the item here, so every title row shows the layout exactly as it was
     * inflated.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<MtAdapterItemShopCartRecommendTitleBinding>, item: MTSCModel.RecommendTitle) {
    }

}
