/*
 * Shows one type of log entry, chosen by the "type" argument, as a flat list grouped under sticky
 * month headers, with an empty-state view when there are no rows. On resume the request state is
 * reset and checkRequest asks the presenter for data only while the adapter is empty and no
 * request is running. The presenter answers through onDetailedList, which posts the bean on
 * EventBus, tags each entry with its month and fills the adapter.
 */
package com.solririo.laiai.module.handsel.fragment

import android.os.Bundle

import com.gavin.com.library.StickyDecoration
import com.solririo.laiai.R
import com.solririo.laiai.base.BaseViewBindingMVPFragment
import com.solririo.laiai.databinding.FragmentHandselShopOwnerDetailsListBinding
import com.solririo.laiai.module.handsel.HandselShopOwnerDetailsBean
import com.solririo.laiai.module.handsel.LogDTO
import com.solririo.laiai.module.handsel.adapter.HandselShopOwnerAdapter
import com.solririo.laiai.module.handsel.mvp.HandselShopOwnerDetailsListMVP
import com.solririo.laiai.utils.analytics.TrackItem

import dev.base.state.RequestState
import dev.utils.app.ResourceUtils
import dev.utils.app.ViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * detail:明细列表
 */
class HandselShopOwnerDetailsListFragment : BaseViewBindingMVPFragment<FragmentHandselShopOwnerDetailsListBinding, HandselShopOwnerDetailsListMVP.Presenter>(), HandselShopOwnerDetailsListMVP.View {
    /** 类型 */
    private val listType by lazy { arguments?.getInt("type", 1) ?: 1 }

    /**
     * The sticky decoration in initData reads each row's month header from this adapter, so both
     * must hold the same data.
     */
    private val rvAdapter by lazy { HandselShopOwnerAdapter() }

    /** 请求状态 */
    private val requestState = RequestState<Any>()

    override fun createPresenter(): HandselShopOwnerDetailsListMVP.Presenter = HandselShopOwnerDetailsListMVP.Presenter(this)

    override fun getLayoutRes(): Int = R.layout.fragment_handsel_shop_owner_details_list

    companion object {
        /**
         * 获取Fragment实例
         * @return HandselShopOwnerDetailsListFragment
         */
        fun obtain(type: Int): HandselShopOwnerDetailsListFragment {
            // The value goes under "type", and listType falls back to 1 when the argument is
            // absent. The track item is put into the same bundle before it is attached as
            // arguments.
            val fragment = HandselShopOwnerDetailsListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            TrackItem.insertBundle(bundle, fragment.trackItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        // Rows with the same month string share one header. If the lookup throws, for example for
        // a position outside the data, a single space is returned, so the decoration still gets a
        // title.
        val decoration = StickyDecoration.Builder.init { position ->
            return@init try {
                rvAdapter.getDataItem(position).getLogMonth()
            } catch (e: Exception) {
                " "
            }
        }
            .setGroupBackground(ResourceUtils.getColor(R.color.color_f7f7f7))//背景色
            .setGroupTextColor(ResourceUtils.getColor(R.color.color_333333))//字体颜色
            .setGroupTextSize(ResourceUtils.getDimension(R.dimen.x28).toInt())//字体大小
            .setTextSideMargin(ResourceUtils.getDimension(R.dimen.x30).toInt())//item内间距
            .build()
        binding.vidRv.addItemDecoration(decoration)
        rvAdapter.bindAdapter(binding.vidRv)

        // Only types 1 and 2 set the empty-state text; any other type keeps the layout's default
        // text.
        if (isIncomeType()) {
            binding.vidEmptyData.text = "暂无收入明细"
        } else if (isExpensesType()) {
            binding.vidEmptyData.text = "暂无支出明细"
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting the state on each resume lets checkRequest fetch again, for instance after a
        // failed load left the list empty.
        requestState.setRequestNormal()
        checkRequest()
    }

    override fun checkRequest() {
        super.checkRequest()
        // The guard stops duplicate requests. A list that already has rows is not reloaded on
        // resume.
        if (rvAdapter.isDataEmpty && requestState.isRequestNormal) {
            requestState.setRequestIng()
            mPresenter.getDetailedList(listType)
        }
    }

    override fun notifyRequest() {
        super.notifyRequest()
        // Unlike checkRequest, this fetches without checking the adapter or the request state.
        mPresenter.getDetailedList(listType)
    }

    /**
     * 是否是收益类型
     * @return Boolean
     */
    private fun isIncomeType() = listType == 1

    /**
     * 是否是支出类型
     * @return Boolean
     */
    private fun isExpensesType() = listType == 2

    /**
     * The request is marked successful even when value is null. In that case the list and the
     * empty view are left as they were.
     */
    override fun onDetailedList(value: HandselShopOwnerDetailsBean?) {
        requestState.setRequestSuccess()
        value?.let {
            EventBus.getDefault().post(it)
            // The month groups are flattened into one list. For example, months with 3 and 2
            // entries give 5 rows, each tagged with its group's month, so the decoration draws two
            // headers.
            val list = arrayListOf<LogDTO>()
            it.logs?.let { logList ->
                logList.forEach { item ->
                    item.logDTOList?.let { logDTOList ->
                        logDTOList.forEach { dto ->
                            dto.setLogMonth(item.month)
                        }
                        list.addAll(logDTOList)
                    }
                }
            }
            rvAdapter.setDataList(list)
            // The empty view and the list are switched on whether the adapter ended up with any
            // rows.
            ViewUtils.reverseVisibilitys(rvAdapter.isDataEmpty, binding.vidEmptyData, binding.vidRv)
        }
    }
}
