/*
 * Holds one home navigation icon: its banner data, its cell width and a click action that records
 * a poster-position event and then opens the banner's target. The width splits the screen, less
 * R.dimen.x40, into five equal cells. For example, a 1080 px screen with x40 at 40 px gives (1080
 * - 40) / 5 = 208 px.
 */
package com.solririo.laiai.ui.fragment.home

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableInt
import com.solririo.laiai.R
import com.solririo.laiai.base.mvvm.BaseViewModel
import com.solririo.laiai.model.bean.BannerListInfo
import com.solririo.laiai.utils.SkipUtil
import com.solririo.laiai.utils.analytics.TrackConvert
import com.solririo.laiai.utils.bindingadapter.Consumer
import dev.utils.app.ResourceUtils
import dev.utils.app.ScreenUtils

class ClassifyViewModel(var bannerListInfo: BannerListInfo) : BaseViewModel() {
    /**
     * Defaults to 0 until setPosition is called, and it is reported as a string in the click
     * event.
     */
    var itemPosition = 0
    var itemWidth: ObservableInt = ObservableInt(
        (ScreenUtils.getScreenWidth() -
                ResourceUtils.getDimensionInt(R.dimen.x40)) / 5
    )

    fun setPosition(position: Int) {
        this.itemPosition = position
    }

    /**
     * If showUrl is null or empty, the click does nothing: no event is recorded and no navigation
     * happens.
     */
    var click = Consumer<Context> { t ->
        if (!TextUtils.isEmpty(bannerListInfo.showUrl)) {
            TrackConvert.operatePosterPositionClick(
                bannerListInfo.showUrl,
                "首页","首页导航（Icon）",
                bannerListInfo.bannerName, "3", itemPosition.toString())

            SkipUtil.skipToSplashBannerOperate(t, bannerListInfo, null)
        }
    }

}
