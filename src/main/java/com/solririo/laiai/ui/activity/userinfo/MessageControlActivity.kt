/*
 * Notification settings screen that shows whether system notifications are enabled and opens the
 * app's system details settings to change that. It also keeps a vibrate switch and a sound switch
 * in sync with a single integer value from the presenter. onResume refreshes the status text and
 * requests the stored value, and OnMessageSwitch applies that value through refreshUI. A click on
 * either switch sends both states back to the presenter, encoded by getSwitchValue.
 */
package com.solririo.laiai.ui.activity.userinfo

import android.view.View

import com.solririo.laiai.R
import com.solririo.laiai.base.BaseViewBindingMVPActivity
import com.solririo.laiai.databinding.ActivityMessageControlBinding
import com.solririo.laiai.mvp_architecture.user.MessageControlMVP
import com.solririo.laiai.ui.dialog.OperateDialog
import com.solririo.laiai.utils.ProjectUtils

import dev.utils.app.AppUtils
import dev.utils.app.IntentUtils
import dev.utils.app.NotificationUtils
import dev.utils.app.TextViewUtils
import dev.utils.app.helper.view.ViewHelper

/**
 * detail: 消息通知设置
 */
class MessageControlActivity : BaseViewBindingMVPActivity<ActivityMessageControlBinding, MessageControlMVP.Presenter>(), MessageControlMVP.View {

    override fun getLayoutRes(): Int = R.layout.activity_message_control

    override fun createPresenter(): MessageControlMVP.Presenter = MessageControlMVP.Presenter(this)

    override fun initView() {
        ProjectUtils.initStatusBar(binding.viewStatusBar)
        binding.toolbar.setTitle("消息通知设置").setOnBackClickListener(this)

        // Both branches end in the app details settings; only when notifications are currently on
        // is a confirmation dialog shown first. The two switches below share one handler that
        // sends their combined state.
        ViewHelper.get().setOnClick({ v: View ->
            if (NotificationUtils.isNotificationEnabled()) {
                OperateDialog(mActivity, object : OperateDialog.ButtonOnClick() {
                    override fun onRight(operate: OperateDialog) {
                        operate.dismiss()
                        AppUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent())
                    }
                }).setContent("关闭后将无法接收到优惠券提醒、物流信息、最新优惠活动等通知，是否确认关闭？").show()
            } else {
                AppUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent())
            }
        }, binding.vidMessageSwitchRela).setOnClick({ v: View ->
            mPresenter.updateMessageSwitch(getSwitchValue())
        }, binding.vidSoundingSwitch, binding.vidVibrateSwitch)
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume so the label picks up any change made in system settings before
        // returning here.
        TextViewUtils.setText(binding.vidMessageSwitchTv, if (NotificationUtils.isNotificationEnabled()) "已开启" else "未开启")
        mPresenter.getMessageSwitch()
    }

    override fun OnMessageSwitch(value: Int?) {
        value?.run {
            // A null value is skipped by the safe call and Int.MAX_VALUE is skipped here, so in
            // both cases the switches keep their current state.
            if (this != Int.MAX_VALUE) {
                refreshUI(this)
            }
        }
    }

    override fun OnUpdateMessageSwitch(isSucceed: Boolean, msg: String) {

    }

    /**
     * 刷新 UI
     */
    private fun refreshUI(value: Int) {
        // Codes: -1 both on, 0 both off, 1 vibrate only, 2 sound only; any other value leaves both
        // switches unchanged.
        when (value) {
            -1 -> {
                binding.vidVibrateSwitch.isChecked = true
                binding.vidSoundingSwitch.isChecked = true
            }
            0 -> {
                binding.vidVibrateSwitch.isChecked = false
                binding.vidSoundingSwitch.isChecked = false
            }
            1 -> {
                binding.vidVibrateSwitch.isChecked = true
                binding.vidSoundingSwitch.isChecked = false
            }
            2 -> {
                binding.vidVibrateSwitch.isChecked = false
                binding.vidSoundingSwitch.isChecked = true
            }
        }
    }

    /**
     * Inverse of refreshUI, e.g. vibrate on and sound off gives 1. The four checks cover every
     * pair, so the final return is never reached.
     */
    private fun getSwitchValue(): Int {
        val isVibrateChecked = binding.vidVibrateSwitch.isChecked
        val isSoundingChecked = binding.vidSoundingSwitch.isChecked
        if (isVibrateChecked && isSoundingChecked) return -1
        if (!isVibrateChecked && !isSoundingChecked) return 0
        if (isVibrateChecked && !isSoundingChecked) return 1
        if (!isVibrateChecked && isSoundingChecked) return 2
        return 0
    }
}
