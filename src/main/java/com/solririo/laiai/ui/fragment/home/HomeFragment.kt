/*
 * Runs the home screen, which has a horizontal category row with a sliding indicator, a module
 * list, and a two-column grid of recommended goods that pages in through pull-to-refresh and
 * load-more. initView builds the adapters and the insets, refresh and scroll listeners. initData
 * then sets the view model's callbacks before it calls loadData. The module callback starts the
 * first goods request. The goods callback fills mCommodityList and advances page, and both refresh
 * and load-more also use page. Vertical scrolling changes the refresh layout background and the
 * search bar's alpha, using curScrollY and isChangeBG.
 */
package com.solririo.laiai.ui.fragment.home

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solririo.laiai.R
import com.solririo.laiai.base.mvvm.BaseMvvmFragment
import com.solririo.laiai.databinding.FragmentHomeBinding
import com.solririo.laiai.model.bean.commodity.CommodityBean
import com.solririo.laiai.model.bean.commodity.CommodityListBean
import com.solririo.laiai.model.bean.home.HomeModuleData
import com.solririo.laiai.ui.activity.MainActivity
import com.solririo.laiai.utils.analytics.TrackItem
import com.solririo.laiai.utils.analytics.TrackUtils
import com.solririo.laiai.utils.bindingadapter.Consumer
import com.solririo.laiai.utils.other.LinearSpacingItemDecoration
import dev.callback.DevCallback
import dev.utils.app.ResourceUtils
import dev.utils.app.ScreenUtils
import dev.utils.app.ViewUtils
import dev.utils.common.CollectionUtils
import dev.utils.common.NumberUtils

class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home, 1) {

    /**
     * 当前页面滚动到该值就取消刷新变色
     */
    var topJudgeHeight = 0
        private set
        get() {
            // The value is read from the dimension resource on first access and then cached. A
            // result of zero or less is looked up again on every read.
            if (field <= 0) {
                field = ResourceUtils.getDimensionInt(R.dimen.x420)
            }
            return field
        }

    /**
     * 当前页面滚动到该值完成渐变色透明渲染
     */
    var topBlockHeight = 0
        private set
        get() {
            if (field <= 0) {
                // This is the status bar height plus a fixed dimension, computed on first access.
                // It is the scroll distance at which the search background reaches full opacity.
                field = ScreenUtils.getStatusBarHeight() + ResourceUtils.getDimensionInt(R.dimen.x88)
            }
            return field
        }
    private lateinit var mModuleAdapter: HomeModuleAdapter
    /**
     * The goods adapter holds this same list. The goods callback changes it in place and then
     * calls notifyDataSetChanged.
     */
    private val mCommodityList: ArrayList<CommodityBean> = ArrayList()
    private lateinit var homeCommodityAdapter: HomeCommodityAdapter
    private lateinit var homeFragmentClassifyAdapter: HomeFragmentClassifyAdapter
    /**
     * This is the next page of goods to request. Refresh resets it to 1, and it goes up by one
     * after each response that carries a non-null list.
     */
    private var page = 1
    /**
     * This is true while the white background is applied, so the background color is only set when
     * the scroll crosses topJudgeHeight.
     */
    private var isChangeBG = false

    // 当前页面的滑动位置
    private var curScrollY = 0

    // 上一次滑动的位置
    private var curOldScrollY = 0
    /**
     * This is the category row's summed horizontal scroll in pixels. It is clamped so it never
     * drops below zero.
     */
    var mClassifyMargin = 0
    /**
     * This is set in initView. While it is zero, the indicator does not move.
     */
    var mClassifyPointWidth = 0

    override fun initView() {
        super.initView()

        homeCommodityAdapter = HomeCommodityAdapter(context, mCommodityList) {
            //跟踪埋点__点击热销商品
            TrackItem.CREATE.createItemCommodityReferrerName("首页底部热销商品列表", "首页热销商品")
        }
        homeFragmentClassifyAdapter = HomeFragmentClassifyAdapter(requireContext())

        mModuleAdapter = HomeModuleAdapter(activity)
        // With stable ids on, HomeModuleAdapter must return a unique and stable getItemId for each
        // item, or RecyclerView can mix up item views.
        mModuleAdapter.setHasStableIds(true)
        // The shared HomeModuleData instance gets a new presenter and this fragment's adapter
        // here. moduleBeanCallBack later loads modules through the same instance.
        val moduleData: HomeModuleData = HomeModuleData.getInstance().setPresenter(HomeMVP.Presenter())
        moduleData.setModuleAdapter(mModuleAdapter)

        binding?.apply {
            // This moves layTop below the system bars by setting its top margin to the inset. It
            // only does so when the view has MarginLayoutParams. The insets are returned
            // unconsumed, so other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(layTop) { v, windowInsets ->
                val statusInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = statusInset
                    v.layoutParams = it
                }
                return@setOnApplyWindowInsetsListener windowInsets
            }

