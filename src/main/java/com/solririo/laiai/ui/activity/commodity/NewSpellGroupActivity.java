/*
 * Shows the group-buying landing screen: a banner carousel, a three-column recommendation grid, a
 * tabbed pager of group lists and a bar for the user's ongoing group with a per-second countdown.
 * initView wires up the toolbar, tabs and pull-to-refresh. initData then asks the presenter for
 * banner, recommendation and ongoing-group data, which arrive through the SpellGroupMVP.View
 * callbacks. Pull-to-refresh repeats those requests and posts a refresh event to whichever tab is
 * showing; that tab answers with a SpellGroupEvent that settles the load-more state. onDestroy
 * releases the EventBus registration, the countdown timer and the presenter.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.commodity.GroupRecommendBean;
import com.solririo.laiai.model.bean.commodity.GroupingBarBean;
import com.solririo.laiai.model.bean.integral.IntegralTaskStateBean;
import com.solririo.laiai.model.event.SpellGroupActivityEvent;
import com.solririo.laiai.model.event.SpellGroupEvent;
import com.solririo.laiai.model.event.SpellGroupTrailerEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.SpellGroupMVP;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskBrowseAssist;
import com.solririo.laiai.ui.adapter.commodity.GroupRecommendAdapter;
import com.solririo.laiai.ui.adapter.commodity.SpellGroupTabAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.ui.widget.convenientbanner.listener.OnPageChangeListener;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;

import dev.DevUtils;
import dev.callback.DevCallback;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.timer.DevTimer;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 优市拼团
 */
public class NewSpellGroupActivity extends BaseActivity implements SpellGroupMVP.View, OnRefreshListener {

    @BindView(R.id.view_status_bar)
    View         mViewStatusBar;
    @BindView(R.id.toolbar)
    MyToolbar    mToolbar;
    @BindView(R.id.ansg_banner)
    ConvenientBanner mAnsgBanner;
    @BindView(R.id.ansg_recommend_rv)
    RecyclerView mAnsgRecommendRv;
    @BindView(R.id.ansg_recommend_ll)
    LinearLayout mAnsgRecommendLl;
    @BindView(R.id.ansg_stl)
    SlidingTabLayout mAnsgStl;
    @BindView(R.id.ansg_vp)
    ViewPager    mAnsgVp;
    @BindView(R.id.ansg_srl)
    SmartRefreshLayout mAnsgSrl;
    @BindView(R.id.vid_grouping_rl)
    RelativeLayout mVidGroupingRl;
    @BindView(R.id.vid_pic_iv)
    ImageView mVidPicIv;
    @BindView(R.id.vid_time_tv)
    TextView mVidTimeTv;
    @BindView(R.id.vid_person_number_tv)
    TextView mVidPersonNumberTv;
    @BindView(R.id.vid_more_tv)
    TextView mVidMoreTv;
    SpellGroupTabAdapter spellGroupTabAdapter;
    /**
     * Last ongoing-group data received: null until getGrouping delivers one, and reset to null
     * when getGrouping is given null; onClick does nothing while it is null.
     */
    private GroupingBarBean mGroupingBarBean;
    /**
     * Built with this activity as its view; onDestroy calls destroyView on it.
     */
    private SpellGroupMVP.Presenter mPresenter             = new SpellGroupMVP.Presenter(this);
    /**
     * Counts browsing of this page toward a points task: initView gives it the activity, onResume
     * checks its read state and onStop closes its read timer.
     */
    private TaskBrowseAssist        taskBrowseAssist       = new TaskBrowseAssist(TaskAssist.EventType.BROWSE_SPECIFY_PAGE, TaskAssist.ShowType.ASSEMBLE_LIST);
    /**
     * Fires every second on a Handler of the thread that builds the activity. getGrouping sets its
     * callback and starts it; it stops when the countdown hits zero, when no ongoing group exists,
     * or in onDestroy.
     */
    private DevTimer                mTimer                 = new DevTimer.Builder(0L, 1000L, -1).build().setHandler(new Handler());

