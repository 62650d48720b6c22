package com.solririo.laiai.utils.bindingadapter.refresh

/**
 * desc   : Kotlin View业务包装类
 */
object ViewAdapter
