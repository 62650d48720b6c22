/*
 * Builds one section of the shop cart screen for a single activity group: a header view and a
 * RecyclerView of that group's commodities, both placed in the fragment's
 * ConsecutiveScrollerLayout. The constructor sets up the list, tags both views with mTags, fills
 * them through refresh(true, ...), inserts them just before the empty-data view and then makes the
 * header sticky. Later refresh calls replace mActItem, rebuild the header only when asked and
 * always rebuild the list with a new adapter. Header clicks reach the cart operate listener and
 * the dialog holders through mVariable, and removeView takes both views back out of the scroller.
 */
package com.solririo.laiai.module.shopcart.adapter.sticky

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.solririo.laiai.databinding.AdapterItemShopCartTitleBinding
import com.solririo.laiai.databinding.FragmentShopCartStickyBinding
import com.solririo.laiai.model.listener.TrackGet
import com.solririo.laiai.module.order.item.OrderItem
import com.solririo.laiai.module.shopcart.adapter.ShopCartCommodityAdapter
import com.solririo.laiai.module.shopcart.fragment.assist.ShopCartVariableAssist
import com.solririo.laiai.module.shopcart.item.ShopCartInfo
import com.solririo.laiai.module.shopcart.item.ShopCartItem
import com.solririo.laiai.ui.dialog.FullGiftDescribeDialog
import com.solririo.laiai.ui.dialog.GiftBuyGiveGoodDialog
import com.solririo.laiai.ui.dialog.GiftCouponDialog
import com.solririo.laiai.ui.dialog.OperateDialog
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.SkipUtil
import dev.callback.DevClickCallback
import dev.utils.app.ViewUtils
import dev.utils.app.helper.quick.QuickHelper
import dev.utils.app.helper.view.ViewHelper
import dev.utils.common.CollectionUtils
import dev.utils.common.StringUtils

/**
 * detail: 购物车置顶项
 */
