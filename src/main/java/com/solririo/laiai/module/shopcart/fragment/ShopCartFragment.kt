/*
 * Runs a shopping cart screen: it loads the cart through the presenter, hands the first shop's
 * activity list to the ShopCartUE helper and adapter, and works out the bottom bar's totals,
 * select-all state and settlement button. Every load starts in refreshList, which shows the
 * progress bar and calls the presenter. The presenter answers through the onXxx callbacks, and
 * most mutating callbacks (select all, remove, batch remove, add, clear invalid) end with another
 * refreshList so the list always follows the server. Edit mode belongs to a parent fragment that
 * implements IShopCart; initEditListener registers with it, and the bottom bar switches between
 * the settlement pane and the edit pane. State shared across these paths includes mHasSelectAll,
 * mHasExistRecommendList, the shop entity kept for the collect-order dialog, two SharedUtils keys,
 * and an EventBus registration made in initView and released in onDestroy.
 */
package com.solririo.laiai.module.shopcart.fragment

import android.os.Bundle
import android.view.View
import com.solririo.laiai.base.BaseViewBindingMVPFragment
import com.solririo.laiai.databinding.FragmentShopCartBinding
import com.solririo.laiai.model.bean.commodity.CommodityBean
import com.solririo.laiai.model.bean.order.OrderSettleBean
import com.solririo.laiai.model.bean.order.item.OrderSettleItem
import com.solririo.laiai.model.event.CommoditySpecRefreshCarEvent
import com.solririo.laiai.module.shopcart.adapter.ShopCartAdapter
import com.solririo.laiai.module.shopcart.fragment.assist.ShopCartUE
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
import dev.utils.DevFinal
import dev.utils.app.HandlerUtils
import dev.utils.app.ListViewUtils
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

/**
 * detail: 购物车展示页
 */
