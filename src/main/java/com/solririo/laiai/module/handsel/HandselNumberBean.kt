package com.solririo.laiai.module.handsel

import androidx.annotation.Keep

/**
 * <pre>
 *      desc：赠送 - 获取可赠送数额
 * </pre>
 */
@Keep
data class HandselNumberBean(
    val giveShopkeeperApplyQuantity: Int = 0,
)
