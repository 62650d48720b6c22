/*
 * Backs the home screen by requesting the home page data and spreading it into observable fields
 * the layout binds to, and into optional consumers that the owning screen assigns. loadData passes
 * the response to refreshData, which calls refreshBanner to fill the top carousel and up to four
 * drainage slots, then sizes and shows the classify row. Brand sections and recommended items are
 * loaded separately and reach only their consumers. The consumers must be set before a load call,
 * because a null consumer skips the result without notice. Carousel page changes drive
 * bannerPosition and backColor, and onPause and onResume toggle playState.
 */
package com.solririo.laiai.ui.fragment.home

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView

import com.solririo.laiai.R
import com.solririo.laiai.base.mvvm.BaseViewModel
import com.solririo.laiai.model.bean.BannerListInfo
import com.solririo.laiai.model.bean.brand.BrandShopGroupBean
import com.solririo.laiai.model.bean.commodity.CommodityListBean
import com.solririo.laiai.model.bean.home.HomeBrandSingleBean
import com.solririo.laiai.model.bean.main.YSModuleBean
import com.solririo.laiai.model.net.HttpService
import com.solririo.laiai.ui.widget.convenientbanner.listener.OnPageChangeListener
import com.solririo.laiai.utils.SkipUtil
import com.solririo.laiai.utils.analytics.TrackConvert
import com.solririo.laiai.utils.analytics.TrackItem
import com.solririo.laiai.utils.analytics.TrackUtils
import com.solririo.laiai.utils.bindingadapter.Consumer

import dev.callback.DevCallback
import dev.utils.app.ResourceUtils
import dev.utils.common.ColorUtils

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

import ys.core.http.HoBaseResponse
import ys.core.http.HoCallback

class HomeViewModel : BaseViewModel() {
    var list: MergeObservableList<Any> = MergeObservableList<Any>()

    /**
     * 页面背景色
     */
    var backColor: ObservableInt = ObservableInt(ResourceUtils.getColor(R.color.white))

    /**
     * 进入搜索页面
     */
    var clickSearch = Consumer<Context> {
        SkipUtil.skipToGoodSearchActivity(it, "首页")
        TrackUtils.searchColumClick()
    }

    /**
     * 进入购物车页面
     */
    var clickCart = Consumer<Context> {
        SkipUtil.skipToShopCarActivity(it, TrackItem.CREATE.createItemReferBtn("首页右上角"))
    }

    /**
     * 主页banner列表
     */
    var bannerList = ObservableArrayList<BannerListInfo>()

    /**
     * Carousel autoplay flag, set true when refreshBanner fills bannerList, false in onPause, and
     * true again in onResume only if bannerList has items.
     */
    var playState = ObservableBoolean(false)

    /**
     * 主页banner列表更新触发状态,int值+1即可
     */
    var refreshState = ObservableInt(0)

    /**
     * banner索引
     */
    var bannerPosition = ObservableInt(0)

    /**
     * 底部图片
     */
    var bottomImgUrl = ObservableField("")

    /**
     * 引流显示
     */
    var homeDrainageShow = ObservableInt(View.GONE)

    /**
     * Each of the four drainage slots holds one entry of the drainage list by index, and its click
     * consumer passes whatever the slot holds at click time, which is null if it was never set.
     */
    var homeDrainageInfo1 = ObservableField<BannerListInfo>()
    var homeDrainageClick1 = Consumer<Context> {
        SkipUtil.skipToSplashBannerOperate(it, homeDrainageInfo1.get(),null)
    }
    var homeDrainageInfo2 = ObservableField<BannerListInfo>()
    var homeDrainageClick2 = Consumer<Context> {
        SkipUtil.skipToSplashBannerOperate(it, homeDrainageInfo2.get(),null)
    }
    var homeDrainageInfo3 = ObservableField<BannerListInfo>()
    var homeDrainageClick3 = Consumer<Context> {
        SkipUtil.skipToSplashBannerOperate(it, homeDrainageInfo3.get(),null)
    }
    var homeDrainageInfo4 = ObservableField<BannerListInfo>()
    var homeDrainageClick4 = Consumer<Context> {
        SkipUtil.skipToSplashBannerOperate(it, homeDrainageInfo4.get(),null)
    }

    /**
     * 顶部banner翻页监听
     */
    var onPageChangeListener = object : OnPageChangeListener {
        override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {

        }

        override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        }