class ShopCartFragment : BaseViewBindingMVPFragment<FragmentShopCartBinding, ShopCartMVP.Presenter>(),
        ShopCartMVP.View, com.solririo.laiai.module.shopcart.item.IShopCart {

    companion object {

        /**
         * 获取对象方法
         *
         * @param trackItem TrackItem
         * @return ShopCartFragment
         */
        fun obtain(trackItem: TrackItem?): ShopCartFragment {
            val fragment = ShopCartFragment()
            val bundle = Bundle()
            // The tracking item, which may be null, goes into the bundle that becomes the fragment
            // arguments, so it is carried with the fragment instead of being held in a constructor
            // parameter.
            TrackItem.insertBundle(bundle, trackItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): ShopCartMVP.Presenter {
        // The presenter holds this fragment as its view and reports every request result back
        // through the ShopCartMVP.View callbacks below.
        return ShopCartMVP.Presenter(this)
    }

    /** 购物车适配器  */
    private var mAdapter = ShopCartAdapter()

    /** 当前购物车类型  */
    private val mShopCartType = com.solririo.laiai.module.shopcart.item.ShopCartItem.Type.NORMAL

    /** 是否存在推荐  */
    private var mHasExistRecommendList = false

    /** 是否是全选状态  */
    var mHasSelectAll = false

    // =======================
    // = UI 辅助类, 减少代码量 =
    // =======================
    /** 购物车类处理  */
    private val mShopCartUE: ShopCartUE by lazy {
        // The helper is built lazily because it reads binding.vidBottom and mPresenter; the first
        // access must happen after the view binding and presenter exist.
        ShopCartUE(
                this,
                mPresenter,
                mShopCartType,
                binding.vidBottom,
                mAdapter.variable()
        ).setTrackGet {
            // The supplier builds a new referrer tracking item each time the helper asks for one.
            com.solririo.laiai.utils.analytics.TrackItem.CREATE
                    .createItemCommodityReferrerName("国内购物车", "购物车")
        }.setIShopCart(this)
    }

    /** 浮动按钮控制器  */
    private val mShopCartFloating = ShopCartFloating.get {
        // The referrerName of this controller is used as the referrer when a recommended item is
        // added to the cart in onCommoditySalesRankRecommend.
        TrackItem.CREATE
                .createItemReferPageBtn("购物车-热门推荐")
    }

    override fun getLayoutRes(): Int {
        return com.solririo.laiai.R.layout.fragment_shop_cart
    }

    /**
     * The cart reloads every time the page resumes. loadRecommend is false here, so
     * recommendations are fetched only if none have been loaded yet.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This balances the register call in initView, so the fragment stops receiving
        // CommoditySpecRefreshCarEvent once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Registration must happen before any event can be delivered to onEvent. Clearing the stored
     * operation keys here keeps a value left from an earlier session from making the first load
     * scroll to the top.
     */
    override fun initView() {
        /* EventBus 注册 */
        EventBus.getDefault().register(this)
        /* 清除数据 */
        clearSPOperate()
        /* RecyclerView 设置 */
        mAdapter.bindAdapter(
                binding.vidRecyclerview
        )
    }

    override fun initListener() {
        binding.vidRefresh.setOnRefreshListener {
            // Pull-to-refresh forces recommendations to reload. The swipe spinner is hidden after
            // 200 ms whatever the request's outcome; the progress bar tracks the actual load.
            refreshList(true)
            HandlerUtils.postRunnable(
                    { binding.vidRefresh.isRefreshing = false },
                    200
            )
        }
        // If the parent is not an IShopCart, only the edit-pane click handlers are installed and
        // edit mode is never entered.
        initEditListener()
        ViewHelper.get()
                .setOnClick(
                        object : ProjectListeners.OnClickListener() {
                            override fun onClickCheck(view: View) {
                                TrackUtils.functionBtnClick("全选", "购物车页面")
                                // The request asks for the opposite of the current state, so when
                                // every usable good is checked it sends false and clears them all.
                                // The result comes back in onSelectAll, which reloads the cart.
                                mPresenter.selectAll(
                                        "" + ProjectObjectUtils.getShopId(),
                                        !mHasSelectAll,
                                        mShopCartType
                                )
                            }
                        },
                        binding.vidBottom.vidIscbfSelectAllLinear
                )
                .setOnClick(
                        object : ProjectListeners.OnClickListener() {
                            override fun onClickCheck(view: View) {
                                // Settlement runs with the default joinNewcomerBuyAndSend of true.
                                finalSettlement()
                            }
                        },
                        binding.vidBottom.vidIscbfSettlementTv
                )
    }

    override fun onLoadCarList(success: Boolean, obj: Any?) {
        // The progress bar is hidden first, so it also disappears when the load fails or returns
        // no object.
        hideDelayDialog()
        /* 请求结论 */
        if (success && obj != null) {
            /* 数据获取结果 */
            (obj as ShopCartInfo).run {
                // Only the first shop entry is used. When that entry is null the code treats the
                // cart as empty and clears the helper's list.
                CollectionUtils.get(shopInfo, 0).let {
                    if (it == null) {
                        mShopCartUE.dataAssist().clearDataList()
                    } else {
                        // 以服务器数据为准
                        CollectionUtils.clearNull(it.activities)
                        // Null activities are removed before the page-show tracking call, so
                        // tracking and the later steps never see a null entry.
                        TrackConvert.shoppingCartPageShow(trackItem, it.activities)
                        // 移除全品类的活动标识
                        ShopCartItem.resetFullGiftList(it.activities)
                        // 处理试看的自定义标识
                        ShopCartItem.resetLookTips(it.activities)
                        // 计算商品下标 (处理试看 与 正常混合排序问题)
                        ShopCartItem.calculateShopCartIndex(it.activities)
                        // The list reaches the helper only after the flags and indexes above are
                        // set, because the helper displays whatever it is given.
                        mShopCartUE.dataAssist().setDataList(
                                it.activities
                        )
                    }
                    // Totals are recomputed before the early return below, so an empty cart also
                    // resets the total, the discount and the select-all state.
                    checkSelectStatus()

                    // 先隐藏分类升级提醒
                    ViewUtils.setVisibility(
                            false,
                            binding.vidGradeTipsLinear
                    )

                    // 隐藏订单满额包邮提醒
                    ViewUtils.setVisibility(
                            false,
                            binding.vidOrderFreeShippingTipsFrame
                    )

                    // 空数据处理
                    if (it == null) {
                        // With false, the settlement bar is hidden and the empty-data view is
                        // shown.
                        ViewUtils.reverseVisibilitys(
                                false,
                                binding.vidBottom.vidIscbfSettlementRela,
                                binding.vidEmptyData
                        )
                        // This non-local return leaves onLoadCarList itself, so for an empty cart
                        // the edit-mode restore at the end is skipped as well.
                        return
                    }

                    // 存在列表数据
                    val hasList = CollectionUtils.isNotEmpty(
                            it.activities
                    )

                    // 显示不同类型
                    if (ViewUtils.reverseVisibilitys(
                                    hasList,
                                    binding.vidBottom.vidIscbfSettlementRela,
                                    binding.vidEmptyData
                            )) {
                        // The shop entity is kept so the collect-order dialog can be filled later,
                        // even if it is opened after further loads.
                        mCarInfoByShopInfoEntity = it
                        setCollectOrderDialogData()
                        // The upgrade tip shows only when the tips text is non-empty and vipLevel
                        // is above 0. For example, vipLevel 3 produces the link text 查看V3特权.
                        ViewHelper.get()
                                /* 购物车提醒 */
                                .setVisibilitys(
                                        StringUtils.isNotEmpty(
                                                it.tips
                                        ) && it.vipLevel > 0,
                                        binding.vidGradeTipsLinear
                                )
                                .setText(
                                        it.tips,
                                        binding.vidTipsTv
                                )
                                .setText(
                                        String.format("查看V%s特权", it.vipLevel),
                                        binding.vidGradeTv
                                )
                                .setOnClick(
                                        object : ProjectListeners.OnClickListener() {
                                            override fun onClickCheck(view: View) {
                                                SkipUtil.skipToEquityActivity(mActivity)
                                                TrackUtils.functionBtnClick("查看等级特权", "购物车页")
                                            }
                                        },
                                        binding.vidGradeTv
                                )

                        // 显示不同类型
                        if (ViewUtils.setVisibility(
                                        it.freightTips >= 0,
                                        binding.vidOrderFreeShippingTipsFrame
                                )) {
                            // 显示不同类型
                            if (ViewUtils.reverseVisibilitys(
                                            it.freightTips != 0.0,
                                            binding.vidOrderFreeShippingRequireTipsRela,
                                            binding.vidOrderFreeShippingTipsTv
                                    )) {
                                // The requirement row is reached only when freightTips is above 0.
                                // A negative freightTips hides the whole frame, and 0.0 shows the
                                // plain tip text instead. For example, 12.5 is shown as ￥ followed
                                // by ProjectUtils.formatDoubleData(12.5).
                                ViewHelper.get()
                                        .setText(
                                                "￥" + ProjectUtils.formatDoubleData(
                                                        it.freightTips
                                                ),
                                                binding.vidFreightTipsTv
                                        )
                                ViewHelper.get()
                                        .setOnClick(
                                                {
                                                    // The link opens the collect-order dialog with the
                                                    // shop entity saved above.
                                                    showCollectOrderDialogByShopCar()
                                                },
                                                binding.vidActivityGotoTv
                                        )
                            }
                        }

                        // 滚动到顶部
                        if (SharedUtils.getInt("CHANGE_ACTIVITY_POSITION") >= 0) {
                            // A stored position of 0 or more triggers a scroll to the top. The
                            // scroll is repeated 200 ms later, so it still reaches the top if the
                            // list is laid out again after the new data.
                            ListViewUtils.smoothScrollToTop(
                                    binding.vidRecyclerview
                            )
                            HandlerUtils.postRunnable(
                                    {
                                        ListViewUtils.smoothScrollToTop(
                                                binding.vidRecyclerview
                                        )
                                    },
                                    200
                            )
                        }
                        // The keys are cleared after use, so the next load does not scroll again
                        // unless a new operation stores a position.
                        clearSPOperate()
                    }
                }

                // 是否编辑模式, 显示被隐藏布局
                getShopCartEdit()?.run {
                    if (isEditStatus()) {
                        // The reload left the settlement pane visible. While the parent is in edit
                        // mode, this shows the edit pane again and hides the settlement bar.
                        ViewUtils.toggleVisibilitys(
                                binding.vidBottom.vidIscbfEditSelectRela,
                                binding.vidBottom.vidIscbfSettlementRela
                        )
                    }
                }
            }
        }
    }

    override fun onSelectAll(success: Boolean, msg: String?) {
        if (success) {
            // On failure nothing changes; the list keeps its last loaded state.
            refreshList()
        }
    }

    override fun onRefreshNewShopCarList(success: Boolean, msg: String?) {
        if (success) {
            refreshList()
        }
        if (!success) {
            // Only the failure path hides the progress bar here, because on success the reload
            // that refreshList starts shows it and later hides it.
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
        // The cart reloads on failure as well, so quantities shown match the server. A failure of
        // SC_TYPE_ACTIVITY_CHANGE also drops the recorded operation.
        refreshList()
        if (success) {
            // The server message is shown only on success; on failure the reload above is the only
            // visible result.
            ToastUtils.showShort(msg)
        } else {
            if (type == ShopCartItem.SC_TYPE_ACTIVITY_CHANGE) {
                // 清除编辑记录
                clearSPOperate()
            }
        }
    }

    override fun onRemoveResponse(
            success: Boolean,
            msg: String?,
            activityBean: ShopCartInfo.ActivitiesEntity?,
            commodityBean: ShopCartInfo.CommodityDTOSEntity?
    ) {
        // The progress bar is hidden for both outcomes; on failure nothing else happens.
        hideDelayDialog()
        if (success) {
            DevLogger.dTag("APBPCPDP - ShopCartStickyFragment", "进入 onRemoveResponse()")

            // 通知数据发送改变
            CollectionUtils.remove(
                    activityBean?.giveCommodityList, commodityBean
            )
            ToastUtils.showShort(msg)
            // The local removal from the activity's gift list is shown at once through the helper,
            // then the totals are recomputed, and then the reload brings in the server state.
            mShopCartUE.scueNotifyDataChanged(activityBean)
            checkSelectStatus()
            refreshList()
        }
    }

    override fun onBatchRemoveResponse(
            success: Boolean,
            msg: String?,
            listItems: List<ShopCartInfo.CommodityDTOSEntity>?
    ) {
        hideDelayDialog()
        if (success) {
            DevLogger.dTag("APBPCPDP - ShopCartStickyFragment", "进入 onBatchRemoveResponse()")
            // The selected goods are removed from every activity's commodity list so the screen
            // updates before the reload finishes.
            val datas = mShopCartUE.dataAssist().getDataArrayList()
            // 通知数据发送改变
            datas.forEach {
                CollectionUtils.removeAll(
                        it.commodityDTOS, listItems
                )
            }
            ToastUtils.showShort(msg)
            getShopCartEdit()?.run {
                // A successful batch delete closes edit mode on the parent, and onInsideRefresh
                // then applies the non-edit layout.
                toggleEditStatus(
                        false
                )
                onInsideRefresh()
            }
            // Passing false skips a second onInsideRefresh, because it was already called just
            // above.
            checkSelectStatus(false)
            refreshList()
        }
    }

    override fun onClearShopInvalidGood(success: Boolean, msg: String?) {
        if (success) {
            refreshList()
        }
    }

    override fun onCommoditySalesRankRecommend(lists: List<CommodityBean>?) {
        // This flag stops refreshList from fetching recommendations again unless a pull-to-refresh
        // forces it.
        mHasExistRecommendList = (CollectionUtils.isNotEmpty(
                lists
        ))
        if (mHasExistRecommendList) {
            // 如果是空数据就不显示
            ViewUtils.setVisibilitys(
                    true,
                    binding.vidRecommendTitle,
                    binding.vidRecommendRecyclerview
            )
            // The more entry shows only when there are at least 10 recommendations; with 9 it
            // stays hidden.
            ViewUtils.setVisibility(
                    CollectionUtils.length(
                            lists
                    ) >= 10,
                    binding.vidRecommendMoreFrame
            )
            val adapter = CommodityAdapter(
                    mActivity, lists, true,
                    {
                        TrackItem.CREATE
                                .createItemCommodityReferrerName("国内购物车", "购物车页热门推荐")
                    }
            )
                    .setTrackType(2)
                    .setOnAddCarListener { bean: CommodityBean ->
                        if (!ProjectObjectUtils.isShopkeeper()) {
                            // Users who are not shopkeepers get the shop-status dialog instead of
                            // an add-to-cart request.
                            setDialog(
                                    ShopStatusDialog(activity)).show()
                        } else {
                            // The add request sends a quantity of 1 with the item's spec and its
                            // global-purchase flag. The result comes back in onAddResponse.
                            mPresenter.addCar(
                                    bean.commodityId,
                                    bean.specId,
                                    1,
                                    0,
                                    0,
                                    bean.hasGlobalPurchase,
                                    TrackItem.CREATE
                                            .createItemAddToShoppingCart(
                                                    bean,
                                                    mShopCartFloating.referrerName
                                            )
                            )
                        }
                    }
                    .setOnItemClickListener { bean: CommodityBean ->
                        TrackUtils
                                .hotRecommendClick(
                                        "购物车",
                                        "" + bean.commodityId,
                                        bean.commodityName
                                )
                    }
            binding.vidRecommendRecyclerview.adapter = adapter
            binding.vidRecommendMoreFrame
                    .setOnClickListener {
                        SkipUtil.skipToCommodityBandActivity(
                                mActivity, 1
                        )
                    }
        } else {
            // When the list is empty, the title, the list and the more entry are all hidden.
            ViewUtils.setVisibilitys(
                    false,
                    binding.vidRecommendTitle,
                    binding.vidRecommendRecyclerview,
                    binding.vidRecommendMoreFrame
            )
        }
    }

    override fun onAddResponse(result: Boolean, code: String?, msg: String?) {
        // SH1001 shows the shop-status dialog whatever the result flag, and the return skips both
        // the toast and the reload.
        if (code != null && code == "SH1001") {
            setDialog(ShopStatusDialog(activity)).show()
            return
        }

        if (result) {
            // A null message produces no toast, but the cart still reloads.
            if (msg != null) {
                ToastUtils.showShort(
                        msg
                )
            }
            refreshList()
        }
    }

    /**
     * 检测选中状态
     *
     * @param refreshOperate 是否刷新操作
     */
    private fun checkSelectStatus(refreshOperate: Boolean = true) {
        // Totals come from the helper's current list. A good counts as usable only when its
        // activityId is not -1, its status is 1 and its inventory is above 0. Each checked usable
        // good adds sellPrice times number (via ProjectUtils.BD.multiply with 2 as the last
        // argument) to the total, and any unchecked usable good clears select-all.
        var hasSelect = false
        var useable_select = 0
        // Select-all starts as true and stays true only if no usable good is unchecked.
        mHasSelectAll = true
        //优惠
        var discountPrice = 0.0
        //总价
        var price = 0.0
        val datas = mShopCartUE.dataAssist().getDataArrayList()
        datas.forEach { activityBean ->
            activityBean.commodityDTOS?.forEach goods@{ goodBean ->
                if (activityBean.activityId != -1 && goodBean.status == 1 && goodBean.inventory > 0) {
                    useable_select += 1
                    if (goodBean.checked) {
                        // For example, goods at 10.00 × 2 and 5.50 × 1, both checked, give a price
                        // of 25.50.
                        price += ProjectUtils.BD.multiply(
                                goodBean.sellPrice,
                                goodBean.number,
                                2
                        )
                    } else {
                        mHasSelectAll = false
                    }
                    // hasSelect becomes true as soon as any usable good exists, whether or not it
                    // is checked. It decides whether the settlement bar is shown.
                    hasSelect = true
                }
            }
            if (activityBean.activityId > 0) {
                // The discount is summed for every activity with an id above 0, whatever its
                // goods' checked state. For example, a discount of 3 turns 25.50 into a total of
                // 22.50.
                discountPrice += activityBean.activityDiscountValue
            }
        }
        //这里处理0个活动终中的问题(全选按钮和结算按钮)
        if (mHasSelectAll && useable_select == 0) {
            // A cart with no usable goods, such as one where every good is out of stock, would
            // otherwise leave select-all set to true.
            mHasSelectAll = false
        }

        // 不是编辑状态才显示
        ViewUtils.setVisibility(
                !(getShopCartEdit()?.isEditStatus() ?: false) && hasSelect,
                binding.vidBottom.vidIscbfSettlementRela
        )
        // getChildAt returns null when the layout has no child. The exception that follows is
        // caught, so the totals are still written.
        try {
            binding.vidBottom.vidIscbfSelectAllLinear
                    .getChildAt(0).isSelected = mHasSelectAll
        } catch (e: Exception) {
        }
        //减去优惠金额，获得最终价格
        price -= discountPrice

        // Every load and mutation path reaches this point, so the progress bar is hidden once the
        // totals are recomputed.
        hideDelayDialog()

        // 显示优惠才显示
        ViewUtils.setVisibility(
                discountPrice > 0,
                binding.vidBottom.vidIscbfDiscountTv
        )
        TextViewUtils.setText(
                binding.vidBottom.vidIscbfTotalTv,
                "￥" + ProjectUtils.formatDoubleData(price)
        )
        TextViewUtils.setText(
                binding.vidBottom.vidIscbfDiscountTv,
                "活动优惠：￥" + ProjectUtils.formatDoubleData(discountPrice)
        )
        // The red gradient is used only when the final price after the discount is above 0;
        // otherwise the grey border is used.
        binding.vidBottom.vidIscbfSettlementTv
                .setBackgroundResource(
                        if (price > 0) com.solririo.laiai.R.drawable.shape_gradient_ff5555_ef4c4c_r40_sel else com.solririo.laiai.R.drawable.border_settlement_grey_sel
                )

        // 通知刷新
        mShopCartUE.getMultiSelectListener().notifyDataSetChanged()
        if (refreshOperate) {
            // onInsideRefresh makes the parent apply the edit or complete layout again, so the
            // panes match the current mode after a recompute.
            getShopCartEdit()?.onInsideRefresh()
        }
    }

    /**
     * Events are delivered on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommoditySpecRefreshCarEvent?) {
        refreshList()
    }

    // ================
    // = 收集订单弹窗管理 =
    // ================
    /** 收集订单弹窗  */
    private var mCollectOrderDialog: CollectOrderDialogByShopCar? = null

    /** 当前收集订单弹框使用数据  */
    private var mCarInfoByShopInfoEntity: com.solririo.laiai.module.shopcart.item.ShopCartInfo.ShopInfoEntity? = null

    /**
     * 获取收集订单弹框
     *
     * @return [CollectOrderDialogByShopCar]
     */
    private fun getCollectOrderDialog(): CollectOrderDialogByShopCar? {
        // The dialog object is created once and reused for the rest of the fragment's life.
        if (mCollectOrderDialog == null) {
            mCollectOrderDialog = CollectOrderDialogByShopCar()
        }
        return mCollectOrderDialog
    }

    /**
     * 显示收集订单弹框
     */
    private fun showCollectOrderDialogByShopCar() {
        getCollectOrderDialog()?.run {
            // Without loaded shop data the call does nothing, so the dialog never opens empty.
            if (mCarInfoByShopInfoEntity != null) {
                // Items picked in the dialog are added one unit at a time with no tracking item.
                // The result comes back in onAddResponse.
                setOnSelectListListener { item ->
                    mPresenter.addCar(
                            item.commodityId,
                            item.specId,
                            1,
                            0,
                            0,
                            false, null
                    )
                }
                // The data is set again right before showing, so the dialog reflects the latest
                // load.
                setDialogData(mCarInfoByShopInfoEntity)
                show(
                        childFragmentManager, "collect_order_by_shop_cart"
                )
            }
        }
    }

    /**
     * 设置数据
     */
    private fun setCollectOrderDialogData() {
        // This is called after each non-empty load to keep the dialog's data current. It creates
        // the dialog object if it does not exist yet.
        getCollectOrderDialog()?.setDialogData(mCarInfoByShopInfoEntity)
    }

    // =========
    // = 结算处理 =
    // =========
    /**
     * 结算操作
     *
     * @param joinNewcomerBuyAndSend 是否参与新人购买赠送
     */
    private fun finalSettlement(joinNewcomerBuyAndSend: Boolean = true) {
        TrackUtils.functionBtnClick("结算", "购物车页面")
        // Settlement is refused before any request when user info is missing or the user is not a
        // shopkeeper.
        if (ProjectObjectUtils.getUserInfo() == null) {
            ToastUtils.showShort("获取用户信息失败")
            return
        }
        if (!ProjectObjectUtils.isShopkeeper()) {
            setDialog(ShopStatusDialog(activity)).show()
            return
        }

        showDelayDialog()
        // The settle request is built from the helper's current list. A null result hides the
        // progress bar and stops there.
        val order = HttpJSONUtils
                .getSettleByShopCar(
                        mShopCartUE.dataAssist().getDataArrayList(),
                        joinNewcomerBuyAndSend
                )
        if (order != null) {
            // The outcome arrives in the callback: success opens order confirmation, failure is
            // handled in onFail.
            OrderUnificationMVP.orderSettle(
                    order,
                    OrderSettleItem.OrderType.NORMAL,
                    object : OrderUnificationMVP.OrderSettleCallBack {
                        override fun onSuccess(
                                orderSettleBean: OrderSettleBean?,
                                orderSettleItem: OrderSettleItem?
                        ) {
                            hideDelayDialog()
                            // The activity may be gone or finishing by the time the response
                            // arrives; navigation happens only when it is still usable.
                            activity?.let {
                                if (!it.isFinishing) {
                                    SkipUtil.skipToOrderConfirmActivity(
                                            activity,
                                            orderSettleItem,
                                            joinNewcomerBuyAndSend
                                    )
                                }
                            }
                        }

                        override fun onFail(code: String?, msg: String?) {
                            hideDelayDialog()
                            // ODST_001 is compared without regard to case. It opens the refresh
                            // prompt and skips the generic error handling and the reload.
                            if ("ODST_001".equals(code, true)) {
                                newUserErrorCodeDialog()
                                return
                            }
                            // Other failures go to OrderConfirmActivity.orderError, and the cart
                            // is then reloaded so stale prices or stock are replaced.
                            OrderConfirmActivity.orderError(
                                    activity,
                                    code,
                                    msg
                            )
                            refreshList()
                        }
                    },
                    null
            )
        } else {
            hideDelayDialog()
        }
    }

    /** 新人专享错误码统一处理  */
    private fun newUserErrorCodeDialog() {
        // The prompt has only the right button. Pressing it asks the presenter to refresh the
        // cart, and the answer arrives in onRefreshNewShopCarList.
        setDialog(
                OperateDialog(
                        context,
                        object : OperateDialog.ButtonOnClick() {
                            override fun onRight(operateDialog: OperateDialog) {
                                hideDelayDialog()
                                mPresenter.refreshNewShopCarList()
                            }
                        }
                )
                        .setContentMargin(
                                0f,
                                ResourceUtils.getDimension(
                                        com.solririo.laiai.R.dimen.x30
                                ),
                                0f,
                                0f
                        )
                        .setContent(
                                "优惠信息有更新，${DevFinal.SYMBOL.NEW_LINE}请点击按钮刷新购物车"
                        )
                        .goneTips()
                        .goneLeft()
                        .setContentTextSize(com.solririo.laiai.R.dimen.x30)
                        .setRightText("点这里刷新")
                        .setRightTextColor(
                                ResourceUtils.getColor(com.solririo.laiai.R.color.color_ef4c4c)
                        )
                        .setContentTextSize(com.solririo.laiai.R.dimen.x30)
                        .setContentLineSpacingAndMultiplier(0f, 1.425f)
        )
                .show()
    }

    override fun showDelayDialog() {
        // The loading indicator here is the vidLoadProgressbar view, not a dialog.
        ViewUtils.setVisibility(true, binding.vidLoadProgressbar)
    }

    override fun hideDelayDialog() {
        ViewUtils.setVisibility(false, binding.vidLoadProgressbar)
    }

    override fun getShopCarCouponList(): JSONArray {
        // The array comes from the helper's getAllGoodSpecId over the loaded cart.
        return mShopCartUE.getAllGoodSpecId()
    }

    // ============
    // = 再次刷新列表 =
    // ============
    override fun requestRefreshList() {
        // This gives the helper and other callers through the view interface the same reload path
        // as this fragment.
        refreshList()
    }

    /**
     * 刷新列表数据
     *
     * @param loadRecommend 是否加载推荐数据
     */
    private fun refreshList(loadRecommend: Boolean = false) {
        // The progress bar shown here is hidden by onLoadCarList, or by checkSelectStatus through
        // the other callbacks.
        showDelayDialog()
        mPresenter.loadShopCarList(
                "" + ProjectObjectUtils.getShopId(), mShopCartType
        ).apply {
            /* 推荐列表 */
            if (!mHasExistRecommendList || loadRecommend) {
                // Recommendations are fetched on the first load, whenever none exist, or when a
                // pull-to-refresh forces it.
                mPresenter.getCommoditySalesRankRecommend()
            }
        }
    }

    // ====================================
    // = 购物车编辑监听 (用于外层 Fragment 处理) =
    // ====================================
    override fun getShopCartEdit(): com.solririo.laiai.module.shopcart.item.IShopCartEdit? {
        // parentFragment is a property backed by a getter, so Kotlin cannot smart-cast it after
        // the is check and an explicit cast is needed.
        if (parentFragment is com.solririo.laiai.module.shopcart.item.IShopCart) {
            return (parentFragment as com.solririo.laiai.module.shopcart.item.IShopCart).getShopCartEdit()
        }
        // A null here turns off every edit-mode feature in this fragment.
        return null
    }

    /**
     * 初始化编辑监听规则 [com.solririo.laiai.module.shopcart.item.IShopCartEdit]
     */
    private fun initEditListener() {
        getShopCartEdit()?.run {
            // The listener is registered under mShopCartType, so the parent can tell which cart
            // list the edit events belong to.
            addListener(
                    mShopCartType,
                    object : com.solririo.laiai.module.shopcart.item.IShopCartEdit.Listener {
                        override fun onClickComplete(
                                shopCartType: com.solririo.laiai.module.shopcart.item.ShopCartItem.Type?,
                                reset: Boolean
                        ) {
                            DevLogger.dTag(
                                    "APBPCPDP - ShopCartStickyFragment",
                                    "进入 ShopCartEdit onClickComplete() " +
                                            "=> 点击完成 -> 切换非编辑状态，是否 reset: $reset"
                            )
                            // 重置
                            mShopCartUE.getMultiSelectListener().reset()
                            // Complete always clears the multi-selection, whatever the reset flag,
                            // then redraws every item and swaps back to the settlement pane.
                            mShopCartUE.scueNotifyDataChanged(
                                    null
                            )
                            ViewUtils.toggleVisibilitys(
                                    binding.vidBottom.vidIscbfSettlementRela,
                                    binding.vidBottom.vidIscbfEditSelectRela
                            )
                        }

                        override fun onClickEdit(
                                shopCartType: com.solririo.laiai.module.shopcart.item.ShopCartItem.Type?,
                                reset: Boolean
                        ) {
                            DevLogger.dTag(
                                    "APBPCPDP - ShopCartStickyFragment",
                                    "进入 ShopCartEdit onClickEdit() " +
                                            "=> 点击编辑 -> 转换编辑状态，是否 reset: $reset"
                            )
                            // 重置
                            if (reset) {
                                // Entering edit mode clears earlier selections only when reset is
                                // true.
                                mShopCartUE.getMultiSelectListener().reset()
                            }
                            mShopCartUE.scueNotifyDataChanged(
                                    null
                            )
                            ViewUtils.toggleVisibilitys(
                                    binding.vidBottom.vidIscbfEditSelectRela,
                                    binding.vidBottom.vidIscbfSettlementRela
                            )
                        }

                        // This applies the current mode's layout again with reset false. In
                        // non-edit mode the selection is still cleared, because onClickComplete
                        // resets it unconditionally.
                        override fun onInsideRefresh() {
                            DevLogger.dTag(
                                    "APBPCPDP - ShopCartFragment",
                                    "进入 onInsideRefresh() => 是否编辑状态：${isEditStatus()}"
                            )
                            /* 刷新效果 */
                            if (isEditStatus()) {
                                onClickEdit(mShopCartType, false)
                            } else {
                                onClickComplete(mShopCartType, false)
                            }
                        }

                        override fun isExistData(): Boolean {
                            // The parent reads whether any data exists from the helper's
                            // multi-select listener.
                            return mShopCartUE.getMultiSelectListener().isExistData()
                        }
                    }
            )
        }

        // 设置单击事件
        ViewHelper.get()
                // 全选/反选
                .setOnClick(
                        {
                            // The listener may be null, and in that case the tap does nothing.
                            mShopCartUE.getMultiSelectListener()
                                    .getListener()?.toggleSelectAll()
                        },
                        binding.vidBottom.vidIscbfEditSelectLinear
                )
                // 删除
                .setOnClick(
                        {
                            if (!mShopCartUE.getMultiSelectListener().isSelect()) {
                                ToastUtils.showShort(
                                        "请选择商品"
                                )
                            } else {
                                // The selection is read before the confirm dialog opens, so the
                                // goods deleted are the ones selected at the time of the tap.
                                val listSelects =
                                        mShopCartUE.getSelectValues()
                                val object_ = getJSONObjectByBatchDelete(
                                        listSelects
                                )
                                OperateDialog(
                                        activity,
                                        object : OperateDialog.ButtonOnClick() {
                                            override fun onRight(operateDialog: OperateDialog) {
                                                operateDialog.dismiss()
                                                showDelayDialog()
                                                // The request body and the list are both passed on.
                                                // The list comes back in onBatchRemoveResponse for
                                                // local removal.
                                                mPresenter.deleteGoodByBatch(
                                                        object_, listSelects
                                                )
                                            }
                                        }
                                ).setRightText("删除")
                                        .setContent("要删除所选商品吗？")
                                        .setContentTextSize(com.solririo.laiai.R.dimen.x36)
                                        .show()
                            }
                        },
                        binding.vidBottom.vidIscbfEditDeleteTv
                )
    }

    /**
     * 获取批量删除 JSONObject
     *
     * @param listSelects [CommodityDTOSEntity]
     * @return JSONObject
     */
    private fun getJSONObjectByBatchDelete(
            listSelects: List<com.solririo.laiai.module.shopcart.item.ShopCartInfo.CommodityDTOSEntity>
    ): JSONObject {
        // The body has the form {"region": type value, "detailIdList": [...]}. For example,
        // selected goods with detailId 11 and 12 give a detailIdList of [11, 12].
        val object_ = JSONObject()
        try {
            object_.put("region", mShopCartType.value) // 区域
            val array = JSONArray()
            listSelects.forEach {
                // An exception from put is caught below, so a partly filled object can still be
                // returned.
                array.put(it.detailId)
            }
            object_.put("detailIdList", array)
        } catch (e: Exception) {
        }
        return object_
    }

    /**
     * 清除关于操作记录值
     */
    private fun clearSPOperate() {
        // The operation keys are removed when the view is set up, after a non-empty load, and
        // after a failed activity change. CHANGE_ACTIVITY_POSITION is the one onLoadCarList reads
        // to decide whether to scroll.
        SharedUtils.remove(
                "CHANGE_ACTIVITY_DETAILID"
        )
        SharedUtils.remove(
                "CHANGE_ACTIVITY_POSITION"
        )
    }
}
