/*
 * Shows one account's paged record list with pull-to-refresh and load-more. obtain stores the
 * account type and tracking data in the arguments. On resume an automatic refresh starts while the
 * list is empty, and the refresh listeners ask the presenter for a page. The presenter answers
 * through onBalanceRecordList, which updates paging, list rows, the footer state and the empty
 * view.
 */
package com.solririo.laiai.module.balance.fragment

import android.os.Bundle

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solririo.laiai.R
import com.solririo.laiai.base.BaseViewBindingMVPFragment
import com.solririo.laiai.databinding.FragmentBalanceRecordListBinding
import com.solririo.laiai.module.balance.adapter.BalanceRecordListAdapter
import com.solririo.laiai.module.balance.beans.BalanceRecordListBean
import com.solririo.laiai.module.balance.mvp.BalanceRecordListMVP
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.analytics.TrackItem
import com.solririo.laiai.utils.other.LastLineItemDecoration

import dev.utils.app.ViewUtils

class BalanceRecordListFragment : BaseViewBindingMVPFragment<FragmentBalanceRecordListBinding, BalanceRecordListMVP.Presenter>(),
    BalanceRecordListMVP.View {

    companion object {
        /**
         * The account type is kept in the arguments so it is restored when the system re-creates
         * the fragment.
         */
        fun obtain(accountType: Int, trackItem: TrackItem?): BalanceRecordListFragment {
            return BalanceRecordListFragment().apply {
                Bundle().apply {
                    //账户类型, 1=余额, 2=礼品卡
                    putInt("accountType", accountType)
                    TrackItem.insertBundle(this, trackItem)
                }.also { bundle ->
                    arguments = bundle
                }
            }
        }
    }

    //账户类型
    private val accountType: Int by lazy {
        // Falls back to 0 when arguments are missing, which shows the third empty-data message.
        arguments?.getInt("accountType") ?: 0
    }

    /**
     * 列表适配器及数据
     */
    private val adapter by lazy { BalanceRecordListAdapter().apply { bindAdapter(binding.vidRecy) } }

    override fun createPresenter() = BalanceRecordListMVP.Presenter(this)

    override fun onResume() {
        super.onResume()
        // Only reloads when no rows are shown, so returning to the screen keeps pages already
        // loaded; autoRefresh fires onRefresh below.
        if (adapter.isDataEmpty){
            binding.vidRefresh.autoRefresh()
        }
    }

    override fun initListener() {
        binding.vidEmptyData.text = if (accountType == 1){
            "暂无余额账单记录"
        }else if (accountType == 2){
            "暂无礼品卡账单记录"
        }else {
            "暂无购物金账单记录"
        }
        //最后一个添加间距
        binding.vidRecy.addItemDecoration(LastLineItemDecoration(ProjectUtils.getDimensionInt(20)))

        binding.vidRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {

                mPresenter.loadBalanceRecordList(accountType, adapter.page.configPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter.loadBalanceRecordList(accountType, adapter.page.nextPage)
            }
        })
    }

    override fun onBalanceRecordList(isSucceed: Boolean, data: BalanceRecordListBean?) {
        data?.also {
            // Page state is set before isFirstPage is checked, so a first-page response replaces
            // the old rows instead of being appended to them.
            adapter.page.setPage(it.pageNum).setLastPage(it.isLastPage)
            if (adapter.page.isFirstPage){
                adapter.clearDataList(false)
            }
            adapter.addDatas(it.list)
        }

        // Runs even when data is null, so a failed request still ends the refresh or load-more
        // animation.
        binding.vidRefresh.setNoMoreData(adapter.page.isLastPage)
            .finishRefresh().finishLoadMore()

        // Switches between the list and the empty-data view depending on whether the adapter holds
        // rows.
        ViewUtils.reverseVisibilitys(
            adapter.isDataNotEmpty,
            binding.vidRecy,
            binding.vidEmptyData
        )
    }


    override fun getLayoutRes() = R.layout.fragment_balance_record_list
}
