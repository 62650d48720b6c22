/*
 * Shows a share dialog for one item id, offering two target apps and a close icon. Choosing a
 * target first dismisses the dialog, then checks that the app is installed. If the app is
 * installed, it reports the share to the server, completes the share-materials points task and
 * launches that app. If not, it shows a toast and stops without reporting.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.integral.IntegralTaskStateBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevCallback;
import dev.utils.app.AppUtils;
import dev.utils.app.IntentUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.toast.ToastUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class OneKeyShareDialog extends Dialog implements View.OnClickListener {


    /**
     * id is the item id that sendRequest sends to the server; mContext is used to launch the
     * target app.
     */
    Context   mContext;
    int       id;

    public OneKeyShareDialog(Context context, int id) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        mContext = context;
        this.id = id;
        setContentView(R.layout.dialog_onekey_share);
        ButterKnife.bind(this);
        //dialog 居中
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the window to full width and centres it; any exception is ignored, leaving the
        // theme's own layout.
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


    @OnClick({R.id.vid_doks_wechat_linear, R.id.vid_doks_sina_linear, R.id.vid_doks_close_igview})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_doks_close_igview:
                dismiss();
                break;
            case R.id.vid_doks_wechat_linear:
                // Dismissing comes before the install check, so the dialog closes whether or not
                // the app is installed.
                dismiss();
                if (!AppUtils.isInstalledApp2("com.tencent.mm")) {
                    ToastUtils.showShort("请安装微信");
                    return;
                }
                // Reporting happens before the launch attempt, so the share and the task are
                // recorded even if the launch then fails.
                sendRequest();
                // A launch failure is swallowed without any message to the user.
                try {
                    SkipUtil.routerActivity(mContext, IntentUtils.getLaunchAppIntent("com.tencent.mm", true));
                }catch (Exception e){
                }
                break;
            case R.id.vid_doks_sina_linear:
                // Same order as the other target: dismiss, check the install, report, then launch.
                dismiss();
                if (!AppUtils.isInstalledApp2("com.sina.weibo")) {
                    ToastUtils.showShort("请安装微博");
                    return;
                }
                sendRequest();
                try {
                    SkipUtil.routerActivity(mContext, IntentUtils.getLaunchAppIntent("com.sina.weibo", true));
                }catch (Exception e){
                }
                break;
        }
    }

    private void sendRequest() {
        // Both outcomes are only logged. The result does not affect the launch or the points task,
        // which is sent right after without waiting.
        HttpService.sendMaterialsShare(id,new HoCallback<String>() {
            @Override
            public void handleSuccess(String msg, HoBaseResponse<String> response) {
                DevLogger.d(msg);
            }

            @Override
            public void onErrorResponse(String errorCode, String msg) {
                DevLogger.d(msg);
            }
        });
        //上报完成任务
        TaskAssist.getInstance().completePointsTask(TaskAssist.EventType.SHARE_MATERIALS, TaskAssist.ShowType.MATERIAL_CENTER, 0, "分享素材", new DevCallback<IntegralTaskStateBean>() {
            @Override
            public void callback(IntegralTaskStateBean bean) {
                //提示奖励
                TaskAssist.getInstance().toastReward(bean);
            }
        });
    }
}
