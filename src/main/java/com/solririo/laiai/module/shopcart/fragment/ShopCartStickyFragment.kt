/*
 * Shows the normal-type shopping cart and keeps its bottom settlement bar, edit mode and
 * recommendations in step with the server. onResume, pull-to-refresh and most presenter replies
 * call refreshList, which shows the progress bar and asks ShopCartMVP.Presenter to reload the
 * cart. onLoadCarList takes the first shop's activities, prepares them with the ShopCartItem
 * helpers and stores them in the DataAssist owned by the lazily built ShopCartUE. That store's
 * change callback redraws the ShopCartSticky list, and checkSelectStatus then recomputes totals
 * and the select-all state. Edit mode belongs to the parent fragment's IShopCartEdit, settlement
 * goes through OrderUnificationMVP, and the EventBus registration made in initView is undone in
 * onDestroy.
 */
package com.solririo.laiai.module.shopcart.fragment

import android.os.Bundle
import android.view.View
import com.solririo.laiai.R
import com.solririo.laiai.base.BaseViewBindingMVPFragment
import com.solririo.laiai.databinding.FragmentShopCartStickyBinding
import com.solririo.laiai.model.bean.commodity.CollectCommodityBean
import com.solririo.laiai.model.bean.commodity.CommodityBean
import com.solririo.laiai.model.bean.order.OrderSettleBean
import com.solririo.laiai.model.bean.order.item.OrderSettleItem
import com.solririo.laiai.model.event.CommoditySpecRefreshCarEvent
import com.solririo.laiai.module.shopcart.adapter.sticky.ShopCartSticky
import com.solririo.laiai.module.shopcart.fragment.assist.ShopCartUE
import com.solririo.laiai.module.shopcart.fragment.assist.ShopCartVariableAssist
import com.solririo.laiai.module.shopcart.item.IShopCart
import com.solririo.laiai.module.shopcart.item.IShopCartEdit
import com.solririo.laiai.module.shopcart.item.ShopCartInfo
import com.solririo.laiai.module.shopcart.item.ShopCartItem
import com.solririo.laiai.module.shopcart.mvp.ShopCartMVP
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter
import com.solririo.laiai.ui.dialog.CollectOrderDialogByShopCar
import com.solririo.laiai.ui.dialog.OperateDialog
import com.solririo.laiai.ui.dialog.ShopStatusDialog
import com.solririo.laiai.ui.widget.ShopCartFloating
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.SkipUtil
import com.solririo.laiai.utils.analytics.TrackConvert
import com.solririo.laiai.utils.analytics.TrackItem
import com.solririo.laiai.utils.analytics.TrackUtils
import dev.assist.DataAssist
import dev.base.data.DataChanged
import dev.callback.DevCallback
import dev.utils.DevFinal
import dev.utils.app.HandlerUtils
import dev.utils.app.ResourceUtils
import dev.utils.app.TextViewUtils
import dev.utils.app.ViewUtils
import dev.utils.app.helper.view.ViewHelper
import dev.utils.app.logger.DevLogger
import dev.utils.app.share.SharedUtils
import dev.utils.app.toast.ToastUtils
import dev.utils.common.CollectionUtils
import dev.utils.common.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import ys.core.project.listener.ProjectListeners
import ys.core.project.utils.ProjectObjectUtils

