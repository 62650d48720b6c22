/*
 * Nickname and avatar path of a giving user; either may be null.
 */
package com.solririo.laiai.module.handsel

import androidx.annotation.Keep

@Keep
data class GiveUserInfo(
    val nickName: String?,
    val logoPath: String?
)
