/*
 * Asks the user to confirm a gift card balance transfer by showing the recipient's avatar, name,
 * number and amount from a TranUserInfoBean. Confirm invokes the supplied DevCallback and then
 * dismisses; cancel, a back press or an outside touch only dismiss.
 */
package com.solririo.laiai.module.balance.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity

import com.solririo.laiai.R
import com.solririo.laiai.databinding.DialogGiftCardBalanceTransfersSureBinding
import com.solririo.laiai.module.balance.beans.TranUserInfoBean
import com.solririo.laiai.module.handsel.split8length
import com.solririo.laiai.utils.GlideUtils
import com.solririo.laiai.utils.ProjectUtils

import dev.DevUtils
import dev.callback.DevCallback
import dev.utils.app.helper.view.ViewHelper
import dev.utils.common.StringUtils

/**
 *    desc  : 购物金转赠二次确认
 */
class GiftCardBalanceTransfersSureDialog(context: Context, tranUser: TranUserInfoBean,callback: DevCallback<Any>) : Dialog(context, R.style.Theme_Light_FullScreenDialogAct) {
    val binding: DialogGiftCardBalanceTransfersSureBinding by lazy {
        DialogGiftCardBalanceTransfersSureBinding.inflate(
            layoutInflater
        )
    }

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

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.vidCancelTv.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        binding.vidSureTv.setOnClickListener {
            // 点击事件回调
            callback.callback()
            dismiss()
        }

        // 设置头像
        if(StringUtils.isNotEmpty(tranUser.logoPath))
            GlideUtils.displayNoCrop(DevUtils.getContext(), tranUser.logoPath, binding.vidHeadIv)
        else
            binding.vidHeadIv.setImageResource(R.mipmap.avatar_big)

        // The name goes through split8length before display, and the balance is formatted with
        // ProjectUtils.formatDoubleData after a fixed transfer-amount label.
        ViewHelper.get()
            .setText(split8length(tranUser.nickName),binding.vidNameTv)
            .setText("来艾号："+tranUser.laiaiNumber,binding.vidLaiaiTv)
            .setText("转赠金额："+ProjectUtils.formatDoubleData(tranUser.balance),binding.vidGivePriceTv)
    }
}
