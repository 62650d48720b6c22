/*
 * Shows a centered, non-cancelable dialog where the user enters a target account number and a
 * quantity between 1 and availableNumber, then passes both to callback. An AddAndSubView holds the
 * quantity. Its buttons are bounded by the min/max settings plus the pre-check overrides, while a
 * text watcher clamps typed values. Confirming checks the account number and throttles repeat
 * taps. The dialog does not dismiss itself on confirm, so the caller decides when to close it.
 */
package com.solririo.laiai.module.handsel.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.solririo.laiai.R
import com.solririo.laiai.databinding.DialogHandselShopOwnerQualificationsBinding
import com.solririo.laiai.ui.widget.AddAndSubView
import dev.callback.DevCallback
import dev.utils.app.ClickUtils
import dev.utils.app.EditTextUtils
import dev.utils.app.toast.ToastUtils
import dev.utils.common.ConvertUtils
import dev.utils.common.StringUtils

@SuppressLint("SetTextI18n")
class HandselShopOwnerQualificationsDialog(
    context: Context,
    availableNumber: Int,
    val callback: DevCallback<String>
) : Dialog(context, R.style.Theme_Light_FullScreenDialogAct) {

    /**
     * Inflated lazily on first access, which happens in init through setContentView.
     */
    val binding by lazy {
        DialogHandselShopOwnerQualificationsBinding.inflate(
            layoutInflater
        )
    }

    init {
        setContentView(binding.root)
        window?.let {
            // Any failure while setting the window gravity is swallowed, and the dialog keeps its
            // theme's default placement.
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
            val laiaiNumber = EditTextUtils.getText(binding.vidLaiaiEt)
            val giveNumber = binding.vidNumberEt.currentNum

            // Empty input, or text that converts to 0, is rejected with a toast and no callback.
            if (StringUtils.isEmpty(laiaiNumber) || ConvertUtils.toLong(laiaiNumber) == 0L) {
                ToastUtils.showShort("请输入来艾号")
                return@setOnClickListener
            }
            // A tap within 1000 ms of the last one checked under key -3 is ignored, so a quick
            // double tap sends one callback. HandselShopOwnerUserDialog uses the same key.
            if (!ClickUtils.isFastDoubleClick(-3, 1000)) {
                callback.callback(laiaiNumber, giveNumber)
            }
        }

        binding.vidNumberEt
            .setCurrentNum(1)
            .setMinNum(1)
            .setMaxNum(availableNumber)
            .toggleEdit(true)
            .setAddAndSubListener(object : AddAndSubView.AddAndSubListener() {
                override fun onNumberChanged(addAndSubView: AddAndSubView, number: Int) {
                }

                override fun onPrepareChangeCheck(): Boolean {
                    return true
                }

                override fun onClickText(addAndSubView: AddAndSubView, number: Int) {
                }

                // Blocks the minus button once the count is 1, matching setMinNum(1).
                override fun onPrepareSubCheck(addAndSubView: AddAndSubView, number: Int): Boolean {
                    if (number <= 1) {
                        return false
                    }
                    return super.onPrepareSubCheck(addAndSubView, number)
                }

                // Blocks the plus button once the count reaches the view's maxNum, which is
                // availableNumber here.
                override fun onPrepareAddCheck(addAndSubView: AddAndSubView, number: Int): Boolean {
                    if (number >= addAndSubView.maxNum) {
                        return false
                    }
                    return super.onPrepareAddCheck(addAndSubView, number)
                }
            })

        // Keep the typed quantity within 1..availableNumber
        binding.vidNumberEt.editText.addTextChangedListener(object : EditTextUtils.DevTextWatcher() {
            // With availableNumber 5, typing 9 sets the count to 5 and typing 0 sets it to 1. An
            // in-range value is applied only when it differs from the current count.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val number = ConvertUtils.toInt(s.toString())

                if (number < 1) {
                    binding.vidNumberEt.setCurrentNum(1)
                } else if (number > availableNumber) {
                    binding.vidNumberEt.setCurrentNum(availableNumber)
                } else if (binding.vidNumberEt.currentNum != number) {
                    binding.vidNumberEt.setCurrentNum(number)
                }
            }
        })
    }
}
