/*
 * Shows the user's balance summary and launches the balance-related flows (bill records, spending
 * the balance, transferring gift-card balance). Every onResume asks the presenter to reload
 * balances, and the result comes back through onUserBalance. That callback fills the total and
 * per-account fields by accountType and shows or hides the action buttons. A gift-card transfer
 * goes through two chained dialogs: an input dialog, then a confirm dialog. The confirm dialog
 * calls the presenter, and its answer arrives in onConfirmIncreaseGiftCardBalance. On success that
 * callback reloads balances again; on failure it only hides the loading dialog.
 */
package com.solririo.laiai.module.balance.activity

import android.app.Dialog
import android.view.View
import com.solririo.laiai.R
import com.solririo.laiai.base.BaseViewBindingMVPActivity
import com.solririo.laiai.databinding.ActivityMyBalanceBinding
import com.solririo.laiai.module.balance.beans.TranUserInfoBean
import com.solririo.laiai.module.balance.beans.UserBalanceBean
import com.solririo.laiai.module.balance.dialog.BalanceExplainDialog
import com.solririo.laiai.module.balance.dialog.FreezeRewardsDialog
import com.solririo.laiai.module.balance.dialog.GiftCardBalanceTransfersDialog
import com.solririo.laiai.module.balance.dialog.GiftCardBalanceTransfersSureDialog
import com.solririo.laiai.module.balance.mvp.MyBalanceMVP
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.SkipUtil
import dev.callback.DevCallback
import dev.utils.app.DialogUtils
import dev.utils.app.ViewUtils
import dev.utils.app.helper.quick.QuickHelper
import dev.utils.app.helper.view.ViewHelper
import dev.utils.app.toast.ToastUtils
import ys.core.project.listener.ProjectListeners

/**
 * detail:我的余额
 */
