/*
 * Shows a paged list of upcoming bargain items and lets the user toggle a calendar reminder for
 * each one. The presenter is created with this fragment as its view and reports each page back
 * through getBargainAdvanceList. That method fills mList, which the adapter reads, and moves page
 * forward. Tapping a row's notice button asks for calendar permissions, then either adds or
 * deletes a calendar event and tells the presenter. A NoticeEvent received on the EventBus updates
 * the reminder flag of matching rows. initView registers with the EventBus and onDestroyView
 * unregisters, so each created view is paired with one unregister.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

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
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.event.NoticeEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.BargainAdvanceFMVP;
import com.solririo.laiai.ui.adapter.commodity.BargainAdvanceFAdapter;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.calendarutils.CalendarReminderUtils;

import dev.engine.permission.DevPermissionEngine;
import dev.engine.permission.IPermissionEngine;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc :  砍价预告
 */
public class BargainAdvanceFragment extends BaseFragmentToLazyLoad implements BargainAdvanceFMVP.View {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;

    Unbinder unbinder;
    private BargainAdvanceFMVP.Presenter mPresenter = new BargainAdvanceFMVP.Presenter(this);
    /**
     * Next 1-based page to request; it only moves forward after a response that contains rows.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter, so every change to it must be followed by a notify
     * call.
     */
    private List<BargainGoods.ListBean> mList = new ArrayList<>();
    private BargainAdvanceFAdapter mAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_bargainadvance;
    }

    @Override
    protected void initView() {

        // Must run before any bound view is touched; view is the inflated root supplied by the
        // base class.
        unbinder = ButterKnife.bind(this, view);
        // 注册
        EventBus.getDefault().register(this);
        // Pull-down refresh is switched off, so after the first load only the load-more gesture
        // fetches data.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Request code 11 marks an appended page; page already holds the next page number.
                mPresenter.getBargainAdvanceList(page, 11);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Code 10 marks a first-page load, which the response handler treats as a
                // replacement of the list.
                page = 1;
                mPresenter.getBargainAdvanceList(page, 10);
            }
        });

        mRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));

        // The adapter gets the same mList instance, plus a TrackGet that returns a fixed tracking
        // item for this tab.
        mAdapter = new BargainAdvanceFAdapter(mActivity, mList, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("好物砍价-砍价预告", "砍价预告");
            }
        });

        mAdapter.setOnNoticeClickListener(new BargainAdvanceFAdapter.OnNoticeClickListener() {
            @Override
            public void onClick(BargainGoods.ListBean bean, int position) {
                // Calendar work runs only after permission is granted.
                checkPermission(bean, position);
            }
        });

        mRecylerview.setAdapter(mAdapter);

        // The first page loads here, because lazyLoad is empty.
        mPresenter.getBargainAdvanceList(page, 10);
    }

    // 检测日历权限
    private void checkPermission(BargainGoods.ListBean bean, int position) {
        String[] permissions = new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
        DevPermissionEngine.getEngine().request(mActivity, permissions, new IPermissionEngine.Callback() {
            @Override
            public void onGranted() {
                operateCalendarTask(bean, position);
            }

            @Override
            public void onDenied(List<String> permissions, List<String> forever, List<String> before) {
                // Denial only shows a toast; neither the row's reminder flag nor the server is
                // changed.
                ToastUtils.showShort("设置失败，请开启日历权限");
            }
        });
    }

    // 操作日历
    private void operateCalendarTask(BargainGoods.ListBean bean, int position) {
        // 查询当前是否有设置提醒
        if (!bean.isHasRemind()) {
            // 设置提醒
            insertCalendarTask(bean, position);
        } else {
            // 取消提醒
            cancelCalendarTask(bean, position);
        }
    }

    // 取消提醒
    private void cancelCalendarTask(BargainGoods.ListBean bean, int position) {
        // 删除日历事件
        CalendarReminderUtils.deleteCalendarEvent(mActivity, "砍价:" + bean.getCommodityName(), DateUtils.parseLong(bean.getStartTime()));
        // The event is deleted using the same title and start time that insertCalendarTask uses.
        // The flag is then cleared locally, the row is redrawn and the server is told, whatever
        // the delete returned.
        bean.setHasRemind(false);
        mAdapter.notifyItemChanged(position);
        ToastUtils.showShort("取消提醒成功");
        mPresenter.cancelRemind(bean.getBargainId(), bean.getCommodityId());
    }

    // 设置日历提醒
    private void insertCalendarTask(BargainGoods.ListBean bean, int position) {
        // 插入日历事件
        int type = CalendarReminderUtils.addCalendarEvent(mActivity, "砍价:" + bean.getCommodityName(), bean.getAppUrl(),
                DateUtils.parseLong(bean.getStartTime()), 3);
        // Only a return of 1 counts as success. Any other value leaves hasRemind unchanged and
        // skips setRemind. The 3 passed above is the same figure the success toast quotes.
        if (type == 1) {
            bean.setHasRemind(true);
            mAdapter.notifyItemChanged(position);
            ToastUtils.showShort("设置成功，开抢前3分钟提醒哦");
            mPresenter.setRemind(bean.getBargainId(), bean.getCommodityId());
        } else {
            ToastUtils.showShort("设置失败");
        }
    }

    @Override
    public void onDestroyView() {
        // Order matters: presenter detach, then EventBus unregister, then unbind, which nulls the
        // bound views.
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        // 反注册
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void getBargainAdvanceList(BargainGoods bargainGoods, int request_code) {
        // After unbind, mRefresh is null, so a response that arrives once the view is gone is
        // dropped here.
        if (mRefresh == null) {
            return;
        }
        // Both are finished because the caller may have been either a refresh or a load-more.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (bargainGoods != null) {
            if (bargainGoods.getList() == null || bargainGoods.getList().size() == 0) {
                // The empty hint appears only for a first-page load; an empty appended page leaves
                // the current rows as they are.
                if (request_code == 10) {
                    mTvEmptyData.setVisibility(View.VISIBLE);
                }
            } else {
                if (request_code == 10) {
                    // A fresh first page clears the no-more flag so that paging can start again.
                    mRefresh.setNoMoreData(false);
                    mTvEmptyData.setVisibility(View.GONE);
                    mList.clear();
                }
                mList.addAll(bargainGoods.getList());
                mAdapter.notifyDataSetChanged();
                // Example: page starts at 1, the first page returns rows, page becomes 2, and the
                // next load-more asks for page 2 with code 11.
                page++;
            }
            // Checked even when the page was empty, so the footer can switch to no-more-data on
            // either path.
            if (bargainGoods.isLastPage()) {
                mRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackUtils.listPageShow("砍价预告");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeEvent mBean) {
        if (mBean == null) return;

        // Only bargain-advance notices apply. Every row with the same commodity id is updated, so
        // duplicate rows stay in step.
        if (mBean.getType() == CommodityType.CommodityKind.BARGAIN_ADVANCE_COMMODITY) {
            // 砍价
            for (int i = 0; i < mList.size(); i++) {
                if (mBean.getCommodityId() == mList.get(i).getCommodityId()) {
                    mList.get(i).setHasRemind(mBean.isHasRemind());
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
