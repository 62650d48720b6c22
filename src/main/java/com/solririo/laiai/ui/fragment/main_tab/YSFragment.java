/*
 * Drives the home tab screen: it binds the layout, asks the presenter for module data, ad slots,
 * recommended goods and group-buy status, and renders each answer in the matching View callback.
 * Control starts in requestData; callbacks such as loadTitleData, getRecommendGoods, getAdBanner,
 * onBrandBanner, onMainNewUserCommodityList and onGroupBar fill their sections, and some of them
 * issue further presenter requests. Shared state (isNewUser, beforeDisplay, curScrollY and the
 * banner offsets) decides whether the top bars stay white or take the current banner's bottom
 * color as the page scrolls, is pulled down or swipes. Three DevTimer fields drive the brand card
 * flips and two countdowns, and onDestroyView stops them.
 */
package com.solririo.laiai.ui.fragment.main_tab;

import android.animation.AnimatorInflater;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.header.listener.OnTwoLevelListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.GroupBar;
import com.solririo.laiai.model.bean.brand.BrandBannerBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.main.MainModuleData;
import com.solririo.laiai.model.bean.main.YSModuleBean;
import com.solririo.laiai.model.bean.newcomer.NewComerBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.main_tab.YSMVP;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.adapter.brand.FlipCardAdapter;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.adapter.main.MainClassifyAdapter;
import com.solririo.laiai.ui.adapter.main.MainModuleAdapter;
import com.solririo.laiai.ui.adapter.newcomer.NewComerMainAdapter;
import com.solririo.laiai.ui.holder.YsBannerHolderView;
import com.solririo.laiai.ui.widget.FlipCardView;
import com.solririo.laiai.ui.widget.bannertextview.ITextBannerItemClickListener;
import com.solririo.laiai.ui.widget.bannertextview.TextBannerView;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.ui.widget.convenientbanner.listener.OnPageChangeListener;
import com.solririo.laiai.ui.widget.smartRefresh.BannerHeader;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.link.LinkRouterUtils;

import dev.DevUtils;
import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ListViewUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.ImageUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.timer.DevTimer;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ColorUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.NumberUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.listener.ProjectListeners;

import static dev.utils.app.ListenerUtils.setOnClicks;
import static dev.utils.app.TextViewUtils.setText;
import static dev.utils.app.ViewUtils.isVisibility;
import static dev.utils.app.ViewUtils.setAlpha;
import static dev.utils.app.ViewUtils.setLayoutParams;
import static dev.utils.app.ViewUtils.setVisibility;
import static dev.utils.app.ViewUtils.setWidth;

public class YSFragment extends BaseFragmentToLazyLoad implements YSMVP.View {
    @BindView(R.id.view_status_bar)
    View view_status_bar;
    @BindView(R.id.view_status_bar1)
    View view_status_bar1;

    @BindView(R.id.commodity_rl)
    RelativeLayout mCommodityRl;
    @BindView(R.id.commodity_rv)
    RecyclerView mCommodityRv;
    @BindView(R.id.iv_new_shopper)
    ImageView mIvNewShopper;
    @BindView(R.id.rl_news)
    RelativeLayout mRlNews;
    @BindView(R.id.tv_banner_news)
    TextBannerView mTvBannerNews;
    @BindView(R.id.iv_suspension_ad)
    ImageView mIvSuspensionAd;
    @BindView(R.id.header)
    TwoLevelHeader mHeader;
    @BindView(R.id.secondfloor)
    ImageView mSecondfloor;
    @BindView(R.id.classics)
    BannerHeader mClassics;
    @BindView(R.id.activities_iv1)
    ImageView mActivitiesIv1;
    @BindView(R.id.activities_iv2)
    ImageView mActivitiesIv2;
    @BindView(R.id.activities_iv3)
    ImageView mActivitiesIv3;
    @BindView(R.id.vid_fy_ys_brand_frame)
    FrameLayout vid_fy_ys_brand_frame;

    @BindView(R.id.vid_fy_tint_banner_frame)
    FrameLayout vid_fy_tint_banner_frame;
    @BindView(R.id.vid_fy_root)
    FrameLayout vid_fy_root;
    @BindView(R.id.vid_fy_tint_banner_bg_igview)
    ImageView vid_fy_tint_banner_bg_igview;
    @BindView(R.id.vid_fy_top_linear1)
    LinearLayout vid_fy_top_linear1;
    @BindView(R.id.vid_fy_top_linear)
    LinearLayout vid_fy_top_linear;
    @BindView(R.id.vid_fy_ys_group_rl)
    RoundRelativeLayout vid_fy_ys_group_rl;

    @BindView(R.id.vid_fy_new_comer_frame)
    FrameLayout vid_fy_new_comer_frame;

    @BindView(R.id.vid_fy_top_sub_linear)
    LinearLayout vid_fy_top_sub_linear;

    @BindView(R.id.vid_fy_refresh)
    SmartRefreshLayout vid_fy_refresh;
    @BindView(R.id.vid_fy_banner)
    ConvenientBanner vid_fy_banner;

    @BindView(R.id.vid_fy_scrollview)
    NestedScrollView vid_fy_scrollview;

    @BindView(R.id.vid_fy_main_module_recy)
    RecyclerView vid_fy_main_module_recy;

    @BindView(R.id.vid_fy_main_classify_recy)
    RecyclerView vid_fy_main_classify_recy;

    @BindView(R.id.vid_fy_main_classify_linear)
    LinearLayout vid_fy_main_classify_linear;

    @BindView(R.id.vid_fy_main_classify_index_layout)
    FrameLayout vid_fy_main_classify_index_layout;

    @BindView(R.id.vid_fy_new_comer_recy)
    RecyclerView vid_fy_new_comer_recy;

    @BindView(R.id.vid_fy_main_classify_index_view)
    View vid_fy_main_classify_index_view;

    @BindView(R.id.vid_fy_activities_linear)
    LinearLayout vid_fy_activities_linear;

    /* 拼团 */
    @BindView(R.id.vid_group_commodity_iv)
    ImageView vid_group_commodity_iv;
    @BindView(R.id.vid_group_tips_tv)
    TextView vid_group_tips_tv;
    @BindView(R.id.vid_group_goto_tv)
    TextView vid_group_goto_tv;

    /* 优市品牌 */
    @BindView(R.id.vid_fy_ys_brand_tv)
    TextView vid_fy_ys_brand_tv;
    @BindView(R.id.vid_fy_spin_view1)
    FlipCardView vid_fy_spin_view1;
    @BindView(R.id.vid_fy_spin_view2)
    FlipCardView vid_fy_spin_view2;
    @BindView(R.id.vid_fy_spin_view3)
    FlipCardView vid_fy_spin_view3;

    /* 新用户 */
    @BindView(R.id.vid_fy_new_comer_time_tv)
    TextView vid_fy_new_comer_time_tv;
    @BindView(R.id.vid_fy_new_comer_more_tv)
    TextView vid_fy_new_comer_more_tv;

    /**
     * Built at construction with this fragment as its view; onDestroyView calls destroyView on it,
     * and MainModuleData is handed the same instance in initView.
     */
    private YSMVP.Presenter mPresenter = new YSMVP.Presenter(this);
    private Unbinder unbinder;

