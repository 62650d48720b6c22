/*
 * Collects a recipient number, a transfer amount and an SMS code for a gift card balance transfer.
 * Tapping get-code calls sendSMS, which starts codeTimer on success; each tick relabels the code
 * button and keeps it disabled until the count runs out. Confirm checks the three inputs and calls
 * increaseGiftCardBalance, which passes the returned TranUserInfoBean and the entered values to
 * beanCallback. Dismissing the dialog stops the timer.
 */
package com.solririo.laiai.module.balance.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity

import com.solririo.laiai.R
import com.solririo.laiai.databinding.DialogGiftCardBalanceTransfersBinding
import com.solririo.laiai.model.net.HttpService
import com.solririo.laiai.module.balance.beans.TranUserInfoBean

import dev.DevUtils
import dev.utils.app.ViewUtils
import dev.utils.app.helper.quick.QuickHelper
import dev.utils.app.timer.DevTimer
import dev.utils.app.toast.ToastUtils
import dev.utils.common.StringUtils

import ys.core.http.HoBaseResponse
import ys.core.http.HoCallback
import ys.core.project.utils.ProjectObjectUtils

class GiftCardBalanceTransfersDialog(context: Context, private val beanCallback: Callback) : Dialog(context, R.style.Theme_Light_FullScreenDialogAct) {

    val binding: DialogGiftCardBalanceTransfersBinding by lazy {
        DialogGiftCardBalanceTransfersBinding.inflate(layoutInflater)
    }

    /**
     * 获取验证码计时器
     */
    private val codeTimer: DevTimer by lazy {
        DevTimer.Builder(0L, 1000L, 60)
            .build()
            .setHandler(DevUtils.getHandler())
            // 设置回调
            .setCallback { _, currentCount, _, _ ->
                val value = 60 - currentCount
                try {
                    if (value <= 0) {
                        QuickHelper.get(binding.vidGetCodeTv)
                            .setEnabled(true)
                            .setText("重新获取")
                    } else {
                        QuickHelper.get(binding.vidGetCodeTv)
                            .setEnabled(false)
                            .setText(value.coerceAtLeast(0).toString() + "s后重发")
                    }
                } catch (e: Exception) {
                }
            }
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

        // Unlike the explanation dialogs, this one closes on a back press or an outside touch.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Stopping the timer on every dismissal, including a cancel, keeps its callbacks from
        // updating the code button after the dialog is gone.
        setOnDismissListener {
            codeTimer.stop()
        }

        binding.vidCancelTv.setOnClickListener {
            dismiss()
        }

        binding.vidSureTv.setOnClickListener {
            val laiAiHaoValue = binding.vidLaiaiEt.text.toString()
            val transValue = binding.vidTranEt.text.toString()
            val codeValue = binding.vidCodeEt.text.toString()

            // The checks run in order and stop at the first empty field, so only one toast
            // appears. The amount and the code are passed on as entered text.
            if (StringUtils.isEmpty(laiAiHaoValue)) {
                ToastUtils.showShort("请输入来艾号")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(transValue)) {
                ToastUtils.showShort("请输入转赠金额")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(codeValue)) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }

            increaseGiftCardBalance(laiAiHaoValue, transValue, codeValue)
        }

        binding.vidGetCodeTv.setOnClickListener {
            sendSMS()
        }
    }

    /**
     * 获取验证码
     */
    private fun sendSMS() {
        // 禁用对象
        ViewUtils.setEnabled(false, binding.vidGetCodeTv)
        // The button is disabled before the request so repeated taps cannot send several. It is
        // re-enabled when the response is missing or unsuccessful, or on error; on success the
        // countdown keeps it disabled instead.
        HttpService.sendMss(
            ProjectObjectUtils.getCurUserPhone(),
            1,
            object : HoCallback<String>() {
                override fun handleSuccess(
                    json: String,
                    response: HoBaseResponse<String>?
                ) {
                    if (response != null && response.success) {
                        codeTimer.start()
                        return
                    }
                    ViewUtils.setEnabled(true, binding.vidGetCodeTv)
                }

                override fun onErrorResponse(code: String, msg: String) {
                    ViewUtils.setEnabled(true, binding.vidGetCodeTv)
                }
            })
    }

    /**
     * 提交转赠
     */
    private fun increaseGiftCardBalance(laiaiNumber: String, balance: String, sms: String) {
        // 禁用对象
        ViewUtils.setEnabled(false, binding.vidSureTv)
        HttpService.increaseGiftCardBalance(laiaiNumber, balance, sms, object :
            HoCallback<TranUserInfoBean>() {
            override fun handleSuccess(
                json: String,
                response: HoBaseResponse<TranUserInfoBean>?
            ) {
                // Only a non-null data payload counts as success and is handed to beanCallback
                // with the entered values. The confirm button then stays disabled, and this code
                // does not dismiss the dialog. A null payload re-enables the button for another
                // try.
                val bean = response?.data
                if(bean!=null){
                    beanCallback.callback(bean,laiaiNumber,balance,sms)
                }else {
                    ViewUtils.setEnabled(true, binding.vidSureTv)
                }
            }

            override fun onErrorResponse(code: String, msg: String) {
                ViewUtils.setEnabled(true, binding.vidSureTv)
            }
        })
    }

    /**
     * Receives the looked-up recipient together with the three entered values that produced it, so
     * the caller has them alongside the recipient.
     */
    interface Callback{
        fun callback(tranUser: TranUserInfoBean,laiaiNumber: String, balance: String, smsCode: String)
    }
}
