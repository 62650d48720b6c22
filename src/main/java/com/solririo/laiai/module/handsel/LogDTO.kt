/*
 * One grant log entry from the server, plus a month/day label that is set locally and kept outside
 * the constructor fields.
 */
package com.solririo.laiai.module.handsel

import androidx.annotation.Keep
import dev.utils.common.StringUtils

@Keep
class LogDTO(
    //发放时间
    val creatTimeStr: String?,
    //发放活动（赠送标题）
    val eventName: String?,
    //帮赠活动类型 or 后台赠送（不展示）
    val giveType: String?,
    //赠送来爱数量
    val laiaiNumber: Int,
    //帮赠人头像（帮赠活动才展示）
    val logoPath: String?,
    //帮赠人昵称（帮赠活动才展示）
    val nickName: String?,
    //帮赠助力累计金额
    val quantity: Int,
    //帮赠人名称和对象
    val remark: String?,
    //交易类型 1: 收入 2:支出
    val tradeType: Int,
    //帮赠人id（帮赠活动才展示）
    val userId: Int
) {
    //月份与日期
    private var logMonth: String? = ""

    /**
     * Returns a non-null String even when the label was set to null.
     */
    fun getLogMonth(): String {
        return StringUtils.checkValue(logMonth)
    }

    /**
     * Returns the same instance, so the label can be set inside a chained expression.
     */
    fun setLogMonth(value: String?): LogDTO {
        return this.apply {
            logMonth = value
        }
    }

}
