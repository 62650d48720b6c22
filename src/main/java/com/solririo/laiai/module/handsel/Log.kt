/*
 * One month's group of grant log entries; both fields may be null.
 */
package com.solririo.laiai.module.handsel

import androidx.annotation.Keep

@Keep
data class Log(
    //详细列表
    val logDTOList: List<LogDTO>?,
    //发放月份
    val month: String?
)
