/*
 * Shows a centered, non-cancelable confirmation dialog with the recipient's avatar, shortened
 * nickname, account number and the quantity to give. Confirm passes the laiaiNumber and giveNumber
 * the dialog was built with to callback, throttled by the same fast-click key -3 used in
 * HandselShopOwnerQualificationsDialog. Cancel only dismisses, and confirm leaves dismissal to the
 * caller.
 */
package com.solririo.laiai.module.handsel.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.solririo.laiai.R
import com.solririo.laiai.databinding.DialogHandselShopOwnerUserBinding
import com.solririo.laiai.module.handsel.GiveUserInfo
import com.solririo.laiai.module.handsel.split8length
import com.solririo.laiai.utils.GlideUtils
import dev.DevUtils
import dev.callback.DevCallback
import dev.utils.app.ClickUtils
import dev.utils.app.helper.view.ViewHelper
import dev.utils.common.StringUtils

@SuppressLint("SetTextI18n")
class HandselShopOwnerUserDialog(
    context: Context,
    giveUserInfo: GiveUserInfo,
    laiaiNumber: String, giveNumber: Int,
    val callback: DevCallback<String>
) : Dialog(context, R.style.Theme_Light_FullScreenDialogAct) {

    val binding by lazy {
        DialogHandselShopOwnerUserBinding.inflate(
            layoutInflater
        )
    }

    init {
        setContentView(binding.root)
        window?.let {
            try {
                val layoutParams = it.attributes
                layoutParams.gravity = Gravity.CENTER
                it.attributes = layoutParams
            } catch (e: Exception) {
            }
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        binding.vidCancelTv.setOnClickListener {
            dismiss()
        }
        binding.vidSureTv.setOnClickListener {
            // A second tap within 1000 ms is ignored. Because the key is shared, a tap here
            // shortly after confirming the quantity dialog can also be dropped.
            if (!ClickUtils.isFastDoubleClick(-3, 1000)) {
                callback.callback(laiaiNumber, giveNumber)
            }
        }

        ViewHelper.get()
            .setText(giveUserInfo.nickName.split8length(), binding.vidNameTv)
            .setText("来艾号：${laiaiNumber}", binding.vidLaiaiTv)
            .setText("转赠数量：${giveNumber}", binding.vidGiveNumberTv)
        // An empty logoPath shows the default avatar instead of loading an image through Glide.
        giveUserInfo.logoPath.let {
            if (StringUtils.isNotEmpty(it)) {
                GlideUtils.displayNoCrop(DevUtils.getContext(), it, binding.vidHeadIv)
            } else {
                binding.vidHeadIv.setImageResource(R.mipmap.avatar_big)
            }
        }
    }
}
