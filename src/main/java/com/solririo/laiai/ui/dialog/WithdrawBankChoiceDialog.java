/*
 * Shows a bottom sheet listing withdrawal accounts, from which the user picks one or deletes one.
 * Callers fill the list with refAdapter, then call showDialog, which stores the pick and delete
 * callbacks before showing. Tapping a row dismisses the sheet and passes that row's bean to the
 * pick callback. Deleting first asks for confirmation in an OperateDialog, then calls
 * HttpService.unBankCard with the account number; on success it removes the row and notifies the
 * delete callback. The close image and the manage text both dismiss the sheet, and the manage text
 * also opens the bank card manager screen.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.BankListBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.BankListAdapter;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class WithdrawBankChoiceDialog extends Dialog implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in the constructor, so it is null before that call.
     */
    @BindView(R.id.vid_dwbc_recylerview)
    RecyclerView vid_dwbc_recylerview;

    Context mContext;
    BankListAdapter bankListAdapter;

    /**
     * Set by showDialog, and each use checks for null. Showing through show() alone therefore
     * leaves picks and deletions unreported.
     */
    OnClickListener clickListener;
    OnDeleteListener deleteListener;

    public WithdrawBankChoiceDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        // The content must be set before ButterKnife.bind, because binding looks up views in the
        // window's decor view.
        setContentView(R.layout.dialog_withdraw_bank_choice);
        this.mContext = context;
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.x = 0;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        } catch (Exception e) {
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The adapter starts empty; refAdapter replaces its data later.
        bankListAdapter = new BankListAdapter(context, new ArrayList<>());
        vid_dwbc_recylerview.setLayoutManager(new LinearLayoutManager(context));
        vid_dwbc_recylerview.setAdapter(bankListAdapter);
        bankListAdapter.setOnItemClickListener(o -> {
            // The sheet is dismissed before the callback receives the chosen bean.
            dismiss();
            if (clickListener != null) {
                clickListener.onClick(o);
            }
        });
        bankListAdapter.setOnItemDelete(o -> {

            // x30 is used as both the top and bottom content margin of the confirmation dialog.
            float margin30 = ResourceUtils.getDimension(R.dimen.x30);
            new OperateDialog(mContext, new OperateDialog.ButtonOnClick() {
                @Override
                public void onRight(OperateDialog dialog) {
                    // 删除账户
                    HttpService.unBankCard(o.getAccountNumber(), new HoCallback<String>() {
                        @Override
                        public void handleSuccess(String response2, HoBaseResponse<String> baseResponse) {

                            if(bankListAdapter != null){
                                bankListAdapter.deleteItem(o);
                            }
                            if(deleteListener != null){
                                deleteListener.onDelete(o);
                            }
                        }

                        @Override
                        public void onErrorResponse(String code, String error) {

                        }
                    });
                }
            }).setContentMargin(0, margin30, 0, margin30)
                    .setContent("确定要删除这个支付宝账户吗？")
                    .setContentGravity( Gravity.CENTER)
                    .setRightText("确定")
                    .setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                    .setContentTextSize(R.dimen.x30)
                    .setContentLineSpacingAndMultiplier(0, 1.3f)
                    .show();
        });
    }

    public void showDialog(OnClickListener onClickListener, OnDeleteListener onDeleteListener) {
        this.clickListener = onClickListener;
        this.deleteListener = onDeleteListener;
        show();
    }

    /**
     * A null list becomes an empty one, so the adapter is cleared instead of being given null. The
     * method returns this so it can chain, as in refAdapter(list).showDialog(pick, delete).
     */
    public WithdrawBankChoiceDialog refAdapter(List<BankListBean.ListBean> datas) {
        List<BankListBean.ListBean> data = datas;
        if(data == null){
            data = new ArrayList<>();
        }
        bankListAdapter.setData(data);
        return this;
    }

    @Override
    @OnClick({R.id.vid_dwbc_close_igview, R.id.vid_dwbc_manager_tv})
    public void onClick(View v) {
        // The two bound ids are handled below; any other id is ignored.
        switch (v.getId()) {
            case R.id.vid_dwbc_close_igview: {
                dismiss();
                break;
            }
            case R.id.vid_dwbc_manager_tv: {
                // The sheet is dismissed before navigation, so it is already closed when the
                // manager screen opens.
                dismiss();
                SkipUtil.skipToBankCardManagerActivity(mContext);
                break;
            }
        }
    }

    public interface OnClickListener {
        void onClick(BankListBean.ListBean selectBean);
    }

    /**
     * Called only after the server has confirmed the removal and the row has been deleted from the
     * list.
     */
    public interface OnDeleteListener {
        void onDelete(BankListBean.ListBean selectBean);
    }
}
