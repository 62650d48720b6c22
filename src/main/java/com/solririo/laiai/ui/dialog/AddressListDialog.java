/*
 * Bottom sheet listing the caller's addresses. Tapping one marks it as the only isDefault entry in
 * the shared list, closes the sheet and reports it through OnSelectOtherAddressListener.onSelect.
 * The "other address" text opens a province, city and county picker, whose choice is forwarded
 * through onChoice. The listener is read at event time, so it may be set after construction, but
 * it must be set before the user acts for any result to reach the caller.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogAddressListBinding;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.ui.adapter.AddressListDialogAdapter;

import java.util.List;

import ys.core.project.utils.YSUtils;

/**
 * detail: 商品详情 - 配送地址选择
 * 列表中选中的地址以 isDefault 标记; 选择其他地址时弹出省市区选择
 */
public class AddressListDialog extends Dialog {

    DialogAddressListBinding binding;
    Activity mActivity;
    /**
     * The same list object is given to the adapter and has its isDefault flags rewritten on
     * selection, so the caller's list shows the change.
     */
    List<AddressInfo> mAddressInfos;
    AddressListDialogAdapter mAdapter;
    AreaProvincesDialog mAreaProvincesDialog;
    OnSelectOtherAddressListener mListener;

    public AddressListDialog(Activity activity, List<AddressInfo> addressInfos) {
        super(activity, R.style.dialog_share);
        this.mActivity = activity;
        this.mAddressInfos = addressInfos;

        binding = DialogAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and anchored to the bottom edge, so the dialog appears as a sheet along the
        // bottom of the screen.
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

        mAdapter = new AddressListDialogAdapter(activity, addressInfos);
        mAdapter.setOnSelectListener(new AddressListDialogAdapter.OnSelectListener() {
            @Override
            public void onclick(int last, int position) {
                // 切换选中地址
                for (AddressInfo info : mAddressInfos) {
                    // Clearing every flag first keeps exactly one entry marked; for example,
                    // picking index 2 of three entries leaves only item 2 true.
                    info.isDefault = false;
                }
                AddressInfo addressInfo = mAddressInfos.get(position);
                addressInfo.isDefault = true;
                mAdapter.notifyDataSetChanged();
                // Dismissed before notifying, so the listener runs with the sheet already closed.
                dismiss();
                if (mListener != null) {
                    mListener.onSelect(addressInfo);
                }
            }
        });
        binding.vidDalRecy.setAdapter(mAdapter);

        binding.vidDalCloseIv.setOnClickListener(v -> dismiss());
        // 选择其他地址
        binding.vidDalOtherTv.setOnClickListener(v -> {
            // The picker is built on the first tap and reused afterwards. Its callback looks up
            // mListener each time, so a listener replaced later still receives onChoice.
            if (mAreaProvincesDialog == null) {
                mAreaProvincesDialog = new AreaProvincesDialog(mActivity);
                mAreaProvincesDialog.setChoiceCallBack((province, city, county) -> {
                    if (mListener != null) {
                        mListener.onChoice(province, city, county);
                    }
                });
            }
            mAreaProvincesDialog.showDialog();
        });
    }

    public void setOnSelectOtherAddressListener(OnSelectOtherAddressListener listener) {
        this.mListener = listener;
    }

    /**
     * detail: 地址选择监听
     */
    public interface OnSelectOtherAddressListener {
        /**
         * 选择收货地址
         * @param addressInfo 收货地址
         */
        void onSelect(AddressInfo addressInfo);

        /**
         * 选择其他地址 (省、市、区)
         */
        void onChoice(String province, String city, String district);
    }
}
