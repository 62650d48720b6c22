/*
 * Turns shopping-cart item events into presenter calls and bottom-bar updates. At construction it
 * registers the fragment and itself as the operate listener on the shared ShopCartVariableAssist,
 * and it attaches a multi-select listener there. Item taps flip a good's checked flag, refresh the
 * list, then ask the presenter to update quantity. Deletes and invalid-good clears go to the
 * presenter with this cart's type. Every refresh goes through scueNotifyDataChanged, which updates
 * a single activity through notifyCallback when it can and otherwise refreshes the whole
 * DataAssist.
 */
package com.solririo.laiai.module.shopcart.fragment.assist

import com.solririo.laiai.base.BaseFragment
import com.solririo.laiai.databinding.IncludeShopCartBottomFunctionBinding
import com.solririo.laiai.model.listener.TrackGet
import com.solririo.laiai.module.shopcart.item.IShopCart
import com.solririo.laiai.module.shopcart.item.OnShopCartOperateListener
import com.solririo.laiai.module.shopcart.item.ShopCartInfo
import com.solririo.laiai.module.shopcart.item.ShopCartItem
import com.solririo.laiai.module.shopcart.item.ShopCartMultiSelectListener
import com.solririo.laiai.module.shopcart.mvp.ShopCartMVP
import com.solririo.laiai.utils.analytics.TrackItem

import dev.assist.DataAssist
import dev.callback.DevCallback
import dev.utils.app.logger.DevLogger

import org.json.JSONArray

/**
 * When notifyCallback is null, every refresh from this class falls back to a full
 * dataAssist().notifyDataChanged().
 */
