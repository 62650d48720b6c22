/*
 * Runs a learning-center screen: a user header, an image carousel, a scrolling notice strip, a
 * horizontal interview list, an optional promo image and a paged course list filtered by category
 * tabs. The presenter fetches the main data and the promo status separately. Each result is stored
 * in a field and the matching sections are redrawn; reRefreshUI then rebuilds the tabs, and that
 * triggers the first course-page request. Course pages come back through onInformationList into
 * checkData, which tracks paging in pageAssist and ends the refresh-layout spinners. Two TabAssist
 * instances mirror the same tabs, and the second bar is shown pinned once the scroll passes
 * tabLayoutLocation.
 */
package com.solririo.laiai.ui.activity.college;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.college.YSCollegeBean;
import com.solririo.laiai.model.bean.college.YSCollegeGeiLiBean;
import com.solririo.laiai.model.bean.college.YSCollegeItemBean;
import com.solririo.laiai.model.item.YSCollegeItem;
import com.solririo.laiai.mvp_architecture.college.YSCollegeMVP;
import com.solririo.laiai.ui.adapter.college.YSCollegeBannerMainAdapter;
import com.solririo.laiai.ui.adapter.college.YSCollegeInterviewMainAdapter;
import com.solririo.laiai.ui.adapter.college.YSCollegeItemAdapter;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.CustomNestedScrollView;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.bannertextview.ITextBannerItemClickListener;
import com.solririo.laiai.ui.widget.bannertextview.TextBannerView;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.DevUtils;
import dev.assist.PageAssist;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import ys.core.bean.UserInfo;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * @Description:优市学院
 */
