/*
 * Shows a paged list of lottery records for one lottery type. getFragment stores the type in the
 * arguments, and initData reads it back, hands it to the adapter and wires the pull-to-refresh
 * layout so that refresh and load-more ask the presenter for records. The presenter answers
 * through onLotteryRecordLists, which adds the rows, moves the adapter's page object forward and
 * closes the refresh state. checkRequest starts a refresh only while the adapter holds no data, so
 * a list that is already filled is not reloaded.
 */
package com.solririo.laiai.ui.fragment.lottery;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentLotteryRecordBinding;
import com.solririo.laiai.model.bean.lottery.LotteryRecordInfo;
import com.solririo.laiai.mvp_architecture.lottery.LotteryMVP;
import com.solririo.laiai.ui.adapter.lottery.LotteryRecordAdapter;

import dev.utils.app.ViewUtils;

/**
 * detail: 抽奖中 - 记录列表
 */
public class LotteryRecordFragment
        extends BaseViewBindingMVPFragment<FragmentLotteryRecordBinding, LotteryMVP.Presenter>
        implements LotteryMVP.View {

    // ============
    // = 页面变量 =
    // ============

    /** 抽奖类型 */
    private int lotteryType;
    /** 自定义 adapter */
    private LotteryRecordAdapter mAdapter;

    // ==========
    // = 静态值 =
    // ==========

    /**
     * 获取当前 Fragment
     */
    public static LotteryRecordFragment getFragment(int typs) {
        // The "type" key must match the key read in initData.
        LotteryRecordFragment fragment = new LotteryRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", typs);
        fragment.setArguments(bundle);
        return fragment;
    }

    // ============
    // = 构造方法 =
    // ============

    public LotteryRecordFragment() {
        // The adapter is created here, before initData or checkRequest can run, so both can use it
        // without waiting for the view.
        mAdapter = new LotteryRecordAdapter();
    }

    // ============
    // = 生命周期 =
    // ============

    @Override
    public LotteryMVP.Presenter createPresenter() {
        return new LotteryMVP.Presenter(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // A missing "type" entry gives 0; with no arguments at all, lotteryType stays at its
            // default 0 and setLotteryType is never called.
            lotteryType = getArguments().getInt("type", 0);
            mAdapter.setLotteryType(lotteryType);
        }

        mAdapter.setActivity(mActivity);
        binding.vidFlrRecycler.setAdapter(mAdapter);
        // 刷新、加载
        binding.vidFlrRefresh
                .setEnableAutoLoadMore(false) // 禁止自动加载
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    // Load-more sends 11 with the adapter's current page, while refresh sends 10
                    // with the configured starting page; both pass lotteryType, and the outcome
                    // comes back through onLotteryRecordLists.
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // 抽奖记录列表
                        mPresenter.loadLotteryRecord(11, mAdapter.getPage().getPage(), lotteryType);
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // 抽奖记录列表
                        mPresenter.loadLotteryRecord(10, mAdapter.getPage().getConfigPage(), lotteryType);
                    }
                });

        // 抽奖记录列表
        checkRequest();
    }

    /**
     * 当前 Fragment 请求接口检测方法
     */
    @Override
    public void checkRequest() {
        super.checkRequest();
        // 抽奖记录列表
        if (mAdapter != null && mAdapter.isDataEmpty()) {
            // autoRefresh fires the onRefresh listener above, so the first load takes the refresh
            // path.
            binding.vidFlrRefresh.autoRefresh();
        }
    }

    // ===============
    // = LotteryMVP =
    // ===============

    /**
     * 抽奖记录列表回调
     */
    @Override
    public void onLotteryRecordLists(boolean isLoadMore, LotteryRecordInfo recordInfo) {
        // isFail starts true so that a null recordInfo counts as a failed request and still closes
        // the refresh state.
        boolean isFail = true;

        if (recordInfo != null) {
            isFail = false;
            // 添加数据
            mAdapter.addLists(isLoadMore, recordInfo.list);
            // On refresh the page is reset after the new rows replace the old ones, and the
            // nextPage call below then moves it one step past the start, so the next load-more
            // asks for the page after the first; setNoMoreData stops further load-more once
            // isLastPage is true.
            if (!isLoadMore) mAdapter.getPage().reset();
            // 设置页码
            mAdapter.getPage().nextPage().setLastPage(recordInfo.isLastPage);
            // 结束刷新
            binding.vidFlrRefresh.finishLoadMore().finishRefresh().setNoMoreData(recordInfo.isLastPage);
        }

        // 判断显示空视图
        ViewUtils.setVisibility(mAdapter.isDataEmpty(), binding.vidFlrEmpty);

        // 请求失败结束刷新
        if (isFail) binding.vidFlrRefresh.finishLoadMore().finishRefresh();
    }

    // ==========
    // = 实现类 =
    // ==========

    /**
     * 获得布局资源 id
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_lottery_record;
    }
}