class ShopCartUE(
    private val mFragment: BaseFragment,
    private val mPresenter: ShopCartMVP.Presenter,
    private val mShopCartType: ShopCartItem.Type,
    private val binding: IncludeShopCartBottomFunctionBinding,
    private val mVariable: ShopCartVariableAssist,
    private val notifyCallback: DevCallback<ShopCartInfo.ActivitiesEntity>? = null,
) : OnShopCartOperateListener {

    /**
     * Only the error log in onGoodItemSelectedListener uses this tag; the debug logs use a fixed
     * literal tag.
     */
    private val TAG = ShopCartUE::class.java.simpleName

    init {
        // Anything that later reads getShopCartOperateListener() from the shared assist receives
        // this instance, so the registration must happen before any item callbacks arrive.
        variable().setFragment(mFragment).setOnShopCartOperateListener(this)
        variable().multiSelectListener.setListener(object : ShopCartMultiSelectListener.Listener {

            override fun toggleSelectAll() {
                variable().multiSelectListener.toggleSelectAll()
            }

            override fun onSelectChange(
                itemValue: ShopCartInfo.ActivitiesEntity?,
                notifyAdapter: Boolean,
                resetState: Boolean
            ) {
                // -> 状态更新 多选编辑按钮
                try {
                    // The delete button is marked selected when nothing is selected, and the first
                    // child of the select layout shows the select-all state; any exception here,
                    // for example from a missing child view, is ignored.
                    mVariable.multiSelectListener.apply {
                        val selectAll = isSelectAll()
                        binding.vidIscbfEditDeleteTv.isSelected = !isSelect()
                        binding.vidIscbfEditSelectLinear.getChildAt(0).isSelected = selectAll
                    }
                } catch (e: Exception) {
                }

                when {
                    // -> 重置状态回调
                    resetState -> DevLogger.dTag(
                        "APBPCPDP - ShopCartUE",
                        "进入 MultiSelectListener - onSelectChange() => 点击编辑重新计算底部全选按钮状态"
                    )
                    // -> 商品点击选择状态
                    else -> {
                        DevLogger.dTag(
                            "APBPCPDP - ShopCartUE",
                            "进入 MultiSelectListener - onSelectChange() => 商品点击选择状态 notifyAdapter -> $notifyAdapter"
                        )
                        // setSelectAll passes true here and so triggers a refresh, while the
                        // data-recalculation path in notifyDataSetChanged passes false and only
                        // updates the bottom bar.
                        if (notifyAdapter) { // 刷新列表
                            scueNotifyDataChanged(itemValue)
                        }
                    }
                }
            }
        })
    }

    fun variable(): ShopCartVariableAssist {
        return mVariable
    }

    fun dataAssist(): DataAssist<ShopCartInfo.ActivitiesEntity> {
        return variable().dataAssist()
    }

    fun setTrackGet(trackGet: TrackGet?): ShopCartUE {
        variable().setTrackGet(trackGet)
        return this
    }

    fun setIShopCart(shopCart: IShopCart?): ShopCartUE {
        variable().setIShopCart(shopCart)
        return this
    }

    fun getMultiSelectListener(): ShopCartMultiSelectListener {
        return mVariable.multiSelectListener
    }

    fun getSelectValues(): List<ShopCartInfo.CommodityDTOSEntity> {
        return variable().getSelectValues()
    }

    fun getAllGoodSpecId(): JSONArray {
        return variable().getAllGoodSpecId()
    }

    fun scueNotifyDataChanged(
        activityEntity: ShopCartInfo.ActivitiesEntity?
    ): ShopCartUE {
        DevLogger.dTag("APBPCPDP - ShopCartUE", "进入 scueNotifyDataChanged")
        // With a callback present and a non-null activity, only that activity is handed to the
        // callback; calls from setSelectAll pass null and therefore take the full-refresh branch.
        if (activityEntity != null && notifyCallback != null) {
            notifyCallback.callback(activityEntity)
        } else {
            dataAssist().notifyDataChanged()
        }
        return this
    }

    override fun refShopCar() {
        mFragment.requestRefreshList()
    }

    override fun clearShopCartInvalidGood() {
        mPresenter.clearShopInvalidGood(this.mShopCartType)
    }

    override fun onGoodItemSelectedListener(
        activityBean: ShopCartInfo.ActivitiesEntity?,
        commodityBean: ShopCartInfo.CommodityDTOSEntity?
    ) {
        activityBean?.apply {
            if (commodityBean != null) try {
                DevLogger.dTag("APBPCPDP - ShopCartUE", "进入 OnShopCartOperateListener - onGoodItemSelectedListener")
                // The checked flag is flipped locally and the list is refreshed before the request
                // is sent, so the new state appears at once; any exception is logged and not
                // rethrown.
                commodityBean.checked = !commodityBean.checked
                scueNotifyDataChanged(activityBean)
                updateShopCart(
                    commodityBean.checked,
                    activityId,
                    activityType,
                    commodityBean.detailId.toString() + "",
                    commodityBean.number,
                    ShopCartItem.SC_TYPE_GOOD,
                    activityBean,
                    commodityBean
                )
            } catch (e: Exception) {
                DevLogger.eTag(TAG, e, "onGoodItemSelectedListener")
            }
        }
    }

    override fun updateShopCart(
        checked: Boolean,
        activityId: Int,
        activityType: Int,
        goodId: String?,
        number: Int,
        type: Int,
        activityBean: ShopCartInfo.ActivitiesEntity?,
        commodityBean: ShopCartInfo.CommodityDTOSEntity?
    ) {
        // A zero activityId becomes -100 only when the good has no selectActivities. For example,
        // id 0 with an empty or null list sends -100, id 0 with one entry still sends 0, and a
        // non-zero id is never changed.
        var innerActivityId = activityId
        if (innerActivityId == 0) {
            val commodityArrays = commodityBean?.selectActivities
            if (commodityArrays == null || commodityArrays.isEmpty()) { // 独立于任何活动的普通商品
                innerActivityId = -100
            }
        }
        // 请求修改数量
        mPresenter.updateShopNumber(
            checked,
            innerActivityId,
            activityType,
            goodId,
            "" + number,
            this.mShopCartType,
            type,
            activityBean,
            commodityBean
        )
    }

    override fun onRemoveListener(
        activityBean: ShopCartInfo.ActivitiesEntity?,
        commodityBean: ShopCartInfo.CommodityDTOSEntity?
    ) {
        // The delay dialog is shown first, and the delete request keyed by detailId is sent only
        // when commodityBean is non-null.
        this.mFragment.showDelayDialog()
        if (commodityBean != null) {
            mPresenter.deleteGood(
                commodityBean.detailId,
                this.mShopCartType,
                activityBean,
                commodityBean
            )
        }
    }

    override fun onActivityOperate(activityBean: ShopCartInfo.ActivitiesEntity?) {
        // A null activityBean does nothing; otherwise the jump carries the activity's type and id
        // plus a track item that records the previous page title.
        activityBean?.apply {
            ShopCartItem.activitySkipOperate(
                this@ShopCartUE.mFragment.activity,
                activityType,
                activityId,
                true,
                // 添加轨迹
                TrackItem.CREATE.createItemPrevPageTitle(
                    "购物车-去凑单"
                ),
                true
            )
        }
    }

    override fun onShopSelectChange() {
        // Programmatically clicks the select-all layout, so this path runs the same click handling
        // as a user tap.
        binding.vidIscbfSelectAllLinear.performClick()
    }
}
