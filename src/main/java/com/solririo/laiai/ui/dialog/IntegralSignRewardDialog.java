/*
 * Lists the coupons won at sign-in in a vertical RecyclerView inside a centred dialog that cannot
 * be cancelled by the back key or an outside touch. Callers construct the dialog and then call
 * showDialog with the list, which fills the list and shows the dialog. Tapping a coupon closes the
 * dialog and opens the coupon commodity screen for that coupon's configId. The close icon just
 * dismisses.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.ui.adapter.integral.IntegralSignAdapter;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevItemClickCallback;
import dev.utils.app.ClickUtils;

import java.util.List;

/**
 * detail: 积分签到中奖弹框
 */
public class IntegralSignRewardDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.vid_disr_recycler)
    RecyclerView vid_disr_recycler;
    /**
     * Used as the layout manager's context and as the starting context for coupon navigation.
     */
    Context mContext;

    public IntegralSignRewardDialog(Context mContext) {
        super(mContext, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_integral_sign_reward);
        this.mContext = mContext;
        // Binding must follow setContentView so that vid_disr_recycler is found.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.x = 0;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        } catch (Exception e) {
        }
        // Only the close icon or a coupon tap can close this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.vid_disr_close_igview})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_disr_close_igview:
                dismiss();
                break;
        }
    }

    /**
     * Call this after construction. Each call replaces the adapter with one built on the given
     * list and shows the dialog.
     */
    public void showDialog(List<CouponBean> data) {
        vid_disr_recycler.setAdapter(new IntegralSignAdapter(data).setDevItemClickCallback(new DevItemClickCallback<CouponBean>() {
            @Override
            public void onItemClick(CouponBean item) {
                // Rapid repeated taps return early here, so one tap cannot open the coupon screen
                // twice within the 200 interval.
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                // The dialog closes before navigation starts, so it does not stay open behind the
                // coupon screen.
                dismiss();
                SkipUtil.skipToCouponCommodityActivity(mContext,item.configId,null);
            }
        }));
        vid_disr_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        show();
    }

}
