/*
 * Binds data-binding XML attributes on a ConvenientBanner of BannerListInfo. One adapter sets up
 * the pages, indicator and page listener from the item list, another starts or stops auto-turning,
 * and a third re-renders the pages when a refresh value is positive. Every adapter has requireAll
 * = false, so each runs when any of its attributes is set, and the layout can drive the three
 * separately.
 */
package com.solririo.laiai.utils.bindingadapter.banner

import android.view.View
import androidx.databinding.BindingAdapter
import com.solririo.laiai.R
import com.solririo.laiai.model.bean.BannerListInfo
import com.solririo.laiai.ui.holder.HomeBannerHolderView
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder
import com.solririo.laiai.ui.widget.convenientbanner.listener.OnPageChangeListener
import dev.callback.DevCallback
import kotlin.jvm.JvmStatic

/**
 * 有关Banner轮播的属性绑定
 */
object ViewAdapter {

    /**
     * Banner控件
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["clickCallBack", "pageChangeListener", "itemList"])
    fun bindBanner(convenientBanner: ConvenientBanner<BannerListInfo>, clickCallBack: DevCallback<BannerListInfo>, pageChangeListener: OnPageChangeListener, itemList: List<BannerListInfo>) {
        // Each page is inflated from item_home_banner and wrapped in a HomeBannerHolderView that
        // receives clickCallBack, so taps on a page are passed to that callback.
        convenientBanner.setPages(object : CBViewHolderCreator {
            override fun createHolder(itemView: View): Holder<*> {
                return HomeBannerHolderView(itemView, convenientBanner.context, clickCallBack)
            }

            override fun getLayoutId(): Int {
                return R.layout.item_home_banner
            }
        }, itemList).setPageIndicator(intArrayOf(R.drawable.indicator_gray, R.drawable.indicator_white)).setPointViewVisible(true)

        convenientBanner.setOnPageChangeListener(pageChangeListener)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["playState"])
    fun startBanner(convenientBanner: ConvenientBanner<BannerListInfo>, playState: Boolean) {
        // A true value passes 4000 to startTurning. False stops turning, and false is also what an
        // unset playState yields.
        if (playState) {
            convenientBanner.startTurning(4000)
        } else {
            convenientBanner.stopTurning()
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["refresh"])
    fun refreshBanner(convenientBanner: ConvenientBanner<BannerListInfo>, refresh: Int) {
        // Only a positive value triggers a redraw. 0, which an unset refresh yields, or a negative
        // value does nothing, so the layout must supply a positive value to refresh.
        if (refresh > 0) {
            convenientBanner.notifyDataSetChanged()
        }
    }
}