    @Override
    public void initView() {
        super.initView();
        // Must come first, because every @BindView field stays null until this call and all later
        // steps use those views.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without it onEvent never receives the
        // SpellGroupEvent posted by the tabs.
        EventBus.getDefault().register(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mToolbar.setTitle("艾艾贴拼团").setOnBackClickListener(this);
        mToolbar.setRightText("我的拼团");
        mToolbar.setRightIvAndTv("分享").setRightIvAndTvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share analytics here describe the page only, so the site and content fields are
                // passed as null.
                ShareExtra shareExtra = new ShareExtra()
                        .setShared_page_name("优市拼团")
                        .setShared_site_name(null)
                        .setShared_content_id(null)
                        .setShared_content_name(null);
                ShareDialog dialog = new ShareDialog(NewSpellGroupActivity.this, 3);
                // Both the web link and the mini-program path carry the current shop id, so a
                // shared link opens this shop's group list.
                dialog.setH5ContentLocalimageMinApp(shareExtra, String.format(HttpH5Apis.SHARE_GROUP_LIST.url(), ProjectObjectUtils.getShopId()), "优市拼团活动～",
                         "", String.format("pages/pin/index?source=share&shopId=%s", ProjectObjectUtils.getShopId()), R.drawable.group_share_small, R.drawable.group_share);
                // When a share channel is picked, the share is tracked and the share-activity
                // points task is completed; any reward it returns is shown as a toast.
                dialog.setTrackListener(pattern -> {
                    TrackUtils.activityPageShare(pattern.getValue(), "优市拼团");
                    TaskAssist.getInstance().completePointsTask(TaskAssist.EventType.SHARE_ACTIVITY_PAGE, TaskAssist.ShowType.ASSEMBLE_LIST,0, "优市拼团", new DevCallback<IntegralTaskStateBean>() {
                        @Override
                        public void callback(IntegralTaskStateBean bean) {
                            TaskAssist.getInstance().toastReward(bean);
                        }
                    });

                });
            }
        });
        mToolbar.setRightTextColor(getResources().getColor(R.color.color_333333));
        mToolbar.setRightTextSize((int) ResourceUtils.getDimension(R.dimen.x30));
        mToolbar.getTvRight().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The "我的拼团" text opens the group commodity list with argument 3, the same target the
        // ongoing-group bar uses when it holds several groups.
        mToolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkipUtil.skipToGroupCommodityListActivity(NewSpellGroupActivity.this,3);
            }
        });
        mVidGroupingRl.setOnClickListener(this);
        initTabLayout();
        // Only pull-to-refresh is used; the no-more-data state is set by onEvent from the tab that
        // is showing.
        mAnsgSrl.setEnableLoadMore(false);
        mAnsgSrl.setOnRefreshListener(this);
        taskBrowseAssist
                .setActivity(this)
                .setRemark("拼团列表界面");
    }

    @Override
    protected void onResume() {
        super.onResume();
        taskBrowseAssist.checkReadState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        taskBrowseAssist.closeReadTimer();
    }

    @Override
    public void initData() {
        // The three requests are independent. onRefresh also calls this, so each refresh rebuilds
        // the banner, the recommendation grid and the countdown.
        super.initData();
        mPresenter.getBanner();
        mPresenter.getGroupRecommend();
        mPresenter.getGrouping();
    }


    /**
     * An empty or null list hides the whole recommendation section. Otherwise a new adapter is
     * built on every call, so a refresh replaces the grid items rather than appending to them.
     */
    private void operateRecommendView(List<GroupRecommendBean> groupRecommendList) {
        if(CollectionUtils.isEmpty(groupRecommendList)) {
            mAnsgRecommendLl.setVisibility(View.GONE);
        }else {
            mAnsgRecommendLl.setVisibility(View.VISIBLE);
            GroupRecommendAdapter adapter = new GroupRecommendAdapter(NewSpellGroupActivity.this, new TrackGet() {
                @Override
                public TrackItem getTrackInterface() {
                    // Reads the toolbar title when tracking is requested, so the referrer name
                    // follows the current title.
                    return TrackItem.CREATE.createItemCommodityReferrerName("优市拼团-今日推荐", mToolbar.getTitle());
                }
            });
            mAnsgRecommendRv.setAdapter(adapter);
            mAnsgRecommendRv.setLayoutManager(new GridLayoutManager(NewSpellGroupActivity.this,3));
            adapter.setNewData(groupRecommendList);
        }

    }


    /**
     * The launching intent's "position" extra counts from one: 2 selects tab index 1, while 1 or a
     * missing extra (default 0, giving -1) both end up at index 0 after the clamp.
     */
    private void initTabLayout() {
        spellGroupTabAdapter = new SpellGroupTabAdapter(getSupportFragmentManager());
        mAnsgVp.setAdapter(spellGroupTabAdapter);
        mAnsgStl.setViewPager(mAnsgVp);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        mAnsgVp.setOffscreenPageLimit(2);
        int position = getIntent().getIntExtra("position", 0)-1;
        if (position<0){
            position = 0;
        }
        mAnsgVp.setCurrentItem(position);
    }

    /**
     * Index of the banner page last selected; the page listener in bannerControl writes it and
     * LocalImageHolderView reads it when tracking a click.
     */
    int bannerPosition = 0;
    /**
     * A non-empty list sets the pages with a two-drawable indicator and auto-turns every 2200 ms
     * only when there are at least two banners, so a single banner stays still. An empty or null
     * list only stops turning.
     */
    private void bannerControl(List<BannerListInfo> bannerListInfo) {
        if (CollectionUtils.isNotEmpty(bannerListInfo)) {
            // Any exception thrown while setting the pages is swallowed, so the turning and
            // listener setup below still run.
            try {
                mAnsgBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new NewSpellGroupActivity.LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_spell_group_banner_image;
                    }
                }, bannerListInfo).setPageIndicator(new int[]{
                        R.drawable.dot_gray,
                        R.drawable.oval_red})
                        .setPointViewVisible(true);
            } catch (Exception e) {

            }
            if (null != mAnsgBanner) {
                int bannerSize = CollectionUtils.length(bannerListInfo);
                if (bannerSize >= 2) {
                    mAnsgBanner.startTurning(2200);
                } else {
                    mAnsgBanner.stopTurning();
                }
            }
            mAnsgBanner.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onPageSelected(int position) {
                    bannerPosition = position;
                }
            });
        } else {
            if (null != mAnsgBanner) {
                mAnsgBanner.stopTurning();
            }
        }
    }

    /**
     * Draws one banner image with corners of the x20 dimension. On tap it reports the click with
     * the current bannerPosition, then opens the banner's target. A null item leaves the view as
     * it is.
     */
    public class LocalImageHolderView extends Holder<BannerListInfo> {
        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.isgbi_iv);
        }

        @Override
        public void updateUI(BannerListInfo data) {
            if (null != data) {
                int conner = (int) ResourceUtils.getDimension(R.dimen.x20);
                GlideUtils.displayRadius(DevUtils.getContext(), StringUtils.checkValue(data.getImgUrl()),
                        imageView,conner);
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    public void onClick(View v) {
                        TrackConvert.operatePosterPositionClick(data.getShowUrl(), "拼团列表", "拼团列表", data.getBannerName(), 0 + "", bannerPosition + "");
                        SkipUtil.skipToSplashBannerOperate(NewSpellGroupActivity.this, data, null);

                    }
                }, imageView);
            }
        }
    }

    @Override
    public void onBanner(List<BannerListInfo> bannerListInfo) {
        if (CollectionUtils.isEmpty(bannerListInfo)) {
            mAnsgBanner.setVisibility(View.GONE);
        } else {
            mAnsgBanner.setVisibility(View.VISIBLE);
            bannerControl(bannerListInfo);
            TrackUtils.posterPositionShow("拼团列表", "拼团列表", 0);
            int conner = (int) ResourceUtils.getDimension(R.dimen.x20);
            mAnsgBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), conner);
                }
            });
            // Without this the outline provider above only shapes the shadow; clipping is what
            // actually rounds the drawn banner.
            mAnsgBanner.setClipToOutline(true);
        }
    }

    @Override
    public void getGroupRecommend(List<GroupRecommendBean> groupRecommendBean) {
        operateRecommendView(groupRecommendBean);
    }

    @Override
    public void getGrouping(GroupingBarBean data) {
        mGroupingBarBean = data;

        if(data != null){
            // 时间格式化
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            // In a zero-offset zone, HH:mm:ss applied to the remaining milliseconds reads as a
            // duration: for example 3,725,000 ms shows 01:02:05.
            format.setTimeZone(TimeZone.getTimeZone("GTM+0"));
            ViewUtils.setVisibility(true, mVidGroupingRl);
            mVidPersonNumberTv.setText(String.valueOf(data.getDiffNum()));
            mVidMoreTv.setText(data.isSingle() ? "去查看" : "查看更多");
            GlideUtils.displayRadius(this, data.getCommodityPic(), mVidPicIv, ResourceUtils.getDimensionInt(R.dimen.x10));
            // Each tick subtracts 1000 ms from the bean's diffTime in place and clamps it at 0.
            // For example, 2500 ms becomes 1500, then 500, then 0, and the timer stops. The bean
            // is also mGroupingBarBean, so the stored value shrinks too.
            mTimer.setCallback((timer, count, isFinish, isPause) -> {
                data.setDiffTime(Math.max(0, data.getDiffTime() - 1000));
                mVidTimeTv.setText(DateUtils.formatTime(data.getDiffTime(), format));
                if (data.getDiffTime() <= 0) mTimer.stop();
            });
            mTimer.start();
        }else {
            ViewUtils.setVisibility(false, mVidGroupingRl);
            mTimer.stop();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mAnsgSrl.finishRefresh();
        mAnsgSrl.finishLoadMore();
        initData();
        if (mAnsgVp.getCurrentItem() == 0){
            SpellGroupActivityEvent event = new SpellGroupActivityEvent();
            event.setRef(true);
            EventBus.getDefault().post(event);
        }else {
            SpellGroupTrailerEvent event = new SpellGroupTrailerEvent();
            event.setRef(true);
            EventBus.getDefault().post(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpellGroupEvent event) {
        if (event!=null && mAnsgVp!=null && (mAnsgVp.getCurrentItem() == event.getTabPosition())){
            mAnsgSrl.finishRefresh().finishLoadMore(300);
            HandlerUtils.postRunnable(() -> {
                if (null != mAnsgVp && mAnsgVp.getCurrentItem() == event.getTabPosition())
                    mAnsgSrl.setNoMoreData(event.isLastPage());
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initView and stops the timer started by getGrouping, so
        // no tick keeps writing to mVidTimeTv.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mTimer.stop();
        if (mPresenter!=null)mPresenter.destroyView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.vid_grouping_rl) {
            if(mGroupingBarBean == null)
                return;
            TrackUtils.functionBtnClick("拼团列表页拼团进行中查看", "拼团列表页");
            if (mGroupingBarBean.isSingle()) {
                SkipUtil.skipToGroupBuyDetailsActivity(this, mGroupingBarBean.getGroupOrderId());
            }else {
                SkipUtil.skipToGroupCommodityListActivity(this, 3);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_spell_group;
    }
}