    /**
     * Next page number for recommended goods: starts at 1, is reset to 1 on pull-to-refresh and
     * goes up by one only after a response that carries a non-null list.
     */
    private int page = 1;

    private MainModuleAdapter mModuleAdapter;
    private List<CommodityBean> mCommoditylist = new ArrayList<>();
    private CommodityAdapter mCommodityAdapter;
    /**
     * Number of icon pages reported by MainClassifyAdapter; the page indicator and its scroll
     * listener only act when this is greater than 1.
     */
    private int mClassifyPageNumber = 0;

    /**
     * Width of the indicator track for all pages; mClassifyPointWidth2 is the same for one page
     * fewer, which is how far the moving marker can travel.
     */
    private int mClassifyPointWidth = 0;
    private int mClassifyPointWidth2 = 0;
    /**
     * Horizontal scroll of the icon list summed from onScrolled dx values, kept at 0 or above, and
     * reset to 0 on each initClassify.
     */
    private int mClassifyMargin = 0;

    /**
     * Starts true, so every tint method returns early and the bars stay white until loadTitleData
     * reads the server flag or initBanner clears it.
     */
    private boolean isNewUser = true;
    /**
     * Set to true the first time initBanner shows the banner; after that, loadTitleData builds the
     * banner directly instead of waiting for the new-user check.
     */
    private boolean beforeDisplay = false;

    private Drawable bannerBG;

    /**
     * Lazily cached pixel sizes; a value of 0 or below means not yet computed, and the getters
     * fill them on first use.
     */
    private int topBlockHeight;
    private int topJudgeHeight;

    private int bannerWidth;

    /**
     * Banner swipe offset summed from onScrolled dx and clamped to plus or minus one banner width;
     * curBannerOldX holds the previous sum so the direction can be told apart.
     */
    private int curBannerX;
    private int curBannerOldX;

    /**
     * Index of the last selected banner page, sent with the banner click tracking event.
     */
    int bannerPosition = 0;

    /**
     * Fallback color for missing banner colors and the white end of the top-bar color blend in
     * calculationTopSlide.
     */
    private final String WHITE = "#ffffffff";

    private MainClassifyAdapter mMainClassifyAdapter;

    private List<BannerListInfo> mHealthNewsList;
    private BannerListInfo mSuspensionAdBean;

    private YSModuleBean mYSModuleBean;

    /**
     * Records that the refresh layout already has the light gray background for the scrolled-down
     * state, so the color is set or restored only once per crossing of getTopJudgeHeight.
     */
    private boolean isChangeBG = false;

    /* 新用户倒计时 */
    private long mNewComerCountdown;
    /**
     * Milliseconds left in the new-user offer; the countdown callback subtracts 1000 on each tick
     * and reloads module data once this reaches 0 or below.
     */
    private DevTimer mNewComerTimer;

    /* 拼团信息 */
    private GroupBar mGroupBar;
    /**
     * Created once by getGroupTimer and reused; onGroupBar stops it before replacing mGroupBar and
     * starts it only when time is left.
     */
    private DevTimer mGroupTimer;

    @Override
    protected int setContentView() {
        return R.layout.fragment_ys;
    }

