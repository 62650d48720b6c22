/*
 * Binds each shopping-cart activity group as one row: a nested commodity list plus one title bar
 * picked from the group's activityId and activityType. Every row shares one
 * ShopCartVariableAssist, built from mAssist. It is handed to each nested adapter and used to
 * reach the operate listener, tracking and dialog handling. onBindViewHolder first hides every
 * title variant, then shows only the ones the item qualifies for. Title clicks lead to listener
 * calls, dialogs or a jump to another screen.
 */
package com.solririo.laiai.module.shopcart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solririo.laiai.databinding.AdapterItemShopCartBinding
import com.solririo.laiai.model.listener.TrackGet
import com.solririo.laiai.module.order.item.OrderItem
import com.solririo.laiai.module.shopcart.fragment.assist.ShopCartVariableAssist
import com.solririo.laiai.module.shopcart.item.ShopCartInfo
import com.solririo.laiai.module.shopcart.item.ShopCartItem
import com.solririo.laiai.ui.dialog.FullGiftDescribeDialog
import com.solririo.laiai.ui.dialog.GiftBuyGiveGoodDialog
import com.solririo.laiai.ui.dialog.GiftCouponDialog
import com.solririo.laiai.ui.dialog.OperateDialog
import com.solririo.laiai.utils.SkipUtil
import dev.adapter.DevDataAdapterExt
import dev.callback.DevClickCallback
import dev.utils.app.ViewUtils
import dev.utils.app.helper.view.ViewHelper
import dev.utils.app.logger.DevLogger
import dev.utils.common.CollectionUtils
import dev.utils.common.StringUtils
import ys.core.base.BaseViewHolder

class ShopCartAdapter : DevDataAdapterExt<ShopCartInfo.ActivitiesEntity, BaseViewHolder<AdapterItemShopCartBinding>>() {

    /**
     * Created lazily once per adapter, so every bound row and its nested adapter get the same
     * instance.
     */
    private val mVariable by lazy { ShopCartVariableAssist(mAssist) }

    /**
     * Returns that single shared instance, so outside code and the rows see the same state and
     * listener.
     */
    fun variable(): ShopCartVariableAssist {
        return mVariable
    }

