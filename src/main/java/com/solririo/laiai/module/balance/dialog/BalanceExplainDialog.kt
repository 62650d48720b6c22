/*
 * Shows a centered dialog with the full-screen dialog theme and a fixed list of balance usage
 * rules. Back presses and outside touches are disabled, so only the confirm button closes it.
 */
package com.solririo.laiai.module.balance.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity

import com.solririo.laiai.R
import com.solririo.laiai.databinding.DialogBalanceExplainBinding

import dev.utils.DevFinal

class BalanceExplainDialog(context: Context) :
    Dialog(context, R.style.Theme_Light_FullScreenDialogAct) {
    val binding by lazy { DialogBalanceExplainBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)

        window?.apply {
            try {
                val layoutParams = attributes
                layoutParams.gravity = Gravity.CENTER
                attributes = layoutParams
            } catch (ignored: Exception) {
            }
        }

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.vidSure.setOnClickListener {
            dismiss()
        }

        // The five numbered rules are joined with DevFinal's newline symbol so each starts on its
        // own line; the last rule has no trailing newline.
        binding.vidContent.text= "1、余额暂不支持提现；${DevFinal.SYMBOL.NEW_LINE}" +
                "2、余额支持购买优市指定商品；${DevFinal.SYMBOL.NEW_LINE}" +
                "3、余额不能全额支付订单金额时，超出部分将使用第三方支付方式组合支付；${DevFinal.SYMBOL.NEW_LINE}" +
                "4、组合支付订单发生退款时，退款顺序为：先退还余额部分，再退还第三方支付部分；${DevFinal.SYMBOL.NEW_LINE}" +
                "5、冻结金额组合支付场景下，“待支付”订单中使用余额支付的金额处于冻结状态；"
    }
}
