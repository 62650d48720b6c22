/*
 * Shows the user's withdrawal records as a paged list and opens a detail screen for a tapped
 * record. initView builds the adapter and requests the first page, and the refresh layout's
 * load-more requests later pages. The presenter answers through onRefreshList and onLoadMoreList,
 * and both pass the response to checkData. PageAssist holds the current page and the last-page
 * flag between requests, and checkData copies both from each response. Tapping an item asks the
 * presenter for that record's detail, and loadDetail receives it and navigates.
 */
package com.solririo.laiai.ui.activity.income;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.WithdrawRecordBean;
import com.solririo.laiai.model.bean.WithdrawRecordDetailBean;
import com.solririo.laiai.mvp_architecture.withdraw.WithdrawRecordMVP;
import com.solririo.laiai.ui.adapter.WithdrawRecordAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.assist.PageAssist;
import dev.utils.app.ViewUtils;

import java.util.ArrayList;

/**
 * <p>
 * 提现记录
 * </p>
 */
public class WithdrawRecordActivity extends BaseActivity implements WithdrawRecordMVP.View {

    // ===========================================================
    // 视图
    // ===========================================================

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    /**
     * Shown in place of the refresh layout when the adapter is empty.
     */
    @BindView(R.id.vid_awr_empty_data)
    TextView vid_awr_empty_data;

    @BindView(R.id.vid_awr_recycler)
    RecyclerView vid_awr_recycler;

    @BindView(R.id.vid_awr_refresh)
    SmartRefreshLayout vid_awr_refresh;

    // ===========================================================
    // 成员
    // ===========================================================

    WithdrawRecordMVP.Presenter mPresenter = new WithdrawRecordMVP.Presenter(this);

    /**
     * Page state shared by loadData, which reads it to pick the next page, and checkData, which
     * updates it from the server's answer.
     */
    PageAssist pageAssist = new PageAssist<>();

    WithdrawRecordAdapter withdrawRecordAdapter;

    /**
     * True while a detail request is in flight; it blocks further taps until loadDetail clears it.
     */
    private boolean requestIng = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //防止状态栏和toobar重叠
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("提现记录")
                .setOnBackClickListener(this);

        // 设置适配器
        withdrawRecordAdapter = new WithdrawRecordAdapter(this);
        vid_awr_recycler.setAdapter(withdrawRecordAdapter);
        //这个是recycler必须设置的，意思应该是设置item的布局显示，比如线性布局就是一个item一行
        vid_awr_recycler.setLayoutManager(new LinearLayoutManager(this));
        withdrawRecordAdapter.setItemClickListener(new WithdrawRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WithdrawRecordBean.ListBean bean) {
                // Ignoring taps here keeps a second tap from starting a second detail request and
                // opening two detail screens.
                if (requestIng)
                    return;
                requestIng = true;
                showDelayDialog();
                mPresenter.loadDetail(bean.getApplyId());
            }
        });
        // Loads the first page; the reset inside loadData starts paging over.
        loadData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh is turned off, so the user can only load more; the first page comes from
        // initView.
        vid_awr_refresh.setEnableRefresh(false);
        vid_awr_refresh.setEnableOverScrollDrag(false);
        vid_awr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    @Override
    public void onRefreshList(boolean isSuccess, WithdrawRecordBean withdrawRecordBean) {
        hideDelayDialog();
        // The isSuccess flag is ignored and only the bean is examined. A response that throws
        // inside checkData is logged instead of crashing the screen, but then the empty-view
        // toggle and the adapter refresh at the end of checkData are skipped.
        try {
            checkData(withdrawRecordBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreList(boolean isSuccess, WithdrawRecordBean withdrawRecordBean) {
        hideDelayDialog();
        try {
            checkData(withdrawRecordBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadDetail(boolean isSuccess, WithdrawRecordDetailBean withdrawRecordDetailBean) {
        hideDelayDialog();
        // Navigates only when the call succeeded and returned a body; requestIng is cleared either
        // way so the user can tap again.
        if (isSuccess && withdrawRecordDetailBean != null)
            SkipUtil.skipToWithdrawRecordDetailsActivity(this, withdrawRecordDetailBean);
        requestIng = false;
    }

    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            // The first argument differs between the two paths (10 here, 11 below). Load-more asks
            // for one past the page recorded: for example, after a response with pageNum 2 it
            // requests page 3.
            mPresenter.loadList(10, pageAssist.reset().getPage());
        } else {
            mPresenter.loadList(11, pageAssist.getPage() + 1);
        }
    }

    private void checkData(WithdrawRecordBean withdrawRecordBean) {
        // No body: the load-more spinner is stopped and the current list is kept.
        if (withdrawRecordBean == null) {
            vid_awr_refresh.finishLoadMore();
        } else {
            // A response that arrives while PageAssist still reports the last page is not added;
            // only the spinner is stopped.
            if (pageAssist.isLastPage()) {
                vid_awr_refresh.finishLoadMore();
            } else {
                if (withdrawRecordBean != null) {
                    // The page number and last-page flag come from the response, so the next
                    // load-more follows the server's numbering rather than a local counter.
                    pageAssist.setLastPage(withdrawRecordBean.isIsLastPage()).setPage(withdrawRecordBean.getPageNum());

                    // A first page replaces the list; later pages are appended to it.
                    if (pageAssist.isFirstPage()) {
                        //先初始化为一个空数组,确保刷新数据不会和之前重复
                        withdrawRecordAdapter.setData(new ArrayList<>());
                    }

                    //如果是最后一页就不在加载了
                    if (pageAssist.isLastPage()) {
                        // On the last page the footer switches to its no-more-data state instead
                        // of just finishing, so the layout stops offering load-more.
                        vid_awr_refresh.setNoMoreData(true);
                    } else {
                        vid_awr_refresh.finishLoadMore();
                        vid_awr_refresh.setNoMoreData(false);
                    }
                    withdrawRecordAdapter.addAll(withdrawRecordBean.getList());
                }
            }
        }
        // The empty text and the list are toggled opposite each other from the item count, and
        // notifyDataSetChanged then redraws after setData or addAll.
        ViewUtils.reverseVisibilitys(withdrawRecordAdapter.getItemCount() == 0, vid_awr_empty_data, vid_awr_refresh);
        withdrawRecordAdapter.notifyDataSetChanged();
    }
}
