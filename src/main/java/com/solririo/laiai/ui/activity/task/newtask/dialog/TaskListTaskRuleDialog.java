/*
 * Shows a full-screen rules dialog with a title and HTML content rendered in a WebView. Unlike the
 * reward dialogs, all setup happens in the constructor: layout, view binding, window size, title
 * and content. The views are therefore ready as soon as the object exists. The confirm text
 * dismisses the dialog through onClick.
 */
package com.solririo.laiai.ui.activity.task.newtask.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

/**
 * detail: 任务规则弹窗
 */
public class TaskListTaskRuleDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.know_tv)
    TextView mKnowTv;
    @BindView(R.id.vid_dtltr_tips_wv)
    WebView mVidDtltrTipsWv;

    public TaskListTaskRuleDialog(Context context, String tips) {
        this(context, tips, null);
    }

    public TaskListTaskRuleDialog(Context context, String tips, String title) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);

        setContentView(R.layout.newtask_dialog_task_list_task_rule);
        // Binding runs right after setContentView, so every bound field is filled before it is
        // used below.
        ButterKnife.bind(TaskListTaskRuleDialog.this);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Failures while applying the layout params are silently ignored, and the dialog then
        // keeps its theme's size.
        try {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.x = 0;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        } catch (Exception e) {

        }

        setCanceledOnTouchOutside(true);

        //标题
        mTitleTv.setText(TextUtils.isEmpty(title) ? "任务规则" : title);
        //内容
        mVidDtltrTipsWv.loadDataWithBaseURL(null, tips, "text/html", "UTF-8", null);
    }

    @OnClick({R.id.know_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.know_tv:
                dismiss();
                break;
            default:
                break;
        }
    }
}