class ShopCartStickyItem(
    private val activity: Activity, private val binding: FragmentShopCartStickyBinding, internal val mVariable: ShopCartVariableAssist, private var mActItem: ShopCartInfo.ActivitiesEntity, private val mTags: Array<String>
) {

    /**
     * The activity itself, used as the context for dialogs and navigation.
     */
    internal val mContext: Context = activity
    /**
     * Inflated without a parent, so the header may have no layout params until
     * resetTitleLayoutParams or addView supplies them.
     */
    private val titleBinding = AdapterItemShopCartTitleBinding.inflate(activity.layoutInflater)
    private val listGroup = RecyclerView(activity)

    init {
        // A RecyclerView built in code normally has no layout params yet, so the else branch gives
        // it ConsecutiveScrollerLayout params; the if branch only adjusts existing ones in place.
        if (listGroup.layoutParams != null) {
            listGroup.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            listGroup.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            listGroup.layoutParams = ConsecutiveScrollerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The layout manager is set here, before refresh below binds the first adapter to this
        // list.
        QuickHelper.get(listGroup).setMargin(ProjectUtils.getRadius(20), 0, ProjectUtils.getRadius(20), 0)
            .setPaddingBottom(ProjectUtils.getRadius(30))
            .setLayoutManager(LinearLayoutManager(listGroup.context))

        // mTags must hold at least two entries, or these lookups throw.
        ViewUtils.setTag(titleBinding.root, mTags[0])
        ViewUtils.setTag(listGroup, mTags[1])

        // Content is filled before the views are attached, so the first layout already shows this
        // group.
        refresh(true, mActItem)

        val vidConsecutiveScroller = binding.vidConsecutiveScroller
        // Sections go in front of vidEmptyData; if it is not a child, index 2 is used, which needs
        // the scroller to already hold at least two children or addView throws.
        var indexOfChild = vidConsecutiveScroller.indexOfChild(binding.vidEmptyData)
        if (indexOfChild == -1) {
            indexOfChild = 2
        }
        // Header first, list right after it; with vidEmptyData at index 3, the header takes 3, the
        // list takes 4 and the empty view moves to 5.
        vidConsecutiveScroller.addView(titleBinding.root, indexOfChild)
        vidConsecutiveScroller.addView(listGroup, indexOfChild + 1)

        // Runs again after insertion because addView may have given the header the scroller's
        // default params in place of the ones set during refresh.
        resetTitleLayoutParams()
    }

    /**
     * Makes the header's params ConsecutiveScrollerLayout.LayoutParams with isSticky from
     * isStickyTag: it edits existing ones, wraps other params, or creates MATCH_PARENT by
     * WRAP_CONTENT params when there are none.
     */
    private fun resetTitleLayoutParams() {
        titleBinding.root.layoutParams.let { params ->
            if (params is ConsecutiveScrollerLayout.LayoutParams) {
                params.isSticky = isStickyTag
            } else {
                if (params != null) {
                    val layoutParams = ConsecutiveScrollerLayout.LayoutParams(params)
                    layoutParams.isSticky = isStickyTag
                    titleBinding.root.layoutParams = layoutParams
                } else {
                    val layoutParams = ConsecutiveScrollerLayout.LayoutParams(
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    layoutParams.isSticky = isStickyTag
                    titleBinding.root.layoutParams = layoutParams
                }
            }
        }

        // Margins are applied last so they land on whichever params object is finally attached.
        QuickHelper.get(titleBinding.root).setMargin(ProjectUtils.getRadius(20), 0, ProjectUtils.getRadius(20), 0)
    }

    // ================
    // = 公开访问方法 =
    // ================

    fun refresh(title: Boolean, actItem: ShopCartInfo.ActivitiesEntity) {
        // Stored first so equalsItem compares against the latest group even when only the list is
        // rebuilt.
        mActItem = actItem
        // Passing false rebuilds only the list and leaves the header as it is.
        if (title) {
            refreshTitle(actItem)
        }
        refreshList(actItem)
    }

    fun equalsItem(actItem: ShopCartInfo.ActivitiesEntity): Boolean {
        // Uses the == of ActivitiesEntity, so the result depends on how that class defines
        // equality.
        return actItem == mActItem
    }

    /**
     * Only the two views are detached; later refresh calls would still update these views even
     * though they are no longer shown.
     */
    fun removeView() {
        val vidConsecutiveScroller = binding.vidConsecutiveScroller
        vidConsecutiveScroller.removeView(titleBinding.root)
        vidConsecutiveScroller.removeView(listGroup)
    }

    // ================
    // = 内部实现方法 =
    // ================

    private fun refreshList(actItem: ShopCartInfo.ActivitiesEntity) {
        // A new adapter is built and bound on every refresh and replaces the previous one; the
        // list is not updated in place.
        val adapter = ShopCartCommodityAdapter(actItem, mVariable, true)
        adapter.setDataList(actItem.commodityDTOS, false)
        adapter.bindAdapter(listGroup)
    }

    /**
     * All five header rows are hidden first so rows from a previous group do not linger, then rows
     * are shown by activityId: -1 shows the invalid-goods row, values above 0 show promotion rows,
     * and any other value shows only the top radius.
     */
    private fun refreshTitle(actItem: ShopCartInfo.ActivitiesEntity) {
        // 所有初始化隐藏
        ViewHelper.get().setVisibilitys(
            false,
            titleBinding.vidStoreLinear, titleBinding.vidInvalidLinear, titleBinding.vidActivityLinear, titleBinding.vidNewUserActivityFrame, titleBinding.vidGiftLinear
        )
        // 失效商品
        if (actItem.activityId == -1) {
            // region 失效
            ViewHelper.get().setVisibilitys(true, titleBinding.vidInvalidLinear)
                .setOnClick({ view ->
                    OperateDialog(mContext, object : OperateDialog.ButtonOnClick() {
                        // The dialog is dismissed before the clear request, and nothing is cleared
                        // when no operate listener is set.
                        override fun onRight(operateDialog: OperateDialog) {
                            operateDialog.dismiss()
                            mVariable.getShopCartOperateListener()?.clearShopCartInvalidGood()
                        }
                    }).setContent("确认清空所有失效商品吗？").show()
                }, titleBinding.vidInvalidClearTv)
            //endregion
        }

        //有促销情况
        if (actItem.activityId > 0) {
            // region 是否为新人专享
            val newUserGoods = OrderItem.isNewUserGoods(actItem.activityType)
            // New-user groups show this frame and skip the activity row, but the gift rows below
            // are still checked.
            if (newUserGoods) {
                ViewHelper.get().setVisibilitys(true, titleBinding.vidNewUserActivityFrame)
            }
            //endregion

            // 如果是新人专享就不显示促销标题
            if (!newUserGoods) {
                //region 活动
                ViewHelper.get().setVisibilitys(true, titleBinding.vidActivityLinear)
                    .setText(
                        ShopCartItem.getActivityText(actItem.activityType, actItem.activityBaseInfo.isNewcomerBuyAndSend),
                        titleBinding.vidActivityTypeTv
                    ).setHtmlTexts(
                        StringUtils.checkValue(actItem.tips),
                        titleBinding.vidActivityContentTv
                    ).setText(
                        if (actItem.hasNext == 1) "去凑单" else "再逛逛", titleBinding.vidActivityGotoTv
                    ).setOnClick(
                        { view ->
                            mVariable.getShopCartOperateListener()?.onActivityOperate(actItem)
                        }, titleBinding.vidActivityGotoTv
                    )
                //endregion
            }

            //region 满赠活动赠品列表
            if (OrderItem.isGiveaway(actItem.activityType)) {
                // The change-gift link is shown only when isShowReplaceGift is non-zero; what it
                // opens depends on activityTypeSub, and when that is neither goods nor coupon the
                // click does nothing.
                ViewHelper.get().setVisibilitys(true, titleBinding.vidGiftLinear)
                    .setText(
                        StringUtils.checkValue(ShopCartItem.getGiftType(actItem.activityBaseInfo.activityTypeSub)),
                        titleBinding.vidGiftTypeTv
                    )
                    .setHtmlTexts(StringUtils.checkValue(actItem.giftTips), titleBinding.vidGiftContentTv)
                    .setVisibilitys(actItem.isShowReplaceGift != 0, titleBinding.vidGiftLookTv)
                    .setText(StringUtils.checkValue("更换赠品", actItem.lookTips), titleBinding.vidGiftLookTv)
                    .setOnClick(
                        { view ->
                            if (ShopCartItem.isGiftGoods(actItem.activityBaseInfo.activityTypeSub)) {
                                // 查看赠品列表
                                SkipUtil.skipToShopCartFullGiftGoodListActivity(mContext, actItem, TrackGet.getTrackInterface(mVariable.getTrackGet()))
                                // Passing 0 for both animations turns off the transition animation
                                // for the activity just launched.
                                activity.overridePendingTransition(0, 0)
                            } else if (ShopCartItem.isGiftCoupon(actItem.activityBaseInfo.activityTypeSub)) {
                                // 查看满赠优惠券列表
                                val dialog = GiftCouponDialog(mContext, actItem.activityId).setOnClickListener(object : DevClickCallback<Any?>() {
                                    override fun onClick() {
                                        // Passes 2 here, while the buy-give branch below passes -1
                                        // for goods and -2 for coupons.
                                        mVariable.showFullGiftDescribeDialog(FullGiftDescribeDialog(mContext, 2))
                                    }
                                })
                                // Handed to mVariable, which shows and keeps the dialog rather
                                // than calling show on it directly.
                                mVariable.showGiftCouponDialog(dialog)
                            }
                        }, titleBinding.vidGiftLookTv
                    )
            }
            //endregion

            //region 买赠活动赠品列表
            if (OrderItem.isBuyGive(actItem.activityType)) {
                // Uses the same gift row as the full-gift branch, so if both checks held, this
                // branch's texts and click handler would overwrite the earlier ones.
                ViewHelper.get().setVisibilitys(true, titleBinding.vidGiftLinear)
                    .setText(
                        StringUtils.checkValue(ShopCartItem.getGiftType(actItem.activityBaseInfo.activityTypeSub)),
                        titleBinding.vidGiftTypeTv
                    )
                    .setHtmlTexts(StringUtils.checkValue(actItem.giftTips), titleBinding.vidGiftContentTv)
                    .setVisibilitys(actItem.isShowReplaceGift != 0, titleBinding.vidGiftLookTv)
                    .setText(StringUtils.checkValue("更换赠品", actItem.lookTips), titleBinding.vidGiftLookTv)
                    .setOnClick(
                        { view ->
                            if (ShopCartItem.isGiftGoods(actItem.activityBaseInfo.activityTypeSub)) {
                                // 显示选择赠品列表
                                mVariable.closeBuyGiveGoodDialog()
                                // region 买赠可选赠品
                                if (CollectionUtils.isNotEmpty(actItem.giveCommodityList)) {
                                    // Any open buy-give dialog has already been closed, so when
                                    // giveCommodityList is empty the click only closes that dialog
                                    // and opens nothing.
                                    val dialog = GiftBuyGiveGoodDialog(mContext, actItem.activityId, actItem).setOnClickListener(
                                        object : DevClickCallback<Any?>() {
                                            override fun onClick() {
                                                // The no-argument callback opens the gift
                                                // description, while the callback with a parameter
                                                // below refreshes the whole cart.
                                                mVariable.showFullGiftDescribeDialog(FullGiftDescribeDialog(mContext, -1))
                                            }

                                            override fun onClick(param: Any?) {
                                                // Asks the operate listener to reload the cart after
                                                // a gift choice; nothing happens when no listener is
                                                // set.
                                                mVariable.getShopCartOperateListener()?.refShopCar()
                                            }
                                        }
                                    )
                                    mVariable.showBuyGiveGoodDialog(dialog)
                                }
                                //endregion
                            } else if (ShopCartItem.isGiftCoupon(actItem.activityBaseInfo.activityTypeSub)) {
                                // 显示选择赠券列表
                                val dialog = GiftCouponDialog(mContext, actItem.activityId).setOnClickListener(object : DevClickCallback<Any?>() {
                                    override fun onClick() {
                                        mVariable.showFullGiftDescribeDialog(FullGiftDescribeDialog(mContext, -2))
                                    }
                                })
                                // Coupon choices for buy-give use the same dialog holder as
                                // full-gift coupons.
                                mVariable.showGiftCouponDialog(dialog)
                            }
                        }, titleBinding.vidGiftLookTv
                    )
            }
            //endregion
        }

        // 显示顶部圆角
        ViewUtils.setVisibilitys(true, titleBinding.vidTopRadius)

        // Reapplied on every header rebuild so the header keeps sticky params and its margins.
        resetTitleLayoutParams()
    }

    /**
     * Always true, so every header built here is sticky.
     */
    private val isStickyTag: Boolean
        get() = true
}
