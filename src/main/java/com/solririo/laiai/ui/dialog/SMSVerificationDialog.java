/*
 * Asks the current user for an SMS verification code sent to their masked phone number, and hands
 * the typed code to a caller listener. The get view's click requests the SMS, starts a 60-tick
 * countdown and opens the keyboard, and showDialog fires that click itself when no countdown is
 * running. The dialog cannot be cancelled by back press or an outside touch, so only the cancel
 * and sure views close it. onDestory must be called to stop the timer.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.net.HttpService;

import dev.utils.app.ClickUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.timer.DevTimer;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 短信验证码 Dialog
 *
 */
public class SMSVerificationDialog extends Dialog implements View.OnClickListener {

    /**
     * Set by showDialog and may be null; the sure click then still dismisses the dialog but
     * reports no code.
     */
    OnClickListener clickListener;
    Context         mContext;

    @BindView (R.id.vid_dsv_phone_tv)             TextView vidDsvPhoneTv;
    @BindView (R.id.vid_dsv_sms_count_down_tv) TextView vidDsvSmsCountDownTv;
    // 获取 2 重发
    @BindView (R.id.vid_dsv_sms_get_tv)        TextView  vidDsvSmsGetTv;
    // 验证输入框
    @BindView (R.id.vid_dsv_sms_edit)   EditText  vidDsvSmsEdit;

    /**
     * Shared by the get-view click, showDialog's isRunning check and onDestory; its trigger count
     * drives the countdown text.
     */
    DevTimer mTimer;

    /**
     * Sent with each SMS request; defaults to 2 and is changed through setSmsType.
     */
    int smsType = 2;

    /**
     * 构造函数初始化
     * @param context Activity 的 Context
     */
    public SMSVerificationDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        // Content is set and bound in the constructor rather than in onCreate, so the bound views
        // exist before show() and showDialog can use them.
        setContentView(R.layout.dialog_sms_verification);
        this.mContext = context;
        // 获取可用组件
        ButterKnife.bind(this);

        // 获取 window 对象
        Window window = getWindow();
        // 获取 LayoutParams 对象
        WindowManager.LayoutParams wl = window.getAttributes();
        try {
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.x = 0;
            wl.gravity = Gravity.CENTER;
            // 重新设置 params
            window.setAttributes(wl);
        } catch (Exception ignored) {

        }

        // Remaining seconds are 60 minus the trigger count, floored at zero: after 15 ticks the
        // text reads 45s后重发, and at 60 ticks the get view is shown again, relabelled 重发.
        mTimer = new DevTimer.Builder(0, 1000, 60).build()
                .setHandler(new Handler())
                .setCallback((timer, index, first, last) -> {
                    TextViewUtils.setText(
                            vidDsvSmsCountDownTv,
                            Math.max(60 - mTimer.getTriggerNumber(), 0) + "s后重发");
                    if (60 - mTimer.getTriggerNumber() <= 0) {
                        ViewUtils.toggleVisibilitys(vidDsvSmsGetTv, vidDsvSmsCountDownTv);
                        TextViewUtils.setText(vidDsvSmsGetTv, "重发");
                    } else {
                        ViewUtils.toggleVisibilitys(vidDsvSmsCountDownTv, vidDsvSmsGetTv);
                    }
                });

        // Sending, starting the countdown and focusing the input happen together, whether the user
        // taps the view or showDialog calls performClick.
        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSMS();
                mTimer.start();
                KeyBoardUtils.openKeyboard(vidDsvSmsEdit);
            }
        }, vidDsvSmsGetTv);
        vidDsvSmsGetTv.setText("获取");
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 外部访问接口
     * @param clickListener OnClickListener
     */
    public void showDialog(OnClickListener clickListener) {
        this.clickListener = clickListener;

        TextViewUtils.setText(vidDsvPhoneTv, StringUtils.convertHideMobile(ProjectObjectUtils.getCurUserPhone()));

        // Auto-sends only when no countdown is running, so reopening the dialog within the 60
        // seconds does not request a second SMS.
        if (mTimer != null && !mTimer.isRunning()) {
            vidDsvSmsGetTv.performClick();
        }

        // 弹窗展示
        show();
    }

    /**
     * 销毁
     */
    public void onDestory() {
        if (mTimer != null) {
            mTimer.stop();
        }
    }

    @OnClick({R.id.vid_dsv_cancel_tv, R.id.vid_dsv_sure_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_dsv_cancel_tv:
                KeyBoardUtils.closeKeyboard(vidDsvSmsEdit);
                dismiss();
                break;
            case R.id.vid_dsv_sure_tv:
                KeyBoardUtils.closeKeyboard(vidDsvSmsEdit);
                dismiss();
                // 防止过快点击, 导致执行多次回调情况
                if (!ClickUtils.isFastDoubleClick(v.getId() + "", 1000)) {
                    if (clickListener != null) clickListener.onClick(v, EditTextUtils.getText(vidDsvSmsEdit));
                }
                break;
        }
    }

    private void sendSMS() {
        // 请求发送验证码url
        HttpService.sendMss(ProjectObjectUtils.getCurUserPhone(), smsType, new HoCallback<String>() {
            @Override
            public void handleSuccess(String result, HoBaseResponse<String> response) {

                try {
                    final String message = response.msg;
                    if (!TextUtils.isEmpty(message)) {

                        HandlerUtils.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(message);
                            }
                        });
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMessage) {
            }
        });

    }

    /**
     * 获取输入的文字
     * @return 输入的文字
     */
    public String getInputSmsCode() {
        return EditTextUtils.getText(vidDsvSmsEdit);
    }


    public interface OnClickListener {
        void onClick(View v, String sms);
    }

    /**
     * Returns this for chaining. Set it before showDialog, because showDialog may send the SMS at
     * once with the current type.
     */
    public SMSVerificationDialog setSmsType(int type){
        smsType = type;
        return this;
    }
}
