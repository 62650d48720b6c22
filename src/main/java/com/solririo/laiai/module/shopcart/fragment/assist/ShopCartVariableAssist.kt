/*
 * Holds the shared cart state: the DataAssist of activities, the fragment, the operate listener,
 * tracking, the open gift dialogs, and two DevMultiSelectMaps keyed by a good's detailId.
 * mAllGoodMapAssist is rebuilt from the data on each notifyDataSetChanged and holds every
 * selectable good. mGoodSelectMap holds the user's selection, and the select-all state is derived
 * by comparing the two maps. multiSelectListener forwards every selection change to the single
 * listener that ShopCartUE installs.
 */
package com.solririo.laiai.module.shopcart.fragment.assist

import androidx.fragment.app.Fragment

import com.solririo.laiai.model.listener.TrackGet
import com.solririo.laiai.module.shopcart.item.IShopCart
import com.solririo.laiai.module.shopcart.item.OnShopCartOperateListener
import com.solririo.laiai.module.shopcart.item.ShopCartInfo
import com.solririo.laiai.module.shopcart.item.ShopCartMultiSelectListener
import com.solririo.laiai.ui.dialog.FullGiftDescribeDialog
import com.solririo.laiai.ui.dialog.GiftBuyGiveGoodDialog
import com.solririo.laiai.ui.dialog.GiftCouponDialog

import dev.assist.DataAssist
import dev.base.multiselect.DevMultiSelectMap
import dev.utils.app.DialogUtils
import dev.utils.app.logger.DevLogger

import org.json.JSONArray

