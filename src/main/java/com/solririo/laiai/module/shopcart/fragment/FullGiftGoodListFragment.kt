/*
 * Lets the user pick gifts of a full-gift activity up to a maximum count, and remembers the pick
 * for each activity. initData parses the activity from the arguments, fills a
 * FullGiftGoodListItemAdapter and preselects in-stock gifts whose spec ids were recorded last
 * time. It also caps the allowed count at the number of gifts in stock. The adapter callback
 * updates the title and the confirm view after each change, and onComplete writes the selected
 * spec ids back through ShopCartFullGiftUtils. setConfirmView must be called before initData, or
 * the confirm state has no view to reach.
 */
package com.solririo.laiai.module.shopcart.fragment

import android.os.Bundle
import android.view.View
import com.solririo.laiai.R
import com.solririo.laiai.base.BaseViewBindingFragment
import com.solririo.laiai.databinding.FragmentFullGiftGoodListBinding
import com.solririo.laiai.module.shopcart.adapter.FullGiftGoodListItemAdapter
import com.solririo.laiai.module.shopcart.item.ShopCartInfo
import com.solririo.laiai.module.shopcart.utils.ShopCartFullGiftUtils
import com.solririo.laiai.utils.analytics.TrackItem
import dev.callback.DevCallback
import dev.utils.app.TextViewUtils
import dev.utils.app.helper.quick.QuickHelper
import dev.utils.common.ConvertUtils
import ys.core.utils.GsonUtils

class FullGiftGoodListFragment : BaseViewBindingFragment<FragmentFullGiftGoodListBinding>() {

    private var confirmView: View? = null

    private val activitiesEntity by lazy {
        GsonUtils.fromJson(
            arguments?.getString("data"),
            ShopCartInfo.ActivitiesEntity::class.java
        )
    }

    companion object {

        fun obtain(
            trackItem: TrackItem?,
            activitiesEntity: ShopCartInfo.ActivitiesEntity,
        ) = FullGiftGoodListFragment().apply {
            arguments = Bundle().apply {
                TrackItem.insertBundle(this, trackItem)
                putString("data", GsonUtils.toJson(activitiesEntity))
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_full_gift_good_list

    override fun setConfirmView(view: View?) {
        confirmView = view
    }

    private val adapter = FullGiftGoodListItemAdapter()

    override fun initData() {
        super.initData()

        // Confirm is enabled only when maxNumber is positive and the selected count has reached
        // it. For example, with a max of 2, one selection leaves it disabled at half alpha and two
        // selections enable it.
        adapter.setEditState(true).setCallback(object : DevCallback<ShopCartInfo.CommodityDTOSEntity>() {
            override fun callback() {
                val multiSelectMap = adapter.multiSelectMap

                TextViewUtils.setText(
                    binding.vidTitle,
                    "可选${adapter.getMaxNumber()}种，已选择${multiSelectMap.selectSize}件"
                )

                if (adapter.getMaxNumber() <= 0) {
                    QuickHelper.get(confirmView).setEnabled(false).setAlpha(0.5F)
                } else if (multiSelectMap.selectSize < adapter.getMaxNumber()) {
                    QuickHelper.get(confirmView).setEnabled(false).setAlpha(0.5F)
                } else {
                    QuickHelper.get(confirmView).setEnabled(true).setAlpha(1F)
                }
            }
        }).bindAdapter(binding.vidRv)

        activitiesEntity?.let { activitiesEntity ->
            adapter
                .setDisplayModel(activitiesEntity.giveTypeNum == 0)
                .setDataList(activitiesEntity.giveCommodityList)

            val localRecord = ShopCartFullGiftUtils.getLocalRecord(activitiesEntity.activityId)

            val mapSpecId = localRecord.mapSpecId

            val list = ArrayList(activitiesEntity.giveCommodityList)

            var giveTypeNum = activitiesEntity.giveTypeNum

            val availableCommodity = mutableListOf<ShopCartInfo.CommodityDTOSEntity>()

            var availableNum = 0

            // availableNum counts every in-stock gift, while availableCommodity keeps only the
            // in-stock gifts whose spec id was recorded. A gift whose check throws is skipped.
            list.forEach {
                try {
                    if (it.inventory > 0) {
                        availableNum++
                        if (mapSpecId.containsKey(it.specId)) {
                            availableCommodity.add(it)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // The allowed count shrinks to the in-stock count, so a giveTypeNum of 3 with 2 gifts
            // in stock becomes 2.
            if (availableNum < giveTypeNum) {
                giveTypeNum = availableNum
            }

            // Preselect previously recorded in-stock gifts, up to the allowed count
            if (giveTypeNum > 0) {
                // Indexes past the end of the recorded list throw and are ignored. With 3 allowed
                // and 1 recorded, only the first item is selected.
                repeat(giveTypeNum) {
                    try {
                        val item = availableCommodity[it]
                        adapter.multiSelectMap.select(item.specId.toString(), item)
                    } catch (e: Exception) {
                    }
                }
            }

            if (giveTypeNum <= 0) {
                QuickHelper.get(confirmView).setEnabled(false).setAlpha(0.5F)
            }

            // Calling the callback directly applies the title and confirm state for the
            // preselection, without waiting for a user tap.
            adapter.setMaxNumber(giveTypeNum).callback?.callback()
        }
    }

    /**
     * Replaces the stored entry for this activity with the current selection keys, converted to
     * Int and stored as both key and value. The result compares the let block's value with null,
     * so an activity that failed to parse gives false.
     */
    override fun onComplete(): Boolean {
        return activitiesEntity?.let { activitiesEntity ->
            val localRecord = ShopCartFullGiftUtils.getLocalRecord()

            val recordBean = ShopCartFullGiftUtils.RecordBean(activitiesEntity.activityId)

            adapter.multiSelectMap.selectKeys.forEach { itemKey ->
                val key: Int = ConvertUtils.toInt(itemKey)
                recordBean.mapSpecId[key] = key
            }

            localRecord.put(activitiesEntity.activityId, recordBean)

            ShopCartFullGiftUtils.putLocalRecord(localRecord)

        } != null
    }
}
