/*
 * Supplies the row types for the shop cart's multitype list, where each row's class picks its
 * binder. Empty, RecommendTitle and RecommendMore carry no data, and the shared instances in the
 * companion object are reused in every list. RecommendItem wraps one commodity with flags for its
 * position. CONVERT.toRecommendList builds the recommendation section in order: the title marker,
 * one RecommendItem per commodity, and then the "more" marker, which is added only for ten or more
 * commodities.
 */
package com.solririo.laiai.module.shopcart.adapter.multitype

import com.solririo.laiai.model.bean.commodity.CommodityBean

/**
 * desc   : 购物车 - 模块数据
 */
class MTSCModel {

    // ============
    // = 空数据类 =
    // ============

    class Empty
    class RecommendTitle
    class RecommendMore

    /**
     * The first and last flags let the binder pick rounded corners for the group's edges. Setters
     * return this so they can be chained during construction.
     */
    class RecommendItem(
        val item: CommodityBean,
        // 是否是第一个Item
        private var mFirst: Boolean = false,
        // 是否是最后一个Item
        private var mLast: Boolean = false
    ) {

        /** 是否只有一个 */
        @JvmName("isOnlyOne")
        fun isOnlyOne(): Boolean = mFirst && mLast

        /** 是否是第一个 */
        fun isFirst(): Boolean = mFirst

        /** 是否是最后一个 */
        fun isLast(): Boolean = mLast

        /** 设置是否是第一个 */
        fun setFirst(value: Boolean): RecommendItem = apply {
            this.mFirst = value
        }

        /** 设置是否是最后一个 */
        fun setLast(value: Boolean): RecommendItem = apply {
            this.mLast = value
        }
    }

    companion object {

        val ANY_EMPTY: Empty = Empty()
        val ANY_RECOMMEND_TITLE: RecommendTitle = RecommendTitle()
        val ANY_RECOMMEND_MORE: RecommendMore = RecommendMore()
    }

    // ========
    // = 转换 =
    // ========

    object CONVERT {

        /** 商品数据 -> 推荐数据集合 */
        @JvmStatic
        fun toRecommendList(lists: List<CommodityBean>): List<Any> {
            val result: MutableList<Any> = mutableListOf()
            result.add(ANY_RECOMMEND_TITLE)
            // Index of the last element, for example 2 for three items. An empty list gives 0, but
            // then the loop adds nothing. For a single item, index 0 is marked both first and
            // last, so isOnlyOne is true.
            val max: Int = (lists.size - 1).coerceAtLeast(0)
            lists.forEachIndexed { index, item ->
                result.add(
                    RecommendItem(item)
                        .setFirst(index == 0)
                        .setLast(index == max)
                )
            }
            // With 9 commodities no "more" row is added; with 10 or more it follows the last item.
            if (lists.size >= 10) {
                result.add(ANY_RECOMMEND_MORE)
            }
            return result
        }
    }
}
