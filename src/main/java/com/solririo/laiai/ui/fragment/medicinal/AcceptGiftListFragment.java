/*
 * Shows a paged list of gifts, received or sent depending on the type argument, with
 * pull-to-refresh and load-more. Refresh, load-more and five kinds of EventBus event all end in
 * requestAcceptGiftList, which asks the presenter for page mPageIndex. The presenter answers
 * through onRefreshAcceptGiftList or onLoadMoreAcceptGiftList, and both feed operateData, which
 * appends to mLists and updates the adapter, the empty view and the refresh footer. mPageIndex and
 * mLists are the shared state: a refresh resets them to page 1 and an empty list before it
 * requests.
 */
package com.solririo.laiai.ui.fragment.medicinal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.medicinal.AcceptGiftListBean;
import com.solririo.laiai.model.event.MedicinalGiftPaySuccessEvent;
import com.solririo.laiai.model.event.OrderPaySuccessEvent;
import com.solririo.laiai.model.event.RefAcceptGiftListEvent;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.model.event.ReportEvent;
import com.solririo.laiai.mvp_architecture.medicinal.AcceptGiftListMVP;
import com.solririo.laiai.ui.adapter.medicinal.AcceptGiftListAdapter;
import com.solririo.laiai.utils.SkipUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptGiftListFragment extends BaseFragment implements OnRefreshLoadMoreListener , AcceptGiftListMVP.View  {
    @BindView(R.id.fagl_rv)
    RecyclerView mFaglRv;
    @BindView(R.id.fagl_empty_iv)
    TextView mFaglEmptyIv;
    @BindView(R.id.fagl_empty_fl)
    FrameLayout mFaglEmptyFl;
    @BindView(R.id.fagl_srl)
    SmartRefreshLayout mFaglSrl;
    @BindView(R.id.fagl_give_tv)
    TextView mFaglGiveTv;


    /**
     * type：1：收到礼物列表    2：送出的礼物列表
     */
    private int mType;

    /**
     * Page to request next; it starts at 1 and goes up by one per load-more.
     */
    private int mPageIndex = 1;
    private AcceptGiftListAdapter mAdapter;
    /**
     * Every item loaded since the last refresh, in page order; the whole list is handed to the
     * adapter after each success.
     */
    private List<AcceptGiftListBean.ListBean> mLists = new ArrayList<>();
    private AcceptGiftListMVP.Presenter mPresenter = new AcceptGiftListMVP.Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_accept_gift_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, mRoot);

        // Registered here and unregistered in onDestroyView, so events only trigger reloads while
        // the view exists.
        EventBus.getDefault().register(this);
        mFaglSrl.setOnLoadMoreListener(this);
        mFaglSrl.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments mType stays 0, which makes the empty-state text blank.
        if (getArguments() != null){
            mType = getArguments().getInt("type");
        }
        requestAcceptGiftList(true);
    }


    @OnClick({R.id.fagl_give_tv})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.fagl_give_tv){
            SkipUtil.skipToMedicinalHomePageActivity(mActivity);
        }
    }

    private void requestAcceptGiftList(boolean isRefresh) {
        // Refresh passes 10 and load-more passes 11 to the presenter, along with the page and
        // mType.
        int type = isRefresh ? 10 : 11;
        mPresenter.loadAcceptGiftList(type, mPageIndex, mType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before the request so the presenter gets the next page;
        // onLoadMoreAcceptGiftList rolls it back on failure.
        mPageIndex++;
        requestAcceptGiftList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageIndex = 1;
        // Clearing and notifying first removes stale rows from view while page 1 loads.
        mLists.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        requestAcceptGiftList(true);
    }

    @Override
    public void onRefreshAcceptGiftList(boolean isSuccess, AcceptGiftListBean bean) {
        operateData(isSuccess, bean);
    }

    @Override
    public void onLoadMoreAcceptGiftList(boolean isSuccess, AcceptGiftListBean bean) {
        operateData(isSuccess, bean);
        // On failure the index steps back, e.g. from 3 to 2, so the next load-more asks for page 3
        // again; the check keeps it at 1 or above.
        if (!isSuccess && mPageIndex > 1) mPageIndex--;
    }

    private void operateData(boolean isSuccess, AcceptGiftListBean bean) {
        // Only a successful, non-null result adds rows; a failure still runs the footer and
        // empty-view handling below.
        if (isSuccess && bean != null){
            mLists.addAll(bean.list);
            setAcceptGiftList();
        }
        operateEmpty(mPageIndex);
        // With no bean there is no paging flag to read, so the footer stays as operateEmpty
        // finished it.
        if (bean == null) return;
        mFaglSrl.finishRefresh();
        // hasNextPage true keeps load-more enabled; false shows the no-more-data footer.
        if (bean.hasNextPage)
            mFaglSrl.setEnableLoadMore(true);
        else
            mFaglSrl.finishLoadMoreWithNoMoreData();
    }

    private void setAcceptGiftList() {
        // The adapter and layout manager are created on the first result; later results just hand
        // mLists over again.
        if (mAdapter == null){
            mAdapter = new AcceptGiftListAdapter(getActivity());
            mFaglRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mFaglRv.setAdapter(mAdapter);
            mAdapter.setNewData(mLists);
        }else{
            mAdapter.setNewData(mLists);
        }
    }

    /**
     * Stops both refresh indicators, then updates the empty state only for page 1, since a later
     * page cannot turn a non-empty list empty.
     */
    private void operateEmpty(int mPageIndex) {
        if (mFaglSrl != null){
            mFaglSrl.finishRefresh();
            mFaglSrl.finishLoadMore();
        }
        if (mPageIndex == 1){
            setEmptyView();
        }
    }

    private void setEmptyView() {
        // Reads the adapter's data rather than mLists, so before the first successful result the
        // list counts as empty.
        if (mAdapter != null && mAdapter.getData().size() > 0){
            mFaglRv.setVisibility(View.VISIBLE);
            mFaglEmptyFl.setVisibility(View.GONE);
        }else{
            mFaglRv.setVisibility(View.GONE);
            mFaglEmptyFl.setVisibility(View.VISIBLE);
            mFaglEmptyIv.setText(getStatusContent());
        }
    }

    /**
     * Type 1 gives the no-gifts-received text, type 2 the no-gifts-sent text, and any other type
     * an empty string.
     */
    private String getStatusContent() {
        if (mType == 1){
            return "暂无收到礼物";
        }else if (mType == 2){
            return "暂无送的礼物";
        }else{
            return "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefAcceptGiftListEvent event) {
        if (event != null){
            refData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedicinalGiftPaySuccessEvent event) {
        if (event != null){
            refData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReportEvent event) {
        if (event != null){
            refData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefEvent event) {
        if (event != null){
            refData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderPaySuccessEvent event) {
        if (event != null){
            refData();
        }
    }



    /**
     * Same reset as onRefresh, used by events that arrive without a RefreshLayout.
     */
    private void refData(){
        mPageIndex = 1;
        mLists.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        requestAcceptGiftList(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mPresenter.destroyView();
    }

}
