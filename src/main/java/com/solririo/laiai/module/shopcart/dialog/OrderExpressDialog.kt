/*
 * Shows a full-width dialog at the bottom of the screen listing express options, with a "no
 * choice" entry placed first. The preselected entry is the list bean whose expressCode equals the
 * passed express's code; if none matches, it is the no-choice entry. Confirm passes the adapter's
 * chooseExpress to the callback and dismisses; the close button only dismisses.
 */
package com.solririo.laiai.module.shopcart.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity

import com.solririo.laiai.R
import com.solririo.laiai.databinding.DialogOrderExpressBinding
import com.solririo.laiai.model.bean.order.OrderExpressBean
import com.solririo.laiai.module.shopcart.adapter.OrderExpressAdapter

import dev.callback.DevCallback
import dev.utils.app.ScreenUtils
import dev.utils.common.StringUtils

class OrderExpressDialog(
    context: Context,
    val express: OrderExpressBean?,
    val lists: List<OrderExpressBean>,
    val chooseCallback: DevCallback<OrderExpressBean>
) : Dialog(context, R.style.Theme_Light_FullScreenDialogAct) {

    // ==========
    // = 不选择 =
    // ==========

    private val NO_CHOOSE_BEAN: OrderExpressBean = OrderExpressBean().also {
        // Uses the companion's NO_CHOOSE code, so a caller can tell the no-choice result apart by
        // comparing expressCode.
        it.expressCode = NO_CHOOSE
        it.expressName = "不选择（默认快递）"
    }

    val binding: DialogOrderExpressBinding by lazy { DialogOrderExpressBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        window?.apply {
            try {
                val lp = attributes
                // The width is set to the full screen width and the window is pinned to the
                // bottom. Any exception while doing this is swallowed, leaving the theme's
                // defaults.
                lp.width = ScreenUtils.getScreenWidth()
                lp.gravity = Gravity.BOTTOM
                attributes = lp
            } catch (e: Exception) {
            }
        }
        // Back presses and outside touches do nothing, so only the close and confirm buttons end
        // the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // ==========
        // = 设置点击 =
        // ==========

        binding.vidClose.setOnClickListener { dismiss() }

        // ==========
        // = RecyclerView =
        // ==========

        var chooseBean: OrderExpressBean = NO_CHOOSE_BEAN
        // A null express or a null code leaves the selection on the no-choice entry.
        // return@forEach only moves on to the next bean, so with duplicate codes the last match
        // wins.
        express?.apply {
            val expressCode = expressCode
            lists.forEach { bean ->
                if (expressCode != null && StringUtils.equals(expressCode, bean.expressCode)) {
                    chooseBean = bean
                    return@forEach
                }
            }
        }

        val expressAdapter = OrderExpressAdapter(chooseBean)
        // Copies lists into a new list so the no-choice entry can be inserted without changing the
        // caller's list.
        val mutableList = mutableListOf<OrderExpressBean>()
        mutableList.addAll(lists)
        // Insertion at index 0 shows the no-choice entry above every real option.
        mutableList.add(0, NO_CHOOSE_BEAN)
        expressAdapter.setDataList(mutableList)
        expressAdapter.bindAdapter(binding.vidRv)

        // ==========
        // = 设置点击事件 =
        // ==========

        binding.vidConfirm.setOnClickListener {
            // Passes whatever the adapter holds as chosen at the moment confirm is tapped.
            chooseCallback.callback(expressAdapter.chooseExpress)
            dismiss()
        }
    }

    companion object {
        val NO_CHOOSE = "1-2-3-4-5-6-7-8-9-10"
    }
}
