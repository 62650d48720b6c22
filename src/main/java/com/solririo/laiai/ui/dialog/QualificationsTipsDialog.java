/*
 * Full-screen-themed dialog that asks the user to complete qualifications. It inflates its layout
 * and binds views in the constructor, then stretches the window to full width and centers it. Back
 * and outside touches cannot cancel it. The operation text dismisses it and opens the
 * add-qualifications screen, while the close image only dismisses.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;

/**
 * detail: 完善资质提醒弹窗
 */
public class QualificationsTipsDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.vid_dqt_operation_tv)
    TextView vid_dqt_operation_tv;

    /**
     * Kept so the next screen can still be launched after the dialog has been dismissed.
     */
    Context mContext;

    public QualificationsTipsDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_qualifications_tips);
        this.mContext = context;
        // Binding must follow setContentView so the bound ids exist in the window.
        ButterKnife.bind(this);

        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        } catch (Exception e) {
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.vid_dqt_operation_tv,
            R.id.vid_dqt_close_igview})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_dqt_operation_tv:
                // A second tap within 200 ms is ignored, on top of the debouncing listener set by
                // the binding.
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                dismiss();
                try {
                    SkipUtil.skipToAddQualificationsActivity(mContext, 0, false);
                } catch (Exception e) {
                }
                break;
            case R.id.vid_dqt_close_igview:
                dismiss();
                break;
        }
    }
}
