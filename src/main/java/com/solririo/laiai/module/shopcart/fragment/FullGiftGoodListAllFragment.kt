/*
 * Shows a list of every gift commodity of one full-gift activity. obtain packs the TrackItem and
 * the activity, serialized to JSON under "data", into the fragment arguments. The lazy
 * activitiesEntity parses that JSON back on first use, and initData binds the entity's
 * allGiveCommodityList to a FullGiftGoodListAllAdapter on the RecyclerView.
 */
package com.solririo.laiai.module.shopcart.fragment

import android.os.Bundle
import com.solririo.laiai.R
import com.solririo.laiai.base.BaseViewBindingFragment
import com.solririo.laiai.databinding.FragmentFullGiftGoodListAllBinding
import com.solririo.laiai.module.shopcart.adapter.FullGiftGoodListAllAdapter
import com.solririo.laiai.module.shopcart.item.ShopCartInfo
import com.solririo.laiai.utils.analytics.TrackItem
import ys.core.utils.GsonUtils

class FullGiftGoodListAllFragment : BaseViewBindingFragment<FragmentFullGiftGoodListAllBinding>() {

    /**
     * Parsed lazily, so the arguments are read only after obtain has set them; the null check in
     * initData skips setup when the parse yields null.
     */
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
        ) = FullGiftGoodListAllFragment().apply {
            arguments = Bundle().apply {
                TrackItem.insertBundle(this, trackItem)
                putString("data", GsonUtils.toJson(activitiesEntity))
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_full_gift_good_list_all

    override fun initData() {
        super.initData()
        activitiesEntity?.let { activitiesEntity ->
            activitiesEntity.allGiveCommodityList?.let {
                FullGiftGoodListAllAdapter().bindAdapter(binding.vidRv).setDataList(it)
            }
        }
    }

    /**
     * Nothing is selected on this page, so completion is always accepted.
     */
    override fun onComplete(): Boolean {
        return true
    }
}