    @Override
    protected void initView() {
        // Must come before any bound view is used; the Unbinder is kept so onDestroyView can
        // release the bindings.
        unbinder = ButterKnife.bind(this, view);
        ProjectUtils.initStatusBar(view_status_bar);
        ProjectUtils.initStatusBar(view_status_bar1);
        // TwoLevelHeader rates are multiples of the header height: the pull can reach 4 times it,
        // and release past 2.5 times starts a refresh; loadTitleData then sets the floor rate.
        mHeader.setMaxRate(4f);
        mHeader.setRefreshRate(2.5f);
        mHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(RefreshLayout layout) {
                // Only a module bean with a pull-down activity reacts to the second-level pull; it
                // logs the exposure and asks MainActivity to show that activity's image.
                if (null != mYSModuleBean && null != mYSModuleBean.pulldownActivity) {
                    TrackUtils.posterPositionShow("首页", "首页下拉活动", 0);
                    ((MainActivity) mActivity).showBannerActivity(mYSModuleBean.pulldownActivity.getImgUrl());
                }
                // Returning false keeps the header out of its second-level state; the activity
                // screen shows the image instead.
                return false;
            }
        });
        vid_fy_refresh.setOnMultiListener(new ProjectListeners.OnRefreshMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                if (mSecondfloor != null) {
                    // Moves the second-floor image down with the pull but stops once its bottom
                    // reaches the layout bottom. Example: image height 1000, layout height 1800,
                    // offset 300 gives min(-700, 800) = -700.
                    mSecondfloor.setTranslationY(Math.min(offset - mSecondfloor.getHeight(), vid_fy_refresh.getLayout().getHeight() - mSecondfloor.getHeight()));
                }

                // New-user mode keeps every bar white and only switches between the two top bars
                // by scroll position, skipping all tint and fade logic.
                if (isNewUser) {
                    boolean isTop = curScrollY >= 5;

                    setVisibility(isTop, vid_fy_top_linear1);
                    setVisibility(!isTop, vid_fy_top_sub_linear);
                    setAlpha(vid_fy_top_sub_linear, 1);

                    ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_top_sub_linear);
                    ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_top_linear1);
                    ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_refresh);
                    return;
                }

                // Once the content has scrolled, the pull only redoes the normal top-bar logic; at
                // the top, the sub bar is shown and fades out as the header is pulled.
                if (curScrollY >= 5) {
                    calculationTopSlide();
                } else {
                    setVisibility(false, vid_fy_top_linear1);
                    setVisibility(true, vid_fy_top_sub_linear);

                    // Offsets up to 10 px keep the bar fully opaque; beyond that the alpha is 1
                    // minus percentF of offset against headerHeight - 5, so the bar fades as the
                    // pull nears the header height.
                    if (offset <= 10) {
                        setAlpha(vid_fy_top_sub_linear, 1);
                    } else {
                        float alpha = 1f - NumberUtils.percentF(offset, headerHeight - 5);
                        setAlpha(vid_fy_top_sub_linear, alpha);
                    }
                }
            }
        });

        // Refresh resets paging and no-more state, then reloads everything through requestData;
        // the first-page goods request is issued later from loadTitleData.
        vid_fy_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more passes type 11, not a page size (the request's page size is fixed).
                // getRecommendGoods treats any type other than 10 as a load-more response.
                mPresenter.getRecommendGoods(page, 11);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clears a previous finishLoadMoreWithNoMoreData so load-more works again after a
                // refresh.
                vid_fy_refresh.setNoMoreData(false);
                requestData();
            }
        });

        vid_fy_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Tells MainActivity whether the page has scrolled at least two screen heights;
                // the two checks set true or false on every scroll event.
                if (scrollY >= ScreenUtils.getScreenHeight() * 2) {
                    ((MainActivity) mActivity).setScrollState(true);
                }
                if (scrollY < ScreenUtils.getScreenHeight() * 2) {
                    ((MainActivity) mActivity).setScrollState(false);
                }
                // Stored for the pull listener, bannerBGTint and calculationTopSlide, which read
                // the scroll position outside this callback.
                curScrollY = scrollY;
                curOldScrollY = oldScrollY;
                if (isNewUser) {
                    // New users switch bars at 2 px of scroll; the sub bar becomes INVISIBLE
                    // rather than GONE, so it keeps its space in the layout.
                    boolean isTop = curScrollY >= 2;
                    setVisibility(isTop, vid_fy_top_linear1);
                    setVisibility(isTop ? View.INVISIBLE : View.VISIBLE, vid_fy_top_sub_linear);
                    ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_top_sub_linear);
                    ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_top_linear1);
                    ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_refresh);
                    return;
                }
                calculationTopSlide();
            }
        });

        // Stops the goods list from taking focus in touch mode.
        mCommodityRv.setFocusableInTouchMode(false);
        mCommodityRv.setLayoutManager(new LinearLayoutManager(mActivity));
        // The TrackGet supplies referrer names for item tracking, and setTrackType(1) selects the
        // tracking type; the adapter reads mCommoditylist, which getRecommendGoods fills and
        // clears in place.
        mCommodityAdapter = new CommodityAdapter(mActivity, mCommoditylist, false, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("首页底部热销商品列表", "首页热销商品");
            }
        }).setTrackType(1);
        mCommodityRv.setAdapter(mCommodityAdapter);
        // Item clicks only record a hot-sale click event with the id and name; no navigation is
        // done here.
        mCommodityAdapter.setOnItemClickListener(new CommodityAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CommodityBean bean) {
                TrackUtils.hotSaleClick("首页", bean.commodityId + "", bean.commodityName);
            }
        });

        // The module adapter is kept in a field because loadTitleData passes it each new module
        // bean and onDestroyView calls destory on it.
        this.vid_fy_main_module_recy.setAdapter(mModuleAdapter = new MainModuleAdapter(this.mActivity));

        vid_fy_main_classify_recy.setLayoutManager(new LinearLayoutManager(this.mActivity, RecyclerView.HORIZONTAL, false));
        mMainClassifyAdapter = new MainClassifyAdapter(this.mActivity);
        vid_fy_main_classify_recy.setAdapter(mMainClassifyAdapter);

        // Gives the MainModuleData singleton this presenter and module adapter; loadTitleData
        // later sets the module bean there before calling loadData.
        MainModuleData.getInstance().setPresenter(mPresenter).setModuleAdapter(mModuleAdapter);

        // First load; every section is filled by the callbacks that these presenter requests lead
        // to.
        requestData();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (null != vid_fy_banner) {
            // Auto-turning stops while paused and restarts in onResume; both check for null
            // because the binding may be gone.
            vid_fy_banner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != vid_fy_banner) {
            vid_fy_banner.startTurning();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter and module adapter before unbinding, then stops all three timers,
        // whose callbacks touch bound views.
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        if (mModuleAdapter != null) {
            mModuleAdapter.destory();
        }
        unbinder.unbind();

        // brandTimer and mNewComerTimer only exist after their callbacks ran, and mGroupTimer only
        // after getGroupTimer, so each is checked for null.
        if (null != brandTimer) {
            brandTimer.stop();
        }
        if (null != mGroupTimer) {
            mGroupTimer.stop();
        }
        if (null != mNewComerTimer) {
            mNewComerTimer.stop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs the notice text banner's animation only while the tab is visible to the user; the
        // view may not be bound yet, hence the null check.
        if (null != mTvBannerNews) {
            if (!isVisibleToUser) {
                mTvBannerNews.stopViewAnimator();
            } else {
                mTvBannerNews.startViewAnimator();
            }
        }
    }

    /**
     * Both sets of ids are handled alike because the page has two top bars (vid_fy_top_linear1 and
     * vid_fy_top_sub_linear) with the same buttons.
     */
    @OnClick({R.id.tv_search, R.id.iv_classify, R.id.iv_shopping_cart, R.id.iv_suspension_ad, R.id.iv_new_shopper,
            R.id.tv_search1, R.id.iv_classify1, R.id.iv_shopping_cart1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
            case R.id.tv_search1: {
                SkipUtil.skipToGoodSearchActivity(mActivity, "首页");
                TrackUtils.searchColumClick();
            }
            break;
            case R.id.iv_classify:
            case R.id.iv_classify1: {
                TrackUtils.functionBtnClick("分类页", "首页");
                SkipUtil.skipToAllCategoryActivity(mActivity, TrackItem.CREATE.createItemReferBtn("首页右上角"));
                break;
            }
            case R.id.iv_shopping_cart:
            case R.id.iv_shopping_cart1: {
                TrackUtils.functionBtnClick("购物车", "首页");
                SkipUtil.skipToShopCarActivity(mActivity, TrackItem.CREATE.createItemReferBtn("首页右上角"));
                break;
            }
            // mSuspensionAdBean is set by getAdBanner type 15 in the same step that makes this
            // view visible.
            case R.id.iv_suspension_ad: {
                TrackConvert.operatePosterPositionClick(mSuspensionAdBean.getShowUrl(), "首页", "首页悬浮窗",
                        mSuspensionAdBean.getBannerName(), "0", "0");
                SkipUtil.skipToSplashBannerOperate(mActivity, mSuspensionAdBean, null);
                break;
            }
            // The view is visible only when loadTitleData found a non-null imgShopkeeper, whose
            // showUrl is routed by LinkRouterUtils.
            case R.id.iv_new_shopper: {
                LinkRouterUtils.operate(mActivity, mYSModuleBean.imgShopkeeper.showUrl);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 点击下拉活动
     */
    public void clickBannerActivity() {
        // Reads pulldownActivity from the current module bean at call time, logs the poster click,
        // then opens the target through skipToSplashBannerOperate.
        TrackConvert.operatePosterPositionClick(mYSModuleBean.pulldownActivity.getShowUrl(), "首页", "首页下拉活动",
                mYSModuleBean.pulldownActivity.getBannerName(), "0", "0");
        SkipUtil.skipToSplashBannerOperate(mActivity, mYSModuleBean.pulldownActivity, null);
    }

    /**
     * 首页点击首页回到首部
     */
    public void scrollToTop() {
        if (null != vid_fy_scrollview) {
            // The view may be unbound when this is called, hence the null check before the smooth
            // scroll.
            vid_fy_scrollview.smoothScrollTo(0, 0);
        }
    }

    /**
     * 加载首页模块数据
     */
    @Override
    public void loadTitleData(YSModuleBean mYSModuleBean) {
        // A null bean skips every section and only turns off the second floor; the goods and group
        // requests at the end run either way.
        if (null != mYSModuleBean) {
            // Stored before any section is built because enterBannerSet, bannerSlide,
            // calculationTopSlide and the click handlers read this field rather than the argument.
            this.mYSModuleBean = mYSModuleBean;

            /* 首页模块数据统一入口 */
            MainModuleData.getInstance()
                    .setYSModuleBean(mYSModuleBean)
                    .loadData();

            /* 首页模块适配 */
            mModuleAdapter.setYSModuleBean(mYSModuleBean);

            /* 首页新用户判断 */
            this.isNewUser = mYSModuleBean.isNewUser;
            // A new user gets the new-user list request; its callback either shows that section or
            // falls back to building the banner. The white bars are set here only before the
            // banner has ever been shown.
            if (this.isNewUser) {
                mPresenter.getMainNewUserCommodityList();
                if (!beforeDisplay) {
                    ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_top_sub_linear);
                    ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_top_linear1);
                    ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_refresh);
                }
            }

            // With a pull-down activity the floor rate drops to 2.5 so the second level is
            // reachable, and the image is parked one screen height above view until onHeaderMoving
            // pulls it down.
            if (null != this.mYSModuleBean.pulldownActivity) {
                mHeader.setFloorRate(2.5f);
                mClassics.setFloor(true);
                mSecondfloor.setVisibility(View.VISIBLE);
                mSecondfloor.setTranslationY(-ScreenUtils.getScreenHeight());
                GlideUtils.display(DevUtils.getContext(), this.mYSModuleBean.pulldownActivity.getImgUrl(), mSecondfloor);
            } else {
                mClassics.setFloor(false);
                // Without an activity the floor rate is 3.5 and the second-floor image is hidden.
                mHeader.setFloorRate(3.5f);
                mSecondfloor.setVisibility(View.GONE);
            }

            /* 三个广告位 */
            // 首次进入且是新用户时，轮播图由 reloadBannerByNewUser 加载
            if (beforeDisplay || !isNewUser) {
                // Built now only if the banner was shown before or the user is not new; otherwise
                // onMainNewUserCommodityList decides through reloadBannerByNewUser.
                initBanner(mYSModuleBean.listBanner);
            }
            // Icons and the three activity images are rebuilt on every load; each method resets
            // its own views first.
            initClassify(mYSModuleBean.homeBannerVO);
            initActivity(mYSModuleBean.imgs);

            // The new-shopper image is shown and loaded only when imgShopkeeper is present; the
            // click handler relies on that.
            if (null == mYSModuleBean.imgShopkeeper) {
                mIvNewShopper.setVisibility(View.GONE);
            } else {
                mIvNewShopper.setVisibility(View.VISIBLE);
                GlideUtils.display(mActivity, mYSModuleBean.imgShopkeeper.imgUrl, mIvNewShopper);
            }

            mIvNewShopper.setVisibility(null == mYSModuleBean.imgShopkeeper ? View.GONE : View.VISIBLE);

            // Notices are requested as ad type 16 and only when the module bean says they exist;
            // otherwise the notice row is hidden at once.
            if (mYSModuleBean.hasHomeNotice) {
                // 首页公告
                mPresenter.getAdBanner(16);
            } else {
                mRlNews.setVisibility(View.GONE);
            }

            // A missing brand banner hides its frame here, but the brand request below still runs
            // with the null value.
            if (null == mYSModuleBean.newHomeBrandBanner) {
                setVisibility(false, vid_fy_ys_brand_frame);
            }

            mPresenter.getHomeBrandBanner(mYSModuleBean.newHomeBrandBanner);
        } else {
            // Same second-floor reset as the no-activity branch above, used when no module bean
            // came back.
            mClassics.setFloor(false);
            mHeader.setFloorRate(3.5f);
            mSecondfloor.setVisibility(View.GONE);
        }

        // Type 10 (not a page size) marks this as the first-page request that getRecommendGoods
        // uses to finish a refresh.
        mPresenter.getRecommendGoods(page, 10);

        // The group-buy bar is requested on every module load, refreshes included.
        mPresenter.getGroupBar();
    }

    @Override
    public void getRecommendGoods(CommodityListBean bean, int type) {
        // Type 10 is the first page, from initial load or pull-to-refresh. Any other type is a
        // load-more response.
        if (type == 10) {
            // The goods title row is shown when the first page has a list and hidden otherwise;
            // the last line of the method checks it again against the merged list.
            if (null == bean || null == bean.getList()) {
                mCommodityRl.setVisibility(View.GONE);
            } else {
                mCommodityRl.setVisibility(View.VISIBLE);
            }
            vid_fy_refresh.finishRefresh();
            // Cleared only for the first page, so a refresh replaces the old goods while load-more
            // responses append to them.
            mCommoditylist.clear();
        } else {
            // A null response counts as not last page, so load-more stays enabled and the next
            // pull retries the same page.
            if (null != bean && bean.isLastPage()) {
                vid_fy_refresh.finishLoadMoreWithNoMoreData();
            } else {
                vid_fy_refresh.finishLoadMore();
            }
        }
        if (null != bean && null != bean.getList()) {
            mCommoditylist.addAll(bean.getList());
            mCommodityAdapter.notifyDataSetChanged();
            // The page number advances only after goods were added, so a failed or empty request
            // is retried with the same number.
            page++;
        }

        /* 最终判断一次大标题是否显示 */
        setVisibility(CollectionUtils.isNotEmpty(mCommoditylist), mCommodityRl);
    }

    /**
     * 首页广告位数据回调
     */
    @Override
    public void getAdBanner(List<BannerListInfo> bannerList, int type) {
        // An empty or null list leaves the current notice row or floating ad as they are.
        if (!CollectionUtils.isEmpty(bannerList)) {
            if (type == 16) {
                mHealthNewsList = bannerList;
                // The branch runs when setVisibility returns true for the non-empty condition; a
                // null entry is skipped when the notice texts are built, and an empty name becomes
                // the checkValue default.
                if (setVisibility(CollectionUtils.isNotEmpty(bannerList), mRlNews)) {
                    List<String> strings = new ArrayList<>();
                    for (BannerListInfo bannerListInfo : mHealthNewsList) {
                        if (null != bannerListInfo) {
                            strings.add(StringUtils.checkValue(bannerListInfo.getBannerName()));
                        }
                    }
                    // 首页公告 曝光
                    TrackUtils.posterPositionShow("首页", "首页公告", 0);
                    mTvBannerNews.setDatas(strings);
                    mTvBannerNews.startViewAnimator();
                    // The click handler reads mHealthNewsList at click time with the clicked
                    // position, for both tracking and navigation.
                    mTvBannerNews.setItemOnClickListener(new ITextBannerItemClickListener() {
                        @Override
                        public void onItemClick(String text, int position) {
                            // 首页公告 点击
                            TrackConvert.operatePosterPositionClick(mHealthNewsList.get(position).getShowUrl(), "首页",
                                    "首页公告", mHealthNewsList.get(position).getBannerName(), "0", position + "");
                            SkipUtil.skipToSplashBannerOperate(mActivity, mHealthNewsList.get(position), null);
                        }
                    });
                } else {
                    // Stopping the animation is wrapped in a try because this runs on a hidden row
                    // whose animator may never have started.
                    try {
                        mTvBannerNews.stopViewAnimator();
                    } catch (Exception e) {
                    }
                }
            } else if (type == 15) {
                // Only the first entry of the type-15 list is used as the floating ad; its image
                // is loaded only when the view is set visible.
                mSuspensionAdBean = bannerList.get(0);
                if (setVisibility(CollectionUtils.isNotEmpty(bannerList), mIvSuspensionAd)) {
                    TrackUtils.posterPositionShow("首页", "首页悬浮窗", 0);
                    GlideUtils.display(mActivity, mSuspensionAdBean.getImgUrl(), mIvSuspensionAd);
                }
            }
        }
    }

    /**
     * Flips the three brand cards on a fixed interval; onBrandBanner stops the previous one before
     * building a new one.
     */
    private DevTimer brandTimer;

    @Override
    public void onBrandBanner(List<List<BrandBannerBean>> list, YSModuleBean.HomeBrandBanner bean) {
        // Stopped first so repeated brand callbacks, one per module load, never leave two timers
        // flipping the same cards.
        if (null != brandTimer) {
            brandTimer.stop();
        }

        TrackUtils.posterPositionShow("首页", "优市品牌馆", 2);

        // The brand frame is shown only when isLength(list, 3) holds, one group of brand banners
        // for each of the three flip cards.
        if (setVisibility(CollectionUtils.isLength(list, 3), vid_fy_ys_brand_frame)) {
            // Each card gets its own inflated in and out animators, since one Animator instance
            // can only run on one target.
            vid_fy_spin_view1.setInOutAnimator(AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_in),
                    AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_out));
            vid_fy_spin_view2.setInOutAnimator(AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_in),
                    AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_out));
            vid_fy_spin_view3.setInOutAnimator(AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_in),
                    AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_out));

            // Adapter setup errors are swallowed so one bad group does not stop the timer and
            // click setup below.
            try {
                vid_fy_spin_view1.setAdapter(new FlipCardAdapter(CollectionUtils.get(list, 0), getContext()));
                vid_fy_spin_view2.setAdapter(new FlipCardAdapter(CollectionUtils.get(list, 1), getContext()));
                vid_fy_spin_view3.setAdapter(new FlipCardAdapter(CollectionUtils.get(list, 2), getContext()));
            } catch (Exception e) {
            }

            // Cards flip on their own only when timeInterval is positive; both timing arguments
            // are that value in milliseconds, for example 3 seconds gives 3000.
            if (bean.timeInterval > 0) {
                brandTimer = new DevTimer.Builder(bean.timeInterval * 1000L, bean.timeInterval * 1000L, -1).build()
                        .setHandler(new Handler())
                        .setCallback((timer, tickCount, isFinish, isStart) -> {
                            // Skips flipping once the host activity is finishing; the try guards
                            // flips after the views are released.
                            if (!ActivityUtils.isFinishing(getActivity())) {
                                try {
                                    vid_fy_spin_view1.flip();
                                    vid_fy_spin_view2.flip();
                                    vid_fy_spin_view3.flip();
                                } catch (Exception e) {
                                }
                            }
                        })
                        .start();
            }

            // The brand title opens the brand screen; ProjectListeners.OnClickListener handles the
            // click through onClickCheck.
            ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View view) {
                    SkipUtil.skipToYSSelfActivityActivity(mActivity);
                }
            }, vid_fy_ys_brand_tv);
        }
    }

    @Override
    public void onMainNewUserCommodityList(NewComerBean bean) {
        // The new-user section is shown only for activityStatus 2 with time left; otherwise the
        // banner is built in its place.
        if (setVisibility(null != bean && bean.activityStatus == 2 && bean.remainTime > 0, vid_fy_new_comer_frame)) {
            ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_top_sub_linear);
            ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_top_linear1);
            ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_refresh);
            // The new-user section takes the banner's place: the banner frame is hidden and its
            // auto-turning stopped, and the bars stay white because isNewUser is still true.
            setVisibility(false, vid_fy_tint_banner_frame);

            try {
                if (null != vid_fy_banner) {
                    vid_fy_banner.stopTurning();
                }
            } catch (Exception e) {
            }

            ViewHelper.get().setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SkipUtil.skipToNewComerActivity(getContext());
                    TrackUtils.functionBtnClick("新用户专享顶部查看更多", "首页");
                }
            }, vid_fy_new_comer_more_tv);

            // A new adapter is built on each callback with the new-user goods; addData(null)
            // appends one null item after them.
            NewComerMainAdapter newComerMainAdapter = new NewComerMainAdapter();
            newComerMainAdapter.setDataList(bean.list, false);
            newComerMainAdapter.addData(null);
            vid_fy_new_comer_recy.setAdapter(newComerMainAdapter);

            // Any earlier countdown is stopped so only one timer decrements mNewComerCountdown.
            if (null != mNewComerTimer) {
                mNewComerTimer.stop();
            }
            this.mNewComerCountdown = bean.remainTime;
            // A fresh timer ticks every 1000 ms on a Handler bound to the calling thread, and each
            // tick shows the remaining time and then subtracts one second.
            mNewComerTimer = new DevTimer.Builder(0, 1000).build()
                    .setHandler(new Handler())
                    .setCallback((timer, tickCount, isFinish, isStart) -> {
                        // At 0 or below the timer stops itself and module data is reloaded, which
                        // leads back to this callback or to the banner.
                        if (mNewComerCountdown <= 0) {
                            if (null != mNewComerTimer) {
                                mNewComerTimer.stop();
                            }

                            mPresenter.loadTitleData();
                            return;
                        }

                        // Splits the milliseconds into days, hours, minutes and seconds; the last
                        // three are zero-padded, giving text like "1天 05:03:09".
                        int[] times = DateUtils.millisToTimeArrays(mNewComerCountdown);
                        int day = times[0];
                        String hour = DateUtils.timeAddZero(times[1]);
                        String minute = DateUtils.timeAddZero(times[2]);
                        String second = DateUtils.timeAddZero(times[3]);

                        mNewComerCountdown -= 1000;

                        setText(vid_fy_new_comer_time_tv, "福利剩余时间：" + day + "天 " + hour + ":" + minute + ":" + second);

                    }).start();
        } else {
            // Not eligible: the banner deferred by loadTitleData is built now, and initBanner then
            // switches off new-user mode.
            reloadBannerByNewUser();
        }
    }

    /**
     * Rebuilds the banner from the stored module bean; does nothing if no bean has been loaded.
     */
    private void reloadBannerByNewUser() {
        if (null != mYSModuleBean) {
            initBanner(mYSModuleBean.listBanner);
        }
    }

    @Override
    public void onGroupBar(boolean hide, GroupBar groupBar) {
        // The bar is hidden only when the presenter asks to hide and sends no data; a null
        // groupBar without hide leaves the bar as it was.
        if (hide && null == groupBar) {
            setVisibility(false, vid_fy_ys_group_rl);
        }
        if (null != groupBar) {
            // getGroupTimer creates the timer if needed; it is stopped before mGroupBar is
            // replaced so no tick mixes old and new data.
            getGroupTimer().stop();
            mGroupBar = groupBar;

            GlideUtils.displayRadius(DevUtils.getContext(), mGroupBar.commodityPic, vid_group_commodity_iv, ProjectUtils.getRadius(10));

            // One group order links to its detail page; otherwise the button leads to the group
            // list, matching the click handler below.
            if (mGroupBar.single) {
                vid_group_goto_tv.setText("去查看");
            } else {
                vid_group_goto_tv.setText("查看更多");
            }

            // The lambda captures this call's groupBar, so a click uses the data from the callback
            // that set the listener.
            setOnClicks(v -> {
                if (groupBar.single) {
                    SkipUtil.skipToGroupBuyDetailsActivity(mActivity, groupBar.groupOrderId);
                } else {
                    SkipUtil.skipToGroupCommodityListActivity(mActivity, 3);
                }

                TrackUtils.functionBtnClick("首页拼团进行中查看", "首页");
            }, vid_fy_ys_group_rl);

            // The bar is shown and the countdown started only when diffTime is positive; otherwise
            // the bar is hidden and the timer stays stopped.
            if (setVisibility(mGroupBar.diffTime > 0, vid_fy_ys_group_rl)) {
                getGroupTimer().start();
            }
        }
    }

    /**
     * Lazily builds the group countdown with a 1000 ms tick on the DevUtils handler; the same
     * instance is stopped and restarted by onGroupBar.
     */
    private DevTimer getGroupTimer() {
        if (null == mGroupTimer) {
            mGroupTimer = new DevTimer.Builder(0, 1000).build()
                    .setHandler(DevUtils.getHandler())
                    .setCallback((timer, tickCount, isFinish, isStart) -> {
                        // With no data or no time left, the bar is hidden and the timer stops
                        // itself, so diffTime never goes further below 0 on screen.
                        if (null == mGroupBar || mGroupBar.diffTime <= 0) {
                            setVisibility(false, vid_fy_ys_group_rl);
                            timer.stop();
                            return;
                        }

                        // Formats the remaining milliseconds, then builds text with the missing
                        // member count and the time drawn in color_ef4c4c.
                        String timeStr = DateUtils.timeConvertByMillis(mGroupBar.diffTime, true);

                        SpanUtils spanUtils = new SpanUtils();

                        spanUtils.append("还差")
                                .append(String.valueOf(mGroupBar.diffNum)).setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                                .append("人，剩余")
                                .append(StringUtils.checkValue(timeStr)).setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c));

                        setText(vid_group_tips_tv, spanUtils.create());

                        // mGroupBar.diffTime itself is decremented, so the object passed to
                        // onGroupBar holds the remaining time between ticks.
                        mGroupBar.diffTime -= 1000;
                    });
        }

        return mGroupTimer;
    }

    /**
     * return 请求面板数据
     */
    private void requestData() {
        // Module data first, then the floating ad as ad type 15; the goods, group and notice
        // requests come later from loadTitleData.
        mPresenter.loadTitleData();
        mPresenter.getAdBanner(15);
    }

    /**
     * return 加载活动数据
     */
    private void initActivity(List<BannerListInfo> imgs) {
        // All three images start hidden so a shorter list than the last load leaves no stale
        // entries visible.
        mActivitiesIv1.setVisibility(View.GONE);
        mActivitiesIv2.setVisibility(View.GONE);
        mActivitiesIv3.setVisibility(View.GONE);
        // Up to three images are shown in list order; entries past the third are ignored.
        if (imgs != null) {
            if (imgs.size() > 0) {
                // 首页活动入口
                TrackUtils.posterPositionShow("首页", "首页活动入口", 4);
                mActivitiesIv1.setVisibility(View.VISIBLE);
                GlideUtils.display(DevUtils.getContext(), imgs.get(0).getImgUrl(), mActivitiesIv1);
                activityTrack(imgs.get(0).getImgUrl());
                // The click handlers read mYSModuleBean.imgs at click time, not the imgs argument.
                mActivitiesIv1.setOnClickListener(view -> {
                    // 首页活动入口,点击
                    TrackConvert.operatePosterPositionClick(mYSModuleBean.imgs.get(0).getShowUrl(), "首页",
                            "首页活动入口", mYSModuleBean.imgs.get(0).getBannerName(), "4", "0");
                    SkipUtil.skipToSplashBannerOperate(mActivity, mYSModuleBean.imgs.get(0), null);
                });
            }
            if (imgs.size() > 1) {
                // 首页活动入口1
                mActivitiesIv2.setVisibility(View.VISIBLE);
                GlideUtils.display(DevUtils.getContext(), imgs.get(1).getImgUrl(), mActivitiesIv2);
                activityTrack(imgs.get(1).getImgUrl());
                mActivitiesIv2.setOnClickListener(view -> {
                    // 首页活动入口1,点击
                    TrackConvert.operatePosterPositionClick(mYSModuleBean.imgs.get(1).getShowUrl(), "首页",
                            "首页活动入口", mYSModuleBean.imgs.get(1).getBannerName(), "4", "1");
                    SkipUtil.skipToSplashBannerOperate(mActivity, mYSModuleBean.imgs.get(1), null);
                });
            }
            if (imgs.size() > 2) {
                // 首页活动入口2
                mActivitiesIv3.setVisibility(View.VISIBLE);
                GlideUtils.display(DevUtils.getContext(), imgs.get(2).getImgUrl(), mActivitiesIv3);
                activityTrack(imgs.get(2).getImgUrl());
                mActivitiesIv3.setOnClickListener(view -> {
                    // 首页活动入口2,点击
                    TrackConvert.operatePosterPositionClick(mYSModuleBean.imgs.get(2).getShowUrl(), "首页",
                            "首页活动入口", mYSModuleBean.imgs.get(2).getBannerName(), "4", "2");
                    SkipUtil.skipToSplashBannerOperate(mActivity, mYSModuleBean.imgs.get(2), null);
                });
            }
        }

        // The activity row is hidden when none of its three images ended up visible, for example
        // for a null or empty list.
        boolean first = isVisibility(mActivitiesIv1);
        boolean second = isVisibility(mActivitiesIv2);
        boolean third = isVisibility(mActivitiesIv3);

        setVisibility(first || second || third, vid_fy_activities_linear);
    }

    private void activityTrack(String imgUrl) {
    }

    /**
     * return 加载类目数据
     */
    private void initClassify(YSModuleBean.HomeBannerVOBean bean) {
        // A null icon block hides the whole classify area; otherwise the list is replaced and
        // scrolled back to its start.
        if (bean != null) {
            TrackUtils.posterPositionShow("首页", "首页导航（Icon）", 3);

            setVisibility(null != bean.bannerList, vid_fy_main_classify_linear);

            mMainClassifyAdapter.setNewData(bean.bannerList);

            ListViewUtils.scrollToTop(vid_fy_main_classify_recy);

            // The page count sets the indicator track width from dimension resources named by the
            // count. Example: 3 pages looks up "x90" for the full track and "x60" for the marker's
            // travel.
            mClassifyPageNumber = mMainClassifyAdapter.getPage(bean.bannerList);
            if (setVisibility(mClassifyPageNumber > 1, vid_fy_main_classify_index_layout)) {
                mClassifyPointWidth = ResourceUtils.getDimensionInt(ResourceUtils.getDimenId("x" + (30 * mClassifyPageNumber)));
                mClassifyPointWidth2 = ResourceUtils.getDimensionInt(ResourceUtils.getDimenId("x" + (30 * (mClassifyPageNumber - 1))));

                setWidth(vid_fy_main_classify_index_layout, mClassifyPointWidth, false);
            }

            // The marker goes back to the left edge because the list was just scrolled to its
            // start.
            mClassifyMargin = 0;
            setClassifyMarginLeft(0);

            // A custom background is loaded with center-crop and x14 rounded corners into the
            // classify container; with no image URL a white rounded drawable is used.
            if (!TextUtils.isEmpty(bean.backgroundImg)) {
                RequestOptions options = new RequestOptions().priority(Priority.HIGH).transform(new CenterCrop(), new RoundedCorners(ResourceUtils.getDimensionInt(R.dimen.x14)));
                Glide.with(mActivity)
                        .asDrawable()
                        .load(bean.backgroundImg)
                        .apply(options)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Applied only when the image loads; a failed load leaves the
                                // previous background in place.
                                vid_fy_main_classify_linear.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                vid_fy_main_classify_linear.setBackgroundResource(R.drawable.bg_white_r20);
            }

            // Set only when there is more than one page; setOnScrollListener replaces the listener
            // set earlier, so repeat loads do not stack listeners.
            if (mClassifyPageNumber > 1) {
                vid_fy_main_classify_recy.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // These guards matter because a listener from an earlier multi-page load
                        // stays attached after a later load with one page.
                        if (mClassifyPageNumber <= 1) {
                            return;
                        }
                        if (mClassifyPointWidth == 0) {
                            return;
                        }

                        // Accumulates the horizontal scroll and clamps it at 0 so overscroll never
                        // moves the marker left of the track.
                        mClassifyMargin = mClassifyMargin += dx;

                        if (mClassifyMargin <= 0) {
                            mClassifyMargin = 0;
                        }

                        // Usable width is the screen minus x45. allWidth treats five icons as one
                        // screen, so it is the scroll length of the items past the first five:
                        // 1000 px and 10 items give 1000 * 5 / 5 = 1000.
                        int screenWidth = ScreenUtils.getScreenWidth() - ResourceUtils.getDimensionInt(R.dimen.x45);

                        int allWidth = (screenWidth * (mMainClassifyAdapter.getItemCount() - 5)) / 5;

                        // multipleF of the summed scroll against allWidth is multiplied by the
                        // marker's travel width to get its left margin.
                        int margin = (int) (NumberUtils.multipleF(mClassifyMargin, (allWidth)) * mClassifyPointWidth2);

                        setClassifyMarginLeft(margin);
                    }
                });
            }
        } else {
            setVisibility(false, vid_fy_main_classify_linear);
        }
    }

    /**
     * return 加载广告位数据
     */

    private void initBanner(List<BannerListInfo> bannerListInfos) {
        // A null list hides the banner frame. Showing it ends new-user mode for this fragment, so
        // the tint logic runs from now on, and marks the banner as shown once.
        if (setVisibility(null != bannerListInfos, vid_fy_tint_banner_frame)) {
            isNewUser = false;
            beforeDisplay = true;

            TrackUtils.posterPositionShow("首页", "品类banner", 1);

            vid_fy_banner.notifyDataSetChanged();
            vid_fy_banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    // Each page holder reports clicks with bannerPosition, the last page index
                    // recorded by onPageSelected.
                    return new YsBannerHolderView(itemView, mActivity, new DevCallback<BannerListInfo>() {
                        @Override
                        public void callback(BannerListInfo bannerInfo) {
                            TrackConvert.operatePosterPositionClick(bannerInfo.getShowUrl(), "首页",
                                    "品类banner", bannerInfo.getBannerName(), "1", bannerPosition + "");
                        }
                    });
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banner_ys;
                }
            }, bannerListInfos).setPageIndicator(new int[]{R.drawable.dot_gray, R.drawable.oval_red}).setPointViewVisible(true);
            // The page listener keeps the swipe offset and background tint in step with the pages.
            vid_fy_banner.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE: {
                            // When a swipe settles, the background and top bars take the current
                            // page's bottom color.
                            enterBannerSet();
                        }
                        break;
                        case RecyclerView.SCROLL_STATE_DRAGGING: {
                            // A new drag starts the swipe offset from zero.
                            curBannerOldX = curBannerX = 0;
                        }
                        break;
                        case RecyclerView.SCROLL_STATE_SETTLING: {
                        }
                        break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Keeps the previous sum, then adds dx and clamps to one banner width.
                    // Example: width 1080, sum 1000, dx 200 gives 1080.
                    curBannerOldX = curBannerX;
                    curBannerX += dx;
                    int bannerWidth = getBannerWidth();
                    if (curBannerX < 0) {
                        if (Math.abs(curBannerX) >= bannerWidth) {
                            curBannerX = -bannerWidth;
                        }
                    } else {
                        if (curBannerX >= bannerWidth) {
                            curBannerX = bannerWidth;
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Stores the index for click tracking, resets the swipe offset and redoes the
                    // top-bar color for the new page.
                    bannerPosition = position;
                    curBannerOldX = curBannerX = 0;
                    calculationTopSlide();
                }
            });
            // Applies the first page's color right away, then starts auto-turning with a 4000 ms
            // interval.
            enterBannerSet();
            vid_fy_banner.startTurning(4000);
        }
    }

    private void setClassifyMarginLeft(int margin) {
        // The marker is x30 wide and fills the indicator height (-1 is MATCH_PARENT); only its
        // left margin moves it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ResourceUtils.getDimensionInt(R.dimen.x30), -1);
        layoutParams.setMargins(margin, 0, 0, 0);
        setLayoutParams(vid_fy_main_classify_index_view, layoutParams);
    }

    /**
     * Loaded once and reused; bannerBGTint applies a color filter to this drawable for the banner
     * background.
     */
    public Drawable getBannerBG() {
        if (null == bannerBG) {
            bannerBG = ResourceUtils.getDrawable(R.drawable.bg_tint_banner_white);
        }
        return bannerBG;
    }

    /**
     * Status bar height plus x88, the top area over which calculationTopSlide changes the top
     * bar's color.
     */
    public int getTopBlockHeight() {
        if (topBlockHeight <= 0) {
            topBlockHeight = ScreenUtils.getStatusBarHeight() + ResourceUtils.getDimensionInt(R.dimen.x88);
        }
        return topBlockHeight;
    }

    /**
     * Scroll depth (x420) past which the refresh layout switches to the light gray background.
     */
    public int getTopJudgeHeight() {
        if (topJudgeHeight <= 0) {
            topJudgeHeight = ResourceUtils.getDimensionInt(R.dimen.x420);
        }
        return topJudgeHeight;
    }

    /**
     * Cached screen width, used as the full swipe distance of one banner page.
     */
    public int getBannerWidth() {
        if (bannerWidth <= 0) {
            bannerWidth = ScreenUtils.getScreenWidth();
        }
        return bannerWidth;
    }

    /**
     * Resets the swipe offset and tints from the current page's bottom color; any error, such as a
     * missing list or index, falls back to the white default.
     */
    private void enterBannerSet() {
        if (isNewUser) {
            return;
        }
        curBannerX = curBannerOldX = 0;
        try {
            int index = vid_fy_banner.getCurrentItem();
            String bannerBottom = mYSModuleBean.listBanner.get(index).getBottomColor();
            bannerBGTint(bannerBottom, true);
        } catch (Exception e) {
            bannerBGTint(null, true);
        }
    }

    /**
     * Sets the main top bar and the banner background drawable to one color, and the refresh
     * layout too unless the page is past the judge height.
     */
    private void bannerBGTint(String colorStr, boolean updateTopBar) {
        if (isNewUser) {
            return;
        }

        // colorChecker turns null or empty into white and adds a missing '#'. A result of -1 is
        // replaced with Color.WHITE, which as an int is also -1 (0xFFFFFFFF).
        int color = ColorUtils.parseColor(colorChecker(colorStr));
        if (color == -1) {
            color = Color.WHITE;
        }

        Drawable drawable = ImageUtils.setColorFilter(getBannerBG(), color);
        ViewHelper.get().setBackgroundColor(color, vid_fy_top_linear);
        vid_fy_tint_banner_bg_igview.setBackground(drawable);

        // Deep in the page the refresh layout keeps its gray, so tint changes while swiping do not
        // show behind the content.
        if (curScrollY >= getTopJudgeHeight()) {
            vid_fy_refresh.setBackgroundColor(ResourceUtils.getColor(R.color.color_f8f8f8));
        } else {
            vid_fy_refresh.setBackgroundColor(color);
        }

        // vid_fy_top_linear1 is recolored only near the top and only when updateTopBar is true;
        // swipe tints pass false.
        if (curScrollY <= 5 && updateTopBar) {
            ViewHelper.get().setBackgroundColor(color, vid_fy_top_linear1);
        }
    }

    private int curScrollY;
    private int curOldScrollY;

    /**
     * Works out the tint during a swipe from the current page's color and its neighbor in the
     * swipe direction, wrapping at both ends of the list.
     */
    private void bannerSlide(int x) {
        if (isNewUser) {
            return;
        }

        int halfWidth = getBannerWidth() / 2;
        int allWidth = getBannerWidth();
        if (null != mYSModuleBean) {
            // A negative x means a swipe toward the previous page; comparing the new and old
            // offset sums tells whether the swipe moves away from or back toward the current page.
            boolean leftSlide = x < 0;

            try {
                int index = vid_fy_banner.getCurrentItem();
                int listCount = mYSModuleBean.listBanner.size();
                String oriColorStr = colorChecker(mYSModuleBean.listBanner.get(index).getBottomColor());
                // Neighbor indexes wrap through calcBannerIndex, so the first page's left neighbor
                // is the last page.
                String leftColorStr = colorChecker(mYSModuleBean.listBanner.get(calcBannerIndex(index - 1, listCount)).getBottomColor());
                String rightColorStr = colorChecker(mYSModuleBean.listBanner.get(calcBannerIndex(index + 1, listCount)).getBottomColor());

                int color;
                if (leftSlide) {
                    if (curBannerOldX > curBannerX) {
                        // The blend fraction comes from percentF of the absolute offset against
                        // the full banner width, so a half-width swipe gives a color halfway
                        // along.
                        color = ColorUtils.transitionColor(oriColorStr, leftColorStr, 1 - NumberUtils.percentF(Math.abs(curBannerX), allWidth));
                    } else {
                        color = ColorUtils.transitionColor(leftColorStr, oriColorStr, NumberUtils.percentF(Math.abs(curBannerX), allWidth));
                    }
                } else {
                    if (curBannerX > curBannerOldX) {
                        color = ColorUtils.transitionColor(oriColorStr, rightColorStr, NumberUtils.percentF(Math.abs(curBannerX), allWidth));
                    } else {
                        color = ColorUtils.transitionColor(rightColorStr, oriColorStr, 1 - NumberUtils.percentF(Math.abs(curBannerX), allWidth));
                    }
                }
                DevLogger.dTag("QPQPQPQ-A", "累加宽度: %s, 上次累加: %s, 控件宽度: %s, dx: %s", curBannerX, curBannerOldX, bannerWidth, x);
                // Passes false so only the banner background and main bar follow the swipe, not
                // vid_fy_top_linear1.
                bannerBGTint(ColorUtils.intToArgbString(color), false);
            } catch (Exception e) {
                DevLogger.eTag("BaseFragmentToLazyLoad", e, "bannerSlide");
            }
        }
    }

    /**
     * Runs on scroll and page changes outside new-user mode: picks the top bar by scroll, swaps
     * the gray background at the judge height and shades vid_fy_top_linear1 near the top.
     */
    private void calculationTopSlide() {
        if (isNewUser) {
            return;
        }

        // Scrolling 2 px or more shows the solid top bar and makes the sub bar INVISIBLE, so the
        // layout does not shift.
        boolean isShowTopColor = curScrollY >= 2;
        setVisibility(isShowTopColor, vid_fy_top_linear1);
        setVisibility(isShowTopColor ? View.INVISIBLE : View.VISIBLE, vid_fy_top_sub_linear);

        // isChangeBG makes each crossing act once: going down sets gray, coming back up restores
        // the banner tint through enterBannerSet.
        if (curScrollY >= getTopJudgeHeight()) {
            if (!isChangeBG) {
                vid_fy_refresh.setBackgroundColor(ResourceUtils.getColor(R.color.color_f8f8f8));
                isChangeBG = true;
            }
        } else {
            if (isChangeBG) {
                enterBannerSet();
                isChangeBG = false;
            }
        }

        int zoneHeight = getTopBlockHeight();
        // Within the top zone the bar's color is found by ColorUtils.transitionColor from the page
        // color, white and percentF of scroll against zoneHeight; the argument order depends on
        // the scroll direction.
        if (curScrollY <= zoneHeight && null != mYSModuleBean) {
            try {
                int index = vid_fy_banner.getCurrentItem();
                String colorStr = colorChecker(mYSModuleBean.listBanner.get(index).getBottomColor());

                int color;
                if (curOldScrollY > curScrollY) {
                    color = ColorUtils.transitionColor(WHITE, colorStr, 1 - NumberUtils.percentF(curScrollY, zoneHeight));
                } else {
                    color = ColorUtils.transitionColor(colorStr, WHITE, NumberUtils.percentF(curScrollY, zoneHeight));
                }
                ViewHelper.get().setBackgroundColor(color, vid_fy_top_linear1);
                return;
            } catch (Exception e) {
            }
        }

        // Past the zone, with no module bean, or on any error in the block above, the bar ends up
        // white.
        ViewHelper.get().setBackgroundColor(Color.WHITE, vid_fy_top_linear1);
    }

    /**
     * Normalizes a color string for parsing: "ff6600" becomes "#ff6600", a string with '#'
     * anywhere is left as it is, and null or empty becomes WHITE.
     */
    private String colorChecker(String color) {
        if (!TextUtils.isEmpty(color)) {
            int i = color.indexOf("#");
            if (i == -1) {
                color = "#" + color;
            }
        } else {
            color = WHITE;
        }
        return color;
    }

    /**
     * Wraps a neighbor index into the list. Example with 4 items: -1 gives 3, 4 gives 0 and 2
     * stays 2; callers only pass index - 1 or index + 1.
     */
    private int calcBannerIndex(int index, int listCount) {
        if (index < 0) {
            return listCount - 1;
        } else if (index >= listCount) {
            index = 0;
        }
        return index;
    }
}