class MyBalanceActivity : BaseViewBindingMVPActivity<ActivityMyBalanceBinding,
        MyBalanceMVP.Presenter?>(), MyBalanceMVP.View {
    override fun getLayoutRes(): Int {
        return R.layout.activity_my_balance;
    }

    /**
     * Holds whichever transfer dialog is current. It is closed before each replacement, so only
     * one is tracked at a time.
     */
    var tranDialog: Dialog? = null;
    /**
     * Both explanation dialogs are built on their first tap and reused after that.
     */
    private val balanceExplainDialog by lazy { BalanceExplainDialog(mActivity) }
    private val freezeRewardDialog by lazy { FreezeRewardsDialog(mActivity) }


    override fun initView() {
        super.initView();
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // 标题
        binding!!.backIv.setOnClickListener { finish() }
        binding!!.titleTv.setText("我的余额");
        binding!!.rightTv.setText("账单记录");
        binding!!.rightTv.setOnClickListener(object : ProjectListeners.OnClickListener() {
            override fun onClickCheck(v: View?) {
                SkipUtil.skipToBalanceRecordListActivity(mActivity)
            }
        })
        // 余额说明
        binding!!.vidExplain.setOnClickListener(object : ProjectListeners.OnClickListener() {
            override fun onClickCheck(v: View?) {
                balanceExplainDialog.show()
            }
        })
        // 冻结奖励
        binding!!.vidFreezeReward.setOnClickListener {
            freezeRewardDialog.show()
        }
        // 使用余额
        binding!!.vidUseBalance.setOnClickListener(object : ProjectListeners.OnClickListener() {
            override fun onClickCheck(v: View?) {
                SkipUtil.skipToActivityCommodityActivity(
                    mActivity,
                    3,
                    null
                )
            }
        })
        // 转赠礼品卡
        binding!!.vidGiveAwayCard.setOnClickListener(object : ProjectListeners.OnClickListener() {
            override fun onClickCheck(v: View?) {
                // Closes any transfer dialog still tracked from an earlier tap before a new input
                // dialog is opened.
                DialogUtils.closeDialog(tranDialog);
                tranDialog = DialogUtils.showDialog(GiftCardBalanceTransfersDialog(
                    mActivity,
                    object : GiftCardBalanceTransfersDialog.Callback {
                        override fun callback(
                            tranUser: TranUserInfoBean,
                            laiaiNumber: String,
                            balance: String,
                            smsCode: String
                        ) {
                            // The input dialog is swapped for a confirm dialog. The laiaiNumber,
                            // balance and smsCode entered are captured here and only sent when the
                            // user confirms.
                            DialogUtils.closeDialog(tranDialog);
                            tranDialog = DialogUtils.showDialog(
                                GiftCardBalanceTransfersSureDialog(
                                    mActivity,
                                    tranUser, object : DevCallback<Any>() {
                                        override fun callback() {
                                            // The loading dialog shown here is hidden on failure
                                            // in onConfirmIncreaseGiftCardBalance, or on success
                                            // by the reload that ends in onUserBalance.
                                            showDelayDialog();
                                            mPresenter!!.confirmIncreaseGiftCardBalance(
                                                laiaiNumber, balance,
                                                smsCode
                                            );
                                        }
                                    })
                            );
                        }
                    })
                );
            }
        })
    }

    override fun createPresenter(): MyBalanceMVP.Presenter? {
        return MyBalanceMVP.Presenter(this);
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the figures after the user returns from the bill
        // record screen or the spending screen.
        mPresenter!!.loadUserBalance();
    }

    /**
     * 排版余额数据
     */
    override fun onUserBalance(success: Boolean, data: UserBalanceBean?) {
        // Loading is hidden whatever the outcome. On failure no field is touched, so the previous
        // figures stay on screen.
        hideDelayDialog();
        if (success) {
            // With no data, placeholders are shown. The reward fields and the button visibility
            // keep their previous state.
            if (data == null) {
                binding!!.vidBalance.setText("￥--");
                binding!!.vidRechargeBalance.setText("--");
                binding!!.vidGiftCardBalance.setText("--");
                binding!!.vidFreezeBalance.setText("--");
                binding!!.vidFreezeGiftCardBalance.setText("--");
            } else {
                binding!!.vidBalance.setText("￥" + ProjectUtils.formatDoubleData(data.balance));
                if (data.accountList != null) {
                    // Null items and accountType values other than 1, 2 and 3 are skipped. If a
                    // type appears twice, the later item wins. A type that is absent leaves its
                    // fields unchanged.
                    for (item in data.accountList) {
                        if (item == null) continue;
                        when (item.accountType) {
                            // The use button needs activeBalance >= 0, so it is shown even at
                            // zero. For example, status 1 with activeBalance 0 shows this button,
                            // while the same values for type 2 hide the transfer button.
                            1 -> {
                                // 账户状态 1: 正常
                                val isNormal = item.status == 1;
                                // 可用余额
                                binding!!.vidRechargeBalance
                                    .setText(
                                        ProjectUtils.formatDoubleData(item.activeBalance)
                                    )
                                // 冻结的余额
                                binding!!.vidFreezeBalance
                                    .setText(ProjectUtils.formatDoubleData(item.freezBalance));
                                // 账户非正常时显示提示
                                ViewHelper.get().setVisibilitys(
                                    !isNormal, binding!!.vidFreezeBalanceTips
                                )
                                    // 展示使用按钮
                                    .setVisibilitys(
                                        isNormal && (item.activeBalance >= 0),
                                        binding!!.vidUseBalance
                                    )
                            }
                            // The transfer button needs a strictly positive gift-card balance and
                            // normal status, because zero leaves nothing to transfer.
                            2 -> {
                                // 账户状态 1: 正常
                                val isNormal = item.status == 1;
                                // 礼品卡可用余额
                                binding!!.vidGiftCardBalance
                                    .setText(ProjectUtils.formatDoubleData(item.activeBalance))
                                // 礼品卡冻结的余额
                                binding!!.vidFreezeGiftCardBalance
                                    .setText(ProjectUtils.formatDoubleData(item.freezBalance))
                                // 账户非正常时显示提示
                                ViewHelper.get().setVisibilitys(
                                    !isNormal, binding!!.vidFreezeGiftCardBalanceTips
                                )
                                    // 展示转赠按钮
                                    .setVisibilitys(
                                        isNormal && item.activeBalance > 0,
                                        binding!!.vidGiveAwayCard
                                    )
                            }
                            // Rewards have no status check and change no visibility. Only the two
                            // amounts are written.
                            3 -> {
                                // 可用奖励
                                binding!!.vidAwardMoney
                                    .setText(ProjectUtils.formatDoubleData(item.activeBalance))
                                // 冻结的奖励
                                binding!!.vidFreezeAward
                                    .setText(ProjectUtils.formatDoubleData(item.freezBalance))
                            }
                        }
                    }
                }
                // This runs after the loop, so the margin's visibility is based on the button
                // states just set for both buttons. It is skipped when data is null.
                QuickHelper.get(binding!!.vidMargin)
                    .setVisibilitys(
                        ViewUtils.isVisibilitys(binding!!.vidUseBalance, binding!!.vidGiveAwayCard)
                    )
            }
        }
    }

    /**
     * 转赠余额回调
     */
    override fun onConfirmIncreaseGiftCardBalance(success: Boolean, data: String?) {
        if (success) {
            // The reload's onUserBalance hides the loading dialog, so it is not hidden here. The
            // toast shows the string the presenter returned.
            mPresenter!!.loadUserBalance();
            ToastUtils.showShort(data);
        } else {
            hideDelayDialog();
        }
    }
}
