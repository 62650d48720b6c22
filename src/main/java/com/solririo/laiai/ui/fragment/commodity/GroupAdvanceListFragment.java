/*
 * Shows the group-buy preview list and lets the user switch a calendar reminder on or off for each
 * item. initView binds the views, registers on EventBus, builds the adapter over mList and asks
 * the presenter for page 1 with type 10. The answer arrives in getGroupAdvanceList, which replaces
 * or appends rows, advances page and posts the last-page flag in a SpellGroupEvent. This fragment
 * has no load-more listener, so further pages and refreshes are started only by
 * SpellGroupTrailerEvent. A notice tap goes through a calendar permission request, then adds or
 * deletes a calendar event, flips the item's hasRemind flag and reports the change to the
 * presenter.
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

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.event.NoticeEvent;
import com.solririo.laiai.model.event.SpellGroupEvent;
import com.solririo.laiai.model.event.SpellGroupTrailerEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.GroupAdvanceListFMVP;
import com.solririo.laiai.ui.adapter.commodity.GroupAdvanceListFAdapter;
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
 * description: 优市拼团预告
 */
public class GroupAdvanceListFragment extends BaseFragmentToLazyLoad implements GroupAdvanceListFMVP.View {

    /**
     * Filled by ButterKnife.bind in initView and set back to null by unbinder.unbind in
     * onDestroyView, so neither view may be touched outside that span.
     */
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;

    /**
     * Created with this fragment as its view; list results come back through getGroupAdvanceList.
     */
    private GroupAdvanceListFMVP.Presenter mPresenter = new GroupAdvanceListFMVP.Presenter(this);
    /**
     * Next page to request: starts at 1, is reset to 1 by a refresh event and grows only when a
     * response carries a non-empty list.
     */
    private int page = 1;
    /**
     * Rows given to the adapter; each change here is followed by a notify call so the rows on
     * screen stay in step.
     */
    private List<GroupBuyListBean.ListBean> mList = new ArrayList<>();
    private GroupAdvanceListFAdapter mAdapter;
    /**
     * Last-page flag from the latest response, posted again each time this tab becomes visible.
     */
    private boolean currentLastPage = false;

    Unbinder unbinder;

    @Override
    protected int setContentView() {
        return R.layout.fragment_groupadvancelist;
    }

