/*
 * Non-cancelable tips dialog that closes only when its root LinearLayout is tapped. The
 * constructor sets the content, binds the field and registers the dialog itself as the click
 * listener.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;

public class TaxationTipsDialog extends Dialog implements View.OnClickListener {

    // ==============
    // = View 引用对象 =
    // ==============

    /** 父容器 */
    @BindView(R.id.ttd_linear)
    LinearLayout ttd_linear;

    /**
     * ButterKnife.bind must follow setContentView, and the listener must follow bind, because
     * ttd_linear is null until the binding fills it in.
     */
    public TaxationTipsDialog(Activity activity) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        // 设置关联页面
        setContentView(R.layout.taxation_tips_dialog);
        // 绑定控件
        ButterKnife.bind(this);
        // 设置弹框无法取消
        setCancelable(false);
        // 取消点击 dialog 外部的时候是否可以关闭 dialog
        setCanceledOnTouchOutside(false);

        // 设置点击事件
        ttd_linear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the root layout's id is handled; a click from any other id is ignored.
        switch (v.getId()) {
            case R.id.ttd_linear:
                dismiss();
                break;
        }
    }
}
