/*
 * Lets the user choose gift items for one full-gift activity, read as JSON from the "data" extra.
 * Two fragments sit in a ViewPager, and the tab bar and the pager each update the other. Both
 * fragments share the complete button, which closes the screen only when the current page accepts.
 * Every exit, whether close, back or complete, finishes without an animation.
 */
package com.solririo.laiai.module.shopcart.activity

import android.view.KeyEvent

import androidx.viewpager.widget.ViewPager

import com.solririo.laiai.R
import com.solririo.laiai.base.BaseFragment
import com.solririo.laiai.base.BaseViewBindingActivity
import com.solririo.laiai.databinding.ActivityShopCartFullGiftGoodListBinding
import com.solririo.laiai.module.shopcart.fragment.FullGiftGoodListAllFragment
import com.solririo.laiai.module.shopcart.fragment.FullGiftGoodListFragment
import com.solririo.laiai.module.shopcart.item.ShopCartInfo
import com.solririo.laiai.ui.adapter.FragmentAdapter
import com.solririo.laiai.ui.dialog.FullGiftDescribeDialog
import com.solririo.laiai.utils.assist.view.TabAssist

import dev.utils.app.ClickUtils
import dev.utils.app.DialogUtils
import dev.utils.common.CollectionUtils

import ys.core.utils.GsonUtils

/**
 * detail：赠品选择
 */
class ShopCartFullGiftGoodListActivity : BaseViewBindingActivity<ActivityShopCartFullGiftGoodListBinding>() {

    /** 满赠描述弹窗 */
    private var mDialog: FullGiftDescribeDialog? = null

    /** 页签 */
    private val tabAssist = TabAssist()

    /** Fragment列表 */
    private val fragments = ArrayList<BaseFragment>()

    override fun getLayoutRes(): Int = R.layout.activity_shop_cart_full_gift_good_list

    override fun initView() {
        super.initView()

        // When parsing gives null, the screen closes before any view is set up.
        val activityEntity = GsonUtils.fromJson(intent.getStringExtra("data"), ShopCartInfo.ActivitiesEntity::class.java)
        if (activityEntity == null) {
            finishNoAnim()
            return
        }

        binding.vidClose.setOnClickListener {
            finishNoAnim()
        }
        binding.vidTitle.setOnClickListener {
            // The old dialog is closed before a new one is shown, so only one description dialog
            // exists at a time.
            if (!ClickUtils.isFastDoubleClick(100, 200)) {
                DialogUtils.closeDialog(mDialog)
                mDialog = DialogUtils.showDialog(FullGiftDescribeDialog(mContext, 1))
            }
        }

        // The pager moves only when its page differs from the tab. This stops an endless loop with
        // onPageSelected, which sets the tab in turn.
        tabAssist.init(binding.vidTab, TabAssist.FULL_GIFS_LIST).setTabChangeListener { _, position ->
            if (binding.vidVp.currentItem != position) {
                binding.vidVp.currentItem = position
            }
        }

        // Clearing first prevents duplicate pages if initView runs again.
        fragments.clear()
        fragments.add(FullGiftGoodListFragment.obtain(trackItem, activityEntity))
        fragments.add(FullGiftGoodListAllFragment.obtain(trackItem, activityEntity))
        for (fragment in fragments) {
            // Both pages get the same complete button to work with.
            fragment.setConfirmView(binding.vidComplete)
        }

        binding.vidVp.adapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.vidVp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(p0: Int) {
                tabAssist.setSelect(p0)
            }

            override fun onPageScrollStateChanged(p0: Int) {}
        })
        binding.vidComplete.setOnClickListener {
            val fragment = CollectionUtils.get(fragments, binding.vidVp.currentItem)
            // The screen closes only when the current page's onComplete returns true; otherwise it
            // stays open.
            if (fragment?.onComplete() == true) {
                finishNoAnim()
            }
        }

        // Nulls are removed first so the emptiness check below counts only real items.
        CollectionUtils.clearNull(activityEntity.giveCommodityList)
        CollectionUtils.clearNull(activityEntity.allGiveCommodityList)
        // The first tab is used only when giveCommodityList has items and giveTypeNum is not 0.
        // For example, an empty list or giveTypeNum 0 gives tab 1. Selecting the tab then moves
        // the pager through the tab listener.
        val firstPos = if (CollectionUtils.isNotEmpty(activityEntity.giveCommodityList) && activityEntity.giveTypeNum != 0) {
            0
        } else {
            1
        }
        tabAssist.setSelect(firstPos)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here so that closing skips the animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishNoAnim()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 关闭页面
     */
    private fun finishNoAnim() {
        finish()
        // This must follow finish() to suppress the exit transition.
        overridePendingTransition(0, 0)
    }
}
