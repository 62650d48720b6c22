/*
 * Shows a lottery record's delivery address in a full-screen-themed dialog that only its close
 * text can dismiss.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogLotteryAddressInfoBinding;
import com.solririo.laiai.model.bean.lottery.LotteryRecordInfo;

import dev.utils.DevFinal;
import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.common.StringUtils;

public class LotteryAddressInfoDialog extends Dialog {

    DialogLotteryAddressInfoBinding binding;

    public LotteryAddressInfoDialog(Context context, LotteryRecordInfo.ListBean listBean) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        this.binding = DialogLotteryAddressInfoBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The back key and outside touches are both disabled, so binding.vidDlaiCloseTv is the
        // only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // 关闭弹窗
        ListenerUtils.setOnClicks((v)-> this.dismiss(), new View[]{binding.vidDlaiCloseTv});

        // 地址信息
        String name = StringUtils.checkValue(listBean.addressName);
        String phone = StringUtils.checkValue(listBean.addressPhone);
        String newLine = DevFinal.SYMBOL.NEW_LINE;
        String addressInfo = StringUtils.checkValue(listBean.addressInfo);
        // Joins the parts as name, a space, phone, a line break, then address, e.g. "A 123" on the
        // first line and "B St" on the second; each part first passes through
        // StringUtils.checkValue.
        TextViewUtils.setText(binding.vidDlaiAddressTv, name + " " + phone + newLine + addressInfo);
    }
}
