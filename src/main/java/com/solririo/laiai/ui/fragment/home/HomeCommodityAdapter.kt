/*
 * Binds home-page commodity cards. Each bind loads the images, builds a title with purchase-type
 * and manage-type prefixes, and sets every promotion label from the bean's flags. It then hands
 * the labels to a shared control and picks the price field by user role. A tap first notifies the
 * optional item listener and then opens the commodity detail page, passing on the tracking
 * supplied in the constructor.
 */
package com.solririo.laiai.ui.fragment.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solririo.laiai.R
import com.solririo.laiai.databinding.ItemHomeCommodityBinding
import com.solririo.laiai.model.bean.commodity.CommodityBean
import com.solririo.laiai.model.listener.TrackGet
import com.solririo.laiai.utils.GlideUtils
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.SkipUtil
import com.solririo.laiai.utils.analytics.TrackUtils
import dev.base.DevSource
import dev.utils.app.ViewUtils
import dev.utils.app.helper.view.ViewHelper
import dev.utils.common.StringUtils
import java.util.ArrayList
import ys.core.base.BaseViewHolder
import ys.core.project.utils.ProjectObjectUtils

/*
* 类描述： 首页商品
* */
class HomeCommodityAdapter(context: Context?, mCommodityList: ArrayList<CommodityBean>,
                           trackGet: TrackGet) : RecyclerView.Adapter<BaseViewHolder<ItemHomeCommodityBinding>>() {
    private var mContext: Context? = context
    private var mList: ArrayList<CommodityBean> = mCommodityList
    private var trackGet: TrackGet = trackGet

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemHomeCommodityBinding> {
        return BaseViewHolder(ItemHomeCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemHomeCommodityBinding>, position: Int) {
        // The hot-sale show event below is recorded on every bind, so it fires again whenever a
        // recycled row is bound.
        val bean = mList[position]

        /* --商品热卖埋点*/
        TrackUtils.hotSaleShow(
            "首页",
            bean.commodityId.toString(),
            bean.commodityName
        )

        GlideUtils.display(mContext, bean.picUrl, holder.binding.vidCommodityIv, R.drawable.placeholder_upload_img)

        // Both branches set visibility, because a recycled holder may still show the float image
        // from an earlier item.
        if (bean.floatImgUrl != null) {
            holder.binding.vidCommodityFloatIv.visibility = VISIBLE
            GlideUtils.display(mContext, bean.floatImgUrl, holder.binding.vidCommodityFloatIv)
        } else holder.binding.vidCommodityFloatIv.visibility = GONE

        // The title is built in order: global-purchase marker, manage-type icon, then the name. A
        // null name goes through checkValue before it is appended.
        val utils = ProjectUtils.createGlobalPurchase(bean.hasGlobalPurchase)
        ProjectUtils.appendNameICON(utils, bean.manageType)
        utils.append(StringUtils.checkValue(bean.commodityName))

        holder.binding.vidCommodityTv.text = utils.create()
        // isPresale is an int flag, and only the value 1 shows the presale badge.
        holder.binding.vidPresellIv.visibility = if(bean.isPresale == 1) VISIBLE else GONE
        holder.binding.vidSelloutIv.visibility = if(bean.isShowSoldOutImg()) VISIBLE else GONE

        holder.binding.newcomersTv.visibility = if(bean.hasNewUserLabel) VISIBLE else GONE //新人专享
        holder.binding.countdownTv.visibility = if(bean.hasTimeLimitPurchase) VISIBLE else GONE//限时抢购
        holder.binding.bargainTv.visibility = if(bean.hasBargain) VISIBLE else GONE//砍价
        holder.binding.assembleTv.visibility = if(bean.groupbuying) VISIBLE else GONE
        holder.binding.reduceTv.visibility = if(bean.hasReducePrice) VISIBLE else GONE

        holder.binding.fullTv.visibility = if(bean.fulloff) VISIBLE else GONE //满减

        holder.binding.couponTv.visibility = if(bean.hasCoupon)  VISIBLE else GONE //优惠券
        holder.binding.fullgiftTv.visibility = if(bean.fullgive) VISIBLE else GONE //满赠


        holder.binding.nyuanTv.visibility = if(bean.hasNChoice) VISIBLE else GONE   //N元任选
        holder.binding.fulldiscountTv.visibility = if(bean.hasFullDiscount) VISIBLE else GONE//满折

        holder.binding.newBuygiftTv.visibility = if(bean.isNewcomerBuyAndSend == 1) VISIBLE else GONE //新人买赠

        // This may be turned off again by the check below, so when the new-user buy-gift label is
        // visible it takes precedence and only one of the two shows.
        holder.binding.buygiftTv.visibility = if(bean.hasBuyAndSend) VISIBLE else GONE //天天买赠


        //== 只显示一个
        if (ViewUtils.isVisibility(holder.binding.newBuygiftTv)) holder.binding.buygiftTv.visibility = GONE


        //优惠券 msg内容
        ViewHelper.get()
            .setText(bean.couponMsg, holder.binding.couponMsgTv)
            .setVisibilitys(StringUtils.isNotEmpty(bean.couponMsg), holder.binding.couponMsgLinear)


        // This runs after every label's visibility is set and after the coupon message row is
        // toggled, so the shared control sees their final state.
        ProjectUtils.commodityLabelGlobalControl(
            holder.binding.newcomersTv,
            holder.binding.couponMsgLinear,
            holder.binding.countdownTv,
            holder.binding.bargainTv,
            holder.binding.assembleTv,
            holder.binding.reduceTv,
            holder.binding.fullTv,
            holder.binding.countdownTv,
            holder.binding.fullgiftTv,
            holder.binding.nyuanTv,
            holder.binding.fulldiscountTv,
            holder.binding.newBuygiftTv,
            holder.binding.buygiftTv
        )

        // For sold-out items the overlay image is replaced with the commodity_invalid drawable,
        // with no corner rounding.
        if (bean.isShowSoldOutImg()) GlideUtils.displayRadius(mContext, DevSource.create(R.drawable.commodity_invalid),
            holder.binding.vidSelloutIv, 0)

        // The listener is optional. Navigation to the detail page happens whether or not a
        // listener is set.
        holder.itemView.setOnClickListener {
            if (mItemClickListener != null) mItemClickListener?.onItemClick(bean)
            SkipUtil.skipToCommodityDetailActivity(mContext, bean.commodityId, TrackGet.getTrackInterface(trackGet))
        }

        // The shopkeeper marker follows the current user's role, not the item's data.
        ViewHelper.get().setVisibilitys(ProjectObjectUtils.isShopkeeper(), holder.binding.vidShopperTv)

        // 价格来源字段区分用户类型
        v22102PriceFieldUse(holder, bean)
    }

    /*
    * 普通用户使用sellprice 店主使用costprice
    * 【售价】【进货价】
    * */
    private fun v22102PriceFieldUse(holder: BaseViewHolder<ItemHomeCommodityBinding>, bean: CommodityBean) {
        // Shopkeepers see costPrice, which is formatted by toString. Other users see sellPrice
        // passed through checkValue.
        if (ProjectObjectUtils.isShopkeeper()) {
            holder.binding.vidCommodityPriceTv.text = bean.costPrice.toString()
        } else  holder.binding.vidCommodityPriceTv.text = StringUtils.checkValue(bean.sellPrice)

    }


    override fun getItemCount(): Int {
        return mList.size
    }


    /**
     * Lets a host react to a tap before the adapter itself opens the detail page.
     */
    interface ItemClickListener {
        fun onItemClick(bean: CommodityBean)
    }

    /**
     * Stays null unless setOnItemClickListener is called.
     */
    private var mItemClickListener: ItemClickListener? = null

    /**
     * 点击事件监听
     */
    fun setOnItemClickListener(listener: ItemClickListener): HomeCommodityAdapter {
        // Returns the adapter so the call can be chained when the adapter is built.
        mItemClickListener = listener
        return this
    }

}
