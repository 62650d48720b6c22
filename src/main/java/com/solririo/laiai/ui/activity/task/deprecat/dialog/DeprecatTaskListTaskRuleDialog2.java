/*
 * Shows task rules as HTML in a full-screen dialog, with an optional title and a close button. The
 * two-argument constructor delegates to the three-argument one. That constructor sets the layout,
 * binds the views, stretches the window to the full screen, lets outside taps cancel the dialog,
 * sets the title only when one is given, and loads the HTML. Clicking the close image dismisses
 * the dialog.
 */
package com.solririo.laiai.ui.activity.task.deprecat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

import dev.utils.app.TextViewUtils;

/**
 * 任务规则弹窗 dialog
 */
public class DeprecatTaskListTaskRuleDialog2 extends Dialog implements View.OnClickListener {

    @BindView(R.id.vid_dtltr_title_tv)
    TextView mVidDtltrTitleTv;
    @BindView(R.id.vid_dtltr_tips_wv)
    WebView mVidDtltrTipsWv;
    @BindView(R.id.vid_dtltr_close_igview)
    ImageView mVidDtltrCloseIgview;

    public DeprecatTaskListTaskRuleDialog2(@android.support.annotation.NonNull Context context, String tips) {
        // A null title keeps whatever title text the layout defines.
        this(context, tips, null);

    }

    public DeprecatTaskListTaskRuleDialog2(@android.support.annotation.NonNull Context context, String tips, String title) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.deprecat_dialog_task_list_task_rule2);
        // This must follow setContentView, because the binding looks up views in the window's
        // decor view.
        ButterKnife.bind(this);
        final Window window = this.getWindow();
        final WindowManager.LayoutParams wl = window.getAttributes();
        // Any exception while resizing the window is swallowed, which leaves the window at the
        // size its theme gives it.
        try {
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.x = 0;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
        } catch (Exception ignored) {
        }
        setCanceledOnTouchOutside(true);

        if (null != title) {
            // This finds the same view that is already bound to mVidDtltrTitleTv.
            TextView rulesTitleTv = findViewById(R.id.vid_dtltr_title_tv);
            TextViewUtils.setText(rulesTitleTv, title);
        }

        // With a null base URL, relative links or resources inside tips have no base to resolve
        // against.
        mVidDtltrTipsWv.loadDataWithBaseURL(null, tips, "text/html", "UTF-8", null);
    }

    @Override
    @OnClick({R.id.vid_dtltr_close_igview})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_dtltr_close_igview:
                dismiss();
                break;
            default:
                break;
        }
    }
}
