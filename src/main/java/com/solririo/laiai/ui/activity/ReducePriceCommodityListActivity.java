/*
 * Shows one price-cut activity's commodity list, with pull-to-refresh, paging, a category popup, a
 * sort popup, a countdown header and per-item calendar reminders. Requests go out through
 * mPresenter, which answers by calling getPlatformCommodityKind and getCommodityList back on this
 * view. The list response first decides the header state and then feeds loadCommodityList, which
 * either resets mCommodityList or appends to it. The request arguments live in shared fields
 * (mActivityId, page, mKindCode, mSortType), and refresh, load-more, both popups and the countdown
 * expiry all rewrite them before fetching. ButterKnife binding in initView has to happen before
 * any callback touches a bound view.
 */
package com.solririo.laiai.ui.activity;

import android.Manifest;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.bean.commodity.ReducepriceBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.ReducePriceCommodityListMVP;
import com.solririo.laiai.ui.adapter.ReducePriceCommodityListAdapter;
import com.solririo.laiai.ui.adapter.commodity.CommodityTypeAdapter;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.TimerUtils;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.calendarutils.CalendarReminderUtils;

import dev.engine.permission.DevPermissionEngine;
import dev.engine.permission.IPermissionEngine;
import dev.utils.app.ActivityUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ReducePriceCommodityListActivity extends BaseActivity implements ReducePriceCommodityListMVP.View {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_iv)
    ImageView mTitleIv;
    @BindView(R.id.classify_tv)
    TextView mClassifyTv;
    @BindView(R.id.classify_iv)
    ImageView mClassifyIv;
    @BindView(R.id.colligation_tv)
    TextView mColligationTv;
    @BindView(R.id.sort_iv)
    ImageView mSortIv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.price_iv)
    ImageView mPriceIv;
    @BindView(R.id.title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.coordinator)
    CoordinatorLayout mCoordinator;
    @BindView(R.id.tv_empty_data)
    TextView mCommodityEmptyTv;
    @BindView(R.id.activity_iv)
    ImageView mActivityStatusIv;
    @BindView(R.id.activitystatu_rl)
    RelativeLayout mActivityStatusRl;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout mCollapsing;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    /**
     * The presenter is given this view when it is built and is detached in onDestroy. Its answers
     * arrive in getPlatformCommodityKind and getCommodityList.
     */
    private ReducePriceCommodityListMVP.Presenter mPresenter = new ReducePriceCommodityListMVP.Presenter(this);
    /**
     * Category entries for the platform popup: one fixed first entry added in initData, then the
     * server's kinds appended in getPlatformCommodityKind.
     */
    private List<CommodityTypeBean.ListBean> mList = new ArrayList<>();
    /**
     * Fixed sort options built in initData. Each entry's kind id is what ends up in mSortType and
     * is sent with list requests; position 0 (id 0) is the default.
     */
    private List<CommodityTypeBean.ListBean> mSortList = new ArrayList<>();
    private PopupWindow mPlatformPW;// 平台分类 popupwindow
    /**
     * Starts at 0, the id of the first sort entry, which initData marks selected.
     */
    private int mSortType = 0;//排序种类
    /**
     * Null until a category is picked in the platform popup, so the first requests go out without
     * a kind code.
     */
    private String mKindCode;//平台种类
    /**
     * Next page to request. It is reset to 1 on refresh, filter change or countdown expiry, and
     * advanced by loadCommodityList after each non-null page. For example, the first load asks for
     * page 1 and leaves page at 2, so the next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Read from the intent's activityId extra in initView, -1 when absent; it is sent with every
     * request.
     */
    private int mActivityId;
    /**
     * Second counts used by transformTime and by the 100-hour check in getCommodityList. That
     * check multiplies by 1000 because the remaining time arrives in milliseconds.
     */
    private int seconds_of_1minute = 60;
    private int seconds_of_1hour = 60 * seconds_of_1minute;
    public static int seconds_of_1day = 24 * 60 * 60;
    /**
     * Starts at 0, matching the preselected first entry, so picking that entry again triggers no
     * request.
     */
    private int mCurrentPosition; //当前平台分类位置

    private ReducePriceCommodityListAdapter mAdapter;
    private int mSortPosition; // 当前排序分类位置
    /**
     * Built once in initData, so unlike mPlatformPW it exists before any server response.
     */
    private PopupWindow mSortPlatformPW;

    private TimerUtils timerUtils = new TimerUtils();
    /**
     * True only while a countdown started by getCommodityList is running. While it is true, later
     * responses skip the header setup and only update the list. Refresh and countdown expiry set
     * it back to false.
     */
    private boolean isActivityStatrt = false;
    /**
     * Backing list shared with mAdapter by reference, so it is changed in place and each change is
     * followed by a notify call.
     */
    List<ReducepriceBean.ListBean> mCommodityList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reduceprice_commodity;
    }

    @Override
    public void initView() {
        // Must run first: every @BindView field is null until binding.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mActivityId = getIntent().getIntExtra("activityId", -1);
        // Load-more asks for the current page with type 11, so the result is appended. Refresh
        // goes back to page 1 with type 10, so the list is replaced, and it clears
        // isActivityStatrt so the header and countdown are rebuilt from the fresh response.
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                mPresenter.getCommodityList(mActivityId, page, mKindCode, mSortType, 11);
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                page = 1;
                mRefresh.setEnableLoadMore(true);
                isActivityStatrt = false;
                mPresenter.getCommodityList(mActivityId, page, mKindCode, mSortType, 10);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The track callback reads the title text each time it is asked, so items tracked after
        // the response carry the title set in getCommodityList.
        mAdapter = new ReducePriceCommodityListAdapter(this, mCommodityList, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("降价超值", TextViewUtils.getText(mTitleTv));
            }
        });
        mAdapter.setOnItemClickListener(new ReducePriceCommodityListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ReducepriceBean.ListBean item) {
                // Exceptions from the tracking call are caught and printed, so they do not escape
                // the click handler.
                try {
                    TrackUtils.listPageClick(mTitleTv.getText().toString(), item.getCommodityId() + "", item.getCommodityName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mRecylerview.setLayoutManager(linearLayoutManager);
        mRecylerview.setAdapter(mAdapter);

        // Reminder taps go through the calendar permission request before anything is written.
        mAdapter.setOnNoticeClickListener(new ReducePriceCommodityListAdapter.OnNoticeClickListener() {
            @Override
            public void onNoticeClick(ReducepriceBean.ListBean item, int position) {
                checkPermission(item, position);
            }
        });

    }

    /**
     * 权限檢查
     *
     * @param item
     * @param position
     */
    private void checkPermission(ReducepriceBean.ListBean item, int position) {
        // Calendar read and write are requested together. onGranted leads to the reminder toggle,
        // while onDenied only shows a toast.
        DevPermissionEngine.getEngine()
                .request(this, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, new IPermissionEngine.Callback() {
                    @Override
                    public void onGranted() {
                        operateCalendarTask(item, position);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedList, @NonNull List<String> grantedList, @NonNull List<String> noAskAgainList) {
                        ToastUtils.showShort("设置失败，请开启日历权限");
                    }
                });
    }

    /**
     * 操作日历任务
     *
     * @param item
     * @param position
     */
    private void operateCalendarTask(ReducepriceBean.ListBean item, int position) {
        // hasRemind decides the direction: with no reminder yet one is added, and an existing
        // reminder is removed.
        if (!item.isHasRemind()) {
            insertCalendarTask(item, position);
        } else {
            cancelCalendarTask(item, position);
        }
    }

    /**
     * 取消提醒
     *
     * @param item
     * @param position
     */
    private void cancelCalendarTask(ReducepriceBean.ListBean item, int position) {
        // The title prefix plus name and the parsed start time passed here mirror the ones
        // insertCalendarTask passes when it creates the event.
        CalendarReminderUtils.deleteCalendarEvent(mContext, "爆品直降:" + item.getCommodityName(), DateUtils.parseLong(item.getStartTime()));
        // Local state and the row are updated right away. The server call comes after and its
        // result is not awaited.
        item.setHasRemind(false);
        mAdapter.notifyItemChanged(position);
        ToastUtils.showShort("取消提醒成功");
        mPresenter.cancleRemind(item.getActivityId(), item.getCommodityId());
    }

    /**
     * 日历提醒
     *
     * @param item
     * @param position
     */
    private void insertCalendarTask(ReducepriceBean.ListBean item, int position) {
        // A return value of exactly 1 counts as success, and the 3 passed here pairs with the
        // toast's three-minute notice. The server is told only after the local event has been
        // added.
        if (CalendarReminderUtils.addCalendarEvent(mContext, "爆品直降:" + item.getCommodityName(), item.getAppUrl(), DateUtils.parseLong(item.getStartTime()), 3) == 1) {
            item.setHasRemind(true);
            mAdapter.notifyItemChanged(position);
            ToastUtils.showShort("设置成功，开抢前3分钟提醒哦");
            mPresenter.setRemind(item.getActivityId(), item.getCommodityId());
        } else {
            ToastUtils.showShort("设置失败");
        }
    }


    @Override
    public void initData() {
        // The category list starts with one preselected entry. Server kinds are appended after it
        // later, which keeps it at position 0, the reset choice in the popup handler.
        mList.add(new CommodityTypeBean.ListBean("全部", 0).setSelected(true));
        mSortList.add(new CommodityTypeBean.ListBean("综合", 0).setSelected(true));
        mSortList.add(new CommodityTypeBean.ListBean("销量", 3).setSelected(false));
        mSortList.add(new CommodityTypeBean.ListBean("新品优先", 4).setSelected(false));
        mSortList.add(new CommodityTypeBean.ListBean("评论最多", 5).setSelected(false));
        mSortList.add(new CommodityTypeBean.ListBean("价格从低到高", 1).setSelected(false));
        mSortList.add(new CommodityTypeBean.ListBean("价格从高到低", 2).setSelected(false));
        // The sort popup is built before any request; the platform popup is built only when the
        // kind response arrives.
        initSortPlatformPW();
        mPresenter.getPlatformCommodityKind(14, mActivityId);
        // The first list load uses type 10, so loadCommodityList treats it as a replacement and
        // updates the empty view.
        mPresenter.getCommodityList(mActivityId, page, mKindCode, mSortType, 10);

    }

    private void initSortPlatformPW() {
        // Content is inflated without a parent and handed to the PopupWindow below.
        View content = LayoutInflater.from(this).inflate(R.layout.popup_good_status, null);
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        RecyclerView recyclerView = content.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommodityTypeAdapter mPopupAdapter = new CommodityTypeAdapter(R.layout.item_commoditytype, mSortList);
        recyclerView.setAdapter(mPopupAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(final BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<CommodityTypeBean.ListBean> data = adapter.getData();
                    CommodityTypeBean.ListBean item = data.get(position);
                    // Exactly one entry stays selected: the tapped one.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(position == i);
                    }
                    adapter.notifyDataSetChanged();
                    // Position 0 restores the default label and unselected style; any other
                    // position shows the chosen sort name highlighted.
                    if (position == 0) {
                        mColligationTv.setText("综合");
                        mColligationTv.setSelected(false);
                    } else {
                        mColligationTv.setText(item.getKindName());
                        mColligationTv.setSelected(true);
                    }
                    mSortType = item.getKindId();
                    mSortPlatformPW.dismiss();
                    // Re-picking the current sort only closes the popup. A new sort restarts at
                    // page 1 and clears the no-more-data state so load-more works again. For
                    // example, moving from position 0 to 4 sends mSortType 1 for page 1.
                    if (mSortPosition != position) {
                        page = 1;
                        mRefresh.setNoMoreData(false);
                        mPresenter.getCommodityList(mActivityId, page, mKindCode, mSortType, 10);
                        mSortPosition = position;
                    }
                } catch (Exception e) {
                    // Any exception while applying the choice ends in a toast instead of
                    // propagating.
                    ToastUtils.showLong("设置失败");
                }

            }
        });
        mSortPlatformPW = new PopupWindow(this);
        mSortPlatformPW.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mSortPlatformPW.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mSortPlatformPW.setContentView(content);
        mSortPlatformPW.setTouchable(true);
        mSortPlatformPW.setFocusable(true);
        // Outside touches are not set to dismiss the popup, so the item handler's dismiss call
        // closes it.
        mSortPlatformPW.setOutsideTouchable(false);
        mSortPlatformPW.setBackgroundDrawable(new ColorDrawable(0));
    }

    @OnClick({R.id.back_iv, R.id.classify_tv, R.id.colligation_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.classify_tv:
                // mPlatformPW stays null until getPlatformCommodityKind has run, so the category
                // button does nothing before that.
                if (mPlatformPW != null) {
                    // The app bar is collapsed first, and the popup is shown 300 ms later,
                    // anchored under mTitleLl with no offset.
                    mAppbar.setExpanded(false);
                    mAppbar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPlatformPW.showAsDropDown(mTitleLl, 0, 0);
                        }
                    }, 300);
                }
                break;
            case R.id.colligation_tv:
                if (mSortPlatformPW != null) {
                    mAppbar.setExpanded(false);
                    mAppbar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mSortPlatformPW.showAsDropDown(mTitleLl, 0, 0);
                        }
                    }, 300);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached and the countdown stopped; any exception from closing the
        // timer is swallowed.
        if (mPresenter != null) mPresenter.destroyView();
        try {
            timerUtils.closeTimer();
        } catch (Exception e) {
        }
    }

    @Override
    public void getPlatformCommodityKind(CommodityTypeBean bean) {
        // A null bean leaves the popup unbuilt. A bean with a null list still builds it from the
        // fixed entry alone.
        if (bean != null) {
            if (bean.getList() != null) mList.addAll(bean.getList());
            showPlatformPopupWindow(mList);
        }
    }

    @Override
    public void getCommodityList(ReducepriceBean data, int type) {
        if (data != null) {
            // Header setup runs only while no countdown is running; the list part below runs on
            // every non-null response.
            if (!isActivityStatrt) {//防止活动时间到收尾循环调用，只执行一次
                mTitleTv.setText(data.getTitle());
                TrackUtils.listPageShow(data.getTitle());
                // Statuses 0 and 3 hide the list area and show a status image instead. Statuses 1
                // and 2 show the list with the banner image and possibly a countdown. Other values
                // change nothing here.
                switch (data.getActivityStatus()) {
                    case 0://未开始
                        mCoordinator.setVisibility(View.GONE);
                        mActivityStatusRl.setVisibility(View.VISIBLE);
                        mActivityStatusIv.setImageResource(R.drawable.activity_start);
                        break;
                    case 1://进行中
                    case 2:
                        mAdapter.setStatus(data.getActivityStatus());
                        mCoordinator.setVisibility(View.VISIBLE);
                        mActivityStatusRl.setVisibility(View.GONE);
                        GlideUtils.display(this, data.getPicUrl(), mTitleIv);
                        // Remaining time is in milliseconds, so 100 hours is 100 × 3600 × 1000 =
                        // 360,000,000 ms. At or above that, the countdown row is hidden, no timer
                        // starts and isActivityStatrt stays false.
                        if (data.getRemainTime() >= 100 * seconds_of_1hour * 1000) {//大于100小时不显示倒计时
                            mRlTime.setVisibility(View.GONE);
                        } else {
                            // Status 2 picks one suffix, and the other active status (1) picks the
                            // other.
                            mTvStatus.setText(data.getActivityStatus() == 2 ? "后结束" : "后开抢");
                            // Any earlier countdown is stopped before the new handler is attached.
                            timerUtils.closeTimer();
                            timerUtils.setTriggerLimit(-1)
                                    .setTime(0, 1000)
                                    .setHandler(new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            super.handleMessage(msg);
                                            try {
                                                // Each message subtracts 1000 ms from the response
                                                // object itself. Reaching zero stops the timer and
                                                // reloads page 1 as a fresh list with
                                                // isActivityStatrt cleared, so the new status
                                                // redraws the header. Otherwise the label shows
                                                // whole seconds; for example, 90,061,000 ms left is
                                                // shown through transformTime(90061).
                                                data.setRemainTime(data.getRemainTime() - 1000);
                                                if (data.getRemainTime() <= 0) {
                                                    timerUtils.closeTimer();
                                                    page = 1;
                                                    isActivityStatrt = false;
                                                    mRefresh.setEnableLoadMore(true);
                                                    mPresenter.getCommodityList(mActivityId, page, mKindCode, mSortType, 10);
                                                } else {
                                                    mTimeTv.setText(transformTime(data.getRemainTime() / 1000));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                            timerUtils.startTimer();
                            // Set only after the timer starts, so statuses 0 and 3 and the
                            // 100-hours-or-more case rerun this setup on later responses.
                            isActivityStatrt = true;//执行们一次，防止循环调用
                        }
                        break;
                    case 3://已结束
                        mCoordinator.setVisibility(View.GONE);
                        mActivityStatusRl.setVisibility(View.VISIBLE);
                        mActivityStatusIv.setImageResource(R.drawable.activity_end);
                        break;
                }
            }
            // Only statuses 1 and 2 put items in the list; for 0 and 3 the list and page stay
            // untouched.
            if (data.getActivityStatus() == 1 || data.getActivityStatus() == 2) {
                loadCommodityList(data.getList(), type, data.isLastPage());
            }
        }
    }

    /**
     * 加载商品列表 ， 刷新，加载更多
     *
     * @param list
     * @param type
     */
    private void loadCommodityList(List<ReducepriceBean.ListBean> list, int type, boolean isLastPage) {
        // Both the refresh and load-more indicators are finished, whichever one triggered the
        // request.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            // A null list changes nothing else and leaves page as it was, so the same page is
            // asked for next time.
            if (list != null) {
                // Type 10 replaces the contents and updates the empty view; any other type, such
                // as 11 from load-more, appends.
                if (type == 10) {
                    mCommodityList.clear();
                    if (list.size() == 0) {
                        mCommodityEmptyTv.setVisibility(View.VISIBLE);
                    } else {
                        mCommodityEmptyTv.setVisibility(View.GONE);
                    }
                }
                mCommodityList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // Advanced after every non-null page, including an empty one.
                page++;
                // The last page turns off further load-more until a refresh or a filter change
                // turns it back on.
                if (isLastPage) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }

        }
    }

    /**
     * 格式化时间
     *
     * @param time
     * @return
     */
    private String transformTime(long time) {
        // Input is whole seconds. For 90061: days = 90061/86400 = 1, hours = (90061 % 86400)/3600
        // = 1, minutes = (90061 % 3600)/60 = 1 and seconds = 90061 % 60 = 1. Hours, minutes and
        // seconds are padded to two digits but days are not, giving "1 天01:01:01".
        String seconds = "" + time % seconds_of_1minute;
        String minutes = time % seconds_of_1hour / seconds_of_1minute + "";
        String hours = time % seconds_of_1day / seconds_of_1hour + "";
        if (time % seconds_of_1hour / seconds_of_1minute < 10) {
            minutes = "0" + time % seconds_of_1hour / seconds_of_1minute;
        }
        if (time % seconds_of_1day / seconds_of_1hour < 10) {
            hours = "0" + time % seconds_of_1day / seconds_of_1hour;
        }
        if (time % seconds_of_1minute < 10) {
            seconds = "0" + time % seconds_of_1minute;
        }
        return String.format("%s 天%s:%s:%s", time / seconds_of_1day + "", hours, minutes, seconds);

    }

    /**
     * 平台popupwindow
     *
     * @param list
     */
    private void showPlatformPopupWindow(List<CommodityTypeBean.ListBean> list) {
        // Built each time the kind response arrives, replacing mPlatformPW. The adapter is given
        // mList itself, so the entries it shows are that shared list.
        View content = LayoutInflater.from(this).inflate(R.layout.popup_good_status, null);
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        RecyclerView recyclerView = content.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommodityTypeAdapter mPopupAdapter = new CommodityTypeAdapter(R.layout.item_commoditytype, list);
        recyclerView.setAdapter(mPopupAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(final BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<CommodityTypeBean.ListBean> data = adapter.getData();
                    CommodityTypeBean.ListBean item = data.get(position);
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(position == i);
                    }
                    adapter.notifyDataSetChanged();
                    if (position == 0) {
                        mClassifyTv.setText("分类");
                        mClassifyTv.setSelected(false);
                    } else {
                        mClassifyTv.setText(item.getKindName());
                        mClassifyTv.setSelected(true);
                    }
                    // The chosen entry's kind code replaces mKindCode for all later requests,
                    // including load-more and refresh.
                    mKindCode = item.getKindCode();
                    mPlatformPW.dismiss();
                    // Same rule as the sort popup: only a different position refetches page 1 and
                    // clears the no-more-data state.
                    if (mCurrentPosition != position) {
                        page = 1;
                        mRefresh.setNoMoreData(false);
                        mPresenter.getCommodityList(mActivityId, page, mKindCode, mSortType, 10);
                        mCurrentPosition = position;
                    }
                } catch (Exception e) {
                    ToastUtils.showLong("设置失败");
                }

            }
        });
        // Same window setup as the sort popup: full width, content height, focusable and a
        // transparent background.
        mPlatformPW = new PopupWindow(this);
        mPlatformPW.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPlatformPW.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPlatformPW.setContentView(content);
        mPlatformPW.setTouchable(true);
        mPlatformPW.setFocusable(true);
        mPlatformPW.setOutsideTouchable(false);
        mPlatformPW.setBackgroundDrawable(new ColorDrawable(0));
    }

}
