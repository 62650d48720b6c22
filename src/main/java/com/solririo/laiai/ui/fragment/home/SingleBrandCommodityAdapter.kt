/*
 * Shows a brand hall's commodities as a RecyclerView list. Each row is inflated from
 * ItemSingleBrandCommodityBinding and filled from the CommodityListDTO at its position with a
 * top-rounded image, alias name and formatted price. Tapping a row opens that item's showUrl
 * through LinkRouterUtils. The list is set at construction, and the adapter has no method to
 * replace it.
 */
package com.solririo.laiai.ui.fragment.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solririo.laiai.R
import com.solririo.laiai.databinding.ItemSingleBrandCommodityBinding
import com.solririo.laiai.model.bean.home.HomeBrandSingleBean
import com.solririo.laiai.model.listener.TrackGet
import com.solririo.laiai.utils.GlideUtils
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.analytics.TrackItem
import com.solririo.laiai.utils.link.LinkRouterUtils
import dev.DevUtils
import ys.core.base.BaseViewHolder

/**
 * 单品牌馆商品列表的Adapter
 */
class SingleBrandCommodityAdapter(context: Context?, commodityList: List<HomeBrandSingleBean.CommodityListDTO>) : RecyclerView.Adapter<BaseViewHolder<ItemSingleBrandCommodityBinding>>() {

    private var mContext: Context? = context
    private var mList: List<HomeBrandSingleBean.CommodityListDTO> = commodityList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemSingleBrandCommodityBinding> {
        return BaseViewHolder(ItemSingleBrandCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemSingleBrandCommodityBinding>, position: Int) {
        val bean = mList[position]
        holder.binding.apply {
            // Loads the image with the context from DevUtils rather than mContext. Only the top
            // corners are rounded, by the pixel size of dimension x15.
            GlideUtils.displayTopRadius(DevUtils.getContext(), bean.imgUrl, holder.binding.vidCommodityPicIv, DevUtils.getContext().resources.getDimensionPixelSize(R.dimen.x15))
            vidCommodityNameTv.text = bean.aliasName
            vidCommodityPriceTv.text = ProjectUtils.formatDoubleData(bean.price)
        }
        // A new listener is set on each bind and captures this position's bean, so a recycled row
        // opens the URL of the item it now shows.
        holder.itemView.setOnClickListener {
            LinkRouterUtils.operate(mContext, bean.showUrl)
        }

    }

    override fun getItemCount(): Int {
       return mList.size
    }

    private val trackGet = TrackGet {
        TrackItem.CREATE.createItemCommodityReferrerName("首页-品牌馆", "首页")
    }
}