    /**
     * The parent refresh runs before the debug log, so the log line marks a refresh that has
     * already been asked for.
     */
    override fun notifyDataChanged() {
        super.notifyDataChanged()
        DevLogger.dTag("APBPCPDP - ShopCartAdapter", "进入 Adapter.DataAssist notifyDataChanged()")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AdapterItemShopCartBinding> {
        // The row is inflated without attaching it to the parent, because the RecyclerView
        // attaches the returned view itself.
        return BaseViewHolder(AdapterItemShopCartBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AdapterItemShopCartBinding>, position: Int) {
        val binding = holder.binding
        val item = getDataItem(position)
        val vidIncludeTitleBinding = binding.includeTitle
        //加载商品
        ViewUtils.setVisibilitys(isFirstPosition(position), binding.vidLine)
        // A new nested adapter is built on every bind, tied to this row's item and the shared
        // assist, then bound to the row's inner RecyclerView, so a recycled row never keeps the
        // previous item's goods.
        val commodityAdapter = ShopCartCommodityAdapter(item, mVariable)
        commodityAdapter.setDataList(item.commodityDTOS, false)
        commodityAdapter.bindAdapter(binding.vidRecy)

        //默认隐藏全部标题
        ViewHelper.get()
            .setVisibilitys(false, vidIncludeTitleBinding.vidStoreLinear, vidIncludeTitleBinding.vidInvalidLinear,
                vidIncludeTitleBinding.vidActivityLinear, vidIncludeTitleBinding.vidNewUserActivityFrame,
                vidIncludeTitleBinding.vidGiftLinear)

        //失效活动处理
        if (item.activityId == -1) {
            // activityId -1 marks the invalid-goods group: only its bar is shown, and its clear
            // button asks for confirmation first.
            ViewHelper.get()
                .setVisibilitys(true, vidIncludeTitleBinding.vidInvalidLinear)
                .setOnClick({
                    //清空失效商品
                    OperateDialog(mContext, object : OperateDialog.ButtonOnClick() {
                        // Dismisses before calling the listener; with no listener set, the dialog
                        // just closes and nothing is cleared.
                        override fun onRight(operateDialog: OperateDialog) {
                            operateDialog.dismiss()
                            mVariable.getShopCartOperateListener()?.clearShopCartInvalidGood() //清空失效商品
                        }
                    }).setContent("确认清空所有失效商品吗？")
                        .show()

                }, vidIncludeTitleBinding.vidInvalidClearTv)
        }
        //设置活动
        if (item.activityId > 0) { //有活动
            // A new-user activity shows only the new-user frame. Any other positive activityId
            // shows the activity bar, whose link reads "去凑单" when hasNext is 1 and "再逛逛" for any
            // other value.
            val isNewUserGoods = OrderItem.isNewUserGoods(item.activityType)
            if (isNewUserGoods) ViewHelper.get().setVisibilitys(true, vidIncludeTitleBinding.vidNewUserActivityFrame) //新人专享
            if (!isNewUserGoods) { //新人专享不显示
                ViewHelper.get()
                    .setVisibilitys(true, vidIncludeTitleBinding.vidActivityLinear)
                    .setText(ShopCartItem.getActivityText(item.activityType, item.activityBaseInfo.isNewcomerBuyAndSend), vidIncludeTitleBinding.vidActivityTypeTv)
                    .setHtmlTexts(StringUtils.checkValue(item.tips), vidIncludeTitleBinding.vidActivityContentTv)
                    .setText(if (item.hasNext == 1) "去凑单" else "再逛逛", vidIncludeTitleBinding.vidActivityGotoTv)
                    .setOnClick({
                        //去凑单
                        mVariable.getShopCartOperateListener()?.onActivityOperate(item)
                    }, vidIncludeTitleBinding.vidActivityGotoTv)
            }

            //设置赠送活动
            if (OrderItem.isGiveaway(item.activityType)) {
                // Giveaway activities show the gift bar. The change button is visible for any
                // nonzero isShowReplaceGift, and its text comes from lookTips checked with "更换赠品"
                // as the default value passed in.
                ViewHelper.get()
                    .setVisibilitys(true, vidIncludeTitleBinding.vidGiftLinear)
                    .setText(StringUtils.checkValue(ShopCartItem.getGiftType(item.activityBaseInfo.activityTypeSub)), vidIncludeTitleBinding.vidGiftTypeTv) //赠品类型
                    .setHtmlTexts(StringUtils.checkValue(item.giftTips), vidIncludeTitleBinding.vidGiftContentTv) //赠品内容
                    .setVisibilitys(item.isShowReplaceGift != 0, vidIncludeTitleBinding.vidGiftLookTv)  //是否显示更换赠品按钮
                    .setText(StringUtils.checkValue("更换赠品", item.lookTips), vidIncludeTitleBinding.vidGiftLookTv) //按钮文案
                    .setOnClick({
                        // Goods subtype opens the full-gift goods list screen; coupon subtype
                        // shows a coupon dialog; any other subtype makes the click do nothing.
                        if (ShopCartItem.isGiftGoods(item.activityBaseInfo.activityTypeSub)) {  //跳转活动商品列表
                            SkipUtil.skipToShopCartFullGiftGoodListActivity(mContext, item, TrackGet.getTrackInterface(mVariable.getTrackGet()))
                            // Called right after the screen starts, it replaces the enter and exit
                            // animations with none.
                            activity.overridePendingTransition(0, 0) //切换动画
                        } else if (ShopCartItem.isGiftCoupon(item.activityBaseInfo.activityTypeSub)) {  //满额赠优惠券
                            // The dialog is passed to the assist to show rather than shown here,
                            // and its click opens a describe dialog built with 2.
                            val giftCouponDialog = GiftCouponDialog(mContext, item.activityId).setOnClickListener(object : DevClickCallback<Any?>() {
                                override fun onClick() {
                                    mVariable.showFullGiftDescribeDialog(FullGiftDescribeDialog(mContext, 2))
                                }
                            })
                            mVariable.showGiftCouponDialog(giftCouponDialog)
                        }
                    }, vidIncludeTitleBinding.vidGiftLookTv)
            }
            //设置买赠活动
            if (OrderItem.isBuyGive(item.activityType)) {
                // Buy-give activities fill the same gift bar views as the giveaway branch, so if
                // an activity type passed both checks, these buy-give values would be the ones
                // left showing.
                ViewHelper.get()
                    .setVisibilitys(true, vidIncludeTitleBinding.vidGiftLinear)
                    .setText(StringUtils.checkValue(ShopCartItem.getGiftType(item.activityBaseInfo.activityTypeSub)), vidIncludeTitleBinding.vidGiftTypeTv) //赠品类型
                    .setHtmlTexts(StringUtils.checkValue(item.giftTips), vidIncludeTitleBinding.vidGiftContentTv) //赠品内容
                    .setVisibilitys(item.isShowReplaceGift != 0, vidIncludeTitleBinding.vidGiftLookTv)  //是否显示更换赠品按钮
                    .setText(StringUtils.checkValue("更换赠品", item.lookTips), vidIncludeTitleBinding.vidGiftLookTv) //按钮文案
                    .setOnClick({
                        if (item != null) { //选择换购赠品
                            if (ShopCartItem.isGiftGoods(item.activityBaseInfo.activityTypeSub)) { //买赠商品
                                // Any buy-give dialog held by the assist is closed first. With an
                                // empty giveCommodityList the click only closes it and shows
                                // nothing new.
                                mVariable.closeBuyGiveGoodDialog()
                                if (CollectionUtils.isNotEmpty(item.giveCommodityList)) {
                                    val giftBuyGiveGoodDialog = GiftBuyGiveGoodDialog(mContext, item.activityId, item).setOnClickListener(object : DevClickCallback<Any?>() {
                                        // The plain click opens a describe dialog built with -1.
                                        override fun onClick() {
                                            mVariable.showFullGiftDescribeDialog(FullGiftDescribeDialog(mContext, -1))
                                        }

                                        // The value click asks the operate listener to refresh the
                                        // cart, so a changed gift choice shows up in the list.
                                        override fun onClick(value: Any?) {
                                            mVariable.getShopCartOperateListener()?.refShopCar()
                                        }
                                    })
                                    mVariable.showBuyGiveGoodDialog(giftBuyGiveGoodDialog)
                                }
                            } else if (ShopCartItem.isGiftCoupon(item.activityBaseInfo.activityTypeSub)) { //赠券
                                // Same coupon flow as the giveaway branch, except the describe
                                // dialog is built with -2.
                                val giftCouponDialog = GiftCouponDialog(mContext, item.activityId).setOnClickListener(object : DevClickCallback<Any?>() {
                                    override fun onClick() {
                                        mVariable.showFullGiftDescribeDialog(FullGiftDescribeDialog(mContext, -2))
                                    }
                                })
                                mVariable.showGiftCouponDialog(giftCouponDialog)
                            }
                        }
                    }, vidIncludeTitleBinding.vidGiftLookTv)
            }
        }
    }
}
