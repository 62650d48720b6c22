/*
 * Shows a full-width, bottom-anchored dialog that lists the user's orders with pull-to-refresh
 * paging, and passes the tapped order back to the caller. The init block builds the view, sizes
 * the window and wires the adapter's selection callback and the refresh listener. It then calls
 * autoRefresh, which drives the first requestOrderList(true). Each request takes its page number
 * and a fresh token from the adapter's paging state. A response is applied only if its token is
 * still the latest one, so a slow earlier reply cannot overwrite newer data.
 */
package com.solririo.laiai.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solririo.laiai.R
import com.solririo.laiai.databinding.DialogOrderListBinding
import com.solririo.laiai.model.bean.order.OrderListInfo
import com.solririo.laiai.model.net.HttpService
import com.solririo.laiai.ui.adapter.order.DialogOrderListAdapter
import com.solririo.laiai.utils.smartFinish
import com.solririo.laiai.utils.smartSimpleFinishWithNoMoreData
import dev.callback.DevCallback
import dev.utils.app.ScreenUtils
import dev.utils.app.ViewUtils
import ys.core.http.HoBaseResponse
import ys.core.http.HoCallback

/**
 *
 * 请选择需要的订单 Dialog
 */
class OrderListDialog constructor(context: Context, title: String = "请选择您要咨询的订单",
                                  callback: DevCallback<OrderListInfo.ListBean>)
    : Dialog(context, R.style.Theme_Light_FullScreenDialogAct) {

    /**
     * Lazy, but it is first read by setContentView in init, so it is in effect created during
     * construction.
     */
    private val binding by lazy { DialogOrderListBinding.inflate(layoutInflater) }
    private val adapter:DialogOrderListAdapter = DialogOrderListAdapter()

    init {
        setContentView(binding.root)

        // Any exception while setting the window attributes is swallowed, and the dialog then
        // keeps its theme's default size and position.
        this.window?.let {
            try {
                val lp = it.attributes
                lp.width = ScreenUtils.getScreenWidth()
                lp.gravity = Gravity.BOTTOM
                it.attributes = lp
            } catch (e: Exception) {
            }

        }

        setCancelable(true)
        // With setCancelable(true) the back key still closes the dialog; only taps outside it are
        // ignored.
        setCanceledOnTouchOutside(false)

        binding.vidTitle.text = title

        binding.vidClose.setOnClickListener { _ -> dismiss() }

        // On selection the dialog is dismissed first, and the chosen order is then forwarded to
        // the constructor's callback.
        adapter.setCallback(object :DevCallback<OrderListInfo.ListBean>(){
            override fun callback(value: OrderListInfo.ListBean) {
                super.callback(value)
                dismiss()
                //返回回调
                callback?.callback(value)
            }
        }).bindAdapter(binding.vidRv)

        binding.vidRefresh.setEnableOverScrollDrag(false)
        // Load-more starts off; nothing here turns it back on.
        binding.vidRefresh.setEnableLoadMore(false)
        binding.vidRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                requestOrderList(false)
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                requestOrderList(true)
            }

        })
        // Shows the refresh state and fires onRefresh, so the first page loads as soon as the
        // dialog is built.
        binding.vidRefresh.autoRefresh()
    }


    /**
     * 请求订单
     *
     * @param refresh true为刷新，false为加载更多
     */
    private fun requestOrderList(refresh: Boolean) {
        //加载数据，方法内部自动进行判断，当前请求是否有效
        val page: Int = if (refresh) adapter.page.configPage else adapter.page.nextPage

        //生成当前请求的 tag（标识）
        val uuid: Long = adapter.page.randomTokenUUID()

        // Success and error both end the refresh or load-more animation, so the layout never stays
        // in a loading state.
        HttpService.loadOrderListZC(page, object : HoCallback<OrderListInfo>() {
            override fun handleSuccess(json: String?, response: HoBaseResponse<OrderListInfo>?) {
                // A response with null data takes the else branch, just like a stale token.
                val info = response?.data
                //判断当前请求是否是最后一次请求（防止网络慢，本地数据快的问题）
                if (adapter.page.equalsTokenUUID(uuid) && info != null) {
                    //设置页码
                    adapter.page.setPage(info.currentPage).setLastPage(info.lastPage)

                    //刷新清除没用数据
                    if (adapter.page.isFirstPage) adapter.clearDataList()

                    //添加数据
                    adapter.addDatas(info.list)

                    //获取最后页码，来确定下次是否可以加载更多
                    binding.vidRefresh.smartSimpleFinishWithNoMoreData(adapter.page.isLastPage)

                    // The empty view and the list swap visibility, so the empty view shows only
                    // when the adapter holds no items after this page is added.
                    ViewUtils.reverseVisibilitys(adapter.isDataEmpty, binding.vidEmpty, binding.vidRv)
                } else {
                    // A stale or empty response only stops the animation, and the current list
                    // stays as it is.
                    binding.vidRefresh.smartFinish()
                }
            }

            // On a network or server error the data already shown is kept.
            override fun onErrorResponse(code: String?, msg: String?) {
                binding.vidRefresh.smartFinish()
            }
        })
    }
}
