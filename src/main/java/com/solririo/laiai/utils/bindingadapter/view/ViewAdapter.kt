/*
 * Data binding adapters that tie View and TextView attributes to click, long-click, focus and
 * pre-draw callbacks, and to selection, focus, underline, input type and background state. Click
 * and long-click adapters subscribe to RxBinding observables and hand either the view or its
 * context to a Consumer. Both click adapters use CLICK_INTERVAL as their throttle window. The
 * other adapters set view properties or install plain listeners directly.
 */
package com.solririo.laiai.utils.bindingadapter.view

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import com.solririo.laiai.utils.bindingadapter.Consumer
import dev.utils.app.TextViewUtils
import java.util.concurrent.TimeUnit

/**
 * desc   : View相关业务包装类
 */
object ViewAdapter {
    /**
     * Throttle window in seconds; with 1, clicks at 0.0 s, 0.4 s and 1.2 s deliver the first and
     * third, since the window opens at 0.0 s and closes at 1.0 s.
     */
    const val CLICK_INTERVAL = 1

    /**
     * requireAll = true ,是说view必须包含全部的属性,才执行,否则不执行.
     * false的意思就是，不需要包含全部属性 , 就是说传一个参数也会执行
     * @param view
     * @param onClickCommand
     * @param isThrottleFirst
     */
    @JvmStatic
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    fun onClickCommand(view: View,
                       onClickCommand: Consumer<Context>?,
                       isThrottleFirst: Boolean) {
        // True subscribes without throttling, so every click reaches the consumer; false takes the
        // throttled branch. A null consumer still subscribes but does nothing on click.
        if (isThrottleFirst) {
            view.clicks().subscribe { _ -> onClickCommand?.accept(view.context) }
        } else {
            view.clicks()
                    .throttleFirst(CLICK_INTERVAL.toLong(), TimeUnit.SECONDS)//1秒内多次点击只有第一次生效
                    .subscribe { _ -> onClickCommand?.accept(view.context) }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["onClickView", "isThrottleFirst"], requireAll = false)
    fun onClickView(view: View,
                       onClickView: Consumer<View>?,
                       isThrottleFirst: Boolean) {
        // Same split as onClickCommand, but the consumer receives the view itself instead of its
        // context.
        if (isThrottleFirst) {
            view.clicks().subscribe { _ -> onClickView?.accept(view) }
        } else {
            view.clicks()
                .throttleFirst(CLICK_INTERVAL.toLong(), TimeUnit.SECONDS)//1秒内多次点击只有第一次生效
                .subscribe { _ -> onClickView?.accept(view) }
        }
    }

    @BindingAdapter("setRawInputType")
    fun setRawInputType(view: TextView, inputTYpe: Int){
        // Raw input type changes the keyboard type without touching any other text view state,
        // unlike setInputType.
        view.setRawInputType(inputTYpe)

    }
    /**
     * view的LongClick事件
     *
     * @param view
     * @param onLongClickCommand
     */
    @JvmStatic
    @BindingAdapter(value = ["onLongClickCommand"], requireAll = false)
    fun onLongClickCommand(view: View,
                           onLongClickCommand: Consumer<Context>?) {

        // Every long click is passed on with no throttling.
        view.longClicks().subscribe { _ ->
            onLongClickCommand?.accept(view.context)
        }
    }

    /**
     * The overload above without isThrottleFirst: clicks are throttled.
     */
    @JvmStatic
    @BindingAdapter(value = ["onClickView"], requireAll = false)
    fun onClickView(view: View,
                           onClickView: Consumer<View>?) {
        onClickView(view, onClickView, false)
    }

    /**
     * view的显示状态和焦点的绑定，避免重复绑定刷新
     *
     * @param view
     * @param needRequestFocus
     */
    @JvmStatic
    @BindingAdapter("requestFocus")
    fun requestFocusCommand(view: View, needRequestFocus: Boolean) {

        // Focusable-in-touch-mode is set first because requestFocus fails for views that cannot
        // take focus in touch mode; false clears any focus the view holds.
        if (needRequestFocus) {
            view.isFocusableInTouchMode = true
            view.requestFocus()
        } else {
            view.clearFocus()
        }
    }

    @JvmStatic
    @BindingAdapter("setSelector")
    fun setSelector(view: View, isSelector: Boolean?) {
        view.isSelected = isSelector!!
    }

    /**
     * view的状态改变事件
     *
     * @param view
     * @param onFocusChangeCommand
     */
    @JvmStatic
    @BindingAdapter("onFocusChangeCommand")
    fun onFocusChangeCommand(view: View, onFocusChangeCommand: Consumer<Boolean>?) {

        // Replaces any earlier focus listener on the view; the consumer gets true on gaining focus
        // and false on losing it.
        view.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onFocusChangeCommand?.accept(hasFocus)
        }
    }

    /**
     * 视图渲染完成时的回调
     *
     * @param view
     * @param bindingCommand
     */
    @JvmStatic
    @BindingAdapter("OnPreDrawListener")
    fun onPreDrawListener(view: View, bindingCommand: Consumer<View>) {

        // One-shot listener: it removes itself before calling the consumer, so the command runs at
        // most once, on the first pre-draw after binding, once layout is done. Returning false
        // cancels that single drawing pass.
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                bindingCommand.accept(view)
                return false
            }
        })
    }

    /**
     *  textView 下划线
     */
    @JvmStatic
    @BindingAdapter("textUnderLine")
    fun textUnderLine(view: TextView, needLine: Boolean) {
        // False does not remove an underline added earlier; it only skips adding one.
        if (needLine) {
            TextViewUtils.setUnderlineText(view)
        }
    }

    /**
     * setBackground
     */
    @JvmStatic
    @BindingAdapter(value = ["background"])
    fun setBackground(view: View, @ColorInt background: Int) {
        // 0 is treated as unset, so a fully transparent color, whose value is 0, cannot be applied
        // here and the existing background stays.
        if (background != 0){
            view.setBackgroundColor(background)
        }
    }
}
