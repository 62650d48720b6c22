/*
 * Shows an invite dialog with a header line, a footer line and an invite button. Unlike the
 * dialogs built in their constructors, this one sets its layout and binds views in onCreate, so
 * the texts passed to the constructor are applied only the first time it is shown. The invite
 * button calls the registered listener and leaves the dialog open; the close icon dismisses it. An
 * outside touch does not cancel it, but the back key still can, because cancelable keeps the
 * Dialog default.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

/**
 * detail: 邀请好友弹框
 */
public class InviteFriendDialog extends Dialog {


    /**
     * 关闭按钮
     */
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    /**
     * 描述文字1
     */
    @BindView(R.id.invitedes_tv1)
    TextView mInvitedesTv1;
    /**
     * 描述文字2
     */
    @BindView(R.id.invitedes_tv2)
    TextView mInvitedesTv2;
    /**
     * 邀请好友
     */
    @BindView(R.id.invite_tv)
    TextView mInviteTv;
    /**
     * 内容区域
     */
    @BindView(R.id.rl)
    RelativeLayout mRl;
    private Context mContext;
    private String mDesHead;                            // 头部描述文字
    private String mDesFoot;                            // 尾部描述文字
    private OnInviteFriendListener mListener;        // 回调

    /**
     * The texts are only stored here, because no views exist until onCreate runs.
     */
    public InviteFriendDialog(Context context, String desHead, String desFoot) {
        super(context, R.style.ExitDialog);
        mDesHead = desHead;
        mDesFoot = desFoot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invitefriend);
        this.setCanceledOnTouchOutside(false);       // 是否按外部处取消对话框
        // The dialog is both the binding target and the view source, so views are searched in its
        // own window.
        ButterKnife.bind(this, this);
        mInvitedesTv1.setText(mDesHead);
        mInvitedesTv2.setText(mDesFoot);
    }

    /**
     * 为了处理按钮点击事件下，这里进行处理 统一处理
     */
    @OnClick({R.id.invite_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 邀请好友
            case R.id.invite_tv:
                // With no listener set, tapping invite does nothing, and the dialog stays open
                // either way.
                if (null != mListener) mListener.onInviteClick();
                break;
            // 关闭当前弹框
            case R.id.close_iv:
                dismiss();
                break;
        }
    }

    /**
     * 邀请按钮事件的回调
     */
    public void setOnInviteFriendListener(OnInviteFriendListener listener) {
        mListener = listener;
    }

    public interface OnInviteFriendListener {
        void onInviteClick();
    }
}
