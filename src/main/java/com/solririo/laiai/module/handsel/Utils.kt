/*
 * Cuts text to 8 characters plus "..."; @JvmName keeps the extension's JVM signature from clashing
 * with the plain function.
 */
package com.solririo.laiai.module.handsel

import dev.utils.common.StringUtils

//超过8个字符省略号
fun split8length(value: String?): String {
    return StringUtils.checkValue(
        StringUtils.subEllipsize(8, value, "...")
    )
}

//超过8个字符省略号 (扩展函数写法)
@JvmName("split8lengthOf")
fun String?.split8length(): String = split8length(this)
