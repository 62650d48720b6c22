package com.solririo.laiai.module.handsel

import androidx.annotation.Keep

/**
 * <pre>
 *      desc：查询店主赠送来爱明细分类
 * </pre>
 */
@Keep
data class HandselShopOwnerDetailsBean(
    //可赠余额
    val availableQuantity: Int,
    //待审核余额
    val waitAuditQuantity: Int,
    //已发放明细
    val logs: List<Log>?
)