class ShopCartVariableAssist(
    val mDataAssist: DataAssist<ShopCartInfo.ActivitiesEntity>
) {

    private var mFragment: Fragment? = null
    private var mFullGiftDescribeDialog: FullGiftDescribeDialog? = null
    private var mGiftBuyGiveGoodDialog: GiftBuyGiveGoodDialog? = null
    private var mGiftCouponDialog: GiftCouponDialog? = null
    private var mShopCart: IShopCart? = null
    private var mShopCartOperateListener: OnShopCartOperateListener? = null
    private var mTrackGet: TrackGet? = null

    /**
     * Keyed by detailId; setSelectAll and reset clear this map, and getSelectValues reads from it.
     */
    private var mGoodSelectMap: DevMultiSelectMap<String?, ShopCartInfo.CommodityDTOSEntity> =
        DevMultiSelectMap()
    /**
     * Cleared and refilled in notifyDataSetChanged, so it reflects only the current data.
     */
    private var mAllGoodMapAssist: DevMultiSelectMap<String?, ShopCartInfo.CommodityDTOSEntity> =
        DevMultiSelectMap()

    fun dataAssist(): DataAssist<ShopCartInfo.ActivitiesEntity> {
        return mDataAssist
    }

    fun getFragment(): Fragment? {
        return mFragment
    }

    fun setFragment(fragment: Fragment): ShopCartVariableAssist {
        mFragment = fragment
        return this
    }

    fun closeBuyGiveGoodDialog(): ShopCartVariableAssist {
        DialogUtils.closeDialog(
            mGiftBuyGiveGoodDialog
        )
        return this
    }

    fun showBuyGiveGoodDialog(dialog: GiftBuyGiveGoodDialog): ShopCartVariableAssist {
        // Stores the dialog so closeBuyGiveGoodDialog can close it; any dialog stored earlier is
        // replaced without being closed here.
        mGiftBuyGiveGoodDialog = dialog
        dialog.showDialog()
        return this
    }

    fun showFullGiftDescribeDialog(dialog: FullGiftDescribeDialog): ShopCartVariableAssist {
        // Closing the stored instance before showing the new one keeps one tracked dialog of this
        // kind; the stored reference is the value DialogUtils.showDialog returns.
        DialogUtils.closeDialog(
            mFullGiftDescribeDialog
        )
        mFullGiftDescribeDialog = DialogUtils.showDialog(dialog)
        return this
    }

    fun showGiftCouponDialog(dialog: GiftCouponDialog): ShopCartVariableAssist {
        DialogUtils.closeDialog(
            mGiftCouponDialog
        )
        // getData is called on the dialog before it is shown.
        dialog.getData()
        mGiftCouponDialog = DialogUtils.showDialog(dialog)
        return this
    }

    fun setTrackGet(trackGet: TrackGet?): ShopCartVariableAssist {
        this@ShopCartVariableAssist.mTrackGet = trackGet
        return this
    }

    fun setIShopCart(shopCart: IShopCart?): ShopCartVariableAssist {
        this@ShopCartVariableAssist.mShopCart = shopCart
        return this
    }

    fun setOnShopCartOperateListener(listener: OnShopCartOperateListener): ShopCartVariableAssist {
        this@ShopCartVariableAssist.mShopCartOperateListener = listener
        return this
    }

    fun getTrackGet(): TrackGet? {
        return mTrackGet
    }

    fun getIShopCart(): IShopCart? {
        return mShopCart
    }

    fun getShopCartOperateListener(): OnShopCartOperateListener? {
        return this@ShopCartVariableAssist.mShopCartOperateListener
    }

    /**
     * detail: 商品多选状态配置
     * ps: 商品 detailId 作为 key 选中
     */
    val multiSelectListener: ShopCartMultiSelectListener = object : ShopCartMultiSelectListener {

        private var mListener: ShopCartMultiSelectListener.Listener? = null

        override fun notifyDataSetChanged() {
            // Goods are skipped when their activity's id is -1 or their status is 2. For example,
            // an activity with id -1 adds none of its goods, and an activity with goods of status
            // 1 and 2 adds only the status-1 good.
            mAllGoodMapAssist.clearSelects()
            dataAssist().dataArrayList.apply {
                forEach { activityEntity ->
                    activityEntity.commodityDTOS?.forEach { commodityEntity ->
                        if (activityEntity.activityId != -1 && commodityEntity.status != 2) {
                            mAllGoodMapAssist.select(commodityEntity.detailId, commodityEntity)
                        }
                    }
                }
            }
            DevLogger.dTag(
                "APBPCPDP - ShopCartVariableAssist",
                "进入 MultiSelectListener - notifyDataSetChanged => 计算金额、优惠、全选状态结束触发"
            )
            // resetState and notifyAdapter are both false, so the listener updates the bottom bar
            // without refreshing the list.
            onSelectChange(null, false, false)
        }

        override fun reset() {
            // Only the user's selection is cleared; the all-goods map stays, and no change
            // callback fires.
            mGoodSelectMap.clearSelects()
        }

        override fun isExistData(): Boolean {
            return mAllGoodMapAssist.isSelect
        }

        override fun isSelect(): Boolean {
            return mGoodSelectMap.isSelect
        }

        override fun isSelectAll(): Boolean {
            // 判断是否有选择对象
            if (mGoodSelectMap.isSelect) {
                // For example, selected {A,B} against all {A,B,C} fails the size check, and
                // selected {A,D} against {A,B} fails because D is missing. An empty selection is
                // always false, even when no goods exist.
                mGoodSelectMap.selectKeys.forEach { key ->
                    // 如果已选择的数据不存在 mAllGoodMapAssist 当中, 则直接返回 false
                    if (!mAllGoodMapAssist.isSelectKey(key)) {
                        return false
                    }
                }
                // 判断两个 Map 的选择个数, 是否一样, 来决定全选状态
                return mGoodSelectMap.selectSize == mAllGoodMapAssist.selectSize
            }
            return false
        }

        override fun setSelectAll(selectAll: Boolean) {
            mGoodSelectMap.clearSelects()
            // Select-all copies every selectable good, and deselect leaves the map empty; the null
            // item with notifyAdapter true then makes ShopCartUE do a full list refresh.
            if (selectAll) mGoodSelectMap.putSelects(mAllGoodMapAssist.selects)
            onSelectChange(null, true, false)
        }

        override fun toggleSelectAll() {
            setSelectAll(!isSelectAll())
        }

        override fun onSelectChange(
            itemValue: ShopCartInfo.ActivitiesEntity?,
            notifyAdapter: Boolean,
            resetState: Boolean
        ) {
            DevLogger.dTag(
                "APBPCPDP - ShopCartVariableAssist",
                "进入 MultiSelectListener - onSelectChange() notifyAdapter: $notifyAdapter"
            )
            // With no listener set, a change is only logged.
            mListener?.onSelectChange(itemValue, notifyAdapter, resetState)
        }

        override fun setListener(listener: ShopCartMultiSelectListener.Listener?) {
            this.mListener = listener
        }

        override fun getListener(): ShopCartMultiSelectListener.Listener? {
            return mListener
        }
    }

    fun getGoodSelectMap(): DevMultiSelectMap<String?, ShopCartInfo.CommodityDTOSEntity> {
        return mGoodSelectMap
    }

    fun getSelectValues(): List<ShopCartInfo.CommodityDTOSEntity> {
        return mGoodSelectMap.selectValues
    }

    fun getAllGoodSpecId(): JSONArray {
        val arrays = JSONArray()
        dataAssist().dataArrayList.apply {
            forEach { activityEntity ->
                activityEntity.commodityDTOS?.forEach { commodityEntity ->
                    if (!commodityEntity.gift) {
                        arrays.put(commodityEntity.specId)
                    }
                }
            }
        }
        return arrays
    }
}
