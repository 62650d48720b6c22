/*
 * Data binding adapter that loads a URL into an ImageView through GlideUtils, using a
 * rounded-corner load when a radius is bound and a plain load otherwise.
 */
package com.solririo.laiai.utils.bindingadapter.imageview

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.solririo.laiai.utils.GlideUtils

/**
 * desc   : Kotlin View业务包装类
 */
object ViewAdapter {

    @JvmStatic
    @BindingAdapter(value = ["displayUrl", "roundRadius"], requireAll = false)
    fun displayUrl(imageView: ImageView, displayUrl: String?, roundRadius: Int?) {
        // A null URL leaves the ImageView untouched, so whatever image it already shows stays.
        if (displayUrl != null) {
            roundRadius?.let {// 显示圆角
                GlideUtils.displayRadius(imageView.context, displayUrl, imageView, it)
            } ?: run {// 默认显示
                GlideUtils.display(imageView.context, displayUrl, imageView)
            }
        }
    }
}
