/*
 * Bottom sheet with default, delete and cancel actions for one address. Every tap closes the
 * sheet; cancel ends there, while the other two pass the address and the tapped view's id to the
 * DevCallback, so the receiver branches on vid_dao_default_tv versus vid_dao_delete_tv.
 * setAddressInfo and setDevCallback return this for chaining, and both must be called before the
 * user taps for any action to be reported.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogAddressOperateBinding;
import com.solririo.laiai.model.bean.AddressInfo;

import dev.callback.DevCallback;

import ys.core.project.utils.YSUtils;

/**
 * detail: 收货地址 - 长按操作 (设为默认、删除)
 * 回调 callback(地址, 点击的控件 id)
 */
public class AddressOperateDialog extends Dialog implements View.OnClickListener {

    DialogAddressOperateBinding binding;
    /** 操作的地址 */
    AddressInfo mAddressInfo;
    /** 操作回调 */
    DevCallback<AddressInfo> mDevCallback;

    public AddressOperateDialog(Activity activity) {
        super(activity, R.style.dialog_share);

        binding = DialogAddressOperateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        } catch (Exception e) {
        }
        YSUtils.INSTANCE.dialogStatusBugFix(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.vidDaoDefaultTv.setOnClickListener(this);
        binding.vidDaoDeleteTv.setOnClickListener(this);
        binding.vidDaoCancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first for all three buttons, so the callback runs with the sheet already
        // closed.
        dismiss();
        // Cancel only closes the sheet; it never reaches the callback.
        if (v.getId() == R.id.vid_dao_cancel_tv) return;
        // Without an address or a callback, the tap just closes the dialog.
        if (mDevCallback != null && mAddressInfo != null) {
            mDevCallback.callback(mAddressInfo, v.getId());
        }
    }

    public AddressOperateDialog setDevCallback(DevCallback<AddressInfo> devCallback) {
        this.mDevCallback = devCallback;
        return this;
    }

    public AddressOperateDialog setAddressInfo(AddressInfo addressInfo) {
        this.mAddressInfo = addressInfo;
        return this;
    }
}
