/*
 * Lists flash-sale products in a pull-to-refresh, paged list and lets the user toggle a calendar
 * reminder for each product. The presenter fetches pages and calls back into
 * getPurchaseLimitCommodity, which fills the shared mList that the adapter displays. A reminder
 * tap goes through a calendar permission request, then inserts or deletes a calendar event. After
 * that it flips the bean's remind flag, refreshes that row and tells the presenter.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.Manifest;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.commodity.PurchaseLimitCommodityBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.CountDownCommodityFMVP;
import com.solririo.laiai.ui.adapter.commodity.CountDownCommodityFAdapter;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.calendarutils.CalendarReminderUtils;

import dev.engine.permission.DevPermissionEngine;
import dev.engine.permission.IPermissionEngine;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 限时购商品
 */
public class CountDownCommodityFragment extends BaseFragmentToLazyLoad implements CountDownCommodityFMVP.View {
    Unbinder unbinder;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * The presenter is created with this fragment as its view, so list results come back through
     * getPurchaseLimitCommodity.
     */
    private CountDownCommodityFMVP.Presenter mPresenter = new CountDownCommodityFMVP.Presenter(this);
    private CountDownCommodityFAdapter mAdapter;
    /**
     * page is the next page to request. It starts at 1, rises by one after each non-null response
     * and goes back to 1 on refresh. For example, the first load requests page 1 and leaves page
     * at 2. A load-more then requests page 2 and leaves page at 3.
     */
    private int page = 1;
    /**
     * mList is the same list object given to the adapter, so getPurchaseLimitCommodity changes it
     * in place and then notifies the adapter.
     */
    private List<PurchaseLimitCommodityBean.ListBean> mList = new ArrayList<>();
    private long mRemainingTime;
    private String mStartTime;

    @Override
    protected int setContentView() {
        return R.layout.fragment_countdowncommodity;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this, view);
        // The remaining time defaults to 0 when the "time" argument is absent, and it is passed to
        // the adapter. mStartTime is passed unchanged to every list request.
        mRemainingTime = getArguments().getLong("time", 0);
        mStartTime = getArguments().getString("startTime");
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The last argument marks a load-more (11), as opposed to a first load or refresh
                // (10). getPurchaseLimitCommodity clears mList only when it receives 10, so pages
                // with 11 are appended.
                mPresenter.getPurchaseLimitCommodityList(page, mStartTime, 11);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getPurchaseLimitCommodityList(page, mStartTime, 10);
            }
        });

        mAdapter = new CountDownCommodityFAdapter(mActivity,mRemainingTime, mList, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("限时购页面","限时购");
            }
        });
        // The adapter reports a reminder tap with the row's bean and position. The position is
        // used later to refresh only that row.
        mAdapter.setOnNoticeClickListener((bean, position) -> {
            checkPermission(bean, position);
        });
        mRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecylerview.setAdapter(mAdapter);

        mPresenter.getPurchaseLimitCommodityList(page, mStartTime, 10);
    }

    /**
     * Requests calendar write and read permissions together. On a grant it toggles the reminder,
     * and on a denial it only shows a toast, leaving the bean and the list unchanged.
     */
    private void checkPermission(PurchaseLimitCommodityBean.ListBean bean, int position) {
        //首先判断是否有写日历权限
        DevPermissionEngine.getEngine().request(mActivity, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, new IPermissionEngine.Callback() {
            @Override
            public void onGranted() {
                operateCalendarTask(bean, position);
            }

            @Override
            public void onDenied(List<String> deniedList, List<String> neverAskAgainList, List<String> rationaleList) {
                ToastUtils.showShort("设置失败，请开启日历权限");
            }
        });

    }

    /**
     * The bean's current hasRemind flag picks the action: false adds a reminder and true removes
     * it.
     */
    private void operateCalendarTask(PurchaseLimitCommodityBean.ListBean bean, int position) {
        if (!bean.isHasRemind()) {
            insertCalendarTask(bean, position);
        } else {
            cancelCalendarTask(bean, position);
        }
    }

    private void cancelCalendarTask(PurchaseLimitCommodityBean.ListBean bean, int position) {
        // Deletes using the same "限时购:" title prefix, product name and parsed start time that
        // insertCalendarTask uses when adding. The local flag, row refresh and presenter call then
        // go ahead whatever the deletion returned.
        CalendarReminderUtils.deleteCalendarEvent(mActivity, "限时购:" + bean.getCommodityName(), DateUtils.parseLong(bean.getStartTime()));
        bean.setHasRemind(false);
        mAdapter.notifyItemChanged(position);
        ToastUtils.showShort("取消提醒成功");
        mPresenter.cancleRemind(bean.getActivityId(), bean.getCommodityId());
    }

    private void insertCalendarTask(PurchaseLimitCommodityBean.ListBean bean, int position) {
        // Only a return value of 1 from addCalendarEvent counts as success. Any other value shows
        // a failure toast, and the flag and server stay unchanged.
        if (CalendarReminderUtils.addCalendarEvent(mActivity, "限时购:" + bean.getCommodityName(), bean.getAppUrl(), DateUtils.parseLong(bean.getStartTime()), 3) == 1) {
            bean.setHasRemind(true);
            mAdapter.notifyItemChanged(position);
            ToastUtils.showShort("设置成功，开抢前3分钟提醒哦");
            mPresenter.setRemind(bean.getActivityId(), bean.getCommodityId());
        } else {
            ToastUtils.showShort("设置失败");
        }
    }

    /**
     * Calls the adapter's cancleTime before unbinding. The null check covers the case where
     * initView never created the adapter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            mAdapter.cancleTime();
        }
        unbinder.unbind();
    }

    @Override
    public void getPurchaseLimitCommodity(PurchaseLimitCommodityBean bean, int type) {
        // mRefresh is null after unbind, so this guard lets a late response arrive after
        // onDestroyView without touching the destroyed layout.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
        // A null response stops the refresh and load-more indicators above and leaves page
        // unchanged.
        if (bean != null) {
            // Type 10 replaces the list with the new page. Any other type appends to it.
            if (type == 10) {
                mList.clear();
            }
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            page++;
            // On the last page the load-more footer switches to its no-more-data state, so further
            // pull-ups do not ask for page numbers beyond the end.
            if (bean.isLastPage() && mRefresh != null) {
                mRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

}
