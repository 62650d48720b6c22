/*
 * One-time, full-screen guide for signing in. The constructor sets the layout, binds the click
 * handler, pulls the root frame up by the status bar height, removes the dim, fills the window and
 * blocks cancel, so only the text closes the dialog. show() displays the dialog only while the
 * shared key "sign_guide" has never been stored, then stores it, so every later show() does
 * nothing.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

import dev.utils.app.DialogUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.share.SharedUtils;

/**
 * detail: 签到引导弹框
 */
public class SignGuideDialog
        extends Dialog
        implements View.OnClickListener {

    // ==============
    // = View 引用对象 =
    // ==============

    /** 父容器 */
    FrameLayout vid_dsg_frame;

    // ==================
    // = 常量 (SharedKey) =
    // ==================

    /** 签到引导 Guide KEY */
    private static final String GUIDE_KEY = "sign_guide";

    // ==============
    // = 构造函数操作 =
    // ==============

    public SignGuideDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        // 设置关联页面
        setContentView(R.layout.dialog_sign_guide);
        // 绑定控件
        ButterKnife.bind(this);

        // 设置布局
        vid_dsg_frame = (FrameLayout) findViewById(R.id.vid_dsg_frame);
        // A negative top margin equal to the status bar height moves the content under the status
        // bar; for example, a 72px bar gives a margin of -72.
        ViewUtils.setMarginTop(vid_dsg_frame, -ScreenUtils.getStatusBarHeight());

        // 设置窗口的背景颜色的透明度
        DialogUtils.setDimAmount(this, 0f);
        // 设置弹框窗口尺寸
        DialogUtils.setWidthHeight(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹框无法取消
        setCancelable(false);
        // 取消点击 dialog 外部的时候是否可以关闭 dialog
        setCanceledOnTouchOutside(false);
    }

    // ===========
    // = 基类方法 =
    // ===========

    /**
     * tv 点击
     */
    @OnClick(R.id.vid_dsg_tv)
    @Override
    public void onClick(View v) {
        // Only the guide text is handled; a click from any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.vid_dsg_tv:
                dismiss();
                break;
        }
    }

    /*
     * 展示
     */
    @Override
    public void show() {
        // null means the key was never saved, and any stored value suppresses the guide. The key
        // is written right after super.show(), so the guide counts as seen even if it is never
        // tapped.
        String guide = SharedUtils.getString(GUIDE_KEY);
        // 判断是否已经提示过
        if (guide == null) {
            super.show();
            // 设置已提示过
            SharedUtils.put(GUIDE_KEY, GUIDE_KEY);
        }
    }
}
