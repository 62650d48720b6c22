/*
 * Explains frozen shopping credit in a centered dialog that reuses the balance-explain binding and
 * replaces both its title and its body text. Back presses and outside touches are disabled, so
 * only the confirm button dismisses it.
 */
package com.solririo.laiai.module.balance.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity

import com.solririo.laiai.R
import com.solririo.laiai.databinding.DialogBalanceExplainBinding

/**
 * detail: 冻结购物金说明
 */
class FreezeRewardsDialog(context: Context) :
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
        // The title is overwritten here, while BalanceExplainDialog sets only the content of the
        // same binding type.
        binding.vidTitle.text= "冻结购物金说明"
        binding.vidContent.text= "分享小程序后，在订单支付成功时发放的购物金为冻结状态，冻结金额在买家确认收货" +
                "7天后会自动解冻。如果订单中存在商品售后，对应冻结金额会在售后处理完成后解冻。"
    }
}
