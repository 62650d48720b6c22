/*
 * Binds one recommended commodity row in the shop cart. It rounds the card's corners by the item's
 * position in the group and sends a show event for tracking. It fills the commodity layout with
 * image, name, promotion labels and price, and wires taps to the detail page and the spec dialog.
 * Price text and colour depend on whether the user is a shopkeeper and are set in
 * v22102PriceFieldUse, which runs at the end of each bind.
 */
package com.solririo.laiai.module.shopcart.adapter.multitype

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.drakeet.multitype.ItemViewBinder
import com.solririo.laiai.R
import com.solririo.laiai.base.BaseActivity
import com.solririo.laiai.databinding.CommodityItemBinding
import com.solririo.laiai.databinding.MtAdapterItemShopCartRecommendItemBinding
import com.solririo.laiai.model.bean.commodity.CommodityBean
import com.solririo.laiai.model.listener.TrackGet
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter
import com.solririo.laiai.utils.CommoditySpecDialogUtils
import com.solririo.laiai.utils.GlideUtils
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.SkipUtil
import com.solririo.laiai.utils.analytics.TrackUtils

import dev.base.DevSource
import dev.utils.app.ResourceUtils
import dev.utils.app.SpanUtils
import dev.utils.app.ViewUtils
import dev.utils.app.helper.view.ViewHelper
import dev.utils.common.StringUtils

import ys.core.base.BaseViewHolder
import ys.core.project.utils.ProjectObjectUtils

/**
 * desc   : 购物车 - 推荐
 */
