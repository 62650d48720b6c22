/*
 * Shows a paged list of after-sale records, with load-more paging and a frame shown when the list
 * is empty. On start, and on every RefEvent, it resets the shared PageAssist and asks the
 * presenter for the next page. Both presenter callbacks pass their data to
 * checkOrderAfterSaleListData, which updates the page state, fills the shared list and notifies
 * the adapter. An adapter observer then shows either the list or the empty frame. The adapter's
 * load-more listener keeps requesting pages until a response marks the last one.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.order.OrderAfterSaleListBean;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.mvp_architecture.order.OrderAfterSaleListMVP;
import com.solririo.laiai.ui.adapter.order.aftersale.OrderAfterSaleListAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.assist.PageAssist;
import dev.utils.app.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * detail: 售后列表
 */
public class OrderAfterSaleListActivity extends BaseActivity
        implements OrderAfterSaleListMVP.View {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.vid_aoasl_empty_frame)
    FrameLayout vid_aoasl_empty_frame;

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    /**
     * Presenter that reports to this activity; its results arrive in onRefreshOrderAfterSaleList
     * and onLoadMoreOrderAfterSaleList, and destroyView in onDestroy detaches it.
     */
    OrderAfterSaleListMVP.Presenter mPresenter = new OrderAfterSaleListMVP.Presenter(this);

    OrderAfterSaleListAdapter mOrderAfterSaleListAdapter;

    /**
     * Backing list shared with the adapter; checkOrderAfterSaleListData clears it when the first
     * page arrives and appends each later page, so it holds every row loaded so far.
     */
    List<OrderAfterSaleListBean.ListBean> mOrderAfterSalelistDatas = new ArrayList<>();

    /**
     * Paging state: reqLoadOrderList reads from it the page to request, and each response writes
     * back its current page and last-page flag.
     */
    PageAssist pageAssist = new PageAssist(0, 10);

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only the paging state is reset here and no request is sent, so the next load starts over
        // from the first page.
        pageAssist.reset();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_after_sale_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy; while registered, onEvent reloads the
        // list whenever a RefEvent is posted.
        EventBus.getDefault().register(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("退换/售后")
                .setOnBackClickListener(this);

        // Initial load with the loading dialog; because it resets first, the response is treated
        // as a first page and replaces any existing rows.
        refData(true);
    }

    @Override
    public void initListener() {
        // The adapter is created here and dereferenced by checkOrderAfterSaleListData, so it must
        // exist before any presenter response arrives.
        mOrderAfterSaleListAdapter = new OrderAfterSaleListAdapter(this, mOrderAfterSalelistDatas);
        recyclerView.setAdapter(mOrderAfterSaleListAdapter);
        // Each notifyDataSetChanged from checkOrderAfterSaleListData ends up in onChanged, which
        // shows the scroll view when there are rows and the empty frame when the count is zero.
        mOrderAfterSaleListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mOrderAfterSaleListAdapter.getItemCount() > 0) {
                    ViewUtils.toggleVisibilitys(scrollView, vid_aoasl_empty_frame);
                } else {
                    ViewUtils.toggleVisibilitys(vid_aoasl_empty_frame, scrollView);
                }
            }
        });
        mOrderAfterSaleListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Once a response has marked the last page, further load-more triggers end the
                // footer instead of sending another request.
                if (pageAssist.isLastPage()) {
                    mOrderAfterSaleListAdapter.loadMoreEnd();
                    return;
                }
                // Paging requests show no dialog; the adapter's load-more footer stands in for
                // progress.
                reqLoadOrderList(false);
            }
        }, recyclerView);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * detail: 订单列表刷新
     */
    @Override
    public void onRefreshOrderAfterSaleList(final boolean success, final OrderAfterSaleListBean orderAfterSaleListBean) {
        hideDelayDialog();
        // Both callbacks share one path, and whether rows replace or extend the list is decided
        // from PageAssist, not from which callback fired or from the success flag. Exceptions
        // raised while handling the data are printed rather than thrown.
        try {
            checkOrderAfterSaleListData(orderAfterSaleListBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * detail: 订单列表更多
     */
    @Override
    public void onLoadMoreOrderAfterSaleList(final boolean success, final OrderAfterSaleListBean orderAfterSaleListBean) {
        hideDelayDialog();
        try {
            checkOrderAfterSaleListData(orderAfterSaleListBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefEvent refEvent) {
        // Any RefEvent triggers a full reload from the first page, with the loading dialog shown.
        refData(true);
    }

    private void refData(boolean isShowDialog) {
        // Resetting before the request makes getNextPage start over, so the response clears the
        // old rows instead of being appended to them.
        pageAssist.reset();
        reqLoadOrderList(isShowDialog);
    }

    /**
     * detail: 请求订单数据
     */
    private void reqLoadOrderList(final boolean isShowDialog) {
        // 显示加载动画
        if (isShowDialog) {
            showDelayDialog();
        }

        // The page number comes from PageAssist, which each response advances through setPage.
        int nextPage = pageAssist.getNextPage();
        mPresenter.loadOrderAfterSaleList(11, nextPage);
    }

    /**
     * detail: 判断刷新还是加载更多数据
     */
    private void checkOrderAfterSaleListData(OrderAfterSaleListBean orderAfterSaleListBean) {
        if (orderAfterSaleListBean == null) {
            // A null response marks the load-more footer as failed, and the rows already loaded
            // stay as they are.
            mOrderAfterSaleListAdapter.loadMoreFail();
        } else {
            // If an earlier response already flagged the last page, the new data is not added and
            // the footer only shows that the list has ended.
            if (pageAssist.isLastPage()) {
                mOrderAfterSaleListAdapter.loadMoreEnd();
            } else if (orderAfterSaleListBean != null) {

                // Page state comes from the reply itself, so isFirstPage below reflects the page
                // actually returned. For example, after a refresh the reply holds the first page,
                // so the list is cleared and refilled; a later reply for the next page with
                // isLastPage true appends its rows and ends load-more.
                pageAssist.setLastPage(orderAfterSaleListBean.isLastPage())
                        .setPage(orderAfterSaleListBean.getCurrentPage());

                if (pageAssist.isFirstPage()) {
                    mOrderAfterSalelistDatas.clear();
                }
                if (pageAssist.isLastPage()) {
                    mOrderAfterSaleListAdapter.loadMoreEnd();
                }

                mOrderAfterSalelistDatas.addAll(orderAfterSaleListBean.getList());
                mOrderAfterSaleListAdapter.setNewData(mOrderAfterSalelistDatas);
            }
        }
        // This runs on every path, failure included, so the observer always rechecks whether the
        // list or the empty frame is shown.
        mOrderAfterSaleListAdapter.notifyDataSetChanged();
    }
}
