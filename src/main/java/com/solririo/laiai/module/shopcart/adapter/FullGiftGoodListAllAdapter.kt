/*
 * Renders one row per gift activity rule, each showing the rule's tip as a title and a nested
 * FullGiftGoodListItemAdapter that lists that rule's gift commodities in read-only form. The outer
 * adapter supplies the data, and each bound row builds its own inner adapter, so no gift selection
 * happens here.
 */
package com.solririo.laiai.module.shopcart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solririo.laiai.databinding.AdapterFullGiftGoodListBinding
import com.solririo.laiai.module.shopcart.item.ShopCartInfo

import dev.adapter.DevDataAdapter
import dev.utils.app.helper.view.ViewHelper

import ys.core.base.BaseViewHolder

open class FullGiftGoodListAllAdapter :
    DevDataAdapter<ShopCartInfo.ActivityRuleGiftCommodityEntity, BaseViewHolder<AdapterFullGiftGoodListBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AdapterFullGiftGoodListBinding> {
        return BaseViewHolder(AdapterFullGiftGoodListBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AdapterFullGiftGoodListBinding>, position: Int) {
        val itemInfo: ShopCartInfo.ActivityRuleGiftCommodityEntity = getDataItem(position)
        // The vidMargin view is visible only for the last row, so with three rules only position 2
        // shows it.
        ViewHelper.get().setText(itemInfo.ruleTip, holder.binding.vidTitle)
            .setVisibilitys(isLastPosition(position), holder.binding.vidMargin)
        // A fresh inner adapter is created on every bind, so no selection survives a rebind, and
        // edit state false hides the checkboxes and makes row clicks return early.
        FullGiftGoodListItemAdapter().setEditState(false).bindAdapter(holder.binding.vidRv).setDataList(itemInfo.ruleGiveCommodityList)
    }
}