class MTShopCartRecommendAdapter(
    private val mContext: BaseActivity,
    private val trackGet: TrackGet,
    private val itemListener: CommodityAdapter.ItemClickListener,
) : ItemViewBinder<MTSCModel.RecommendItem, BaseViewHolder<MtAdapterItemShopCartRecommendItemBinding>>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<MtAdapterItemShopCartRecommendItemBinding> {
        return BaseViewHolder(
            MtAdapterItemShopCartRecommendItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    // 规格支持信息
    private var mActivityId: Int = 0
    /**
     * Both activity values stay 0 everywhere in this class and are handed to the spec helper on
     * each add-to-cart tap.
     */
    private var mActivityType: Int = 0

    /**
     * A single spec dialog helper is shared by every row this binder binds.
     */
    private val specUtils: CommoditySpecDialogUtils = CommoditySpecDialogUtils()

    override fun onBindViewHolder(
        holder: BaseViewHolder<MtAdapterItemShopCartRecommendItemBinding>,
        item: MTSCModel.RecommendItem
    ) {
        // 设置背景
        val vidBackFrame: FrameLayout = holder.binding.vidBackFrame
        // isOnlyOne is tested first because a lone item is also first and last. Without that order
        // it would get only top rounding.
        when {
            item.isOnlyOne() -> ViewUtils.setBackgroundResource(vidBackFrame, R.drawable.white_20shape)
            item.isFirst() -> ViewUtils.setBackgroundResource(vidBackFrame, R.drawable.white_top20shape)
            item.isLast() -> ViewUtils.setBackgroundResource(vidBackFrame, R.drawable.white_bottom20shape)
            else -> ViewUtils.setBackgroundColor(vidBackFrame, Color.WHITE)
        }

        // 处理数据
        val binding: CommodityItemBinding = holder.binding.vidCommodity
        val bean: CommodityBean = item.item
        // This runs on every bind, so a row recycled back onto the screen is reported again.
        TrackUtils.hotRecommendShow(
            "购物车",
            bean.commodityId.toString(),
            bean.commodityName
        )
        // 处理数据
        GlideUtils.displayRadius(
            mContext,
            bean.picUrl,
            binding.commodityIv,
            ProjectUtils.getRadius(20),
            R.drawable.placeholder_upload_img
        )
        // The float image is shown only when its URL is non-null. Otherwise it is hidden, so a
        // recycled row does not keep the previous bean's badge.
        if (bean.floatImgUrl != null) {
            binding.commodityactivityIv.visibility = View.VISIBLE
            GlideUtils.displayRadius(
                mContext,
                bean.floatImgUrl,
                binding.commodityactivityIv,
                ProjectUtils.getRadius(20)
            )
        } else {
            binding.commodityactivityIv.visibility = View.GONE
        }
        // ivAddcar and tvSell are hidden again by the ViewHelper call near the end of this method,
        // so their final state comes from there.
        binding.ivAddcar.visibility = View.VISIBLE
        binding.tvSell.visibility = View.VISIBLE
        binding.sellTv.visibility = View.GONE
        binding.commodityNameTv.maxLines = 1
        binding.specTv.visibility = View.VISIBLE
        binding.specTv.text = bean.specDetail

        // 处理名称
        val utils: SpanUtils = ProjectUtils.createGlobalPurchase(bean.hasGlobalPurchase)
        // The name is one span built in order: the global-purchase prefix, then the manage-type
        // icon, then the checked name text.
        ProjectUtils.appendNameICON(utils, bean.manageType)
        utils.append(StringUtils.checkValue(bean.commodityName))
        binding.commodityNameTv.text = utils.create()

        binding.presellIv.visibility = if (bean.isPresale == 1) View.VISIBLE else View.GONE
        // Zero inventory shows the sold-out overlay, and its image is loaded further down under
        // the same condition.
        binding.commoditySellout.visibility = if (bean.inventory == 0) View.VISIBLE else View.GONE
        binding.newcomersTv.visibility = if (bean.hasNewUserLabel) View.VISIBLE else View.GONE
        binding.countdownTv.visibility =
            if (bean.hasTimeLimitPurchase) View.VISIBLE else View.GONE
        binding.bargainTv.visibility = if (bean.hasBargain) View.VISIBLE else View.GONE
        binding.assembleTv.visibility = if (bean.groupbuying) View.VISIBLE else View.GONE
        binding.reduceTv.visibility = if (bean.hasReducePrice) View.VISIBLE else View.GONE
        binding.fullTv.visibility = if (bean.fulloff) View.VISIBLE else View.GONE
        binding.couponTv.visibility = if (bean.hasCoupon) View.VISIBLE else View.GONE
        binding.fullgiftTv.visibility = if (bean.fullgive) View.VISIBLE else View.GONE
        binding.nyuanTv.visibility = if (bean.hasNChoice) View.VISIBLE else View.GONE
        binding.fulldiscountTv.visibility =
            if (bean.hasFullDiscount) View.VISIBLE else View.GONE
        binding.newBuygiftTv.visibility =
            if (bean.isNewcomerBuyAndSend == 1) View.VISIBLE else View.GONE
        binding.buygiftTv.visibility =
            if (bean.hasBuyAndSend) View.VISIBLE else View.GONE
        // If the newcomer buy-gift label is showing, the ordinary buy-gift label is hidden, so at
        // most one of the two appears.
        if (ViewUtils.isVisibility(binding.newBuygiftTv)) {
            binding.buygiftTv.visibility = View.GONE
        }
        // The coupon message container is visible only when couponMsg is non-empty.
        ViewHelper.get().setText(bean.couponMsg, binding.couponMsgTv)
            .setVisibilitys(
                StringUtils.isNotEmpty(bean.couponMsg),
                binding.couponMsgLinear
            )

        // 商品的标签全局控制
        ProjectUtils.commodityLabelGlobalControl(
            binding.newcomersTv,
            binding.couponMsgLinear,
            binding.countdownTv,
            binding.bargainTv,
            binding.assembleTv,
            binding.reduceTv,
            binding.fullTv,
            binding.couponTv,
            binding.fullgiftTv,
            binding.nyuanTv,
            binding.fulldiscountTv,
            binding.newBuygiftTv,
            binding.buygiftTv
        )

        // 如果是商品是无效的商品
        if (bean.inventory == 0) {
            // Loads the invalid-commodity drawable into the sold-out view with the same 20 radius
            // as the main image.
            GlideUtils.displayRadius(
                mContext,
                DevSource.create(R.drawable.commodity_invalid),
                binding.commoditySellout,
                ProjectUtils.getRadius(20)
            )
        }
        // A tap first notifies the item listener and then opens the detail page with the tracking
        // info from trackGet.
        binding.root.setOnClickListener { view: View? ->
            itemListener.onItemClick(bean)
            // 跳转到商品详情
            SkipUtil.skipToCommodityDetailActivity(
                mContext,
                bean.commodityId,
                TrackGet.getTrackInterface(trackGet)
            )
        }

        // 标签
        if (bean.labels != null && bean.labels.size > 0) {
            // Only the first label is shown, even when the bean has several.
            binding.greentagTv.visibility = View.VISIBLE
            binding.greentagTv.text = StringUtils.checkValue(
                bean.labels[0]
            )
        } else {
            binding.greentagTv.visibility = View.GONE
        }
        // This sets the final state of the add-to-cart controls: the old button and sell texts are
        // hidden and ivAddcarNew is shown. Tapping ivAddcarNew opens the spec dialog, anchored to
        // the tapped view.
        ViewHelper.get().setVisibilitys(
            false, binding.sellTv, binding.ivAddcar,
            binding.tvSell
        ).setVisibilitys(true, binding.ivAddcarNew).setOnClick(
            {
                specUtils
                    .setActivityParams(mActivityId, mActivityType)
                    .showCommoditySpecDialog(
                        mContext,
                        bean.commodityId,
                        it,
                        bean
                    )
            }, binding.ivAddcarNew
        )

        // 22102 版本价格处理
        v22102PriceFieldUse(binding, bean)
    }

    /**
     * 22102 版本价格处理
     *
     * @param binding CommodityItemBinding
     * @param bean    CommodityBean
     */
    private fun v22102PriceFieldUse(
        binding: CommodityItemBinding,
        bean: CommodityBean
    ) {
        // Both branches below depend on this value, which is read fresh on every bind.
        val isShopkeeper: Boolean = ProjectObjectUtils.isShopkeeper()
        // The earn and profit views are hidden in both cases. profitTv is still given text for
        // shopkeepers but stays hidden.
        ViewUtils.setVisibilitys(false, binding.earn, binding.profitTv)
        // 处理价格
        if (isShopkeeper) { // 店主价格
            "店主价 ${StringUtils.checkValue("¥" + bean.costPrice)}"
                .let { binding.priceTv.text = it }
            // For example, costPrice 12.5 gives the price text "店主价 ¥12.5" above this line, while
            // the profit text goes only into the hidden view.
            binding.profitTv.text = bean.profit
        } else { // 售价
            // Non-shopkeepers see the sell price with a ¥ prefix, for example "¥9.9".
            StringUtils.checkValue("¥" + bean.sellPrice)
                .let { binding.priceTv.text = it }
        }
        // The shopkeeper price uses the red colour and the sell price uses the dark grey colour.
        // Both are set on every bind so recycled rows do not keep the other colour.
        if (isShopkeeper) {
            binding.priceTv.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
        } else {
            binding.priceTv.setTextColor(ResourceUtils.getColor(R.color.color_333333))
        }
    }
}
