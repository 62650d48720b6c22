/*
 * Hosts the shopping cart inside a ViewPager and owns the cart's edit mode. Taps on the coupon,
 * edit and complete header frames go to mEditListener. It flips mEditStatus, swaps which frame is
 * visible and locks paging while editing. It then forwards the event to every listener that child
 * pages registered through addListener, keyed by cart type. The current page decides the type used
 * for data checks: page 0 maps to NORMAL and page 1 to HAIWAI.
 */
package com.solririo.laiai.module.shopcart.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.solririo.laiai.R
import com.solririo.laiai.base.BaseFragment
import com.solririo.laiai.base.BaseViewBindingFragment
import com.solririo.laiai.databinding.FragmentShopCartShellBinding
import com.solririo.laiai.module.shopcart.item.IShopCart
import com.solririo.laiai.module.shopcart.item.IShopCartEdit
import com.solririo.laiai.module.shopcart.item.ShopCartItem
import com.solririo.laiai.ui.adapter.FragmentAdapter
import com.solririo.laiai.ui.dialog.CouponListDialog
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.analytics.TrackItem
import com.solririo.laiai.utils.analytics.TrackUtils
import dev.utils.app.ActivityUtils
import dev.utils.app.DialogUtils
import dev.utils.app.ViewUtils
import dev.utils.app.helper.view.ViewHelper
import ys.core.project.listener.ProjectListeners
import ys.core.project.utils.ProjectObjectUtils