        // The stored index is also read by bannerClick as the tracked click position, so it must
        // be updated before or alongside the color change.
        override fun onPageSelected(index: Int) {
            bannerPosition.set(index)
            changeColor(index)
        }
    }

    /**
     * 顶部banner回调
     */
    var bannerClick = object : DevCallback<BannerListInfo>() {
        override fun callback(value: BannerListInfo?) {
            super.callback(value)
            value!!.run {
                // The position argument is the carousel index as text, so a click while page 2 is
                // selected reports "2".
                TrackConvert.operatePosterPositionClick(
                    showUrl,
                    "首页",
                    "品类banner",
                    bannerName, "1","${this@HomeViewModel.bannerPosition.get()}"
                )
            }
        }
    }

    /**
     * 轮播进度条是否显示
     *   value = View.VISIBLE | value = View.GONE
     */
    var classifyProcess = ObservableInt(View.GONE)

    /**
     * 轮播栏是否显示整体布局
     *   value = View.VISIBLE | value = View.GONE
     */
    var classifyShow = ObservableInt(View.GONE)

    /**
     * Mirrors the classify list size, so it is 0 when the list is empty.
     */
    var classifySize = ObservableInt(0)

    /**
     * Receives the classify list, which is an empty list rather than null when the response has
     * none.
     */
    var classifyCallback: Consumer<List<BannerListInfo>>? = null

    /**
     * 分类banner背景图片回调
     */
    var classifyBg: Consumer<String>? = null

    /**
     * These consumers are assigned by the screen, and each is only invoked if non-null when its
     * response arrives.
     */
    var moduleBeanCallBack: Consumer<YSModuleBean>? = null // 首页
    var homeBrandSingleCallback: Consumer<List<HomeBrandSingleBean>?>? = null // 品牌单品
    var brandShopGroupCallback: Consumer<List<BrandShopGroupBean>?>? = null // 首页顶部banner分类品牌
    var recommendCommodityCallback: DevCallback<CommodityListBean?>? = null // 首页底部推荐商品回调

    /**
     * 请求首页
     */
    fun loadData() {
        HttpService.getFirstPageInfo(object : HoCallback<YSModuleBean>() {
            override fun handleSuccess(json: String, responseBean: HoBaseResponse<YSModuleBean>) {
                // A missing body gives an empty string here, while refreshData then updates
                // nothing else.
                bottomImgUrl.set(responseBean.data?.bottomFixedImgUrl ?: "")
                refreshData(responseBean.data)
            }

            // Errors are ignored, so every field keeps the values from the previous successful
            // load.
            override fun onErrorResponse(code: String?, msg: String?) {
            }

        })
    }

    /**
     * 更新首页UI
     */
    private fun refreshData(data: YSModuleBean?) {
        // With null data no field changes and no consumer is called.
        data?.let {
            moduleBeanCallBack?.accept(data)
            // 顶部banner
            refreshBanner(it.listBanner, it.homeDrainageList)
            // 分类banner
            val showList = it.homeBannerVO?.bannerList ?: emptyList()
            classifyCallback?.accept(showList)
            // The progress bar appears only above five items: six items show it, five hide it, and
            // zero also hides the whole row below.
            classifyProcess.set(
                if (showList.size > 5) View.VISIBLE else View.GONE
            )
            classifyShow.set(
                if (showList.isEmpty()) View.GONE else View.VISIBLE
            )
            classifySize.set(
                showList.size
            )
            // A missing background image is passed on as an empty string, not null.
            classifyBg?.accept(it.homeBannerVO?.backgroundImg ?: "")
        }
    }

    /**
     * 更新轮播banner
     */
    fun refreshBanner(
        listBanner: List<BannerListInfo>?,
        homeDrainageList: List<BannerListInfo>?,
    ) {
        // A null or empty banner list leaves the current banners, playState and refreshState
        // untouched.
        listBanner.takeIf { !it.isNullOrEmpty() }?.let {
            this.bannerList.run {
                clear()
                addAll(it)
            }
            playState.set(true)
            // Bumping the counter, for example from 3 to 4, is the signal to rebind the carousel
            // after its list has been replaced.
            refreshState.set(refreshState.get() + 1)
        }
        // Visibility depends only on whether the drainage list has items, not on how many slots
        // get filled.
        homeDrainageShow.set(if (homeDrainageList.isNullOrEmpty()) View.GONE else View.VISIBLE)
        val drainageList = homeDrainageList.takeIf { it.isNullOrEmpty().not() }
        drainageList?.let {
            // getOrNull fills only the slots that exist, so a two-item list sets slots 1 and 2,
            // and slots 3 and 4 keep any earlier value.
            it.getOrNull(0)?.let { info ->
                homeDrainageInfo1.set(info)
            }
            it.getOrNull(1)?.let { info ->
                homeDrainageInfo2.set(info)
            }
            it.getOrNull(2)?.let { info ->
                homeDrainageInfo3.set(info)
            }
            it.getOrNull(3)?.let { info ->

                homeDrainageInfo4.set(info)
            }
        }
    }

    /**
     * 设置轮播状态
     */
    override fun onPause() {
        super.onPause()
        // Stops autoplay when the page pauses, writing false only when it is currently playing.
        playState.takeIf { playState.get() }?.set(false)
    }

    /**
     * 设置轮播状态
     */
    override fun onResume() {
        super.onResume()
        // Restarts autoplay only when banners exist, so a screen that never got banners stays
        // paused.
        playState.takeIf { bannerList.isNotEmpty() }?.set(true)
    }

    /**
     * 更换banner背景色
     */
    private fun changeColor(index: Int) {
        try {
            // An index outside bannerList throws here, and the catch falls back to null, which
            // colorChecker turns into opaque white.
            bannerBGTint(bannerList[index].getBottomColor(), true)
        } catch (e: Exception) {
            bannerBGTint(null, true)
        }
    }

    /**
     * 更换banner背景色
     */
    private fun bannerBGTint(color: String?, changeExternal: Boolean) {
        // The normalized color string from colorChecker is parsed into an int and stored in
        // backColor, which the page background binds to.
        backColor.set(ColorUtils.parseColor(colorChecker(color)).takeIf { it != -1 } ?: -1)
    }

    /**
     * 颜色值校验
     */
    private fun colorChecker(color: String?): String? {
        var colorT = color
        colorT = if (!TextUtils.isEmpty(color)) {
            // A value without a hash gets one, so "ff0000" becomes "#ff0000", while "#ff0000" is
            // kept; null or empty input yields opaque white.
            if (color!!.indexOf("#") == -1) "#$color" else color
        } else {
            "#ffffffff"
        }
        return colorT
    }

    /**
     * 首页品牌专区三个图片分类单个
     */
    fun loadHomeBrandSingleBanner() {
        HttpService.getHomeBrandSingleBanner(object : HoCallback<MutableList<HomeBrandSingleBean>>() {
            override fun handleSuccess(
                json: String,
                responseBean: HoBaseResponse<MutableList<HomeBrandSingleBean>>,
            ) {
                // The data may be null, and the error path also passes null, so the consumer gets
                // the same value for both cases.
                homeBrandSingleCallback?.accept(responseBean.data)
            }

            override fun onErrorResponse(code: String, msg: String) {
                homeBrandSingleCallback?.accept(null)
            }
        })
    }

    /**
     * 首页品牌专区三个图片分类多个
     */
    fun loadBrandShopGroupBanner() {
        HttpService.getBrandShopGroup(object : HoCallback<MutableList<BrandShopGroupBean>>() {
            override fun handleSuccess(
                json: String?,
                responseBean: HoBaseResponse<MutableList<BrandShopGroupBean>>,
            ) {
                // Same contract as the single-brand load: data or null on success, null on error.
                brandShopGroupCallback?.accept(responseBean.data)
            }

            override fun onErrorResponse(code: String?, msg: String?) {
                brandShopGroupCallback?.accept(null)
            }
        })
    }

    /**
     * 请求首页底部推荐商品数据
     */
    fun loadRecommendCommodity(page: Int, type: Int) {
        // Only page is sent with the request, and type is handed back unchanged to the callback so
        // the caller can match each response to the request that made it.
        HttpService.todayNew(page, object : HoCallback<CommodityListBean>() {
            override fun handleSuccess(
                json: String,
                responseBean: HoBaseResponse<CommodityListBean>,
            ) {
                recommendCommodityCallback?.callback(responseBean.data, type)
            }

            override fun onErrorResponse(code: String, msg: String) {
                recommendCommodityCallback?.callback(null, type)
            }
        })
    }
}
