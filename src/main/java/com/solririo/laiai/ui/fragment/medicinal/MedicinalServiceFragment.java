/*
 * Shows a paged list of medicinal service reports for one status, with pull-to-refresh and
 * load-more. initData and onRefresh request page 1 with code 10, and onLoadMore requests the next
 * page with code 11. The presenter answers through the two View callbacks, which both feed
 * operateData. That method appends the items to the shared lists, pushes them to the adapter,
 * stops the refresh spinners, toggles the status-specific empty view on page 1, and enables or
 * ends load-more from hasNextPage.
 */
package com.solririo.laiai.ui.fragment.medicinal;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.medicinal.MedicinalServiceBean;
import com.solririo.laiai.mvp_architecture.medicinal.MedicinalServiceMVP;
import com.solririo.laiai.ui.adapter.medicinal.MedicinalServiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class MedicinalServiceFragment extends BaseFragment implements OnRefreshLoadMoreListener, MedicinalServiceMVP.View {

    @BindView(R.id.fms_empty_fl)
    FrameLayout      mFmsEmptyFl;
    @BindView(R.id.fms_srl)
    SmartRefreshLayout mFmsSrl;
    @BindView(R.id.fms_empty_iv)
    TextView           mFmsEmptyIv;
    @BindView(R.id.fms_rv)
    RecyclerView       mFmsRv;
    /**
     * Page number of the last requested page; it starts at 1 and is reset by onRefresh.
     */
    private int page = 1;
    private List<MedicinalServiceBean.ListBean> lists = new ArrayList<>();
    private MedicinalServiceAdapter mAdapter;
    /**
     * Built at field initialisation with this fragment as its view, so callbacks can arrive as
     * soon as a request is made.
     */
    private MedicinalServiceMVP.Presenter mPresenter = new MedicinalServiceMVP.Presenter(this);
    /**
     * Status sent with every request; it also picks the empty-state text and image, with 0, 1 and
     * 2 recognised.
     */
    private int mStatus;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_medicinal_service;
    }

    /**
     * The status is written both to the field and to the arguments Bundle, because only the
     * arguments are restored when the fragment is recreated.
     */
    public static MedicinalServiceFragment getMedicinalServiceFragment( int mStatus) {
        MedicinalServiceFragment fragment = new MedicinalServiceFragment();
        fragment.mStatus = mStatus;
        Bundle args = new Bundle();
        args.putInt("mStatus", mStatus);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView() {
        ButterKnife.bind(this, mRoot);
        // Reads the status back from the arguments, falling back to the value already in the field
        // if the key is absent.
        if (getArguments() != null) mStatus = getArguments().getInt("mStatus", mStatus);
        mFmsSrl.setOnLoadMoreListener(this);
        mFmsSrl.setOnRefreshListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        requestMedicinalServiceList(true);
    }


    // request code 10 = refresh, 11 = load more
    private void requestMedicinalServiceList(boolean isRefresh) {
        mPresenter.loadMedicinalServiceList(isRefresh ? 10 : 11, page, mStatus);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back on failure, e.g. page 2 → 3
        // fails → 2, so the next load-more asks for page 3 again.
        page++;
        requestMedicinalServiceList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Clears the old items first so the fresh page 1 is not appended after stale entries.
        lists.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        requestMedicinalServiceList(true);
    }

    @Override
    public void onRefreshMedicinalServiceList(boolean isSuccess, MedicinalServiceBean bean) {
        operateData(isSuccess, bean);
    }

    @Override
    public void onLoadMoreMedicinalServiceList(boolean isSuccess, MedicinalServiceBean bean) {
        operateData(isSuccess, bean);
        // Runs after operateData, so operateEmpty still sees the advanced page, which is above 1
        // and therefore leaves the empty view alone.
        if (!isSuccess) page--;
    }

    private void operateData(boolean isSuccess, MedicinalServiceBean bean) {
        // Items are appended and pushed to the adapter whenever a bean arrives.
        if (bean != null) {
            lists.addAll(bean.list);
            setMedicinalServiceList();
        }
        // Called even when bean is null, so a failed request still stops the refresh and load-more
        // indicators.
        operateEmpty(page);
        // Without a bean there is no hasNextPage to read, so the load-more state stays as it was.
        if (bean == null) return;
        mFmsSrl.finishRefresh();
        if (bean.hasNextPage){
            mFmsSrl.setEnableLoadMore(true);
        } else {
            mFmsSrl.finishLoadMoreWithNoMoreData();
        }
    }

    private void setMedicinalServiceList() {
        if (mAdapter == null) {
            mAdapter = new MedicinalServiceAdapter(getActivity());
            mFmsRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mFmsRv.setAdapter(mAdapter);
            // The same lists instance is handed over on every call, so the adapter always shows
            // the accumulated pages.
            mAdapter.setNewData(lists);
        } else {
            mAdapter.setNewData(lists);
        }
    }
    /**
     * Only the first page decides between the list and the empty view; later pages only finish the
     * loading indicators.
     */
    private void operateEmpty(int page) {
        if (mFmsSrl != null) {
            mFmsSrl.finishRefresh();
            mFmsSrl.finishLoadMore();
        }
        if (page == 1)
            setEmptyView();
    }
    private void setEmptyView() {
        // Checks the adapter's data, so a first request that failed before any adapter existed
        // shows the empty view.
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            mFmsRv.setVisibility(View.VISIBLE);
            mFmsEmptyFl.setVisibility(View.GONE);
        } else {
            mFmsRv.setVisibility(View.GONE);
            mFmsEmptyFl.setVisibility(View.VISIBLE);
            mFmsEmptyIv.setText(getStatusContent());
            Drawable drawable = getResources().getDrawable(getDrawable());
            // setCompoundDrawables draws using the drawable's own bounds, so they must be set here
            // or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mFmsEmptyIv.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * Gives a distinct no-report message for status 1 (in progress), 0 (not started) and 2
     * (completed), and an empty string for any other value.
     */
    private String getStatusContent() {
        if (mStatus == 1) return "暂无进行中调理报告";
        else if (mStatus == 0) return "暂无未开始调理报告";
        else if (mStatus == 2) return "暂无完成调理报告";
        else return "";
    }
    private int getDrawable() {
        if (mStatus == 1) return R.drawable.images_05;
        else if (mStatus == 0) return R.drawable.images_06;
        else if (mStatus == 2) return R.drawable.images_07;
        else return 0;
    }
}
