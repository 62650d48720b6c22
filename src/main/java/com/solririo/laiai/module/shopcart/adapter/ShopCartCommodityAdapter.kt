/*
 * Binds one activity group's cart items into rows, showing either a gift row or a regular
 * commodity row, plus an optional activity-switch row. Each row's views are reset on every bind,
 * then filled from the item and from its parent `mActItem`. Selection, removal, quantity and
 * activity changes are not applied here; they are passed to the listeners held by the shared
 * `mVariable` assist. While edit mode is on, selections go into the assist's shared select map
 * instead. The quantity and activity dialogs are kept in fields so that opening a new one first
 * closes the previous one.
 */
package com.solririo.laiai.module.shopcart.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solririo.laiai.R
import com.solririo.laiai.databinding.AdapterItemShopCartCommodityBinding
import com.solririo.laiai.model.listener.TrackGet
import com.solririo.laiai.module.shopcart.fragment.assist.ShopCartVariableAssist
import com.solririo.laiai.module.shopcart.item.ShopCartInfo
import com.solririo.laiai.module.shopcart.item.ShopCartItem
import com.solririo.laiai.ui.dialog.OperateDialog
import com.solririo.laiai.ui.dialog.ShopCarChangeActivityDialog
import com.solririo.laiai.ui.dialog.ShopCartNumberDialog
import com.solririo.laiai.ui.widget.AddAndSubView
import com.solririo.laiai.utils.GlideUtils
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.SkipUtil

import dev.adapter.DevDataAdapterExt
import dev.utils.app.DialogUtils
import dev.utils.app.ResourceUtils
import dev.utils.app.SpanUtils
import dev.utils.app.TextViewUtils
import dev.utils.app.ViewUtils
import dev.utils.app.helper.view.ViewHelper
import dev.utils.app.share.SharedUtils
import dev.utils.app.toast.ToastUtils
import dev.utils.common.CollectionUtils
import dev.utils.common.StringUtils

import ys.core.base.BaseViewHolder

/**
 * detail: 购物车商品适配器
 */