            // 分类指示点宽度
            mClassifyPointWidth = ResourceUtils.getDimensionInt(R.dimen.x40)

            vidHomeClassifyRv.adapter = homeFragmentClassifyAdapter
            vidModuleRv.addItemDecoration(LinearSpacingItemDecoration(10))
            vidModuleRv.adapter = mModuleAdapter
            vidCommodityRv.layoutManager = GridLayoutManager(context, 2)
            vidCommodityRv.adapter = homeCommodityAdapter
            homeCommodityAdapter.setOnItemClickListener(object : HomeCommodityAdapter.ItemClickListener {
                override fun onItemClick(bean: CommodityBean) {
                    //跟踪埋点__点击热销商品
                    TrackUtils.hotSaleClick("首页", bean.commodityId.toString(), bean.commodityName)
                }
            })

            vidRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // setNoMoreData(false) clears the no-more-data footer that
                    // finishLoadMoreWithNoMoreData may have set during earlier paging.
                    page = 1
                    vidRefresh.setNoMoreData(false)
                    viewModel?.loadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // This requests the current page with size 11. page is not changed here, only
                    // in recommendCommodityCallback.
                    viewModel?.loadRecommendCommodity(page, 11)
                }
            })
            // Once the scroll passes twice the screen height, MainActivity is told to switch
            // scroll state. The position is stored for calculationTopSlide.
            vidScrollview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY >= ScreenUtils.getScreenHeight() * 2) {
                    (mActivity as MainActivity).setScrollState(true)
                }
                if (scrollY < ScreenUtils.getScreenHeight() * 2) {
                    (mActivity as MainActivity).setScrollState(false)
                }
                curScrollY = scrollY
                curOldScrollY = oldScrollY
                calculationTopSlide()
            }

            vidHomeClassifyRv.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The indicator only moves while classifyShow equals 0.
                    val isHomeShow: Boolean = viewModel?.classifyShow?.get() == 0
                    if (isHomeShow && mClassifyPointWidth != 0) {
                        // dx is negative when scrolling back, so the sum tracks the row's offset.
                        mClassifyMargin += dx
                        if (mClassifyMargin <= 0) {
                            mClassifyMargin = 0
                        }
                        // 可横向滚动的总宽度：(屏幕宽度 - 边距) * (分类数量 - 一行数量) / 一行数量
                        val span: Int =
                                (ScreenUtils.getScreenWidth() - ResourceUtils.getDimensionInt(R.dimen.x40)).times(
                                        (viewModel?.classifySize?.get()?.minus(5))!!
                                ) / 5
                        // 按滚动比例计算指示点的偏移
                        var moveWidth: Int = (NumberUtils.multipleF(mClassifyMargin, span) * mClassifyPointWidth).toInt()
                        // Example: with a 1080 px screen, a 40 px dimension and 8 categories, span
                        // is 1040 * 3 / 5 = 624. moveWidth becomes the indicator's left margin.
                        setClassifyMarginLeft(moveWidth)
                    }
                }
            })
        }

    }

    /**
     * 计算滑动超出和阶段值，同时计算阶段百分比给渐变色设置透明度
     */
    private fun calculationTopSlide() {
        // Crossing topJudgeHeight downward switches to white once. Scrolling back above it
        // restores the view model's backColor.
        if (curScrollY >= topJudgeHeight) {
            if (!isChangeBG) {
                binding.vidRefresh.setBackgroundColor(ResourceUtils.getColor(R.color.white))
                isChangeBG = true
            }
        } else {
            if (isChangeBG) {
                viewModel?.backColor?.let { binding.vidRefresh.setBackgroundColor(it.get()) }
                isChangeBG = false
            }
        }
        // Up to topBlockHeight, the alpha follows the scroll in proportion. Past it, the search
        // background stays fully opaque.
        if (curScrollY <= topBlockHeight) {
            binding.vidSearchBgView.alpha = NumberUtils.percentF(curScrollY, topBlockHeight)
        } else if (curScrollY > topBlockHeight) {
            binding.vidSearchBgView.alpha = 1f
        } else {
            binding.vidSearchBgView.alpha = 0f
        }
    }


    /* 设置移动 */
    fun setClassifyMarginLeft(marginLeft: Int) {
        // The cast requires vidHomeIndex to sit inside a FrameLayout. Only the left margin is
        // kept, and the other margins are set to 0.
        val lp = binding.vidHomeIndex.layoutParams as FrameLayout.LayoutParams
        lp.setMargins(marginLeft, 0, 0, 0)
        ViewUtils.setLayoutParams(binding.vidHomeIndex, lp)
    }

    override fun initData() {
        super.initData()
        viewModel?.let { homeViewModel ->
            /* 如果背景颜色被改变后跟着刷新 */
            homeViewModel.backColor.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (curScrollY <= topJudgeHeight) {
                        binding.vidRefresh.setBackgroundColor(homeViewModel.backColor.get())
                    }
                }
            })
            // A null list is swapped for an empty list, so the category adapter is cleared instead
            // of keeping old items.
            homeViewModel.classifyCallback = Consumer {
                // 显示区
                if (it != null) {
                    homeFragmentClassifyAdapter.setNewData(it)
                } else {
                    homeFragmentClassifyAdapter.setNewData(emptyList())
                }
            }
            homeViewModel.classifyBg = Consumer {
                if (!TextUtils.isEmpty(it)) {
                    // Glide.with(mActivity) ties the request to the activity's lifecycle. The
                    // image is center-cropped at high priority. An empty value sets a white
                    // background.
                    val requestOptions = RequestOptions()
                        .priority(Priority.HIGH)
                        .transform(CenterCrop())

                    Glide.with(mActivity)
                        .asDrawable()
                        .load(it)
                        .apply(requestOptions)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                binding.vidFyMainClassifyLinear.background = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } else {
                    binding.vidFyMainClassifyLinear.setBackgroundColor(ResourceUtils.getColor(R.color.white))
                }
            }
            homeViewModel.moduleBeanCallBack = Consumer {
                // The shared HomeModuleData instance gets the new bean and loads its modules
                // before the adapter is updated.
                HomeModuleData.getInstance()
                    .setYSModuleBean(it)
                    .loadData()
                // When a single brand banner exists, the adapter is given the bean with false, and
                // the banner is loaded separately. homeBrandSingleCallback then passes the result
                // to setYSModuleBean again.
                if (it.hasHomeBrandSingleBanner) {
                    mModuleAdapter.setYSModuleBean(it, false)
                    homeViewModel.loadHomeBrandSingleBanner()
                } else {
                    mModuleAdapter.setYSModuleBean(it, true)
                }
                if (it.hasBrandShopGroup) {
                    homeViewModel.loadBrandShopGroupBanner()
                }
                // Goods are first requested only after module data arrives, with size 10 at the
                // current page, which is 1 after a refresh.
                homeViewModel.loadRecommendCommodity(page, 10)
            }
            homeViewModel.homeBrandSingleCallback = Consumer {
                mModuleAdapter.setYSModuleBean(it)
            }
            homeViewModel.brandShopGroupCallback = Consumer {
                mModuleAdapter.setBrandShopGroupItemBeans(it)
            }
            homeViewModel.recommendCommodityCallback = object : DevCallback<CommodityListBean?>() {
                override fun callback(value: CommodityListBean?, type: Int) {
                    // 10 为刷新，其余为加载更多
                    if (type == 10) {
                        binding.vidRefresh.finishRefresh()
                        mCommodityList.clear()
                    } else if (value != null && value.isLastPage) {
                        binding.vidRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.vidRefresh.finishLoadMore()
                    }
                    // Example: a refresh response with items moves page from 1 to 2, so the next
                    // onLoadMore asks for page 2. A null list leaves page and the adapter
                    // unchanged.
                    if (value?.list != null) {
                        mCommodityList.addAll(value.list)
                        homeCommodityAdapter.notifyDataSetChanged()
                        // Load-more stays off until the first response carrying a non-null list.
                        binding.vidRefresh.setEnableLoadMore(true)
                        page++
                    }
                    // The goods section is hidden whenever the list is empty, including after a
                    // refresh that returns no list.
                    ViewUtils.setVisibility(CollectionUtils.isNotEmpty(mCommodityList), binding.vidCommodityLl)
                }
            }
            binding.vidRefresh.setEnableLoadMore(false)
            // All callbacks are set above this call, so every response finds its handler in place.
            homeViewModel.loadData()
        }
    }

    fun scrollToTop() {
        // The scroll listener receives the resulting positions, so the background and search-bar
        // alpha are reset as the page returns to the top.
        binding.vidScrollview.smoothScrollTo(0, 0)
    }

}
