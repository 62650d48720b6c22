/*
 * Dialog that tells the user to log in again, with two wordings chosen by the type given at
 * construction. Building the view in onCreate already logs the user out, before any tap. The
 * confirm button dismisses the dialog and starts the login screen with a type extra of 1.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.utils.app.ViewUtils;

public class ReLoginDialog extends Dialog {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.dialog_confirm)
    TextView mDialogConfirm;
    private Context mContext;
    private int mType;//     1 显示标题及退出提示  其他为信息变更提示

    public ReLoginDialog(Context context, int type) {
        super(context, R.style.ExitDialog);
        mContext = context;
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_relogin);
        ButterKnife.bind(this, this);
        ViewUtils.setVisibility(mType == 1, mTitle);
        mContent.setText(mType == 1 ? "您的账号已退出，请重新登录" : "您的用户信息已变更\n 请重新登录");
        setCanceledOnTouchOutside(false);
        // Logout runs when the dialog is created, not on confirm, so closing it with back still
        // leaves the user signed out.
        ProjectUtils.logout(mContext, false);
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("type", 1);
                // The flag is added for every context except a LoginActivity, which covers
                // non-activity contexts that cannot start an activity without a new task.
                if (!(mContext instanceof LoginActivity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                DevUtils.getContext(mContext).startActivity(intent);
            }
        });
    }
}