class ShopCartStickyFragment : BaseViewBindingMVPFragment<FragmentShopCartStickyBinding, ShopCartMVP.Presenter>(),
    ShopCartMVP.View, IShopCart {
    companion object {

        /**
         * Packs the tracking item into a fresh Bundle set as the fragment's arguments, so it
         * travels with the fragment across recreation.
         */
        fun obtain(trackItem: TrackItem): ShopCartStickyFragment {
            return ShopCartStickyFragment().apply {
                val bundle = Bundle()
                TrackItem.insertBundle(bundle, trackItem)
                arguments = bundle
            }
        }
    }

    // =================
    // = 变量操作管理类 =
    // =================

    private val mShopCartUE: ShopCartUE by lazy {
        // Built on first access and reads binding.vidBottom, so it must not be touched before the
        // view binding exists. The DataAssist is wrapped in a ShopCartVariableAssist and shared
        // with ShopCartSticky through variable().
        val shopCartType = mShopCartType
        return@lazy ShopCartUE(this, mPresenter, shopCartType, binding.vidBottom,
            ShopCartVariableAssist(DataAssist(
                object : DataChanged<ShopCartInfo.ActivitiesEntity> {
                    // A whole-list change, such as setDataList or clearDataList in onLoadCarList,
                    // redraws the entire sticky list.
                    override fun notifyDataChanged() {
                        DevLogger.dTag("APBPCPDP - ShopCartStickyFragment", "进入 DataAssist notifyDataChanged()")
                        mShopCartSticky.refresh()
                    }

                    // Single-element change notices from the DataAssist are ignored; per-activity
                    // redraws come through the DevCallback below.
                    override fun notifyElementChanged(value: ShopCartInfo.ActivitiesEntity?) {}
                })
            ),
            object : DevCallback<ShopCartInfo.ActivitiesEntity>() {
                // Redraws only the row group of the given activity instead of the whole list.
                override fun callback(value: ShopCartInfo.ActivitiesEntity) {
                    DevLogger.dTag("APBPCPDP - ShopCartStickyFragment", "进入 DevCallback callback()")
                    mShopCartSticky.refreshItem(value)
                }
            }
        ).setTrackGet {
            // Supplies the referrer used when tracking commodity actions inside the cart list.
            TrackItem.CREATE.createItemCommodityReferrerName(
                "国内购物车",
                "购物车"
            )
        }.setIShopCart(this)
    }

    /**
     * Shares the UE's variable holder, so the sticky list draws from the same activity data that
     * checkSelectStatus and settlement read. It is reached from the UE callbacks only when they
     * fire.
     */
    private val mShopCartSticky: ShopCartSticky by lazy {
        ShopCartSticky(requireActivity(), binding, mShopCartUE.variable())
    }

    /** 热门推荐浮标 */
    private val mShopCartFloating: ShopCartFloating = ShopCartFloating.get {
        TrackItem.CREATE.createItemReferPageBtn("购物车-热门推荐")
    }

    /** 是否全选 */
    var mHasSelectAll = false
    /** 是否存在推荐列表 */
    private var mHasExistRecommendList = false

    /** 购物车类型 */
    private val mShopCartType = ShopCartItem.Type.NORMAL

    /**
     * Created on first use by getCollectOrderDialog and reused afterwards.
     */
    private var mCollectOrderDialog: CollectOrderDialogByShopCar? = null
    /**
     * Last shop entry that had items; it feeds the collect-order dialog and stays as it was when a
     * later load comes back empty.
     */
    private var mCarInfoByShopInfoEntity: ShopCartInfo.ShopInfoEntity? = null

    // ==================
    // = MVPFramework =
    // ==================

    override fun createPresenter(): ShopCartMVP.Presenter {
        return ShopCartMVP.Presenter(this)
    }

    // ===============
    // = Fragment 周期 =
    // ===============

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, so cart changes made on other screens show up
        // here.
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_shop_cart_sticky
    }

    override fun initView() {
        // 注册刷新购物车数据的事件订阅
        EventBus.getDefault().register(this)
        // Drops any stored activity-change keys left from an earlier session before the first
        // load.
        clearSPOperate()
    }

    override fun initListener() {
        // 刷新数据
        binding.vidRefresh.setOnRefreshListener {

            // 刷新列表数据
            refreshList(true)

            // 结束刷新
            HandlerUtils.postRunnable({ binding.vidRefresh.isRefreshing = false }, 200L)
        }

        // 设置编辑涉及的点击事件
        initEditListener()

        // 全选
        ViewHelper.get().setOnClick(object : ProjectListeners.OnClickListener() {
            override fun onClickCheck(view: View) {
                TrackUtils.functionBtnClick("全选", "购物车页面")
                // Asks the server to set every item to the opposite of the current state;
                // onSelectAll reloads the cart when it succeeds.
                mPresenter.selectAll(ProjectObjectUtils.getShopId().toString(), !mHasSelectAll, mShopCartType)
            }
        }, binding.vidBottom.vidIscbfSelectAllLinear).setOnClick(object : ProjectListeners.OnClickListener() {
            override fun onClickCheck(view: View) {
                // The settlement button always joins the newcomer buy-and-send offer.
                finalSettlement(true)
            }
        }, binding.vidBottom.vidIscbfSettlementTv)
    }

    /**
     * Shown when settlement fails with code ODST_001. Only the right button is kept; it hides the
     * progress bar and asks the presenter to refresh the cart, and onRefreshNewShopCarList reloads
     * the list if that works.
     */
    private fun newUserErrorCodeDialog() {
        setDialog(OperateDialog(
            context, object : OperateDialog.ButtonOnClick() {
                override fun onRight(operateDialog: OperateDialog) {
                    hideDelayDialog()
                    //刷新购物车列表
                    mPresenter.refreshNewShopCarList()
                }
            }).setContentMargin(
                0f,
                ResourceUtils.getDimension(R.dimen.x30).toFloat(),
                0f,
                0f
            ).setContent("优惠信息有更新，" + DevFinal.SYMBOL.NEW_LINE + "请点击按钮刷新购物车")
            .goneTips()
            .goneLeft()
            .setContentTextSize(R.dimen.x30)
            .setRightText("点这里刷新")
            .setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
            .setContentTextSize(R.dimen.x30)
            .setContentLineSpacingAndMultiplier(0F, 1.425F))
            .show()
    }

    // 结算
    private fun finalSettlement(joinNewcomerBuyAndSend: Boolean = true) {
        // Stops early with a toast when no user info exists and with the shop status dialog for
        // non-shopkeepers. Otherwise it builds the settlement body from every activity in the data
        // store; a null body only hides the progress bar.
        TrackUtils.functionBtnClick("结算", "购物车页面")
        val userInfo = ProjectObjectUtils.getUserInfo()
        if (userInfo == null) {
            ToastUtils.showShort("获取用户信息失败")
            return
        }
        if (!ProjectObjectUtils.isShopkeeper()) {
            val shopStatusDialog = ShopStatusDialog(activity)
            setDialog(shopStatusDialog)
            shopStatusDialog.show()
            return
        }
        showDelayDialog()
        // 获取结算需要传的参数
        val jsonObject = HttpJSONUtils.getSettleByShopCar(
            mShopCartUE.dataAssist().getDataArrayList(),
            joinNewcomerBuyAndSend
        )
        if (jsonObject != null) {
            // 获取到参数且不为空
            OrderUnificationMVP.orderSettle(
                jsonObject,
                OrderSettleItem.OrderType.NORMAL,
                object : OrderUnificationMVP.OrderSettleCallBack {
                    override fun onSuccess(
                        orderSettleBean: OrderSettleBean?,
                        orderSettleItem: OrderSettleItem?
                    ) {
                        hideDelayDialog()
                        // The reply is asynchronous, so the fragment may be detached or its
                        // activity finishing by now; in that case no screen is opened.
                        val activity = activity ?: return
                        // 页面已关闭则不跳转
                        if (activity.isFinishing) return
                        // 跳转订单结算界面
                        SkipUtil.skipToOrderConfirmActivity(activity, orderSettleItem,joinNewcomerBuyAndSend)
                    }

                    override fun onFail(code: String?, msg: String?) {
                        hideDelayDialog()
                        // The code is compared ignoring case. Any other failure shows the order
                        // error and reloads the cart, because server prices or stock may have
                        // changed.
                        if ("ODST_001".equals(code, true)) {
                            newUserErrorCodeDialog()
                        } else {
                            OrderConfirmActivity.orderError(activity, code, msg)
                            //刷新购物车列表
                            refreshList()
                        }
                    }
                }, null
            )
        } else {
            hideDelayDialog()
        }
    }

    // =================
    // = MVP View 实现 =
    // =================

    override fun onLoadCarList(success: Boolean, obj: Any?) {
        // The progress bar is hidden first, so a failed or empty reply leaves the cart as it was,
        // without a spinner.
        hideDelayDialog()
        if (!success) return
        if (obj == null) return

        val shopCar = obj as ShopCartInfo
        // Only the first shop entry is read; a missing or empty shopInfo list counts as an empty
        // cart.
        val shopInfoEntity = CollectionUtils.get(shopCar.shopInfo, 0)

        // 保存变量集合
        if (shopInfoEntity == null) {
            mShopCartUE.dataAssist().clearDataList()
        } else {

            // 清空空数据
            CollectionUtils.clearNull(shopInfoEntity.activities)

            // 埋点处理
            TrackConvert.shoppingCartPageShow(trackItem, shopInfoEntity.activities);

            // 重置满赠类型集合
            ShopCartItem.resetFullGiftList(shopInfoEntity.activities)

            // 重置去逛逛类型数据
            ShopCartItem.resetLookTips(shopInfoEntity.activities)

            // 计算下标值
            ShopCartItem.calculateShopCartIndex(shopInfoEntity.activities)

            // 重新设置数据
            mShopCartUE.dataAssist().setDataList(shopInfoEntity.activities, false)
        }

        // 进行刷新操作
        checkSelectStatus()
        // Both tip areas start hidden on each load and are shown again below only when the data
        // asks for them.
        ViewUtils.setVisibility(false, binding.vidGradeTipsRl)
        ViewUtils.setVisibility(false, binding.vidOrderFreeShippingTipsFrame)
        if (shopInfoEntity == null) { // 购物车无数据
            // With no shop entry, the settlement bar is hidden and the empty view shown, and the
            // edit-mode check at the end is skipped.
            ViewUtils.reverseVisibilitys(false, binding.vidBottom.vidIscbfSettlementRela, binding.vidEmptyData)
            return
        }
        // 是否存在数据
        val hasExistData = CollectionUtils.isNotEmpty(shopInfoEntity.activities)
        // With activities present, the settlement bar shows, the empty view hides and this block
        // runs; an empty list gives the empty view instead.
        if (ViewUtils.reverseVisibilitys(hasExistData, binding.vidBottom.vidIscbfSettlementRela, binding.vidEmptyData)) {

            // 缓存
            mCarInfoByShopInfoEntity = shopInfoEntity
            // Caches the entry and pushes it into the collect-order dialog, so an already open or
            // later opened dialog shows current data.
            setCollectOrderDialogData()

            // 等级特权
            ViewHelper.get().setVisibilitys(
                StringUtils.isNotEmpty(shopInfoEntity.tips) && shopInfoEntity.vipLevel > 0, binding.vidGradeTipsRl
            ).setText(shopInfoEntity.tips, binding.vidTipsTv)
                .setText("查看V%s特权".format(shopInfoEntity.vipLevel), binding.vidGradeTv)
                .setOnClick(object : ProjectListeners.OnClickListener() {
                    override fun onClickCheck(view: View) {
                        SkipUtil.skipToEquityActivity(mActivity)
                        TrackUtils.functionBtnClick("查看等级特权", "购物车页")
                    }
                }, binding.vidGradeTv)

            // A negative freightTips hides the free-shipping area. Zero shows the plain tips text,
            // while a positive value such as 12.5 shows the requirement row with that amount and a
            // link to the collect-order dialog.
            if (
                ViewUtils.setVisibility(
                    shopInfoEntity.freightTips >= 0,
                    binding.vidOrderFreeShippingTipsFrame
                )
            ) {
                if (
                    ViewUtils.reverseVisibilitys(
                        shopInfoEntity.freightTips != 0.0,
                        binding.vidOrderFreeShippingRequireTipsRela,
                        binding.vidOrderFreeShippingTipsTv
                    )
                ) {
                    ViewHelper.get()
                        .setText(
                            "￥${ProjectUtils.formatDoubleData(shopInfoEntity.freightTips)}",
                            binding.vidFreightTipsTv
                        )
                        .setOnClick({
                            showCollectOrderDialogByShopCar()
                        }, binding.vidActivityGotoTv)
                }
            }
            // 清空操作状态
            clearSPOperate()
        }
        // In edit mode the edit row is brought back in front of the settlement row, since
        // checkSelectStatus and the visibility steps above may have shown settlement.
        getShopCartEdit()?.let {
            if (it.isEditStatus()) {
                ViewUtils.toggleVisibilitys(
                    binding.vidBottom.vidIscbfEditSelectRela,
                    binding.vidBottom.vidIscbfSettlementRela
                )
            }
        }
    }

    override fun onSelectAll(success: Boolean, msg: String?) {
        // A failed select-all leaves the screen unchanged.
        if (success) {
            refreshList()
        }
    }

    override fun onRefreshNewShopCarList(success: Boolean, msg: String?) {
        // On success refreshList shows the progress bar again until the reload returns; on failure
        // it is only hidden.
        if (success) {
            refreshList()
        }
        if (!success) {
            hideDelayDialog()
        }
    }

    override fun onUpdateShopNumber(
        success: Boolean,
        msg: String?,
        type: Int,
        activityBean: ShopCartInfo.ActivitiesEntity?,
        commodityBean: ShopCartInfo.CommodityDTOSEntity?
    ) {
        // The cart is always reloaded so counts match the server. Only a failed SC_TYPE_ACTIVITY_CHANGE update
        // clears the stored operate keys.
        refreshList()
        if (success) {
            ToastUtils.showShort(msg)
        } else if (type == ShopCartItem.SC_TYPE_ACTIVITY_CHANGE) {
            clearSPOperate()
        }
    }

    override fun onRemoveResponse(
        success: Boolean,
        msg: String?,
        activityBean: ShopCartInfo.ActivitiesEntity?,
        commodityBean: ShopCartInfo.CommodityDTOSEntity?
    ) {
        // After removing a single item, the commodity is also dropped from its activity's gift
        // list and that activity is redrawn. Totals are recomputed at once, before the server
        // reload confirms them.
        hideDelayDialog()
        if (success) {
            DevLogger.dTag("APBPCPDP - ShopCartStickyFragment", "进入 onRemoveResponse()")

            activityBean?.giveCommodityList?.let { CollectionUtils.remove(it, commodityBean) }

            ToastUtils.showShort(msg)

            // 刷新数据
            mShopCartUE.scueNotifyDataChanged(activityBean)
            checkSelectStatus()

            refreshList()
        }
    }

    override fun onBatchRemoveResponse(
        success: Boolean,
        msg: String?,
        listItems: MutableList<out ShopCartInfo.CommodityDTOSEntity>?
    ) {
        hideDelayDialog()
        // Deleted items are removed from every activity's commodity list, so the screen is right
        // before the reload returns.
        if (success) {
            DevLogger.dTag("APBPCPDP - ShopCartStickyFragment", "进入 onBatchRemoveResponse()")
            // 移除数据
            val list = mShopCartUE.dataAssist().getDataArrayList()
            list.forEach {
                CollectionUtils.removeAll(it.commodityDTOS, listItems)
            }
            ToastUtils.showShort(msg)

            // Leaves edit mode, and onInsideRefresh then takes the onClickComplete path to reset
            // selection and swap the bottom rows back.
            getShopCartEdit()?.run {
                // 关闭编辑状态
                toggleEditStatus(false)
                //刷新
                onInsideRefresh()
            }
            // 再次刷新结算提示内容
            checkSelectStatus(false)

            // 刷新购物车列表
            refreshList()
        }
    }

    override fun onClearShopInvalidGood(success: Boolean, msg: String?) {
        // After invalid goods are cleared, a reload removes them from the list.
        if (success) {
            refreshList()
        }
    }

    override fun onCommoditySalesRankRecommend(lists: List<CommodityBean>?) {
        // An empty or null result hides the whole recommendation block and lets the next
        // refreshList ask again.
        mHasExistRecommendList = CollectionUtils.isNotEmpty(lists)

        // 是否有存在数据
        if (mHasExistRecommendList) {
            ViewUtils.setVisibilitys(true, binding.vidRecommendTitle, binding.vidRecommendRecyclerview)

            // "More" appears only with ten or more recommended items.
            ViewUtils.setVisibility(CollectionUtils.length(lists) >= 10, binding.vidRecommendMoreFrame)

            // 热门推荐适配器
            CommodityAdapter(
                mActivity, lists,
                true,
                {
                    TrackItem.CREATE.createItemCommodityReferrerName(
                        "国内购物车",
                        "购物车页热门推荐"
                    )
                }).setTrackType(2)
                .setOnAddCarListener {
                    // Non-shopkeepers get the shop status dialog instead of an add request;
                    // otherwise one unit of the clicked spec is added, with the floating button's
                    // referrer for tracking.
                    if (!ProjectObjectUtils.isShopkeeper()) {
                        val shopStatusDialog = ShopStatusDialog(activity)
                        setDialog(shopStatusDialog)
                        shopStatusDialog.show()
                    } else {
                        mPresenter.addCar(
                            it.commodityId,
                            it.specId,
                            1,
                            0,
                            0,
                            it.hasGlobalPurchase,
                            TrackItem.CREATE.createItemAddToShoppingCart(it, mShopCartFloating.referrerName)
                        )
                    }
                }
                .setOnItemClickListener {
                    TrackUtils.hotRecommendClick("购物车", "${it.commodityId}", it.commodityName)
                }.let {
                    binding.vidRecommendRecyclerview.setAdapter(it)
                }

            // 查看更多
            binding.vidRecommendMoreFrame.setOnClickListener {
                // Opens the ranking page with the value 1.
                SkipUtil.skipToCommodityBandActivity(mActivity, 1)
            }
        } else {
            ViewUtils.setVisibilitys(
                false,
                binding.vidRecommendTitle, binding.vidRecommendRecyclerview, binding.vidRecommendMoreFrame
            )
        }
    }

    /**
     * 加入购物车结果
     */
    override fun onAddResponse(result: Boolean, code: String?, msg: String?) {
        // The SH1001 code takes precedence over result and only shows the shop status dialog.
        if (code != null && code == "SH1001") {
            val shopStatusDialog = ShopStatusDialog(activity)
            setDialog(shopStatusDialog)
            shopStatusDialog.show()
            return
        }
        // On success the toast appears only when the server sent a message, and the cart is
        // reloaded to show the new item.
        if (result) {
            msg?.let { ToastUtils.showShort(it) }
            // 刷新加入购物车
            refreshList()
        }
    }

    /**
     * 刷新全选状态
     * @param refreshOperate 是否通知编辑状态刷新
     */
    private fun checkSelectStatus(refreshOperate: Boolean = true) {
        // Totals only count items whose activityId is not -1, whose status is 1 and whose
        // inventory is above 0. For example, checked items at 10.00 × 2 and 5.50 × 1 give a
        // totalAmount of 25.50. The discount of every activity with an id above 0 is added to discountPrice
        // whether or not its items are checked, so a discountPrice of 3.0 makes the total 22.50.
        var existPurchasingComm = false // 是否存在可采购商品
        // Starts true and is cleared by any purchasable item that is unchecked.
        mHasSelectAll = true
        // 价格操作
        var totalAmount = 0.0 // 选中商品总价
        var discountPrice = 0.0
        // 获取全部操作数据
        val list = mShopCartUE.dataAssist().getDataArrayList()
        // 开始遍历全部数据
        list.forEach { activity ->
            activity.commodityDTOS?.forEach { commodity ->
                // 是否为普通购物车, 并且状态可用
                if (activity.activityId != -1 && commodity.status == 1 && commodity.inventory > 0) {
                    existPurchasingComm = true
                    // 是否选中
                    if (commodity.checked) {
                        totalAmount += ProjectUtils.BD.multiply(commodity.sellPrice, commodity.number, 2)
                    } else {
                        mHasSelectAll = false
                    }
                }
            }

            // 是否存在活动折扣 Id
            if (activity.activityId > 0) {
                // The discount is added once for each activity with a positive id, whether or not
                // any of its items are checked.
                discountPrice += activity.activityDiscountValue
            }
        }
        // 全加载完成, 并且没有数据, 直接标识为 false
        if (mHasSelectAll && !existPurchasingComm) {
            // A cart with nothing purchasable is not shown as all selected, so select-all stays
            // off for an empty cart.
            mHasSelectAll = false
        }

        // 是否为编辑状态
        val shopCartEdit = getShopCartEdit()
        // In edit mode the settlement row stays hidden; otherwise it shows only when at least one
        // purchasable item exists.
        ViewUtils.setVisibility(
            if (shopCartEdit != null && shopCartEdit.isEditStatus()) false else existPurchasingComm,
            binding.vidBottom.vidIscbfSettlementRela
        )
        try {
            // Marks the select-all check box, taken as the row's first child. If the row has no
            // child the error is swallowed and only the marker is skipped.
            binding.vidBottom.vidIscbfSelectAllLinear.getChildAt(0).isSelected = mHasSelectAll
        } catch (ignored: Exception) {
        }

        // 总价格 = 增加总价格 - 优惠总价格
        val totalPrice = totalAmount - discountPrice

        // 隐藏对话框
        hideDelayDialog()

        // The discount line shows only for a positive total discount.
        ViewUtils.setVisibility(discountPrice > 0, binding.vidBottom.vidIscbfDiscountTv)

        // 设置结算显示信息
        TextViewUtils.setText(binding.vidBottom.vidIscbfTotalTv, "￥" + ProjectUtils.formatDoubleData(totalPrice))
        TextViewUtils.setText(binding.vidBottom.vidIscbfDiscountTv, "活动优惠：￥" + ProjectUtils.formatDoubleData(discountPrice))

        // 设置结算背景
        binding.vidBottom.vidIscbfSettlementTv.setBackgroundResource(
            if (totalPrice > 0) R.drawable.shape_gradient_86ae77_acd19d
            else R.drawable.border_settlement_grey_sel
        )
        // Redraws the multi-select state so row check marks match the recomputed data.
        mShopCartUE.getMultiSelectListener().notifyDataSetChanged()

        // Callers pass false when they have already run onInsideRefresh themselves.
        if (refreshOperate) {
            getShopCartEdit()?.onInsideRefresh()
        }
    }


    /**
     * Delivered on the main thread, so the reload may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommoditySpecRefreshCarEvent) {
        refreshList()
    }

    override fun showDelayDialog() {
        // The in-page progress bar is used in place of a modal dialog for every loading state
        // here.
        ViewUtils.setVisibility(true, binding.vidLoadProgressbar)
    }

    override fun hideDelayDialog() {
        ViewUtils.setVisibility(false, binding.vidLoadProgressbar)
    }

    /**
     * Lets other code start the same reload that the fragment uses, recommendations excluded.
     */
    override fun requestRefreshList() {
        refreshList()
    }

    override fun getShopCarCouponList(): JSONArray {
        // Collects the spec IDs of the cart's goods from the UE as a JSONArray.
        return mShopCartUE.getAllGoodSpecId()
    }

    // =======================
    // = 功能实现逻辑 UI 处理 =
    // =======================

    /**
     * 刷新列表
     *
     * @param refreshCommRecommend 是否刷新推荐
     */
    private fun refreshList(refreshCommRecommend: Boolean = false) {
        // Every reload shows the progress bar; onLoadCarList or one of the failure paths hides it
        // again.
        showDelayDialog()
        mPresenter.loadShopCarList(ProjectObjectUtils.getShopId().toString(), mShopCartType)

        // 无推荐数据或要求刷新推荐时, 获取推荐列表
        if (!mHasExistRecommendList || refreshCommRecommend) {
            mPresenter.getCommoditySalesRankRecommend()
        }
    }

    /**
     * 初始化编辑涉及的点击事件监听
     */
    private fun initEditListener() {
        // Registers only when the parent provides an edit controller at this point; without one,
        // cart edit mode is never entered here.
        getShopCartEdit()?.let {
            it.addListener(mShopCartType, object : IShopCartEdit.Listener {
                override fun onClickComplete(
                    type: ShopCartItem.Type?,
                    reset: Boolean
                ) {
                    DevLogger.dTag("APBPCPDP - ShopCartStickyFragment", "进入 ShopCartEdit onClickComplete() => 点击完成 -> 切换非编辑状态，是否 reset: $reset")
                    // Leaving edit mode drops every selection made there, redraws all rows, and
                    // shows the settlement row while hiding the edit row.
                    mShopCartUE.getMultiSelectListener().reset()
                    // 刷新列表
                    mShopCartUE.scueNotifyDataChanged(null)
                    // 切换编辑和完成选项卡
                    ViewUtils.toggleVisibilitys(
                        binding.vidBottom.vidIscbfSettlementRela,
                        binding.vidBottom.vidIscbfEditSelectRela
                    )
                }

                override fun onClickEdit(
                    type: ShopCartItem.Type?,
                    reset: Boolean
                ) {
                    DevLogger.dTag("APBPCPDP - ShopCartStickyFragment", "进入 ShopCartEdit onClickEdit() => 点击编辑 -> 转换编辑状态，是否 reset: $reset")
                    // 刷新
                    mShopCartUE.getMultiSelectListener().onSelectChange(null, false, true)
                    if (reset) {
                        mShopCartUE.getMultiSelectListener().reset()
                    }
                    // 刷新列表
                    mShopCartUE.scueNotifyDataChanged(null)
                    // 切换编辑和完成选项卡
                    ViewUtils.toggleVisibilitys(
                        binding.vidBottom.vidIscbfEditSelectRela,
                        binding.vidBottom.vidIscbfSettlementRela
                    )
                }

                override fun onInsideRefresh() {
                    DevLogger.dTag("APBPCPDP - ShopCartStickyFragment", "进入 onInsideRefresh() => 是否编辑状态：${it.isEditStatus()}")
                    // 是否为编辑状态, 刷新删除和全选
                    if (it.isEditStatus()) {
                        onClickEdit(mShopCartType, false)
                    } else {
                        onClickComplete(mShopCartType, false)
                    }
                }

                override fun isExistData(): Boolean {
                    // Reports to the edit controller whether the multi-select holds any data.
                    return mShopCartUE.getMultiSelectListener().isExistData()
                }
            })
        }
        ViewHelper.get().setOnClick({
            // In edit mode, select-all goes through the multi-select listener, not the server, so
            // it only marks rows for deletion.
            mShopCartUE.getMultiSelectListener().getListener()?.toggleSelectAll()
        }, binding.vidBottom.vidIscbfEditSelectLinear).setOnClick({

            // Deleting needs at least one selected item; the JSON body is built before the dialog,
            // from the selection at the moment of the tap.
            if (!mShopCartUE.getMultiSelectListener().isSelect()) {
                ToastUtils.showShort("请选择商品")
                return@setOnClick
            }
            // 获取当前选择的商品数据
            val listSelects = mShopCartUE.getSelectValues()
            val jsonObjectByBatchDelete = getJSONObjectByBatchDelete(listSelects)
            // 创建删除对话框
            OperateDialog(
                activity, object : OperateDialog.ButtonOnClick() {
                    override fun onRight(operateDialog: OperateDialog) {
                        operateDialog.dismiss()
                        // 显示对话框
                        showDelayDialog()
                        // 删除选择的数据
                        mPresenter.deleteGoodByBatch(jsonObjectByBatchDelete, listSelects)
                    }
                }).setRightText("删除").setContent("要删除所选商品吗？")
                .setContentTextSize(R.dimen.x36)
                .show()
        }, binding.vidBottom.vidIscbfEditDeleteTv)
    }

    /**
     * 获取批量删除 JSONObject
     * @param listSelects [ShopCartInfo.CommodityDTOSEntity]
     * @return [JSONObject]
     */
    private fun getJSONObjectByBatchDelete(listSelects: List<ShopCartInfo.CommodityDTOSEntity>?): JSONObject {
        // Builds a body with "region" set to the cart type value and "detailIdList" holding each
        // selected detailId. A null list gives an empty array, and errors are swallowed, so
        // whatever was filled in is returned.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("region", mShopCartType.value)
            val detailIdList = JSONArray()
            listSelects?.forEach {
                detailIdList.put(it.detailId)
            }
            jsonObject.put("detailIdList", detailIdList)
        } catch (ignored: Exception) {
        }
        return jsonObject
    }

    /**
     * 清空记录的操作
     */
    private fun clearSPOperate() {
        // These stored activity-change keys are cleared on start, after each load with items, and
        // after a failed activity change.
        SharedUtils.remove("CHANGE_ACTIVITY_DETAILID")
        SharedUtils.remove("CHANGE_ACTIVITY_POSITION")
    }

    private fun getCollectOrderDialog(): CollectOrderDialogByShopCar? {
        // Creates the dialog once and reuses it; the result is never null even though the type
        // allows it.
        if (mCollectOrderDialog == null) {
            mCollectOrderDialog = CollectOrderDialogByShopCar()
        }
        return mCollectOrderDialog
    }

    /**
     * 跳转凑单弹窗
     */
    private fun showCollectOrderDialogByShopCar() {
        getCollectOrderDialog()?.let {
            // Nothing opens until a load with items has cached the shop entry. Picking an item in
            // the dialog adds one unit without global purchase and without a tracking item.
            if (mCarInfoByShopInfoEntity != null) {
                it.setOnSelectListListener { bean: CollectCommodityBean ->
                    mPresenter.addCar(
                        bean.commodityId,
                        bean.specId,
                        1,
                        0,
                        0,
                        false,
                        null
                    )
                }
                it.setDialogData(mCarInfoByShopInfoEntity)
                it.show(childFragmentManager, "collect_order_by_shop_cart")
            }
        }
    }

    /**
     * 设置凑单弹窗数据
     */
    private fun setCollectOrderDialogData() {
        getCollectOrderDialog()?.let {
            // Keeps the dialog's data current after each load with items, creating the dialog if
            // needed.
            it.setDialogData(mCarInfoByShopInfoEntity)
        }
    }

    override fun getShopCartEdit(): IShopCartEdit? {
        // Edit support comes only from a parent that implements IShopCart; any other parent gives
        // null, and every edit step is skipped.
        return if (parentFragment is IShopCart) {
            (parentFragment as? IShopCart)?.getShopCartEdit()
        } else null
    }
}