    @Override
    protected void initView() {
        // Binding must come first because every later step in initView uses mRecylerview.
        unbinder = ButterKnife.bind(this, view);

        // Paired with unregister in onDestroyView; both onEvent methods run on the main thread.
        EventBus.getDefault().register(this);

        mRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new GroupAdvanceListFAdapter(mActivity, mList, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("优市拼团-拼团预告 Tab", "拼团预告");
            }
        });
        mAdapter.setOnNoticeClickListener(new GroupAdvanceListFAdapter.OnNoticeClickListener() {
            @Override
            public void onclick(GroupBuyListBean.ListBean bean, int position) {
                // A tap does nothing until the calendar permissions are granted.
                checkPermission(bean, position);
            }
        });

        mRecylerview.setAdapter(mAdapter);

        // Type 10 makes getGroupAdvanceList replace the list rather than append to it.
        mPresenter.getGroupAdvancelist(page, 10);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpellGroupTrailerEvent event) {

        // A refresh restarts at page 1 with type 10; otherwise the current page is fetched with
        // type 11 and appended. For example, after one non-empty first page, page is 2 and page 2
        // is appended.
        if (event != null) {
            if (event.isRef()) {
                page = 1;
                mPresenter.getGroupAdvancelist(page, 10);
            } else {
                mPresenter.getGroupAdvancelist(page, 11);
            }
        }
    }

    /**
     * 权限检查
     */
    private void checkPermission(GroupBuyListBean.ListBean bean, int position) {
        // Read and write calendar permissions are requested together; on denial only a toast is
        // shown and the item stays as it was.
        DevPermissionEngine.getEngine().request(mActivity, new String[]{
                        Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                new IPermissionEngine.Callback() {
                    @Override
                    public void onGranted() {
                        operateCalendarTask(bean, position);
                    }

                    @Override
                    public void onDenied(List<String> grantedList, List<String> deniedList, List<String> foreverDeniedList) {
                        ToastUtils.showShort("设置失败，请开启日历权限");
                    }
                });
    }

    /**
     * operate
     *
     * @param bean     GroupBuyListBean.ListBean
     * @param position int
     */
    private void operateCalendarTask(GroupBuyListBean.ListBean bean, int position) {
        // The item's current hasRemind flag decides the direction: false adds a reminder, true
        // removes it.
        if (!bean.isHasRemind()) {
            insertCalendarTask(bean, position);
        } else {
            cancelCalendarTask(bean, position);
        }
    }

    /**
     * cancel
     *
     * @param bean     GroupBuyListBean.ListBean
     * @param position int
     */
    private void cancelCalendarTask(GroupBuyListBean.ListBean bean, int position) {
        // The event is found by the same title ("拼团:" plus commodity name) and start time used
        // when adding, so both places must build them alike. The flag, row refresh, toast and
        // server call below follow whatever the deletion returns.
        CalendarReminderUtils.deleteCalendarEvent(mActivity, "拼团:" + bean.getCommodityName(), DateUtils.parseLong(bean.getStartTime()));
        bean.setHasRemind(false);
        mAdapter.notifyItemChanged(position);
        ToastUtils.showShort("取消提醒成功");
        mPresenter.cancelRemind(bean.getGroupId(), bean.getCommodityId());
    }

    /**
     * confirm
     *
     * @param bean     GroupBuyListBean.ListBean
     * @param position int
     */
    private void insertCalendarTask(GroupBuyListBean.ListBean bean, int position) {
        // Only a return value of 1 counts as success; the flag, row and server are updated only in
        // that case.
        int success = CalendarReminderUtils.addCalendarEvent(
                mActivity,
                "拼团:" + bean.getCommodityName(),
                bean.getAppUrl(),
                DateUtils.parseLong(bean.getStartTime()),
                3
        );
        if (success == 1) {
            bean.setHasRemind(true);
            mAdapter.notifyItemChanged(position);
            ToastUtils.showShort("设置成功，开抢前3分钟提醒哦");
            mPresenter.setRemind(bean.getGroupId(), bean.getCommodityId());
        } else {
            ToastUtils.showShort("设置失败");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posting here tells listeners this tab's last-page state without waiting for a new
        // response; this tab tags its events 1, the commodity tab tags its own 0.
        if (isVisibleToUser) {
            EventBus.getDefault().post(new SpellGroupEvent(currentLastPage, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackUtils.listPageShow("拼团预告");
    }

    @Override
    public void onDestroyView() {
        // Undoes initView in turn: event registration, presenter view and view bindings.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        unbinder.unbind();
    }

    /**
     * Type 10 replaces the rows and any other type appends them; a null bean is ignored entirely,
     * with no event posted and no redraw.
     */
    @Override
    public void getGroupAdvanceList(GroupBuyListBean bean, int type) {
        if (bean != null) {
            // An empty result clears the list and shows the empty view only for type 10; when
            // appending it changes nothing and page stays put.
            if (bean.getList() == null || bean.getList().size() == 0) {
                //清除之前的数据
                if (type == 10) {
                    mList.clear();
                    mTvEmptyData.setVisibility(View.VISIBLE);
                }
            } else {
                if (type == 10) {
                    mTvEmptyData.setVisibility(View.GONE);
                    mList.clear();
                }
                mList.addAll(bean.getList());
                // One step per non-empty response, e.g. 1 becomes 2 after the first page arrives.
                page++;
            }
            currentLastPage = bean.isLastPage();
            // Posted after every non-null response, empty ones included.
            EventBus.getDefault().post(new SpellGroupEvent(currentLastPage, 1));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeEvent event) {

        if (event != null) {
            // Only preview-commodity notices apply; every row whose commodity id matches takes the
            // new flag and is redrawn, so duplicates are all updated.
            if (event.getType() == CommodityType.CommodityKind.GROUP_ADVANCE_COMMODITY) {
                for (int i = 0; i < mList.size(); i++) {
                    if (event.getCommodityId() == mList.get(i).getCommodityId()) {
                        mList.get(i).setHasRemind(event.isHasRemind());
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }
}
