/*
 * Binds a whole list of commodities as one row holding a nested RecyclerView. On each bind it
 * builds a new CommodityAdapter with a referrer factory and tracking type 2. An add-to-cart tap
 * goes to the presenter only for shopkeepers; other users get a shop status dialog. An item tap
 * only sends a hot-recommend click event.
 */
package com.solririo.laiai.module.shopcart.adapter.multitype

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.solririo.laiai.base.BaseFragment
import com.solririo.laiai.databinding.MtAdapterItemShopCartRecommendListBinding
import com.solririo.laiai.model.bean.commodity.CommodityBean
import com.solririo.laiai.module.shopcart.mvp.ShopCartMVP
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter
import com.solririo.laiai.ui.dialog.ShopStatusDialog
import com.solririo.laiai.ui.widget.ShopCartFloating
import com.solririo.laiai.utils.analytics.TrackItem
import com.solririo.laiai.utils.analytics.TrackUtils

import ys.core.base.BaseViewHolder
import ys.core.project.utils.ProjectObjectUtils

/**
 * desc   : 购物车 - 热门推荐商品列表
 */
@Deprecated(message = "暂时不使用, 历史代码实现遗留")
class MTShopCartRecommendListAdapter(
    private val activity: Activity,
    private val fragment: BaseFragment,
    private val floating: ShopCartFloating,
    private val mvpPresenter: ShopCartMVP.Presenter
) : ItemViewBinder<List<CommodityBean>, BaseViewHolder<MtAdapterItemShopCartRecommendListBinding>>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<MtAdapterItemShopCartRecommendListBinding> {
        return BaseViewHolder(
            MtAdapterItemShopCartRecommendListBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<MtAdapterItemShopCartRecommendListBinding>,
        item: List<CommodityBean>
    ) {
        // 创建适配器
        val adapter: CommodityAdapter = CommodityAdapter(
            activity,
            item,
            true
        ) {
            // This lambda supplies the referrer name pair used to track items from this
            // recommendation list.
            TrackItem.CREATE.createItemCommodityReferrerName(
                "国内购物车",
                "购物车页热门推荐"
            )
        }.setTrackType(2)
        // 添加按钮点击事件
        adapter.setOnAddCarListener { bean: CommodityBean ->
            if (!ProjectObjectUtils.isShopkeeper()) {
                // Users who are not shopkeepers cannot add to the cart here. Instead the fragment
                // shows a ShopStatusDialog.
                fragment.setDialog(
                    ShopStatusDialog(activity)
                ).show()
            } else {
                // Adds one unit of the bean's spec, passing 0 for the next two values and the
                // global-purchase flag. The add-to-cart tracking data uses the floating widget's
                // referrer name.
                mvpPresenter.addCar(
                    bean.commodityId,
                    bean.specId, 1,
                    0, 0,
                    bean.hasGlobalPurchase,
                    TrackItem.CREATE.createItemAddToShoppingCart(
                        bean,
                        floating.referrerName
                    )
                )
            }
        }
        // 列表，点击事件
        adapter.setOnItemClickListener { bean: CommodityBean ->
            TrackUtils.hotRecommendClick(
                "购物车", (bean.commodityId).toString(), bean.commodityName
            )
        }
        // A new adapter is created and set each time this row is bound, so the nested list
        // reflects the latest commodity list.
        holder.binding.vidRecommendRecyclerview.adapter = adapter
    }
}