class ShopCartCommodityAdapter(
    /** 显示数据 */
    private val mActItem: ShopCartInfo.ActivitiesEntity,
    private val mVariable: ShopCartVariableAssist,
    /** 是否显示底部圆角 */
    private val mDisplayBottomRadius: Boolean = false
) : DevDataAdapterExt<ShopCartInfo.CommodityDTOSEntity, BaseViewHolder<AdapterItemShopCartCommodityBinding>>() {

    // ======================
    // = 全局变量/自定义变量 =
    // ======================

    /** 切换活动弹窗 */
    private var mShopCarChangeActivityDialog: ShopCarChangeActivityDialog? = null
    /** 购物车数量编辑弹窗 */
    private var mShopCartNumberDialog: ShopCartNumberDialog? = null

    /** 圆角值 */
    private val mRadius: Int by lazy {
        // Computed on first use and then reused by both the gift and regular image loads, so
        // `ProjectUtils.getRadius` runs at most once per adapter.
        ProjectUtils.getRadius(10)
    }

    // ========================
    // = 重写/实现父类或接口方法 =
    // ========================

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AdapterItemShopCartCommodityBinding> {
        // Inflated with `attachToParent` false because the RecyclerView attaches the row itself.
        return BaseViewHolder(
            AdapterItemShopCartCommodityBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    /**
     * View holders are recycled, so every container is hidden first and only the one that matches
     * this item is shown again. Without this, a row that last showed a gift could keep its gift
     * views when reused for a regular item.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<AdapterItemShopCartCommodityBinding>,
        position: Int
    ) {
        // 获取绑定对象
        val binding = holder.binding
        // 获取购物车商品项
        val comItem = getDataItem(position)

        // 隐藏不设置数据的容器
        ViewHelper.get()
            .setVisibilitys(
                false,
                binding.vidGiveLinear,
                binding.vidGoodLinear,
                binding.vidChangeActivityLinear
            )

        // =================
        // = 赠品数据设置 =
        // =================

        if (comItem.gift) { // 赠品布局数据设置
            // Gift rows only show name, spec, count and image; they get no click, selection or
            // quantity handling.
            ViewHelper.get()
                // 显示布局容器
                .setVisibilitys(true, binding.vidGiveLinear)
                .setText(StringUtils.checkValue(comItem.commodityName), binding.vidGiveNameTv) // 赠品名称
                .setText("规格:" + StringUtils.checkValue(comItem.specDetail), binding.vidGiveSpecsTv) // 赠品规格
                .setText("x" + comItem.number, binding.vidGiveNumberTv) // 赠品个数
            GlideUtils.displayRadius(mContext, comItem.picUrl, binding.vidGiveIgview, mRadius) // 商品图片加载
        }
        // ===================
        // = 普通商品数据设置 =
        // ===================
        else {
            // Regular rows build a styled name, set the stock and minimum-purchase hints, work out
            // whether the item is invalid, and wire the selection and quantity controls.
            ViewHelper.get().setVisibilitys(true, binding.vidGoodLinear) // 设置需要显示的容器 (普通商品)
            GlideUtils.displayRadius(mContext, comItem.picUrl, binding.vidGoodIgview, mRadius) // 商品图片加载

            // The name span is built in order: manage-type icon, a space plus the name, then an
            // optional green note.
            val spUtils = SpanUtils() // Span构建
            val commodityName = comItem.commodityName
            // 经营类型为 3 时按 0 处理名称图标
            if (comItem.manageType == 3) {
                // A manage type of 3 is drawn with the icon for type 0; every other value is
                // passed through unchanged.
                ProjectUtils.appendNameICON(
                    spUtils,
                    0
                )
            } else {
                ProjectUtils.appendNameICON(
                    spUtils,
                    comItem.manageType
                )
            }

            spUtils.append(" " + StringUtils.checkValue(commodityName)) // 商品名称
            // An exact match on this commodity name adds the bulk-price note. This ties in with
            // the price switch in `onNumberChanged`.
            if (StringUtils.isEquals(commodityName, "艾艾贴")) {
                spUtils.append(" 购买20盒以上，每盒110元")
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_8FB680))
            }
            TextViewUtils.setText(binding.vidGoodNameTv, spUtils.create()) // 设置商品处理后的名称
            // The stock hint is visible when inventory is below the cart number. For example,
            // inventory 3 and number 5 shows it, while inventory 5 and number 5 hides it.
            ViewHelper.get()
                .setText("规格:" + StringUtils.checkValue(comItem.specDetail), binding.vidGoodSpecsTv) // 商品规格
                .setVisibilitys((comItem.inventory < comItem.number), binding.vidGoodStockTipsTv) // 库存数量小于购物车数量时显示库存不足提示
                .setText(comItem.sellPrice.toString(), binding.vidGoodPriceTv) // 商品售价

                // 点击跳转商品详情
                .setOnClick({
                    // Opens the detail page by `originalCommodityId` rather than `detailId`,
                    // together with the track interface from the assist.
                    SkipUtil.skipToCommodityDetailActivity(
                        mContext,
                        comItem.originalCommodityId, // 原始商品id
                        TrackGet.getTrackInterface(mVariable.getTrackGet())
                    )
                }, binding.vidGoodContainerLinear)

                // 长按商品项布局删除商品
                .setOnLongClick({
                    // The same dimension is used for the content's top and bottom margins.
                    val dimension = ResourceUtils.getDimension(R.dimen.x30)
                    OperateDialog(
                        mContext,
                        object : OperateDialog.ButtonOnClick() {
                            override fun onRight(operateDialog: OperateDialog) {
                                // Removal passes both the group and the item to the listener. Any
                                // exception it throws is caught here, so the dialog's button click
                                // returns normally.
                                try {
                                    mVariable.getShopCartOperateListener()?.onRemoveListener(mActItem, comItem)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    )
                        .setContentMargin(0f, dimension, 0f, dimension)
                        .setContent("确定删除本商品吗？")
                        .setContentGravity(Gravity.CENTER)
                        .setRightText("确定")
                        .setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                        .setContentTextSize(R.dimen.x30)
                        .setContentLineSpacingAndMultiplier(0f, 1.3f)
                        .show()
                    // Returning true consumes the long press, so the container's normal click
                    // (opening details) does not also fire.
                    true
                }, binding.vidGoodContainerLinear)
            // `setVisibility` returns the visibility it applied, so the text is only set when the
            // minimum is 2 or more. This line must come after the stock-hint visibility is set
            // above. For example, a minimum of 3 with the stock hint visible gives "、3件起购";
            // without the hint it gives "3件起购".
            if (ViewUtils.setVisibility((comItem.minPurchaseNum >= 2), binding.vidGoodMustNumberTv)) { // 最低可购买数量 x件起购 (大于等于2件时, 显示)
                // 库存不足提示显示时使用间隔符号连接
                val symbolDivide = if (ViewUtils.isVisibility(binding.vidGoodStockTipsTv)) "、" else ""
                TextViewUtils.setText(binding.vidGoodMustNumberTv, symbolDivide + comItem.minPurchaseNum + "件起购")
            }

            // ===================
            // = 商品选择/有效性验证 =
            // ===================

            // 商品已下架、无库存或活动 id 为 -1 时显示失效
            val isFail: Boolean
            // An item is valid only when status is not 2, inventory is above 0, and the group's
            // activity id is not -1. For example, status 1 with inventory 0 is invalid, and so is
            // status 1 with inventory 4 in a group with id -1.
            if (comItem.status != 2 && comItem.inventory > 0) {
                if (mActItem.activityId != -1) {
                    // For a valid item, this shows the selection frame and quantity editor and
                    // hides the invalid marker. The two branches below do the reverse.
                    ViewHelper.get()
                        .toggleVisibilitys(
                            arrayOf(binding.vidGoodSelectFrame, binding.vidGoodNumberEdit),
                            binding.vidGoodInvalidIgview
                        )
                    isFail = false
                } else {
                    ViewHelper.get()
                        .toggleVisibilitys(
                            binding.vidGoodInvalidIgview,
                            binding.vidGoodSelectFrame,
                            binding.vidGoodNumberEdit
                        )
                    isFail = true
                }
            } else {
                ViewHelper.get()
                    .toggleVisibilitys(
                        binding.vidGoodInvalidIgview,
                        binding.vidGoodSelectFrame,
                        binding.vidGoodNumberEdit
                    )
                isFail = true
            }
            // Invalid items get the selected state on their name and price views, and the line
            // view is shown.
            ViewHelper.get()
                .setSelected(isFail, binding.vidGoodNameTv, binding.vidGoodPriceSymbolTv, binding.vidGoodPriceTv)
                .setVisibilitys(isFail, binding.vidGoodLineView)

            // 选择商品
            val editListener = mVariable.getIShopCart()?.getShopCartEdit() // 购物车编辑监听器
            // The checkbox starts from `comItem.checked`. `editListener` is captured at bind time,
            // but `isEditStatus()` is asked on each click, so the branch follows the edit mode in
            // force at that moment.
            ViewHelper.get()
                .setSelected(comItem.checked, binding.vidGoodSelectIgview)
                // 设置商品选择事件
                .setOnClick({
                    // 编辑中, 切换多选状态
                    if (editListener?.isEditStatus() == true) {
                        mVariable.let {
                            // In edit mode, the shared select map is toggled by `detailId`, and
                            // the checkbox is then re-read from the map rather than flipped
                            // locally. The group is then told its selection changed.
                            it.getGoodSelectMap()
                                .toggle(comItem.detailId, comItem)
                            binding.vidGoodSelectIgview.isSelected = it.getGoodSelectMap()
                                .isSelectKey(comItem.detailId)
                            it.multiSelectListener.onSelectChange(mActItem, false, false)
                        }
                    } else {
                        // 当前商品已下架提示
                        if (comItem.status == 2) {
                            // Outside edit mode, a status-2 item only shows a toast and never
                            // reaches the selection listener.
                            ToastUtils.showLong("已下架商品")
                        }
                        // 正常商品选择逻辑执行
                        else {
                            // Outside edit mode, the selection change is left to the operate
                            // listener; the checkbox is not changed here.
                            mVariable.getShopCartOperateListener()?.onGoodItemSelectedListener(mActItem, comItem)
                        }
                    }
                }, binding.vidGoodSelectFrame)
            // 编辑中, 按已选商品记录设置选中状态
            if (editListener?.isEditStatus() == true) {
                // This overrides the `comItem.checked` state set above with the edit-mode map
                // state, so it has to run after that `setSelected` call.
                binding.vidGoodSelectIgview.isSelected = mVariable.getGoodSelectMap()
                    .isSelectKey(comItem.detailId)
            }

            // ==================
            // = 购物车数量相关处理 =
            // ==================

            binding.vidGoodNumberEdit
                .setCurrentNum(comItem.number) // 当前商品购买数量
                .setMinNum(comItem.minPurchaseNum.coerceAtLeast(1)) // 最少起购量
            // 最大购买数量
            val maxNum = if (comItem.limitNum >= 1) {
                // With a purchase limit, the smaller of limit and inventory is used. For example,
                // limit 5 with inventory 3 gives 3. A limit of 0 falls back to inventory.
                Math.min(comItem.limitNum, comItem.inventory) // 限购数量 (存在时, 取限购数量与库存数量最小值)
            } else {
                comItem.inventory
            }
            // Capped at 999. For example, no limit with inventory 1500 gives 999.
            binding.vidGoodNumberEdit.maxNum = if (maxNum >= 999) 999 else maxNum // 最大购买数量, 最多999个
            // 数量操作监听器
            binding.vidGoodNumberEdit.setAddAndSubListener(object : AddAndSubView.AddAndSubListener() {
                // Tapping the number text closes any earlier quantity dialog before creating a new
                // one, so this adapter shows at most one at a time.
                override fun onClickText(
                    addAndSubView: AddAndSubView,
                    number: Int
                ) {
                    // 弹出编辑购买数量弹窗
                    DialogUtils.closeDialog(mShopCartNumberDialog)
                    mShopCartNumberDialog = ShopCartNumberDialog(
                        mContext,
                        ShopCartNumberDialog.InfoBean.obtain(comItem),
                        object : ShopCartNumberDialog.ButtonOnClick() {
                            override fun onRight(
                                operateDialog: ShopCartNumberDialog,
                                infoBean: ShopCartNumberDialog.InfoBean
                            ) {
                                // If the dialog's number equals the current one, no update is
                                // sent.
                                if (infoBean.curNumber == comItem.number) return // 数量没更改就不走下面逻辑
                                // 更新购物车数量
                                mVariable.getShopCartOperateListener()?.updateShopCart(
                                    comItem.checked,
                                    mActItem.activityId,
                                    mActItem.activityType,
                                    comItem.detailId,
                                    infoBean.curNumber,
                                    ShopCartItem.SC_TYPE_GOOD,
                                    mActItem, comItem
                                )
                            }
                        }
                    ).showDialog()
                }

                // Only positive numbers are handled. The new number is written into `comItem`
                // directly before the listener is called.
                override fun onNumberChanged(
                    addAndSubView: AddAndSubView,
                    number: Int
                ) {
                    // 只处理大于0的数量
                    if (number > 0) {
                        comItem.number = number

                        // For this commodity, the price switches at 20 units. For example, 20
                        // gives 110.00 and 19 gives 158.00. Other commodities keep their price.
                        if ("艾艾贴" == comItem.commodityName && number >= 20) {

                            comItem.sellPrice = 110.00

                        } else if ("艾艾贴" == comItem.commodityName) {

                            comItem.sellPrice = 158.00
                        }
                        // 更新购物车数量
                        mVariable.getShopCartOperateListener()?.updateShopCart(
                            comItem.checked,
                            mActItem.activityId,
                            mActItem.activityType,
                            comItem.detailId,
                            number,
                            ShopCartItem.SC_TYPE_GOOD,
                            mActItem, comItem
                        )
                    }
                }

                /**
                 * 数量减少事件监听
                 * @param addAndSubView 当前数量项视图对象
                 * @param number        当前数量
                 * @return `true` 可以操作, `false` 数量不发生变化
                 */
                override fun onPrepareSubCheck(
                    addAndSubView: AddAndSubView,
                    number: Int
                ): Boolean {
                    // 判断最少起购量是否存在, 存在则进行判断
                    if (comItem.minPurchaseNum > 1) {
                        // 最少起购量 >= 当前数量时不能再减
                        if (comItem.minPurchaseNum >= number) {
                            // When a minimum above 1 exists, going down is blocked without a toast
                            // once the number reaches it. For example, a minimum of 3 at number 3
                            // is blocked, while number 4 may drop.
                            return false
                        }
                    }
                    // 最低购买1个
                    if (number <= 1) {
                        // Without such a minimum, 1 is the floor, and a toast is shown.
                        ToastUtils.showShort("不能再减了")
                        return false
                    }
                    // All other cases are left to the base listener.
                    return super.onPrepareSubCheck(addAndSubView, number)
                }

                /**
                 * 数量变更前检查
                 * @return `true` 可以操作, `false` 数量不发生变化
                 */
                override fun onPrepareChangeCheck(): Boolean {
                    // Quantity changes are never blocked before they happen.
                    return true
                }

                /**
                 * 数量增加事件监听
                 * @param addAndSubView 当前数量项视图对象
                 * @param number        当前数量
                 * @return `true` 可以操作, `false` 数量不发生变化
                 */
                override fun onPrepareAddCheck(
                    addAndSubView: AddAndSubView,
                    number: Int
                ): Boolean {
                    // The checks run in order, and the first match sets the toast. For example, no
                    // limit with inventory 5 gives a max of 5, so at number 5 the limit message
                    // "每人限购5件" is shown rather than a stock message.
                    return if (number >= addAndSubView.maxNum) {
                        ToastUtils.showShort("每人限购${addAndSubView.maxNum}件")
                        false
                    } else if (number >= comItem.inventory) {
                        // When inventory is 999 or more, the 999 cap message is shown instead of
                        // the stock message.
                        if (comItem.inventory >= 999) {
                            // 提示最大购买数量
                            ToastUtils.showLong("最多只能购买999件哦")
                            false
                        } else {
                            ToastUtils.showLong("当前商品已达最大库存")
                            false
                        }
                    } else if (number >= 999) {
                        // 提示最大购买数量
                        ToastUtils.showLong("最多只能购买999件哦")
                        false
                    } else {
                        // Below every limit, the base listener decides.
                        super.onPrepareAddCheck(addAndSubView, number)
                    }
                }
            })
        }

        // =================
        // = 切换活动数据设置 =
        // =================

        // 切换活动判断
        if (CollectionUtils.length(comItem.selectActivities) > 0) {
            // Activity id 0 is shown as not taking part; otherwise the activity's name is shown,
            // or the `checkValue` result if it is missing.
            val actInfo = if (mActItem.activityId == 0) {
                "不参与活动"
            } else {
                StringUtils.checkValue(mActItem.activityBaseInfo.activityName)
            }
            // The switch row appears only when the item has at least one selectable activity.
            ViewHelper.get()
                .setVisibilitys(true, binding.vidChangeActivityLinear) // 设置需要显示的容器
                .setText(actInfo, binding.vidActivityInfoTv) // 当前商品的活动信息
                .setOnClick({ // 点击弹出修改活动弹窗
                    // 关闭之前创建的弹窗
                    DialogUtils.closeDialog(mShopCarChangeActivityDialog)
                    // Choosing an activity sends an update with the new id and type and the
                    // current number, typed as an activity change. The item's `detailId` is then
                    // stored under a fixed shared-preferences key.
                    mShopCarChangeActivityDialog = ShopCarChangeActivityDialog(mContext).apply {
                        setOnClickListener { activityId: Int, activityType: Int ->
                            mVariable.getShopCartOperateListener()?.updateShopCart(
                                comItem.checked,
                                activityId,
                                activityType,
                                comItem.detailId,
                                comItem.number,
                                ShopCartItem.SC_TYPE_ACTIVITY_CHANGE,
                                mActItem, comItem
                            )
                            SharedUtils.put("CHANGE_ACTIVITY_DETAILID", comItem.detailId)
                        }
                    }
                    // The dialog is shown first and then given the current activity id, type and
                    // choices.
                    mShopCarChangeActivityDialog?.show()
                    mShopCarChangeActivityDialog?.setData(mActItem.activityId, mActItem.activityType, comItem.selectActivities)
                }, binding.vidActivityInfoTv)
        }

        // 是否显示底部圆角
        ViewUtils.setVisibility(
            mDisplayBottomRadius && isLastPosition(position),
            binding.vidBottomRadius
        )
    }
}
