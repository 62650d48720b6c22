/*
 * Extensions that stop both the refresh and load-more animations in one chained call, optionally
 * also marking the list as having no more data.
 */
package com.solririo.laiai.utils

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 结束刷新及加载更多动画
 */
fun SmartRefreshLayout.smartFinish(): SmartRefreshLayout {
    finishRefresh()
    finishLoadMore()
    return this
}

/**
 * 结束刷新及加载更多动画, 并设置是否已没有更多数据 (最后一页时不再触发加载更多)
 */
fun SmartRefreshLayout.smartSimpleFinishWithNoMoreData(noMoreData: Boolean): SmartRefreshLayout {
    smartFinish()
    setNoMoreData(noMoreData)
    return this
}
