/*
 * Shows one of three commodity ranking pages, chosen by the "type" intent extra: a banner, a tab
 * bar and a list with one section per commodity kind. initView reads the type and passes it to the
 * presenter. initData asks the presenter for the banner and the kinds, and the results come back
 * through getBanner and getKinds. getKinds adds a tab and a placeholder for each kind and requests
 * that kind's commodities. getCommodityList fills the placeholder at its index and builds the
 * adapter once every request has answered. After that, tab selection and list scrolling keep each
 * other in step, with two flags stopping each side from echoing the other.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.CommodityBandMVP;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskBrowseAssist;
import com.solririo.laiai.ui.adapter.commodity.CommodityBandAdapter;
import com.solririo.laiai.ui.holder.ClickBannerHolderView;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.ui.widget.convenientbanner.listener.OnPageChangeListener;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.TopLinearSmoothScroller;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityBandActivity extends BaseActivity implements CommodityBandMVP.View {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout mCollapsing;
    @BindView(R.id.banner)
    ConvenientBanner mBanner;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    /**
     * The presenter gets this view when it is constructed and answers through the
     * CommodityBandMVP.View callbacks below; onDestroy detaches it.
     */
    private CommodityBandMVP.Presenter mPresenter = new CommodityBandMVP.Presenter(this);
    /**
     * Holds one entry per kind, in tab order. Entries start empty and are filled by index as
     * commodity lists arrive.
     */
    private List<CommodityTypeBean.ListBean> mList = new ArrayList<>();
    /**
     * Counts getCommodityList answers, failed ones included. The adapter is built when this equals
     * mList.size(); with three kinds that happens on the third answer, whatever order the answers
     * come in.
     */
    private int count = 0;

    private LinearLayoutManager mLinearLayoutManager;
    private TopLinearSmoothScroller mTopLinearSmoothScroller;
    // 是否点击Tab触发
    private boolean isTabClick;
    /**
     * Set while a list scroll is selecting tabs so onTabSelected does not scroll the list back;
     * isTabClick guards the other direction, and both are cleared when scrolling goes idle.
     */
    private boolean isRecylerViewScroll;
    /**
     * True only for type 2; it is passed on to the adapter.
     */
    private boolean isSpecCommodity;
    /**
     * Page type from the "type" extra. Values 1, 2 and 3 are handled; any other value, including
     * the default 0, makes initData load nothing.
     */
    private int mBandType;

    /**
     * 任务相关
     */
    // 任务指定页浏览
    private TaskBrowseAssist taskBrowseAssist = new TaskBrowseAssist(TaskAssist.EventType.BROWSE_SPECIFY_PAGE, TaskAssist.ShowType.NONE);

    /**
     * The tracking item is built each time it is requested, from the title mTitleTv shows at that
     * moment, so it picks up the title set in initData.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn(TextViewUtils.getText(mTitleTv));
        }
    });

    private Unbinder mBind;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_commodityband;
    }

    @Override
    public void initView() {
        // 注册进去
        mShopCartFloating.initialize(this);
        // Read before the presenter and the browse helper are configured, because both depend on
        // it.
        mBandType = getIntent().getIntExtra("type", 0);
        mBind = ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mPresenter.setBandType(mBandType);
        // Only types 1 and 2 attach this activity to the browse task; type 3 leaves the helper as
        // it was constructed.
        switch (mBandType) {
            case 1:
                taskBrowseAssist.setActivity(this).setShowType(TaskAssist.ShowType.HIGH_SALES_VOLUME).setRemark("销量商品排行");
                break;
            case 2:
                taskBrowseAssist.setActivity(this).setShowType(TaskAssist.ShowType.HIGH_PROFIT).setRemark("利润商品排行");
                break;
        }
    }

    /**
     * Checking on every resume and closing the timer on every stop ties the browse task to the
     * time this page is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 任务检查浏览情况
        taskBrowseAssist.checkReadState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 任务关闭浏览情况取消
        taskBrowseAssist.closeReadTimer();
    }

    @Override
    public void initData() {
        // Each type sends its own banner and kinds request codes. listPageShow is reported for
        // types 1 and 3 but not for type 2. mTitleTv must already be bound by initView.
        if (mBandType == 1) {
            isSpecCommodity = false;
            setTitle("销量商品排行");
            mTitleTv.setText("销量商品排行");
            mPresenter.getBanner(7);
            mPresenter.getKinds(1);
            TrackUtils.listPageShow("销量商品排行");
        } else if (mBandType == 2) {
            setTitle("利润商品排行");
            isSpecCommodity = true;
            mTitleTv.setText("利润商品排行");
            mPresenter.getBanner(8);
            mPresenter.getKinds(2);
        } else if (mBandType == 3) {
            setTitle("新品首发");
            TrackUtils.listPageShow("新品首发");
            isSpecCommodity = false;
            mTitleTv.setText("新品首发");
            mPresenter.getBanner(6);
            mPresenter.getKinds(3);
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        ActivityUtils.getManager().finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBind.unbind();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    @Override
    public void getKinds(CommodityTypeBean bean) {
        // A null bean or list adds no tabs and sends no requests, so the list never gets an
        // adapter.
        if (bean != null && bean.getList() != null) {
            for (int i = 0; i < bean.getList().size(); i++) {
                // Index i links the placeholder, the tab and the request, so the answer for kind i
                // lands in mList at i and matches tab i.
                mList.add(new CommodityTypeBean.ListBean());
                // No tab listener is attached yet, so when TabLayout selects the first added tab
                // it does not try to scroll the still empty list.
                TabLayout.Tab tab = mTablayout.newTab().setText(bean.getList().get(i).getKindName());
                mTablayout.addTab(tab);
                mPresenter.getCommodityList(bean.getList().get(i).getKindId(), i);
            }
        }
    }

    /**
     * Page last reported by onPageSelected; banner clicks report this value rather than the
     * clicked holder's own position.
     */
    int bannerPosition = 0;

    @Override
    public void getBanner(List<BannerListInfo> list) {
        if (list != null) {
            // One show event is reported here and another each time a holder is created below.
            TrackUtils.posterPositionShow(mTitleTv.getText().toString(), mTitleTv.getText().toString(), 0);
            mBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    TrackUtils.posterPositionShow(mTitleTv.getText().toString(), mTitleTv.getText().toString(), 0);
                    return new ClickBannerHolderView(itemView, mContext, new DevCallback<BannerListInfo>() {
                        @Override
                        public void callback(BannerListInfo info) {
                            TrackConvert.operatePosterPositionClick(info.getShowUrl(), mTitleTv.getText().toString(), mTitleTv.getText().toString(), info.getBannerName(), "0", String.valueOf(bannerPosition));
                        }
                    });
                }

                @Override
                public int getLayoutId() {
                    return R.layout.image;
                }
            }, list).setPageIndicator(new int[]{R.drawable.oval_normal, R.drawable.oval_clicked}).setPointViewVisible(true);
            mBanner.startTurning(4000);
            mBanner.setOnPageChangeListener(new OnPageChangeListener() {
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
        }
    }

    @Override
    public void getCommodityList(CommodityListBean bean, int position) {
        // Counted before the null check so a failed answer still counts toward completion; that
        // kind's entry then stays an empty placeholder.
        count++;
        if (bean != null && bean.getList() != null) {
            mList.get(position).setCommodityList(bean.getList());
            mList.get(position).setKindName(bean.getKindName());
        }
        // True only on the last answer. For example, with 4 kinds, answers one to three only store
        // data and the fourth builds the adapter and attaches both listeners.
        if (count == mList.size()) {
            CommodityBandAdapter adapter = new CommodityBandAdapter(
                    mContext,
                    mList,
                    isSpecCommodity,
                    mBandType,
                    () -> TrackItem.CREATE.createItemCommodityReferrerName("商品排行榜页面", TextViewUtils.getText(mTitleTv)))
                    .setShopCartFloating(mShopCartFloating);
            mLinearLayoutManager = new LinearLayoutManager(mContext);
            mTopLinearSmoothScroller = new TopLinearSmoothScroller(mContext);
            mRecylerview.setLayoutManager(mLinearLayoutManager);
            mRecylerview.setAdapter(adapter);
            mRecylerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Reaching idle ends whichever sync was in progress, so both directions work
                    // again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isTabClick) {
                            isTabClick = false;
                        }
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isRecylerViewScroll) {
                            isRecylerViewScroll = false;
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Scrolls caused by a tab click are ignored so the list does not reselect tabs
                    // while it moves to the clicked kind.
                    super.onScrolled(recyclerView, dx, dy);
                    //如果是点击tab触发的滑动则直接返回
                    if (isTabClick) {
                        return;
                    }
                    // 当前屏幕所看到的子项中最顶部的一个条目的position
                    if (mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION) {
                        // The adapter position is used directly as the tab index, which relies on
                        // one row per kind in mList order.
                        int firstVisiblePosition = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        // tab联动
                        if (firstVisiblePosition != mTablayout.getSelectedTabPosition()) {
                            // The flag is set before select() so the onTabSelected call it
                            // triggers returns without scrolling the list.
                            isRecylerViewScroll = true;
                            mTablayout.getTabAt(firstVisiblePosition).select();
                        }
                    } else if (mLinearLayoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
                        // When no row is fully visible, for example when one row is taller than
                        // the list, the first partly visible row decides the tab.
                        int firstVisiblePosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                        if (firstVisiblePosition != mTablayout.getSelectedTabPosition()) {
                            isRecylerViewScroll = true;
                            mTablayout.getTabAt(firstVisiblePosition).select();
                        }
                    }
                }
            });

            mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selections caused by list scrolling stop here.
                    if (isRecylerViewScroll) return;
                    if (mTopLinearSmoothScroller != null) {
                        // isTabClick stops onScrolled from reselecting tabs during this jump.
                        isTabClick = true;
                        mTopLinearSmoothScroller.setTargetPosition(tab.getPosition());
                        // scrollToPosition only brings the row into view;
                        // scrollToPositionWithOffset with offset 0 then lines its top up with the
                        // list's top edge.
                        mRecylerview.scrollToPosition(tab.getPosition());
                        mLinearLayoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }
}