class ShopCartShellFragment : BaseViewBindingFragment<FragmentShopCartShellBinding>(),
    IShopCartEdit, IShopCart {

    companion object {

        /**
         * isActivity is read in initData to decide whether the back button is shown.
         */
        fun obtain(isActivity: Boolean = false, trackItem: TrackItem? = null) =
            ShopCartShellFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("activity", isActivity)
                    TrackItem.insertBundle(this, trackItem)
                }
            }
    }

    override fun getLayoutRes() = R.layout.fragment_shop_cart_shell

    /**
     * Holds a single ShopCartStickyFragment, whose coupon list the coupon click reads from index
     * 0. Because the list is lazy, it is built only after the arguments, and so trackItem, are in
     * place.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            ShopCartStickyFragment.obtain(trackItem),
        )
    }

    override fun initData() {
        ProjectUtils.initStatusBar(binding.viewStatusBar, 0)

        arguments?.let {
            ViewUtils.setVisibility(it.getBoolean("activity"), binding.vidBack)
        }

        binding.vidViewpager.adapter = FragmentAdapter(childFragmentManager, fragments)

        // Stores false under "ishaiwai" through ProjectObjectUtils.SP each time data initializes.
        ProjectObjectUtils.SP.put("ishaiwai", false)
    }

    override fun initListener() {
        super.initListener()
        ViewHelper.get()
            .setOnClick(object : ProjectListeners.OnClickListener() {
                override fun onClickCheck(v: View) {
                    ActivityUtils.getManager().finishActivity(activity)
                }
            }, binding.vidBack)
            .setOnClick(object : ProjectListeners.OnClickListener() {
                override fun onClickCheck(v: View) {
                    TrackUtils.functionBtnClick("领券", "购物车页面")
                    try {
                        // A failed cast or a dialog error is swallowed, and the click then does
                        // nothing. The previous dialog is closed first, so only one dialog stays
                        // referenced.
                        val shopCarFragment = fragments[0] as BaseFragment

                        val shopCarCouponList = shopCarFragment.shopCarCouponList

                        DialogUtils.closeDialog(couponDialog)

                        couponDialog = CouponListDialog(activity, shopCarCouponList, 1)

                        couponDialog?.show()
                    } catch (e: Exception) {
                    }
                }
            }, binding.vidCouponFrame)
            .setOnClick(object : ProjectListeners.OnClickListener() {
                override fun onClickCheck(v: View) {
                    TrackUtils.functionBtnClick("编辑", "购物车页面")

                    mEditListener.onClickEdit(getShopCartType(), true)
                }
            }, binding.vidEditFrame)
            .setOnClick(object : ProjectListeners.OnClickListener() {
                override fun onClickCheck(v: View) {
                    mEditListener.onClickComplete(getShopCartType(), true)
                }
            }, binding.vidCompleteFrame)
    }

    private var mEditStatus = false

    override fun isEditStatus() = mEditStatus

    /**
     * Returns its argument so the calls can be nested as toggleEditStatus(setEditStatus(x)).
     */
    override fun setEditStatus(isEdit: Boolean): Boolean {
        mEditStatus = isEdit
        return isEdit
    }

    /**
     * The first view passed to toggleVisibilitys is shown and the rest are hidden. Editing shows
     * the complete frame; otherwise the coupon frame shows, and the edit frame appears only when
     * the current page reports data.
     */
    override fun toggleEditStatus(isEdit: Boolean) {
        mEditStatus = isEdit

        if (isEdit) {
            ViewUtils.toggleVisibilitys(
                binding.vidCompleteFrame,
                binding.vidCouponFrame,
                binding.vidEditFrame
            )
        } else {
            ViewUtils.toggleVisibilitys(
                binding.vidCouponFrame,
                binding.vidCompleteFrame,
                binding.vidEditFrame
            )

            ViewUtils.setVisibility(mEditListener.isExistData(), binding.vidEditFrame)
        }

        // Swiping between pages is turned off while editing.
        binding.vidViewpager.setSlide(!mEditStatus)
    }

    private var couponDialog: CouponListDialog? = null

    /**
     * Holds one listener per type, so registering the same type again replaces the earlier
     * listener.
     */
    private var mMapListener = HashMap<ShopCartItem.Type, IShopCartEdit.Listener>()

    override fun addListener(type: ShopCartItem.Type, listener: IShopCartEdit.Listener) {
        mMapListener[type] = listener
    }

    override fun onInsideRefresh() {
        mEditListener.onInsideRefresh()
    }

    private var mEditListener = object : IShopCartEdit.Listener {

        override fun onClickEdit(type: ShopCartItem.Type?, isClick: Boolean) {
            toggleEditStatus(setEditStatus(true))

            try {
                // An exception from one listener stops the loop and is swallowed, so the listeners
                // after it miss the event.
                mMapListener.values.forEach {
                    it.onClickEdit(type, isClick)
                }
            } catch (e: Exception) {
            }
        }

        override fun onClickComplete(type: ShopCartItem.Type?, isClick: Boolean) {
            toggleEditStatus(setEditStatus(false))

            try {
                mMapListener.values.forEach {
                    it.onClickComplete(type, isClick)
                }
            } catch (e: Exception) {
            }
        }

        override fun onInsideRefresh() {
            try {
                // Leaves edit mode when the current page has no data, then reapplies the frame
                // visibility and passes the refresh on to the registered listeners.
                if (isEditStatus() && !isExistData()) {
                    setEditStatus(false)
                }
                toggleEditStatus(isEditStatus())

                mMapListener.values.forEach {
                    it.onInsideRefresh()
                }
            } catch (e: Exception) {
            }
        }

        // Returns false when the page type is null, when no listener is registered for that type,
        // or when the check throws.
        override fun isExistData(): Boolean {
            return try {
                mMapListener[getShopCartType()]?.isExistData() ?: false
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * The adapter holds only one fragment, so currentItem is 0 and the result is NORMAL.
     */
    private fun getShopCartType(): ShopCartItem.Type? {
        return when (binding.vidViewpager.currentItem) {
            0 -> {
                ShopCartItem.Type.NORMAL
            }
            1 -> {
                ShopCartItem.Type.HAIWAI
            }
            else -> {
                null
            }
        }
    }

    override fun getShopCartEdit(): IShopCartEdit = this
}