public class YSCollegeActivity extends BaseActivity implements YSCollegeMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_aysc_refresh)
    SmartRefreshLayout vid_aysc_refresh;
    @BindView(R.id.vid_aysc_scrollview)
    CustomNestedScrollView vid_aysc_scrollview;
    @BindView(R.id.vid_aysc_geili_igview)
    ImageView vid_aysc_geili_igview;

    @BindView(R.id.vid_aysc_head_igview)
    RoundImageView vid_aysc_head_igview;
    @BindView(R.id.vid_aysc_name_tv)
    TextView vid_aysc_name_tv;
    @BindView(R.id.vid_aysc_day_tv)
    TextView vid_aysc_day_tv;
    @BindView(R.id.vid_aysc_banner)
    ConvenientBanner vid_aysc_banner;

    @BindView(R.id.vid_aysc_notice_textBanner)
    TextBannerView vid_aysc_notice_textBanner;
    @BindView(R.id.vid_aysc_notice_cardview)
    CardView vid_aysc_notice_cardview;

    @BindView(R.id.vid_aysc_course_tablayout)
    TabLayout vid_aysc_course_tablayout;

    @BindView(R.id.vid_aysc_course_linear)
    LinearLayout vid_aysc_course_linear;

    @BindView(R.id.vid_aysc_course_recycler)
    RecyclerView vid_aysc_course_recycler;

    @BindView(R.id.vid_aysc_course_empty_data)
    TextView vid_aysc_course_empty_data;

    /**
     * Second copy of the course tabs, shown pinned only after the scroll view passes
     * tabLayoutLocation and only when there is more than one tab.
     */
    @BindView(R.id.vid_aysc_adsorb_tablayout)
    TabLayout vid_aysc_adsorb_tablayout;

    @BindView(R.id.vid_aysc_interview_linear)
    LinearLayout vid_aysc_interview_linear;
    @BindView(R.id.vid_aysc_interview_recycler)
    RecyclerView vid_aysc_interview_recycler;

    /**
     * Built with this view, so presenter results return through onYSCollegeMainData,
     * onYSCollegeGeiLiStatus and onInformationList.
     */
    YSCollegeMVP.Presenter mPresenter = new YSCollegeMVP.Presenter(this);
    /**
     * Stays null until the first main-data callback; while it is null, reRefreshUI skips every
     * section except the user header.
     */
    YSCollegeBean ysCollegeBean;
    YSCollegeGeiLiBean ysCollegeGeiLiBean;
    /**
     * Both tab helpers get the same tab list and one shared listener, so a selection in either bar
     * is mirrored to the other.
     */
    TabAssist tabAssist = new TabAssist();
    TabAssist tabAssistByAdsorb = new TabAssist();
    /**
     * Category whose courses are listed; while it is null, loadData sends no request and only
     * stops the refresh and load-more spinners.
     */
    YSCollegeBean.CourseCategoryListBean courseCategoryListBean;
    YSCollegeItemAdapter<YSCollegeItemBean.ListBean> itemAdapter;
    int MAX_LOCATION = 100000;
    /**
     * Starts at the large MAX_LOCATION so the pinned tab bar cannot appear before
     * getTabLayoutLocation has computed a real offset.
     */
    int tabLayoutLocation = MAX_LOCATION;

    PageAssist pageAssist = new PageAssist();
    /**
     * Set true only when checkData accepts a page for the selected category; while false, even a
     * load-more restarts from the first page.
     */
    boolean isRequestSuccess = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ys_college;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the carousel and notice animations each time the screen returns to the
        // foreground.
        animOperate(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops both animations while the screen is not visible.
        animOperate(false);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // Toolbar
        toolbar.setTitle("优市学院").setOnBackClickListener(this).setRightText("我的收藏").setRightTextColor(ResourceUtils.getColor(R.color.black))
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a second tap within 200 ms so the collection screen is not
                        // opened twice.
                        if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                        SkipUtil.skipToYSCollegeCollectionActivity(YSCollegeActivity.this);
                    }
                });
        // The size is passed in pixels because getDimension already returns a pixel value.
        toolbar.getTvRight().setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x28));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        vid_aysc_interview_recycler.setLayoutManager(linearLayoutManager);

        itemAdapter = new YSCollegeItemAdapter<>(this, new ArrayList<>(), YSCollegeItem.YS_COURSE_TYPE_MAIN);
        // onChanged fires on notifyDataSetChanged, which checkData calls, so the empty-data text
        // and the list swap visibility whenever the adapter holds zero items.
        itemAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                ViewUtils.reverseVisibilitys(itemAdapter.getItemCount() == 0, vid_aysc_course_empty_data, vid_aysc_course_recycler);
            }
        });

        vid_aysc_course_recycler.setAdapter(itemAdapter);
        vid_aysc_course_recycler.setLayoutManager(new LinearLayoutManager(this));
        // The list sits inside the outer scroll view, so its own nested scrolling is turned off
        // and the outer view does the scrolling.
        vid_aysc_course_recycler.setNestedScrollingEnabled(false);

        tabAssist.init(vid_aysc_course_tablayout, TabAssist.EXCELLENT_COURSES);
        tabAssistByAdsorb.init(vid_aysc_adsorb_tablayout, TabAssist.EXCELLENT_COURSES);

        TabAssist.TabChangeListener tabChangeListener = new TabAssist.TabChangeListener() {
            @Override
            public void onTabChange(TabAssist.TabItem tabItem, int position) {
                tabAssist.setSelect(position);
                tabAssistByAdsorb.setSelect(position);
                // Switching category clears isRequestSuccess and reloads page one. If
                // ysCollegeBean is null or the position is out of range, the exception is
                // swallowed, so the tabs change but no request is made.
                try {
                    courseCategoryListBean = ysCollegeBean.courseCategoryList.get(position);
                    isRequestSuccess = false;
                    loadData(true);
                } catch (Exception ignored) {
                }
            }
        };
        tabAssist.setTabChangeListener(tabChangeListener);
        tabAssistByAdsorb.setTabChangeListener(tabChangeListener);

        vid_aysc_scrollview.setOnScrollCallBack(new CustomNestedScrollView.ScrollChanged() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: if tabLayoutLocation is 800, the pinned bar appears once scrollY
                // reaches 800 and hides again below that value.
                boolean show = scrollY >= tabLayoutLocation;
                // With one tab or none there is nothing to switch, so the pinned bar stays hidden
                // whatever the scroll position.
                if (vid_aysc_course_tablayout.getTabCount() > 1) {
                    ViewUtils.setVisibility(show, vid_aysc_adsorb_tablayout);
                } else {
                    ViewUtils.setVisibility(false, vid_aysc_adsorb_tablayout);
                }
            }
        });
        // The two requests are independent and may return in either order, so refreshGeiLi runs
        // from both callbacks and does nothing until both beans are present.
        mPresenter.getYSCollegeMainData();
        mPresenter.getYSCollegeGeiLiStatus();
    }

    @Override
    public void initListener() {
        super.initListener();
        vid_aysc_refresh.setEnableOverScrollDrag(false);
        vid_aysc_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page, or for page one again if the last request was not
                // accepted.
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh fetches only the main data and the promo status; the course list
                // reloads through reRefreshUI, convertTabs and loadData(true).
                mPresenter.getYSCollegeMainData();
                mPresenter.getYSCollegeGeiLiStatus();
            }
        });

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // umartType picks the detail screen type; any other value does nothing, and an
                // exception such as a missing item is swallowed.
                try {
                    YSCollegeItemBean.ListBean listBean = itemAdapter.getItem(position);
                    int id = listBean.id;
                    int umartType = listBean.umartType;
                    switch (umartType) {
                        case YSCollegeItem.ENUM_INFORMATION:
                            SkipUtil.skipToYSCollegeDetailsActivity(YSCollegeActivity.this, YSCollegeItem.YS_DETAILS_INFORMATION, id);
                            break;
                        case YSCollegeItem.ENUM_INTERVIEW:
                            SkipUtil.skipToYSCollegeDetailsActivity(YSCollegeActivity.this, YSCollegeItem.YS_DETAILS_INTERVIEW, id);
                            break;
                        case YSCollegeItem.ENUM_EXCELLENT_COURSES:
                            SkipUtil.skipToYSCollegeDetailsActivity(YSCollegeActivity.this, YSCollegeItem.YS_DETAILS_EXCELLENT_COURSES, id);
                            break;
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    @Override
    @OnClick({R.id.vid_aysc_notice_more_tv, R.id.vid_aysc_geili_igview, R.id.vid_aysc_interview_more_tv})
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.vid_aysc_notice_more_tv) {//更多公告
            if (ClickUtils.isFastDoubleClick(-1, 200)) return;
            SkipUtil.skipToYSCollegeInformationActivity(this);
        } else if (id == R.id.vid_aysc_geili_igview) {//优市给力
            if (ClickUtils.isFastDoubleClick(-1, 200)) return;
            // Only the right button is handled: it dismisses the dialog and then opens the mini
            // program at the given path, ignoring any failure.
            OperateDialog operateDialog = new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                @Override
                public void onRight(OperateDialog dialog) {
                    dialog.dismiss();
                    try {
                        ShareUtils.openGeiLiMinApp("pages/list/normal?type=6");
                    } catch (Exception ignored) {
                    }
                }
            });

            operateDialog.setContent("优市培训课程由给栗提供，您是否要跳转到给栗同学小程序?")
                    .setRightText("确定")
                    .show();
        } else if (id == R.id.vid_aysc_interview_more_tv) {//探店&访谈 更多
            if (ClickUtils.isFastDoubleClick(-1, 200)) return;
            SkipUtil.skipToYSCollegeInterviewActivity(this);
        }
    }

    @Override
    public void onYSCollegeMainData(boolean success, YSCollegeBean ysCollegeBean) {
        // The bean is stored whatever success says. A null bean leaves every section as it was,
        // but reRefreshUI still ends the pull-to-refresh.
        this.ysCollegeBean = ysCollegeBean;
        reRefreshUI();
    }

    @Override
    public void onYSCollegeGeiLiStatus(boolean success, YSCollegeGeiLiBean ysCollegeGeiLiBean) {
        this.ysCollegeGeiLiBean = ysCollegeGeiLiBean;
        refreshGeiLi();
    }

    @Override
    public void onInformationList(boolean success, boolean loadMore, YSCollegeItemBean ysCollegeItemBean, int classifyId) {
        try {
            // Any exception while applying a page is swallowed, so a bad response leaves the list
            // and spinners as they were.
            checkData(ysCollegeItemBean, classifyId);
        } catch (Exception ignored) {
        }
    }

    /**
     * 刷新页面数据
     */
    private void reRefreshUI() {
        // The header is filled from the stored user info even when no main data has arrived yet.
        UserInfo userInfo = ProjectObjectUtils.getUserInfo();
        if (userInfo != null) {
            ProjectUtils.loadHead(this, ProjectObjectUtils.getCurHead(), vid_aysc_head_igview, R.mipmap.avatar_big);
            vid_aysc_name_tv.setText(StringUtils.checkValue(userInfo.nickName));
        }
        if (ysCollegeBean != null) {
            vid_aysc_day_tv.setText(ysCollegeBean.learningStr);
            bannerControl(ysCollegeBean.bannerList);

            // 公告
            List<String> oldLists = vid_aysc_notice_textBanner.getDatas();
            List<String> lists = convertInformationList();
            // The notice strip is given new data only when its titles differ from the ones already
            // shown.
            if (!CollectionUtils.isEqualCollection(oldLists, lists)) {
                vid_aysc_notice_textBanner.setDatas(lists);
            }
            ViewUtils.setVisibility(CollectionUtils.isNotEmpty(lists), vid_aysc_notice_cardview);
            vid_aysc_notice_textBanner.startViewAnimator();
            vid_aysc_notice_textBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
                @Override
                public void onItemClick(String s, int position) {
                    try {
                        SkipUtil.skipToYSCollegeDetailsActivity(mContext, YSCollegeItem.YS_DETAILS_INFORMATION, ysCollegeBean.informationList.get(position).id);
                    } catch (Exception ignored) {
                    }
                }
            });

            // 探店&访谈
            vid_aysc_interview_recycler.setAdapter(new YSCollegeInterviewMainAdapter(ysCollegeBean.shopInterviewList));
            // The whole interview section is hidden when the list is empty or null.
            ViewUtils.setVisibility(CollectionUtils.isNotEmpty(ysCollegeBean.shopInterviewList), vid_aysc_interview_linear);

            // 给力状态
            refreshGeiLi();

            // 课程
            convertTabs();
            // Runs after every section's visibility has been set, because the offset depends on
            // which sections are visible.
            getTabLayoutLocation();
        }
        // Called whether or not main data arrived, so the pull-to-refresh spinner always ends
        // here.
        vid_aysc_refresh.finishRefresh();
    }

    /**
     * 刷新给力
     */
    private void refreshGeiLi() {
        try {
            // 给力状态
            if (ysCollegeGeiLiBean != null && ysCollegeBean != null) {
                // A flag of 1 shows the promo image. The image URL is loaded with x20 rounded
                // corners only in the branch where setVisibility returns true.
                boolean show = ysCollegeGeiLiBean.flag == 1;
                if (ViewUtils.setVisibility(show, vid_aysc_geili_igview)) {
                    GlideUtils.displayRadius(DevUtils.getContext(), ysCollegeGeiLiBean.url, vid_aysc_geili_igview
                            , (int)ResourceUtils.getDimension(R.dimen.x20));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Estimates the pinned-bar threshold from fixed dimension values, not measured view heights:
     * the title height plus the height of each visible section. Example: with only the carousel
     * and the course section visible, the result is x135 + x260 + x130, cast to int.
     */
    private void getTabLayoutLocation() {
        float otherHeight = 0;
        float titleHeight = ResourceUtils.getDimension(R.dimen.x135);
        float bannerHeight = ResourceUtils.getDimension(R.dimen.x260);
        float noticeHeight = ResourceUtils.getDimension(R.dimen.x130);
        float interviewHeight = ResourceUtils.getDimension(R.dimen.x310);
        float geiLiHeight = ResourceUtils.getDimension(R.dimen.x160);
        float tabLayoutHeight = ResourceUtils.getDimension(R.dimen.x130);

        if (ViewUtils.isVisibility(vid_aysc_banner)) {
            otherHeight += bannerHeight;
        }
        if (ViewUtils.isVisibility(vid_aysc_notice_cardview)) {
            otherHeight += noticeHeight;
        }
        if (ViewUtils.isVisibility(vid_aysc_interview_linear)) {
            otherHeight += interviewHeight;
        }
        if (ViewUtils.isVisibility(vid_aysc_geili_igview)) {
            otherHeight += geiLiHeight;
        }
        if (ViewUtils.isVisibility(vid_aysc_course_linear)) {
            otherHeight += tabLayoutHeight;
        }

        tabLayoutLocation = (int) (titleHeight + otherHeight);
    }

    /**
     * 开启/停止轮播
     */
    private void animOperate(boolean isStart) {
        if (isStart) {
            try {
                // The carousel turns every 5000 ms only when it has at least two pages. If
                // setPages has not run yet, getAdapter can throw, and that exception is swallowed.
                if (CollectionUtils.length(vid_aysc_banner.getAdapter().getDatas()) >= 2) {
                    vid_aysc_banner.startTurning(5000);
                } else {
                    vid_aysc_banner.stopTurning();
                }
            } catch (Exception ignored) {
            }
            try {
                vid_aysc_notice_textBanner.startViewAnimator();
            } catch (Exception ignored) {
            }
        } else {
            try {
                vid_aysc_banner.stopTurning();
            } catch (Exception ignored) {
            }
            try {
                vid_aysc_notice_textBanner.stopViewAnimator();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * banner控制
     */
    private void bannerControl(List<YSCollegeBean.BannerListBean> bannerList) {
        // An empty or null list hides the carousel and stops turning; otherwise pages are set with
        // a two-state dot indicator.
        ViewUtils.setVisibility(CollectionUtils.isNotEmpty(bannerList), vid_aysc_banner);
        if (CollectionUtils.isNotEmpty(bannerList)) {
            try {
                vid_aysc_banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new YSCollegeBannerMainAdapter(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_banner_image;
                    }
                }, bannerList)
                        .setPageIndicator(new int[]{R.drawable.oval_normal, R.drawable.oval_clicked})
                        .setPointViewVisible(true);

            } catch (Exception ignored) {
            }

            if (vid_aysc_banner != null) {
                // Turning is restarted right after new pages are set, not only in onResume, so a
                // refresh with one page stops a carousel that had been turning.
                if (CollectionUtils.length(bannerList) >= 2) {
                    vid_aysc_banner.startTurning(5000);
                } else {
                    vid_aysc_banner.stopTurning();
                }
            }
        } else {
            if (vid_aysc_banner != null) {
                vid_aysc_banner.stopTurning();
            }
        }
    }

    /**
     * 转换Tabs
     */
    private void convertTabs() {
        List<YSCollegeBean.CourseCategoryListBean> lists = ysCollegeBean.courseCategoryList;
        ViewUtils.setVisibility(CollectionUtils.isNotEmpty(lists), vid_aysc_course_linear);
        List<TabAssist.TabItem> tabs = new ArrayList<>();
        // Each tab keeps the list index of its category, and null entries get no tab. The first
        // non-null category becomes the selected one, so every main-data reload resets the
        // selection to that category.
        int i = 0, size = lists.size();
        for (i = 0; i < size; i++) {
            YSCollegeBean.CourseCategoryListBean listBean = lists.get(i);
            if (listBean != null) {
                tabs.add(new TabAssist.TabItem(StringUtils.checkValue(listBean.name), i));
                // 默认选中第一个有效分类
                if (tabs.size() == 1) {
                    courseCategoryListBean = listBean;
                }
            }
        }
        tabAssist.setTabList(tabs);
        tabAssistByAdsorb.setTabList(tabs);

        // Requests page one of the selected category; if no category is valid, this only ends the
        // spinners.
        loadData(true);

        // The pinned bar starts hidden after each rebuild, and only the scroll callback shows it
        // again.
        ViewUtils.setVisibility(false, tabAssistByAdsorb.getTabLayout());

        // A single tab hides both bars, because the list already shows that one category.
        if (tabAssist.getTabLayout().getTabCount() > 1) {
            ViewUtils.setVisibility(true, vid_aysc_course_tablayout);
        } else {
            ViewUtils.setVisibilitys(false, vid_aysc_course_tablayout, vid_aysc_adsorb_tablayout);
        }
    }

    /**
     * 转换
     */
    private List<String> convertInformationList() {
        // Null entries are skipped, and a null title becomes the value returned by
        // StringUtils.checkValue.
        List<String> lists = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ysCollegeBean.informationList)) {
            for (YSCollegeBean.InformationListBean informationListBean : ysCollegeBean.informationList) {
                if (informationListBean != null) {
                    lists.add(StringUtils.checkValue(informationListBean.title));
                }
            }
        }
        return lists;
    }

    /**
     * 加载数据
     */
    private void loadData(boolean refresh) {
        // The request codes 10 and 11 go to the presenter with the page number and the category
        // id.
        if (courseCategoryListBean != null) {
            // 刷新或上次请求未成功时从首页重新加载
            if (refresh || !isRequestSuccess) {
                // A refresh resets paging and requests the first page that pageAssist reports.
                mPresenter.loadInformationList(10, pageAssist.reset().getPage(), courseCategoryListBean.id);
            } else {
                // Example: after page 2 has been accepted, a load-more requests page 3.
                mPresenter.loadInformationList(11, pageAssist.getPage() + 1, courseCategoryListBean.id);
            }
        } else {
            vid_aysc_refresh.finishLoadMore();
            vid_aysc_refresh.finishRefresh();
        }
    }

    /**
     * 数据判断
     */
    private void checkData(YSCollegeItemBean ysCollegeItemBean, int courseCategoryId) {
        // A null response only ends both spinners before the empty-state check below.
        if (ysCollegeItemBean == null) {
            vid_aysc_refresh.finishLoadMore();
            vid_aysc_refresh.finishRefresh();
        } else if (pageAssist.isLastPage()) {
            vid_aysc_refresh.finishLoadMore();
            vid_aysc_refresh.finishRefresh();
            vid_aysc_refresh.setNoMoreData(true);
        } else if (ysCollegeItemBean != null && courseCategoryListBean.id == courseCategoryId) {
            isRequestSuccess = true;
            // Paging state comes from the response itself, so a server reporting page 1 counts as
            // a first page even after a load-more.
            pageAssist.setLastPage(ysCollegeItemBean.isLastPage)
                    .setPage(ysCollegeItemBean.pageNum);
            // A first page clears the adapter before its items are appended, so a refresh replaces
            // the list instead of adding to it.
            if (pageAssist.isFirstPage()) {
                itemAdapter.setData(new ArrayList<>());
            }
            // On the last page load-more is turned off. Otherwise it stays on, and a later page
            // can be requested.
            if (pageAssist.isLastPage()) {
                vid_aysc_refresh.finishRefresh();
                vid_aysc_refresh.setNoMoreData(true);
            } else {
                vid_aysc_refresh.finishLoadMore();
                vid_aysc_refresh.finishRefresh();
                vid_aysc_refresh.setNoMoreData(false);
            }
            itemAdapter.addAll(ysCollegeItemBean.list);
        }

        // Runs for every branch, so the empty text matches the adapter even when the response was
        // dropped or null.
        ViewUtils.reverseVisibilitys(itemAdapter.getItemCount() == 0, vid_aysc_course_empty_data, vid_aysc_course_recycler);
        itemAdapter.notifyDataSetChanged();
    }

}
