/*
 * Lists the gift commodities of a rule and lets the user pick some of them while the adapter is in
 * edit state. Picks are kept in multiSelectMap, keyed by the specId string. maxNumber caps the
 * number of picks, with 1 working as a single choice. displayModel blocks all picking and clears
 * the checkbox look. maxNumber and displayModel are read at bind and click time, so set them
 * before binding, and the callback fires after each accepted change.
 */
package com.solririo.laiai.module.shopcart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solririo.laiai.R
import com.solririo.laiai.databinding.AdapterFullGiftGoodListItemBinding
import com.solririo.laiai.module.shopcart.item.ShopCartInfo
import com.solririo.laiai.utils.GlideUtils

import dev.adapter.DevDataAdapterExt2
import dev.utils.app.ResourceUtils
import dev.utils.app.ViewUtils
import dev.utils.app.helper.view.ViewHelper
import dev.utils.app.toast.ToastUtils
import dev.utils.common.StringUtils

import ys.core.base.BaseViewHolder

/**
 * radius is the corner radius passed to GlideUtils.displayRadius for each commodity image.
 */
open class FullGiftGoodListItemAdapter(
    val radius: Int = ResourceUtils.getDimensionInt(R.dimen.x10),
) :
    DevDataAdapterExt2<ShopCartInfo.CommodityDTOSEntity, BaseViewHolder<AdapterFullGiftGoodListItemBinding>>() {

    /**
     * With the default 0, tapping an unselected in-stock item hits the selectSize >= maxNumber
     * branch (0 >= 0), so nothing can be picked until a cap is set.
     */
    private var maxNumber = 0
    /**
     * When true, checkboxes always render unselected and taps in edit state only show a toast.
     */
    private var displayModel = false

    fun getMaxNumber(): Int = maxNumber

    fun setMaxNumber(value: Int): FullGiftGoodListItemAdapter {
        maxNumber = value
        return this
    }

    fun isDisplayModel(): Boolean = displayModel

    fun setDisplayModel(value: Boolean): FullGiftGoodListItemAdapter {
        displayModel = value
        return this
    }

    override fun getMultiSelectKey(item: ShopCartInfo.CommodityDTOSEntity, position: Int) = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AdapterFullGiftGoodListItemBinding> {
        return BaseViewHolder(AdapterFullGiftGoodListItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AdapterFullGiftGoodListItemBinding>, position: Int) {
        val itemInfo: ShopCartInfo.CommodityDTOSEntity = getDataItem(position)
        GlideUtils.displayRadius(mContext, itemInfo.picUrl, holder.binding.vidIv, radius)
        // Only items with inventory above zero can be picked; out-of-stock rows get the
        // not_selected image plus the cover and finished overlays.
        val isInventory = itemInfo.inventory > 0
        if (isInventory) {
            ViewHelper.get()
                .setImageResource(R.drawable.checkbox_selector, holder.binding.vidSelectIv)
                .setSelected(
                    if (displayModel) false else multiSelectMap.isSelectKey(itemInfo.specId.toString()),
                    holder.binding.vidSelectIv
                )
        } else {
            ViewHelper.get()
                .setImageResource(R.drawable.not_selected, holder.binding.vidSelectIv)
        }

        // The selection frame shows only in edit state, and the selected state on name and number
        // marks out-of-stock styling.
        ViewHelper.get()
            .setVisibilitys(isEditState(), holder.binding.vidSelectFl)
            .setSelected(!isInventory, holder.binding.vidNameTv, holder.binding.vidNumberTv)
            .setVisibilitys(!isInventory, holder.binding.vidCoverIv, holder.binding.vidFinishedIv)
            .setText(StringUtils.checkValue(itemInfo.commodityName), holder.binding.vidNameTv)
            .setText(StringUtils.checkValue(itemInfo.specDetail), holder.binding.vidSpecsTv)
            .setText("x${itemInfo.number.toString()}", holder.binding.vidNumberTv)
            .setOnClick({
                // Taps do nothing outside edit state, which is how the read-only list in
                // FullGiftGoodListAllAdapter stays inert.
                if (!isEditState()) return@setOnClick
                if (displayModel) {
                    ToastUtils.showShort("未满足活动门槛")
                    return@setOnClick
                }
                if (isInventory) {
                    val key = itemInfo.specId.toString()
                    // Tapping a picked item unpicks it and refreshes only this row's checkbox.
                    if (multiSelectMap.isSelectKey(key)) {
                        multiSelectMap.unselect(key)
                        ViewUtils.setSelected(multiSelectMap.isSelectKey(key), holder.binding.vidSelectIv)
                    } else if (maxNumber == 1) {
                        multiSelectMap.clearSelects()
                        multiSelectMap.select(key, itemInfo)
                        notifyDataSetChanged()
                    } else if (multiSelectMap.selectSize >= maxNumber) {
                        ToastUtils.showShort("已选择${maxNumber}种赠品")
                        return@setOnClick
                    } else {
                        multiSelectMap.select(key, itemInfo)
                        ViewUtils.setSelected(multiSelectMap.isSelectKey(key), holder.binding.vidSelectIv)
                    }
                    // This is reached after an unpick, a replace or an add, but never for
                    // out-of-stock items or a rejected tap.
                    callback?.callback()
                }
            }, holder.binding.root)
    }
}
