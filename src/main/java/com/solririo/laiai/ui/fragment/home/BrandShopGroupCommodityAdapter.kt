/*
 * Binds a fixed list of brand-hall commodities into cards that show an image with top rounded
 * corners, the alias name and a formatted price, and that open the item's showUrl link when
 * tapped. The list is held by reference as it was passed in, and no method here replaces it, so
 * getItemCount and binding always follow that same list.
 */
package com.solririo.laiai.ui.fragment.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solririo.laiai.R
import com.solririo.laiai.databinding.ItemBrandShopGroupCommodityBinding
import com.solririo.laiai.model.bean.home.HomeBrandSingleBean
import com.solririo.laiai.model.listener.TrackGet
import com.solririo.laiai.utils.GlideUtils
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.analytics.TrackItem
import com.solririo.laiai.utils.link.LinkRouterUtils
import dev.DevUtils
import ys.core.base.BaseViewHolder

class BrandShopGroupCommodityAdapter(
    context: Context?,
    commodityList: List<HomeBrandSingleBean.CommodityListDTO>
) :
    RecyclerView.Adapter<BaseViewHolder<ItemBrandShopGroupCommodityBinding>>() {

    private var trackGet: TrackGet? = TrackGet { TrackItem.CREATE.createItemCommodityReferrerName("首页-品牌馆", "首页") }

    private var mContext: Context? = context
    private var mList: List<HomeBrandSingleBean.CommodityListDTO> = commodityList

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemBrandShopGroupCommodityBinding> {
        return BaseViewHolder(
            ItemBrandShopGroupCommodityBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemBrandShopGroupCommodityBinding>,
        position: Int
    ) {
        // The position indexes straight into mList, so the list must not shrink without the
        // adapter being notified.
        val dto = mList[position]
        holder.binding.apply {
            // The image uses the application context from DevUtils. Its corner radius is
            // R.dimen.x15 converted to whole pixels.
            GlideUtils.displayTopRadius(
                DevUtils.getContext(),
                dto.imgUrl,
                vidCommodityPicIv,
                DevUtils.getContext().resources
                    .getDimensionPixelSize(R.dimen.x15)
            )

            vidCommodityNameTv.text = dto.aliasName
            vidCommodityPriceTv.text = ProjectUtils.formatDoubleData(dto.price)


            // The listener is set again on every bind, so a recycled holder always routes the link
            // of the item it now shows.
            holder.itemView.setOnClickListener {
                LinkRouterUtils.operate(mContext, dto.showUrl)
            }
        }
    }


    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount(): Int {
        return mList.size
    }


}
