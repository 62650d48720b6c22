/*
 * Shows a rules popup whose title, body text and confirm-button click are filled in by the caller.
 * The layout is inflated and bound only in onCreate, which Android runs on the first show(), so
 * the three setters must be called after show(), because mBind is null before that. The window
 * wraps its content and is centred, and both back press and a touch outside close it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogRuleBinding;

/**
 * detail: 规则 Dialog
 *
 */
public class RuleDialog extends Dialog {

    private Context mContext;
    private DialogRuleBinding mBind;

    public RuleDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rule, null);
        mBind =DialogRuleBinding.bind(inflate);
        setContentView(mBind.getRoot());
        Window window = getWindow();
        // Changes to these params take effect only once they are passed back through
        // setAttributes.
        WindowManager.LayoutParams wl = window.getAttributes();
        try {
            wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
        } catch (Exception e) {

        }

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
    public void setTitle(String title){
        mBind.dialogRuleTitleTv.setText(title);
    }

    public void setContent(String content){
        mBind.dialogRuleContentTv.setText(content);
    }

    public void setSureClick(View.OnClickListener onClickListener) {
        mBind.dialogRuleSureTv.setOnClickListener(onClickListener);
    }

}
