/*
 * Shows one task's detail records as a paged list. initView reads the task id and a type code from
 * the intent, creates the presenter, wires the adapter over a list the activity owns and requests
 * the first page. Later pages are requested by pull-up load-more; each result comes back through
 * getTaskDetailList, which appends to the shared list and advances the page counter. The type also
 * decides the title and which web page the right-hand button opens.
 */
package com.solririo.laiai.ui.activity.task.deprecat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.activity.task.deprecat.adapter.DeprecatTaskDetailListAdapter;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailListBean;
import com.solririo.laiai.ui.activity.task.deprecat.mvp.DeprecatTaskDetailListMVP;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.http.HttpH5Apis;

/**
 * ================================================
 * 任务详情列表 Activity
 * ================================================
 */
public class DeprecatTaskDetailListActivity extends BaseActivity implements DeprecatTaskDetailListMVP.View {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    private int mTaskId;
    private int mType;//0 全部   1 销售金额  2  销售额明细 4 我的客户 5 我邀请的 6销售额明细
    private DeprecatTaskDetailListAdapter mAdapter;
    /**
     * Next page to request; it starts at 1 and advances only after a non-empty response has been
     * appended.
     */
    private int page = 1;
    /**
     * The adapter is given this same list object, so appending here and calling
     * notifyDataSetChanged is how new rows appear.
     */
    private List<DeprecatTaskDetailListBean.ListBean> mList = new ArrayList<>();
    private DeprecatTaskDetailListMVP.Presenter mPresenter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);

        // Both extras default to 0 when missing, which selects the generic title and a visible
        // right button.
        mType = getIntent().getIntExtra("type", 0);
        mTaskId = getIntent().getIntExtra("taskId", 0);

        mPresenter = new DeprecatTaskDetailListMVP.Presenter(this);
        mRecylerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeprecatTaskDetailListAdapter(this, mType, mList);
        mRecylerview.setAdapter(mAdapter);
        // The last argument tags the request: 10 marks the first load and 11 a load-more, and
        // getTaskDetailList checks for 10 to decide whether an empty result means an empty screen.
        mPresenter.getTaskDetailList(mTaskId, page, 10);
        // Pull-down refresh is off, so the list only grows; a reload would need the page and list
        // reset first.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getTaskDetailList(mTaskId, page, 11);
            }
        });
        if (mType == 6) {
            setTitle("销售额明细");
            mTitleTv.setText("销售额明细");
            mRightTv.setVisibility(View.GONE);
        } else {
            setTitle("明细");
            mTitleTv.setText("明细");
            mRightTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.deprecat_activity_task_detaillist;
    }


    @OnClick({R.id.back_iv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv: {
                ActivityUtils.getManager().finishActivity(this);
                break;
            }
            case R.id.right_tv: {
                // Types 0 and 6 have no case here, so a tap does nothing for them; type 6 also
                // hides the button in initView.
                switch (mType) {
                    case 1: {
                        SkipUtil.skipToWebActivity(DeprecatTaskDetailListActivity.this, "", HttpH5Apis.TASKDETAIL_SALEAMOUNT.url());
                        break;
                    }
                    case 2: {
                        SkipUtil.skipToWebActivity(DeprecatTaskDetailListActivity.this, "", HttpH5Apis.TASKDETAIL_SALEMONEY.url());
                        break;
                    }
                    case 4: {
                        SkipUtil.skipToWebActivity(DeprecatTaskDetailListActivity.this, "", HttpH5Apis.TASKDETAIL_MYCUSTOMER.url());
                        break;
                    }
                    case 5: {
                        SkipUtil.skipToWebActivity(DeprecatTaskDetailListActivity.this, "", HttpH5Apis.TASKDETAIL_INVITE.url());
                        break;
                    }
                }
                break;
            }
        }
    }


    @Override
    public void getTaskDetailList(DeprecatTaskDetailListBean data, int type) {
        // Load-more is ended even when data is null, so the footer never stays spinning after a
        // failed request.
        mRefresh.finishLoadMore();
        if (data != null) {
            // An empty first page shows the empty text and returns without touching the list or
            // page; an empty later page still increments page.
            if (type == 10) {
                if (CollectionUtils.isEmpty(data.getList())) {
                    mTvEmpty.setVisibility(View.VISIBLE);
                    return;
                }
            }

            mList.addAll(data.getList());
            mAdapter.notifyDataSetChanged();
            page++;
            // Once the server reports the last page, further load-more gestures are blocked.
            if (data.isIsLastPage()) mRefresh.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its reference to this view so a late response does not reach a
        // destroyed activity.
        if (mPresenter != null) mPresenter.destroyView();
    }
}
